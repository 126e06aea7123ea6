/*
 * Shows a dialog with a date picker and a 24-hour time picker, seeded from dateStr, and reports
 * the chosen value through OnInterfaceListener as year-month-day hour:minute:00. Callers set the
 * title, subtitle, dateStr and listener before the first show, because onCreate inflates the
 * layout, binds the views and runs initView, which reads those fields only once. initDate sizes
 * both pickers, narrows each inner NumberPicker column through findNumberPicker and resizePikcer,
 * and thins their dividers by reflection. Every dismissal, whatever its cause, ends in
 * DialogHelper.destroyPicker through the dismiss listener.
 */
package com.velrarex.jkjl_ter.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.DatePicker;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;
import android.widget.TimePicker;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalvirex.baseproject.utils.UIUtils;
import com.velrarex.jkjl_ter.R;
import com.velrarex.jkjl_ter.utils.DateUtils;
import com.velrarex.jkjl_ter.utils.DialogHelper;
import com.velrarex.jkjl_ter.utils.LjUtils;
import com.velrarex.jkjl_ter.utils.ParamsUtils;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 *  <pre>
 *      日期时间选择
 *  </pre>
 */
public class DialogDateTimePicker extends Dialog {
    private String title = "";
    private String subtitle = "";
    /**
     * Empty means now: initDate replaces it with the current time formatted as yyyy-MM-dd
     * HH:mm:ss. A value set by a caller must follow that same pattern, because DateUtils parses it
     * with it.
     */
    private String dateStr = "";

    @BindView(R.id.tv_title) TextView tv_title;
    @BindView(R.id.tv_current_date) TextView tv_current_date;
    @BindView(R.id.date_picker) DatePicker date_picker;
    @BindView(R.id.timer_picker) TimePicker timer_picker;

