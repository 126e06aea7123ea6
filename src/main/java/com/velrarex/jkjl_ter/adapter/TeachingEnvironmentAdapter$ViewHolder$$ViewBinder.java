/*
 * Binds the ivUploadImg field of TeachingEnvironmentAdapter.ViewHolder through ButterKnife: bind
 * finds the required view by its id and casts it to ImageView, and unbind clears the field.
 */
package com.velrarex.jkjl_ter.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.velrarex.jkjl_ter.R;

public class TeachingEnvironmentAdapter$ViewHolder$$ViewBinder<T extends TeachingEnvironmentAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, R.id.iv_uploadImg, "field 'ivUploadImg'");
        target.ivUploadImg = (ImageView) finder.castView(view, R.id.iv_uploadImg, "field 'ivUploadImg'");
    }

    @Override
    public void unbind(T target) {
        target.ivUploadImg = null;
    }
}
