package com.velrarex.jkjl_ter.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.NumberPicker;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velrarex.jkjl_ter.R;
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
public class DialogTimePicker extends Dialog {
    /**
     * These values are read only when onCreate runs, so set them before the dialog is first shown.
     */
    private String title = "";
    private String timeStr = "";

    @BindView(R.id.tv_title) TextView tv_title;
    @BindView(R.id.np_hour) NumberPicker np_hour;
    @BindView(R.id.np_minute) NumberPicker np_minute;

    public DialogTimePicker(Context context) {
        //1.通过style定义样式
        super(context, R.style.custom_dialog_bottom);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //2.判断点击空白及返回按钮是否可以关闭弹窗
        setCanceledOnTouchOutside(true);
        setCancelable(true);
        //3.设置布局文件
        Window dialogWindow = getWindow();
        View view = View.inflate(getContext(), R.layout.dialog_time_picker, null);
        dialogWindow.setContentView(view);
        dialogWindow.setGravity(Gravity.BOTTOM);
        //4.定义对话框宽高
        dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        //5.绑定butterknife
        ButterKnife.bind(this, view);
        //6.初始化
        initView();
    }

    private void initView() {
        if (LjUtils.isNotNull(title)) {
            tv_title.setVisibility(View.VISIBLE);
            tv_title.setText(title);
        } else {
            tv_title.setVisibility(View.GONE);
        }
        initTime();
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface arg0) {
                DialogHelper.destroyTimePicker();
            }
        });
    }

    private void initTime() {
        NumberPicker.Formatter formatter = new NumberPicker.Formatter() {
            @Override
            public String format(int value) {
                return LjUtils.liangwei_v(value);
            }
        };
        np_hour.setMinValue(0);
        np_hour.setMaxValue(23);
        np_hour.setFormatter(formatter);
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
            String[] parts = timeStr.trim().split(":");
            if (parts.length >= 2) {
                int h = LjUtils.getInteger(parts[0], -1);
                int m = LjUtils.getInteger(parts[1], -1);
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

    private OnInterfaceListener listener;
    public void setTitle(String title) { this.title = title; }
    public void setTimeStr(String timeStr) { this.timeStr = timeStr; }
    public void setInterfaceListener(OnInterfaceListener listener){
        this.listener = listener;
    }
}
