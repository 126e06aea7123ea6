/*
 * Binds the contact import screen. The title back image, title text, right-side confirm text,
 * expandable contact list, letter navigation bar and letter overlay text are cast into the
 * target's fields. Three views, title_right_tv, title_back and title_right, get debouncing
 * listeners that forward the clicked view to target.onClick, which switches on its id. unbind
 * nulls all six fields after the parent binder.
 */
package com.velrarex.jkjl_ter.activity.mystu;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.velrarex.jkjl_ter.R;
import com.velrarex.jkjl_ter.base.JKActivity$$ViewBinder;

public class ContractFromPhoneActivity$$ViewBinder<T extends ContractFromPhoneActivity> extends JKActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    // titleBackImag is bound only as a field here; its clicks are not routed to onClick, so back
    // handling relies on the title_back container.
    view = finder.findRequiredView(source, R.id.title_back_imag, "field 'titleBackImag'");
    target.titleBackImag = finder.castView(view, R.id.title_back_imag, "field 'titleBackImag'");
    view = finder.findRequiredView(source, R.id.title_middle_tv, "field 'titleMiddleTv'");
    target.titleMiddleTv = finder.castView(view, R.id.title_middle_tv, "field 'titleMiddleTv'");
    view = finder.findRequiredView(source, R.id.title_right_tv, "field 'titleRightTv' and method 'onClick'");
    target.titleRightTv = finder.castView(view, R.id.title_right_tv, "field 'titleRightTv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.listView_contacts, "field 'expandListView'");
    target.expandListView = finder.castView(view, R.id.listView_contacts, "field 'expandListView'");
    view = finder.findRequiredView(source, R.id.wordsNavigation, "field 'wordsNavigation'");
    target.wordsNavigation = finder.castView(view, R.id.wordsNavigation, "field 'wordsNavigation'");
    // The field name txt_words differs from the id text_words. The description string only labels
    // binding errors, and the id decides which view is found.
    view = finder.findRequiredView(source, R.id.text_words, "field 'txt_words'");
    target.txt_words = finder.castView(view, R.id.text_words, "field 'txt_words'");
    view = finder.findRequiredView(source, R.id.title_back, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.title_right, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.titleBackImag = null;
    target.titleMiddleTv = null;
    target.titleRightTv = null;
    target.expandListView = null;
    target.wordsNavigation = null;
    target.txt_words = null;
  }
}
