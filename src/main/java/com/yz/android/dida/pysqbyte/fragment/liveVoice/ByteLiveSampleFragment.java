/*
 * Lists sample tones page by page from the server and exports the selected one. loadSamples posts
 * an encoded page request, and its callback fills sampleItems, which the adapter renders.
 * RefreshLoadListener and LoadMoreListener receive this fragment, and each page result stops both
 * indicators. Export starts from showExportDialog or onActivityResult: exportFile downloads the
 * audio to an mp3 file, then announces it, shares it, or hands it to doExportMp4, which draws a
 * cover image and runs FFmpeg to make an mp4. shareUrl, audioUrl and sampleName are read by these
 * actions, and disposable holds whichever subscription was started last.
 */
package com.yz.android.dida.pysqbyte.fragment.liveVoice;

import analytics.Analytics;

import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import util.ExportHelper;
import util.FileUtil;
import util.ToastUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yz.android.dida.R;
import com.yz.android.dida.activity.ChargesActivity;
import com.yz.android.dida.base.BaseApplication;
import com.yz.android.dida.dialog.CircleDialog;
import com.yz.android.dida.dialog.CustomProgressDialog;
import com.yz.android.dida.dialog.ExportDialog;
import com.yz.android.dida.dialog.Remind2Dialog;
import com.yz.android.dida.newapibean.ResultV2;
import com.yz.android.dida.newapibean.V2Request;
import com.yz.android.dida.newapibean.v2model.QrySampleTonesResponse;
import com.yz.android.dida.pysqbyte.adapter.ByteLiveSampleRecycleAdapter;

import util.AppInstallChecker;

import io.microshow.rxffmpeg.RxFFmpegCommandList;
import io.microshow.rxffmpeg.RxFFmpegInvoke;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import okhttp3.RequestBody;

import app.api.ApiClient;
import app.api.HttpClientHelper;
import app.api.ErrorIgnoringConsumer;
import app.api.SampleTonesMapper;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;


import livesample.CompletionListener;
import livesample.Mp4ExportSubscriber;
import app.handler.FFmpegCancelListener;
import livesample.LoadMoreListener;
import livesample.PreparedListener;
import livesample.RefreshLoadListener;
import app.ui.callback.Remind2DialogCallback;

public class ByteLiveSampleFragment extends Fragment implements ByteLiveSampleRecycleAdapter.SampleItemClickListener {
    public static final int ZERO = 0;
    //=======Object===========//
    public View rootView;
    /**
     * Holds the subscription started last, by either loadSamples or exportFile; a newer one
     * replaces the reference, and onDestroy disposes only what is held at that time.
     */
    public Disposable disposable;
    /**
     * Built anew by each showExportDialog call; the export and link actions dismiss it if it is
     * showing.
     */
    public ExportDialog exportDialog;

