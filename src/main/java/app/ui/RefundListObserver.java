/*
 * On a getRc() of "0", posts the model list to UploadViewModel.refunds; otherwise posts an
 * ErrorBean of getRc() and getRd() to errorLiveData.
 */
package app.ui;

import com.yz.android.dida.bean.CoilBaseResponse;
import com.yz.android.dida.bean.ErrorBean;

import java.util.List;

/**
 * 退款列表观察者
 */
public final class RefundListObserver extends BaseObserver {

    public final UploadViewModel viewModel;

    public RefundListObserver(UploadViewModel viewModel, BaseViewModel baseVm) {
        super(baseVm);
        this.viewModel = viewModel;
    }

    @Override
    public final void onNext(Object o) {
        CoilBaseResponse response = (CoilBaseResponse) o;
        String rc = response.getRc();
        if ("0".equals(rc)) {
            // The raw List cast checks no element types, so a wrong element only fails where it is
            // read as RefundMsgResponse.
            List data = (List) response.getModel();
            viewModel.refunds.setValue(data);
        } else {
            viewModel.errorLiveData.setValue(new ErrorBean(rc, response.getRd()));
        }
    }
}
