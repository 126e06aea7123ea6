/*
 * Butter Knife binding for the live course screen: the constructor stores twelve views from the
 * layout in JkLiveCourseActivity's fields, among them the TUIPusherView and the circular avatar
 * images. unbind reverses this by clearing those fields and detaching both title listeners, and it
 * may run only once per binding.
 */
package com.velrarex.jkjl_ter.activity.live;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tencent.qcloud.tuikit.tuipusher.view.TUIPusherView;
import com.velrarex.jkjl_ter.R;
import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binds JkLiveCourseActivity's fields and sends clicks on title_back and title_commit to
 * target.onClick.
 */
public class JkLiveCourseActivity_ViewBinding implements Unbinder {
  private JkLiveCourseActivity target;

  /**
   * Kept only so unbind can detach the listener, since the title views have no field in the
   * activity.
   */
  private View viewTitleBack;

  private View viewTitleCommit;

  @UiThread
  public JkLiveCourseActivity_ViewBinding(JkLiveCourseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JkLiveCourseActivity_ViewBinding(final JkLiveCourseActivity target, View source) {
    this.target = target;

    target.statusbar = Utils.findRequiredView(source, R.id.statusbar, "field 'statusbar'");
    // The pusher view is found by the id anchor_pusher_view, which differs from its field name, so
    // renaming either side must keep this pairing.
    target.mTUIPusherView = Utils.findRequiredViewAsType(source, R.id.anchor_pusher_view, "field 'mTUIPusherView'", TUIPusherView.class);
    target.iv_avatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'iv_avatar'", CircleImageView.class);
    target.iv_audience = Utils.findRequiredViewAsType(source, R.id.iv_audience, "field 'iv_audience'", CircleImageView.class);
    target.iv_audience1 = Utils.findRequiredViewAsType(source, R.id.iv_audience1, "field 'iv_audience1'", CircleImageView.class);
    target.iv_audience2 = Utils.findRequiredViewAsType(source, R.id.iv_audience2, "field 'iv_audience2'", CircleImageView.class);
    target.iv_record_ball = Utils.findRequiredViewAsType(source, R.id.iv_record_ball, "field 'iv_record_ball'", ImageView.class);
    target.tv_record_time = Utils.findRequiredViewAsType(source, R.id.tv_record_time, "field 'tv_record_time'", TextView.class);
    target.tv_room_id = Utils.findRequiredViewAsType(source, R.id.tv_room_id, "field 'tv_room_id'", TextView.class);
    target.tv_number = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tv_number'", TextView.class);
    target.tv_end_time = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tv_end_time'", TextView.class);
    // ll_end_time must be a RelativeLayout in the layout, or the typed lookup throws.
    target.ll_end_time = Utils.findRequiredViewAsType(source, R.id.ll_end_time, "field 'll_end_time'", RelativeLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.title_back, "method 'onClick'");
    viewTitleBack = view;
    // The debouncing listener ignores repeats that come before it re-enables itself on the main
    // thread, so one quick double tap gives one onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.title_commit, "method 'onClick'");
    viewTitleCommit = view;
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
    JkLiveCourseActivity target = this.target;
    // target is cleared on the first unbind, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusbar = null;
    target.mTUIPusherView = null;
    target.iv_avatar = null;
    target.iv_audience = null;
    target.iv_audience1 = null;
    target.iv_audience2 = null;
    target.iv_record_ball = null;
    target.tv_record_time = null;
    target.tv_room_id = null;
    target.tv_number = null;
    target.tv_end_time = null;
    target.ll_end_time = null;

    // Removing the listeners stops clicks from calling onClick on a target whose fields are now
    // null.
    viewTitleBack.setOnClickListener(null);
    viewTitleBack = null;
    viewTitleCommit.setOnClickListener(null);
    viewTitleCommit = null;
  }
}
