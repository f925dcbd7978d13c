/*
 * Keeps a single MediaPlayer in a service so that playback outlives the screen that started it. A
 * bound screen gets MediaBinder, whose methods change the service's public fields and call play.
 * play either resumes a paused track or resets the player and prepares the url asynchronously.
 * Each state change is reported to the MediaCallback and to the PlaybackListener when they are
 * set, and a null one is skipped. The paused flag and the url together decide whether the next
 * play resumes or restarts.
 */
package com.yz.android.dida.service;

import android.app.Service;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Binder;
import android.os.IBinder;

import java.io.IOException;

/**
 * Plays one work in the background. Screens bind to it and drive it through MediaBinder; the other
 * players send ACTION_CLOSE (startService) to stop it before they play something themselves.
 * Events reach the detail screen through MediaCallback and the works list through PlaybackListener.
 */
public class MediaService extends Service {
    public static final String ACTION_CLOSE = "com.yz.studio.booknotify.CLOSE";

    /**
     * The current player; both names are read by callers and always hold the same object.
     */
    public MediaPlayer mediaPlayer;
    public MediaPlayer player;

    public String url;
    public String title;
    public String author;
    public String cover;
    public boolean paused;
    public boolean looping;
    public MediaCallback callback;
    public PlaybackListener playbackListener;

