/*
 * Lists one page of a student's exam records in a pull-to-refresh, load-more recycler view. The
 * student id and exam type come from the fragment arguments, and each load asks MyStuPre for one
 * page; success for request code 48 fills the list. pageNumber and isHaveMore track paging:
 * refresh restarts at page 1, load-more advances only while the last page was non-empty, and a
 * failed page is rolled back so the same page is requested again.
 */
package com.velrarex.jkjl_ter.activity.mystu;

import android.os.Bundle;
import android.view.View;

import com.draralor.utils.UIUtils;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;
import com.velrarex.jkjl_ter.R;
import com.velrarex.jkjl_ter.adapter.MyStudentExamListAdapter;
import com.velrarex.jkjl_ter.base.JKFragment;
import com.velrarex.jkjl_ter.bean.StudentExamListBean;
import com.velrarex.jkjl_ter.pre.MyStuPre;

import java.util.ArrayList;
import java.util.List;

public class MyStudentDetailFragment extends JKFragment {
    private int studentId;
    private int examType;
    /**
     * Page currently requested, starting at 1. A refresh sets it back to 1, and a failure above
     * page 1 lowers it to the last page that loaded.
     */
    private int pageNumber = 1;
    private boolean isHaveMore = true;

    private MyStudentExamListAdapter adapter;
    private List<StudentExamListBean.DataBean> dataSource = new ArrayList<>();

    private MyStuPre pre;

    @Override
    public int setLayoutId() {
        return R.layout.fragment_my_student_detail;
    }


    @Override
    public void initView(View view) {
        pre = new MyStuPre(this);
        Bundle bundle = getArguments();
        // These keys are set by MyStudentDetailActivity.initData; getInt gives 0 for a missing
        // key.
        studentId = bundle.getInt("studentId");
        examType = bundle.getInt("examType");

        pullLoadMoreRecyclerView = (PullLoadMoreRecyclerView) view.findViewById(R.id.pullLoadMoreRecyclerView);
        aboutPullLoadMore();
    }

    /**
     * @desc 配置上拉下拉
     */
    private void aboutPullLoadMore() {
        initRecyclerView();
        adapter = new MyStudentExamListAdapter(dataSource);
        pullLoadMoreRecyclerView.setAdapter(adapter);
    }


    @Override
    public void initData(View view) {
        showDialog();
        pre.getStudentInfo(studentId,examType,pageNumber);
    }


    @Override
    public void onRefresh() {
        super.onRefresh();
        pageNumber = 1;
        pre.getStudentInfo(studentId,examType,pageNumber);
    }

    @Override
    public void onLoadMore() {
        super.onLoadMore();
        // Set false once a page comes back empty, so the list stops asking for more until a
        // refresh loads a non-empty first page.
        if (isHaveMore) {
            pageNumber++;
            pre.getStudentInfo(studentId,examType,pageNumber);
        }else {
            UIUtils.showToastSafe(R.string.no_more_date);
            refreshCompletedRecyclerView();
        }
    }

    @Override
    public void success(Object obj, int requestCode) {
        super.success(obj, requestCode);
        switch (requestCode) {
            case 48:
                dismissDialog();
                getStudentInfoSuccess(obj);
                refreshCompletedRecyclerView();
                break;
            default:
                break;
        }
    }

    /**
     * @desc 获取学员信息Success的处理
     * @param obj
     */
    private void getStudentInfoSuccess(Object obj) {
        StudentExamListBean studentExamListBean = (StudentExamListBean) obj;
        if (isSuccess(studentExamListBean)) {
            // Page 1 replaces the list, so a refresh drops old rows; later pages append.
            if (pageNumber == 1) {
                dataSource.clear();
            }
            isHaveMore = studentExamListBean.getData().size() > 0 ? true : false;
            dataSource.addAll(studentExamListBean.getData());
            adapter.notifyDataSetChanged();
        }else {
            UIUtils.showToastSafe(studentExamListBean.getMsg());
            // Example: load-more raised pageNumber from 2 to 3; a rejected reply puts it back to
            // 2, so the next load-more asks for page 3 again.
            if (pageNumber > 1) {
                pageNumber--;
            }
        }
    }

    @Override
    public void onFaild(int requestCode, boolean isCancell, Throwable ex) {
        super.onFaild(requestCode, isCancell, ex);
        switch (requestCode) {
            case 48:
                dismissDialog();
                refreshCompletedRecyclerView();
                if (pageNumber > 1) {
                    pageNumber--;
                }
               break;
            default:
                break;
        }
    }
}
