/*
 * Binds the manual add-student screen. The phone and name inputs are cast into the target's
 * fields, and the confirm button gets a debouncing listener that calls the no-argument onClick.
 * unbind nulls the two input fields after the parent binder runs; the button has no field, so
 * there is nothing to clear for it.
 */
package com.velrarex.jkjl_ter.activity.mystu;

import android.view.View;
import android.widget.EditText;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.velrarex.jkjl_ter.R;
import com.velrarex.jkjl_ter.base.JKActivity$$ViewBinder;

public class AddStudentSelfActivity$$ViewBinder<T extends AddStudentSelfActivity> extends JKActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.et_studentPhone, "field 'etStudentPhone'");
    target.etStudentPhone = finder.castView(view, R.id.et_studentPhone, "field 'etStudentPhone'");
    view = finder.findRequiredView(source, R.id.et_studentName, "field 'etStudentName'");
    target.etStudentName = finder.castView(view, R.id.et_studentName, "field 'etStudentName'");
    view = finder.findRequiredView(source, R.id.tvBtn_confirmAdd, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        // The target's onClick takes no View, so the clicked view p0 is dropped.
        target.onClick();
      }
    });
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.etStudentPhone = null;
    target.etStudentName = null;
  }
}
