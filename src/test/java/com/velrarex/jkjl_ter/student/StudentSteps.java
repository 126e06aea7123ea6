package com.velrarex.jkjl_ter.student;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.velrarex.jkjl_ter.AppDriver;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.TimeUnit;

/** Steps the student tests share: waiting for a reply, rows, dialogs, the popup and the server. */
class StudentSteps {

    static final String API = "/jljl/api/myStudent/";

    /** Lets the app run until the screen shows text (network replies can take a few settles). */
    static void waitFor(AppDriver d, String text) {
        for (int i = 0; i < 20 && !d.screen().contains(text); i++) {
            d.settle();
        }
        if (!d.screen().contains(text)) {
            throw new AssertionError("no '" + text + "' on\n" + d.screen());
        }
    }

    static void settle(AppDriver d, int times) {
        for (int i = 0; i < times; i++) {
            d.settle();
        }
    }

    /** Lets time pass on the main looper (for what the app posts with a delay), then settles. */
    static void later(AppDriver d, long millis) {
        ShadowLooper.idleMainLooper(millis, TimeUnit.MILLISECONDS);
        d.settle();
    }

    /** The view named idName inside the list row that shows text. */
    static View inRow(AppDriver d, String text, String idName) {
        View label = withText(d.current().getWindow().getDecorView(), text);
        if (label == null) throw new AssertionError("no row '" + text + "' on\n" + d.screen());
        int id = d.current().getResources().getIdentifier(idName, "id", d.current().getPackageName());
        for (View v = label; v.getParent() instanceof View; v = (View) v.getParent()) {
            View found = v.findViewById(id);
            if (found != null) return found;
        }
        throw new AssertionError("no '" + idName + "' in the row of '" + text + "'");
    }

    static View withText(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) return null;
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return view;
        if (view instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) view;
            for (int i = 0; i < g.getChildCount(); i++) {
                View found = withText(g.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    static void tapRow(AppDriver d, String text, String idName) {
        inRow(d, text, idName).performClick();
        d.settle();
    }

    static void search(AppDriver d, String text) {
        EditText et = (EditText) d.find("et_search");
        et.setText(text);
        et.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        d.settle();
    }

    static Dialog dialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog == null || !dialog.isShowing()) throw new AssertionError("no dialog showing");
        return dialog;
    }

    static String dialogText() {
        StringBuilder sb = new StringBuilder();
        texts(dialog().getWindow().getDecorView(), sb);
        return sb.toString();
    }

    private static void texts(View view, StringBuilder sb) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) sb.append('[').append(((TextView) view).getText()).append("] ");
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts(((ViewGroup) view).getChildAt(i), sb);
        }
    }

    static View inDialog(String idName) {
        Dialog dialog = dialog();
        int id = dialog.getContext().getResources().getIdentifier(idName, "id", dialog.getContext().getPackageName());
        View v = dialog.findViewById(id);
        if (v == null) throw new AssertionError("no '" + idName + "' in the dialog");
        return v;
    }

    static void tapInDialog(AppDriver d, String idName) {
        inDialog(idName).performClick();
        d.settle();
    }

    /** Taps the item of the dialog showing text (the nearest view that takes the tap). */
    static void pickInDialog(AppDriver d, String text) {
        View v = withText(dialog().getWindow().getDecorView(), text);
        if (v == null) throw new AssertionError("no '" + text + "' in the dialog: " + dialogText());
        while (!v.performClick() && v.getParent() instanceof View) {
            v = (View) v.getParent();
        }
        d.settle();
    }

    /** Picks the item at position of the popup list showing now (PopupKemuList). */
    static void pickInPopup(AppDriver d, int position) {
        PopupWindow popup = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        if (popup == null || !popup.isShowing()) throw new AssertionError("no popup showing");
        ListView list = popup.getContentView().findViewById(d.current().getResources()
                .getIdentifier("list_view", "id", d.current().getPackageName()));
        list.performItemClick(list.getChildAt(position), position, position);
        d.settle();
    }


    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    static boolean toastShown(String text) {
        return ShadowToast.showedToast(text);
    }

    /** A student of the logged-in coach, put on the server directly (form post). */
    static int addStudent(int jlId, String name, String phone, String idNumber, int subject) {
        JSONObject reply = AppDriver.post(API + "addStudent", "jlId=" + jlId + "&name=" + enc(name) + "&phone=" + phone
                + "&idNumber=" + idNumber + "&subject=" + subject + "&driverLicense=C1");
        if (reply.getIntValue("code") != 0) throw new AssertionError(reply.toJSONString());
        return reply.getIntValue("data");
    }

    /** The server's copy of a student of the coach, or null. */
    static JSONObject student(int jlId, int id) {
        for (Object o : AppDriver.post(API + "getStuAllList", "jlId=" + jlId).getJSONArray("list")) {
            JSONObject row = (JSONObject) o;
            if (row.getIntValue("id") == id) return row;
        }
        return null;
    }

    static String enc(String s) {
        return URLEncoder.encode(s, StandardCharsets.UTF_8);
    }

    /** An 18-digit ID number with a right check character; serial (0-999) is its sequence part. */
    static String idNumber(int serial) {
        String base = "11010519900101" + String.format("%03d", serial % 1000);
        int[] w = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
        int sum = 0;
        for (int i = 0; i < 17; i++) sum += (base.charAt(i) - '0') * w[i];
        return base + "10X98765432".charAt(sum % 11);
    }
}
