/*
 * Shows the user's voice works as one list: locally stored works come first, followed by pages
 * fetched from the server, with play, search, batch selection, delete, export and re-synthesis
 * actions. onCreateView binds the views and reads the saved app config. When a did or userId is
 * stored, it also uploads every local work, and it always starts the notice request. onStart binds
 * and starts MediaService, reloads page 1 and registers with EventBus; onStop unbinds and
 * unregisters, so playback callbacks and batch events reach the fragment only between those two
 * calls. Batch commands arrive as sticky PubEventBus events, and selection counts go back as
 * sticky "works_delete_num" events. Each network call sends an encoded JSON body through
 * ApiClient, or uses a not-logged-in Observable when neither id is stored, and stores its
 * subscription in the shared disposable field.
 */
package com.yz.android.dida.pysqbyte.fragment;

import analytics.Analytics;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import util.FileUtil;
import util.SpUtils;
import util.ToastUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yz.android.dida.ByteMainActivity;
import com.yz.android.dida.base.BaseApplication;
import com.yz.android.dida.bean.event.PubEventBus;
import com.yz.android.dida.dao.WorksDao;
import com.yz.android.dida.db.WorksDaoDao;
import com.yz.android.dida.dialog.CustomProgressDialog;
import com.yz.android.dida.dialog.ExportDialog;
import com.yz.android.dida.dialog.Remind2Dialog;
import com.yz.android.dida.dialog.RemindDialog;
import com.yz.android.dida.model.WorksModel;
import com.yz.android.dida.newapibean.AppBootupResponse2;
import com.yz.android.dida.newapibean.CrtWorkRequest;
import com.yz.android.dida.newapibean.ResultV2;
import com.yz.android.dida.newapibean.SignWorkResponse;
import com.yz.android.dida.newapibean.V2Request;
import com.yz.android.dida.newapibean.WorkListResponse;
import com.yz.android.dida.pysqbyte.activity.ByteVoiceDetailActivity;
import com.yz.android.dida.pysqbyte.adapter.ByteWorksRecycleViewAdapter;
import com.yz.android.dida.pysqbyte.dialog.ByteTipsExportDialog;
import com.yz.android.dida.service.MediaService;
import com.yz.android.dida.widget.MarqueeText;

import listener.BanDialogClickListener;

import app.db.DaoSession;

import app.api.ApiClient;
import app.api.ApiUrls;
import app.api.HttpClientHelper;
import app.api.ErrorIgnoringConsumer;
import app.api.SignWorkMapper;
import app.api.SignWorkNotLoggedIn;
import app.api.ResultV2MapperC;
import app.api.UpdateWorkNotLoggedIn;
import app.api.WorkListMapper;
import app.api.WorkListNotLoggedIn;

import com.yz.android.dida.bean.event.ToMakeFragmentEvent;

import app.handler.ExportErrorConsumer;
import app.handler.ExportResultConsumer;
import app.handler.PrintErrorConsumer;
import app.handler.WorksLoadMoreListener;
import app.handler.RemindDialogListener;
import app.handler.SearchTextWatcher;
import app.handler.ErrorPrintConsumer;
import app.handler.WorksExportTipsListener;
import app.handler.WorksRefreshListener;

import java.lang.ref.WeakReference;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import com.yz.android.dida.R;

/**
 * Registered as the adapter's click listener in onCreateView. Its public fields (fileName,
 * downloadUrl, copyText, copyWkid, mode, exportDialog, disposable and others) are shared state
 * that the static helpers below and the handler objects built with this fragment read and write.
 */
public class ByteWorksFragment extends Fragment implements ByteWorksRecycleViewAdapter.OnWorksClickListener {

    @BindView(2131296517)
    public LinearLayout linearSearch;
    @BindView(2131296462)
    public ImageView imgNoData;
    @BindView(2131296463)
    public LinearLayout llNoData;
    @BindView(2131296455)
    public RecyclerView rlvWorks;
    @BindView(2131296449)
    public MarqueeText marqueeText;
    @BindView(2131296451)
    public RelativeLayout rlNotice;
    @BindView(2131296456)
    public EditText etKey;
    @BindView(2131296416)
    public SmartRefreshLayout refreshLayout;
    /**
     * Formats with at most two fraction digits and no trailing decimal point, so 3.14159 gives
     * "3.14" and 12.0 gives "12".
     */
    private final DecimalFormat df = new DecimalFormat("##.##");
    public static final int DEFAULT_INDEX = 0;
    /**
     * Survives view destruction: onCreateView inflates only while this is null, and onDestroyView
     * detaches it from its parent so the same instance can be returned again.
     */
    public View rootView;
    public ByteWorksRecycleViewAdapter adapter;
    public String mode;
    /**
     * 保存位置
     */
    public String saveDir = FileUtil.sdPath + "/0_peiyin_mp3";
    /**
     * Closed by exportAudio and copyShareLink after their work, and by onDestroy, but only when it
     * is currently showing.
     */
    public ExportDialog exportDialog;
    /**
     * The same list instance is handed to the adapter, so it is always changed in place and
     * followed by notifyDataSetChanged rather than reassigned.
     */
    public ArrayList<WorksModel> worksList = new ArrayList<>();
    /**
     * Refilled from worksList after each successful load, so it holds the full loaded list
     * separately from worksList.
     */
    public ArrayList<WorksModel> worksListBackup = new ArrayList<>();
    /**
     * The response handler in loadWorks checks this field, not the method argument, to decide
     * whether to rebuild the list; onStart and WorksHandler set it to 1 before loading.
     */
    public int page = 1;  // 页码
    public int pageSize = 10;  // 每页数量
    /**
     * Copied from each successful response; when true, load-more is disabled and the adapter is
     * told the index of the last row.
     */
    public boolean lastPage;
    /**
     * Switched by the "works_batch_deletion" and "works_complete" events, and passed into every
     * WorksModel that loadWorks builds, so rows loaded during batch mode carry the same flag.
     */
    public boolean batchMode; // 批量模式
    /**
     * Null until onServiceConnected runs after the bind in onStart.
     */
    public MediaService.MediaBinder mediaBinder;

