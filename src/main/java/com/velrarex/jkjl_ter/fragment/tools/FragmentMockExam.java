/*
 * Shows a paged list of students' mock exam results for the type argument, loaded through MainPre
 * with pull-to-refresh and automatic load-more. refresh and loadmore send requests, and replies
 * come back through success and onFaild keyed by the what code. Code 2121 is handled as the
 * results list and 235 as the rest list, whose template state is cached under TemplateState for
 * the invite button to read. The loading and refreshPending flags allow at most one results
 * request to await its reply at a time. A refresh asked for in the meantime is deferred and
 * re-sent when that reply arrives, while a load-more is dropped.
 */
package com.velrarex.jkjl_ter.fragment.tools;

import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalvirex.baseproject.utils.SharePreUtils;
import com.dalvirex.baseproject.utils.UIUtils;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.BallPulseFooter;
import com.velrarex.jkjl_ter.MainPre;
import com.velrarex.jkjl_ter.R;
import com.velrarex.jkjl_ter.activity.course.CourseAppointSetActivity;
import com.velrarex.jkjl_ter.activity.student.StudentInviteActivity;
import com.velrarex.jkjl_ter.adapter.tools.MockExamAdapter;
import com.velrarex.jkjl_ter.base.JLFragment;
import com.velrarex.jkjl_ter.bean.IEvent;
import com.velrarex.jkjl_ter.bean.RestListBean;
import com.velrarex.jkjl_ter.bean.StudentResultsBean;
import com.velrarex.jkjl_ter.bean.StudentResultsDTO;
import com.velrarex.jkjl_ter.dialog.DialogTips;
import com.velrarex.jkjl_ter.utils.DialogHelper;
import com.velrarex.jkjl_ter.utils.LjUtils;

import java.util.ArrayList;
import java.util.List;

public class FragmentMockExam extends JLFragment {

    @BindView(R.id.recyclerView) RecyclerView recyclerView;
    @BindView(R.id.refreshLayout) SmartRefreshLayout refreshLayout;
    @BindView(R.id.emptyView) View emptyView;
    @BindView(R.id.iv_empty) ImageView iv_empty;
    @BindView(R.id.tv_empty) TextView tv_empty;
    @BindView(R.id.ll_invite) LinearLayout ll_invite;

    private MockExamAdapter adapter;
    private List<StudentResultsDTO> datas = new ArrayList<>();
    /**
     * Page index sent with each results request; it rises only after a full page of 10 or more
     * arrives, so the next loadmore asks for the following page.
     */
    private int pageNo = 0;
    /**
     * True while a results request is awaiting its reply.
     */
    private boolean loading = false;
    /**
     * True when a refresh was asked for while a results request was still awaiting its reply.
     */
    private boolean refreshPending = false;
    MainPre pre;
    private String type = "";

