/*
 * Binds FragmentMockExam's six view fields and routes tv_invite clicks to its onClick through a
 * debouncing listener; unbind nulls the fields, detaches the listener and throws if called twice.
 */
package com.velrarex.jkjl_ter.fragment.tools;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.velrarex.jkjl_ter.R;

public class FragmentMockExam_ViewBinding implements Unbinder {
  private FragmentMockExam target;

  private View tvInviteView;

  public FragmentMockExam_ViewBinding(final FragmentMockExam target, View source) {
    this.target = target;

    View view;
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // emptyView is a plain View field, so it is found without a cast, and a missing id still fails
    // here.
    target.emptyView = Utils.findRequiredView(source, R.id.emptyView, "field 'emptyView'");
    target.iv_empty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'iv_empty'", ImageView.class);
    target.tv_empty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tv_empty'", TextView.class);
    target.ll_invite = Utils.findRequiredViewAsType(source, R.id.ll_invite, "field 'll_invite'", LinearLayout.class);
    // tv_invite has no field in the fragment and is kept here only so unbind can remove its
    // listener.
    view = Utils.findRequiredView(source, R.id.tv_invite, "method 'onClick'");
    tvInviteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FragmentMockExam target = this.target;
    // A null target means unbind already ran, so a second call fails at once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.recyclerView = null;
    target.emptyView = null;
    target.iv_empty = null;
    target.tv_empty = null;
    target.ll_invite = null;

    // Clearing the listener drops its hold on the fragment.
    tvInviteView.setOnClickListener(null);
    tvInviteView = null;
  }
}
