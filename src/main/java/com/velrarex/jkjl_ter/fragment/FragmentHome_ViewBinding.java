/*
 * Connects FragmentHome to its inflated layout: thirteen fields receive their views, and
 * twenty-four views get a listener that forwards taps to the fragment's single onClick. Four views
 * (tv_login, tv_login1, iv_coach_old, iv_coach_new) are both fields and click targets. The other
 * twenty clickable views are held only through this object's private fields. The constructor does
 * all lookups in one pass and throws on the first missing or mistyped view; unbind, allowed once,
 * nulls the fragment's fields and removes every listener.
 */
package com.velrarex.jkjl_ter.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.velrarex.jkjl_ter.R;
import com.velrarex.jkjl_ter.myview.LXRecyclerView;
import com.velrarex.jkjl_ter.myview.XScrollView;

public class FragmentHome_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind; a null here marks the bindings as cleared.
   */
  private FragmentHome target;

  /**
   * One field per clickable view, held only so unbind can remove its listener; none of them is
   * read for anything else.
   */
  private View tvLoginView;

  private View tvLogin1View;

  private View ivAwardsView;

  private View ivCoachOldView;

  private View ivRoadTestView;

  private View ivCoachNewView;

  private View ivActivityView;

  private View llExamArrangeView;

  private View llCallingCardView;

  private View llMockExamView;

  private View llHoursManageView;

  private View llExamScoreView;

  private View llManageView;

  private View llStudentView;

  private View llMyStudentView;

  private View llClueView;

  private View ivInquiryView;

  private View ivPosterView;

  private View llHourQueryView;

  private View llAppoinCourseView;

  private View llAppoinCarView;

  private View llSourceView;

  private View llSparrServiceView;

  private View llSparrClueView;

  /**
   * source is the fragment's root view. Lookups run in the order below, so the first absent id or
   * wrong type stops binding with an exception and leaves earlier fields set.
   */
  public FragmentHome_ViewBinding(final FragmentHome target, View source) {
    this.target = target;

    View view;
    // refreshLayout is bound first, so a missing id there fails before any other field is set.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // statusbar is a plain View, so no cast is needed.
    target.statusbar = Utils.findRequiredView(source, R.id.statusbar, "field 'statusbar'");
    target.ll_title1 = Utils.findRequiredViewAsType(source, R.id.ll_title1, "field 'll_title1'", LinearLayout.class);
    target.tv_title1 = Utils.findRequiredViewAsType(source, R.id.tv_title1, "field 'tv_title1'", TextView.class);
    // A view that is both a field and a click target is found once, cast for the field, then kept
    // here for unbind.
    view = Utils.findRequiredView(source, R.id.tv_login1, "field 'tv_login1' and method 'onClick'");
    target.tv_login1 = Utils.castView(view, R.id.tv_login1, "field 'tv_login1'", TextView.class);
    tvLogin1View = view;
    // The debouncing listener collapses rapid repeat taps into one call; every view passes itself,
    // so onClick can tell which one was tapped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // scrollView and recyclerView must be declared in the layout as XScrollView and
    // LXRecyclerView, or castView throws.
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", XScrollView.class);
    target.iv_home_train = Utils.findRequiredViewAsType(source, R.id.iv_home_train, "field 'iv_home_train'", ImageView.class);
    // iv_coach_old and iv_coach_new are both kept as fields and made clickable, each through its
    // own listener.
    view = Utils.findRequiredView(source, R.id.iv_coach_old, "field 'iv_coach_old' and method 'onClick'");
    target.iv_coach_old = Utils.castView(view, R.id.iv_coach_old, "field 'iv_coach_old'", ImageView.class);
    ivCoachOldView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_coach_new, "field 'iv_coach_new' and method 'onClick'");
    target.iv_coach_new = Utils.castView(view, R.id.iv_coach_new, "field 'iv_coach_new'", ImageView.class);
    ivCoachNewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tv_login and tv_login1 both reach the same onClick, each with its own view.
    view = Utils.findRequiredView(source, R.id.tv_login, "field 'tv_login' and method 'onClick'");
    target.tv_login = Utils.castView(view, R.id.tv_login, "field 'tv_login'", TextView.class);
    tvLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tv_student_num and tv_clue_num are display fields only; taps on them are not forwarded.
    target.tv_student_num = Utils.findRequiredViewAsType(source, R.id.tv_student_num, "field 'tv_student_num'", TextView.class);
    target.tv_clue_num = Utils.findRequiredViewAsType(source, R.id.tv_clue_num, "field 'tv_clue_num'", TextView.class);
    // recyclerView gets no listener from this class.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", LXRecyclerView.class);
    // From here on every view is click-only: it has no field on FragmentHome, so the private field
    // below is its only reference.
    view = Utils.findRequiredView(source, R.id.iv_awards, "method 'onClick'");
    ivAwardsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_road_test, "method 'onClick'");
    ivRoadTestView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_activity, "method 'onClick'");
    ivActivityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_exam_arrange, "method 'onClick'");
    llExamArrangeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_calling_card, "method 'onClick'");
    llCallingCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_mock_exam, "method 'onClick'");
    llMockExamView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_hours_manage, "method 'onClick'");
    llHoursManageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_exam_score, "method 'onClick'");
    llExamScoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_manage, "method 'onClick'");
    llManageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_student, "method 'onClick'");
    llStudentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // ll_student and ll_my_student are separate click targets, told apart in onClick by the view
    // passed.
    view = Utils.findRequiredView(source, R.id.ll_my_student, "method 'onClick'");
    llMyStudentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_clue, "method 'onClick'");
    llClueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_inquiry, "method 'onClick'");
    ivInquiryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_poster, "method 'onClick'");
    ivPosterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_hour_query, "method 'onClick'");
    llHourQueryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Each of these lookups must succeed even if the fragment later hides the view, so a layout
    // that drops any of these ids fails at bind time.
    view = Utils.findRequiredView(source, R.id.ll_appoin_course, "method 'onClick'");
    llAppoinCourseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_appoin_car, "method 'onClick'");
    llAppoinCarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_source, "method 'onClick'");
    llSourceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_sparr_service, "method 'onClick'");
    llSparrServiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // ll_sparr_clue is the last lookup; once it succeeds, every field and listener is in place.
    view = Utils.findRequiredView(source, R.id.ll_sparr_clue, "method 'onClick'");
    llSparrClueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // target is read and cleared first, so a repeat unbind throws before touching any view field
    // already set to null.
    FragmentHome target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All thirteen fragment fields are nulled, so the fragment holds no views after unbind.
    target.refreshLayout = null;
    target.statusbar = null;
    target.ll_title1 = null;
    target.tv_title1 = null;
    target.tv_login1 = null;
    target.scrollView = null;
    target.iv_home_train = null;
    target.iv_coach_old = null;
    target.iv_coach_new = null;
    target.tv_login = null;
    target.tv_student_num = null;
    target.tv_clue_num = null;
    target.recyclerView = null;

    // Each listener is removed before its view field is dropped; this also covers the four views
    // that are fragment fields.
    tvLoginView.setOnClickListener(null);
    tvLoginView = null;
    tvLogin1View.setOnClickListener(null);
    tvLogin1View = null;
    ivAwardsView.setOnClickListener(null);
    ivAwardsView = null;
    ivCoachOldView.setOnClickListener(null);
    ivCoachOldView = null;
    ivRoadTestView.setOnClickListener(null);
    ivRoadTestView = null;
    ivCoachNewView.setOnClickListener(null);
    ivCoachNewView = null;
    ivActivityView.setOnClickListener(null);
    ivActivityView = null;
    llExamArrangeView.setOnClickListener(null);
    llExamArrangeView = null;
    llCallingCardView.setOnClickListener(null);
    llCallingCardView = null;
    llMockExamView.setOnClickListener(null);
    llMockExamView = null;
    llHoursManageView.setOnClickListener(null);
    llHoursManageView = null;
    llExamScoreView.setOnClickListener(null);
    llExamScoreView = null;
    llManageView.setOnClickListener(null);
    llManageView = null;
    llStudentView.setOnClickListener(null);
    llStudentView = null;
    llMyStudentView.setOnClickListener(null);
    llMyStudentView = null;
    llClueView.setOnClickListener(null);
    llClueView = null;
    ivInquiryView.setOnClickListener(null);
    ivInquiryView = null;
    ivPosterView.setOnClickListener(null);
    ivPosterView = null;
    llHourQueryView.setOnClickListener(null);
    llHourQueryView = null;
    llAppoinCourseView.setOnClickListener(null);
    llAppoinCourseView = null;
    llAppoinCarView.setOnClickListener(null);
    llAppoinCarView = null;
    llSourceView.setOnClickListener(null);
    llSourceView = null;
    llSparrServiceView.setOnClickListener(null);
    llSparrServiceView = null;
    // After this last pair, the object holds no views and no fragment.
    llSparrClueView.setOnClickListener(null);
    llSparrClueView = null;
  }
}
