/*
 * Connects GlExamineDetailsActivity's view fields to the views in a given root. The constructor
 * looks up each id and assigns the matching field. unbind clears those fields and its own target,
 * so a second unbind fails. The one-argument constructor searches the whole activity window.
 */
package com.velrarex.jkjl_ter.activity.manage;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velrarex.jkjl_ter.R;
import com.velrarex.jkjl_ter.myview.XScrollView;

public class GlExamineDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Non-null only between construction and the first unbind; unbind uses it as its "already
     * cleared" flag.
     */
    private GlExamineDetailsActivity target;

    public GlExamineDetailsActivity_ViewBinding(GlExamineDetailsActivity target) {
        // Uses the window's decor view as the search root, so the activity's content view must
        // already be set or the required lookups fail.
        this(target, target.getWindow()
                        .getDecorView());
    }

    public GlExamineDetailsActivity_ViewBinding(GlExamineDetailsActivity target, View source) {
        this.target = target;

        // A required lookup throws when the id is missing from source; the quoted text names the
        // field in that error.
        target.statusbar = Utils.findRequiredView(source, R.id.statusbar, "field 'statusbar'");
        // Also casts to the given class, so a layout view of another type makes binding fail here
        // rather than later.
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", XScrollView.class);
        target.tv_empty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tv_empty'", TextView.class);
        target.tv_stuName = Utils.findRequiredViewAsType(source, R.id.tv_stuName, "field 'tv_stuName'", TextView.class);
        target.tv_subjectDesc = Utils.findRequiredViewAsType(source, R.id.tv_subjectDesc, "field 'tv_subjectDesc'", TextView.class);
        target.tv_rectypeDesc = Utils.findRequiredViewAsType(source, R.id.tv_rectypeDesc, "field 'tv_rectypeDesc'", TextView.class);
        target.tv_standardtime = Utils.findRequiredViewAsType(source, R.id.tv_standardtime, "field 'tv_standardtime'", TextView.class);
        target.tv_qualifiedtime = Utils.findRequiredViewAsType(source, R.id.tv_qualifiedtime, "field 'tv_qualifiedtime'", TextView.class);
        target.tv_unqualifiedhours = Utils.findRequiredViewAsType(source, R.id.tv_unqualifiedhours, "field 'tv_unqualifiedhours'", TextView.class);
        target.tv_needfultime = Utils.findRequiredViewAsType(source, R.id.tv_needfultime, "field 'tv_needfultime'", TextView.class);
        target.ll_qualifiedmileage = Utils.findRequiredViewAsType(source, R.id.ll_qualifiedmileage, "field 'll_qualifiedmileage'", LinearLayout.class);
        target.tv_qualifiedmileage = Utils.findRequiredViewAsType(source, R.id.tv_qualifiedmileage, "field 'tv_qualifiedmileage'", TextView.class);
        target.tv_checkDesc = Utils.findRequiredViewAsType(source, R.id.tv_checkDesc, "field 'tv_checkDesc'", TextView.class);
    }

    @Override
    public void unbind() {
        GlExamineDetailsActivity target = this.target;
        // Calling unbind twice throws instead of silently clearing an already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling each field drops the activity's references to its views; code that reads them
        // after unbind gets null.
        target.statusbar = null;
        target.scrollView = null;
        target.tv_empty = null;
        target.tv_stuName = null;
        target.tv_subjectDesc = null;
        target.tv_rectypeDesc = null;
        target.tv_standardtime = null;
        target.tv_qualifiedtime = null;
        target.tv_unqualifiedhours = null;
        target.tv_needfultime = null;
        target.ll_qualifiedmileage = null;
        target.tv_qualifiedmileage = null;
        target.tv_checkDesc = null;
    }
}
