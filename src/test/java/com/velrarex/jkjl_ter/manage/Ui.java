package com.velrarex.jkjl_ter.manage;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.velrarex.jkjl_ter.AppDriver;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertTrue;

/** What the manage tests read and tap besides AppDriver: the views of one id name, in list order. */
public class Ui {

    /** The texts of the views with this id name on the current screen, top to bottom. */
    public static List<String> texts(AppDriver d, String idName) {
        List<String> out = new ArrayList<>();
        for (View view : views(d, idName)) {
            if (view instanceof TextView) {
                out.add(((TextView) view).getText().toString());
            }
        }
        return out;
    }

    /** Taps the n-th (from 0) visible view with this id name, or the row around it. */
    public static void tapNth(AppDriver d, String idName, int n) {
        List<View> views = views(d, idName);
        assertTrue("no " + idName + " #" + n + " on\n" + d.screen(), views.size() > n);
        View v = views.get(n);
        while (!v.isClickable() && v.getParent() instanceof View) {
            v = (View) v.getParent();
        }
        v.performClick();
        d.settle();
    }

    static List<View> views(AppDriver d, String idName) {
        int id = d.current().getResources().getIdentifier(idName, "id", d.current().getPackageName());
        List<View> out = new ArrayList<>();
        views(d.root(), id, out);
        return out;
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
}
