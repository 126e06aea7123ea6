/*
 * Screen for editing course-booking settings: a list of timed course rows plus two addresses,
 * advance and cancel times, booking limits, class length, required hours for two subjects and an
 * on/off switch. MainPre requests the saved settings, and success() routes each answer by request
 * code to a handler that fills the views, snapshots the rows and wires the switch. Adapter
 * callbacks edit rows in place in datas and then push the list back to the adapter. Saving checks
 * six text fields, serializes everything with Gson and sends it. The switch is sent on its own and
 * rolled back if that request fails, and Back compares the screen against the snapshot before
 * leaving.
 */
package com.velrarex.jkjl_ter.activity.course;

import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONArray;
import com.google.gson.Gson;
import com.dalvirex.baseproject.BaseCode;
import com.dalvirex.baseproject.utils.SharePreUtils;
import com.dalvirex.baseproject.utils.StatusBarUtil;
import com.dalvirex.baseproject.utils.UIUtils;
import com.velrarex.jkjl_ter.MainPre;
import com.velrarex.jkjl_ter.R;
import com.velrarex.jkjl_ter.UserData;
import com.velrarex.jkjl_ter.adapter.course.CourseAppointSetAdapter;
import com.velrarex.jkjl_ter.base.JLActivity;
import com.velrarex.jkjl_ter.bean.AppointSetBean;
import com.velrarex.jkjl_ter.bean.AppointSetDTO;
import com.velrarex.jkjl_ter.bean.AppointSetSaveBean;
import com.velrarex.jkjl_ter.bean.AppointVo;
import com.velrarex.jkjl_ter.bean.CourseTimeDTO;
import com.velrarex.jkjl_ter.bean.IEvent;
import com.velrarex.jkjl_ter.bean.ProjectBean;
import com.velrarex.jkjl_ter.dialog.DialogRadioBottomRow1;
import com.velrarex.jkjl_ter.dialog.DialogTimePicker;
import com.velrarex.jkjl_ter.dialog.DialogTips;
import com.velrarex.jkjl_ter.dialog.DialogTrainKemu;
import com.velrarex.jkjl_ter.myview.CicleAddAndSubView;
import com.velrarex.jkjl_ter.myview.LXRecyclerView;
import com.velrarex.jkjl_ter.utils.DateUtils;
import com.velrarex.jkjl_ter.utils.DialogHelper;
import com.velrarex.jkjl_ter.utils.LjUtils;
import com.velrarex.jkjl_ter.utils.Logs;
import com.velrarex.jkjl_ter.utils.ParamsUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

//约课设置
public class CourseAppointSetActivity extends JLActivity implements CourseAppointSetAdapter.OnInterfaceListener {

    /**
     * Presenter behind every network call here; its answers come back through success() and
     * onFaild().
     */
    private MainPre pre;
    @BindView(R.id.statusbar)
    View statusbar;
    @BindView(R.id.cb_service)
    CheckBox cb_service;
    @BindView(R.id.ll_data_view)
    LinearLayout ll_data_view;
    @BindView(R.id.recyclerView)
    LXRecyclerView recyclerView;
    @BindView(R.id.et_kemu2_address)
    EditText et_kemu2_address;
    @BindView(R.id.et_kemu3_address)
    EditText et_kemu3_address;
    @BindView(R.id.et_train_time)
    EditText et_train_time;
    @BindView(R.id.et_cancel_time)
    EditText et_cancel_time;
    @BindView(R.id.et_max_time1)
    EditText et_max_time1;
    @BindView(R.id.et_max_time7)
    EditText et_max_time7;
    @BindView(R.id.tv_class_hours)
    TextView tv_class_hours;
    @BindView(R.id.cs_kemu2_hours)
    CicleAddAndSubView cs_kemu2_hours;//科二小时
    @BindView(R.id.cs_kemu3_hours)
    CicleAddAndSubView cs_kemu3_hours;//科三小时
    @BindView(R.id.tv_submit)
    TextView tv_submit;
    @BindView(R.id.tv_switch_tips)
    TextView tv_switch_tips;

