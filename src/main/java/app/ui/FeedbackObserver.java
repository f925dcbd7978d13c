/*
 * Turns a feedback response into ReportViewModel state. A getRc() of "0" posts TRUE to success;
 * any other value, null included, posts an ErrorBean with a fixed message in place of the server
 * text.
 */
package app.ui;

import com.yz.android.dida.bean.CoilBaseResponse;
import com.yz.android.dida.bean.ErrorBean;

/**
 * 反馈观察者
 */
public final class FeedbackObserver extends BaseObserver {

    public final ReportViewModel viewModel;

    public FeedbackObserver(ReportViewModel viewModel, BaseViewModel baseVm) {
        super(baseVm);
        this.viewModel = viewModel;
    }

    @Override
    public final void onNext(Object o) {
        String rc = ((CoilBaseResponse) o).getRc();
        if ("0".equals(rc)) {
            viewModel.success.setValue(Boolean.TRUE);
        } else {
            viewModel.errorLiveData.setValue(new ErrorBean(rc, "反馈失败"));
        }
    }
}
