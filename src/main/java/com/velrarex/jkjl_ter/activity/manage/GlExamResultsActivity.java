/*
 * Shows exam results for the students the manager can see, through a chain of three requests whose
 * replies come back to success with a request code. The student list (282) gives the id numbers in
 * idCards. Those id numbers fetch per-month pass rates (280), which fill the horizontal month
 * strip, select the current month or else the first one, set startTime and stopTime, and start the
 * paged result query (281) filtered by countType. Through loading and refreshPending, refresh and
 * loadmore allow only one result request at a time: a refresh asked for during one is sent when
 * that reply arrives, and the stale reply is dropped. Pull-down reloads the whole chain, and
 * pull-up fetches the next result page.
 */
package com.velrarex.jkjl_ter.activity.manage;

import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONArray;
import com.dalvirex.baseproject.utils.StatusBarUtil;
import com.dalvirex.baseproject.utils.UIUtils;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.BallPulseFooter;
import com.velrarex.jkjl_ter.MainPre;
import com.velrarex.jkjl_ter.R;
import com.velrarex.jkjl_ter.adapter.manage.GlExamInfoAdapter;
import com.velrarex.jkjl_ter.adapter.manage.GlHeGeLvAdapter;
import com.velrarex.jkjl_ter.base.JLActivity;
import com.velrarex.jkjl_ter.bean.CourseStudentDTO;
import com.velrarex.jkjl_ter.bean.CourseStudentListBean;
import com.velrarex.jkjl_ter.bean.ExamInfoBean;
import com.velrarex.jkjl_ter.bean.ExamInfoDTO;
import com.velrarex.jkjl_ter.bean.ExamPassRateBean;
import com.velrarex.jkjl_ter.bean.ExamPassRateDTO;
import com.velrarex.jkjl_ter.bean.IEvent;
import com.velrarex.jkjl_ter.myview.LXRecyclerView;
import com.velrarex.jkjl_ter.utils.DateUtils;
import com.velrarex.jkjl_ter.utils.LjUtils;
import com.velrarex.jkjl_ter.utils.ParamsUtils;
import com.velrarex.jkjl_ter.utils.SoftKeyBoardListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 考试成绩
 */
public class GlExamResultsActivity extends JLActivity implements GlHeGeLvAdapter.OnInterfaceListener, GlExamInfoAdapter.OnInterfaceListener {
    @BindView(R.id.statusbar)
    View statusbar;

    @BindView(R.id.rc_teber)
    LXRecyclerView rc_teber;
    /**
     * Horizontal month strip over lists; its listener calls onTebers when a month is picked.
     */
    private GlHeGeLvAdapter tebers;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Result rows over datas; its listener calls onDetails for a tapped row.
     */
    private GlExamInfoAdapter adapter;

    /**
     * Hidden together with the month strip when there are no students or no months; tv_empty1
     * covers only an empty result list.
     */
    @BindView(R.id.layout_data)
    LinearLayout layout_data;
    @BindView(R.id.tv_empty)
    TextView tv_empty;
    @BindView(R.id.tv_empty1)
    TextView tv_empty1;

    //考试总数
    @BindView(R.id.ll_exam_total)
    LinearLayout ll_exam_total;
    @BindView(R.id.iv_exam_total)
    ImageView iv_exam_total;
    @BindView(R.id.tv_exam_total)
    TextView tv_exam_total;
    @BindView(R.id.tv_text_total)
    TextView tv_text_total;

    //考试通过
    @BindView(R.id.ll_exam_pass)
    LinearLayout ll_exam_pass;
    @BindView(R.id.iv_exam_pass)
    ImageView iv_exam_pass;
    @BindView(R.id.tv_exam_pass)
    TextView tv_exam_pass;
    @BindView(R.id.tv_text_pass)
    TextView tv_text_pass;

    //考试未通过
    @BindView(R.id.ll_exam_unpass)
    LinearLayout ll_exam_unpass;
    @BindView(R.id.iv_exam_unpass)
    ImageView iv_exam_unpass;
    @BindView(R.id.tv_exam_unpass)
    TextView tv_exam_unpass;
    @BindView(R.id.tv_text_unpass)
    TextView tv_text_unpass;

    @BindView(R.id.tv_passRate)
    TextView tv_passRate;

