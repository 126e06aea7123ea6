/*
 * Shows the full details of one student: identity and contact fields plus three optional sections,
 * payments, training hours and exam records, each in its own RecyclerView. initView sets up the
 * status bar and computes a quarter-width for the hours header columns. initData reads a title and
 * a StudentDTO from the Bundle, switches between the scroll view and the empty placeholder, and
 * posts message 0X800, which handler(Message) answers by calling refresh to fill the views. The
 * click handler dials the phone or copies the name, phone or ID number, and each action does
 * nothing when no student was passed.
 */
package com.velrarex.jkjl_ter.activity.manage;

import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalvirex.baseproject.utils.StatusBarUtil;
import com.dalvirex.baseproject.utils.UIUtils;
import com.velrarex.jkjl_ter.MainPre;
import com.velrarex.jkjl_ter.R;
import com.velrarex.jkjl_ter.adapter.manage.GlChildExamAdapter;
import com.velrarex.jkjl_ter.adapter.manage.GlChildHoursAdapter;
import com.velrarex.jkjl_ter.adapter.manage.GlChildPayAdapter;
import com.velrarex.jkjl_ter.base.JLActivity;
import com.velrarex.jkjl_ter.bean.IEvent;
import com.velrarex.jkjl_ter.bean.StudentDTO;
import com.velrarex.jkjl_ter.myview.LXRecyclerView;
import com.velrarex.jkjl_ter.myview.XScrollView;
import com.velrarex.jkjl_ter.utils.DateUtils;
import com.velrarex.jkjl_ter.utils.LjUtils;
import com.velrarex.jkjl_ter.utils.ParamsUtils;
import com.velrarex.jkjl_ter.utils.SoftKeyBoardListener;

/**
 * 学员详情
 */
public class GlStudentDetailsActivity extends JLActivity {

    /**
     * 自适应重新赋值
     */
    private int width = 0;
    MainPre pre;
    /**
     * 提示名称
     */
    private String name = "学员";

    @Override
    public void onEvent(IEvent event) {

    }

    @Override
    public int setLayoutId() {
        return R.layout.activity_gl_student_details;
    }

    @Override
    public void initView() {
        StatusBarUtil.StatusBarDarkMode(this);
        ParamsUtils.get().layoutParams(statusbar, -1, UIUtils.statusHeight);
        pre = new MainPre(this);
        // 学时表头四列等分屏幕宽度（去掉两侧边距）
        width = (UIUtils.width - UIUtils.dip2px(32)) / 4;
    }

    /**
     * 对象
     */
    private StudentDTO object = null;

    @Override
    public void initData() {
        // getString("name") replaces the "学员" default even when the key is absent, so the title
        // can receive null at this point.
        Bundle bundle = getActivityData();
        if (bundle != null) {
            name = bundle.getString("name");
            object = (StudentDTO) bundle.getSerializable("data");
            setTitleText(name);
        }
        // The placeholder text is set in both branches, so it is ready whenever emptyView is
        // visible.
        tv_empty.setText("暂无学员");
        // Without a student only the empty view shows; with one, the student's own name replaces
        // the title taken from the bundle.
        if (object == null) {
            scrollView.setVisibility(View.GONE);
            emptyView.setVisibility(View.VISIBLE);
        } else {
            setTitleText(object.getName());
            scrollView.setVisibility(View.VISIBLE);
            emptyView.setVisibility(View.GONE);
        }
        // Filling the views is not done inline; 0X800 is the id that handler(Message) checks
        // before it calls refresh.
        handler.sendEmptyMessage(0X800);
    }

    @Override
    public void handler(Message msg) {
        // Messages with any other id are ignored here.
        if (msg.what == 0X800) {
            refresh();
        }
    }


    /**
     * Shown in place of scrollView when no StudentDTO was passed.
     */
    @BindView(R.id.emptyView)
    View emptyView;

    @BindView(R.id.tv_empty)
    TextView tv_empty;

    @BindView(R.id.scrollView)
    XScrollView scrollView;


    /**
     * 学员信息【学员信息】
     */
    @BindView(R.id.statusbar)
    View statusbar;

