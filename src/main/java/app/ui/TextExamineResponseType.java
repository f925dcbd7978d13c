/*
 * Gson type token that makes the parsed response model a TextExamineResponse, keeping the type at
 * runtime.
 */
package app.ui;

import com.google.gson.reflect.TypeToken;
import com.yz.android.dida.bean.CoilBaseResponse;
import com.yz.android.dida.bean.TextExamineResponse;

class TextExamineResponseType extends TypeToken<CoilBaseResponse<TextExamineResponse>> {
}
