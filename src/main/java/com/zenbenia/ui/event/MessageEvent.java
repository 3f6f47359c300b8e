package com.zenbenia.ui.event;

/**
 * SKELETON: to be completed.
 */
public class MessageEvent {
}
