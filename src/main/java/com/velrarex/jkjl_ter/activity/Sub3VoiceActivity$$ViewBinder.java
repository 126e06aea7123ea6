/*
 * Binds the recycler view and radio group fields and routes taps on both tab buttons to
 * buttonClick with the tapped view, which uses the view id to choose the tab. unbind clears the
 * two fields after the base binder runs.
 */
package com.velrarex.jkjl_ter.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RadioGroup;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.velrarex.jkjl_ter.R;
import com.velrarex.jkjl_ter.base.JKActivity$$ViewBinder;

public class Sub3VoiceActivity$$ViewBinder<T extends Sub3VoiceActivity> extends JKActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // The base binder fills the JKActivity fields before this class adds its own.
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.sub3voice_recycle, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.sub3voice_recycle, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.tab_group, "field 'radioGroup'");
    target.radioGroup = finder.castView(view, R.id.tab_group, "field 'radioGroup'");
    // The two tab buttons have no fields; each only gets a debouncing listener that passes itself
    // to buttonClick.
    view = finder.findRequiredView(source, R.id.left_favourite, "method 'buttonClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.buttonClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.right_footer, "method 'buttonClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.buttonClick(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    // Clearing the fields releases the views once the layout is unbound.
    target.recyclerView = null;
    target.radioGroup = null;
  }
}
