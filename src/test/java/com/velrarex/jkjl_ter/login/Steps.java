package com.velrarex.jkjl_ter.login;

import android.view.ViewGroup;

import com.velrarex.jkjl_ter.AppDriver;

import org.robolectric.shadows.ShadowToast;

/** Shared steps of the account tests: a request answered by a toast, the list dialog. */
final class Steps {

    /** Taps a view whose request answers with a toast, and waits for that toast. */
    static void tapAndToast(AppDriver driver, String idName, String expected) {
        ShadowToast.reset();
        driver.tap(idName);
        driver.waitForToast(expected);
    }

    /** Taps a row of the list dialog in front (DialogSelect). */
    static void tapDialogRow(AppDriver driver, int row) {
        ((ViewGroup) AppDriver.inDialog("recyclerView")).getChildAt(row).performClick();
        driver.settle();
    }
}
