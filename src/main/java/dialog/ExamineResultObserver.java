/*
 * Handles the results that QuestionDialogFragment observes for three steps: a picture check, a
 * text check and the final submit. Each branch first closes the loading indicator and then works
 * directly on the fragment's fields, such as imageList, imageAdapter, binding, questionText,
 * submitCallback and the order fields. A passed picture check adds the uploaded address to the
 * image list, and a passed text check calls submit. A successful submit dismisses the fragment and
 * asks the order activity to reload its consultation data.
 */
package dialog;

import android.view.View;

import androidx.lifecycle.Observer;

import com.google.gson.Gson;
import com.yz.android.dida.activity.OrderDoubtActivity;
import com.yz.android.dida.bean.PicExamineResponse;
import com.yz.android.dida.bean.ReportSensitiveRequest;
import com.yz.android.dida.bean.TextExamineResponse;

import app.callback.OrderDoubtCallback;
import loading.LoadingUtils;
import databinding.ImageSelectBinding;
import util.SpUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * One observer for three results on QuestionDialogFragment: type 0 is the picture check, type 1 the
 * text check, and any other type the submit result. data must match the type, or the cast throws
 * ClassCastException.
 */
public final class ExamineResultObserver implements Observer {
    public final int type;
    public final QuestionDialogFragment fragment;

    public ExamineResultObserver(QuestionDialogFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object data) {
        switch (type) {
            case 0:
                PicExamineResponse examineResponse = (PicExamineResponse) data;
                {
                    QuestionDialogFragment fragment1 = fragment;
                    LoadingUtils.dismiss();
                    // A null response only closes the loading indicator; the image is neither
                    // added nor reported as sensitive.
                    if (examineResponse != null) {
                        if ("pass".equals(examineResponse.getSuggestion())) {
                            // uploadUrl holds the address stored when the upload finished (see
                            // UploadCallback). The add button is hidden once there are three
                            // images. For example, going from 2 to 3 items hides it, while 1 or 2
                            // items show both the list and the button.
                            fragment1.imageList.add(fragment1.uploadUrl);
                            fragment1.imageAdapter.notifyDataSetChanged();
                            if (fragment1.imageList.size() >= 3) {
                                ((ImageSelectBinding) fragment1.binding).addImageView.setVisibility(View.GONE);
                            } else {
                                if (!fragment1.imageList.isEmpty()) {
                                    ((ImageSelectBinding) fragment1.binding).imageListView.setVisibility(View.VISIBLE);
                                }
                                ((ImageSelectBinding) fragment1.binding).addImageView.setVisibility(View.VISIBLE);
                            }
                        } else {
                            fragment1.showSensitiveTip("pic");
                        }
                    }
                    break;
                }
            case 1:
                TextExamineResponse textExamineResponse = (TextExamineResponse) data;
                {
                    QuestionDialogFragment imageSelectFragment = fragment;
                    LoadingUtils.dismiss();
                    // The counter under "txt_write_sensitive_count" grows on every text result,
                    // whether or not the text passed.
                    int sensitive_count = SpUtils.getInt(imageSelectFragment.context, "txt_write_sensitive_count") + 1;
                    SpUtils.putInt(imageSelectFragment.context, "txt_write_sensitive_count", sensitive_count);
                    // Any suggestion other than "pass", including null, takes the sensitive
                    // branch.
                    if ("pass".equals(textExamineResponse.getSuggestion())) {
                        imageSelectFragment.submit();
                    } else {
                        imageSelectFragment.showSensitiveTip("write");
                        List<String> sensitiveWords = textExamineResponse.getKeywordlist();
                        if (sensitiveWords != null && !sensitiveWords.isEmpty()) {
                            // Each keyword becomes a ReportSensitiveRequest with "0" as its second
                            // value, and the whole list is sent as one JSON array. For example,
                            // two keywords produce a two-element array, which is passed with
                            // questionText to checkSensitiveText.
                            List<ReportSensitiveRequest> requestList = new ArrayList<>();
                            for (String word : sensitiveWords) {
                                ReportSensitiveRequest sensitiveRequest = new ReportSensitiveRequest(word, "0");
                                requestList.add(sensitiveRequest);
                            }
                            String sensitive = new Gson().toJson(requestList);
                            imageSelectFragment.textViewModel.checkSensitiveText(imageSelectFragment, imageSelectFragment.questionText, sensitive);
                        }
                    }
                    break;
                }
            default:
                Boolean success = (Boolean) data;
                {
                    QuestionDialogFragment imageSelectFragment = fragment;
                    LoadingUtils.dismiss();
                    if (success) {
                        imageSelectFragment.showToast("提交咨询成功");
                        imageSelectFragment.dismiss();
                        // The activity is read through a cast, so the submit callback has to be an
                        // OrderDoubtCallback; any other implementation throws ClassCastException
                        // here.
                        QuestionDialogFragment.QuestionClickListener callback = imageSelectFragment.submitCallback;
                        if (callback != null) {
                            String orderId = imageSelectFragment.orderId;
                            String consultType = imageSelectFragment.consultType;
                            String consultContent = imageSelectFragment.consultContent;
                            OrderDoubtActivity activity = ((OrderDoubtCallback) callback).activity;
                            LoadingUtils.show(activity, "加载中...");
                            // Both refreshes receive the same "0" and the same order id, consult
                            // type and consult content.
                            activity.refreshConsultList("0", orderId, consultType, consultContent);
                            activity.refreshConsultInfo("0", orderId, consultType, consultContent);
                        }
                    }
                    break;
                }
        }
    }
}
