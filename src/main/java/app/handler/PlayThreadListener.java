/*
 * After the player is prepared, starts playback and queues a PlaybackRunnable on the fragment's
 * single-thread executor.
 */
package app.handler;

import android.media.MediaPlayer;

import com.yz.android.dida.pysqbyte.fragment.ByteMakeFragment;
import com.yz.android.dida.pysqbyte.fragment.PlaybackRunnable;

import java.util.concurrent.Executors;

/**
 * 播放准备完成监听
 */
public final class PlayThreadListener implements MediaPlayer.OnPreparedListener {
    private final ByteMakeFragment fragment;

    public PlayThreadListener(ByteMakeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        mp.start();
        // The Thread is used only as a Runnable: the executor calls its run method on the pool
        // thread, and the Thread itself is never started.
        Thread thread = new Thread(new PlaybackRunnable(fragment));
        // 单线程线程池，任务按提交顺序执行
        if (fragment.ioExecutor == null || fragment.ioExecutor.isShutdown()) {
            fragment.ioExecutor = Executors.newSingleThreadExecutor();
        }
        fragment.ioExecutor.execute(thread);
    }
}
