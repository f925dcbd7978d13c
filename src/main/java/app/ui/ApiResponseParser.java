/*
 * Turns raw HTTP response bodies into CoilBaseResponse objects, and builds the encrypted parameter
 * pair for outgoing requests. Each parse method reads the body into a string. If the text has no
 * "rc" anywhere, it returns an empty CoilBaseResponse; otherwise Gson builds the response, with a
 * type token fixing the generic model type. buildSignedFormBody merges stored device and user
 * values with the caller's form fields and turns them into JSON. It then encrypts that JSON with a
 * key from CryptoHelper and returns the ciphertext together with the encoded key.
 */
package app.ui;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.yz.android.dida.base.BaseApplication;
import com.yz.android.dida.bean.CoilBaseResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import crypto.Base64Encoder;
import crypto.CryptoHelper;
import http.adapter.TimestampFormatter;
import okhttp3.FormBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import util.SpUtils;
import util.AppInstallChecker;

public final class ApiResponseParser {
    /**
     * Integer success code; the parse methods below do not consult it and only check that "rc"
     * occurs in the text.
     */
    public static final int CODE_SUCCESS = 0;

    public static CoilBaseResponse parseReportListResponse(ResponseBody responseBody) {
        String json = AppInstallChecker.bodyToString(responseBody);
        // This is a plain substring test: any body containing the letters rc, even inside another
        // word or value, goes to Gson. A body without them yields an empty response instead of a
        // parse attempt.
        if (!json.contains("rc")) {
            return new CoilBaseResponse();
        }
        // An anonymous-subclass type token keeps the generic argument at runtime, so Gson fills
        // the model with the class fixed by ReportListTypeToken instead of a generic map.
        return new Gson().fromJson(json, new ReportListTypeToken().getType());
    }

    public static CoilBaseResponse parseCoilBaseResponse(ResponseBody responseBody) {
        String json = AppInstallChecker.bodyToString(responseBody);
        if (!json.contains("rc")) {
            return new CoilBaseResponse();
        }
        return new Gson().fromJson(json, new CoilBaseResponseTypeToken().getType());
    }

    public static CoilBaseResponse parseTextExamineResponse(ResponseBody responseBody) {
        String json = AppInstallChecker.bodyToString(responseBody);
        if (!json.contains("rc")) {
            return new CoilBaseResponse();
        }
        // TextExamineResponseType makes the model a TextExamineResponse, which TextExamineObserver
        // later casts to.
        return new Gson().fromJson(json, new TextExamineResponseType().getType());
    }

    /**
     * 退款消息列表的响应处理
     *
     */
    public static CoilBaseResponse parseRefundMsgResponse(ResponseBody responseBody) {
        String json = AppInstallChecker.bodyToString(responseBody);
        if (!json.contains("rc")) {
            return new CoilBaseResponse();
        }
        // RefundMsgListType makes the model a List of RefundMsgResponse.
        return new Gson().fromJson(json, new RefundMsgListType().getType());
    }

    public static CoilBaseResponse parseBillCashResponse(ResponseBody responseBody) {
        String json = AppInstallChecker.bodyToString(responseBody);
        if (!json.contains("rc")) {
            return new CoilBaseResponse();
        }
        return new Gson().fromJson(json, new BillCashTypeToken().getType());
    }

    public static CoilBaseResponse parseObjectResponse(ResponseBody responseBody) {
        String json = AppInstallChecker.bodyToString(responseBody);
        if (!json.contains("rc")) {
            return new CoilBaseResponse();
        }
        // ObjectResponseType declares CoilBaseResponse<Object>, so the model comes back as Gson's
        // generic maps, lists, strings and numbers.
        return new Gson().fromJson(json, new ObjectResponseType().getType());
    }

    public static CoilBaseResponse parseUniversalUploadResponse(ResponseBody responseBody) {
        String json = AppInstallChecker.bodyToString(responseBody);
        if (!json.contains("rc")) {
            return new CoilBaseResponse();
        }
        return new Gson().fromJson(json, new UniversalUploadTypeToken().getType());
    }

