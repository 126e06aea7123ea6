/*
 * Holds UI helpers reached through a lazily created singleton. checkLoginEditType styles an input
 * by whether it has text. setAgreement turns the user agreement and privacy policy titles inside a
 * TextView's text into clickable links. Each link calls gotoActivity to open WebActivity with a
 * URL and a title.
 */
package com.velrarex.jkjl_ter.utils;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.TypedValue;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.velrarex.jkjl_ter.activity.WebActivity;

public class ViewUtils {

    private ViewUtils() {
    }

    private static ViewUtils instance;

    /**
     * Creates the instance on the first call; later calls return the same object.
     */
    public static ViewUtils get() {
        if (instance == null) {
            synchronized (ViewUtils.class) {
                if (instance == null) {
                    instance = new ViewUtils();
                }
            }
        }
        return instance;
    }

    /**
     * An empty field gets 15sp normal text and a field with text gets 20sp bold, so call this
     * again each time the text changes.
     */
    public void checkLoginEditType(EditText editText) {
        if (TextUtils.isEmpty(editText.getText().toString())) {
            editText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            editText.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        } else {
            editText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
            editText.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        }
    }

    /**
     * 设置用户协议
     */
    public void setAgreement(final Context context, TextView textView) {
        // The text must contain both "《用户协议》" and "《隐私政策》"; a missing title makes indexOf return
        // -1, and setSpan rejects that range.
        String content = textView.getText().toString();
        SpannableString spannableString = new SpannableString(content);
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                // Colors the link without an underline; the drawing defaults come first from the
                // super call.
                ds.setColor(Color.parseColor("#1DACF9"));
                ds.setUnderlineText(false);
            }

            @Override
            public void onClick(View widget) {
                Bundle bundle = new Bundle();
                bundle.putString("url", "https://agreement.example/h5/#/pages/index/xieyi?title=yhxy");
                bundle.putString("title", "服务协议");
                gotoActivity(context, WebActivity.class, bundle);
            }
        }, content.indexOf("《用户协议》"), content.indexOf("《用户协议》") + 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#1DACF9"));
                ds.setUnderlineText(false);
            }

            @Override
            public void onClick(View widget) {
                Bundle bundle = new Bundle();
                bundle.putString("url", "https://agreement.example/h5/#/pages/index/xieyi?title=yszc");
                bundle.putString("title", "隐私政策");
                gotoActivity(context, WebActivity.class, bundle);
            }
        }, content.indexOf("《隐私政策》"), content.indexOf("《隐私政策》") + 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // A transparent highlight hides the selection color that would otherwise show when a link
        // is pressed.
        textView.setHighlightColor(Color.TRANSPARENT);
        textView.setText(spannableString);
        // ClickableSpan only receives clicks when the TextView has LinkMovementMethod.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * 跳转到下一个页面 .
     *
     * @param mcontext
     * @param c
     * @param bundles
     */
    public void gotoActivity(Context mcontext, Class<?> c, Bundle bundles) {
        // The whole bundle goes in as a single extra under the key "data" and is not spread into
        // separate extras.
        Intent i = new Intent(mcontext, c);
        i.putExtra("data", bundles);
        mcontext.startActivity(i);
    }

    public interface Callback {
        void onCallback(Object obj);
    }
}
