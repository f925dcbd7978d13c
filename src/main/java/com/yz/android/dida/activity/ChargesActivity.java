/*
 * Shows the charges list screen. onCreate binds the views, reads the cached app config JSON, takes
 * its ttsjblist field (itself a JSON string) and parses that into list items for a vertical
 * RecyclerView. A click on the back area closes the screen.
 */
package com.yz.android.dida.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import util.SpUtils;

import com.google.gson.Gson;
import com.yz.android.dida.R;
import com.yz.android.dida.adapter.ChargesRecycleAdapter;
import com.yz.android.dida.base.BaseActivity;
import com.yz.android.dida.base.BaseApplication;
import com.yz.android.dida.bean.ChargesListBean;
import com.yz.android.dida.newapibean.AppBootupResponse2;

import java.util.ArrayList;
import java.util.List;

public class ChargesActivity extends BaseActivity {
    @BindView(R.id.ll_back)
    public LinearLayout llBack;
    @BindView(R.id.title)
    public TextView title;
    @BindView(R.id.tv_right_btn)
    public TextView tvRightBtn;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;

    /**
     * Starts empty and is replaced whole by the parsed list; it stays empty when no config can be
     * parsed.
     */
    public List<ChargesListBean> chargesList = new ArrayList<>();

    public static void start(Context context) {
        Intent intent = new Intent(context, ChargesActivity.class);
        context.startActivity(intent);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_charges);
        ButterKnife.bind(this);
        title.setText("收费标准");

        // INVISIBLE rather than GONE, so the hidden right button still keeps its space in the
        // title bar.
        tvRightBtn.setVisibility(View.INVISIBLE);
        // Gson.fromJson returns null for an empty string, and the check below treats that as
        // having no config to show.
        AppBootupResponse2 bean = new Gson().fromJson(SpUtils.getString(BaseApplication.appContext, "appconfig", ""), AppBootupResponse2.class);
        if (bean != null) {
            String ttsjblist = bean.getTtsjblist();
            // This is the second parse: the config holds the list as a JSON string, which is
            // decoded using the generic Type from ChargesListTypeToken.
            chargesList = new Gson().fromJson(ttsjblist, new ChargesListTypeToken().getType());
            //recyclerView
            recyclerView.setLayoutManager(new LinearLayoutManager(this));
            ChargesRecycleAdapter adapter = new ChargesRecycleAdapter(this, chargesList);
            recyclerView.setAdapter(adapter);
        }

    }


    @OnClick(R.id.ll_back)
    public void onClick() {
        finish();
    }
}