    /**
     * Adapter built over datas; each row edit calls back into this activity through
     * OnInterfaceListener.
     */
    private CourseAppointSetAdapter adapter;
    /**
     * Shared with the adapter; every change is followed by adapter.setData(datas) so the list
     * redraws.
     */
    private List<CourseTimeDTO> datas = new ArrayList<>();//班规时段
    /**
     * Options for the subject dialog, re-marked from a row's project text before each use and
     * replaced by the list the dialog returns.
     */
    private List<ProjectBean> projectList = new ArrayList<>();//科目二
    /**
     * Radio rows for the class-length dialog, filled once in initData with 30, 45 and 60 minute
     * labels.
     */
    private JSONArray hoursList = new JSONArray();
    /**
     * Holds fresh CourseTimeDTO copies of the loaded rows; datas holds the loaded objects
     * themselves and edits change them in place, so only copies keep the loaded values for
     * isEdited.
     */
    private List<CourseTimeDTO> source = new ArrayList<>();//源数据，校验是否编辑过
    /**
     * Settings last loaded from the server; null until a load succeeds, and isEdited picks its
     * comparison mode on this.
     */
    private AppointSetDTO dto = null;
    /**
     * Set only while revertSwitch flips the checkbox, so the change listener skips sending a new
     * switch request.
     */
    private boolean ignoreSwitch = false;

    @Override
    public void initView() {
        // Uses light status-bar mode and sizes the placeholder view to the status bar height so
        // content starts below it.
        StatusBarUtil.StatusBarLightMode(this);
        ParamsUtils.get().layoutParams(statusbar, ViewGroup.LayoutParams.MATCH_PARENT, UIUtils.statusHeight);
        // Created here because handler(), doSave and the switch listener all call through it.
        pre = new MainPre(this);
    }

    @Override
    public void initData() {
        setTitleText("约课设置");
        checkBack(true);
        // Class-length choices; doSave strips the minutes text from the chosen label, so "45分钟" is
        // sent as "45".
        DialogHelper.addJsonRadioRow1(hoursList,"30分钟","");
        DialogHelper.addJsonRadioRow1(hoursList,"45分钟","");
        DialogHelper.addJsonRadioRow1(hoursList,"60分钟","");
        // All five items start selected; onKemu re-marks them from the row being edited before the
        // dialog opens.
        projectList.add(new ProjectBean("侧方",true));
        projectList.add(new ProjectBean("倒库",true));
        projectList.add(new ProjectBean("坡起",true));
        projectList.add(new ProjectBean("直角",true));
        projectList.add(new ProjectBean("S弯",true));

        initRecyclerView();
        // Queues the load instead of calling it directly; handler() reacts to this message.
        handler.sendEmptyMessage(0x0800);
    }

    @Override
    public void handler(Message msg) {
        if (msg.what == 0x0800){
            // Shows progress before the request; success() or onFaild() dismisses it.
            showDialog();
            pre.getAppointSet();
        }
    }

    public void initRecyclerView(){
        adapter = new CourseAppointSetAdapter(this,datas);
        adapter.setInterfaceListener(this);
        LinearLayoutManager manager = new LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(adapter);
        recyclerView.setNestedScrollingEnabled(false);
    }

    @Override
    public void onEvent(IEvent event) {
        // Appends a row delivered by an event of this type and refreshes the list; nothing is sent
        // until the user saves.
        if (event.getType().equals("event_course_time")){//班规时段设置
            CourseTimeDTO dto = (CourseTimeDTO)event.getObject();
            datas.add(dto);
            adapter.setData(datas);
        }
    }

