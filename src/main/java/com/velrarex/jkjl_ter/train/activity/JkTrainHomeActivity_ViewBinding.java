package com.velrarex.jkjl_ter.train.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velrarex.jkjl_ter.R;

/**
 * Binds the status bar and four image fields of the home activity, and attaches click listeners to
 * eight ids, all of which forward to target.onClick. Each clicked view is also kept in a field of
 * this class, so unbind can detach its listener even when the activity has no field for it. unbind
 * nulls the activity fields, removes every listener and throws if called a second time.
 */
public class JkTrainHomeActivity_ViewBinding implements Unbinder {
    private JkTrainHomeActivity target;

    /**
     * These hold the views that received listeners, so unbind can remove those listeners. The four
     * click-only views are kept only here.
     */
    private View viewIntegrated;
    private View viewSkill;
    private View viewTraffic;
    private View viewSecurity;
    private View viewSequence;
    private View viewWrongQuizs;
    private View viewChapter;
    private View viewNodone;

    public JkTrainHomeActivity_ViewBinding(JkTrainHomeActivity target) {
        // Using the decor view as the source means the ids are looked up across the whole window.
        this(target, target.getWindow().getDecorView());
    }

    public JkTrainHomeActivity_ViewBinding(final JkTrainHomeActivity target, View source) {
        this.target = target;

        target.statusbar = Utils.findRequiredView(source, R.id.statusbar, "field 'statusbar'");

        // One local variable is reused for every lookup, and each view is copied into its own
        // field before the next lookup.
        View view;
        view = Utils.findRequiredView(source, R.id.iv_integrated, "field 'iv_integrated' and method 'onClick'");
        // castView checks that the found view is an ImageView before assigning it to the activity
        // field.
        target.iv_integrated = Utils.castView(view, R.id.iv_integrated, "field 'iv_integrated'", ImageView.class);
        viewIntegrated = view;
        // A ButterKnife debouncing listener is used, so rapid repeated taps do not each reach
        // onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // target is final so the anonymous listener can capture it. onClick then chooses
                // its action from v.getId().
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_skill, "field 'iv_skill' and method 'onClick'");
        target.iv_skill = Utils.castView(view, R.id.iv_skill, "field 'iv_skill'", ImageView.class);
        viewSkill = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_traffic, "field 'iv_traffic' and method 'onClick'");
        target.iv_traffic = Utils.castView(view, R.id.iv_traffic, "field 'iv_traffic'", ImageView.class);
        viewTraffic = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_security, "field 'iv_security' and method 'onClick'");
        target.iv_security = Utils.castView(view, R.id.iv_security, "field 'iv_security'", ImageView.class);
        viewSecurity = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The sequence, chapter, wrong-quizs and nodone views get only a click listener and no
        // activity field.
        view = Utils.findRequiredView(source, R.id.iv_sequence, "method 'onClick'");
        viewSequence = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_chapter, "method 'onClick'");
        viewChapter = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_wrong_quizs, "method 'onClick'");
        viewWrongQuizs = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_nodone, "method 'onClick'");
        viewNodone = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        JkTrainHomeActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the activity's references to its views once the bindings are
        // cleared.
        target.statusbar = null;
        target.iv_integrated = null;
        target.iv_skill = null;
        target.iv_traffic = null;
        target.iv_security = null;

        // Listeners are removed before the references are dropped, because each anonymous listener
        // holds the activity.
        viewIntegrated.setOnClickListener(null);
        viewIntegrated = null;
        viewSkill.setOnClickListener(null);
        viewSkill = null;
        viewTraffic.setOnClickListener(null);
        viewTraffic = null;
        viewSecurity.setOnClickListener(null);
        viewSecurity = null;
        viewSequence.setOnClickListener(null);
        viewSequence = null;
        viewChapter.setOnClickListener(null);
        viewChapter = null;
        viewWrongQuizs.setOnClickListener(null);
        viewWrongQuizs = null;
        viewNodone.setOnClickListener(null);
        viewNodone = null;
    }
}
