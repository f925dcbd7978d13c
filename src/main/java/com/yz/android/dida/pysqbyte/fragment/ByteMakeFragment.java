/*
 * Drives a text-to-speech editing screen where the user types text and picks a speaker, speed,
 * pitch, background music and pause tags, then previews or saves a work. A play or save click goes
 * through playOrSynthesize, optionally through a text check, into startSynthesis. startSynthesis
 * either reuses a cached MP3 keyed by an MD5 of the text and voice settings, or synthesizes the
 * whole text, or synthesizes each pause-separated segment and joins them with FFmpeg. The 400 case
 * of MakeHandler then adds background music, blank padding or a start delay and writes mixPath,
 * which is played for actionMode 0 or uploaded for actionMode 1, after which the 600 case creates
 * the work record and the 800 case opens its detail screen. Network and FFmpeg callbacks report
 * back through MakeHandler and shared fields such as audioPath, mixPath, totalSegments and
 * doneSegments, so each stage must set these before the next one reads them.
 */
package com.yz.android.dida.pysqbyte.fragment;

import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.util.Util;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.umeng.analytics.MobclickAgent;
import com.yz.android.dida.ByteMainActivity;
import com.yz.android.dida.R;
import com.yz.android.dida.activity.BindPhoneActivity;
import com.yz.android.dida.base.BaseApplication;
import com.yz.android.dida.bean.EmotionListBean;
import com.yz.android.dida.bean.SensitiveConfigBean;
import com.yz.android.dida.bean.TypedPart;
import com.yz.android.dida.bean.event.PubEventBus;
import com.yz.android.dida.dialog.CircleDialog;
import com.yz.android.dida.dialog.CustomProgressDialog;
import com.yz.android.dida.dialog.RemindDialog;
import com.yz.android.dida.model.ConcatMusicModel;
import com.yz.android.dida.model.ContentModel;
import com.yz.android.dida.newapibean.CrtWorkRequest;
import com.yz.android.dida.newapibean.CrtWorkResponse;
import com.yz.android.dida.newapibean.LoginWechatResponse;
import com.yz.android.dida.newapibean.ResultV2;
import com.yz.android.dida.newapibean.UploadMp3Response;
import com.yz.android.dida.newapibean.v2model.QryTtsZhuboResponse;
import com.yz.android.dida.newapibean.v2model.SyncTtsResponse;
import com.yz.android.dida.pysqbyte.activity.ByteBgMusicActivity;
import com.yz.android.dida.pysqbyte.activity.ByteDubbingPlayerActivity;
import com.yz.android.dida.pysqbyte.activity.ByteLoginActivity;
import com.yz.android.dida.pysqbyte.activity.ByteMyVipActivity;
import com.yz.android.dida.pysqbyte.activity.ByteTextExampleActivity;
import com.yz.android.dida.pysqbyte.activity.ByteVoiceDetailActivity;
import com.yz.android.dida.pysqbyte.adapter.ByteDubbingTabRecycleAdapter;
import com.yz.android.dida.pysqbyte.adapter.ByteMakeSpeakerRecycleAdapter;
import com.yz.android.dida.pysqbyte.dialog.ByteMakeTipsDialog;
import com.yz.android.dida.pysqbyte.dialog.ByteSeekbarDialog;
import com.yz.android.dida.seekbar.RulerSeekBar;
import com.yz.android.dida.service.MediaService;

import app.api.ApiClient;
import app.api.ApiUrls;
import app.api.HttpClientHelper;

import app.handler.CacheFileDeleteTask;
import app.handler.CouponErrorConsumer;
import app.handler.CouponResponseConsumer;
import app.handler.FfmpegProgressSubscriber;
import app.handler.ExitCancelListener;
import app.handler.ExitOnCancelListener;
import app.handler.FfmpegCancelListener;
import app.handler.FfmpegExportSubscriber;
import app.handler.MakeCancelListener;
import app.handler.MakeCancelListener2;
import app.handler.MakeClearTextDialogListener;
import app.handler.MakeCompletionListener;
import app.handler.MakeCompletionStatusListener;
import app.handler.MakeDismissCancelListener;
import app.handler.MakeErrorConsumer;
import app.handler.MakePreparedListener;
import app.handler.ResultConsumer;
import app.handler.MakeRequestErrorConsumer;
import app.handler.MakeSubscriber;
import app.handler.MakeTextWatcher;
import app.handler.MakeTtsListConsumer;
import app.handler.MediaStartOnPreparedListener;
import app.handler.ComposeSubscriber;
import app.handler.PlayThreadListener;
import app.handler.StopSeekListener;
import app.handler.TtsSubscriber;
import app.handler.FFmpegCancelListener;

import util.FileUtil;
import util.SpUtils;
import util.CouponCountDownTimer;
import util.ToastUtil;

import crypto.Base64Encoder;
import crypto.CryptoHelper;
import digest.Md5Hasher;
import com.yz.android.dida.bean.event.ToMakeFragmentEvent;
import io.reactivex.functions.Consumer;
import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import analytics.Analytics;

import io.microshow.rxffmpeg.RxFFmpegCommandList;
import io.microshow.rxffmpeg.RxFFmpegInvoke;
import io.microshow.rxffmpeg.RxFFmpegSubscriber;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.net.URLDecoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The fragment is also the touch listener of the input box, the tab click listener for speaker
 * groups and the callback target of the speaker list adapter, so those views and adapters call
 * straight back into this instance.
 */
