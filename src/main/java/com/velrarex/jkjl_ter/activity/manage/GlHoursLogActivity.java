/*
 * Loads one student's hours log from the server page by page and lists it, with pull-to-refresh
 * and automatic load-more. initData reads the student from the bundle and sends message 2048,
 * which handler() turns into the first refresh. refresh and loadmore both send requests through
 * getHourLog, and the replies return to success or onFaild under request code 271. The loading and
 * refreshPending flags keep at most one log request out at a time. A refresh asked for during a
 * request is remembered and sent once that reply arrives, and the stale reply is then dropped.
 * checkSuccess appends each page, collecting up to three photo URLs per entry.
 */
package com.velrarex.jkjl_ter.activity.manage;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.dalvirex.baseproject.utils.StatusBarUtil;
import com.dalvirex.baseproject.utils.UIUtils;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.BallPulseFooter;
import com.velrarex.jkjl_ter.MainPre;
import com.velrarex.jkjl_ter.R;
import com.velrarex.jkjl_ter.adapter.manage.GlHoursLogAdapter;
import com.velrarex.jkjl_ter.base.JLActivity;
import com.velrarex.jkjl_ter.bean.GlHourLogBean;
import com.velrarex.jkjl_ter.bean.GlHourStuLogDTO;
import com.velrarex.jkjl_ter.bean.IEvent;
import com.velrarex.jkjl_ter.utils.LjUtils;
import com.velrarex.jkjl_ter.utils.Logs;
import com.velrarex.jkjl_ter.utils.ParamsUtils;

import java.util.ArrayList;
import java.util.List;

import me.iwf.photopicker.PhotoPagerActivity;

/**
 * 学员学时日志
 */
public class GlHoursLogActivity extends JLActivity implements GlHoursLogAdapter.OnInterfaceListener {

