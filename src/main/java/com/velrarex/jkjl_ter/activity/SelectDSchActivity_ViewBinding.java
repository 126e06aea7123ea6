/*
 * Binds the view fields of SelectDSchActivity and wires the tv_dschool_change and tv_submit views
 * to the activity's single onClick method. The two clickable views are also kept in their own
 * fields, so unbind can remove their listeners after nulling the activity's fields.
 */
package com.velrarex.jkjl_ter.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velrarex.jkjl_ter.R;
import com.velrarex.jkjl_ter.myview.IndexBar;

public class SelectDSchActivity_ViewBinding implements Unbinder {
  private SelectDSchActivity target;

  /**
   * Holds the tv_submit view so unbind can detach its listener.
   */
  private View view2131230891;

  /**
   * Holds the tv_dschool_change view, also so unbind can detach its listener.
   */
  private View view2131231280;

  /**
   * Defaults the root to the activity window's decor view.
   */
  public SelectDSchActivity_ViewBinding(SelectDSchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SelectDSchActivity_ViewBinding(final SelectDSchActivity target, View source) {
    this.target = target;

    View view;
    target.statusbar = Utils.findRequiredView(source, R.id.statusbar, "field 'statusbar'");
    target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", EditText.class);
    target.tv_city = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tv_city'", TextView.class);
    // Looked up as a plain view first so the same instance can be cast, stored and given a
    // listener.
    view = Utils.findRequiredView(source, R.id.tv_dschool_change, "field 'tv_dschool_change' and method 'onClick'");
    target.tv_dschool_change = Utils.castView(view, R.id.tv_dschool_change, "field 'tv_dschool_change'", TextView.class);
    view2131231280 = view;
    // DebouncingOnClickListener drops clicks that come right after another one; both views call
    // the same onClick and pass the clicked view as the argument.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tv_sidebar_hint = Utils.findRequiredViewAsType(source, R.id.tv_sidebar_hint, "field 'tv_sidebar_hint'", TextView.class);
    target.index_bar = Utils.findRequiredViewAsType(source, R.id.index_bar, "field 'index_bar'", IndexBar.class);
    target.tv_tips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tv_tips'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tv_submit' and method 'onClick'");
    target.tv_submit = Utils.castView(view, R.id.tv_submit, "field 'tv_submit'", TextView.class);
    view2131230891 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SelectDSchActivity target = this.target;
    // Unbinding twice throws, because the target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusbar = null;
    target.et_search = null;
    target.tv_city = null;
    target.tv_dschool_change = null;
    target.recyclerView = null;
    target.tv_sidebar_hint = null;
    target.index_bar = null;
    target.tv_tips = null;
    target.tv_submit = null;

    // Detaching the listeners drops their references to the activity.
    view2131231280.setOnClickListener(null);
    view2131231280 = null;
    view2131230891.setOnClickListener(null);
    view2131230891 = null;
  }
}