    public DialogDateTimePicker(Context context) {
        //1.通过style定义样式
        super(context, R.style.custom_dialog_warning);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //2.判断点击空白及返回按钮是否可以关闭弹窗
        setCanceledOnTouchOutside(true);
        // Back press and outside taps both cancel the dialog, which dismisses it and so fires the
        // dismiss listener set in initView, but neither one calls listener.onCancel.
        setCancelable(true);
        //3.设置布局文件
        Window dialogWindow = getWindow();
        View view = View.inflate(getContext(), R.layout.dialog_date_time_picker, null);
        dialogWindow.setContentView(view);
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
        initDate();
        // Runs on every dismissal path, including the layout tap, the cancel button, the back key
        // and an outside touch.
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface arg0) {
                DialogHelper.destroyPicker();
            }
        });
    }

    @OnClick({R.id.layout, R.id.inter, R.id.tv_confirm, R.id.tv_cancel})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.layout:
                dismiss();
                break;
            case R.id.inter:
                break;
            // This branch does not call dismiss, so the dialog stays showing after onConfirm
            // unless the listener closes it.
            case R.id.tv_confirm:
                String year = date_picker.getYear() + "";
                // DatePicker months are zero-based, so index 0 becomes 1 before liangwei_v.
                // Seconds are always sent as "00" because the time picker has no seconds column,
                // so any seconds in dateStr are dropped.
                String month = LjUtils.liangwei_v(date_picker.getMonth() + 1);
                String day = LjUtils.liangwei_v(date_picker.getDayOfMonth());
                String date = year + "-" + month + "-" + day;
                String hour = LjUtils.liangwei_v(timer_picker.getHour());
                String minute = LjUtils.liangwei_v(timer_picker.getMinute());
                String second = "00";
                String time = hour + ":" + minute + ":" + second;
                if (listener != null) {
                    listener.onConfirm(date + " " + time);
                }
                break;
            case R.id.tv_cancel:
                // Dismiss runs before onCancel, so destroyPicker has already been called when the
                // listener hears of the cancel.
                dismiss();
                if (listener != null) {
                    listener.onCancel();
                }
                break;
        }
    }

    /**********************************************按钮点击回调**********************************************/
    public interface OnInterfaceListener {
        void onConfirm(String date);
        void onCancel();
    }

    private OnInterfaceListener listener;
    public void setTitle(String title) { this.title = title; }
    public void setSubtitle(String subtitle) { this.subtitle = subtitle; }
    public void setDateStr(String dateStr) { this.dateStr = dateStr; }
    public void setInterfaceListener(OnInterfaceListener listener){
        this.listener = listener;
    }

    private void initDate() {
        ParamsUtils.get().layoutParams(date_picker, ViewGroup.LayoutParams.WRAP_CONTENT, UIUtils.dip2px(150));
        ParamsUtils.get().layoutParams(timer_picker, ViewGroup.LayoutParams.WRAP_CONTENT, UIUtils.dip2px(150));
        // Each picker column gets one tenth of the screen width less 64dp. For example, a width of
        // 1080 px at a density where 64dp is 192 px gives (1080 - 192) / 10 = 88 px per column.
        resizePikcer(date_picker, (UIUtils.width - UIUtils.dip2px(64)) / 10);
        resizePikcer(timer_picker, (UIUtils.width - UIUtils.dip2px(64)) / 10);

        if (LjUtils.isNull(dateStr)) {
            dateStr = DateUtils.getDate("yyyy-MM-dd HH:mm:ss");
        }
        if (LjUtils.isNotNull(subtitle)) {
            tv_current_date.setText(subtitle);
        } else {
            String format = "yyyy-MM-dd HH:mm:ss";
            // Parses dateStr and formats it back with the same pattern, so the header shows
            // dateStr as DateUtils reads it.
            String dataTemp = DateUtils.getDate(format, DateUtils.getDate(format, dateStr));
            tv_current_date.setText(dataTemp);
        }
        // The pickers are seeded from these millis, so dateStr must parse with this pattern. The
        // calendar view is hidden and init gets a null listener, so changes are read only when
        // confirm is pressed.
        long time = DateUtils.getTime("yyyy-MM-dd HH:mm:ss", dateStr);
        date_picker.setCalendarViewShown(false);
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        date_picker.init(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH), null);
        timer_picker.setIs24HourView(true);
        timer_picker.setCurrentHour(calendar.get(Calendar.HOUR_OF_DAY));
        timer_picker.setCurrentMinute(calendar.get(Calendar.MINUTE));
    }

    /**
     * Gives every NumberPicker column found inside the DatePicker or TimePicker width w,
     * wrap-content height and a thinner divider.
     */
    private void resizePikcer(FrameLayout tp, int w) {
        List<NumberPicker> npList = findNumberPicker(tp);
        for (NumberPicker np : npList) {
            ParamsUtils.get().layoutParams(np, w, ViewGroup.LayoutParams.WRAP_CONTENT);
            setNumberPickerDivider(np);
        }
    }

    // 通过反射修改 NumberPicker 分割线高度
    private void setNumberPickerDivider(NumberPicker np) {
        Field[] pickerFields = NumberPicker.class.getDeclaredFields();
        for (Field pf : pickerFields) {
            // Only the first field with this name is changed. If NumberPicker declares no such
            // field, the loop finds nothing and the divider keeps its height; an access failure is
            // only printed.
            if (pf.getName().equals("mSelectionDividerHeight")) {
                pf.setAccessible(true);
                try {
                    pf.set(np, UIUtils.dip2px(1));
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                }
                break;
            }
        }
    }

    /**
     * Collects the NumberPicker children of viewGroup, descending only into LinearLayout children.
     * The first LinearLayout subtree that holds any NumberPicker is returned at once, dropping
     * pickers gathered so far at this level, and a null group gives an empty list.
     */
    private List<NumberPicker> findNumberPicker(ViewGroup viewGroup) {
        List<NumberPicker> npList = new ArrayList<>();
        if (null != viewGroup) {
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                View child = viewGroup.getChildAt(i);
                if (child instanceof NumberPicker) {
                    npList.add((NumberPicker) child);
                } else if (child instanceof LinearLayout) {
                    List<NumberPicker> result = findNumberPicker((ViewGroup) child);
                    if (result.size() > 0) {
                        return result;
                    }
                }
            }
        }
        return npList;
    }
}
