/*
 * Finds MyUserInfoActivity's views under a root view, stores 17 of them in the activity's fields,
 * and sends clicks on twelve views to target.onClick; unbind undoes all of this. The constructor
 * must run on the UI thread once the activity's layout is in place, because every lookup is
 * required and ButterKnife's Utils throws IllegalStateException when an id is missing or holds the
 * wrong view type. The twelve private View fields exist so unbind can detach those listeners.
 * Calling unbind a second time throws instead of clearing twice.
 */
package com.velrarex.jkjl_ter.activity.my;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velrarex.jkjl_ter.R;
import com.velrarex.jkjl_ter.myview.CircleImageView;

/**
 * Binds MyUserInfoActivity's fields and sends clicks on its editable rows, the avatar and fl_right to
 * target.onClick. The first commit's onClick also lists a bare id number, which no view here has.
 */
public class MyUserInfoActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null here is how unbind detects that it is being
   * called again.
   */
  private MyUserInfoActivity target;

  /**
   * fl_right is looked up only for its click, so this field is its only reference here and lets
   * unbind remove the listener.
   */
  private View viewFlRight;

  /**
   * Each of these View fields keeps the view that got a listener. The ones whose view is also an
   * activity field still need their own copy, because unbind nulls the activity's fields before it
   * detaches listeners.
   */
  private View viewIvAvatar;

  private View viewTvRealName;

  private View viewTvIdcard;

  private View viewTvSchool;

  private View viewTvSex;

  private View viewTvTime;

  private View viewTvTeachEnvir;

  private View viewTvSubject;

  private View viewTvProfiles;

  private View viewTvTrainGround;

  private View viewLlToAuth;

  @UiThread
  public MyUserInfoActivity_ViewBinding(MyUserInfoActivity target) {
    // Searches from the window's decor view, so any view in the activity's window, its content
    // layout included, can be found by id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyUserInfoActivity_ViewBinding(final MyUserInfoActivity target, View source) {
    this.target = target;

    // Views that get no listener: only the required lookup and type check are done. The quoted
    // description goes into the exception message if the id is absent.
    target.statusbar = Utils.findRequiredView(source, R.id.statusbar, "field 'statusbar'");
    target.et_name = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'et_name'", EditText.class);
    target.et_realName = Utils.findRequiredViewAsType(source, R.id.et_realName, "field 'et_realName'", EditText.class);
    target.et_idcard = Utils.findRequiredViewAsType(source, R.id.et_idcard, "field 'et_idcard'", EditText.class);
    target.et_phone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'et_phone'", EditText.class);
    target.tv_city = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tv_city'", TextView.class);
    target.tv_teach_age = Utils.findRequiredViewAsType(source, R.id.tv_teach_age, "field 'tv_teach_age'", TextView.class);
    // One local is reused for each clickable view: look it up, store it in the activity field if
    // there is one, keep it for unbind, then attach the listener.
    View view;
    view = Utils.findRequiredView(source, R.id.fl_right, "method 'onClick'");
    viewFlRight = view;
    // DebouncingOnClickListener drops a click that comes in while an earlier one is still being
    // handled. Every route ends at the same target.onClick, so the view passed as p0 is the only
    // sign of which row was tapped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_avatar, "field 'iv_avatar' and method 'onClick'");
    // castView reuses the view just found instead of searching again, and throws if it is not a
    // CircleImageView.
    target.iv_avatar = Utils.castView(view, R.id.iv_avatar, "field 'iv_avatar'", CircleImageView.class);
    viewIvAvatar = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_realName, "field 'tv_realName' and method 'onClick'");
    target.tv_realName = Utils.castView(view, R.id.tv_realName, "field 'tv_realName'", TextView.class);
    viewTvRealName = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_idcard, "field 'tv_idcard' and method 'onClick'");
    target.tv_idcard = Utils.castView(view, R.id.tv_idcard, "field 'tv_idcard'", TextView.class);
    viewTvIdcard = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_school, "field 'tv_school' and method 'onClick'");
    target.tv_school = Utils.castView(view, R.id.tv_school, "field 'tv_school'", TextView.class);
    viewTvSchool = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sex, "field 'tv_sex' and method 'onClick'");
    target.tv_sex = Utils.castView(view, R.id.tv_sex, "field 'tv_sex'", TextView.class);
    viewTvSex = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_time, "field 'tv_time' and method 'onClick'");
    target.tv_time = Utils.castView(view, R.id.tv_time, "field 'tv_time'", TextView.class);
    viewTvTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_teach_envir, "field 'tv_teach_envir' and method 'onClick'");
    target.tv_teach_envir = Utils.castView(view, R.id.tv_teach_envir, "field 'tv_teach_envir'", TextView.class);
    viewTvTeachEnvir = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_subject, "field 'tv_subject' and method 'onClick'");
    target.tv_subject = Utils.castView(view, R.id.tv_subject, "field 'tv_subject'", TextView.class);
    viewTvSubject = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_profiles, "field 'tv_profiles' and method 'onClick'");
    target.tv_profiles = Utils.castView(view, R.id.tv_profiles, "field 'tv_profiles'", TextView.class);
    viewTvProfiles = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Looked up only for its click; the activity keeps no field for this view.
    view = Utils.findRequiredView(source, R.id.tv_train_ground, "method 'onClick'");
    viewTvTrainGround = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_to_auth, "field 'll_to_auth' and method 'onClick'");
    target.ll_to_auth = Utils.castView(view, R.id.ll_to_auth, "field 'll_to_auth'", LinearLayout.class);
    viewLlToAuth = view;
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
    MyUserInfoActivity target = this.target;
    // A second call finds target null and throws, so each binding can be unbound only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the rest of the work, so the check above trips on any later call even if this
    // one fails partway.
    this.target = null;

    // Nulls all 17 activity fields set in the constructor, so the activity no longer points at
    // views of a torn-down layout.
    target.statusbar = null;
    target.iv_avatar = null;
    target.tv_realName = null;
    target.tv_idcard = null;
    target.et_name = null;
    target.et_realName = null;
    target.et_idcard = null;
    target.et_phone = null;
    target.tv_school = null;
    target.tv_city = null;
    target.tv_sex = null;
    target.tv_time = null;
    target.tv_teach_age = null;
    target.tv_teach_envir = null;
    target.tv_subject = null;
    target.tv_profiles = null;
    target.ll_to_auth = null;

    // Removing each listener drops the anonymous class that holds target, so the views no longer
    // keep the activity reachable. Each View field is then nulled as well.
    viewFlRight.setOnClickListener(null);
    viewFlRight = null;
    viewIvAvatar.setOnClickListener(null);
    viewIvAvatar = null;
    viewTvRealName.setOnClickListener(null);
    viewTvRealName = null;
    viewTvIdcard.setOnClickListener(null);
    viewTvIdcard = null;
    viewTvSchool.setOnClickListener(null);
    viewTvSchool = null;
    viewTvSex.setOnClickListener(null);
    viewTvSex = null;
    viewTvTime.setOnClickListener(null);
    viewTvTime = null;
    viewTvTeachEnvir.setOnClickListener(null);
    viewTvTeachEnvir = null;
    viewTvSubject.setOnClickListener(null);
    viewTvSubject = null;
    viewTvProfiles.setOnClickListener(null);
    viewTvProfiles = null;
    viewTvTrainGround.setOnClickListener(null);
    viewTvTrainGround = null;
    viewLlToAuth.setOnClickListener(null);
    viewLlToAuth = null;
  }
}