    private final MediaBinder binder = new MediaBinder(this);

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Nothing happens when no player has been made yet, so a close that arrives before the
        // first play has no effect.
        if (intent != null && ACTION_CLOSE.equals(intent.getAction()) && mediaPlayer != null) {
            // Another player starts: stop this one and show it as stopped.
            mediaPlayer.reset();
            paused = false;
            if (callback != null) {
                callback.onComplete();
            }
            if (playbackListener != null) {
                playbackListener.onStop();
            }
        }
        // The system is not asked to restart the service after killing it, so a killed service
        // stays down until it is bound or started again.
        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        // Releases the player when the service goes away; this nulls both player fields and tells
        // the works list onReset.
        binder.release();
        super.onDestroy();
    }

    /**
     * Starts url from the beginning; the same url after a pause resumes instead.
     */
    public void play(String url, String title, String author, String cover) {
        // Resume path, taken only when a player exists, is paused and gets the same url: pausing
        // and then playing the same url continues where it stopped without preparing again, and
        // the detail screen is told onPrepared as if the track had just loaded.
        if (mediaPlayer != null && paused && url != null && url.equals(this.url)) {
            mediaPlayer.start();
            paused = false;
            if (callback != null) {
                callback.onPrepared();
            }
            return;
        }
        this.url = url;
        this.title = title;
        this.author = author;
        this.cover = cover;
        paused = false;
        if (mediaPlayer == null) {
            // The player is made once and reused; later calls reset it instead of building a new
            // one.
            mediaPlayer = player = new MediaPlayer();
        }
        final MediaPlayer mp = mediaPlayer;
        try {
            mp.reset();
            mp.setDataSource(url);
            // Listeners are set again on each call before prepareAsync, so when they fire they
            // read the callback, listener and looping fields as they are at that time.
            mp.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer p) {
                    // looping is applied here because the binder's setLooping may have run before
                    // any player was prepared.
                    p.setLooping(looping);
                    p.start();
                    if (callback != null) {
                        callback.onPrepared();
                    }
                }
            });
            mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer p) {
                    if (callback != null) {
                        callback.onComplete();
                    }
                    if (playbackListener != null) {
                        playbackListener.onCompletion();
                    }
                }
            });
            mp.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                @Override
                public boolean onError(MediaPlayer p, int what, int extra) {
                    p.reset();
                    notifyError();
                    // Returning true marks the error as handled, so MediaPlayer does not go on to
                    // call the completion listener.
                    return true;
                }
            });
            // prepareAsync returns at once and onPrepared starts the track later, so callers see
            // onPreparing and onBuffering first.
            mp.prepareAsync();
            if (callback != null) {
                callback.onPreparing();
            }
            if (playbackListener != null) {
                playbackListener.onBuffering();
            }
        } catch (IOException | RuntimeException e) {
            // setDataSource can throw IOException for an unreadable source, and a bad state or
            // argument shows up as a RuntimeException; both end in a reset and an error report.
            e.printStackTrace();
            mp.reset();
            notifyError();
        }
    }

    private void notifyError() {
        // Clearing paused makes the next play of the same url prepare from scratch instead of
        // calling start on a reset player.
        paused = false;
        if (callback != null) {
            callback.onError();
        }
        if (playbackListener != null) {
            playbackListener.onError();
        }
    }

    public static class MediaBinder extends Binder {
        public final MediaService service;

        public MediaBinder(MediaService service) {
            this.service = service;
        }

        public MediaService getService() {
            return service;
        }

        public MediaPlayer getPlayer() {
            return service.mediaPlayer;
        }

        /**
         * Duration in ms of the prepared track, 0 when there is none.
         */
        public int getDuration() {
            // Reads the live player on each call, since stop and release can change it or set it
            // to null.
            return service.mediaPlayer == null ? 0 : service.mediaPlayer.getDuration();
        }

        public void play(String url, String title, String author, String cover) {
            service.play(url, title, author, cover);
        }

        /**
         * Keeps the track to play next with play(boolean).
         */
        public void setData(String url, String title, String author, String cover) {
            // A new url clears paused, so play(boolean) starts that track instead of resuming the
            // old one; the same url leaves a pause in place.
            if (url != null && !url.equals(service.url)) {
                service.paused = false;
            }
            service.url = url;
            service.title = title;
            service.author = author;
            service.cover = cover;
        }

        /**
         * Plays the track given to setData, looping or not.
         */
        public void play(boolean looping) {
            setLooping(looping);
            service.play(service.url, service.title, service.author, service.cover);
        }

        public void pause() {
            MediaPlayer mp = service.mediaPlayer;
            // Only a playing track is paused; calling pause while the player is preparing, stopped
            // or already paused changes nothing and sends no events.
            if (mp != null && mp.isPlaying()) {
                mp.pause();
                service.paused = true;
                if (service.callback != null) {
                    service.callback.onPaused();
                }
                // The works list shows a paused row as stopped, so that its play button resumes it.
                if (service.playbackListener != null) {
                    service.playbackListener.onStop();
                }
            }
        }

        /**
         * Stops playback; the detail screen then releases the player (MediaCallback.onRelease).
         */
        public void stop() {
            MediaPlayer mp = service.mediaPlayer;
            if (mp != null) {
                // reset keeps the player object so the next play can reuse it, unlike release.
                mp.reset();
            }
            service.paused = false;
            if (service.playbackListener != null) {
                service.playbackListener.onStop();
            }
            if (service.callback != null) {
                service.callback.onRelease();
            }
        }

        public void release() {
            MediaPlayer mp = service.mediaPlayer;
            // Both fields are cleared, so later calls find no player and the next play builds a
            // new one.
            service.mediaPlayer = service.player = null;
            service.paused = false;
            if (mp != null) {
                mp.release();
                if (service.playbackListener != null) {
                    service.playbackListener.onReset();
                }
            }
        }

        public void setLooping(boolean looping) {
            service.looping = looping;
            if (service.mediaPlayer != null) {
                service.mediaPlayer.setLooping(looping);
            }
        }

        public void setPaused(boolean paused) {
            // Sets the flag without touching the player, so it only changes whether the next play
            // of the same url resumes.
            service.paused = paused;
        }

        public void setCallback(MediaCallback callback) {
            service.callback = callback;
        }

        public void setPlaybackListener(PlaybackListener listener) {
            service.playbackListener = listener;
        }
    }

    /**
     * Player state for the detail screen.
     */
    public interface MediaCallback {
        void onPrepared();

        void onPreparing();

        void onPaused();

        void onComplete();

        void onRelease();

        void onError();
    }

    /**
     * Player state for the works list.
     */
    public interface PlaybackListener {
        void onError();

        void onCompletion();

        void onStop();

        void onPause();

        void onBuffering();

        void onReset();
    }
}
