/*
 * Robolectric tests of the consent dialog shown by SplActivity. launch sets up the splash and
 * advances the main looper 1.5 s so the dialog is up; press clicks a button and runs what the
 * click posted. Agreement is the presence of the Privacy key in SharePreUtil. The tests cover
 * agreeing, a later launch, declining, the two agreement links and reopening the dialog through
 * private_view.
 */
package xs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import org.cocos2dx.lua.AppActivity;
import org.cocos2dx.lua.AppInterface;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.security.Permission;
import java.time.Duration;

import xs.srutils.SDKRes;
import xs.srutils.ui.MfShowDialog;
import xs.srutils.ui.SharePreUtil;

@RunWith(RobolectricTestRunner.class)
public class ConsentTest {

    private SplActivity launch() {
        SplActivity splash = Robolectric.setupActivity(SplActivity.class);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        return splash;
    }

    private static void press(AlertDialog dialog, int which) {
        dialog.getButton(which).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void assertGameStarted(SplActivity splash) {
        // getNextStartedActivity takes the intent off Robolectric's queue, so this check can be
        // made only once per launch.
        assertEquals(AppActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void firstLaunchAsksAndAgreeingStartsTheGame() {
        SplActivity splash = launch();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("用户协议及隐私政策保护指引", shadowOf(dialog).getTitle().toString().trim());
        assertEquals("已同意/用户协议", dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText());
        assertEquals("退出", dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getText());
        // Nothing is stored before a button is pressed.
        assertFalse(SharePreUtil.contains(splash, "Privacy"));

        press(dialog, DialogInterface.BUTTON_POSITIVE);
        assertTrue(SharePreUtil.contains(splash, "Privacy"));
        assertGameStarted(splash);
    }

    @Test
    public void laterLaunchStartsTheGameWithoutAsking() {
        // The key is present before launch, so the splash must go straight to the game.
        SharePreUtil.putBoolean(RuntimeEnvironment.getApplication(), "Privacy", true);
        SplActivity splash = launch();
        // Robolectric clears the latest dialog between tests, so null means this launch opened
        // none.
        assertNull(ShadowDialog.getLatestDialog());
        assertGameStarted(splash);
    }

    @Test
    public void decliningEndsTheProcess() {
        SplActivity splash = launch();
        // Turns System.exit into a SecurityException so the test JVM survives and the status can
        // be read. checkPermission is emptied so every other check passes, including removing this
        // manager again.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }

            @Override
            public void checkPermission(Permission perm) {
            }
        });
        try {
            press((AlertDialog) ShadowDialog.getLatestDialog(), DialogInterface.BUTTON_NEGATIVE);
            fail("System.exit was not called");
        } catch (SecurityException e) {
            assertEquals("exit 0", e.getMessage());
        } finally {
            // Removed in finally so later tests run without it.
            System.setSecurityManager(null);
        }
        // After the attempted exit the splash is finishing, has started nothing and stored no
        // agreement.
        assertTrue(splash.isFinishing());
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertFalse(SharePreUtil.contains(splash, "Privacy"));
    }

    @Test
    public void eachAgreementLinkOpensItsPageInAClosableDialog() {
        SplActivity splash = launch();
        assertLinksOpen(splash, splash.UserAgreement, splash.PrivacyAgreement);
        // Called with the privacy URL first and the user URL second; the check below takes them in
        // user, privacy order.
        MfShowDialog.getInstance().showPrivacyDialog(splash, "privacy.html", "user.html", null);
        assertLinksOpen(splash, "user.html", "privacy.html");
    }

    private static void assertLinksOpen(SplActivity splash, String userUrl, String privacyUrl) {
        AlertDialog consent = (AlertDialog) ShadowDialog.getLatestDialog();
        TextView content = consent.findViewById(SDKRes.getId(splash, "sr_info_content"));
        // Each row: the link text inside the consent text, the title of the page dialog it opens,
        // and the URL that page loads.
        String[][] links = {{"《用户协议》", "用户协议", userUrl}, {"《隐私政策》", "隐私政策", privacyUrl}};
        for (String[] link : links) {
            Spanned text = (Spanned) content.getText();
            int at = text.toString().indexOf(link[0]);
            // Exactly one ClickableSpan must cover the link text, found at its first occurrence.
            ClickableSpan[] spans = text.getSpans(at, at + link[0].length(), ClickableSpan.class);
            assertEquals(1, spans.length);
            // Robolectric does not route touches into spans, so the span is clicked directly with
            // the content view.
            spans[0].onClick(content);

            AlertDialog page = (AlertDialog) ShadowDialog.getLatestDialog();
            assertEquals(link[1], shadowOf(page).getTitle());
            // The page dialog's view is a WebView; its last loaded URL shows which page opened.
            View view = shadowOf(page).getView();
            assertEquals(link[2], shadowOf((WebView) view).getLastLoadedUrl());
            press(page, DialogInterface.BUTTON_NEGATIVE);
            assertFalse(page.isShowing());
            // Closing a page leaves the consent dialog still showing.
            assertTrue(consent.isShowing());
        }
    }

    @Test
    public void privateViewShowsTheDialogEvenAfterConsentWithOneButton() {
        AppActivity game = Robolectric.setupActivity(AppActivity.class);
        // Agreement is stored first, so the dialog below can only come from private_view.
        SharePreUtil.putBoolean(game, "Privacy", true);
        AppInterface.callJava("private_view", "", "");
        // Runs any work the handler posted before the dialog is read.
        shadowOf(Looper.getMainLooper()).idle();

        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("用户协议及隐私政策保护指引", shadowOf(dialog).getTitle().toString().trim());
        assertEquals("我知道了", dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText());
        // The negative button is hidden, leaving a single acknowledgement button.
        assertEquals(View.GONE, dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getVisibility());
    }
}
