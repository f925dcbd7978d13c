package com.yz.android.dida.startup;

import com.yz.android.dida.base.BaseApplication;

import host.AppHost;
import host.Device;

import util.SpUtils;

/** The way to the main screen that these tests share: the server, the flags given, the launcher, past the splash. */
final class Startup {
    private Startup() {
    }

    static Device toMain(String... flags) throws Exception {
        AppHost.boot();
        for (String flag : flags) {
            SpUtils.setFlag(BaseApplication.appContext, flag);
        }
        Device d = new Device();
        d.launch();
        d.settle(4500);
        return d;
    }
}
