package com.zenbenia.ui.util;

import android.content.Context;
import android.content.Intent;

import com.zenbenia.data.util.EsLog;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

/**
 * Sharing through the system share sheet.
 */
public class EsShareUtil {

    /**
     * Shares a text file's content as plain text.
     */
    public static void shareTxt(Context context, File file) {
        StringBuilder text = new StringBuilder();
        try (BufferedReader in = new BufferedReader(new InputStreamReader(new FileInputStream(file), StandardCharsets.UTF_8))) {
            String line;
            while ((line = in.readLine()) != null) {
                text.append(line).append('\n');
            }
        } catch (IOException e) {
            EsLog.e("EsShareUtil", e.toString());
            return;
        }
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, file.getName());
        intent.putExtra(Intent.EXTRA_TEXT, text.toString());
        context.startActivity(Intent.createChooser(intent, file.getName()));
    }
}
