/*
 * Runs picture checks and file uploads and publishes the results in LiveData fields.
 * examinePicture sends an image URL through the shared API service and lets PicExamineObserver
 * fill picExamineResult. uploadFile builds a multipart form from a local file plus req and sec
 * values from ApiResponseParser.buildSignedFormBody. It sends the form through a second Retrofit
 * instance in RetrofitHolder.sRetrofitBackup, built once and reused, and posts the model to
 * uploadResult. refunds and extra are filled by RefundListObserver and ObjectResultObserver.
 */
package app.ui;

import app.api.UploadService;
import app.callback.ResponseFunction;
import app.callback.SharedCallbacks;
import util.SpUtils;
import com.yz.android.dida.base.BaseApplication;
import com.yz.android.dida.bean.CoilBaseResponse;
import com.yz.android.dida.bean.ErrorBean;
import com.yz.android.dida.bean.PicExamineResponse;
import com.yz.android.dida.bean.RefundMsgResponse;
import com.yz.android.dida.bean.UniversalUploadResponse;

import java.io.File;
import java.net.URLConnection;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import io.reactivex.Observable;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.LifecycleOwner;
import app.api.ApiUrls;
import com.uber.autodispose.AutoDisposeConverter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * 文件上传/图片审核 ViewModel
 */
public final class UploadViewModel extends BaseViewModel {

    // ========== LiveData ==========
    /** 退款列表 */
    public MutableLiveData<List<RefundMsgResponse>> refunds
            = new MutableLiveData<>();
    /** 通用 Object 结果 */
    public MutableLiveData<Object> extra = new MutableLiveData<>();
    /** 文件上传结果 */
    public MutableLiveData<UniversalUploadResponse> uploadResult
            = new MutableLiveData<>();
    /** 图片审核结果 */
    public MutableLiveData<PicExamineResponse> picExamineResult
            = new MutableLiveData<>();

    // ========== 公开方法 ==========

    /**
     * 图片审核
     *
     * @param owner   生命周期拥有者
     * @param imgUrl  图片 URL
     */
    public void examinePicture(LifecycleOwner owner, String imgUrl) {
        int codeSuccess = ApiResponseParser.CODE_SUCCESS;

        HashMap<String, Object> params = new HashMap<>();
        // isExamine is always "1" here and companytype is empty; only imgUrl comes from the
        // caller.
        params.put("imgUrl", imgUrl);
        params.put("isExamine", "1");
        params.put("companytype", "");

        Observable call = RetrofitHolder.createApiService()
                .examineImage(params);
        Observable<Object> mapped = call.map(ResponseFunction.PARSE_PIC_EXAMINE)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        AutoDisposeConverter<Object> converter = AutoDisposeUtils.bindLifecycle(owner);
        PicExamineObserver observer = new PicExamineObserver(this, this);
        // 订阅，异常处理与 RxJava 的 subscribe 一致
        try {
            // Only subscription-time failures on this thread reach the catch; request errors go to
            // PicExamineObserver's onError.
            mapped.as(converter).subscribe(observer);
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            RxJavaPlugins.onError(e);
            NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            npe.initCause(e);
            throw npe;
        }
    }

