/*
 * Shows one year's course summary: a total-class count, a total-student count and the course list
 * returned by MainPre.getCourseInfo. The year comes from the tv_time label, which starts at the
 * current year and changes only through the year picker opened by tapping it. refresh always reads
 * the label, so the label must be updated before refresh runs. Each response replaces the whole
 * list and load-more is off, so there is no paging.
 */
package com.velrarex.jkjl_ter.fragment.course;

import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalvirex.baseproject.utils.UIUtils;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.velrarex.jkjl_ter.MainPre;
import com.velrarex.jkjl_ter.R;
import com.velrarex.jkjl_ter.adapter.course.CourseYearAdapter;
import com.velrarex.jkjl_ter.base.JLFragment;
import com.velrarex.jkjl_ter.bean.CourseInfoBean;
import com.velrarex.jkjl_ter.bean.CourseListDTO;
import com.velrarex.jkjl_ter.bean.IEvent;
import com.velrarex.jkjl_ter.dialog.DialogDatePicker;
import com.velrarex.jkjl_ter.utils.DateUtils;
import com.velrarex.jkjl_ter.utils.DialogHelper;
import com.velrarex.jkjl_ter.utils.Logs;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 年学课
 */
public class FragmentCourseYear extends JLFragment{
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.tv_class_hours)
    TextView tv_class_hours;
    @BindView(R.id.tv_student)
    TextView tv_student;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.emptyView)
    View emptyView;
    @BindView(R.id.iv_empty)
    ImageView iv_empty;
    @BindView(R.id.tv_empty)
    TextView tv_empty;
    private CourseYearAdapter adapter;
    private List<CourseListDTO> datas = new ArrayList<>();
    /**
     * Fixed in initData; refresh compares the shown label with it to tell the request whether the
     * starting year is being viewed.
     */
    private String time = "";
    private MainPre pre;

    public static FragmentCourseYear newInstance(String type) {
        FragmentCourseYear fragment = new FragmentCourseYear();
        Bundle args = new Bundle();
        args.putString("type",type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initView(View view) {
        pre = new MainPre(this);
    }

    @Override
    public void initData(View view) {
        // time holds the current year in the "yyyy年" label form, and tv_time starts with it.
        time = DateUtils.getDate("yyyy年");
        Logs.e("time = "+time);
        tv_time.setText(time);
        iv_empty.setImageResource(R.mipmap.zanwuyueke);
        tv_empty.setText("今天暂无学员约课，请查看其他日期吧~");
        initRecyclerView();
        setRefreshLayout();
        // Queues the first load; handler shows the loading dialog and calls refresh when message
        // 2048 is processed.
        handler.sendEmptyMessage(2048);
    }

    @Override
    public void handler(Message msg) {
        if (msg.what == 2048){
            showDialog();
            refresh();
        }
    }

    @Override
    public int setLayoutId() {
        return R.layout.fragment_course;
    }

    public void initRecyclerView(){
        adapter = new CourseYearAdapter(getContext(),datas);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(),RecyclerView.VERTICAL,false));
        recyclerView.setAdapter(adapter);
        recyclerView.setNestedScrollingEnabled(false);
    }

    private void setRefreshLayout(){
        refreshLayout.setRefreshHeader(new MaterialHeader(getContext()));
        // Load-more stays off because each response replaces the whole list rather than adding a
        // page.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setEnableOverScrollBounce(false);
        refreshLayout.setOnRefreshListener(v->refresh());
    }

    public void refresh(){
        recyclerView.post(new Runnable() {
            @Override
            public void run() {
                recyclerView.scrollToPosition(0);
            }
        });
        String timeMonth = tv_time.getText().toString().trim();
        // The label is parsed with the same "yyyy年" pattern used to write it, then reformatted as
        // a bare year for the request.
        String year = DateUtils.getDate("yyyy",DateUtils.getDate("yyyy年",timeMonth));
        // The third argument is "1" only while the label still equals the starting year held in
        // time, and "0" after another year is picked.
        pre.getCourseInfo("1",year,time.equals(timeMonth)?"1":"0");
    }

    /**
     * No events are handled, so the list changes only through refresh.
     */
    @Override
    public void onEvent(IEvent event) {

    }

    @OnClick({R.id.tv_time})
    public void onClick(View view){
        switch (view.getId()){
            case R.id.tv_time:
                // The label is turned into a bare year so the picker opens on the year currently
                // shown.
                String timeMonth = tv_time.getText().toString().trim();
                timeMonth = DateUtils.getDate("yyyy",DateUtils.getDate("yyyy年",timeMonth));
                DialogHelper.showDialogYearPicker(getActivity(), "请选择日期",timeMonth, new DialogDatePicker.OnInterfaceListener() {
                    @Override
                    public void onConfirm(String date) {
                        DialogHelper.dismissDatePicker();
                        // The picked "yyyy" string is reformatted into the label form. Only
                        // tv_time is updated before refresh() reads the label.
                        Date date1 = DateUtils.getDate("yyyy",date);
                        tv_time.setText(DateUtils.getDate("yyyy年",date1));
                        refresh();
                    }

                    @Override
                    public void onCancel() {

                    }
                });
                break;
        }
    }

    /**
     * Every response dismisses the dialog and ends the refresh animation; only code 240 is parsed
     * further.
     */
    @Override
    public void success(Object object, int method) {
        super.success(object, method);
        dismissDialog();
        refreshLayout.finishRefresh();
        switch (method){
            case 240:
                checkSuccess(object);
                break;
        }
    }

    /**
     * On code 0 the totals are written and the list is replaced, not appended. On any other code
     * the totals and rows from the previous response stay, and the message is shown as a toast.
     */
    public void checkSuccess(Object object){
        CourseInfoBean bean = (CourseInfoBean) object;
        if (bean.getCode() == 0){
            tv_class_hours.setText(""+bean.getMap().getTotalClass());
            tv_student.setText(""+bean.getMap().getTotalStudent());
            datas.clear();
            datas.addAll(bean.getMap().getList());
            adapter.setData(datas);
        }else{
            UIUtils.showToastSafe(bean.getMsg());
        }
        setEmptyView(datas.size() == 0?true:false);
    }

    @Override
    public void onFaild(int message, boolean success, Throwable e) {
        super.onFaild(message, success, e);
        dismissDialog();
        refreshLayout.finishRefresh();
        // On failure the old rows remain, and the empty view shows only if none were loaded
        // before.
        setEmptyView(datas.size() == 0?true:false);
    }

    /**
     * 设置缺省页
     */
    public void setEmptyView(boolean isShow){
        if (isShow){
            emptyView.setVisibility(View.VISIBLE);
        }else{
            emptyView.setVisibility(View.GONE);
        }
    }
}
