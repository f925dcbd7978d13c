/*
 * Holds the views of the order question screen and builds them through inflate, which creates the
 * layout and looks up its seven child views by id. Every lookup goes through Bindings.required. A
 * layout missing any of these ids therefore fails at once, with the id's resource name, instead of
 * leaving a null field.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.yz.android.dida.R;

/**
 * Views of activity_order_doubt: the questions about an order, the messages and the input bar.
 */
public final class ActivityOrderDoubtBinding implements ViewBinding {
    public final LinearLayout rootView;
    /**
     * Typed only as View, so any view type in the layout fits here. Callers can use only View
     * methods on it, such as setting a click listener.
     */
    public final View llBack;
    public final TextView title;
    public final RecyclerView tagRecyclerView;
    public final RecyclerView recyclerView;
    public final ImageView imgPic;
    public final EditText etInput;
    public final TextView tvSend;

    public ActivityOrderDoubtBinding(LinearLayout rootView, View llBack, TextView title, RecyclerView tagRecyclerView,
            RecyclerView recyclerView, ImageView imgPic, EditText etInput, TextView tvSend) {
        this.rootView = rootView;
        this.llBack = llBack;
        this.title = title;
        this.tagRecyclerView = tagRecyclerView;
        this.recyclerView = recyclerView;
        this.imgPic = imgPic;
        this.etInput = etInput;
        this.tvSend = tvSend;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityOrderDoubtBinding inflate(LayoutInflater inflater) {
        // Inflated with no parent, so the root's layout parameters are not resolved against a
        // container. The caller must attach the root itself.
        View root = inflater.inflate(R.layout.activity_order_doubt, null, false);
        // The cast assumes the layout's top element is a LinearLayout; any other type throws
        // ClassCastException here. Each generic required call infers its return type from the
        // matching constructor parameter.
        return new ActivityOrderDoubtBinding((LinearLayout) root, Bindings.required(root, R.id.ll_back),
                Bindings.required(root, R.id.title), Bindings.required(root, R.id.tag_recycler_view),
                Bindings.required(root, R.id.recycler_view), Bindings.required(root, R.id.img_pic),
                Bindings.required(root, R.id.et_input), Bindings.required(root, R.id.tv_send));
    }
}
