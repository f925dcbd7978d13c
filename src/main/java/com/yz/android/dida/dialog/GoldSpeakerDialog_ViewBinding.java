/*
 * Binds GoldSpeakerDialog's title and message text fields and its three action views, and attaches
 * a separate debounced listener to each action view. Every listener calls onViewClicked with the
 * tapped view, so the dialog picks the action by id. findRequiredView throws if the layout lacks
 * any of these ids.
 */
package com.yz.android.dida.dialog;

import android.view.View;
import butterknife.internal.Utils;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.yz.android.dida.R;

public class GoldSpeakerDialog_ViewBinding implements Unbinder {
  public GoldSpeakerDialog_ViewBinding(GoldSpeakerDialog target, View source) {
    View view;
    // The title and message views are looked up and cast in one step, since they need no click
    // listener.
    target.tvTitle = Utils.castView(Utils.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvMsg = Utils.castView(Utils.findRequiredView(source, R.id.tv_msg, "field 'tvMsg'"), R.id.tv_msg, "field 'tvMsg'", TextView.class);
    // Each action view is found once, stored as a field, and then given its listener.
    view = Utils.findRequiredView(source, R.id.tv_open_svip, "field 'tvOpenSvip' and method 'onViewClicked'");
    target.tvOpenSvip = Utils.castView(view, R.id.tv_open_svip, "field 'tvOpenSvip'", TextView.class);
    view.setOnClickListener(new GoldSpeakerOpenSvipClickListener(target));
    view = Utils.findRequiredView(source, R.id.tv_change_speaker, "field 'tvChangeSpeaker' and method 'onViewClicked'");
    target.tvChangeSpeaker = Utils.castView(view, R.id.tv_change_speaker, "field 'tvChangeSpeaker'", TextView.class);
    view.setOnClickListener(new GoldSpeakerChangeClickListener(target));
    view = Utils.findRequiredView(source, R.id.img_cancel, "field 'imgCancel' and method 'onViewClicked'");
    target.imgCancel = Utils.castView(view, R.id.img_cancel, "field 'imgCancel'", ImageView.class);
    view.setOnClickListener(new GoldSpeakerCancelClickListener(target));
  }

  @Override
  public void unbind() {
    // No bindings are cleared here.
  }
}
