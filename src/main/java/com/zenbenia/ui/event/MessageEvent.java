package com.zenbenia.ui.event;

/**
 * The message centre's messages changed: new ones arrived or they were read.
 */
public class MessageEvent {
}
