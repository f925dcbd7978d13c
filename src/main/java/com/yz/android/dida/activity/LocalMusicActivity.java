/*
 * Lets the user pick local MP3 files, preview them and share selected ones by upload. onCreate
 * binds the views, creates the list adapter over musicList and starts a LocalMusicScanner on an
 * RxJava io thread, with results delivered on the main thread to a LocalMusicLoadConsumer.
 * scanMusicFiles walks directories and appends each non-empty .mp3 to musicList. A single
 * MediaPlayer is created in onCreate, stopped in onStop and released in onDestroy. The search
 * button filters allMusicList into musicList, and the share button collects selected entries and
 * starts an upload through ApiClient.
 */
package com.yz.android.dida.activity;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import util.ToastUtil;

import app.callback.ActivityCallbackConsumer;
import app.callback.LocalMusicLoadConsumer;
import app.callback.LocalMusicScanner;
import app.callback.MusicCompletionListener;
import app.callback.MusicPreparedListener;
import app.callback.ResponseResultConsumer;
import app.api.ApiClient;

import com.yz.android.dida.R;
import com.yz.android.dida.adapter.LocalMusicRecycleViewAdapter;
import com.yz.android.dida.base.BaseActivity;
import com.yz.android.dida.model.LocalMusicModel;
import com.yz.android.dida.model.LocalMusicUploadModel;

