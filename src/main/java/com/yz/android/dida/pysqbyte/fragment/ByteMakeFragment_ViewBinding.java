/*
 * Connects a ByteMakeFragment to the views of its already-inflated layout. The constructor looks
 * up views by resource id, checks each one's type and stores it in a fragment field. For some of
 * them it also installs a click listener that forwards to the fragment's single onClick(View).
 * Lookups run in a fixed order and stop at the first missing or mistyped view, because the library
 * helpers throw. The fragment therefore needs a non-private field of a compatible type for every
 * assignment, and the binding may only be created once the view tree exists.
 */
package com.yz.android.dida.pysqbyte.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

import com.yz.android.dida.seekbar.RulerSeekBar;

public class ByteMakeFragment_ViewBinding implements Unbinder {
  /**
   * target is final so the anonymous listeners below can capture it. source is the root searched
   * for every id, and an id not found under it makes findRequiredView throw an
   * IllegalStateException whose message carries the quoted field description.
   */
  public ByteMakeFragment_ViewBinding(final ByteMakeFragment target, View source) {
    // One scratch variable is reused for every view that needs both a field and a listener, so
    // each listener is attached before the next lookup overwrites it.
    View view;
    // castView throws if the found view is not a RulerSeekBar, so the layout element and the
    // declared field type must agree.
    target.rulerSeekbar = Utils.castView(Utils.findRequiredView(source, 2131231337, "field 'rulerSeekbar'"), 2131231337, "field 'rulerSeekbar'", RulerSeekBar.class);
    view = Utils.findRequiredView(source, 2131231618, "field 'tvStop' and method 'onClick'");
    target.tvStop = Utils.castView(view, 2131231618, "field 'tvStop'", TextView.class);
    // DebouncingOnClickListener ignores a click that arrives while an earlier debounced click is
    // still waiting to be re-enabled on the next main-thread turn, so a rapid double tap reaches
    // onClick once.
    view .setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every listener in this constructor calls the same target.onClick, so the fragment has to
        // tell the sources apart by the View it receives.
        target.onClick(v);
      }
    });
    // Views bound without a listener, like this label, are only stored so the fragment can update
    // or show and hide them.
    target.tvInsertPause = Utils.castView(Utils.findRequiredView(source, 2131231534, "field 'tvInsertPause'"), 2131231534, "field 'tvInsertPause'", TextView.class);
    view = Utils.findRequiredView(source, 2131230733, "field 'LLInsertPause' and method 'onClick'");
    target.LLInsertPause = Utils.castView(view, 2131230733, "field 'LLInsertPause'", LinearLayout.class);
    view .setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.llInsertPauseProgress = Utils.castView(Utils.findRequiredView(source, 2131231149, "field 'llInsertPauseProgress'"), 2131231149, "field 'llInsertPauseProgress'", LinearLayout.class);
    target.linearBackgroundMusic = Utils.castView(Utils.findRequiredView(source, 2131231096, "field 'linearBackgroundMusic'"), 2131231096, "field 'linearBackgroundMusic'", LinearLayout.class);
    view = Utils.findRequiredView(source, 2131231602, "field 'tvSave' and method 'onClick'");
    target.tvSave = Utils.castView(view, 2131231602, "field 'tvSave'", TextView.class);
    view .setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tabRecyclerView = Utils.castView(Utils.findRequiredView(source, 2131231420, "field 'tabRecyclerView'"), 2131231420, "field 'tabRecyclerView'", RecyclerView.class);
    target.recyclerView = Utils.castView(Utils.findRequiredView(source, 2131231301, "field 'recyclerView'"), 2131231301, "field 'recyclerView'", RecyclerView.class);
    target.linearSpeaker = Utils.castView(Utils.findRequiredView(source, 2131231110, "field 'linearSpeaker'"), 2131231110, "field 'linearSpeaker'", LinearLayout.class);
    view = Utils.findRequiredView(source, 2131230732, "field 'LLDubbingPlayer' and method 'onClick'");
    target.LLDubbingPlayer = Utils.castView(view, 2131230732, "field 'LLDubbingPlayer'", LinearLayout.class);
    view .setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, 2131230734, "field 'LLSpeechRate' and method 'onClick'");
    target.LLSpeechRate = Utils.castView(view, 2131230734, "field 'LLSpeechRate'", LinearLayout.class);
    view .setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, 2131230731, "field 'LLBackgroundMusic' and method 'onClick'");
    target.LLBackgroundMusic = Utils.castView(view, 2131230731, "field 'LLBackgroundMusic'", LinearLayout.class);
    view .setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, 2131230735, "field 'LLTextExample' and method 'onClick'");
    target.LLTextExample = Utils.castView(view, 2131230735, "field 'LLTextExample'", LinearLayout.class);
    view .setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The input box gets no listener here; the fragment only reads or sets its text through the
    // stored field.
    target.etInput = Utils.castView(Utils.findRequiredView(source, 2131230953, "field 'etInput'"), 2131230953, "field 'etInput'", EditText.class);
    target.tvAiCreate = Utils.castView(Utils.findRequiredView(source, 2131231483, "field 'tvAiCreate'"), 2131231483, "field 'tvAiCreate'", TextView.class);
    target.tvTextNumber = Utils.castView(Utils.findRequiredView(source, 2131231629, "field 'tvTextNumber'"), 2131231629, "field 'tvTextNumber'", TextView.class);
    target.tvDubbingPlayerName = Utils.castView(Utils.findRequiredView(source, 2131231519, "field 'tvDubbingPlayerName'"), 2131231519, "field 'tvDubbingPlayerName'", TextView.class);
    target.tvSpeechRate = Utils.castView(Utils.findRequiredView(source, 2131231615, "field 'tvSpeechRate'"), 2131231615, "field 'tvSpeechRate'", TextView.class);
    target.tvBgMusic = Utils.castView(Utils.findRequiredView(source, 2131231490, "field 'tvBgMusic'"), 2131231490, "field 'tvBgMusic'", TextView.class);
    target.imgDubbingPlayerHead = Utils.castView(Utils.findRequiredView(source, 2131231014, "field 'imgDubbingPlayerHead'"), 2131231014, "field 'imgDubbingPlayerHead'", ImageView.class);
    target.tvPlayText = Utils.castView(Utils.findRequiredView(source, 2131231585, "field 'tvPlayText'"), 2131231585, "field 'tvPlayText'", TextView.class);
    target.imgLeft = Utils.castView(Utils.findRequiredView(source, 2131231022, "field 'imgLeft'"), 2131231022, "field 'imgLeft'", ImageView.class);
    target.imgRight = Utils.castView(Utils.findRequiredView(source, 2131231033, "field 'imgRight'"), 2131231033, "field 'imgRight'", ImageView.class);
    view = Utils.findRequiredView(source, 2131231326, "field 'rlPlayMusic' and method 'onClick'");
    target.rlPlayMusic = Utils.castView(view, 2131231326, "field 'rlPlayMusic'", RelativeLayout.class);
    view .setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvCouponMoney = Utils.castView(Utils.findRequiredView(source, 2131231509, "field 'tvCouponMoney'"), 2131231509, "field 'tvCouponMoney'", TextView.class);
    target.tvCouponType = Utils.castView(Utils.findRequiredView(source, 2131231511, "field 'tvCouponType'"), 2131231511, "field 'tvCouponType'", TextView.class);
    target.relativeCouponType = Utils.castView(Utils.findRequiredView(source, 2131231307, "field 'relativeCouponType'"), 2131231307, "field 'relativeCouponType'", RelativeLayout.class);
    // The four time labels go to separate fields, one per unit, so each can be set independently.
    target.tvTimeDay = Utils.castView(Utils.findRequiredView(source, 2131231635, "field 'tvTimeDay'"), 2131231635, "field 'tvTimeDay'", TextView.class);
    target.tvTimeHour = Utils.castView(Utils.findRequiredView(source, 2131231636, "field 'tvTimeHour'"), 2131231636, "field 'tvTimeHour'", TextView.class);
    target.tvTimeMin = Utils.castView(Utils.findRequiredView(source, 2131231637, "field 'tvTimeMin'"), 2131231637, "field 'tvTimeMin'", TextView.class);
    target.tvTimeSec = Utils.castView(Utils.findRequiredView(source, 2131231638, "field 'tvTimeSec'"), 2131231638, "field 'tvTimeSec'", TextView.class);
    // This coupon container gets both a field and a listener, so the fragment can change its
    // visibility and also react to taps on it.
    view = Utils.findRequiredView(source, 2131231309, "field 'relativeNewUserCoupon' and method 'onClick'");
    target.relativeNewUserCoupon = Utils.castView(view, 2131231309, "field 'relativeNewUserCoupon'", RelativeLayout.class);
    view .setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, 2131231499, "field 'tvClear' and method 'onClick'");
    target.tvClear = Utils.castView(view, 2131231499, "field 'tvClear'", TextView.class);
    view .setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.linearOption = Utils.castView(Utils.findRequiredView(source, 2131231107, "field 'linearOption'"), 2131231107, "field 'linearOption'", LinearLayout.class);
    // The cast to LinearLayout means the layout element for this id must be a LinearLayout or a
    // subclass of it, whatever its name suggests, or castView throws.
    target.relativeBottom = Utils.castView(Utils.findRequiredView(source, 2131231306, "field 'relativeBottom'"), 2131231306, "field 'relativeBottom'", LinearLayout.class);
    // This view has no field: it is looked up only to attach a click listener, and the lookup
    // still throws if the id is absent from the layout.
    view = Utils.findRequiredView(source, 2131231640, "method 'onClick'");
    view .setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
  }
}
