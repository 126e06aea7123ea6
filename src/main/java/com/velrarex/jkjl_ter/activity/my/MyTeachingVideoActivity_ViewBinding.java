/*
 * Fills seven view fields of the teaching-video screen with views looked up by id under a root
 * view. It routes clicks on tv_submit and tv_cancel to target.onClick through debounced listeners.
 * Both clickable views are kept in this binding so unbind() can remove their listeners. Each
 * lookup is required, so if the layout lacks an id or has a view of another type there, the
 * constructor fails. unbind() may run only once.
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

/**
 * Binds MyTeachingVideoActivity's fields and sends clicks on tv_submit and tv_cancel to
 * target.onClick. unbind() may be called only once.
 */
public class MyTeachingVideoActivity_ViewBinding implements Unbinder {
  private MyTeachingVideoActivity target;

  private View viewTvSubmit;

  private View viewTvCancel;

  @UiThread
  public MyTeachingVideoActivity_ViewBinding(MyTeachingVideoActivity target) {
    // The decor view is the root, so the content view must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyTeachingVideoActivity_ViewBinding(final MyTeachingVideoActivity target, View source) {
    this.target = target;

    View view;
    target.statusbar = Utils.findRequiredView(source, R.id.statusbar, "field 'statusbar'");
    target.et_title = Utils.findRequiredViewAsType(source, R.id.et_title, "field 'et_title'", EditText.class);
    target.et_url = Utils.findRequiredViewAsType(source, R.id.et_url, "field 'et_url'", EditText.class);
    // tv_submit is both a field and a click target. It is found once, then cast to TextView.
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tv_submit' and method 'onClick'");
    target.tv_submit = Utils.castView(view, R.id.tv_submit, "field 'tv_submit'", TextView.class);
    viewTvSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tv_cancel is bound the same way. setEditing later shows or hides it.
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tv_cancel' and method 'onClick'");
    target.tv_cancel = Utils.castView(view, R.id.tv_cancel, "field 'tv_cancel'", TextView.class);
    viewTvCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // emptyView stays a plain View because only its visibility is changed.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.emptyView = Utils.findRequiredView(source, R.id.emptyView, "field 'emptyView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    MyTeachingVideoActivity target = this.target;
    // A repeated call throws here, before any field is cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusbar = null;
    target.et_title = null;
    target.et_url = null;
    target.tv_submit = null;
    target.tv_cancel = null;
    target.recyclerView = null;
    target.emptyView = null;

    // Detaching the listeners stops the views from holding the anonymous listeners, which refer to
    // target.
    viewTvSubmit.setOnClickListener(null);
    viewTvSubmit = null;
    viewTvCancel.setOnClickListener(null);
    viewTvCancel = null;
  }
}
