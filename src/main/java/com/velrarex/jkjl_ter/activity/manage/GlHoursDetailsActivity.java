/*
 * Shows one student's training-hours details to a manager. On start it reads jlId and stuId from
 * the launch bundle and posts message 2048, whose handler calls refresh() to ask MainPre for the
 * student's stage data. Replies come back through success() keyed by request code. A good student
 * reply fills the header views and the shared datas and stageInfo lists, then starts a log request
 * whose entries are scanned for anomalies. A chosen exam subject or last exam date is kept in a
 * field first and is only shown once the matching update reply succeeds, while GlHoursAdapter
 * reports row toggles and stage submissions through onDetails and onSubmit.
 */
package com.velrarex.jkjl_ter.activity.manage;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalvirex.baseproject.BaseCode;
import com.dalvirex.baseproject.utils.GlideUtils;
import com.dalvirex.baseproject.utils.StatusBarUtil;
import com.dalvirex.baseproject.utils.UIUtils;
import com.umeng.socialize.Config;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMMin;
import com.velrarex.jkjl_ter.MainPre;
import com.velrarex.jkjl_ter.R;
import com.velrarex.jkjl_ter.adapter.manage.GlHoursAdapter;
import com.velrarex.jkjl_ter.base.JLActivity;
import com.velrarex.jkjl_ter.bean.GlHourLogBean;
import com.velrarex.jkjl_ter.bean.GlHourStuBean;
import com.velrarex.jkjl_ter.bean.GlHourStuClassDTO;
import com.velrarex.jkjl_ter.bean.GlHourStuDTO;
import com.velrarex.jkjl_ter.bean.GlHourStuStageDTO;
import com.velrarex.jkjl_ter.bean.GlHourStudentDTO;
import com.velrarex.jkjl_ter.bean.IEvent;
import com.velrarex.jkjl_ter.dialog.DialogDateTimePicker;
import com.velrarex.jkjl_ter.dialog.DialogRadio;
import com.velrarex.jkjl_ter.dialog.DialogShare;
import com.velrarex.jkjl_ter.dialog.DialogTips;
import com.velrarex.jkjl_ter.myview.LXRecyclerView;
import com.velrarex.jkjl_ter.myview.XScrollView;
import com.velrarex.jkjl_ter.utils.DateUtils;
import com.velrarex.jkjl_ter.utils.DialogHelper;
import com.velrarex.jkjl_ter.utils.KeysHelper;
import com.velrarex.jkjl_ter.utils.LjUtils;
import com.velrarex.jkjl_ter.utils.Logs;
import com.velrarex.jkjl_ter.utils.ParamsUtils;

import java.util.ArrayList;
import java.util.List;

import me.iwf.photopicker.PhotoPagerActivity;

import org.greenrobot.eventbus.EventBus;

/**
 * 管理-学时详情
 *
 */
public class GlHoursDetailsActivity extends JLActivity implements GlHoursAdapter.OnInterfaceListener {
    @BindView(R.id.statusbar)
    View statusbar;

    @BindView(R.id.scrollView)
    XScrollView scrollView;
    @BindView(R.id.tv_empty)
    TextView tv_empty;

    @BindView(R.id.tv_stuname)
    TextView tv_stuname;//学生姓名
    @BindView(R.id.tv_exam_subject)
    TextView tv_exam_subject;
    @BindView(R.id.tv_exam_time)
    TextView tv_exam_time;
    @BindView(R.id.iv_photos)
    ImageView iv_photos ;

    @BindView(R.id.tv_hours_time)
    TextView tv_hours_time;//最近审核时间
    @BindView(R.id.rc_hours)
    LXRecyclerView rc_hours;

    /**
     * Student profile copy built in checkSuccess and passed as-is to the student details screen;
     * it is null until a student reply with data arrives.
     */
    private GlHourStudentDTO dto;
    /**
     * Backing list owned by this activity and given to the adapter; it is cleared and refilled on
     * each good student reply and changed in place by onDetails and checkSuccess4.
     */
    private List<GlHourStuClassDTO> datas = new ArrayList<>();
    GlHoursAdapter adapter;

