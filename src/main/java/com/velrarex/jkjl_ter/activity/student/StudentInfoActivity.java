/*
 * Shows one student's record and lets the user edit its status tags, remarks and make-up count,
 * delete the student, copy ID fields and open related screens. initData reads the student id from
 * the activity bundle and sends handler message 2048, which leads to refresh asking pre for the
 * student info and the rest list. Answers reach success, which routes each int code to a
 * checkSuccess method; the student-info handler fills dto and the views, then starts the hours,
 * exam-plan and results lookups. dto, the tag list lists and the two result lists are shared by
 * these handlers, the click handlers and goBack. Both back paths run goBack, which compares the
 * edits with dto and offers to save before finishing.
 */
package com.velrarex.jkjl_ter.activity.student;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.dalvirex.baseproject.BaseCode;
import com.dalvirex.baseproject.utils.ImagLoaderUtils;
import com.dalvirex.baseproject.utils.SharePreUtils;
import com.dalvirex.baseproject.utils.StatusBarUtil;
import com.dalvirex.baseproject.utils.UIUtils;
import com.velrarex.jkjl_ter.MainPre;
import com.velrarex.jkjl_ter.R;
import com.velrarex.jkjl_ter.activity.course.CourseAppointSetActivity;
import com.velrarex.jkjl_ter.activity.tools.ModelResultsActivity;
import com.velrarex.jkjl_ter.adapter.student.ExamArrangeAdapter;
import com.velrarex.jkjl_ter.adapter.student.StudentInfoAdapter;
import com.velrarex.jkjl_ter.adapter.student.StudentStateAdapter;
import com.velrarex.jkjl_ter.adapter.tools.StudentResultsAdapter;
import com.velrarex.jkjl_ter.base.JLActivity;
import com.velrarex.jkjl_ter.bean.ExamPlanBean;
import com.velrarex.jkjl_ter.bean.ExamPlanDTO;
import com.velrarex.jkjl_ter.bean.GlHourStuBean;
import com.velrarex.jkjl_ter.bean.IEvent;
import com.velrarex.jkjl_ter.bean.RestListBean;
import com.velrarex.jkjl_ter.bean.StudentClassTimeDTO;
import com.velrarex.jkjl_ter.bean.StudentInfoBean;
import com.velrarex.jkjl_ter.bean.StudentResultsBean;
import com.velrarex.jkjl_ter.bean.StudentResultsDTO;
import com.velrarex.jkjl_ter.bean.StudentStateDTO;
import com.velrarex.jkjl_ter.bean.StudentVo;
import com.velrarex.jkjl_ter.dialog.DialogApply;
import com.velrarex.jkjl_ter.dialog.DialogInput;
import com.velrarex.jkjl_ter.dialog.DialogTips;
import com.velrarex.jkjl_ter.myview.CircleImageView;
import com.velrarex.jkjl_ter.myview.LXRecyclerView;
import com.velrarex.jkjl_ter.myview.flowlayout.TagFlowLayout;
import com.velrarex.jkjl_ter.utils.DateUtils;
import com.velrarex.jkjl_ter.utils.DialogHelper;
import com.velrarex.jkjl_ter.utils.JsonUtils;
import com.velrarex.jkjl_ter.utils.KeysHelper;
import com.velrarex.jkjl_ter.utils.LjUtils;
import com.velrarex.jkjl_ter.utils.ParamsUtils;
import com.velrarex.jkjl_ter.utils.ResUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Implements StudentStateAdapter.OnInterfaceListener so that taps and deletes on the flow-layout
 * tags come back to onDetails and onDelete.
 */
public class StudentInfoActivity extends JLActivity implements StudentStateAdapter.OnInterfaceListener {

