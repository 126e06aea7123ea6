// Stand-in for androidx ViewPager (Google's repository only, not to be had here): only the members this app calls.
package androidx.viewpager.widget;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewParent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Shows one page of its adapter at a time. The pages within the offscreen limit of the current one
 * are made too, as the real pager does, but only the current page's view is visible (the others
 * are GONE); the listeners hear of every page change.
 */
public class ViewPager extends ViewGroup {

    public static final int SCROLL_STATE_IDLE = 0;
    public static final int SCROLL_STATE_DRAGGING = 1;
    public static final int SCROLL_STATE_SETTLING = 2;

    private static final int DEFAULT_OFFSCREEN_PAGES = 1;

    static class ItemInfo {
        Object object;
        int position;
    }

    private final ArrayList<ItemInfo> mItems = new ArrayList<>();
    private PagerAdapter mAdapter;
    private int mCurItem;
    private int mOffscreenPageLimit = DEFAULT_OFFSCREEN_PAGES;
    private PagerObserver mObserver;
    private boolean mPopulating;
    private OnPageChangeListener mOnPageChangeListener;
    private List<OnPageChangeListener> mOnPageChangeListeners;
    private List<OnAdapterChangeListener> mAdapterChangeListeners;
    private final int mTouchSlop;
    private float mDownX;
    private float mDownY;
    private boolean mDragging;

    public ViewPager(Context context) {
        this(context, null);
    }

    public ViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setAdapter(PagerAdapter adapter) {
        if (mAdapter != null) {
            mAdapter.setViewPagerObserver(null);
            mAdapter.startUpdate(this);
            for (ItemInfo ii : mItems) {
                mAdapter.destroyItem(this, ii.position, ii.object);
            }
            mAdapter.finishUpdate(this);
            mItems.clear();
            // This drops every child, decor views included, whereas the real ViewPager removes
            // only its non-decor views here and keeps its decor views.
            removeAllViews();
            mCurItem = 0;
        }
        PagerAdapter oldAdapter = mAdapter;
        mAdapter = adapter;
        if (adapter != null) {
            if (mObserver == null) {
                mObserver = new PagerObserver();
            }
            adapter.setViewPagerObserver(mObserver);
            populate();
        }
        // The real ViewPager notifies its adapter-change listeners on every setAdapter call once
        // any are registered, even when the same adapter is set again; this stub skips them when
        // the adapter is unchanged.
        if (mAdapterChangeListeners != null && oldAdapter != adapter) {
            for (OnAdapterChangeListener listener : new ArrayList<>(mAdapterChangeListeners)) {
                listener.onAdapterChanged(this, oldAdapter, adapter);
            }
        }
    }

    public PagerAdapter getAdapter() {
        return mAdapter;
    }

    public void addOnAdapterChangeListener(OnAdapterChangeListener listener) {
        if (mAdapterChangeListeners == null) {
            mAdapterChangeListeners = new ArrayList<>();
        }
        mAdapterChangeListeners.add(listener);
    }

    public void removeOnAdapterChangeListener(OnAdapterChangeListener listener) {
        if (mAdapterChangeListeners != null) {
            mAdapterChangeListeners.remove(listener);
        }
    }

    public void setCurrentItem(int item) {
        // The real one-argument setCurrentItem smooth-scrolls once the pager has had its first
        // layout. Here it always jumps, so listeners never hear SETTLING or IDLE from it.
        setCurrentItem(item, false);
    }

