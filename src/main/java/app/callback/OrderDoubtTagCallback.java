/*
 * Observes results for the dispute screen's refund tags, message list and image review, and turns
 * tag clicks into either a submitted notice or a question dialog. Type 0 fills the tag list from
 * the refund category, 1 redraws messages, 2 applies an image review verdict, 3 hides the loading
 * indicator, and others show an error message. The same class serves as the album dialog's
 * listener, which MultiActionClickListener type 3 casts to.
 */
package app.callback;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.yz.android.dida.activity.OrderDoubtActivity;
import com.yz.android.dida.bean.ErrorBean;
import com.yz.android.dida.bean.PicExamineResponse;
import com.yz.android.dida.bean.ReportResponse;
import com.yz.android.dida.bean.ReportTagBean;

import dialog.AlbumDialog;
import dialog.QuestionDialogFragment;
import dialog.SubmittedDialogFragment;
import loading.LoadingUtils;

import java.util.List;

/**
 * 订单退款标签回调
 */
public final class OrderDoubtTagCallback implements Observer<Object>, BaseQuickAdapter.OnItemClickListener, AlbumDialog.AlbumClickListener {

    public final int type;
    public final OrderDoubtActivity activity;

    public OrderDoubtTagCallback(OrderDoubtActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public void onChanged(Object o) {
        switch (type) {
            case 0:
                //分类标签
                List<ReportResponse> reportResponses = (List<ReportResponse>) o;
                if (null == reportResponses || reportResponses.isEmpty()) {
                } else {
                    for (ReportResponse response : reportResponses) {
                        // The first category named exactly "我要退款" wins; if none matches,
                        // refundReport keeps whatever value it already had.
                        if ("我要退款".equals(response.getBtagname())) {
                            activity.refundReport = response;
                            break;
                        }
                    }
                    if (null == activity.refundReport) {
                    } else {
                        activity.bTagId = activity.refundReport.getBtagid();
                        String btagname = activity.refundReport.getBtagname();
                        activity.submitted = activity.refundReport.isSubmited();
                        activity.tagList = activity.refundReport.getList();
                        // The first tag supplies the phone number, so a matched category with an
                        // empty tag list throws here.
                        ReportTagBean child = (ReportTagBean) activity.tagList.get(0);
                        activity.phoneNum = child.getPhonenum();
                        activity.tagAdapter.setNewData(activity.tagList);
                    }
                }
                break;
            case 1:
                activity.showMsgList();
                break;
            case 2:
                PicExamineResponse detectResponse = (PicExamineResponse) o;
                LoadingUtils.dismiss();
                if (null != detectResponse) {
                    // A pass sends the already-shown image; any other suggestion removes the last
                    // message, the pending image, and shows the failure notice.
                    if ("pass".equals(detectResponse.getSuggestion())) {
                        //检测通过
                        activity.sendMsg("2", activity.picUrl, "", "");
                    } else {
                        //检测不通过
                        activity.msgList.remove(activity.msgList.size() - 1);
                        activity.msgAdapter.notifyDataSetChanged();
                        activity.scrollToPosition(activity.msgList.size());
                        activity.showCheckFailed("pic");
                    }
                }
                break;
            case 3:
                Boolean aBoolean = (Boolean) o;
                LoadingUtils.dismiss();
                break;
            default:
                ErrorBean sv = (ErrorBean) o;
                LoadingUtils.showMessage(activity, sv.getErrorMsg());
                break;
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // submitted comes from the category loaded in type 0; before that load it keeps its
        // initial value.
        if (activity.submitted) {
            //已提交
            SubmittedDialogFragment submittedDialogFragment = new SubmittedDialogFragment();
            submittedDialogFragment.setArguments(new Bundle());
            submittedDialogFragment.show(activity.getSupportFragmentManager(), "SubmittedDialogFragment");
        } else {
            //未提交
            ReportTagBean bean = (ReportTagBean) adapter.getData().get(position);
            // The clicked tag travels to the dialog as JSON under "tagStr", beside the category id
            // under "bTagId".
            String beanStr = new Gson().toJson(bean);
            QuestionDialogFragment questionDialogFragment = new QuestionDialogFragment();
            Bundle bundle = new Bundle();
            String btagid = activity.bTagId;
            bundle.putString("bTagId", btagid);
            bundle.putString("tagStr", beanStr);
            questionDialogFragment.setArguments(bundle);
            // Type 6 matches no case in OrderDoubtCallback.onChanged, so any value observed there
            // would take its default branch.
            questionDialogFragment.setOnQuestionClickListener(new OrderDoubtCallback(activity, 6));
            questionDialogFragment.show(activity.getSupportFragmentManager(), "QuestionDialogFragment");
        }
    }
}
