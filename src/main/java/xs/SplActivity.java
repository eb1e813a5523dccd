/*
 * Splash screen that waits 1.5 seconds after creation, then hands itself to the shared privacy
 * dialog and, once that reports agreement, opens AppActivity and closes itself. If agreement was
 * stored earlier the callback fires at once, so the user sees no dialog.
 */
package xs;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import com.wangchongxiaomi.GameSplashActivity;

import org.cocos2dx.lua.AppActivity;

import xs.srutils.YZXSDKInitCallback;
import xs.srutils.ui.MfShowDialog;

public class SplActivity extends GameSplashActivity  {
    String UserAgreement = "http://cc2.agreement-host.example:82/game_server_info/private_user_info.php";
    String PrivacyAgreement = "http://cc2.agreement-host.example:82/game_server_info/private_info.php";


    @Override
    public int getBackgroundColor() {
        return 0;
    }

    /**
     * Held so the anonymous Runnable and callback can pass the activity itself rather than their
     * own instances.
     */
    SplActivity activity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // The first URL opens from the 隐私政策 link and the second from the 用户协议 link.
                MfShowDialog.getInstance().showPrivacyDialog(activity, PrivacyAgreement, UserAgreement, new YZXSDKInitCallback() {
                    @Override
                    public void initSuc() {
                        //初始化成功才跳
                        redirectTo(activity);
                    }
                });
            }
        }, 1500);
    }


    @Override
    public void onSplashStop() {
        LogUtil.debug("onSplashStop");
    }

    /**
     * Finishing after starting AppActivity removes the splash from the back stack, so Back does
     * not return to it.
     */
    public static void redirectTo(SplActivity activity) {
        LogUtil.debug("redirectTo");
        activity.startActivity(new Intent(activity, AppActivity.class));
        activity.finish();
    }
}