    public void setCurrentItem(int item, boolean smoothScroll) {
        if (mAdapter == null || mAdapter.getCount() <= 0) {
            return;
        }
        if (item < 0) {
            item = 0;
        } else if (item >= mAdapter.getCount()) {
            item = mAdapter.getCount() - 1;
        }
        if (item == mCurItem && !mItems.isEmpty()) {
            return;
        }
        boolean dispatchSelected = mCurItem != item;
        if (smoothScroll) {
            dispatchOnScrollStateChanged(SCROLL_STATE_SETTLING);
        }
        mCurItem = item;
        populate();
        if (dispatchSelected) {
            dispatchOnPageSelected(item);
        }
        // Even with smoothScroll true, nothing animates here. The page switches at once and
        // onPageScrolled fires a single time with offset 0, whereas the real pager animates and
        // reports each offset along the way.
        dispatchOnPageScrolled(item, 0f, 0);
        if (smoothScroll) {
            dispatchOnScrollStateChanged(SCROLL_STATE_IDLE);
        }
    }

    public int getCurrentItem() {
        return mCurItem;
    }

    public void setOffscreenPageLimit(int limit) {
        if (limit < DEFAULT_OFFSCREEN_PAGES) {
            limit = DEFAULT_OFFSCREEN_PAGES;
        }
        if (limit != mOffscreenPageLimit) {
            mOffscreenPageLimit = limit;
            populate();
        }
    }

    @Deprecated
    public void setOnPageChangeListener(OnPageChangeListener listener) {
        mOnPageChangeListener = listener;
    }

    public void addOnPageChangeListener(OnPageChangeListener listener) {
        if (mOnPageChangeListeners == null) {
            mOnPageChangeListeners = new ArrayList<>();
        }
        mOnPageChangeListeners.add(listener);
    }

    public void removeOnPageChangeListener(OnPageChangeListener listener) {
        if (mOnPageChangeListeners != null) {
            mOnPageChangeListeners.remove(listener);
        }
    }

    private List<OnPageChangeListener> pageListeners() {
        List<OnPageChangeListener> list = new ArrayList<>();
        if (mOnPageChangeListener != null) {
            list.add(mOnPageChangeListener);
        }
        if (mOnPageChangeListeners != null) {
            list.addAll(mOnPageChangeListeners);
        }
        return list;
    }

    private void dispatchOnPageSelected(int position) {
        for (OnPageChangeListener listener : pageListeners()) {
            listener.onPageSelected(position);
        }
    }

    private void dispatchOnPageScrolled(int position, float offset, int offsetPixels) {
        for (OnPageChangeListener listener : pageListeners()) {
            listener.onPageScrolled(position, offset, offsetPixels);
        }
    }

    private void dispatchOnScrollStateChanged(int state) {
        for (OnPageChangeListener listener : pageListeners()) {
            listener.onPageScrollStateChanged(state);
        }
    }

    // ---- pages ----

    private ItemInfo infoForPosition(int position) {
        for (ItemInfo ii : mItems) {
            if (ii.position == position) {
                return ii;
            }
        }
        return null;
    }

    private ItemInfo infoForChild(View child) {
        for (ItemInfo ii : mItems) {
            if (mAdapter.isViewFromObject(child, ii.object)) {
                return ii;
            }
        }
        return null;
    }

    /** Makes the pages within the offscreen limit of the current one and drops the rest. */
    void populate() {
        // The real populate throws IllegalStateException when the adapter's count changed without
        // notifyDataSetChanged, and it waits until the pager is attached to a window. This stub
        // does neither and builds the pages right away.
        if (mAdapter == null || mPopulating) {
            return;
        }
        mPopulating = true;
        try {
            mAdapter.startUpdate(this);
            int count = mAdapter.getCount();
            int startPos = Math.max(0, mCurItem - mOffscreenPageLimit);
            int endPos = Math.min(count - 1, mCurItem + mOffscreenPageLimit);
            for (int i = mItems.size() - 1; i >= 0; i--) {
                ItemInfo ii = mItems.get(i);
                if (ii.position < startPos || ii.position > endPos) {
                    mItems.remove(i);
                    mAdapter.destroyItem(this, ii.position, ii.object);
                }
            }
            for (int pos = startPos; pos <= endPos; pos++) {
                if (infoForPosition(pos) == null) {
                    ItemInfo ii = new ItemInfo();
                    ii.position = pos;
                    ii.object = mAdapter.instantiateItem(this, pos);
                    mItems.add(ii);
                }
            }
            sortItems();
            ItemInfo current = infoForPosition(mCurItem);
            mAdapter.setPrimaryItem(this, mCurItem, current != null ? current.object : null);
            mAdapter.finishUpdate(this);
        } finally {
            mPopulating = false;
        }
        updatePageVisibility();
        requestLayout();
    }

