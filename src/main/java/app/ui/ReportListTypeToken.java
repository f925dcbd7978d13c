/*
 * Gson type token for CoilBaseResponse<List<ReportResponse>>, keeping the element type that a
 * plain List class loses to erasure.
 */
package app.ui;

import com.google.gson.reflect.TypeToken;
import com.yz.android.dida.bean.CoilBaseResponse;
import com.yz.android.dida.bean.ReportResponse;

import java.util.List;

class ReportListTypeToken extends TypeToken<CoilBaseResponse<List<ReportResponse>>> {
    public ReportListTypeToken() {}
}
