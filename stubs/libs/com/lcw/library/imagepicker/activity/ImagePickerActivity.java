package com.lcw.library.imagepicker.activity;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lcw.library.imagepicker.data.MediaFile;
import com.lcw.library.imagepicker.data.MediaFolder;
import com.lcw.library.imagepicker.manager.SelectionManager;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import app.picker.ui.FolderAdapter;
import app.picker.ui.ImageAdapter;

/**
 * Stand-in for the image picker library (com.lcw.library.imagepicker), which no registry serves:
 * the picker screen, running the first commit's app.picker.ui adapters. It lists the device's
 * pictures (all, or one folder chosen from the title), picks up to the "maxCount" extra (1 if not
 * given), and answers RESULT_OK with the picked paths in the "selectItems" extra. The one-letter
 * members keep the names those adapters use.
 */
public class ImagePickerActivity extends Activity implements ImageAdapter.OnItemClickListener, FolderAdapter.OnImageFolderChangeListener {
    public static final String EXTRA_MAX_COUNT = "maxCount";
    public static final String EXTRA_SELECT_ITEMS = "selectItems";

    /** Title: the shown folder's name; a tap opens the folder list F. */
    public TextView E;
    /** The folder list. */
    public PopupWindow F;
    /** The media shown. */
    public final ArrayList<MediaFile> M = new ArrayList<>();
    /** The folders, "全部图片" first. */
    public final ArrayList<MediaFolder> N = new ArrayList<>();
    public ImageAdapter L;
    /** How many may be picked. */
    public int z;
    private TextView commit;
    private FolderAdapter folderAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        z = getIntent().getIntExtra(EXTRA_MAX_COUNT, 1);
        SelectionManager.getInstance().maxCount = z;
        SelectionManager.getInstance().selectedPaths.clear();

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        LinearLayout bar = new LinearLayout(this);
        bar.setBackgroundColor(Color.DKGRAY);
        TextView back = barText("返回");
        back.setOnClickListener(v -> finish());
        E = barText("");
        E.setGravity(Gravity.CENTER);
        E.setOnClickListener(v -> F.showAsDropDown(bar));
        commit = barText("");
        commit.setOnClickListener(v -> {
            setResult(RESULT_OK, new Intent().putStringArrayListExtra(EXTRA_SELECT_ITEMS,
                    new ArrayList<>(SelectionManager.getInstance().selectedPaths)));
            finish();
        });
        bar.addView(back);
        bar.addView(E, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(commit);
        root.addView(bar);

        RecyclerView grid = new RecyclerView(this);
        grid.setLayoutManager(new GridLayoutManager(this, 4));
        L = new ImageAdapter(this, M);
        L.setOnItemClickListener(this);
        grid.setAdapter(L);
        root.addView(grid, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(root);

        RecyclerView folders = new RecyclerView(this);
        folders.setBackgroundColor(Color.WHITE);
        folders.setLayoutManager(new LinearLayoutManager(this));
        folderAdapter = new FolderAdapter(this, N);
        folderAdapter.setOnImageFolderChangeListener(this);
        folders.setAdapter(folderAdapter);
        F = new PopupWindow(folders, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        H();

        new Thread(() -> {
            List<MediaFolder> found = scan();
            runOnUiThread(() -> {
                N.clear();
                N.addAll(found);
                M.clear();
                M.addAll(found.get(0).items);
                E.setText(found.get(0).name);
                L.notifyDataSetChanged();
                folderAdapter.notifyDataSetChanged();
            });
        }, "ImagePicker").start();
    }

    private TextView barText(String text) {
        TextView view = new TextView(this);
        view.setText(text);
        view.setTextColor(Color.WHITE);
        int pad = (int) (12 * getResources().getDisplayMetrics().density);
        view.setPadding(pad, pad, pad, pad);
        return view;
    }

    /** The device's pictures, newest first: all of them, then one folder per directory. */
    private List<MediaFolder> scan() {
        MediaFolder all = new MediaFolder("全部图片");
        LinkedHashMap<String, MediaFolder> byName = new LinkedHashMap<>();
        String[] columns = {MediaStore.Images.Media.DATA, MediaStore.Images.Media.BUCKET_DISPLAY_NAME};
        try (Cursor c = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, columns, null, null,
                MediaStore.Images.Media.DATE_MODIFIED + " DESC")) {
            while (c != null && c.moveToNext()) {
                MediaFile file = new MediaFile(c.getString(0), 0);
                String name = c.getString(1);
                MediaFolder folder = byName.get(name);
                if (folder == null) {
                    folder = new MediaFolder(name);
                    folder.coverPath = file.path;
                    byName.put(name, folder);
                }
                folder.items.add(file);
                all.items.add(file);
            }
        } catch (SecurityException e) {
            // no permission to read the pictures: the list stays empty
        }
        all.coverPath = all.items.isEmpty() ? null : all.items.get(0).path;
        List<MediaFolder> folders = new ArrayList<>();
        folders.add(all);
        folders.addAll(byName.values());
        return folders;
    }

    /** Shows how many are picked, and allows committing once one is. */
    public void H() {
        int count = SelectionManager.getInstance().selectedPaths.size();
        commit.setText(count == 0 ? "确定" : "确定(" + count + "/" + z + ")");
        commit.setEnabled(count > 0);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // back from the preview, where the selection may have changed
        L.notifyDataSetChanged();
        H();
    }
}
