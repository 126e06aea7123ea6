/*
 * Binds the single footer TextView of GlHoursQueryAdapter.FooterHolder by id when the binding is
 * built, and clears it on unbind. A missing id or a view of another class throws during
 * construction.
 */
package com.velrarex.jkjl_ter.adapter.manage;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velrarex.jkjl_ter.R;

public class GlHoursQueryAdapter$FooterHolder_ViewBinding implements Unbinder {
	private GlHoursQueryAdapter.FooterHolder target;

	@UiThread
	public GlHoursQueryAdapter$FooterHolder_ViewBinding(GlHoursQueryAdapter.FooterHolder target, View source) {
		this.target = target;

		target.tv_footer = Utils.findRequiredViewAsType(source, R.id.tv_footer, "field 'tv_footer'", TextView.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		GlHoursQueryAdapter.FooterHolder target = this.target;
		// A second unbind throws because target is already null.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.tv_footer = null;
	}
}
