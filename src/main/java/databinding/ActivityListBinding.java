/*
 * Inflates activity_list and keeps its root and three child views, each found by id through
 * Bindings.required, so a screen reaches the back button, title and list without lookups of its
 * own.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.yz.android.dida.R;

/**
 * Views of activity_list: a title bar over one list (report groups, refundable bills).
 */
public final class ActivityListBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final View llBack;
    public final TextView title;
    public final RecyclerView recyclerView;

    public ActivityListBinding(LinearLayout rootView, View llBack, TextView title, RecyclerView recyclerView) {
        this.rootView = rootView;
        this.llBack = llBack;
        this.title = title;
        this.recyclerView = recyclerView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityListBinding inflate(LayoutInflater inflater) {
        // Inflated with no parent and not attached, so the caller must set the root as its content
        // itself.
        View root = inflater.inflate(R.layout.activity_list, null, false);
        // The root is cast to LinearLayout, so the layout's top element must be one.
        return new ActivityListBinding((LinearLayout) root, Bindings.required(root, R.id.ll_back),
                Bindings.required(root, R.id.title), Bindings.required(root, R.id.recycler_view));
    }
}
