/*
 * Connects SelectCityActivity's @BindView fields to views from its layout, and clears them again
 * on unbind. The one-argument constructor uses the window's decor view as the source. Each field
 * is looked up by its R.id through ButterKnife's Utils, which throws when a required view is
 * missing or has the wrong type.
 */
package com.velrarex.jkjl_ter.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velrarex.jkjl_ter.R;
import com.velrarex.jkjl_ter.myview.IndexBar;

public class SelectCityActivity_ViewBinding implements Unbinder {
  private SelectCityActivity target;

  public SelectCityActivity_ViewBinding(SelectCityActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SelectCityActivity_ViewBinding(SelectCityActivity target, View source) {
    this.target = target;

    target.statusbar = Utils.findRequiredView(source, R.id.statusbar, "field 'statusbar'");
    target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", EditText.class);
    target.rv_city = Utils.findRequiredViewAsType(source, R.id.rv_city, "field 'rv_city'", RecyclerView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tv_sidebar_hint = Utils.findRequiredViewAsType(source, R.id.tv_sidebar_hint, "field 'tv_sidebar_hint'", TextView.class);
    target.index_bar = Utils.findRequiredViewAsType(source, R.id.index_bar, "field 'index_bar'", IndexBar.class);
    target.tv_tips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tv_tips'", TextView.class);
  }

  @Override
  public void unbind() {
    SelectCityActivity target = this.target;
    // A second unbind fails fast: target is cleared first, so any later call hits this check, and
    // then every bound field is set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusbar = null;
    target.et_search = null;
    target.rv_city = null;
    target.recyclerView = null;
    target.tv_sidebar_hint = null;
    target.index_bar = null;
    target.tv_tips = null;
  }
}
