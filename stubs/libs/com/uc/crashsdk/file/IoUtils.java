/*
 * Stand-in for the file helpers of UC's crash SDK, which no registry serves: only the members that
 * the first commit's com.uc.crashsdk.file.XorFileStore calls.
 */
package com.uc.crashsdk.file;

import android.util.Log;

import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;

final class IoUtils {
    private IoUtils() {
    }

    static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException ignored) {
                // nothing to do
            }
        }
    }

    static void logError(Throwable e) {
        Log.w("crashsdk", e);
    }

    static boolean isEmpty(String s) {
        return s == null || s.isEmpty();
    }

    static byte[] readAllBytes(File file) {
        try {
            return Files.readAllBytes(file.toPath());
        } catch (IOException e) {
            logError(e);
            return null;
        }
    }

    static boolean writeBytes(File file, byte[] data) {
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(data);
            return true;
        } catch (IOException e) {
            logError(e);
            return false;
        }
    }
}
