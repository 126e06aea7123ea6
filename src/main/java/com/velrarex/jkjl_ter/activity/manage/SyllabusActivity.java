/*
 * Shows a list of syllabus entries loaded through MainPre, with pull-to-refresh and an empty-state
 * view, and opens a detail screen for an entry on request. initData sets up the list and the
 * refresh layout, then posts message 2048, whose handler shows a progress dialog and calls
 * refresh. Replies come back through success or onFaild. Only request code 214 is parsed, and its
 * entries replace the contents of the datas list that backs the adapter.
 */
package com.velrarex.jkjl_ter.activity.manage;

import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.dalvirex.baseproject.utils.StatusBarUtil;
import com.dalvirex.baseproject.utils.UIUtils;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.velrarex.jkjl_ter.MainPre;
import com.velrarex.jkjl_ter.R;
import com.velrarex.jkjl_ter.adapter.manage.SyllabusAdapter;
import com.velrarex.jkjl_ter.adapter.manage.SyllabusChildAdapter;
import com.velrarex.jkjl_ter.base.JLActivity;
import com.velrarex.jkjl_ter.bean.IEvent;
import com.velrarex.jkjl_ter.bean.SyllabusBean;
import com.velrarex.jkjl_ter.bean.SyllabusDTO;
import com.velrarex.jkjl_ter.bean.SyllabusListDTO;
import com.velrarex.jkjl_ter.utils.ParamsUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 教学大纲
 */
public class SyllabusActivity extends JLActivity implements SyllabusChildAdapter.OnInterfaceListener {

	@BindView(R.id.statusbar)
	View statusbar;
	@BindView(R.id.emptyView)
	View emptyView;
	@BindView(R.id.refreshLayout)
	SmartRefreshLayout refreshLayout;
	@BindView(R.id.recyclerView)
	RecyclerView recyclerView;
	private SyllabusAdapter adapter;
	/**
	 * The adapter gets this same list instance, which is cleared and refilled in place and never
	 * replaced.
	 */
	private List<SyllabusDTO> datas = new ArrayList<>();
	/**
	 * Created in initView and used by refresh, so initView must run before message 2048 is
	 * handled.
	 */
	MainPre pre;

	@Override
	public void initView() {
		StatusBarUtil.StatusBarLightMode(this);
		ParamsUtils.get().layoutParams(statusbar, ViewGroup.LayoutParams.MATCH_PARENT, UIUtils.statusHeight);
		pre = new MainPre(this);
	}

	@Override
	public void initData() {
		setTitleText("教学大纲");
		initRecyclerView();
		setRefreshLayout();
		// The first load runs when message 2048 is handled, not directly inside initData.
		handler.sendEmptyMessage(2048);
	}

	@Override
	public void handler(Message msg) {
		if (msg.what == 2048) {
			showDialog();
			refresh();
		}
	}

	public void initRecyclerView() {
		adapter = new SyllabusAdapter(this, datas);
		adapter.setInterfaceListener(this);
		recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
		recyclerView.setAdapter(adapter);
		recyclerView.setNestedScrollingEnabled(false);
	}

	private void setRefreshLayout() {
		refreshLayout.setRefreshHeader(new MaterialHeader(this));
		// Only pull-down refresh is enabled, and each refresh reloads the whole list with no
		// paging.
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
	 * 刷新界面
	 */
	public void refresh() {
		//返回顶部
		recyclerView.post(new Runnable() {
			@Override
			public void run() {
				// Posted, so the scroll runs after any pending layout pass of the list.
				recyclerView.scrollToPosition(0);
			}
		});
		//刷新数据
		pre.getSyllabus();
	}

	@Override
	public void onDetails(SyllabusListDTO dto) {
		Bundle bundle = new Bundle();
		bundle.putString("title",dto.getTitle());
		bundle.putString("text",dto.getRichText());
		// The keys "title" and "text" must match the ones SyllabusDetailsActivity reads from its
		// bundle.
		gotoActivity(SyllabusDetailsActivity.class, bundle);
	}

	//================================请求处理========================================================

	@Override
	public void success(Object o, int reqCode) {
		super.success(o, reqCode);
		dismissDialog();
		// The refresh animation is ended for every request code, not just 214.
		refreshLayout.finishRefresh();
		if (reqCode == 214) {
			checkSuccess(o);
		}
	}

	private void checkSuccess(Object o) {
		// Request code 214 must carry a SyllabusBean, or this cast throws ClassCastException.
		SyllabusBean bean = (SyllabusBean) o;
		// Code 0 means success. Any other code toasts the server message and leaves the previously
		// shown rows untouched.
		if (bean.getCode() == 0){
			datas.clear();
			datas.addAll(bean.getData());
			adapter.setData(datas);
		}else {
			UIUtils.showToastSafe(bean.getMsg());
		}
		// The empty view is shown whenever the list is empty, whether the reply had no entries or
		// a failure code left an empty list.
		setEmptyView(datas.size() == 0);
	}


	@Override
	public void onFaild(int reqCode, boolean isLoadCache, Throwable ex) {
		super.onFaild(reqCode, isLoadCache, ex);
		dismissDialog();
		refreshLayout.finishRefresh();
		// On a failed request the rows loaded earlier stay on screen, and the empty view appears
		// only if nothing is loaded.
		setEmptyView(datas.size() == 0);
	}


	@Override
	public void onEvent(IEvent iEvent) {
	}

	//===============================UI========================================================

	public void setEmptyView(boolean show) {
		if (show) {
			emptyView.setVisibility(View.VISIBLE);
		} else {
			emptyView.setVisibility(View.GONE);
		}
	}

	@Override
	public int setLayoutId() {
		return R.layout.activity_syllabus;
	}
}
