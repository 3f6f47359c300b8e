package com.zenbenia.ui.util;

import android.content.Context;

import java.io.File;

/**
 * SKELETON: to be completed.
 */
public class EsShareUtil {

    public static void shareTxt(Context context, File file) {
    }
}
