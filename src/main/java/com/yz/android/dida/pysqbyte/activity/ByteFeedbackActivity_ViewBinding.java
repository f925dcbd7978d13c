package com.yz.android.dida.pysqbyte.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import a1.b_2;
import a1.c_2;

import com.yz.android.dida.R;

/**
 * Binds seven fields, but only llBack and btnFeedbackSubmit get listeners. Both go to the same
 * onClick(View), which tells them apart by id.
 */
public class ByteFeedbackActivity_ViewBinding implements Unbinder {
    public ByteFeedbackActivity_ViewBinding(ByteFeedbackActivity target, View source) {
        View view;
        view = c_2.b(source, R.id.llBack, "field 'llBack' and method 'onClick'");
        target.llBack = c_2.a(view, R.id.llBack, "field 'llBack'", LinearLayout.class);
        view.setOnClickListener(new BackClickListener(target));
        view = c_2.b(source, R.id.title, "field 'title'");
        target.title = c_2.a(view, R.id.title, "field 'title'", TextView.class);
        view = c_2.b(source, R.id.tv_right_btn, "field 'tvRightBtn'");
        target.tvRightBtn = c_2.a(view, R.id.tv_right_btn, "field 'tvRightBtn'", TextView.class);
        view = c_2.b(source, R.id.ll_public_title, "field 'llPublicTitle'");
        target.llPublicTitle = c_2.a(view, R.id.ll_public_title, "field 'llPublicTitle'", LinearLayout.class);
        view = c_2.b(source, R.id.etProblem, "field 'etProblem'");
        target.etProblem = c_2.a(view, R.id.etProblem, "field 'etProblem'", EditText.class);
        view = c_2.b(source, R.id.etPhone, "field 'etPhone'");
        target.etPhone = c_2.a(view, R.id.etPhone, "field 'etPhone'", EditText.class);
        view = c_2.b(source, R.id.btnFeedbackSubmit, "field 'btnFeedbackSubmit' and method 'onClick'");
        target.btnFeedbackSubmit = c_2.a(view, R.id.btnFeedbackSubmit, "field 'btnFeedbackSubmit'", Button.class);
        // A new clickable view also needs a case in onClick. Without one, its clicks fall through
        // the switch and do nothing.
        view.setOnClickListener(new SubmitClickListener(target));
    }

    @Override
    public void unbind() {
    }

    public static final class BackClickListener extends b_2 {
        public final ByteFeedbackActivity activity;

        public BackClickListener(ByteFeedbackActivity activity) {
            super();
            this.activity = activity;
        }

        @Override
        public final void a(View view) {
            activity.onClick(view);
        }
    }

    /**
     * Like BackClickListener, it forwards the view unchanged so that onClick can read its id.
     */
    public static final class SubmitClickListener extends b_2 {
        public final ByteFeedbackActivity activity;

        public SubmitClickListener(ByteFeedbackActivity activity) {
            super();
            this.activity = activity;
        }

        @Override
        public final void a(View view) {
            activity.onClick(view);
        }
    }
}
