/*
 * Shared callbacks chosen by kind and exposed as constants. As a Consumer, kinds 0 and 1 read rc
 * from a ResultV2, kinds 6 and 7 read a throwable's message, and every other kind prints the
 * throwable's stack trace. As a Function, kinds 2 to 5 parse a ResponseBody with the matching
 * ApiResponseParser method, and any other kind falls back to the generic parser.
 */
package app.callback;

import com.yz.android.dida.newapibean.ResultV2;

import okhttp3.ResponseBody;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import app.ui.ApiResponseParser;

public final class ResponseFunction implements Consumer, Function {
    /**
     * Each constant's kind matches a case below. Using a constant through the other interface
     * falls to that interface's default: PRINT_ERROR as a Function parses generically, and
     * PARSE_OBJECT as a Consumer prints a stack trace.
     */
    public static final ResponseFunction FEEDBACK_CHECK=new ResponseFunction(0);
    public static final ResponseFunction REPORT_CHECK=new ResponseFunction(1);
    public static final ResponseFunction PARSE_PIC_EXAMINE=new ResponseFunction(2);
    public static final ResponseFunction PARSE_OBJECT=new ResponseFunction(3);
    public static final ResponseFunction PARSE_REFUND_MSG=new ResponseFunction(4);
    public static final ResponseFunction PARSE_GENERIC=new ResponseFunction(5);
    public static final ResponseFunction UPLOAD_ERROR_MESSAGE=new ResponseFunction(6);
    public static final ResponseFunction CHECK_IMAGE_ERROR_MESSAGE=new ResponseFunction(7);
    public static final ResponseFunction PRINT_ERROR=new ResponseFunction(8);
    public final int kind;

    public ResponseFunction(int kind){
        this.kind=kind;
    }

    @Override
    public void accept(Object o) {
        switch (kind){
            case 0:
                ResultV2 result=(ResultV2)o;
                result.getRc();
                break;
            case 1:
                ResultV2 result1=(ResultV2)o;
                result1.getRc();
                break;
            case 6:
                Throwable t6 = (Throwable) o;
                t6.getMessage();
                break;
            case 7:
                Throwable t7 = (Throwable) o;
                t7.getMessage();
                break;
            // Kinds 2 to 5 and 8 reach this branch, so the argument must be a Throwable.
            default:
                Throwable t = (Throwable) o;
                t.printStackTrace();
                break;
        }
    }

    @Override
    public Object apply(Object o) {
        switch (kind){
            case 2:
                ResponseBody response = (ResponseBody) o;
                return ApiResponseParser.parsePicExamineResponse(response);

            case 3:
                ResponseBody response3 = (ResponseBody) o;
                return ApiResponseParser.parseObjectResponse(response3);

            case 4:
                ResponseBody response4 = (ResponseBody) o;
                return ApiResponseParser.parseRefundMsgResponse(response4);

            case 5:
                ResponseBody responseBody5 = (ResponseBody) o;
                return ApiResponseParser.parseGenericResponse(responseBody5);
        }

        // Kinds 0, 1 and 6 to 8 reach this fallback and are parsed the same way as kind 5.
        ResponseBody responseBody = (ResponseBody) o;
        return ApiResponseParser.parseGenericResponse(responseBody);
    }
}
