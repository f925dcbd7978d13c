package com.yz.android.dida.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Routes ll_back clicks into AboutActivity.onClick, whose ll_back case finishes the activity.
 * The same listener serves LocalMusicActivity, SettingActivity and UpdateActivity: whichever
 * screen it was made for gets the click.
 */
public final class BackClickListener extends DebouncingOnClickListener {
    private AboutActivity activity;
    private LocalMusicActivity localMusicActivity;
    private SettingActivity settingActivity;
    private UpdateActivity updateActivity;

    public BackClickListener(AboutActivity aboutActivity) {
        activity = aboutActivity;
    }

    public BackClickListener(LocalMusicActivity target) {
        this.localMusicActivity = target;
    }

    public BackClickListener(SettingActivity activity) {
        this.settingActivity = activity;
    }

    public BackClickListener(UpdateActivity activity) {
        this.updateActivity = activity;
    }

    @Override
    public void doClick(View view) {
        // onClick dispatches by view id, not by which listener class fired.
        if (localMusicActivity != null) {
            localMusicActivity.onClick(view);
        } else if (settingActivity != null) {
            settingActivity.onClick(view);
        } else if (updateActivity != null) {
            updateActivity.onClick(view);
        } else {
            activity.onClick(view);
        }
    }
}
