/*
 * Game activity: onCreate reads the game_id string resource into the static GameId and then
 * registers itself with AppInterface, so Lua calls needing an activity work only once it exists;
 * onEnterGame only logs.
 */
package org.cocos2dx.lua;

import android.os.Bundle;

import org.cocos2dx.lib.Cocos2dxActivity;

import xs.LogUtil;
import xs.srutils.SDKRes;

public class AppActivity extends Cocos2dxActivity {

    /**
     * The game's id, from the string resource game_id that ships with the app.
     */
    public static String GameId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        GameId = getString(SDKRes.getResId(this, "game_id", "string"));
        AppInterface.init(this);
    }

    public void onEnterGame() {
        LogUtil.debug("onEnterGame");
    }
}
