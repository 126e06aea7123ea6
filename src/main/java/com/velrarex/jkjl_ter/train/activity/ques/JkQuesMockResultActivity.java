/*
 * Shows the outcome of a mock exam. initData takes the exam type, score and duration from the
 * launching bundle. checkLogin then fills in the user's avatar and nickname, plus a pass or fail
 * layout chosen by the score. A login-refresh event reruns checkLogin so the header updates while
 * the screen is open. The retest and raise-score buttons restart the exam with the same type. The
 * wrong-questions button opens the browse screen only when the user's error list has entries, and
 * both navigations finish this screen.
 */
package com.velrarex.jkjl_ter.train.activity.ques;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalvirex.baseproject.utils.ImagLoaderUtils;
import com.dalvirex.baseproject.utils.StatusBarUtil;
import com.dalvirex.baseproject.utils.UIUtils;
import com.velrarex.jkjl_ter.R;
import com.velrarex.jkjl_ter.UserData;
import com.velrarex.jkjl_ter.base.JKActivity;
import com.velrarex.jkjl_ter.bean.IEvent;
import com.velrarex.jkjl_ter.myview.CircleImageView;
import com.velrarex.jkjl_ter.utils.ParamsUtils;
import com.velrarex.jkjl_ter.utils.ReceiverUtils;

public class JkQuesMockResultActivity extends JKActivity {


    @BindView(R.id.statusbar)
    View statusbar;
    @BindView(R.id.ll_exam_pass)
    FrameLayout ll_exam_pass;
    @BindView(R.id.ll_exam_unpass)
    FrameLayout ll_exam_unpass;
    @BindView(R.id.tv_exam_status)
    TextView tv_exam_status;
    @BindView(R.id.tv_exam_score)
    TextView tv_exam_score;
    @BindView(R.id.iv_avatar)
    CircleImageView iv_avatar;
    @BindView(R.id.tv_nickname)
    TextView tv_nickname;
    @BindView(R.id.tv_exam_time)
    TextView tv_exam_time;
    @BindView(R.id.tv_raise_score)
    TextView tv_raise_score;


    /**
     * Exam type passed back unchanged when retesting; these defaults remain only if no bundle was
     * supplied.
     */
    private String type="";
    private int score=0;
    private String time="";

    @Override
    public void initView() {
        StatusBarUtil.StatusBarDarkMode(this);
        ParamsUtils.get().layoutParams(statusbar,-1,UIUtils.statusHeight);
        ReceiverUtils.examChange(this);
    }

    @Override
    public void initData() {
        Bundle bundle=getActivityData();
        if (bundle!=null){
            // Absent keys give null for the strings and 0 for score, which then shows as a fail.
            type=bundle.getString("type");
            score=bundle.getInt("score");
            time=bundle.getString("time");
        }
        checkLogin();
    }

    public void checkLogin(){
        if (UserData.isLogin()){
            ImagLoaderUtils.showImage(UserData.getLogin().getHeadPortrait(),iv_avatar,R.mipmap.icon_header);
            tv_nickname.setText(UserData.getLogin().getNickName());
        }else {
            iv_avatar.setImageResource(R.mipmap.icon_header);
            tv_nickname.setText("驾考精灵");
        }
        // Score and time are set on every call, so a rerun after a login event redraws the whole
        // result with the same values.
        tv_exam_score.setText(score+"");
        tv_exam_time.setText("考试时长："+time);
        // Pass mark is 80: a score of 79 shows the fail layout with red styling, while 80 shows
        // the pass layout with blue.
        if (score<80){
            ll_exam_pass.setVisibility(View.GONE);
            ll_exam_unpass.setVisibility(View.VISIBLE);
            tv_exam_status.setText("不合格");
            tv_raise_score.setBackground(getResources().getDrawable(R.drawable.jk_border_red6_r50));
            tv_raise_score.setTextColor(getResources().getColor(R.color.jk_red6));
        }else {
            ll_exam_pass.setVisibility(View.VISIBLE);
            ll_exam_unpass.setVisibility(View.GONE);
            tv_exam_status.setText("合格");
            tv_raise_score.setBackground(getResources().getDrawable(R.drawable.jk_border_blue_r50));
            tv_raise_score.setTextColor(getResources().getColor(R.color.jk_blue));
        }
    }

    @Override
    public void onEvent(IEvent iEvent) {
        if (iEvent.getType().equals("event_refresh_login_data")){
            checkLogin();
        }
    }

    @Override
    public int setLayoutId() {
        return R.layout.jk_activity_ques_mock_result;
    }

    @Override
    public String setTitle() {
        return "考试成绩";
    }


    @OnClick({R.id.ll_retest_exam,R.id.ll_wrong_quizs,R.id.tv_raise_score})
    public void onClick(View view){
        Bundle bundle=null;
        switch (view.getId()){
            // Both raise-score and retest restart the exam with the stored type; finish() removes
            // this result screen from the back stack.
            case R.id.tv_raise_score:
            case R.id.ll_retest_exam:
                bundle=new Bundle();
                bundle.putString("type",type);
                gotoActivity(JkQuesMockExamActivity.class,bundle);
                finish();
                break;
            case R.id.ll_wrong_quizs:
                // Null and empty error lists both take the toast branch, so the browse screen
                // never opens with nothing to show.
                if (UserData.getErrorlist()!=null&&UserData.getErrorlist().size()>0){
                    bundle=new Bundle();
                    bundle.putString("type","wrong");
                    gotoActivity(JkQuesBrowseActivity.class,bundle);
                    finish();
                }else {
                    UIUtils.showToastSafe("您本次练习错误题数为0");
                }
                break;
        }
    }

}
