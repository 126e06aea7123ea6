/*
 * Binds MyMassSmsActivity's status bar, message field, counter and list by id, and routes taps on
 * the add-student and submit buttons to the activity's one onClick. The one-argument constructor
 * searches from the window's decor view, so the content view must already be set, and any missing
 * id throws. unbind nulls the four view fields and detaches both listeners; it may be called only
 * once.
 */
package com.velrarex.jkjl_ter.activity.my;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velrarex.jkjl_ter.R;

public class MyMassSmsActivity_ViewBinding implements Unbinder {
  private MyMassSmsActivity target;

  /**
   * Neither button has a field on the activity; these references exist only so unbind can detach
   * their listeners.
   */
  private View viewTvAddStudent;

  private View viewTvSubmit;

  @UiThread
  public MyMassSmsActivity_ViewBinding(MyMassSmsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyMassSmsActivity_ViewBinding(final MyMassSmsActivity target, View source) {
    this.target = target;

    target.statusbar = Utils.findRequiredView(source, R.id.statusbar, "field 'statusbar'");
    target.et_sms_content = Utils.findRequiredViewAsType(source, R.id.et_sms_content, "field 'et_sms_content'", EditText.class);
    target.tv_sms_num = Utils.findRequiredViewAsType(source, R.id.tv_sms_num, "field 'tv_sms_num'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_add_student, "method 'onClick'");
    viewTvAddStudent = view;
    // The debouncing listener turns quick double taps into one onClick call, so the selection
    // screen is not opened twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onClick'");
    viewTvSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyMassSmsActivity target = this.target;
    // target is cleared first, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusbar = null;
    target.et_sms_content = null;
    target.tv_sms_num = null;
    target.recyclerView = null;

    // Both listeners reference the activity, so they are removed before the views are dropped.
    viewTvAddStudent.setOnClickListener(null);
    viewTvAddStudent = null;
    viewTvSubmit.setOnClickListener(null);
    viewTvSubmit = null;
  }
}
