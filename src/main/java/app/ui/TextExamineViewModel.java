/*
 * Sends text for checking and reports the outcome through LiveData. Both methods follow one path:
 * build a parameter map, call the service from RetrofitHolder.createApiService(), parse with a
 * SharedCallbacks function on the io scheduler, deliver on the main thread, and subscribe through
 * the converter from AutoDisposeUtils.bindLifecycle(owner). checkSensitiveText handles its own
 * result, while examineText hands its result to TextExamineObserver. Subscription failures on the
 * calling thread are rethrown as NullPointerException.
 */
package app.ui;

import app.callback.SharedCallbacks;
import com.yz.android.dida.bean.CoilBaseResponse;
import com.yz.android.dida.bean.ErrorBean;
import com.yz.android.dida.bean.TextExamineResponse;

import java.util.HashMap;
import io.reactivex.Observable;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.LifecycleOwner;
import com.uber.autodispose.AutoDisposeConverter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

/**
 * 文本审核 ViewModel
 * 负责文本敏感词检测、文本合规审核等文本相关的检测功能
 */
public final class TextExamineViewModel extends BaseViewModel {

    // ========== LiveData ==========
    public MutableLiveData<TextExamineResponse> examineResult
            = new MutableLiveData<>();
    /**
     * Set to TRUE by checkSensitiveText on a "0" result; this class never posts FALSE, so
     * observers only see a value on success.
     */
    public MutableLiveData<Boolean> examinePassed
            = new MutableLiveData<>();

    // ========== 公开方法 ==========

    public void checkSensitiveText(LifecycleOwner owner,
                                   String text,
                                   String sensitiveList) {
        int codeSuccess = ApiResponseParser.CODE_SUCCESS;

        HashMap<String, Object> params = new HashMap<>();
        params.put("beforetext", text);
        params.put("sensitiveListRequest", sensitiveList);

        Observable call = RetrofitHolder
                .createApiService()
                .checkSensitive(params);
        // subscribeOn moves the request to the io scheduler, while observeOn brings onNext back to
        // the main thread, where setValue is allowed.
        Observable<Object> mapped = call.map(SharedCallbacks.PARSE_OBJECT)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        AutoDisposeConverter<Object> converter = AutoDisposeUtils.bindLifecycle(owner);
        BaseObserver observer = new BaseObserver(this) {
            @Override
            public final void onNext(Object o) {
                CoilBaseResponse response = (CoilBaseResponse) o;
                String rc = response.getRc();
                // The response model is ignored; only getRc() decides, and a null getRc() counts
                // as failure.
                if ("0".equals(rc)) {
                    TextExamineViewModel.this.examinePassed.setValue(Boolean.TRUE);
                } else {
                    TextExamineViewModel.this.errorLiveData.setValue(new ErrorBean(rc, response.getRd()));
                }
            }
        };
        // 订阅，异常处理与 RxJava 的 subscribe 一致
        try {
            // The catch covers only what throws while subscribing on the calling thread; errors
            // from the request itself arrive later through the observer's onError.
            mapped.as(converter).subscribe(observer);
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            // A NullPointerException is rethrown as is. Any other throwable goes to Exceptions.throwIfFatal and
            // RxJavaPlugins.onError and is then rethrown as the cause of a new NullPointerException, so callers
            // only ever see that type here.
            Exceptions.throwIfFatal(e);
            RxJavaPlugins.onError(e);
            NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            npe.initCause(e);
            throw npe;
        }
    }

    /**
     * 文本合规审核
     *
     * @param owner           生命周期拥有者
     * @param text            待审核文本
     * @param isExamine       是否审核标识
     * @param isUseThirdService 是否使用第三方服务
     */
    @SuppressWarnings("unchecked")
    public void examineText(LifecycleOwner owner, String text,
                            String isExamine, String isUseThirdService) {
        int codeSuccess = ApiResponseParser.CODE_SUCCESS;

        HashMap<String, Object> params = new HashMap<>();
        params.put("text", text);
        params.put("isExamine", isExamine);
        // type, application, function and companytype are fixed values sent with every request;
        // only text, isExamine and isUseThirdService vary with the caller.
        params.put("type", "1");
        params.put("isUseThirdService", isUseThirdService);
        params.put("application", "write");
        params.put("function", "1");
        params.put("companytype", "");

        Observable call = RetrofitHolder
                .createApiService()
                .examineText(params);
        Observable<CoilBaseResponse> mapped = call.map(SharedCallbacks.PARSE_TEXT_EXAMINE)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        AutoDisposeConverter<CoilBaseResponse> converter = AutoDisposeUtils.bindLifecycle(owner);
        TextExamineObserver observer = new TextExamineObserver(this, this);
        // 订阅，异常处理与 RxJava 的 subscribe 一致
        try {
            mapped.as(converter).subscribe(observer);
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            // throwIfFatal rethrows fatal errors such as VirtualMachineError or LinkageError at
            // once, so they bypass RxJavaPlugins.onError and the wrapping below.
            Exceptions.throwIfFatal(e);
            RxJavaPlugins.onError(e);
            // Example: an IllegalStateException thrown during subscribe goes to
            // RxJavaPlugins.onError, then surfaces as a NullPointerException whose getCause() is
            // that IllegalStateException.
            NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            npe.initCause(e);
            throw npe;
        }
    }
}
