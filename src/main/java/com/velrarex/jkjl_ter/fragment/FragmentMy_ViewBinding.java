/*
 * Connects FragmentMy to its inflated layout. The constructor looks up 14 views that it stores in
 * the fragment's fields and 20 views that get a click listener. Four of them are both: iv_ranking,
 * tv_login, iv_avatar and iv_renzheng. Every listener forwards to the single target.onClick, which
 * must tell the views apart by id. unbind nulls the 14 fields and removes the 20 listeners, and it
 * can run only once.
 */
package com.velrarex.jkjl_ter.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velrarex.jkjl_ter.R;
import com.velrarex.jkjl_ter.myview.CircleImageView;
import com.velrarex.jkjl_ter.myview.MyScrollView;

public class FragmentMy_ViewBinding implements Unbinder {
  /**
   * This is the fragment being bound. unbind sets it to null, and that null is how a second unbind
   * is detected.
   */
  private FragmentMy target;

  /**
   * There is one field per clickable view, and each is kept only so unbind can detach its
   * listener; this class reads them nowhere else.
   */
  private View flRightView;

  private View ivRenzhengView;

  private View tvLoginView;

  private View llExamScheduleView;

  private View ivRankingView;

  private View ivAvatarView;

  private View ivJkjlView;

  private View llSetAvatarView;

  private View llMyTraingdView;

  private View llTeachingVideoView;

  private View llQqView;

  private View llWeixinView;

  private View llWeixinCircleView;

  private View llQzoneView;

  private View llRecomStudentsView;

  private View llMySignupView;

  private View llMyRecommendView;

  private View llMyLiveView;

  private View llClassTypeView;

  private View llMassTextingView;

