/*
 * Binds the views of AddNewPlanActivity's layout to its fields and sends clicks on the three
 * choice rows to linearClick. bind first lets the JKActivity binder bind its own views, then looks
 * up each id in source and casts it into the matching field. unbind mirrors this: the parent
 * unbinds first, then every field set here is set back to null.
 */
package com.velrarex.jkjl_ter.activity.assistant.road;

import android.view.View;

import butterknife.ButterKnife;

import com.velrarex.jkjl_ter.R;
import com.velrarex.jkjl_ter.base.JKActivity$$ViewBinder;

public class AddNewPlanActivity$$ViewBinder<T extends com.velrarex.jkjl_ter.activity.assistant.road.AddNewPlanActivity> extends JKActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);
    View view;
    // findRequiredView throws when the id is absent from the layout, so each id used here must
    // exist there; the description string only shows up in that error message.
    view = finder.findRequiredView(source, R.id.planname, "field 'planname'");
    target.planname = finder.castView(view, R.id.planname, "field 'planname'");
    view = finder.findRequiredView(source, R.id.newplan_random, "field 'newplanRandom' and method 'linearClick'");
    target.newplanRandom = finder.castView(view, R.id.newplan_random, "field 'newplanRandom'");
    // The debouncing listener drops a click that arrives right after an earlier one, so a fast
    // double tap calls linearClick once.
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.linearClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.newplan_selectone, "field 'newplanSelectone' and method 'linearClick'");
    target.newplanSelectone = finder.castView(view, R.id.newplan_selectone, "field 'newplanSelectone'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.linearClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.newplan_nouse, "field 'newplanNouse' and method 'linearClick'");
    target.newplanNouse = finder.castView(view, R.id.newplan_nouse, "field 'newplanNouse'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.linearClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.container, "field 'container'");
    target.container = finder.castView(view, R.id.container, "field 'container'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);
    target.planname = null;
    target.newplanRandom = null;
    target.newplanSelectone = null;
    target.newplanNouse = null;
    target.container = null;
  }
}
