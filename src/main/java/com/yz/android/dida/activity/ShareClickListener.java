package com.yz.android.dida.activity;

import android.view.View;

public final class ShareClickListener extends a1.b_2 {
  public final LocalMusicActivity activity;

  public ShareClickListener(LocalMusicActivity target) {
    this.activity = target;
  }

  @Override
  public final void a(View view) {
    // onClick dispatches by view id, not by which listener class fired.
    activity.onClick(view);
  }
}
