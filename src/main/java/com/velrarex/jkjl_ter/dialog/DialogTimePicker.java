/*
 * Bottom dialog where the user picks an hour and a minute on two number wheels, and the chosen
 * time goes to a listener. The title and starting time are read only when initView runs: it shows
 * the title, then initTime sets the wheel ranges and opens them on the starting time. Confirm
 * reports the time and leaves the dialog open. Cancel and a tap on the backdrop close it, and
 * every close ends in onDismissed.
 */
package com.velrarex.jkjl_ter.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.NumberPicker;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.velrarex.jkjl_ter.R;
import com.velrarex.jkjl_ter.base.BaseDialog;
import com.velrarex.jkjl_ter.utils.DialogHelper;
import com.velrarex.jkjl_ter.utils.LjUtils;

import java.util.Calendar;

/**
 *  <pre>
 *      底部时间选择
 *  </pre>
 * The result is "HH:mm" on the 24-hour clock. Confirm does not dismiss: callers check the time and
 * close the picker through DialogHelper.dismissTimePicker when they accept it.
 */
public class DialogTimePicker extends BaseDialog {
    private String title = "";
    private String timeStr = "";

    @BindView(R.id.tv_title) TextView tv_title;
    @BindView(R.id.np_hour) NumberPicker np_hour;
    @BindView(R.id.np_minute) NumberPicker np_minute;

    public DialogTimePicker(Context context) {
        //1.通过style定义样式
        super(context, R.style.custom_dialog_bottom, R.layout.dialog_time_picker, Gravity.BOTTOM);
    }

    @Override
    protected void initView() {
        showText(tv_title, title);
        initTime();
    }

    @Override
    protected void onDismissed() {
        // Runs on every close, whether by cancel, the backdrop or a caller, so the helper hears of
        // each one.
        DialogHelper.destroyTimePicker();
    }

    private void initTime() {
        NumberPicker.Formatter formatter = new NumberPicker.Formatter() {
            @Override
            public String format(int value) {
                return LjUtils.liangwei_v(value);
            }
        };
        // Hours 0–23 and minutes 0–59 match the checks on the parsed time below, so setValue never
        // gets a value outside a wheel's range.
        np_hour.setMinValue(0);
        np_hour.setMaxValue(23);
        np_hour.setFormatter(formatter);
        // Blocks focus on the wheel's inner text field, so values are chosen by scrolling and
        // can't be typed.
        np_hour.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        np_minute.setMinValue(0);
        np_minute.setMaxValue(59);
        np_minute.setFormatter(formatter);
        np_minute.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);

        // "HH:mm" (or "H:mm") opens on that time; empty or other text opens on the current time.
        Calendar calendar = Calendar.getInstance();
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        int minute = calendar.get(Calendar.MINUTE);
        if (LjUtils.isNotNull(timeStr)) {
            // For example, " 08:30:00 " trims and splits into three parts, and only the first two
            // are used, giving 8 and 30.
            String[] parts = timeStr.trim().split(":");
            if (parts.length >= 2) {
                int h = LjUtils.getInteger(parts[0], -1);
                int m = LjUtils.getInteger(parts[1], -1);
                // A value outside these ranges, such as 25 in "25:10", fails this check, and the
                // wheels keep the current time.
                if (h >= 0 && h <= 23 && m >= 0 && m <= 59) {
                    hour = h;
                    minute = m;
                }
            }
        }
        np_hour.setValue(hour);
        np_minute.setValue(minute);
    }

    /**
     * Clicks on inter are swallowed so taps inside the panel do not reach layout.
     */
    @OnClick({R.id.layout, R.id.inter, R.id.tv_confirm, R.id.tv_cancel})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.layout:
                // A tap on the backdrop closes the dialog without telling the listener, unlike
                // cancel.
                dismiss();
                break;
            case R.id.inter:
                break;
            case R.id.tv_confirm:
                String time = LjUtils.liangwei_v(np_hour.getValue()) + ":" + LjUtils.liangwei_v(np_minute.getValue());
                if (listener != null) {
                    listener.onConfirm(time);
                }
                break;
            case R.id.tv_cancel:
                // The dialog is dismissed before onCancel, so the listener runs after the close
                // has begun.
                dismiss();
                if (listener != null) {
                    listener.onCancel();
                }
                break;
        }
    }

    /**********************************************按钮点击回调**********************************************/
    public interface OnInterfaceListener {
        void onConfirm(String time);
        void onCancel();
    }

    /**
     * Null until it is set. Every callback checks it, so a picker with no listener still opens and
     * closes.
     */
    private OnInterfaceListener listener;
    public void setTitle(String title) { this.title = title; }
    public void setTimeStr(String timeStr) { this.timeStr = timeStr; }
    public void setInterfaceListener(OnInterfaceListener listener){
        this.listener = listener;
    }
}
