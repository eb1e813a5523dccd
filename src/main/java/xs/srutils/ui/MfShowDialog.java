/*
 * Builds the consent dialog for the user agreement and privacy policy, wires each link to open its
 * page in a WebView dialog, and records consent through SharePreUtil under the key "Privacy".
 * getInstance returns one shared instance, and each showPrivacyDialog call stores its context as
 * the activity that the exit button finishes. The four-argument form calls back at once without a
 * dialog when that key exists; the two-argument form shows the dialog even then, with only a
 * confirm button. Pressing the positive button writes the key before firing the callback.
 */
package xs.srutils.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

import xs.srutils.SDKRes;
import xs.srutils.YZXSDKInitCallback;
import xs.srutils.ui.textview.Slice;
import xs.srutils.ui.textview.SpannableTextView;
import xs.srutils.ui.textview.callback.OnTextClick;

/**
 用户隐私政策
 **/

public class MfShowDialog {

    /**
     * Overwritten by each showPrivacyDialog call; the context passed must be an Activity, or the
     * cast throws ClassCastException.
     */
    private Activity activity;
    /**
     * Created eagerly when the class loads, so every caller shares the fields above and below
     * across calls.
     */
    private final static MfShowDialog showDialog = new MfShowDialog();
    /**
     * Label for the positive button, recomputed on each call from whether consent is stored.
     */
    private String pri_agree;

    /**
     * Read only by the two-argument showPrivacyDialog; the four-argument form uses the URLs it is
     * given.
     */
    String UserAgreement = "http://cc2.agreement-host.example:82/game_server_info/private_user_info.php";
    String PrivacyAgreement = "http://cc2.agreement-host.example:82/game_server_info/private_info.php";

    public static MfShowDialog getInstance() {
        return showDialog;
    }

