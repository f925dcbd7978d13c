package com.yz.android.dida.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.R;
import butterknife.Unbinder;

public class LocalMusicActivity_ViewBinding implements Unbinder {
  /**
   * Does not clear the target's fields.
   */
  @Override
  public void unbind() {
  }

  /**
   * Looks up each bound view in source and assigns it to the target's field. The three clickable
   * views also get a listener that forwards to onClick.
   */
  public LocalMusicActivity_ViewBinding(LocalMusicActivity target, View source) {
    View view;
    view = a1.c_2.b(source, 2131231121, "field 'llBack' and method 'onClick'");
    target.llBack = a1.c_2.a(view, 2131231121, "field 'llBack'", LinearLayout.class);
    view.setOnClickListener(new BackClickListener(target));
    target.title = a1.c_2.a(
        a1.c_2.b(source, R.id.title, "field 'title'"), R.id.title, "field 'title'", TextView.class);
    target.tvRightBtn = a1.c_2.a(
        a1.c_2.b(source, 2131231600, "field 'tvRightBtn'"), 2131231600, "field 'tvRightBtn'", TextView.class);
    target.recyclerView = a1.c_2.a(
        a1.c_2.b(source, 2131231301, "field 'recyclerView'"), 2131231301, "field 'recyclerView'", RecyclerView.class);
    target.linearLoading = a1.c_2.a(
        a1.c_2.b(source, 2131231106, "field 'linearLoading'"), 2131231106, "field 'linearLoading'", LinearLayout.class);
    target.llPublicTitle = a1.c_2.a(
        a1.c_2.b(source, 2131231183, "field 'llPublicTitle'"), 2131231183, "field 'llPublicTitle'", LinearLayout.class);
    target.etKey = a1.c_2.a(
        a1.c_2.b(source, 2131230954, "field 'etKey'"), 2131230954, "field 'etKey'", EditText.class);
    view = a1.c_2.b(source, 2131231604, "field 'tvSearch' and method 'onClick'");
    target.tvSearch = a1.c_2.a(view, 2131231604, "field 'tvSearch'", TextView.class);
    view.setOnClickListener(new SearchClickListener(target));
    target.linearSearch = a1.c_2.a(
        a1.c_2.b(source, 2131231109, "field 'linearSearch'"), 2131231109, "field 'linearSearch'", LinearLayout.class);
    view = a1.c_2.b(source, 2131231611, "field 'tvShareMusic' and method 'onClick'");
    target.tvShareMusic = a1.c_2.a(view, 2131231611, "field 'tvShareMusic'", TextView.class);
    view.setOnClickListener(new ShareClickListener(target));
  }
}
