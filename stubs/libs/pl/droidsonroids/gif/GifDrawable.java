package pl.droidsonroids.gif;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Stand-in for GifDrawable (pl.droidsonroids.gif android-gif-drawable), whose served build needs its
 * own native code: shows the first frame of a GIF file, decoded by the platform, without animating
 * it. A file that is not a readable GIF throws IOException, as the library's does.
 */
public class GifDrawable extends BitmapDrawable {
    public GifDrawable(File file) throws IOException {
        super(Resources.getSystem(), decode(file));
    }

    private static Bitmap decode(File file) throws IOException {
        byte[] magic = new byte[4];
        try (InputStream in = new FileInputStream(file)) {
            if (in.read(magic) != 4 || magic[0] != 'G' || magic[1] != 'I' || magic[2] != 'F' || magic[3] != '8') {
                throw new IOException("not a GIF: " + file);
            }
        }
        Bitmap bitmap = BitmapFactory.decodeFile(file.getPath());
        if (bitmap == null) {
            throw new IOException("cannot decode GIF: " + file);
        }
        return bitmap;
    }
}
