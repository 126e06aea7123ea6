/*
 * Tests two things. The agreement link on the login screen opens WebActivity with the service
 * agreement. The start of MainActivity shows DialogUpdate only after the server holds a newer
 * version. setAppVersion posts that version to the admin port. update() finds the dialog among
 * those Robolectric has recorded as shown.
 */
package com.velrarex.jkjl_ter.login;

import android.app.Dialog;
import android.widget.TextView;

import com.velrarex.jkjl_ter.AppDriver;
import com.velrarex.jkjl_ter.MainActivity;
import com.velrarex.jkjl_ter.UserData;
import com.velrarex.jkjl_ter.activity.WebActivity;
import com.velrarex.jkjl_ter.dialog.DialogUpdate;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/** Jobs 6 and 7: web links open WebActivity; the start checks the version the server holds. */
@RunWith(RobolectricTestRunner.class)
public class WebAndUpdateTest {

    @Test
    public void agreementLinkOpensTheWebScreen() {
        UserData.logout();
        AppDriver driver = new AppDriver();
        driver.start(MainActivity.class);
        driver.tap("tv_login");
        driver.tap("tv_agreement");
        driver.waitForScreen(WebActivity.class);
        // The title label identifies which web page was opened.
        driver.waitForText("tv_theme", "服务协议");
    }

    @Test
    public void startShowsTheUpdateOnlyForANewerVersion() throws Exception {
        AppDriver driver = new AppDriver();
        driver.start(MainActivity.class);
        // The condition never holds, so this waits out the full 1500 for a dialog that must not
        // appear.
        driver.until(() -> false, 1500);
        // With the default server version, no update dialog is showing.
        assertNull(update());

        setAppVersion(7, "2.0.0");
        try {
            driver = new AppDriver();
            driver.start(MainActivity.class);
            AppDriver started = driver;
            // A new driver is started so that the version check runs again against the raised
            // version.
            started.waitFor("the update dialog", () -> update() != null);
            Dialog dialog = update();
            assertEquals("发现新版本 2.0.0", ((TextView) dialog.findViewById(com.velrarex.jkjl_ter.R.id.tv_version)).getText().toString());
        } finally {
            // Runs even when an assertion fails, putting the server back to version 0 so later
            // starts see no update.
            setAppVersion(0, "1.0");
        }
    }

    private static Dialog update() {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            // Only a DialogUpdate that is still showing counts; one that was shown and dismissed
            // gives null.
            if (dialog instanceof DialogUpdate && dialog.isShowing()) return dialog;
        }
        return null;
    }

    /** What the admin tool (MainPre.setAppVersion) posts to the admin port. */
    private static void setAppVersion(int version, String name) throws Exception {
        // The version is set through the admin port 8089, not the port the app talks to.
        HttpURLConnection c = (HttpURLConnection) new URL("http://admin.service.example:8089/jljl/api/setAppVersion").openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        try (OutputStream os = c.getOutputStream()) {
            // A form-encoded body: version code, name, APK URL, description and the mandatory
            // flag.
            os.write(("version=" + version + "&versionName=" + name + "&apkUrl=https://files.service.example/apk/app.apk"
                    + "&description=new&isMandatory=1").getBytes(StandardCharsets.UTF_8));
        }
        // Any status other than 200 fails the test before the app is started.
        assertEquals(200, c.getResponseCode());
    }
}
