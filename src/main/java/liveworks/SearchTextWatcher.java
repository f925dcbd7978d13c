/*
 * Filters the works list by name after every edit of the search box. It stores the trimmed query
 * in filterName, collects each work from allWorks whose name contains it, and puts the matches
 * into worksList before notifying the adapter. allWorks is only read here, while worksList is
 * cleared and refilled in place.
 */
package liveworks;

import android.text.Editable;
import android.text.TextWatcher;

import com.yz.android.dida.newapibean.v2model.QryLiveWorkListResponse;
import com.yz.android.dida.pysqbyte.fragment.works.ByteLiveWorkFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Filters the shown live-voice works by name as the search text changes.
 */
public final class SearchTextWatcher implements TextWatcher {
    private final ByteLiveWorkFragment fragment;

    public SearchTextWatcher(ByteLiveWorkFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    /** Always filters the full copy, so deleting characters widens the results again. */
    @Override
    public void afterTextChanged(Editable s) {
        // The query is read from etKey rather than from s. An empty query matches every work that
        // has a name, because contains("") is true.
        fragment.filterName = fragment.etKey.getText().toString().trim();
        List<QryLiveWorkListResponse.ListBean> results = new ArrayList<>();
        for (QryLiveWorkListResponse.ListBean work : fragment.allWorks) {
            // The match is case-sensitive, and works with a null name never match, not even for an
            // empty query.
            if (work.getWkname() != null && work.getWkname().contains(fragment.filterName)) {
                results.add(work);
            }
        }
        // Refilling the same list object keeps the adapter's reference valid; e.g. query "ab" over
        // names "abc", "xab" and "b" leaves two rows.
        fragment.worksList.clear();
        fragment.worksList.addAll(results);
        fragment.adapter.notifyDataSetChanged();
    }
}
