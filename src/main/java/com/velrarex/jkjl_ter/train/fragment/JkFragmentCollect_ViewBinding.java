/*
 * Binds JkFragmentCollect's view fields from an inflated layout and routes clicks on btn_empty and
 * iv_delete_all to its onClick. The constructor looks up each required view, failing if one is
 * missing or of the wrong type. It keeps the two clickable views so unbind can detach their
 * listeners. unbind may be called only once: it nulls the target's fields and the listeners, and a
 * second call throws IllegalStateException.
 */
package com.velrarex.jkjl_ter.train.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velrarex.jkjl_ter.R;
import com.velrarex.jkjl_ter.myview.LXRecyclerView;

public class JkFragmentCollect_ViewBinding implements Unbinder {
    private JkFragmentCollect target;

    private View view7f08009c;
    private View view7f0801ab;

    public JkFragmentCollect_ViewBinding(final JkFragmentCollect target, View source) {
        this.target = target;

        View view;
        target.tv_size = Utils.findRequiredViewAsType(source, R.id.tv_size, "field 'tv_size'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", LXRecyclerView.class);
        target.emptyView = Utils.findRequiredViewAsType(source, R.id.emptyView, "field 'emptyView'", LinearLayout.class);
        target.tv_empty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tv_empty'", TextView.class);
        // btn_empty is both a field and a click source, so it is looked up once, cast into the
        // field and also given the listener.
        view = Utils.findRequiredView(source, R.id.btn_empty, "field 'btn_empty' and method 'onClick'");
        target.btn_empty = Utils.castView(view, R.id.btn_empty, "field 'btn_empty'", TextView.class);
        view7f08009c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // iv_delete_all has no field on the target; only its click is wired.
        view = Utils.findRequiredView(source, R.id.iv_delete_all, "method 'onClick'");
        view7f0801ab = view;
        // DebouncingOnClickListener drops rapid repeat clicks before doClick forwards one to the
        // fragment.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        JkFragmentCollect target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_size = null;
        target.recyclerView = null;
        target.emptyView = null;
        target.tv_empty = null;
        target.btn_empty = null;

        view7f08009c.setOnClickListener(null);
        view7f08009c = null;
        view7f0801ab.setOnClickListener(null);
        view7f0801ab = null;
    }
}