@SuppressLint("NonConstantResourceId")
public class ByteMakeFragment extends Fragment implements View.OnTouchListener,
        ByteDubbingTabRecycleAdapter.OnTabClickListener,
        ByteMakeSpeakerRecycleAdapter.AdapterCallback {

    public static final int defaultCode = 0;

    @BindView(R.id.et_input)
    public EditText etInput;
    @BindView(R.id.rl_playMusic)
    public RelativeLayout rlPlayMusic;
    @BindView(R.id.LL_backgroundMusic)
    public LinearLayout LLBackgroundMusic;
    @BindView(R.id.LL_dubbingPlayer)
    public LinearLayout LLDubbingPlayer;
    @BindView(R.id.img_left)
    public ImageView imgLeft;
    @BindView(R.id.img_right)
    public ImageView imgRight;
    @BindView(R.id.right_play_tv)
    public TextView tvPlayText;
    @BindView(R.id.tv_bgmusic)
    public TextView tvBgMusic;
    @BindView(R.id.tv_dubbingPlayerName)
    public TextView tvDubbingPlayerName;
    @BindView(R.id.img_dubbingPlayerHead)
    public ImageView imgDubbingPlayerHead;
    @BindView(R.id.linear_option)
    public LinearLayout linearOption;
    @BindView(R.id.relative_bottom)
    public LinearLayout relativeBottom;
    @BindView(R.id.linear_backgroundMusic)
    public LinearLayout linearBackgroundMusic;
    @BindView(R.id.linear_speaker)
    public LinearLayout linearSpeaker;

    @BindView(R.id.rulerSeekbar)
    public RulerSeekBar rulerSeekbar;
    @BindView(R.id.LL_speechRate)
    public LinearLayout LLSpeechRate;
    @BindView(R.id.tv_speechRate)
    public TextView tvSpeechRate;

    @BindView(R.id.LL_insertPause)
    public LinearLayout LLInsertPause;
    @BindView(R.id.tv_insertPause)
    public TextView tvInsertPause;
    @BindView(R.id.llInsertPause_progress)
    public LinearLayout llInsertPauseProgress;
    @BindView(R.id.tv_stop)
    public TextView tvStop;

    @BindView(R.id.LL_textExample)
    public LinearLayout LLTextExample;
    @BindView(R.id.tv_aiCreate)
    public TextView tvAiCreate;
    @BindView(R.id.tv_save)
    public TextView tvSave;

    @BindView(R.id.tv_textNumber)
    public TextView tvTextNumber;
    @BindView(R.id.tv_clear)
    public TextView tvClear;

    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.tabRecyclerView)
    public RecyclerView tabRecyclerView;

    //头部优惠卷
    @BindView(R.id.relative_newUserCoupon)
    public RelativeLayout relativeNewUserCoupon;
    @BindView(R.id.relativeCouponType)
    public RelativeLayout relativeCouponType;
    @BindView(R.id.tv_couponType)
    public TextView tvCouponType;
    @BindView(R.id.tv_couponMoney)
    public TextView tvCouponMoney;
    @BindView(R.id.tv_timeDay)
    public TextView tvTimeDay;
    @BindView(R.id.tv_timeHour)
    public TextView tvTimeHour;
    @BindView(R.id.tv_timeMin)
    public TextView tvTimeMin;
    @BindView(R.id.tv_timeSec)
    public TextView tvTimeSec;

    /**
     * Set in onAttach and used by the 500 handler case to build its RemindDialog, since that case
     * runs from MakeHandler rather than from a view callback.
     */
    public Context attachedContext;
    /**
     * Kept across onDestroyView so onCreateView reuses the same inflated tree; onDestroyView
     * detaches it from its old parent so it can be added to a new container.
     */
    public View rootView;
    /**
     * Third player, separate from voicePlayer; stopPreviewPlayback stops and resets it and also
     * clears every speaker row's play status.
     */
    public MediaPlayer previewPlayer;
    /**
     * These defaults apply only until onCreate replaces them with stored values; speakerCode also
     * keys the speaker lookup in editWorksEventBus and feeds the mix hash.
     */
    public String speakerCode = "Aida";//主播标识
    public String speakerHeadUrl = "http://media.example/speecher/cover/aida.png";//主播头像
    public String speakerName = "主播";//主播名
    public String speakerZbid = "61958a02ae71ebf4";
    public String bgMusicName = "背景音乐";//背景音乐名称
    public String bgMusicPath = "";//背景音乐本地路径
    public String bgMusicUrl = "";//背景音乐下载地址
    /**
     * Path of a music file on the device returned by the music picker; it is copied into the music
     * directory only when no file with the chosen name exists there yet.
     */
    public String localMusicPath;
    /**
     * zbid read back from preferences and handed to the speaker adapter as selectedZbid, so the
     * stored speaker is the one highlighted.
     */
    public String currentZbid;
    //是否在播放
    public boolean isPlaying = false;
    /**
     * Sent as a string in every synthesizeSpeech request together with sampleRate, scene and
     * audioFormat; none of these four change anywhere in this class.
     */
    public String volume = "90";
    //语速
    public int speechRate = 0;
    //音调
    public int pitchRate = 0;
    //音频采样率
    public String sampleRate = "16K";
    public String scene = "0";
    public String audioFormat = "2";
    //情感
    public String emotionJson = "";
    //文本内容
    public String inputText = "";
    //音色情感
    public String emotionCode = "";
    //音色情感
    public String emotionTitle = "";
    /**
     * Stays -1 in this class, yet it is part of every cache key and of the saved work, so giving
     * it another value would make all cached audio miss.
     */
    public int effectIndex = -1;
    //是否支持插入停顿
    public String pauseFlag = "1";
    /**
     * Remote URL of the whole-text audio from the last successful synthesizeText call.
     */
    public String synthesizedUrl;
    //0: 试听, 1: 保存作品
    public int actionMode = 0;
    /**
     * Cancelled and cleared in onDestroy.
     */
    public CouponCountDownTimer countDownTimer;
    //主播列表
    public ArrayList<QryTtsZhuboResponse.TtsZhuboAllListBean.ZhuboListBean> speakerList = new ArrayList<>();
    //主播分组
    public ArrayList tabSpeakerGroups = new ArrayList<>();
    //切换主播
    public int speakerPosition = 0;
    public int selectedIndex = -1;
    public ByteDubbingTabRecycleAdapter tabAdapter;
    public ByteMakeSpeakerRecycleAdapter speakerAdapter;
    public MediaPlayer voicePlayer;
    public MediaPlayer backgroundPlayer;
    /**
     * Single-thread pool for file copies and cache deletions; created lazily and recreated after
     * shutdown, since onStop shuts it down with shutdownNow.
     */
    public ExecutorService ioExecutor;//线程池
    public CustomProgressDialog progressDialog;
    public QryTtsZhuboResponse.TtsZhuboAllListBean.ZhuboListBean selectedSpeaker;
    public CircleDialog circleDialog;
    public RemindDialog remindDialog;
    public String userType;
    public SensitiveConfigBean.SensitiveCheckBean sensitiveCheck;
    public String thirdCheckOpen = "";
    public int thirdCheckCount;
    public String examineStatus, noExamineStatus;
    /**
     * Runs ProgressTickRunnable during whole-text synthesis; onStop and onDestroy call shutdown,
     * and synthesizeText builds a new one when it finds it missing or shut down.
     */
    public ExecutorService synthExecutor;//合成音频
    /**
     * Holds only the latest RxJava subscription: each request overwrites it, and onDestroy
     * disposes whichever one is current at that moment.
     */
    public Disposable disposable;
    /**
     * Final voice-only MP3 for the current text and settings, cacheDir/<md5>.mp3; if it already
     * exists startSynthesis skips synthesis and goes straight to the mix stage.
     */
    public String audioPath;//合成后的音频

    /**
     * MD5 of the text plus zbid, speed, pitch, effectIndex and emotionCode, computed in
     * startSynthesis.
     */
    public String cacheKey;//缓存key
    /**
     * Download target for whole-text synthesis, named origin-<cacheKey>.mp3 so it never collides
     * with audioPath for the same key.
     */
    public String originAudioPath;//下载的原始音频

    /**
     * Linear gain for the voice in FFmpeg volume filters; the speed dialog shows it multiplied by
     * ten, so 1.0 appears as 10.
     */
    public double textVolume = 1.0;
    /**
     * Linear gain for background music; 0.6 appears as 6 in the dialog and drops to 0.12 inside a
     * ducked window in applyVolumeFilter.
     */
    public double bgVolume = 0.6;
    /**
     * Whole seconds; the 400 handler case adds textDelayTime, the rounded-up voice length and
     * bgDelayTime to get the music length it needs.
     */
    public int textDelayTime = 1;
    /**
     * Also whole seconds; both delays are saved with the work and restored from
     * ToMakeFragmentEvent.
     */
    public int bgDelayTime = 1;
    /**
     * Rebuilt by concatSegments with one entry per cached segment file and its lead-in delay in
     * milliseconds, stopping at the first missing file.
     */
    public ArrayList<ConcatMusicModel> concatModels = new ArrayList<>();
    //按停顿标记拆分后的文本段
    public ArrayList<ContentModel> contentModels = new ArrayList<>();
    /**
     * Progress denominator for the 200 handler case: the segment count for split text, or the
     * ttstime value returned by the server for whole-text synthesis.
     */
    public int totalSegments = 0;
    /**
     * Progress numerator; reset to 0 when a synthesis starts and again when the 400 case begins
     * mixing.
     */
    public int doneSegments = 0;
    /**
     * Blank audio appended after the voice when no background music is chosen; that branch of the
     * 400 case runs only if this file exists under baseDir.
     */
    public String whiteMusicPath = FileUtil.baseDir + "/whiteMusic.mp3";
    /**
     * Fixed scratch files in cacheDir; every FFmpeg run writes them with -y, so each run
     * overwrites the previous contents.
     */
    public String addWhiteVoicePath = FileUtil.cacheDir + "/addWhiteVoice.mp3";
    public String delayedPath = FileUtil.cacheDir + "/textVolumeMusic.mp3";
    public String cutBgMusicPath = FileUtil.cacheDir + "/cutBgMusic.mp3";
    public String fadeBgMusicPath = FileUtil.cacheDir + "/fadeBgMusic.mp3";
    public String concatBgMusicPath = FileUtil.cacheDir + "/concatBgMusic.mp3";
    /**
     * Length written into inserted pause tags; 0.5 gives the tag [0.5秒] and seekbar progress 4,
     * from 0.5 × 10 − 1.
     */
    public float pauseSeconds = 0.5f;//插入停顿秒数
    /**
     * Only toggles visibility of the pause seekbar row; it has no effect on synthesis.
     */
    public boolean pauseVisible = false;
    /**
     * Handed to the speed dialog as intonationEnabled and overwritten from the selected speaker's
     * ispitch value.
     */
    public String pitchEnabled = "1";//音调是否调整，0不调整，1调整
    //混音
    public boolean useWhiteMusic = true;
    /**
     * Recomputed in the 400 case: true only if bgMusicPath is non-empty and the file exists on
     * disk.
     */
    public boolean hasBgMusic;
    /**
     * Enters the mix hash in the 400 case; the ducking in applyVolumeFilter divides by a literal
     * 5.0.
     */
    public int duckDivisor = 5;
    /**
     * When true, applyVolumeFilter lowers the music to a fifth of bgVolume inside its time window;
     * it is also part of the mix hash.
     */
    public boolean duckBgMusicFlag = true;
    /**
     * MD5 that names the final mix file.
     */
    public String mixHash;
    /**
     * Output of applyVolumeAndEncode and input of uploadMp3; the 400 case computes it before
     * starting any mix step, so those steps must not run ahead of that case.
     */
    public String mixPath;
    /**
     * Voice length in whole seconds, rounded up, so 42.3 s gives 43.
     */
    public int mixDuration;
    /**
     * Handler built on the constructing thread's looper through which network and FFmpeg callbacks
     * report stages: 1 play, 200 progress, 300 and 700 errors, 400 mix, 500 interruption notice,
     * 600 upload done, 800 work created.
     */
    public MakeHandler messageHandler = new MakeHandler(this);
    // ================================================
    //  上传作品
    // ================================================
    public String shareUrl;
    /**
     * Built on save from the first five non-whitespace characters, the HHmmss time and the app
     * name.
     */
    public String workTitle;//作品标题
    /**
     * Comes from ToMakeFragmentEvent when an existing work is edited, is sent with the new work
     * and cleared once the detail screen opens.
     */
    public String workExtra;//其它参数
    public String workMp3Url;//合成音频线上地址
    public String workId;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        attachedContext = context;
    }

    /**
     * Inflates the view once and rebinds it on later calls, restores speaker, draft text and
     * sensitive-check settings, wires both RecyclerViews and all players, and starts the speaker
     * list request; the players must exist before their listeners are set near the end.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // On a recreated view the stored rootView is reused, so one-time setup such as adding the
        // text watcher must not run again or each edit would reach it twice.
        boolean newView = rootView == null;
        if (newView) {
            rootView = inflater.inflate(R.layout.byte_fragment_make, null);
        }
        ButterKnife.bind(this, rootView);
        // 文本框
        if (newView) {
            etInput.addTextChangedListener(new MakeTextWatcher(this));
        }
        // Keeps the screen on while this view is shown; onDestroy clears the flag, and
        // requireNonNull throws if no activity is attached.
        Objects.requireNonNull(getActivity()).getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // -----------------------------------------
        // 我的音色
        // -----------------------------------------
        String speakerSelectInfo = SpUtils.getString(BaseApplication.context, "speakerSelectInfo", "");
        // Restores the last chosen speaker, stored as JSON by onActivityResult or
        // editWorksEventBus.
        if (!TextUtils.isEmpty(speakerSelectInfo)) {
            selectedSpeaker = (QryTtsZhuboResponse.TtsZhuboAllListBean.ZhuboListBean) new Gson().fromJson(speakerSelectInfo,
                    QryTtsZhuboResponse.TtsZhuboAllListBean.ZhuboListBean.class);
            if (selectedSpeaker != null) {
                // 情感
                emotionJson = selectedSpeaker.getEmotion();
                //标音特效
                selectedSpeaker.getFeature();
                //是否支持插入停顿
                pauseFlag = selectedSpeaker.getPause();
                // -----------------------------------------
                // 默认语速和音调
                // -----------------------------------------
                float speed = Float.parseFloat(selectedSpeaker.getSpeed());
                // The stored speed and pitch strings are parsed with parseFloat, which throws on
                // null or non-numeric text; the int cast truncates toward zero, so 12.7 becomes 12
                // and -3.9 becomes -3.
                speechRate = (int) speed;
                float pitch = Float.parseFloat(selectedSpeaker.getPitch());
                pitchRate = (int) pitch;
                // A stored emotion code or title wins; an empty one falls back to the first entry
                // of the speaker's emotion list, so with a non-empty list neither value stays
                // empty.
                if (!TextUtils.isEmpty(emotionJson)) {
                    List<EmotionListBean> emotionList = new Gson().fromJson(emotionJson,
                            new TypeToken<List<EmotionListBean>>() {
                            }.getType());
                    if (emotionList != null && emotionList.size() > 0) {
                        emotionCode = SpUtils.getString(BaseApplication.context, "emotionCode", "");
                        emotionTitle = SpUtils.getString(BaseApplication.context, "emotionTitle", "");
                        if (TextUtils.isEmpty(emotionCode)) {
                            emotionCode = emotionList.get(0).getCode();
                        }
                        if (TextUtils.isEmpty(emotionTitle)) {
                            emotionTitle = emotionList.get(0).getTitle();
                        }
                    }
                }
                //音调是否允许调整（0-不允许，1-允许）
                pitchEnabled = selectedSpeaker.getIspitch();
            }
        }
        // -----------------------------------------
        // 缓存输入内容
        // -----------------------------------------
        String cacheMakeText = SpUtils.getString(BaseApplication.context, "cacheMakeText", "");
        // Draft text from an earlier session; the 800 handler case clears it once a work has been
        // created.
        if (!TextUtils.isEmpty(cacheMakeText)) {
            if (etInput != null) {
                etInput.setText(cacheMakeText);
            }
        }
        // -----------------------------------------
        // 创建缓存目录
        // -----------------------------------------
        String cacheDir = FileUtil.cacheDir;
        // Both directories must exist before any download, file copy or FFmpeg output targets
        // them.
        if (!FileUtil.exists(cacheDir)) {
            FileUtil.createDir(cacheDir);
        }
        //音乐目录
        String musicDir = FileUtil.musicDir;
        if (!FileUtil.exists(musicDir)) {
            FileUtil.createDir(musicDir);
        }
        // -----------------------------------------
        // 加载状态弹框
        // -----------------------------------------
        progressDialog = new CustomProgressDialog(getActivity());
        // circleDialog shows percentage progress for synthesis and FFmpeg work, progressDialog a
        // plain message for network calls; both are created here before any request below can try
        // to show them.
        circleDialog = new CircleDialog(getActivity());
        // -----------------------------------------
        // 敏感配置
        // -----------------------------------------
        userType = SpUtils.getUserType(getContext());
        // Sensitive-check settings stored as JSON; without them a default config object is built
        // so the flags below still get values.
        String sensitiveData = SpUtils.getString(getContext(), "sensitive_config", "");
        if (!TextUtils.isEmpty(sensitiveData)) {
            SensitiveConfigBean sensitiveCheckRsp = new Gson().fromJson(sensitiveData, SensitiveConfigBean.class);
            sensitiveCheck = sensitiveCheckRsp.getTtscheck();
        } else {
            sensitiveCheck = new SensitiveConfigBean.SensitiveCheckBean(10, "1", "1", "1");
        }
        // examineStatus and noExamineStatus decide in playOrSynthesize whether VIP and non-VIP
        // text goes through submitTextCheck before synthesis.
        if (sensitiveCheck != null) {
            //是否开启第三方校验，0不开启，1开启
            thirdCheckOpen = sensitiveCheck.getIsopenthirdcheck();
            thirdCheckCount = sensitiveCheck.getThirdcheckcount();
            //vip用户提交审核的审核结果显示
            examineStatus = sensitiveCheck.getIsexaminestatus();
            //非VIP用户提交审核的审核结果显示
            noExamineStatus = sensitiveCheck.getIsnoexaminestatus();
        }
        // -----------------------------------------
        // 音色列表
        // -----------------------------------------
        //当前音色
        currentZbid = SpUtils.getString(BaseApplication.context, "zbid", "");
        //分组
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        // Both adapters receive tabSpeakerGroups and speakerList by reference, so refilling those
        // lists in place and calling notifyDataSetChanged is how the views get updated.
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        tabRecyclerView.setLayoutManager(linearLayoutManager);
        tabAdapter = new ByteDubbingTabRecycleAdapter(getActivity(), tabSpeakerGroups);
        tabRecyclerView.setAdapter(tabAdapter);
        tabAdapter.listener = this;
        //切换音色
        LinearLayoutManager speakerLayoutManager = new LinearLayoutManager(getActivity());
        speakerLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(speakerLayoutManager);
        speakerAdapter = new ByteMakeSpeakerRecycleAdapter(getActivity(), speakerList);
        recyclerView.setAdapter(speakerAdapter);

        // Speaker row actions reach this fragment through AdapterCallback.
        speakerAdapter.callback = this;

        if (TextUtils.isEmpty(bgMusicName)) {
            bgMusicName = "背景音乐";
        }
        tvBgMusic.setText(bgMusicName);

        if (!TextUtils.isEmpty(speakerName)) {
            tvDubbingPlayerName.setText(speakerName);
        }
        // Glide is only called on the main thread; from any other thread the avatar is simply not
        // loaded.
        if (!TextUtils.isEmpty(speakerHeadUrl)) {
            if (Util.isOnMainThread()) {//跟主线程关联
                Glide.with(BaseApplication.context).load(speakerHeadUrl).centerCrop()
                        .placeholder(R.drawable.byte_img_smallplaceholder)
                        .error(R.drawable.byte_img_smallplaceholder)
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                        .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                        .into(imgDubbingPlayerHead);
            }
        }

        // Speed and pitch are kept within -100..100, the range the dialog shows as 0..200; a
        // stored 150, for instance, is reset to 0.
        int sliderRate = speechRate;
        if (sliderRate < -100 || sliderRate > 100) {
            speechRate = 0;
        }

        int sliderPitch = pitchRate;
        if (sliderPitch < -100 || sliderPitch > 100) {
            pitchRate = 0;
        }

        //查询主播列表
        showProgressDialog("正在查询");
        // Speaker groups load asynchronously: MakeTtsListConsumer receives the result and
        // MakeErrorConsumer any failure, while the 正在查询 dialog is shown.
        Observable apiCall3 = ApiClient.getInstance().getTtsZhubo();
        Disposable observer = apiCall3.subscribe(new MakeTtsListConsumer(this), new MakeErrorConsumer(this));
        disposable = observer;

        // pauseVisible is a field, so the pause row keeps its state when the view is recreated.
        if (pauseVisible) {
            llInsertPauseProgress.setVisibility(View.VISIBLE);
        } else {
            llInsertPauseProgress.setVisibility(View.GONE);
        }
        // 进度条
        rulerSeekbar.setRulerCount(0);
        rulerSeekbar.setRulerWidth(0);
        rulerSeekbar.setShowTopOfThumb(false);
        // 0.5 s gives 5, so the seekbar starts at progress 4; later changes arrive at
        // StopSeekListener.
        int value = (int) (pauseSeconds * 10);
        rulerSeekbar.setProgress(value - 1);
        tvStop.setText("插入停顿" + pauseSeconds + "s");
        rulerSeekbar.setOnSeekBarChangeListener(new StopSeekListener(this));
        // -----------------------------------------
        // 播放器
        // -----------------------------------------
        initVoicePlayer();
        // Both init calls must come before the listener wiring below, which dereferences all three
        // players.
        initPreviewPlayer();
        // -----------------------------------------
        // 事件处理
        // -----------------------------------------
        etInput.setOnTouchListener(this);
        // voicePlayer's prepared and completion callbacks drive the preview state;
        // backgroundPlayer uses a listener that starts it as soon as it is prepared.
        voicePlayer.setOnPreparedListener(new PlayThreadListener(this));
        voicePlayer.setOnCompletionListener(new MakeCompletionListener(this));
        backgroundPlayer.setOnPreparedListener(new MediaStartOnPreparedListener());
        previewPlayer.setOnPreparedListener(new MakePreparedListener(this));
        previewPlayer.setOnCompletionListener(new MakeCompletionStatusListener(this));

        // circleDialog's cancel listener set here is replaced by each FFmpeg step with its own
        // handler once that step starts.
        progressDialog.setOnCancelListener(new MakeDismissCancelListener(this));
        circleDialog.setOnCancelListener(new ExitOnCancelListener());
        etInput.requestFocus();
        return rootView;
    }

    /**
     * Registers with EventBus here, so sticky ToMakeFragmentEvent and PubEventBus posts are
     * delivered each time the fragment starts; onStop unregisters.
     */
    @Override
    public void onStart() {
        super.onStart();
        EventBus.getDefault().register(this);
        // -----------------------------------------
        // 查询优惠券
        // -----------------------------------------
        String userId = SpUtils.getString(BaseApplication.context, "userId", "");
        // The coupon banner is only queried for a stored user id; without one it is hidden.
        if (!TextUtils.isEmpty(userId)) {
            Observable apiCall4 = ApiClient.getInstance().getVipCoupon();
            Disposable observer = apiCall4.subscribe(new CouponResponseConsumer(this), new CouponErrorConsumer(this));
            disposable = observer;
        } else {
            relativeNewUserCoupon.setVisibility(View.GONE);
        }
    }

    /**
     * Removes all sticky events before unregistering, so a sticky edit request is applied once and
     * not again on the next onStart; playback and queued handler work stop as well.
     */
    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().removeAllStickyEvents();
        EventBus.getDefault().unregister(this);

        stopAllPlayback();
        stopPreviewPlayback();

        // Dropping queued stage messages keeps any playback, mix or dialog step from running after
        // the fragment has stopped.
        messageHandler.removeCallbacksAndMessages(null);

        if (ioExecutor != null) {
            // shutdownNow interrupts a running file copy, while synthExecutor only gets shutdown,
            // which lets a running progress task finish.
            ioExecutor.shutdownNow();
            ioExecutor = null;
        }
        if (synthExecutor != null) {
            synthExecutor.shutdown();
            synthExecutor = null;
        }
    }

    /**
     * Each branch opens another screen with a request code matched in onActivityResult (100
     * speaker, 300 music, 400 example text), changes a setting, or starts synthesis through
     * playOrSynthesize with actionMode 0 for preview and 1 for save.
     */
    @OnClick({R.id.LL_backgroundMusic, R.id.LL_dubbingPlayer, R.id.LL_insertPause,
            R.id.LL_speechRate, R.id.LL_textExample, R.id.relative_newUserCoupon,
            R.id.rl_playMusic, R.id.tv_clear, R.id.tv_save, R.id.tv_stop, R.id.tv_tips})
    public void onClick(View view) {
        Intent intent;
        int id = view.getId();
        switch (id) {
            case R.id.LL_backgroundMusic:
                // Without a network connection the activity's showLoginPrompt is called instead of
                // opening the music picker.
                boolean isAppNetWork2 = ToastUtil.isNetworkConnected(getContext());
                if (!isAppNetWork2) {
                    ((ByteMainActivity) getActivity()).showLoginPrompt();
                } else {
                    intent = new Intent(getActivity(), ByteBgMusicActivity.class);
                    // The placeholder label means no music is chosen, so the picker receives an
                    // empty name rather than the label.
                    if ("背景音乐".equals(bgMusicName)) {
                        intent.putExtra("musicName", "");
                    } else {
                        intent.putExtra("musicName", bgMusicName);
                    }
                    startActivityForResult(intent, 300);
                    Analytics.onEvent("bgMusicClick");
                }
                break;

            case R.id.LL_dubbingPlayer:
                intent = new Intent(getActivity(), ByteDubbingPlayerActivity.class);
                intent.putExtra("speakerPosition", speakerPosition);
                startActivityForResult(intent, 100);
                Analytics.onEvent("speakerClick");
                break;

            case R.id.LL_insertPause:
                pauseVisible = !pauseVisible;
                if (pauseVisible) {
                    llInsertPauseProgress.setVisibility(View.VISIBLE);
                } else {
                    llInsertPauseProgress.setVisibility(View.GONE);
                }
                break;

            case R.id.LL_speechRate:
                ByteSeekbarDialog rulerDialog = new ByteSeekbarDialog(requireActivity());
                // The dialog works on shifted and scaled values: speed -20 appears as 80, pitch 0
                // as 100, textVolume 1.0 as 10 and bgVolume 0.6 as 6.
                rulerDialog.rulerValue = speechRate + 100;
                rulerDialog.intonationValue = pitchRate + 100;
                rulerDialog.intonationEnabled = pitchEnabled;
                rulerDialog.anchorVolume = (int) (textVolume * 10);
                rulerDialog.bgVolume = (int) (bgVolume * 10);
                rulerDialog.setOnClickBottomListener(new ByteMakeFragmentSeekbarListener(this, rulerDialog));
                rulerDialog.show();
                Analytics.onEvent("speedClick");
                break;

            case R.id.LL_textExample:
                Intent intent3 = new Intent(getActivity(), ByteTextExampleActivity.class);
                startActivityForResult(intent3, 400);
                Analytics.onEvent("textExampleClick");
                break;

            case R.id.relative_newUserCoupon: {
                ByteMyVipActivity.launch(getActivity(), "制作页面-头部优惠券立即使用");
                HashMap<String, Object> map = new HashMap<>();
                map.put("clickType", "制作页-立即使用");
                MobclickAgent.onEventObject(Analytics.context, "MakeFragmentCoupon", map);
                break;
            }

            case R.id.rl_playMusic:
                // For this one channel id, preview requires a login and a bound phone number;
                // missing either opens the login or phone binding screen and stops here.
                if ("114012".equals(SpUtils.getChannel(getActivity()))) {
                    if (!SpUtils.isLoggedIn(getActivity())) {
                        ByteLoginActivity.start(getActivity(), "", "");
                        return;
                    }
                    LoginWechatResponse.UserinfoBean user = SpUtils.getUserInfo(getActivity());
                    String phone = "";
                    if (user != null) {
                        phone = user.getPhone();
                        if (TextUtils.isEmpty(phone)) {
                            phone = "";
                        }
                    }
                    if (TextUtils.isEmpty(phone)) {
                        Intent bindPhoneActivity = new Intent(getActivity(), BindPhoneActivity.class);
                        bindPhoneActivity.putExtra("pageType", 0);
                        bindPhoneActivity.putExtra("isHideSkip", true);
                        startActivity(bindPhoneActivity);
                        return;
                    }
                }

                // inputText is captured here; startSynthesis and synthesizeWithCheck read this
                // field rather than the box.
                inputText = etInput.getText().toString();
                if (TextUtils.isEmpty(inputText)) {
                    ToastUtil.show("请输入文本内容");
                    return;
                }
                actionMode = 0;
                // The same button toggles: while playing it stops every player, otherwise it
                // starts a preview.
                if (isPlaying) {
                    stopAllPlayback();
                } else {
                    SpUtils.putString(BaseApplication.context, "makeCount", "1");
                    playOrSynthesize();
                    Analytics.onEvent("playClick");
                }
                break;

            case R.id.tv_clear:
                if (TextUtils.isEmpty(etInput.getText().toString())) {
                    return;
                }
                RemindDialog clearRemindDialog = new RemindDialog(getActivity());
                clearRemindDialog.title = "提示";
                clearRemindDialog.content = "确定清空内容？";
                clearRemindDialog.setOnClickBottomListener(new MakeClearTextDialogListener(this, clearRemindDialog));
                clearRemindDialog.show();
                Analytics.onEvent("clearText");
                break;

            case R.id.tv_save:
                // Saving always needs a login; the phone binding check below applies only to that
                // channel id.
                if (!SpUtils.isLoggedIn(getActivity())) {
                    ByteLoginActivity.start(getActivity(), "", "");
                    return;
                }
                if ("114012".equals(SpUtils.getChannel(getActivity()))) {
                    LoginWechatResponse.UserinfoBean user = SpUtils.getUserInfo(getActivity());
                    String phone = "";
                    if (user != null) {
                        phone = user.getPhone();
                        if (TextUtils.isEmpty(phone)) {
                            phone = "";
                        }
                    }
                    if (TextUtils.isEmpty(phone)) {
                        Intent bindPhoneActivity = new Intent(getActivity(), BindPhoneActivity.class);
                        bindPhoneActivity.putExtra("pageType", 0);
                        bindPhoneActivity.putExtra("isHideSkip", true);
                        startActivity(bindPhoneActivity);
                        return;
                    }
                }
                //----------------------------------------------------
                // 合成
                //----------------------------------------------------
                inputText = etInput.getText().toString();
                if (TextUtils.isEmpty(inputText)) {
                    ToastUtil.show("请输入文本内容");
                    return;
                }
                // Only VIP users can save; everyone else is sent to the membership screen with a
                // toast.
                if (ToastUtil.isVip()) {
                    String content = "";
                    String text = etInput.getText().toString();
                    if (text != null) {
                        // The pattern removes all whitespace, so the title starts with the first
                        // five visible characters: 今天 天气很好 at 15:30:12 becomes 今天天气很153012
                        // followed by the app name.
                        content = Pattern.compile("\\s*|\t|\r|\n").matcher(text).replaceAll("");
                    }
                    if (content.length() > 5) {
                        content = content.substring(0, 5);
                    }
                    StringBuilder title = new StringBuilder(content);
                    long nowTime = System.currentTimeMillis();
                    Date dateTime = new Date(nowTime);
                    SimpleDateFormat format = new SimpleDateFormat("HHmmss");
                    String time = format.format(dateTime);
                    title.append(time).append(getResources().getString(R.string.byte_app_name));
                    workTitle = title.toString();
                    //保存作品
                    actionMode = 1;
                    playOrSynthesize();
                } else {
                    SpUtils.putString(BaseApplication.context, "loginSourceType", "");
                    ByteMyVipActivity.launch(getActivity(), "首页--制作界面保存作品");
                    ToastUtil.show("开通会员可使用保存功能");
                }
                break;

            case R.id.tv_stop: {
                if (etInput == null) {
                    return;
                }
                // The tag format has to match the pattern in startSynthesis, which reads [0.5秒] as
                // a half-second pause.
                String pauseTag = "[" + pauseSeconds + "秒]";
                int selectionStart = etInput.getSelectionStart();
                // The tag goes in at the cursor; with a selection, the selected text stays and the
                // tag lands before it.
                etInput.getText().insert(selectionStart, pauseTag);
                break;
            }

            case R.id.tv_tips: {
                ByteMakeTipsDialog tipsDialog = new ByteMakeTipsDialog(getContext());
                tipsDialog.title = "温馨提示";
                tipsDialog.message = getResources().getString(R.string.byte_make_tips);
                tipsDialog.setOnClickBottomListener(new TipsDialogListener(tipsDialog));
                tipsDialog.show();
                break;
            }
            default:
                break;
        }
    }

    /**
     * Each request code accepts only its own result code (101, 301, 401); anything else, such as
     * leaving the screen with back, leaves state unchanged.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 100) {
            if (resultCode != 101) {
                return;
            }
            // The extras replace the current speaker fields even when some are missing;
            // preferences are written only when code, head and name are all present.
            speakerName = data.getStringExtra("speakerName");
            speakerHeadUrl = data.getStringExtra("speakerHead");
            speakerCode = data.getStringExtra("speakerCode");
            speakerPosition = data.getIntExtra("speakerPosition", 0);
            speakerZbid = data.getStringExtra("speakerZbid");
            emotionJson = data.getStringExtra("emotion");
            data.getStringExtra("feature");
            data.getStringExtra("isemotion");
            emotionCode = data.getStringExtra("emotionCode");
            emotionTitle = data.getStringExtra("emotionTitle");
            pauseFlag = data.getStringExtra("pause");
            String ispitch = data.getStringExtra("ispitch");
            String speakerInfo = data.getStringExtra("speakerInfo");
            String speed = data.getStringExtra("speed");
            String pitch = data.getStringExtra("pitch");
            if (!TextUtils.isEmpty(speakerCode) && !TextUtils.isEmpty(speakerHeadUrl) && !TextUtils.isEmpty(speakerName)) {
                SpUtils.putInt(BaseApplication.context, "speakerPosition", speakerPosition);
                SpUtils.putString(BaseApplication.context, "speakerSelectInfo", speakerInfo);
                SpUtils.putString(BaseApplication.context, "speakerCode", speakerCode);
                SpUtils.putString(BaseApplication.context, "speakerHead", speakerHeadUrl);
                SpUtils.putString(BaseApplication.context, "speakerName", speakerName);
                SpUtils.putString(BaseApplication.context, "zbid", speakerZbid);
                SpUtils.putString(BaseApplication.context, "emotionCode", emotionCode);
                SpUtils.putString(BaseApplication.context, "emotionTitle", emotionTitle);
            }
            if (!TextUtils.isEmpty(speakerName)) {
                if (tvDubbingPlayerName != null) {
                    tvDubbingPlayerName.setText(speakerName);
                }
            }
            if (!TextUtils.isEmpty(speakerHeadUrl) && imgDubbingPlayerHead != null && Util.isOnMainThread()) {
                Glide.with(BaseApplication.context).load(speakerHeadUrl).centerCrop()
                        .placeholder(R.drawable.byte_img_smallplaceholder)
                        .error(R.drawable.byte_img_smallplaceholder)
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                        .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                        .into(imgDubbingPlayerHead);
            }
            // Server values may be decimals; they are truncated and clamped as in onCreateView, so
            // 35.6 becomes 35 and -120 becomes 0.
            if (!TextUtils.isEmpty(speed)) {
                speechRate = (int) Double.parseDouble(speed);
            }
            int sliderRate = speechRate;
            if (sliderRate < -100 || sliderRate > 100) {
                speechRate = 0;
            }
            if (!TextUtils.isEmpty(pitch)) {
                pitchRate = (int) Double.parseDouble(pitch);
            }
            int sliderPitch = pitchRate;
            if (sliderPitch < -100 || sliderPitch > 100) {
                pitchRate = 0;
            }
            // Gson returns null for a null JSON string, in which case selectedSpeaker is cleared.
            selectedSpeaker = (QryTtsZhuboResponse.TtsZhuboAllListBean.ZhuboListBean) new Gson().fromJson(speakerInfo,
                    QryTtsZhuboResponse.TtsZhuboAllListBean.ZhuboListBean.class);
            pitchEnabled = ispitch;
            // Reselects the speaker's group tab and reloads its speakers; currentZbid comes from
            // preferences, so the highlight only moves when the extras above were persisted.
            tabAdapter.selectedPosition = speakerPosition;
            tabAdapter.notifyDataSetChanged();
            currentZbid = SpUtils.getString(BaseApplication.context, "zbid", "");
            loadSpeakersForTab(speakerPosition);
        } else if (requestCode == 300) {
            if (resultCode != 301) {
                return;
            }
            bgMusicName = data.getStringExtra("musicName");
            bgMusicUrl = data.getStringExtra("musicUrl");
            int musicId = data.getIntExtra("Id", -1);
            localMusicPath = data.getStringExtra("musicPath");
            if (!TextUtils.isEmpty(bgMusicName) && musicId != -1) {
                tvBgMusic.setText(bgMusicName);
            } else if (musicId == -1) {
                tvBgMusic.setText("背景音乐");
            }
            //音乐目录
            String musicDir = FileUtil.musicDir;
            if (!FileUtil.exists(musicDir)) {
                FileUtil.createDir(musicDir);
            }
            // Music files are stored by name, e.g. musicDir/Rain.mp3; an existing file with that
            // name is reused without downloading or copying.
            bgMusicPath = musicDir + "/" + bgMusicName + ".mp3";
            if (!FileUtil.exists(bgMusicPath) && !TextUtils.isEmpty(bgMusicUrl)) {
                // The download reports a Boolean; false or an error only shows a toast and leaves
                // no file, so the mix stage later finds no music.
                showProgressDialog("正在下载");
                Observable downloadCall = ApiClient.getInstance().download(bgMusicUrl, bgMusicPath);
                Disposable observer = downloadCall.subscribe(new Consumer() {
                    @Override
                    public void accept(Object o) throws Exception {
                        Boolean downloaded = (Boolean) o;
                        dismissProgressDialog();
                        if (!downloaded) {
                            ToastUtil.show("下载失败，请稍后再试");
                        }
                    }
                }, new Consumer() {
                    @Override
                    public void accept(Object o) throws Exception {
                        ((Throwable) o).printStackTrace();
                        ToastUtil.show("下载失败，请稍后再试");
                        dismissProgressDialog();
                    }
                });
                disposable = observer;
            } else if (!FileUtil.exists(bgMusicPath) && !TextUtils.isEmpty(localMusicPath)) {
                // The copy runs on ioExecutor and this method returns at once; nothing waits for
                // the copy to finish.
                if (ioExecutor == null || ioExecutor.isShutdown()) {
                    ioExecutor = Executors.newSingleThreadExecutor();
                }
                //把本地音乐复制到音乐目录
                ioExecutor.execute(new Thread(new Runnable() {
                    @Override
                    public void run() {
                        String sourcePath = localMusicPath;
                        String targetDir = FileUtil.musicDir;
                        String fileName = bgMusicName + ".mp3";
                        // The copy is skipped when the source is gone, when source and target are
                        // the same path, or when a file with the target name already exists.
                        if (!new File(sourcePath).exists()) {
                            Log.i("FileUtils is copyFile：", "源文件不存在");
                        } else {
                            String targetPath = targetDir + "/" + fileName;
                            if (targetPath.equals(sourcePath)) {
                                Log.i("FileUtils is copyFile：", "源文件路径和目标文件路径重复");
                            } else {
                                File targetFile = new File(targetPath);
                                if (targetFile.exists() && targetFile.isFile()) {
                                    Log.i("FileUtils is copyFile：", "该路径下已经有一个同名文件");
                                } else {
                                    new File(targetDir).mkdirs();
                                    try (FileInputStream input = new FileInputStream(sourcePath);
                                         FileOutputStream output = new FileOutputStream(targetFile)) {
                                        // Copies in 1 KB chunks until read returns -1;
                                        // try-with-resources closes both streams even if a write
                                        // throws.
                                        byte[] buffer = new byte[1024];
                                        while (true) {
                                            int read = input.read(buffer);
                                            if (read == -1) {
                                                break;
                                            }
                                            output.write(buffer, 0, read);
                                        }
                                        input.close();
                                        output.close();
                                    } catch (IOException e) {
                                        e.printStackTrace();
                                    }
                                }
                            }
                        }
                    }
                }));
            }
        } else if (requestCode == 400 && resultCode == 401) {
            // Example text replaces the box content and moves the cursor to its end; empty text is
            // ignored.
            if (etInput == null) {
                return;
            }
            String content = data.getStringExtra("content");
            if (!TextUtils.isEmpty(content)) {
                etInput.setText(content);
                etInput.setSelection(etInput.getText().length());
            }
        }
    }

    /**
     * Loads the persisted speaker before onCreateView runs, so the defaults declared on the fields
     * only matter on first launch.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //默认音色
        speakerCode = SpUtils.getString(BaseApplication.context, "speakerCode", "Aida");
        speakerHeadUrl = SpUtils.getString(BaseApplication.context, "speakerHead", "http://media.example/speecher/cover/aida.png");
        speakerName = SpUtils.getString(BaseApplication.context, "speakerName", "主播");
        speakerPosition = SpUtils.getInt(BaseApplication.context, "speakerPosition");
        speakerZbid = SpUtils.getString(BaseApplication.context, "zbid", "61958a02ae71ebf4");
    }

    /**
     * Detaching rootView from its parent lets the retained view be attached to a new container in
     * the next onCreateView.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (rootView != null) {
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeView(rootView);
            }
        }
    }

    /**
     * Releases all three players and both executors, dismisses dialogs, disposes the current
     * subscription and cancels the coupon timer; players are nulled so later init calls would
     * build new ones.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // 移除所有消息
        messageHandler.removeCallbacksAndMessages(null);

        if (voicePlayer != null) {
            voicePlayer.stop();
            voicePlayer.release();
            voicePlayer = null;
        }
        if (backgroundPlayer != null) {
            backgroundPlayer.stop();
            backgroundPlayer.release();
            backgroundPlayer = null;
        }
        if (previewPlayer != null) {
            previewPlayer.stop();
            previewPlayer.release();
            previewPlayer = null;
        }
        if (ioExecutor != null) {
            ioExecutor.shutdown();
            ioExecutor = null;
        }
        if (synthExecutor != null) {
            synthExecutor.shutdown();
            synthExecutor = null;
        }
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        if (circleDialog != null && circleDialog.isShowing()) {
            circleDialog.dismiss();
        }
        if (remindDialog != null && remindDialog.isShowing()) {
            remindDialog.dismiss();
        }
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        // requireNonNull throws if the fragment is no longer attached to an activity at this
        // point.
        Objects.requireNonNull(getActivity()).getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    //作品
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void editWorksEventBus(ToMakeFragmentEvent mToMakeFragmentEvent) {
        // Applies a saved work sent as a sticky event: text, volumes, delays, speed, pitch, music
        // and speaker are restored, missing music is downloaded, and the speaker's group tab is
        // selected.
        if (mToMakeFragmentEvent == null) {
            return;
        }
        String text = mToMakeFragmentEvent.text;
        String speakerHead = mToMakeFragmentEvent.speakerHead;
        String speakerName = mToMakeFragmentEvent.speakerName;
        String speakerCode = mToMakeFragmentEvent.speakerCode;
        String speed = mToMakeFragmentEvent.speed;
        String pitch = mToMakeFragmentEvent.pitch;
        String bgMusicName = mToMakeFragmentEvent.bgMusicName;
        String bgMusicUrl = mToMakeFragmentEvent.bgMusicUrl;
        double textVolume = mToMakeFragmentEvent.textVolume;
        double bgVolume = mToMakeFragmentEvent.bgVolume;
        int textDelayTime = mToMakeFragmentEvent.textDelayTime;
        int bgDelayTime = mToMakeFragmentEvent.bgDelayTime;
        //赋值
        workExtra = mToMakeFragmentEvent.workExtra;
        // 音量
        this.textVolume = textVolume;
        this.bgVolume = bgVolume;
        this.textDelayTime = textDelayTime;
        this.bgDelayTime = bgDelayTime;
        if (!TextUtils.isEmpty(text)) {
            if (etInput != null) {
                etInput.setText(text);
            }
        }
        // -----------------------------------------
        // 默认语速和音调
        // -----------------------------------------
        if (speed.contains("X") || speed.contains("Y")) {
            speechRate = 0;
        } else {
            float speeds = Float.parseFloat(speed);
            speechRate = (int) speeds;
            int sliderValue = speechRate;
            if (sliderValue < -100 || sliderValue > 100) {
                speechRate = 0;
            }
        }
        float pitchs = Float.parseFloat(pitch);
        pitchRate = (int) pitchs;
        int sliderValuePitch = pitchRate;
        if (sliderValuePitch < -100 || sliderValuePitch > 100) {
            pitchRate = 0;
        }
        // -----------------------------------------
        // 背景音乐
        // -----------------------------------------
        this.bgMusicName = bgMusicName;
        this.bgMusicUrl = bgMusicUrl;
        if (tvBgMusic != null) {
            if (!TextUtils.isEmpty(bgMusicName)) {
                tvBgMusic.setText(bgMusicName);
            } else {
                tvBgMusic.setText("背景音乐");
            }
        }
        //音乐目录
        String musicPath = FileUtil.musicDir;
        if (!FileUtil.exists(musicPath)) {
            FileUtil.createDir(musicPath);
        }
        //背景音乐拼接
        bgMusicPath = musicPath + "/" + bgMusicName + ".mp3";
        // Downloads only when the named file is missing and the work carries a URL; this path has
        // no local-file copy.
        if (!FileUtil.exists(bgMusicPath)) {
            if (!TextUtils.isEmpty(bgMusicUrl)) {
                showProgressDialog("正在下载");
                Observable downloadCall = ApiClient.getInstance().download(bgMusicUrl, bgMusicPath);
                Disposable observer = downloadCall.subscribe(new Consumer() {
                    @Override
                    public void accept(Object o) throws Exception {
                        Boolean downloaded = (Boolean) o;
                        dismissProgressDialog();
                        if (!downloaded) {
                            ToastUtil.show("下载失败，请稍后再试");
                        }
                    }
                }, new Consumer() {
                    @Override
                    public void accept(Object o) throws Exception {
                        Throwable throwable = (Throwable) o;
                        throwable.printStackTrace();
                        ToastUtil.show("下载失败，请稍后再试");
                        dismissProgressDialog();
                    }
                });
                disposable = observer;
            }
        }
        // -----------------------------------------
        // 主播名称和音色
        // -----------------------------------------
        this.speakerHeadUrl = speakerHead;
        this.speakerName = speakerName;
        this.speakerCode = speakerCode;
        if (!TextUtils.isEmpty(speakerHeadUrl)) {
            if (imgDubbingPlayerHead != null) {
                if (Util.isOnMainThread()) {//跟主线程关联
                    Glide.with(BaseApplication.context).load(speakerHeadUrl).centerCrop()
                            .placeholder(R.drawable.byte_img_smallplaceholder)
                            .error(R.drawable.byte_img_smallplaceholder)
                            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                            .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                            .into(imgDubbingPlayerHead);
                }
            }
        }
        if (!TextUtils.isEmpty(speakerName)) {
            if (tvDubbingPlayerName != null) {
                tvDubbingPlayerName.setText(speakerName);
            }
        }
        //根据主播标识，查询音色，情感等
        String speakerAllList = SpUtils.getString(BaseApplication.context, "speakerAllList", "");
        if (!TextUtils.isEmpty(speakerAllList)) {
            List<QryTtsZhuboResponse.TtsZhuboAllListBean> listBean = new Gson().fromJson(speakerAllList,
                    new TypeToken<List<QryTtsZhuboResponse.TtsZhuboAllListBean>>() {
                    }.getType());
            if (listBean.size() > 0) {
                for (QryTtsZhuboResponse.TtsZhuboAllListBean ttsZhuboAllListBean : listBean) {
                    List<QryTtsZhuboResponse.TtsZhuboAllListBean.ZhuboListBean> zhuboList = ttsZhuboAllListBean.getZhuboList();
                    if (zhuboList.size() > 0) {
                        for (QryTtsZhuboResponse.TtsZhuboAllListBean.ZhuboListBean zhuboListBean : zhuboList) {
                            if (speakerCode.equals(zhuboListBean.getSpeakercode())) {
                                selectedSpeaker = zhuboListBean;
                                // 音色分类标识
                                speakerZbid = zhuboListBean.getZbid();
                                // -----------------------------------------
                                // 情感
                                // -----------------------------------------
                                emotionJson = selectedSpeaker.getEmotion();
                                //标音特效
                                selectedSpeaker.getFeature();
                                //是否支持插入停顿
                                pauseFlag = selectedSpeaker.getPause();
                                if (!TextUtils.isEmpty(emotionJson)) {
                                    List<EmotionListBean> emotionList = new Gson().fromJson(emotionJson,
                                            new TypeToken<List<EmotionListBean>>() {
                                            }.getType());
                                    if (emotionList != null && emotionList.size() > 0) {
                                        emotionCode = SpUtils.getString(BaseApplication.context, "emotionCode", "");
                                        emotionTitle = SpUtils.getString(BaseApplication.context, "emotionTitle", "");
                                        if (TextUtils.isEmpty(emotionCode)) {
                                            emotionCode = emotionList.get(0).getCode();
                                        }
                                        if (TextUtils.isEmpty(emotionTitle)) {
                                            emotionTitle = emotionList.get(0).getTitle();
                                        }
                                    }
                                }
                                //音调是否允许调整（0-不允许，1-允许）
                                pitchEnabled = selectedSpeaker.getIspitch();
                                // The matched speaker is stored as JSON so onCreateView restores
                                // the same speaker on the next launch.
                                String selectedSpeakerStr = new Gson().toJson(selectedSpeaker);
                                if (!TextUtils.isEmpty(selectedSpeakerStr)) {
                                    if (!TextUtils.isEmpty(speakerCode) && !TextUtils.isEmpty(speakerHead) && !TextUtils.isEmpty(speakerName)) {
                                        SpUtils.putString(BaseApplication.context, "speakerSelectInfo", selectedSpeakerStr);
                                        SpUtils.putString(BaseApplication.context, "speakerCode", speakerCode);
                                        SpUtils.putString(BaseApplication.context, "speakerHead", speakerHead);
                                        SpUtils.putString(BaseApplication.context, "speakerName", speakerName);
                                        SpUtils.putString(BaseApplication.context, "zbid", speakerZbid);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // -----------------------------------------
        // 主播切换tab
        // -----------------------------------------
        //当前音色所在分组
        String speaId = speakerZbid;
        // Finds the first group holding the speaker's zbid, and the labelled break leaves both
        // loops at once; if no group matches, speakerPosition keeps its previous value.
        outer:
        for (int i = 0; i < tabSpeakerGroups.size(); i++) {
            List<QryTtsZhuboResponse.TtsZhuboAllListBean.ZhuboListBean> zhuboList = ((QryTtsZhuboResponse.TtsZhuboAllListBean) tabSpeakerGroups.get(i)).getZhuboList();
            for (int j = 0; j < zhuboList.size(); j++) {
                if (zhuboList.get(j).getZbid().equals(speaId)) {
                    speakerPosition = i;
                    break outer;
                }
            }
        }
        tabAdapter.selectedPosition = speakerPosition;
        tabAdapter.notifyDataSetChanged();
        //当前音色
        currentZbid = SpUtils.getString(BaseApplication.context, "zbid", "");
        loadSpeakersForTab(speakerPosition);
    }

    /**
     * Shows or hides the option row and bottom bar for hideOptButton and showOptButton events with
     * a 500 ms alpha animation; other event types are ignored.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void activityFunc(PubEventBus pubEventBus) {
        if (pubEventBus == null) {
            return;
        }
        if ("hideOptButton".equals(pubEventBus.getEventType())) {
            linearOption.setVisibility(View.GONE);
            relativeBottom.setVisibility(View.GONE);
            ObjectAnimator animator1 = ObjectAnimator.ofFloat(linearOption, "alpha", 1.0f, 0.0f);
            animator1.setDuration(500);
            animator1.start();
            ObjectAnimator animator2 = ObjectAnimator.ofFloat(relativeBottom, "alpha", 1.0f, 0.0f);
            animator2.setDuration(500);
            animator2.start();
        } else if ("showOptButton".equals(pubEventBus.getEventType())) {
            linearOption.setVisibility(View.VISIBLE);
            relativeBottom.setVisibility(View.VISIBLE);
            ObjectAnimator animator1 = ObjectAnimator.ofFloat(linearOption, "alpha", 0.0f, 1.0f);
            animator1.setDuration(500);
            animator1.start();
            ObjectAnimator animator2 = ObjectAnimator.ofFloat(relativeBottom, "alpha", 0.0f, 1.0f);
            animator2.setDuration(500);
            animator2.start();
        }
    }

    /**
     * Lets the input box scroll its own text inside a scrolling parent: while the text overflows,
     * the parent is asked not to intercept the gesture until ACTION_UP. Returning false keeps the
     * EditText's own touch handling.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (v.getId() == R.id.et_input) {
            EditText editText = etInput;
            int y = editText.getScrollY();
            int height = editText.getLayout().getHeight();
            int padding = editText.getCompoundPaddingTop() + editText.getCompoundPaddingBottom();
            int viewHeight = editText.getHeight();
            int canScrollHeight = viewHeight - padding;
            // maxScrollRange is how far the text can scroll, layout height minus visible content
            // height: layout 900, view 400 and padding 40 give 900 − 360 = 540, while 0 means the
            // text fits.
            int maxScrollRange = height - canScrollHeight;

            if (maxScrollRange != 0) {
                if (y > 0 || y < maxScrollRange - 1) {
                    v.getParent().requestDisallowInterceptTouchEvent(true);
                    if (event.getAction() == MotionEvent.ACTION_UP) {
                        v.getParent().requestDisallowInterceptTouchEvent(false);
                    }
                }
            }
        }
        return false;
    }

    /**
     * A tab click selects the group, stops all playback and previews, then fills the speaker list
     * with that group's visible speakers.
     */
    @Override
    public void onItemClick(View view, int position) {
        tabAdapter.selectedPosition = position;
        tabAdapter.notifyDataSetChanged();
        speakerPosition = position;
        stopAllPlayback();
        loadSpeakersForTab(position);
    }

    /**
     * 初始化语音播放器
     */
    public final void initVoicePlayer() {
        // Players are created only when missing, so repeated calls keep the same instances;
        // backgroundPlayer is created here too, which stopAllPlayback and the 1 handler case rely
        // on.
        if (voicePlayer == null) {
            voicePlayer = new MediaPlayer();//实例化
        }
        //设置音量
        voicePlayer.setVolume(1.0f, 1.0f);
        //是否循环
        voicePlayer.setLooping(false);
        voicePlayer.setScreenOnWhilePlaying(true);
        if (backgroundPlayer == null) {
            backgroundPlayer = new MediaPlayer();//实例化
        }
    }

    /**
     * 初始化预听播放器
     */
    public final void initPreviewPlayer() {
        if (previewPlayer == null) {
            previewPlayer = new MediaPlayer();//实例化
        }
        //设置音量
        previewPlayer.setVolume(1.0f, 1.0f);
        //是否循环
        previewPlayer.setLooping(false);
    }

    /**
     * 合成音频作品
     *
     * @param inputPath
     */
    public final void applyVolumeAndEncode(String inputPath) {
        // Final encode step: scales the input by textVolume and writes stereo 128 kbit/s 44.1 kHz
        // audio to mixPath, then previews it for actionMode 0 or uploads it for actionMode 1.
        // mixPath must already be set by the 400 handler case.
        String title = "作品制作中";
        showCircleDialog(title);
        // 保存到新的文件路径
        final RxFFmpegCommandList cmdlist = new RxFFmpegCommandList();
        cmdlist.append("-y");
        cmdlist.append("-i");
        cmdlist.append(inputPath);
        cmdlist.append("-filter:");
        // 设置音频音量
        cmdlist.append("volume=" + textVolume);
        // 设置音频声道数量
        cmdlist.append("-ac");
        cmdlist.append("2");
        // 设置音频比特率
        cmdlist.append("-ab");
        cmdlist.append("128k");
        // 设置采样率
        cmdlist.append("-ar");
        cmdlist.append("44100");
        // 输出文件
        cmdlist.append(mixPath);
        final String[] commands = cmdlist.build();
        RxFFmpegInvoke.getInstance()
                .runCommandRxJava(commands)
                .subscribe(new RxFFmpegSubscriber() {
                    @Override
                    public void onFinish() {
                        dismissCircleDialog();//关闭Loading
                        if (actionMode == 0) {//预听
                            playAudio(mixPath);
                        } else if (actionMode == 1) {//保存作品
                            //上传音频
                            uploadMp3();
                        }
                    }

                    @Override
                    public void onCancel() {
                        dismissCircleDialog();//关闭Loading
                        ToastUtil.show("已取消");
                    }

                    @Override
                    public void onError(String message) {
                        dismissCircleDialog();//关闭Loading
                        ToastUtil.show("出错了：" + message);
                    }

                    @Override
                    public void onProgress(int progress, long progressTime) {
                        if (progress >= 0 && progress <= 100) {
                            circleDialog.setProgress(progress);
                        }
                    }
                });
        //取消回调
        circleDialog.setOnCancelListener(new CancelExitListener());
    }

    /**
     * 上传作品字段
     *
     * @param workMp3Url
     * @param shareUrl
     */
    public final void uploadWork(String workMp3Url, String shareUrl) {
        // Creates the work record after the mix has been uploaded: builds a CrtWorkRequest from
        // the current settings and device ids, posts it encrypted, decodes the reply and reports
        // 800 on success or 700 on any failure.
        String model = ToastUtil.getPhoneModel();
        String qd = SpUtils.getString(BaseApplication.context, "qd", "");
        String bimei = SpUtils.getString(BaseApplication.context, "bimei", "");
        String simei = SpUtils.getString(BaseApplication.context, "simei", "");
        String did = SpUtils.getString(BaseApplication.context, "did", "");
        String userId = SpUtils.getString(BaseApplication.context, "userId", "");
        String appVersion = SpUtils.getString(BaseApplication.context, "appVersionCode", "");
        // At least one of device id or user id is required; with neither, a toast is shown and
        // nothing is sent.
        if (TextUtils.isEmpty(did) && TextUtils.isEmpty(userId)) {
            ToastUtil.show("该设备无法识别，请登录后再操作");
            return;
        }
        //作品结构
        String vip;
        if (ToastUtil.isVip()) {
            vip = "1";
        } else {
            vip = "0";
        }
        // The text is read from the box at this moment rather than from inputText, so it includes
        // any edits made after synthesis started.
        CrtWorkRequest.ListBean listBean = new CrtWorkRequest.ListBean("1", workTitle, speakerHeadUrl, speakerName,
                speakerCode, speechRate + "", bgMusicName, bgMusicUrl, etInput.getText().toString(),
                textVolume + "", bgVolume + "", textDelayTime + "", bgDelayTime + "",
                workMp3Url, shareUrl, "", "", vip, pitchRate + "", speakerZbid, emotionCode, effectIndex + "", workExtra);
        //作品集合
        ArrayList<CrtWorkRequest.ListBean> list = new ArrayList<>();
        list.add(listBean);
        CrtWorkRequest crtWorkRequest = new CrtWorkRequest(model, qd, bimei, simei, did, userId, appVersion, list);
        Gson gson = new Gson();
        String json = gson.toJson(crtWorkRequest);
        // Results go to messageHandler as messages instead of touching views inside the callback.
        HttpClientHelper.getInstance().postEncrypted(getActivity(), "请求中...", ApiUrls.createWorkUrl, json, new HttpClientHelper.ResponseCallback() {
            @Override
            public void onSuccess(Response response) throws IOException {
                String string = response.body().string();
                if (!string.contains("resp=")) {
                    messageHandler.sendEmptyMessage(700);
                    return;
                }
                // The reply has the shape resp=<data>&<four-character name>=<key>: index 5 skips
                // resp=, and the second part starts five characters after the ampersand, so
                // resp=abc&key=def yields abc and def before URL decoding.
                String part1 = string.substring(5, string.indexOf("&"));
                String part2 = string.substring(string.indexOf("&") + 5, string.length());
                //URL解码
                part1 = URLDecoder.decode(part1, "UTF-8");
                part2 = URLDecoder.decode(part2, "UTF-8");
                try {
                    // The second part is Base64-decoded and passed to CryptoHelper.decryptKey; the
                    // last 16 characters of that result are the key that decrypts the first part
                    // into JSON.
                    byte[] aesKeyBytes = CryptoHelper.decryptKey(Base64Encoder.decode(part2));
                    String aesKeyOriginal = new String(aesKeyBytes);
                    //原始文本解密
                    String result = CryptoHelper.decrypt(part1, aesKeyOriginal.substring(aesKeyOriginal.length() - 16));
                    // A body without rc, a non-zero rc or an empty model list all end as message
                    // 700.
                    if (!result.contains("rc")) {
                        messageHandler.sendEmptyMessage(700);
                        return;
                    }
                    CrtWorkResponse workResponse = gson.fromJson(result, CrtWorkResponse.class);
                    String rc = workResponse.getRc();
                    List<CrtWorkResponse.ModelBean> model1 = workResponse.getModel();
                    if ("0".equals(rc) && model1.size() > 0) {
                        // These fields are written before 800 is queued, and the 800 case acts
                        // only when all three are non-empty.
                        ByteMakeFragment.this.workMp3Url = workMp3Url;
                        ByteMakeFragment.this.shareUrl = model1.get(0).getShareurl();
                        ByteMakeFragment.this.workId = model1.get(0).getWkid();
                        messageHandler.sendEmptyMessage(800);
                    } else {
                        messageHandler.sendEmptyMessage(700);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    e.getMessage();
                    messageHandler.sendEmptyMessage(700);
                }
            }

            @Override
            public void onError(IOException e) {
                e.getMessage();
                messageHandler.sendEmptyMessage(700);
            }
        });
    }

    /**
     * 合成前检查英语音色、缓存和停顿标记
     */
    public final void startSynthesis() {
        // An English speaker rejects text containing Chinese characters; otherwise cached audio is
        // reused, or the whole text goes in one request, or the text is split at pause tags and
        // its segments are synthesized one request at a time.
        if (etInput == null) {
            return;
        }
        //用户选择了英语音色
        String speakerName = this.speakerName;
        if (speakerName != null) {
            if (speakerName.contains("英语")) {
                String inputText = this.inputText;
                if (inputText != null) {
                    // 秒 is stripped first so pause tags do not count as Chinese text; 19968..40869
                    // is U+4E00..U+9FA5, the common CJK ideograph range, so Hello[1秒]world passes
                    // and Hello你好 shows the dialog.
                    if (inputText.contains("秒")) {
                        inputText = inputText.replace("秒", "");
                    }
                    char[] chars = inputText.toCharArray();
                    boolean chinese = false;
                    for (char ch : chars) {
                        if (ch >= 19968 && ch <= 40869) {
                            chinese = true;
                            break;
                        }
                    }
                    if (chinese) {//英语音色，合成中文弹框提醒
                        remindDialog = new RemindDialog(requireActivity());
                        remindDialog.title = "提示";
                        remindDialog.content = "英语主播无法合成中文，请 修改文本 或者 重新选择主播。";
                        remindDialog.setOnClickBottomListener(new RemindDialog.RemindBottomListener() {
                            @Override
                            public void onSure() {
                                remindDialog.dismiss();
                            }

                            @Override
                            public void onCancel() {
                                remindDialog.dismiss();
                            }
                        });
                        remindDialog.show();
                        return;
                    }
                }
            }
        }
        // -----------------------------------------
        // 停止之前的播放
        // -----------------------------------------
        stopPreviewPlayback();
        String cacheDirs = FileUtil.cacheDir;
        if (!FileUtil.exists(cacheDirs)) {
            FileUtil.createDir(cacheDirs);
        }
        // -----------------------------------------
        // 检测音频是否存在,已经合成过不再重复合成
        // -----------------------------------------
        String content = inputText + speakerZbid + speechRate + pitchRate + effectIndex + emotionCode;
        // The key covers the text and every voice parameter, so changing any of them gives a new
        // file name; an existing audioPath goes straight to message 400.
        Md5Hasher md5Hasher = new Md5Hasher();
        cacheKey = md5Hasher.hash(content);
        // md5拼接得到的路径
        audioPath = cacheDirs + "/" + cacheKey + ".mp3";
        originAudioPath = cacheDirs + "/origin-" + cacheKey + ".mp3";
        if (FileUtil.exists(audioPath)) {
            Message message = Message.obtain();
            message.what = 400;
            message.arg1 = 1;
            messageHandler.sendMessage(message);
            return;
        }
        // -----------------------------------------
        //判断是否支持插入停顿
        // -----------------------------------------
        if (!"0".equals(pauseFlag) && !"".equals(pauseFlag)) {
            String speakerZbid = this.speakerZbid;
            String text = this.inputText.trim();
            synthesizeText(speakerZbid, text);
            return;
        }
        // Tags look like [1.5秒] or [2秒]: digits with an optional dot and decimals. With no tag in
        // the text, it is synthesized in one request.
        Pattern pattern = Pattern.compile("\\[(\\d+\\.?\\d*)秒]");
        Matcher matcher = pattern.matcher(inputText);
        if (!matcher.find()) {
            synthesizeText(speakerZbid, inputText.trim());
            return;
        }
        ArrayList<TypedPart> typedParts = new ArrayList<>();
        int pos = 0;
        // find(pos) resets the matcher and searches from pos, so the tag found by the check above
        // is found again here. Text between tags becomes normal parts and tags above 0 seconds
        // become silence parts: 你好[1.5秒]世界 gives 你好, 1.5 and 世界.
        while (matcher.find(pos)) {
            int tagStart = matcher.start();
            int tagEnd = matcher.end();
            float sec;
            try {
                String numStr = matcher.group(1);
                if (numStr != null) {
                    sec = Float.parseFloat(numStr);
                } else {
                    sec = 0;
                }
            } catch (Exception ignored) {
                sec = 0;
            }
            String beforeText = this.inputText.substring(pos, tagStart);
            if (beforeText.length() > 0) {
                typedParts.add(TypedPart.normal(beforeText));
            }
            if (sec > 0) {
                typedParts.add(TypedPart.silence(String.valueOf(sec)));
            }
            pos = tagEnd;
        }
        String tail = this.inputText.substring(pos);
        if (tail.length() > 0) {
            typedParts.add(TypedPart.normal(tail));
        }
        typedParts.toString();
        // 按静音累加延时，每个文本段只带上它前面的停顿
        int accumulated = 0;
        // Silences add up in milliseconds and attach to the next text part as its delay:
        // 你好[1.5秒]世界[0.5秒][2秒]再见 gives 你好 at 0, 世界 at 1500 and 再见 at 2500. A part of only
        // whitespace or punctuation is dropped without resetting the sum, so its delay passes on;
        // trailing silence is dropped.
        contentModels.clear();
        for (TypedPart tp : typedParts) {
            if (tp.type == 1) {
                float sec2 = Float.parseFloat(tp.text);
                accumulated += (int) (sec2 * 1000);
            } else {
                String partText = tp.text.trim();
                String partNoSpace = Pattern.compile("\\s*|\t|\r|\n").matcher(partText).replaceAll("");
                if (TextUtils.isEmpty(partNoSpace) || partText.replaceAll("\\p{P}", "").length() == 0) {
                    continue;
                }
                ContentModel model = new ContentModel(partText, accumulated, false, "");
                contentModels.add(model);
                accumulated = 0;
            }
        }
        contentModels.toString();
        // 引入计数器，全部下载完成后开始拼接
        totalSegments = contentModels.size();
        // doneSegments counts segments already downloaded; if every part was dropped, the list is
        // empty, 0 equals 0 and concatSegments runs at once.
        doneSegments = 0;
        // 显示进度条
        if (circleDialog != null) {
            circleDialog.title = "正在合成";
            circleDialog.show();
            circleDialog.setProgress(0);
        }
        // Each segment's cache key comes from its trimmed text and the voice settings and serves
        // as its file name. Only the first segment not marked downloaded is requested before the
        // loop breaks, so each call starts at most one request.
        for (ContentModel contentModel : contentModels) {
            String segmentText = contentModel.getFileText().trim();
            String bid = segmentText + speakerZbid + speechRate + pitchRate + effectIndex + emotionCode;
            String cacheKey = new Md5Hasher().hash(bid);
            if (TextUtils.isEmpty(contentModel.getFileName())) {
                contentModel.setFileName(cacheKey);
            }
            if (contentModel.isDownload()) {
                doneSegments++;
                continue;
            }
            synthesizeSegment(speakerZbid, segmentText, cacheKey);
            break;
        }
        // Posts a progress update right away so the dialog reflects the segments already counted.
        messageHandler.sendEmptyMessage(200);
        if (doneSegments == contentModels.size()) {
            concatSegments();
        }
    }

    /**
     * 不带停顿标记的文本转音频
     *
     * @param zbid
     * @param text
     */
    public final void synthesizeText(String zbid, String text) {
        // Single-request synthesis: on success the server's ttstime becomes the progress total,
        // ProgressTickRunnable runs on synthExecutor, and the audio is downloaded to
        // originAudioPath as type zt. Empty text returns with a toast.
        if (TextUtils.isEmpty(text)) {
            ToastUtil.show("请先输入文本内容");
            return;
        }
        String speakerCodeTrim = speakerCode;
        HashMap<String, Object> map = new HashMap<>();
        map.put("speakerCode", speakerCodeTrim);
        MobclickAgent.onEventObject(Analytics.context, "tts-start", map);
        totalSegments = 1;
        doneSegments = 0;
        if (circleDialog != null) {
            circleDialog.title = "正在合成";
            circleDialog.show();
            circleDialog.setProgress(0);
        }
        Observable apiCall = ApiClient.getInstance().synthesizeSpeech(text, zbid, volume,
                String.valueOf(speechRate), String.valueOf(pitchRate), sampleRate, scene, audioFormat, emotionCode, String.valueOf(effectIndex));
        Disposable observer = apiCall.subscribe(new Consumer() {
            @Override
            public void accept(Object o) throws Exception {
                ResultV2 resultV2 = (ResultV2) o;
                int rc = resultV2.getRc();
                SyncTtsResponse model = (SyncTtsResponse) resultV2.getModel();
                if (rc == 0 && model != null) {
                    // -----------------------------------------
                    // 定时器,模拟进度条
                    // -----------------------------------------
                    totalSegments = model.getTtstime();

                    ProgressTickRunnable tickRunnable = new ProgressTickRunnable(ByteMakeFragment.this);
                    Thread progressThread = new Thread(tickRunnable);
                    if (synthExecutor == null || synthExecutor.isShutdown()) {
                        synthExecutor = Executors.newSingleThreadExecutor();
                    }
                    synthExecutor.execute(progressThread);
                    synthesizedUrl = model.getAudiourl();
                    downloadAndSynthesize(ByteMakeFragment.this, synthesizedUrl, originAudioPath, "zt", "");
                    Analytics.onEventResult("success");
                } else {
                    dismissCircleDialog();
                    ToastUtil.show("合成失败，请重试！");
                    Analytics.onEventResult("failed");
                }
            }
        }, new Consumer() {
            @Override
            public void accept(Object o) throws Exception {
                Throwable throwable = (Throwable) o;
                throwable.printStackTrace();
                dismissCircleDialog();
                // On error, CacheFileDeleteTask is queued for audioPath on ioExecutor; a null
                // message is logged as cancel in analytics, anything else as failure.
                submitTask(ByteMakeFragment.this, audioPath);
                if (throwable.getMessage() != null) {
                    Analytics.onEventResult("failed");
                } else {
                    Analytics.onEventResult("cancel");
                }
            }
        });
        disposable = observer;
    }

    //分段合成完毕，开始拼接
    public final void concatSegments() {
        // Collects segment files in order and stops at the first missing one, so only a leading
        // run of segments is joined. The keys must be built exactly as in startSynthesis, from the
        // same trimmed text and settings, or the files are not found.
        concatModels.clear();
        for (int i = 0; i < contentModels.size(); i++) {
            String bid = contentModels.get(i).getFileText().trim() + speakerZbid + speechRate + pitchRate + effectIndex + emotionCode;
            String cacheKey = new Md5Hasher().hash(bid);
            String cacheFile = FileUtil.cacheDir + "/" + cacheKey + ".mp3";
            if (!FileUtil.exists(cacheFile)) {
                break;
            }
            ConcatMusicModel model = new ConcatMusicModel(cacheFile, contentModels.get(i).getDelayTime());
            concatModels.add(model);
        }
        if (concatModels.size() > 0) {
            // With one file, its delay is written straight into audioPath and message 400 follows,
            // which relies on addDelayToAudio having written the file by the time it returns.
            if (concatModels.size() == 1) {
                concatModels.get(0).getDelayTime();
                addDelayToAudio(concatModels.get(0).getFilePath(), audioPath, concatModels.get(0).getDelayTime());
                dismissCircleDialog();
                Message message = Message.obtain();
                message.what = 400;
                messageHandler.sendMessage(message);
            } else {
                //给每段文本音频加上延时
                for (int i = 0; i < concatModels.size(); i++) {
                    concatModels.get(i).getDelayTime();
                    // Each segment is re-encoded with its silence in front into cacheDir/0.mp3,
                    // 1.mp3 and so on; these index names are reused on every run.
                    int delayTime = concatModels.get(i).getDelayTime();
                    String outputDelayFile = FileUtil.cacheDir + "/" + i + ".mp3";
                    addDelayToAudio(concatModels.get(i).getFilePath(), outputDelayFile, delayTime);
                }
                String outputAudio = audioPath;
                int fileCount = concatModels.size();
                // The concat filter joins fileCount audio-only inputs in order into stream [a],
                // written to audioPath; ConvertFinishSubscriber receives the outcome.
                String filterComplex = "[0:0] [1:0] concat=n=" + fileCount + ":v=0:a=1 [a]";
                RxFFmpegCommandList cmdlist = new RxFFmpegCommandList();
                cmdlist.append("-y");
                for (int i = 0; i < fileCount; i++) {
                    cmdlist.append("-i");
                    cmdlist.append(FileUtil.cacheDir + "/" + i + ".mp3");
                }
                cmdlist.append("-filter_complex");
                cmdlist.append(filterComplex);
                cmdlist.append("-map");
                cmdlist.append("[a]");
                cmdlist.append(outputAudio);
                final String[] commands = cmdlist.build();
                RxFFmpegInvoke.getInstance().runCommandRxJava(commands)
                        .subscribe(new ConvertFinishSubscriber(ByteMakeFragment.this));
            }
        } else {
            dismissCircleDialog();
        }
    }

    /**
     * Sends an intent with the CLOSE action to MediaService, then prepares the file
     * asynchronously; isPlaying and the pause icons are set before preparation ends, and
     * PlayThreadListener runs once it is ready. An IOException from setDataSource is only printed.
     */
    public final void playAudio(String path) {
        Intent intent = new Intent(getActivity(), MediaService.class);
        intent.setAction("com.yz.studio.booknotify.CLOSE");
        getActivity().startService(intent);
        try {
            if (voicePlayer == null) {
                initVoicePlayer();
            }
            voicePlayer.reset();
            voicePlayer.setDataSource(path);// 设置数据源
            voicePlayer.prepareAsync();
            isPlaying = true;
            //界面按钮
            updatePlayButtons(1);

        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Refills speakerList in place from one group, keeping only speakers whose zbstatus is 1; an
     * index outside tabSpeakerGroups returns without touching the list.
     */
    public final void loadSpeakersForTab(int tabIndex) {
        if (tabIndex >= tabSpeakerGroups.size() || tabIndex < 0) {
            return;
        }
        speakerList.clear();
        List<QryTtsZhuboResponse.TtsZhuboAllListBean.ZhuboListBean> speakers = ((QryTtsZhuboResponse.TtsZhuboAllListBean) tabSpeakerGroups.get(tabIndex)).getZhuboList();
        if (speakers.size() > 0) {
            for (QryTtsZhuboResponse.TtsZhuboAllListBean.ZhuboListBean speaker : speakers) {
                //展示状态 （0：隐藏，1：展示）
                if ("1".equals(speaker.getZbstatus())) {
                    speakerList.add(speaker);
                }
            }
        }
        speakerAdapter.selectedZbid = currentZbid;
        speakerAdapter.notifyDataSetChanged();
    }

    /**
     * Submits the text for checking before synthesis; playOrSynthesize passes origin 1 for VIP and
     * 0 otherwise, plus the third-party check flag, and ResultConsumer in mode 1 or
     * MakeRequestErrorConsumer handles the reply.
     */
    public final void synthesizeWithCheck(String text, String origin, String score) {
        showProgressDialog(getResources().getString(R.string.byte_voice_synthesis_check));
        Observable call = ApiClient.getInstance().submitTextCheck(text, origin, score);
        Disposable observer = call.subscribe(new ResultConsumer(this, 1), new MakeRequestErrorConsumer(this, 1));
        disposable = observer;
    }

    /**
     * Keeps the start of the music up to duration by stream copy, with -vn dropping any video or
     * cover stream, into outputPath; FfmpegProgressSubscriber receives mixDelayMs, which the 400
     * case passes as mixDuration in whole seconds.
     */
    public final void cutBgMusic(String path, String outputPath, String duration, int mixDelayMs) {
        String title = "背景音乐裁剪中";
        showCircleDialog(title);
        final RxFFmpegCommandList cmdlist = new RxFFmpegCommandList();
        cmdlist.append("-y");
        // 输入文件
        cmdlist.append("-i");
        cmdlist.append(path);
        cmdlist.append("-vn");
        cmdlist.append("-acodec");
        cmdlist.append("copy");
        // 设置音频起始位置
        cmdlist.append("-ss");
        cmdlist.append("00:00:00");
        // 设置音频时长
        cmdlist.append("-t");
        cmdlist.append(duration);
        // 输出文件
        cmdlist.append(outputPath);
        final String[] commands = cmdlist.build();
        RxFFmpegInvoke.getInstance().runCommandRxJava(commands)
                .subscribe(new FfmpegProgressSubscriber(this, mixDelayMs));
        circleDialog.setOnCancelListener(new MakeCancelListener2(this));
    }

    /**
     * Synthesizes one segment and downloads it to cacheDir/<cacheKey>.mp3 as type fd with that
     * key, the same name concatSegments looks for later.
     */
    public final void synthesizeSegment(String speakerZbid, String content, String cacheKey) {
        String outPath = FileUtil.cacheDir + "/" + cacheKey + ".mp3";
        String speakerCodeTrim = speakerCode;
        HashMap<String, Object> map = new HashMap<>();
        map.put("speakerCode", speakerCodeTrim);
        MobclickAgent.onEventObject(Analytics.context, "tts-start", map);
        Observable apiCall = ApiClient.getInstance().synthesizeSpeech(content, speakerZbid, volume,
                String.valueOf(speechRate), String.valueOf(pitchRate), sampleRate, scene, audioFormat, emotionCode, String.valueOf(effectIndex));
        Disposable observer = apiCall.subscribe(new Consumer() {
            @Override
            public void accept(Object o) throws Exception {
                ResultV2 resultV2 = (ResultV2) o;
                int rc = resultV2.getRc();
                SyncTtsResponse model = (SyncTtsResponse) resultV2.getModel();
                if (rc == 0 && model != null) {
                    String audioURL = model.getAudiourl();
                    downloadAndSynthesize(ByteMakeFragment.this, audioURL, outPath, "fd", cacheKey);
                    Analytics.onEventResult("success");
                } else {
                    dismissCircleDialog();
                    ToastUtil.show("合成失败，请重试！");
                    Analytics.onEventResult("failed");
                }
            }
        }, new Consumer() {
            @Override
            public void accept(Object o) throws Exception {
                Throwable throwable = (Throwable) o;
                throwable.printStackTrace();
                dismissCircleDialog();
                submitTask(ByteMakeFragment.this, audioPath);
                if (throwable.getMessage() != null) {
                    Analytics.onEventResult("failed");
                } else {
                    Analytics.onEventResult("cancel");
                }
            }
        });
        disposable = observer;
    }

    /**
     * 播放按钮
     */
    public final void playOrSynthesize() {
        // Decides whether text goes through submitTextCheck before synthesis. For non-VIP checks,
        // isopenthirdcheck is 0 only when third-party checking is off (0) and the stored count
        // exceeds thirdCheckCount: with a limit of 10, count 11 gives 0 and count 10 gives 1.
        if ("1".equals(userType)) {//VIP
            if ("1".equals(examineStatus)) {//人工审核
                synthesizeWithCheck(inputText, "1", "1");
            } else {//人工不审核
                startSynthesis();
            }
        } else {//非VIP
            if ("1".equals(noExamineStatus)) {//人工审核
                int totalCount = SpUtils.getInt(getContext(), "txt_tts_sensitive_count");
                String isopenthirdcheck;
                if ("0".equals(thirdCheckOpen) && totalCount > thirdCheckCount) {
                    isopenthirdcheck = "0";
                } else {
                    isopenthirdcheck = "1";
                }
                synthesizeWithCheck(inputText, "0", isopenthirdcheck);
            } else {//人工不审核
                startSynthesis();
            }
        }
    }

    /**
     * 停止所有播放
     */
    public final void stopAllPlayback() {
        // Stops and resets the voice, background and preview players; isPlaying and the play icons
        // reset only when voicePlayer exists, and backgroundPlayer is used in that block unchecked
        // because initVoicePlayer creates both together.
        if (voicePlayer != null) {
            isPlaying = false;
            voicePlayer.stop();
            voicePlayer.reset();
            backgroundPlayer.stop();
            backgroundPlayer.reset();
            updatePlayButtons(0);//按钮
        }
        //停止音乐
        if (backgroundPlayer != null) {
            backgroundPlayer.stop();
            backgroundPlayer.reset();
        }
        stopPreviewPlayback();
    }

    /**
     * 停止预听播放
     */
    public final void stopPreviewPlayback() {
        // reset returns previewPlayer to its idle state so it can take a new data source; every
        // speaker's play status is set to 0 so no row shows a sample as playing.
        if (previewPlayer != null) {
            previewPlayer.stop();
            previewPlayer.reset();
            if (speakerList.size() > 0) {
                for (int j = 0; j < speakerList.size(); j++) {
                    ((QryTtsZhuboResponse.TtsZhuboAllListBean.ZhuboListBean) speakerList.get(j)).setPlayStatus(0);
                }
                speakerAdapter.notifyDataSetChanged();
            }
        }

    }

    /**
     * 1 shows the pause label and icons, any other value the play ones; off the main thread
     * nothing changes.
     */
    public final void updatePlayButtons(int isPlaying) {
        if (Util.isOnMainThread()) {
            if (isPlaying == 1) {
                tvPlayText.setText("点击暂停");
                Glide.with(BaseApplication.context).load(R.drawable.play_smallpause).centerCrop()
                        .placeholder(R.drawable.play_smallplaybtn)
                        .error(R.drawable.play_smallplaybtn)
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                        .into(imgLeft);
                Glide.with(BaseApplication.context).load(R.drawable.play_smallpausebtn).centerCrop()
                        .placeholder(R.drawable.play_smallplay)
                        .error(R.drawable.play_smallplay)
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                        .into(imgRight);
            } else {
                tvPlayText.setText("点击试听");
                Glide.with(BaseApplication.context).load(R.drawable.play_smallplaybtn).centerCrop()
                        .placeholder(R.drawable.play_smallplaybtn)
                        .error(R.drawable.play_smallplaybtn)
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                        .into(imgLeft);
                Glide.with(BaseApplication.context).load(R.drawable.play_smallplay).centerCrop()
                        .placeholder(R.drawable.play_smallplay)
                        .error(R.drawable.play_smallplay)
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                        .into(imgRight);
            }
        }
    }

    /**
     * 各种Loading弹框
     *
     * @param text
     */
    public final void showCircleDialog(String text) {
        // The title is set before show so a reused dialog names the current step.
        if (circleDialog != null) {
            circleDialog.title = text;
            circleDialog.show();
        }
    }

    /**
     * Uploads the finished mix at mixPath; ResultConsumer in mode 0 or MakeRequestErrorConsumer
     * handles the reply.
     */
    public final void uploadMp3() {
        showProgressDialog("上传中...");
        Observable apiCall = ApiClient.getInstance().uploadFile(mixPath);
        Disposable observer = apiCall.subscribe(new ResultConsumer(this, 0), new MakeRequestErrorConsumer(this, 0));
        disposable = observer;
    }

    /**
     * Only a hidden dialog takes the new message, so a call while it is showing keeps the old
     * text; 正在查询 stays on screen if a download starts meanwhile.
     */
    public final void showProgressDialog(String title) {
        if (progressDialog != null && !progressDialog.isShowing()) {
            progressDialog.message = title;
            progressDialog.show();
        }
    }

    public final void dismissProgressDialog() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    public final void dismissCircleDialog() {
        if (circleDialog != null) {
            circleDialog.dismiss();
        }
    }

    /**
     * Mixes voice and music: both become float planar stereo at their own gain, the music is
     * delayed bgDelayMs and padded with silence by apad, and amerge stacks them into four channels
     * that -ac 2 folds back to stereo. With the padded music, -shortest ends the output with the
     * voice. ComposeSubscriber handles completion.
     */
    public static void mixAudioTracks(ByteMakeFragment fragment, String voicePath, String bgPath, String outPath,
                                      double voiceVolume, double bgVolume, int bgDelayMs) {
        String title = "作品合成中";
        fragment.showCircleDialog(title);
        // With voiceVolume 1.0, bgVolume 0.6 and bgDelayMs 1000 the chain reads volume=1.0 on the
        // voice and volume=0.6,adelay=1000|1000|1000 on the music.
        String filter = "[0:a]aformat=sample_fmts=fltp:channel_layouts=stereo,volume=" + voiceVolume
                + "[a0]; [1:a]aformat=sample_fmts=fltp:channel_layouts=stereo,volume=" + bgVolume
                + ",adelay=" + bgDelayMs + "|" + bgDelayMs + "|" + bgDelayMs
                + ",apad[a1]; [a0][a1]amerge=inputs=2[aout]";

        final RxFFmpegCommandList cmdlist = new RxFFmpegCommandList();
        cmdlist.append("-y");
        cmdlist.append("-i");
        cmdlist.append(voicePath);
        cmdlist.append("-i");
        cmdlist.append(bgPath);
        // 创建音频混合滤镜
        cmdlist.append("-filter_complex");
        cmdlist.append(filter);
        cmdlist.append("-shortest");  // 以最短输入为基准
        cmdlist.append("-map");
        cmdlist.append("[aout]");
        cmdlist.append("-ac");
        cmdlist.append("2");
        // 设置音频比特率
        cmdlist.append("-ab");
        cmdlist.append("128k");
        // 设置采样率
        cmdlist.append("-ar");
        cmdlist.append("44100");
        // 输出文件
        cmdlist.append(outPath);

        String[] commands = cmdlist.build();
        RxFFmpegInvoke.getInstance()
                .runCommandRxJava(commands)
                .subscribe(new ComposeSubscriber(fragment));
        fragment.circleDialog.setOnCancelListener(new MakeCancelListener(fragment));
    }

    /**
     * Rewrites the music with a volume expression evaluated per frame: between startTime and
     * endTime seconds the gain is bgVolume divided by 5 when ducking is on, elsewhere bgVolume, so
     * 0.6 becomes 0.12 inside the window. MakeSubscriber receives outputPath and task to continue.
     */
    public static void applyVolumeFilter(ByteMakeFragment fragment, String inputPath, String outputPath,
                                         String startTime, String endTime, String task) {
        String title = "背景音乐制作中";
        fragment.showCircleDialog(title);
        double volume = fragment.bgVolume;
        // 指定时间段内压低背景音量
        String volumes = "volume='if(between(t, " + startTime + "," + endTime + "), "
                + (fragment.duckBgMusicFlag ? volume / 5.0 : volume) + ", " + fragment.bgVolume + ")':eval=frame";

        final RxFFmpegCommandList cmdlist = new RxFFmpegCommandList();
        cmdlist.append("-y");
        // 输入文件
        cmdlist.append("-i");
        cmdlist.append(inputPath);
        // 设置音频音量
        cmdlist.append("-af");
        cmdlist.append(volumes);
        // 输出文件
        cmdlist.append(outputPath);
        final String[] commands = cmdlist.build();
        RxFFmpegInvoke.getInstance()
                .runCommandRxJava(commands)
                .subscribe(new MakeSubscriber(fragment, outputPath, task));
        fragment.circleDialog.setOnCancelListener(new ExitCancelListener());
    }

    /**
     * Prepends delayTime milliseconds of silence to both channels and re-encodes at 128k and 44.1
     * kHz; delayTime 0 only re-encodes. It uses runCommand rather than runCommandRxJava, and
     * callers read the output right after it returns.
     */
    public final void addDelayToAudio(String fileText, String outputPath, int delayTime) {
        RxFFmpegCommandList cmdlist = new RxFFmpegCommandList();
        cmdlist.append("-y");
        cmdlist.append("-i");
        cmdlist.append(fileText);
        cmdlist.append("-b");
        cmdlist.append("128k");
        cmdlist.append("-ar");
        cmdlist.append("44100");
        cmdlist.append("-filter_complex");
        // 在音频前面加静音，双声道
        cmdlist.append("adelay=" + delayTime + "|" + delayTime);
        cmdlist.append(outputPath);
        final String[] commands = cmdlist.build();
        RxFFmpegInvoke.getInstance().runCommand(commands, null);
    }

    /**
     * Static form of dismissCircleDialog for callers that hold only the fragment.
     */
    public static void dismissCircleDialogStatic(ByteMakeFragment fragment) {
        if (fragment.circleDialog != null) fragment.circleDialog.dismiss();
    }

    /**
     * Downloads synthesized audio to outPath; AudioConvertConsumer receives the type (zt for the
     * whole text, fd for a segment) and the cache key, and ErrorConsumer any failure. An empty URL
     * or path shows a toast and closes the progress dialog.
     */
    public static void downloadAndSynthesize(ByteMakeFragment fragment, String surl, String outPath, String type, String cacheKey) {
        String path = FileUtil.cacheDir;
        if (!FileUtil.exists(path)) {
            FileUtil.createDir(path);
        }
        // -----------------------------------------
        // 下载音频并合成
        // -----------------------------------------
        if (!TextUtils.isEmpty(surl) && !TextUtils.isEmpty(outPath)) {
            Observable apiCall2 = ApiClient.getInstance().download(surl, outPath);
            Disposable observer = apiCall2.subscribe(new AudioConvertConsumer(fragment, type, cacheKey, outPath), new ErrorConsumer(fragment));
            fragment.disposable = observer;
        } else {
            ToastUtil.show("音频开小差了，合成失败");
            fragment.dismissCircleDialog();
        }
    }

    /**
     * Recreates ioExecutor if onStop or onDestroy shut it down, then queues CacheFileDeleteTask
     * for the given path.
     */
    public static void submitTask(ByteMakeFragment fragment, String audioPath) {
        if (fragment.ioExecutor == null || fragment.ioExecutor.isShutdown()) {
            fragment.ioExecutor = Executors.newSingleThreadExecutor();
        }
        fragment.ioExecutor.execute(new Thread(new CacheFileDeleteTask(audioPath)));
    }

    /**
     * Holds the fragment weakly so queued messages do not keep a destroyed fragment alive; once it
     * has been collected, messages are ignored.
     */
    public static final class MakeHandler extends Handler {
        public WeakReference<ByteMakeFragment> fragmentRef;

        public MakeHandler(ByteMakeFragment fragment) {
            fragmentRef = new WeakReference<>(fragment);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            ByteMakeFragment fragment = fragmentRef.get();
            if (fragment != null) {
                switch (msg.what) {
                    // ------------------------
                    //  播放音频
                    // ------------------------
                    case 1:
                        // Starts the voice and drops the background music to 15% volume;
                        // MediaPlayer.start needs both players to be prepared by now.
                        fragment.voicePlayer.start();
                        fragment.backgroundPlayer.setVolume(0.15f, 0.15f);
                        break;
                    // ------------------------
                    //  合成进度条
                    // ------------------------
                    case 200: {
                        // Percent done, e.g. 2 of 5 segments gives 40; a full 100 is shown as 99
                        // so the bar never reads complete here.
                        int progress = 0;
                        int done = fragment.doneSegments;
                        if (done > 0 && fragment.totalSegments > 0) {
                            progress = (int) ((float) done / fragment.totalSegments * 100.0F);
                        }
                        if (fragment.circleDialog != null && fragment.circleDialog.isShowing()) {
                            if (progress == 100) {
                                fragment.circleDialog.setProgress(99);
                            } else {
                                fragment.circleDialog.setProgress(progress);
                            }
                        }
                        break;
                    }
                    case 300:
                        ToastUtil.show("音频操作失败了，请稍后再试！");
                        break;
                    // ------------------------
                    //  合成完成，混音
                    // ------------------------
                    case 400: {
                        // Mix stage. The placeholder name means no music, so the path is cleared
                        // and hasBgMusic becomes false.
                        fragment.totalSegments = 0;
                        fragment.doneSegments = 0;
                        if ("背景音乐".equals(fragment.bgMusicName)) {
                            fragment.bgMusicPath = "";
                        }
                        fragment.hasBgMusic = !TextUtils.isEmpty(fragment.bgMusicPath) && FileUtil.exists(fragment.bgMusicPath);
                        // The mix result is cached under a hash of text, music name, volumes,
                        // delays, speaker, rate, pitch, emotion, music presence and ducking settings. A match
                        // skips straight to play or upload.
                        fragment.mixHash = new Md5Hasher().hash(fragment.etInput.getText().toString() +
                                fragment.bgMusicName + fragment.textVolume + fragment.bgVolume + fragment.textDelayTime + fragment.bgDelayTime + fragment.speakerCode +
                                fragment.speechRate + fragment.pitchRate + fragment.emotionCode + fragment.hasBgMusic + fragment.duckBgMusicFlag + "false" + fragment.duckDivisor);
                        fragment.mixPath = FileUtil.cacheDir + "/mix" + fragment.mixHash + ".mp3";
                        // With music and no cached mix, the music has to cover textDelayTime plus
                        // voice plus bgDelayTime seconds: music 125.8 s floors to 125, voice 42.3
                        // s rounds up to 43, delays 1 and 1 give 45, so it is cut to 45 s. A
                        // cached mix goes straight to play or upload.
                        if (FileUtil.exists(fragment.bgMusicPath) && fragment.hasBgMusic) {
                            if (!FileUtil.exists(fragment.mixPath)) {
                                int durationSec = (int) Math.floor(ToastUtil.getAudioDuration(fragment.bgMusicPath) / 1000.0);
                                fragment.mixDuration = (int) Math.ceil(ToastUtil.getAudioDuration(fragment.audioPath) / 1000.0);
                                int audioTime = fragment.textDelayTime + fragment.mixDuration + fragment.bgDelayTime;
                                if (durationSec >= audioTime) {
                                    String durationText = ToastUtil.formatDuration(audioTime * 1000);
                                    fragment.cutBgMusic(fragment.bgMusicPath, fragment.cutBgMusicPath, durationText, fragment.mixDuration);
                                } else {
                                    //背景音乐不够长，循环拼接
                                    String durationText = ToastUtil.formatDuration(audioTime * 1000);
                                    // Shorter music is looped: 30 s of music and 72 s needed give
                                    // ceil(72 / 30) = 3 copies joined into concatBgMusicPath,
                                    // after which FfmpegExportSubscriber continues with the cut
                                    // path and duration.
                                    int loopCount = (int) Math.ceil((double) audioTime / durationSec);
                                    String musicPath = fragment.bgMusicPath;
                                    String concatOutPath = fragment.concatBgMusicPath;
                                    String cutOutPath = fragment.cutBgMusicPath;
                                    int mixDuration = fragment.mixDuration;
                                    fragment.showCircleDialog("音乐保存中(较耗时)");
                                    String filterComplex = "[0:0] [1:0] concat=n=" + loopCount + ":v=0:a=1 [a]";
                                    final RxFFmpegCommandList cmdlist = new RxFFmpegCommandList();
                                    cmdlist.append("-y");
                                    for (int i = 0; i < loopCount; i++) {
                                        cmdlist.append("-i");
                                        cmdlist.append(musicPath);
                                    }
                                    cmdlist.append("-filter_complex");
                                    cmdlist.append(filterComplex);
                                    cmdlist.append("-map");
                                    cmdlist.append("[a]");
                                    cmdlist.append(concatOutPath);
                                    final String[] ffmpegCommands = cmdlist.build();
                                    RxFFmpegInvoke.getInstance().runCommandRxJava(ffmpegCommands)
                                            .subscribe(new FfmpegExportSubscriber(fragment, mixDuration, concatOutPath, cutOutPath, durationText));
                                    fragment.circleDialog.setOnCancelListener(new FfmpegCancelListener());
                                }
                            } else {
                                if (fragment.actionMode == 0) {
                                    fragment.playAudio(fragment.mixPath);
                                } else if (fragment.actionMode == 1) {
                                    fragment.uploadMp3();
                                }
                            }
                        } else if (FileUtil.exists(fragment.whiteMusicPath)) {
                            if (fragment.useWhiteMusic) {
                                String outputVoiceAudio = fragment.addWhiteVoicePath;
                                fragment.showCircleDialog("制作中");
                                RxFFmpegCommandList cmdlist = new RxFFmpegCommandList();
                                cmdlist.append("-y");
                                cmdlist.append("-i");
                                cmdlist.append(fragment.audioPath);
                                cmdlist.append("-i");
                                cmdlist.append(fragment.whiteMusicPath);
                                //在语音后拼接空白音频
                                cmdlist.append("-filter_complex");
                                cmdlist.append("[0:0] [1:0] concat=n=2:v=0:a=1 [a]");
                                cmdlist.append("-map");
                                cmdlist.append("[a]");
                                cmdlist.append(outputVoiceAudio);
                                String[] cmds = cmdlist.build();
                                RxFFmpegInvoke.getInstance().runCommandRxJava(cmds)
                                        .subscribe(new TtsSubscriber(fragment, outputVoiceAudio));
                                fragment.circleDialog.setOnCancelListener(new FFmpegCancelListener());
                            } else {
                                fragment.applyVolumeAndEncode(fragment.audioPath);
                            }
                        } else if ((int) Math.ceil(ToastUtil.getAudioDuration(fragment.audioPath) / 1000.0) < 3) {
                            String input = fragment.audioPath;
                            String output = fragment.delayedPath;
                            //3秒以内的音频，前面推迟2.1秒
                            RxFFmpegCommandList cmdlist = new RxFFmpegCommandList();
                            cmdlist.append("-y");
                            cmdlist.append("-i");
                            cmdlist.append(input);
                            cmdlist.append("-filter_complex");
                            cmdlist.append("adelay=2100|2100");
                            cmdlist.append(output);
                            String[] cmds = cmdlist.build();
                            RxFFmpegInvoke.getInstance().runCommand(cmds, null);
                            fragment.applyVolumeAndEncode(output);
                        } else {
                            fragment.applyVolumeAndEncode(fragment.audioPath);
                        }
                        break;
                    }
                    // ------------------------
                    //  提示弹框
                    // ------------------------
                    case 500:
                        // Closes the progress dialog and shows one RemindDialog, returning early
                        // if one is already showing.
                        fragment.dismissCircleDialog();
                        if (fragment.remindDialog != null && fragment.remindDialog.isShowing()) {
                            return;
                        }
                        fragment.remindDialog = new RemindDialog(fragment.attachedContext);
                        fragment.remindDialog.title = "制作中断";
                        fragment.remindDialog.content = "1、请检查文本中是否含有特殊字符。\n2、请检查是否存在‘[0.5秒]，[0.5秒]’这种格式的文本，两个[0.5秒]之间必须要有文本内容，否则会制作中断。\n3、请检查网络环境是否异常。\n4、是否自己取消的。\n5、如有其他疑问，可以咨询客服。";
                        fragment.remindDialog.setOnClickBottomListener(new RemindDialog.RemindBottomListener() {
                            @Override
                            public void onSure() {
                                fragment.remindDialog.dismiss();
                            }

                            @Override
                            public void onCancel() {
                                fragment.remindDialog.dismiss();
                            }

                        });
                        fragment.remindDialog.show();
                        break;
                    // ------------------------
                    //  上传完成，创建作品
                    // ------------------------
                    case 600: {
                        // msg.obj must carry the UploadMp3Response; its mp3 and share URLs are
                        // passed to uploadWork.
                        UploadMp3Response uploadMp3Response = (UploadMp3Response) msg.obj;
                        String audioUrl = uploadMp3Response.getModel().getMp3url();
                        String shareUrl = uploadMp3Response.getModel().getShareurl();
                        fragment.uploadWork(audioUrl, shareUrl);
                        break;
                    }
                    case 700:
                        ToastUtil.show("请求失败，请稍后再试！");
                        break;
                    case 800:
                        // Opens the work detail screen with all settings and a price from
                        // calcPayMoney for the text length, then clears workExtra and the stored
                        // draft text so the next session starts empty.
                        if (!TextUtils.isEmpty(fragment.workMp3Url) && !TextUtils.isEmpty(fragment.shareUrl)
                                && !TextUtils.isEmpty(fragment.workId)) {
                            int length = fragment.etInput.getText().toString().length();
                            String payMoney = ToastUtil.calcPayMoney(length);
                            fragment.workExtra = "";
                            Intent intent = new Intent(fragment.getActivity(), ByteVoiceDetailActivity.class);
                            intent.putExtra("title", fragment.workTitle);
                            intent.putExtra("headUrl", fragment.speakerHeadUrl);
                            intent.putExtra("name", fragment.speakerName);
                            intent.putExtra("musicLrc", "");
                            intent.putExtra("musicPath", fragment.workMp3Url);
                            intent.putExtra("content", fragment.etInput.getText().toString());
                            intent.putExtra("speakerCode", fragment.speakerCode);
                            intent.putExtra("speechRate", fragment.speechRate);
                            intent.putExtra("pitchRate", fragment.pitchRate);
                            intent.putExtra("bgMusicName", fragment.bgMusicName);
                            intent.putExtra("bgMusicUrl", fragment.bgMusicUrl);
                            intent.putExtra("textVolume", fragment.textVolume);
                            intent.putExtra("bgVolume", fragment.bgVolume);
                            intent.putExtra("textDelayTime", fragment.textDelayTime);
                            intent.putExtra("bgDelayTime", fragment.bgDelayTime);
                            intent.putExtra("shareUrl", fragment.shareUrl);
                            intent.putExtra("payMoney", payMoney);
                            intent.putExtra("showText", "已付费，免费导出");
                            intent.putExtra("crgstatus", "0");
                            intent.putExtra("wkid", fragment.workId);
                            intent.putExtra("sourcePage", "制作配音");
                            fragment.getActivity().startActivity(intent);
                            SpUtils.putString(BaseApplication.context, "cacheMakeText", "");
                        }
                        break;
                    default:
                        break;
                }
            }
        }
    }

}
