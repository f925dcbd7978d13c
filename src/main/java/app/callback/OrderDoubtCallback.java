/*
 * Observes several LiveData results for the order dispute chat and reacts by type: 0 loads the
 * message history, 1 handles a finished image upload, 2 handles errors, 3 handles a text
 * moderation result, and any other value hides the loading indicator. Image and text follow one
 * pattern: the message is appended to msgList first, and on a failed check the last list entry is
 * removed again. It also opens the album dialog from a list item's child button.
 */
package app.callback;

import android.view.View;

import androidx.lifecycle.Observer;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.yz.android.dida.R;
import com.yz.android.dida.activity.OrderDoubtActivity;
import com.yz.android.dida.bean.ErrorBean;
import com.yz.android.dida.bean.RefundMsgResponse;
import com.yz.android.dida.bean.ReportSensitiveRequest;
import com.yz.android.dida.bean.TextExamineResponse;
import com.yz.android.dida.bean.UniversalUploadResponse;

import dialog.QuestionDialogFragment;
import loading.LoadingUtils;
import util.SpUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 订单质疑回调
 */
public final class OrderDoubtCallback implements Observer<Object>, BaseQuickAdapter.OnItemChildClickListener, QuestionDialogFragment.QuestionClickListener {
    /**
     * Picks the onChanged branch; the observed value must have the class that branch casts to.
     */
    public final int type;
    public final OrderDoubtActivity activity;

    public OrderDoubtCallback(OrderDoubtActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public void onChanged(Object o) {
        switch (type) {
            case 1:
                UniversalUploadResponse uploadResponse = (UniversalUploadResponse) o;
                LoadingUtils.dismiss();
                if (uploadResponse != null) {
                    // The uploaded image URL comes from the response's bgmusicurl field and is
                    // kept on the activity for the later send or check.
                    activity.picUrl = uploadResponse.getBgmusicurl();
                    // typeFlag "1" consults picCheckFlag and any other value consults
                    // defaultPicCheckFlag; when the chosen flag is "1" the image is shown and sent
                    // for review, otherwise it is shown and sent straight away.
                    if ("1".equals(activity.typeFlag)) {
                        if ("1".equals(activity.picCheckFlag)) {
                            activity.addMsg("2", activity.picUrl, "", "");
                            LoadingUtils.show(activity, "图片检测中…");
                            //图片审核
                            activity.picViewModel.examinePicture(activity, activity.picUrl);
                        } else {
                            activity.addMsg("2", activity.picUrl, "", "");
                            activity.sendMsg("2", activity.picUrl, "", "");
                        }
                    } else {
                        if ("1".equals(activity.defaultPicCheckFlag)) {
                            activity.addMsg("2", activity.picUrl, "", "");
                            LoadingUtils.show(activity, "图片检测中…");
                            //图片审核
                            activity.picViewModel.examinePicture(activity, activity.picUrl);
                        } else {
                            activity.addMsg("2", activity.picUrl, "", "");
                            activity.sendMsg("2", activity.picUrl, "", "");
                        }
                    }
                }
                break;
            case 2:
                ErrorBean errorResponse = (ErrorBean) o;
                // Only this exact error text counts as a rejected image; it drops the last
                // message, which must exist, and scrolls to msgList.size(), one past the last
                // index.
                if ("图片不合规，请重新选择".equals(errorResponse.getErrorMsg())) {
                    activity.msgList.remove(activity.msgList.size() - 1);
                    activity.msgAdapter.notifyDataSetChanged();
                    activity.scrollToPosition(activity.msgList.size());
                    activity.showCheckFailed("pic");
                } else {
                    LoadingUtils.showMessage(activity, errorResponse.getErrorMsg());
                }
                break;
            case 3:
                TextExamineResponse textExamineResponse = (TextExamineResponse) o;
                // The stored counter rises on every result, pass or not; MultiActionClickListener
                // reads the same key against sensitiveLimit.
                int number = SpUtils.getInt(activity.context, "txt_write_sensitive_count");
                SpUtils.putInt(activity.context, "txt_write_sensitive_count", ++number);
                if ("pass".equals(textExamineResponse.getSuggestion())) {
                    //文本检测通过
                    activity.sendMsg("1", activity.inputText, "", "");
                } else {
                    //文本检测不通过
                    activity.msgList.remove(activity.msgList.size() - 1);
                    activity.msgAdapter.notifyDataSetChanged();
                    activity.scrollToPosition(activity.msgList.size());
                    activity.showCheckFailed("write");
                    // Each flagged keyword becomes one request with flag "0", so two keywords
                    // produce a two-element JSON array sent along with the rejected text.
                    List<String> sensitiveList = textExamineResponse.getKeywordlist();
                    if (sensitiveList != null && !sensitiveList.isEmpty()) {
                        List<ReportSensitiveRequest> reportSensitiveBeans = new ArrayList<>();
                        for (String bean : sensitiveList) {
                            reportSensitiveBeans.add(new ReportSensitiveRequest(bean, "0"));
                        }
                        String jsonStr = new Gson().toJson(reportSensitiveBeans);
                        activity.textViewModel.checkSensitiveText(activity, activity.inputText, jsonStr);
                    }
                }
                break;
            case 0:
                List<RefundMsgResponse> refundMsgResponses = (List<RefundMsgResponse>) o;
                // A null or empty history leaves the current msgList untouched; otherwise every
                // message is marked sendmsgtype "2" before it replaces the list.
                if (null != refundMsgResponses && !refundMsgResponses.isEmpty()) {
                    for (RefundMsgResponse bean : refundMsgResponses) {
                        bean.setSendmsgtype("2");
                    }
                    activity.msgList = refundMsgResponses;
                    activity.showMsgList();
                }
                break;
            default:
                Boolean b = (Boolean) o;
                LoadingUtils.dismiss();
                break;
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Only the child view with this id reacts; other child clicks are ignored.
        if (view.getId() == R.id.item_orderdoubt_rb) {
            activity.showAlbumDialog();
        }
    }
}
