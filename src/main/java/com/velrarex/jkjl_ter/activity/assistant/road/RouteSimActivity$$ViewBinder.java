/*
 * Wires RouteSimActivity's views and click handlers to a layout. bind first lets the parent binder
 * attach the base-class views, then finds four required views by id and casts them into the
 * target's fields. It then attaches debounced click listeners that forward to addPlan and
 * deletePlan. unbind clears the same four fields after the parent's unbind.
 */
package com.velrarex.jkjl_ter.activity.assistant.road;

import android.view.View;

import butterknife.ButterKnife;

import com.velrarex.jkjl_ter.R;

public class RouteSimActivity$$ViewBinder<T extends com.velrarex.jkjl_ter.activity.assistant.road.RouteSimActivity> extends com.velrarex.jkjl_ter.base.JKActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    // findRequiredView throws if the id is missing from the layout, and the description string
    // names the field in that error.
    view = finder.findRequiredView(source, R.id.route_addplan, "field 'routeAddplan'");
    target.routeAddplan = finder.castView(view, R.id.route_addplan, "field 'routeAddplan'");
    view = finder.findRequiredView(source, R.id.route_deleteplan, "field 'routeDeleteplan'");
    target.routeDeleteplan = finder.castView(view, R.id.route_deleteplan, "field 'routeDeleteplan'");
    view = finder.findRequiredView(source, R.id.route_recycle, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.route_recycle, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.routesim_checkbox, "field 'routesim_checkbox'");
    target.routesim_checkbox = finder.castView(view, R.id.routesim_checkbox, "field 'routesim_checkbox'");
    // This view is only a click target and is stored in no field, so unbind has nothing to clear
    // for it.
    view = finder.findRequiredView(source, R.id.routesim_addplan, "method 'addPlan'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.addPlan(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.route_deletetv, "method 'deletePlan'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.deletePlan(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    // Only the field references are nulled; the click listeners stay attached to their views.
    target.routeAddplan = null;
    target.routeDeleteplan = null;
    target.recyclerView = null;
    target.routesim_checkbox = null;
  }
}
