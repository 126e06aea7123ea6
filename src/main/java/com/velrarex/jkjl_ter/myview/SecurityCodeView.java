/*
 * Lays boxes over a hidden EditText and copies the typed text into them, one character per box.
 * The number of boxes is the child count of ll_security_code, and the EditText is limited to that
 * many characters. Every text change repaints all the boxes through showCode and then notifies the
 * listener of a deletion or a full entry.
 */
package com.velrarex.jkjl_ter.myview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velrarex.jkjl_ter.R;

/**
 * 验证码输入框
 * One box per digit (six, the boxes in view_security_code), filled from a transparent EditText
 * laid over them. When every box holds a digit the listener's inputComplete() runs; deleting a
 * digit calls deleteContent(true).
 */
public class SecurityCodeView extends FrameLayout {

    private static final int COLOR_LINE = Color.parseColor("#DDDDDD");
    private static final int COLOR_FOCUS = Color.parseColor("#14A2F2");

    private EditText et_security_code;
    private TextView[] boxes;
    private InputCompleteListener inputCompleteListener;

    public SecurityCodeView(Context context) {
        this(context, null);
    }

    public SecurityCodeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SecurityCodeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.view_security_code, this, true);
        et_security_code = findViewById(R.id.et_security_code);
        LinearLayout ll_security_code = findViewById(R.id.ll_security_code);
        // Every child of ll_security_code must be a TextView, or the cast in the loop throws.
        boxes = new TextView[ll_security_code.getChildCount()];
        for (int i = 0; i < boxes.length; i++) {
            boxes[i] = (TextView) ll_security_code.getChildAt(i);
        }
        // The text can never be longer than the number of boxes.
        et_security_code.setFilters(new InputFilter[]{new InputFilter.LengthFilter(boxes.length)});
        et_security_code.addTextChangedListener(new TextWatcher() {
            // Holds the length just before each change, so afterTextChanged can tell a deletion
            // from an addition.
            private int before;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                before = s.length();
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                showCode();
                if (inputCompleteListener == null) {
                    return;
                }
                // Example: going from 6 characters to 5 reports a deletion. Any change that is not
                // shorter and reaches the full length, including replacing a full code with
                // another full code, reports a complete entry.
                if (s.length() < before) {
                    inputCompleteListener.deleteContent(true);
                } else if (s.length() == boxes.length) {
                    inputCompleteListener.inputComplete();
                }
            }
        });
        // Paints the starting state: all boxes empty and the first box outlined.
        showCode();
    }

    private void showCode() {
        String code = et_security_code.getText().toString();
        float density = getResources().getDisplayMetrics().density;
        for (int i = 0; i < boxes.length; i++) {
            boxes[i].setText(i < code.length() ? String.valueOf(code.charAt(i)) : "");
            // Each box gets a fresh drawable on every call: white with 4dp corners and a border at
            // least 1 px wide. Once every box is filled no box is blue, because the index never
            // equals the code length.
            GradientDrawable bg = new GradientDrawable();
            bg.setCornerRadius(4 * density);
            bg.setColor(Color.WHITE);
            // The box that takes the next digit is outlined in blue.
            bg.setStroke((int) Math.max(1, density), i == code.length() ? COLOR_FOCUS : COLOR_LINE);
            boxes[i].setBackground(bg);
        }
    }

    public void setInputCompleteListener(InputCompleteListener inputCompleteListener) {
        this.inputCompleteListener = inputCompleteListener;
    }

    /**
     * 获取输入的验证码
     */
    public String getEditContent() {
        // May return fewer characters than there are boxes.
        return et_security_code.getText().toString();
    }

    /**
     * inputComplete runs when the text reaches the full length. deleteContent is always called
     * with true.
     */
    public interface InputCompleteListener {

        void inputComplete();

        void deleteContent(boolean isDelete);
    }
}
