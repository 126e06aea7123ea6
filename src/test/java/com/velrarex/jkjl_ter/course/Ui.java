package com.velrarex.jkjl_ter.course;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velrarex.jkjl_ter.AppDriver;
import com.velrarex.jkjl_ter.MainActivity;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Map;
import java.util.function.BooleanSupplier;

/** What the course tests read and press besides AppDriver: rows of lists, dialogs, toasts, the server's lessons. */
class Ui {

    /** Logs the seeded coach in and opens the home screen. */
    static AppDriver home() {
        forgetEarlierScreens();
        AppDriver.login();
        AppDriver driver = new AppDriver();
        driver.start(MainActivity.class);
        return driver;
    }

    /**
     * EventBus is static and outlives a test: the screens of earlier tests (never destroyed) stay
     * subscribed and would answer this test's events on windows that are gone. Drops them all.
     */
    static void forgetEarlierScreens() {
        try {
            for (String name : new String[]{"subscriptionsByEventType", "typesBySubscriber", "stickyEvents"}) {
                Field field = EventBus.class.getDeclaredField(name);
                field.setAccessible(true);
                ((Map<?, ?>) field.get(EventBus.getDefault())).clear();
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Settles until the condition holds (a reply can take longer than one settle), at most 10 s. */
    static void waitFor(AppDriver driver, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out on " + driver.screen());
            driver.settle();
        }
    }

    static void waitForText(AppDriver driver, String text) {
        waitFor(driver, () -> shows(driver, text));
    }

    static String text(AppDriver driver, String id) {
        return ((TextView) driver.find(id)).getText().toString();
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** The label of a day's tab, e.g. "05月01日". */
    static String tab(int plus) {
        return LocalDate.now().plusDays(plus).format(DateTimeFormatter.ofPattern("MM月dd日"));
    }

    static View dialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog == null || !dialog.isShowing()) throw new AssertionError("no dialog is showing");
        return dialog.getWindow().getDecorView();
    }

    static View in(View root, String idName) {
        View view = root.findViewById(root.getResources().getIdentifier(idName, "id", root.getContext().getPackageName()));
        if (view == null) throw new AssertionError("no view '" + idName + "'");
        return view;
    }

    /** Taps a view of the dialog that is showing. */
    static void tapInDialog(AppDriver driver, String idName) {
        in(dialog(), idName).performClick();
        driver.settle();
    }

    /** Taps the shown text (or the clickable view around it), on the screen or in the dialog. */
    static void tapText(AppDriver driver, View root, String text) {
        View view = withText(root, text);
        if (view == null) throw new AssertionError("no '" + text + "' shown");
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
        driver.settle();
    }

    static View screen(AppDriver driver) {
        return driver.current().getWindow().getDecorView();
    }

    static boolean shows(AppDriver driver, String text) {
        return withText(screen(driver), text) != null;
    }

    static View withText(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) return null;
        if (root instanceof TextView && ((TextView) root).getText().toString().contains(text)) return root;
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = withText(group.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The list row (a direct child of a RecyclerView) that shows the text. */
    static View row(View root, String text) {
        View view = withText(root, text);
        if (view == null) throw new AssertionError("no row shows '" + text + "'");
        while (!(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        return view;
    }

    static void tapInRow(AppDriver driver, View root, String text, String idName) {
        in(row(root, text), idName).performClick();
        driver.settle();
    }

    static int rows(AppDriver driver, String id) {
        RecyclerView list = (RecyclerView) driver.find(id);
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }
}
