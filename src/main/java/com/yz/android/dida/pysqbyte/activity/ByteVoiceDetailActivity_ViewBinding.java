/*
 * Wires the voice detail layout to the fields of ByteVoiceDetailActivity. Each view is looked up
 * by id under the given root view, cast to its declared widget type and stored on the activity.
 * Five of them, the back, make, play, progress bar and export views, also get a debounced click
 * listener. That listener hands the clicked view to the activity's single onClick, which must tell
 * the five apart by the view it receives. Binding has to finish before the activity reads any of
 * these fields.
 */
package com.yz.android.dida.pysqbyte.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

import com.yz.android.dida.R;
import butterknife.Unbinder;

import com.yz.android.dida.widget.CustomSwitch;

public class ByteVoiceDetailActivity_ViewBinding implements Unbinder {
  /**
   * Every lookup runs eagerly in this constructor. A missing id or a view of the wrong type makes
   * the Utils call throw, and the quoted description names the field in that error, so a layout
   * change fails here at bind time rather than later.
   */
  public ByteVoiceDetailActivity_ViewBinding(final ByteVoiceDetailActivity activity, View view) {
    // Clickable views are found once into a local so that the same View can be cast into the field
    // and also receive the listener.
    View view2 = Utils.findRequiredView(view, R.id.ll_back, "field 'llBack' and method 'onClick'");
    activity.llBack = Utils.castView(view2, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    // The debouncing listener drops rapid repeated taps before they reach onClick.
    view2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onClick(p0);
      }
    });
    activity.title = Utils.castView(Utils.findRequiredView(view, R.id.title, "field 'title'"), R.id.title, "field 'title'", TextView.class);
    activity.tvRightBtn = Utils.castView(Utils.findRequiredView(view, R.id.tv_right_btn, "field 'tvRightBtn'"), R.id.tv_right_btn, "field 'tvRightBtn'", TextView.class);
    activity.llPublicTitle = Utils.castView(Utils.findRequiredView(view, R.id.ll_public_title, "field 'llPublicTitle'"), R.id.ll_public_title, "field 'llPublicTitle'", LinearLayout.class);
    activity.imgHead = Utils.castView(Utils.findRequiredView(view, R.id.img_head, "field 'imgHead'"), R.id.img_head, "field 'imgHead'", ImageView.class);
    activity.tvName = Utils.castView(Utils.findRequiredView(view, R.id.tv_name, "field 'tvName'"), R.id.tv_name, "field 'tvName'", TextView.class);
    activity.tvContent = Utils.castView(Utils.findRequiredView(view, R.id.tv_content, "field 'tvContent'"), R.id.tv_content, "field 'tvContent'", TextView.class);
    // The layout must use CustomSwitch, or a subclass of it, at this id for the cast to succeed.
    activity.switchLooping = Utils.castView(Utils.findRequiredView(view, R.id.switch_looping, "field 'switchLooping'"), R.id.switch_looping, "field 'switchLooping'", CustomSwitch.class);
    activity.seekbarProgress = Utils.castView(Utils.findRequiredView(view, R.id.seekbar_progress, "field 'seekbarProgress'"), R.id.seekbar_progress, "field 'seekbarProgress'", SeekBar.class);
    activity.tvStartTime = Utils.castView(Utils.findRequiredView(view, R.id.tv_start_time, "field 'tvStartTime'"), R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    activity.tvEndTime = Utils.castView(Utils.findRequiredView(view, R.id.tv_end_time, "field 'tvEndTime'"), R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    View view3 = Utils.findRequiredView(view, R.id.ll_make, "field 'llMake' and method 'onClick'");
    activity.llMake = Utils.castView(view3, R.id.ll_make, "field 'llMake'", LinearLayout.class);
    view3.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onClick(p0);
      }
    });
    View view4 = Utils.findRequiredView(view, R.id.img_play, "field 'imgPlay' and method 'onClick'");
    activity.imgPlay = Utils.castView(view4, R.id.img_play, "field 'imgPlay'", ImageView.class);
    view4.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onClick(p0);
      }
    });
    // The ProgressBar is made clickable here too, so taps on it reach onClick just like taps on
    // the play button.
    View view5 = Utils.findRequiredView(view, R.id.progressBar, "field 'progressBar' and method 'onClick'");
    activity.progressBar = Utils.castView(view5, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    view5.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onClick(p0);
      }
    });
    activity.llPlay = Utils.castView(Utils.findRequiredView(view, R.id.ll_play, "field 'llPlay'"), R.id.ll_play, "field 'llPlay'", LinearLayout.class);
    activity.relativeHead = Utils.castView(Utils.findRequiredView(view, R.id.relative_head, "field 'relativeHead'"), R.id.relative_head, "field 'relativeHead'", RelativeLayout.class);
    View view6 = Utils.findRequiredView(view, R.id.ll_export, "field 'llExport' and method 'onClick'");
    activity.llExport = Utils.castView(view6, R.id.ll_export, "field 'llExport'", LinearLayout.class);
    view6.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onClick(p0);
      }
    });
  }
  

  /**
   * Nothing is cleared or detached, so the activity's fields and the click listeners stay in place
   * after unbind.
   */
  @Override
  public void unbind() {
  }
}