  /**
   * target is final so the anonymous listeners below can capture it; each listener therefore keeps
   * a reference to the fragment until unbind removes it.
   */
  public FragmentMy_ViewBinding(final FragmentMy target, View source) {
    this.target = target;

    View view;
    // This is a field-only lookup. findRequiredViewAsType finds the view and checks its class in
    // one step, and it fails with the quoted description if the id is missing or the type differs.
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", MyScrollView.class);
    target.statusbar = Utils.findRequiredView(source, R.id.statusbar, "field 'statusbar'");
    // A view that is both a field and a click target is found only once. castView checks its type
    // for the field, and the same object is stored for unbind and given the listener.
    view = Utils.findRequiredView(source, R.id.iv_ranking, "field 'iv_ranking' and method 'onClick'");
    target.iv_ranking = Utils.castView(view, R.id.iv_ranking, "field 'iv_ranking'", ImageView.class);
    ivRankingView = view;
    // Debouncing drops a second tap that comes before the first has been handled, so a double tap
    // does not run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // title_bar, iv_header, ll_user_data, tv_theme, iv_right, tv_user_name, tv_jiaoling and
    // tv_jiaxiao are fields only. They get no listener, and unbind only nulls them.
    target.title_bar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'title_bar'", LinearLayout.class);
    target.iv_header = Utils.findRequiredViewAsType(source, R.id.iv_header, "field 'iv_header'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_login, "field 'tv_login' and method 'onClick'");
    target.tv_login = Utils.castView(view, R.id.tv_login, "field 'tv_login'", TextView.class);
    tvLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ll_user_data = Utils.findRequiredViewAsType(source, R.id.ll_user_data, "field 'll_user_data'", LinearLayout.class);
    target.tv_theme = Utils.findRequiredViewAsType(source, R.id.tv_theme, "field 'tv_theme'", TextView.class);
    target.iv_right = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'iv_right'", ImageView.class);
    target.tv_user_name = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tv_user_name'", TextView.class);
    target.tv_jiaoling = Utils.findRequiredViewAsType(source, R.id.tv_jiaoling, "field 'tv_jiaoling'", TextView.class);
    target.tv_jiaxiao = Utils.findRequiredViewAsType(source, R.id.tv_jiaxiao, "field 'tv_jiaxiao'", TextView.class);
    // iv_avatar is cast to CircleImageView, so a layout that puts a view of another class at this
    // id fails here, at bind time, rather than on first use.
    view = Utils.findRequiredView(source, R.id.iv_avatar, "field 'iv_avatar' and method 'onClick'");
    target.iv_avatar = Utils.castView(view, R.id.iv_avatar, "field 'iv_avatar'", CircleImageView.class);
    ivAvatarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_renzheng, "field 'iv_renzheng' and method 'onClick'");
    target.iv_renzheng = Utils.castView(view, R.id.iv_renzheng, "field 'iv_renzheng'", ImageView.class);
    ivRenzhengView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // From fl_right on, the views are click-only: the fragment has no field for them, and the
    // description names only the method.
    view = Utils.findRequiredView(source, R.id.fl_right, "method 'onClick'");
    flRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_exam_schedule, "method 'onClick'");
    llExamScheduleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_jkjl, "method 'onClick'");
    ivJkjlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_set_avatar, "method 'onClick'");
    llSetAvatarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_my_traingd, "method 'onClick'");
    llMyTraingdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_teaching_video, "method 'onClick'");
    llTeachingVideoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // ll_qq, ll_weixin, ll_weixin_circle and ll_qzone are wired like the rest, so anything that
    // tells them apart happens inside target.onClick.
    view = Utils.findRequiredView(source, R.id.ll_qq, "method 'onClick'");
    llQqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_weixin, "method 'onClick'");
    llWeixinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_weixin_circle, "method 'onClick'");
    llWeixinCircleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_qzone, "method 'onClick'");
    llQzoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_recom_students, "method 'onClick'");
    llRecomStudentsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_my_signup, "method 'onClick'");
    llMySignupView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_my_recommend, "method 'onClick'");
    llMyRecommendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_my_live, "method 'onClick'");
    llMyLiveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_class_type, "method 'onClick'");
    llClassTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This is the last of the 20 listeners. A new clickable view needs a lookup here, a field
    // above and a matching detach in unbind.
    view = Utils.findRequiredView(source, R.id.ll_mass_texting, "method 'onClick'");
    llMassTextingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FragmentMy target = this.target;
    // A second unbind throws here rather than failing on the view fields below, which are already
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this block the 14 fields are null, so fragment code that runs later must not use them.
    target.scrollView = null;
    target.statusbar = null;
    target.iv_ranking = null;
    target.title_bar = null;
    target.iv_header = null;
    target.tv_login = null;
    target.ll_user_data = null;
    target.tv_theme = null;
    target.iv_right = null;
    target.tv_user_name = null;
    target.tv_jiaoling = null;
    target.tv_jiaxiao = null;
    target.iv_avatar = null;
    target.iv_renzheng = null;

    // The detach order differs from the binding order, but each view is handled on its own, so the
    // order does not matter. Removing a listener breaks the link from the view back to the
    // fragment.
    flRightView.setOnClickListener(null);
    flRightView = null;
    ivRenzhengView.setOnClickListener(null);
    ivRenzhengView = null;
    tvLoginView.setOnClickListener(null);
    tvLoginView = null;
    llExamScheduleView.setOnClickListener(null);
    llExamScheduleView = null;
    ivRankingView.setOnClickListener(null);
    ivRankingView = null;
    ivAvatarView.setOnClickListener(null);
    ivAvatarView = null;
    ivJkjlView.setOnClickListener(null);
    ivJkjlView = null;
    llSetAvatarView.setOnClickListener(null);
    llSetAvatarView = null;
    llMyTraingdView.setOnClickListener(null);
    llMyTraingdView = null;
    llTeachingVideoView.setOnClickListener(null);
    llTeachingVideoView = null;
    llQqView.setOnClickListener(null);
    llQqView = null;
    llWeixinView.setOnClickListener(null);
    llWeixinView = null;
    llWeixinCircleView.setOnClickListener(null);
    llWeixinCircleView = null;
    llQzoneView.setOnClickListener(null);
    llQzoneView = null;
    llRecomStudentsView.setOnClickListener(null);
    llRecomStudentsView = null;
    llMySignupView.setOnClickListener(null);
    llMySignupView = null;
    llMyRecommendView.setOnClickListener(null);
    llMyRecommendView = null;
    llMyLiveView.setOnClickListener(null);
    llMyLiveView = null;
    llClassTypeView.setOnClickListener(null);
    llClassTypeView = null;
    llMassTextingView.setOnClickListener(null);
    llMassTextingView = null;
  }
}
