package com.velrarex.jkjl_ter.tools;

import android.Manifest;
import android.app.Dialog;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velrarex.jkjl_ter.AppDriver;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.concurrent.TimeUnit;

import static org.robolectric.Shadows.shadowOf;

/**
 * What the tools tests read and press besides AppDriver: texts, the latest toast, list sizes and
 * the dialogs (pickers) a screen opens.
 */
class Ui {

    static void grantStorage() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    /** Runs what the screen posted for later (a save waits 100 ms for the drawing cache). */
    static void later(AppDriver driver) {
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        driver.settle();
    }

    /** Pictures saved to the album folder the app writes. */
    static int savedPictures() {
        String[] files = new File(Environment.getExternalStorageDirectory(), "JingLing").list();
        return files == null ? 0 : files.length;
    }

    static String text(AppDriver driver, String id) {
        return ((TextView) driver.find(id)).getText().toString();
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    static int items(AppDriver driver, String id) {
        RecyclerView list = (RecyclerView) driver.find(id);
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    static View dialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog == null || !dialog.isShowing()) throw new AssertionError("no dialog is showing");
        return dialog.getWindow().getDecorView();
    }

    static View dialogView(String idName) {
        View root = dialog();
        View view = root.findViewById(root.getResources().getIdentifier(idName, "id", root.getContext().getPackageName()));
        if (view == null) throw new AssertionError("no view '" + idName + "' in the dialog");
        return view;
    }

    /** Picks a date in the open date picker and confirms it. */
    static void pickDate(AppDriver driver, int year, int month, int day) {
        ((NumberPicker) dialogView("np_year")).setValue(year);
        ((NumberPicker) dialogView("np_month")).setValue(month);
        ((NumberPicker) dialogView("np_day")).setValue(day);
        dialogView("tv_confirm").performClick();
        driver.settle();
    }

    /** Confirms the wheel picker on its first row. */
    static void pickFirst(AppDriver driver) {
        dialogView("tv_submit").performClick();
        driver.settle();
    }

    /** Taps the row that shows the text, in the dialog or the screen under root. */
    static void tapText(AppDriver driver, View root, String text) {
        row(root, text).performClick();
        driver.settle();
    }

    /** The tappable row (or view) that shows the text. */
    static View row(View root, String text) {
        View view = withText(root, text);
        if (view == null) throw new AssertionError("no '" + text + "' shown");
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        return view;
    }

    /** A text of the list row that shows another text. */
    static String rowText(AppDriver driver, String shown, String idName) {
        View row = row(driver.current().getWindow().getDecorView(), shown);
        return ((TextView) row.findViewById(row.getResources().getIdentifier(idName, "id", row.getContext().getPackageName()))).getText().toString();
    }

    static View withText(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) return null;
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) return root;
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = withText(group.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
