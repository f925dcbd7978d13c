/*
 * Binds LocalMusicActivity's annotated fields to views in the given source view and attaches click
 * handlers. ButterKnife.bind looks up this class by the activity name plus the _ViewBinding
 * suffix. Each field is found with Utils.findRequiredView and cast to its declared type; either
 * step throws, naming the field from its description string, when the view is missing or of the
 * wrong type. Three clickable views get debouncing listeners: SearchClickListener and
 * ShareClickListener forward to the activity's onClick, and the back view gets a
 * BackClickListener. unbind does nothing, so the activity's fields stay set after unbinding.
 */
package com.yz.android.dida.activity;

import android.view.View;
import butterknife.internal.Utils;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.yz.android.dida.R;
import butterknife.Unbinder;

public class LocalMusicActivity_ViewBinding implements Unbinder {
  @Override
  public void unbind() {
  }

  public LocalMusicActivity_ViewBinding(LocalMusicActivity target, View source) {
    View view;
    // The same found view is both cast into the field and given a click listener.
    view = Utils.findRequiredView(source, 2131231121, "field 'llBack' and method 'onClick'");
    target.llBack = Utils.castView(view, 2131231121, "field 'llBack'", LinearLayout.class);
    view.setOnClickListener(new BackClickListener(target));
    target.title = Utils.castView(
        Utils.findRequiredView(source, R.id.title, "field 'title'"), R.id.title, "field 'title'", TextView.class);
    target.tvRightBtn = Utils.castView(
        Utils.findRequiredView(source, 2131231600, "field 'tvRightBtn'"), 2131231600, "field 'tvRightBtn'", TextView.class);
    target.recyclerView = Utils.castView(
        Utils.findRequiredView(source, 2131231301, "field 'recyclerView'"), 2131231301, "field 'recyclerView'", RecyclerView.class);
    target.linearLoading = Utils.castView(
        Utils.findRequiredView(source, 2131231106, "field 'linearLoading'"), 2131231106, "field 'linearLoading'", LinearLayout.class);
    target.llPublicTitle = Utils.castView(
        Utils.findRequiredView(source, 2131231183, "field 'llPublicTitle'"), 2131231183, "field 'llPublicTitle'", LinearLayout.class);
    target.etKey = Utils.castView(
        Utils.findRequiredView(source, 2131230954, "field 'etKey'"), 2131230954, "field 'etKey'", EditText.class);
    // Search view clicks reach LocalMusicActivity.onClick through SearchClickListener.
    view = Utils.findRequiredView(source, 2131231604, "field 'tvSearch' and method 'onClick'");
    target.tvSearch = Utils.castView(view, 2131231604, "field 'tvSearch'", TextView.class);
    view.setOnClickListener(new SearchClickListener(target));
    target.linearSearch = Utils.castView(
        Utils.findRequiredView(source, 2131231109, "field 'linearSearch'"), 2131231109, "field 'linearSearch'", LinearLayout.class);
    // Share view clicks reach LocalMusicActivity.onClick through ShareClickListener.
    view = Utils.findRequiredView(source, 2131231611, "field 'tvShareMusic' and method 'onClick'");
    target.tvShareMusic = Utils.castView(view, 2131231611, "field 'tvShareMusic'", TextView.class);
    view.setOnClickListener(new ShareClickListener(target));
  }
}
