/*
 * Binds EditePlanActivity's GPS icon, sliding panel, two lists and map view to its fields after
 * the JKActivity binder has run, and sets the same fields back to null on unbind. No click
 * listeners are attached here; the activity gets clicks through the listeners it passes to its
 * adapters.
 */
package com.velrarex.jkjl_ter.activity.assistant.road;

import android.view.View;

import butterknife.ButterKnife;

import com.velrarex.jkjl_ter.R;
import com.velrarex.jkjl_ter.base.JKActivity$$ViewBinder;

public class EditePlanActivity$$ViewBinder<T extends com.velrarex.jkjl_ter.activity.assistant.road.EditePlanActivity> extends JKActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);
    View view;
    // Each lookup throws if its id is missing from the layout. Note that the ids differ from the
    // field names for gpsstatus and mapView.
    view = finder.findRequiredView(source, R.id.editeplan_gpsstatus, "field 'gpsstatus'");
    target.gpsstatus = finder.castView(view, R.id.editeplan_gpsstatus, "field 'gpsstatus'");
    view = finder.findRequiredView(source, R.id.sliding_layout, "field 'sliding_layout'");
    target.sliding_layout = finder.castView(view, R.id.sliding_layout, "field 'sliding_layout'");
    view = finder.findRequiredView(source, R.id.list, "field 'list'");
    target.list = finder.castView(view, R.id.list, "field 'list'");
    view = finder.findRequiredView(source, R.id.editeplan_recycler, "field 'editeplan_recycler'");
    target.editeplan_recycler = finder.castView(view, R.id.editeplan_recycler, "field 'editeplan_recycler'");
    view = finder.findRequiredView(source, R.id.bmapView, "field 'mapView'");
    target.mapView = finder.castView(view, R.id.bmapView, "field 'mapView'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);
    target.gpsstatus = null;
    target.sliding_layout = null;
    target.list = null;
    target.editeplan_recycler = null;
    target.mapView = null;
  }
}