    //=======Views===========//
    @BindView(R.id.refresh_layout)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.recycler_view)
    public RecyclerView recyclerView;
    @BindView(R.id.img_nodata)
    public ImageView imgNoData;
    @BindView(R.id.ll_no_data)
    public LinearLayout llNoData;
    /**
     * Passed to the first load in onCreateView and read by the success callback: when it is 1, the
     * list is cleared before new items are appended.
     */
    public int page = 1;
    /**
     * Sent as the rows parameter of each page request.
     */
    public int pageSize = 10;

    //=======Adapters===========//
    public ByteLiveSampleRecycleAdapter sampleAdapter;

    //=======Fields===========//
    public String pendingAction; //保存点击的操作，等待成功之后继续进行
    /**
     * Created once and reused across view recreations; stopPlayback resets it, and onDestroy
     * releases it and sets it to null.
     */
    public MediaPlayer mediaPlayer;
    /**
     * Belongs to the fragment rather than the view, so it survives onDestroyView; the adapter is
     * built with this same list and is told to redraw after each change.
     */
    public ArrayList<QrySampleTonesResponse.ListBean> sampleItems = new ArrayList<>();
    public int playingPosition = -1;
    /**
     * Copied from each successful response; a last page that leaves items on screen turns
     * load-more off.
     */
    public boolean isLastPage;
    /**
     * Read by openInBrowser and copyLink; an empty value makes the browser action show an
     * invalid-link toast.
     */
    public String shareUrl;
    /**
     * Must be non-empty, together with sampleName, or exportFile only shows the audio-not-found
     * toast.
     */
    public String audioUrl;
    /**
     * Used as the file name of the mp3, the mp4 and the cover png, and as the label of every
     * analytics event sent here.
     */
    public String sampleName;


    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The inflated view is kept in rootView and reused when the view is recreated;
        // onDestroyView detaches it so it can be returned again.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_live_sample, container, false);
        }
        // Binding, layout manager and adapter are rebuilt on every call, even when rootView is
        // reused, so they always point at the current sampleItems list.
        ButterKnife.bind(this, rootView);
        //配置imgNoData
        Glide.with(this).load(R.drawable.nodata_bg).centerCrop().diskCacheStrategy(DiskCacheStrategy.RESOURCE).into(imgNoData);

        //RecyclerView设置
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        sampleAdapter = new ByteLiveSampleRecycleAdapter(getActivity(), sampleItems);
        recyclerView.setAdapter(sampleAdapter);
        // Item clicks on the adapter come back to this fragment through SampleItemClickListener.
        sampleAdapter.listener = this;

        //SmartRefreshLayout的设置
        refreshLayout.setOnRefreshListener(new RefreshLoadListener(this));
        //设置自动加载更多事件
        refreshLayout.setOnLoadMoreListener(new LoadMoreListener(this));

        /* 初始化media player */
        if (mediaPlayer == null) {
            mediaPlayer = new MediaPlayer();
        }
        // Volume and listeners are set again on each view creation, while the player itself is
        // created only once.
        mediaPlayer.setVolume(1, 1);
        mediaPlayer.setOnPreparedListener(new PreparedListener(this));
        mediaPlayer.setOnCompletionListener(new CompletionListener(this));
        // Loads the page held in the field only while no items are held. After a view recreation
        // the retained items are shown as they are.
        if (sampleItems.isEmpty()) {
            loadSamples(this.page);
        }
        return rootView;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Removing the retained root from its old parent lets the next onCreateView return the
        // same view without it still having a parent.
        if (null != rootView) {
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (null != parent) {
                parent.removeView(rootView);
            }
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Each case acts only when resultCode is its requestCode plus one; for example, 300 with
        // 301 starts an mp3 export, and any other result code is ignored.
        switch (requestCode) {
            case 100: //导出微信
                if (resultCode == 101) {
                    // The share export runs only if the target app is installed; otherwise a toast
                    // asks the user to install it first.
                    if (AppInstallChecker.isWeChatInstalled(BaseApplication.b)) {
                        exportFile("wxfile");
                    } else {
                        ToastUtil.showToast("请先安装微信！");
                    }
                }
                break;
            case 200: //QQ
                if (resultCode == 201) {
                    if (AppInstallChecker.isQQInstalled(BaseApplication.b)) {
                        exportFile("qqfile");
                    } else {
                        ToastUtil.showToast("请先安装QQ！");
                    }
                }
                break;
            case 300: //mp3
                if (resultCode == 301) {
                    exportFile("mp3");
                }
                break;
            case 400: //浏览器打开
                if (resultCode == 401) {
                    openInBrowser();
                }
                break;
            case 500: //复制链接
                if (resultCode == 501) {
                    copyLink();
                }
                break;

            case 700: //mp4
                if (resultCode == 701) {
                    exportFile("mp4");

                }
                break;
            // Replays the action saved in pendingAction when request 800 returns 801: mp4 and
            // copylink run directly, mp3 reopens the export dialog so the user picks the target
            // again, and any other value does nothing.
            case 800:
                if (requestCode == 800 && resultCode == 801) {
                    if ("mp4".equals(pendingAction)) {
                        exportFile("mp4");
                    } else if ("mp3".equals(pendingAction)) {
                        showExportDialog();
                    } else if ("copylink".equals(pendingAction)) {
                        copyLink();
                    }
                }
                break;
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Stop, reset and release free the player, and setting the field to null makes later
        // stopPlayback calls skip it.
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.reset();
            mediaPlayer.release();
            mediaPlayer = null;
        }
        if (exportDialog != null && exportDialog.isShowing()) {
            exportDialog.dismiss();
        }
        // Disposing the held subscription keeps its callbacks from running against this destroyed
        // fragment.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }


    /**
     * Requests one page: page and rows are wrapped, serialized with Gson, encoded by ApiClient and
     * posted as a form body. Whether existing items are cleared depends on the page field, not on
     * pageNo.
     */
    public final void loadSamples(int pageNo) {
        ApiClient apiClient = ApiClient.getInstance();
        int rows = pageSize;
        HashMap<String, Object> params = new HashMap<>();
        params.put("page", pageNo);
        params.put("rows", rows);
        HashMap<String, Object> wrappedParams = V2Request.wrap(params);
        Gson gson = new Gson();
        String body = apiClient.encodeRequest(gson.toJson(wrappedParams));
        RequestBody requestBody = RequestBody.create(HttpClientHelper.formMediaType, body);
        Observable call = apiClient.service.qrySampleTones(requestBody);
        SampleTonesMapper mapper = new SampleTonesMapper(apiClient, gson);
        // The call and the map run on the io scheduler; observeOn moves the result to the main
        // thread, so both callbacks can touch views directly.
        Observable scheduled = call.map(mapper).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        ErrorIgnoringConsumer errorHandler = new ErrorIgnoringConsumer();
        // doOnError runs ErrorIgnoringConsumer as a side effect only; the error still reaches the
        // second consumer below.
        Observable observable = scheduled.doOnError(errorHandler);
        Disposable callbackObserver =
                observable.subscribe(new Consumer<ResultV2>() {
                    @Override
                    public void accept(ResultV2 result) throws Exception {
                        // Both indicators are stopped first, so a refresh or load-more gesture
                        // ends whatever the result.
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                        int rc = result.getRc();
                        QrySampleTonesResponse model = (QrySampleTonesResponse) result.getModel();
                        // A non-zero rc or a missing model leaves the list unchanged and only
                        // decides whether the empty view or the list is shown.
                        if (rc != 0 || model == null) {
                            if (sampleItems.size() == 0) {
                                llNoData.setVisibility(View.VISIBLE);
                                recyclerView.setVisibility(View.GONE);
                            } else {
                                llNoData.setVisibility(View.GONE);
                                recyclerView.setVisibility(View.VISIBLE);
                            }
                        } else {
                            isLastPage = model.isLastPage();
                            List<QrySampleTonesResponse.ListBean> list = model.getList();
                            // Any other page value appends, so 10 items held plus 10 received
                            // gives 20.
                            if (page == 1) { //刷新的是第一页
                                sampleItems.clear();
                            }
                            sampleItems.addAll(list);

                            //判断页面是否是最后一页，然后设置上拉加载是否可以加载more
                            if (isLastPage && sampleItems != null && sampleItems.size() > 0) {
                                refreshLayout.setEnableLoadMore(false);
                            } else {
                                refreshLayout.setEnableLoadMore(true);
                            }

                            sampleAdapter.notifyDataSetChanged();

                            // The empty view is shown exactly when sampleItems is empty, the same
                            // rule the failure branches use.
                            if (sampleItems.size() == 0) {
                                llNoData.setVisibility(View.VISIBLE);
                                recyclerView.setVisibility(View.GONE);
                            } else {
                                llNoData.setVisibility(View.GONE);
                                recyclerView.setVisibility(View.VISIBLE);
                            }

                        }

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // A failed request keeps the items already loaded; only the indicators
                        // stop and the empty view is chosen by the same rule.
                        throwable.printStackTrace();
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                        if (sampleItems.size() == 0) {
                            llNoData.setVisibility(View.VISIBLE);
                            recyclerView.setVisibility(View.GONE);
                        } else {
                            llNoData.setVisibility(View.GONE);
                            recyclerView.setVisibility(View.VISIBLE);
                        }
                    }
                }
                );
        this.disposable = callbackObserver;
    }

    /**
     * Each option runs the same action as its activity-result branch: F and C run exportFile with
     * qqfile or wxfile after their install checks, E exports mp3, G opens the browser, B copies
     * the link, and the pay option starts ChargesActivity.
     */
    public final void showExportDialog() {
        exportDialog = new ExportDialog(getActivity());
        exportDialog.message = "免费导出";
        exportDialog.setOnClickBottomListener(new ExportDialog.ExportActionListener() {
            @Override
            public void onPayMoneyClicked() {
                ChargesActivity.start(getActivity());
            }

            @Override
            public void onCancelClicked() {
                exportDialog.dismiss();
            }

            @Override
            public void onOptionFClicked() {
                if (AppInstallChecker.isQQInstalled(BaseApplication.b)) {
                    exportFile("qqfile");
                } else {
                    ToastUtil.showToast("请先安装QQ！");
                }
            }

            @Override
            public void onOptionCClicked() {
                if (AppInstallChecker.isWeChatInstalled(BaseApplication.b)) {
                    exportFile("wxfile");
                } else {
                    ToastUtil.showToast("请先安装微信！");
                }
            }

            @Override
            public void onOptionEClicked() {
                exportFile("mp3");
            }

            @Override
            public void onOptionGClicked() {
                openInBrowser();
            }

            @Override
            public void onOptionBClicked() {
                copyLink();
            }
        });
        exportDialog.show();
    }


    public final void openInBrowser() {
        if (!TextUtils.isEmpty(shareUrl)) {
            // requireNonNull throws if the fragment is no longer attached to an activity.
            ToastUtil.openBrowser(Objects.requireNonNull(getActivity()), shareUrl);
            Analytics.onEvent("zr_browser_open", sampleName);
        } else {
            ToastUtil.showToast("无效的分享链接");
        }
        // The export dialog is closed whether or not the link was valid.
        if (exportDialog != null && exportDialog.isShowing()) {
            exportDialog.dismiss();
        }
    }

    public final void copyLink() {
        // The boolean from copyToClipboard picks the toast, and the analytics event is sent only
        // on success.
        if (ToastUtil.copyToClipboard(BaseApplication.b, shareUrl)) {
            ToastUtil.showToast("复制成功");
            Analytics.onEvent("zr_copy_link", sampleName);

        } else {
            ToastUtil.showToast("复制失败");
        }
        if (exportDialog != null && exportDialog.isShowing()) {
            exportDialog.dismiss();
        }
    }


    /**
     * Every type first downloads audioUrl to mp3Dir/sampleName.mp3, and the type only decides what
     * follows a successful download. For example, sampleName song gives mp3Dir/song.mp3, and an
     * mp4 export then writes mp4Dir/song.mp4. A type matching no branch just downloads and closes
     * the progress dialog.
     */
    public final void exportFile(String type) {
        String mp3DirPath = FileUtil.mp3Dir;
        // Both output folders are created up front, whatever the type.
        if (!FileUtil.isFileExists(mp3DirPath)) {
            FileUtil.createDir(mp3DirPath);
        }

        String mp4DirPath = FileUtil.mp4Dir;
        if (!FileUtil.isFileExists(mp4DirPath)) {
            FileUtil.createDir(mp4DirPath);
        }

        if (!TextUtils.isEmpty(audioUrl) && !TextUtils.isEmpty(sampleName)) {
            String filePath = mp3DirPath + "/" + sampleName + ".mp3";
            final CustomProgressDialog progressDialog = new CustomProgressDialog(getActivity());
            progressDialog.message = "下载中...";
            progressDialog.show();


            // Emits true when the file was saved; false shows the export-failed toast, and an
            // error goes to ExportProgressErrorListener, which also closes the progress dialog.
            Observable<Boolean> observable = ApiClient.getInstance().download(audioUrl, filePath);
            Disposable callbackObserver = observable.subscribe(new Consumer<Boolean>() {

                @Override
                public void accept(Boolean result) throws Exception {
                    if (result) {
                        if ("mp3".equals(type)) {
                            // The media-scan broadcast registers the new file before the success
                            // dialog shows its display path.
                            getActivity().sendBroadcast(new Intent(
                                    Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(filePath))));
                            String path = "存储卡/0_peiyin_mp3/" + sampleName + ".mp3";
                            exportSuccessDialog(ByteLiveSampleFragment.this, path);

                            Analytics.onEvent("zr_download_phone_mp3", sampleName);
                        } else if ("mp4".equals(type)) {
                            // The duration in milliseconds is rounded up to whole seconds, so
                            // 61500 ms gives 62, and this becomes the video length.
                            int sec = (int) Math.ceil(ToastUtil.getDuration(filePath) / 1000.0);

                            String exportMp4Path = FileUtil.mp4Dir + "/" + sampleName + ".mp4";
                            // This path matches the name doExportMp4 draws the cover to, so FFmpeg
                            // reads the freshly created image.
                            String backgroundImagePath = FileUtil.imageDir + "/" + sampleName + ".png";

                            doExportMp4(exportMp4Path, filePath, backgroundImagePath, sec);
                        } else if ("wxfile".equals(type)) {
                            AppInstallChecker.shareFile(getActivity(), filePath, 0);
                            Analytics.onEvent("zr_wx", sampleName);
                        } else if ("qqfile".equals(type)) {
                            AppInstallChecker.shareFile(getActivity(), filePath, 2);
                            Analytics.onEvent("zr_qq", sampleName);
                        }

                    } else {
                        ToastUtil.showToast("导出失败，请稍后再试");
                    }
                    // The progress dialog closes after the chosen branch has run; the mp4 branch
                    // opens its own dialog for the FFmpeg step.
                    progressDialog.dismiss();
                }
            }, new ExportProgressErrorListener(progressDialog));
            disposable = callbackObserver;
        } else {
            ToastUtil.showToast("音频找不到了，无法导出");
        }

        // The export dialog is closed whether the download was started or refused.
        if (exportDialog != null && exportDialog.isShowing()) {
            exportDialog.dismiss();
        }

    }


    /**
     * Draws a cover for sampleName with ExportHelper, then runs FFmpeg on it and the audio; if the
     * cover cannot be created, it only shows a toast and no video is made.
     */
    private void doExportMp4(String exportPath, String audioPath, String imgPath, int sec) {
        if (!FileUtil.isFileExists(FileUtil.imageDir)) {
            FileUtil.createDir(FileUtil.imageDir);
        }
        String name = FileUtil.imageDir + "/" + sampleName + ".png";
        if (ExportHelper.createCover(name, sampleName)) {
            CircleDialog circleDialog = new CircleDialog(getActivity());
            circleDialog.title = "MP4导出中...";
            circleDialog.show();

            // -loop 1 repeats the single image as an endless video stream, so -t with the audio
            // length in seconds bounds the output, encoded with libx264 in the yuv420p pixel
            // format.
            String[] commands = new RxFFmpegCommandList()
                    .append("-f")
                    .append("image2")
                    .append("-loop")
                    .append("1")
                    .append("-i")
                    .append(imgPath)
                    .append("-i")
                    .append(audioPath)
                    .append("-pix_fmt")
                    .append("yuv420p")
                    .append("-t")
                    .append(sec + "")
                    .append("-vcodec")
                    .append("libx264")
                    .append(exportPath)
                    .build();

            // Mp4ExportSubscriber is given the dialog and the output path to handle the command's
            // result; the cancel listener is attached after the command starts.
            RxFFmpegInvoke.getInstance()
                    .runCommandRxJava(commands)
                    .subscribe(new Mp4ExportSubscriber(this, circleDialog, exportPath));
            circleDialog.setOnCancelListener(new FFmpegCancelListener());

        } else {
            ToastUtil.showToast("导出失败，请稍后再试");
        }
    }


    /**
     * The message is the display path built by exportFile, and Remind2DialogCallback handles the
     * dialog's button.
     */
    public static void exportSuccessDialog(ByteLiveSampleFragment fragment, String path) {
        Remind2Dialog remind2Dialog = new Remind2Dialog(fragment.getActivity());
        remind2Dialog.title = "导出成功";
        remind2Dialog.message = path;
        remind2Dialog.setOnClickBottomListener(new Remind2DialogCallback(remind2Dialog));
        remind2Dialog.show();
    }

    /**
     * Stop followed by reset returns the player to its idle state so a new source can be set; each
     * item's play status is set to 0 and the list is redrawn. After onDestroy, the null player
     * makes this do nothing.
     */
    public final void stopPlayback() {
        if (null != mediaPlayer) {
            mediaPlayer.stop();
            mediaPlayer.reset();
            if (sampleItems.size() > 0) {
                for (int i = 0; i < sampleItems.size(); i++) {
                    ((QrySampleTonesResponse.ListBean) sampleItems.get(i)).setPlayStatus(0);
                }
                sampleAdapter.notifyDataSetChanged();
            }
        }
    }


    @Override
    public final void onStop() {
        super.onStop();
        stopPlayback();
    }
}