    @OnClick({R.id.ll_add_time,R.id.tv_class_hours,R.id.tv_student_manage,R.id.tv_submit})
    public void onClick(View v){
        switch (v.getId()){
            default:
                break;
            // CourseTimeAddActivity is opened; new rows arrive through onEvent.
            case R.id.ll_add_time://添加时间
                gotoActivity(CourseTimeAddActivity.class);
                break;
            case R.id.tv_class_hours://课时要求
                // Opens the radio dialog with the current label preselected and writes the chosen
                // label straight back to the text view.
                DialogHelper.showDialogRadioRow1(this, "课时要求", tv_class_hours.getText().toString().trim(),
                        hoursList, new DialogRadioBottomRow1.OnInterfaceListener() {
                            @Override
                            public void onRadioItem(String content) {
                                tv_class_hours.setText(content);
                            }
                        });
                break;
            case R.id.tv_student_manage://学员管理
                gotoActivity(AppoinStudentActivity.class);
                break;
            // Checks run in order and stop at the first failure with a toast: at least one row,
            // then each field must be non-empty after trimming. Values are not parsed as numbers
            // here.
            case R.id.tv_submit://保存
                if (datas.size() <= 0){
                    UIUtils.showToastSafe("必须设置至少一个课程");
                    return;
                }
                String kemu2Address = et_kemu2_address.getText().toString().trim();
                if (LjUtils.isNull(kemu2Address)){
                    UIUtils.showToastSafe("请输入科二地址");
                    return;
                }
                String kemu3Address = et_kemu3_address.getText().toString().trim();
                if (LjUtils.isNull(kemu3Address)){
                    UIUtils.showToastSafe("请输入科三地址");
                    return;
                }
                String trainTime = et_train_time.getText().toString().trim();
                if (LjUtils.isNull(trainTime)){
                    UIUtils.showToastSafe("请填写约车提前时间");
                    return;
                }
                String cancelTime = et_cancel_time.getText().toString().trim();
                if (LjUtils.isNull(cancelTime)){
                    UIUtils.showToastSafe("请填写取消约车时间");
                    return;
                }
                String maxTime1 = et_max_time1.getText().toString().trim();
                if (LjUtils.isNull(maxTime1)){
                    UIUtils.showToastSafe("请填写可预约课程数");
                    return;
                }
                String maxTime7 = et_max_time7.getText().toString().trim();
                if (LjUtils.isNull(maxTime7)){
                    UIUtils.showToastSafe("请填写7日最多约课数");
                    return;
                }

                doSave(kemu2Address,kemu3Address,trainTime,cancelTime,maxTime1,maxTime7);
                break;
        }
    }

    @Override
    public void onStartTime(int position, CourseTimeDTO dto) {//开始时间选择
        // The picker starts at the row's current start time.
        DialogHelper.showDialogTimePicker(this, "请选择培训时间", dto.getStartTime(), new DialogTimePicker.OnInterfaceListener() {
            @Override
            public void onConfirm(String time) {
                // The new start must come before the row's existing end in HH:mm. For example,
                // with an end of 10:00, picking 11:00 is rejected. The picker is dismissed only
                // after this check passes, so it stays open for another try.
                if (!DateUtils.judgeTime2Time("HH:mm",time,dto.getEndTime()) ){
                    UIUtils.showToastSafe("开始时间必须小于结束时间");
                    return;
                }
                DialogHelper.dismissTimePicker();
                // The row object is changed in place, so the matching datas entry already holds
                // the new time before set() runs.
                dto.setStartTime(time);
                datas.set(position,dto);
                adapter.setData(datas);
            }

            @Override
            public void onCancel() {

            }
        });
    }

    @Override
    public void onEndTime(int position, CourseTimeDTO dto) {//结束时间选择
        DialogHelper.showDialogTimePicker(this, "请选择培训时间", dto.getEndTime(), new DialogTimePicker.OnInterfaceListener() {
            @Override
            public void onConfirm(String time) {
                // Mirror of onStartTime: the new end is checked against the existing start, and
                // the picker closes only when it passes.
                if (!DateUtils.judgeTime2Time("HH:mm",dto.getStartTime(),time)){
                    UIUtils.showToastSafe("结束时间必须大于开始时间");
                    return;
                }
                DialogHelper.dismissTimePicker();
                dto.setEndTime(time);
                datas.set(position,dto);
                adapter.setData(datas);
            }

            @Override
            public void onCancel() {

            }
        });
    }

