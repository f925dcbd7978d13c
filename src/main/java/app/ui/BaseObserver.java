/*
 * Base Rx observer that reports stream errors and completion to a BaseViewModel's LiveData and
 * leaves onNext to subclasses.
 */
package app.ui;

import android.content.Context;

import com.yz.android.dida.R;
import com.yz.android.dida.base.BaseApplication;
import com.yz.android.dida.bean.ErrorBean;

import io.reactivex.disposables.Disposable;
import io.reactivex.Observer;

public abstract class  BaseObserver<T> implements Observer<T> {

    public BaseViewModel viewModel;

    public BaseObserver(BaseViewModel baseViewModel) {
        viewModel = baseViewModel;
    }

    @Override
    public final void onSubscribe(Disposable d) {

    }

    @Override
    public final void onError(Throwable e) {
        e.getMessage();
        // With a null view model, both the error and the completion are dropped.
        if (viewModel != null){
            Context context = BaseApplication.appContext;
            String string = context.getResources().getString(R.string.request_error_title);
            StringBuilder sb = new StringBuilder(string).append(":").append(e.getMessage());
            // The text is the localised request-error title, a colon and the exception message; a
            // message timeout gives title:timeout, sent with code 999. setValue is only valid on
            // the main thread, so the stream must deliver there.
            viewModel.errorLiveData.setValue(new ErrorBean("999", sb.toString()));
        }
    }

    @Override
    public final void onComplete() {
        if (viewModel != null){
            // Set to true on every completion, which lets observers see each request finish.
            viewModel.completeLiveData.setValue(true);
        }
    }
}
