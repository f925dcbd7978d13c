/*
 * Declares the Retrofit endpoints the app calls. Almost every method posts a ready-made
 * RequestBody and returns the raw ResponseBody inside an Observable, so the caller must decode and
 * parse it, as the mapper classes in this package do. Three kinds differ. getOssSign returns a
 * Call. uploadFile and download carry a multipart or streamed body. The @FormUrlEncoded methods
 * send a field map instead of a prebuilt body.
 */
package app.api;

import java.util.HashMap;

import io.reactivex.Observable;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

/**
 * The server's API, relative to ApiUrls.baseUrl. Bodies are the encrypted forms that ApiClient.encodeRequest
 * builds (downloadImgCode: plain JSON under req); replies are decrypted by the callers' mappers.
 */
public interface ApiService {

    /**
     * These Observables are cold: no request goes out until something subscribes, and each
     * subscription sends its own request, so subscribing twice posts twice.
     */
    @POST("v2base/common/appbootup")
    Observable<ResponseBody> appBootup(@Body RequestBody body);

    @POST("v2base/common/configvalue")
    Observable<ResponseBody> getConfigValue(@Body RequestBody body);

    @POST("v2base/common/noticeinfo")
    Observable<ResponseBody> getNoticeInfo(@Body RequestBody body);

    @POST("v2base/common/updateinfo")
    Observable<ResponseBody> getUpdateInfo(@Body RequestBody body);

    @POST("v2base/common/sendsmscode")
    Observable<ResponseBody> requestSmsCode(@Body RequestBody body);

    @POST("v2base/common/imgcode")
    Observable<ResponseBody> downloadImgCode(@Body RequestBody body);

    @POST("v2base/common/checkimage")
    Observable<ResponseBody> checkImage(@Body RequestBody body);

    @POST("v2base/common/servicemsg")
    Observable<ResponseBody> getServiceMessage(@Body RequestBody body);

    @POST("v2base/common/checktext")
    Observable<ResponseBody> submitTextCheck(@Body RequestBody body);

    @POST("v2base/common/reportsensitive")
    Observable<ResponseBody> reportSensitive(@Body RequestBody body);

    @POST("v2base/report/addreport")
    Observable<ResponseBody> submitReport(@Body RequestBody body);

    @POST("v2base/user/getdid")
    Observable<ResponseBody> getDeviceId(@Body RequestBody body);

    @POST("v2base/user/loginbyphone")
    Observable<ResponseBody> loginByPhone(@Body RequestBody body);

    @POST("v2base/user/loginbywechat")
    Observable<ResponseBody> loginByCode(@Body RequestBody body);

    @POST("v2base/user/loginbyalipay")
    Observable<ResponseBody> loginByAlipay(@Body RequestBody body);

    @POST("v2base/user/loginbytoken")
    Observable<ResponseBody> loginByAccessToken(@Body RequestBody body);

    @POST("v2base/user/alipayauthinfo")
    Observable<ResponseBody> getAlipayAuthInfo(@Body RequestBody body);

    @POST("v2base/user/updateactive")
    Observable<ResponseBody> updateUserActive(@Body RequestBody body);

    @POST("v2base/user/qryuserrich")
    Observable<ResponseBody> queryUserRich(@Body RequestBody body);

    @POST("v2base/user/qryjbviplist")
    Observable<ResponseBody> queryUserJbVipList(@Body RequestBody body);

    @POST("v2base/coupon/qrycoupon")
    Observable<ResponseBody> getVipCoupon(@Body RequestBody body);

    @POST("v2base/coupon/qrycouponbytime")
    Observable<ResponseBody> getCouponsByTime(@Body RequestBody body);

    @POST("v2base/coupon/fetchcoupon")
    Observable<ResponseBody> fetchCoupon(@Body RequestBody body);

    @POST("v2base/order/crtorder")
    Observable<ResponseBody> createPayOrder(@Body RequestBody body);

    @POST("v2base/order/chargeorder")
    Observable<ResponseBody> chargeOrder(@Body RequestBody body);

    @POST("v2base/order/qryorder")
    Observable<ResponseBody> queryOrder(@Body RequestBody body);

    @POST("v2base/order/updateorder")
    Observable<ResponseBody> getOrderStatus(@Body RequestBody body);

