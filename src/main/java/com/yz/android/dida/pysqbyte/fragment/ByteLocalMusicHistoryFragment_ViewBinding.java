/*
 * Wires the views of ByteLocalMusicHistoryFragment by id. Each of the six clickable views gets its
 * own listener class, and all six forward to onViewClicked, which picks the action by view id; the
 * other five views are only looked up and cast. The required-view helpers throw when an id is
 * missing or the view has another type.
 */
package com.yz.android.dida.pysqbyte.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.yz.android.dida.R;

import butterknife.internal.Utils;

public class ByteLocalMusicHistoryFragment_ViewBinding implements Unbinder {

  public ByteLocalMusicHistoryFragment_ViewBinding(ByteLocalMusicHistoryFragment byteLocalMusicHistoryFragment,
      View view) {
    // rBinding is reused for each clickable view: the view is found once, cast into its field, and
    // then given its listener, so the field and the listener refer to the same view.
    View rBinding;

    rBinding = Utils.findRequiredView(view, R.id.linear_del, "field 'linearDel' and method 'onViewClicked'");
    byteLocalMusicHistoryFragment.linearDel = Utils.findRequiredViewAsType(rBinding, R.id.linear_del, "field 'linearDel'", LinearLayout.class);
    // These listeners extend ButterKnife's DebouncingOnClickListener, which drops further clicks
    // until a runnable posted to the view re-enables them, so a fast double tap acts only once.
    rBinding.setOnClickListener(new LinearDelClickListener(byteLocalMusicHistoryFragment));

    // Views without click handling are fetched and cast in one step through Utils.castView.
    byteLocalMusicHistoryFragment.etKey = Utils.castView(Utils.findRequiredView(view, R.id.et_key, "field 'etKey'"), R.id.et_key, "field 'etKey'", EditText.class);

    rBinding = Utils.findRequiredView(view, R.id.tv_search, "field 'tvSearch' and method 'onViewClicked'");
    byteLocalMusicHistoryFragment.tvSearch = Utils.findRequiredViewAsType(rBinding, R.id.tv_search, "field 'tvSearch'", TextView.class);
    rBinding.setOnClickListener(new SearchClickListener(byteLocalMusicHistoryFragment));

    byteLocalMusicHistoryFragment.linearSearch = Utils.castView(Utils.findRequiredView(view, R.id.linear_search, "field 'linearSearch'"), R.id.linear_search, "field 'linearSearch'", LinearLayout.class);
    byteLocalMusicHistoryFragment.imgNoData = Utils.castView(Utils.findRequiredView(view, R.id.img_no_data, "field 'imgNoData'"), R.id.img_no_data, "field 'imgNoData'", ImageView.class);
    byteLocalMusicHistoryFragment.llNoData = Utils.castView(Utils.findRequiredView(view, R.id.ll_no_data, "field 'llNoData'"), R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
    byteLocalMusicHistoryFragment.recyclerView = Utils.castView(Utils.findRequiredView(view, R.id.recyclerView, "field 'recyclerView'"), R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);

    rBinding = Utils.findRequiredView(view, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
    byteLocalMusicHistoryFragment.tvCancel = Utils.findRequiredViewAsType(rBinding, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    rBinding.setOnClickListener(new CancelClickListener(byteLocalMusicHistoryFragment));

    rBinding = Utils.findRequiredView(view, R.id.tv_select_music, "field 'tvSelectMusic' and method 'onViewClicked'");
    byteLocalMusicHistoryFragment.tvSelectMusic = Utils.findRequiredViewAsType(rBinding, R.id.tv_select_music, "field 'tvSelectMusic'", TextView.class);
    rBinding.setOnClickListener(new SelectMusicClickListener(byteLocalMusicHistoryFragment));

    rBinding = Utils.findRequiredView(view, R.id.tv_cancel_del, "field 'tvCancelDel' and method 'onViewClicked'");
    byteLocalMusicHistoryFragment.tvCancelDel = Utils.findRequiredViewAsType(rBinding, R.id.tv_cancel_del, "field 'tvCancelDel'", TextView.class);
    rBinding.setOnClickListener(new CancelDelClickListener(byteLocalMusicHistoryFragment));

    rBinding = Utils.findRequiredView(view, R.id.tv_sure_del, "field 'tvSureDel' and method 'onViewClicked'");
    byteLocalMusicHistoryFragment.tvSureDel = Utils.findRequiredViewAsType(rBinding, R.id.tv_sure_del, "field 'tvSureDel'", TextView.class);
    // This listener only opens the confirmation dialog through onViewClicked; the actual removal
    // happens in that dialog's onSure.
    rBinding.setOnClickListener(new SureDelClickListener(byteLocalMusicHistoryFragment));
  }

  @Override
  public void unbind() {
  }
}
