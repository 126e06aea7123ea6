/*
 * Shows one exam plan, received through the activity bundle under "data", as read-only student and
 * exam details with optional payment, hours and seal-detail lists. initView prepares sizes and the
 * MainPre presenter. initData reads the plan and posts message 2048, which handler() turns into a
 * call to refresh(), where the views are filled. Click handlers copy text, dial, or build a
 * reminder for SMS or WeChat. If the plan carries no phone, the SMS path first asks MainPre for
 * the student's phone; the reply comes back through success() and checkSuccess(), which use the
 * stuId, jlId and content saved at click time.
 */
package com.velrarex.jkjl_ter.activity.manage;

import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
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
import com.velrarex.jkjl_ter.UserData;
import com.velrarex.jkjl_ter.adapter.manage.GlChildExamAdapter;
import com.velrarex.jkjl_ter.adapter.manage.GlChildHoursAdapter;
import com.velrarex.jkjl_ter.adapter.manage.GlChildPayAdapter;
import com.velrarex.jkjl_ter.base.JLActivity;
import com.velrarex.jkjl_ter.bean.ExamPlanDTO;
import com.velrarex.jkjl_ter.bean.GlHourStuBean;
import com.velrarex.jkjl_ter.bean.IEvent;
import com.velrarex.jkjl_ter.myview.LXRecyclerView;
import com.velrarex.jkjl_ter.myview.XScrollView;
import com.velrarex.jkjl_ter.utils.LjUtils;
import com.velrarex.jkjl_ter.utils.ParamsUtils;

import org.greenrobot.eventbus.EventBus;

public class GlExamDetailsActivity extends JLActivity {

    @BindView(R.id.statusbar) View statusbar;

    @BindView(R.id.tv_threeEmpName) TextView tv_threeEmpName;
    @BindView(R.id.tv_twoEmpName) TextView tv_twoEmpName;
    @BindView(R.id.tv_stayAddress) TextView tv_stayAddress;
    @BindView(R.id.tv_stuNum) TextView tv_stuNum;
    @BindView(R.id.tv_descStatus) TextView tv_descStatus;
    @BindView(R.id.tv_bcName) TextView tv_bcName;
    @BindView(R.id.tv_cgNum) TextView tv_cgNum;
    @BindView(R.id.tv_applyLic) TextView tv_applyLic;
    @BindView(R.id.tv_address) TextView tv_address;
    @BindView(R.id.tv_gender) TextView tv_gender;
    @BindView(R.id.tv_descName) TextView tv_descName;

    @BindView(R.id.tv_hours) TextView tv_hours;
    @BindView(R.id.tv_exam) TextView tv_exam;
    @BindView(R.id.tv_payment) TextView tv_payment;
    @BindView(R.id.scrollView) XScrollView scrollView;
    @BindView(R.id.tv_empty) TextView tv_empty;
    @BindView(R.id.tv_subjectStr) TextView tv_subjectStr;
    @BindView(R.id.tv_durationStr) TextView tv_durationStr;
    @BindView(R.id.tv_qualifiedhoursStr) TextView tv_qualifiedhoursStr;
    @BindView(R.id.tv_needfultimeStr) TextView tv_needfultimeStr;
    @BindView(R.id.tv_introducer) TextView tv_introducer;
    @BindView(R.id.tv_mphone) TextView tv_mphone;




    @BindView(R.id.tv_exam_address) TextView tv_exam_address;
    @BindView(R.id.tv_appo_date) TextView tv_appo_date;
    @BindView(R.id.tv_exam_subject) TextView tv_exam_subject;
    @BindView(R.id.tv_exam_date) TextView tv_exam_date;

    @BindView(R.id.tv_remark) TextView tv_remark;
    @BindView(R.id.tv_slDate) TextView tv_slDate;
    @BindView(R.id.tv_zoneName) TextView tv_zoneName;
    @BindView(R.id.tv_ygNum) TextView tv_ygNum;
    @BindView(R.id.tv_signupDate) TextView tv_signupDate;
    @BindView(R.id.tv_idcard) TextView tv_idcard;

