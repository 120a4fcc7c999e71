/*
 * Gives an upload a local file path for an image Uri, copying any content it cannot reach
 * directly.
 */
package com.quiz.myquiz9292.utils;

import android.content.Context;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class FileUtils {

    public static String getPath(Context context, Uri uri) {
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        // a content Uri (gallery) is copied to a file that the upload can read
        File file = new File(context.getCacheDir(), "upload_" + System.currentTimeMillis() + ".jpg");
        // Each call writes a new cache file named by the current time, with a .jpg ending whatever
        // the content type; any IOException returns null instead of a path.
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
        } catch (IOException e) {
            return null;
        }
        return file.getAbsolutePath();
    }
}
