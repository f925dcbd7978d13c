/*
 * Receives a text-review response and routes it to TextExamineViewModel. An rc of "0" publishes
 * the model as examineResult; anything else publishes rc and rd as an error.
 */
package app.ui;

import com.yz.android.dida.bean.CoilBaseResponse;
import com.yz.android.dida.bean.ErrorBean;
import com.yz.android.dida.bean.TextExamineResponse;

/**
 * 文本审核请求的返回结果处理
 *
 */
public final class TextExamineObserver extends BaseObserver<CoilBaseResponse> {
    public final TextExamineViewModel examineViewModel;

    public TextExamineObserver(TextExamineViewModel mViewModel, BaseViewModel viewModel) {
        // Stream errors and completion go to viewModel through the base class, while results and
        // business errors go to mViewModel; the two can be different objects.
        super(viewModel);
        this.examineViewModel = mViewModel;
    }


    @Override
    public final void onNext(CoilBaseResponse baseResponse) {
        String rc = baseResponse.getRc();
        // rc is compared as the string "0", and a null rc counts as failure.
        if ("0".equals(rc)){
            // The cast throws ClassCastException unless the body was parsed with a type yielding
            // TextExamineResponse, such as TextExamineResponseType.
            TextExamineResponse response = (TextExamineResponse) baseResponse.getModel();
            examineViewModel.examineResult.setValue(response);
        }else {
            examineViewModel.errorLiveData.setValue(new ErrorBean(rc, baseResponse.getRd()));
        }
    }
}
