/*
 * Shows the signed-in user's free-trial activity. It loads the record through pre when the screen
 * starts, fills the card from the response and counts down once a second to the end time. initData
 * posts message 2048 to the handler, which shows the progress dialog and calls refresh. A success
 * with request code 226 goes to checkSuccess, which sets dto, isAdd and the timer. The add/edit
 * button then opens FreeTrialAddActivity, passing dto only when a record exists, and this screen
 * finishes.
 */
package com.velrarex.jkjl_ter.activity.tools;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Message;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.hutool.core.date.DateTime;
import cn.hutool.core.date.DateUtil;

import com.example.xlhratingbar_lib.XLHRatingBar;
import com.dalvirex.baseproject.utils.ImagLoaderUtils;
import com.dalvirex.baseproject.utils.StatusBarUtil;
import com.dalvirex.baseproject.utils.UIUtils;
import com.velrarex.jkjl_ter.MainPre;
import com.velrarex.jkjl_ter.R;
import com.velrarex.jkjl_ter.UserData;
import com.velrarex.jkjl_ter.base.JLActivity;
import com.velrarex.jkjl_ter.bean.IEvent;
import com.velrarex.jkjl_ter.bean.ReductionBean;
import com.velrarex.jkjl_ter.myview.CircleImageView;
import com.velrarex.jkjl_ter.myview.XScrollView;
import com.velrarex.jkjl_ter.myview.XTextView;
import com.velrarex.jkjl_ter.utils.ParamsUtils;

public class FreeTrialActivity extends JLActivity {

