package com.zenbenia.ui.common.bean;

/**
 * SKELETON: to be completed.
 */
public class EsOpTactic {
}
