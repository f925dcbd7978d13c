/*
 * Shows a list of sample texts, received as JSON in the fragment arguments, in a vertical
 * RecyclerView. onCreate parses the list, and onCreateView inflates or reuses one cached root
 * view, binds its RecyclerView and attaches an adapter that reports item clicks back to this
 * fragment. onDestroyView detaches the cached root so it can be attached again.
 */
package com.yz.android.dida.pysqbyte.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.yz.android.dida.R;
import com.yz.android.dida.newapibean.v2model.QrySampleTextResponse;
import com.yz.android.dida.pysqbyte.adapter.ByteTextExampleRecycleViewAdapter;

import java.util.ArrayList;
import java.util.List;

public class ByteTextExampleFragment extends Fragment implements ByteTextExampleRecycleViewAdapter.ByteTextExampleClickListener {

    public View rootView;
    @BindView(R.id.fragment_byte_text_recycler_view)
    public RecyclerView recyclerView;

    public List<QrySampleTextResponse.AllSampleTextListBean.SampletextListBean> sampleTexts = new ArrayList<>();
    public ByteTextExampleRecycleViewAdapter adapter;

    public ByteTextExampleFragment() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            // Without arguments the list stays empty. If the key is absent, Gson gets null input
            // and sampleTexts becomes null.
            String showText = arguments.getString("sampleTextListString");
            sampleTexts = new Gson().fromJson(showText, new SampleTextTypeToken().getType());
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The root view is inflated only once and kept across view recreations, so binding and
        // adapter setup below run again on the same view each time.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_byte_text_example, container, false);
        }
        ButterKnife.bind(this, rootView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new ByteTextExampleRecycleViewAdapter(getActivity(), sampleTexts);
        recyclerView.setAdapter(adapter);
        adapter.listener = this;
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (rootView != null) {
            // Removing the cached root from its old parent lets the next onCreateView return it to
            // a new container, because Android rejects adding a view that still has a parent.
            ViewGroup vg = (ViewGroup) rootView.getParent();
            if (vg != null) {
                vg.removeView(rootView);
            }
        }
    }
}
