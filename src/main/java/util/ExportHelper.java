/*
 * Draws a 720-pixel square cover for a video export and writes it as a PNG. The title is cut into
 * lines of 12 characters and drawn centred in white on a dark fill. createCover is a second name
 * for the same call. The bitmap is recycled after the write attempt, whether or not it succeeded.
 */
package util;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Draws the still cover that an MP4 export loops under the audio: the title on a plain background.
 */
public final class ExportHelper {
    private static final int SIZE = 720;
    private static final int CHARS_PER_LINE = 12;

    private ExportHelper() {
    }

    /** Writes the cover as a PNG; false when it cannot be written. */
    public static boolean createCoverImage(String pngPath, String title) {
        Bitmap bitmap = Bitmap.createBitmap(SIZE, SIZE, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.rgb(0x1E, 0x2A, 0x3A));
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.WHITE);
        paint.setTextSize(48);
        paint.setTextAlign(Paint.Align.CENTER);
        String text = title == null ? "" : title;
        // Ceiling division gives the line count, with at least one line even for an empty title;
        // e.g. 25 characters make 3 lines of 12, 12 and 1.
        int lines = Math.max(1, (text.length() + CHARS_PER_LINE - 1) / CHARS_PER_LINE);
        float lineHeight = paint.getFontSpacing();
        // The first baseline sits half the block height above the centre so the lines are spread
        // around the middle; with 3 lines it is one line height above 360.
        float y = SIZE / 2f - lineHeight * (lines - 1) / 2f;
        for (int i = 0; i < lines; i++) {
            // The min clamps stop the last line, and any extra line for an empty title, from
            // running past the end of the text.
            String line = text.substring(Math.min(text.length(), i * CHARS_PER_LINE), Math.min(text.length(), (i + 1) * CHARS_PER_LINE));
            canvas.drawText(line, SIZE / 2f, y + i * lineHeight, paint);
        }
        File file = new File(pngPath);
        File parent = file.getParentFile();
        if (parent != null && !parent.exists()) {
            // If the directory cannot be made, opening the stream fails with an IOException and
            // the method returns false.
            parent.mkdirs();
        }
        try (OutputStream out = new FileOutputStream(file)) {
            // The quality argument has no effect for PNG, which is lossless.
            return bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            return false;
        } finally {
            // recycle runs on every path after compress, so the bitmap cannot be used once this
            // method returns.
            bitmap.recycle();
        }
    }

    public static boolean createCover(String pngPath, String title) {
        return createCoverImage(pngPath, title);
    }
}