    public void showPrivacyDialog(Context context, YZXSDKInitCallback yzxInitCallback) {

        if (context != null) {
            activity = (Activity) context;
        }
        AlertDialog.Builder builder;
        builder = new AlertDialog.Builder(context, android.R.style.Theme_DeviceDefault_Dialog_Alert);
        builder.setTitle("用户协议及隐私政策保护指引\n \n");
        // Back and outside taps cannot dismiss the dialog, so the user has to choose a button.
        builder.setCancelable(false);

        // The layout and view are found by name; the view with id sr_info_content must be a
        // SpannableTextView or this assignment throws ClassCastException.
        View placeView = LayoutInflater.from(context).inflate(SDKRes.getResId(context, "sr_info", "layout"), null);
        SpannableTextView sp = placeView.findViewById(SDKRes.getId(context, "sr_info_content"));
        // Slices are appended in reading order: white body text with two yellow links, each of
        // which opens its page in a separate WebView dialog.
        sp.addSlice(new Slice.Builder("感谢使用本游戏，您使用本游戏应该仔细阅读").textColor(Color.parseColor("#FFFFFF")).build());
        sp.addSlice(new Slice.Builder("《用户协议》").textColor(Color.parseColor("#F6C700")).setOnTextClick(new OnTextClick() {
            @Override
            public void onTextClick(View v, Slice slice) {
                showWebViewDialog(context, UserAgreement, "用户协议");
            }
        }).build());
        sp.addSlice(new Slice.Builder("和").textColor(Color.parseColor("#FFFFFF")).build());
        sp.addSlice(new Slice.Builder("《隐私政策》").textColor(Color.parseColor("#F6C700")).setOnTextClick(new OnTextClick() {
            @Override
            public void onTextClick(View v, Slice slice) {
                showWebViewDialog(context, PrivacyAgreement, "隐私政策");
            }
        }).build());
        sp.addSlice(new Slice.Builder("的全部内容。\n\n    点击\"已同意\"即表示您已阅读并同意全部条款。\n \n    若您不同意本条款相关内容，很遗憾我们将无法为您继续提供服务。\n \n ").textColor(Color.parseColor("#FFFFFF")).build());
        sp.addSlice(new Slice.Builder("《用户服务协议》及《用户隐私政策》于2022年10月20日更新。此次更新主要包括:向您更清晰地介绍我们提供的产品和服务，我们如何使用和收集您的个人信息，如何保护、存储、传输、共享、转让、披露、跨境转移您的个人信息,向您介绍我们防沉迷的措施，并告知您所享有的权利。").textColor(Color.parseColor("#FFFFFF")).build());

        sp.display();
        builder.setView(placeView);

        // With consent already stored, the dialog gets only a 我知道了 button; otherwise it also gets
        // an exit button, and the confirm label becomes 已同意/用户协议.
        if (SharePreUtil.contains(context, "Privacy")) {
            pri_agree = "我知道了";

        } else {
            builder.setNegativeButton("退出", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    activity.finish();
                    // Ends the whole process after finishing the activity, so nothing after the
                    // dialog runs.
                    System.exit(0);
                }
            });
            pri_agree = "已同意/用户协议";
        }
        builder.setPositiveButton(pri_agree, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Consent is written before the callback, so a later call sees it even if the
                // callback starts another activity or throws.
                SharePreUtil.putBoolean(context, "Privacy", true);
                if (yzxInitCallback != null) {
                    yzxInitCallback.initSuc();
                }
            }
        });
        // Showing a dialog on a finishing activity can raise WindowManager.BadTokenException, so
        // it is skipped; then no button can fire the callback.
        if (!activity.isFinishing()) {
            builder.show();
        }
    }


    /**
     * 显示用户协议及隐私政策弹窗，已同意过则直接回调
     */

    public void showPrivacyDialog(Context context, String pri_url, String user_url, YZXSDKInitCallback yzxInitCallback) {
        if (context != null) {
            activity = (Activity) context;
        }
        // Consent already stored: the callback fires immediately on this thread and no dialog is
        // built.
        if(SharePreUtil.contains(context, "Privacy")){
            Log.e("SharePreUtil", String.valueOf(SharePreUtil.contains(context, "Privacy")));
            yzxInitCallback.initSuc();
        }else {

            AlertDialog.Builder builder;
            builder = new AlertDialog.Builder(context, android.R.style.Theme_DeviceDefault_Dialog_Alert);
            builder.setTitle("用户协议及隐私政策保护指引\n \n");
            builder.setCancelable(false);

            View placeView = LayoutInflater.from(context).inflate(SDKRes.getResId(context, "sr_info", "layout"), null);
            SpannableTextView sp = placeView.findViewById(SDKRes.getId(context, "sr_info_content"));
            sp.addSlice(new Slice.Builder("感谢使用本游戏，您使用本游戏应该仔细阅读").textColor(Color.parseColor("#FFFFFF")).build());
            sp.addSlice(new Slice.Builder("《用户协议》").textColor(Color.parseColor("#F6C700")).setOnTextClick(new OnTextClick() {
                @Override
                public void onTextClick(View v, Slice slice) {
                    // user_url opens from the 用户协议 link and pri_url from the 隐私政策 link.
                    showWebViewDialog(context, user_url, "用户协议");
                }
            }).build());
            sp.addSlice(new Slice.Builder("和").textColor(Color.parseColor("#FFFFFF")).build());
            sp.addSlice(new Slice.Builder("《隐私政策》").textColor(Color.parseColor("#F6C700")).setOnTextClick(new OnTextClick() {
                @Override
                public void onTextClick(View v, Slice slice) {
                    showWebViewDialog(context, pri_url, "隐私政策");
                }
            }).build());
            sp.addSlice(new Slice.Builder("的全部内容。\n\n    点击\"已同意\"即表示您已阅读并同意全部条款。\n \n    若您不同意本条款相关内容，很遗憾我们将无法为您继续提供服务。\n \n ").textColor(Color.parseColor("#FFFFFF")).build());
            sp.addSlice(new Slice.Builder("《用户服务协议》及《用户隐私政策》于2022年10月20日更新。此次更新主要包括:向您更清晰地介绍我们提供的产品和服务，我们如何使用和收集您的个人信息，如何保护、存储、传输、共享、转让、披露、跨境转移您的个人信息,向您介绍我们防沉迷的措施，并告知您所享有的权利。").textColor(Color.parseColor("#FFFFFF")).build());

            sp.display();
            builder.setView(placeView);

            if (SharePreUtil.contains(context, "Privacy")) {
                pri_agree = "我知道了";

            } else {
                builder.setNegativeButton("退出", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        activity.finish();
                        System.exit(0);
                    }
                });
                pri_agree = "已同意/用户协议";
            }
            builder.setPositiveButton(pri_agree, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    SharePreUtil.putBoolean(context, "Privacy", true);
                    if (yzxInitCallback != null) {
                        yzxInitCallback.initSuc();
                    }
                }
            });
            if (!activity.isFinishing()) {
                builder.show();
            }
        }

    }

    /**
     * Builds a new WebView for each call and shows the page in a cancelable dialog that Back or
     * the close button dismisses.
     */
    public void showWebViewDialog(Context context, String url, String title) {

        AlertDialog.Builder builder;
        builder = new AlertDialog.Builder(context, android.R.style.Theme_DeviceDefault_Light_DialogWhenLarge_NoActionBar);
        builder.setTitle(title);
        builder.setCancelable(true);
        WebView wv = new WebView(context);

        FrameLayout.LayoutParams layoutParam = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        // Margins are in pixels, so the 80 gap varies in size with screen density.
        layoutParam.setMargins(80, 80, 80, 80);
        wv.setLayoutParams(layoutParam);
        // loadUrl returns at once and the page loads while the dialog is already showing.
        wv.loadUrl(url);

        builder.setView(wv);
        builder.setNegativeButton("关闭", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // No cancel listener is set, so cancel here has the same effect as dismiss.
                dialog.cancel();
            }
        });
        builder.show();

    }
}