    @Override
    public void onNumChange(int position, int num) {//人数变化
        // Updates the row's people count in place from the adapter's counter and redraws the list.
        datas.get(position).setPeopleNumber(num);
        adapter.setData(datas);
    }

    @Override
    public void onKemu(int position, CourseTimeDTO dto) {//科目选择
        //初始化备选项数据
        for (int i = 0; i< projectList.size(); i++){
            // Marks an option selected when its name appears among the row's comma-separated
            // project names. For example, "倒库,S弯" selects those two and clears the other three.
            if (checkProject(projectList.get(i).getName(),dto.getProject())){
                projectList.get(i).setSelect(true);
            }else {
                projectList.get(i).setSelect(false);
            }
        }

        DialogHelper.showDialogTrainKemu(this, "请选择科目和训练项目", dto.getSubject(), projectList, new DialogTrainKemu.OnInterfaceListener() {
            @Override
            public void onTrainKemu(int type, List<ProjectBean> projectList) {
                dto.setSubject(type);
                // The list the dialog returns replaces the shared options, and the next onKemu
                // call resets its flags for that row.
                CourseAppointSetActivity.this.projectList = projectList;
                //组装备选项文案
                String project = "";
                // Project text is built only for types 2 and 4; any other type clears the row's
                // project to an empty string.
                if (type == 2 || type == 4){
                    for (int i = 0; i< CourseAppointSetActivity.this.projectList.size(); i++){
                        if (CourseAppointSetActivity.this.projectList.get(i).isSelect()){
                            if (LjUtils.isNull(project)){
                                // Joins selected names with commas and no spaces. For example, 侧方
                                // and 坡起 give "侧方,坡起", which is the format checkProject splits.
                                project += CourseAppointSetActivity.this.projectList.get(i).getName();
                            }else {
                                project += ","+ CourseAppointSetActivity.this.projectList.get(i).getName();
                            }
                        }
                    }
                }
                dto.setProject(project);
                datas.set(position,dto);
                adapter.setData(datas);
            }
        });
    }

    public void doSave(String kemu2Address,String kemu3Address,String trainTime,String cancelTime,String maxTime1,
                       String maxTime7){
        AppointSetSaveBean setSaveBean = new AppointSetSaveBean();
        // Sends the rows exactly as held in datas, with each edit already applied to its object.
        setSaveBean.setList(datas);

        AppointVo appointVo = new AppointVo();
        // Tags the settings with the logged-in user's id, the same id checkSuccess writes onto
        // each loaded row.
        appointVo.setJlId(UserData.getLogin().getId());
        appointVo.setSectionTwoAddress(kemu2Address);//科二地址
        appointVo.setSectionThreeAddress(kemu3Address);//科三地址
        // Text fields are passed as the trimmed strings typed, not parsed into numbers.
        appointVo.setAdvanceTime(trainTime);//约车提前时间
        appointVo.setCencerTime(cancelTime);//取消时间
        appointVo.setDayMostClass(maxTime1);//可预约课程数
        appointVo.setWeekMostClass(maxTime7);//7日最多约课数
        // The label is sent without its minutes suffix; isEdited adds the suffix back when
        // comparing.
        String classHours = tv_class_hours.getText().toString().replace("分钟","");
        appointVo.setClassHours(classHours);
        appointVo.setSectionTwoRequirements(cs_kemu2_hours.getNum());//科二要求时长
        appointVo.setSectionThreeRequirements(cs_kemu3_hours.getNum());//科三要求时长
        // Switch state is sent as "1" or "0", the same encoding used for the cache and the switch
        // request.
        appointVo.setAppointmentState(cb_service.isChecked() ? "1" : "0");//开关

        setSaveBean.setJlAppAppointmentVo(appointVo);
        // Gson serializes the whole bean into the JSON body handed to the presenter.
        String params = new Gson().toJson(setSaveBean);

        showDialog();
        pre.putAppointSet(params);
    }