    @BindView(R.id.tv_descName)
    TextView tv_descName;
    @BindView(R.id.tv_descStatus)
    TextView tv_descStatus;
    @BindView(R.id.tv_idcard)
    TextView tv_idcard;
    @BindView(R.id.tv_gender)
    TextView tv_gender;
    @BindView(R.id.tv_mphone)
    TextView tv_mphone;
    @BindView(R.id.tv_bcName)
    TextView tv_bcName;
    @BindView(R.id.tv_address)
    TextView tv_address;
    @BindView(R.id.tv_stayAddress)
    TextView tv_stayAddress;
    @BindView(R.id.tv_applyLic)
    TextView tv_applyLic;
    @BindView(R.id.tv_introducer)
    TextView tv_introducer;
    @BindView(R.id.tv_twoEmpName)
    TextView tv_twoEmpName;
    @BindView(R.id.tv_threeEmpName)
    TextView tv_threeEmpName;
    @BindView(R.id.tv_stuNum)
    TextView tv_stuNum;
    @BindView(R.id.tv_cgNum)
    TextView tv_cgNum;
    @BindView(R.id.tv_ygNum)
    TextView tv_ygNum;

    @BindView(R.id.tv_zoneName)
    TextView tv_zoneName;
    @BindView(R.id.tv_signupDate)
    TextView tv_signupDate;
    @BindView(R.id.tv_slDate)
    TextView tv_slDate;
    @BindView(R.id.tv_remark)
    TextView tv_remark;

    /**
     * 刷新
     */
    public void refresh() {
        // The early return keeps the null case to the empty view that initData already set.
        if (object == null) {
            return;
        }
        tv_descName.setText(object.getName());
        tv_gender.setText(object.getGender());
        tv_address.setText(object.getAddress());
        tv_applyLic.setText(object.getApplyLic());
        tv_cgNum.setText(object.getCgNum());
        // Class type, coach and school zone objects may be null; each falls back to an empty
        // string instead of being dereferenced.
        tv_bcName.setText(object.getClassTypeInfo() == null ? "" : object.getClassTypeInfo().getCtName());
        tv_idcard.setText(object.getIdcard());
        tv_introducer.setText(object.getIntroducer());
        tv_mphone.setText(object.getMphone());
        tv_remark.setText(object.getRemark());
        tv_signupDate.setText(DateUtils.getDateStr("yyyy-MM-dd", object.getSignupDate()));
        tv_descStatus.setText(object.getStatus());
        tv_stayAddress.setText(object.getStayAddress());
        tv_twoEmpName.setText(object.getTwoCoachInfo() == null ? "" : object.getTwoCoachInfo().getEmpName());
        tv_threeEmpName.setText(object.getThreeCoachInfo() == null ? "" : object.getThreeCoachInfo().getEmpName());
        tv_ygNum.setText(object.getYgNum());
        tv_zoneName.setText(object.getSchoolZone() != null ? object.getSchoolZone().getZoneName() : "");
        tv_slDate.setText(object.getSlDate());
        //缴费
        if (object.getChargeOrderList() != null && object.getChargeOrderList().size() != 0) {
            // All three sections follow one rule: a non-empty list shows the title and container
            // and attaches a new adapter with a vertical LinearLayoutManager, while a null or
            // empty list hides both and leaves the RecyclerView untouched.
            tv_payment.setVisibility(View.VISIBLE);
            ll_payment.setVisibility(View.VISIBLE);
            GlChildPayAdapter payAdapter = new GlChildPayAdapter(this, object.getChargeOrderList());
            rc_payment.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
            rc_payment.setAdapter(payAdapter);
            // Nested scrolling is turned off so the list moves with the outer XScrollView instead
            // of scrolling on its own.
            rc_payment.setNestedScrollingEnabled(false);
        } else {
            // Hiding the title together with its container removes the whole payment section, not
            // just its rows.
            tv_payment.setVisibility(View.GONE);
            ll_payment.setVisibility(View.GONE);
        }
        //学时
        if (object.getHourList() != null && object.getHourList().size() != 0) {
            tv_hours.setVisibility(View.VISIBLE);
            ll_hours.setVisibility(View.VISIBLE);
            // width comes from initView as (screen width − dip2px(32)) / 4. For example, on a
            // 1080px screen where 32dp is 96px, each header column is (1080 − 96) / 4 = 246px
            // wide.
            ParamsUtils.get().layoutParams(tv_subjectStr, width, ViewGroup.LayoutParams.WRAP_CONTENT);
            ParamsUtils.get().layoutParams(tv_durationStr, width, ViewGroup.LayoutParams.WRAP_CONTENT);
            ParamsUtils.get().layoutParams(tv_qualifiedhoursStr, width, ViewGroup.LayoutParams.WRAP_CONTENT);
            ParamsUtils.get().layoutParams(tv_needfultimeStr, width, ViewGroup.LayoutParams.WRAP_CONTENT);
            GlChildHoursAdapter hoursAdapter = new GlChildHoursAdapter(this, object.getHourList());
            rc_hours.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
            rc_hours.setAdapter(hoursAdapter);
            rc_hours.setNestedScrollingEnabled(false);
        } else {
            tv_hours.setVisibility(View.GONE);
            ll_hours.setVisibility(View.GONE);
        }
        //考场
        if (object.getSealDetailList() != null && object.getSealDetailList().size() != 0) {
            tv_exam.setVisibility(View.VISIBLE);
            ll_exam.setVisibility(View.VISIBLE);
            // Exam rows come from getSealDetailList, not from a separately named exam list.
            GlChildExamAdapter examAdapter = new GlChildExamAdapter(this, object.getSealDetailList());
            rc_exam.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
            rc_exam.setAdapter(examAdapter);
            rc_exam.setNestedScrollingEnabled(false);
        } else {
            tv_exam.setVisibility(View.GONE);
            ll_exam.setVisibility(View.GONE);
        }
    }