    /**
     * -1 means no row is playing; every playback callback checks 0 <= playingPosition <
     * worksList.size() first, so an index that no longer fits the list is ignored.
     */
    public int playingPosition = -1;

    /**
     * The application-wide session; onDestroy calls clear on it.
     */
    public DaoSession dbComponent;
    public WorksDaoDao worksDao;

    /**
     * exportAudio saves to saveDir + "/" + fileName + ".mp3" and refuses to export unless both
     * fileName and downloadUrl are non-empty.
     */
    public String fileName;
    public String downloadUrl; //下载地址，非本地存储地址
    /**
     * Read by copyShareLink; when empty, nothing is copied.
     */
    public String copyText;
    /**
     * Set in querySignWork from the length of the voice text; the value "0" selects the
     * under-ten-characters message.
     */
    public String payMoney; //导出文件收费金额
    public String copyWkname;
    public String unusedText;
    public String unusedName;
    public String copyWkid;
    public String searchKey;
    // Set by the adapter on each row click, with the row's text count, speaker, music, author and head.
    public int textNum;
    public String speakerCode, bgName, voiceAuthor, headPath;
    /**
     * Only the most recent subscription is held, because each request overwrites this field, so
     * onDestroy can dispose only the last one started.
     */
    public Disposable disposable;
    /**
     * Holds the fragment through a WeakReference so queued messages do not keep a destroyed
     * fragment alive; onDestroy also removes them.
     */
    public WorksHandler handler = new WorksHandler(ByteWorksFragment.this);

    // 分享链接前缀
    public String shareUrlPrefix;

    /**
     * Runs on every view creation. It rebinds views, recreates the adapter over the existing
     * worksList and sets the refresh listeners each time, but adds the search watcher only to a
     * newly inflated view, because a reused EditText still has its earlier watcher.
     */
    @Nullable
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Decided before inflating, so it tells later steps whether rootView was reused.
        boolean newView = rootView == null;
        if (newView) {
            rootView = inflater.inflate(R.layout.aa_byte_fragment_works, container, false);
        }
        // Bound even for a reused view so the injected fields point at rootView's children again.
        ButterKnife.bind(this, rootView);

        // onDestroy clears this same session.
        dbComponent = BaseApplication.daoSession;
        worksDao = dbComponent.worksDao;

        // appconfig
        String appconfig2 = SpUtils.getString(BaseApplication.context, "appconfig", "");
        // An empty or missing config makes Gson return null, which leaves shareUrlPrefix unset.
        AppBootupResponse2 appBootup = new Gson().fromJson(appconfig2, AppBootupResponse2.class);
        if (null != appBootup) {
            shareUrlPrefix = appBootup.getWkshareurlpre();
        }

        // DiskCacheStrategy.RESOURCE caches the decoded image, so the empty-state picture is not
        // decoded again on each view creation.
        Glide.with(this)
                .load(R.drawable.aa_byte_works_no_data)
                .centerCrop()
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .into(imgNoData);

        // 准备作品列表
        rlvWorks.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter receives worksList itself, so later changes to the list show up after
        // notifyDataSetChanged.
        adapter = new ByteWorksRecycleViewAdapter(getActivity(), worksList);
        rlvWorks.setAdapter(adapter);
        adapter.clickListener = this;
        if (newView) {
            // Each keystroke goes to SearchTextWatcher, which is given this fragment.
            etKey.addTextChangedListener(new SearchTextWatcher(this));
        }

        //下拉刷新
        refreshLayout.setOnRefreshListener(new WorksRefreshListener(this));
        // Pull-to-refresh and load-more are delegated to handler objects that receive this
        // fragment; both are re-set on every view creation.
        refreshLayout.setOnLoadMoreListener(new WorksLoadMoreListener(this));