    @BindView(R.id.rc_payment) LXRecyclerView rc_payment;
    @BindView(R.id.ll_payment) LinearLayout ll_payment;
    @BindView(R.id.rc_hours) LXRecyclerView rc_hours;
    @BindView(R.id.ll_hours) LinearLayout ll_hours;
    @BindView(R.id.rc_exam) LXRecyclerView rc_exam;
    @BindView(R.id.ll_exam) LinearLayout ll_exam;

    /**
     * Plan being shown; it stays null when the bundle is missing or has no "data" entry, and
     * refresh() and every click branch check it before use.
     */
    private ExamPlanDTO dto = null;
    /**
     * Student and coach ids copied from the plan when an SMS phone lookup starts, so checkSuccess
     * can pass them to putStudentPhone after the asynchronous reply arrives.
     */
    private int stuId = 0;
    private int jlId = 0;
    /**
     * Reminder text built on each SMS or WeChat click; it is kept in a field because the SMS may
     * be sent later from checkSuccess.
     */
    private String content = "";

    MainPre pre;
    /**
     * Width in pixels for each of the four hour-list header columns, computed once in initView and
     * used by refresh().
     */
    private int width = 0;
    @Override
    public void initView() {
        StatusBarUtil.StatusBarDarkMode(this);
        // Sizes the placeholder view to the status bar height, so the content below starts under
        // the status bar.
        ParamsUtils.get().layoutParams(statusbar, ViewGroup.LayoutParams.MATCH_PARENT, UIUtils.statusHeight);
        pre = new MainPre(this);
        // Screen width minus 32dp of padding, split into four equal columns. For example, on a
        // 1080 px screen where 32dp is 96 px, each column is (1080-96)/4 = 246 px; the integer
        // division drops any remainder.
        width = (UIUtils.width-UIUtils.dip2px(32))/4;
    }

    @Override
    public void initData() {
        setTitleText("考试详情");
        Bundle bundle = getActivityData();
        // With no bundle, dto stays null and the empty view is shown instead of the details.
        if (bundle != null) {
            dto = (ExamPlanDTO) bundle.getSerializable("data");
        }

        // Only one of the two is visible: the scroll view for a plan, tv_empty when there is none.
        if (dto == null) {
            scrollView.setVisibility(View.GONE);
            tv_empty.setVisibility(View.VISIBLE);
        } else {
            scrollView.setVisibility(View.VISIBLE);
            tv_empty.setVisibility(View.GONE);
        }

        // Filling the views is deferred to the handler; the 2048 here must match the value tested
        // in handler(), or refresh() is never called.
        handler.sendEmptyMessage(2048);
    }

    @Override
    public void handler(Message msg) {
        if (msg.what == 2048) {
            refresh();
        }
    }

