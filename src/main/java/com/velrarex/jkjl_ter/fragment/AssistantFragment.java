/*
 * Assistant home tab that binds four entry views from fragment_assistant and sends each tap to a
 * screen through one shared click handler. Two targets open through their own static goToActivity
 * helpers, which take the context. The other two open through the base gotoActivity, which takes
 * the class.
 */
package com.velrarex.jkjl_ter.fragment;

import androidx.cardview.widget.CardView;
import android.view.View;
import android.widget.LinearLayout;

import com.velrarex.jkjl_ter.R;
import com.velrarex.jkjl_ter.activity.Sub3VoiceActivity;
import com.velrarex.jkjl_ter.activity.assistant.bookmanage.BookManageActivity;
import com.velrarex.jkjl_ter.activity.assistant.road.RouteSimActivity;
import com.velrarex.jkjl_ter.activity.assistant.trainplan.TrainPlanActivity;
import com.velrarex.jkjl_ter.base.JKFragment;

public class AssistantFragment extends JKFragment implements View.OnClickListener {
    CardView homeSub3voice;
    LinearLayout homeSub3sim;
    CardView home_prac, home_order;

    @Override
    public int setLayoutId() {
        return R.layout.fragment_assistant;
    }

    @Override
    public void initView(View view) {
        homeSub3voice = findView(R.id.home_sub3voice);
        homeSub3sim = findView(R.id.home_sub3sim);
        home_prac = findView(R.id.home_prac);
        home_order = findView(R.id.home_order);
    }

    @Override
    public void addListener() {
        super.addListener();
        // The views must already be set by initView; if this ran first, each setOnClickListener
        // call would hit a null field.
        homeSub3voice.setOnClickListener(this);
        homeSub3sim.setOnClickListener(this);
        home_prac.setOnClickListener(this);
        home_order.setOnClickListener(this);
    }

    @Override
    public void initData(View view) {

    }

    @Override
    public void onClick(View v) {
        // Taps are dispatched on view id, and any id not listed here falls to default and does
        // nothing.
        switch (v.getId()) {
            case R.id.home_prac:
                TrainPlanActivity.goToActivity(getContext());
                break;
            case R.id.home_order:
                BookManageActivity.goToActivity(getContext());
                break;
            case R.id.home_sub3voice:
                gotoActivity(Sub3VoiceActivity.class);
                break;
            case R.id.home_sub3sim:
                gotoActivity(RouteSimActivity.class);
                break;
            default:
                break;
        }
    }
}
