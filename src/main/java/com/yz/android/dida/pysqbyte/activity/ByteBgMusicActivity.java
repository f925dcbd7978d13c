/*
 * Lets the user pick background music from two pager tabs, online at index 0 and local history at
 * index 1, and hands the pick back to the caller. A chosen track arrives as a sticky BgMusicEvent
 * on the default EventBus while the screen is registered (onStart to onStop). selectBgMusic then
 * packs the event into a result Intent with code 301 and finishes. Each tab switch posts a sticky
 * STOPBGMUSIC event, and a statement dialog opens on entry while the stored isAgreeBgMusic flag
 * reads false.
 */
package com.yz.android.dida.pysqbyte.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import util.SpUtils;

import app.support.ui.FragmentListPagerAdapter;
import app.ui.callback.BgMusicTipsListener;

import com.yz.android.dida.R;
import com.yz.android.dida.base.BaseActivity;
import com.yz.android.dida.base.BaseApplication;
import com.yz.android.dida.bean.event.BgMusicEvent;
import com.yz.android.dida.bean.event.PubEventBus;
import com.yz.android.dida.dialog.BgMusicTipsDialog;
import com.yz.android.dida.pysqbyte.fragment.ByteLocalMusicHistoryFragment;
import com.yz.android.dida.pysqbyte.fragment.ByteOnlineMusicFragment;
import com.yz.android.dida.viewpager.NoSlidingViewPager;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 配乐选择
 */

public class ByteBgMusicActivity extends BaseActivity {


    @BindView(R.id.llBack)
    public LinearLayout llBack;
    @BindView(R.id.tv_onlineMusic)
    public TextView tvOnlineMusic;
    @BindView(R.id.tv_localMusic)
    public TextView tvLocalMusic;
    @BindView(R.id.viewPager)
    public NoSlidingViewPager viewPager;
    @BindView(R.id.img_statement)
    public ImageView imgStatement;

    /**
     * Taken from the launching Intent; stays null when the extra is absent and is passed to both
     * fragments under the key musicName.
     */
    public String musicName;

    /**
     * Pages in tab order: the online fragment is added first and the local one second, so list
     * indices match the ids 0 and 1 used by selectTab and onClick.
     */
    public ArrayList fragments = new ArrayList<>();

    /**当前选中的Tab*/
    public int currentTab = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.aa_byte_activity_bg_music);
        ButterKnife.bind(this);
        Intent intent = getIntent();
        if (intent != null) {
            musicName = intent.getStringExtra("musicName");
        }
        // The pager has no adapter yet at this point; the call sets the highlight for tab 0 and
        // posts the stop event.
        selectTab(currentTab);

        ByteOnlineMusicFragment onlineFragment = new ByteOnlineMusicFragment();
        Bundle onlineArgs = new Bundle();
        onlineArgs.putString("musicName", musicName);
        onlineFragment.setArguments(onlineArgs);
        fragments.add(onlineFragment);
        ByteLocalMusicHistoryFragment byteLocalMusicHistoryui = new ByteLocalMusicHistoryFragment();
        Bundle localArgs = new Bundle();
        localArgs.putString("musicName", musicName);
        byteLocalMusicHistoryui.setArguments(localArgs);
        fragments.add(byteLocalMusicHistoryui);

        FragmentListPagerAdapter adapter = new FragmentListPagerAdapter(getSupportFragmentManager());
        // The adapter field points at this same list, and both fragments are already in it before
        // setAdapter runs.
        adapter.fragments = fragments;
        viewPager.setAdapter(adapter);

        //未同意配乐声明时弹出声明
        boolean isAgree = SpUtils.getBoolean(BaseApplication.context, "isAgreeBgMusic");
        // setCancelable(false) keeps back presses and outside taps from closing the statement, so
        // it is left through the dialog's own controls.
        if(!isAgree){
            BgMusicTipsDialog tipsDialog = new BgMusicTipsDialog(this);
            tipsDialog.setOnClickBottomListener(new BgMusicTipsListener());
            tipsDialog.setCancelable(false);
            tipsDialog.show();
        }
    }

    /**
     * Switches pages without animation and recolours the two tab labels; returns early if the view
     * is not bound yet. The STOPBGMUSIC event is sticky, so a subscriber that registers later
     * still gets the latest one.
     */
    public final void selectTab(int id) {
        if (viewPager == null) {
            return;
        }
        viewPager.setCurrentItem(id, false);
        PubEventBus pEvent = new PubEventBus("STOPBGMUSIC",0,"");
        EventBus.getDefault().postSticky(pEvent);

        // Only id 1 selects the local tab; 0 or any other value highlights online, e.g.
        // selectTab(5) shows online as selected.
        if (1 == id) {
            tvLocalMusic.setSelected(true);
            tvLocalMusic.setTextColor(getResources().getColor(R.color.color_selected));
            tvOnlineMusic.setSelected(false);
            tvOnlineMusic.setTextColor(getResources().getColor(R.color.color_tab_text_selected));
        } else {
            tvLocalMusic.setSelected(false);
            tvLocalMusic.setTextColor(getResources().getColor(R.color.color_tab_text_selected));
            tvOnlineMusic.setSelected(true);
            tvOnlineMusic.setTextColor(getResources().getColor(R.color.color_selected));
        }
    }

    /**
     * The two tab cases store currentTab before switching; the statement icon opens a new dialog
     * with default cancel behaviour and no bottom listener.
     */
    @OnClick({R.id.llBack, R.id.tv_localMusic, R.id.tv_onlineMusic, R.id.img_statement})
    public  void onClick(View view) {
        switch (view.getId()) {
            case R.id.llBack://返回
                finish();
                break;
            case R.id.tv_onlineMusic://在线音乐
                currentTab = 0;
                selectTab(0);
                break;
            case R.id.tv_localMusic://本地音乐
                currentTab = 1;
                selectTab(1);
                break;
            case R.id.img_statement:
                BgMusicTipsDialog tipsDialog = new BgMusicTipsDialog(this);
                tipsDialog.show();
                break;
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        EventBus.getDefault().register(this);
    }

    @Override
    public final void onStop() {
        super.onStop();
        // Clears every sticky event on the default bus, so a BgMusicEvent from an earlier pick is
        // not redelivered on the next onStart, which would finish the screen at once.
        EventBus.getDefault().removeAllStickyEvents();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void selectBgMusic(BgMusicEvent event) {
        Intent intent = new Intent();
        intent.putExtra("musicName", event.getName());
        intent.putExtra("Id", event.getId());
        intent.putExtra("musicUrl", event.getMusicUrl());
        intent.putExtra("musicPath", event.getMusicPath());
        if (!TextUtils.isEmpty(event.getMusicUrl())){
            intent.putExtra("bgMusicSource","在线音乐");
        }
        // The path check runs second, so when both url and path are non-empty the source reads
        // local; when both are empty no bgMusicSource extra is added.
        if (!TextUtils.isEmpty(event.getMusicPath())){
            intent.putExtra("bgMusicSource","本地音乐");
        }
        // The caller receives result code 301, not RESULT_OK.
        setResult(301, intent);
        finish();
    }
}
