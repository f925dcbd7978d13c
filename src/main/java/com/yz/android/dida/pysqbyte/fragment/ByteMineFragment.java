/*
 * Shows the user's profile summary on a "mine" screen and sends taps on its rows to other
 * activities. On each onResume, loadUserInfo rebuilds the header from values cached in SpUtils:
 * the userId plus the "userinfo" and "userrich" JSON decoded with Gson. The same resume also
 * starts a notice fetch and an activity-status update. Their subscriptions share one
 * CompositeDisposable that onDestroyView clears. The inflated root view is kept across view
 * recreations and detached from its parent when the view is destroyed, so the same tree is reused.
 */
package com.yz.android.dida.pysqbyte.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import util.SpUtils;
import util.ToastUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.util.Util;
import com.yz.android.dida.R;
import com.yz.android.dida.activity.FeedbackActivity;
import com.yz.android.dida.activity.ReportListActivity;
import com.yz.android.dida.activity.ServiceNewActivity;
import com.yz.android.dida.activity.SettingActivity;
import com.yz.android.dida.activity.UserInfoActivity;
import com.yz.android.dida.base.BaseApplication;
import com.yz.android.dida.newapibean.LoginWechatResponse;
import com.yz.android.dida.pysqbyte.activity.ByteLoginActivity;
import com.yz.android.dida.pysqbyte.activity.ByteMyVipActivity;
import com.yz.android.dida.pysqbyte.activity.ByteTutorialActivity;
import com.google.gson.Gson;
import com.yz.android.dida.widget.MarqueeText;

import app.api.ApiClient;
import app.callback.ActivityCallbackConsumer;
import app.handler.ErrorLogConsumer;
import app.handler.ErrorPrintConsumer;
import app.handler.LoginConsumer;
import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * rootView outlives the fragment's view lifecycle: it is created once in onCreateView and reused
 * afterwards.
 */
public class ByteMineFragment extends Fragment {public View rootView;
  @BindView(R.id.img_head)
  public ImageView imgHead;
  @BindView(R.id.img_vip)
  public ImageView imgVip;
  @BindView(R.id.rl_user_info)
  public RelativeLayout rlUserInfo;
  @BindView(R.id.tv_user_name)
  public TextView tvUserName;
  @BindView(R.id.tv_vip_tips)
  public TextView tvVipTips;
  @BindView(R.id.tv_invite_code)
  public TextView tvInviteCode;
  @BindView(R.id.relative_head)
  public RelativeLayout relativeHead;
  @BindView(R.id.marquee_text)
  public MarqueeText marqueeText;
  @BindView(R.id.img_right)
  public ImageView imgRight;
  @BindView(R.id.rl_notice)
  public RelativeLayout rlNotice;
  /**
   * Refreshed from SpUtils on every loadUserInfo. An empty value means nobody is logged in, and
   * onClick uses it to choose between the profile and login screens.
   */
  public String userId;
  @BindView(R.id.ll_open_vip_item)
  public LinearLayout llOpenVipItem;
  @BindView(R.id.ll_jiaocheng)
  public LinearLayout llJiaocheng;
  @BindView(R.id.ll_feedback)
  public LinearLayout llFeedback;
  @BindView(R.id.ll_service)
  public LinearLayout llService;
  @BindView(R.id.ll_setting)
  public LinearLayout llSetting;
  public String inviteCode;
  public static final int DEFAULT_CODE = 0;
  /**
   * Cleared rather than disposed in onDestroyView, so later onResume calls can still add working
   * subscriptions to it.
   */
  private final CompositeDisposable disposables = new CompositeDisposable();



