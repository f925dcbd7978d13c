/*
 * Builds the app's API requests, sends them through a Retrofit ApiService and turns the encrypted
 * replies into result objects. Most calls wrap their parameters with V2Request.wrap, serialize the
 * wrapped map with Gson, and encrypt it through encodeRequest into a req, sec, qf and iv form
 * body. Each reply goes through decodeBody, and Gson parses it only when the decoded text contains
 * "rc". Observables subscribe on the io scheduler and deliver on the Android main thread; most add
 * an error consumer or a fallback item. getInstance lazily creates one shared instance; stored
 * "qd", "appVersionCode" and "userId" values come from SpUtils.
 */
package app.api;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.yz.android.dida.base.BaseApplication;
import com.yz.android.dida.bean.ReportSensitiveRequest;
import com.yz.android.dida.bean.ServiceMessageBean;
import com.yz.android.dida.newapibean.AlipayAuthinfoResponse;
import com.yz.android.dida.newapibean.LoginWechatResponse;
import com.yz.android.dida.newapibean.ResultV2;
import com.yz.android.dida.newapibean.SmsCodeResponse;
import com.yz.android.dida.newapibean.V2Request;
import com.yz.android.dida.newapibean.v2model.BaseQueryOrderResponse2;
import com.yz.android.dida.newapibean.v2model.NoticeInfoResponse;
import com.yz.android.dida.newapibean.v2model.OssSignResponse;
import com.yz.android.dida.newapibean.v2model.QryCouponResponse;
import com.yz.android.dida.newapibean.v2model.QryTtsZhuboResponse;
import com.yz.android.dida.newapibean.v2model.SyncTtsResponse;
import com.yz.android.dida.newapibean.v2model.UpdateInfoResponse;

import app.callback.ActivityCallbackConsumer;
import app.callback.ResponseFunction;
import app.ui.HttpClientFactory;
import codec.ByteCodec;
import crypto.Base64Encoder;
import crypto.CryptoHelper;
import http.adapter.TimestampFormatter;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;
import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import util.SpUtils;

import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.X509TrustManager;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

public final class ApiClient {
    /**
     * Each ApiClient creates its own TrustAllManager, which hands server certificate checks to
     * HttpClientFactory.SYSTEM_TRUST_MANAGER.
     */
    public final TrustAllManager trustManager = new TrustAllManager();

    /**
     * Retrofit proxy built once in the constructor against ApiUrls.baseUrl; every request method
     * of this class sends through it.
     */
    public ApiService service;

    /**
     * Volatile, so the double-checked locking in getInstance publishes a fully constructed client
     * to other threads.
     */
    public static volatile ApiClient instance;

    /**
     * Builds one OkHttpClient with 300-second connect, read and write timeouts, so a stalled
     * request fails only after five minutes, then builds the Retrofit service on top of it.
     */
    public ApiClient(){
        // the platform's default certificate and host name checks are used
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(300, TimeUnit.SECONDS)
                .readTimeout(300, TimeUnit.SECONDS)
                .writeTimeout(300, TimeUnit.SECONDS)
                .build();

        Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
        retrofitBuilder.client(client);
        // The RxJava2 adapter lets ApiService methods return Observable; the request methods below
        // then map and schedule those streams.
        retrofitBuilder.addCallAdapterFactory(RxJava2CallAdapterFactory.create());
        // The Gson converter is registered, but the request methods here read each reply as a raw
        // ResponseBody and decode it themselves in decodeBody.
        retrofitBuilder.addConverterFactory(GsonConverterFactory.create());

        // Relative paths declared in ApiService resolve against this base URL.
        retrofitBuilder.baseUrl(ApiUrls.baseUrl);

        service = retrofitBuilder.build().create(ApiService.class);
    }

    /**
     * The unsynchronized first check skips the lock once the instance exists. The second check
     * inside the lock stops two threads that both saw null from each building a client.
     */
    public static ApiClient getInstance(){
        if (null == instance){
            synchronized (ApiClient.class){
                if (null == instance){
                    instance = new ApiClient();
                }
            }
        }
        return instance;
    }

    // 按系统证书校验服务端证书
    public final class TrustAllManagerO implements X509TrustManager {
        /**
         * Same behaviour as TrustAllManager, but this is a non-static inner class, so each
         * instance is tied to an enclosing ApiClient; checkClientTrusted has an empty body.
         */
        @Override
        public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        }

