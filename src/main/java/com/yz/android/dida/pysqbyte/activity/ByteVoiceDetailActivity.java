/*
 * Shows the detail page of a synthesized voice work: onCreate reads the work's text, speaker and
 * mixing settings from the launching Intent, fills the views, then starts and binds MediaService
 * so playback begins once the binder connects. The MediaCallback handlers keep the playing and
 * paused flags and the play button, spinner and seek bar in step with the service, and a progress
 * task on a single-thread executor feeds UiHandler. Export, copy-link and tips dialogs are public
 * static helpers that take the activity as an argument and work on its public fields. The make
 * button posts the synthesis settings as a sticky event and finishes. onDestroy tears down the
 * handler, executor, dialog, download and binding.
 */
package com.yz.android.dida.pysqbyte.activity;

import analytics.Analytics;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import util.FileUtil;
import util.SpUtils;
import util.ToastUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.umeng.analytics.MobclickAgent;
import com.yz.android.dida.ByteMainActivity;
import com.yz.android.dida.R;
import com.yz.android.dida.base.BaseActivity;
import com.yz.android.dida.base.BaseApplication;
import com.yz.android.dida.bean.event.HomeWorksEvent;
import com.yz.android.dida.dialog.CustomProgressDialog;
import com.yz.android.dida.dialog.ExportDialog;
import com.yz.android.dida.dialog.Remind2Dialog;
import com.yz.android.dida.dialog.SelectExportDialog;
import com.yz.android.dida.pysqbyte.dialog.ByteTipsExportDialog;
import com.yz.android.dida.service.MediaService;
import com.yz.android.dida.widget.CustomSwitch;

import java.lang.ref.WeakReference;
import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import io.reactivex.Observable;

import org.greenrobot.eventbus.EventBus;

import app.api.ApiClient;

import io.reactivex.disposables.Disposable;

import app.ui.callback.CacheCleanTask;
import app.ui.callback.ExportErrorConsumer;
import app.ui.callback.ExportResultConsumer;
import app.ui.callback.ExportSelectListener;
import app.ui.callback.LoopSwitchListener;
import app.ui.callback.MediaSeekBarListener;
import app.ui.callback.Remind2DialogCallback;
import app.ui.callback.TipsDialogListener;

import com.yz.android.dida.bean.event.ToMakeFragmentEvent;

/**
 * 字节-作品详情
 */
public class ByteVoiceDetailActivity extends BaseActivity {

