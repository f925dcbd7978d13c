/*
 * Shows live voice items grouped under tabs: a horizontal two-row grid of tabs and a vertical list
 * of the voices in the chosen tab. Each onCreateView posts an empty wrapped request for the live
 * list, and LiveListConsumer receives the mapped response on the main thread. loadTab rebuilds
 * voices from tabs for a given position. tabs and voices are the lists handed to the two adapters,
 * and the adapters are notified after they change.
 */
package com.yz.android.dida.pysqbyte.fragment.liveVoice;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.yz.android.dida.R;
import com.yz.android.dida.adapter.LiveVoiceTabRecycleAdapter;
import com.yz.android.dida.newapibean.V2Request;
import com.yz.android.dida.newapibean.v2model.LiveListV3Response;
import com.yz.android.dida.pysqbyte.adapter.ByteLiveVoiceRecycleAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.RequestBody;

import app.api.ApiClient;
import app.api.HttpClientHelper;
import app.api.ErrorIgnoringConsumer;
import app.api.LiveListV3Mapper;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import app.handler.ErrorPrintConsumer;
import livesample.LiveListConsumer;

public class ByteLiveVoiceFragment extends Fragment implements ByteLiveVoiceRecycleAdapter.VoiceItemClickListener, LiveVoiceTabRecycleAdapter.OnTabSelectListener {
    //=======Object===========//
    public View rootView;
    /**
     * Holds the live-list request; onDestroy disposes it if it is still running.
     */
    public Disposable disposable;
    //=======Views===========//
    @BindView(R.id.tab_recycle_view)
    public RecyclerView tabRecyclerView;
    @BindView(R.id.recycler_view)
    public RecyclerView recyclerView;
    public LiveVoiceTabRecycleAdapter tabAdapter;
    public ByteLiveVoiceRecycleAdapter voiceAdapter;
    //=======Fields===========//
    public ArrayList<LiveListV3Response.ModelBean> tabs = new ArrayList<>();
    public ArrayList<LiveListV3Response.ModelBean.ListBean> voices = new ArrayList<>();
    public ArrayList<LiveListV3Response.ModelBean.ListBean> spareList = new ArrayList<>();

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // rootView is reused across view recreations, and onDestroyView detaches it from its
        // parent so it can be returned again.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_live_voice, container, false);
        }
        ButterKnife.bind(this, rootView);

        // Two rows laid out horizontally, so tabs fill columns of two and scroll sideways.
        tabRecyclerView.setLayoutManager(new GridLayoutManager(requireActivity(), 2, RecyclerView.HORIZONTAL, false));
        tabAdapter = new LiveVoiceTabRecycleAdapter(requireActivity(), tabs);
        tabRecyclerView.setAdapter(tabAdapter);
        // Tab selections call back into this fragment through OnTabSelectListener.
        tabAdapter.listener = this;

        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        voiceAdapter = new ByteLiveVoiceRecycleAdapter(getActivity(), voices);
        recyclerView.setAdapter(voiceAdapter);
        voiceAdapter.listener = this;

        // The request is sent on every view creation; mapping to a LiveListV3Response runs on the
        // io scheduler, and the consumer runs on the main thread.
        ApiClient apiClient = ApiClient.getInstance();
        HashMap<String, Object> params = V2Request.wrap(new HashMap<>());
        Gson gson = new Gson();
        String body = apiClient.encodeRequest(gson.toJson(params));
        RequestBody requestBody = RequestBody.create(HttpClientHelper.formMediaType, body);
        Observable call = apiClient.service.qryLiveList(requestBody);
        LiveListV3Mapper mapper = new LiveListV3Mapper(apiClient, gson);
        Observable scheduled = call.map(mapper).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        ErrorIgnoringConsumer errorHandler = new ErrorIgnoringConsumer();
        // onErrorReturnItem turns a failed request into an empty LiveListV3Response, so
        // LiveListConsumer receives it instead of ErrorPrintConsumer; doOnError still runs
        // ErrorIgnoringConsumer first.
        Observable observable = scheduled.doOnError(errorHandler).onErrorReturnItem(new LiveListV3Response());
        Disposable callbackObserver = observable.subscribe(new LiveListConsumer(this), new ErrorPrintConsumer());
        disposable = callbackObserver;
        return rootView;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        if (null != rootView) {
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (null != parent) {
                parent.removeView(rootView);
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (this.disposable!=null&&!this.disposable.isDisposed()) {
            this.disposable.dispose();
        }
    }

    /**
     * Ignores positions outside tabs. Otherwise it clears voices and keeps only the tab's items
     * whose status is "1", so a tab with statuses 1, 0, 1 yields two voices; an empty tab leaves
     * the list empty, and the adapter is still notified.
     */
    public final void loadTab(int position) {
        if (position < tabs.size() && position >= 0) {
            voices.clear();
            List<LiveListV3Response.ModelBean.ListBean> list = tabs.get(position).getList();
            if (list.size() > 0) {
                for (LiveListV3Response.ModelBean.ListBean listBean : list) {
                    if ("1".equals(listBean.getStatus())) {
                        voices.add(listBean);
                    }
                }
            }
            voiceAdapter.notifyDataSetChanged();
        }
    }
}
