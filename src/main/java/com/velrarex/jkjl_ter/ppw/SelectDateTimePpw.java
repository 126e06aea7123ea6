/*
 * Popup for choosing a date and time, returned as epoch milliseconds. Five fields hold the current
 * choice, with the month kept 1-based. initData and both picker change callbacks update those
 * fields and rebuild the title text in the form "yyyy年MM月dd日HH:mm". On OK the title text is parsed
 * back with the same pattern, so the title is the only source of the returned value. The buttons
 * are wired in initView only if a listener already exists, and initData needs the views found by
 * initView.
 */
package com.velrarex.jkjl_ter.ppw;

import android.view.View;
import android.widget.DatePicker;
import android.widget.TextView;
import android.widget.TimePicker;

import com.velrarex.jkjl_ter.R;
import com.velrarex.jkjl_ter.base.BasePopWindow;

import java.text.ParseException;
import java.text.SimpleDateFormat;

public class SelectDateTimePpw extends BasePopWindow<SelectDateTimePpw.MyOnClickListener>
        implements View.OnClickListener, DatePicker.OnDateChangedListener, TimePicker.OnTimeChangedListener {

    public interface MyOnClickListener{
        /**
         * @param millionSeconds    当单击确定时，选择的时间
         */
        void onSelectDateTimeOkClick(View view, long millionSeconds);
        void onSelectDateTimeCancelClick();
    }

    private TextView ppw_tv_title;
    private DatePicker ppw_datePicker;
    private TimePicker ppw_timePicker;
    private TextView ppw_tvBtn_cancel;
    private TextView ppw_tvBtn_ok;

    /**
     * These mirror the pickers. monthOfYear is 1..12, unlike the pickers' 0-based month.
     */
    private int year;
    private int monthOfYear;
    private int dayOfMonth;
    private int hourOfDay;
    private int minute;



    @Override
    protected int setLayoutId() {
        return R.layout.ppw_select_date_time;
    }

    @Override
    protected void initView(View contentView) {
        ppw_tv_title = (TextView) contentView.findViewById(R.id.ppw_tv_title);
        ppw_tvBtn_cancel = (TextView) contentView.findViewById(R.id.ppw_tvBtn_cancel);
        ppw_tvBtn_ok = (TextView) contentView.findViewById(R.id.ppw_tvBtn_ok);
        ppw_datePicker = (DatePicker) contentView.findViewById(R.id.ppw_datePicker);
        ppw_timePicker = (TimePicker) contentView.findViewById(R.id.ppw_timePicker);

        // 监听
        if(getListener() != null){
            ppw_tvBtn_cancel.setOnClickListener(this);
            ppw_tvBtn_ok.setOnClickListener(this);
        }
    }

    /**
     * 初始化数据
     */
    public void initData(int year, int monthOfYear, int dayOfMonth, int hourOfDay, int minute){
        // The month comes in 0-based, as DatePicker uses it. It is stored +1 for the title but
        // passed to initDatePicker unchanged, so 0 shows as "01" in the title and selects January
        // in the picker.
        this.year = year;
        this.monthOfYear = monthOfYear + 1;
        this.dayOfMonth = dayOfMonth;
        this.hourOfDay = hourOfDay;
        this.minute = minute;
        setTitle();
        initDatePicker(year, monthOfYear, dayOfMonth);
        initTimePicker(hourOfDay, minute);
    }

    /**
     * Zero-pads month, day, hour and minute below 10 so they fit the MM, dd, HH and mm fields of
     * the OK parser. For example, month 3, day 7, hour 9 and minute 5 give "03月07日09:05". The year
     * is not padded.
     */
    private void setTitle(){
        String month_str = ""+monthOfYear;
        String day_str = ""+dayOfMonth;
        String minute_str = ""+minute;
        String hour_str = ""+hourOfDay;
        if(monthOfYear < 10){
            month_str = "0"+monthOfYear;
        }
        if(dayOfMonth < 10){
            day_str = "0"+dayOfMonth;
        }
        if(minute < 10){
            minute_str = "0"+minute;
        }
        if(hourOfDay < 10){
            hour_str = "0"+hourOfDay;
        }
        ppw_tv_title.setText(year+"年"+month_str+"月"+day_str+"日"+hour_str+":"+minute_str);
    }

    private void initTimePicker(int hour, int minute){
        ppw_timePicker.setCurrentHour(hour);
        ppw_timePicker.setCurrentMinute(minute);
        // With the 24-hour view, hours are 0..23, which matches HH in the title and parser.
        ppw_timePicker.setIs24HourView(true);
        ppw_timePicker.setOnTimeChangedListener(this);
    }

    private void initDatePicker(int year, int month, int datOfMonth){
        // init sets the date and registers this class, so later date edits reach onDateChanged.
        ppw_datePicker.init(year, month, datOfMonth, this);
    }

    @Override
    public void onClick(View v) {
        if(getListener() != null){
            switch (v.getId()){
                case R.id.ppw_tvBtn_ok:
                    // 将文字转换为时间毫秒数
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日HH:mm");
                    long millionSeconds = 0;
                    try {
                        millionSeconds = sdf.parse(ppw_tv_title.getText().toString()).getTime();
                        getListener().onSelectDateTimeOkClick(v, millionSeconds);
                    } catch (ParseException e) {
                        e.printStackTrace();
                        // If parsing fails, the callback still fires, but with the current time
                        // instead of the chosen one.
                        getListener().onSelectDateTimeOkClick(v, System.currentTimeMillis());
                    }
                    break;
                case R.id.ppw_tvBtn_cancel:
                    getListener().onSelectDateTimeCancelClick();
                    break;
            }
        }
    }

    @Override
    public void onDateChanged(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
        this.year = year;
        // DatePicker reports a 0-based month; adding 1 keeps the field 1-based for the title.
        this.monthOfYear = monthOfYear + 1;
        this.dayOfMonth = dayOfMonth;
        setTitle();
    }

    @Override
    public void onTimeChanged(TimePicker view, int hourOfDay, int minute) {
        this.hourOfDay = hourOfDay;
        this.minute = minute;
        setTitle();
    }
}
