/*
 * Shows one booked lesson slot, passed in through the bundle as an AppoinCarDTO, and lists the
 * students booked into it so the coach can text, call or remove each one. initData fills the
 * header from the slot and, when the slot carries student ids, posts message 2048, whose handler
 * shows a progress dialog and asks MainPre for the students. Every reply comes back through
 * success, keyed by request code. A delete sends the remaining ids and names to the server and
 * copies them into the slot only once checkSuccess1 sees code 0, then reloads. A row without a
 * phone stores its action in type, stuId and jlId, and checkSuccess2 finishes the text or call
 * once the phone arrives.
 */
package com.velrarex.jkjl_ter.activity.course;

import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalvirex.baseproject.BaseCode;
import com.dalvirex.baseproject.utils.StatusBarUtil;
import com.dalvirex.baseproject.utils.UIUtils;
import com.velrarex.jkjl_ter.MainPre;
import com.velrarex.jkjl_ter.R;
import com.velrarex.jkjl_ter.UserData;
import com.velrarex.jkjl_ter.adapter.course.ContactStudentAdapter;
import com.velrarex.jkjl_ter.base.JLActivity;
import com.velrarex.jkjl_ter.bean.AppoinCarDTO;
import com.velrarex.jkjl_ter.bean.CourseStudentBean;
import com.velrarex.jkjl_ter.bean.CourseStudentDTO;
import com.velrarex.jkjl_ter.bean.GlHourStuBean;
import com.velrarex.jkjl_ter.bean.IEvent;
import com.velrarex.jkjl_ter.dialog.DialogTips;
import com.velrarex.jkjl_ter.utils.DialogHelper;
import com.velrarex.jkjl_ter.utils.LjUtils;
import com.velrarex.jkjl_ter.utils.ParamsUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * @Description:联系预约学员界面
 */
