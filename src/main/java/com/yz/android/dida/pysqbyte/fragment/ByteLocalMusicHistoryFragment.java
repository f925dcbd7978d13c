/*
 * Manages a saved list of chosen local music files. The full history lives in historyList and is
 * stored as JSON under the key localMusicHistoryList, while musicList is what the RecyclerView
 * shows and may be a search subset of it. New entries arrive through onActivityResult from
 * LocalMusicActivity, and deletions go through a delete mode and a confirmation dialog; each
 * change to historyList is written back. One MediaPlayer is created with the view, stopped in
 * onStop and before deleting, and released in onDestroy.
 */
package com.yz.android.dida.pysqbyte.fragment;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.handler.PlayCompletionListener;
import app.handler.PlayPreparedListener;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import util.SpUtils;
import util.ToastUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.gson.Gson;
import com.yz.android.dida.R;
import com.yz.android.dida.activity.LocalMusicActivity;
import com.yz.android.dida.base.BaseApplication;
import com.yz.android.dida.bean.event.BgMusicEvent;
import com.yz.android.dida.dialog.RemindDialog;
import com.yz.android.dida.model.LocalMusicModel;
import com.yz.android.dida.pysqbyte.adapter.ByteLocalMusicRecycleViewAdapter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ByteLocalMusicHistoryFragment extends Fragment implements ByteLocalMusicRecycleViewAdapter.AdapterCallback {

    @BindView(R.id.linear_del)
    public LinearLayout linearDel;
    @BindView(R.id.et_key)
    public EditText etKey;
    @BindView(R.id.tv_search)
    public TextView tvSearch;
    @BindView(R.id.linear_search)
    public LinearLayout linearSearch;
    @BindView(R.id.img_no_data)
    public ImageView imgNoData;
    @BindView(R.id.ll_no_data)
    public LinearLayout llNoData;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.tv_cancel)
    public TextView tvCancel;
    @BindView(R.id.tv_select_music)
    public TextView tvSelectMusic;
    @BindView(R.id.tv_cancel_del)
    public TextView tvCancelDel;
    @BindView(R.id.tv_sure_del)
    public TextView tvSureDel;

    public View rootView;
    /**
     * The displayed list handed to the adapter. It is only changed in place and then followed by
     * notifyDataSetChanged, never replaced, so the adapter always holds this same list object.
     */
    public ArrayList<LocalMusicModel> musicList = new ArrayList<>();
    /**
     * Set only from the musicName argument; when it is empty or absent, the cancel button stays
     * hidden.
     */
    public String musicName;
    /**
     * The full stored history. It holds the same model objects as musicList, which lets
     * historyList.remove find an entry that was picked from a filtered list.
     */
    public ArrayList<LocalMusicModel> historyList = new ArrayList<>();
    public String searchKey;
    public ByteLocalMusicRecycleViewAdapter adapter;
    public MediaPlayer mediaPlayer;
    public int playingPosition = -1;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            musicName = arguments.getString("musicName");
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The cached view is reused across view recreations. onDestroyView detaches it from its
        // old parent so it can be attached again, because a view can have only one parent.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.byte_local_music_history_fragment, container, false);
        }
        ButterKnife.bind(this, rootView);

        if (TextUtils.isEmpty(musicName)) {
            tvCancel.setVisibility(View.GONE);
        } else {
            tvCancel.setVisibility(View.VISIBLE);
        }

        //无数据提示图
        Glide.with(this).load(R.drawable.img_no_data_gif).centerCrop().diskCacheStrategy(DiskCacheStrategy.RESOURCE).into(imgNoData);

        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        // The adapter is rebuilt on each view creation and calls back into this fragment. initList
        // has to run after this line because it notifies the adapter.
        adapter = new ByteLocalMusicRecycleViewAdapter(getActivity(), musicList);
        recyclerView.setAdapter(adapter);
        adapter.callback = this;

        initList();

        updateEmptyView();

        // The player outlives view recreation. Only onDestroy releases it and sets the field back
        // to null, so a later onCreateView would create a fresh one. The listeners are attached
        // again each time.
        if (mediaPlayer == null) {
            mediaPlayer = new MediaPlayer();
        }
        mediaPlayer.setVolume(1f, 1f);
        mediaPlayer.setOnPreparedListener(new PlayPreparedListener(this));//当异步准备接口完毕时会回调此方法
        mediaPlayer.setOnCompletionListener(new PlayCompletionListener(this));//播放完成的回调

        return rootView;
    }

    /**
     * Reads the stored JSON into both lists. An empty string, or an array with no items, leaves
     * the lists unchanged. For example, a stored array of three items fills musicList and
     * historyList with the same three objects.
     */
    private void initList() {
        //获取本地存放的音乐历史数据
        String json = SpUtils.getString(BaseApplication.instance, "localMusicHistoryList", "");
        if (!TextUtils.isEmpty(json)) {
            List<LocalMusicModel> myList = new Gson().fromJson(json, new LocalMusicListTypeToken().getType());
            if (myList != null && myList.size() > 0) {
                musicList.clear();
                historyList.clear();
                musicList.addAll(myList);
                historyList.addAll(myList);
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only request 1000 with result 1001 is handled. A blank path shows a toast and returns
        // before anything is stored or posted.
        if (requestCode == 1000 && resultCode == 1001) {//本地音乐选择成功的回调
            String name = data.getStringExtra("musicName");
            String path = data.getStringExtra("musicPath");
            String size = data.getStringExtra("musicSize");
            if (TextUtils.isEmpty(path)) {
                ToastUtil.show("本地音乐异常，暂时无法使用");
                return;
            }
            //音乐名称、存放路径、大小
            LocalMusicModel bean = new LocalMusicModel(name, path, size, 0, false, false);
            //存放到集合中
            boolean isExist = false;
            // Duplicates are checked by path against historyList, not musicList, so a file hidden
            // by the current search still counts as present. The loop scans the whole list even
            // after it finds a match.
            for (LocalMusicModel mod : historyList) {
                if (path.equals(mod.getMusicPath())) {//如果已经存在，就不允许再添加了
                    isExist = true;
                }
            }
            // A new entry is appended to the displayed list even when that list is a search
            // result. The full history is then saved and the empty view is refreshed.
            if (!isExist) {
                musicList.add(bean);
                historyList.add(bean);
                SpUtils.putString(BaseApplication.instance, "localMusicHistoryList", new Gson().toJson(historyList));
                adapter.notifyDataSetChanged();
                updateEmptyView();
            }

            //发送选择的音乐
            BgMusicEvent event = new BgMusicEvent(name, "", 9999999, path);
            EventBus.getDefault().postSticky(event);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Detaching rootView here is what allows onCreateView to return the cached view again
        // without a parent conflict.
        if (rootView != null) {
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeView(rootView);
            }
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        stopPlayback();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The player is stopped, reset and released in that order. Setting the field to null makes
        // stopPlayback skip the released player.
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.reset();
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    @OnClick({R.id.linear_del, R.id.tv_search, R.id.tv_cancel, R.id.tv_select_music, R.id.tv_cancel_del, R.id.tv_sure_del})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.linear_del:
                // Delete mode is refused when the displayed list is empty, which includes a search
                // that matched nothing.
                if (musicList == null || musicList.size() == 0) {
                    ToastUtil.show("当前音乐记录为空");
                    break;
                }
                //删除操作，需要先暂停播放
                stopPlayback();
                for (LocalMusicModel bean : musicList) {
                    bean.setShow(true);
                }
                adapter.notifyDataSetChanged();
                tvCancel.setVisibility(View.GONE);
                tvSelectMusic.setVisibility(View.GONE);
                tvCancelDel.setVisibility(View.VISIBLE);
                tvSureDel.setVisibility(View.VISIBLE);
                break;
            case R.id.tv_cancel:
                //发送空的背景音乐，取消选择
                BgMusicEvent bgMusicEvent = new BgMusicEvent("", "", -1, "");
                EventBus.getDefault().postSticky(bgMusicEvent);
                break;
            case R.id.tv_select_music:
                Intent intent = new Intent(requireActivity(), LocalMusicActivity.class);
                startActivityForResult(intent, 1000);
                break;
            case R.id.tv_cancel_del:
                resetSelectionState();
                break;
            case R.id.tv_search:
                // The key is trimmed, and the filter runs String.contains over historyList, so
                // matching is case-sensitive and an empty key matches every entry, which restores
                // the full list. For example, a history of "Rain" and "Sun" with the key "ai"
                // leaves only "Rain".
                searchKey = etKey.getText().toString().trim();
                if (TextUtils.isEmpty(searchKey)) {
                    searchKey = "";
                }

                ArrayList<LocalMusicModel> searchDataList = new ArrayList<>();
                for (LocalMusicModel bean : historyList) {
                    if (bean.getMusicName().contains(searchKey)) {
                        searchDataList.add(bean);
                    }
                }
                musicList.clear();
                musicList.addAll(searchDataList);
                adapter.notifyDataSetChanged();
                ToastUtil.hideKeyboard(requireActivity());
                break;
            case R.id.tv_sure_del:
                RemindDialog dialog = new RemindDialog(getActivity());
                dialog.title = "提示";
                dialog.message = "确定删除所选音乐记录？";
                dialog.setOnClickBottomListener(new RemindDialog.RemindBottomListener() {
                    @Override
                    public void onSure() {
                        dialog.dismiss();
                        //遍历到未选中的数据
                        ArrayList<LocalMusicModel> leftDataList = new ArrayList<>();
                        for (LocalMusicModel musicModel : musicList) {
                            if (!musicModel.isSelect()) {
                                leftDataList.add(musicModel);
                            } else {
                                //列表可能是搜索结果，只从历史记录中移除所选音乐
                                historyList.remove(musicModel);
                            }
                        }
                        musicList.clear();
                        if (leftDataList.size() > 0) {
                            musicList.addAll(leftDataList);
                        }

                        // This runs after musicList is rebuilt, so it clears the flags on the
                        // remaining items only and issues the adapter refresh for the removal.
                        resetSelectionState();

                        //更新本地保存的数据
                        SpUtils.putString(BaseApplication.instance, "localMusicHistoryList", new Gson().toJson(historyList));

                        updateEmptyView();
                    }

                    @Override
                    public void onCancel() {
                        dialog.dismiss();
                    }
                });
                dialog.show();
                break;
        }
    }

    /**
     * Leaves delete mode. It clears the show and select flags on each displayed item and restores
     * the buttons; the cancel button follows the same musicName rule as in onCreateView.
     */
    public final void resetSelectionState() {
        for (LocalMusicModel bean : musicList) {
            bean.setShow(false);
            bean.setSelect(false);
        }
        adapter.notifyDataSetChanged();
        if (TextUtils.isEmpty(musicName)) {
            tvCancel.setVisibility(View.GONE);
        } else {
            tvCancel.setVisibility(View.VISIBLE);
        }
        tvSelectMusic.setVisibility(View.VISIBLE);
        tvCancelDel.setVisibility(View.GONE);
        tvSureDel.setVisibility(View.GONE);
    }

    /**
     * 更新空数据页面状态
     */
    public final void updateEmptyView() {
        // The check looks only at the displayed list, so an empty search result also shows the
        // no-data view whenever this is called.
        if (musicList.size() == 0) {
            llNoData.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        } else {
            llNoData.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 停止播放并重置所有播放状态
     */
    public final void stopPlayback() {
        // Does nothing before the player exists or after onDestroy. Otherwise it stops and resets
        // the player and sets playStatus to 0 on each displayed item.
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.reset();
            if (musicList.size() > 0) {
                for (LocalMusicModel model : musicList) {
                    model.setPlayStatus(0);
                }
                adapter.notifyDataSetChanged();
            }
        }
    }
}
