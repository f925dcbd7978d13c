package databinding;

import android.view.View;

import androidx.viewbinding.ViewBindings;

/**
 * Lookup shared by the binding classes written here.
 */
final class Bindings {
    private Bindings() {
    }

    /**
     * The view with this id under root; a missing one is an error in the layout.
     */
    @SuppressWarnings("unchecked")
    static <T extends View> T required(View root, int id) {
        View view = ViewBindings.findChildViewById(root, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return (T) view;
    }
}