    @BindView(R.id.statusbar)
    View statusbar;
    @BindView(R.id.scrollView)
    XScrollView scrollView;
    @BindView(R.id.ll_unit_view)
    LinearLayout ll_unit_view;
    @BindView(R.id.tv_time_tips)
    TextView tv_time_tips;
    @BindView(R.id.ll_time)
    LinearLayout ll_time;
    @BindView(R.id.tv_day_time)
    TextView tv_day_time;
    @BindView(R.id.tv_hour_time)
    TextView tv_hour_time;
    @BindView(R.id.tv_minute_time)
    TextView tv_minute_time;
    @BindView(R.id.tv_second_time)
    TextView tv_second_time;
    @BindView(R.id.tv_free_amount)
    TextView tv_free_amount;
    @BindView(R.id.iv_avatar)
    CircleImageView iv_avatar;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_school)
    TextView tv_school;
    @BindView(R.id.bar_rating)
    XLHRatingBar bar_rating;
    @BindView(R.id.tv_rating)
    TextView tv_rating;
    @BindView(R.id.tv_content)
    XTextView tv_content;
    @BindView(R.id.iv_add_activity)
    ImageView iv_add_activity;

    /**
     * Holds the last loaded response. It is replaced in checkSuccess and passed as "bean" to the
     * editor when isAdd is false. Until a response arrives it is an empty ReductionBean.
     */
    ReductionBean dto = new ReductionBean();

    private MainPre pre;
    /**
     * Starts true and becomes false only when a response carries a non-empty record id. onClick
     * uses it to choose between opening the editor empty or prefilled with dto.
     */
    private boolean isAdd = true;

    private CountDownTimer countDownTimer;

    @Override
    public int setLayoutId() {
        return R.layout.activity_free_trial;
    }

    @Override
    public void initView() {
        StatusBarUtil.StatusBarDarkMode(this);
        ParamsUtils.get().layoutParams(statusbar, -1, UIUtils.statusHeight);
        // The second numeric argument grows with screen width plus the status bar height. With a
        // width of 375 it is 290 + statusHeight; with 1080 it is 835 + statusHeight. Multiplying
        // before dividing keeps integer precision.
        ParamsUtils.get().layoutParamsF(ll_unit_view, 0, UIUtils.width * 290 / 375 + UIUtils.statusHeight, 0, 0);
        // refresh depends on pre, which is created only here.
        pre = new MainPre(this);

    }

    @Override
    public void initData() {
        setTitleText("免费试学");
        // tv_content gets the enclosing scrollView and a scrolling movement method so long text
        // can scroll inside the page.
        tv_content.setViewParent(scrollView);
        tv_content.setMovementMethod(ScrollingMovementMethod.getInstance());

        ImagLoaderUtils.showImage(UserData.getLogin().getHeadPortrait(), iv_avatar, R.mipmap.app_logo);
        tv_name.setText(UserData.getLogin().getNickName());
        tv_school.setText(UserData.getLogin().getSchoolName());

        // Loading is started through the handler rather than called directly, so the dialog and
        // request run after initData returns.
        handler.sendEmptyMessage(2048);
    }

    @Override
    public void handler(Message msg) {
        if (msg.what == 2048) {
            showDialog();
            refresh();
        }
    }

    /**
     * The result comes back through success with request code 226, or through onFaild.
     */
    public void refresh() {
        pre.getReduction("1");
    }

    @OnClick(R.id.iv_add_activity)
    public void onClick(View v) {
        if (v.getId() == R.id.iv_add_activity) {
            // Both branches finish this screen after starting the editor. A saved change is only
            // shown once this activity is opened again.
            if (isAdd) {
                gotoActivity(FreeTrialAddActivity.class);
                finish();
            } else {
                Bundle bundle = new Bundle();
                bundle.putSerializable("bean", dto);
                gotoActivity(FreeTrialAddActivity.class, bundle);
                finish();
            }
        }
    }

    @Override
    public void success(Object baseCode, int requestCode) {
        super.success(baseCode, requestCode);
        // The dialog is dismissed for every request code, before the check for 226.
        dismissDialog();

        if (requestCode == 226) {
            checkSuccess(baseCode);
        }
    }

    private void checkSuccess(Object baseCode) {
        // This cast assumes the response for request code 226 is a ReductionBean.
        dto = (ReductionBean) baseCode;
        if (dto.getCode() == 0) {
            // An empty id means no activity is set up. The card shows placeholders, hides the
            // countdown row, uses the add icon and sets isAdd to true.
            if (TextUtils.isEmpty(dto.getData().getId())) {
                tv_free_amount.setText("?");
                tv_time_tips.setText("活动暂无设置");
                tv_time_tips.setVisibility(View.VISIBLE);
                ll_time.setVisibility(View.GONE);
                bar_rating.setCountSelected(5);
                tv_rating.setText("5.0分");
                tv_content.setText("");
                iv_add_activity.setImageResource(R.mipmap.xinjianhuodong);
                isAdd = true;
            } else {
                // A record exists. Its values fill the card, the countdown row replaces the tip
                // and the edit icon is shown.
                tv_free_amount.setText(dto.getData().getHourTime());
                tv_time_tips.setText("离活动结束还有");
                tv_time_tips.setVisibility(View.GONE);
                ll_time.setVisibility(View.VISIBLE);
                bar_rating.setCountSelected(5);
                tv_rating.setText("5.0分");
                tv_content.setText(dto.getData().getContent());
                iv_add_activity.setImageResource(R.mipmap.xiugaihuodong);
                isAdd = false;

                // DateUtil.now returns the current time as text in "yyyy-MM-dd HH:mm:ss" form.
                // Both strings are also parsed so the millisecond gap can be measured.
                String nowtime = DateUtil.now();
                DateTime dateTime11 = DateUtil.parse(nowtime);
                String endtime = dto.getData().getEndTime();
                DateTime dateTime22 = DateUtil.parse(endtime);
                Log.e("dalvirex", nowtime + "------" + endtime + "-----------//" + nowtime.compareTo(endtime) + "-----//" + endtime.compareTo(nowtime));

                // The end time is compared as a string, which orders correctly only when it has
                // the same zero-padded layout as nowtime. If the end time is already past, the
                // method returns before any timer is started and the countdown fields keep their
                // previous text.
                if (endtime.compareTo(nowtime) < 0)
                    return;
                // betweenMs gives the absolute span between the two instants, in milliseconds.
                long diffInMillisec = DateUtil.betweenMs(dateTime11, dateTime22);

                // Ticks every 1000 ms with the time remaining. Each response that reaches this
                // point replaces any earlier timer.
                if (countDownTimer != null)
                    countDownTimer.cancel();
                countDownTimer = new CountDownTimer(diffInMillisec, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        liveDescCountTime(millisUntilFinished);
                    }

                    @Override
                    public void onFinish() {
                    }
                };
                countDownTimer.start();
            }
        } else
            UIUtils.showToastSafe(dto.getMsg());
    }

    @Override
    public void onFaild(int requestCode, boolean isOnCache, Throwable t) {
        super.onFaild(requestCode, isOnCache, t);
        // On failure the dialog is closed and the card is left unchanged.
        dismissDialog();
    }

    /**
     * Splits the remaining milliseconds into whole days, hours mod 24, minutes mod 60 and seconds
     * mod 60, each padded to two digits. For example, 93,784,000 ms becomes 01 days, 02 hours, 03
     * minutes and 04 seconds. Values of 10 and above are shown in full, so 120 days shows "120".
     */
    public void liveDescCountTime(long millisUntilFinished) { // 倒计时的变化

        long second = (millisUntilFinished / 1000) % 60; // 算出还有多少秒
        long minute = (millisUntilFinished / (1000 * 60)) % 60; // 算出还有多少分钟
        long hour = (millisUntilFinished / (1000 * 60 * 60)) % 24; // 算出还有多少小时
        long day = millisUntilFinished / (1000 * 60 * 60 * 24);

        String dayt = "00";
        String hourt = "00";
        String minutet = "00";
        String secondt = "00";

        // A zero day count keeps the default "00".
        if (day > 0) {
            if (day > 9)
                dayt = day + "";
            else if (day > 0)
                dayt = "0" + day;
            else
                dayt = "" + "00";
        }

        tv_day_time.setText(dayt); // 更新剩余的时间

        // A zero hour count keeps the default "00".
        if (hour > 0) {
            if (hour > 9)
                hourt = hour + "";
            else if (hour > 0)
                hourt = "0" + hour;
            else
                hourt = "" + "00";
        }

        tv_hour_time.setText(hourt); // 更新剩余的时间

        if (minute > 9)
            minutet = minute + "";
        else if (minute > 0)
            minutet = "0" + minute;
        else
            minutet = "" + "00";

        tv_minute_time.setText(minutet);

        if (second > 9)
            secondt = second + "";
        else if (second > 0)
            secondt = "0" + second;
        else
            secondt = "" + "00";

        tv_second_time.setText(secondt);
    }

    @Override
    protected void onDestroy() {
        // The timer is cancelled before the view is destroyed so that onTick does not write to
        // views of a finished activity.
        if (countDownTimer != null)
            countDownTimer.cancel();
        super.onDestroy();
    }

    /**
     * Events are received but ignored.
     */
    @Override
    public void onEvent(IEvent event) {

    }
}
