/*
 * Handles a picture-check response. A getRc() of "0" casts the model to PicExamineResponse and
 * posts it to picExamineResult, null included; any other value posts an ErrorBean of getRc() and
 * getRd().
 */
package app.ui;

import com.yz.android.dida.bean.CoilBaseResponse;
import com.yz.android.dida.bean.ErrorBean;
import com.yz.android.dida.bean.PicExamineResponse;

/**
 * 图片审核观察者
 */
public final class PicExamineObserver extends BaseObserver {

    public final UploadViewModel viewModel;

    public PicExamineObserver(UploadViewModel viewModel, BaseViewModel baseVm) {
        super(baseVm);
        this.viewModel = viewModel;
    }

    @Override
    public final void onNext(Object o) {
        CoilBaseResponse response = (CoilBaseResponse) o;
        String rc = response.getRc();
        if ("0".equals(rc)) {
            // A model of another type throws ClassCastException here.
            PicExamineResponse data = (PicExamineResponse) response.getModel();
            viewModel.picExamineResult.setValue(data);
        } else {
            viewModel.errorLiveData.setValue(new ErrorBean(rc, response.getRd()));
        }
    }
}