    /**
     * 文件上传
     *
     * 文件名做URL编码
     *
     * @param owner    生命周期拥有者
     * @param filePath 文件本地路径
     */
    public void uploadFile(LifecycleOwner owner, String filePath) {
        int codeSuccess = ApiResponseParser.CODE_SUCCESS;

        // The file is not opened here. RequestBody.create(File, ...) reads it when the body is
        // written, so a missing or unreadable file fails during the upload itself.
        File file = new File(filePath);
        String path = file.getPath();
        // The content type is looked up from the file name's extension; when the map has no entry
        // it returns null, and "multipart/form-data" is used instead.
        String mimeType = URLConnection.getFileNameMap().getContentTypeFor(path);
        RequestBody fileBody = RequestBody.create(
                file, MediaType.parse(mimeType != null ? mimeType : "multipart/form-data")
        );

        String fileName = file.getName();
        String req = "";
        String sec = "";

        try {
            // 文件名 URL 编码
            fileName = URLEncoder.encode(fileName, "UTF-8");
            // The returned list is read by position: element 0 becomes req and element 1 becomes
            // sec, both cast to String.
            ArrayList secValues = (ArrayList) ApiResponseParser.buildSignedFormBody(fileBody);
            req = (String) secValues.get(0);
            sec = (String) secValues.get(1);
        } catch (Exception e) {
            // Any exception in this block, from encoding, signing, a short list or a failed cast,
            // is swallowed. req and sec keep whatever was assigned before it, and the upload still
            // proceeds.
            e.getMessage();
        }

        // 构建 multipart 数据
        MultipartBody multipartBody = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("file", fileName, fileBody)
                .addFormDataPart("req", req)
                .addFormDataPart("sec", sec)
                .addFormDataPart("qf", SpUtils.getQf(BaseApplication.appContext))
                .addFormDataPart("iv", SpUtils.getString(BaseApplication.appContext, "appVersionCode", ""))
                .build();

        // 懒加载上传用的 Retrofit 实例
        if (RetrofitHolder.sRetrofitBackup == null) {
            // Locks on RetrofitHolder.class; the second null check stops two threads that both
            // passed the outer check from each building an instance.
            synchronized (RetrofitHolder.class) {
                if (RetrofitHolder.sRetrofitBackup == null) {
                    Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
                    // ApiUrls.baseUrl is read once at build time, so later changes to it do not
                    // reach this instance.
                    retrofitBuilder.baseUrl(ApiUrls.baseUrl);
                    GsonConverterFactory converterFactory = GsonConverterFactory.create();
                    retrofitBuilder.addConverterFactory(converterFactory);
                    RxJava2CallAdapterFactory callAdapterFactory = RxJava2CallAdapterFactory.create();
                    retrofitBuilder.addCallAdapterFactory(callAdapterFactory);
                    OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
                    TimeUnit unit = TimeUnit.SECONDS;
                    // Unlike createHttpClient, this client uses 60-second timeouts and adds
                    // neither AppInterceptor nor NetworkInterceptor. It shares the same socket
                    // factory, trust manager and hostname verifier.
                    retrofitBuilder.client(clientBuilder.connectTimeout(60L, unit).readTimeout(60L, unit).writeTimeout(60L, unit)
                            .sslSocketFactory(HttpClientFactory.createSslSocketFactory(), HttpClientFactory.SYSTEM_TRUST_MANAGER)
                            .hostnameVerifier(SystemHostnameVerifier.INSTANCE).retryOnConnectionFailure(true)
                            .build());
                    RetrofitHolder.sRetrofitBackup = retrofitBuilder.build();
                }
            }
        }

        // Every upload after the first reuses the stored instance and creates the UploadService
        // proxy anew.
        Observable call = RetrofitHolder.sRetrofitBackup.create(UploadService.class).upload(multipartBody);
        Observable<Object> mapped = call.map(SharedCallbacks.PARSE_UPLOAD)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        AutoDisposeConverter<Object> converter = AutoDisposeUtils.bindLifecycle(owner);
        BaseObserver observer = new BaseObserver(this) {
            @Override
            public final void onNext(Object o) {
                CoilBaseResponse response = (CoilBaseResponse) o;
                String rc = response.getRc();
                if ("0".equals(rc)) {
                    // The model is cast without a null check, so a "0" response with no model
                    // posts null to uploadResult; another model type throws ClassCastException.
                    UploadViewModel.this.uploadResult.setValue((UniversalUploadResponse) response.getModel());
                } else {
                    UploadViewModel.this.errorLiveData.setValue(new ErrorBean(
                            rc, response.getRd()));
                }
            }
        };
        // 订阅，异常处理与 RxJava 的 subscribe 一致
        try {
            mapped.as(converter).subscribe(observer);
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            RxJavaPlugins.onError(e);
            NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            npe.initCause(e);
            throw npe;
        }
    }

}