  /**
   * The notice request starts before any login check, so guests trigger it too. Logged-in state is
   * decided only by whether the stored userId is empty.
   */
  public void loadUserInfo() {
    Observable noticeCall = ApiClient.getInstance().getNoticeInfo();
    Disposable noticeObserver = noticeCall.subscribe(new ActivityCallbackConsumer(this, 5), new ErrorPrintConsumer());
    disposables.add(noticeObserver);
    userId = SpUtils.getString(BaseApplication.instance, "userId", "");

    String userStr = SpUtils.getString(BaseApplication.instance, "userinfo", "");
    String userrichStr = SpUtils.getString(BaseApplication.instance, "userrich", "");
    LoginWechatResponse.UserinfoBean userBean = new Gson().fromJson(userStr,LoginWechatResponse.UserinfoBean.class);
    LoginWechatResponse.UserrichBean userRichBean = new Gson().fromJson(userrichStr,LoginWechatResponse.UserrichBean.class);
    // If either decoded bean is null, the logged-in branch returns early and the header keeps
    // whatever it showed before.
    if (!TextUtils.isEmpty(userId)) {
      if (userBean == null || userRichBean == null) {
        return;
      }
      //用户头像
      String pic = userBean.getAvatar();
      // The avatar load uses the application context and only runs on the main thread; off it,
      // imgHead is left unchanged.
      if (Util.isOnMainThread()) {
        Glide.with(BaseApplication.instance).load(pic).centerCrop().placeholder(R.drawable.user_placeholder).error(R.drawable.user_error).apply(RequestOptions.bitmapTransform(new CircleCrop())).diskCacheStrategy(DiskCacheStrategy.RESOURCE).into(imgHead);
      }
      //用户名称
      String userName = userBean.getNickname();
      tvUserName.setText(userName);
      imgVip.setVisibility(View.VISIBLE);
      if (ToastUtil.isVip()) {
        Glide.with(this).load(R.drawable.svg_vip).centerCrop().diskCacheStrategy(DiskCacheStrategy.RESOURCE).into(imgVip);
        tvVipTips.setVisibility(View.VISIBLE);
        String vipTime = userRichBean.getViptime();
        // Only the first 10 characters of viptime are shown. For example, a 19-character timestamp
        // string keeps its 10-character leading part, followed by the expiry suffix.
        if (vipTime.length() > 10) {
          vipTime = vipTime.substring(0, 10);
        }
        tvVipTips.setText(vipTime + "到期");
        //终身
        if ("4".equals(userRichBean.getViptype())) {
          tvVipTips.setText("终身vip");
        }
      } else {
        Glide.with(this).load(R.drawable.svg_vip_short).centerCrop().diskCacheStrategy(DiskCacheStrategy.RESOURCE).into(imgVip);
        tvVipTips.setVisibility(View.GONE);
      }
      inviteCode = String.valueOf(userBean.getId());
      tvInviteCode.setVisibility(View.VISIBLE);
      tvInviteCode.setText("ID: " + inviteCode);
    }else{
      // The guest branch resets avatar, name and hint to login prompts and hides both VIP views,
      // undoing an earlier logged-in render.
      if (Util.isOnMainThread()) {
        Glide.with(BaseApplication.instance).load(R.drawable.user_placeholder).centerCrop().diskCacheStrategy(DiskCacheStrategy.RESOURCE).into(imgHead);
      }
      tvUserName.setText("点击登录");
      tvInviteCode.setText("登录尊享更多优惠和权益");
      imgVip.setVisibility(View.GONE);
      tvVipTips.setVisibility(View.GONE);
    }
  }

  @Nullable
  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    // Later calls return the same tree, which onDestroyView has removed from its old parent; a
    // view that still had a parent could not be added to the new container.
    if (rootView == null) {
      rootView = inflater.inflate(R.layout.fragment_byte_mine, container, false);
    }
    // Binding runs on every call so the annotated fields and click handlers point at rootView's
    // children again.
    ButterKnife.bind(this, rootView);
    return rootView;
  }
  @OnClick({R.id.img_right, R.id.rl_user_info, R.id.relative_head, R.id.rl_notice, R.id.ll_open_vip_item, R.id.ll_jiaocheng, R.id.ll_feedback, R.id.ll_service, R.id.ll_setting})
  public void onClick(View view) {
    switch (view.getId()) {
      case R.id.iv_close:
        rlNotice.setVisibility(View.GONE);
        break;
      case R.id.rl_user_info:
        // Logged-in users open the profile screen; guests go to login with two empty arguments.
        if (!TextUtils.isEmpty(userId)) {
          Context activity = getActivity();
          activity.startActivity(new Intent(activity, UserInfoActivity.class));
        } else {
          ByteLoginActivity.start(getActivity(), "", "");
        }
        break;
      case R.id.ll_report:
        Intent intent = new Intent(getActivity(), ReportListActivity.class);
        intent.putExtra("wkId", "111111");
        intent.putExtra("reportType", "1");
        startActivity(intent);
        break;
      case R.id.ll_open_vip_item:
        // The loginSourceType preference is emptied before the VIP screen opens with a fixed
        // source label.
        SpUtils.putString(BaseApplication.instance, "loginSourceType", "");
        ByteMyVipActivity.launch(getActivity(),"我的--开通VIP");
        break;
      case R.id.ll_jiaocheng: {
        Context activity = getActivity();
        activity.startActivity(new Intent(activity, ByteTutorialActivity.class));
        break;
      }
      case R.id.ll_feedback: {
        Context activity = getActivity();
        activity.startActivity(new Intent(activity, FeedbackActivity.class));
        break;
      }
      case R.id.ll_service: {
        Context activity = getActivity();
        activity.startActivity(new Intent(activity, ServiceNewActivity.class));
        break;
      }
      case R.id.ll_setting: {
        Context activity = getActivity();
        activity.startActivity(new Intent(activity, SettingActivity.class));
        break;
      }
    }
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    if (rootView != null) {
      ViewGroup parent = (ViewGroup) rootView.getParent();
      if (parent != null) {
        parent.removeView(rootView);
      }
    }
    // Clearing here stops pending notice and activity callbacks from reaching this fragment after
    // its view is gone.
    disposables.clear();
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

  }

  @Override
  public void onResume() {
    super.onResume();
    // Refreshing on resume means coming back from the login or profile screens redraws the header
    // from the latest cached data.
    loadUserInfo();
    Observable activeCall = ApiClient.getInstance().updateUserActive();
    // Each resume adds another subscription, and all of them stay in the container until
    // onDestroyView clears it.
    Disposable activeObserver = activeCall.subscribe(new LoginConsumer(this), new ErrorLogConsumer());
    disposables.add(activeObserver);
  }
}
