package io.microshow.rxffmpeg;

/**
 * Stand-in for RxFFmpeg (io.microshow.rxffmpeg), which no registry serves: one report of a
 * running command, as RxFFmpegInvoke.runCommandRxJava emits it.
 */
public class RxFFmpegProgress {
    public static final int STATE_PROGRESS = 0;
    public static final int STATE_FINISH = 1;
    public static final int STATE_CANCEL = 2;

    public final int state;
    /** Percent done, 0 to 100, or -1 while the length of the output is unknown. */
    public final int progress;
    /** Output time written so far, in microseconds. */
    public final long progressTime;

    public RxFFmpegProgress(int state, int progress, long progressTime) {
        this.state = state;
        this.progress = progress;
        this.progressTime = progressTime;
    }
}
