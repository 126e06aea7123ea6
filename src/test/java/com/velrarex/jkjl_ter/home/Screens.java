package com.velrarex.jkjl_ter.home;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velrarex.jkjl_ter.AppDriver;

import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.util.function.BooleanSupplier;

/** Small reads of what the screens show, shared by the home tests. */
class Screens {

    /**
     * ButterKnife's click debouncing is static: a click whose re-enable post was dropped with the
     * previous test's looper would swallow every bound click of the next test.
     */
    static void clicksEnabled() {
        try {
            java.lang.reflect.Field f = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
            f.setAccessible(true);
            f.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Clicks a view of a dialog and lets the debounced click listeners recover. */
    static void click(AppDriver driver, String idName) {
        inDialog(idName).performClick();
        driver.settle();
    }

    /** Settles until the screen shows what a test waits for (replies can take longer than one settle). */
    static void waitFor(AppDriver driver, BooleanSupplier shown) {
        long deadline = System.currentTimeMillis() + 8000;
        while (!shown.getAsBoolean() && System.currentTimeMillis() < deadline) {
            driver.settle();
        }
    }

    static void waitForText(AppDriver driver, String id) {
        waitFor(driver, () -> {
            try {
                return text(driver, id).length() > 0;
            } catch (AssertionError e) {
                return false;
            }
        });
    }

    static void waitForRows(AppDriver driver, int n) {
        waitFor(driver, () -> {
            try {
                return rows(driver) >= n;
            } catch (AssertionError e) {
                return false;
            }
        });
    }

    static String text(AppDriver driver, String id) {
        return ((TextView) driver.find(id)).getText().toString();
    }

    static int rows(AppDriver driver) {
        return ((RecyclerView) driver.find("recyclerView")).getAdapter().getItemCount();
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    static View inDialog(String idName) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        int id = dialog.getContext().getResources().getIdentifier(idName, "id", dialog.getContext().getPackageName());
        return dialog.getWindow().getDecorView().findViewById(id);
    }

    static String today() {
        return LocalDate.now().toString();
    }
}
