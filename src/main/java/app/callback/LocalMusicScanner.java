/*
 * Scans external storage for music and reports whether any was found, and also serves as an error
 * consumer. subscribe clears activity.musicList, lets scanMusicFiles fill it from the entries of
 * the storage root, then emits true or false and completes. accept prints a throwable and hides
 * the loading indicator.
 */
package app.callback;

import android.os.Environment;

import com.yz.android.dida.activity.LocalMusicActivity;

import java.io.File;

import io.reactivex.functions.Consumer;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableEmitter;

public final class LocalMusicScanner implements ObservableOnSubscribe, Consumer {
    public final LocalMusicActivity activity;

    public LocalMusicScanner(LocalMusicActivity activity){
        this.activity=activity;
    }

    @Override
    public void subscribe(ObservableEmitter emitter) throws Exception {
        try {
            if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                // musicList belongs to the activity and is read by the result consumer, so it is
                // emptied before each scan.
                activity.musicList.clear();
                File home = Environment.getExternalStorageDirectory();
                File[] files = home.listFiles();
                activity.scanMusicFiles(files);
                activity.musicList.size();
            }
            // When storage is not mounted the list is not cleared, so entries from an earlier scan
            // still make this emit true.
            if(activity.musicList.size() > 0){
                emitter.onNext(true);
            }else {
                emitter.onNext(false);
            }

        }catch ( Exception e ){
            // Exceptions are logged here and reported as a scan that found nothing.
            e.printStackTrace() ;
            e.getMessage() ;
            emitter.onNext(false);
        }
        emitter.onComplete();
    }

    @Override
    public void accept(Object o) throws Exception {
        Throwable throwable = (Throwable) o;
        throwable.printStackTrace();
        activity.hideLoading();
    }
}
