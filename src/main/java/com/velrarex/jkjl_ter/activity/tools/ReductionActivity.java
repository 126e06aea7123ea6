/*
 * Shows the logged-in user's reduction offer card and, when an offer exists, a live countdown to
 * its end time. initData fills in the user's avatar, name and school, then posts message 2048. The
 * handler shows a loading dialog and asks MainPre for the reduction; the answer arrives in success
 * with request code 226. checkSuccess fills the card or placeholders and sets isAdd, which decides
 * whether the add button opens ReductionAddActivity empty or with the current bean. The
 * CountDownTimer it starts updates four digit fields every second and is cancelled in onDestroy.
 */
package com.velrarex.jkjl_ter.activity.tools;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Message;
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
import com.velrarex.jkjl_ter.utils.LjUtils;
import com.velrarex.jkjl_ter.utils.ParamsUtils;

public class ReductionActivity extends JLActivity {

    private MainPre pre;
    @BindView(R.id.statusbar)
    View statusbar;
    @BindView(R.id.iv_add_activity)
    ImageView iv_add_activity;
    @BindView(R.id.ll_unit_view)
    LinearLayout ll_unit_view;
    @BindView(R.id.tv_school)
    TextView tv_school;
    @BindView(R.id.iv_avatar)
    CircleImageView iv_avatar;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_discount_amount)
    TextView tv_discount_amount;
    @BindView(R.id.tv_discount_terms)
    TextView tv_discount_terms;
    @BindView(R.id.bar_rating)
    XLHRatingBar bar_rating;
    @BindView(R.id.tv_rating)
    TextView tv_rating;
    @BindView(R.id.tv_content)
    XTextView tv_content;
    @BindView(R.id.scrollView)
    XScrollView scrollView;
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

    /**
     * Holds the last server reply. It starts as an empty bean and is passed as "bean" when
     * editing.
     */
    ReductionBean dto = new ReductionBean();
    /**
     * Stays true until a reply with an existing offer id arrives, so a tap before any reply opens
     * the empty form.
     */
    private boolean isAdd = true;
    private CountDownTimer timer;

    @Override
    public void initView() {

        StatusBarUtil.StatusBarDarkMode(this);
        ParamsUtils.get().layoutParams(statusbar, -1, UIUtils.statusHeight);
        // The second value is the width scaled by 290/375 plus the status bar height; multiplying
        // before dividing keeps precision in integer math. For example, with width 1080 and status
        // height 72: 1080*290 = 313200, /375 = 835, +72 = 907.
        ParamsUtils.get().layoutParamsF(ll_unit_view, 0, UIUtils.width * 290 / 375 + UIUtils.statusHeight, 0, 0);
        pre = new MainPre(this);

    }

    @Override
    public void initData() {
        setTitleText("");
        // Giving the text view its scroll parent and a scrolling movement method lets the content
        // text scroll inside scrollView.
        tv_content.setViewParent(scrollView);
        tv_content.setMovementMethod(ScrollingMovementMethod.getInstance());
        ImagLoaderUtils.showImage(UserData.getLogin().getHeadPortrait(), iv_avatar, R.mipmap.app_logo);
        tv_name.setText(UserData.getLogin().getNickName());
        tv_school.setText(UserData.getLogin().getSchoolName());
        handler.sendEmptyMessage(2048);

    }

    @Override
    public void handler(Message msg) {
        if (msg.what == 2048) {
            showDialog();
            // The dialog shown here is dismissed in both success and onFaild.
            refresh();
        }
    }

    public void refresh() {

        // The "2" argument goes to MainPre unchanged; the reply comes back in success with request
        // code 226.
        pre.getReduction("2");
    }

    @OnClick({R.id.iv_add_activity})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_add_activity:
                // Both branches finish this screen after launching the editor, so this activity
                // does not stay under it.
                if (isAdd) {
                    gotoActivity(ReductionAddActivity.class);
                    finish();
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("bean", dto);
                    gotoActivity(ReductionAddActivity.class, bundle);
                    finish();
                }

                break;

        }
    }

    @Override
    public void success(Object result, int requestCode) {
        super.success(result, requestCode);
        dismissDialog();
        // Replies for other request codes reach only the base class.
        if (requestCode == 226) {
            checkSuccess(result);
        }
    }

    private void checkSuccess(Object result) {
        dto = (ReductionBean) result;
        if (dto.getCode() == 0) {

            // An empty offer id means no offer has been created. In that case the card shows
            // placeholders, the countdown row is hidden, and the button switches to create mode.
            if (LjUtils.isNull(dto.getData().getId())) {//没创建过活动
                tv_discount_amount.setText("???");
                tv_discount_terms.setText("报名费满" + "???" + "可用");
                tv_time_tips.setText("活动暂无设置");
                tv_time_tips.setVisibility(View.VISIBLE);
                ll_time.setVisibility(View.GONE);
                bar_rating.setCountSelected(5);
                tv_rating.setText("5.0分");
                tv_content.setText("");

                iv_add_activity.setImageResource(R.mipmap.xinjianhuodong);
                isAdd = true;

            } else {


                tv_discount_amount.setText(dto.getData().getReductionPrice());
                tv_discount_terms.setText("报名费满" + dto.getData().getOriginalPrice() + "可用");
                tv_time_tips.setText("离活动结束还有");
                tv_time_tips.setVisibility(View.GONE);
                ll_time.setVisibility(View.VISIBLE);
                bar_rating.setCountSelected(5);
                tv_rating.setText("5.0分");
                tv_content.setText(dto.getData().getContent());
                iv_add_activity.setImageResource(R.mipmap.xiugaihuodong);
                isAdd = false;


                // DateUtil.now gives the current time as "yyyy-MM-dd HH:mm:ss". The string
                // comparison below relies on endTime using the same fixed-width layout, where text
                // order equals time order.
                String nowTime = DateUtil.now();
                DateTime start = DateUtil.parse(nowTime);
                String endTime = dto.getData().getEndTime();
                DateTime end = DateUtil.parse(endTime);
                Log.e("dalvirex", nowTime + "------" + endTime + "-----------//" + nowTime.compareTo(endTime) + "-----//" + endTime.compareTo(nowTime));
                // An end time earlier than now returns before any timer is created, so the digit
                // fields keep the values they already had.
                if (endTime.compareTo(nowTime) < 0) {//未开始和进行中才有倒计时
                    return;
                }



                // The total time is the milliseconds from now to the end time, with a tick every
                // 1000 ms. onFinish does nothing, so the fields keep the last tick's values.
                timer = new CountDownTimer(DateUtil.betweenMs(start, end), 1000) {
                    //参数依次为总时长,和计时的时间间隔
                    @Override
                    public void onTick(long millisUntilFinished) {
                        liveDescCountTime(millisUntilFinished);
                    }

                    @Override
                    public void onFinish() {

                    }
                };
                timer.start();


            }
        } else {
            // Any non-zero code shows the server message and leaves the card as it was.
            UIUtils.showToastSafe(dto.getMsg());
        }

    }

    @Override
    public void onFaild(int requestCode, boolean isNetError, Throwable throwable) {
        super.onFaild(requestCode, isNetError, throwable);
        dismissDialog();
    }


    /**
     * Splits the remaining time into days, hours, minutes and seconds, padding each to two digits.
     * For example, 90061000 ms gives 90061 s, which is 1 day, 1 hour, 1 minute and 1 second, shown
     * as 01, 01, 01, 01.
     */
    public void liveDescCountTime(long millisUntilFinished) {

        long second = millisUntilFinished / 1000;
        long seconds = second % 60;
        long minutes = (second / 60) % 60;
        long hours = (second / 60 / 60) % 24;
        long days = (second / 60 / 60) / 24;

        String day_text = "00";
        // Zero days stays "00". More than nine days is shown without padding, so 123 days prints
        // as 123.
        if (days > 0) {
            day_text = "";
            if (days > 9) {
                day_text = day_text + days;
            } else {
                if (days > 0) {
                    day_text = day_text + "0" + days;
                } else {
                    day_text = day_text + "00";
                }
            }

        }

        tv_day_time.setText(day_text);


        String hour_text = "00";

        if (hours > 0) {
            hour_text = "";
            if (hours > 9) {
                hour_text = hour_text + hours;
            } else {
                if (hours > 0) {
                    hour_text = hour_text + "0" + hours;
                } else {
                    hour_text = hour_text + "00";
                }
            }

        }

        tv_hour_time.setText(hour_text);


        // Minutes and seconds are always below 60, so after padding they are always exactly two
        // digits.
        String min_text = "";
        if (minutes > 9) {
            min_text = min_text + minutes;
        } else {
            if (minutes > 0) {
                min_text = "0" + minutes;
            } else {
                min_text = min_text + "00";
            }
        }

        tv_minute_time.setText(min_text);


        String sec_text = "";
        if (seconds > 9) {
            sec_text = sec_text + seconds;
        } else {
            if (seconds > 0) {
                sec_text = "0" + seconds;
            } else {
                sec_text = sec_text + "00";
            }
        }

        tv_second_time.setText(sec_text);


    }

    @Override
    protected void onDestroy() {
        // Cancelling here stops ticks that would otherwise keep writing to the views after the
        // activity is destroyed.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        super.onDestroy();
    }

    @Override
    public int setLayoutId() {
        return R.layout.activity_reduction;
    }


    @Override
    public void onEvent(IEvent event) {

    }
}
