/*
 * Connects SelectSchoolActivity's layout to its view fields and click handlers through the
 * ButterKnife Finder. bind looks up each required view by id and casts it into the matching field.
 * It then attaches debouncing listeners that forward taps to goBack or onClick. unbind clears the
 * four view fields after the base binder has cleared its own.
 */
package com.velrarex.jkjl_ter.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.velrarex.jkjl_ter.R;
import com.velrarex.jkjl_ter.base.JKActivity$$ViewBinder;

public class SelectSchoolActivity$$ViewBinder<T extends SelectSchoolActivity> extends JKActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // The base binder handles the JKActivity views first, so this class only adds the fields
    // declared in SelectSchoolActivity.
    super.bind(finder, target, source);

    View view;
    // The back image is both a field and a click source, so one lookup fills the field and gets
    // the listener.
    view = finder.findRequiredView(source, R.id.title_back_imag, "field 'titleBackImag' and method 'goBack'");
    target.titleBackImag = finder.castView(view, R.id.title_back_imag, "field 'titleBackImag'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.goBack(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.title_middle_tv, "field 'titleMiddleTv'");
    target.titleMiddleTv = finder.castView(view, R.id.title_middle_tv, "field 'titleMiddleTv'");
    view = finder.findRequiredView(source, R.id.tv_areaName, "field 'tvAreaName'");
    target.tvAreaName = finder.castView(view, R.id.tv_areaName, "field 'tvAreaName'");
    view = finder.findRequiredView(source, R.id.listView, "field 'listView'");
    target.listView = finder.castView(view, R.id.listView, "field 'listView'");
    // The title_back view gets a listener but no field; both back views reach goBack, which
    // finishes the activity for either id.
    view = finder.findRequiredView(source, R.id.title_back, "method 'goBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.goBack(p0);
      }
    });
    // onClick takes no argument, so the tapped view is dropped here.
    view = finder.findRequiredView(source, R.id.ll_school_change, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    // Nulling the fields after unbind stops the activity from holding on to views of a layout it
    // no longer shows.
    target.titleBackImag = null;
    target.titleMiddleTv = null;
    target.tvAreaName = null;
    target.listView = null;
  }
}
