/*
 * Connects the student edit screen's views to the activity. After the parent binder runs, it finds
 * the list and the select-all row, stores them in the activity's fields, and sends taps on the
 * select-all row and the delete button to the activity's onClick. Unbind clears the two stored
 * fields.
 */
package com.velrarex.jkjl_ter.activity.mystu;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.velrarex.jkjl_ter.R;

public class MyStudentEditActivity$$ViewBinder<T extends com.velrarex.jkjl_ter.activity.mystu.MyStudentEditActivity> extends com.velrarex.jkjl_ter.base.JKActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    //noinspection unchecked
    super.bind(finder, target, source);
    View view;
    view = finder.findRequiredView(source, R.id.lv_editStudent, "field 'listView'");
    target.listView = finder.castView(view, R.id.lv_editStudent, "field 'listView'");
    view = finder.findRequiredView(source, R.id.ll_selectAll, "field 'llSelectAll' and method 'onClick'");
    target.llSelectAll = finder.castView(view, R.id.ll_selectAll, "field 'llSelectAll'");
    // Debouncing listeners stop a quick double tap from reaching onClick twice.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    // The delete button gets a listener but is not stored in any field.
    view = finder.findRequiredView(source, R.id.tvBtn_delete, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
  }

  @Override public void unbind(T target) {
    super.unbind(target);
    target.listView = null;
    target.llSelectAll = null;
  }
}