    @POST("v2app/peiyin/tts/qryzhubo")
    Observable<ResponseBody> getTtsZhubo(@Body RequestBody body);

    @POST("v2app/peiyin/tts/synctts")
    Observable<ResponseBody> synthesizeSpeech(@Body RequestBody body);

    @POST("v2app/peiyin/sample/qrytext")
    Observable<ResponseBody> getTextList(@Body RequestBody body);

    @POST("v2app/peiyin/music/qrybgmusic")
    Observable<ResponseBody> qryBgMusic(@Body RequestBody body);

    @POST("v2app/peiyin/music/uploadbgmusic")
    Observable<ResponseBody> uploadBgMusic(@Body RequestBody body);

    @POST("v2app/peiyin/work/qrywork")
    Observable<ResponseBody> queryWork(@Body RequestBody body);

    @POST("v2app/peiyin/work/updatework")
    Observable<ResponseBody> updateWork(@Body RequestBody body);

    @POST("v2app/peiyin/work/qryoperatework")
    Observable<ResponseBody> queryOperateWork(@Body RequestBody body);

    @POST("v2app/peiyin/live/qrylivelist")
    Observable<ResponseBody> qryLiveList(@Body RequestBody body);

    @POST("v2app/peiyin/live/qrysampletones")
    Observable<ResponseBody> qrySampleTones(@Body RequestBody body);

    @POST("v2app/peiyin/live/qryworklist")
    Observable<ResponseBody> queryLiveWorkList(@Body RequestBody body);

    /**
     * Two separate paths share the updatework name: this one is under live/, while updateWork
     * posts under work/.
     */
    @POST("v2app/peiyin/live/updatework")
    Observable<ResponseBody> updateWorkStatus(@Body RequestBody body);

    /**
     * Returns a Call rather than an Observable, so nothing is sent until the caller executes or
     * enqueues it.
     */
    @POST("v2base/common/osssign")
    Call<ResponseBody> getOssSign(@Body RequestBody body);

    /**
     * The MultipartBody is the entire request body, so its parts and their order are exactly what
     * the caller built.
     */
    @POST("v2base/common/uploadfile")
    Observable<ResponseBody> uploadFile(@Body MultipartBody body);

    @Streaming
    @GET
    Observable<ResponseBody> download(@Url String url);

    // Form fields that AppInterceptor encrypts
    @FormUrlEncoded
    @POST("v2base/report/qrytaglist")
    Observable<ResponseBody> getReportList(@FieldMap HashMap<String, Object> params);

    /**
     * Same path as reportSensitive, but sent as form fields built from the map. Retrofit rejects a
     * null key or value in the map.
     */
    @FormUrlEncoded
    @POST("v2base/common/reportsensitive")
    Observable<ResponseBody> checkSensitive(@FieldMap HashMap<String, Object> params);

    /**
     * Form-field counterpart of submitTextCheck on the same path.
     */
    @FormUrlEncoded
    @POST("v2base/common/checktext")
    Observable<ResponseBody> examineText(@FieldMap HashMap<String, Object> params);

    /**
     * Form-field counterpart of checkImage on the same path.
     */
    @FormUrlEncoded
    @POST("v2base/common/checkimage")
    Observable<ResponseBody> examineImage(@FieldMap HashMap<String, Object> params);

    /**
     * Sits among the form methods but still sends a prebuilt body.
     */
    @POST("v2base/user/cancelaccount")
    Observable<ResponseBody> cancelAccount(@Body RequestBody body);

    /**
     * Like getReportList, these report paths take a field map: each entry becomes one form field,
     * with its value turned into a string.
     */
    @FormUrlEncoded
    @POST("v2base/report/qrybillcash")
    Observable<ResponseBody> getBillCashList(@FieldMap HashMap<String, Object> params);

    @FormUrlEncoded
    @POST("v2base/report/qryrefundmsg")
    Observable<ResponseBody> getRefundMsgList(@FieldMap HashMap<String, Object> params);

    @FormUrlEncoded
    @POST("v2base/report/sendrefundmsg")
    Observable<ResponseBody> sendRefundMsg(@FieldMap HashMap<String, Object> params);
}