    MainPre pre;
    /**
     * One pass-rate row per month, replaced as a whole on each successful pass-rate reply.
     */
    private List<ExamPassRateDTO> lists = new ArrayList<>();
    /**
     * Result rows across all loaded pages, cleared only when a page-1 reply succeeds.
     */
    private List<ExamInfoDTO> datas = new ArrayList<>();
    /**
     * Non-empty student id numbers, sent with both the pass-rate and the result requests; kept as
     * they were when the student list reply has a non-zero code.
     */
    private JSONArray idCards = new JSONArray();

    /**
     * Next result page to ask for: reset to 1 by refresh and advanced only when a reply brings
     * rows.
     */
    private int pageNo = 1;
    /**
     * True while an exam results request is awaiting its reply.
     */
    private boolean loading = false;
    /**
     * True when a refresh was asked for while another results request was still awaiting its
     * reply.
     */
    private boolean refreshPending = false;
    /**
     * Only compared with the size of a returned page to decide whether more pages remain; it is
     * not sent with the request.
     */
    private int pageSize = 20;

    /**
     * One of "EXAM_COUNT", "PASS_COUNT" or "UNPASS_COUNT", set by the three count cards and sent
     * as the result filter.
     */
    private String countType = "EXAM_COUNT";            //查询条件
    private String startTime = "";             //开始时间
    private String stopTime = "";              //结束时间
    /**
     * Index into lists of the selected month; checkYearMonth ignores it when it is past the end.
     */
    private int currPosition = 0;

    @Override
    public void initView() {
        StatusBarUtil.StatusBarDarkMode(this);
        ParamsUtils.get().layoutParams(statusbar, ViewGroup.LayoutParams.MATCH_PARENT, UIUtils.statusHeight);
        pre = new MainPre(this);
    }

    @Override
    public void initData() {
        setTitleText("考试成绩");
        countType = "EXAM_COUNT";
        // Highlights the total card before any data arrives, matching the default filter.
        checkCountType();
        tv_empty.setText("暂无考试成绩");

        tebers = new GlHeGeLvAdapter(this, lists);
        tebers.setInterfaceListener(this);
        rc_teber.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        rc_teber.setAdapter(tebers);
        rc_teber.setNestedScrollingEnabled(false);

        adapter = new GlExamInfoAdapter(this, datas);
        adapter.setInterfaceListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(adapter);
        recyclerView.setNestedScrollingEnabled(false);

        setRefreshLayout();
        // Starts the request chain through message 2048, which handler turns into getStuAllList.
        handler.sendEmptyMessage(2048);
    }

    @Override
    public void handler(Message msg) {
        if (msg.what == 2048) {
            getStuAllList();
        }
    }

