/*
 * Shows the report groups through ReportViewModel. initData builds the list, observes reports,
 * success and errorLiveData, and then starts loadReports. initListener sends item clicks to
 * ReportListCallback. wkId and reportType come from extras into public fields.
 */
package com.yz.android.dida.activity;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.yz.android.dida.adapter.ReportListAdapter;
import com.yz.android.dida.basenew.BaseActivity;

import app.callback.ActivityCallbackConsumer;
import app.callback.ReportListCallback;
import app.ui.ReportViewModel;
import databinding.ActivityListBinding;

/**
 * 举报/退款: the report groups. The refund group opens OrderRefundActivity, any other group
 * ReportActivity (ReportListCallback). Extras: wkId, reportType.
 */
public class ReportListActivity extends BaseActivity {
    public ReportListAdapter adapter;
    public ReportViewModel viewModel;
    public String wkId;
    public String reportType;

    @Override
    public ViewBinding createViewBinding() {
        return ActivityListBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initExtra() {
        wkId = getIntent().getStringExtra("wkId");
        reportType = getIntent().getStringExtra("reportType");
    }

    @Override
    public void initData() {
        ActivityListBinding views = (ActivityListBinding) binding;
        views.title.setText("举报");
        adapter = new ReportListAdapter();
        views.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        views.recyclerView.setAdapter(adapter);
        viewModel = new ViewModelProvider(this, new ViewModelProvider.NewInstanceFactory()).get(ReportViewModel.class);
        // ReportListCallback kind 0 both observes reports and, in initListener, handles item
        // clicks; kind 1 observes success.
        viewModel.reports.observe(this, new ReportListCallback(this, 0));
        viewModel.success.observe(this, new ReportListCallback(this, 1));
        viewModel.errorLiveData.observe(this, new ActivityCallbackConsumer(this, 0));
        // Observers are registered first.
        viewModel.loadReports(this);
    }

    @Override
    public void initListener() {
        // adapter is created in initData, so initData must run before this.
        adapter.setOnItemClickListener(new ReportListCallback(this, 0));
        ((ActivityListBinding) binding).llBack.setOnClickListener(v -> finish());
    }
}