    @Override
    public void doBack() {
        // Reads the same trimmed values that onClick validates, so both paths judge the same
        // input.
        final String kemu2Address = et_kemu2_address.getText().toString().trim();
        final String kemu3Address = et_kemu3_address.getText().toString().trim();
        final String trainTime = et_train_time.getText().toString().trim();
        final String cancelTime = et_cancel_time.getText().toString().trim();
        final String maxTime1 = et_max_time1.getText().toString().trim();
        final String maxTime7 = et_max_time7.getText().toString().trim();

        boolean isEdit = isEdited(kemu2Address,kemu3Address,trainTime,cancelTime,maxTime1,maxTime7);
        if (isEdit){//提示是否保存
            DialogHelper.showDialogTips(this, "提示", "是否保存新修改的约课设置内容？",
                    "取消", "保存", new DialogTips.OnInterfaceListener() {
                        @Override
                        public void onConfirm() {
                            // Save runs the full onClick validation; if a field is empty, a toast
                            // appears and the screen stays open instead of closing.
                            onClick(tv_submit);
                        }

                        @Override
                        public void onCancel() {
                            // Leaves without saving; datas changes made on this screen are dropped
                            // along with it.
                            finish();
                        }
                    });
        }else {
            finish();
        }
    }

    public boolean isEdited(String kemu2Address,String kemu3Address,String trainTime,String cancelTime,String maxTime1,
                            String maxTime7){
        boolean isEdit = false;
        // Class length is compared with its suffix, unlike doSave, which strips it.
        String classHours = tv_class_hours.getText().toString();
        int cs_kemu2 = cs_kemu2_hours.getNum();
        int cs_kemu3 = cs_kemu3_hours.getNum();

        // With loaded settings, any difference from them counts as an edit; without them, any
        // entered value counts.
        if (dto != null){//有数据
            boolean listChanged = false;
            // A changed row count is enough; otherwise rows are compared pairwise by index, so
            // reordering also counts as a change.
            if (source.size() != datas.size()){
                listChanged = true;
            }else {
                for (int i = 0; i < source.size(); i++){
                    // isEquals returns true when the row is unchanged, so false marks a change.
                    boolean isChanged = isEquals(source.get(i),i);
                    if (!isChanged)//有变化
                        listChanged = true;
                }
            }

            // Loaded numbers are turned into strings before comparing. For example, an advance
            // time of 2 matches the field text "2", but "02" counts as an edit.
            if (!(kemu2Address.equals(dto.getSectionTwoAddress())
                    && kemu3Address.equals(dto.getSectionThreeAddress())
                    && trainTime.equals(dto.getAdvanceTime() +"")
                    && cancelTime.equals(dto.getCencerTime() +"")
                    && maxTime1.equals(dto.getDayMostClass() +"")
                    && maxTime7.equals(dto.getWeekMostClass() +"")
                    && classHours.equals(dto.getClassHours() +"分钟")
                    && cs_kemu2 == dto.getSectionTwoRequirements()
                    && cs_kemu3 == dto.getSectionThreeRequirements()
                    && !listChanged)
            ){
                isEdit = true;
            }
        }else {//无
            // With no loaded settings, any non-empty field, positive counter or added row counts
            // as unsaved work.
            if (LjUtils.isNotNull(kemu2Address)
                    || LjUtils.isNotNull(kemu3Address)
                    || LjUtils.isNotNull(trainTime)
                    || LjUtils.isNotNull(cancelTime)
                    || LjUtils.isNotNull(maxTime1)
                    || LjUtils.isNotNull(maxTime7)
                    || LjUtils.isNotNull(classHours)
                    || cs_kemu2 > 0
                    || cs_kemu3 > 0
                    || datas.size() > 0)
            {
                isEdit = true;
            }
        }

        return isEdit;
    }

