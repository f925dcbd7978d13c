/*
 * Shows a paged list of live works with a search box, pull-to-refresh and load-more. onCreateView
 * inflates the layout once and reuses it whenever the view is recreated, rebinding views and
 * attaching a new adapter over the shared worksList. onStart resets to page 1 and calls loadWorks,
 * which sends an encoded form request on an io thread and handles the reply on the main thread. A
 * successful reply replaces or extends worksList, copies it into allWorks, and switches load-more
 * and the empty view. updateWork sends a status change for one item; onDestroy disposes both
 * subscriptions.
 */
package com.yz.android.dida.pysqbyte.fragment.works;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import util.SpUtils;
import util.ToastUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yz.android.dida.R;
import com.yz.android.dida.base.BaseApplication;
import com.yz.android.dida.newapibean.ResultV2;
import com.yz.android.dida.newapibean.V2Request;
import com.yz.android.dida.newapibean.v2model.QryLiveWorkListResponse;
import com.yz.android.dida.pysqbyte.adapter.ByteLiveWorksRecycleAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.RequestBody;

import io.reactivex.android.schedulers.AndroidSchedulers;

import app.api.ApiClient;
import app.api.HttpClientHelper;
import app.api.ErrorIgnoringConsumer;
import app.api.LiveWorkListMapper;
import app.api.NotLoggedInResult;
import app.api.ResultV2MapperD;

import io.reactivex.functions.Consumer;

import io.reactivex.disposables.Disposable;

import app.handler.ErrorPrintConsumer;
import liveworks.LoadMoreListener;
import liveworks.RefreshCallback;
import liveworks.SearchTextWatcher;

import io.reactivex.Observable;

import io.reactivex.schedulers.Schedulers;


/**
 * 直播作品列表
 */