    private void sortItems() {
        Collections.sort(mItems, new Comparator<ItemInfo>() {
            @Override
            public int compare(ItemInfo a, ItemInfo b) {
                return a.position - b.position;
            }
        });
    }

    /** The adapter said its data changed: drop or move the pages it says, then populate again. */
    void dataSetChanged() {
        int count = mAdapter.getCount();
        int newCurrItem = mCurItem;
        boolean isUpdating = false;
        for (int i = 0; i < mItems.size(); i++) {
            ItemInfo ii = mItems.get(i);
            int newPos = mAdapter.getItemPosition(ii.object);
            if (newPos == PagerAdapter.POSITION_UNCHANGED) {
                if (ii.position < count) {
                    continue;
                }
                newPos = PagerAdapter.POSITION_NONE;
            }
            if (newPos == PagerAdapter.POSITION_NONE) {
                mItems.remove(i);
                i--;
                if (!isUpdating) {
                    mAdapter.startUpdate(this);
                    isUpdating = true;
                }
                mAdapter.destroyItem(this, ii.position, ii.object);
                if (mCurItem == ii.position) {
                    newCurrItem = Math.max(0, Math.min(mCurItem, count - 1));
                }
                continue;
            }
            if (ii.position != newPos) {
                if (ii.position == mCurItem) {
                    newCurrItem = newPos;
                }
                ii.position = newPos;
            }
        }
        if (isUpdating) {
            mAdapter.finishUpdate(this);
        }
        sortItems();
        if (count > 0) {
            newCurrItem = Math.max(0, Math.min(newCurrItem, count - 1));
        }
        boolean changed = newCurrItem != mCurItem;
        mCurItem = newCurrItem;
        populate();
        if (changed) {
            dispatchOnPageSelected(newCurrItem);
        }
    }

    private void updatePageVisibility() {
        for (int i = 0; i < getChildCount(); i++) {
            updateChildVisibility(getChildAt(i));
        }
    }

    private void updateChildVisibility(View child) {
        if (mAdapter == null) {
            return;
        }
        ItemInfo ii = infoForChild(child);
        if (ii != null) {
            child.setVisibility(ii.position == mCurItem ? View.VISIBLE : View.GONE);
        }
    }

