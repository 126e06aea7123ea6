/*
 * Shows, hides and detects the soft keyboard through InputMethodManager, from a lazily created
 * singleton. showKeyboard focuses the field before asking for the keyboard. hideSoftInput needs a
 * window token and falls back from the given view to the focused view, then to the decor view, to
 * get one. isSoftShowing compares the visible window frame with the root view and hides the
 * keyboard as a side effect when it finds it up.
 */
package com.velrarex.jkjl_ter.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

/**
 * 软键盘显示、隐藏与状态判断
 */
public class SoftKeyBoardListener {

    private static SoftKeyBoardListener instance;

    private SoftKeyBoardListener() {
    }

    public static SoftKeyBoardListener get() {
        if (instance == null) {
            synchronized (SoftKeyBoardListener.class) {
                if (instance == null) {
                    instance = new SoftKeyBoardListener();
                }
            }
        }
        return instance;
    }

    /**
     * 弹出软键盘
     * The field takes focus first and the cursor goes to the end of its text.
     */
    public void showKeyboard(Activity activity, EditText editText) {
        if (activity == null || editText == null) {
            return;
        }
        // showSoftInput acts on the focused view, so the field must be made focusable and take
        // focus first; SHOW_IMPLICIT marks the request as not made explicitly by the user.
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        editText.setSelection(editText.getText().length());
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    /**
     * 隐藏软键盘
     */
    public void hideSoftInput(Activity activity, View view) {
        if (activity == null) {
            return;
        }
        // Every view in the window carries the same token, so the decor view works when nothing
        // has focus.
        if (view == null) {
            view = activity.getCurrentFocus();
        }
        if (view == null) {
            view = activity.getWindow().getDecorView();
        }
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * 判断软键盘是否弹起，弹起时收起
     * The keyboard counts as shown when it hides more than a quarter of the root view: the part
     * below the window's visible frame.
     */
    public boolean isSoftShowing(Activity activity) {
        if (activity == null || activity.getWindow() == null) {
            return false;
        }
        View decorView = activity.getWindow().getDecorView();
        int screenHeight = decorView.getHeight();
        // Before the first layout the root has height 0, which is treated as not showing.
        if (screenHeight <= 0) {
            return false;
        }
        Rect rect = new Rect();
        decorView.getWindowVisibleDisplayFrame(rect);
        // A root 2000 px tall whose visible frame ends at 1200 has 800 px covered, more than 500,
        // so the keyboard counts as shown.
        boolean showing = screenHeight - rect.bottom > screenHeight / 4;
        if (showing) {
            // This check hides the keyboard whenever it finds it up, so callers get true only
            // after the keyboard has been sent away.
            hideSoftInput(activity, activity.getCurrentFocus());
        }
        return showing;
    }
}
