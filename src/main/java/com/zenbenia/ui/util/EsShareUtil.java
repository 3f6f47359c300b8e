/*
 * Shares a text file's whole content as plain text through a system chooser titled with the file
 * name.
 */
package com.zenbenia.ui.util;

import android.content.Context;
import android.content.Intent;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.Scanner;

/**
 * Sharing through the system share sheet.
 */
public class EsShareUtil {

    /**
     * Shares a text file's content as plain text.
     */
    public static void shareTxt(Context context, File file) {
        Intent intent = new Intent(Intent.ACTION_SEND).setType("text/plain");
        // The "\A" delimiter makes the whole file one token, and an empty file gives an empty
        // text.
        try (Scanner in = new Scanner(file, "UTF-8").useDelimiter("\\A")) {
            intent.putExtra(Intent.EXTRA_TEXT, in.hasNext() ? in.next() : "");
        } catch (FileNotFoundException e) {
            // If the file can't be opened, nothing is shared.
            return;
        }
        context.startActivity(Intent.createChooser(intent, file.getName()));
    }
}
