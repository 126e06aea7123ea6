package com.velrarex.jkjl_ter.manage;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.velrarex.jkjl_ter.AppDriver;

import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertTrue;

/** What the manage tests do besides AppDriver: texts, rows, dialogs, toasts, waiting, the server's JSON calls. */
public class Ui {

    /** Settles until the condition holds (chained server replies take more than one settle). */
    public static void until(AppDriver d, String what, BooleanSupplier condition) {
        long deadline = System.currentTimeMillis() + 8000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > deadline) {
                throw new AssertionError("waited for " + what + " on\n" + d.screen() + "\ntoast: " + toast());
            }
            d.settle();
        }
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

    public static boolean shows(AppDriver d, String text) {
        return find(d.current().getWindow().getDecorView(), text) != null;
    }

    /** Taps the row (or button) of the current screen that shows this text. */
    public static void tapText(AppDriver d, String text) {
        View view = find(d.current().getWindow().getDecorView(), text);
        assertTrue("no '" + text + "' on\n" + d.screen(), view != null);
        clickable(view).performClick();
        d.settle();
    }

    /** The texts of the views with this id name on the current screen, top to bottom. */
    public static List<String> texts(AppDriver d, String idName) {
        int id = d.current().getResources().getIdentifier(idName, "id", d.current().getPackageName());
        List<String> out = new ArrayList<>();
        collect(d.current().getWindow().getDecorView(), id, out);
        return out;
    }

    /** Taps the n-th (from 0) visible view with this id name, or the row around it. */
    public static void tapNth(AppDriver d, String idName, int n) {
        int id = d.current().getResources().getIdentifier(idName, "id", d.current().getPackageName());
        List<View> views = new ArrayList<>();
        views(d.current().getWindow().getDecorView(), id, views);
        assertTrue("no " + idName + " #" + n + " on\n" + d.screen(), views.size() > n);
        clickable(views.get(n)).performClick();
        d.settle();
    }

    /** The view with this id name in the dialog on top. */
    public static View dialogView(AppDriver d, String idName) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue("no dialog open", dialog != null && dialog.isShowing());
        int id = d.current().getResources().getIdentifier(idName, "id", d.current().getPackageName());
        View view = dialog.findViewById(id);
        assertTrue("no " + idName + " in the dialog", view != null);
        return view;
    }

    /** Taps the option of the dialog on top that shows this text. */
    public static void dialog(AppDriver d, String text) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue("no dialog open", dialog != null && dialog.isShowing());
        View view = find(dialog.getWindow().getDecorView(), text);
        assertTrue("no '" + text + "' in the dialog", view != null);
        clickable(view).performClick();
        d.settle();
    }

    public static boolean dialogShows(String text) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() && find(dialog.getWindow().getDecorView(), text) != null;
    }

    /** A JSON post to the stand-in server, as the app sends to api.service.example. */
    public static JSONObject json(String path, Object body) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL("http://api.service.example" + path).openConnection();
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json");
            try (OutputStream os = c.getOutputStream()) {
                os.write(JSON.toJSONString(body).getBytes(StandardCharsets.UTF_8));
            }
            ByteArrayOutputStream bo = new ByteArrayOutputStream();
            try (InputStream in = c.getInputStream()) {
                in.transferTo(bo);
            }
            return JSON.parseObject(bo.toString("UTF-8"));
        } catch (Exception e) {
            throw new IllegalStateException(path, e);
        }
    }

    static View clickable(View view) {
        View v = view;
        while (v != null && !v.isClickable()) {
            v = v.getParent() instanceof View ? (View) v.getParent() : null;
        }
        return v == null ? view : v;
    }

    static View find(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    static void views(View root, int id, List<View> out) {
        if (root.getVisibility() != View.VISIBLE) {
            return;
        }
        if (root.getId() == id) {
            out.add(root);
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                views(group.getChildAt(i), id, out);
            }
        }
    }

    static void collect(View root, int id, List<String> out) {
        if (root.getVisibility() != View.VISIBLE) {
            return;
        }
        if (root.getId() == id && root instanceof TextView) {
            out.add(((TextView) root).getText().toString());
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), id, out);
            }
        }
    }
}
