package util;

import android.content.Context;
import android.os.Environment;

import com.yz.android.dida.base.BaseApplication;

import java.io.File;

/**
 * The app's folders and a few file helpers. Exports go to the shared storage root; the app's own
 * files (cache, music, covers) stay in its external files and cache folders.
 */
public final class FileUtil {
    /** Shared storage root: exports ("0_peiyin_mp3", "0_peiyin_mp4") and the downloaded APK. */
    public static String rootDir;
    public static String sdPath;
    /** The app's own files folder. */
    public static String baseDir;
    /** Synthesis and mixing cache, removed with the app's cache. */
    public static String cacheDir;
    public static String cachePath;
    public static String tempDir;
    public static String musicDir;
    public static String imageDir;
    public static String imgPath;
    public static String videoDir;
    public static String mp3Dir;
    public static String mp4Dir;

    static {
        init();
    }

    private FileUtil() {
    }

    /** Works the folders out from the application and creates the app's own ones. */
    public static void init() {
        Context ctx = BaseApplication.appContext;
        rootDir = Environment.getExternalStorageDirectory().getAbsolutePath();
        sdPath = rootDir;
        File files = ctx != null ? ctx.getExternalFilesDir(null) : null;
        if (files == null && ctx != null) {
            files = ctx.getFilesDir();
        }
        baseDir = files != null ? files.getAbsolutePath() : rootDir + "/dida";
        File cache = ctx != null ? ctx.getExternalCacheDir() : null;
        if (cache == null && ctx != null) {
            cache = ctx.getCacheDir();
        }
        cacheDir = (cache != null ? cache.getAbsolutePath() : baseDir + "/cache") + "/audio";
        cachePath = cacheDir;
        tempDir = baseDir + "/temp";
        musicDir = baseDir + "/music";
        imageDir = baseDir + "/image";
        imgPath = baseDir + "/img";
        videoDir = rootDir + "/0_peiyin_mp4";
        mp3Dir = rootDir + "/0_peiyin_mp3";
        mp4Dir = rootDir + "/0_peiyin_mp4";
        if (ctx != null) {
            createDir(baseDir);
            createDir(cacheDir);
            createDir(musicDir);
            createDir(imageDir);
        }
    }

    public static boolean exists(String path) {
        return path != null && new File(path).exists();
    }

    public static boolean isFileExists(String path) {
        return exists(path);
    }

    public static void createDir(String path) {
        new File(path).mkdirs();
    }

    public static void delete(String path) {
        if (path != null) {
            new File(path).delete();
        }
    }

    /** Deletes a file, or a folder with all it holds. */
    public static void deleteFile(File file) {
        if (file == null || !file.exists()) {
            return;
        }
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteFile(child);
            }
        }
        file.delete();
    }

    public static void deleteDir(File dir) {
        deleteFile(dir);
    }

    /** Empties the scratch folder left by earlier exports and readies the export folders. */
    public static void clearCache() {
        deleteFile(new File(tempDir));
        createDir(tempDir);
        prepareExport();
    }

    /** Makes sure the export and cover folders exist before an export starts. */
    public static void prepareExport() {
        createDir(mp3Dir);
        createDir(videoDir);
        createDir(imageDir);
    }
}
