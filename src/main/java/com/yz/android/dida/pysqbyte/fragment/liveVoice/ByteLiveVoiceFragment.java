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
import api.LiveListErrorHandler;
import app.api.LiveListV3Mapper;

import w3.d_2;

import livesample.ErrorConsumer;
import livesample.LiveListConsumer;

/**
 * Fetches the live-voice list once per view creation. The tabs come from the response, and the
 * lower list shows one tab's entries at a time.
 */
public class ByteLiveVoiceFragment extends Fragment implements ByteLiveVoiceRecycleAdapter.VoiceItemClickListener, LiveVoiceTabRecycleAdapter.OnTabSelectListener {
    //=======Object===========//
    public View rootView;
    public d_2 disposable;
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
        // The cached root is reused across view recreation, and onDestroyView detaches it from its
        // old parent.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_live_voice, container, false);
        }
        ButterKnife.bind(this, rootView);

        // Span count 2 with HORIZONTAL orientation lays the tabs out in two rows that scroll
        // sideways.
        tabRecyclerView.setLayoutManager(new GridLayoutManager(requireActivity(), 2, RecyclerView.HORIZONTAL, false));
        tabAdapter = new LiveVoiceTabRecycleAdapter(requireActivity(), tabs);
        tabRecyclerView.setAdapter(tabAdapter);
        tabAdapter.onTabSelectListener = this;

        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        voiceAdapter = new ByteLiveVoiceRecycleAdapter(getActivity(), voices);
        recyclerView.setAdapter(voiceAdapter);
        voiceAdapter.itemClickListener = this;

        ApiClient apiClient = ApiClient.getInstance();
        // The list request sends no parameters of its own, only what V2Request.wrap adds.
        HashMap<String, Object> params = V2Request.wrap(new HashMap<>());
        Gson gson = new Gson();
        String body = apiClient.encodeParams(gson.toJson(params));
        RequestBody requestBody = RequestBody.create(HttpClientHelper.MEDIA_TYPE_JSON, body);
        n3.j_2 call = apiClient.service.qryLiveList(requestBody);
        LiveListV3Mapper mapper = new LiveListV3Mapper(apiClient, gson);
        n3.j_2 scheduled = new z3.l_2<>(call, mapper).j(h4.a_2.b).f(p3.a_2.a());
        LiveListErrorHandler errorHandler = new LiveListErrorHandler();
        n3.j_2 observable = new z3.d_2<>(scheduled, errorHandler).g(new LiveListV3Response());
        d_2 callbackObserver = new d_2<>(new LiveListConsumer(this), new ErrorConsumer());
        observable.b(callbackObserver);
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
        // Disposing keeps a late response from reaching this fragment after destruction.
        if (this.disposable!=null&&!this.disposable.isDisposed()) {
            t3.b_2.a(this.disposable);
        }
    }

    /**
     * Out-of-range positions leave the list unchanged. Otherwise the list is replaced by the tab's
     * entries whose status is "1". Statuses "1", "0", "1" give two rows, and a tab with none shows
     * an empty list.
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
