/*
 * Fifteen preset instances share one class, and each instance's kind selects its behaviour under
 * the three interfaces. As a Consumer, kinds 1 to 7 print a Throwable's stack trace, and every
 * other kind reads the rc of a ResultV2 without acting on it. As a Function, kinds 8 to 11 hand a
 * ResponseBody to a specific ApiResponseParser method, and every other kind uses the coil-base
 * parser. The auth UI click callback does nothing for any kind.
 */
package app.callback;

import android.content.Context;

import com.mobile.auth.gatewayauth.AuthUIControlClickListener;
import com.yz.android.dida.newapibean.ResultV2;

import okhttp3.ResponseBody;

import io.reactivex.functions.Function;
import io.reactivex.functions.Consumer;
import app.ui.ApiResponseParser;

/** Shared callbacks, each instance selected by its kind. */
public final class SharedCallbacks
        implements Consumer<Object>, Function<ResponseBody, Object>, AuthUIControlClickListener {

    /**
     * Each constant's kind fixes the branch it takes in both accept and apply; e.g.
     * PARSE_REPORT_LIST (9) calls parseReportListResponse and, if used as a Consumer, falls to the
     * ResultV2 branch.
     */
    public static final SharedCallbacks IGNORE_BIND_UI_CLICK = new SharedCallbacks(0);
    public static final SharedCallbacks LOG_ERROR_RETRY = new SharedCallbacks(1);
    public static final SharedCallbacks LOG_FEEDBACK_ERROR = new SharedCallbacks(2);
    public static final SharedCallbacks LOG_FEEDBACK_ERROR_ALT = new SharedCallbacks(3);
    public static final SharedCallbacks LOG_ERROR_SECOND = new SharedCallbacks(4);
    public static final SharedCallbacks LOG_REPORT_ERROR = new SharedCallbacks(5);
    public static final SharedCallbacks LOG_REPORT_ERROR_ALT = new SharedCallbacks(6);
    public static final SharedCallbacks LOG_REPORT_ERROR_THIRD = new SharedCallbacks(7);
    public static final SharedCallbacks PARSE_UPLOAD = new SharedCallbacks(8);
    public static final SharedCallbacks PARSE_REPORT_LIST = new SharedCallbacks(9);
    public static final SharedCallbacks PARSE_TEXT_EXAMINE = new SharedCallbacks(10);
    public static final SharedCallbacks PARSE_OBJECT = new SharedCallbacks(11);
    public static final SharedCallbacks PARSE_COIL_BASE = new SharedCallbacks(12);
    public static final SharedCallbacks IGNORE_LOGIN_UI_CLICK = new SharedCallbacks(13);
    public static final SharedCallbacks IGNORE_RESULT = new SharedCallbacks(14);

    /**
     * Fixed at construction; values outside 0 to 14 behave like the default branches of both
     * switches.
     */
    public final int kind;

    public SharedCallbacks(int kind) { this.kind = kind; }

    @Override
    public final void accept(Object o) {
        switch (kind) {
            // These kinds cast to Throwable, so they must receive errors only; passing a ResultV2
            // here throws ClassCastException.
            case 1:
                ((Throwable) o).printStackTrace();
                break;
            case 2:
                ((Throwable) o).printStackTrace();
                break;
            case 3:
                ((Throwable) o).printStackTrace();
                break;
            case 4:
                ((Throwable) o).printStackTrace();
                break;
            case 5:
                ((Throwable) o).printStackTrace();
                break;
            case 6:
                ((Throwable) o).printStackTrace();
                break;
            case 7:
                ((Throwable) o).printStackTrace();
                break;
            // Reached by kinds 0 and 8 to 14. The cast throws ClassCastException for anything but
            // a ResultV2, and the rc is read and discarded.
            default:
                ResultV2 v = (ResultV2) o;
                v.getRc();
                break;
        }
    }

    @Override
    public final Object apply(ResponseBody body) {
        switch (kind) {
            case 8: return ApiResponseParser.parseUniversalUploadResponse(body);
            case 9: return ApiResponseParser.parseReportListResponse(body);
            case 10: return ApiResponseParser.parseTextExamineResponse(body);
            case 11: return ApiResponseParser.parseObjectResponse(body);
            // Catches kind 12 and every kind outside 8 to 11, including the consumer and click
            // kinds.
            default: return ApiResponseParser.parseCoilBaseResponse(body);
        }
    }
    @Override
    public final void onClick(String str, Context context, String str1) {
        // Clicks on the auth UI need no handling
    }
}