    /**
     * Stage records from the last student reply, passed whole to the examine screen; an ArrayList
     * so it can go into the bundle as Serializable.
     */
    private ArrayList<GlHourStuStageDTO> stageInfo = new ArrayList<>();

    MainPre pre;

    /**
     * Both ids stay 0 when the launch bundle is missing; stuId is sent as a string with every
     * request and jlId is used only in the share path.
     */
    private int jlId = 0;
    private int stuId = 0;    //学生id
    private String stuName = "";     //学生姓名
    private String trainType = "";   //培训名称
    /**
     * Holds the selected radio index as a string, e.g. picking item 2 stores "2"; checkSuccess2
     * relies on this already holding the new value when the update reply arrives.
     */
    private String nextSubject = "";   //下次考试科目
    /**
     * Set only after the picker check passes, and read back by checkSuccess3 when the date update
     * succeeds.
     */
    private String lastDate = "";   //上次考试日期
    private String photo = "";


    @Override
    public int setLayoutId() {
        return R.layout.activity_gl_hours_details;
    }

    @Override
    public void initView() {
        StatusBarUtil.StatusBarDarkMode(this);
        // Sizes the placeholder status bar view to the status bar height so the content sits below
        // it.
        ParamsUtils.get().layoutParams(statusbar, ViewGroup.LayoutParams.MATCH_PARENT, UIUtils.statusHeight);
        // The presenter sends every request on this screen; its results come back through success
        // and onFaild.
        pre = new MainPre(this);
    }

    @Override
    public void initData() {
        setTitleText("学时详情");
        Bundle bundle = getActivityData();
        if (bundle != null) {
            jlId = bundle.getInt("jlId");
            stuId = bundle.getInt("stuId");
        }

        initRecyclerView();
        // The load is posted as message 2048 instead of being called directly, so refresh runs
        // from handler().
        handler.sendEmptyMessage(2048);
    }

    @Override
    public void handler(Message msg) {
        switch (msg.what) {
            case 2048:
                refresh();
                break;
        }
    }

    /**
     * 初始化课时
     */
    public void initRecyclerView() {
        // The adapter shares the datas list and reports row events back to this activity.
        adapter = new GlHoursAdapter(this, datas);
        adapter.setInterfaceListener(this);
        rc_hours.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rc_hours.setAdapter(adapter);
        // Scrolling is left to the enclosing XScrollView rather than the list.
        rc_hours.setNestedScrollingEnabled(false);
    }

    /**
     * 本界面网络请求
     */
    public void refresh() {
        // The progress dialog opened here is closed in success or onFaild.
        showDialog();
        getHourStage();
    }