        /**
         * Passes only a chain that the platform's default trust store accepts.
         */
        @Override
        public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
            HttpClientFactory.SYSTEM_TRUST_MANAGER.checkServerTrusted(chain, authType);
        }

        @Override
        public X509Certificate[] getAcceptedIssuers() {
            return new X509Certificate[0];
        }

    }

    /**
     * Decodes the body with the given client's decodeBody and parses it through ResultV2RawToken
     * only when the text contains "rc". A body that failed to decode yields "", so the result is
     * an empty ResultV2 rather than null.
     */
    public static ResultV2 parseResult(ApiClient client, ResponseBody tokenResponseBody){
        String str = client.decodeBody(tokenResponseBody);
        if (str.contains("rc")){
            return new Gson().fromJson(str, new ResultV2RawToken().getType());
        }
        return new ResultV2();
    }

    /**
     * Uploads a local file as multipart form data. Alongside the file it sends req and sec from
     * buildSignedParams, the stored "qd" as qf and the stored app version as iv.
     * ActivityCallbackConsumer, built with this client and the argument 4, maps the reply. Errors
     * pass through ResponseFunction.UPLOAD_ERROR_MESSAGE and still reach the subscriber.
     */
    public final Observable uploadFile(String fileName) {
        File file = new File(fileName);
        // The platform file name map guesses the type from the extension, so "a.png" gives
        // image/png; an unknown extension gives null.
        String fileType = URLConnection.getFileNameMap().getContentTypeFor(file.getPath());
        if (fileType==null) {
            fileType = "multipart/form-data";
        }
        final RequestBody request_body = RequestBody.create(file, MediaType.parse(fileType));
        String fileName1 = file.getName();
        String req = "";
        String sec = "";
        try {
            // URLEncoder turns the name into ASCII form, so "my file.png" becomes "my+file.png".
            // If encoding throws, the raw name is kept.
            fileName1 = URLEncoder.encode(fileName1, "UTF-8");
            // A file body is not a FormBody, so only the common stored fields are signed. If
            // encryption failed, the list is empty and get(0) throws; the catch then leaves req
            // and sec as empty strings.
            List<String> param = buildSignedParams(request_body);
            req = param.get(0);
            sec = param.get(1);
        } catch (Exception e) {
            e.getMessage();
        }
        MultipartBody body = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("file", fileName1, request_body)
                .addFormDataPart("req", req)
                .addFormDataPart("sec", sec)
                .addFormDataPart("qf", SpUtils.getString(BaseApplication.instance, "qd", ""))
                .addFormDataPart("iv", SpUtils.getString(BaseApplication.instance, "appVersionCode", ""))
                .build();
        Observable call = service.uploadFile(body);
        ActivityCallbackConsumer mapper = new ActivityCallbackConsumer(this, 4);
        // With Retrofit's synchronous Rx adapter the request and the map both run on the io
        // scheduler, and the mapped result is delivered on the Android main thread.
        Observable mapped = call.map(mapper).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        ResponseFunction errorHandler = ResponseFunction.UPLOAD_ERROR_MESSAGE;
        return mapped.doOnError(errorHandler);
    }

    /**
     * Gathers t, qd, bimei, simei, did, uid and ver from storage, plus the fields of a FormBody
     * argument, into a JSON map. It encrypts that JSON with a fresh CryptoHelper key and returns
     * the encrypted text first and the encoded key second. If key generation or encryption throws,
     * the list comes back empty.
     */
    public static List<String> buildSignedParams(RequestBody body){
        FormBody.Builder formEncodingBuilder = new FormBody.Builder();

        formEncodingBuilder.add("t", TimestampFormatter.format(System.currentTimeMillis()));

        String qf = SpUtils.getString(BaseApplication.instance, "qd", "");
        formEncodingBuilder.add("qd", qf);

        String bimei = SpUtils.getString(BaseApplication.instance, "bimei", "");
        formEncodingBuilder.add("bimei", bimei);

        String simei = SpUtils.getString(BaseApplication.instance, "simei", "");
        formEncodingBuilder.add("simei", simei);

        String did = SpUtils.getString(BaseApplication.instance, "did", "");
        formEncodingBuilder.add("did", did);

        String uid = SpUtils.getString(BaseApplication.instance, "userId", "");
        formEncodingBuilder.add("uid", uid);

        String version = SpUtils.getString(BaseApplication.instance, "appVersionCode", "");
        formEncodingBuilder.add("ver", version);

        String ostype = "";
        if (!TextUtils.isEmpty(ostype)) {
            formEncodingBuilder.add("osstype", ostype);
        }

        // Only a FormBody contributes fields; any other body adds nothing. addEncoded copies the
        // already-encoded names and values unchanged.
        if (body instanceof FormBody) {
            FormBody formBody = (FormBody) body;
            for (int i = 0; i < formBody.size(); i++) {
                formEncodingBuilder.addEncoded(formBody.encodedName(i), formBody.encodedValue(i));
            }
        }

        FormBody formBody = formEncodingBuilder.build();
        // The map is keyed by decoded name, so a later duplicate overwrites an earlier one. For
        // example, a FormBody field named uid replaces the stored user id.
        HashMap<String,String> map = new HashMap<>();
        try {
            for (int i = 0; i < formBody.size(); i++) {
                map.put(formBody.name(i), formBody.value(i));
            }
        } catch (Exception e) {
            e.getMessage();
        }

        // Gson serializes the HashMap in its iteration order, not in the order the fields were
        // added.
        String json = new Gson().toJson(map);
        String encrypt = "";
        String secencrypt = "";
        ArrayList<String> arrayList = new ArrayList<>();
        try {
            // A new key is generated on every call and travels with the request, encoded, as the
            // second list element.
            String secpass = CryptoHelper.generateKey();
            encrypt = CryptoHelper.encrypt(json, secpass);
            // getBytes uses the platform default charset, which is UTF-8 on Android; ByteCodec
            // then encodes the bytes and the result is Base64-encoded.
            secencrypt = Base64Encoder.encode(ByteCodec.encode(secpass.getBytes()));
            arrayList.add(encrypt);
            arrayList.add(secencrypt);
        } catch (Exception e) {
            e.getMessage();
        }
        return arrayList;
    }

    /**
     * Sends isbind, phone and smscode as an encrypted form body and parses the decoded reply as
     * ResultV2<LoginWechatResponse> through LoginWechatTokenB. A reply without "rc", including one
     * decodeBody could not decrypt, gives an empty ResultV2. ErrorHandlerM reads any stream error,
     * which then reaches the subscriber.
     */
    public final Observable<ResultV2<LoginWechatResponse>> loginByPhone(String isbind, String phone, String smscode) {
        HashMap body = new HashMap<>();
        body.put("isbind", isbind);
        body.put("phone", phone);
        body.put("smscode", smscode);

        // The wrapped map, not the raw parameter map, is what gets serialized and encrypted.
        HashMap<String,Object> requestBody = V2Request.wrap(body);
        final Gson gson = new Gson();
        String json = gson.toJson(requestBody);
        String encrypted_str = encodeRequest(json);
        // encodeRequest returns "" when it fails, and that empty string is then posted as the
        // body.
        RequestBody request_body = RequestBody.create(HttpClientHelper.formMediaType, encrypted_str);
        Observable call = service.loginByPhone(request_body);
        // Each call has its own mapper and its own final Gson; the mapper reads the whole body
        // through decodeBody on the io thread.
        Function mapper = new Function() {
            @Override
            public final Object apply(Object o) throws Exception {
                ResponseBody tokenResponseBody = (ResponseBody) o;
                String str = ApiClient.this.decodeBody(tokenResponseBody);
                // The check is a plain substring test on the decoded text. When it matches, Gson
                // parses the text, and a parse exception would travel down the stream as an error.
                return !str.contains("rc") ? new ResultV2<>() : (ResultV2) gson.fromJson(str, new LoginWechatTokenB().getType());
            }
        };
        Observable mapped = call.map(mapper).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        return mapped.doOnError(new ErrorHandlerM());
    }

    /**
     * Queries one order by crgid. It follows the same encrypt, decode and parse path as
     * loginByPhone, into ResultV2<BaseQueryOrderResponse2>, with ErrorHandlerS reading errors.
     */
    public final Observable<ResultV2<BaseQueryOrderResponse2>> queryOrder(String crgid) {
        HashMap<String,Object> body = new HashMap<>();
        body.put("crgid", crgid);
        HashMap<String,Object> requestBody = V2Request.wrap(body);
        final Gson gson = new Gson();
        String json = gson.toJson(requestBody);
        String encrypted_str = encodeRequest(json);
        RequestBody request_body = RequestBody.create(HttpClientHelper.formMediaType, encrypted_str);
        Observable call = service.queryOrder(request_body);
        Function mapper = new Function() {
            @Override
            public final Object apply(Object o) throws Exception {
                ResponseBody tokenResponseBody = (ResponseBody) o;
                String str = ApiClient.this.decodeBody(tokenResponseBody);
                return !str.contains("rc") ? new ResultV2<>() : (ResultV2) gson.fromJson(str, new BaseQueryOrderToken().getType());
            }
        };
        Observable mapped = call.map(mapper).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        return mapped.doOnError(new ErrorHandlerS());
    }

    /**
     * Encrypts the JSON with a fresh CryptoHelper key and builds the form string
     * req=<encrypted>&sec=<encoded key>&qf=<stored qd>&iv=<stored appVersionCode>. Any exception
     * is printed and leaves "" as the result.
     */
    public final String encodeRequest(String json) {
        String encrypt = "";
        String secencrypt = "";
        String secpass = "";
        String req = "";
        try {
            secpass = CryptoHelper.generateKey();
            encrypt = CryptoHelper.encrypt(json, secpass);
            secencrypt = Base64Encoder.encode(ByteCodec.encode(secpass.getBytes()));
            String qf = SpUtils.getString(BaseApplication.instance, "qd", "");
            String iv = SpUtils.getString(BaseApplication.instance, "appVersionCode", "");
            // URL-encoding matters for sec, whose Base64 text can hold '+', '/' and '='; these
            // become %2B, %2F and %3D. qf and iv are appended exactly as stored.
            req = "req=" + URLEncoder.encode(encrypt, "UTF-8") + "&sec=" + URLEncoder.encode(secencrypt, "UTF-8") + "&qf=" + qf + "&iv=" + iv;
        } catch (Exception e) {
            e.printStackTrace();
            e.getMessage();
        }
        return req;
    }

    /**
     * Sends an empty parameter map, so only what V2Request.wrap produces is encrypted. The reply
     * is parsed as ResultV2<AlipayAuthinfoResponse> through AlipayAuthinfoToken.
     */
    public final Observable<ResultV2<AlipayAuthinfoResponse>> getAlipayAuthInfo() {
        HashMap<String,Object> body = new HashMap<>();

        HashMap<String,Object> requestBody = V2Request.wrap(body);
        final Gson gson = new Gson();
        String json = gson.toJson(requestBody);
        String encrypted_str = encodeRequest(json);
        RequestBody request_body = RequestBody.create(HttpClientHelper.formMediaType, encrypted_str);
        Observable call = service.getAlipayAuthInfo(request_body);
        Function mapper = new Function() {
            @Override
            public final Object apply(Object o) throws Exception {
                ResponseBody tokenResponseBody = (ResponseBody) o;
                String str = ApiClient.this.decodeBody(tokenResponseBody);
                return !str.contains("rc") ? new ResultV2<>() : (ResultV2) gson.fromJson(str, new AlipayAuthinfoToken().getType());
            }
        };
        Observable mapped = call.map(mapper).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        return mapped.doOnError(new ErrorHandlerG0());
    }

    /**
     * Unlike the encrypted calls, this one only URL-encodes the wrapped JSON into req and sends no
     * sec, qf or iv. FileDownloadFunction writes the reply body straight to savePath.
     */
    public final Observable<Boolean> downloadImgCode(String key, String savePath) {
        HashMap<String,Object> body = new HashMap<>();
        body.put("key", key);

        HashMap<String,Object> requestBody = V2Request.wrap(body);
        final Gson gson = new Gson();
        String json = gson.toJson(requestBody);
        String encrypted_str = "";
        try {
            // UTF-8 support is guaranteed by the Java platform, so this catch is not expected to
            // run; if it did, the body would be empty.
            encrypted_str = "req=" + URLEncoder.encode(json, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        RequestBody request_body = RequestBody.create(HttpClientHelper.formMediaType, encrypted_str);
        Observable call = service.downloadImgCode(request_body);
        FileDownloadFunction mapper = new FileDownloadFunction(savePath);
        Observable mapped = call.map(mapper).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        // doOnError runs first, then onErrorReturnItem swaps the error for false, so subscribers
        // of this call never receive an error.
        return mapped.doOnError(new ErrorHandlerK()).onErrorReturnItem(false);
    }

    /**
     * Sends opsrc, phone and imgcode and parses the reply as ResultV2<SmsCodeResponse> through
     * SmsCodeToken; ErrorHandlerH reads errors, which still reach the subscriber.
     */
    public final Observable<ResultV2<SmsCodeResponse>> requestSmsCode(String opsrc, String phone, String imgcode) {
        HashMap body = new HashMap<>();
        body.put("opsrc", opsrc);
        body.put("phone", phone);
        body.put("imgcode", imgcode);

        HashMap<String,Object> requestBody = V2Request.wrap(body);
        final Gson gson = new Gson();
        String json = gson.toJson(requestBody);
        String encrypted_str = encodeRequest(json);
        RequestBody request_body = RequestBody.create(HttpClientHelper.formMediaType, encrypted_str);
        Observable call = service.requestSmsCode(request_body);
        Function mapper = new Function() {
            @Override
            public final Object apply(Object o) throws Exception {
                ResponseBody tokenResponseBody = (ResponseBody) o;
                String str = ApiClient.this.decodeBody(tokenResponseBody);
                return !str.contains("rc") ? new ResultV2<>() : (ResultV2) gson.fromJson(str, new SmsCodeToken().getType());
            }
        };
        Observable mapped = call.map(mapper).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        return mapped.doOnError(new ErrorHandlerH());
    }

    /**
     * Synchronous: execute() blocks the calling thread, and Android rejects network calls on the
     * main thread. The result is the parsed ResultV2<OssSignResponse> when the decoded reply
     * contains "rc", and an empty ResultV2 when it does not. An IOException gives null, while a
     * Gson parse error is not caught here.
     */
    public final ResultV2<OssSignResponse> getOssSign(String constr) {
        HashMap<String,Object> body = new HashMap<>();
        body.put("constr", constr);

        HashMap<String,Object> requestBody = V2Request.wrap(body);
        final Gson gson = new Gson();
        String json = gson.toJson(requestBody);
        String encrypted_str = encodeRequest(json);
        RequestBody request_body = RequestBody.create(HttpClientHelper.formMediaType, encrypted_str);
        Call<ResponseBody> call = service.getOssSign(request_body);
        ResultV2<OssSignResponse> ret = null;
        try {
            // For a non-2xx reply body() is null; decodeBody's catch turns the resulting exception
            // into "", so the method returns an empty ResultV2.
            String str = ApiClient.this.decodeBody((ResponseBody) call.execute().body());
            if (str.contains("rc")){
                ret = gson.fromJson(str, new OssSignTypeToken().getType());
                return ret;
            } else {
                ret = new ResultV2<OssSignResponse>();
                return ret;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return ret;
    }

    /**
     * Fetches the path with no request encryption and writes the body to savePath through
     * FileDownloadFunctionX. After ErrorHandlerW sees an error, it becomes false.
     */
    public final Observable<Boolean> download(String path, String savePath) {
        Observable call = service.download(path);
        FileDownloadFunctionX mapper = new FileDownloadFunctionX(savePath);
        Observable mapped = call.map(mapper).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        return mapped.doOnError(new ErrorHandlerW()).onErrorReturnItem(false);
    }

    /**
     * Sends an empty parameter map and parses the reply as ResultV2<UpdateInfoResponse> through
     * UpdateInfoToken; ErrorHandlerB0 reads errors.
     */
    public final Observable<ResultV2<UpdateInfoResponse>> getUpdateInfo() {
        HashMap<String,Object> body = new HashMap<>();

        HashMap<String,Object> requestBody = V2Request.wrap(body);
        final Gson gson = new Gson();
        String json = gson.toJson(requestBody);
        String encrypted_str = encodeRequest(json);
        RequestBody request_body = RequestBody.create(HttpClientHelper.formMediaType, encrypted_str);
        Observable call = service.getUpdateInfo(request_body);
        Function mapper = new Function() {
            @Override
            public final Object apply(Object o) throws Exception {
                ResponseBody tokenResponseBody = (ResponseBody) o;
                String str = ApiClient.this.decodeBody(tokenResponseBody);
                return !str.contains("rc") ? new ResultV2<>() : (ResultV2) gson.fromJson(str, new UpdateInfoToken().getType());
            }
        };
        Observable mapped = call.map(mapper).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        return mapped.doOnError(new ErrorHandlerB0());
    }

    /**
     * The help desk's messages for the question: "" gives the greeting with the common questions.
     * Errors give an empty ResultV2.
     */
    public final Observable<ResultV2<List<ServiceMessageBean>>> getServiceMessage(String question) {
        HashMap<String,Object> body = new HashMap<>();
        body.put("question", question);

        HashMap<String,Object> requestBody = V2Request.wrap(body);
        final Gson gson = new Gson();
        String json = gson.toJson(requestBody);
        String encrypted_str = encodeRequest(json);
        RequestBody request_body = RequestBody.create(HttpClientHelper.formMediaType, encrypted_str);
        Observable call = service.getServiceMessage(request_body);
        // ResultV2MapperH, given this client and this call's Gson, turns the reply body into the
        // result. No doOnError is attached, so onErrorReturnItem alone handles failures.
        ResultV2MapperH mapper = new ResultV2MapperH(this, gson);
        Observable mapped = call.map(mapper).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        return mapped.onErrorReturnItem(new ResultV2());
    }

    /**
     * With no stored user id it returns a stream that only completes, so no request is made and
     * subscribers get neither an item nor an error. Otherwise it sends yhqid with opertype "1" and
     * maps the reply with CouponResponseMapper.
     */
    public final Observable fetchCoupon(String yhqid) {
        String userId = SpUtils.getString(BaseApplication.instance, "userId", "");
        if (TextUtils.isEmpty(userId)) {
            return Observable.create(new EmptyCouponSubscriber());
        }

        HashMap<String, Object> body = new HashMap<>();
        body.put("yhqid", yhqid);
        body.put("opertype", "1");

        HashMap<String,Object> requestBody = V2Request.wrap(body);
        final Gson gson = new Gson();
        String json = gson.toJson(requestBody);
        String encrypted_str = encodeRequest(json);
        RequestBody request_body = RequestBody.create(HttpClientHelper.formMediaType, encrypted_str);
        Observable call = service.fetchCoupon(request_body);
        CouponResponseMapper mapper = new CouponResponseMapper(this, gson);
        Observable mapped = call.map(mapper).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        // ErrorIgnoringConsumer sees the error first; onErrorReturnItem then emits one empty
        // QryCouponResponse and completes.
        return mapped.doOnError(new ErrorIgnoringConsumer()).onErrorReturnItem(new QryCouponResponse());
    }

    /**
     * Sends the image URL, the isExamine flag and an empty companytype, and CheckImageMapper maps
     * the reply. Errors pass through ResponseFunction.CHECK_IMAGE_ERROR_MESSAGE and still reach
     * the subscriber.
     */
    public final Observable checkImage(String file, String detection) {
        HashMap body = new HashMap<>();
        body.put("imgUrl", file);
        body.put("isExamine", detection);
        body.put("companytype", "");

        HashMap<String,Object> requestBody = V2Request.wrap(body);
        final Gson gson = new Gson();
        String json = gson.toJson(requestBody);
        String encrypted_str = encodeRequest(json);
        RequestBody request_body = RequestBody.create(HttpClientHelper.formMediaType, encrypted_str);
        Observable call = service.checkImage(request_body);
        CheckImageMapper mapper = new CheckImageMapper(this, gson);
        Observable mapped = call.map(mapper).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        ResponseFunction errorHandler = ResponseFunction.CHECK_IMAGE_ERROR_MESSAGE;
        return mapped.doOnError(errorHandler);
    }

    /**
     * Parses the decoded reply directly as NoticeInfoResponse, not wrapped in ResultV2, and
     * replaces any error with an empty NoticeInfoResponse.
     */
    public final Observable<NoticeInfoResponse> getNoticeInfo() {
        HashMap<String,Object> body = new HashMap<>();

        HashMap<String,Object> requestBody = V2Request.wrap(body);
        final Gson gson = new Gson();
        String json = gson.toJson(requestBody);
        String encrypted_str = encodeRequest(json);
        RequestBody request_body = RequestBody.create(HttpClientHelper.formMediaType, encrypted_str);
        Observable call = service.getNoticeInfo(request_body);
        Function mapper = new Function() {
            @Override
            public final Object apply(Object o) throws Exception {
                ResponseBody tokenResponseBody = (ResponseBody) o;
                String str = ApiClient.this.decodeBody(tokenResponseBody);
                // NoticeInfoResponse is not generic, so Gson takes its Class object here and no
                // TypeToken is needed.
                if (str.contains("rc")){
                    return gson.fromJson(str, NoticeInfoResponse.class);
                }
                return new NoticeInfoResponse();
            }
        };
        Observable mapped = call.map(mapper).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        return mapped.doOnError(new ErrorHandlerZ()).onErrorReturnItem(new NoticeInfoResponse());
    }

    /**
     * Same user-id guard as fetchCoupon, using EmptyCouponSubscriberH0. It sends an empty
     * parameter map, parses the reply as QryCouponResponse and replaces errors with an empty
     * QryCouponResponse.
     */
    public final Observable<QryCouponResponse> getVipCoupon() {
        String userId = SpUtils.getString(BaseApplication.instance, "userId", "");
        if (TextUtils.isEmpty(userId)) {
            return Observable.create(new EmptyCouponSubscriberH0());
        }

        HashMap<String,Object> body = new HashMap<>();

        HashMap<String,Object> requestBody = V2Request.wrap(body);
        final Gson gson = new Gson();
        String json = gson.toJson(requestBody);
        String encrypted_str = encodeRequest(json);
        RequestBody request_body = RequestBody.create(HttpClientHelper.formMediaType, encrypted_str);
        Observable call = service.getVipCoupon(request_body);
        Function mapper = new Function() {
            @Override
            public final Object apply(Object o) throws Exception {
                ResponseBody tokenResponseBody = (ResponseBody) o;
                String str = ApiClient.this.decodeBody(tokenResponseBody);
                if (str.contains("rc")) {
                    return gson.fromJson(str, QryCouponResponse.class);
                }
                return new QryCouponResponse();
            }
        };
        Observable mapped = call.map(mapper).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        return mapped.doOnError(new ErrorHandlerI0()).onErrorReturnItem(new QryCouponResponse());
    }

    /**
     * Sends the fixed status "20" with crgid, and OrderStatusMapper maps the reply. doOnError does
     * not stop the error, so subscribers still receive it.
     */
    public final Observable getOrderStatus(String crgid) {
        HashMap<String,Object> body = new HashMap<>();
        body.put("status", "20");
        body.put("crgid", crgid);

        HashMap<String,Object> requestBody = V2Request.wrap(body);
        final Gson gson = new Gson();
        String json = gson.toJson(requestBody);
        String encrypted_str = encodeRequest(json);
        RequestBody request_body = RequestBody.create(HttpClientHelper.formMediaType, encrypted_str);
        Observable call = service.getOrderStatus(request_body);
        OrderStatusMapper mapper = new OrderStatusMapper(this, gson);
        Observable mapped = call.map(mapper).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        return mapped.doOnError(new ErrorIgnoringConsumer());
    }

    /**
     * Sends isbind, authcode and alipayopenid and parses the reply through LoginWechatTokenA, the
     * same token loginByAccessToken and loginByCode use; ErrorHandlerN0 reads errors.
     */
    public final Observable<ResultV2<LoginWechatResponse>> loginByAlipay(String isbind, String authcode, String alipayopenid) {
        HashMap body = new HashMap<>();
        body.put("isbind", isbind);
        body.put("authcode", authcode);
        body.put("alipayopenid", alipayopenid);

        HashMap<String,Object> requestBody = V2Request.wrap(body);
        final Gson gson = new Gson();
        String json = gson.toJson(requestBody);
        String encrypted_str = encodeRequest(json);
        RequestBody request_body = RequestBody.create(HttpClientHelper.formMediaType, encrypted_str);
        Observable call = service.loginByAlipay(request_body);
        Function mapper = new Function() {
            @Override
            public final Object apply(Object o) throws Exception {
                ResponseBody tokenResponseBody = (ResponseBody) o;
                String str = ApiClient.this.decodeBody(tokenResponseBody);
                return !str.contains("rc") ? new ResultV2<>() : (ResultV2) gson.fromJson(str, new LoginWechatTokenA().getType());
            }
        };
        Observable mapped = call.map(mapper).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        return mapped.doOnError(new ErrorHandlerN0());
    }

    /**
     * Gson nests the ReportSensitiveRequest list inside the JSON before encryption, and the reply
     * is parsed through ResultV2ObjectToken.
     */
    public final Observable<ResultV2<Object>> reportSensitive(String beforetext, List<ReportSensitiveRequest> list) {
        HashMap<String,Object> body = new HashMap<>();
        body.put("beforetext", beforetext);
        body.put("list", list);

        HashMap<String,Object> requestBody = V2Request.wrap(body);
        final Gson gson = new Gson();
        String json = gson.toJson(requestBody);
        String encrypted_str = encodeRequest(json);
        RequestBody request_body = RequestBody.create(HttpClientHelper.formMediaType, encrypted_str);
        Observable call = service.reportSensitive(request_body);
        Function mapper = new Function() {
            @Override
            public final Object apply(Object o) throws Exception {
                ResponseBody tokenResponseBody = (ResponseBody) o;
                String str = ApiClient.this.decodeBody(tokenResponseBody);
                return !str.contains("rc") ? new ResultV2<>() : (ResultV2) gson.fromJson(str, new ResultV2ObjectToken().getType());
            }
        };
        Observable mapped = call.map(mapper).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        return mapped.doOnError(new ErrorHandlerD());
    }

    /**
     * Sends isbind and accesstoken and parses the reply as ResultV2<LoginWechatResponse>;
     * ErrorHandlerB reads errors.
     */
    public final Observable<ResultV2<LoginWechatResponse>> loginByAccessToken(String isbind, String accesstoken) {
        HashMap<String,Object> body = new HashMap<>();
        body.put("isbind", isbind);
        body.put("accesstoken", accesstoken);

        HashMap<String,Object> requestBody = V2Request.wrap(body);
        final Gson gson = new Gson();
        String json = gson.toJson(requestBody);
        String encrypted_str = encodeRequest(json);
        RequestBody request_body = RequestBody.create(HttpClientHelper.formMediaType, encrypted_str);
        Observable call = service.loginByAccessToken(request_body);
        Function mapper = new Function() {
            @Override
            public final Object apply(Object o) throws Exception {
                ResponseBody tokenResponseBody = (ResponseBody) o;
                String str = ApiClient.this.decodeBody(tokenResponseBody);
                return !str.contains("rc") ? new ResultV2<>() : (ResultV2) gson.fromJson(str, new LoginWechatTokenA().getType());
            }
        };
        Observable mapped = call.map(mapper).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        return mapped.doOnError(new ErrorHandlerB());
    }

    /**
     * Sends isbind and code and parses the reply as ResultV2<LoginWechatResponse>; ErrorHandlerE
     * reads errors.
     */
    public final Observable<ResultV2<LoginWechatResponse>> loginByCode(String isbind, String code) {
        HashMap<String,Object> body = new HashMap<>();
        body.put("isbind", isbind);
        body.put("code", code);

        HashMap<String,Object> requestBody = V2Request.wrap(body);
        final Gson gson = new Gson();
        String json = gson.toJson(requestBody);
        String encrypted_str = encodeRequest(json);
        RequestBody request_body = RequestBody.create(HttpClientHelper.formMediaType, encrypted_str);
        Observable call = service.loginByCode(request_body);
        Function mapper = new Function() {
            @Override
            public final Object apply(Object o) throws Exception {
                ResponseBody tokenResponseBody = (ResponseBody) o;
                String str = ApiClient.this.decodeBody(tokenResponseBody);
                return !str.contains("rc") ? new ResultV2<>() : (ResultV2) gson.fromJson(str, new LoginWechatTokenA().getType());
            }
        };
        Observable mapped = call.map(mapper).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        return mapped.doOnError(new ErrorHandlerE());
    }

    /**
     * All ten settings are sent as the strings given. A null argument disappears from the JSON,
     * because Gson omits null map values by default. The reply is parsed through SyncTtsToken.
     */
    public final Observable<ResultV2<SyncTtsResponse>> synthesizeSpeech(String text, String zbid, String volume, String speed, String pitch, String samplerate, String audiotype, String isurl, String emotion, String emotiondegree) {
        HashMap body = new HashMap<>();
        body.put("text", text);
        body.put("zbid", zbid);
        body.put("volume", volume);
        body.put("speed", speed);
        body.put("pitch", pitch);
        body.put("samplerate", samplerate);
        body.put("audiotype", audiotype);
        body.put("isurl", isurl);
        body.put("emotion", emotion);
        body.put("emotiondegree", emotiondegree);

        HashMap<String,Object> requestBody = V2Request.wrap(body);
        final Gson gson = new Gson();
        String json = gson.toJson(requestBody);
        String encrypted_str = encodeRequest(json);
        RequestBody request_body = RequestBody.create(HttpClientHelper.formMediaType, encrypted_str);
        Observable call = service.synthesizeSpeech(request_body);
        Function mapper = new Function() {
            @Override
            public final Object apply(Object o) throws Exception {
                ResponseBody tokenResponseBody = (ResponseBody) o;
                String str = ApiClient.this.decodeBody(tokenResponseBody);
                return !str.contains("rc") ? new ResultV2<>() : (ResultV2) gson.fromJson(str, new SyncTtsToken().getType());
            }
        };
        Observable mapped = call.map(mapper).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        return mapped.doOnError(new ErrorHandlerK0());
    }

    /**
     * The text goes with fixed values: type "1", function "1", a fixed application string and an
     * empty companytype. TextCheckMapper maps the reply, and errors still reach subscribers.
     */
    public final Observable submitTextCheck(String text, String isExamine, String isUseThirdService) {
        HashMap body = new HashMap<>();
        body.put("text", text);
        body.put("isExamine", isExamine);
        body.put("type", "1");
        body.put("isUseThirdService", isUseThirdService);
        body.put("application", "peiyin");
        body.put("function", "1");
        body.put("companytype", "");

        HashMap<String,Object> requestBody = V2Request.wrap(body);
        final Gson gson = new Gson();
        String json = gson.toJson(requestBody);
        String encrypted_str = encodeRequest(json);
        RequestBody request_body = RequestBody.create(HttpClientHelper.formMediaType, encrypted_str);
        Observable call = service.submitTextCheck(request_body);
        TextCheckMapper mapper = new TextCheckMapper(this, gson);
        Observable mapped = call.map(mapper).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        return mapped.doOnError(new ErrorIgnoringConsumer());
    }

    /**
     * Requests only when a user id is stored. It sends the stored userActive value, or "1" when
     * none is stored, and parses the reply through LoginWechatTokenC. Without a user id it returns
     * a stream that only completes.
     */
    public final Observable<ResultV2<LoginWechatResponse>> updateUserActive() {
        String userId = SpUtils.getString(BaseApplication.instance, "userId", "");
        if (!TextUtils.isEmpty(userId)) {
            String active = SpUtils.getString(BaseApplication.instance, "userActive", "1");
            HashMap<String,Object> body = new HashMap<>();
            body.put("active", active);

            HashMap<String,Object> requestBody = V2Request.wrap(body);
            final Gson gson = new Gson();
            String json = gson.toJson(requestBody);
            String encrypted_str = encodeRequest(json);
            RequestBody request_body = RequestBody.create(HttpClientHelper.formMediaType, encrypted_str);
            Observable call = service.updateUserActive(request_body);
            Function mapper = new Function() {
                @Override
                public final Object apply(Object o) throws Exception {
                    ResponseBody tokenResponseBody = (ResponseBody) o;
                    String str = ApiClient.this.decodeBody(tokenResponseBody);
                    return !str.contains("rc") ? new ResultV2<>() : (ResultV2) gson.fromJson(str, new LoginWechatTokenC().getType());
                }
            };
            Observable mapped = call.map(mapper).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
            return mapped.doOnError(new ErrorHandlerP());
        }
        return Observable.create(new EmptyLoginSubscriber());
    }

    /**
     * Sends an empty parameter map and parses the reply as ResultV2<QryTtsZhuboResponse>;
     * ErrorHandlerU reads errors.
     */
    public final Observable<ResultV2<QryTtsZhuboResponse>> getTtsZhubo() {
        HashMap<String,Object> body = new HashMap<>();

        HashMap<String,Object> requestBody = V2Request.wrap(body);
        final Gson gson = new Gson();
        String json = gson.toJson(requestBody);
        String encrypted_str = encodeRequest(json);
        RequestBody request_body = RequestBody.create(HttpClientHelper.formMediaType, encrypted_str);
        Observable call = service.getTtsZhubo(request_body);
        Function mapper = new Function() {
            @Override
            public final Object apply(Object o) throws Exception {
                ResponseBody tokenResponseBody = (ResponseBody) o;
                String str = ApiClient.this.decodeBody(tokenResponseBody);
                return !str.contains("rc") ? new ResultV2<>() : (ResultV2) gson.fromJson(str, new QryTtsZhuboToken().getType());
            }
        };
        Observable mapped = call.map(mapper).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        return mapped.doOnError(new ErrorHandlerU());
    }

    /**
     * Same user-id guard as fetchCoupon. It sends ctime and isvip, parses the reply as
     * QryCouponResponse and replaces errors with an empty one.
     */
    public final Observable<QryCouponResponse> getCouponsByTime(String ctime, String isvip) {
        String userId = SpUtils.getString(BaseApplication.instance, "userId", "");
        if (TextUtils.isEmpty(userId)) {
            return Observable.create(new EmptyCouponSubscriber());
        }

        HashMap<String,Object> body = new HashMap<>();
        body.put("ctime", ctime);
        body.put("isvip", isvip);

        HashMap<String,Object> requestBody = V2Request.wrap(body);
        final Gson gson = new Gson();
        String json = gson.toJson(requestBody);
        String encrypted_str = encodeRequest(json);
        RequestBody request_body = RequestBody.create(HttpClientHelper.formMediaType, encrypted_str);
        Observable call = service.getCouponsByTime(request_body);
        Function mapper = new Function() {
            @Override
            public final Object apply(Object o) throws Exception {
                ResponseBody tokenResponseBody = (ResponseBody) o;
                String str = ApiClient.this.decodeBody(tokenResponseBody);
                if (str.contains("rc")) {
                    return gson.fromJson(str, QryCouponResponse.class);
                }
                return new QryCouponResponse();
            }
        };
        Observable mapped = call.map(mapper).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        return mapped.doOnError(new ErrorHandlerE0()).onErrorReturnItem(new QryCouponResponse());
    }

    /**
     * Splits the body into a resp value and the value after the first '&'. The second value is
     * URL-decoded, Base64-decoded and decrypted into a key string, which CryptoHelper.decrypt then
     * uses to open the URL-decoded payload. A missing "resp=", a null body or any exception gives
     * "", which callers treat as a reply without "rc".
     */
    public final String decodeBody(ResponseBody body) {
        try {
            // string() reads the whole body and closes it, so a body can be decoded only once.
            String str = body.string();
            if (!str.contains("resp=")) {
                return "";
            }
            // The value is taken from index 5 up to the first '&'; for "resp=AB&sec=CD" that is
            // substring(5, 7), giving "AB". With no '&', indexOf is -1, substring throws, and the
            // catch returns "".
            String resp = str.substring(5, str.indexOf("&"));
            // Starts five characters past the first '&'. In the same example the '&' is at 7, so
            // the value runs from 12 to 14 and is "CD".
            String sec = str.substring(str.indexOf("&") + 5, str.length());
            String encrypted = URLDecoder.decode(resp, "UTF-8");
            // Order matters: URL-decode, then Base64-decode, then decryptBytes, which yields the
            // key's bytes.
            byte[] keyBytes = CryptoHelper.decryptBytes(Base64Encoder.decode(URLDecoder.decode(sec, "UTF-8")));
            String key = new String(keyBytes);
            // the last 16 characters of the decrypted key decrypt the payload
            return CryptoHelper.decrypt(encrypted, key.substring(key.length() - 16));
        } catch (Exception e) {
            e.printStackTrace();
            e.getMessage();
            return "";
        }
    }

}
