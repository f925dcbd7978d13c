/*
 * Holds the question form's views and offers two ways in. inflate builds the layout under an
 * optional parent, and bind wraps a view tree that is already inflated. Both end in bind, which
 * looks up the four child views with Bindings.required, so a missing id throws instead of yielding
 * a null field.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.yz.android.dida.R;

/**
 * Views of image_select, the question form: text, phone and up to three pictures.
 */
public final class ImageSelectBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final ImageView addImageView;
    public final RecyclerView imageListView;
    public final EditText questionEdit;
    public final EditText phoneEdit;

    public ImageSelectBinding(LinearLayout rootView, ImageView addImageView, RecyclerView imageListView,
            EditText questionEdit, EditText phoneEdit) {
        this.rootView = rootView;
        this.addImageView = addImageView;
        this.imageListView = imageListView;
        this.questionEdit = questionEdit;
        this.phoneEdit = phoneEdit;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ImageSelectBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with the parent but attachToRoot false lets the root take layout parameters
        // from the parent without being added to it yet.
        View root = inflater.inflate(R.layout.image_select, parent, false);
        // Attaching here, after inflation, needs a non-null parent whenever attachToParent is
        // true. QuestionDialogFragment passes false.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ImageSelectBinding bind(View rootView) {
        // The root must be a LinearLayout, or the cast throws.
        return new ImageSelectBinding((LinearLayout) rootView, Bindings.required(rootView, R.id.add_image_view),
                Bindings.required(rootView, R.id.image_list_view), Bindings.required(rootView, R.id.question_edit),
                Bindings.required(rootView, R.id.phone_edit));
    }
}
