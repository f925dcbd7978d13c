/*
 * Shows background music to choose from. onCreateView fetches the music catalogue over the
 * network, and onTabClick fills the song list from the chosen category, keeping entries whose
 * status is "1". One MediaPlayer is shared with the prepared and completion listeners; stopMusic
 * halts it and marks every listed song as not playing, and it runs from onStop and on a
 * "STOPBGMUSIC" event. The cancel button posts a sticky event with empty music fields, and the
 * share button opens a dialog that leads to the local music screen. Event bus registration follows
 * onStart and onStop.
 */
package com.yz.android.dida.pysqbyte.fragment;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.yz.android.dida.R;
import com.yz.android.dida.activity.LocalMusicActivity;
import com.yz.android.dida.adapter.MusicTabRecycleAdapter;
import com.yz.android.dida.base.BaseApplication;
import com.yz.android.dida.bean.event.BgMusicEvent;
import com.yz.android.dida.bean.event.PubEventBus;
import com.yz.android.dida.dialog.BgMusicTipsDialog;
import com.yz.android.dida.dialog.CustomProgressDialog;
import com.yz.android.dida.newapibean.QryBgMusicResponse;
import com.yz.android.dida.newapibean.V2Request;
import com.yz.android.dida.pysqbyte.adapter.ByteBgMusicRecycleViewAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.api.ApiClient;
import app.api.BgMusicMapper;
import app.api.ErrorIgnoringConsumerC;
import app.api.HttpClientHelper;

import app.handler.OnlineMusicCompletionListener;
import app.handler.OnlineMusicErrorConsumer;
import app.handler.OnlineMusicLoadConsumer;
import app.handler.OnlineMusicPreparedListener;

