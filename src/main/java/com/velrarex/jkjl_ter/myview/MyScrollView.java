/*
 * Passes every scroll change of this ScrollView to one optional listener after the ScrollView's
 * own handling. l and t are the new horizontal and vertical scroll offsets, and oldl and oldt are
 * the previous ones.
 */
package com.velrarex.jkjl_ter.myview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * 可监听滚动距离的ScrollView
 */
public class MyScrollView extends ScrollView {

    /**
     * Only one listener is held. Each setListener call replaces it, and null stops the reports.
     */
    private MyScrollChangedListener listener;

    public MyScrollView(Context context) {
        super(context);
    }

    public MyScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setListener(MyScrollChangedListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        // The superclass handles the change before the listener hears of it.
        super.onScrollChanged(l, t, oldl, oldt);
        if (listener != null) {
            listener.onScrollChanged(l, t, oldl, oldt);
        }
    }

    public interface MyScrollChangedListener {
        void onScrollChanged(int l, int t, int oldl, int oldt);
    }
}
