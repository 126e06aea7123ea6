// Stand-in for androidx LinearLayoutManager (Google's repository only, not to be had here): only the members this app calls.
package androidx.recyclerview.widget;

import android.content.Context;
import android.view.ViewGroup;

/**
 * Lays the RecyclerView's items out one after another, top to bottom (VERTICAL) or left to right
 * (HORIZONTAL).
 */
public class LinearLayoutManager extends RecyclerView.LayoutManager {

    public static final int HORIZONTAL = RecyclerView.HORIZONTAL;
    public static final int VERTICAL = RecyclerView.VERTICAL;

    int mOrientation;
    boolean mReverseLayout;

    public LinearLayoutManager(Context context) {
        this(context, VERTICAL, false);
    }

    public LinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        setOrientation(orientation);
        mReverseLayout = reverseLayout;
    }

    public void setOrientation(int orientation) {
        if (orientation != HORIZONTAL && orientation != VERTICAL) {
            throw new IllegalArgumentException("invalid orientation:" + orientation);
        }
        if (orientation != mOrientation) {
            mOrientation = orientation;
            requestLayout();
        }
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public boolean canScrollHorizontally() {
        return mOrientation == HORIZONTAL;
    }

    @Override
    public boolean canScrollVertically() {
        return mOrientation == VERTICAL;
    }

    @Override
    int getLayoutOrientation() {
        return mOrientation;
    }

    public void scrollToPositionWithOffset(int position, int offset) {
        // An unattached manager drops the request, and the offset is applied by scrolling at once.
        // The library stores both as a pending scroll that the next layout applies.
        if (mRecyclerView == null) {
            return;
        }
        mRecyclerView.scrollToPosition(position);
        if (offset != 0) {
            if (mOrientation == VERTICAL) {
                mRecyclerView.scrollBy(0, -offset);
            } else {
                mRecyclerView.scrollBy(-offset, 0);
            }
        }
    }

}
