/*
 * Binds the views of CourseAppointSetActivity's layout to its fields and sends clicks on four
 * views to its onClick, then undoes both in unbind. The constructor looks up each view in the
 * source tree and fails at once if a view is absent or of the wrong type. Views that take clicks
 * are also kept in this object's own fields so unbind can remove their listeners. unbind may run
 * at most once, and it nulls every bound field on the activity.
 */
package com.velrarex.jkjl_ter.activity.course;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velrarex.jkjl_ter.R;
import com.velrarex.jkjl_ter.myview.CicleAddAndSubView;
import com.velrarex.jkjl_ter.myview.LXRecyclerView;

public class CourseAppointSetActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, which is how a second unbind is detected.
   */
  private CourseAppointSetActivity target;

  /**
   * The tv_class_hours view, kept only so unbind can clear its listener. The three fields below do
   * the same for tv_submit, ll_add_time and tv_student_manage.
   */
  private View view7f080417;

  private View view7f080514;

  private View view7f080211;

  private View view7f080508;

  /**
   * Uses the activity window's decor view as the search root, so every id must lie somewhere in
   * the activity's own view tree.
   */
  public CourseAppointSetActivity_ViewBinding(CourseAppointSetActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws if its id is not found, and the typed lookups also throw when the view is
   * not of the expected class. A layout change that drops or retypes one of these views therefore
   * fails here, at bind time, rather than at first use.
   */
  public CourseAppointSetActivity_ViewBinding(final CourseAppointSetActivity target, View source) {
    this.target = target;

    View view;
    target.statusbar = Utils.findRequiredView(source, R.id.statusbar, "field 'statusbar'");
    target.ll_data_view = Utils.findRequiredViewAsType(source, R.id.ll_data_view, "field 'll_data_view'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", LXRecyclerView.class);
    target.et_kemu2_address = Utils.findRequiredViewAsType(source, R.id.et_kemu2_address, "field 'et_kemu2_address'", EditText.class);
    target.et_kemu3_address = Utils.findRequiredViewAsType(source, R.id.et_kemu3_address, "field 'et_kemu3_address'", EditText.class);
    target.et_train_time = Utils.findRequiredViewAsType(source, R.id.et_train_time, "field 'et_train_time'", EditText.class);
    target.et_cancel_time = Utils.findRequiredViewAsType(source, R.id.et_cancel_time, "field 'et_cancel_time'", EditText.class);
    target.et_max_time1 = Utils.findRequiredViewAsType(source, R.id.et_max_time1, "field 'et_max_time1'", EditText.class);
    target.et_max_time7 = Utils.findRequiredViewAsType(source, R.id.et_max_time7, "field 'et_max_time7'", EditText.class);
    // tv_class_hours is both a field and a click source. The found view is cast for the field, and
    // the same instance receives the listener.
    view = Utils.findRequiredView(source, R.id.tv_class_hours, "field 'tv_class_hours' and method 'onClick'");
    target.tv_class_hours = Utils.castView(view, R.id.tv_class_hours, "field 'tv_class_hours'", TextView.class);
    view7f080417 = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier one from any
    // debouncing listener is still pending, so a rapid double tap reaches onClick once. Each
    // listener passes the tapped view so that onClick can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.cs_kemu2_hours = Utils.findRequiredViewAsType(source, R.id.cs_kemu2_hours, "field 'cs_kemu2_hours'", CicleAddAndSubView.class);
    target.cs_kemu3_hours = Utils.findRequiredViewAsType(source, R.id.cs_kemu3_hours, "field 'cs_kemu3_hours'", CicleAddAndSubView.class);
    target.cb_service = Utils.findRequiredViewAsType(source, R.id.cb_service, "field 'cb_service'", CheckBox.class);
    target.tv_switch_tips = Utils.findRequiredViewAsType(source, R.id.tv_switch_tips, "field 'tv_switch_tips'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tv_submit' and method 'onClick'");
    target.tv_submit = Utils.castView(view, R.id.tv_submit, "field 'tv_submit'", TextView.class);
    view7f080514 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // ll_add_time and tv_student_manage have no field on the activity. Only their listeners are
    // bound.
    view = Utils.findRequiredView(source, R.id.ll_add_time, "method 'onClick'");
    view7f080211 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_student_manage, "method 'onClick'");
    view7f080508 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CourseAppointSetActivity target = this.target;
    // A second call throws here, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // From here on, code in the activity that reads these fields sees null.
    target.statusbar = null;
    target.ll_data_view = null;
    target.recyclerView = null;
    target.et_kemu2_address = null;
    target.et_kemu3_address = null;
    target.et_train_time = null;
    target.et_cancel_time = null;
    target.et_max_time1 = null;
    target.et_max_time7 = null;
    target.tv_class_hours = null;
    target.cs_kemu2_hours = null;
    target.cs_kemu3_hours = null;
    target.cb_service = null;
    target.tv_switch_tips = null;
    target.tv_submit = null;

    // Each anonymous listener holds target, so a listener left attached would keep the activity
    // reachable from its view.
    view7f080417.setOnClickListener(null);
    view7f080417 = null;
    view7f080514.setOnClickListener(null);
    view7f080514 = null;
    view7f080211.setOnClickListener(null);
    view7f080211 = null;
    view7f080508.setOnClickListener(null);
    view7f080508 = null;
  }
}
