/*
 * Holds report and feedback state as LiveData: reports receives the list from loadReports, and
 * success is the field FeedbackObserver sets. loadReports requests the list on the io scheduler
 * and parses it with SharedCallbacks.PARSE_REPORT_LIST. It then switches to the main thread and
 * subscribes through the converter from AutoDisposeUtils.bindLifecycle(owner). The inline observer
 * posts either the list or an ErrorBean to errorLiveData.
 */
package app.ui;

import app.callback.SharedCallbacks;
import com.yz.android.dida.bean.CoilBaseResponse;
import com.yz.android.dida.bean.ErrorBean;
import com.yz.android.dida.bean.ReportResponse;

import java.util.HashMap;
import java.util.List;
import io.reactivex.Observable;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.LifecycleOwner;
import com.uber.autodispose.ObservableSubscribeProxy;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 上报/反馈 ViewModel
 */
public final class ReportViewModel extends BaseViewModel {

    // ========== LiveData ==========
    /** 上报列表 */
    public MutableLiveData<List<ReportResponse>> reports
            = new MutableLiveData<>();
    /** 反馈成功 */
    public MutableLiveData<Boolean> success
            = new MutableLiveData<>();

    public ReportViewModel() {
        new MutableLiveData<>();
    }

    // ========== 公开方法 ==========

    /**
     * 加载上报列表
     */
    public void loadReports(LifecycleOwner owner) {
        int codeSuccess = ApiResponseParser.CODE_SUCCESS;

        // The report list is requested with an empty parameter map.
        HashMap<String, Object> params = new HashMap<>();
        // Parsing is applied to the call directly, and subscription goes through the converter's
        // apply(call). There is no try/catch around this subscription, so a failure at subscribe time
        // propagates as thrown.
        Observable call =
                RetrofitHolder
                        .createApiService()
                        .getReportList(params)
                        .map(SharedCallbacks.PARSE_REPORT_LIST)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread());

        ((ObservableSubscribeProxy) call.as(AutoDisposeUtils.bindLifecycle(owner)))
                .subscribe(new BaseObserver(this) {
                    @Override
                    public final void onNext(Object o) {
                        // Runs on the main thread because of observeOn, which LiveData.setValue
                        // requires.
                        CoilBaseResponse response = (CoilBaseResponse) o;
                        String rc = response.getRc();
                        // A null getRc() fails this test and is reported as an error; a success
                        // posts the model as is, null included.
                        if ("0".equals(rc)) {
                            List data = (List) response.getModel();
                            ReportViewModel.this.reports.setValue(data);
                        } else {
                            ReportViewModel.this.errorLiveData.setValue(new ErrorBean(rc, response.getRd()));
                        }
                    }
                });
    }

}
