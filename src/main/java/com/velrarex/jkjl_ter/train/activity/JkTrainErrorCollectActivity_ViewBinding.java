/*
 * Connects the activity's status bar view and radio group fields to views found under a source
 * view, and clears those fields on unbind. The one-argument constructor searches the whole window
 * through the decor view. Unbinding works only once per binding.
 */
package com.velrarex.jkjl_ter.train.activity;

import android.view.View;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velrarex.jkjl_ter.R;

public class JkTrainErrorCollectActivity_ViewBinding implements Unbinder {
    private JkTrainErrorCollectActivity target;

    public JkTrainErrorCollectActivity_ViewBinding(JkTrainErrorCollectActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public JkTrainErrorCollectActivity_ViewBinding(JkTrainErrorCollectActivity target, View source) {
        this.target = target;

        // findRequiredView throws if the id is absent, and the quoted description is used in that
        // error message.
        target.statusbar=Utils.findRequiredView(source,R.id.statusbar,"field 'statusbar'");
        target.rg_group=Utils.findRequiredViewAsType(source, R.id.rg_group, "field 'rg_group'", RadioGroup.class);
    }

    @Override
    public void unbind() {
        JkTrainErrorCollectActivity target = this.target;
        // A second unbind call fails here, because target was set to null by the first one.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.statusbar=null;
        target.rg_group=null;
    }
}
