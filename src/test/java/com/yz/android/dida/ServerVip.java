package com.yz.android.dida;

import com.google.gson.JsonObject;

import host.AppHost;

import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Map;

/** For tests only: makes a user of the replacement server VIP, which payment never does (it is not rebuilt). */
public final class ServerVip {
    private ServerVip() {
    }

    /** Gives the user a VIP of the type until the given number of days from now, in the server's user record. */
    public static void set(String uid, String viptype, int days) throws Exception {
        Field users = AppHost.server.getClass().getDeclaredField("users");
        users.setAccessible(true);
        synchronized (AppHost.server) {
            Object user = ((Map<?, ?>) users.get(AppHost.server)).get(uid);
            Field rich = user.getClass().getDeclaredField("rich");
            rich.setAccessible(true);
            ((JsonObject) rich.get(user)).addProperty("viptype", viptype);
            ((JsonObject) rich.get(user)).addProperty("viptime",
                    new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date(System.currentTimeMillis() + days * 86400000L)));
        }
    }
}
