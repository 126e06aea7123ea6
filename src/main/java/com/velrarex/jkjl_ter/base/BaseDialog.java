package com.velrarex.jkjl_ter.base;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.velrarex.jkjl_ter.utils.LjUtils;

/**
 * Dialog built from a subclass layout, full width and as high as its content. onCreate applies
 * style, shows the layout at gravity (Gravity.NO_GRAVITY keeps the theme's place), binds its views,
 * hooks onDismissed and then calls initView.
 */
public abstract class BaseDialog extends Dialog {

    protected abstract void initView();

    /**
     * Runs on every dismiss; the app's dialogs clear their DialogHelper slot here.
     */
    protected abstract void onDismissed();

    private int layoutId;
    private int gravity;
    /**
     * 2: neither back nor an outside tap closes the dialog. 1: back closes it, outside taps do
     * not. Anything else: both close it. Read in onCreate, so set it before the first show.
     */
    protected int style = 0;

    public BaseDialog(Context context, int themeResId, int layoutId, int gravity) {
        super(context, themeResId);
        this.layoutId = layoutId;
        this.gravity = gravity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (style == 2) {
            setCanceledOnTouchOutside(false);
            setCancelable(false);
        } else if (style == 1) {
            setCanceledOnTouchOutside(false);
            setCancelable(true);
        } else {
            setCanceledOnTouchOutside(true);
            setCancelable(true);
        }
        Window window = getWindow();
        View view = View.inflate(getContext(), layoutId, null);
        window.setContentView(view);
        if (gravity != Gravity.NO_GRAVITY) {
            window.setGravity(gravity);
        }
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Binding must come after setContentView so the views exist, and initView needs them.
        ButterKnife.bind(this, view);
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                onDismissed();
            }
        });
        initView();
    }

    /**
     * Shows text in view, or hides the view when text is empty.
     */
    protected static void showText(TextView view, String text) {
        if (LjUtils.isNotNull(text)) {
            view.setVisibility(View.VISIBLE);
            view.setText(text);
        } else {
            view.setVisibility(View.GONE);
        }
    }
}
