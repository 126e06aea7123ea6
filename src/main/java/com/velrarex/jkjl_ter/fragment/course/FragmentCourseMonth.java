/*
 * Shows one month's course summary: a month label, total class hours, total students, and a list
 * of courses. initData sets the label to the current month, sets up the list and pull-to-refresh,
 * and sends message 2048 so handler() shows the loading dialog and calls refresh(). refresh()
 * turns the label into "yyyy-MM" and asks MainPre for that month's data. Results come back through
 * success() or onFaild(), which end the dialog and refresh, fill the shared datas list and toggle
 * the empty view. Tapping the label opens a month picker, and confirming it rewrites the label and
 * calls refresh() again.
 */
package com.velrarex.jkjl_ter.fragment.course;

import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalvirex.baseproject.utils.UIUtils;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.velrarex.jkjl_ter.MainPre;
import com.velrarex.jkjl_ter.R;
import com.velrarex.jkjl_ter.adapter.course.CourseMonthAdapter;
import com.velrarex.jkjl_ter.base.JLFragment;
import com.velrarex.jkjl_ter.bean.CourseInfoBean;
import com.velrarex.jkjl_ter.bean.CourseListDTO;
import com.velrarex.jkjl_ter.bean.IEvent;
import com.velrarex.jkjl_ter.dialog.DialogDatePicker;
import com.velrarex.jkjl_ter.utils.DateUtils;
import com.velrarex.jkjl_ter.utils.DialogHelper;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class FragmentCourseMonth extends JLFragment  {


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

    /**
     * Built in initRecyclerView over the datas list, so it must exist before checkSuccess calls
     * setData.
     */
    private CourseMonthAdapter adapter;
    /**
     * Shared with the adapter and cleared and refilled in place; its size alone decides whether
     * the empty view shows.
     */
    private List<CourseListDTO> datas =new ArrayList<>();
    /**
     * Created in initView; refresh() calls it, so no load may start before initView has run.
     */
    private MainPre pre;

    /**
     * Current month in label format, set at start and kept as is.
     * refresh() sends "1" when this equals the label text, otherwise "0".
     */
    private String time = "";

    public static FragmentCourseMonth newInstance(String type){
        FragmentCourseMonth fragment = new FragmentCourseMonth();
        Bundle bundle = new Bundle();
        bundle.putString("type",type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int setLayoutId() {
        return R.layout.fragment_course;
    }

    @Override
    public void initView(View view) {
        pre = new MainPre(this);
    }

    @Override
    public void initData(View view) {
        // The label and the field start equal, so the first refresh sends flag "1".
        time = DateUtils.getDate("yyyy年MM月");
        tv_time.setText(time);

        // The empty view's image and text are set once here, before any request is made.
        iv_empty.setImageResource(R.mipmap.zanwuyueke);
        tv_empty.setText("今天暂无学员约课，请查看其他日期吧~");
        initRecyclerView();
        setRefreshLayout();
        // The first load goes through handler() case 2048, which shows the loading dialog; a
        // pull-to-refresh calls refresh() directly, because the header already shows progress.
        handler.sendEmptyMessage(2048);
    }

    @Override
    public void handler(Message msg) {
        switch (msg.what){
            case 2048:
                showDialog();
                refresh();
                break;
        }

    }

    public void initRecyclerView(){
        adapter = new CourseMonthAdapter(getContext(),datas);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(),RecyclerView.VERTICAL,false));
        recyclerView.setAdapter(adapter);
        // Nested scrolling is turned off so the list moves with its parent scroll and does not
        // scroll on its own.
        recyclerView.setNestedScrollingEnabled(false);
    }

    private void setRefreshLayout(){
        refreshLayout.setRefreshHeader(new MaterialHeader(getContext()));
        // Only pull-down refresh is on, because each request replaces the whole month's list and
        // there are no further pages to load.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setEnableOverScrollBounce(false);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                refresh();
            }
        });
    }


    /**
     * Reads the month from the label, not from the time field: a label in "yyyy年MM月" form is
     * parsed to a Date and formatted again as "yyyy-MM", so "…年07月" becomes "…-07".
     */
    public void refresh(){
        // Posted so the scroll to the top runs after any pending layout, and the new list is shown
        // from its first row.
        recyclerView.post(new Runnable() {
            @Override
            public void run() {
                recyclerView.scrollToPosition(0);
            }
        });
        String time_orin = tv_time.getText().toString().trim();
        String date = DateUtils.getDate("yyyy-MM",DateUtils.getDate("yyyy年MM月",time_orin));
        // The last argument is "1" only while the label still shows the month captured in
        // initData; any picked month sends "0".
        pre.getCourseInfo("2",date,(time.equals(time_orin))?"1":"0");
    }

    @OnClick({R.id.tv_time})
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.tv_time:
                String time_orin = tv_time.getText().toString().trim();
                // The label is converted to "yyyy-MM" so the picker opens on the month that is
                // currently shown.
                time_orin = DateUtils.getDate("yyyy-MM",DateUtils.getDate("yyyy年MM月",time_orin));
                DialogHelper.showDialogDatePicker(getActivity(), "请选择日期", "", time_orin, true, new DialogDatePicker.OnInterfaceListener() {
                    @Override
                    public void onConfirm(String time) {
                        DialogHelper.dismissDatePicker();
                        Date date = DateUtils.getDate("yyyy-MM",time);
                        // The picker returns "yyyy-MM". Only the label is updated; the field keeps
                        // the current month for the comparison in refresh().
                        tv_time.setText(DateUtils.getDate("yyyy年MM月",date));
                        refresh();
                    }
                    // Cancel leaves both the label and the loaded data unchanged.
                    @Override
                    public void onCancel() {
                    }
                });
                break;
        }
    }

    @Override
    public void onEvent(IEvent event) {

    }

    /**
     * The dialog and the refresh header are closed for every result code before dispatch, so both
     * the first load and a pull-to-refresh always end.
     */
    @Override
    public void success(Object object, int whats) {
        super.success(object, whats);
        dismissDialog();
        refreshLayout.finishRefresh();
        switch (whats){
            case 240:
                checkSuccess(object);
                break;
        }
    }

    /**
     * On code 0, the totals and the list are replaced. On any other code, the message is shown and
     * the previous list stays, so the empty view reflects the last successful load.
     */
    public void checkSuccess(Object object){
        CourseInfoBean infoBean = (CourseInfoBean) object;
        if(infoBean.getCode() == 0){
            // Concatenating with "" makes a String, so setText shows the number itself; a plain
            // int would call setText(int), which Android treats as a string resource id.
            tv_class_hours.setText(""+infoBean.getMap().getTotalClass());
            tv_student.setText(""+infoBean.getMap().getTotalStudent());
            datas.clear();
            datas.addAll(infoBean.getMap().getList());
            adapter.setData(datas);
        }else {
            UIUtils.showToastSafe(infoBean.getMsg());
        }
        setEmptyView(datas.size() == 0);

    }

    /**
     * A failure keeps whatever was loaded before; the empty view shows only if nothing has loaded
     * yet.
     */
    @Override
    public void onFaild(int whats, boolean isNetWork, Throwable arg2) {
        super.onFaild(whats, isNetWork, arg2);
        dismissDialog();
        refreshLayout.finishRefresh();
        setEmptyView(datas.size() == 0);
    }

    public void setEmptyView(boolean isEmpty){
        if(isEmpty){
            emptyView.setVisibility(View.VISIBLE);
        }else{
            emptyView.setVisibility(View.GONE);
        }
    }
}
