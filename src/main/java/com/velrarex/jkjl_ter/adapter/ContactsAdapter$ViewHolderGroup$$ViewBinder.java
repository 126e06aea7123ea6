/*
 * Binds the single group-title TextView of ContactsAdapter.ViewHolderGroup by id and clears it on
 * unbind.
 */
package com.velrarex.jkjl_ter.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.velrarex.jkjl_ter.R;

 public class ContactsAdapter$ViewHolderGroup$$ViewBinder<T extends com.velrarex.jkjl_ter.adapter.ContactsAdapter.ViewHolderGroup>
		 implements ButterKnife.ViewBinder<T> {
	@Override
	public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		View view;
		// findRequiredView reports the named field if tv_group_name is not in the inflated group
		// layout.
		view = (View) finder.findRequiredView(source, R.id.tv_group_name, "field 'tvGroupName'");
		target.tvGroupName = (TextView) finder.castView(view, R.id.tv_group_name, "field 'tvGroupName'");
	}

	@Override
	public void unbind(T target) {
		target.tvGroupName = null;
	}
}