    /**
     * Compares the snapshot copy with the datas row at the same index across id, people count,
     * times, subject and project. The caller makes sure both lists have the same size first.
     */
    public boolean isEquals(CourseTimeDTO dto,int i){
        return  dto.getId() == datas.get(i).getId()
                && dto.getPeopleNumber() == datas.get(i).getPeopleNumber()
                && dto.getStartTime().equals(datas.get(i).getStartTime())
                && dto.getEndTime().equals(datas.get(i).getEndTime())
                && dto.getSubject() == datas.get(i).getSubject()
                && dto.getProject().equals(datas.get(i).getProject());
    }

    @Override
    public void success(Object data, int request_code) {
        // The base class handles the answer first; the progress dialog is then closed for every
        // request code.
        super.success(data, request_code);
        dismissDialog();
        switch (request_code){
            default:
                break;
            // 215 carries the loaded settings, 216 the save result and 217 the switch result,
            // matching the handlers below.
            case 215:
                checkSuccess(data);
                break;
            case 216:
                checkSuccess1(data);
                break;
            case 217:
                checkSuccess2(data);
                break;
        }
    }

    public void checkSuccess(Object data){
        // An answer under 215 is cast to AppointSetBean without checking its type.
        AppointSetBean bean = (AppointSetBean)data;
        if (bean.getCode() == 0){
            // Stored before the views are filled; isEdited compares against this object.
            dto = bean.getJlAppAppointment();
            //初始化原始数据 start
            source.clear();
            for (int i = 0; i < bean.getList().size(); i++){
                // This local shadows the dto field; each row gets a new copy so later in-place
                // edits to datas do not reach source.
                CourseTimeDTO dto = new CourseTimeDTO();
                dto.setId(bean.getList().get(i).getId());
                dto.setPeopleNumber(bean.getList().get(i).getPeopleNumber());
                dto.setStartTime(bean.getList().get(i).getStartTime());
                dto.setEndTime(bean.getList().get(i).getEndTime());
                dto.setSubject(bean.getList().get(i).getSubject());
                dto.setProject(bean.getList().get(i).getProject());
                source.add(dto);
            }
            //初始化原始数据 end
            et_kemu2_address.setText(bean.getJlAppAppointment().getSectionTwoAddress());
            et_kemu3_address.setText(bean.getJlAppAppointment().getSectionThreeAddress());
            et_train_time.setText(bean.getJlAppAppointment().getAdvanceTime() +"");
            et_cancel_time.setText(bean.getJlAppAppointment().getCencerTime() +"");
            et_max_time1.setText(bean.getJlAppAppointment().getDayMostClass() +"");
            et_max_time7.setText(bean.getJlAppAppointment().getWeekMostClass() +"");
            tv_class_hours.setText(bean.getJlAppAppointment().getClassHours()+ "分钟");
            cs_kemu2_hours.setNum(bean.getJlAppAppointment().getSectionTwoRequirements());
            cs_kemu3_hours.setNum((bean.getJlAppAppointment().getSectionThreeRequirements()));

            Logs.e("getAppointmentState = "+bean.getJlAppAppointment().getAppointmentState());
            // 1 means the service is on and shows the settings block and Save button; any other
            // value hides them and shows the stopped text.
            if (bean.getJlAppAppointment().getAppointmentState() == 1){//开启状态
                cb_service.setChecked(true);
                ll_data_view.setVisibility(View.VISIBLE);
                tv_submit.setVisibility(View.VISIBLE);
                tv_switch_tips.setText("开关关闭后，您将不再开放约课服务，可点击开关再次开启");
            }else {
                cb_service.setChecked(false);
                ll_data_view.setVisibility(View.GONE);
                tv_submit.setVisibility(View.GONE);
                tv_switch_tips.setText("您已停止约课服务，可点击开关再次开启");
            }
            // Caches the loaded switch state as text under this key; the listener and revertSwitch
            // keep it in step afterward.
            SharePreUtils.get().putStringCache("yuekeKaiGuan", bean.getJlAppAppointment().getAppointmentState()+"");
            // The listener is attached only after setChecked above, so showing the loaded state on
            // this first load does not send a switch request.
            cb_service.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    if (ignoreSwitch)
                        return;
                    showDialog();

                    // Each user toggle sends the new state at once, separately from Save, and the
                    // 217 answer decides the views.
                    pre.putAppointSwitch(b ? "1" : "0");
                    // The cached switch value is written at once, before the server answers 217. A
                    // failed request restores the previous value through revertSwitch.
                    SharePreUtils.get().putStringCache("yuekeKaiGuan", b ? "1" : "0");
                }
            });

            // datas is cleared and refilled instead of being replaced, because the adapter holds
            // this same list.
            datas.clear();
            for (int i = 0; i < bean.getList().size(); i++){
                // Each loaded row is tagged with the logged-in user's id before it enters datas
                // and so before any save.
                bean.getList().get(i).setJlId(UserData.getLogin().getId());
            }
            datas.addAll(bean.getList());
            adapter.setData(datas);

        }else
            UIUtils.showToastSafe(bean.getMsg());
    }

    public void checkSuccess1(Object data){
        BaseCode code = (BaseCode)data;
        if (code.getCode() == 0){
            UIUtils.showToastSafe("保存成功");
            // Posts a refresh event so subscribers can reload the settings, then closes the
            // screen.
            EventBus.getDefault().post(new IEvent("event_refresh_yueke_set_success",""));
            finish();
        }else
            UIUtils.showToastSafe(code.getMsg());
    }

    public void checkSuccess2(Object data){
        BaseCode code = (BaseCode)data;
        if (code.getCode() == 0){
            // At this point the checkbox already shows the user's choice, so the views follow it.
            // Turning off also shows a notice that has no actions of its own.
            if (cb_service.isChecked()){
                ll_data_view.setVisibility(View.VISIBLE);
                tv_submit.setVisibility(View.VISIBLE);
                tv_switch_tips.setText("开关关闭后，您将不再开放约课服务，可点击开关再次开启");
            }else {
                DialogHelper.showDialogTips(this, "提示", "约课服务已关闭，学员将不能向您预约课程，再次点击约课服务开关即可启用约课服务。", "", "我知道了", new DialogTips.OnInterfaceListener() {
                    @Override
                    public void onConfirm() {

                    }

                    @Override
                    public void onCancel() {

                    }
                });
                ll_data_view.setVisibility(View.GONE);
                tv_submit.setVisibility(View.GONE);
                tv_switch_tips.setText("您已停止约课服务，可点击开关再次开启");
            }

        }else
        {
            // On a non-zero code the checkbox and cache go back to their previous state, and the
            // server message is shown.
            revertSwitch();
            UIUtils.showToastSafe(code.getMsg());
        }
    }

    private void revertSwitch(){
        ignoreSwitch = true;
        // The guard keeps this programmatic flip from sending another request. For example,
        // turning on writes "1" to the cache; if that request fails, the box goes back off and "0"
        // is written again.
        cb_service.setChecked(!cb_service.isChecked());
        ignoreSwitch = false;
        SharePreUtils.get().putStringCache("yuekeKaiGuan", cb_service.isChecked() ? "1" : "0");
    }

    @Override
    public void onFaild(int request_code, boolean isShowDialog, Throwable exception) {
        super.onFaild(request_code, isShowDialog, exception);
        dismissDialog();
        // Only a failed switch request is rolled back; failed loads and saves just close the
        // progress dialog.
        if (request_code == 217)
            revertSwitch();
    }

    /**
     * Matches whole names after splitting on commas, so " S弯" with a leading space does not match
     * "S弯". An empty project string matches nothing.
     */
    private boolean checkProject(String name,String project){
        boolean isSelect = false;
        if (LjUtils.isNull(project))
            return false;
        String[] projects = project.split(",");
        for (int i = 0; i < projects.length; i++){
            if (name.equals(projects[i])){
                return true;
            }
        }

        return isSelect;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is routed through doBack and consumed, so unsaved changes are checked before
        // leaving; other keys keep their default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            doBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public int setLayoutId() {
        return R.layout.activity_course_appoint_set;
    }
}
