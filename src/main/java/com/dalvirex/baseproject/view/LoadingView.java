/*
 * Abstract frame that always holds one full-size child. The constructor shows the loading view and
 * calls load, and a subclass later calls showSuccess or showEmpty to swap it out.
 */
package com.dalvirex.baseproject.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

/**
 * 带加载页的布局: 先显示加载页并 load(), 之后可切到内容页或空页
 */
public abstract class LoadingView extends FrameLayout {

    public LoadingView(Context context) {
        super(context);
        // load runs inside the superclass constructor, before any subclass field initializers have
        // run.
        show(createLoadingView());
        load();
    }

    protected void show(View view) {
        removeAllViews();
        // Clearing the children first keeps exactly one state view on screen.
        addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void showSuccess() {
        // Inflated with attachToRoot false so that show can add it with match-parent params after
        // removing the old view.
        show(LayoutInflater.from(getContext()).inflate(createSuccessView(), this, false));
    }

    public void showEmpty() {
        show(createEmptyView());
    }

    protected abstract int createSuccessView();

    protected abstract View createLoadingView();

    protected abstract View createEmptyView();

    protected abstract void load();
}
