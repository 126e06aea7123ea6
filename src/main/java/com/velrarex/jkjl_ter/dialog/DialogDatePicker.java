/*
 * Bottom sheet with year, month and day wheels that builds a date string from their values. The
 * caller sets title, subtitle, starting date, hidden wheels and listener, then shows the dialog.
 * BaseDialog's onCreate calls initView, which parses the starting date, fills the wheels and
 * attaches one change listener. That listener keeps the day range right for the month and
 * refreshes the header. Cancel closes and reports; a tap outside closes silently; confirm only
 * reports the current result.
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

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 *  <pre>
 *      底部日期选择
 *  </pre>
 * The result is "yyyy-MM-dd", or "yyyy-MM" with the days hidden, or "yyyy" with the month hidden
 * too. Confirm does not dismiss: callers check the date and close the picker through
 * DialogHelper.dismissDatePicker when they accept it.
 */
public class DialogDatePicker extends BaseDialog {

    /**
     * Allowed years: a parsed year outside this range is clamped, so "1900-05-01" opens on 1950.
     */
    private static final int MIN_YEAR = 1950;
    private static final int MAX_YEAR = 2100;

    /**
     * title and dateStr are read once in initView, which runs at the first show, so set them
     * before that; subtitle, hideDays and hideMonth are also read on each header refresh.
     */
    private String title = "";
    private String subtitle = "";
    private String dateStr = "";
    private boolean hideDays = false;
    private boolean hideMonth = false;

    @BindView(R.id.tv_title) TextView tv_title;
    @BindView(R.id.tv_current_date) TextView tv_current_date;
    @BindView(R.id.np_year) NumberPicker np_year;
    @BindView(R.id.np_month) NumberPicker np_month;
    @BindView(R.id.np_day) NumberPicker np_day;

    public DialogDatePicker(Context context) {
        //1.通过style定义样式
        super(context, R.style.custom_dialog_bottom, R.layout.dialog_date_picker, Gravity.BOTTOM);
    }

    @Override
    protected void initView() {
        showText(tv_title, title);
        initDate();
    }

    @Override
    protected void onDismissed() {
        DialogHelper.destroyDatePicker();
    }

    private void initDate() {
        Calendar calendar = parseDate(dateStr);
        // Clamp to the wheel range, e.g. 2150 becomes 2100 and 1949 becomes 1950.
        int year = Math.max(MIN_YEAR, Math.min(MAX_YEAR, calendar.get(Calendar.YEAR)));

        np_year.setMinValue(MIN_YEAR);
        np_year.setMaxValue(MAX_YEAR);
        np_year.setValue(year);
        // Only the year wheel is stopped from wrapping, so it halts at 1950 and 2100 instead of
        // jumping between them.
        np_year.setWrapSelectorWheel(false);
        np_month.setMinValue(1);
        np_month.setMaxValue(12);
        // Calendar.MONTH counts from 0, the wheel from 1.
        np_month.setValue(calendar.get(Calendar.MONTH) + 1);
        np_day.setMinValue(1);
        // The day range follows the starting month before the day is set, e.g. "2024-02-10" gives
        // a wheel of 1 to 29.
        np_day.setMaxValue(daysOfMonth(year, np_month.getValue()));
        np_day.setValue(calendar.get(Calendar.DAY_OF_MONTH));
        // Blocking descendant focus keeps each wheel's inner text field from taking focus, so
        // values are scrolled, not typed.
        np_year.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        np_month.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        np_day.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);

        // Hiding the month always hides the days as well.
        np_month.setVisibility(hideMonth ? View.GONE : View.VISIBLE);
        np_day.setVisibility(hideMonth || hideDays ? View.GONE : View.VISIBLE);

        // Shared by all three wheels; a day change runs it too, which leaves the range as it is
        // and just refreshes the header.
        NumberPicker.OnValueChangeListener change = new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                // A day past the end of the new month is pulled back, e.g. 31 becomes 30 in April.
                int max = daysOfMonth(np_year.getValue(), np_month.getValue());
                if (np_day.getValue() > max) {
                    np_day.setValue(max);
                }
                // The maximum is raised again for a longer month, e.g. back to 31 when moving from
                // April to May.
                np_day.setMaxValue(max);
                showCurrent();
            }
        };
        np_year.setOnValueChangedListener(change);
        np_month.setOnValueChangedListener(change);
        np_day.setOnValueChangedListener(change);
        showCurrent();
    }

    /**
     * A subtitle stays fixed in the header; without one the header follows the picked date.
     */
    private void showCurrent() {
        if (LjUtils.isNotNull(subtitle)) {
            tv_current_date.setText(subtitle);
        } else {
            tv_current_date.setText(getResult());
        }
    }

    private String getResult() {
        String year = np_year.getValue() + "";
        if (hideMonth) {
            return year;
        }
        String month = LjUtils.liangwei_v(np_month.getValue());
        if (hideDays) {
            return year + "-" + month;
        }
        return year + "-" + month + "-" + LjUtils.liangwei_v(np_day.getValue());
    }

    /**
     * Reads "yyyy-MM-dd", "yyyy-MM" or "yyyy". Empty or other text starts from today.
     */
    private Calendar parseDate(String str) {
        // Starts from now, the fallback for empty or unreadable text.
        Calendar calendar = Calendar.getInstance();
        if (LjUtils.isNull(str)) {
            return calendar;
        }
        // Longest pattern first: parse(String) only needs the start of the text to match, so
        // "yyyy" alone would accept "2024-05-10" as just 2024.
        String[] formats = {"yyyy-MM-dd", "yyyy-MM", "yyyy"};
        for (String format : formats) {
            SimpleDateFormat sdf = new SimpleDateFormat(format, Locale.CHINA);
            // Non-lenient, so "2024-13-01" fails the full patterns instead of rolling into the
            // next year; it then matches "yyyy" and opens on January 1, 2024.
            sdf.setLenient(false);
            try {
                calendar.setTime(sdf.parse(str.trim()));
                return calendar;
            } catch (ParseException e) {
                // try the next, shorter pattern
            }
        }
        // No pattern matched, so today is kept.
        return calendar;
    }

    private int daysOfMonth(int year, int month) {
        Calendar calendar = Calendar.getInstance();
        // Clearing drops the current time; month is 1-based here, hence month - 1, e.g. (2023, 2)
        // gives 28.
        calendar.clear();
        calendar.set(year, month - 1, 1);
        return calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    /**
     * Clicks on inter are swallowed so taps inside the panel do not reach layout.
     */
    @OnClick({R.id.layout, R.id.inter, R.id.tv_confirm, R.id.tv_cancel})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.layout:
                // An outside tap closes without telling the listener; only the cancel button calls
                // onCancel.
                dismiss();
                break;
            case R.id.inter:
                break;
            case R.id.tv_confirm:
                // The dialog stays open; a caller rejecting the date can leave it up for another
                // pick.
                if (listener != null) {
                    listener.onConfirm(getResult());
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
        void onConfirm(String date);
        void onCancel();
    }

    /**
     * May stay null; the buttons then only close or do nothing.
     */
    private OnInterfaceListener listener;
    public void setTitle(String title) { this.title = title; }
    public void setSubtitle(String subtitle) { this.subtitle = subtitle; }
    public void setDateStr(String dateStr) { this.dateStr = dateStr; }
    public void setHideDays(boolean hideDays) { this.hideDays = hideDays; }
    public void setHideMonth(boolean hideMonth) { this.hideMonth = hideMonth; }
    public void setInterfaceListener(OnInterfaceListener listener){
        this.listener = listener;
    }
}
