/*
 * Makes an activity's status bar transparent with dark icons and lets the content draw beneath it.
 */
package app.ui;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * 状态栏工具类
 * 提供统一的状态栏样式设置方法
 *
 */
public final class StatusBarUtils {

    /**
     * 设置沉浸式状态栏
     *
     * @param activity    目标 Activity
     */
    public static void setTransparentStatusBar(Activity activity) {
        Window window = activity.getWindow();

        // 清除半透明状态栏标志
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

        // 在现有标志上追加沉浸式标志
        int flags = window.getDecorView().getWindowSystemUiVisibility()
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        window.getDecorView().setSystemUiVisibility(flags);

        // 添加绘制系统栏标志
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

        // 设置状态栏透明
        window.setStatusBarColor(Color.TRANSPARENT);
    }
}