    /**
     * The string fields are filled from Intent extras in onCreate and stay null when an extra is
     * absent; outputDir is the mp3 folder under FileUtil.rootDir, which exportAudio joins with
     * workTitle to name the exported file.
     */
    public String musicPath, content, workTitle, headUrl, name, speakerCode, speechRate, pitchRate, bgMusicName,
            bgMusicUrl, outputDir = FileUtil.rootDir + "/0_peiyin_mp3", sourcePage, shareUrl, payMoney, showText;
    /**
     * finishWhenStopped is true from onCreate until the last step of onDestroy, and onRelease
     * finishes the page only while it is true. playing and paused are written only by the service
     * callbacks and are read by the play click and onBackPressed.
     */
    public boolean finishWhenStopped, paused = false, playing = false;
    @BindView(R.id.ll_play)
    public LinearLayout llPlay;
    @BindView(R.id.img_play)
    public ImageView imgPlay;
    @BindView(R.id.progressBar)
    public ProgressBar progressBar;
    @BindView(R.id.seekbar_progress)
    public SeekBar seekbarProgress;
    public TextView tvStartTime, tvEndTime, tvContent;
    @BindView(R.id.switch_looping)
    public CustomSwitch switchLooping;
    public LinearLayout llPublicTitle, llBack, llMake, llExport;
    public TextView title, tvRightBtn, tvName;
    @BindView(R.id.img_head)
    public ImageView imgHead;
    @BindView(R.id.relative_head)
    public RelativeLayout relativeHead;
    /**
     * Holds the download started by exportAudio so onDestroy can dispose it if it is still
     * running.
     */
    public Disposable downloadSubscription;
    /**
     * When showing, it is dismissed by exportAudio, by copyLink after a successful copy, and by
     * onDestroy.
     */
    public ExportDialog exportDialog;
    /**
     * Created lazily and shared by updateProgressBar and returnToWorks; it is recreated whenever
     * it is null or shut down, and onDestroy shuts it down and nulls it.
     */
    public ExecutorService executor;
    public static final int DEFAULT_FLAG = 0;
    DecimalFormat df = new DecimalFormat("##.##");
    /**
     * Mixing settings default to 1 and 0.6 for volume and 5 for delays; onCreate overrides them
     * from extras with the same defaults, and they are forwarded unchanged in ToMakeFragmentEvent.
     */
    public double textVolume = 1, bgVolume = 0.6;
    public int textDelayTime = 5, bgDelayTime = 5;
    /**
     * Passed to the service after each play click and used by onStart to set the switch; nothing
     * else in this class writes it.
     */
    public boolean looping = false;
    /**
     * Null until onServiceConnected assigns it.
     */
    public MediaService.MediaBinder serviceBinder;
    public UiHandler uiHandler = new UiHandler(this);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView must come before ButterKnife.bind so the annotated views exist when they
        // are looked up.
        setContentView(R.layout.byte_activity_work_detail);
        ButterKnife.bind(this);
        tvRightBtn.setVisibility(View.INVISIBLE);
        finishWhenStopped = true;
        Intent intent = getIntent();
        // Lets long work text scroll inside its TextView.
        tvContent.setMovementMethod(ScrollingMovementMethod.getInstance());
        if (intent != null) {
            workTitle = intent.getStringExtra("title");
            headUrl = intent.getStringExtra("headUrl");
            name = intent.getStringExtra("name");
            intent.getStringExtra("musicLrc");//歌词
            musicPath = intent.getStringExtra("musicPath");
            content = intent.getStringExtra("content");
            speakerCode = intent.getStringExtra("speakerCode");
            speechRate = intent.getStringExtra("speechRate");
            pitchRate = intent.getStringExtra("pitchRate");
            bgMusicName = intent.getStringExtra("bgMusicName");
            bgMusicUrl = intent.getStringExtra("bgMusicUrl");
            textVolume = intent.getDoubleExtra("textVolume", 1);
            bgVolume = intent.getDoubleExtra("bgVolume", .6);
            textDelayTime = intent.getIntExtra("textDelayTime", 5);
            bgDelayTime = intent.getIntExtra("bgDelayTime", 5);
            shareUrl = intent.getStringExtra("shareUrl");
            payMoney = intent.getStringExtra("payMoney");
            showText = intent.getStringExtra("showText");
            intent.getStringExtra("crgstatus");
            intent.getStringExtra("wkid");
            sourcePage = intent.getStringExtra("sourcePage");
            title.setText(workTitle);
            // The avatar is circle-cropped, with the default head image shown while loading and
            // when the URL fails.
            Glide.with(this).load(headUrl).centerCrop().placeholder(R.drawable.default_film_headimg).error(R.drawable.default_film_headimg)
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(imgHead);
            tvName.setText(name);
            tvContent.setText(content);
            // The title view gets the plain title, but the suffix is added afterwards, so playback
            // and export use the suffixed name: a title "Hello" is shown as "Hello" and exported
            // as "Hello_AI深度合成.mp3". The contains check keeps the suffix from being added twice.
            if (!workTitle.contains("_AI深度合成"))
                workTitle += "_AI深度合成";

        }
        // When opened from the make page the make button is hidden; INVISIBLE keeps its space in
        // the layout.
        if ("制作配音".equals(sourcePage)) {
            llMake.setVisibility(View.INVISIBLE);
        } else {
            llMake.setVisibility(View.VISIBLE);
        }
        String emp = "entry_works_detail_page";
        HashMap<String, Object> maps = new HashMap<>();
        String source_page = sourcePage;
        maps.put("sourcePage", source_page);
        MobclickAgent.onEventObject(Analytics.context, emp, maps);
        Intent intent2 = new Intent(this, MediaService.class);
        SpUtils.initPreferences();
        // From API 34 the flags go through Context.BindServiceFlags; older versions bind with
        // BIND_AUTO_CREATE.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            bindService(intent2, serviceConnection, Context.BindServiceFlags.of(513L));
        } else {
            bindService(intent2, serviceConnection, BIND_AUTO_CREATE);
        }
        // Starting the service as well as binding means, by Android's rules, that it keeps running
        // after unbindService until it is stopped.
        startService(intent2);
        seekbarProgress.setOnSeekBarChangeListener(new MediaSeekBarListener(this));
        switchLooping.setOnCheckedChangeListener(new LoopSwitchListener(this));
    }

    @OnClick
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_play:
            case R.id.progressBar:
                // Any state other than actively playing starts playback: after onComplete or
                // onError both flags are false, after onPaused paused is true. setLooping follows
                // play so the new playback takes the switch's current value.
                if (!playing || paused) {
                    serviceBinder.play(musicPath, workTitle, name, headUrl);
                    serviceBinder.setLooping(looping);
                } else {
                    serviceBinder.pause();
                }
                break;
            case R.id.ll_back:
                // Same routing as onBackPressed, but this path does not call serviceBinder.stop.
                if ("制作配音".equals(sourcePage)) {
                    this.returnToWorks();
                } else {
                    finish();
                }
                break;
            case R.id.ll_export:
                // The cache is cleared before the export choices are offered.
                FileUtil.clearCache();
                SelectExportDialog dialog = new SelectExportDialog(this);
                dialog.setCancelable(true);

                dialog.setOnClickBottomListener(new ExportSelectListener(this, dialog));
                dialog.show();
                String exportSource = sourcePage;
                HashMap<String, Object> exportMaps = new HashMap<>();
                exportMaps.put("sourcePage", exportSource);
                MobclickAgent.onEventObject(Analytics.context, "works_detail_export", exportMaps);
                break;
            case R.id.ll_make:
                // A null or empty pitch is replaced by "0" and the change stays in the field.
                if (TextUtils.isEmpty(pitchRate)) {
                    pitchRate = "0";
                }
                ToMakeFragmentEvent toMakeEvent = new ToMakeFragmentEvent(content, headUrl, name, speakerCode, speechRate, pitchRate, bgMusicName, bgMusicUrl, textVolume, bgVolume, textDelayTime, bgDelayTime, "");
                // Posted sticky so a subscriber that registers after this page finishes still
                // receives the settings.
                EventBus.getDefault().postSticky(toMakeEvent);
                finish();
                break;
            default:
                break;
        }
    }

    public ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
            serviceBinder = (MediaService.MediaBinder) iBinder;
            // Playback starts as soon as the binder arrives, before any click.
            serviceBinder.play(musicPath, workTitle, name, headUrl);
            serviceBinder.setCallback(new MediaService.MediaCallback() {
                @Override
                public void onPrepared() {
                    playing = true;
                    paused = false;
                    int duration = serviceBinder.getDuration();
                    // The seek bar's max and the positions set by UiHandler share the units of
                    // getDuration and getCurrentPosition, so a 90000 duration puts position 45000
                    // at the middle.
                    seekbarProgress.setMax(duration);
                    tvEndTime.setText(ToastUtil.formatTime(duration));
                    // Each prepare submits a new progress task to the single-thread executor.
                    updateProgressBar();
                    imgPlay.setImageResource(R.drawable.audio_pause_selector);
                    imgPlay.setVisibility(View.VISIBLE);
                    progressBar.setVisibility(View.GONE);
                }

                @Override
                public void onPreparing() {
                    // While preparing, playing is already true, so a click in this state calls
                    // pause, and the spinner replaces the play button.
                    playing = true;
                    paused = false;
                    imgPlay.setVisibility(View.GONE);
                    progressBar.setVisibility(View.VISIBLE);
                }

                @Override
                public void onPaused() {
                    playing = false;
                    paused = true;
                    imgPlay.setImageResource(R.drawable.audio_play_selector);
                    imgPlay.setVisibility(View.VISIBLE);
                    progressBar.setVisibility(View.GONE);
                }

                @Override
                public void onComplete() {
                    // Completion resets the seek bar and start time to zero, and both flags are
                    // false so the next click replays.
                    playing = false;
                    paused = false;
                    imgPlay.setImageResource(R.drawable.audio_play_selector);
                    imgPlay.setVisibility(View.VISIBLE);
                    progressBar.setVisibility(View.GONE);
                    seekbarProgress.setProgress(0);
                    tvStartTime.setText(R.string.zero_time);
                }

                @Override
                public void onRelease() {
                    // After onDestroy sets finishWhenStopped to false, a late release only frees
                    // the binder and does not finish again.
                    serviceBinder.release();
                    if (finishWhenStopped) {
                        finish();
                    }
                }

                @Override
                public void onError() {
                    // Handled like completion: UI goes back to the idle state so the next click
                    // retries play.
                    playing = false;
                    paused = false;
                    imgPlay.setImageResource(R.drawable.audio_play_selector);
                    imgPlay.setVisibility(View.VISIBLE);
                    progressBar.setVisibility(View.GONE);
                    seekbarProgress.setProgress(0);
                    tvStartTime.setText(R.string.zero_time);
                }
            });
        }

        @Override
        public void onServiceDisconnected(ComponentName componentName) {

        }
    };

    /**
     * The Thread wraps ProgressRunnable and is passed to execute as a plain Runnable, so the
     * executor's worker runs it and the Thread itself is never started.
     */
    private void updateProgressBar() {
        Thread thread = new Thread(new ProgressRunnable(this));
        if (executor == null || executor.isShutdown()) {
            executor = Executors.newSingleThreadExecutor();
        }
        executor.execute(thread);
    }

    /**
     * Holds the activity only through a WeakReference, so queued messages do not keep a destroyed
     * activity reachable; message 100 is the only one it acts on.
     */
    public static final class UiHandler extends Handler {
        public WeakReference activityRef;

        public UiHandler(Activity activity) {
            this.activityRef = new WeakReference(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // If the activity has been collected the message is dropped.
            ByteVoiceDetailActivity activity = (ByteVoiceDetailActivity) this.activityRef.get();
            if (activity != null) {
                switch (msg.what) {
                    // playback progress update
                    case 100:
                        MediaPlayer player = activity.serviceBinder.getPlayer();
                        // When the service has no player the seek bar and start time fall back to
                        // zero.
                        int currentPosition = 0;
                        if (player != null) {
                            currentPosition = player.getCurrentPosition();
                        }
                        activity.seekbarProgress.setProgress(currentPosition);
                        activity.tvStartTime.setText(ToastUtil.formatTime(currentPosition));
                        break;
                }
            }
        }
    }

    /**
     * Shows a cancelable export tips dialog whose bottom buttons are handled by TipsDialogListener
     * with the activity.
     */
    public static void showTipsDialog(ByteVoiceDetailActivity activity, String title, String message) {
        ByteTipsExportDialog dialog = new ByteTipsExportDialog(activity);
        dialog.title = title;
        dialog.message = message;
        dialog.setCancelable(true);

        dialog.setOnClickBottomListener(new TipsDialogListener(activity, dialog));
        dialog.show();
    }

    public static void exportAudio(ByteVoiceDetailActivity activity, String exportOrigin) {
        //判断文件夹是否存在，不存在则生成
        if (!FileUtil.exists(activity.outputDir)) {
            FileUtil.createDir(activity.outputDir);
        }
        String cacheDir = FileUtil.cacheDir;
        if (!FileUtil.exists(cacheDir)) {
            FileUtil.createDir(cacheDir);
        }
        // Export needs both a source URL and a title; for outputDir ".../0_peiyin_mp3" and title
        // "Hello_AI深度合成" the target is ".../0_peiyin_mp3/Hello_AI深度合成.mp3".
        if (!TextUtils.isEmpty(activity.musicPath) && !TextUtils.isEmpty(activity.workTitle)) {
            String exportPath = activity.outputDir + "/" + activity.workTitle + ".mp3";
            CustomProgressDialog dialog = new CustomProgressDialog(activity);
            dialog.message = "下载中...";
            dialog.show();
            Observable apiCall = ApiClient.getInstance().download(activity.musicPath, exportPath);
            // The progress dialog is handed to both consumers; the success consumer also receives
            // the export origin and path.
            Disposable observer = apiCall.subscribe(new ExportResultConsumer(activity, exportOrigin, exportPath, dialog), new ExportErrorConsumer(dialog));
            activity.downloadSubscription = observer;
        } else {
            ToastUtil.showToast("音频找不到了，无法导出");
        }
        // The export dialog is closed whether or not the download started.
        if (activity.exportDialog != null && activity.exportDialog.isShowing()) {
            activity.exportDialog.dismiss();
        }
    }

    /**
     * Shows the success dialog with the given text as its message.
     */
    public static void showExportSuccess(ByteVoiceDetailActivity activity, String source) {
        Remind2Dialog dialog = new Remind2Dialog(activity);
        dialog.title = "导出成功";
        dialog.message = source;
        dialog.setOnClickBottomListener(new Remind2DialogCallback(dialog));
        dialog.show();
    }

    public static void copyLink(ByteVoiceDetailActivity activity) {
        // An empty share URL falls back to the audio URL, and the fallback is stored back in
        // shareUrl.
        if (TextUtils.isEmpty(activity.shareUrl)) {
            activity.shareUrl = activity.musicPath;
        }
        if (ToastUtil.copyToClipboard(BaseApplication.context, activity.shareUrl)) {
            ToastUtil.showToast("复制成功");
            if (activity.exportDialog != null && activity.exportDialog.isShowing()) {
                activity.exportDialog.dismiss();
            }
            // Logs the copy with the speaker code and background music name only after a
            // successful copy.
            Analytics.logEvent4TwoText("copy_link", activity.speakerCode, activity.bgMusicName);
        } else {
            ToastUtil.showToast("复制失败");
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Each start re-syncs the switch with the looping field.
        if (looping) {
            switchLooping.setChecked(true);
        } else {
            switchLooping.setChecked(false);
        }
    }

    public void returnToWorks() {
        // Same lazy executor setup as updateProgressBar, so cache cleanup also runs after a
        // previous shutdown.
        if (executor == null || executor.isShutdown()) {
            executor = Executors.newSingleThreadExecutor();
        }
        executor.execute(new Thread(new CacheCleanTask()));
        HomeWorksEvent worksEvent = new HomeWorksEvent("ttsWorks");
        // Sticky so the main screen receives the works tab request even if it subscribes after
        // this post; the page itself is not finished here.
        EventBus.getDefault().postSticky(worksEvent);
        Intent intent = new Intent(this, ByteMainActivity.class);
        startActivity(intent);
    }

    @Override
    public void onBackPressed() {
        // Playback is stopped only when the service is playing or paused, so idle states skip the
        // call.
        if (playing || paused) {
            serviceBinder.stop();
        }
        if ("制作配音".equals(sourcePage)) {//从制作页点进来,回到作品页;
            this.returnToWorks();
        } else {
            finish();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pending progress messages are removed so none reach this activity's views after destroy.
        uiHandler.removeCallbacksAndMessages(null);
        if (executor != null) {
            // shutdownNow interrupts any running progress or cleanup task, and nulling the field
            // lets later calls recreate the executor.
            executor.shutdownNow();
            executor = null;
        }
        if (exportDialog != null && exportDialog.isShowing()) {
            exportDialog.dismiss();
        }
        if (downloadSubscription != null && !downloadSubscription.isDisposed()) {
            downloadSubscription.dispose();
        }
        if (serviceBinder != null) {
            // The service's paused state is reset to false when the page goes away.
            serviceBinder.setPaused(false);
        }
        unbindService(serviceConnection);
        // From here on onRelease no longer calls finish on this destroyed activity.
        finishWhenStopped = false;
    }
}
