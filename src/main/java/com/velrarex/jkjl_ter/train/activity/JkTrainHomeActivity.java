/*
 * Training home screen whose visible entry images depend on the "type" extra. The value "old"
 * shows only the integrated entry, and any other value, including a missing one, shows skill,
 * traffic and security. Every click goes through onClick, which opens either the mock exam screen
 * with a type string or one of the exercise, sequence, chapter and error-collect screens. The mock
 * exam entries and the error-collect entry open only when showLogin() returns true.
 */
package com.velrarex.jkjl_ter.train.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalvirex.baseproject.utils.StatusBarUtil;
import com.dalvirex.baseproject.utils.UIUtils;
import com.velrarex.jkjl_ter.R;
import com.velrarex.jkjl_ter.base.JKActivity;
import com.velrarex.jkjl_ter.bean.IEvent;
import com.velrarex.jkjl_ter.train.activity.ques.JkQuesExerciseActivity;
import com.velrarex.jkjl_ter.train.activity.ques.JkQuesMockExamActivity;
import com.velrarex.jkjl_ter.utils.ParamsUtils;

public class JkTrainHomeActivity extends JKActivity {

    @BindView(R.id.statusbar)
    View statusbar;

    @BindView(R.id.iv_integrated)
    ImageView iv_integrated;
    @BindView(R.id.iv_skill)
    ImageView iv_skill;
    @BindView(R.id.iv_traffic)
    ImageView iv_traffic;
    @BindView(R.id.iv_security)
    ImageView iv_security;

    /**
     * Starts as "" and can become null if the extras lack the key. The literal-first equals check
     * below treats both cases as not "old".
     */
    private String type="";

    @Override
    public void onEvent(IEvent event) {

    }

    @Override
    public int setLayoutId() {
        return R.layout.jk_activity_train_home;
    }

    @Override
    public String setTitle() {
        return "";
    }

    @Override
    public void initView() {
        //设置状态栏字体颜色
        StatusBarUtil.StatusBarDarkMode(this);
        ParamsUtils.get().layoutParams(statusbar,-1, UIUtils.statusHeight);
    }

    @Override
    public void initData() {
        // A null bundle leaves type at "", which selects the else branch.
        Bundle bundle = getActivityData();

        if (null != bundle) {
            type = bundle.getString("type");
        }

        if ("old".equals(type)){
            setTitleText("老教练");
            // The old layout keeps only the integrated entry, and the else branch shows exactly
            // the opposite set, so one entry group is hidden in each case.
            iv_integrated.setVisibility(View.VISIBLE);
            iv_skill.setVisibility(View.GONE);
            iv_traffic.setVisibility(View.GONE);
            iv_security.setVisibility(View.GONE);
        }else{
            setTitleText("新教练");
            iv_integrated.setVisibility(View.GONE);
            iv_skill.setVisibility(View.VISIBLE);
            iv_traffic.setVisibility(View.VISIBLE);
            iv_security.setVisibility(View.VISIBLE);
        }
    }

    /**
     * All eight ids route here. Four of them are the images whose visibility initData switches, so
     * a hidden one cannot be tapped.
     */
    @OnClick({R.id.iv_skill, R.id.iv_nodone, R.id.iv_security, R.id.iv_traffic,
            R.id.iv_integrated, R.id.iv_wrong_quizs, R.id.iv_sequence, R.id.iv_chapter})
    public void onClick(View view) {
        Bundle bd;
        switch (view.getId()) {
            //技能
            case R.id.iv_skill:
                // The screen opens only when showLogin() returns true. Otherwise the click does
                // nothing here.
                if(showLogin()){
                    bd = new Bundle();
                    // The "type" extra is the only thing that tells the four mock exam entries
                    // apart, and each passes a different string.
                    bd.putString("type", "skill");
                    gotoActivity(JkQuesMockExamActivity.class, bd);
                }
                break;
            //未做题
            case R.id.iv_nodone:
                // This entry has no showLogin() check and passes both a type and a title for the
                // exercise screen.
                bd = new Bundle();
                bd.putString("type", "nodo");
                bd.putString("title", "未做题");
                gotoActivity(JkQuesExerciseActivity.class, bd);
                break;
            //安全
            case R.id.iv_security:
                if(showLogin()){
                    bd = new Bundle();
                    bd.putString("type", "security");
                    gotoActivity(JkQuesMockExamActivity.class, bd);
                }
                break;
            //道路交通安全
            case R.id.iv_traffic:
                if(showLogin()){
                    bd = new Bundle();
                    bd.putString("type", "traffic");
                    gotoActivity(JkQuesMockExamActivity.class, bd);
                }
                break;
            //综合
            case R.id.iv_integrated:
                if(showLogin()){
                    bd = new Bundle();
                    bd.putString("type", "integrated");
                    gotoActivity(JkQuesMockExamActivity.class, bd);
                }
                break;
            //错题集合
            case R.id.iv_wrong_quizs:
                if(showLogin()){
                    // Opens with no bundle, because the error-collect screen itself picks its
                    // first tab in initData.
                    gotoActivity(JkTrainErrorCollectActivity.class);
                }
                break;
            //顺序练习
            case R.id.iv_sequence:
                // The sequence and chapter entries are not gated by showLogin().
                gotoActivity(JkQuesSequenceActivity.class);
                break;
            //章节练习
            case R.id.iv_chapter:
                gotoActivity(JkQuesQuizsortActivity.class);
                break;
        }
    }
}
