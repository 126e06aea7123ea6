/*
 * Binds the hours-search screen's status bar spacer, search box, refresh layout, list, empty
 * placeholder and its text view to the activity's fields by view id, and sets them back to null on
 * unbind. A binding instance holds the activity until unbind, which may run only once.
 */
package com.velrarex.jkjl_ter.activity.manage;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.velrarex.jkjl_ter.R;

public class GlHoursSearchActivity_ViewBinding implements Unbinder {
  private GlHoursSearchActivity target;

  /**
   * Uses the window's decor view as the lookup root, so the activity's content view must already
   * be set or the required lookups below will fail.
   */
  public GlHoursSearchActivity_ViewBinding(GlHoursSearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup throws if the id is not under source, and the typed ones also throw if
   * the view has another class; the quoted field name only labels that error.
   */
  public GlHoursSearchActivity_ViewBinding(GlHoursSearchActivity target, View source) {
    this.target = target;

    target.statusbar = Utils.findRequiredView(source, R.id.statusbar, "field 'statusbar'");
    target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", EditText.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.emptyView = Utils.findRequiredView(source, R.id.emptyView, "field 'emptyView'");
    target.tv_empty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tv_empty'", TextView.class);
  }

  @Override
  public void unbind() {
    // The field is read and cleared before the views are, so a second unbind reaches the null
    // check and throws instead of clearing twice.
    GlHoursSearchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusbar = null;
    target.et_search = null;
    target.refreshLayout = null;
    target.recyclerView = null;
    target.emptyView = null;
    target.tv_empty = null;
  }
}
