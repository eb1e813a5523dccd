// Stand-in for the channel SDK's entry, which can't be had here: exit only logs the activity it got.
package com.wangchongxiaomi;

import android.app.Activity;
import android.util.Log;

public class Sdk {

    private final static Sdk sdk = new Sdk();

    public static Sdk getInstance() {
        return sdk;
    }

    public void exit(Activity activity) {
        Log.d("ChannelSdk", "exit " + activity.getClass().getName());
    }
}