        // These identifiers go into the upload request unchanged; a missing preference key yields
        // an empty string.
        String mb = ToastUtil.getMb();
        String qd = SpUtils.getString(BaseApplication.context, "qd", "");
        String bimei = SpUtils.getString(BaseApplication.context, "bimei", "");
        String simei = SpUtils.getString(BaseApplication.context, "simei", "");
        String did = SpUtils.getString(BaseApplication.context, "did", "");
        String userId = SpUtils.getString(BaseApplication.context, "userId", "");
        String appVersionCode = SpUtils.getString(BaseApplication.context, "appVersionCode", "");
        // 没有登录，或者本地无数据，不必上传
        if (TextUtils.isEmpty(did) && TextUtils.isEmpty(userId)) {
            // nothing
        } else {
            // Each local work becomes one ListBean whose first field is "1" and whose VIP field is
            // "1" when either VIP check passes, otherwise "0". Volumes and delays are turned into
            // strings, for example a text volume of 1.0 becomes "1.0".
            ArrayList<CrtWorkRequest.ListBean> list = new ArrayList<>();
            ArrayList<WorksDao> works = (ArrayList<WorksDao>) queryLocalWorks();
            // Nothing is uploaded when no local works are stored.
            if (works.size() != 0) {
                for (int i = 0; i < works.size(); i++) {
                    WorksDao w = works.get(i);
                    list.add(new CrtWorkRequest.ListBean("1", w.getWorksName(), w.getSpeakerHead(),
                            w.getSpeakerName(), w.getSpeakerCode(), w.getSpeechRate(), w.getBgName(), w.getBgMusic(),
                            w.getVoiceText(), String.valueOf(w.getTextVolume()), String.valueOf(w.getBgVolume()),
                            String.valueOf(w.getTextDelayTime()), String.valueOf(w.getBgDelayTime()), w.getMusicPath(), w.getShareUrl(),
                            w.getCoid(), "", ToastUtil.isVip() || ToastUtil.isContinuousVip() ? "1" : "0", "", "", "", "", ""));
                }
                CrtWorkRequest request = new CrtWorkRequest(mb, qd, bimei, simei, did, userId, appVersionCode, list);
                Gson gson = new Gson();
                String json = gson.toJson(request);
                // postEncrypted shows "上传中..." while the request runs; the same Gson instance is
                // passed to WorkResponseCallback, which handles the reply.
                HttpClientHelper.getInstance().postEncrypted(getActivity(), "上传中...", ApiUrls.createWorkUrl, json, new WorkResponseCallback(ByteWorksFragment.this, gson));
            }
        }

