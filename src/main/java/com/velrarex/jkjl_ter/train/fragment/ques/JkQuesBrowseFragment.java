/*
 * Shows a browsable set of questions as a ViewPager of per-question pages, with a sliding-up
 * answer card that holds a grid of question numbers, counters for correct, wrong and progress, and
 * a collect toggle. initData builds both adapters over the shared quizList and requests either one
 * chapter's questions or all of them. onResult then swaps in the loaded list, and setData pushes
 * it to both adapters and refreshes the counters. The current page index is kept in the hosting
 * JkQuesChapterActivity's weak instance rather than here, so paging, the collect toggle and the
 * progress text all read and write it there. Theme and text-size listeners are registered in
 * initView and removed in onDestroyView.
 */
package com.velrarex.jkjl_ter.train.fragment.ques;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalvirex.baseproject.utils.SharePreUtils;
import com.dalvirex.baseproject.utils.UIUtils;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;
import com.velrarex.jkjl_ter.R;
import com.velrarex.jkjl_ter.UserData;
import com.velrarex.jkjl_ter.base.JKExerciseFragment;
import com.velrarex.jkjl_ter.bean.IEvent;
import com.velrarex.jkjl_ter.sqlite.bean.Quiz;
import com.velrarex.jkjl_ter.train.activity.JkQuesChapterActivity;
import com.velrarex.jkjl_ter.train.adapter.ques.JkQuesNumExerciseAdapter;
import com.velrarex.jkjl_ter.train.adapter.ques.JkQuesPagerBrowseAdapter1;
import com.velrarex.jkjl_ter.utils.LjUtils;
import com.velrarex.jkjl_ter.utils.ResUtils;
import com.velrarex.jkjl_ter.utils.TextSizeManager;
import com.velrarex.jkjl_ter.utils.ThemeManager;

import java.util.ArrayList;
import java.util.List;