public class ByteLiveWorkFragment extends Fragment
    implements ByteLiveWorksRecycleAdapter.WorksItemClickListener {

  /**
   * These public fields are assigned by ByteLiveWorkFragment_ViewBinding when ButterKnife.bind
   * runs in onCreateView, so they are null before the first onCreateView.
   */
  @BindView(R.id.et_key)
  public EditText etKey;
  @BindView(R.id.linear_search)
  public LinearLayout linearSearch;
  @BindView(R.id.img_no_data)
  public ImageView imgNoData;
  @BindView(R.id.ll_no_data)
  public LinearLayout llNoData;
  @BindView(R.id.rlv_works)
  public RecyclerView rlvWorks;
  @BindView(R.id.refresh_layout)
  public SmartRefreshLayout refreshLayout;

  //适配器
  public ByteLiveWorksRecycleAdapter adapter;
  //存放作品列表
  public ArrayList<QryLiveWorkListResponse.ListBean> worksList = new ArrayList<>();
  //作品列表副本
  public ArrayList<QryLiveWorkListResponse.ListBean> allWorks = new ArrayList<>();
  /**
   * The success callback decides between clear and append by reading this field, not loadWorks'
   * page argument, so callers must set pageNum before calling loadWorks.
   */
  public int pageNum = 1;
  /**
   * Sent as "rows" with each list request.
   */
  public int pageSize = 10;
  /**
   * Set from the server's reply and used to turn load-more off once the last page is reached.
   */
  public boolean lastPage;

  /**
   * Kept across onDestroyView, so the layout is inflated only once per fragment instance.
   */
  public View rootView;
  /**
   * Overwritten by each loadWorks call, so onDestroy can dispose only the latest list request.
   */
  public Disposable listDisposable;
  public Disposable updateDisposable;
  public String filterName;
  // Name of the tapped row; the remark dialog starts with it.
  public String workName;
  public String filterStatus;


  @Override
  public final void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }


  @Nullable
  @Override
  public final View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {

    boolean newView = rootView == null;
    if (newView) {
      rootView = inflater.inflate(R.layout.aa_byte_fragment_live_work, container, false);
    }

    // Binding runs on every call, even when rootView is reused.
    ButterKnife.bind(this, rootView);

    Glide.with(this)
        .load(R.drawable.aa_byte_works_no_data)
        .centerCrop()
        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
        .into(imgNoData);

    rlvWorks.setLayoutManager(new LinearLayoutManager(getActivity()));
    // A new adapter is created each time, but over the same worksList, so items already loaded
    // show again without a new request.
    adapter = new ByteLiveWorksRecycleAdapter(getActivity(), worksList);
    rlvWorks.setAdapter(adapter);
    adapter.listener = this;

    // The EditText lives as long as rootView, so its watcher is added only once; adding it on
    // every call would stack duplicate watchers.
    if (newView) {
      etKey.addTextChangedListener(new SearchTextWatcher(this));
    }

    refreshLayout.setOnRefreshListener(new RefreshCallback(this));
    refreshLayout.setOnLoadMoreListener(new LoadMoreListener(this));

    return rootView;
  }

  @Override
  public final void onDestroy() {
    super.onDestroy();
    //取消订阅
    if (listDisposable != null && !listDisposable.isDisposed()) {
      listDisposable.dispose();
    }
    if (updateDisposable != null && !updateDisposable.isDisposed()) {
      updateDisposable.dispose();
    }
  }



  @Override
  public final void onDestroyView() {
    super.onDestroyView();
    // The retained rootView must be detached from its old parent, because Android refuses to add a
    // view that still has a parent when onCreateView returns it again.
    if (rootView != null) {
      ViewGroup parent = (ViewGroup) rootView.getParent();
      if (parent != null) {
        parent.removeView(rootView);
      }
    }
  }

  @Override
  public final void onStart() {
    super.onStart();
    // Every start reloads from page 1, so the list is replaced rather than extended.
    pageNum = 1;
    loadWorks(pageNum);
  }

  /**
   * 加载作品列表数据
   */
  public final void loadWorks(int page) {

    ApiClient apiClient = ApiClient.getInstance();
    int size = pageSize;
    String did = SpUtils.getString(BaseApplication.appContext, "did", "");
    String userId = SpUtils.getString(BaseApplication.appContext, "userId", "");

    Observable listObservable;
    // With neither id stored, no request is sent and a NotLoggedInResult observable stands in for
    // the server reply.
    if (TextUtils.isEmpty(did) && TextUtils.isEmpty(userId)) {
      listObservable = Observable.create(new NotLoggedInResult());
    } else {
      HashMap<String, Object> params = new HashMap<>();
      params.put("crgstatus", "");
      params.put("page", page);
      params.put("rows", size);
      // The params are wrapped, turned into JSON, encoded by apiClient and sent as a form body.
      HashMap<String, Object> wrapped = V2Request.wrap(params);
      Gson gson = new Gson();
      String encoded = apiClient.encodeRequest(gson.toJson(wrapped));
      RequestBody body = RequestBody.create(HttpClientHelper.formMediaType, encoded);
      Observable call = apiClient.service.queryLiveWorkList(body);
      // The network call runs on an io thread; both consumers run on the main thread because they
      // touch views.
      Observable scheduled = call.map(new LiveWorkListMapper(apiClient, gson))
          .subscribeOn(Schedulers.io())
          .observeOn(AndroidSchedulers.mainThread());
      // doOnError only observes the error, so errorConsumer still receives it.
      listObservable = scheduled.doOnError(new ErrorIgnoringConsumer());
    }

    Consumer successConsumer = new Consumer() {
      @Override
      public final void accept(Object o) throws Exception {
        ResultV2 response = (ResultV2) o;

        // Both indicators are finished whichever gesture started the load.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();

        int rc = response.getRc();
        QryLiveWorkListResponse model = (QryLiveWorkListResponse) response.getModel();

        // Only rc 0 with a model counts as success; any other reply leaves worksList unchanged.
        if (rc == 0 && model != null) {

          //是否是最后一页
          lastPage = model.isLastPage();

          List<QryLiveWorkListResponse.ListBean> list = model.getList();

          // Example: with pageNum 1 the list is cleared and holds the 10 new rows; with pageNum 2
          // ten more are appended, giving 20.
          if (pageNum == 1) {
            worksList.clear();
          }
          worksList.addAll(list);

          // allWorks is rebuilt as a full copy of worksList after every successful load.
          allWorks.clear();
          allWorks.addAll(worksList);

          // Load-more is turned off only on a last page that leaves the list non-empty; an empty
          // last page keeps it on.
          if (lastPage && worksList != null && worksList.size() > 0) {
            refreshLayout.setEnableLoadMore(false);
          } else {
            refreshLayout.setEnableLoadMore(true);
          }

          // After the adapter is refreshed, the empty view replaces the list whenever it holds no
          // items.
          adapter.notifyDataSetChanged();

          //判断列表是否有数据
          if (worksList.size() == 0) {
            llNoData.setVisibility(View.VISIBLE);
            rlvWorks.setVisibility(View.GONE);
          } else {
            llNoData.setVisibility(View.GONE);
            rlvWorks.setVisibility(View.VISIBLE);
          }
        } else {
          //判断列表是否有数据
          if (worksList.size() == 0) {
            // A failed reply keeps existing items on screen; the empty view appears only if
            // nothing was loaded before.
            llNoData.setVisibility(View.VISIBLE);
            rlvWorks.setVisibility(View.GONE);
          } else {
            llNoData.setVisibility(View.GONE);
            rlvWorks.setVisibility(View.VISIBLE);
          }
        }
      }
    };
    Consumer errorConsumer = new Consumer() {
      @Override
      public final void accept(Object o) throws Exception {
        ((Throwable) o).printStackTrace();

        // On error, the spinners stop and the visibility rule is the same as for a failed reply.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();

        //判断列表是否有数据
        if (worksList.size() == 0) {
          llNoData.setVisibility(View.VISIBLE);
          rlvWorks.setVisibility(View.GONE);
        } else {
          llNoData.setVisibility(View.GONE);
          rlvWorks.setVisibility(View.VISIBLE);
        }
      }
    };

    Disposable observer = listObservable.subscribe(successConsumer, errorConsumer);
    // Stored so onDestroy can cancel this request.
    listDisposable = observer;
  }


  /**
   * 对单条作品进行操作
   */
  public static void updateWork(ByteLiveWorkFragment fragment, String wkid, String wkname, String status) {

    // Without a work id no request is sent; the user only sees a toast.
    if (TextUtils.isEmpty(wkid)) {
      ToastUtil.showToast("暂时无法操作本条数据");
      return;
    }

    ApiClient apiClient = ApiClient.getInstance();
    HashMap<String, Object> params = new HashMap<>();
    params.put("wkid", wkid);
    params.put("wkname", wkname);
    params.put("status", status);
    params.put("processstatus", "");
    HashMap<String, Object> wrapped = V2Request.wrap(params);
    Gson gson = new Gson();
    String encoded = apiClient.encodeRequest(gson.toJson(wrapped));
    RequestBody body = RequestBody.create(HttpClientHelper.formMediaType, encoded);
    // Same request pipeline as loadWorks, but mapped with ResultV2MapperD.
    Observable call = apiClient.service.updateWorkStatus(body);
    Observable scheduled = call.map(new ResultV2MapperD(apiClient, gson))
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread());
    Observable updateCall = scheduled.doOnError(new ErrorIgnoringConsumer());

    // A successful update is passed to a RefreshCallback for the fragment, the same type set as
    // its pull-to-refresh listener; errors go to ErrorPrintConsumer.
    Disposable observer = updateCall.subscribe(
        new RefreshCallback(fragment),
        new ErrorPrintConsumer()
    );
    // Only the latest update subscription is held for onDestroy to dispose.
    fragment.updateDisposable = observer;
  }


}
