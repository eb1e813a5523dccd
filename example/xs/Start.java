/*
 * Runs the app under Robolectric from its launcher intent, reads the latest dialog and clicks its
 * positive button, then builds the activity the first one started. When the calls property names a
 * file, each non-blank line becomes one AppInterface.callJava call. After each call it prints the
 * result and any dialog the call opened.
 */
package xs;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.Button;
import android.widget.TextView;

import org.cocos2dx.lua.AppInterface;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;

import xs.srutils.SDKRes;

/**
 * The start: runs the app in Robolectric as a phone does, agrees to the consent dialog, then makes
 * the game Lua's calls listed in the file named by -Dcalls (function, a tab, arg_string).
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        ShadowLooper main = shadowOf(Looper.getMainLooper());
        Activity splash = launch(context.getPackageManager().getLaunchIntentForPackage(context.getPackageName()));
        // Runs tasks due within 1.5 s of simulated time, so a dialog posted with a delay is up
        // before it is read; if none is, getLatestDialog gives null and the lines below throw.
        main.idleFor(Duration.ofMillis(1500));
        AlertDialog consent = (AlertDialog) ShadowDialog.getLatestDialog();
        print(consent);
        System.out.println("pressing " + consent.getButton(DialogInterface.BUTTON_POSITIVE).getText());
        consent.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs what the click posted, such as starting the next activity, before isFinishing is
        // read.
        main.idle();
        System.out.println(splash.getClass().getName() + " finishing: " + splash.isFinishing());
        // Robolectric only records started activities, so the recorded intent is built here; if
        // none was started it is null and launch throws.
        launch(shadowOf(splash).getNextStartedActivity());

        String calls = System.getProperty("calls");
        if (calls == null) {
            return;
        }
        for (String line : Files.readAllLines(Paths.get(calls))) {
            if (line.trim().isEmpty()) {
                continue;
            }
            // Limit 2 splits only at the first tab, so "agent_pay\t{...}" gives two parts and the
            // argument may itself hold tabs; a line with no tab gives one part, sent with an empty
            // argument.
            String[] call = line.split("\t", 2);
            // Kept so that a dialog is printed only when this call opened a new one.
            Dialog before = ShadowDialog.getLatestDialog();
            System.out.println("> " + call[0] + " " + (call.length > 1 ? call[1] : ""));
            String result = AppInterface.callJava(call[0], call.length > 1 ? call[1] : "", "");
            // Lets work the handler posted to the main looper run before the result is printed.
            main.idle();
            System.out.println("returned \"" + result + "\"");
            if (ShadowDialog.getLatestDialog() != before) {
                print((AlertDialog) ShadowDialog.getLatestDialog());
            }
        }
    }

    /**
     * Loads the intent's component class by name and runs it through create, start and resume; a
     * class that is not an Activity fails in asSubclass.
     */
    private static Activity launch(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        System.out.println("in front: " + type.getName());
        return activity;
    }

    /**
     * Text comes from the sr_info_content view when the dialog has one, else from its plain
     * message; buttons with empty labels are skipped.
     */
    private static void print(AlertDialog dialog) {
        TextView content = dialog.findViewById(SDKRes.getId(dialog.getContext(), "sr_info_content"));
        System.out.println("dialog: " + shadowOf(dialog).getTitle().toString().trim());
        System.out.println("  " + (content != null ? content.getText() : shadowOf(dialog).getMessage()));
        for (int which : new int[]{DialogInterface.BUTTON_POSITIVE, DialogInterface.BUTTON_NEGATIVE}) {
            Button button = dialog.getButton(which);
            if (button.getText().length() > 0) {
                System.out.println("  [" + button.getText() + "]");
            }
        }
    }
}
