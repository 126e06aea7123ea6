/*
 * Shows one question as a page. It reads its index from the "position" argument, fetches the Quiz
 * for that index from JkQuesBrowseActivity's weak instance, and renders it in a vertical list
 * through JkQuesDoBrowseAdapter, with a header built from an empty QuizNewBean. The adapter calls
 * back into this fragment through DoExamCallBack for picture, read and skill actions, and read and
 * skill play audio into the page's VideoView for super VIP users only. Playback stops on pause, on
 * view destruction and through stopSpeak, and theme and text size are reapplied on every resume.
 */
package com.velrarex.jkjl_ter.train.fragment.ques;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.VideoView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.velrarex.jkjl_ter.JKapp;
import com.velrarex.jkjl_ter.R;
import com.velrarex.jkjl_ter.UserData;
import com.velrarex.jkjl_ter.base.JKExerciseFragment;
import com.velrarex.jkjl_ter.bean.IEvent;
import com.velrarex.jkjl_ter.bean.QuizNewBean;
import com.velrarex.jkjl_ter.sqlite.QuizUtils;
import com.velrarex.jkjl_ter.sqlite.bean.Quiz;
import com.velrarex.jkjl_ter.train.DoExamCallBack;
import com.velrarex.jkjl_ter.train.activity.ques.JkQuesBrowseActivity;
import com.velrarex.jkjl_ter.train.adapter.ques.JkQuesDoBrowseAdapter;
import com.velrarex.jkjl_ter.utils.DialogHelper;
import com.velrarex.jkjl_ter.utils.LjUtils;
import com.velrarex.jkjl_ter.utils.ResUtils;
import com.velrarex.jkjl_ter.utils.ThemeManager;

/**
 * 做题页面
 */
public class JkQuesDoBrowseFragment extends JKExerciseFragment implements DoExamCallBack {
    @BindView(R.id.layout)
    FrameLayout layout;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.video)
    VideoView video;

    public JkQuesDoBrowseAdapter adapter;//题目 列表

    @Override
    public int setLayoutId() {
        return R.layout.jk_fragment_ques_doexercise;
    }
    @Override
    public void initView(View view) {
    }

    @Override
    public void initData(View view) {
        // getInt yields 0 when the argument is absent. If there is no host instance, or it returns
        // no quiz, the list is never set up and the page stays empty.
        currentpage=getArguments().getInt("position");
        if(JkQuesBrowseActivity.getWeak()!=null){
            quiz=JkQuesBrowseActivity.getWeak().getQuiz(currentpage);
        }
        if(quiz==null)
            return;
        initRecyclerView();
        setRefreshLayout();
        if(quiz==null){
            return;
        }
        getquizInfo();
    }

    /**
     * A super VIP always gets true. Otherwise ordinary VIP counts only for a quiz marked
     * isSetquestions, so a plain VIP gets true for such a quiz and false for any other.
     */
    public boolean getVip() {
        boolean vip = UserData.isSvip();
        if (vip) {
            return true;
        }
        if(!vip&&quiz.isSetquestions()){// 如果用户不是会员，而且题目是需要会员才能做的题，就返回用户信息的vip
            vip = UserData.isVip();
        }
        return vip;
    }

    public void initRecyclerView() {
        // Passing the fragment as the callback target is how the adapter reaches onPicture, onRead
        // and onSkill.
        adapter = new JkQuesDoBrowseAdapter(this, getActivity(), quiz);
        QuizNewBean  details=new QuizNewBean();
        adapter.setHeader(details);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(adapter);
        recyclerView.setNestedScrollingEnabled(false);
    }

    private void setRefreshLayout() {
        // Pull-to-refresh and load-more are switched off, so the layout only hosts the list.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadMore(false);
    }

    @Override
    public void onPicture() {
        DialogHelper.showBigPicture(getActivity(), "", quiz, 0);
    }

    @Override
    public void onRead() {
        // Requires showLogin to return true first. Then only super VIP users get the quiz's sub id
        // played into the page's video view; everyone else gets a VIP prompt.
        if(showLogin()) {
            if(UserData.isSvip()) {
                ResUtils.get().onPlayRead(getContext(), video,quiz.getSub_id());
            }else{
                showVip(2,"开通至尊VIP服务之后方能读答题技巧");
            }
        }
    }

    @Override
    public void onSkill() {
    // Same gating as onRead, playing the skill audio instead.
    if(showLogin()) {
        if(UserData.isSvip()) {
            ResUtils.get().onPlaySkill(getContext(), video, quiz.getSub_id());
        }else{
            showVip(2,"开通至尊VIP服务之后方能读答题技巧");
        }
    }
    }

    @Override
    public void onResult(String result, int callbackCode) {
    }

    @Override
    public void onResume() {
        super.onResume();
        initToTheme();
        initSize();
    }

    @Override
    public void onEvent(IEvent event) {

    }

     @Override
    public void onPause() {
        super.onPause();
        // Stops audio once the page is no longer in front; stopSpeak lets a caller stop it on
        // demand as well.
        if(video!=null)
        video.stopPlayback();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if(video!=null)
        video.stopPlayback();
    }

    public void stopSpeak(){
        if(video!=null)
            video.stopPlayback();
    }

    private Quiz quiz;

    private int currentpage = 0;

    private void getquizInfo() {
        gotoResult(null);
    }

    /**
     * 保存结果
     * @param result
     */
    public void gotoResult(String result) {
        // Only a result that LjUtils.isNotNull accepts is written: it becomes the quiz's per
        // value, and the quiz is then saved through QuizUtils.
        if(LjUtils.isNotNull(result)) {
            quiz.setPer(result);
            QuizUtils.get().saveQuiz(JKapp.getApplication(), quiz);
        }
    }

    public void initToTheme() {
        // Skipped while no theme is stored. The header and option rows are restyled only once the
        // adapter has created their holders.
        if(!UserData.getTheme().equals("")) {
            if(refreshLayout!=null){// 刷新 背景颜色
                refreshLayout.setBackgroundColor(getResources().getColor(ThemeManager.getCurrentThemeRes(getActivity(), R.color.base)));
            }
            if (adapter != null && adapter.headerHolder != null) {// 头条目
                adapter.toTheme();
            }
            if (adapter != null && adapter.itemHolder!= null) {// 选项列表
                adapter.toItemTheme();
            }
        }
    }

    public void initSize() {
        // Same pattern for font size: nothing changes until a size is stored.
        if (!UserData.getFontSize().equals("")) {
            if (adapter != null && adapter.headerHolder != null) {// 头条目
                adapter.toSize();
            }
            if (adapter != null && adapter.itemHolder!= null) {// 选项列表
                adapter.toItemSize();
            }
        }
    }
}