    /**
     * 缴费信息
     */
    @BindView(R.id.tv_payment)
    TextView tv_payment;

    /**
     * Hidden together with tv_payment when the charge order list is null or empty.
     */
    @BindView(R.id.ll_payment)
    LinearLayout ll_payment;

    @BindView(R.id.rc_payment)
    LXRecyclerView rc_payment;

    /**
     * 学时信息
     */
    @BindView(R.id.tv_hours)
    TextView tv_hours;

    @BindView(R.id.ll_hours)
    LinearLayout ll_hours;

    @BindView(R.id.rc_hours)
    LXRecyclerView rc_hours;

    /**
     * This and the other three header views are resized only in refresh, and only when the hours
     * list is non-empty.
     */
    @BindView(R.id.tv_subjectStr)
    TextView tv_subjectStr;

    @BindView(R.id.tv_durationStr)
    TextView tv_durationStr;

    @BindView(R.id.tv_qualifiedhoursStr)
    TextView tv_qualifiedhoursStr;

    @BindView(R.id.tv_needfultimeStr)
    TextView tv_needfultimeStr;

    /**
     * 考场信息
     */
    @BindView(R.id.tv_exam)
    TextView tv_exam;

    @BindView(R.id.ll_exam)
    LinearLayout ll_exam;

    @BindView(R.id.rc_exam)
    LXRecyclerView rc_exam;

    /**
     * 点击事件
     *
     * @param view
     */
    @OnClick({R.id.tv_callPhone, R.id.tv_copyName, R.id.tv_copyIdcard, R.id.tv_copyPhone})
    public void onClick(View view) {
        SoftKeyBoardListener.get().isSoftShowing(this);
        switch (view.getId()) {
            case R.id.tv_callPhone://拨打电话
                SoftKeyBoardListener.get().isSoftShowing(this);
                // Every action reads a field of object, so each case returns without acting when
                // no student was passed.
                if (object == null) {
                    return;
                }
                LjUtils.callPhone(this, object.getMphone());
                break;
            case R.id.tv_copyName://复制名称
                SoftKeyBoardListener.get().isSoftShowing(this);
                if (object == null) {
                    return;
                }
                // All three copy actions pass the same confirmation text, 复制成功, to
                // LjUtils.copyContent.
                LjUtils.copyContent(this, object.getName(), "复制成功");
                break;
            case R.id.tv_copyPhone://复制电话
                SoftKeyBoardListener.get().isSoftShowing(this);
                if (object == null) {
                    return;
                }
                LjUtils.copyContent(this, object.getMphone(), "复制成功");
                break;
            case R.id.tv_copyIdcard://复制身份证号
                SoftKeyBoardListener.get().isSoftShowing(this);
                if (object == null) {
                    return;
                }
                LjUtils.copyContent(this, object.getIdcard(), "复制成功");
                break;
        }
    }
}