    /**
     * Copies plan and student fields into the bound views and sets up the three list sections. It
     * returns at once with no plan, and the student block is skipped entirely when getStudentDTO()
     * is null.
     */
    public void refresh() {
        if (dto == null) {
            return;
        }
        tv_exam_date.setText(dto.getPlanDate());
        tv_exam_subject.setText(dto.getExamCourse());
        tv_exam_address.setText(dto.getExamAddress());
        tv_appo_date.setText(dto.getYyDate());

        if (dto.getStudentDTO() != null) {
            tv_descName.setText(dto.getStudentDTO().getName());
            tv_gender.setText(dto.getStudentDTO().getGender());
            tv_address.setText(dto.getStudentDTO().getAddress());
            tv_applyLic.setText(dto.getStudentDTO().getApplyLic());
            tv_cgNum.setText(dto.getStudentDTO().getCgNum());
            // Nested objects such as class type, coaches and school zone may be null; an empty
            // string is shown in that case rather than dereferencing null.
            tv_bcName.setText(dto.getStudentDTO().getClassTypeInfo()==null?"":dto.getStudentDTO().getClassTypeInfo().getCtName());
            tv_idcard.setText(dto.getStudentDTO().getIdcard());
            tv_introducer.setText(dto.getStudentDTO().getIntroducer());
            tv_mphone.setText(dto.getStudentDTO().getMphone());
            tv_remark.setText(dto.getStudentDTO().getRemark());
            tv_signupDate.setText(dto.getStudentDTO().getSignupDate());
            tv_descStatus.setText(dto.getStudentDTO().getStatus());
            tv_stayAddress.setText(dto.getStudentDTO().getStayAddress());
            tv_stuNum.setText(dto.getStudentDTO().getStuNum());
            tv_twoEmpName.setText(dto.getStudentDTO().getTwoCoachInfo()==null?"":dto.getStudentDTO().getTwoCoachInfo().getEmpName());
            tv_threeEmpName.setText(dto.getStudentDTO().getThreeCoachInfo()==null?"":dto.getStudentDTO().getThreeCoachInfo().getEmpName());
            tv_ygNum.setText(dto.getStudentDTO().getYgNum());
            tv_zoneName.setText(dto.getStudentDTO().getSchoolZone()==null?"":dto.getStudentDTO().getSchoolZone().getZoneName());
            tv_slDate.setText(dto.getStudentDTO().getSlDate());

            // Each list section, here payments, is shown only when its list is non-null and
            // non-empty; otherwise both its title and its container are hidden.
            if (dto.getStudentDTO().getChargeOrderList()!=null && dto.getStudentDTO().getChargeOrderList().size()!=0) {
                tv_payment.setVisibility(View.VISIBLE);
                ll_payment.setVisibility(View.VISIBLE);
                GlChildPayAdapter adapter = new GlChildPayAdapter(this,dto.getStudentDTO().getChargeOrderList());
                LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
                rc_payment.setLayoutManager(layoutManager);
                rc_payment.setAdapter(adapter);
                // With nested scrolling off, the list scrolls as part of the outer XScrollView
                // instead of on its own.
                rc_payment.setNestedScrollingEnabled(false);
            } else {
                tv_payment.setVisibility(View.GONE);
                ll_payment.setVisibility(View.GONE);
            }

            if (dto.getStudentDTO().getHourList()!=null && dto.getStudentDTO().getHourList().size()!=0) {
                tv_hours.setVisibility(View.VISIBLE);
                ll_hours.setVisibility(View.VISIBLE);
                // Header columns get their fixed widths only when the hours section is visible, so
                // that they line up with the four equal columns derived in initView.
                ParamsUtils.get().layoutParams(tv_subjectStr,width,ViewGroup.LayoutParams.WRAP_CONTENT);
                ParamsUtils.get().layoutParams(tv_durationStr,width,ViewGroup.LayoutParams.WRAP_CONTENT);
                ParamsUtils.get().layoutParams(tv_qualifiedhoursStr,width,ViewGroup.LayoutParams.WRAP_CONTENT);
                ParamsUtils.get().layoutParams(tv_needfultimeStr,width,ViewGroup.LayoutParams.WRAP_CONTENT);
                GlChildHoursAdapter adapter = new GlChildHoursAdapter(this,dto.getStudentDTO().getHourList());
                LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
                rc_hours.setLayoutManager(layoutManager);
                rc_hours.setAdapter(adapter);
                rc_hours.setNestedScrollingEnabled(false);
            } else {
                tv_hours.setVisibility(View.GONE);
                ll_hours.setVisibility(View.GONE);
            }

            if (dto.getStudentDTO().getSealDetailList()!=null && dto.getStudentDTO().getSealDetailList().size()!=0) {
                tv_exam.setVisibility(View.VISIBLE);
                ll_exam.setVisibility(View.VISIBLE);
                GlChildExamAdapter adapter = new GlChildExamAdapter(this,dto.getStudentDTO().getSealDetailList());
                LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
                rc_exam.setLayoutManager(layoutManager);
                rc_exam.setAdapter(adapter);
                rc_exam.setNestedScrollingEnabled(false);
            } else {
                tv_exam.setVisibility(View.GONE);
                ll_exam.setVisibility(View.GONE);
            }

        }
    }

    @Override
    public void onEvent(IEvent event) { }

    @Override
    public int setLayoutId() {
        return R.layout.activity_gl_exam_details;
    }