    @OnClick({R.id.ll_shareHours, R.id.ll_exam_subject, R.id.ll_exam_time, R.id.ll_stuname, R.id.iv_photos, R.id.ll_examineRecord,R.id.ll_logRecord})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_shareHours://分享
                // Only the two WEIXIN targets are offered, and the chosen one goes to share().
                DialogHelper.showDialogShare(getActivity(), new SHARE_MEDIA[]{SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE}, new DialogShare.OnInterfaceListener() {
                    @Override
                    public void onShare(SHARE_MEDIA media) {
                        share(media);
                    }
                });
                break;
            case R.id.ll_logRecord://学时日志记录
                Bundle bundle = new Bundle();
                bundle.putString("stuName", stuName);
                bundle.putInt("stuId", stuId);
                bundle.putString("trainType", trainType);
                gotoActivity(GlHoursLogActivity.class, bundle);
                break;
            case R.id.ll_exam_subject://考试科目选择
                // The current label is passed as the preselected value. The choice is stored and
                // sent, but the label changes only in checkSuccess2.
                DialogHelper.showDialogRadio(GlHoursDetailsActivity.this, "考试科目", tv_exam_subject.getText().toString().trim(), KeysHelper.get().getHoursKemu(), new DialogRadio.OnInterfaceListener() {
                    @Override
                    public void onRadioItem(int selected) {
                        nextSubject = selected + "";
                        pre.putNextSubject(stuId+"",nextSubject);
                    }
                });
                break;
            case R.id.ll_exam_time://考试时间
                DialogHelper.showDialogTimePicker(GlHoursDetailsActivity.this, "请选择日期", "上次考试时间", tv_exam_time.getText().toString().trim(), new DialogDateTimePicker.OnInterfaceListener() {
                    @Override
                    public void onConfirm(String date) {
                        // A true result is taken as a date later than now: the picker stays open
                        // and a toast shows. Otherwise the picker closes and the date is stored
                        // and sent.
                        if(DateUtils.judgeCurrTime(date)){
                           UIUtils.showToastSafe("上次考试时间不可大于当前时间");
                        }else{
                            DialogHelper.dismissPicker();
                            lastDate = date;
                            pre.putLastDate(stuId+"",date);
                        }
                    }
                    @Override
                    public void onCancel() {}
                });
                break;
            case R.id.ll_stuname://点击学生头像姓名 --学生详情
                Bundle bundle1 = new Bundle();
                // Passes dto as loaded by checkSuccess; before any student data arrives it is
                // null.
                bundle1.putSerializable("data",dto);
                gotoActivity(GlHoursStudentDetailsActivity.class, bundle1);
                break;
            case R.id.ll_examineRecord://考試記錄
                Bundle bundle3 = new Bundle();
                bundle3.putString("stuName", stuName);
                bundle3.putSerializable("datas", stageInfo);
                gotoActivity(GlHoursExamineActivity.class, bundle3);
                break;
            case R.id.iv_photos://头像
                // The viewer gets a one-item list holding the avatar URL, opens at index 0 and
                // hides delete.
                ArrayList<String> pics = new ArrayList<>();
                pics.add(photo);
                Intent intent = new Intent(GlHoursDetailsActivity.this, PhotoPagerActivity.class);
                intent.putExtra("current_item", 0);
                intent.putExtra("type", "no_save");
                intent.putStringArrayListExtra("photos", pics);
                intent.putExtra("show_delete", false);
                startActivity(intent);
                break;
        }
    }


    @Override
    public void onDetails(int position) {
        // Flips the row's open flag, e.g. a collapsed row becomes expanded, then hands the whole
        // list back to the adapter to redraw.
        GlHourStuClassDTO dto = datas.get(position);
        dto.setOpen(!dto.isOpen());
        datas.set(position, dto);
        adapter.setData(datas);
    }

    /**
     * Subject of the stage last sent for review; checkSuccess4 uses it to pick the rows to mark,
     * so a reply is matched against the latest submission.
     */
    private int subject;

    @Override
    public void onSubmit(GlHourStuClassDTO dto) {
        Logs.e("阶段送审");
        subject = dto.getSubject();
        pre.postStage(stuId+"",subject+"");
    }

    /**
     * 获取阶段列表
     */
    public void getHourStage() {
        pre.getHourStage(stuId+"");
    }
    /**
     * 获取日志
     */
    public void getHourLog() {
        showDialog();
        // Opens its own progress dialog, because the student reply that triggers this call has
        // already closed the first one.
        pre.getHourLog(stuId + "", "1", "9999");
    }

    @Override
    public void success(Object t, int requestCode) {
        // Every reply closes the progress dialog before dispatching on the request code; codes not
        // listed are ignored here.
        super.success(t, requestCode);
        dismissDialog();

        switch (requestCode) {
            // By the casts below, 270 carries student and stage data, 271 the log list, 272 and
            // 273 plain results for the subject and date updates, and 276 the stage submission
            // result.
            case 270:
                checkSuccess(t);
                break;

            case 271:
                checkSuccess1(t);
                break;

            case 272:
                checkSuccess2(t);
                break;
            case 273:
                checkSuccess3(t);
                break;
            case 276://送审出来后，本类自己做成功网络处理
                checkSuccess4(t);
                break;
        }
    }

    public void checkSuccess(Object t) {
        GlHourStuBean bean = (GlHourStuBean) t;
        // A nonzero code shows the server message on the empty view in place of the content.
        if (bean.getCode() == 0) {
            if (bean.getData() != null) {
                dto = getStudentDTO(bean.getData());
                trainType = bean.getData().getTrainType();
                stuName = bean.getData().getStuName();
                tv_stuname.setText(bean.getData().getStuName());
                nextSubject = bean.getData().getNextSubject();
                photo = bean.getData().getPhoto();

                stageInfo.clear();
                // stageInfo is cleared and refilled rather than replaced, so it stays the same
                // list object.
                stageInfo.addAll(bean.getData().getStageInfo());
                // An empty subject leaves the label blank; otherwise KeysHelper turns the stored
                // index into its display text.
                if(LjUtils.isNull(nextSubject)){
                    tv_exam_subject.setText("");
                }else{
                    tv_exam_subject.setText(KeysHelper.get().getHoursKemuStr(nextSubject));
                }

                if(LjUtils.isNull(bean.getData().getLastDate())){
                    tv_exam_time.setText("");
                }else{
                    tv_exam_time.setText(bean.getData().getLastDate());
                }

                GlideUtils.showImage(photo, iv_photos,R.mipmap.ic_def_head);
                tv_hours_time.setText(bean.getData().getLatestTime());
                datas.clear();
                datas.addAll(bean.getData().getClassInfo());
                adapter.setData(datas);

                // The log request is chained here, so logs are checked only after a student reply
                // with a non-null body.
                getHourLog();

                UIUtils.showToastSafe("学时信息更新成功");
            }

            tv_empty.setText(bean.getMsg());
            // Code 0 with null data still shows the empty view with the server message; when data
            // is present, the message is set but hidden.
            checkEmptyView(bean.getData() != null ? false : true);

        } else {
            tv_empty.setText(bean.getMsg());
            checkEmptyView(true);
        }
    }

    /**
     * Copies twelve profile fields into a GlHourStudentDTO for the student details screen.
     */
    private GlHourStudentDTO getStudentDTO(GlHourStuDTO from) {
        GlHourStudentDTO dto = new GlHourStudentDTO();
        dto.setStuName(from.getStuName());
        dto.setSex(from.getSex());
        dto.setIdcard(from.getIdcard());
        dto.setPhone(from.getPhone());
        dto.setStunum(from.getStunum());
        dto.setStatus(from.getStatus());
        dto.setSchoolName(from.getSchoolName());
        dto.setTrainType(from.getTrainType());
        dto.setSignupDate(from.getSignupDate());
        dto.setBusinessType(from.getBusinessType());
        dto.setCreateTime(from.getCreateTime());
        dto.setArea(from.getArea());
        return dto;
    }

    /**
     * 获取异常日志
     */
    private void checkSuccess1(Object t) {
        GlHourLogBean bean = (GlHourLogBean) t;
        if (bean.getCode() == 0) {
            Logs.e("getBody().size() = " + bean.getBody().size());
            // An entry counts as abnormal when its validtime is below its duration, e.g. validtime
            // 40 and duration 45. The scan stops at the first such entry, and an empty body shows
            // no prompt.
            boolean isException = false;
            for (int i = 0; i < bean.getBody().size(); i++) {
                if (bean.getBody().get(i).getValidtime() < bean.getBody().get(i).getDuration()) {
                    isException = true;
                    break;
                }
            }

            if (isException) {
                // Confirming opens the same log screen, with the same extras, as the log record
                // row.
                DialogHelper.showDialogTips(GlHoursDetailsActivity.this, "提示", "培训日志有异常，是否前去查看？", "取消", "前去查看", new DialogTips.OnInterfaceListener() {
                    @Override
                    public void onConfirm() {
                        Bundle bundle = new Bundle();
                        bundle.putString("stuName", stuName);
                        bundle.putInt("stuId", stuId);
                        bundle.putString("trainType", trainType);
                        gotoActivity(GlHoursLogActivity.class, bundle);
                    }

                    @Override
                    public void onCancel() {

                    }
                });
            }
        }
    }


    /**
     * 修改考试科目
     */
    public void checkSuccess2(Object t) {
        BaseCode bean = (BaseCode) t;
        if (bean.getCode() == 0) {
            // Shows nextSubject, which the radio callback set before the request, then posts a
            // refresh event for other screens.
            tv_exam_subject.setText(KeysHelper.get().getHoursKemuStr(nextSubject));
            UIUtils.showToastSafe("修改成功");
            EventBus.getDefault().post(new IEvent("event_refresh_hours_subject_data", ""));
        }else{
            UIUtils.showToastSafe(bean.getMsg());
        }
    }

    public void checkSuccess3(Object t) {
        BaseCode bean = (BaseCode) t;
        if (bean.getCode() == 0) {
            // Shows lastDate, which the picker callback set before the request, then posts the
            // same refresh event.
            tv_exam_time.setText(lastDate);
            UIUtils.showToastSafe("修改成功");
            EventBus.getDefault().post(new IEvent("event_refresh_hours_subject_data", ""));
        }else{
            UIUtils.showToastSafe(bean.getMsg());
        }
    }

    public void checkSuccess4(Object t) {
        BaseCode bean = (BaseCode) t;
        if (bean.getCode() == 0) {
            // Marks every class row whose subject matches the submitted one as under review
            // (status 1, code SUBMIT, isSubmit 0). For example, after submitting subject 2 only
            // rows with subject 2 change.
            for (int i = 0; i < datas.size(); i++) {
                if(subject == datas.get(i).getSubject()) {
                    datas.get(i).setStatus(1);
                    datas.get(i).setStatusCode("SUBMIT");
                    datas.get(i).setStatusDesc("审核中");
                    datas.get(i).setIsSubmit(0);
                }
            }
            adapter.setData(datas);
            UIUtils.showToastSafe("提交成功");
            EventBus.getDefault().post(new IEvent("event_refresh_hours_subject_data", ""));
        }else{
            UIUtils.showToastSafe(bean.getMsg());
        }
    }


    @Override
    public void onFaild(int requestCode, boolean extra, Throwable t) {
        super.onFaild(requestCode, extra, t);
        dismissDialog();
        switch (requestCode) {
            case 270:
                // Only a failed student request switches to the empty view; other failures just
                // close the dialog.
                checkEmptyView(true);
                break;
        }
    }

    public void checkEmptyView(boolean isEmpty) {
        // The content and the empty message are shown one at a time, never both.
        if (isEmpty) {
            scrollView.setVisibility(View.GONE);
            tv_empty.setVisibility(View.VISIBLE);
        } else {
            scrollView.setVisibility(View.VISIBLE);
            tv_empty.setVisibility(View.GONE);
        }
    }

    /**
     * Reports the share outcome with toasts naming the platform; onStart does nothing.
     */
    private UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            UIUtils.showToastSafe(platform + " 分享成功啦");
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            UIUtils.showToastSafe(platform + " 分享失败啦");
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            UIUtils.showToastSafe(platform + " 分享取消了");
        }
    };

    public void share(SHARE_MEDIA platform) {
        UMMin umMin = new UMMin("http://www.qq.com");
        umMin.setThumb(new UMImage(getActivity(), R.mipmap.app_logo));
        umMin.setTitle("教练精灵");
        umMin.setDescription(stuName + "的学时详情");
        // The mini program path carries both ids, e.g. jlId 5 and stuId 12 give
        // hours-details?jlId=5&stuId=12.
        umMin.setPath("pages/hours-details/hours-details?jlId=" + jlId + "&stuId=" + stuId);
        umMin.setUserName("MINI_PROGRAM_USER_NAME");
        Config.setMini();
        new ShareAction(this).withMedia(umMin)
                .setPlatform(platform)
                .setCallback(umShareListener)
                .share();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards results to the share SDK so it can finish the share flow and call
        // umShareListener.
        UMShareAPI.get(getActivity()).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onEvent(IEvent event) {}
}