    @BindView(R.id.statusbar)
    View statusbar;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.emptyView)
    View emptyView;
    @BindView(R.id.tv_empty)
    TextView tv_empty;

    MainPre pre;

    private List<GlHourStuLogDTO> datas = new ArrayList<>();
    private int stuId = 0;
    /**
     * Next page to request, counting from 1. refresh resets it to 1, and it advances only when a
     * page comes back with at least one entry.
     */
    private int pageNo = 1;
    /**
     * True while an hours log request is awaiting its reply.
     */
    private boolean loading = false;
    /**
     * True when a refresh was asked for while another request was still awaiting its reply.
     */
    private boolean refreshPending = false;
    private GlHoursLogAdapter adapter;

    @Override
    public int setLayoutId() {
        return R.layout.activity_gl_hours_log;
    }

    @Override
    public void initView() {
        StatusBarUtil.StatusBarDarkMode(this);
        ParamsUtils.get().layoutParams(statusbar, LinearLayout.LayoutParams.MATCH_PARENT, UIUtils.statusHeight);

        pre = new MainPre(this);
    }

    @Override
    public void initData() {
        setTitleText("学时日志");

        Bundle bundle = getActivityData();
        if (bundle != null) {
            String stuName = bundle.getString("stuName");
            String trainType = bundle.getString("trainType");
            stuId = bundle.getInt("stuId");

            Logs.e("stuName = "+stuName+", trainType = "+trainType+", stuId = "+stuId);

            // The title becomes the student name and training type joined by "-", replacing the
            // default title set above.
            setTitleText(stuName + "-" + trainType);
        }

        tv_empty.setText("暂无日志");

        initRecyclerView();

        setRefreshLayout();

        // The first load goes through the message handler instead of a direct call to refresh.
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

    public void initRecyclerView() {
        adapter = new GlHoursLogAdapter(this, datas);
        adapter.setInterfaceListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        recyclerView.setAdapter(adapter);
        recyclerView.setNestedScrollingEnabled(false);
    }

    private void setRefreshLayout() {
        //刷新样式
        refreshLayout.setRefreshHeader(new MaterialHeader(this));
        //加载样式
        refreshLayout.setRefreshFooter(new BallPulseFooter(this));
        //开启自动加载功能（非必须）
        refreshLayout.setEnableAutoLoadMore(true);
        //关闭越界拖动
        refreshLayout.setEnableOverScrollBounce(false);
        //刷新数据
        refreshLayout.setOnRefreshListener(list -> refresh());
        //加载更多
        refreshLayout.setOnLoadMoreListener(refreshLayout -> loadmore());
    }

    public void refresh() {
        // The scroll to the top is posted, so it runs on a later pass of the UI thread's queue.
        recyclerView.post(new Runnable() {
            @Override
            public void run() {
                // recyclerView滑动到顶部
                recyclerView.scrollToPosition(0);
            }
        });

        // pageNo is reset before the busy check, so a refresh deferred through refreshPending
        // still asks for page 1 when it is finally sent.
        pageNo = 1;
        if (loading) {
            refreshPending = true;
            return;
        }
        loading = true;
        getHourLog();
    }

    public void loadmore() {
        // When a request is already out, the footer is stopped at once and nothing is queued. The
        // user has to trigger load-more again.
        if (loading) {
            refreshLayout.finishLoadMore();
            return;
        }
        loading = true;
        getHourLog();
    }

    /**
     * Runs first on every 271 reply and always clears loading. If a refresh was queued, it sends
     * that refresh at once and returns true. The caller then skips the old reply, and the dialog
     * and refresh indicators stay up for the new request.
     */
    private boolean sendPendingRefresh() {
        loading = false;
        if (!refreshPending) {
            return false;
        }
        refreshPending = false;
        loading = true;
        getHourLog();
        return true;
    }

    @Override
    public void onEvent(IEvent event) {

    }

    @Override
    public void onDetails(int position) {
        // Toggles the expanded state of one entry in place, then hands the whole list back to the
        // adapter to redraw.
        GlHourStuLogDTO dto = datas.get(position);
        dto.setOpen(!dto.isOpen());
        datas.set(position,dto);
        adapter.setData(datas);
    }

    @Override
    public void onPreview(List<String> photos, int position) {
        // Opens the photo pager at the tapped photo with deleting turned off. photos must be an
        // ArrayList because of the cast below.
        Intent intent = new Intent(this, PhotoPagerActivity.class);
        intent.putExtra("current_item", position);
        intent.putExtra("type","no_save");
        intent.putStringArrayListExtra("photos", (ArrayList<String>) photos);
        intent.putExtra("show_delete",false);
        startActivity(intent);
    }

    public void getHourLog() {
        showDialog();
        // The page size is fixed at 20, and all three arguments are sent as strings.
        pre.getHourLog(stuId + "", pageNo + "", "20");
    }

    @Override
    public void success(Object result, int requestCode) {
        super.success(result, requestCode);
        // Only request code 271 goes through the pending-refresh check, because the flags track
        // only the log request.
        if (requestCode == 271 && sendPendingRefresh()) {
            return;
        }
        dismissDialog();
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();

        switch (requestCode) {
            case 271:  //学时日志
                checkSuccess(result);
                break;
        }
    }

    private void checkSuccess(Object result) {
        GlHourLogBean bean = (GlHourLogBean) result;
        if (bean.getCode() == 0) {
            // Page 1 replaces the list and later pages append to it. For example, a refresh
            // returning 20 entries moves pageNo to 2. A following load-more returning 5 entries
            // moves it to 3. An empty page leaves pageNo unchanged, so the next load-more asks for
            // the same page again.
            if (pageNo == 1) datas.clear();
            if (bean.getBody().size() > 0) pageNo++;

            for (int i = 0; i < bean.getBody().size(); i++) {
                // Builds the image list from photourl1, photourl2 and photourl3 in that order,
                // keeping only the ones LjUtils.isNotNull accepts, so each entry ends up with 0 to
                // 3 URLs.
                List<String> photos = new ArrayList<>();
                if(LjUtils.isNotNull(bean.getBody().get(i).getPhotourl1()))  photos.add(bean.getBody().get(i).getPhotourl1());
                if(LjUtils.isNotNull(bean.getBody().get(i).getPhotourl2()))  photos.add(bean.getBody().get(i).getPhotourl2());
                if(LjUtils.isNotNull(bean.getBody().get(i).getPhotourl3()))  photos.add(bean.getBody().get(i).getPhotourl3());
                bean.getBody().get(i).setImgs(photos);
                datas.add(bean.getBody().get(i));
            }
            adapter.setData(datas);
        } else {
            // A non-zero code leaves the list already shown untouched and only shows the server
            // message.
            UIUtils.showToastSafe(bean.getMsg());
        }

        // Empty-view visibility depends on the whole accumulated list, not on the page just
        // received.
        setEmptyView(datas.size() == 0);
    }


    @Override
    public void onFaild(int requestCode, boolean isFromCache, Throwable arg2) {
        super.onFaild(requestCode, isFromCache, arg2);
        // On failure the list is kept as it was, and the empty view appears only if nothing has
        // been loaded so far.
        if (requestCode == 271 && sendPendingRefresh()) {
            return;
        }
        dismissDialog();
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();

        setEmptyView(datas.size() == 0);
    }

    public void setEmptyView(boolean isEmpty) {
        if (isEmpty) {
            emptyView.setVisibility(View.VISIBLE);
        } else {
            emptyView.setVisibility(View.GONE);
        }
    }
}
