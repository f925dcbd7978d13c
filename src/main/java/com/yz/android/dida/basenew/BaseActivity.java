package com.yz.android.dida.basenew;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.yz.android.dida.R;

/**
 * Base of the view-binding screens: onCreate sets the binding's root as content view and then
 * calls initExtra, initData and initListener. Loading and status-bar helpers come from the older
 * base.
 */
public abstract class BaseActivity extends com.yz.android.dida.base.BaseActivity {
    public ViewBinding binding;
    public BaseActivity activity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        binding = createViewBinding();
        setContentView(binding.getRoot());
        initExtra();
        initData();
        initListener();
    }

    public abstract ViewBinding createViewBinding();

    public abstract void initExtra();

    public abstract void initData();

    public abstract void initListener();

    /**
     * Sets the text of the title bar view (id title), if the layout has one.
     */
    public void setTitleText(String text) {
        TextView title = findViewById(R.id.title);
        if (title != null) {
            title.setText(text);
        }
    }

    public void openActivity(Class<?> cls, Bundle extras) {
        Intent intent = new Intent(this, cls);
        if (extras != null) {
            intent.putExtras(extras);
        }
        startActivity(intent);
    }

    /**
     * On Android 11 and later, opens the all-files access page for this app (result code 9527)
     * unless access is already granted.
     */
    public static void handlePermissionDialog(BaseActivity activity) {
        if (Build.VERSION.SDK_INT >= 30 && !Environment.isExternalStorageManager()) {
            Intent intent = new Intent("android.settings.MANAGE_APP_ALL_FILES_ACCESS_PERMISSION");
            intent.setData(Uri.parse("package:" + activity.getPackageName()));
            activity.startActivityForResult(intent, 9527);
        }
    }
}