    /**
     * Restyles the three cards so that only the one matching countType is highlighted; any value
     * other than EXAM_COUNT or PASS_COUNT highlights the not-passed card in red.
     */
    private void checkCountType() {
        if ("EXAM_COUNT".equals(countType)) {
            ll_exam_total.setBackground(getResources().getDrawable(R.drawable.jl_shape_gradient_blue2_r7));
            iv_exam_total.setImageResource(R.mipmap.ic_exam_total);
            tv_exam_total.setTextColor(getResources().getColor(R.color.white));
            tv_text_total.setTextColor(getResources().getColor(R.color.white));

            ll_exam_pass.setBackground(getResources().getDrawable(R.drawable.jl_shape_bg4_r7));
            iv_exam_pass.setImageResource(R.mipmap.ic_exam_pass_n);
            tv_exam_pass.setTextColor(getResources().getColor(R.color.text7));
            tv_text_pass.setTextColor(getResources().getColor(R.color.text7));

            ll_exam_unpass.setBackground(getResources().getDrawable(R.drawable.jl_shape_bg4_r7));
            iv_exam_unpass.setImageResource(R.mipmap.ic_exam_unpass_n);
            tv_exam_unpass.setTextColor(getResources().getColor(R.color.text7));
            tv_text_unpass.setTextColor(getResources().getColor(R.color.text7));
        } else if ("PASS_COUNT".equals(countType)) {
            ll_exam_total.setBackground(getResources().getDrawable(R.drawable.jl_shape_bg4_r7));
            iv_exam_total.setImageResource(R.mipmap.ic_exam_total_n);
            tv_exam_total.setTextColor(getResources().getColor(R.color.text7));
            tv_text_total.setTextColor(getResources().getColor(R.color.text7));

            ll_exam_pass.setBackground(getResources().getDrawable(R.drawable.jl_shape_gradient_blue2_r7));
            iv_exam_pass.setImageResource(R.mipmap.ic_exam_pass);
            tv_exam_pass.setTextColor(getResources().getColor(R.color.white));
            tv_text_pass.setTextColor(getResources().getColor(R.color.white));

            ll_exam_unpass.setBackground(getResources().getDrawable(R.drawable.jl_shape_bg4_r7));
            iv_exam_unpass.setImageResource(R.mipmap.ic_exam_unpass_n);
            tv_exam_unpass.setTextColor(getResources().getColor(R.color.text7));
            tv_text_unpass.setTextColor(getResources().getColor(R.color.text7));
        } else {
            ll_exam_total.setBackground(getResources().getDrawable(R.drawable.jl_shape_bg4_r7));
            iv_exam_total.setImageResource(R.mipmap.ic_exam_total_n);
            tv_exam_total.setTextColor(getResources().getColor(R.color.text7));
            tv_text_total.setTextColor(getResources().getColor(R.color.text7));

            ll_exam_pass.setBackground(getResources().getDrawable(R.drawable.jl_shape_bg4_r7));
            iv_exam_pass.setImageResource(R.mipmap.ic_exam_pass_n);
            tv_exam_pass.setTextColor(getResources().getColor(R.color.text7));
            tv_text_pass.setTextColor(getResources().getColor(R.color.text7));

            ll_exam_unpass.setBackground(getResources().getDrawable(R.drawable.jl_shape_gradient_red_r7));
            iv_exam_unpass.setImageResource(R.mipmap.ic_exam_unpass);
            tv_exam_unpass.setTextColor(getResources().getColor(R.color.white));
            tv_text_unpass.setTextColor(getResources().getColor(R.color.white));
        }
    }

    /**
     * Copies the selected month into the query range and the three count labels; it returns early
     * while lists is still empty.
     */
    private void checkYearMonth() {
        if (currPosition >= lists.size()) {
            return;
        }
        ExamPassRateDTO examPassRateDTO = lists.get(currPosition);
        String yearMonth = examPassRateDTO.getYearMonth();
        // For a yearMonth of the form yyyy-MM, startTime is yyyy-MM-01 and stopTime is yyyy-MM
        // followed by the month's last day from DateUtils.
        startTime = yearMonth + "-01";
        stopTime = yearMonth + "-" + DateUtils.getLastDayofMonth(yearMonth);

        tv_exam_total.setText(examPassRateDTO.getTotalCount() + "");
        tv_exam_pass.setText(examPassRateDTO.getPassCount() + "");
        tv_exam_unpass.setText(examPassRateDTO.getUnPassCount() + "");

        tv_passRate.setText("通过率：" + examPassRateDTO.getPassRate());

    }

    //设置刷新控件
    private void setRefreshLayout() {
        refreshLayout.setRefreshHeader(new MaterialHeader(this));
        refreshLayout.setRefreshFooter(new BallPulseFooter(this));
        refreshLayout.setEnableAutoLoadMore(true);
        refreshLayout.setEnableOverScrollBounce(false);

        //下拉刷新
        refreshLayout.setOnRefreshListener(refreshlayout -> getStuAllList());
        //上拉加载
        refreshLayout.setOnLoadMoreListener(refreshlayout -> loadmore());
    }

    //刷新
    public void refresh() {
        // Posted so that the scroll runs after any pending layout of the list.
        recyclerView.post(new Runnable() {
            @Override
            public void run() {
                recyclerView.scrollToPosition(0);
            }
        });
        // Reset before the loading check so that a deferred refresh, sent later by
        // sendPendingRefresh, also starts from page 1.
        pageNo = 1;
        if (loading) {
            refreshPending = true;
            return;
        }
        loading = true;
        getExamResult();
    }

    //加载更多
    public void loadmore() {
        // No request is made, so the footer must be stopped here or it keeps spinning.
        if (loading) {
            refreshLayout.finishLoadMore();
            return;
        }
        loading = true;
        getExamResult();
    }

