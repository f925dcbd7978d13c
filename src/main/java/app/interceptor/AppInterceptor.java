package app.interceptor;

import com.yz.android.dida.base.BaseApplication;

import java.io.IOException;
import java.util.List;

import app.ui.ApiResponseParser;
import okhttp3.FormBody;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import util.SpUtils;

/**
 * Encrypts the form requests of RetrofitHolder's service: the form fields, merged with the common
 * fields, go out as req/sec/qf/iv like every other call. Replies pass unchanged; the parsers in
 * ApiResponseParser decrypt them.
 */
public final class AppInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        if (!(request.body() instanceof FormBody)) {
            return chain.proceed(request);
        }
        // An empty list means encryption failed; req and sec then go out empty
        List signed = ApiResponseParser.buildSignedFormBody(request.body());
        FormBody body = new FormBody.Builder()
                .add("req", signed.size() > 1 ? (String) signed.get(0) : "")
                .add("sec", signed.size() > 1 ? (String) signed.get(1) : "")
                .add("qf", SpUtils.getString(BaseApplication.appContext, "qd", ""))
                .add("iv", SpUtils.getString(BaseApplication.appContext, "appVersionCode", ""))
                .build();
        return chain.proceed(request.newBuilder().post(body).build());
    }
}
