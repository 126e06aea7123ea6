/*
 * Connects a GlHoursExamineAdapter.ViewHolder to the views inside one inflated row. The
 * constructor looks up each required view by id in source, casts it to the expected widget type
 * and stores it in the holder's field. unbind later clears those fields and drops the holder
 * reference.
 */
package com.velrarex.jkjl_ter.adapter.manage;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velrarex.jkjl_ter.R;

public class GlHoursExamineAdapter$ViewHolder_ViewBinding implements Unbinder {
	private GlHoursExamineAdapter.ViewHolder target;

	@UiThread
	public GlHoursExamineAdapter$ViewHolder_ViewBinding(GlHoursExamineAdapter.ViewHolder target, View source) {
		this.target = target;

		// findRequiredViewAsType throws, naming the field, if the id is missing from the row
		// layout or the view has another class, so the row layout must keep every id used here.
		target.layout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", LinearLayout.class);
		target.tv_subject = Utils.findRequiredViewAsType(source, R.id.tv_subject, "field 'tv_subject'", TextView.class);
		target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
		target.tv_rechecktimeStr = Utils.findRequiredViewAsType(source, R.id.tv_rechecktimeStr, "field 'tv_rechecktimeStr'", TextView.class);
		target.tv_validmileage = Utils.findRequiredViewAsType(source, R.id.tv_validmileage, "field 'tv_validmileage'", TextView.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		GlHoursExamineAdapter.ViewHolder target = this.target;
		// unbind may run only once; a second call finds target already null and throws.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.layout = null;
		target.tv_subject = null;
		target.tv_time = null;
		target.tv_rechecktimeStr = null;
		target.tv_validmileage = null;
	}
}