import java.io.File;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class LocalMusicActivity extends BaseActivity implements LocalMusicRecycleViewAdapter.OnItemClickListener {

    @BindView(R.id.ll_back)
    public LinearLayout llBack;
    @BindView(R.id.title)
    public TextView title;
    @BindView(R.id.tv_right_btn)
    public TextView tvRightBtn;
    @BindView(R.id.recycler_view)
    public RecyclerView recyclerView;
    @BindView(R.id.linear_loading)
    public LinearLayout linearLoading;
    public LocalMusicRecycleViewAdapter adapter;
    /**
     * List shown by the adapter: scanning appends to it, search replaces its contents, and share
     * reads the selected flags from it.
     */
    public ArrayList<LocalMusicModel> musicList = new ArrayList<>();
    /**
     * Unfiltered source for search, so repeated searches start from the full set rather than
     * narrowing the last result; this class only reads it.
     */
    public ArrayList<LocalMusicModel> allMusicList = new ArrayList<>();
    @BindView(R.id.ll_public_title)
    public LinearLayout llPublicTitle;
    public MediaPlayer mediaPlayer;
    /**
     * -1 means nothing is playing.
     */
    public int playingPosition = -1; //当前正在播放的音频position
    @BindView(R.id.et_key)
    public EditText etKey;
    @BindView(R.id.tv_search)
    public TextView tvSearch;
    public String searchKey;
    @BindView(R.id.linear_search)
    public LinearLayout linearSearch;
    @BindView(R.id.tv_share_music)
    public TextView tvShareMusic;
    public String operateType;//操作类型uploadMp3：上传文件
    /**
     * requestDisposable first holds the scan subscription and is overwritten by each upload;
     * musicDisposable is only disposed here.
     */
    public Disposable requestDisposable, musicDisposable;
    private Disposable scanDisposable;
    /**
     * Rebuilt from the selected entries on every share click.
     */
    public ArrayList<LocalMusicUploadModel> uploadList = new ArrayList<>();
    public int uploadIndex = 0;//上传文件的index
    public static final int DEFAULT_INDEX = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setFullScreen(true);
        setContentView(R.layout.activity_local_music);
        ButterKnife.bind(this);
        title.setText("选择本地音乐");
        tvRightBtn.setVisibility(View.INVISIBLE);
        Intent intent = getIntent();
        if (intent != null) {
            operateType = intent.getStringExtra("operateType");
        }
        // The share button is shown only for the uploadMp3 operation; a missing extra or any other
        // value hides it.
        if ("uploadMp3".equals(operateType)) {
            tvShareMusic.setVisibility(View.VISIBLE);
        } else {
            tvShareMusic.setVisibility(View.GONE);
        }
        // 初始化RecyclerView
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new LocalMusicRecycleViewAdapter(this, musicList);
        recyclerView.setAdapter(adapter);
        // Item clicks are routed back to this activity as its OnItemClickListener.
        adapter.listener = this;
        // The loading panel is visible and the search row hidden while the scan runs.
        linearLoading.setVisibility(View.VISIBLE);
        linearSearch.setVisibility(View.GONE);
        // 扫描手机中的音乐文件
        LocalMusicScanner localMusicScanner = new LocalMusicScanner(this);
        // The scan runs on an io thread and its results reach LocalMusicLoadConsumer on the main
        // thread.
        requestDisposable = Observable.create(localMusicScanner)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new LocalMusicLoadConsumer(this));
        scanDisposable = requestDisposable;
        // One player is reused for every preview; its prepared and completion callbacks receive
        // this activity.
        if (mediaPlayer == null) {
            mediaPlayer = new MediaPlayer();
        }
        mediaPlayer.setVolume(1.0f, 1.0f);
        mediaPlayer.setOnPreparedListener(new MusicPreparedListener(this));
        mediaPlayer.setOnCompletionListener(new MusicCompletionListener(this));

    }


    /**
     * Recursively walks the given files, descending into each directory; a null array, as
     * listFiles returns for an unreadable directory, is skipped.
     */
    public final void scanMusicFiles(File[] files) {
        if (files != null) {
            for (File file : files) {
                if (file.isDirectory()) {
                    // 如果是文件夹，则递归扫描
                    scanMusicFiles(file.listFiles());
                } else {
                    // 获取音乐文件名
                    String musicName = file.getName();
                    // Size is scaled by 1024 per unit and rounded half-up to two decimals, e.g.
                    // 2,621,440 bytes gives 2560 K, then 2.5 M, which is below 1 G, so "2.50M";
                    // under 1 K gives "0K".
                    double fileSize = file.length() / 1024.0;
                    String fileSizeStr = "0K";
                    if (fileSize < 1) {
                        fileSizeStr = "0K";
                    } else {
                        double sizeTemp = fileSize / 1024.0;
                        if (sizeTemp < 1) {
                            fileSizeStr = new BigDecimal(Double.toString(fileSize)).setScale(2, RoundingMode.HALF_UP).toPlainString() + "K";
                        } else {
                            double sizeMb = sizeTemp;
                            sizeTemp = sizeTemp / 1024.0;
                            if (sizeTemp < 1) {
                                fileSizeStr = new BigDecimal(Double.toString(sizeMb)).setScale(2, RoundingMode.HALF_UP).toPlainString() + "M";
                            } else {
                                double sizeGb = sizeTemp;
                                sizeTemp = sizeTemp / 1024.0;
                                if (sizeTemp < 1) {
                                    fileSizeStr = new BigDecimal(Double.toString(sizeGb)).setScale(2, RoundingMode.HALF_UP).toPlainString() + "GB";
                                } else {
                                    fileSizeStr = new BigDecimal(sizeTemp).setScale(2, RoundingMode.HALF_UP).toPlainString() + "TB";
                                }
                            }
                        }
                    }

                    // 判断是否为音乐文件
                    if (!TextUtils.isEmpty(musicName) && musicName.endsWith(".mp3") && file.length() > 0) {
                        // Display name drops the extension and one tag, e.g. "Song[mqms2].mp3"
                        // becomes "Song".
                        musicName = musicName.replace(".mp3", "");
                        if (musicName.contains("[mqms2]")) {
                            musicName = musicName.replace("[mqms2]", "");
                        } else if (musicName.contains("[mqms]")) {
                            musicName = musicName.replace("[mqms]", "");
                        }
                        LocalMusicModel localMusicModel = new LocalMusicModel(musicName, file.getPath(), fileSizeStr, 0, false, false);
                        musicList.add(localMusicModel);
                        // 更新RecyclerView
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                adapter.notifyDataSetChanged();
                            }
                        });
                    }
                }

            }
        }
    }

    /**
     * 停止播放
     */
    public final void stopPlayer() {
        // stop followed by reset returns the player to its idle state so a new data source can be
        // set for the next preview.
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.reset();
            // 重置列表中的播放状态
            if (musicList.size() > 0) {
                for (LocalMusicModel musicModel : musicList) {
                    musicModel.setPlayStatus(0);
                }
                adapter.notifyDataSetChanged();
            }
        }
    }


    @Override
    public final void onStop() {
        super.onStop();
        // Playback ends whenever the activity is no longer visible.
        stopPlayer();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // release frees the native player, and nulling it makes later stopPlayer calls skip it.
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.reset();
            mediaPlayer.release();
            mediaPlayer = null;
        }
        // All three subscriptions are disposed so no scan or upload result is delivered to a
        // destroyed activity.
        if (requestDisposable != null && !requestDisposable.isDisposed()) {
            requestDisposable.dispose();
        }
        if (musicDisposable != null && !musicDisposable.isDisposed()) {
            musicDisposable.dispose();
        }
        if (scanDisposable != null && !scanDisposable.isDisposed()) {
            scanDisposable.dispose();
        }
    }

    //上传音乐
    public final void uploadMusic(String musicPath) {
        showLoading("音频上传中...");
        Observable request = ApiClient.getInstance().uploadFile(musicPath);
        // The result consumer gets the file path so it can tell which file the response belongs
        // to; errors go to the callback consumer.
        ResponseResultConsumer resultConsumer = new ResponseResultConsumer(this, musicPath, 2);
        ActivityCallbackConsumer callbackConsumer = new ActivityCallbackConsumer(this, 1);
        Disposable observer = request.subscribe(resultConsumer, callbackConsumer);
        // This replaces the previous subscription reference; the scan stays held in
        // scanDisposable for onDestroy.
        requestDisposable = observer;
    }


    @OnClick({R.id.ll_back, R.id.tv_search, R.id.tv_share_music})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.tv_search:
                //搜索
                searchKey = etKey.getText().toString().trim();
                if (TextUtils.isEmpty(searchKey)) {
                    searchKey = "";
                }
                ArrayList<LocalMusicModel> searchTempList = new ArrayList<>();
                for (LocalMusicModel model : allMusicList) {
                    if (model.getMusicName().contains(searchKey)) {
                        searchTempList.add(model);
                    }
                }
                // The shared list is cleared and refilled in place because the adapter holds this
                // same instance.
                musicList.clear();
                musicList.addAll(searchTempList);
                adapter.notifyDataSetChanged();
                ToastUtil.hideKeyboard(this);
                break;
            case R.id.tv_share_music:
                // Only entries marked selected in the currently displayed list are collected; each
                // starts with empty URL fields.
                uploadList.clear();
                for (LocalMusicModel model : musicList) {
                    if (model.isSelect()) {
                        LocalMusicUploadModel uploadModel = new LocalMusicUploadModel(model.getMusicName(), model.getMusicPath(), "", "");
                        uploadList.add(uploadModel);
                    }
                }
                // The upload position restarts at the first entry for each share.
                uploadIndex = 0;
                if (uploadList != null && uploadList.size() > 0) {
                    // Only the first entry without a URL is uploaded here; the break stops the
                    // loop after starting it.
                    for (LocalMusicUploadModel uploadModel : uploadList) {
                        if (TextUtils.isEmpty(uploadModel.getMusicUrl())) {
                            showLoading("正在上传");
                            uploadMusic(uploadModel.getMusicPath());
                            break;
                        }
                    }
                } else {
                    ToastUtil.showToast("请选择要分享的音乐");
                }
                break;
        }
    }

}
