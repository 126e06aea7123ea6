/*
 * First-run guide screen. It marks the guide as seen, fills a ViewPager through GuideAdapter, and
 * on any click it handles opens the login screen and closes itself.
 */
package com.velrarex.jkjl_ter.activity;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Bind;

import com.draralor.utils.SharePreUtils;
import com.velrarex.jkjl_ter.R;
import com.velrarex.jkjl_ter.adapter.GuideAdapter;
import com.velrarex.jkjl_ter.base.JKActivity;

public class GuideActivity extends JKActivity implements View.OnClickListener {
    @Bind(R.id.guide_viewPager)
    ViewPager guideViewPager;
    private GuideAdapter adapter;

    @Override
    public int setLayoutId() {
        return R.layout.activity_guilde;
    }

    @Override
    public View setLayoutView() {
        return null;
    }

    @Override
    public void initView() {
        // The flag is written as soon as the view is set up, so it is cleared even if the user
        // leaves before clicking through.
        SharePreUtils.getUtils().putBooleanCache("isFirst", false);
        adapter=new GuideAdapter(this,this);
        guideViewPager.setAdapter(adapter);
    }

    @Override
    public void initData() {

    }


    @Override
    public void onClick(View v) {
        // finish() removes the guide from the back stack, so pressing back from login does not
        // return here.
        gotoActivity(LoginActivity.class);
        finish();
    }
}
