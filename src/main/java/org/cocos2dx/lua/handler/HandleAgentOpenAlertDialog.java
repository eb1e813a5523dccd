/*
 * Shows the argument string as the message of a plain alert dialog, built on the UI thread because
 * Android views must be created there.
 */
package org.cocos2dx.lua.handler;

import android.app.AlertDialog;

import org.cocos2dx.lua.AppInterface;
import org.cocos2dx.lua.IHandler;

public class HandleAgentOpenAlertDialog implements IHandler{

    @Override
    public String handle(AppInterface ai, String function, final String arg_string, final String func_map) throws Exception {

        ai._activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The null listener means the single button only dismisses the dialog.
                new AlertDialog.Builder(ai._activity).setMessage(arg_string).setPositiveButton("确定", null).show();
            }
        });
        return "";
    }

}