public class ContactStudentActivity extends JLActivity implements ContactStudentAdapter.OnInterfaceListener {
    @BindView(R.id.statusbar)
    View statusbar;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.tv_time_slot)
    TextView tv_time_slot;
    @BindView(R.id.tv_appoint_num)
    TextView tv_appoint_num;
    @BindView(R.id.tv_sub_num)
    TextView tv_sub_num;
    @BindView(R.id.tv_subject)
    TextView tv_subject;
    @BindView(R.id.tv_appoint)
    TextView tv_appoint;

    /**
     * Same list instance the adapter is built with; checkSuccess clears and refills it rather than
     * replacing it.
     */
    private List<CourseStudentDTO> datas = new ArrayList<>();
    private ContactStudentAdapter adapter;
    /**
     * Day string from the bundle, shown in the header, put into the reminder text and handed back
     * to CourseStudentActivity.
     */
    private String time = "";
    /**
     * The slot; its ids and names are parallel strings separated by "," or "、", split by asList.
     */
    private AppoinCarDTO dto;

    private MainPre pre;
    /**
     * "sms" or "call", remembered while a phone lookup is in flight and cleared once a phone
     * arrives.
     */
    private String type = "";
    private int stuId = 0;
    private int jlId = 0;
    /**
     * Reminder text, used as the SMS body only when the row already has a phone.
     */
    private String content = "";
    /**
     * Remaining ids and names from the last delete, held until the server confirms it.
     */
    private String pendingIds = "";
    private String pendingNames = "";
    /**
     * Successful deletes made on this screen; never reset, it is subtracted from the slot's booked
     * number.
     */
    private int delCount = 0;

    @Override
    public int setLayoutId() {
        return R.layout.activity_contact_student;
    }

    @Override
    public void initView() {
        StatusBarUtil.StatusBarLightMode(this);
        ParamsUtils.get().layoutParams(statusbar, ViewGroup.LayoutParams.MATCH_PARENT, UIUtils.statusHeight);

        pre = new MainPre(this);
    }

    @Override
    public void initData() {
        setTitleText("联系学员");
        Bundle bundle = getActivityData();
        if (bundle != null) {
            dto = (AppoinCarDTO) bundle.getSerializable("bean");
            time = bundle.getString("time");
            content = "我是" + UserData.getLogin().getNickName() + "教练，提醒你已成功预约" + time + dto.getStartTime() + "-" + dto.getEndTime() + "的" + LjUtils.getKemu2(dto.getSubject()) + "课程";
            tv_time.setText(time);
            tv_time_slot.setText(dto.getStartTime() + "-" + dto.getEndTime());
            // The int is turned into a String because setText(int) would treat the number as a
            // resource id.
            tv_appoint_num.setText("" + dto.getBaomingNumber());
            tv_sub_num.setText("/" + dto.getPeopleNumber());
            tv_subject.setText(LjUtils.getKemu2(dto.getSubject()) + dto.getProject());
        }

        initRecyclerView();

        // With no ids the list is never requested, so checkSuccess never runs and tv_appoint keeps
        // its layout visibility.
        if (dto != null && !TextUtils.isEmpty(dto.getIds())){
            // The load is deferred through the activity's handler; 2048 is the only what value
            // handler() acts on.
            handler.sendEmptyMessage(2048);
        }
    }

    @Override
    public void handler(Message msg) {
        if (msg.what == 2048){
            showDialog();
            refresh();
        }
    }

    public void initRecyclerView() {
        adapter = new ContactStudentAdapter(this, datas);
        adapter.setInterfaceListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));

        recyclerView.setAdapter(adapter);
        recyclerView.setNestedScrollingEnabled(false);
    }

    public void refresh() {
        // Posted so the scroll runs after pending layout; the request then uses the slot's current
        // ids, which after a delete are the remaining ones.
        recyclerView.post(new Runnable() {
            @Override
            public void run() {
                recyclerView.scrollToPosition(0);
            }
        });
        pre.getExamStudent(dto.getIds());
    }

    @OnClick({
            R.id.tv_appoint
    })
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_appoint:
                // 预约课程
                Bundle bundle = new Bundle();
                bundle.putString("time", time);
                bundle.putSerializable("bean", dto);
                gotoActivity(CourseStudentActivity.class, bundle);
                finish();
                break;
        }
    }

    @Override
    public void onDuanXin(CourseStudentDTO dto) {
        // 短信
        if (LjUtils.isNull(dto.getPhone())) {
            type = "sms";
            stuId = dto.getId();
            jlId = dto.getJlId();
            getHourStage(stuId);
        } else {
            LjUtils.smsPhone(this, dto.getPhone(), content);
        }
    }

    @Override
    public void onPhone(CourseStudentDTO dto) {
        // 拨打号码
        if (LjUtils.isNull(dto.getPhone())) {
            type = "call";
            stuId = dto.getId();
            jlId = dto.getJlId();
            getHourStage(stuId);
        } else {
            LjUtils.callPhone(this, dto.getPhone());
        }
    }

    @Override
    public void onShanchu(CourseStudentDTO objcet) {
        DialogHelper.showDialogTips(this, "提示", "您确认要删除该学员的预约课程吗？删除后学员上课需要重新预约，请和学员沟通好再操作~", "取消", "确定", new DialogTips.OnInterfaceListener() {
            @Override
            public void onCancel() {

            }

            @Override
            public void onConfirm() {
                // Inside onConfirm, dto is the activity's slot field and objcet is the tapped
                // student. Ids and names are split in parallel, so the name at index i is kept
                // whenever its id is.
                List<String> lists = asList(dto.getIds());
                List<String> lists1 = asList(dto.getNames());

                StringBuilder sb = new StringBuilder();
                StringBuilder sb1 = new StringBuilder();

                // Example: ids "5,8,9" and names "A,B,C" with student 8 deleted give "5,9" and
                // "A,C".
                for (int i = 0; i < lists.size(); i++) {
                    if (lists.get(i).equals(objcet.getId() + "")) {
                        continue;
                    }
                    if (TextUtils.isEmpty(sb.toString())) {
                        sb.append(lists.get(i));
                    } else {
                        sb.append("," + lists.get(i));
                    }
                    if (TextUtils.isEmpty(sb1.toString())) {
                        sb1.append(lists1.get(i));
                    } else {
                        sb1.append("," + lists1.get(i));
                    }
                }
                showDialog();
                // Arguments are the slot id, the deleted student's id, and the remaining ids and
                // names.
                pre.delStudentCourse(dto.getId() + "", objcet.getId() + "", sb.toString(), sb1.toString());

                // The local slot is updated only after the server confirms the delete.
                pendingIds = sb.toString();
                pendingNames = sb1.toString();
            }
        });
    }

    /**
     * Splits on "," when present, otherwise on "、". A string with neither separator yields an
     * empty list. The split result is a fixed-size list.
     */
    private List<String> asList(String str){
        List<String> lists = new ArrayList<>();
        if (str.contains(",")) {
            String strings[] = str.split(",");
            lists = Arrays.asList(strings);
        } else if (str.contains("、")) {
            String strings[] = str.split("、");
            lists = Arrays.asList(strings);
        }

        return lists;
    }

    @Override
    public void onEvent(IEvent event) {

    }

    /**
     * 获取学员手机号
     *
     * @param stuId
     */
    public void getHourStage(int stuId) {
        pre.getHourStage(stuId + "");
    }

    @Override
    public void success(Object data, int requestCode) {
        // The progress dialog started by showDialog is closed for every request code.
        super.success(data, requestCode);
        dismissDialog();

        switch (requestCode) {
            case 210:
                // 获取联系学员列表
                checkSuccess(data);
                break;
            case 243:
                // 删除学员课程
                checkSuccess1(data);
                break;
            case 270:
                // 获取学员手机号
                checkSuccess2(data);
                break;
            case 277:
                // Only posts a refresh event for other subscribers; this screen's own onEvent does
                // nothing with it.
                EventBus.getDefault().post(new IEvent("event_refresh_xueyuan_all", ""));
                break;
        }
    }

    public void checkSuccess(Object data) {
        CourseStudentBean bean = (CourseStudentBean) data;
        if (bean.getCode() == 0) {
            // The data is refilled in place and then pushed to the adapter.
            datas.clear();
            datas.addAll(bean.getData());

            adapter.setData(datas);

            // Booking is hidden once the rows reach capacity, e.g. 4 rows for a capacity of 4 hide
            // tv_appoint.
            if (datas.size() >= dto.getPeopleNumber()) {
                // 人数已满
                tv_appoint.setVisibility(View.GONE);
            } else {
                tv_appoint.setVisibility(View.VISIBLE);
            }
        } else {
            UIUtils.showToastSafe(bean.getMsg());
        }
    }

    public void checkSuccess1(Object data) {
        BaseCode baseCode = (BaseCode) data;
        if (baseCode.getCode() == 0) {
            UIUtils.showToastSafe("删除成功");
            // The slot is updated here so that refresh() queries only the students still booked.
            dto.setIds(pendingIds);
            dto.setNames(pendingNames);
            // Example: a slot booked with 5 shows 3 after two successful deletes.
            delCount++;
            // The shown count is derived from the slot's booked number minus the deletes made
            // here. The list is then reloaded.
            tv_appoint_num.setText((dto.getBaomingNumber() - delCount) + "");
            refresh();
        } else {
            UIUtils.showToastSafe(baseCode.getMsg());
        }
    }

    public void checkSuccess2(Object data) {
        GlHourStuBean bean = (GlHourStuBean) data;
        // Code 0 with an empty phone does nothing; any other code shows the no-phone toast.
        if (bean.getCode() == 0) {
            String phone = bean.getData().getPhone();
            if (!TextUtils.isEmpty(phone)) {
                // 拿到学员手机号后发短信或打电话，并保存手机号
                if ("sms".equals(type)) {
                    // This path opens SMS without the reminder body that onDuanXin passes when the
                    // phone is already known.
                    LjUtils.smsPhone(this, phone);
                } else if ("call".equals(type)) {
                    LjUtils.callPhone(this, phone);
                }
                type = "";

                // The fetched phone is sent back with the student and coach ids to be stored.
                pre.putStudentPhone(stuId + "", jlId + "", phone);
            }
        } else {
            UIUtils.showToastSafe("学员没有录入手机号");
        }
    }

    @Override
    public void onFaild(int request, boolean onNet, Throwable error) {
        super.onFaild(request, onNet, error);
        // Closes the progress dialog on failure as well.
        dismissDialog();
    }
}
