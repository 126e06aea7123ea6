/*
 * Shows the user's collected questions grouped by question bank, with a total count and an
 * empty-state view. On every resume it starts an asynchronous query with request code 31. onResult
 * takes the bank list and the question list from the results and posts the list and count update
 * through ResUtils on tv_size. Tapping a bank opens JkQuesExerciseActivity in "collect" mode for
 * that bank. After confirmation, the delete-all button empties the list, sets every loaded
 * question's collect flag to 0 and saves them together.
 */
package com.velrarex.jkjl_ter.train.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.velrarex.jkjl_ter.JKapp;
import com.velrarex.jkjl_ter.R;
import com.velrarex.jkjl_ter.base.JKExerciseFragment;
import com.velrarex.jkjl_ter.bean.IEvent;
import com.velrarex.jkjl_ter.dialog.JkDialogTips1;
import com.velrarex.jkjl_ter.myview.LXRecyclerView;
import com.velrarex.jkjl_ter.sqlite.QuizUtils;
import com.velrarex.jkjl_ter.sqlite.bean.Quiz;
import com.velrarex.jkjl_ter.sqlite.bean.Quizsort;
import com.velrarex.jkjl_ter.train.activity.JkQuesSequenceActivity;
import com.velrarex.jkjl_ter.train.activity.ques.JkQuesExerciseActivity;
import com.velrarex.jkjl_ter.train.adapter.JkTrainErrorAdapter;
import com.velrarex.jkjl_ter.utils.DialogHelper;
import com.velrarex.jkjl_ter.utils.ResUtils;

import java.util.ArrayList;
import java.util.List;

public class JkFragmentCollect extends JKExerciseFragment implements JkTrainErrorAdapter.OnInterfaceListener {
    /**
     * Banks shown in the list; onResult replaces this reference, so the adapter only sees the new
     * list once setData hands it over.
     */
    private List<Quizsort> datas = new ArrayList<>();
    private JkTrainErrorAdapter adapter;

    public static JkFragmentCollect newInstance() {
        JkFragmentCollect fragment = new JkFragmentCollect();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @BindView(R.id.tv_size)
    TextView tv_size;
    @BindView(R.id.recyclerView)
    LXRecyclerView recyclerView;
    @BindView(R.id.emptyView)
    LinearLayout emptyView;
    @BindView(R.id.tv_empty)
    TextView tv_empty;
    @BindView(R.id.btn_empty)
    TextView btn_empty;

    @Override
    public int setLayoutId() {
        return R.layout.jk_fragment_train_collect;
    }

    @Override
    public void initView(View rootView) {

    }

    /**
     * Uses the bound views, so it must run after binding; the adapter starts on the empty datas
     * list until onResult supplies the query result.
     */
    @Override
    public void initData(View rootView) {
        //去设置文本信息
        btn_empty.setVisibility(View.VISIBLE);
        tv_empty.setText("暂无收藏，快去收藏吧~");
        btn_empty.setText("去练习");

        adapter = new JkTrainErrorAdapter(getContext(), datas);
        adapter.setInterfaceListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(adapter);
        recyclerView.setNestedScrollingEnabled(false);//关闭嵌套滚动
    }

    @Override
    public void onEvent(IEvent event) {

    }

    /**
     * One handler serves both buttons and branches on the clicked view's id.
     */
    @OnClick({R.id.iv_delete_all, R.id.btn_empty})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_empty://去练习
                gotoActivity(JkQuesSequenceActivity.class);
                break;
            case R.id.iv_delete_all:
                // Nothing changes unless the user confirms; onCancel is empty.
                DialogHelper.showDialogTips1(getContext(), 0, "提示", "您是否确定全部移除？", "取消", "确定", new JkDialogTips1.OnInterfaceListener() {
                    @Override
                    public void onConfirm() {
                        // showDialog and dismissDialog bracket the clearing, flag reset and save.
                        showDialog();

                        datas.clear();
                        adapter.setData(datas);
                        tv_size.setText("0");

                        // Only questions loaded by the last query are uncollected; if no query has
                        // returned yet, quizList is empty and the loop does nothing.
                        for (int i = 0; i < quizList.size(); i++) {
                            quizList.get(i).setCollect(0);//取消收藏
                        }
                        saveQuizList(quizList);//多个题目一起保存
                        setEmptyView(datas);

                        dismissDialog();
                    }

                    @Override
                    public void onCancel() {

                    }
                });
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        //执行异步查找收藏试题
        getCollectionQuizList(31);
    }

    /**
     * Questions behind the listed banks; its size is the total shown in tv_size, and it is the set
     * that delete-all uncollects.
     */
    private List<Quiz> quizList = new ArrayList<>();

    @Override
    public void onDetails(Quizsort quizsort) {
        Bundle bundle = new Bundle();
        bundle.putString("type", "collect");//收藏
        // The cast narrows the bank id to int, so the exercise screen reads sortId as an int.
        bundle.putInt("sortId", (int) quizsort.getSort_id());//题库ID
        bundle.putString("title", "我的收藏");//标题
        gotoActivity(JkQuesExerciseActivity.class, bundle);
    }

    @Override
    public void saveQuiz(Quiz quiz) {
        QuizUtils.get().saveQuiz(JKapp.getApplication(), quiz);
    }

    //异步查询回调
    @Override
    public void onResult(int reqCode, Object... objects) {
        super.onResult(reqCode, objects);
        if (reqCode == 31) {
            datas = (List<Quizsort>) objects[0];//收藏题库
            quizList = (List<Quiz>) objects[1];//收藏题目

            // The fields are assigned before posting, but views are touched only in the callback;
            // for example, 3 banks holding 12 questions show "12" in tv_size and hide the empty
            // view.
            ResUtils.get().postRunnable(tv_size, new ResUtils.Callback() {
                @Override
                public void onCallback(Object data) {
                    adapter.setData(datas);
                    tv_size.setText("" + quizList.size());
                    setEmptyView(datas);
                }
            });
        }
    }

    /**
     * An empty list shows the empty view and any other size hides it; a null list would fail on
     * size().
     */
    private void setEmptyView(List<Quizsort> data) {
        if (data.size() == 0) {
            emptyView.setVisibility(View.VISIBLE);
        } else {
            emptyView.setVisibility(View.GONE);
        }
    }
}