    public static FragmentMockExam newInstance(String type){
        FragmentMockExam fragment=new FragmentMockExam();
        Bundle bundle=new Bundle();
        bundle.putString("type",type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int setLayoutId() {
        return R.layout.fragment_model_results;
    }

    @Override
    public void initView(View view) {
        pre = new MainPre(this);
    }

    @Override
    public void initData(View view) {
        Bundle bundle = getArguments();
        if (bundle != null){
            type = bundle.getString("type");
        }

        iv_empty.setImageResource(R.mipmap.zanwumonichengji);
        tv_empty.setText("暂无模拟成绩");
        initRecyclerView();
        setRefreshLayout();
        // handler() turns message 2048 into the loading dialog plus the first refresh.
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
        adapter = new MockExamAdapter(getContext(),datas);
        LinearLayoutManager manager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL,false);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(adapter);
        recyclerView.setNestedScrollingEnabled(false);

    }

    private void setRefreshLayout() {
        refreshLayout.setRefreshHeader(new MaterialHeader(getContext()));
        refreshLayout.setRefreshFooter(new BallPulseFooter(getContext()));
        refreshLayout.setEnableAutoLoadMore(true);
        refreshLayout.setEnableOverScrollBounce(false);
        // Pulling down calls refresh, and because auto load-more is on, reaching the bottom calls
        // loadmore.
        refreshLayout.setOnRefreshListener(refreshLayout -> refresh());
        refreshLayout.setOnLoadMoreListener(refreshLayout -> loadmore());
    }

    public void refresh() {
        // The scroll is posted so it runs from the list's message queue after any pending layout.
        recyclerView.post(new Runnable() {
            @Override public void run() {
                recyclerView.scrollToPosition(0);
            }
        });
        // pageNo is reset before the busy check, so a deferred refresh also starts from page 0.
        pageNo = 0;
        if (loading){
            refreshPending = true;
            return;
        }
        loading = true;
        pre.getStudentResultsList(type,pageNo+"");
        // The rest list is requested only on a refresh that is actually sent, never on load-more,
        // and its reply does not touch loading.
        pre.getRestList();
    }

    public void loadmore(){
        if (loading){
            // A load-more while busy just stops the footer so it does not spin with no request
            // behind it.
            refreshLayout.finishLoadMore();
            return;
        }
        loading = true;
        pre.getStudentResultsList(type,pageNo+"");
    }

    /**
     * Called on every 2121 reply, success or failure, and it is the only place loading is cleared;
     * returns true when it has re-sent a deferred refresh.
     */
    private boolean sendPendingRefresh(){
        loading = false;
        if (!refreshPending){
            return false;
        }
        refreshPending = false;
        refresh();
        return true;
    }

    @Override public void onEvent(IEvent event) {
        if (event.getType().equals("event_refresh_yueke_set_success")) {//约课设置成功后重新请求模板状态
            pre.getRestList();
        }
    }

    @OnClick({R.id.tv_invite}) public void onClick(View view){
        switch (view.getId()){
            case R.id.tv_invite:
                // The default "1" means the tips dialog appears only after a rest-list reply has
                // stored "0".
                String state = SharePreUtils.get().getStringCache("TemplateState","1");
                if (LjUtils.isNotNull(state) && "0".equals(state)){
                    DialogHelper.showDialogTips(getActivity(), "提示", "您还没有设置课程模板呢，学员无法约课，不能完成此项任务", "取消", "设置课程", new DialogTips.OnInterfaceListener() {
                        @Override public void onConfirm() {
                            gotoActivity(CourseAppointSetActivity.class);
                        }

                        @Override public void onCancel() {

                        }
                    });
                }else {
                    gotoActivity(StudentInviteActivity.class);
                }
                break;
        }
    }

    @Override
    public void success(Object data, int what) {
        super.success(data, what);
        // When a refresh was deferred, this reply is discarded unread. Example: a load-more for
        // page 2 is awaiting its reply and the user pulls down, so pageNo becomes 0 and
        // refreshPending becomes true. The page-2 reply then arrives, page 0 is requested, and the
        // dialog and indicators stay up until that reply comes.
        if (what == 2121 && sendPendingRefresh()){
            return;
        }
        // Any reply, including 235, dismisses the dialog and stops both indicators.
        dismissDialog();
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        switch (what) {
            case 2121:
                checkSuccess(data);
                break;
            case 235:
                checkSuccess1(data);
                break;
        }
    }

    private void checkSuccess(Object data) {
        StudentResultsBean bean = (StudentResultsBean) data;
        if (bean.getCode() == 0){

            // Page 0 replaces the list; later pages append to it.
            if (pageNo == 0) datas.clear();

            // Example: 10 items on page 0 move pageNo to 1 and keep load-more on; 7 items leave
            // pageNo at 0 and turn load-more off.
            if (bean.getData().size() >= 10){
                pageNo++;
                refreshLayout.setEnableLoadMore(true);
            }else {
                refreshLayout.setEnableLoadMore(false);
            }

            datas.addAll(bean.getData());
            adapter.setData(datas);
            ll_invite.setVisibility(View.GONE);
            setEmptyView(datas.size()==0);
        }else {
            UIUtils.showToastSafe(bean.getMsg());
            // If the first page fails, the invite panel takes the empty view's place; a failure on
            // a later page leaves the list as it is.
            if (pageNo == 0){
                ll_invite.setVisibility(View.VISIBLE);
                emptyView.setVisibility(View.GONE);
            }
        }

    }

    private void checkSuccess1(Object data) {
        RestListBean bean = (RestListBean) data;
        if (bean.getCode() == 0){
            // Cached as text for tv_invite, which treats only "0" as having no course template.
            SharePreUtils.get().putStringCache("TemplateState",bean.getTemplateState()+"");
        }
    }

    @Override
    public void onFaild(int what, boolean isCacheDate, Throwable e) {
        super.onFaild(what, isCacheDate, e);
        if (what == 2121 && sendPendingRefresh()){
            return;
        }
        dismissDialog();
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        if (what == 2121 && pageNo == 0){
            ll_invite.setVisibility(View.VISIBLE);
            emptyView.setVisibility(View.GONE);
        }
    }

    public void setEmptyView(boolean isEmpty){
        if (isEmpty){
            emptyView.setVisibility(View.VISIBLE);
        }else {
            emptyView.setVisibility(View.GONE);
        }
    }
}
