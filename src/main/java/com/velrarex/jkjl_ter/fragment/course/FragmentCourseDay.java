/*
 * Shows the coach's class courses for the date displayed in tv_time, with totals of class hours
 * and students. That text is the only record of the chosen date. refresh parses it into
 * yyyy-MM-dd, flags whether it equals today's text, and calls getCourseInfo with "3", that date
 * and the flag. The first load goes through message 2048 so a loading dialog is shown, while
 * pull-to-refresh and the date picker call refresh directly. The reply for code 240 fills the
 * totals and the list, and both success and failure end the dialog and the refresh animation and
 * update the empty view.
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
import com.velrarex.jkjl_ter.adapter.course.CourseDayAdapter;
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

public class FragmentCourseDay extends JLFragment {

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    private MainPre pre;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.tv_class_hours)
    TextView tv_class_hours;
    @BindView(R.id.tv_student)
    TextView tv_student;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private CourseDayAdapter adapter;
    private List<CourseListDTO> datas = new ArrayList<>();

    @BindView(R.id.emptyView)
    View emptyView;//空视图
    @BindView(R.id.iv_empty)
    ImageView iv_empty;//空图标
    @BindView(R.id.tv_empty)
    TextView tv_empty;//空数据

    // 今天的日期，用于判断所选日期是否为今天
    private String time = "";

    public static FragmentCourseDay newInstance(String type) {
        FragmentCourseDay fragment = new FragmentCourseDay();
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initView(View view) {
        pre = new MainPre(this);
    }

    @Override
    public void initData(View view) {
        // Set once here; refresh later compares against this value.
        time = DateUtils.getDate("yyyy年MM月dd日");
        tv_time.setText(time);

        iv_empty.setImageResource(R.mipmap.zanwuyueke);
        tv_empty.setText("今天暂无学员约课，请查看其他日期吧~");

        initRecyclerView();
        setRefreshLayout();
        // Only this first load shows the loading dialog, via the handler.
        handler.sendEmptyMessage(2048);
    }

    public FragmentCourseDay() {

    }

    @Override
    public int setLayoutId() {
        return R.layout.fragment_course;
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

    public void initRecyclerView() {
        adapter = new CourseDayAdapter(getContext(), datas);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(adapter);
        recyclerView.setNestedScrollingEnabled(false);
    }


    private void setRefreshLayout() {
        refreshLayout.setRefreshHeader(new MaterialHeader(getContext()));
        // Pull-down only: no load-more and no over-scroll bounce.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setEnableOverScrollBounce(false);
        refreshLayout.setOnRefreshListener(v -> {
            refresh();
        });

    }

    public void refresh() {
        // Posted to the view's queue so the jump to the top runs after pending layout work.
        recyclerView.post(new Runnable() {
            @Override
            public void run() {
                recyclerView.scrollToPosition(0);
            }
        });
        String tv_time1 = tv_time.getText().toString().trim();
        // Converts the shown 年月日 text into the yyyy-MM-dd form the request uses, by parsing it to
        // a Date and formatting it again.
        String date = DateUtils.getDate("yyyy-MM-dd", DateUtils.getDate("yyyy年MM月dd日", tv_time1));
        String today = "0";
        // today is "1" only when the shown text equals the text captured in initData, and "0"
        // otherwise.
        if (time.equals(tv_time.getText().toString().trim())) today = "1";
        pre.getCourseInfo("3", date, today);
    }

    @OnClick({R.id.tv_time})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_time: //日期
                // Opens the picker on the date currently shown.
                String defDate = DateUtils.getDate("yyyy-MM-dd", DateUtils.getDate("yyyy年MM月dd日", tv_time.getText().toString().trim()));
                DialogHelper.showDialogDatePicker(getActivity(), "请选择日期", "", defDate, false, new DialogDatePicker.OnInterfaceListener() {
                    @Override
                    public void onConfirm(String _date) {
                        DialogHelper.dismissDatePicker();
                        Date date = DateUtils.getDate("yyyy-MM-dd", _date);
                        String selected = DateUtils.getDate("yyyy年MM月dd日", date);
                        // The label must change before refresh, since refresh reads the date back
                        // from it.
                        tv_time.setText(selected);
                        refresh();
                    }

                    @Override
                    public void onCancel() {

                    }
                });
                break;
        }
    }

    @Override
    public void success(Object object, int requestCode) {
        super.success(object, requestCode);
        dismissDialog();
        // Stops the pull animation on every reply, including replies to the dialog path.
        refreshLayout.finishRefresh();
        switch (requestCode) {
            case 240://教练班级课程
                checkSuccess(object);
                break;
        }
    }

    public void checkSuccess(Object object) {
        CourseInfoBean entity = (CourseInfoBean) object;
        if (entity.getCode() == 0) {
            // The totals are turned into strings before they are set as text.
            tv_class_hours.setText(entity.getMap().getTotalClass() + "");
            tv_student.setText(entity.getMap().getTotalStudent() + "");
            datas.clear();
            datas.addAll(entity.getMap().getList());
            adapter.setData(datas);
        } else {
            UIUtils.showToastSafe(entity.getMsg());
        }
        setEmptyView(datas.size() == 0);
    }

    @Override
    public void onFaild(int requestCode, boolean isOnCache, Throwable ex) {
        super.onFaild(requestCode, isOnCache, ex);
        dismissDialog();
        refreshLayout.finishRefresh();
        // After a failure the empty view shows only if no rows were loaded before.
        setEmptyView(datas.size() == 0);
    }

    /**
     * 空视图
     */
    public void setEmptyView(boolean _isEmpty) {
        if (_isEmpty)
            emptyView.setVisibility(View.VISIBLE);
        else
            emptyView.setVisibility(View.GONE);
    }

    @Override
    public void onEvent(IEvent _event) {

    }
}
