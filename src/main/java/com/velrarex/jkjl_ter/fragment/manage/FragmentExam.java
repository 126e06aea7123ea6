/*
 * Lists exam plans for a coach's students, filtered by a date range, a search keyword and the key
 * argument ("all" or a subject number). Loading takes two steps: refresh or loadmore asks MainPre
 * for a page of students, checkSuccess turns that page into ID numbers, and getExamPlan asks for
 * the matching plans, which checkSuccess1 merges into datas. pageNo, datas, the date range,
 * keyword and isTips are shared by every step, so any filter change reloads through refresh to
 * reset pageNo. A plan without a phone number triggers a lookup whose result, in checkSuccess2,
 * sends the SMS.
 */
package com.velrarex.jkjl_ter.fragment.manage;

import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONArray;
import com.dalvirex.baseproject.utils.UIUtils;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.BallPulseFooter;
import com.velrarex.jkjl_ter.MainPre;
import com.velrarex.jkjl_ter.R;
import com.velrarex.jkjl_ter.UserData;
import com.velrarex.jkjl_ter.activity.manage.GlExamDetailsActivity;
import com.velrarex.jkjl_ter.adapter.student.ExamArrangeAdapter;
import com.velrarex.jkjl_ter.base.JLFragment;
import com.velrarex.jkjl_ter.bean.CourseStudentListBean;
import com.velrarex.jkjl_ter.bean.ExamPlanBean;
import com.velrarex.jkjl_ter.bean.ExamPlanDTO;
import com.velrarex.jkjl_ter.bean.GlHourStuBean;
import com.velrarex.jkjl_ter.bean.IEvent;
import com.velrarex.jkjl_ter.dialog.DialogDatePicker;
import com.velrarex.jkjl_ter.utils.DateUtils;
import com.velrarex.jkjl_ter.utils.DialogHelper;
import com.velrarex.jkjl_ter.utils.LjUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 *  考试安排
 */
