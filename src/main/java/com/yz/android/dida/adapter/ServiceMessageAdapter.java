/*
 * Binds service-chat messages into a RecyclerView, choosing one of four row layouts from the
 * item's view type 0 to 3. Type 0 is a text row. Text containing "kfurl" is parsed as JSON into a
 * contact-service prompt whose button opens customer service. Other text gets a copy button, shown
 * only when the text carries the WeChat-ID label plus something after it. Type 1 loads one image,
 * and type 2 nests a list of problems whose clicks go through ServiceMessageClickHandler. Type 3
 * shows text beside the current user's avatar, read from the "userinfo" preference.
 */
package com.yz.android.dida.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.Gson;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import util.SpUtils;
import util.TextLinkHelper;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.util.Util;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.yz.android.dida.R;
import com.yz.android.dida.base.BaseApplication;
import com.yz.android.dida.bean.ServiceInfoModel;
import com.yz.android.dida.bean.ServiceMessageBean;
import com.yz.android.dida.newapibean.LoginWechatResponse;

import app.support.ui.ContactServiceClickListener;
import app.support.ui.CopyWechatClickListener;

import java.util.ArrayList;
import java.util.List;

public class ServiceMessageAdapter extends BaseMultiItemQuickAdapter<ServiceMessageBean, BaseViewHolder> {

    public ServiceMessageAdapter(List<ServiceMessageBean> data) {
        super(data);


        // BaseMultiItemQuickAdapter picks the layout from each bean's item type, so
        // ServiceMessageBean must report one of these four ints or no layout matches.
        addItemType(0, R.layout.item_service_msg_info_url);
        addItemType(1, R.layout.item_service_msg_image);
        addItemType(2, R.layout.item_service_msg_problems);
        addItemType(3, R.layout.item_service_msg_gzh);
    }


    @Override
    public final void convert(BaseViewHolder helper, ServiceMessageBean item) {
        List<String> prourls = new ArrayList<>();
        switch (helper.getItemViewType()) {
            case 0:
                prourls.clear();
                String msgText = item.getMsgText();
                // Clears the text, button and listener before returning, so a recycled row shows nothing old.
                if (TextUtils.isEmpty(msgText)) {
                    helper.setText(R.id.tv_content, "");
                    helper.getView(R.id.btn_confirm).setVisibility(View.GONE);
                    helper.getView(R.id.btn_confirm).setOnClickListener(null);
                    return;
                }
                // Any text containing the substring "kfurl" is treated as a JSON ServiceInfoModel,
                // not shown as plain text.
                boolean kfurl = msgText.contains("kfurl");
                if (kfurl) {
                    ServiceInfoModel infoModel = new Gson().fromJson(msgText, ServiceInfoModel.class);
                    // Views are bound only when Gson yields a model; the content is replaced by a
                    // fixed question and the button is labelled and shown.
                    if (infoModel != null) {
                        String qyid = infoModel.getQyid();
                        String kfurl1 = infoModel.getKfurl();
                        helper.setText(R.id.tv_content, "联系人工客服？");
                        helper.setText(R.id.btn_confirm, "确定");
                        helper.getView(R.id.btn_confirm).setVisibility(View.VISIBLE);
                        TextLinkHelper textHelper = new TextLinkHelper(mContext);
                        TextView tv_msg = helper.getView(R.id.tv_content);
                        textHelper.linkify(tv_msg);
                        // The listener gets the company id and service URL from the parsed JSON,
                        // not from the bean.
                        helper.getView(R.id.btn_confirm).setOnClickListener(new ContactServiceClickListener(this, qyid, kfurl1));
                    }
                } else {
                    helper.setText(R.id.tv_content, item.getMsgText());
                    // Example: text exactly "客服微信号：" hides the button, "客服微信号：abc" shows it, and
                    // text without the label hides it.
                    if ("客服微信号：".equals(item.getMsgText())) {
                        helper.getView(R.id.btn_confirm).setVisibility(View.GONE);
                    } else {
                        if (item.getMsgText().contains("客服微信号：")) {
                            helper.getView(R.id.btn_confirm).setVisibility(View.VISIBLE);
                        } else {
                            helper.getView(R.id.btn_confirm).setVisibility(View.GONE);
                        }
                    }
                    TextLinkHelper textHelper = new TextLinkHelper(mContext);
                    TextView tv_msg = helper.getView(R.id.tv_content);
                    textHelper.linkify(tv_msg);
                    // The copy listener is attached even when the button is hidden, so a later
                    // visibility change needs no rebinding.
                    helper.getView(R.id.btn_confirm).setOnClickListener(new CopyWechatClickListener(this, item));
                }
                break;
            case 1:
                // Glide is scoped to the ImageView, so the request follows that view's lifecycle
                // and is replaced when the row is recycled.
                Glide.with(helper.getView(R.id.iv)).load(item.getMsgImage()).into((ImageView) helper.getView(R.id.iv));
                break;
            case 2:
                RecyclerView problemRecyclerview = helper.getView(R.id.recyclerview_problem);
                // A one-column grid lays the problems out as a vertical list; a new adapter is
                // built on every bind, so recycled rows never keep old problems.
                problemRecyclerview.setLayoutManager(new GridLayoutManager(mContext, 1));
                ServiceMssageProblemRecycleAdapter serviceMssageProblemRecycleAdapter = new ServiceMssageProblemRecycleAdapter(mContext, item.getMsgProblemList());
                // The handler carries this bean so a clicked row can look up its problem text by
                // position.
                serviceMssageProblemRecycleAdapter.problemListener = new ServiceMessageClickHandler(item);
                ((RecyclerView) helper.getView(R.id.recyclerview_problem)).setAdapter(serviceMssageProblemRecycleAdapter);
                break;


            case 3:
                helper.setText(R.id.tv_content,item.getMsgText());
                // With no saved user info, the parse can yield null, which takes the
                // default-avatar branch below.
                LoginWechatResponse.UserinfoBean userinfoBean = new Gson().fromJson(SpUtils.get(BaseApplication.context, "userinfo", ""), LoginWechatResponse.UserinfoBean.class);
                if (userinfoBean != null) {
                    String userAvatar = userinfoBean.getAvatar();
                    // Glide is started only on the main thread; off it, the avatar is left
                    // unchanged.
                    if (Util.isOnMainThread()) {
                        // Circle crop after centerCrop gives a round avatar; RESOURCE caches the
                        // transformed image, and the error drawable covers a failed URL.
                        Glide.with(helper.getView(R.id.img_head)).load(userAvatar).centerCrop().placeholder(R.drawable.avatar_head_default).error(R.drawable.background_image_placeholder).apply(RequestOptions.bitmapTransform(new CircleCrop())).diskCacheStrategy(DiskCacheStrategy.RESOURCE).into((ImageView)helper.getView(R.id.img_head));
                    }
                }else{
                    if (Util.isOnMainThread()) {
                        Glide.with(helper.getView(R.id.img_head)).load(R.drawable.avatar_head_default).centerCrop().diskCacheStrategy(DiskCacheStrategy.RESOURCE).into((ImageView)helper.getView(R.id.img_head));
                    }
                }

                break;

            default:
                break;
        }
    }

}
