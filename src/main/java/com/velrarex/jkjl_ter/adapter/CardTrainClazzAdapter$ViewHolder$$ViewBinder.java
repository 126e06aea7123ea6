/*
 * Fills the five TextView fields of CardTrainClazzAdapter.ViewHolder from a view tree and clears
 * them again. bind looks each view up by id with findRequiredView, whose description string names
 * the field in the error it raises when the id is absent. It then casts the view with castView.
 * unbind sets every field back to null so the holder no longer holds those views.
 */
package com.velrarex.jkjl_ter.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.velrarex.jkjl_ter.R;

 public class CardTrainClazzAdapter$ViewHolder$$ViewBinder<T extends com.velrarex.jkjl_ter.adapter.CardTrainClazzAdapter.ViewHolder>
		 implements ButterKnife.ViewBinder<T> {
	@Override
	public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		View view;
		// The same view variable is reused for each lookup, and each lookup is immediately
		// followed by the cast that stores it into the target field.
		view = (View) finder.findRequiredView(source, R.id.tv_position, "field 'tvPosition'");
		target.tvPosition = (TextView) finder.castView(view, R.id.tv_position, "field 'tvPosition'");
		view = (View) finder.findRequiredView(source, R.id.tv_clazzType, "field 'tvClazzType'");
		target.tvClazzType = (TextView) finder.castView(view, R.id.tv_clazzType, "field 'tvClazzType'");
		view = (View) finder.findRequiredView(source, R.id.tv_carType, "field 'tvCarType'");
		target.tvCarType = (TextView) finder.castView(view, R.id.tv_carType, "field 'tvCarType'");
		view = (View) finder.findRequiredView(source, R.id.tv_money, "field 'tvMoney'");
		target.tvMoney = (TextView) finder.castView(view, R.id.tv_money, "field 'tvMoney'");
		view = (View) finder.findRequiredView(source, R.id.tv_modify, "field 'tvModify'");
		target.tvModify = (TextView) finder.castView(view, R.id.tv_modify, "field 'tvModify'");
	}

	@Override
	public void unbind(T target) {
		// Clearing the fields drops the holder's references to the row's views; after this the
		// holder must be bound again before use.
		target.tvPosition = null;
		target.tvClazzType = null;
		target.tvCarType = null;
		target.tvMoney = null;
		target.tvModify = null;
	}
}