public class FragmentExam extends JLFragment implements ExamArrangeAdapter.OnInterfaceListener {
    /**
     * Sends every request; results come back through success and onFaild with an int method code.
     * Created in initView, so it must exist before initData starts loading.
     */
    MainPre pre;
    @BindView(R.id.tv_today)
    TextView tv_today;
    @BindView(R.id.tv_tomorrow)
    TextView tv_tomorrow;
    @BindView(R.id.tv_3day)
    TextView tv_3day;
    @BindView(R.id.tv_15day)
    TextView tv_15day;
    @BindView(R.id.iv_date)
    ImageView iv_date;
    @BindView(R.id.tv_date)
    TextView tv_date;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.emptyView)            //空视图
    View emptyView;
    @BindView(R.id.iv_empty)
    ImageView iv_empty;
    @BindView(R.id.tv_empty)
    TextView tv_empty;

    /**
     * Built once in initRecyclerView over the same datas list; each change to datas is followed by
     * adapter.setData to redraw it.
     */
    private ExamArrangeAdapter adapter;
    /**
     * Holds real plans plus blank ExamPlanDTO entries with no epName, used as a tips row and an
     * end row; remove strips the blank ones.
     */
    private List<ExamPlanDTO> datas = new ArrayList<>();
    /**
     * pageNo counts pages of students, not of plans: it starts at 1, only refresh resets it, and
     * checkSuccess or checkSuccess1 advance it. checkEnableLoadMore also compares returned plan
     * counts against pageSize.
     */
    private int pageNo = 1, pageSize = 20;   //分页
    /**
     * Read from the arguments in initData; getSubject maps "1" to "4" onto the subject sent with
     * the plan request and gives "" for anything else, including "all".
     */
    private String key = ""; //传值key  all - 所有学生   1~4 科目
    private String startTime = "", stopTime = "";  //考试时间范围
    private String keyword = "";  //搜索关键字
    private int stuId = 0;    //学员id
    private int jlId = 0;    //教练id
    /**
     * content, stuId and jlId are set by onSmsNotice and read later in checkSuccess2 when the
     * phone lookup returns; a second tap before that response overwrites them.
     */
    private String content = "";   //短信/微信内容
    /**
     * While true, checkSuccess1 keeps one blank tips entry at the end of the list; onClose sets it
     * to false until initData runs again.
     */
    private boolean isTips = true;   //是否显示提示项

    public String getKey() {
        return key;
    }

    /**
     * The key goes into the arguments, which Android keeps when it re-creates the fragment;
     * initData reads it back.
     */
    public static FragmentExam newInstance(String key) {
        FragmentExam fragment = new FragmentExam();
        Bundle args = new Bundle();
        args.putString("key", key);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initView(View view) {
        pre = new MainPre(this);
    }

    @Override
    public void initData(View view) {
        // Without arguments key keeps "", which is not "all", so getStudent is called with "" and
        // getSubject returns "".
        if (getArguments() != null) {
            key = getArguments().getString("key");   //all, 1, 2, 3 ,4
        }
        isTips = true;
        // Starts on the today tab, so the first load covers today only.
        checkParamas(0);  //0、1、2、3
        checkKsTime("");
        tv_empty.setText("暂无考试安排");
        initRecyclerView();
        setRefreshLayout();
        // The first load goes through the handler, which shows the progress dialog and then calls
        // refresh.
        handler.sendEmptyMessage(2048);
    }

    @Override
    public void handler(Message msg) {
        switch (msg.what) {
            case 2048:
                showDialog();
                refresh();
                break;
        }
    }

    private void checkKsTime(String ksTime) {
        if (LjUtils.isNull(ksTime)) {
            iv_date.setVisibility(View.VISIBLE);
            tv_date.setText("选择日期");
        } else {
            iv_date.setVisibility(View.GONE);
            tv_date.setText(ksTime);
        }
    }

    /**
     * Sets an inclusive date range per tab: 0 is today to today, 1 tomorrow to tomorrow, 2 today
     * to today+2 (three days), 3 today to today+14 (fifteen days). Any other pos keeps the current
     * range but still resets the date label, and checkTebView then changes no tab.
     */
    private void checkParamas(int pos) {
        if (pos == 0) {
            startTime = DateUtils.getToday();
            stopTime = DateUtils.getToday();
        }else if (pos == 1) {
            startTime = DateUtils.getAfterDays(1);
            stopTime = DateUtils.getAfterDays(1);
        }else if (pos == 2){
            startTime = DateUtils.getToday();
            stopTime = DateUtils.getAfterDays(2);
        }else if (pos == 3){
            startTime = DateUtils.getToday();
            stopTime = DateUtils.getAfterDays(14);
        }
        checkKsTime("");
        checkTebView(pos);
    }

    /**
     * Gives the tab at pos the blue background and white text and resets the other three to the
     * plain style; a pos outside 0 to 3 leaves all tabs as they were.
     */
    private void checkTebView(int pos) {
        if (pos == 0) {
            tv_today.setBackground(getResources().getDrawable(R.drawable.jl_shape_blue1_r2_5));
            tv_today.setTextColor(getResources().getColor(R.color.white));
            tv_tomorrow.setBackground(getResources().getDrawable(R.drawable.jl_shape_bg2_r3));
            tv_tomorrow.setTextColor(getResources().getColor(R.color.text1));
            tv_3day.setBackground(getResources().getDrawable(R.drawable.jl_shape_bg2_r3));
            tv_3day.setTextColor(getResources().getColor(R.color.text1));
            tv_15day.setBackground(getResources().getDrawable(R.drawable.jl_shape_bg2_r3));
            tv_15day.setTextColor(getResources().getColor(R.color.text1));
        }else if (pos == 1) {
            tv_today.setBackground(getResources().getDrawable(R.drawable.jl_shape_bg2_r3));
            tv_today.setTextColor(getResources().getColor(R.color.text1));
            tv_tomorrow.setBackground(getResources().getDrawable(R.drawable.jl_shape_blue1_r2_5));
            tv_tomorrow.setTextColor(getResources().getColor(R.color.white));
            tv_3day.setBackground(getResources().getDrawable(R.drawable.jl_shape_bg2_r3));
            tv_3day.setTextColor(getResources().getColor(R.color.text1));
            tv_15day.setBackground(getResources().getDrawable(R.drawable.jl_shape_bg2_r3));
            tv_15day.setTextColor(getResources().getColor(R.color.text1));
        }else if (pos == 2) {
            tv_today.setBackground(getResources().getDrawable(R.drawable.jl_shape_bg2_r3));
            tv_today.setTextColor(getResources().getColor(R.color.text1));
            tv_tomorrow.setBackground(getResources().getDrawable(R.drawable.jl_shape_bg2_r3));
            tv_tomorrow.setTextColor(getResources().getColor(R.color.text1));
            tv_3day.setBackground(getResources().getDrawable(R.drawable.jl_shape_blue1_r2_5));
            tv_3day.setTextColor(getResources().getColor(R.color.white));
            tv_15day.setBackground(getResources().getDrawable(R.drawable.jl_shape_bg2_r3));
            tv_15day.setTextColor(getResources().getColor(R.color.text1));
        }else if (pos == 3) {
            tv_today.setBackground(getResources().getDrawable(R.drawable.jl_shape_bg2_r3));
            tv_today.setTextColor(getResources().getColor(R.color.text1));
            tv_tomorrow.setBackground(getResources().getDrawable(R.drawable.jl_shape_bg2_r3));
            tv_tomorrow.setTextColor(getResources().getColor(R.color.text1));
            tv_3day.setBackground(getResources().getDrawable(R.drawable.jl_shape_bg2_r3));
            tv_3day.setTextColor(getResources().getColor(R.color.text1));
            tv_15day.setBackground(getResources().getDrawable(R.drawable.jl_shape_blue1_r2_5));
            tv_15day.setTextColor(getResources().getColor(R.color.white));
        }
    }

    public void initRecyclerView() {
        adapter = new ExamArrangeAdapter(getContext(), datas);
        adapter.setInterfaceListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(adapter);
        recyclerView.setNestedScrollingEnabled(false);
    }

    private void setRefreshLayout() {
        refreshLayout.setRefreshHeader(new MaterialHeader(getContext()));   //刷新头部
        refreshLayout.setRefreshFooter(new BallPulseFooter(getContext()));  //刷新脚部
        refreshLayout.setEnableAutoLoadMore(true);//是否启用列表惯性滑动到底部时自动加载更多
        refreshLayout.setEnableOverScrollBounce(false);//关闭越界回弹功能
        refreshLayout.setOnRefreshListener(refreshLayout -> refresh());  //下拉刷新触发
        refreshLayout.setOnLoadMoreListener(refreshLayout -> loadmore()); //上拉加载触发
    }

    //刷新
    public void refresh() {
        // Only refresh resets pageNo; loadmore reuses the current value. pageNo pages the
        // students; the plans of each student page are asked from their first page.
        pageNo = 1;
        // The student page is requested with the current pageNo; its result then leads to the plan
        // request in checkSuccess.
        if ("all".equals(key)) {
            getStudentList();   //所有学员
        } else {
            getStudent();
        }
    }

    //加载更多
    public void loadmore() {
        // Same requests as refresh, but with the pageNo left by the previous load, so the next
        // page of students is fetched.
        if ("all".equals(key)) {
            getStudentList();   //所有学员
        } else {
            getStudent();
        }
    }

    @Override
    public void onEvent(IEvent event) {
        String type = event.getType();
        // Only the search event is handled; its object is cast to String as the new keyword, and
        // the list reloads from page 1.
        if ("event_search_xueyuan_subject_data".equals(type)) {
            keyword = (String) event.getObject();
            refresh();
        }
    }

    @OnClick({R.id.ll_date, R.id.tv_15day, R.id.tv_3day, R.id.tv_tomorrow, R.id.tv_today})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_date:  //选择日期
                // The picker opens at startTime. A picked date becomes a one-day range shown in
                // the date label; the tab highlight is left as it was.
                DialogHelper.showDialogDatePicker(getContext(), "请选择日期", "考试安排", startTime, false, new DialogDatePicker.OnInterfaceListener() {
                    @Override
                    public void onConfirm(String date) {
                        DialogHelper.dismissDatePicker();
                        startTime = date;
                        stopTime = date;
                        checkKsTime(startTime);
                        showDialog();
                        refresh();
                    }
                    @Override
                    public void onCancel() { }
                });
                break;
            case R.id.tv_today:  //今天
                // Each tab click sets the range and highlight, then reloads from page 1 with the
                // progress dialog shown.
                checkParamas(0);
                showDialog();
                refresh();
                break;
            case R.id.tv_tomorrow:  //明天
                checkParamas(1);
                showDialog();
                refresh();
                break;
            case R.id.tv_3day: //最近3天
                checkParamas(2);
                showDialog();
                refresh();
                break;
            case R.id.tv_15day: //最近15天
                checkParamas(3);
                showDialog();
                refresh();
                break;
        }
    }

    /**
     * 短信预约提醒
     */
    @Override
    public void onSmsNotice(ExamPlanDTO item) {
        // The text is built before the phone check so checkSuccess2 can reuse it if the number
        // must be looked up first.
        content = "我是" + UserData.getLogin().getNickName() + "教练，提醒你可以预约" + item.getExamCourse()
                + "考试啦！考试时间：" + item.getPlanDate() + ",考场地址：" + item.getExamAddress() + "。请尽快预约哦！";
        // With no phone number on the plan, the student's id goes to getHourStage and the SMS
        // waits for that result in checkSuccess2.
        if (LjUtils.isNull(item.getMphone())) {
            stuId = item.getStuId();
            jlId = item.getCoacherId();
            getHourStage(stuId);
        } else {
            LjUtils.smsPhone(getActivity(), item.getMphone(), content);
        }
    }

    /**
     * 微信预约提醒
     */
    @Override
    public void onWxNotice(ExamPlanDTO item) {
        content = "我是" + UserData.getLogin().getNickName() + "教练，提醒你可以预约" + item.getExamCourse()
                + "考试啦！考试时间：" + item.getPlanDate() + ",考场地址：" + item.getExamAddress() + "。请尽快预约哦！";
        // content is passed to LjUtils.copyContent before LjUtils.openWeChat is called; unlike
        // onSmsNotice, no phone number is needed.
        LjUtils.copyContent(getContext(), content, "");
        LjUtils.openWeChat(getActivity());
    }

    /**
     * 查看详情
     */
    @Override
    public void onDetails(ExamPlanDTO item) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", item);
        gotoActivity(GlExamDetailsActivity.class, bundle);

    }

    /**
     * 关闭
     */
    @Override
    public void onClose(int pos) {
        // pos is ignored: every entry without epName is removed, including the tips row, and
        // isTips false stops checkSuccess1 from adding it back.
        isTips = false;
        remove(datas);
        adapter.setData(datas);
    }

    /**
     * Removes, in place, each entry whose epName LjUtils.isNull reports as null; the iterator's
     * remove lets the list shrink during the loop.
     */
    public void remove(List<ExamPlanDTO> dates) {
        for (Iterator<ExamPlanDTO> it = dates.iterator(); it.hasNext();){
            ExamPlanDTO value = it.next();
            if (LjUtils.isNull(value.getEpName())){
                it.remove();
            }
        }
    }

    /****************** 获取数据 *******************/

    public void getStudentList() {
        pre.getStudentList("" + pageNo, "" + pageSize);
    }

    public void getStudent() {
        // Unlike getStudentList, this shows the progress dialog itself, so a load-more for one
        // subject shows it too.
        showDialog();
        pre.getStudent(key, "" + pageNo, "" + pageSize);
    }

    public void getExamPlan(JSONArray nums, String subject) {
        // Plans are always asked from page 1, filtered by the ID numbers of the current student
        // page, the keyword, the date range and the subject ("" for key "all").
        pre.getExamPlan(1, "", nums, keyword, startTime, stopTime, subject);
    }

    public void getHourStage(int stuId) {
        pre.getHourStage("" + stuId);
    }

    public String getSubject() {
        //1科目一，2科目二，3科目三，4科目四
        String subject = "";
        // Example: key "3" gives "THREE"; key "all" or "" gives "".
        if ("1".equals(key)){
            subject = "ONE";  //科目一
        }else if ("2".equals(key)){
            subject = "TWO";  //科目二
        }else if ("3".equals(key)){
            subject = "THREE";  //科目三
        }else if ("4".equals(key)){
            subject = "FOUR";  //科目四
        }
        return subject;
    }

    /*****************接口方法*************************/

    @Override
    public int setLayoutId() {
        return R.layout.fragment_exam;
    }

    @Override
    public void success(Object o, int method) {
        // The dialog and both refresh indicators stop for every result before dispatch, even for
        // method codes not handled below.
        super.success(o, method);
        dismissDialog();
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        switch (method) {
            case 277:
                // Result 277 only posts a refresh event through EventBus; it does not reload this
                // list.
                EventBus.getDefault().post(new IEvent("event_refresh_xueyuan_all", ""));
                break;
            case 201:
            case 279:
                checkSuccess(o);
                break;
            case 278:
                checkSuccess1(o);
                break;
            case 270:
                checkSuccess2(o);
                break;
        }
    }

    private void checkSuccess(Object o) {
        // Cast without a check: a result with method 201 or 279 must be a CourseStudentListBean.
        CourseStudentListBean bean = (CourseStudentListBean) o;
        int code = bean.getCode();
        if (code == 0) {
            JSONArray nums = new JSONArray();
            for (int i = 0; i < bean.getList().size(); i++) {
                if (LjUtils.isNotNull(bean.getList().get(i).getIdNumber())) {
                    nums.add(bean.getList().get(i).getIdNumber());
                }
            }
            // Plans are queried by ID number, so students without one are skipped. If none has
            // one, no plan request is sent; on page 1 the list is cleared so the empty view shows,
            // on a later page the listed plans stay. Either way the next load-more asks for the
            // next page.
            if (nums.size() > 0) {
                getExamPlan(nums, getSubject());
            } else {  //没有身份证号码数据
                if (pageNo == 1) {
                    datas.clear();
                }
                pageNo++;
                adapter.setData(datas);
                setEmptyView(datas.size() == 0);
            }
        } else {
            // On an error code the list stays as it was; only the empty view is checked again.
            UIUtils.showToastSafe(bean.getMsg());
            setEmptyView(datas.size() == 0);
        }
    }

    private void checkSuccess1(Object o) {
        ExamPlanBean bean = (ExamPlanBean) o;
        int code = bean.getCode();
        if (code == 0) {
            // Page 1 replaces the list and later pages append to it; pageNo advances only when at
            // least one plan came back.
            if (pageNo == 1) {
                datas.clear();
            }
            if (bean.getBody().size() > 0) {
                pageNo++;
            }
            datas.addAll(bean.getBody());
            // remove first strips earlier blank rows, then one blank ExamPlanDTO is appended as
            // the tips row; an empty list gets no tips row, so the empty view can still show.
            if (isTips) {
                if (datas.size() > 0) {
                    remove(datas);
                    datas.add(new ExamPlanDTO());
                }
            }
            adapter.setData(datas);
            // Counts are taken after the tips row is added, so mSize includes it. Example: 20
            // plans returned is not below pageSize 20, so load-more stays on; 7 returned with 25
            // entries in datas turns it off and appends a blank end row, because 25 >= 10.
            checkEnableLoadMore(bean.getBody().size(), datas.size(), new ExamPlanDTO());
        } else {
            UIUtils.showToastSafe(bean.getMsg());
        }
        // Runs on both branches, so an error on page 1 with an empty list still shows the empty
        // view.
        setEmptyView(datas.size() == 0);
    }

    private void checkSuccess2(Object o) {
        GlHourStuBean bean = (GlHourStuBean) o;
        int code = bean.getCode();
        if (code == 0) {
            // The found number gets the SMS with content and goes to putStudentPhone with the
            // stuId and jlId stored by onSmsNotice; an empty number with code 0 does nothing and
            // shows no message.
            String phoneNum = bean.getData().getPhone();
            if (!TextUtils.isEmpty(phoneNum)) {
                //发送短信给学员
                LjUtils.smsPhone(getActivity(), phoneNum, content);
                //更新学员手机号
                pre.putStudentPhone("" + stuId, "" + jlId, phoneNum);
            }
        } else {
            UIUtils.showToastSafe("学员没有录入手机号");
        }
    }

    //检测是否可以上拉加载更多
    private void checkEnableLoadMore(int size, int mSize, ExamPlanDTO exampplanDTO) {  //size:返回list数量, mSize:总数据数量
        if (size < pageSize) {  //如果返回数量小于加载数量，表示没有更多数据了
            // The blank end row is added only when the list holds at least 10 entries.
            if (mSize >= 10) {
                datas.add(exampplanDTO);
                adapter.setData(datas);
            }
            refreshLayout.setEnableLoadMore(false);  //禁用加载更多
        } else {
            refreshLayout.setEnableLoadMore(true);  //启用加载更多
        }
    }

    public void setEmptyView(boolean isShow) {
        if (isShow) {
            emptyView.setVisibility(View.VISIBLE);
        } else {
            emptyView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onFaild(int method, boolean isTimeOut, Throwable throwable) {
        // A failure leaves datas and pageNo unchanged, so the next refresh or load-more asks for
        // the same page again.
        super.onFaild(method, isTimeOut, throwable);
        dismissDialog();
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        setEmptyView(datas.size() == 0);
    }
}
