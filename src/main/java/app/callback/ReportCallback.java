/*
 * Serves ReportActivity in two roles: a response consumer whose branch is chosen by kind, and a
 * tag-list click listener. With kind 0 a result is treated as the final report submission, which
 * toasts and finishes the activity on rc 0. Any other kind treats it as a text-check result: it
 * bumps a stored check counter, then either continues to uploadImages or submitReport on a pass,
 * or shows a SensitivesDialog and reports the flagged keywords. The click handler toggles a tag
 * and rebuilds selectedTagIds from the activity's tagList.
 */
package app.callback;

import android.app.Activity;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.yz.android.dida.activity.ReportActivity;
import com.yz.android.dida.bean.ReportSensitiveRequest;
import com.yz.android.dida.bean.TextExamineResponse;
import com.yz.android.dida.dialog.SensitivesDialog;
import com.yz.android.dida.newapibean.ReportTagBean;
import com.yz.android.dida.newapibean.ResultV2;

import java.util.ArrayList;
import java.util.List;

import app.api.ApiClient;
import io.reactivex.functions.Consumer;
import io.reactivex.disposables.Disposable;
import io.reactivex.Observable;
import util.SpUtils;
import util.ToastUtil;

public final class ReportCallback implements Consumer<ResultV2<TextExamineResponse>>, BaseQuickAdapter.OnItemClickListener {
    /**
     * 0 selects the submission-result branch of accept, and every other value selects the
     * text-check branch; onItemClick ignores it.
     */
    public final int kind;
    public final ReportActivity activity;
    public ReportCallback(ReportActivity activity, int kind) { this.kind = kind; this.activity = activity; }

    @Override
    public final void accept(ResultV2<TextExamineResponse> v) {
        switch (kind) {
            case 0: {
                Activity act = activity;
                ResultV2<TextExamineResponse> rc = v;
                // A non-zero rc does nothing here: there is no toast and the activity stays open.
                if (rc.getRc() == 0) {
                    ToastUtil.show("举报成功");
                    act.finish();
                }
                return;
            }
            default: {
                ReportActivity act = activity;
                // Loading is hidden before any rc check, so it goes away on failure responses too.
                act.dismissLoading();
                if (v.getRc() == 0) {
                    TextExamineResponse model = v.getModel();
                    if (model != null) {
                        // The counter grows on every rc-0 response that carries a model, whether
                        // or not the text passes; e.g. a stored 2 becomes 3.
                        int count = SpUtils.getInt(act.context, "txt_pic_sensitive_count") + 1;
                        SpUtils.putInt(act.context, "txt_pic_sensitive_count", count);
                        if ("pass".equals(model.getSuggestion())) {
                            // Without images the report goes out directly, otherwise the images are uploaded first
                            if (act.imagePaths.size() == 0) {
                                act.submitReport();
                            } else {
                                act.uploadImages();
                            }
                        } else {
                            // Any suggestion other than pass, null included, opens the dialog, and
                            // the report itself is not submitted on this path.
                            new SensitivesDialog(act.context).show();
                            List<String> keywordlist = model.getKeywordlist();
                            if (keywordlist != null && keywordlist.size() > 0) {
                                ArrayList<ReportSensitiveRequest> list = new ArrayList<>();
                                for (String keyword : keywordlist) {
                                    // Each flagged keyword becomes one ReportSensitiveRequest
                                    // paired with the fixed value "0"; e.g. two keywords give a
                                    // two-element list sent in a single call.
                                    list.add(new ReportSensitiveRequest(keyword, "0"));
                                }
                                Observable call = ApiClient.getInstance().reportSensitive(act.sourceId, list);
                                Disposable observer = call.subscribe(ResponseFunction.REPORT_CHECK, SharedCallbacks.LOG_REPORT_ERROR_ALT);
                                // Storing the subscription in act.disposable replaces whatever
                                // that field held before.
                                act.disposable = observer;
                            }
                        }
                    }
                }
                return;
            }
        }
    }

    @Override
    public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        ReportActivity act = activity;
        BaseQuickAdapter<ReportTagBean, BaseViewHolder> mAdapter = adapter;
        ReportTagBean mReportBean = mAdapter.getData().get(position);
        if (mReportBean.isSelected()) {
            mReportBean.setSelected(false);
        } else {
            mReportBean.setSelected(true);
        }
        // Rebuilt from scratch on each click by scanning act.tagList, so ids come out in tagList
        // order, not tap order; e.g. tapping tag 3 and then tag 1 yields the id of 1 before the id
        // of 3.
        act.selectedTagIds = new ArrayList<>();
        for (int i = 0; i < act.tagList.size(); i++) {
            if (act.tagList.get(i).isSelected()) {
                act.selectedTagIds.add(act.tagList.get(i).getStagid());
            }
        }
        // A full refresh is used so the toggled item redraws with its new state.
        mAdapter.notifyDataSetChanged();
    }
}
