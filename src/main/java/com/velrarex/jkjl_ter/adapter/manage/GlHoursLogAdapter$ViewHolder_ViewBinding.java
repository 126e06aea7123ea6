/*
 * Fills the fields of a GlHoursLogAdapter.ViewHolder from one row view. The constructor finds each
 * of fourteen views by id, checks its widget class and stores it in the holder. unbind nulls those
 * same fields and forgets the holder.
 */
package com.velrarex.jkjl_ter.adapter.manage;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velrarex.jkjl_ter.R;
import com.velrarex.jkjl_ter.myview.LXRecyclerView;

public class GlHoursLogAdapter$ViewHolder_ViewBinding implements Unbinder {
	private GlHoursLogAdapter.ViewHolder target;

	@UiThread
	public GlHoursLogAdapter$ViewHolder_ViewBinding(GlHoursLogAdapter.ViewHolder target, View source) {
		this.target = target;

		// Each lookup throws if its id is absent from the row layout or the view found has a
		// different class, so every id listed here must stay in that layout.
		target.layout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", LinearLayout.class);
		target.tv_subject = Utils.findRequiredViewAsType(source, R.id.tv_subject, "field 'tv_subject'", TextView.class);
		target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
		target.tv_qualifiedtimeStr = Utils.findRequiredViewAsType(source, R.id.tv_qualifiedtimeStr, "field 'tv_qualifiedtimeStr'", TextView.class);
		target.iv_arrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'iv_arrow'", ImageView.class);
		target.ll_details = Utils.findRequiredViewAsType(source, R.id.ll_details, "field 'll_details'", LinearLayout.class);
		target.tv_coaname = Utils.findRequiredViewAsType(source, R.id.tv_coaname, "field 'tv_coaname'", TextView.class);
		target.tv_starttimeStr = Utils.findRequiredViewAsType(source, R.id.tv_starttimeStr, "field 'tv_starttimeStr'", TextView.class);
		target.tv_endtimeStr = Utils.findRequiredViewAsType(source, R.id.tv_endtimeStr, "field 'tv_endtimeStr'", TextView.class);
		target.tv_durationStr = Utils.findRequiredViewAsType(source, R.id.tv_durationStr, "field 'tv_durationStr'", TextView.class);
		target.tv_validtimeStr = Utils.findRequiredViewAsType(source, R.id.tv_validtimeStr, "field 'tv_validtimeStr'", TextView.class);
		target.tv_validmileage = Utils.findRequiredViewAsType(source, R.id.tv_validmileage, "field 'tv_validmileage'", TextView.class);
		target.tv_subjcodeStr = Utils.findRequiredViewAsType(source, R.id.tv_subjcodeStr, "field 'tv_subjcodeStr'", TextView.class);
		// The view under rc_image must be an LXRecyclerView or a subclass of it for the type check
		// to pass.
		target.rc_image = Utils.findRequiredViewAsType(source, R.id.rc_image, "field 'rc_image'", LXRecyclerView.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		GlHoursLogAdapter.ViewHolder target = this.target;
		// A second unbind throws because the first call already set target to null.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		// Clearing every field releases the holder's references to the row's views.
		target.layout = null;
		target.tv_subject = null;
		target.tv_time = null;
		target.tv_qualifiedtimeStr = null;
		target.iv_arrow = null;
		target.ll_details = null;
		target.tv_coaname = null;
		target.tv_starttimeStr = null;
		target.tv_endtimeStr = null;
		target.tv_durationStr = null;
		target.tv_validtimeStr = null;
		target.tv_validmileage = null;
		target.tv_subjcodeStr = null;
		target.rc_image = null;
	}
}
