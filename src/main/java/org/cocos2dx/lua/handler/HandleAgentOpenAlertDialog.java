package org.cocos2dx.lua.handler;

import org.cocos2dx.lua.AppInterface;
import org.cocos2dx.lua.IHandler;

public class HandleAgentOpenAlertDialog implements IHandler{

    @Override
    public String handle(AppInterface ai, String function, final String arg_string, final String func_map) throws Exception {

        ai._activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
            }
        });
        // Returns the empty string at once, without waiting for the posted UI task.
        return "";
    }

}
