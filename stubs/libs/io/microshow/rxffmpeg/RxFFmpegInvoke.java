package io.microshow.rxffmpeg;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Stand-in for RxFFmpeg (io.microshow.rxffmpeg), which no registry serves and whose own build runs
 * a native ffmpeg: this one runs the machine's ffmpeg program with the same arguments, one command
 * at a time, reading its progress from the "Duration:" and "time=" lines it prints.
 */
public class RxFFmpegInvoke {
    private static final RxFFmpegInvoke INSTANCE = new RxFFmpegInvoke();
    private static final Pattern DURATION = Pattern.compile("Duration: (\\d+):(\\d+):(\\d+(?:\\.\\d+)?)");
    private static final Pattern TIME = Pattern.compile("time=(\\d+):(\\d+):(\\d+(?:\\.\\d+)?)");

    private Process process;
    private boolean cancelled;

    public interface IFFmpegListener {
        void onFinish();

        void onProgress(int progress, long progressTime);

        void onCancel();

        void onError(String message);
    }

    public static RxFFmpegInvoke getInstance() {
        return INSTANCE;
    }

    /**
     * Runs the command on an IO thread; its progress, then finish or cancel, arrive on the main
     * thread, and a failed run ends in onError.
     */
    public Flowable<RxFFmpegProgress> runCommandRxJava(String[] command) {
        return Flowable.<RxFFmpegProgress>create(emitter -> {
            AtomicBoolean ended = new AtomicBoolean();
            // disposing the subscriber stops this command, but not one started after it ended
            emitter.setCancellable(() -> {
                if (!ended.get()) {
                    exit();
                }
            });
            runCommand(command, new IFFmpegListener() {
                @Override
                public void onFinish() {
                    ended.set(true);
                    emitter.onNext(new RxFFmpegProgress(RxFFmpegProgress.STATE_FINISH, 100, 0));
                    emitter.onComplete();
                }

                @Override
                public void onProgress(int progress, long progressTime) {
                    emitter.onNext(new RxFFmpegProgress(RxFFmpegProgress.STATE_PROGRESS, progress, progressTime));
                }

                @Override
                public void onCancel() {
                    ended.set(true);
                    emitter.onNext(new RxFFmpegProgress(RxFFmpegProgress.STATE_CANCEL, 0, 0));
                    emitter.onComplete();
                }

                @Override
                public void onError(String message) {
                    ended.set(true);
                    emitter.tryOnError(new IOException(message));
                }
            });
        }, BackpressureStrategy.BUFFER).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /** Runs the command on the calling thread and returns ffmpeg's exit code (-1 if it could not start). */
    public int runCommand(String[] command, IFFmpegListener listener) {
        Process p;
        synchronized (this) {
            try {
                ProcessBuilder builder = new ProcessBuilder(Arrays.asList(command));
                builder.redirectErrorStream(true);
                builder.redirectInput(ProcessBuilder.Redirect.from(new File("/dev/null")));
                p = builder.start();
            } catch (IOException e) {
                if (listener != null) {
                    listener.onError(e.getMessage());
                }
                return -1;
            }
            process = p;
            cancelled = false;
        }
        double total = outputSeconds(command);
        String last = "";
        StringBuilder line = new StringBuilder();
        try (BufferedReader out = new BufferedReader(new InputStreamReader(p.getInputStream(), StandardCharsets.UTF_8))) {
            int c;
            while ((c = out.read()) != -1) {
                if (c != '\r' && c != '\n') {
                    line.append((char) c);
                    continue;
                }
                if (line.length() == 0) {
                    continue;
                }
                last = line.toString();
                line.setLength(0);
                Matcher d = DURATION.matcher(last);
                if (total <= 0 && d.find()) {
                    total = seconds(d);
                }
                Matcher t = TIME.matcher(last);
                if (listener != null && t.find()) {
                    double done = seconds(t);
                    int percent = total > 0 ? (int) Math.min(100, done * 100 / total) : -1;
                    listener.onProgress(percent, (long) (done * 1_000_000));
                }
            }
        } catch (IOException e) {
            // the stream closes when exit() ends the process
        }
        int code;
        try {
            code = p.waitFor();
        } catch (InterruptedException e) {
            p.destroy();
            Thread.currentThread().interrupt();
            code = -1;
        }
        boolean wasCancelled;
        synchronized (this) {
            wasCancelled = cancelled;
            if (process == p) {
                process = null;
            }
        }
        if (listener != null) {
            if (wasCancelled) {
                listener.onCancel();
            } else if (code == 0) {
                listener.onFinish();
            } else {
                listener.onError(last.isEmpty() ? "ffmpeg exit code " + code : last);
            }
        }
        return code;
    }

    /** Stops the running command, which then reports onCancel. */
    public synchronized void exit() {
        if (process != null) {
            cancelled = true;
            process.destroy();
        }
    }

    /** The length given with -t, if any; otherwise the first input's length is read from ffmpeg's output. */
    private static double outputSeconds(String[] command) {
        for (int i = 0; i < command.length - 1; i++) {
            if ("-t".equals(command[i])) {
                // seconds ("62", "1.5") or [[hh:]mm:]ss
                double s = 0;
                try {
                    for (String part : command[i + 1].split(":")) {
                        s = s * 60 + Double.parseDouble(part);
                    }
                } catch (NumberFormatException e) {
                    return 0;
                }
                return s;
            }
        }
        return 0;
    }

    private static double seconds(Matcher m) {
        return Integer.parseInt(m.group(1)) * 3600 + Integer.parseInt(m.group(2)) * 60 + Double.parseDouble(m.group(3));
    }
}