    /**
     * Runs when any result reply arrives, success or failure, and always clears loading. When a
     * refresh was deferred, it sends that refresh right away and returns true, so the caller drops
     * the reply it was handling, leaves both spinners and the dialog up, and datas stays untouched
     * until the new reply arrives.
     */
    private boolean sendPendingRefresh() {
        loading = false;
        if (!refreshPending) {
            return false;
        }
        refreshPending = false;
        loading = true;
        getExamResult();
        return true;
    }

    @OnClick({R.id.iv_toLeft, R.id.iv_toRight, R.id.ll_exam_total, R.id.ll_exam_pass, R.id.ll_exam_unpass})
    public void onClick(View view) {
        //判断键盘是否弹起
        SoftKeyBoardListener.get().isSoftShowing(this);
        switch (view.getId()) {
            case R.id.iv_toLeft:            //月份左点击
                // Uses the strip adapter's position, and the bounds keep it within 0 to
                // lists.size() - 1.
                if (tebers.getCurrPosition() > 0) {
                    onTebers(tebers.getCurrPosition() - 1);
                }
                break;
            case R.id.iv_toRight:           //月份右点击
                if (tebers.getCurrPosition() < (lists.size() - 1)) {
                    onTebers(tebers.getCurrPosition() + 1);
                }
                break;
            case R.id.ll_exam_total:        //考试总人数
                countType = "EXAM_COUNT";
                checkCountType();
                // Only the filter changes; startTime and stopTime stay on the selected month.
                refresh();
                break;
            case R.id.ll_exam_pass:         //考试通过人数
                countType = "PASS_COUNT";
                checkCountType();
                refresh();
                break;
            case R.id.ll_exam_unpass:       //考试未通过人数
                countType = "UNPASS_COUNT";
                checkCountType();
                refresh();
                break;
        }
    }

    @Override
    public void onTebers(int currPosition) {
        // Reached both from a tap on the strip and from the arrow buttons, so the field, the
        // highlight, the range and the counts all change together before the reload.
        this.currPosition = currPosition;
        tebers.setCurrPosition(currPosition);
        checkYearMonth();
        refresh();
    }

    @Override
    public void onDetails(ExamInfoDTO estrictInfoDTO) {
        //详情
        Bundle bundle = new Bundle();
        bundle.putString("name", estrictInfoDTO.getStudentName());
        bundle.putSerializable("data", estrictInfoDTO.getStudentDTO());
        gotoActivity(GlStudentDetailsActivity.class, bundle);
    }

    /******************************************** 网络请求 ********************************************/

    public void getStuAllList() {
        showDialog();
        pre.getStuAllList();
    }

    //考试通过率
    public void getExamPassRate() {
        showDialog();
        pre.getExamPassRate(idCards);
    }
    //考试成绩
    public void getExamResult() {
        showDialog();
        // pageNo is sent as a string, together with the id numbers, the filter and the date range
        // set by checkYearMonth.
        pre.getExamResult(pageNo + "", idCards, countType, startTime, stopTime);
    }

    @Override
    public void success(Object data, int what) {
        // Both spinners are stopped for every response, before dispatch, whichever request it
        // answers, except a results reply that sends a pending refresh.
        super.success(data, what);
        // Only result replies take part in the deferred refresh check; the other codes always stop
        // the spinners.
        if (what == 281 && sendPendingRefresh()) {
            return;
        }
        dismissDialog();
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        switch (what) {
            case 280:
                checkSuccess1(data);
                break;
            case 281:
                checkSuccess2(data);
                break;
            case 282:
                checkSuccess(data);
                break;
        }
    }

