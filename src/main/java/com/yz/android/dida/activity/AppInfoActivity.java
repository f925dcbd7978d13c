package com.yz.android.dida.activity;

import android.content.Intent;
import android.os.Bundle;

import com.yz.android.dida.R;
import com.yz.android.dida.base.BaseActivity;

/**
 * 个人信息收集清单: the four kinds of personal information the app collects. Each row opens
 * AppDetailsActivity with its type: "1" base info, "2" use record, "3" device reads, "4" device
 * properties.
 */
public class AppInfoActivity extends BaseActivity {
    private static final int[] ROWS = {R.id.tv_base_info, R.id.tv_use_record, R.id.tv_device_read, R.id.tv_device_info};

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initStatusBar(true);
        setContentView(R.layout.activity_app_info);
        findViewById(R.id.ll_back).setOnClickListener(v -> finish());
        for (int i = 0; i < ROWS.length; i++) {
            String type = String.valueOf(i + 1);
            findViewById(ROWS[i]).setOnClickListener(v -> startActivity(new Intent(this, AppDetailsActivity.class).putExtra("type", type)));
        }
    }
}
