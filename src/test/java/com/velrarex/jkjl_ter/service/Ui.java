package com.velrarex.jkjl_ter.service;

import android.Manifest;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.velrarex.jkjl_ter.AppDriver;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.function.BooleanSupplier;

import javax.imageio.ImageIO;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** What the tests of the card, "My" and live screens do besides AppDriver: dialogs, list rows, toasts, waiting. */
public class Ui {

    /** Settles until the condition holds (server replies can take longer than one settle). */
    public static void until(AppDriver d, String what, BooleanSupplier condition) {
        long deadline = System.currentTimeMillis() + 20000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > deadline) {
                throw new AssertionError("waited for " + what + " on\n" + d.screen() + "\ntoast: " + toast());
            }
            d.settle();
        }
    }

    /** Lets the app's clock run on (delayed posts of the main looper), then settles. */
    public static void later(AppDriver d, long millis) {
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(millis));
        d.settle();
    }

    public static String text(AppDriver d, String id) {
        return ((TextView) d.find(id)).getText().toString();
    }

    public static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    public static void untilToast(AppDriver d, String text) {
        until(d, "toast " + text, () -> text.equals(toast()));
    }

    /** Taps the row (or button) of the current screen that shows this text. */
    public static void tapText(AppDriver d, String text) {
        View view = findText(d.current().getWindow().getDecorView(), text);
        assertTrue("no '" + text + "' on\n" + d.screen(), view != null);
        clickable(view).performClick();
        d.settle();
    }

    /** The view of this id in the list row that shows the text. */
    public static View inRow(AppDriver d, String text, String idName) {
        int id = d.current().getResources().getIdentifier(idName, "id", d.current().getPackageName());
        View v = findText(d.current().getWindow().getDecorView(), text);
        assertTrue("no '" + text + "' on\n" + d.screen(), v != null);
        while (v.findViewById(id) == null) {
            v = (View) v.getParent();
        }
        return v.findViewById(id);
    }

    public static boolean showsContaining(AppDriver d, String part) {
        return containing(d.current().getWindow().getDecorView(), part);
    }

    static boolean containing(View root, String part) {
        if (root.getVisibility() != View.VISIBLE) {
            return false;
        }
        if (root instanceof TextView && ((TextView) root).getText().toString().contains(part)) {
            return true;
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (containing(group.getChildAt(i), part)) {
                    return true;
                }
            }
        }
        return false;
    }

    public static boolean shows(AppDriver d, String text) {
        return findText(d.current().getWindow().getDecorView(), text) != null;
    }

    /** Taps the option of the dialog on top that shows this text. */
    public static void dialog(AppDriver d, String text) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue("no dialog open", dialog != null && dialog.isShowing());
        View view = findText(dialog.getWindow().getDecorView(), text);
        assertTrue("no '" + text + "' in the dialog", view != null);
        clickable(view).performClick();
        d.settle();
    }

    public static boolean dialogShows(String text) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() && findText(dialog.getWindow().getDecorView(), text) != null;
    }

    public static View clickable(View view) {
        View v = view;
        while (v != null && !v.isClickable()) {
            v = v.getParent() instanceof View ? (View) v.getParent() : null;
        }
        return v == null ? view : v;
    }

    public static View findText(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Camera and storage are granted, and the camera / gallery hand back a small picture. */
    public static void photo() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        File file = File.createTempFile("photo", ".png");
        BufferedImage image = new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB);
        image.setRGB(5, 5, 0xff3366);
        ImageIO.write(image, "png", file);
        System.setProperty("jkjl.photo.file", file.getPath());
    }

    /** The seeded coach as the server holds it (its card). */
    public static JSONObject card() {
        return AppDriver.post("/jljl/api/homePage/getEnrollmentCard", "jlId=1");
    }

    /** Puts the seeded coach's basic info back as seed/account.json has it, for the tests of other areas. */
    public static void restoreCoach() {
        AppDriver.post("/jljl/api/enrollmentCard/userEssentialInformation", "userId=1&headPortrait=&nickName=%E7%8E%8B%E6%95%99%E7%BB%83"
                + "&realName=%E7%8E%8B%E5%BB%BA%E5%9B%BD&idCard=&phone=" + AppDriver.PHONE + "&sex=1&subject=2&lengthTeaching=9&entryTime=2015-03-01");
    }
}