    //学员列表
    private void checkSuccess(Object data) {
        CourseStudentListBean listBean = (CourseStudentListBean) data;
        // A code of 0 means success. On failure a toast shows the message and idCards keeps its
        // earlier contents.
        if (listBean.getCode() == 0) {
            idCards.clear();
            for (int i = 0; i < listBean.getList().size(); i++) {
                if (LjUtils.isNotNull(((CourseStudentDTO) listBean.getList().get(i)).getIdNumber())) {
                    idCards.add(((CourseStudentDTO) listBean.getList().get(i)).getIdNumber());
                }
            }
            // With no id numbers the chain stops here, and the empty view below is shown instead
            // of asking for pass rates.
            if (idCards.size() > 0) {
                getExamPassRate();
            }
        } else {
            UIUtils.showToastSafe(listBean.getMsg());
        }
        // When idCards is non-empty, the pass-rate reply decides the empty state later.
        if (idCards.size() <= 0) {
            checkEmpty(idCards.size());
        }
    }
    //考试通过率
    private void checkSuccess1(Object data) {
        ExamPassRateBean examPassRateBean = (ExamPassRateBean) data;
        if (examPassRateBean.getCode() == 0) {
            lists.clear();
            lists.addAll(examPassRateBean.getBody());
            tebers.setData(lists);
            // Falls back to index 0 when the current month has no row.
            currPosition = getIndex(lists, DateUtils.getDate("yyyy-MM"));
            // False only when lists is empty, since getIndex returns 0 or a valid index.
            if (currPosition < lists.size()) {
                tebers.setCurrPosition(currPosition);
                checkYearMonth();
                refresh();
            }
        } else {
            UIUtils.showToastSafe(examPassRateBean.getMsg());
        }
        // Runs on failure too, so the screen reflects whatever lists still holds.
        checkEmpty(lists.size());
    }

    /**
     * Linear search by exact yyyy-MM text; returns the first match, or 0 when none matches.
     */
    private int getIndex(List<ExamPassRateDTO> lists, String yearMonth) {
        for (int i = 0; i < lists.size(); i++) {
            if (lists.get(i).getYearMonth().equals(yearMonth)) {
                return i;
            }
        }
        return 0;
    }

    //考试成绩
    private void checkSuccess2(Object data) {
        ExamInfoBean examInfoBean = (ExamInfoBean) data;
        if (examInfoBean.getCode() == 0) {
            // A page-1 reply replaces the rows; later pages append to them.
            if (pageNo == 1) {
                datas.clear();
            }
            // An empty page leaves pageNo unchanged, so a later load more asks for the same page
            // again.
            if (examInfoBean.getBody().size() > 0) {
                pageNo++;
            }
            datas.addAll(examInfoBean.getBody());
            adapter.setData(datas);
            // Receives the size of this page and the total row count after appending.
            checkEnableLoadMore(examInfoBean.getBody().size(), datas.size(), new ExamInfoDTO());
        } else {
            UIUtils.showToastSafe(examInfoBean.getMsg());
        }
        checkEmpty1(datas.size());
    }

    /**
     * A page shorter than pageSize ends paging. If the list then holds at least 10 rows, an empty
     * ExamInfoDTO is appended as a last entry. For example, a final page of 7 rows after 20
     * earlier rows gives 7 < 20 and 27 >= 10, so the blank entry is added and load more is turned
     * off. A full page of 20 turns load more on.
     */
    private void checkEnableLoadMore(int size, int number, ExamInfoDTO bean) {
        if (size < pageSize) {
            if (number >= 10) {
                datas.add(bean);
                adapter.setData(datas);
            }
            refreshLayout.setEnableLoadMore(false);
        } else {
            refreshLayout.setEnableLoadMore(true);
        }
    }

    /**
     * Switches between the data area and the whole-screen empty text.
     */
    private void checkEmpty(int size) {
        if (size <= 0) {
            layout_data.setVisibility(View.GONE);
            tv_empty.setVisibility(View.VISIBLE);
        } else {
            layout_data.setVisibility(View.VISIBLE);
            tv_empty.setVisibility(View.GONE);
        }
    }

    /**
     * Only toggles the empty text of the result list; the month strip and counts stay visible.
     */
    private void checkEmpty1(int size) {
        if (size <= 0) {
            tv_empty1.setVisibility(View.VISIBLE);
        } else {
            tv_empty1.setVisibility(View.GONE);
        }
    }

    @Override
    public void onEvent(IEvent event) {

    }

    @Override
    public void onFaild(int res, boolean b, Throwable throwable) {
        super.onFaild(res, b, throwable);
        // Mirrors success: a failed result reply still sends a deferred refresh and is then
        // dropped.
        if (res == 281 && sendPendingRefresh()) {
            return;
        }
        dismissDialog();
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        switch (res) {
            // Failure codes 253 and 254 re-check the empty views against the data already held,
            // and 282 against the current idCards.
            case 253:
                checkEmpty(lists.size());
                break;
            case 254:
                checkEmpty1(datas.size());
                break;
            case 282:
                checkEmpty(idCards.size());
                break;
        }
    }

    @Override
    public int setLayoutId() {
        return R.layout.activity_gl_exam_results;
    }

}
