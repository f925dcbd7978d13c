/*
 * Drives ReportListActivity as a LiveData observer and as a list click listener. With kind 0 the
 * observed value is a list of report categories loaded into the adapter; any other kind receives a
 * Boolean and only flushes Analytics. A click on the refund category opens OrderRefundActivity
 * with the first entry's phone number. Any other category is serialized to JSON and passed with
 * wkId and reportType to ReportActivity.
 */
package app.callback;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.yz.android.dida.activity.OrderRefundActivity;
import com.yz.android.dida.activity.ReportActivity;
import com.yz.android.dida.activity.ReportListActivity;
import com.yz.android.dida.bean.ReportResponse;
import com.yz.android.dida.bean.ReportTagBean;

import java.util.List;

import analytics.Analytics;

public final class ReportListCallback implements Observer, BaseQuickAdapter.OnItemClickListener {
    public final int kind;
    public final ReportListActivity activity;
    public ReportListCallback(ReportListActivity activity, int kind) { this.kind = kind; this.activity = activity; }
    @Override
    public final void onChanged(Object r) {
        switch (kind) {
            case 0: {
                ReportListActivity act = this.activity;
                List<ReportResponse> v = (List) r;
                // A null or empty list leaves the adapter's current data in place rather than
                // clearing it.
                if (v == null || v.size() <= 0) {
                    return;
                }
                act.adapter.setNewData(v);
                return;
            }
            default: {
                // The Boolean's value is never consulted; any emission triggers the flush.
                Boolean v = (Boolean) r;
                Analytics.flush();
                return;
            }
        }
    }
    @Override
    public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        ReportListActivity act = this.activity;
        BaseQuickAdapter<ReportResponse, BaseViewHolder> mAdapter = adapter;
        ReportResponse mReportResponse = mAdapter.getData().get(position);
        // Routing depends on matching this exact display-name string; any other name, including a
        // changed one, goes on to ReportActivity.
        if ("我要退款".equals(mReportResponse.getBtagname())) {
            List<ReportTagBean> mList = mReportResponse.getList();
            String phoneNum = "";
            // Falls back to an empty phone number when the list is null or empty or starts with a
            // null entry; a null from getPhonenum is also mapped to "" below.
            if (mList != null && !mReportResponse.getList().isEmpty() && mReportResponse.getList().get(0) != null) {
                phoneNum = mReportResponse.getList().get(0).getPhonenum();
            }
            Bundle bundle = new Bundle();
            bundle.putString("phoneNum", phoneNum != null ? phoneNum : "");
            act.openActivity(OrderRefundActivity.class, bundle);
            return;
        }
        // The whole ReportResponse is passed as JSON under reportStr for ReportActivity to
        // rebuild.
        String json = new Gson().toJson(mReportResponse);
        Bundle bundle = new Bundle();
        bundle.putString("wkId", act.wkId);
        bundle.putString("reportType", act.reportType);
        bundle.putString("reportStr", json);
        act.openActivity(ReportActivity.class, bundle);
    }
}
