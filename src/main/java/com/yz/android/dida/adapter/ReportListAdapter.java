/*
 * Shows each report entry as one row whose text is the entry's btagname.
 */
package com.yz.android.dida.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.yz.android.dida.R;
import com.yz.android.dida.bean.ReportResponse;

public class ReportListAdapter extends BaseQuickAdapter<ReportResponse, BaseViewHolder> {

    public ReportListAdapter() {
        super(R.layout.layout_recycler_report);
    }

    @Override
    public void convert(BaseViewHolder helper, ReportResponse item) {
        helper.setText(R.id.tv_report, item.getBtagname());
    }
}