    private View currentPageView() {
        ItemInfo current = infoForPosition(mCurItem);
        if (current == null || mAdapter == null) {
            return null;
        }
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (mAdapter.isViewFromObject(child, current.object)) {
                return child;
            }
        }
        return null;
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        // A fragment page's view arrives after instantiateItem returned its fragment.
        updateChildVisibility(child);
    }

    // Pages share ids (one layout per page): look in the current page first.
    @Override
    protected <T extends View> T findViewTraversal(int id) {
        // The real ViewPager does not change view lookup, so findViewById there returns the first
        // match in child order, whichever page that child belongs to.
        if (id == getId()) {
            return super.findViewTraversal(id);
        }
        View current = currentPageView();
        if (current != null) {
            T found = current.findViewById(id);
            if (found != null) {
                return found;
            }
        }
        return super.findViewTraversal(id);
    }

    // ---- swiping: a horizontal drag of a quarter of the width turns to the next or previous page ----

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = ev.getX();
                mDownY = ev.getY();
                mDragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                startDragIfHorizontal(ev);
                break;
            default:
                break;
        }
        return mDragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (mAdapter == null || mAdapter.getCount() == 0) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = ev.getX();
                mDownY = ev.getY();
                mDragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                startDragIfHorizontal(ev);
                break;
            case MotionEvent.ACTION_UP:
                if (mDragging) {
                    mDragging = false;
                    float dx = ev.getX() - mDownX;
                    // Fling velocity is ignored and the page does not follow the finger during the
                    // drag. The real pager moves the page with the finger and, on release, picks
                    // the target from the fling or from how far the page was dragged.
                    float threshold = Math.max(mTouchSlop, getWidth() / 4f);
                    int target = mCurItem;
                    if (dx <= -threshold) {
                        target = Math.min(mCurItem + 1, mAdapter.getCount() - 1);
                    } else if (dx >= threshold) {
                        target = Math.max(mCurItem - 1, 0);
                    }
                    if (target != mCurItem) {
                        setCurrentItem(target, true);
                    } else {
                        dispatchOnScrollStateChanged(SCROLL_STATE_IDLE);
                    }
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                if (mDragging) {
                    mDragging = false;
                    dispatchOnScrollStateChanged(SCROLL_STATE_IDLE);
                }
                break;
            default:
                break;
        }
        return true;
    }

    private void startDragIfHorizontal(MotionEvent ev) {
        float dx = Math.abs(ev.getX() - mDownX);
        if (!mDragging && dx > mTouchSlop && dx > Math.abs(ev.getY() - mDownY)) {
            mDragging = true;
            ViewParent parent = getParent();
            if (parent != null) {
                parent.requestDisallowInterceptTouchEvent(true);
            }
            dispatchOnScrollStateChanged(SCROLL_STATE_DRAGGING);
        }
    }

    // ---- measure and layout: every visible page fills the pager ----

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = getDefaultSize(0, widthMeasureSpec);
        int padW = getPaddingLeft() + getPaddingRight();
        int padH = getPaddingTop() + getPaddingBottom();
        int childWidthSpec = MeasureSpec.makeMeasureSpec(Math.max(0, width - padW), MeasureSpec.EXACTLY);
        int height;
        if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY) {
            height = MeasureSpec.getSize(heightMeasureSpec);
        } else {
            // Not told a height: as tall as the current page, within the limit given.
            int childHeightSpec = getChildMeasureSpec(heightMeasureSpec, padH, LayoutParams.WRAP_CONTENT);
            int content = 0;
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                if (child.getVisibility() != View.GONE) {
                    child.measure(childWidthSpec, childHeightSpec);
                    content = Math.max(content, child.getMeasuredHeight());
                }
            }
            // The real ViewPager always measures itself with getDefaultSize on both specs and
            // never sizes itself to its pages; this wrapping happens only in this stub.
            height = resolveSize(content + padH, heightMeasureSpec);
        }
        setMeasuredDimension(width, height);
        int childHeightSpec = MeasureSpec.makeMeasureSpec(Math.max(0, height - padH), MeasureSpec.EXACTLY);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() != View.GONE) {
                child.measure(childWidthSpec, childHeightSpec);
            }
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() != View.GONE) {
                child.layout(getPaddingLeft(), getPaddingTop(),
                        getPaddingLeft() + child.getMeasuredWidth(),
                        getPaddingTop() + child.getMeasuredHeight());
            }
        }
    }

    @Override
    protected ViewGroup.LayoutParams generateDefaultLayoutParams() {
        return new ViewGroup.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    private class PagerObserver extends DataSetObserver {
        @Override
        public void onChanged() {
            dataSetChanged();
        }

        @Override
        public void onInvalidated() {
            dataSetChanged();
        }
    }

    public interface OnPageChangeListener {
        void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

        void onPageSelected(int position);

        void onPageScrollStateChanged(int state);
    }

    public static class SimpleOnPageChangeListener implements OnPageChangeListener {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageSelected(int position) {
        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }
    }

    public interface OnAdapterChangeListener {
        void onAdapterChanged(ViewPager viewPager, PagerAdapter oldAdapter, PagerAdapter newAdapter);
    }
}
