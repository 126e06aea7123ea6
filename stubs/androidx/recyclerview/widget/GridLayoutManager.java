// Stand-in for androidx GridLayoutManager (Google's repository only, not to be had here): only the members this app calls.
package androidx.recyclerview.widget;

import android.content.Context;

/**
 * Lays the RecyclerView's items out in lines of spanCount cells: rows for VERTICAL, columns for
 * HORIZONTAL.
 */
public class GridLayoutManager extends LinearLayoutManager {

    private int mSpanCount;

    public GridLayoutManager(Context context, int spanCount) {
        this(context, spanCount, VERTICAL, false);
    }

    public GridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
        setSpanCount(spanCount);
    }

    public void setSpanCount(int spanCount) {
        if (spanCount < 1) {
            throw new IllegalArgumentException("Span count should be at least 1. Provided " + spanCount);
        }
        mSpanCount = spanCount;
        requestLayout();
    }

    @Override
    int getLayoutSpanCount() {
        return mSpanCount;
    }
}
