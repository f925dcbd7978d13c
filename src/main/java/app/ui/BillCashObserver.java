/*
 * Handles one parsed response by comparing getRc() with "0". On a match, a non-null
 * BillCashResponse model is posted to the view model's billCash. Any other value, null included,
 * posts an ErrorBean of getRc() and getRd() to errorLiveData.
 */
package app.ui;

import com.yz.android.dida.bean.BillCashResponse;
import com.yz.android.dida.bean.CoilBaseResponse;
import com.yz.android.dida.bean.ErrorBean;

/**
 * 账单提现信息观察者
 */
public final class BillCashObserver extends BaseObserver {

    public final BillCashViewModel viewModel;

    public BillCashObserver(BillCashViewModel viewModel, BaseViewModel baseVm) {
        super(baseVm);
        this.viewModel = viewModel;
    }

    @Override
    public final void onNext(Object o) {
        CoilBaseResponse response = (CoilBaseResponse) o;
        String rc = response.getRc();
        if ("0".equals(rc)) {
            BillCashResponse data = (BillCashResponse) response.getModel();
            // A success with a null model posts nothing and raises no error.
            if (data != null) {
                viewModel.billCash.setValue(data);
            }
        } else {
            viewModel.errorLiveData.setValue(new ErrorBean(rc, response.getRd()));
        }
    }
}
