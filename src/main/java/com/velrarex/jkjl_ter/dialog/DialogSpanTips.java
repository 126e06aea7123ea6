package com.velrarex.jkjl_ter.dialog;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;

import com.velrarex.jkjl_ter.R;
import com.velrarex.jkjl_ter.utils.DialogHelper;
import com.velrarex.jkjl_ter.utils.LjUtils;

/**
 *  <pre>
 *      多行富文本+双按钮框
 *  </pre>
 * DialogTips in its own layout whose message colours the words of showText and may be centred.
 */
public class DialogSpanTips extends DialogTips {
    /**
     * These values are read only when onCreate runs, so set them before the dialog is first shown.
     */
    private String message = "";
    private String[] color = new String[]{};
    private String showText = "";
    private boolean center = false;

    public DialogSpanTips(Context context) {
        //1.通过style定义样式
        super(context, 0, R.layout.dialog_span_tips);
    }

    @Override
    protected void initView() {
        super.initView();
        tv_message.setGravity(center ? Gravity.CENTER : Gravity.START);
        if (LjUtils.isNotNull(message)) {
            tv_message.setText(getSpan(message));
        }
    }

    @Override
    protected void onDismissed() {
        DialogHelper.destroySpanTips();
    }

    /**
     * showText holds the words to colour, separated by ",". Word i takes color[i] (the last colour
     * when there are fewer colours than words), and every place it appears in the message is
     * coloured. A colour that Color.parseColor rejects leaves its word as it is.
     */
    private CharSequence getSpan(String msg) {
        SpannableString span = new SpannableString(msg);
        if (LjUtils.isNull(showText) || color == null || color.length == 0) {
            return span;
        }
        String[] words = showText.split(",");
        for (int i = 0; i < words.length; i++) {
            String word = words[i];
            if (LjUtils.isNull(word)) {
                continue;
            }
            int value;
            try {
                value = Color.parseColor(color[Math.min(i, color.length - 1)]);
            } catch (IllegalArgumentException e) {
                continue;
            }
            int start = msg.indexOf(word);
            while (start >= 0) {
                span.setSpan(new ForegroundColorSpan(value), start, start + word.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                start = msg.indexOf(word, start + word.length());
            }
        }
        return span;
    }

    public void setMessage(String message, String[] color, String showText, boolean center) {
        this.message = message;
        this.color = color;
        this.showText = showText;
        this.center = center;
    }
}
