/*
 * Assigns FragmentStudent's five view fields from views found by id under the given root, and
 * wires clicks on the add-card view to FragmentStudent.onClick; unbind undoes both. Each lookup
 * throws when the view is absent or of the wrong type, so the layout must contain every bound id.
 */
package com.velrarex.jkjl_ter.fragment.student;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.velrarex.jkjl_ter.R;

public class FragmentStudent_ViewBinding implements Unbinder {
  private FragmentStudent target;

  /**
   * Kept so unbind can detach the click listener after the fragment's own tv_add_card field has
   * been nulled.
   */
  private View tvAddCardView;

  public FragmentStudent_ViewBinding(final FragmentStudent target, View source) {
    this.target = target;

    View view;
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.ll_tops = Utils.findRequiredViewAsType(source, R.id.ll_tops, "field 'll_tops'", LinearLayout.class);
    target.tv_tips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tv_tips'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_add_card, "field 'tv_add_card' and method 'onClick'");
    target.tv_add_card = Utils.castView(view, R.id.tv_add_card, "field 'tv_add_card'", TextView.class);
    tvAddCardView = view;
    // DebouncingOnClickListener drops a click that comes right after one it has just handled, so a
    // quick double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  /**
   * Clears target first, so a second call throws. It then nulls the view fields and removes the
   * click listener, so the view no longer refers to the fragment.
   */
  @Override
  public void unbind() {
    FragmentStudent target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.recyclerView = null;
    target.ll_tops = null;
    target.tv_tips = null;
    target.tv_add_card = null;

    tvAddCardView.setOnClickListener(null);
    tvAddCardView = null;
  }
}