    public static CoilBaseResponse parsePicExamineResponse(ResponseBody responseBody) {
        String json = AppInstallChecker.bodyToString(responseBody);
        if (!json.contains("rc")) {
            return new CoilBaseResponse();
        }
        return new Gson().fromJson(json, new PicExamineTypeToken().getType());
    }

    /**
     * 通用请求的响应处理
     *
     */
    public static CoilBaseResponse parseGenericResponse(ResponseBody responseBody) {
        String json = AppInstallChecker.bodyToString(responseBody);
        if (!json.contains("rc")) {
            return new CoilBaseResponse();
        }
        // GenericResponseType also declares CoilBaseResponse<Object>, so the result has the same
        // shape as parseObjectResponse.
        return new Gson().fromJson(json, new GenericResponseType().getType());
    }


    /**
     * 合并公共参数与请求参数，返回处理后的参数和密钥
     *
     */
    public static List buildSignedFormBody(RequestBody body) {
        // Common fields go in first and the caller's fields after; that order decides which value
        // wins in the map built below.
        FormBody.Builder bodyAdd = new FormBody.Builder();
        bodyAdd.add("t", TimestampFormatter.format(System.currentTimeMillis()));
        bodyAdd.add("qd", SpUtils.getString(BaseApplication.appContext, "qd", ""));
        bodyAdd.add("bimei", SpUtils.getString(BaseApplication.appContext, "bimei", ""));
        bodyAdd.add("simei", SpUtils.getString(BaseApplication.appContext, "simei", ""));
        bodyAdd.add("did", SpUtils.getString(BaseApplication.appContext, "did", ""));
        // The stored key userId is sent as uid and appVersionCode as ver; a missing stored value
        // becomes an empty string.
        bodyAdd.add("uid", SpUtils.getString(BaseApplication.appContext, "userId", ""));
        bodyAdd.add("ver", SpUtils.getString(BaseApplication.appContext, "appVersionCode", ""));
        String osstype = "";
        if (!TextUtils.isEmpty(osstype)) {
            bodyAdd.add("osstype", osstype);
        }
        // Only a FormBody contributes fields. Any other body type, or null, adds nothing, and only
        // the common fields are sent.
        if (body instanceof FormBody) {
            FormBody temp = (FormBody) body;
            for (int i = 0; i < temp.size(); i++) {
                // addEncoded copies the already encoded name and value without encoding them a
                // second time.
                bodyAdd.addEncoded(temp.encodedName(i), temp.encodedValue(i));
            }
        }
        FormBody formBody = bodyAdd.build();

        // 转Map
        HashMap<String, String> mapData = new HashMap<>();
        try {
            for (int i = 0; i < formBody.size(); i++) {
                // name and value return decoded text. A HashMap keeps one entry per name, so a
                // caller field with the same name replaces the common one. For example, a caller
                // field t=5 overwrites the timestamp. The JSON key order then follows the map, not
                // insertion order.
                mapData.put(formBody.name(i), formBody.value(i));
            }
        } catch (Exception e) {
            e.getMessage();
        }

        //最终请求的参数明文
        String json = new Gson().toJson(mapData);
        //返回的参数数组
        List list = new ArrayList();
        try {
            //获取密钥key
            String key = CryptoHelper.generateKey();
            //要加密的请求参数json，key
            String enString = CryptoHelper.encrypt(json, key);
            // The key is encoded twice: first its default-charset bytes go through
            // AppInstallChecker.encodeBytes, then the result goes through Base64Encoder.
            String enKey = AppInstallChecker.encodeBytes(key.getBytes());
            enKey = Base64Encoder.encode(enKey);
            //添加请求参数
            list.add(enString);
            //添加请求参数
            list.add(enKey);
        } catch (Exception e) {
            e.getMessage();
        }
        return list;
    }


}
