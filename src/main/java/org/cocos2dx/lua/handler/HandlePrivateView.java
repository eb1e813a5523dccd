/*
 * Opens the privacy dialog of the srutils UI helper on the main thread with the current activity,
 * and returns an empty string at once. The callback's initSuc body is empty, so a successful
 * result triggers nothing further here and nothing is reported back to the script.
 */
package org.cocos2dx.lua.handler;

import android.os.Handler;
import android.os.Looper;

import org.cocos2dx.lua.AppActivity;
import org.cocos2dx.lua.AppInterface;
import org.cocos2dx.lua.IHandler;

import xs.srutils.YZXSDKInitCallback;
import xs.srutils.ui.MfShowDialog;

public class HandlePrivateView implements IHandler{

    @Override
    public String handle(AppInterface ai, String function, String arg_string, String func_map) throws Exception {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                final AppActivity appActivity = (AppActivity) AppInterface.getActivity();
                MfShowDialog.getInstance().showPrivacyDialog(appActivity, new YZXSDKInitCallback() {
                    @Override
                    public void initSuc() {
                    }
                });
            }
        });
        return "";
    }

}
