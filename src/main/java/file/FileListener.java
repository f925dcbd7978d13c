package file;

import java.io.File;

/**
 * Told about a picture file being prepared: started, ready, or given up.
 */
public interface FileListener {
    void onStart();

    void onFileReady(File file);

    void onCancelled();
}
