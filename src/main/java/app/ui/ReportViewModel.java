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

        // The report list request always sends an empty parameter map.
        HashMap<String, Object> params = new HashMap<>();
        // Parsing is applied to the call directly, and subscription goes through the converter's
        // a(call). There is no try/catch around this subscription, so a failure at subscribe time
        // propagates as thrown.
        Observable call =
                RetrofitHolder
                        .createApiService()
                        .getReportList(params)
                        .e(SharedCallbacks.PARSE_BODY_STRING)
                        .j(h4.a_2.b)
                        .f(p3.a_2.a());

        ((e2.k_2) ((e2.d_2) AutoDisposeUtils.bindLifecycle(owner)).a(call))
                .b(new BaseObserver(this) {
                    // On rc "0" the model is posted to reports as a raw list, and null is posted
                    // as null. Otherwise ErrorBean(rc, rd) goes out.
                    @Override
                    public final void onNext(Object o) {
                        CoilBaseResponse response = (CoilBaseResponse) o;
                        String rc = response.getRc();
                        if ("0".equals(rc)) {
                            List data = (List) response.getModel();
                            ReportViewModel.this.reports.j(data);
                        } else {
                            ReportViewModel.this.errorLiveData.j(new ErrorBean(rc, response.getRd()));
                        }
                    }
                });
    }

}
