/*
 * Binds MainActivity's bmapView view to the mapView field as a Baidu MapView. Debounced clicks on
 * the here view go to hereClick. unbind runs the parent's unbind and then clears mapView.
 */
package com.velrarex.jkjl_ter.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.baidu.mapapi.map.MapView;
import com.velrarex.jkjl_ter.R;
import com.velrarex.jkjl_ter.base.JKActivity$$ViewBinder;

public class MainActivity$$ViewBinder<T extends MainActivity>
        extends JKActivity$$ViewBinder<T> {
    @Override
    public void bind(
            final ButterKnife.Finder finder,
            final T target,
            Object source) {
        super.bind(finder, target, source);

        View view;
        view = (View) finder.findRequiredView(source, R.id.bmapView, "field 'mapView'");
        // The quoted text names the field in the error raised if the view is missing.
        target.mapView = (MapView) finder.castView(view, R.id.bmapView, "field 'mapView'");
        view = (View) finder.findRequiredView(source, R.id.here, "method 'hereClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.hereClick(view);
            }
        });
    }

    @Override
    public void unbind(T target) {
        super.unbind(target);

        // Only the field reference is dropped; the here listener stays attached to its view.
        target.mapView = null;
    }
}
