/*
 * Connects ByteTutorialActivity's fields and click handlers. The constructor finds each required
 * view in source by id, casts and assigns the three bound fields, and attaches one listener per
 * clickable view. The back view gets BackClickListener, and eight more views get
 * TutorialLinkClickListener1 to 8 in order. Every listener holds the activity and, on a debounced
 * click, calls its single onClick with the clicked view, so routing is decided there by view id.
 * unbind is empty, so this class releases neither fields nor listeners.
 */
package com.yz.android.dida.pysqbyte.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.yz.android.dida.R;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

public class ByteTutorialActivity_ViewBinding implements Unbinder {
  public ByteTutorialActivity_ViewBinding(ByteTutorialActivity target, View source) {
    // view is reused. It first serves llBack and the back listener, then each of the eight lookups
    // that only need a click listener.
    View view;
    view = Utils.findRequiredView(source, 2131231121, "field 'llBack' and method 'onClick'");
    target.llBack = Utils.castView(view, 2131231121, "field 'llBack'", LinearLayout.class);
    view.setOnClickListener(new ByteTutorialActivity_ViewBinding.BackClickListener(target));
    target.title = Utils.castView(Utils.findRequiredView(source, R.id.title, "field 'title'"), R.id.title, "field 'title'", TextView.class);
    target.tvRightBtn = Utils.castView(Utils.findRequiredView(source, 2131231600, "field 'tvRightBtn'"), 2131231600, "field 'tvRightBtn'", TextView.class);
    // These lookups fill no field. The description says only method 'onClick', and
    // findRequiredView uses it in its error if the id is absent from the layout.
    view = Utils.findRequiredView(source, 2131231146, "method 'onClick'");
    view.setOnClickListener(new ByteTutorialActivity_ViewBinding.TutorialLinkClickListener1(target));
    view = Utils.findRequiredView(source, 2131231140, "method 'onClick'");
    view.setOnClickListener(new ByteTutorialActivity_ViewBinding.TutorialLinkClickListener2(target));
    view = Utils.findRequiredView(source, 2131231201, "method 'onClick'");
    view.setOnClickListener(new ByteTutorialActivity_ViewBinding.TutorialLinkClickListener3(target));
    view = Utils.findRequiredView(source, 2131231117, "method 'onClick'");
    view.setOnClickListener(new ByteTutorialActivity_ViewBinding.TutorialLinkClickListener4(target));
    view = Utils.findRequiredView(source, 2131231145, "method 'onClick'");
    view.setOnClickListener(new ByteTutorialActivity_ViewBinding.TutorialLinkClickListener5(target));
    view = Utils.findRequiredView(source, 2131231194, "method 'onClick'");
    view.setOnClickListener(new ByteTutorialActivity_ViewBinding.TutorialLinkClickListener6(target));
    view = Utils.findRequiredView(source, 2131231158, "method 'onClick'");
    view.setOnClickListener(new ByteTutorialActivity_ViewBinding.TutorialLinkClickListener7(target));
    view = Utils.findRequiredView(source, 2131231204, "method 'onClick'");
    view.setOnClickListener(new ByteTutorialActivity_ViewBinding.TutorialLinkClickListener8(target));
  }

  /**
   * Forwards the back view to onClick, whose ll_back case finishes the activity. Its body is the
   * same as the link listeners' bodies.
   */
  static public final class BackClickListener extends DebouncingOnClickListener {
    public BackClickListener(ByteTutorialActivity target) {
      super();
      this.target = target;
    }
    /**
     * Set once in the constructor; each listener keeps its activity for as long as the view holds
     * the listener.
     */
    public final ByteTutorialActivity target;
    @Override
    public final void doClick(View v) {
      target.onClick(v);
    }
  }

  /**
   * Listeners 1 to 8 differ only in name. Each stores the activity and forwards the clicked view,
   * so which tutorial opens depends on the id of the view it was attached to, not on the class.
   */
  static public final class TutorialLinkClickListener1 extends DebouncingOnClickListener {
    public TutorialLinkClickListener1(ByteTutorialActivity target) {
      super();
      this.target = target;
    }
    public final ByteTutorialActivity target;
    @Override
    public final void doClick(View v) {
      // Calling onClick directly means the activity's switch, not this class, checks whether the
      // id is handled.
      target.onClick(v);
    }
  }

  static public final class TutorialLinkClickListener2 extends DebouncingOnClickListener {
    public TutorialLinkClickListener2(ByteTutorialActivity target) {
      super();
      this.target = target;
    }
    public final ByteTutorialActivity target;
    @Override
    public final void doClick(View v) {
      target.onClick(v);
    }
  }

  static public final class TutorialLinkClickListener3 extends DebouncingOnClickListener {
    public TutorialLinkClickListener3(ByteTutorialActivity target) {
      super();
      this.target = target;
    }
    public final ByteTutorialActivity target;
    @Override
    public final void doClick(View v) {
      target.onClick(v);
    }
  }

  static public final class TutorialLinkClickListener4 extends DebouncingOnClickListener {
    public TutorialLinkClickListener4(ByteTutorialActivity target) {
      super();
      this.target = target;
    }
    public final ByteTutorialActivity target;
    @Override
    public final void doClick(View v) {
      target.onClick(v);
    }
  }

  static public final class TutorialLinkClickListener5 extends DebouncingOnClickListener {
    public TutorialLinkClickListener5(ByteTutorialActivity target) {
      super();
      this.target = target;
    }
    public final ByteTutorialActivity target;
    @Override
    public final void doClick(View v) {
      target.onClick(v);
    }
  }

  static public final class TutorialLinkClickListener6 extends DebouncingOnClickListener {
    public TutorialLinkClickListener6(ByteTutorialActivity target) {
      super();
      this.target = target;
    }
    public final ByteTutorialActivity target;
    @Override
    public final void doClick(View v) {
      target.onClick(v);
    }
  }

  static public final class TutorialLinkClickListener7 extends DebouncingOnClickListener {
    public TutorialLinkClickListener7(ByteTutorialActivity target) {
      super();
      this.target = target;
    }
    public final ByteTutorialActivity target;
    @Override
    public final void doClick(View v) {
      target.onClick(v);
    }
  }

  /**
   * Attached last in the constructor, after the seven other link lookups. Like them, it fails
   * construction if its view is missing.
   */
  static public final class TutorialLinkClickListener8 extends DebouncingOnClickListener {
    public TutorialLinkClickListener8(ByteTutorialActivity target) {
      super();
      this.target = target;
    }
    public final ByteTutorialActivity target;
    @Override
    public final void doClick(View v) {
      target.onClick(v);
    }
  }

  /**
   * Nothing is cleared here, so after unbind the bound fields and all nine listeners still
   * reference the activity and its views.
   */
  @Override
  public void unbind() {
  }
}