        // 加载通知
        Observable noticeCall = ApiClient.getInstance().getNoticeInfo();
        // The notice result goes to BanDialogClickListener with the value 3 and errors are only
        // printed; the subscription is stored in disposable until the next request replaces it.
        Disposable observer = noticeCall.subscribe(new BanDialogClickListener(ByteWorksFragment.this, 3), new PrintErrorConsumer());
        disposable = observer;
        return rootView;
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Pending handler messages are removed first so a queued page-1 reload cannot run on a
     * destroyed fragment. Then the DAO session's cache is cleared, a showing export dialog is
     * closed and the last stored subscription is disposed.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        handler.removeCallbacksAndMessages(null);
        if (null != dbComponent) {
            dbComponent.clear();
        }
        if (null != exportDialog && exportDialog.isShowing()) {
            exportDialog.dismiss();
        }
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    /**
     * Detaching rootView lets the next onCreateView return it again; adding a view that still has
     * a parent makes ViewGroup throw IllegalStateException.
     */
    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        if (rootView != null) {
            ViewGroup vg = (ViewGroup) rootView.getParent();
            if (vg != null) {
                vg.removeView(rootView);
            }
        }
    }

    /**
     * Requires the host activity to be ByteMainActivity, since the cast throws otherwise. The bind
     * here pairs with the unbind in onStop, so each start and stop cycle binds exactly once.
     */
    @Override
    public final void onStart() {
        super.onStart();
        ((ByteMainActivity) getActivity()).onWorksShown();
        Intent intent = new Intent(getActivity(), MediaService.class);
        SpUtils.prepare();
        // From UPSIDE_DOWN_CAKE on, the flags are wrapped in BindServiceFlags and
        // BIND_ALLOW_ACTIVITY_STARTS is added to BIND_AUTO_CREATE; older releases get only
        // BIND_AUTO_CREATE.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            getActivity().bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE);
        } else {
            getActivity().bindService(intent, serviceConnection, Context.BindServiceFlags.of(Context.BIND_AUTO_CREATE |
                    Context.BIND_ALLOW_ACTIVITY_STARTS));
        }
        // Also starting the service keeps it running after onStop unbinds, until something stops
        // it.
        getActivity().startService(intent);

        // Every return to the screen rebuilds the list from page 1.
        page = 1;
        loadWorks(page);
        // Registered last; sticky events posted while the fragment was stopped are delivered right
        // away on registration.
        EventBus.getDefault().register(this);
    }

    /**
     * All sticky events are removed before unregistering so batch commands are not replayed on the
     * next onStart registration.
     */
    @Override
    public final void onStop() {
        super.onStop();
        getActivity().unbindService(serviceConnection);
        EventBus.getDefault().removeAllStickyEvents();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on the main thread and does nothing while worksList is empty. Batch-deletion and
     * complete toggle batch mode, the show flag and the search bar; select-all and select-none set
     * every row and post the count back; delete asks for confirmation first.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void activityFunc(PubEventBus e) {
        if (e == null) return;
        if (worksList == null || worksList.size() == 0) {
            return;
        }
        // Hides the search bar while rows are in batch mode.
        if ("works_batch_deletion".equals(e.getEventType())) {
            for (WorksModel worksModel : worksList) {
                worksModel.setShow(true);
            }
            batchMode = true;
            adapter.notifyDataSetChanged();
            linearSearch.setVisibility(View.GONE);
        } else if ("works_complete".equals(e.getEventType())) {
            for (WorksModel worksModel : worksList) {
                worksModel.setShow(false);
            }
            batchMode = false;
            adapter.notifyDataSetChanged();
            linearSearch.setVisibility(View.VISIBLE);
            etKey.setText("");
        } else if ("works_select_all".equals(e.getEventType())) {
            for (WorksModel worksModel : worksList) {
                worksModel.setSelect(true);
            }
            adapter.notifyDataSetChanged();

            PubEventBus event = new PubEventBus("works_delete_num", 1, String.valueOf(worksList.size()));
            EventBus.getDefault().postSticky(event);
        } else if ("works_select_null".equals(e.getEventType())) {
            for (WorksModel worksModel : worksList) {
                worksModel.setSelect(false);
            }
            adapter.notifyDataSetChanged();

            PubEventBus event = new PubEventBus("works_delete_num", 2, "0");
            EventBus.getDefault().postSticky(event);
        } else if ("works_delete".equals(e.getEventType())) {
            RemindDialog dialog = new RemindDialog(getActivity());
            dialog.title = "删除";
            dialog.message = "确定删除所选作品？";
            dialog.setOnClickBottomListener(new RemindDialog.RemindBottomListener() {
                @Override
                public void onSure() {
                    dialog.dismiss();
                    // Collects the wkid of every selected row and sends them joined as wkids, with
                    // wkid and wkname empty and status "0"; updateWorks goes on only when the
                    // joined string is non-empty.
                    ArrayList<String> wkids = new ArrayList<>();
                    for (WorksModel model : worksList) {
                        if (model.isSelect()) {
                            wkids.add(model.getWkid());
                        }
                    }
                    String joinWkids = ToastUtil.listToString(wkids);
                    updateWorks(ByteWorksFragment.this, "", "", "0", joinWkids);

                    // Posted right after the request is started, not after its result arrives.
                    PubEventBus event = new PubEventBus("works_delete_dialog_complete", 0, "0");
                    EventBus.getDefault().postSticky(event);
                }

                @Override
                public void onCancel() {
                    dialog.dismiss();
                }
            });
            dialog.show();
        }
    }

    /**
     * The notice bar stays hidden until the view is inflated again.
     */
    @OnClick({2131296460})
    public void onClick() {
        rlNotice.setVisibility(View.GONE);
    }

    /**
     * Playback state is written into the playing row: error, completion, stop and reset set status
     * 0, while pause and buffering set status 2. Each change is shown with notifyDataSetChanged.
     */
    public ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // Kept so other code can control playback while the fragment is bound.
            mediaBinder = (MediaService.MediaBinder) service;
            mediaBinder.setPlaybackListener(new MediaService.PlaybackListener() {
                @Override
                public void onError() {
                    if (playingPosition >= 0 && playingPosition < worksList.size()) {
                        worksList.get(playingPosition).setPlayStatus(0);
                        adapter.notifyDataSetChanged();
                    }
                }

                @Override
                public void onCompletion() {
                    if (playingPosition >= 0 && playingPosition < worksList.size()) {
                        worksList.get(playingPosition).setPlayStatus(0);
                        adapter.notifyDataSetChanged();
                    }
                }

                @Override
                public void onStop() {
                    if (playingPosition >= 0 && playingPosition < worksList.size()) {
                        worksList.get(playingPosition).setPlayStatus(0);
                        adapter.notifyDataSetChanged();
                    }
                }

                @Override
                public void onPause() {
                    if (playingPosition >= 0 && playingPosition < worksList.size()) {
                        worksList.get(playingPosition).setPlayStatus(2);
                        adapter.notifyDataSetChanged();
                    }
                }

                @Override
                public void onBuffering() {
                    if (playingPosition >= 0 && playingPosition < worksList.size()) {
                        worksList.get(playingPosition).setPlayStatus(2);
                        adapter.notifyDataSetChanged();
                    }
                }

                @Override
                public void onReset() {
                    if (playingPosition >= 0 && playingPosition < worksList.size()) {
                        worksList.get(playingPosition).setPlayStatus(0);
                        adapter.notifyDataSetChanged();
                    }
                }
            });
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {

        }
    };


    /**
     * Static and holding only a weak reference, so a message that outlives the fragment finds null
     * and is dropped.
     */
    public static final class WorksHandler extends Handler {
        public WeakReference fragmentRef;

        public WorksHandler(Fragment fragment) {
            fragmentRef = new WeakReference(fragment);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            ByteWorksFragment fragment = (ByteWorksFragment) fragmentRef.get();
            if (fragment != null) {
                switch (msg.what) {
                    // A message with what == 1200 resets page to 1 and reloads, which clears the
                    // list and adds the local works again.
                    case 1200:
                        //刷新第一页
                        fragment.page = 1;
                        fragment.loadWorks(fragment.page);
                        break;
                }
            }
        }
    }

    /**
     * Builds the page request, or the not-logged-in Observable when neither did nor userId is
     * stored, and merges the reply into worksList. On page 1 the list is rebuilt from local works
     * before the server rows are appended; later pages only append.
     */
    public final void loadWorks(int page) {
        ApiClient client = ApiClient.getInstance();
        int rows = pageSize;
        String did = SpUtils.getString(BaseApplication.context, "did", "");
        String userId = SpUtils.getString(BaseApplication.context, "userId", "");
        Observable call;
        if (TextUtils.isEmpty(did) && TextUtils.isEmpty(userId)) {
            call = Observable.create(new WorkListNotLoggedIn());
        } else {
            HashMap<String, Object> params = new HashMap<>();
            params.put("page", page);
            params.put("rows", rows);
            // The params are wrapped by V2Request, serialized, encoded by ApiClient and sent as a
            // form body.
            HashMap<String, Object> wrapped = V2Request.wrap(params);
            Gson gson = new Gson();
            String encrypted = client.encodeRequest(gson.toJson(wrapped));
            RequestBody body = RequestBody.create(HttpClientHelper.formMediaType, encrypted);
            Observable request = client.service.queryWork(body);
            // The reply is decoded by WorkListMapper on the io scheduler, and the subscriber runs
            // on the main thread, where it touches views.
            Observable mapped = request.map(new WorkListMapper(client, gson)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
            call = mapped.doOnError(new ErrorIgnoringConsumer());
        }
        Disposable observer = call.subscribe(
                        new Consumer<ResultV2<WorkListResponse>>() {
                            @Override
                            public void accept(ResultV2<WorkListResponse> baseModel) throws Exception {
                                int rc;
                                WorkListResponse model;
                                // Both are finished because the load may have come from either
                                // pull-to-refresh or load-more.
                                refreshLayout.finishRefresh();
                                refreshLayout.finishLoadMore();
                                rc = baseModel.getRc();
                                model = baseModel.getModel();
                                if (rc == 0 && model != null) {
                                    lastPage = model.isLastPage();
                                    List<WorkListResponse.ListBean> list = model.getList();
                                    // Local works are added in reverse of queryLocalWorks' order,
                                    // so works loaded as A, B, C appear as C, B, A at the top of
                                    // the list.
                                    if (ByteWorksFragment.this.page == 1) {
                                        worksList.clear();
                                        ArrayList<WorksDao> works = (ArrayList<WorksDao>) queryLocalWorks();
                                        for (int i = works.size() - 1; i >= 0; i--) {
                                            WorksDao worksDao = works.get(i);
                                            WorksModel worksModel = new WorksModel(worksDao.getId(), worksDao.getHeadId(), worksDao.getSpeakerHead(),
                                                    worksDao.getWorksName(), worksDao.getSpeakerName(), worksDao.getSpeakerCode(), worksDao.getSpeechRate(),
                                                    worksDao.getBgName(), worksDao.getBgMusic(), worksDao.getMusicPath(), worksDao.getMusicLrc(), worksDao.getVoiceText(),
                                                    worksDao.getTextMusic(), worksDao.getTextVolume(), worksDao.getBgVolume(),
                                                    worksDao.getTextDelayTime(), worksDao.getBgDelayTime(), false, worksDao.getShareUrl(), worksDao.getCoid(),
                                                    "", "", "", "", 0, 0, batchMode, false, "0");
                                            worksList.add(worksModel);
                                        }
                                        // Refreshes once for the local rows here; the server rows
                                        // trigger a second refresh below.
                                        adapter.notifyDataSetChanged();
                                        if (worksList.size() == 0) {
                                            llNoData.setVisibility(View.VISIBLE);
                                            rlvWorks.setVisibility(View.GONE);
                                        } else {
                                            llNoData.setVisibility(View.GONE);
                                            rlvWorks.setVisibility(View.VISIBLE);
                                        }
                                    }
                                    // Server rows are appended after any existing rows; an empty
                                    // text volume becomes "1.0" and an empty background volume
                                    // "0.6" before parseDouble.
                                    for (int i = 0; i < list.size(); i++) {
                                        WorkListResponse.ListBean data = list.get(i);
                                        String textVolume = data.getTextvolume();
                                        String bgVolume = data.getBgvolume();
                                        if (TextUtils.isEmpty(textVolume)) {
                                            textVolume = "1.0";
                                        }
                                        if (TextUtils.isEmpty(bgVolume)) {
                                            bgVolume = "0.6";
                                        }
                                        WorksModel worksModel = new WorksModel(data.getId(), 0, data.getHeadpath(), data.getWkname(),
                                                data.getVoiceauthor(), data.getSpeakercode(), data.getSpeechrate(), data.getBgname(),
                                                data.getBgmusic(), data.getMusicpath(), "", "", "", Double.parseDouble(textVolume),
                                                Double.parseDouble(bgVolume), data.getTextdelaytime(), data.getBgdelaytime(), false,
                                                data.getShareurl(), "", data.getWkid(), data.getWktype(), data.getCrgstatus(), "", data.getTxtnum(),
                                                0, batchMode, false, data.getFeature());
                                        worksList.add(worksModel);
                                    }

                                    // The backup is refilled with the full merged list after each
                                    // successful page.
                                    worksListBackup.clear();
                                    worksListBackup.addAll(worksList);

                                    // On the last page the adapter gets the index of the final
                                    // row, for example 23 rows give 22, and load-more is turned
                                    // off; otherwise load-more stays on.
                                    if (lastPage && worksList != null && worksList.size() > 0) {
                                        adapter.loadAllPosition = worksList.size() - 1;
                                        refreshLayout.setEnableLoadMore(false);
                                    } else {
                                        refreshLayout.setEnableLoadMore(true);
                                    }
                                    // The selection count is re-posted so the host's counter
                                    // matches the reloaded list: 10 of 10 selected posts (1,
                                    // "10"), and 3 of 10 posts (2, "3").
                                    if (batchMode) {
                                        int selectCount = 0;
                                        for (WorksModel worksModel : worksList) {
                                            if (worksModel.isSelect()) {
                                                selectCount++;
                                            }
                                        }
                                        if (selectCount == worksList.size()) {
                                            //全选
                                            PubEventBus event = new PubEventBus("works_delete_num", 1, String.valueOf(selectCount));
                                            EventBus.getDefault().postSticky(event);
                                        } else {
                                            //取消全选
                                            PubEventBus event = new PubEventBus("works_delete_num", 2, String.valueOf(selectCount));
                                            EventBus.getDefault().postSticky(event);
                                        }
                                    }
                                    adapter.notifyDataSetChanged();
                                    if (worksList.size() == 0) {
                                        llNoData.setVisibility(View.VISIBLE);
                                        rlvWorks.setVisibility(View.GONE);
                                    } else {
                                        llNoData.setVisibility(View.GONE);
                                        rlvWorks.setVisibility(View.VISIBLE);
                                    }
                                } else {
                                    if (worksList.size() == 0) {
                                        llNoData.setVisibility(View.VISIBLE);
                                        rlvWorks.setVisibility(View.GONE);
                                    } else {
                                        llNoData.setVisibility(View.GONE);
                                        rlvWorks.setVisibility(View.VISIBLE);
                                    }
                                }
                            }
                        },
                        new Consumer<Throwable>() {
                            // On failure the list is kept as it was; the refresh indicators are
                            // stopped and the visibility follows the current size.
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                throwable.printStackTrace();
                                refreshLayout.finishRefresh();
                                refreshLayout.finishLoadMore();
                                if (worksList.size() == 0) {
                                    llNoData.setVisibility(View.VISIBLE);
                                    rlvWorks.setVisibility(View.GONE);
                                } else {
                                    llNoData.setVisibility(View.GONE);
                                    rlvWorks.setVisibility(View.VISIBLE);
                                }
                            }
                        }
                );
        disposable = observer;
    }


    /**
     * 更新作品属性
     *
     * @param wkname
     * @param status
     */
    public static void updateWorks(ByteWorksFragment fragment, String wkid, String wkname, String status, String wkids) {
        if (TextUtils.isEmpty(wkid) && TextUtils.isEmpty(wkids)) {
            ToastUtil.showToast("暂时无法操作本条数据");
            return;
        }
        ApiClient client = ApiClient.getInstance();
        String did = SpUtils.getString(BaseApplication.context, "did", "");
        String userId = SpUtils.getString(BaseApplication.context, "userId", "");
        Observable call;
        // With neither did nor userId stored, the call comes from UpdateWorkNotLoggedIn instead of
        // the server.
        if (TextUtils.isEmpty(did) && TextUtils.isEmpty(userId)) {
            call = Observable.create(new UpdateWorkNotLoggedIn());
        } else {
            HashMap params = new HashMap<>();
            params.put("wkid", wkid);
            params.put("wkname", wkname);
            params.put("status", status);
            params.put("wkids", wkids);
            HashMap<String, Object> wrapped = V2Request.wrap(params);
            Gson gson = new Gson();
            String encrypted = client.encodeRequest(gson.toJson(wrapped));
            RequestBody body = RequestBody.create(HttpClientHelper.formMediaType, encrypted);
            Observable request = client.service.updateWork(body);
            Observable mapped = request.map(new ResultV2MapperC(client, gson)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
            call = mapped.doOnError(new ApiUrls());
        }
        Disposable observer = call.subscribe(
                        new WorksRefreshListener(fragment),
                        new ErrorPrintConsumer());
        fragment.disposable = observer;
    }

    /**
     * 导出作品提示信息
     */
    public static void showExportTips(ByteWorksFragment fragment) {
        final ByteTipsExportDialog remindDialog = new ByteTipsExportDialog(fragment.getActivity());
        remindDialog.title = "导出作品";
        remindDialog.message = "当前作品需开通VIP会员后才能导出使用。";
        remindDialog.setCancelable(true);
        remindDialog.setOnClickBottomListener(new WorksExportTipsListener(fragment, remindDialog));
        remindDialog.show();
    }

    /**
     * 导出作品
     */
    public static void exportAudio(ByteWorksFragment fragment, String str) {
        //保存位置
        if (!FileUtil.isFileExists(fragment.saveDir)) {
            FileUtil.createDir(fragment.saveDir);
        }

        //缓存位置
        if (!FileUtil.isFileExists(FileUtil.cachePath)) {
            FileUtil.createDir(FileUtil.cachePath);
        }
        if (!TextUtils.isEmpty(fragment.downloadUrl) && !TextUtils.isEmpty(fragment.fileName)) {
            String savePath = fragment.saveDir + "/" + fragment.fileName + ".mp3";      //保存的本地地址
            // 显示进度条
            final CustomProgressDialog dilog = new CustomProgressDialog(fragment.getActivity());
            dilog.message = "下载中...";
            dilog.show();
            // The str argument and savePath are handed to ExportResultConsumer along with the
            // fragment.
            Observable call = ApiClient.getInstance().download(fragment.downloadUrl, savePath);
            Disposable observer = call.subscribe(
                    new ExportResultConsumer(fragment, str, savePath, dilog),
                    new ExportErrorConsumer(dilog)
            );
            fragment.disposable = observer;
        } else {
            ToastUtil.showToast("音频找不到了，无法导出");
        }

        if (null != fragment.exportDialog && fragment.exportDialog.isShowing()) {
            fragment.exportDialog.dismiss();
        }
    }

    /**
     * The given content is shown as the message; RemindDialogListener receives the dialog for its
     * buttons.
     */
    public static void showExportSuccess(ByteWorksFragment fragment, String content) {
        final Remind2Dialog dialog = new Remind2Dialog(fragment.getActivity());
        dialog.title = "导出成功";
        dialog.message = content;
        dialog.setOnClickBottomListener(new RemindDialogListener(dialog));
        dialog.show();
    }

    /**
     * An empty copyText returns at once, which also leaves the export dialog open. After a copy
     * attempt it is closed, and a successful copy also logs a "copy_link" event with the work name
     * and id.
     */
    public static void copyShareLink(ByteWorksFragment fragment) {
        if (TextUtils.isEmpty(fragment.copyText)) {
            return;
        }
        if (ToastUtil.copyToClipboard(BaseApplication.context, fragment.copyText)) {
            ToastUtil.showToast("复制成功");
            Analytics.logEvent("copy_link", fragment.copyWkname, fragment.copyWkid);
        } else {
            ToastUtil.showToast("复制失败");
        }

        if (null != fragment.exportDialog && fragment.exportDialog.isShowing()) {
            fragment.exportDialog.dismiss();
        }
    }

    /**
     * 查询是否能用
     */
    public final void querySignWork(String wkid) {
        if (TextUtils.isEmpty(wkid)) {
            ToastUtil.showToast("暂时无法操作该数据");
            return;
        }
        ApiClient client = ApiClient.getInstance();
        String did = SpUtils.getString(BaseApplication.context, "did", "");
        String userId = SpUtils.getString(BaseApplication.context, "userId", "");
        Observable call;
        if (TextUtils.isEmpty(did) && TextUtils.isEmpty(userId)) {
            // With neither did nor userId stored, SignWorkNotLoggedIn supplies the result.
            call = Observable.create(new SignWorkNotLoggedIn());
        } else {
            HashMap<String, Object> params = new HashMap<>();
            params.put("wkid", wkid);
            HashMap<String, Object> wrapped = V2Request.wrap(params);
            Gson gson = new Gson();
            String encrypted = client.encodeRequest(gson.toJson(wrapped));
            RequestBody body = RequestBody.create(HttpClientHelper.formMediaType, encrypted);
            Observable request = client.service.queryOperateWork(body);
            Observable mapped = request.map(new SignWorkMapper(client, gson)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
            call = mapped.doOnError(new ErrorIgnoringConsumer());
        }
        Disposable observer = call.subscribe(
                new Consumer<ResultV2<SignWorkResponse>>() {
                    @Override
                    public void accept(ResultV2<SignWorkResponse> baseModel) throws Exception {
                        int rc = baseModel.getRc();
                        SignWorkResponse model = baseModel.getModel();
                        if (rc == 0 && model != null) {
                            if ("1".equals(model.getWktype())) {
                                // The price comes from the character count of the voice text, and
                                // the "0" result means the free tier.
                                payMoney = ToastUtil.calcPayMoney(model.getVoicetext().length());
                                String intonation;
                                // A missing intonation is sent as "0".
                                if (TextUtils.isEmpty(model.getIntonation())) {
                                    intonation = "0";
                                } else {
                                    intonation = model.getIntonation();
                                }
                                if ("1".equals(mode)) {
                                    String showText;
                                    // "0" shows the free-for-up-to-ten-characters text; any other
                                    // amount shows the already-paid text.
                                    if ("0".equals(payMoney)) {
                                        showText = "10字以内，免费导出";
                                    } else {
                                        showText = "已付费，免费导出";
                                    }
                                    Intent playIntent = new Intent(getActivity(), ByteVoiceDetailActivity.class);
                                    playIntent.putExtra("title", model.getWkname());
                                    playIntent.putExtra("headUrl", model.getHeadpath());
                                    playIntent.putExtra("name", model.getVoiceauthor());
                                    playIntent.putExtra("musicLrc", "");
                                    playIntent.putExtra("musicPath", model.getMusicpath());
                                    playIntent.putExtra("content", model.getVoicetext());
                                    playIntent.putExtra("speakerCode", model.getSpeakercode());
                                    playIntent.putExtra("speechRate", model.getSpeechrate());
                                    playIntent.putExtra("pitchRate", intonation);
                                    playIntent.putExtra("bgMusicName", model.getBgname());
                                    playIntent.putExtra("bgMusicUrl", model.getBgmusic());
                                    // The volumes arrive as strings and are converted here, so the
                                    // detail screen receives them as Double extras.
                                    playIntent.putExtra("textVolume", Double.valueOf(model.getTextvolume()));
                                    playIntent.putExtra("bgVolume", Double.valueOf(model.getBgvolume()));
                                    playIntent.putExtra("textDelayTime", model.getTextdelaytime());
                                    playIntent.putExtra("bgDelayTime", model.getBgdelaytime());
                                    playIntent.putExtra("shareUrl", model.getShareurl());
                                    playIntent.putExtra("payMoney", payMoney);
                                    playIntent.putExtra("showText", showText);
                                    playIntent.putExtra("crgstatus", model.getCrgstatus());
                                    playIntent.putExtra("wkid", model.getWkid());
                                    playIntent.putExtra("sourcePage", "作品页面");
                                    startActivity(playIntent);
                                } else if ("2".equals(mode)) {
                                    // Carries the same voice settings as the detail screen, with
                                    // the volumes parsed to double and an empty last argument.
                                    ToMakeFragmentEvent e = new ToMakeFragmentEvent(model.getVoicetext(), model.getHeadpath(),
                                            model.getVoiceauthor(), model.getSpeakercode(), model.getSpeechrate(), intonation,
                                            model.getBgname(), model.getBgmusic(), Double.parseDouble(model.getTextvolume()), Double.parseDouble(model.getBgvolume()),
                                            model.getTextdelaytime(), model.getBgdelaytime(), "");
                                    EventBus.getDefault().post(e);
                                } else if ("5".equals(mode)) {
                                    // Differs from the mode "2" event only in passing the work's
                                    // wkid as the last argument.
                                    ToMakeFragmentEvent e = new ToMakeFragmentEvent(model.getVoicetext(), model.getHeadpath(),
                                            model.getVoiceauthor(), model.getSpeakercode(), model.getSpeechrate(), intonation,
                                            model.getBgname(), model.getBgmusic(), Double.parseDouble(model.getTextvolume()), Double.parseDouble(model.getBgvolume()),
                                            model.getTextdelaytime(), model.getBgdelaytime(), model.getWkid());
                                    EventBus.getDefault().post(e);
                                }
                            }
                        } else {
                            // Shown for a non-zero rc or a missing model; RxJava errors go to
                            // ErrorConsumer instead.
                            ToastUtil.showToast("查询失败，请稍后再试");
                        }
                    }
                }, new ErrorConsumer());
        disposable = observer;
    }

    /**
     * Confirming re-queries the tapped work in mode "5", which ends in a ToMakeFragmentEvent that
     * carries the wkid; cancelling only closes the dialog.
     */
    public final void showRegenerateDialog() {
        final RemindDialog dialog = new RemindDialog(requireActivity());
        dialog.title = "提示";
        dialog.message = "该作品保留时长已过期，需要重新合成再进行操作。";
        dialog.cancelText = "取消";
        dialog.sureText = "重新合成";
        dialog.setOnClickBottomListener(new RemindDialog.RemindBottomListener() {
            @Override
            public void onSure() {
                // mode must be set before the query, since the response handler reads it later.
                // copyWkid is the work of the row that was tapped.
                mode = "5";
                querySignWork(copyWkid);
                dialog.dismiss();
            }

            @Override
            public void onCancel() {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    public String regenWkid;

    /**
     * Returns every stored work with no filter or paging; both the upload in onCreateView and the
     * page-1 rebuild in loadWorks use it.
     */
    public final List<WorksDao> queryLocalWorks() {
        return worksDao.loadAll();
    }
}
