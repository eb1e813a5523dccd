// Stand-in for the channel SDK's sign-in service, which can't be had here: each call only logs what
// it got, and no one is ever signed in.
package com.wangchongxiaomi;

import android.app.Activity;
import android.util.Log;

import com.wangchongxiaomi.entity.GameRoleInfo;

public class User {

    private final static User user = new User();

    public static User getInstance() {
        return user;
    }

    public void login(Activity activity) {
        Log.d("ChannelSdk", "login " + activity.getClass().getName());
    }

    public void logout(Activity activity) {
        Log.d("ChannelSdk", "logout " + activity.getClass().getName());
    }

    public void setGameRoleInfo(Activity activity, GameRoleInfo gameRoleInfo, boolean isCreateRole) {
        Log.d("ChannelSdk", "setGameRoleInfo " + activity.getClass().getName() + " " + gameRoleInfo + " " + isCreateRole);
    }
}
