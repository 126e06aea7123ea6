package com.velrarex.jkjl_ter.tools;

import android.Manifest;
import android.widget.NumberPicker;

import com.velrarex.jkjl_ter.AppDriver;

import org.robolectric.RuntimeEnvironment;

import static org.robolectric.Shadows.shadowOf;

/** What the tools tests do besides AppDriver: storage granted, and the date picker. */
class Ui {

    static void grantStorage() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    /** Picks a date in the open date picker and confirms it. */
    static void pickDate(AppDriver driver, int year, int month, int day) {
        ((NumberPicker) AppDriver.inDialog("np_year")).setValue(year);
        ((NumberPicker) AppDriver.inDialog("np_month")).setValue(month);
        ((NumberPicker) AppDriver.inDialog("np_day")).setValue(day);
        driver.tapInDialog("tv_confirm");
    }
}
