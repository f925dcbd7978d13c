/*
 * Filters the works list on each edit of the search box. It rebuilds worksList from the untouched
 * worksListBackup, keeping names that contain the trimmed key.
 */
package app.handler;

import android.text.Editable;
import android.text.TextWatcher;

import com.yz.android.dida.model.WorksModel;
import com.yz.android.dida.pysqbyte.fragment.ByteWorksFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索框文本变化监听
 */
public final class SearchTextWatcher implements TextWatcher {
    private final ByteWorksFragment fragment;

    public SearchTextWatcher(ByteWorksFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // The key is read from etKey rather than from s, and it is trimmed, so input made only of
        // spaces becomes empty.
        fragment.searchKey = fragment.etKey.getText().toString().trim();
        List<WorksModel> mResults = new ArrayList<>();
        for (WorksModel content : fragment.worksListBackup) {
            // The match is a case-sensitive substring test. An empty key matches every name, so
            // clearing the box restores the full list.
            if (content.getWorksName().contains(fragment.searchKey)) {
                mResults.add(content);
            }
        }
        fragment.worksList.clear();
        fragment.worksList.addAll(mResults);
        fragment.adapter.notifyDataSetChanged();
    }
}
