/*
 * Lets a RecyclerView grow to its content's full height by overriding the height spec it is
 * measured with.
 */
package com.velrarex.jkjl_ter.myview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

public class LXRecyclerView extends RecyclerView {
    public LXRecyclerView(Context context) {
        super(context);
    }

    public LXRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LXRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // MAX_VALUE >> 2 is the largest size a MeasureSpec holds, so AT_MOST here drops the
        // parent's height limit.
        int measureSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, measureSpec);
    }
}
