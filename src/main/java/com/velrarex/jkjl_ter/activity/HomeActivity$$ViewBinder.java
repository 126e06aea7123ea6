/*
 * Generated ButterKnife binder for HomeActivity. It runs the base binder, then looks up the two
 * title text views, the radio group and the five tab layouts by id and casts each into the
 * matching field. It attaches click listeners that forward the five tabs to tabClick and the right
 * title text to onTitleRightTVClick. unbind undoes this by nulling every field it set.
 */
package com.velrarex.jkjl_ter.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.velrarex.jkjl_ter.R;
import com.velrarex.jkjl_ter.base.JKActivity$$ViewBinder;

public class HomeActivity$$ViewBinder<T extends HomeActivity> extends JKActivity$$ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        super.bind(finder, target, source);

        View view;
        // This is an optional lookup with no description, so a layout without this view leaves
        // title_middle_tv null rather than failing. That is why HomeActivity null-checks the
        // field.
        view = finder.findOptionalView(source, R.id.title_middle_tv, null);
        target.title_middle_tv = finder.castView(view, R.id.title_middle_tv, "field 'title_middle_tv'");
        // Unlike the middle title, this lookup is required because a click method is bound to it,
        // so binding fails if the layout lacks the view.
        view = finder.findRequiredView(source, R.id.title_right_tv, "method 'onTitleRightTVClick'");
        target.title_right_tv = finder.castView(view, R.id.title_right_tv, "field 'title_right_tv'");
        // DebouncingOnClickListener ignores clicks that arrive in quick succession, so a fast
        // double tap reaches the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onTitleRightTVClick(v);
            }
        });
        // The radio group is bound only as a field and gets no listener.
        view = finder.findRequiredView(source, R.id.home_rg, "field 'home_rg'");
        target.home_rg = finder.castView(view, R.id.home_rg, "field 'home_rg'");
        // All five tab layouts share tabClick, which tells them apart by view id.
        view = finder.findRequiredView(source, R.id.home_assistant, "field 'home_assistant' and method 'tabClick'");
        target.home_assistant = finder.castView(view, R.id.home_assistant, "field 'home_assistant'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.tabClick(v);
            }
        });
        view = finder.findRequiredView(source, R.id.home_dynamic, "field 'home_dynamic' and method 'tabClick'");
        target.home_dynamic = finder.castView(view, R.id.home_dynamic, "field 'home_dynamic'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.tabClick(v);
            }
        });
        view = finder.findRequiredView(source, R.id.home_mystu, "field 'home_mystu' and method 'tabClick'");
        target.home_mystu = finder.castView(view, R.id.home_mystu, "field 'home_mystu'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.tabClick(v);
            }
        });
        view = finder.findRequiredView(source, R.id.home_percenter, "field 'home_percenter' and method 'tabClick'");
        target.home_percenter = finder.castView(view, R.id.home_percenter, "field 'home_percenter'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.tabClick(v);
            }
        });
        view = finder.findRequiredView(source, R.id.home_recruit, "field 'home_recruit' and method 'tabClick'");
        target.home_recruit = finder.castView(view, R.id.home_recruit, "field 'home_recruit'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.tabClick(v);
            }
        });
    }

    @Override
    public void unbind(T target) {
        super.unbind(target);

        // Nulling the fields after unbinding stops the activity from holding references to the
        // views once they are gone.
        target.title_middle_tv = null;
        target.title_right_tv = null;
        target.home_rg = null;
        target.home_assistant = null;
        target.home_dynamic = null;
        target.home_mystu = null;
        target.home_percenter = null;
        target.home_recruit = null;
    }
}
