/*
 * Generated ButterKnife binder that runs the base activity binder, then looks up the guide
 * ViewPager and stores it in GuideActivity's field, and nulls that field on unbind.
 */
package com.velrarex.jkjl_ter.activity;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.ButterKnife;

import com.velrarex.jkjl_ter.R;
import com.velrarex.jkjl_ter.base.JKActivity$$ViewBinder;

public class GuideActivity$$ViewBinder<T extends GuideActivity> extends JKActivity$$ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        super.bind(finder, target, source);

        View view;
        // This is a required lookup, so if the layout has no view with this id, binding fails with
        // an error naming the field.
        view = finder.findRequiredView(source, R.id.guide_viewPager, "field 'guideViewPager'");
        target.guideViewPager = finder.castView(view, R.id.guide_viewPager, "field 'guideViewPager'");
    }

    @Override
    public void unbind(T target) {
        super.unbind(target);

        target.guideViewPager = null;
    }
}
