/*
 * Wires a JkDoExerciseItemHolder to its views. The constructor finds each required view by id in
 * source, casts it into the holder's field and makes the layout's clicks call onClick. unbind
 * clears those fields and the listener again.
 */
package com.velrarex.jkjl_ter.train.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velrarex.jkjl_ter.R;
import com.velrarex.jkjl_ter.myview.CircleImageView;

public class JkDoExerciseItemHolder_ViewBinding implements Unbinder {
  private JkDoExerciseItemHolder target;

  private View layoutView;

  public JkDoExerciseItemHolder_ViewBinding(final JkDoExerciseItemHolder target, View source) {
    this.target = target;

    View view;
    // A missing id makes findRequiredView throw, and the quoted text names the field in the
    // message.
    view = Utils.findRequiredView(source, R.id.layout, "field 'layout' and method 'onClick'");
    target.layout = Utils.castView(view, R.id.layout, "field 'layout'", LinearLayout.class);
    // Kept so that unbind can remove the click listener set below.
    layoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.iv_avatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'iv_avatar'", CircleImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.iv_likes = Utils.findRequiredViewAsType(source, R.id.iv_likes, "field 'iv_likes'", ImageView.class);
    target.tv_likes = Utils.findRequiredViewAsType(source, R.id.tv_likes, "field 'tv_likes'", TextView.class);
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
  }

  @Override
  public void unbind() {
    JkDoExerciseItemHolder target = this.target;
    // Because target is nulled, a second unbind call throws here instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layout = null;
    target.iv_avatar = null;
    target.tv_name = null;
    target.iv_likes = null;
    target.tv_likes = null;
    target.tv_content = null;

    // Removing the listener drops the view's reference to the holder.
    layoutView.setOnClickListener(null);
    layoutView = null;
  }
}