public class JkQuesBrowseFragment extends JKExerciseFragment implements ViewPager.OnPageChangeListener, ThemeManager.OnThemeChangeListener, TextSizeManager.OnSizeChangeListener {
    @BindView(R.id.iv_guide)
    ImageView iv_guide;
    @BindView(R.id.layout)
    FrameLayout layout;
    /**
     * Panel holding the number grid; onPagerPosition collapses it after a jump and
     * initSlidingUoPanel collapses it on a tap outside.
     */
    @BindView(R.id.sup_layout)
    SlidingUpPanelLayout sup_layout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.ll_bottom)
    LinearLayout ll_bottom;
    @BindView(R.id.tv_correct)
    TextView tv_correct;
    @BindView(R.id.tv_wrong)
    TextView tv_wrong;
    @BindView(R.id.tv_progress)
    TextView tv_progress;
    @BindView(R.id.ll_collect)
    LinearLayout ll_collect;

    /**
     * Both adapters are built over quizList and receive the loaded list again through setData.
     */
    JkQuesPagerBrowseAdapter1 queAdapter;
    JkQuesNumExerciseAdapter numadapter;

    /**
     * Reads the page index from the hosting JkQuesChapterActivity's weak instance. With any other
     * host, or once that instance is gone, it returns 0, so progress, collect state and jumps all
     * refer to the first question.
     */
    public int getCurrentpage() {
        if(getActivity() instanceof JkQuesChapterActivity&& JkQuesChapterActivity.getWeak()!=null){
            return JkQuesChapterActivity.getWeak().currentpage;
        }
        return 0;
    }
    /**
     * Writes only to that same instance; outside JkQuesChapterActivity the new index is dropped
     * and getCurrentpage keeps returning 0.
     */
    public void setCurrentpage(int currentpage) {
        if(getActivity() instanceof JkQuesChapterActivity&& JkQuesChapterActivity.getWeak()!=null){
            JkQuesChapterActivity.getWeak().setCurrentpage(currentpage);
        }
    }

    @Override
    public int setLayoutId() {
        return R.layout.jk_fragment_ques_exercise;
    }

    /**
     * The pages on either side of the latest selection; onPageSelected stops playback on
     * lastFragment when the user moves away.
     */
    private JkQuesDoBrowseFragment1 lastFragment;
    private JkQuesDoBrowseFragment1 currentFragment;
    /**
     * Lets the first scroll or selection event seed both page fields with the same page, so
     * lastFragment is non-null before stopSpeak is called.
     */
    private boolean isFirst=true;

    /**
     * Copied from the host in initData; the value "capter" picks a chapter request for sortId, and
     * anything else loads every question.
     */
    private String type="";
    long  sortId;
    /**
     * Registered here and unregistered in onDestroyView; between those calls the fragment receives
     * onThemeChanged and onSizeChanged.
     */
    @Override
    public void initView(View view) {
        ThemeManager.registerThemeChangeListener(this);
        TextSizeManager.registerThemeChangeListener(this);
    }

    @Override
    public void initData(View view) {
        if(getActivity() instanceof JkQuesChapterActivity&& JkQuesChapterActivity.getWeak()!=null){
            type= JkQuesChapterActivity.getWeak().type;
            sortId= JkQuesChapterActivity.getWeak().sortId;
        }
        // The adapter is created over the still-empty list before any request. The request codes
        // 14 and 300 are the only ones onResult treats as a new list.
        queAdapter=new JkQuesPagerBrowseAdapter1(getChildFragmentManager(),quizList);
        viewPager.setAdapter(queAdapter);
        initSlidingUoPanel();
        initList();
        if ("capter".equals(type)) {
            getChapterQuiz(14, sortId);
        } else {
            getAllQues(300);// 所有试题
        }
        viewPager.setOnPageChangeListener(this);
        chagergeFirst();
        // Runs last so the stored theme and font size are applied once the views and both adapters
        // exist.
        changeTheme();
    }

    /**
     * Hides the guide overlay once the cache key "bg_timu" holds 100, the value onClick writes
     * when the overlay is tapped; any other value shows it.
     */
    public void chagergeFirst(){
        int bg_timu=SharePreUtils.get().getIntCache("bg_timu");
        iv_guide.setVisibility(bg_timu==100?View.GONE:View.VISIBLE);
    }

    @Override
    public void onResult(int callbackCode, Object... obj) {
        // Results with a null first payload, or arriving after the fragment is detached or its
        // views unbound, are dropped. For codes other than 14 and 300, setData still runs and
        // re-pushes the current list.
        super.onResult(callbackCode, obj);
        dismissDialog();
        if(obj[0]==null){
            return;
        }
        if(!isAdded()||viewPager==null){
            return;
        }

//       试题列表
        if (callbackCode == 14||callbackCode ==300) {
            quizList=(List<Quiz>) obj[0];
        }

//        刷新界面
        setData();
    }

    /**
     * 刷新界面
     */
    public void setData() {
        // Every quiz is reset first, then only indexes 0 to 9 get the skill hint, so a 25-item
        // list shows hints on 10 questions and not on 15.
        if(quizList==null){
            return;
        }

        for(int i=0;i<quizList.size();i++){
            quizList.get(i).setSkillVis(false);
            if(i<10){
              quizList.get(i).setSkillVis(true);
            }
        }

        // Inside the posted callback the adapters receive the list before the counters, collect
        // state, position and progress read from it.
        ResUtils.get().postRunnable(viewPager, new ResUtils.Callback() {
            @Override
            public void onCallback(Object data) {
                queAdapter.setData(quizList);
                numadapter.setData(quizList);
                setCorecctWrong();
                setCollectState(getCurrentpage());
                onPagerPosition(getCurrentpage());
                setProgressNum();
            }
        });

    }

    /**
     * 切换位置
     *
     * @param currentpage
     */
    private void onPagerPosition(int currentpage) {
        // Jumps without animation and, if the answer card is expanded or anchored, collapses it so
        // the chosen question is visible; exceptions from either step are caught and ignored.
        try{
            viewPager.setCurrentItem(currentpage,false);
            if(sup_layout!=null&&
                    (sup_layout.getPanelState()== SlidingUpPanelLayout.PanelState.EXPANDED||
                            sup_layout.getPanelState()== SlidingUpPanelLayout.PanelState.ANCHORED)){
                sup_layout.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
            }
        }catch (Exception e){
        }
    }

    /**
     * Handles the two views wired for clicks in JkQuesBrowseFragment_ViewBinding.
     */
    @OnClick({R.id.iv_guide,R.id.ll_collect})
    public void onClick(View view){
        switch (view.getId()){
            case R.id.iv_guide:
                iv_guide.setVisibility(View.GONE);
                // Storing 100 here is what makes chagergeFirst hide the guide on later visits.
                SharePreUtils.get().putIntCache("bg_timu",100);
                break;
            case R.id.ll_collect:
                // Does nothing when no list is loaded or the stored page is past its end.
                if(quizList==null||quizList.size()<=getCurrentpage())
                    return;
                // The button's selected state drives the toggle. If it is selected, a tap writes
                // collect 0 and deselects; otherwise it writes collect 1 and selects. Either way
                // the changed quiz then goes to saveQuiz.
                boolean selected=ll_collect.isSelected();
                if(selected){
                    quizList.get(getCurrentpage()).setCollect(0);
                    UIUtils.showToastSafe("已取消收藏！");
                }else{
                    quizList.get(getCurrentpage()).setCollect(1);
                    UIUtils.showToastSafe("收藏成功！");
                }
                ll_collect.setSelected(!selected);
                saveQuiz(quizList.get(getCurrentpage()));
                break;
        }
    }

    /**
     * Recomputed from zero by setCorecctWrong each time the list is set.
     */
    int correct = 0;
    int wrong = 0;

    private void setCorecctWrong(){
        if(quizList==null)
            return;
        correct = 0;
        wrong = 0;
        // A quiz counts as correct whenever its correct count is non-zero, even if it also has
        // errors, and as wrong only when that count is zero and its error count is not. Counts
        // (2,1), (0,3) and (0,0) give 1 correct and 1 wrong, with the third uncounted.
        for (Quiz mEntity : quizList) {
            if (mEntity.getCorrectcount()!=0)
                correct++;
            else if (mEntity.getErrorcount()!=0)
                wrong++;
        }
        tv_correct.setText(correct+"");
        tv_wrong.setText(wrong+"");
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // Seeds both page fields if a scroll arrives before any selection; the casts require every
        // adapter page to be a JkQuesDoBrowseFragment1.
        if(isFirst){
            isFirst=false;
            currentFragment= (JkQuesDoBrowseFragment1) queAdapter.getItem(position);
            lastFragment=(JkQuesDoBrowseFragment1) queAdapter.getItem(position);
        }
    }

    @Override
    public void onPageSelected(int position) {
        // Same seeding for a first selection, so lastFragment is non-null when stopSpeak runs
        // below.
        if(isFirst){
            isFirst=false;
            lastFragment=(JkQuesDoBrowseFragment1) queAdapter.getItem(position);
            currentFragment=(JkQuesDoBrowseFragment1) queAdapter.getItem(position);
        }
        // Stored before setProgressNum, which reads the index back through getCurrentpage.
        setCurrentpage(position);

        // Shifts the current page into lastFragment and stops its playback, so moving from page 3
        // to page 4 stops page 3's audio.
        lastFragment=currentFragment;
        currentFragment = (JkQuesDoBrowseFragment1)queAdapter.getItem(position);
        lastFragment.stopSpeak();
        setProgressNum();

        setCollectState(position);
        numadapter.notifyCurPosition(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    /**
     * A position outside quizList, as with an empty list, leaves the collect state unchanged.
     */
    private void setCollectState(int position) {
        if(quizList==null||position<0||position>=quizList.size())
            return;
        Quiz quiz=quizList.get(position);
        ll_collect.setSelected(quiz.getCollect()!=0);
    }
    /**
     * Shared by both adapters and most methods here. onResult replaces it and onDestroyView clears
     * and nulls it, which is why setData, onClick, setCorecctWrong and setCollectState check it
     * for null.
     */
    List<Quiz> quizList=new ArrayList<>();
    /**
     * With the value 1, getQuiz shows the skill hint on the first ten positions.
     */
    int recite = 1;

    /**
     * 答题卡 列表
     */
    private void initList() {
        // The number grid reuses quizList, lays out six numbers per row and, on a tap, jumps the
        // pager through onPagerPosition, which also closes the panel.
        numadapter = new JkQuesNumExerciseAdapter(getContext(),quizList,2);
        numadapter.setInterfaceListener(new JkQuesNumExerciseAdapter.OnInterfaceListener() {
            @Override
            public void onPosition(int position) {
                onPagerPosition(position);
            }
        });
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 6));
        recyclerView.setAdapter(numadapter);

    }

    private void initSlidingUoPanel() {
        // Tapping the faded area over the content collapses the open panel.
        sup_layout.setFadeOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sup_layout.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
            }
        });
    }

    /**
     * Shows "current/total" with the number grid's item count as the total and the current value
     * clamped to it. Page index 4 of 10 gives "5/10", index 12 of 10 gives "10/10", and an empty
     * grid gives "0/0"; before initList creates the grid adapter nothing is written.
     */
    public void setProgressNum(){
        if(numadapter==null)
        {
            return;
        }
        if(numadapter.getItemCount()==0){
            tv_progress.setText("0/0");
            return;
        }
        if(getCurrentpage()+1>numadapter.getItemCount()){
            tv_progress.setText(numadapter.getItemCount()+"/"+numadapter.getItemCount());
        }else {
            tv_progress.setText((getCurrentpage() + 1) + "/" + numadapter.getItemCount());
        }
    }

    @Override
    public void onEvent(IEvent event) {

    }


    /**
     * 获取题目，前10题显示技巧
     * @param position
     * @return
     */
    public Quiz getQuiz(int position) {
        // Resets the flag first so that only positions 0 to 9 keep it: position 9 shows the hint
        // and position 10 does not.
        Quiz quiz=quizList.get(position);
        quiz.setSkillVis(false);
        if(position<10&&recite==1){
            quiz.setSkillVis(true);
        }
        return quiz;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Runs on both hide and show, re-syncing the pager to the page stored in the host and
        // collapsing the card.
        onPagerPosition(getCurrentpage());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the list and clears the page adapter with the view, then removes the listeners
        // registered in initView so the managers stop calling into this fragment.
        if(quizList!=null){
            quizList.clear();
            quizList=null;
        }
        if(queAdapter!=null){
            queAdapter.clear();
            System.gc();
        }
        TextSizeManager.unregisterThemeChangeListener(this);
        ThemeManager.unregisterThemeChangeListener(this);
    }

    /**
     * A stored theme of "day" selects DAY and any other non-empty value selects NIGHT; a stored
     * font size goes through setModel. Each branch then refreshes through its own listener method.
     */
    public void changeTheme() {
        String theme = UserData.getTheme();
        String fontSize = UserData.getFontSize();
        if (LjUtils.isNotNull(theme)) {
            ThemeManager.setThemeMode(theme.equals("day") ? ThemeManager.ThemeMode.DAY : ThemeManager.ThemeMode.NIGHT);
            onThemeChanged();
        }
        if (LjUtils.isNotNull(fontSize)) {
            setModel(fontSize);
            onSizeChanged();
        }
    }

    @Override
    public void onThemeChanged() {
        initTheme();
        // Both adapters are redrawn so their rows pick up the new theme, whereas a size change
        // only redraws the pager.
        if(numadapter!=null){
            numadapter.notifyDataSetChanged();
        }
        if (queAdapter != null) {
            queAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onSizeChanged() {
        if (queAdapter != null) {
            queAdapter.notifyDataSetChanged();
        }
    }

    public void initTheme() {
        // ThemeManager maps each resource id to its variant for the current mode before it is
        // resolved.
        layout.setBackgroundColor(getResources().getColor(ThemeManager.getCurrentThemeRes(getContext(), R.color.base)));
        ll_bottom.setBackgroundDrawable(getResources().getDrawable(ThemeManager.getCurrentThemeRes(getContext(), R.drawable.jk_shape_white_top_e1)));
        tv_correct.setTextColor(getResources().getColor(ThemeManager.getCurrentThemeRes(getContext(), R.color.c33)));
        tv_wrong.setTextColor(getResources().getColor(ThemeManager.getCurrentThemeRes(getContext(), R.color.c33)));
        tv_progress.setTextColor(getResources().getColor(ThemeManager.getCurrentThemeRes(getContext(), R.color.c33)));
        recyclerView.setBackgroundColor(getResources().getColor(ThemeManager.getCurrentThemeRes(getContext(), R.color.white)));
    }
    public void setModel(String fontSize) {
        // Only "small", "middle" and "big" change the mode; any other value leaves the mode as it
        // was, although changeTheme still calls onSizeChanged.
        if (fontSize.equals("small")) {
            TextSizeManager.setThemeMode(TextSizeManager.ThemeMode.SMALL);
        } else if (fontSize.equals("middle")) {
            TextSizeManager.setThemeMode(TextSizeManager.ThemeMode.MIDDLE);
        } else if (fontSize.equals("big")) {
            TextSizeManager.setThemeMode(TextSizeManager.ThemeMode.BIG);
        }
    }
}
