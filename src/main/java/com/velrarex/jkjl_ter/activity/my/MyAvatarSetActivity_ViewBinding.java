/*
 * Looks up views by id under a root view, fills the avatar screen's fields, and gives each
 * clickable view a debounced listener. The clickable views are kept in this binding's own fields
 * because unbind() removes their listeners after clearing the activity's fields.
 */
package com.velrarex.jkjl_ter.activity.my;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velrarex.jkjl_ter.R;
import com.velrarex.jkjl_ter.myview.CircleImageView;

/**
 * Binds MyAvatarSetActivity's fields and sends clicks on iv_avatar, tv_select and fl_right to
 * target.onClick. unbind() may be called only once.
 */
public class MyAvatarSetActivity_ViewBinding implements Unbinder {
  private MyAvatarSetActivity target;

  private View viewIvAvatar;

  private View viewTvSelect;

  private View viewFlRight;

  @UiThread
  public MyAvatarSetActivity_ViewBinding(MyAvatarSetActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyAvatarSetActivity_ViewBinding(final MyAvatarSetActivity target, View source) {
    this.target = target;

    View view;
    target.statusbar = Utils.findRequiredView(source, R.id.statusbar, "field 'statusbar'");
    // iv_avatar is both a field and a click target, so it is found once and then cast to
    // CircleImageView.
    view = Utils.findRequiredView(source, R.id.iv_avatar, "field 'iv_avatar' and method 'onClick'");
    target.iv_avatar = Utils.castView(view, R.id.iv_avatar, "field 'iv_avatar'", CircleImageView.class);
    viewIvAvatar = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tv_select and fl_right have no activity field; only this binding keeps a reference to them.
    view = Utils.findRequiredView(source, R.id.tv_select, "method 'onClick'");
    viewTvSelect = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_right, "method 'onClick'");
    viewFlRight = view;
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
    MyAvatarSetActivity target = this.target;
    // Clearing target first makes a second call throw instead of touching views that were already
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusbar = null;
    target.iv_avatar = null;

    // Detaching the listeners drops the views' references to the anonymous listeners, which hold
    // target.
    viewIvAvatar.setOnClickListener(null);
    viewIvAvatar = null;
    viewTvSelect.setOnClickListener(null);
    viewTvSelect = null;
    viewFlRight.setOnClickListener(null);
    viewFlRight = null;
  }
}