    /**
     * Buttons share this handler. Copy and call actions use the student's own data; the two notice
     * actions use the plan's course, date and address.
     */
    @OnClick({R.id.tv_callPhone,R.id.tv_copyPhone,R.id.tv_sms_notice,R.id.tv_wx_notice,R.id.tv_copyName,R.id.tv_copyIdcard})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_copyName:
                // Copying needs both a plan and a student; without one, the click does nothing.
                if (dto != null && dto.getStudentDTO()!=null) {
                    LjUtils.copyContent(this,dto.getStudentDTO().getName(),"复制成功");
                } else {
                    return;
                }
                break;
            case R.id.tv_copyIdcard:
                if (dto != null && dto.getStudentDTO()!=null) {
                    LjUtils.copyContent(this,dto.getStudentDTO().getIdcard(),"复制成功");
                } else {
                    return;
                }
                break;
            case R.id.tv_callPhone:
                if (dto != null && dto.getStudentDTO()!=null) {
                    LjUtils.callPhone(this,dto.getStudentDTO().getMphone());
                }
                break;
            case R.id.tv_copyPhone:
                if (dto != null && dto.getStudentDTO()!=null) {
                    LjUtils.copyContent(this,dto.getStudentDTO().getMphone(),"复制成功");
                } else {
                    return;
                }
                break;
            case R.id.tv_sms_notice:
                //短信通知
                if (dto == null) {
                    return;
                }

                // The reminder combines the logged-in user's nickname with the plan's course, date
                // and address; a null field is concatenated as the text "null".
                content = "我是"+ UserData.getLogin().getNickName()+"教练，提醒你可以预约" + dto.getExamCourse()+"考试啦！考试时间："+dto.getPlanDate()+",考场地址："+dto.getExamAddress()+"。请尽快预约哦！";
                // When the plan has no phone, the number is looked up from the server by student
                // id; the SMS is then sent from checkSuccess once the reply arrives.
                if (LjUtils.isNull(dto.getMphone())) {
                    stuId = dto.getStuId();
                    jlId = dto.getCoacherId();
                    getHourStage(stuId);
                } else {
                    LjUtils.smsPhone(this, dto.getMphone(), content);
                }
                break;
            case R.id.tv_wx_notice:
                //微信通知
                if (dto == null) {
                    return;
                }
                content = "我是"+ UserData.getLogin().getNickName()+"教练，提醒你可以预约" + dto.getExamCourse()+"考试啦！考试时间："+dto.getPlanDate()+",考场地址："+dto.getExamAddress()+"。请尽快预约哦！";

                // The reminder goes to the clipboard with an empty toast text, and WeChat is
                // opened so the user can paste it there.
                LjUtils.copyContent(this,content,"");
                LjUtils.openWeChat(this);
                break;
        }
    }

    /**
     * Asks MainPre for the student's data, passing the id as a string. The result returns through
     * success() with action 270, or through onFaild().
     */
    public void getHourStage(int stuId) {
        pre.getHourStage(stuId+"");
    }

    @Override
    public void success(Object entityOrList, int action) {
        super.success(entityOrList, action);
        // Any loading dialog is dismissed for every action before the action-specific handling
        // runs.
        dismissDialog();
        switch (action){
            case 270://getHourStage
                checkSuccess(entityOrList);
                break;
            case 277:
                // On action 277 an event_refresh_xueyuan_all event is posted, so that EventBus
                // subscribers can refresh.
                EventBus.getDefault().post(new IEvent("event_refresh_xueyuan_all",""));
                break;
        }
    }

    /**
     * Handles the phone lookup. A code of 0 with a non-empty phone sends the saved reminder and
     * then stores that phone for the student under stuId and jlId. A code of 0 with an empty phone
     * does nothing. Any other code shows a toast saying that the student has no phone number on
     * file.
     */
    public void checkSuccess(Object entityOrList) {
        GlHourStuBean itemListResult = (GlHourStuBean) entityOrList;
        if (itemListResult.getCode() == 0) {
            String phone = itemListResult.getData().getPhone();
            if (!TextUtils.isEmpty(phone)) {
                // The SMS is started before the phone update is sent, so the reminder does not
                // wait on the second request.
                LjUtils.smsPhone(this,phone,content);

                //更新手机号
                pre.putStudentPhone(stuId+"",jlId+"",phone);
            }
        } else {
            UIUtils.showToastSafe("学员没有录入手机号");
        }
    }

    @Override
    public void onFaild(int action, boolean isNetError, Throwable t) {
        super.onFaild(action, isNetError, t);
        dismissDialog();
    }
}
