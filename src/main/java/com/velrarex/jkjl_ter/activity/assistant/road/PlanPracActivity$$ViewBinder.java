/*
 * Connects a PlanPracActivity to its layout. bind looks up each required view by id and stores it
 * in the matching activity field. It also routes taps on the practice button and on both mode tabs
 * to the activity's handlers. unbind clears the same fields. The parent binder runs first in both
 * directions, so it handles the fields declared in the base activity.
 */
package com.velrarex.jkjl_ter.activity.assistant.road;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.velrarex.jkjl_ter.R;
import com.velrarex.jkjl_ter.base.JKActivity$$ViewBinder;

public class PlanPracActivity$$ViewBinder<T extends com.velrarex.jkjl_ter.activity.assistant.road.PlanPracActivity> extends JKActivity$$ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        super.bind(finder, target, source);

        View view;
        // findRequiredView throws if the layout lacks this id, and the exception text includes the
        // given description. A renamed or removed view therefore fails at bind time instead of
        // leaving a null field.
        view = finder.findRequiredView(source, R.id.planprac_list, "field 'planprac_list'");
        target.planprac_list = finder.castView(view, R.id.planprac_list, "field 'planprac_list'");
        view = finder.findRequiredView(source, R.id.planprac_button, "field 'planprac_button' and method 'pracClick'");
        target.planprac_button = finder.castView(view, R.id.planprac_button, "field 'planprac_button'");
        // DebouncingOnClickListener filters rapid repeat taps. It then forwards the click to
        // pracClick, which toggles practice on or off.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.pracClick(p0);
            }
        });
        // The map and site tabs both forward to modeclick, which tells them apart by view id.
        view = finder.findRequiredView(source, R.id.planprac_map, "field 'mapmode' and method 'modeclick'");
        target.mapmode = finder.castView(view, R.id.planprac_map, "field 'mapmode'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.modeclick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.planprac_site, "field 'sitemode' and method 'modeclick'");
        target.sitemode = finder.castView(view, R.id.planprac_site, "field 'sitemode'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.modeclick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.bmapView, "field 'mapView'");
        target.mapView = finder.castView(view, R.id.bmapView, "field 'mapView'");
        view = finder.findRequiredView(source, R.id.gps_status, "field 'gps_status'");
        target.gps_status = finder.castView(view, R.id.gps_status, "field 'gps_status'");
    }

    @Override
    public void unbind(T target) {
        super.unbind(target);

        // Clears every field bound above, so the activity keeps no view references after unbind.
        // The click listeners stay attached to the views themselves.
        target.planprac_list = null;
        target.planprac_button = null;
        target.mapmode = null;
        target.sitemode = null;
        target.mapView = null;
        target.gps_status = null;
    }
}
