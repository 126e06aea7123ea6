/*
 * Connects the views of the recruitment-card edit screen to the fields of its activity and
 * forwards their taps to the activity's click handlers. bind runs the base binder first, then
 * finds each view by id, casts it to the field's type and, for clickable views, attaches a
 * listener that calls goBack or onClick on the activity. unbind reverses the field assignments
 * after the base class has released its own. The two methods are meant to be paired: fields are
 * usable only between bind and unbind.
 */
package com.velrarex.jkjl_ter.activity.recruit;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.velrarex.jkjl_ter.R;
import com.velrarex.jkjl_ter.base.JKActivity$$ViewBinder;
import com.velrarex.jkjl_ter.view.CircleImageView;
import com.velrarex.jkjl_ter.view.MyGridView;
import com.velrarex.jkjl_ter.view.MyListView;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * Generic over the activity type so the same binder also serves subclasses of
 * RecruitCardEditActivity; the base binder handles the views declared in JKActivity.
 */
public class RecruitCardEditActivity$$ViewBinder<T extends com.velrarex.jkjl_ter.activity.recruit.RecruitCardEditActivity> extends JKActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Base fields are bound before this screen's own, so anything the base class sets up is
    // already in place when these listeners are attached.
    super.bind(finder, target, source);

    View view;
    // findRequiredView treats a missing id as an error, and the description string names the field
    // and method that needed it in that error message.
    view = finder.findRequiredView(source, R.id.title_back_imag, "field 'titleBackImag' and method 'goBack'");
    target.titleBackImag = (ImageView) finder.castView(view, R.id.title_back_imag, "field 'titleBackImag'");
    // DebouncingOnClickListener collapses rapid repeated taps into one doClick, so goBack is not
    // run several times from one burst of taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.goBack(view);
      }
    });
    view = finder.findRequiredView(source, R.id.title_middle_tv, "field 'titleMiddleTv'");
    target.titleMiddleTv = (TextView) finder.castView(view, R.id.title_middle_tv, "field 'titleMiddleTv'");
    // The avatar, school name, create-course and select-introduction views all share the
    // activity's single onClick, which tells them apart by view id.
    view = finder.findRequiredView(source, R.id.circleIv_coachAvatar, "field 'circleIvCoachAvatar' and method 'onClick'");
    target.circleIvCoachAvatar = (CircleImageView) finder.castView(view, R.id.circleIv_coachAvatar, "field 'circleIvCoachAvatar'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = finder.findRequiredView(source, R.id.et_coachName, "field 'etCoachName'");
    target.etCoachName = (EditText) finder.castView(view, R.id.et_coachName, "field 'etCoachName'");
    view = finder.findRequiredView(source, R.id.et_coachPhone, "field 'etCoachPhone'");
    target.etCoachPhone = (EditText) finder.castView(view, R.id.et_coachPhone, "field 'etCoachPhone'");
    view = finder.findRequiredView(source, R.id.et_jiaLing, "field 'etJiaLing'");
    target.etJiaLing = (EditText) finder.castView(view, R.id.et_jiaLing, "field 'etJiaLing'");
    view = finder.findRequiredView(source, R.id.tv_schoolName, "field 'tvSchoolName' and method 'onClick'");
    target.tvSchoolName = (TextView) finder.castView(view, R.id.tv_schoolName, "field 'tvSchoolName'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_select_schoolName, "field 'llSelectSchoolName'");
    target.llSelectSchoolName = (LinearLayout) finder.castView(view, R.id.ll_select_schoolName, "field 'llSelectSchoolName'");
    view = finder.findRequiredView(source, R.id.tv_crateClazz, "field 'tvCrateClazz' and method 'onClick'");
    target.tvCrateClazz = (TextView) finder.castView(view, R.id.tv_crateClazz, "field 'tvCrateClazz'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = finder.findRequiredView(source, R.id.listView_clazz, "field 'listViewClazz'");
    target.listViewClazz = (MyListView) finder.castView(view, R.id.listView_clazz, "field 'listViewClazz'");
    view = finder.findRequiredView(source, R.id.gridView_carType, "field 'gridViewCarType'");
    target.gridViewCarType = (MyGridView) finder.castView(view, R.id.gridView_carType, "field 'gridViewCarType'");
    view = finder.findRequiredView(source, R.id.gridView_imgs, "field 'gridViewImgs'");
    target.gridViewImgs = (MyGridView) finder.castView(view, R.id.gridView_imgs, "field 'gridViewImgs'");
    view = finder.findRequiredView(source, R.id.et_otherCarType, "field 'etOtherCarType'");
    target.etOtherCarType = (EditText) finder.castView(view, R.id.et_otherCarType, "field 'etOtherCarType'");
    view = finder.findRequiredView(source, R.id.flowLayout, "field 'flowLayout'");
    target.flowLayout = (TagFlowLayout) finder.castView(view, R.id.flowLayout, "field 'flowLayout'");
    view = finder.findRequiredView(source, R.id.tv_selectIntroduce, "field 'tvSelectIntroduce' and method 'onClick'");
    target.tvSelectIntroduce = (TextView) finder.castView(view, R.id.tv_selectIntroduce, "field 'tvSelectIntroduce'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = finder.findRequiredView(source, R.id.et_introduce, "field 'etIntroduce'");
    target.etIntroduce = (EditText) finder.castView(view, R.id.et_introduce, "field 'etIntroduce'");
    // title_back and tvBtn_confirm get only a listener and no field, because the activity declares
    // no field for them.
    view = finder.findRequiredView(source, R.id.title_back, "method 'goBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.goBack(view);
      }
    });
    // The confirm button routes through onClick, where its id leads to the form validation and
    // submission.
    view = finder.findRequiredView(source, R.id.tvBtn_confirm, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
  }

  /**
   * Each field set in bind is cleared here, so the activity stops holding references to views once
   * unbinding is done; the listeners stay on the views themselves.
   */
  @Override public void unbind(T target) {
    super.unbind(target);

    target.titleBackImag = null;
    target.titleMiddleTv = null;
    target.circleIvCoachAvatar = null;
    target.etCoachName = null;
    target.etCoachPhone = null;
    target.etJiaLing = null;
    target.tvSchoolName = null;
    target.llSelectSchoolName = null;
    target.tvCrateClazz = null;
    target.listViewClazz = null;
    target.gridViewCarType = null;
    target.gridViewImgs = null;
    target.etOtherCarType = null;
    target.flowLayout = null;
    target.tvSelectIntroduce = null;
    target.etIntroduce = null;
  }
}
