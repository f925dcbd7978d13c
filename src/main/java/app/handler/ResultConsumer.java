/*
 * Handles two kinds of response for the make fragment, selected by mode. Mode 0 is a file upload
 * result, and any other value is a text moderation result. Both paths close the progress dialog
 * first.
 */
package app.handler;

import com.yz.android.dida.bean.ReportSensitiveRequest;
import com.yz.android.dida.bean.TextExamineResponse;
import com.yz.android.dida.bean.UniversalUploadResponse;
import com.yz.android.dida.dialog.SensitivesDialog;
import com.yz.android.dida.newapibean.ResultV2;
import com.yz.android.dida.pysqbyte.fragment.ByteMakeFragment;

import app.api.ApiClient;
import app.callback.ResponseFunction;
import app.callback.SharedCallbacks;
import util.SpUtils;
import util.ToastUtil;
import io.reactivex.Observable;
import io.reactivex.functions.Consumer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

/**
 * 消息回调处理
 */
public final class ResultConsumer implements Consumer {
    private final ByteMakeFragment fragment;
    private final int mode;

    public ResultConsumer(ByteMakeFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public void accept(Object t) {
        switch (mode) {
            case 0:
                // 上传
                onUploadResult(t);
                break;
            default:
                // 文本敏感度检查回调
                onTextCheckResult(t);
                break;
        }
    }

    /**
     * On rc 0 with a model, the returned background music URL goes to uploadWork with an empty
     * second argument. Otherwise the response's rd text is shown as a toast.
     */
    private void onUploadResult(Object o) {
        ResultV2<UniversalUploadResponse> response = (ResultV2<UniversalUploadResponse>) o;

        fragment.dismissProgressDialog();
        if (response.getRc() == 0 && response.getModel() != null) {
            UniversalUploadResponse uploadResponse = response.getModel();
            fragment.uploadWork(uploadResponse.getBgmusicurl(), "");
        } else {
            ToastUtil.show(response.getRd());
        }
    }

    /**
     * Only rc 0 with a model continues; any other response just closes the dialog. The stored
     * check counter goes up on every such response, whether the text passed or not.
     */
    private void onTextCheckResult(Object o) {
        ResultV2<TextExamineResponse> response = (ResultV2<TextExamineResponse>) o;
        fragment.dismissProgressDialog();
        if (response.getRc() == 0) {
            TextExamineResponse examineResponse = response.getModel();
            if (examineResponse != null) {
                int textSensitiveCount = SpUtils.getInt(fragment.getContext(), "txt_tts_sensitive_count") + 1;
                SpUtils.putInt(fragment.getContext(), "txt_tts_sensitive_count", textSensitiveCount);
                // Only the exact suggestion "pass" starts synthesis; any other suggestion shows
                // the sensitive-content dialog.
                if ("pass".equals(examineResponse.getSuggestion())) {
                    fragment.startSynthesis();
                } else {
                    new SensitivesDialog(fragment.getContext()).show();
                    List<String> list = examineResponse.getKeywordlist();
                    if (list != null && list.size() > 0) {
                        ArrayList<ReportSensitiveRequest> reportSensitiveRequests = new ArrayList<>();
                        // Each flagged keyword becomes one report entry with the fixed flag "0".
                        for (String s : list) {
                            reportSensitiveRequests.add(new ReportSensitiveRequest(s, "0"));
                        }
                        Observable request = ApiClient.getInstance().reportSensitive(fragment.inputText, reportSensitiveRequests);
                        // Results are ignored and errors are only printed. The Disposable goes
                        // into the fragment's disposable field and replaces whatever reference was
                        // there.
                        Disposable observer = request.subscribe(SharedCallbacks.IGNORE_RESULT, ResponseFunction.PRINT_ERROR);
                        fragment.disposable = observer;
                    }
                }
            }
        }
    }
}
