/*
 * Connects FragmentAwards's bound fields to the views of its inflated layout and sends clicks on
 * five views to its onClick. Each lookup is required, so a missing id or a view of the wrong class
 * fails in the constructor rather than later. The click views are kept in fields so that unbind
 * can detach their listeners. unbind also nulls every bound field of the fragment; the object
 * works once, and a second unbind throws.
 */
package com.velrarex.jkjl_ter.fragment.tools;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velrarex.jkjl_ter.R;

public class FragmentAwards_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the bindings as cleared.
   */
  private FragmentAwards target;

  private View tvKemuView;

  private View tvTimeView;

  private View tvCreateView;

  private View tvSaveView;

  private View tvShareView;

  public FragmentAwards_ViewBinding(final FragmentAwards target, View source) {
    this.target = target;

    View view;
    target.ll_share = Utils.findRequiredViewAsType(source, R.id.ll_share, "field 'll_share'", LinearLayout.class);
    target.et_name = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'et_name'", EditText.class);
    // tv_kemu is both a field and a click target, so it is found once as a plain View and then
    // cast, letting one lookup serve both.
    view = Utils.findRequiredView(source, R.id.tv_kemu, "field 'tv_kemu' and method 'onClick'");
    target.tv_kemu = Utils.castView(view, R.id.tv_kemu, "field 'tv_kemu'", TextView.class);
    tvKemuView = view;
    // A DebouncingOnClickListener drops a click that follows another too closely, so one tap
    // cannot open two dialogs or start two saves.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.et_coach = Utils.findRequiredViewAsType(source, R.id.et_coach, "field 'et_coach'", EditText.class);
    target.et_phone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'et_phone'", EditText.class);
    target.et_school = Utils.findRequiredViewAsType(source, R.id.et_school, "field 'et_school'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_time, "field 'tv_time' and method 'onClick'");
    target.tv_time = Utils.castView(view, R.id.tv_time, "field 'tv_time'", TextView.class);
    tvTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_create, "field 'tv_create' and method 'onClick'");
    target.tv_create = Utils.castView(view, R.id.tv_create, "field 'tv_create'", TextView.class);
    tvCreateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ll_create = Utils.findRequiredViewAsType(source, R.id.ll_create, "field 'll_create'", LinearLayout.class);
    // tv_save and tv_share have no field in the fragment; they are looked up only to receive
    // clicks.
    view = Utils.findRequiredView(source, R.id.tv_save, "method 'onClick'");
    tvSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_share, "method 'onClick'");
    tvShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FragmentAwards target = this.target;
    // Throws on a second call instead of failing on null views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_share = null;
    target.et_name = null;
    target.tv_kemu = null;
    target.et_coach = null;
    target.et_phone = null;
    target.et_school = null;
    target.tv_time = null;
    target.tv_create = null;
    target.ll_create = null;

    // Each listener holds the fragment, so clearing it releases the fragment from views that may
    // outlive it.
    tvKemuView.setOnClickListener(null);
    tvKemuView = null;
    tvTimeView.setOnClickListener(null);
    tvTimeView = null;
    tvCreateView.setOnClickListener(null);
    tvCreateView = null;
    tvSaveView.setOnClickListener(null);
    tvSaveView = null;
    tvShareView.setOnClickListener(null);
    tvShareView = null;
  }
}
