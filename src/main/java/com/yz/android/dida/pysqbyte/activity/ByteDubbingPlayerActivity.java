/*
 * Shows speaker groups as tabs in a four-column grid and, below them, the enabled speakers of the
 * chosen group, with one MediaPlayer for previews. onCreate sets this activity as the listener of
 * both adapters and gives the player its prepared and completion listeners. It then starts the
 * getTtsZhubo request, whose list and error consumers also receive this activity. A tab click
 * stops playback and refills zhuboList from speakerGroups through loadZhuboList. The player is
 * stopped and reset in onStop and released in onDestroy, which also disposes the pending request.
 */
package com.yz.android.dida.pysqbyte.activity;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import util.SpUtils;

import app.api.ApiClient;
import app.ui.callback.DubbingErrorConsumer;
import app.ui.callback.DubbingListConsumer;
import app.ui.callback.PlayerCompletionListener;
import app.ui.callback.PlayerPreparedListener;

import com.yz.android.dida.R;
import com.yz.android.dida.base.BaseActivity;
import com.yz.android.dida.base.BaseApplication;
import com.yz.android.dida.newapibean.v2model.QryTtsZhuboResponse;
import com.yz.android.dida.pysqbyte.adapter.ByteDubbingPlayerRecycleViewAdapter;
import com.yz.android.dida.pysqbyte.adapter.ByteDubbingTabRecycleAdapter;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

public class ByteDubbingPlayerActivity extends BaseActivity implements ByteDubbingPlayerRecycleViewAdapter.OnSpeakerClickListener, ByteDubbingTabRecycleAdapter.OnTabClickListener {

    @BindView(R.id.llBack)
    public LinearLayout back;
    @BindView(R.id.title)
    public TextView title;
    @BindView(R.id.tv_right_btn)
    public TextView tvRightBtn;
    @BindView(R.id.tabRecyclerView)
    public RecyclerView tabRecyclerView;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;

    public MediaPlayer mediaPlayer;
    public ByteDubbingTabRecycleAdapter tabAdapter;
    public ByteDubbingPlayerRecycleViewAdapter playerAdapter;
    public int playingIndex = -1;

    /**
     * Read from the stored key zbid with an empty default; loadZhuboList passes it to the list
     * adapter as the selected speaker.
     */
    public String speakerId;
    /**
     * Comes from the speakerPosition extra, 0 by default; onItemClick overwrites it.
     */
    public int speakerPosition = 0;
    public ArrayList<QryTtsZhuboResponse.TtsZhuboAllListBean> speakerGroups = new ArrayList<>();
    /**
     * Rows for the current tab; loadZhuboList clears and refills this list in place, and the field
     * is never reassigned.
     */
    public ArrayList<QryTtsZhuboResponse.TtsZhuboAllListBean.ZhuboListBean> zhuboList = new ArrayList<>();

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.aa_byte_activity_dubbing_player);
        ButterKnife.bind(this);

        title.setText("合成主播");
        tvRightBtn.setVisibility(View.INVISIBLE);

        Intent intent = getIntent();
        if (intent != null) {
            speakerPosition = intent.getIntExtra("speakerPosition", 0);
        }
        speakerId = SpUtils.getString(BaseApplication.context, "zbid", "");

        tabRecyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        tabAdapter = new ByteDubbingTabRecycleAdapter(this, speakerGroups);
        tabRecyclerView.setAdapter(tabAdapter);
        tabAdapter.listener = this;

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        playerAdapter = new ByteDubbingPlayerRecycleViewAdapter(this, zhuboList);
        recyclerView.setAdapter(playerAdapter);
        playerAdapter.listener = this;

        // Must run before the listener calls below, since mediaPlayer is still null here.
        initMediaPlayer();

        mediaPlayer.setOnPreparedListener(new PlayerPreparedListener(this));
        mediaPlayer.setOnCompletionListener(new PlayerCompletionListener(this));

        showLoading("正在查询");

        Observable apiCall = ApiClient.getInstance().getTtsZhubo();
        DubbingListConsumer dubbingListConsumer = new DubbingListConsumer(this);
        DubbingErrorConsumer dubbingErrorConsumer = new DubbingErrorConsumer(this);
        Disposable callbackObserver = apiCall.subscribe(dubbingListConsumer, dubbingErrorConsumer);
        // Kept so onDestroy can dispose the subscription and the consumers do not run for a
        // destroyed screen.
        this.requestDisposable = callbackObserver;
    }

    /**
     * 本地管理请求回调的监听
     */
    public Disposable requestDisposable;

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The request is disposed first. The player is then stopped, reset, released and set to
        // null, so a later stopPlayback skips it.
        if (requestDisposable != null) {
            if (!requestDisposable.isDisposed()) requestDisposable.dispose();
        }
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.reset();
            mediaPlayer.release();
            mediaPlayer = null;
        }

    }

    @Override
    public final void onStop() {
        // Leaving the screen stops any preview and clears row play states; the player itself stays
        // allocated for reuse.
        super.onStop();
        stopPlayback();
    }

    /**
     * Creates the player only when none exists, then applies full volume on both channels, no
     * looping and screen-on while playing; calling it again reuses the same player.
     */
    public final void initMediaPlayer() {
        if (mediaPlayer == null) {
            mediaPlayer = new MediaPlayer();
        }
        mediaPlayer.setVolume(1.0f, 1.0f);
        mediaPlayer.setLooping(false);
        mediaPlayer.setScreenOnWhilePlaying(true);
    }

    public final void loadZhuboList(int postion) {
        // Out-of-range positions, such as -1 or any value while speakerGroups is still empty,
        // return before clearing, so the old rows stay shown.
        if (postion >= speakerGroups.size() || postion < 0) {
            return;
        }
        zhuboList.clear();
        List<QryTtsZhuboResponse.TtsZhuboAllListBean.ZhuboListBean> list = speakerGroups.get(postion).getZhuboList();
        if (list.size() > 0) {
            for (QryTtsZhuboResponse.TtsZhuboAllListBean.ZhuboListBean bean : list) {
                // Only speakers whose zbstatus equals "1" are kept; e.g. statuses "1", "0", "1"
                // give two rows.
                if ("1".equals(bean.getZbstatus())) {
                    zhuboList.add(bean);
                }
            }
        }
        // Marks the stored speaker id as selected in the refreshed rows.
        playerAdapter.selectedZbid = speakerId;
        playerAdapter.notifyDataSetChanged();
    }

    /**
     * Stops the player and resets it to idle, then sets every row's play status to 0 and redraws
     * the list. Nothing happens once the player has been released.
     */
    public final void stopPlayback() {
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.reset();
            if (zhuboList.size() > 0) {
                for (int i = 0; i < zhuboList.size(); i++) {
                    zhuboList.get(i).setPlayStatus(0);
                }
                playerAdapter.notifyDataSetChanged();
            }
        }
    }

    @OnClick({R.id.llBack})
    public void onClick() {
        finish();
    }

    @Override
    public final void onItemClick(View view, int postion) {
        tabAdapter.selectedPosition = postion;
        tabAdapter.notifyDataSetChanged();
        speakerPosition = postion;
        stopPlayback();
        loadZhuboList(speakerPosition);
    }
}
