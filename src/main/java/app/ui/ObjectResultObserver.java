/*
 * Posts the model of a response whose getRc() is "0" to UploadViewModel.extra without any type or
 * null check, so a null model reaches observers as null. Any other code posts an ErrorBean of
 * getRc() and getRd() to errorLiveData.
 */
package app.ui;

import com.yz.android.dida.bean.CoilBaseResponse;
import com.yz.android.dida.bean.ErrorBean;

/**
 * 通用 Object 结果观察者
 */
public final class ObjectResultObserver extends BaseObserver {

    public final UploadViewModel viewModel;

    public ObjectResultObserver(UploadViewModel viewModel, BaseViewModel baseVm) {
        super(baseVm);
        this.viewModel = viewModel;
    }

    @Override
    public final void onNext(Object o) {
        CoilBaseResponse response = (CoilBaseResponse) o;
        String rc = response.getRc();
        if ("0".equals(rc)) {
            Object data = response.getModel();
            viewModel.extra.setValue(data);
        } else {
            viewModel.errorLiveData.setValue(new ErrorBean(rc, response.getRd()));
        }
    }
}