    @BindView(R.id.statusbar)
    View statusbar;
    @BindView(R.id.layout)
    LinearLayout layout;
    @BindView(R.id.iv_avatar)
    CircleImageView iv_avatar;
    @BindView(R.id.iv_sex)
    ImageView iv_sex;
    @BindView(R.id.iv_topping)
    ImageView iv_topping;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_signup_time)
    TextView tv_signup_time;
    @BindView(R.id.flowlayout)
    TagFlowLayout flowlayout;
    @BindView(R.id.et_makeup_exam)
    EditText et_makeup_exam;

    @BindView(R.id.et_sms_content)
    EditText et_sms_content;
    @BindView(R.id.tv_sms_num)
    TextView tv_sms_num;

    @BindView(R.id.ll_signup)
    LinearLayout ll_signup;
    @BindView(R.id.tv_no_signup)
    TextView tv_no_signup;
    @BindView(R.id.tv_signup_time2)
    TextView tv_signup_time2;
    @BindView(R.id.tv_school)
    TextView tv_school;
    @BindView(R.id.tv_student_nature)
    TextView tv_student_nature;
    @BindView(R.id.tv_student_area)
    TextView tv_student_area;
    @BindView(R.id.tv_live_status)
    TextView tv_live_status;
    @BindView(R.id.tv_idcard)
    TextView tv_idcard;
    @BindView(R.id.tv_files_no)
    TextView tv_files_no;
    @BindView(R.id.ll_results)
    LinearLayout ll_results;
    @BindView(R.id.ll_no_results)
    LinearLayout ll_no_results;
    @BindView(R.id.ll_register_invite)
    LinearLayout ll_register_invite;
    @BindView(R.id.ll_results_invite)
    LinearLayout ll_results_invite;

    @BindView(R.id.rv_results)
    LXRecyclerView rv_results;
    /**
     * Shows either results or results2, depending on which subject tab was last tapped.
     */
    StudentResultsAdapter resultsAdapter;
    @BindView(R.id.tv_subject1)
    TextView tv_subject1;
    @BindView(R.id.tv_subject4)
    TextView tv_subject4;
    @BindView(R.id.v_subject1)
    View v_subject1;
    @BindView(R.id.v_subject4)
    View v_subject4;

    StudentInfoAdapter hoursAdapter;
    /**
     * Tags shown in the flow layout. checkSuccess2 and onDetails keep the "+ 新增" add entry as the
     * last element, and onDetails finds the add button by that last index.
     */
    List<StudentStateDTO> lists = new ArrayList<>();
    StudentStateAdapter adapter;
    /**
     * Filled from the student-info response, and shown when the subject-1 tab is selected.
     */
    private List<StudentResultsDTO> results = new ArrayList<>();
    /**
     * Filled by checkSuccess7 from the separate results request, and shown only after the
     * subject-4 tab is tapped.
     */
    private List<StudentResultsDTO> results2 = new ArrayList<>();
    List<ExamPlanDTO> arrangeList = new ArrayList<>();
    List<StudentClassTimeDTO> hoursList = new ArrayList<>();
    ExamArrangeAdapter arrangeAdapter;

    @BindView(R.id.tv_no_arrange)
    TextView tv_no_arrange;
    @BindView(R.id.rv_arrange)
    LXRecyclerView rv_arrange;
    @BindView(R.id.rv_class_hours)
    LXRecyclerView rv_class_hours;

    /**
     * Starts as an empty StudentVo and is replaced on each successful info load. Clicks and goBack
     * read id, phone and subject from it, so before the first load they act on the empty object.
     */
    StudentVo dto = new StudentVo();
    MainPre pre;

    /**
     * Key for every info reload. It stays "" if the activity got no bundle.
     */
    private String stuId = "";
    /**
     * Subject of the loaded student, sent as the payload of the subject refresh event after a
     * delete or a save. It is "0" until checkSuccess2 runs.
     */
    private String pos = "0";
    /**
     * Set once the user confirms the topping prompt, so onEvent does not offer it again while this
     * activity lives.
     */
    private boolean toppingRequested = false;

    @Override
    public int setLayoutId() {
        return R.layout.activity_student_info;
    }

    @Override
    public void initView() {
        StatusBarUtil.StatusBarLightMode(this);
        // Sizes the spacer view to the status bar height, so content starts below the light-mode
        // status bar.
        ParamsUtils.get().layoutParams(statusbar, ViewGroup.LayoutParams.MATCH_PARENT, UIUtils.statusHeight);
        // Every request in this class goes through pre, so it must exist before refresh or any
        // click runs.
        pre = new MainPre(this);
    }

    @Override
    public void initData() {
        setTitleText("学员资料");
        setRightText("删除");
        checkBack(true);

        // Without a bundle, stuId keeps its "" default and refresh asks for that id.
        Bundle bundle = getActivityData();
        if (bundle!=null) {
            stuId = bundle.getString("id");
        }

        initFluidView(flowlayout);
        initRecyclerView();

        // Runs after each edit of the remarks box to update the counter text and its colour.
        ResUtils.get().setTextWatcher(et_sms_content, new ResUtils.Callback() {
            @Override
            public void onCallback(Object data) {
                checkEditNum();
                // The counter shows the remark's character count, for example "12" for twelve
                // characters.
                tv_sms_num.setText("" + et_sms_content.getText().toString().length());
            }
        });

        // The first load is not called directly. It goes through the handler, where message 2048
        // maps to refresh.
        handler.sendEmptyMessage(2048);
    }

    @Override
    public void handler(Message msg) {
        if (msg.what == 2048) {
            refresh();
        }
    }

    /**
     * Each adapter gets the same list object that the success handlers later clear, refill and
     * pass back through setData.
     */
    public void initRecyclerView() {
        resultsAdapter = new StudentResultsAdapter(this, results);
        rv_results.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rv_results.setAdapter(resultsAdapter);

        arrangeAdapter = new ExamArrangeAdapter(this, arrangeList);
        rv_arrange.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rv_arrange.setAdapter(arrangeAdapter);

        hoursAdapter = new StudentInfoAdapter(this, hoursList);
        rv_class_hours.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rv_class_hours.setAdapter(hoursAdapter);
    }

    private void initFluidView(TagFlowLayout tv) {
        adapter = new StudentStateAdapter(this, lists);
        adapter.setInterfaceListener(this);
        tv.setAdapter(adapter);
    }

    /**
     * The counter is grey (c99) while the remarks are empty and dark (c33) otherwise.
     */
    private void checkEditNum() {
        if (LjUtils.isNull(et_sms_content.getText().toString())) {
            tv_sms_num.setTextColor(getResources().getColor(R.color.c99));
        } else {
            tv_sms_num.setTextColor(getResources().getColor(R.color.c33));
        }
    }

    /**
     * Shows the loading dialog. success and onFaild both dismiss it for any reply code.
     */
    public void refresh() {
        showDialog();
        pre.getStudentInfo(stuId);
        pre.getRestList();
    }

    /* 学员信息变更后重新加载，未置顶时提示置顶 */
    @Override
    public void onEvent(IEvent event) {
        // Both event types reload the record. The topping check below still reads the old dto,
        // because the reload's answer only arrives later in success.
        if (event.getType().equals("event_refresh_xueyuan_all")||event.getType().equals("event_refresh_xueyuan_subject")) {
            pre.getStudentInfo(stuId);
            if (dto==null) {
                return;
            }
            if (dto.getTopping()==0 && !toppingRequested) {
                // The prompt appears 300 ms later, posted on the root layout. It only appears
                // while the student is not topped and no topping was asked for yet.
                layout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        DialogHelper.showDialogApply(getActivity(), "", "您刚刚编辑了学员信息，是否将该学员置顶，设置为特别关注学员？", "取消", "立即置顶", new DialogApply.OnInterfaceListener() {
                            @Override
                            public void onConfirm() {
                                toppingRequested = true;
                                showDialog();
                                // Sends the current subject with flag "1" for this student's id.
                                // The loading dialog stays until the reply reaches success or
                                // onFaild.
                                pre.putSubject(dto.getId() + "", dto.getSubject(), "1");
                            }

                            @Override
                            public void onCancel() {

                            }
                        });
                    }
                }, 300);
            }
        } else if (event.getType().equals("event_refresh_yueke_set_success")) {
            // Reloading the rest list refreshes the cached TemplateState that the invite clicks
            // read.
            pre.getRestList();
        }
    }

    @OnClick({R.id.fl_right, R.id.tv_editor, R.id.ll_subject1, R.id.ll_subject4, R.id.iv_call_phone, R.id.tv_signup, R.id.tv_results_more, R.id.ll_register_invite, R.id.ll_results_invite, R.id.tv_files_no, R.id.tv_idcard, 2131231865})
    public void onClick(View view) {
        // Several cases read dto, so they act on the last loaded record.
        switch (view.getId()) {
            case R.id.fl_right:
                // Deletion needs confirmation. On confirm it shows the loading dialog and sends
                // the delete for dto's id, and checkSuccess handles the outcome.
                DialogHelper.showDialogTips(this, "提示", "您确定要删除此学员吗？", "取消", "删除", new DialogTips.OnInterfaceListener() {
                    @Override
                    public void onConfirm() {
                        showDialog();
                        pre.delStudent(dto.getId()+"");
                    }

                    @Override
                    public void onCancel() {
                    }
                });
                break;
            case R.id.tv_editor:
                // The edit button and the signup link both open the editor with the whole dto
                // serialised under "bean".
                Bundle bundle2 = new Bundle();
                bundle2.putSerializable("bean", dto);
                gotoActivity(StudentInfoEditorActivity.class,bundle2);
                break;
            case R.id.iv_call_phone:  // 打电话
                LjUtils.callPhone(this, dto.getPhone());
                break;
            case R.id.ll_subject1:
                // The subject tabs bold the chosen label, show its underline, swap resultsAdapter
                // to the matching list and recompute which results panel shows.
                tv_subject1.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                tv_subject4.setTypeface(Typeface.DEFAULT);
                v_subject1.setVisibility(View.VISIBLE);
                v_subject4.setVisibility(View.GONE);
                resultsAdapter.setData(results);
                checkChengjiList(results);
                break;
            case R.id.ll_subject4:
                tv_subject4.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                tv_subject1.setTypeface(Typeface.DEFAULT);
                v_subject4.setVisibility(View.VISIBLE);
                v_subject1.setVisibility(View.GONE);
                resultsAdapter.setData(results2);
                checkChengjiList(results2);
                break;
            case R.id.tv_signup:
                Bundle bundle = new Bundle();
                bundle.putSerializable("bean", dto);
                gotoActivity(StudentInfoEditorActivity.class,bundle);
                break;
            case R.id.tv_results_more:
                Bundle bundle1 = new Bundle();
                bundle1.putString("id", dto.getId() + "");
                gotoActivity(ModelResultsActivity.class, bundle1);
                break;
            case R.id.ll_register_invite:
            case R.id.ll_results_invite:
                // The cached TemplateState defaults to "1". Only the value "0" blocks the invite
                // and offers course setup instead. "1", any other value, or an empty cache goes
                // straight to StudentInviteActivity.
                String templateState = SharePreUtils.get().getStringCache("TemplateState", "1");
                if (LjUtils.isNotNull(templateState)) {
                    if ("0".equals(templateState)) {
                        DialogHelper.showDialogTips(this, "提示", "您还没有设置课程模板呢，学员无法约课，不能完成此项任务", "取消", "设置课程", new DialogTips.OnInterfaceListener() {
                            @Override
                            public void onConfirm() {
                                gotoActivity(CourseAppointSetActivity.class);
                            }

                            @Override
                            public void onCancel() {

                            }
                        });
                    } else {
                        gotoActivity(StudentInviteActivity.class);
                    }
                } else {
                    gotoActivity(StudentInviteActivity.class);
                }
                break;
            case R.id.tv_files_no:
                // Copies the text currently shown, not a dto field, so it copies whatever
                // checkSuccess2 last wrote into the view.
                ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                cmb.setPrimaryClip(ClipData.newPlainText(null, tv_files_no.getText().toString()));//复制的内容
                UIUtils.showToastSafe("复制成功");
                break;
            case R.id.tv_idcard:
                ClipboardManager clipboardManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                clipboardManager.setPrimaryClip(ClipData.newPlainText(null, tv_idcard.getText().toString()));//复制的内容
                UIUtils.showToastSafe("复制成功");
                break;
        }
    }

    @Override
    public void onDetails(int position) {
        // The last position is the add button. A confirmed entry is added as type 1, state 1
        // before the add entry, so the add entry stays last. Example: [A, +] with "B" becomes [A,
        // B, +].
        if (position==lists.size()-1) {
            DialogHelper.showDialogInput(this, "新增状态", "取消", "确定", new DialogInput.OnInterfaceListener() {
                @Override
                public void onConfirm(String content) {
                    lists.remove(lists.size()-1);
                    lists.add(new StudentStateDTO(content, 1, 1));
                    lists.add(new StudentStateDTO("+ 新增", 0, 0));
                    adapter.setData(lists);
                }

                @Override
                public void onCancel() {
                }
            });
        } else {
            // Other tags toggle state between 1 and 0. The string comparison means any state other
            // than 1 becomes 1.
            if ("1".equals("" + lists.get(position).getState())) {
                lists.get(position).setState(0);
            } else {
                lists.get(position).setState(1);
            }
            adapter.setData(lists);
        }
    }

    @Override
    public void onDelete(int position) {
        // Removes by index with no check of which entry it is. The change only reaches the server
        // if goBack later saves it.
        lists.remove(position);
        adapter.setData(lists);
    }

    // 查询考试安排
    public void getExamPlan(JSONArray idNumbers) {
        pre.getExamPlan(idNumbers);
    }

    // 获取用户课时信息
    public void getHourStage(int id) {
        pre.getHourStage(id+"");
    }

    @Override
    public void success(Object request, int url) {
        // The loading dialog is dismissed for every code, including codes this switch ignores.
        super.success(request, url);
        dismissDialog();
        switch (url) {
            case 202:
                checkSuccess(request);
                break;
            case 203:
                checkSuccess1(request);
                break;
            case 204:
                checkSuccess2(request);
                break;
            case 206:
                checkSuccess3(request);
                break;
            case 235:
                checkSuccess4(request);
                break;
            case 278:
                checkSuccess5(request);
                break;
            case 270:
                checkSuccess6(request);
                break;
            case 212:
                checkSuccess7(request);
                break;
            case 277:
                // Code 277 only broadcasts the refresh-all event, and onEvent answers that event
                // by reloading the record.
                EventBus.getDefault().post(new IEvent("event_refresh_xueyuan_all",""));
                break;
        }
    }
    /**
     * On code 0 it broadcasts subject and home refreshes and finishes. Any other code shows the
     * server message and keeps the screen.
     */
    public void checkSuccess(Object o) {
        BaseCode baseCode = (BaseCode) o;
        if (baseCode.getCode()==0) {
            UIUtils.showToastSafe("删除成功");
            EventBus.getDefault().post(new IEvent("event_refresh_xueyuan_subject",pos));
            EventBus.getDefault().post(new IEvent("event_refresh_home_size",""));
            finish();
        } else {
            UIUtils.showToastSafe(baseCode.getMsg());
        }
    }
    /**
     * Same shape as checkSuccess, with a save toast. On code 0 it finishes, which closes the
     * screen after the save dialog's confirm path.
     */
    public void checkSuccess1(Object o) {
        BaseCode baseCode = (BaseCode) o;
        if (baseCode.getCode()==0) {
            UIUtils.showToastSafe("保存成功");
            EventBus.getDefault().post(new IEvent("event_refresh_xueyuan_subject",pos));
            EventBus.getDefault().post(new IEvent("event_refresh_home_size",""));
            finish();
        } else {
            UIUtils.showToastSafe(baseCode.getMsg());
        }
    }
    /**
     * Rebuilds the whole screen from the info reply and starts the dependent lookups. It runs on
     * each reload, so every list is cleared before it is refilled.
     */
    public void checkSuccess2(Object o) {
        StudentInfoBean studentInfoBean = (StudentInfoBean) o;
        if (studentInfoBean.getCode()==0) {
            dto = studentInfoBean.getData().getJlAppStudentVo();
            // pos follows the loaded subject, so later delete or save events carry this student's
            // subject.
            pos = dto.getSubject();

            ImagLoaderUtils.showImage(dto.getHeaderImage(), iv_avatar, R.mipmap.app_logo);
            tv_name.setText(dto.getName());
            // ResUtils derives the sex from the sex field and the ID number. An empty result hides
            // the icon, "女" picks the female icon, and any other non-empty value picks the male
            // icon.
            if (TextUtils.isEmpty(ResUtils.get().getSex(dto.getSex(),dto.getIdNumber()))) {
                iv_sex.setVisibility(View.GONE);
            } else {
                iv_sex.setVisibility(View.VISIBLE);
                if ("女".equals(ResUtils.get().getSex(dto.getSex(),dto.getIdNumber()))) {
                    iv_sex.setImageResource(R.mipmap.nv_img);
                } else {
                    iv_sex.setImageResource(R.mipmap.nan_img);
                }
            }
            if (dto.getTopping()==1) {
                iv_topping.setVisibility(View.VISIBLE);
            } else {
                iv_topping.setVisibility(View.GONE);
            }
            // The summary always contains the subject name. The time, licence, fee and address
            // parts are added only when present. Example: fee 3000 with 1000 received adds
            // "\n应收3000  |  欠费2000".
            String time = "";
            if (!TextUtils.isEmpty(dto.getRegistrationTime())) {
                time = "已报名" + dto.getRegistrationTime() + "  |  ";
            }
            time += KeysHelper.get().getKemu(dto.getSubject());
            if (!TextUtils.isEmpty(dto.getDriverLicense())) {
                time += "  |  "+dto.getDriverLicense();
            }
            if (dto.getRegistrationFee()!=0) {
                time += "\n应收" + dto.getRegistrationFee();
            }
            // This test is the same as the one above, so the owed amount appears exactly when the
            // receivable does.
            if (dto.getRegistrationFee()!=0) {
                time += "  |  欠费" + (dto.getRegistrationFee() - dto.getReceived());
            }
            if (!TextUtils.isEmpty(dto.getAddress())) {
                time += "\n地址：" + dto.getAddress();
            }
            tv_signup_time.setText(time);

            et_sms_content.setText(dto.getRemarks());
            et_makeup_exam.setText(dto.getMakeupNum());
            // Tags are rebuilt from the JSON string in studentStatus, and the add entry is
            // appended last so onDetails can find it.
            lists.clear();
            JSONArray ja = JsonUtils.parseJsonArray(dto.getStudentStatus());
            for (int i = 0; i < ja.size(); i++) {
                lists.add(getStudentState(JsonUtils.getJsonObject(ja,i)));
            }
            lists.add(new StudentStateDTO("+ 新增", 0, 0));
            adapter.setData(lists);
            // The phone lookup runs only when dto has no phone. checkSuccess6 then stores the
            // phone that comes back and sends it to the server.
            if (LjUtils.isNull(dto.getPhone())) {
                getHourStage(dto.getId());
            }
            // The exam plan is requested with a one-element array holding the ID number, and only
            // when an ID number exists.
            if (LjUtils.isNotNull(dto.getIdNumber())) {
                JSONArray idNumbers = new JSONArray();
                if (LjUtils.isNotNull(dto.getIdNumber())) {
                    idNumbers.add(dto.getIdNumber());
                }
                getExamPlan(idNumbers);
            }
            // Subject-1 results are cleared on every load but refilled only for students with a
            // userId.
            results.clear();
            // With a userId, the make-up count is editable, the signup block appears if any signup
            // field is set, and both invite rows are hidden. A second request with fixed arguments
            // fetches the results that checkSuccess7 puts in results2.
            if (LjUtils.isNotNull(dto.getUserId())) {
                et_makeup_exam.setEnabled(true);
                if (checkBaomingData(dto)) {
                    tv_no_signup.setVisibility(View.GONE);
                    ll_signup.setVisibility(View.VISIBLE);
                    tv_signup_time2.setText(DateUtils.formatYMD(dto.getRegistrationTime()));
                    tv_school.setText(dto.getDriverSchool());
                    tv_student_nature.setText(dto.getStuNature());
                    tv_student_area.setText(dto.getStuRegion());
                    tv_live_status.setText(dto.getResidencePermitState());
                    tv_idcard.setText(dto.getIdNumber());
                    tv_files_no.setText(dto.getFileNumber());
                } else {
                    tv_no_signup.setVisibility(View.VISIBLE);
                    ll_signup.setVisibility(View.GONE);
                }
                ll_register_invite.setVisibility(View.GONE);
                ll_results_invite.setVisibility(View.GONE);

                // 组装成绩信息
                results.addAll(studentInfoBean.getData().getNkSubExamRecordVoList());
                resultsAdapter.setData(results);
                pre.getStudentResults(dto.getId()+"", "4","0","3");
            } else {
                // Without a userId, the make-up count is read-only, signup details and both
                // results panels are hidden, and the register invite shows. checkChengjiList below
                // then shows the results invite.
                et_makeup_exam.setEnabled(false);
                tv_no_arrange.setVisibility(View.VISIBLE);
                tv_no_signup.setVisibility(View.VISIBLE);
                ll_signup.setVisibility(View.GONE);
                ll_register_invite.setVisibility(View.VISIBLE);
                ll_results.setVisibility(View.GONE);
                ll_no_results.setVisibility(View.GONE);
            }

            // Uses results even if the subject-4 tab was selected before the reload, although the
            // tab styling is left as it was.
            checkChengjiList(results);

            hoursList.clear();
            hoursList.addAll(studentInfoBean.getData().getAppMyStuClassTimeList());
            hoursAdapter.setData(hoursList);

        } else {
            UIUtils.showToastSafe(studentInfoBean.getMsg());
        }
    }
    /**
     * Builds one tag from the title, type and state keys of a stored status object.
     */
    private StudentStateDTO getStudentState(JSONObject jo) {
        String title = JsonUtils.getJsonString(jo,"title");
        int type = JsonUtils.getJsonInteger(jo,"type");
        int state = JsonUtils.getJsonInteger(jo,"state");
        return  new StudentStateDTO(title, type, state);
    }
    /**
     * On success it reloads the record itself and broadcasts the refresh-all, hours, subject and
     * home-size events. The subject event carries dto's subject.
     */
    public void checkSuccess3(Object o) {
        BaseCode baseCode = (BaseCode) o;
        if (baseCode.getCode()==0) {
            UIUtils.showToastSafe("操作成功");
            pre.getStudentInfo(stuId);
            EventBus.getDefault().post(new IEvent("event_refresh_xueyuan_all",""));
            EventBus.getDefault().post(new IEvent("event_refresh_hours_subject_data",""));
            EventBus.getDefault().post(new IEvent("event_refresh_xueyuan_subject",dto.getSubject()+""));
            EventBus.getDefault().post(new IEvent("event_refresh_home_size",""));
        } else {
            UIUtils.showToastSafe(baseCode.getMsg());
        }
    }
    /**
     * Caches the template state as a string, for example 0 becomes "0", which blocks the invite
     * clicks.
     */
    public void checkSuccess4(Object o) {
        RestListBean restListBean = (RestListBean) o;
        if (restListBean.getCode()==0) {
            SharePreUtils.get().putStringCache("TemplateState", restListBean.getTemplateState()+"");
        }
    }

    /**
     * The placeholder is set after either branch. A failed reply therefore still shows it when no
     * earlier plan was loaded.
     */
    public void checkSuccess5(Object o) {
        ExamPlanBean examPlanBean = (ExamPlanBean) o;
        if (examPlanBean.getCode()==0) {
            arrangeList.clear();
            arrangeList.addAll(examPlanBean.getBody());
            arrangeAdapter.setData(arrangeList);
        } else {
            UIUtils.showToastSafe(examPlanBean.getMsg());
        }
        if (arrangeList.size()>0) {
            tv_no_arrange.setVisibility(View.GONE);
        } else {
            tv_no_arrange.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The local dto here shadows the field, so this.dto is the student record. A non-empty phone
     * is stored on it and sent with the student and jlId ids.
     */
    public void checkSuccess6(Object o) {
        GlHourStuBean dto = (GlHourStuBean) o;
        if (dto.getCode()==0) {
            String phone = dto.getData().getPhone();
            if (!TextUtils.isEmpty(phone)) {
                this.dto.setPhone(phone);
                pre.putStudentPhone(this.dto.getId()+"", this.dto.getJlId()+"", phone);
            }
        } else {
            UIUtils.showToastSafe("学员没有录入手机号");
        }
    }
    /**
     * Only refills results2. The adapter shows the new data only when the subject-4 tab calls
     * setData.
     */
    public void checkSuccess7(Object o) {
        StudentResultsBean resultsBean = (StudentResultsBean) o;
        if (resultsBean.getCode()==0) {
            results2.clear();
            results2.addAll(resultsBean.getData());
        } else {
            UIUtils.showToastSafe(resultsBean.getMsg());
        }
    }

    /**
     * Returns true when any one of the seven signup fields is non-null, and that decides whether
     * the signup block or the "no signup" text shows.
     */
    private boolean checkBaomingData(StudentVo dto) {
        if (LjUtils.isNotNull(dto.getRegistrationTime())||LjUtils.isNotNull(dto.getDriverSchool())||LjUtils.isNotNull(dto.getStuNature())||LjUtils.isNotNull(dto.getStuRegion())||LjUtils.isNotNull(dto.getResidencePermitState())||LjUtils.isNotNull(dto.getIdNumber())||LjUtils.isNotNull(dto.getFileNumber())) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * The parameter shadows the results2 field. With a userId it toggles the results and
     * no-results panels by list size. Without one it shows the results invite row.
     */
    private void checkChengjiList(List<StudentResultsDTO> results2) {
        if (LjUtils.isNotNull(dto.getUserId())) {
            if (results2.size()>0) {
                ll_results.setVisibility(View.VISIBLE);
                ll_no_results.setVisibility(View.GONE);
            } else {
                ll_results.setVisibility(View.GONE);
                ll_no_results.setVisibility(View.VISIBLE);
            }
        } else {
            ll_results_invite.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onFaild(int url, boolean toastMsg, Throwable error) {
        super.onFaild(url, toastMsg, error);
        // Failures still close the loading dialog, so the screen does not stay blocked.
        dismissDialog();
    }

    @Override
    public void doBack() {
        // The title back button and the hardware back key both go through goBack, so edits get the
        // save prompt.
        goBack();
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK){
            goBack();
            // Consuming the key stops the default back handling, so goBack alone decides whether
            // and when to finish.
            return  true;
        }
        return super.onKeyDown(keyCode, event);
    }
    /**
     * Leaves the add button out of the copy that is serialised, so the saved JSON holds only real
     * tags. lists keeps it.
     */
    private void goBack() {
        if (lists==null) {
            finish();
            return;
        }
        // Copies lists before dropping the add entry, so the tags on screen keep their add button
        // if the user stays.
        List<StudentStateDTO> states = new ArrayList<>(lists);
        if (states.size()>0) {
            if ("+ 新增".equals(states.get(states.size()-1).getTitle())) {
                states.remove(states.size()-1);
            }
        }
        final String studentState = new Gson().toJson(states);
        // Remarks are trimmed before they are compared and saved. The make-up count is used as
        // typed.
        final String beizhu = et_sms_content.getText().toString().trim();
        final String makeupNum = et_makeup_exam.getText().toString();
        // The prompt appears only when something changed. "不保存" finishes without saving. "保存"
        // keeps the screen open until the save reply arrives.
        if (checkParams(studentState, beizhu, makeupNum)) {
            DialogHelper.showDialogTips(this, "提示", "是否保存修改的内容？", "不保存", "保存", new DialogTips.OnInterfaceListener() {
                @Override
                public void onConfirm() {
                    showDialog();
                    pre.putStudent(dto.getId()+"", studentState, beizhu, makeupNum);
                }

                @Override
                public void onCancel() {
                    finish();
                }
            });
        } else {
            finish();
        }
    }

    /**
     * Returns true at the first difference found, checking tags first, then remarks, then the
     * make-up count. A null remark or make-up count in dto is replaced by "" on dto itself.
     */
    private boolean checkParams(String studentStatuses, String beizhu, String makeupNum) {
        JSONArray jsonArray1 = JsonUtils.parseJsonArray(studentStatuses);
        JSONArray jsonArray2 = JsonUtils.parseJsonArray(dto.getStudentStatus());
        if (!isEqualsLists(jsonArray1, jsonArray2)) {
            return true;
        }
        if (LjUtils.isNull(dto.getRemarks())) {
            dto.setRemarks("");
        }
        if (!beizhu.equals(dto.getRemarks())) {
            return true;
        }
        if (LjUtils.isNull(dto.getMakeupNum())) {
            dto.setMakeupNum("");
        }
        // The make-up count only counts as changed for students with a userId, because the field
        // is disabled otherwise.
        if (LjUtils.isNotNull(dto.getUserId())) {// 无报考数据补考次数为只读
            if (!makeupNum.equals(dto.getMakeupNum())) {
                return true;
            }
        }
        return false;
    }

    /**
     * True when both arrays have the same size and every element of ja1 has a match in ja2,
     * regardless of order. Example: [A, A] against [A, B] counts as equal, because both A's find
     * the single A.
     */
    private boolean isEqualsLists(JSONArray ja1, JSONArray ja2) {
        if (ja1.size()!=ja2.size()) {
            return false;
        }
        for (int i = 0; i < ja1.size(); i++) {
            JSONObject j1 = JsonUtils.getJsonObject(ja1,i);
            if (!isInLists(j1, ja2)) {
                return false;
            }
        }
        return true;
    }
    /**
     * Two tags match only when their type, state and title strings are all equal.
     */
    private boolean isInLists(JSONObject j1, JSONArray ja2) {
        String type1 = JsonUtils.getJsonString(j1, "type");
        String state1 = JsonUtils.getJsonString(j1, "state");
        String title1 = JsonUtils.getJsonString(j1, "title");
        for (int i = 0; i < ja2.size(); i++) {
            JSONObject j2 = JsonUtils.getJsonObject(ja2,i);
            String type2 = JsonUtils.getJsonString(j2, "type");
            String state2 = JsonUtils.getJsonString(j2, "state");
            String title2 = JsonUtils.getJsonString(j2, "title");
            if (type1.equals(type2)&&state1.equals(state2)&&title1.equals(title2)) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Closes any apply, tips or input dialog that DialogHelper still shows, so none outlives
        // the activity.
        DialogHelper.dismissApply();
        DialogHelper.dismissTips();
        DialogHelper.dismissInput();
    }
}
