/*
 * Shows a static page titled with the create-first notes for class-type discounts, opened from the
 * right-hand title button of ClassTypeDiscountActivity. Only the status bar view is bound.
 */
package com.velrarex.jkjl_ter.activity.service;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.dalvirex.baseproject.utils.StatusBarUtil;
import com.dalvirex.baseproject.utils.UIUtils;
import com.velrarex.jkjl_ter.R;
import com.velrarex.jkjl_ter.base.JLActivity;
import com.velrarex.jkjl_ter.bean.IEvent;
import com.velrarex.jkjl_ter.utils.ParamsUtils;

/**
 * 班型优惠 创建必读
 */

public class ClassTypeDiscountTextActivity extends JLActivity {
    @BindView(R.id.statusbar)
    View statusbar;

    @Override
    public int setLayoutId() {
        return R.layout.activity_class_type_discount_text;
    }

    @Override
    public void initView() {
        StatusBarUtil.StatusBarLightMode(this);
        // Sizes the status bar placeholder to full width and to the shared status bar height.
        ParamsUtils.get().layoutParams(statusbar, LinearLayout.LayoutParams.MATCH_PARENT, UIUtils.statusHeight);

    }

    @Override
    public void initData() {
        setTitleText("创建必读");
    }

    /**
     * No events are handled on this page.
     */
    @Override
    public void onEvent(IEvent event) {

    }
}
