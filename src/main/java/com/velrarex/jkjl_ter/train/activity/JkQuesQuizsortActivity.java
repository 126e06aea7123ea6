/*
 * Shows the list of chapters to practise. initData attaches JkTrainChapterAdapter to a vertical
 * RecyclerView, shows a loading dialog and requests every chapter under the code CHAPTERS. The
 * answer comes back through onResult, which swaps in the new list and shows or hides the empty
 * view. Tapping a row calls onDetails, which opens JkQuesChapterActivity for that chapter.
 */
package com.velrarex.jkjl_ter.train.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.dalvirex.baseproject.utils.StatusBarUtil;
import com.dalvirex.baseproject.utils.UIUtils;
import com.velrarex.jkjl_ter.R;
import com.velrarex.jkjl_ter.base.JKExerciseActivity;
import com.velrarex.jkjl_ter.bean.IEvent;
import com.velrarex.jkjl_ter.sqlite.bean.Quizsort;
import com.velrarex.jkjl_ter.train.adapter.JkTrainChapterAdapter;
import com.velrarex.jkjl_ter.utils.ParamsUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 章节列表: one row per chapter of the bank; a row opens JkQuesChapterActivity on that chapter.
 */
public class JkQuesQuizsortActivity extends JKExerciseActivity implements JkTrainChapterAdapter.OnInterfaceListener {

    @BindView(R.id.statusbar)
    View statusbar;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.emptyView)
    LinearLayout emptyView;

    /**
     * Request code passed to getAllChapters and checked in onResult. A result with any other code
     * only dismisses the dialog.
     */
    private static final int CHAPTERS = 15;
    /**
     * Starts empty so the adapter has a list before the chapters arrive. onResult replaces this
     * reference rather than filling the list.
     */
    private List<Quizsort> datas = new ArrayList<>();
    private JkTrainChapterAdapter adapter;

    @Override
    public int setLayoutId() {
        return R.layout.jk_activity_ques_quizsort;
    }

    @Override
    public String setTitle() {
        return "章节练习";
    }

    @Override
    public void initView() {
        StatusBarUtil.StatusBarDarkMode(this);
        // Sizes the status-bar placeholder view to the height held in UIUtils.statusHeight.
        ParamsUtils.get().layoutParams(statusbar, -1, UIUtils.statusHeight);
    }

    @Override
    public void initData() {
        adapter = new JkTrainChapterAdapter(this, datas);
        adapter.setInterfaceListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(adapter);
        // Dismissed at the top of onResult, whatever the request code.
        showDialog();
        getAllChapters(CHAPTERS);
    }

    @Override
    public void onResult(int requestCode, Object... obj) {
        super.onResult(requestCode, obj);
        dismissDialog();
        // Returns early for another request's result, for a null payload, or when the activity is
        // closing. The dialog was already dismissed above, so it never stays on screen in these
        // cases.
        if (requestCode != CHAPTERS || obj[0] == null || isFinishing()) return;
        // The payload is cast unchecked to a chapter list.
        datas = (List<Quizsort>) obj[0];
        adapter.setData(datas);
        // The empty view shows only when a list with zero chapters arrives. A null result leaves
        // the empty view as it was.
        emptyView.setVisibility(datas.size() == 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onDetails(Quizsort object) {
        Bundle bundle = new Bundle();
        // "type", "sortId" and "title" tell the chapter screen which chapter to load and what
        // title to show.
        bundle.putString("type", "capter");
        bundle.putLong("sortId", object.getSort_id());
        bundle.putString("title", object.getSort_name());
        gotoActivity(JkQuesChapterActivity.class, bundle);
    }

    @Override
    public void onEvent(IEvent event) {

    }
}
