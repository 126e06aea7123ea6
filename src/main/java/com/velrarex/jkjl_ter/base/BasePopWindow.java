/*
 * Shows a full-screen, focusable PopupWindow built from a layout the subclass supplies, and keeps
 * a callback object of type T for subclasses to use. initPopupWindow must run first: it stores the
 * context and listener, inflates the layout, sizes the window, then calls initView and addListener
 * in that order. showPpw relies on the context and content view that initPopupWindow stored.
 */
package com.velrarex.jkjl_ter.base;

import android.app.Activity;
import android.content.Context;
import androidx.annotation.LayoutRes;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.velrarex.jkjl_ter.R;

public abstract class BasePopWindow<T> extends PopupWindow {

    /**
     * Receives the inflated content view once, inside initPopupWindow, before addListener runs.
     */
    protected abstract void initView(View popView);

    protected abstract int setLayoutId();

    /**
     * Setting this false before initPopupWindow means the touch handler is never installed;
     * setting it false afterwards leaves the handler in place but makes it return false, so
     * touches pass through.
     */
    private boolean cancelOnTouchOutside = true;
    private T listener;
    private View contentView;
    private Context context;

    public void initPopupWindow(Context context, T listener) {
        this.context = context;
        this.listener = listener;
        // The layout is inflated with a null parent, so its root's own layout params are not
        // applied; the MATCH_PARENT calls below size the window instead.
        contentView = LayoutInflater.from(context).inflate(setLayoutId(), null);
        setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        setHeight(WindowManager.LayoutParams.MATCH_PARENT);
        setContentView(contentView);
        setFocusable(true);
        setOutsideTouchable(true);
        initView(contentView);
        addListener();
        if (cancelOnTouchOutside) {
            contentView.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    if (cancelOnTouchOutside) {
                        // dismiss when the touch is released outside the pop_layout bounds
                        int height = contentView.findViewById(R.id.pop_layout).getTop();
                        int y = (int) event.getY();
                        int bottom = contentView.findViewById(R.id.pop_layout).getBottom();
                        int x = (int) event.getX();
                        int r = contentView.findViewById(R.id.pop_layout).getRight();
                        int l = contentView.findViewById(R.id.pop_layout).getLeft();
                        if (event.getAction() == MotionEvent.ACTION_UP) {
                            if (y < height || y > bottom || x > r || x < l) {
                                dismiss();
                            }
                        }
                    } else {
                        return false;
                    }
                    // While the flag is on, every event that reaches this listener is consumed,
                    // including the downs and moves that never dismiss.
                    return true;
                }
            });
        }
    }

    /**
     * Returns null until initPopupWindow has stored a context.
     */
    public Context getContext() {
        return context;
    }

    /**
     * Needs initPopupWindow first. The anchor is the activity's decor view; when the context is not
     * an activity, the parentId layout is inflated fresh to serve as the anchor. The window is
     * placed at the bottom with zero offsets.
     */
    public void showPpw(@LayoutRes int parentId) {
        View parent = context instanceof Activity
                ? ((Activity) context).getWindow().getDecorView()
                : LayoutInflater.from(contentView.getContext()).inflate(parentId, null);
        showAtLocation(parent, Gravity.BOTTOM, 0, 0);
    }

    public T getListener() {
        return listener;
    }

    public void setListener(T listener) {
        this.listener = listener;
    }

    /**
     * Empty hook that initPopupWindow calls once, after initView.
     */
    protected void addListener() {
    }

    public void setCancelOnTouchOutside(boolean cancelOnTouchOutside) {
        this.cancelOnTouchOutside = cancelOnTouchOutside;
    }
}
