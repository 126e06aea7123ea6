/*
 * Binds the two TextView fields and the ImageView field of ContactsAdapter.ViewHolderChild to
 * their views by id, and nulls them on unbind. Each lookup uses findRequiredView followed by
 * castView, whose description strings name the field in any error about a missing or wrongly typed
 * view.
 */
package com.velrarex.jkjl_ter.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.velrarex.jkjl_ter.R;

 public class ContactsAdapter$ViewHolderChild$$ViewBinder<T extends com.velrarex.jkjl_ter.adapter.ContactsAdapter.ViewHolderChild>
		 implements ButterKnife.ViewBinder<T> {
	@Override
	public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		View view;
		// The name and phone views are text views, while the selection marker is cast to
		// ImageView.
		view = (View) finder.findRequiredView(source, R.id.tv_contactName, "field 'tvContactName'");
		target.tvContactName = (TextView) finder.castView(view, R.id.tv_contactName, "field 'tvContactName'");
		view = (View) finder.findRequiredView(source, R.id.tv_contactPhone, "field 'tvContactPhone'");
		target.tvContactPhone = (TextView) finder.castView(view, R.id.tv_contactPhone, "field 'tvContactPhone'");
		view = (View) finder.findRequiredView(source, R.id.iv_selected, "field 'ivSelected'");
		target.ivSelected = (ImageView) finder.castView(view, R.id.iv_selected, "field 'ivSelected'");
	}

	@Override
	public void unbind(T target) {
		// Nulling each field releases the row's views held by a holder that is no longer in use.
		target.tvContactName = null;
		target.tvContactPhone = null;
		target.ivSelected = null;
	}
}
