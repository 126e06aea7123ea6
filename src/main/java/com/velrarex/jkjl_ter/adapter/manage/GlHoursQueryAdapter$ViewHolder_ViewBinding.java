/*
 * Looks up the eight views of a GlHoursQueryAdapter.ViewHolder in one row view and stores them in
 * the holder. unbind clears them and drops the holder; a second unbind throws because that
 * reference is already gone.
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

public class GlHoursQueryAdapter$ViewHolder_ViewBinding implements Unbinder {
	private GlHoursQueryAdapter.ViewHolder target;

	@UiThread
	public GlHoursQueryAdapter$ViewHolder_ViewBinding(GlHoursQueryAdapter.ViewHolder target, View source) {
		this.target = target;

		// Each lookup throws if the id is missing from the row layout or the view found has the
		// wrong class.
		target.layout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", LinearLayout.class);
		target.iv_sex = Utils.findRequiredViewAsType(source, R.id.iv_sex, "field 'iv_sex'", ImageView.class);
		target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
		target.tv_subject = Utils.findRequiredViewAsType(source, R.id.tv_subject, "field 'tv_subject'", TextView.class);
		target.tv_idcard = Utils.findRequiredViewAsType(source, R.id.tv_idcard, "field 'tv_idcard'", TextView.class);
		target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
		target.iv_details = Utils.findRequiredViewAsType(source, R.id.iv_details, "field 'iv_details'", ImageView.class);
		// divider is fetched without a type check, so any kind of View under that id is accepted.
		target.divider = Utils.findRequiredView(source, R.id.divider, "field 'divider'");
	}

	@Override
	@CallSuper
	public void unbind() {
		GlHoursQueryAdapter.ViewHolder target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		// Nulling the fields releases the row's views from the holder.
		target.layout = null;
		target.iv_sex = null;
		target.tv_name = null;
		target.tv_subject = null;
		target.tv_idcard = null;
		target.tv_date = null;
		target.iv_details = null;
		target.divider = null;
	}
}
