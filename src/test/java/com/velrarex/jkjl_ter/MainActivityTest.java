/*
 * Drives MainActivity under Robolectric through AppDriver to check the logged-out home screen, the
 * privacy-agreement dialog and the login prompt. privacy() finds the agreement dialog among the
 * dialogs ShadowDialog has recorded, and tapInPrivacy clicks a view by id name inside that
 * dialog's window. The only state the tests share is the privacy_agree cache flag.
 */
package com.velrarex.jkjl_ter;

import android.app.Activity;
import android.app.Dialog;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import com.dalvirex.baseproject.utils.SharePreUtils;
import com.velrarex.jkjl_ter.activity.WebActivity;
import com.velrarex.jkjl_ter.activity.login.LoginActivity;
import com.velrarex.jkjl_ter.dialog.JkDialogMainPrivacy;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void startsOnTheLoggedOutHome() {
        AppDriver driver = new AppDriver();
        Activity activity = driver.start(MainActivity.class);
        assertTrue(activity instanceof MainActivity);
        // The prompt text is compared exactly, so any change to its wording fails this test.
        assertEquals("hi，您还没有登录，请尽快登录", ((TextView) driver.find("tv_login")).getText().toString());
    }

    /** The local cache outlives a test: the next tests start on a first run again. */
    @After
    public void privacyNotAgreed() {
        SharePreUtils.get().putBooleanCache("privacy_agree", false);
    }

    @Test
    public void privacyDialogAsksOnceForTheAgreement() {
        AppDriver driver = new AppDriver();
        driver.start(MainActivity.class);
        // Confirming before the box is ticked must only raise a toast and leave the dialog open;
        // otherwise privacy() below returns null and the lookup throws.
        tapInPrivacy(driver, "tv_confirm");
        assertEquals("请仔细阅读并勾选同意隐私协议和用户协议", AppDriver.toast());
        TextView agreement = (TextView) AppDriver.in(privacy().getWindow().getDecorView(), "tv_agreement");
        Spanned text = (Spanned) agreement.getText();
        String[] titles = {"服务协议", "隐私政策"};
        // The loop relies on the spans coming back in the same order as titles: each span must
        // open WebActivity with that title in tv_theme, and back() must return to the dialog
        // before the next span is clicked.
        ClickableSpan[] links = text.getSpans(0, text.length(), ClickableSpan.class);
        for (int i = 0; i < titles.length; i++) {
            links[i].onClick(agreement);
            driver.settle();
            driver.waitForScreen(WebActivity.class);
            driver.waitForText("tv_theme", titles[i]);
            driver.back();
        }
        // Once iv_checked is ticked, the same confirm is accepted and the dialog closes, so
        // privacy() finds no showing dialog.
        tapInPrivacy(driver, "iv_checked");
        tapInPrivacy(driver, "tv_confirm");
        assertNull(privacy());

        // Clearing ShadowDialog's record and starting a fresh MainActivity checks that the
        // agreement carries over into a new launch, which shows no dialog.
        ShadowDialog.reset();
        new AppDriver().start(MainActivity.class);
        assertNull(privacy());
    }

    @Test
    public void refusingThePrivacyDialogLeaves() {
        AppDriver driver = new AppDriver();
        driver.start(MainActivity.class);
        tapInPrivacy(driver, "tv_cancel");
        // Cancelling ends the activity itself rather than only closing the dialog.
        assertTrue(driver.current().isFinishing());
    }

    /**
     * The isShowing check skips dialogs in ShadowDialog's list that have already been dismissed.
     */
    private static Dialog privacy() {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog instanceof JkDialogMainPrivacy && dialog.isShowing()) return dialog;
        }
        return null;
    }

    /**
     * Throws NullPointerException when no privacy dialog is showing, and calls settle() after each
     * click before the caller checks the result.
     */
    private static void tapInPrivacy(AppDriver driver, String idName) {
        AppDriver.in(privacy().getWindow().getDecorView(), idName).performClick();
        driver.settle();
    }

    @Test
    public void loginPromptOpensTheLoginScreen() {
        AppDriver driver = new AppDriver();
        driver.start(MainActivity.class);
        // The value that tap returns must be a LoginActivity.
        assertTrue(driver.tap("tv_login") instanceof LoginActivity);
    }
}
