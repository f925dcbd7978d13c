/*
 * Binds the feedback screen's seven views by id into the activity's public fields. It attaches
 * click listeners to the back area and the submit button, and both route to the activity's
 * onClick(View).
 */
package com.yz.android.dida.pysqbyte.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yz.android.dida.R;

public class ByteFeedbackActivity_ViewBinding implements Unbinder {
    public ByteFeedbackActivity_ViewBinding(ByteFeedbackActivity target, View source) {
        // A missing id or a view of another class throws during binding, with the quoted field
        // text in the message.
        View view;
        view = Utils.findRequiredView(source, R.id.llBack, "field 'llBack' and method 'onClick'");
        target.llBack = Utils.castView(view, R.id.llBack, "field 'llBack'", LinearLayout.class);
        view.setOnClickListener(new BackClickListener(target));
        view = Utils.findRequiredView(source, R.id.title, "field 'title'");
        target.title = Utils.castView(view, R.id.title, "field 'title'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_right_btn, "field 'tvRightBtn'");
        target.tvRightBtn = Utils.castView(view, R.id.tv_right_btn, "field 'tvRightBtn'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_public_title, "field 'llPublicTitle'");
        target.llPublicTitle = Utils.castView(view, R.id.ll_public_title, "field 'llPublicTitle'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.etProblem, "field 'etProblem'");
        target.etProblem = Utils.castView(view, R.id.etProblem, "field 'etProblem'", EditText.class);
        view = Utils.findRequiredView(source, R.id.etPhone, "field 'etPhone'");
        target.etPhone = Utils.castView(view, R.id.etPhone, "field 'etPhone'", EditText.class);
        view = Utils.findRequiredView(source, R.id.btnFeedbackSubmit, "field 'btnFeedbackSubmit' and method 'onClick'");
        target.btnFeedbackSubmit = Utils.castView(view, R.id.btnFeedbackSubmit, "field 'btnFeedbackSubmit'", Button.class);
        view.setOnClickListener(new SubmitClickListener(target));
    }

    /**
     * Nothing is unbound; fields and listeners stay on the activity.
     */
    @Override
    public void unbind() {
    }

    /**
     * Passes back clicks to onClick, which finishes for the llBack id.
     */
    public static final class BackClickListener extends DebouncingOnClickListener {
        public final ByteFeedbackActivity activity;

        public BackClickListener(ByteFeedbackActivity activity) {
            super();
            this.activity = activity;
        }

        @Override
        public final void doClick(View view) {
            activity.onClick(view);
        }
    }

    /**
     * Passes submit clicks to onClick, whose btnFeedbackSubmit case validates the inputs and sends
     * the request. A tap that arrives while the base listener is still disabled from the previous
     * one is ignored.
     */
    public static final class SubmitClickListener extends DebouncingOnClickListener {
        public final ByteFeedbackActivity activity;

        public SubmitClickListener(ByteFeedbackActivity activity) {
            super();
            this.activity = activity;
        }

        @Override
        public final void doClick(View view) {
            activity.onClick(view);
        }
    }
}
