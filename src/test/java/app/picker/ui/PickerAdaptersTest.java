/*
 * Writes a real 7×5 PNG to a temp file and binds it through FolderAdapter and ImageAdapter. It
 * then reads the decoded bitmap back from each holder's ImageView. Because the width and height
 * differ, each check can only pass if that exact file was loaded.
 */
package app.picker.ui;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.lcw.library.imagepicker.data.MediaFile;
import com.lcw.library.imagepicker.data.MediaFolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.Collections;

import javax.imageio.ImageIO;

@RunWith(RobolectricTestRunner.class)
public class PickerAdaptersTest {

    // The picker's folder row and image cell draw the picture at their path
    @Test
    public void folderCoverAndImageCellShowTheirPicture() throws Exception {
        File png = File.createTempFile("cover", ".png");
        // The width 7 and height 5 differ on purpose. The folder check reads the width and the
        // cell check reads the height, so neither check can pass on a square or default image.
        ImageIO.write(new BufferedImage(7, 5, BufferedImage.TYPE_INT_RGB), "png", png);
        Context context = RuntimeEnvironment.getApplication();
        FrameLayout parent = new FrameLayout(context);

        MediaFolder folder = new MediaFolder("相机");
        folder.coverPath = png.getPath();
        FolderAdapter folders = new FolderAdapter(context, Collections.singletonList(folder));
        FolderAdapter.FolderViewHolder row = (FolderAdapter.FolderViewHolder) folders.onCreateViewHolder(parent, 0);
        // Binding position 0 loads folder.coverPath into imageCover. If the result is not a
        // BitmapDrawable, the cast fails the test.
        folders.onBindViewHolder(row, 0);
        assertEquals(7, ((BitmapDrawable) row.imageCover.getDrawable()).getBitmap().getWidth());

        ImageAdapter images = new ImageAdapter(context, Collections.singletonList(new MediaFile(png.getPath(), 0)));
        // View type 2 is passed in, and the cast below requires that it produces an
        // ImageViewHolder.
        RecyclerView.ViewHolder cell = images.onCreateViewHolder(parent, 2);
        images.onBindViewHolder(cell, 0);
        assertEquals(5, ((BitmapDrawable) ((ImageAdapter.ImageViewHolder) cell).imageView.getDrawable()).getBitmap().getHeight());
    }
}