import util.SpUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class ByteOnlineMusicFragment extends Fragment implements MusicTabRecycleAdapter.OnTabClickListener,
        ByteBgMusicRecycleViewAdapter.OnMusicClickListener {

    @BindView(R.id.tabRecyclerView)
    public RecyclerView tabRecyclerView;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.tvCancel)
    public TextView tvCancel;
    @BindView(R.id.tvShareMusic)
    public TextView tvShareMusic;

    public View rootView;
    public MusicTabRecycleAdapter tabAdapter;
    public ByteBgMusicRecycleViewAdapter musicAdapter;
    /**
     * Categories from the catalogue, one tab each; onTabClick indexes into this list.
     */
    public ArrayList<QryBgMusicResponse.ModelBean> modelList = new ArrayList<>();
    /**
     * Songs shown for the selected tab, rebuilt in place by onTabClick and given to the song
     * adapter, which is refreshed after each change.
     */
    public ArrayList<QryBgMusicResponse.ModelBean.BgmusicListBean> bgMusicList = new ArrayList<>();
    public int selectedPosition = -1;
    public int musicPosition = 0;
    public String musicName;
    /**
     * Subscription of the catalogue request, disposed in onDestroy so no result reaches a
     * destroyed fragment.
     */
    public Disposable disposable;

    public CustomProgressDialog progressDialog;
    public MediaPlayer mediaPlayer;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        // Arguments are optional; without them musicName stays null and onCreateView hides the
        // cancel button.
        if (bundle != null) {
            musicName = bundle.getString("musicName");
        }
        progressDialog = new CustomProgressDialog(getActivity());
        progressDialog.message = "加载中...";
        musicPosition = SpUtils.getInt(BaseApplication.instance, "bgMusicPosition");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.byte_fragment_music_list, container, false);
        }
        ButterKnife.bind(this, rootView);

        if (TextUtils.isEmpty(musicName)) {
            tvCancel.setVisibility(View.GONE);
        }else {
            tvCancel.setVisibility(View.VISIBLE);
        }

        tabRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        tabAdapter = new MusicTabRecycleAdapter(getActivity(), modelList);
        tabRecyclerView.setAdapter(tabAdapter);
        tabAdapter.listener = this;

        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        musicAdapter = new ByteBgMusicRecycleViewAdapter(getActivity(), bgMusicList);
        recyclerView.setAdapter(musicAdapter);
        musicAdapter.listener = this;

        // The player outlives view recreation and is replaced only after onDestroy has released it
        // and set the field to null.
        if (mediaPlayer == null) {
            mediaPlayer = new MediaPlayer();
        }
        mediaPlayer.setVolume(1.0f, 1.0f);

        mediaPlayer.setOnPreparedListener(new OnlineMusicPreparedListener(this));
        mediaPlayer.setOnCompletionListener(new OnlineMusicCompletionListener(this));
        progressDialog.show();

        // load the background music list on an io thread and deliver it on the main thread
        ApiClient apiClient = ApiClient.getInstance();
        Objects.requireNonNull(apiClient);
        // The request carries no parameters of its own: an empty map wrapped by V2Request is
        // serialised with Gson, passed through encodeRequest and sent as a form body.
        HashMap<String, Object> params = V2Request.wrap(new HashMap<>());
        Gson gson = new Gson();
        String requestJson = apiClient.encodeRequest(gson.toJson(params));
        RequestBody body = RequestBody.create(HttpClientHelper.formMediaType, requestJson);
        Observable request = apiClient.service.qryBgMusic(body);
        BgMusicMapper mapper = new BgMusicMapper(apiClient, gson);
        Objects.requireNonNull(request);
        Observable mapped = request.map(mapper).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        ErrorIgnoringConsumerC errorConsumer = new ErrorIgnoringConsumerC();
        // An upstream failure goes to the ignoring consumer and is then replaced by an empty
        // QryBgMusicResponse, so loadConsumer runs on failure too; errorHandler gets what remains,
        // such as an exception thrown inside loadConsumer.
        Observable result = mapped.doOnError(errorConsumer).onErrorReturnItem(new QryBgMusicResponse());
        OnlineMusicLoadConsumer loadConsumer = new OnlineMusicLoadConsumer(this);
        OnlineMusicErrorConsumer errorHandler = new OnlineMusicErrorConsumer(this);
        Disposable observer = result.subscribe(loadConsumer, errorHandler);
        disposable = observer;
        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Teardown sits in onDestroy, not onDestroyView, because the request, dialog and player
        // belong to the fragment instance while its view may be rebuilt.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }

        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }

        // The player is stopped, reset and released in that order and the field nulled, so the
        // next onCreateView builds a fresh player.
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.reset();
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The cached root view is detached from its old parent, so the next onCreateView can
        // return it to a new container without an already-has-a-parent error.
        if (rootView != null) {
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeView(rootView);
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        // This clears every sticky event on the default bus, not only those this fragment posted,
        // before unregistering; playback then stops so music does not continue off screen.
        EventBus.getDefault().removeAllStickyEvents();
        EventBus.getDefault().unregister(this);
        stopMusic();
    }

    @OnClick({R.id.tvCancel, R.id.tvShareMusic})
    public void onViewClicked(View view) {

        switch (view.getId()) {
            case R.id.tv_cancel:
                // Posted sticky, so a subscriber that registers after the click still receives
                // this event with empty strings and -1.
                BgMusicEvent noBgMusicEvent = new BgMusicEvent("", "", -1, "");
                EventBus.getDefault().postSticky(noBgMusicEvent);
                break;
            case R.id.tv_share_music:
                BgMusicTipsDialog dialog = new BgMusicTipsDialog(requireActivity());
                dialog.setOnClickBottomListener(new BgMusicTipsDialog.MusicTipsListener() {
                    @Override
                    public void onRead() {
                        // Runs only after the user confirms in the dialog, and it passes
                        // "uploadMp3" under "operateType" to LocalMusicActivity.
                        Intent intent = new Intent(requireActivity(), LocalMusicActivity.class);
                        intent.putExtra("operateType", "uploadMp3");
                        startActivity(intent);
                    }
                });
                dialog.show();
                break;
        }

    }

    /**
     * Sticky, so a "STOPBGMUSIC" event posted while the fragment was stopped is handled once
     * onStart registers it; other event types are ignored.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void pubEvents(PubEventBus pubEvent) {
        String eventType = pubEvent.getEventType();

        if ("STOPBGMUSIC".equals(eventType)) {
            stopMusic();
        }
    }

    // 显示对应tab下的数据
    public void onTabClick(int position) {

        // A position outside the loaded categories, such as any position while the catalogue is
        // still empty, leaves the list unchanged.
        if (position >= modelList.size() || position < 0) {
            return;
        }

        bgMusicList.clear();
        List<QryBgMusicResponse.ModelBean.BgmusicListBean> bgmusicList = modelList.get(position).getBgmusicList();
        if (bgmusicList.size() > 0) {
            for (QryBgMusicResponse.ModelBean.BgmusicListBean bean : bgmusicList) {
                // Only entries with status "1" are kept; with three songs of status "1", "0" and
                // "1", the first and third are shown.
                if("1".equals(bean.getBgstatus())) {
                    bgMusicList.add(bean);
                }
            }
        }

        musicAdapter.notifyDataSetChanged();
    }

    public void stopMusic() {
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            // reset returns the player to its idle state so it can take a new data source; after
            // stop alone, it could not be prepared with another song.
            mediaPlayer.reset();

            // Every song is marked not playing with status 0 and the list redrawn; with an empty
            // list nothing is refreshed.
            if (bgMusicList.size() > 0) {
                for (int i = 0; i < bgMusicList.size(); i++) {
                    bgMusicList.get(i).setPlayStatus(0);
                }

                musicAdapter.notifyDataSetChanged();
            }
        }
    }
}
