/*
 * Shows report tags as selectable chips: selected tags get white text on bg_red, and the others
 * get tab_normal text on bg_red_null.
 */
package com.yz.android.dida.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.yz.android.dida.R;
import com.yz.android.dida.newapibean.ReportTagBean;

public class ReportTagAdapter extends BaseQuickAdapter<ReportTagBean, BaseViewHolder> {
    public ReportTagAdapter() {
        super(R.layout.layout_recycler_report_tag);
    }

    @Override
    public void convert(BaseViewHolder helper, ReportTagBean item) {
        helper.setText(R.id.tv_tag, item.getStagname());
        // Both branches set text color and background, so a reused row never keeps the other
        // state. Changing isSelected shows only after the row is bound again.
        if (item.isSelected()) {
            helper.setTextColor(R.id.tv_tag, mContext.getResources().getColor(R.color.white));
            helper.setBackgroundRes(R.id.tv_tag, R.drawable.bg_red);
        } else {
            helper.setTextColor(R.id.tv_tag, mContext.getResources().getColor(R.color.tab_normal));
            helper.setBackgroundRes(R.id.tv_tag, R.drawable.bg_red_null);
        }
    }

}
