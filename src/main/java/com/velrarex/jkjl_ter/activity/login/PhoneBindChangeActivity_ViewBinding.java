/*
 * Connects PhoneBindChangeActivity to its layout. The constructor looks up six views by id, stores
 * them in the activity's annotated fields, and gives tv_code, iv_clear and tv_submit a debounced
 * click listener that forwards to the activity's onClick. unbind reverses all of this and may be
 * called only once.
 */
package com.velrarex.jkjl_ter.activity.login;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velrarex.jkjl_ter.R;

public class PhoneBindChangeActivity_ViewBinding implements Unbinder {
  private PhoneBindChangeActivity target;

  private View tvCodeView;
  private View ivClearView;
  private View tvSubmitView;

  public PhoneBindChangeActivity_ViewBinding(PhoneBindChangeActivity target) {
    // Without an explicit root, views are searched under the window's decor view, so the
    // activity's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public PhoneBindChangeActivity_ViewBinding(final PhoneBindChangeActivity target, View source) {
    this.target = target;

    View view;
    target.statusbar = Utils.findRequiredView(source, R.id.statusbar, "field 'statusbar'");
    target.et_phone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'et_phone'", EditText.class);
    // findRequiredView throws if the id is missing from the layout, so a renamed id fails at bind
    // time instead of leaving a null field.
    view = Utils.findRequiredView(source, R.id.tv_code, "field 'tv_code' and method 'onClick'");
    target.tv_code = Utils.castView(view, R.id.tv_code, "field 'tv_code'", TextView.class);
    // The view is kept apart from the field so unbind can still detach its listener after the
    // field is nulled.
    tvCodeView = view;
    // The debouncing listener drops clicks that arrive right after one it handled, so a double tap
    // does not send two requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.et_code = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'et_code'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_clear, "field 'iv_clear' and method 'onClick'");
    target.iv_clear = Utils.castView(view, R.id.iv_clear, "field 'iv_clear'", ImageView.class);
    ivClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tv_submit' and method 'onClick'");
    target.tv_submit = Utils.castView(view, R.id.tv_submit, "field 'tv_submit'", TextView.class);
    tvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PhoneBindChangeActivity target = this.target;
    // A second call finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusbar = null;
    target.et_phone = null;
    target.tv_code = null;
    target.et_code = null;
    target.iv_clear = null;
    target.tv_submit = null;

    // Listeners are removed so the views no longer hold a path back to the activity.
    tvCodeView.setOnClickListener(null);
    tvCodeView = null;
    ivClearView.setOnClickListener(null);
    ivClearView = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
  }
}
