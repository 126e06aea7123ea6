// Stand-in for androidx RecyclerView (Google's repository only, not to be had here): only the members this app calls.
package androidx.recyclerview.widget;

import android.content.Context;
import android.database.Observable;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Holds one ViewHolder for every adapter item (no recycling), lays the item views out in a line or
 * a grid as the LayoutManager says, and rebinds when the adapter notifies. Scrolling moves the
 * content with View.scrollTo.
 */
public class RecyclerView extends ViewGroup {

    public static final int HORIZONTAL = 0;
    public static final int VERTICAL = 1;

    public static final int NO_POSITION = -1;
    public static final int INVALID_TYPE = -1;

    public static final int SCROLL_STATE_IDLE = 0;
    public static final int SCROLL_STATE_DRAGGING = 1;
    public static final int SCROLL_STATE_SETTLING = 2;

    private Adapter mAdapter;
    private LayoutManager mLayout;
    private final RecyclerViewDataObserver mObserver = new RecyclerViewDataObserver();
    // The holders in adapter order; their item views are the children, in the same order.
    private final List<ViewHolder> mHolders = new ArrayList<>();
    private final List<ItemDecoration> mItemDecorations = new ArrayList<>();
    private final List<OnScrollListener> mScrollListeners = new ArrayList<>();
    private final State mState = new State();
    private final Rect mTempRect = new Rect();
    private boolean mHasFixedSize;
    private boolean mBinding;
    private boolean mRebuildPosted;
    private int mPendingScrollPosition = NO_POSITION;
    private int mContentWidth;
    private int mContentHeight;
    private int mScrollState = SCROLL_STATE_IDLE;

    private final Runnable mRebuildRunnable = new Runnable() {
        @Override
        public void run() {
            mRebuildPosted = false;
            rebuildAll();
        }
    };

    public RecyclerView(Context context) {
        this(context, null);
    }

    public RecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setWillNotDraw(getOverScrollMode() == View.OVER_SCROLL_NEVER);
    }

    public void setAdapter(Adapter adapter) {
        if (mAdapter != null) {
            mAdapter.unregisterAdapterDataObserver(mObserver);
        }
        removeAllHolders();
        mAdapter = adapter;
        if (adapter != null) {
            adapter.registerAdapterDataObserver(mObserver);
        }
        rebuildAll();
    }

    public Adapter getAdapter() {
        return mAdapter;
    }

    public void setLayoutManager(LayoutManager layout) {
        if (layout == mLayout) {
            return;
        }
        if (mLayout != null) {
            mLayout.mRecyclerView = null;
        }
        mLayout = layout;
        if (layout != null) {
            if (layout.mRecyclerView != null) {
                throw new IllegalArgumentException("LayoutManager " + layout
                        + " is already attached to a RecyclerView: " + layout.mRecyclerView);
            }
            layout.mRecyclerView = this;
        }
        requestLayout();
    }

    public LayoutManager getLayoutManager() {
        return mLayout;
    }

    /**
     * The flag is stored but never read here, so it changes nothing; in androidx it lets
     * item-content changes be handled without a new layout pass of the RecyclerView's own size.
     */
    public void setHasFixedSize(boolean hasFixedSize) {
        mHasFixedSize = hasFixedSize;
    }

    public void addItemDecoration(ItemDecoration decor) {
        if (mItemDecorations.isEmpty()) {
            setWillNotDraw(false);
        }
        mItemDecorations.add(decor);
        requestLayout();
    }

    public void addOnScrollListener(OnScrollListener listener) {
        mScrollListeners.add(listener);
    }

    public void scrollToPosition(int position) {
        mPendingScrollPosition = position;
        if (isLaidOut() && !isLayoutRequested()) {
            applyPendingScroll();
        } else {
            requestLayout();
        }
    }

    /**
     * This stub jumps to the position at once and reports SETTLING then IDLE within this call; in
     * androidx the LayoutManager animates the scroll, and IDLE is reported only when the animation
     * ends.
     */
    public void smoothScrollToPosition(int position) {
        setScrollState(SCROLL_STATE_SETTLING);
        scrollToPosition(position);
        setScrollState(SCROLL_STATE_IDLE);
    }

    /**
     * Here every position in range has a holder, because each item is bound; in androidx only
     * holders for laid-out items are found, so an off-screen or not yet laid-out position gives
     * null.
     */
    public ViewHolder findViewHolderForAdapterPosition(int position) {
        if (position < 0 || position >= mHolders.size()) {
            return null;
        }
        return mHolders.get(position);
    }

    // ---- binding ----

    private void removeAllHolders() {
        for (ViewHolder holder : mHolders) {
            removeView(holder.itemView);
            recycle(holder);
        }
        mHolders.clear();
    }

    private void recycle(ViewHolder holder) {
        holder.mOwnerRecyclerView = null;
        holder.mPosition = NO_POSITION;
    }

    /** Binds every item again, reusing the holders of the same view type. */
    void rebuildAll() {
        // A notify during a bind is deferred to a posted rebuild here; androidx throws an
        // IllegalStateException when the adapter notifies while the RecyclerView is computing a
        // layout or scrolling.
        if (mBinding) {
            // A notify from inside a bind: rebuild once the current pass is over.
            if (!mRebuildPosted) {
                mRebuildPosted = true;
                post(mRebuildRunnable);
            }
            return;
        }
        Map<Integer, ArrayDeque<ViewHolder>> pool = new HashMap<>();
        for (ViewHolder holder : mHolders) {
            ArrayDeque<ViewHolder> list = pool.get(holder.mItemViewType);
            if (list == null) {
                list = new ArrayDeque<>();
                pool.put(holder.mItemViewType, list);
            }
            list.add(holder);
        }
        mHolders.clear();
        int count = mAdapter != null ? mAdapter.getItemCount() : 0;
        mBinding = true;
        try {
            for (int position = 0; position < count; position++) {
                int type = mAdapter.getItemViewType(position);
                ArrayDeque<ViewHolder> list = pool.get(type);
                ViewHolder holder = list != null ? list.poll() : null;
                if (holder == null) {
                    holder = mAdapter.createViewHolder(this, type);
                }
                mHolders.add(holder);
                bind(holder, position, null);
            }
        } finally {
            mBinding = false;
        }
        for (ArrayDeque<ViewHolder> list : pool.values()) {
            for (ViewHolder holder : list) {
                removeView(holder.itemView);
                recycle(holder);
            }
        }
        syncChildren();
    }

    @SuppressWarnings("unchecked")
    private void bind(ViewHolder holder, int position, Object payload) {
        holder.mOwnerRecyclerView = this;
        boolean wasBinding = mBinding;
        mBinding = true;
        try {
            List<Object> payloads = payload == null
                    ? Collections.emptyList() : Collections.singletonList(payload);
            mAdapter.bindViewHolder(holder, position, payloads);
        } finally {
            mBinding = wasBinding;
        }
    }

    /** Makes the children the holders' item views, in holder order. */
    private void syncChildren() {
        for (int i = 0; i < mHolders.size(); i++) {
            View view = mHolders.get(i).itemView;
            if (getChildAt(i) != view) {
                if (view.getParent() == this) {
                    removeView(view);
                } else if (view.getParent() != null) {
                    throw new IllegalStateException("ViewHolder views must not be attached when"
                            + " created. Ensure that you are not passing 'true' to the attachToRoot"
                            + " parameter of LayoutInflater.inflate(..., boolean attachToRoot)");
                }
                ViewGroup.LayoutParams lp = view.getLayoutParams();
                if (lp == null) {
                    lp = generateDefaultLayoutParams();
                }
                addView(view, i, lp);
            }
        }
        while (getChildCount() > mHolders.size()) {
            removeViewAt(getChildCount() - 1);
        }
        renumber();
        requestLayout();
        invalidate();
    }

    private void renumber() {
        for (int i = 0; i < mHolders.size(); i++) {
            mHolders.get(i).mPosition = i;
        }
    }

    private boolean countMatches() {
        return mAdapter != null && mAdapter.getItemCount() == mHolders.size();
    }

    /**
     * Each notification binds, adds or removes holders at once, inside the notify call; in
     * androidx the updates are queued and applied, with onBindViewHolder calls, only at the next
     * layout pass.
     */
    private class RecyclerViewDataObserver extends AdapterDataObserver {
        @Override
        public void onChanged() {
            rebuildAll();
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
            if (mBinding || !countMatches()) {
                rebuildAll();
                return;
            }
            for (int i = positionStart; i < positionStart + itemCount && i < mHolders.size(); i++) {
                ViewHolder holder = mHolders.get(i);
                if (holder.mItemViewType != mAdapter.getItemViewType(i)) {
                    rebuildAll();
                    return;
                }
                bind(holder, i, payload);
            }
            requestLayout();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            if (mBinding || mAdapter == null
                    || mAdapter.getItemCount() != mHolders.size() + itemCount
                    || positionStart < 0 || positionStart > mHolders.size()) {
                rebuildAll();
                return;
            }
            List<ViewHolder> added = new ArrayList<>();
            for (int i = 0; i < itemCount; i++) {
                ViewHolder holder = mAdapter.createViewHolder(RecyclerView.this,
                        mAdapter.getItemViewType(positionStart + i));
                mHolders.add(positionStart + i, holder);
                added.add(holder);
            }
            renumber();
            for (ViewHolder holder : added) {
                bind(holder, holder.mPosition, null);
            }
            syncChildren();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            if (mBinding || mAdapter == null
                    || mAdapter.getItemCount() != mHolders.size() - itemCount
                    || positionStart < 0 || positionStart + itemCount > mHolders.size()) {
                rebuildAll();
                return;
            }
            for (int i = 0; i < itemCount; i++) {
                ViewHolder holder = mHolders.remove(positionStart);
                removeView(holder.itemView);
                recycle(holder);
            }
            syncChildren();
        }

        @Override
        public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
            if (mBinding || !countMatches() || itemCount != 1
                    || fromPosition < 0 || fromPosition >= mHolders.size()
                    || toPosition < 0 || toPosition >= mHolders.size()) {
                rebuildAll();
                return;
            }
            mHolders.add(toPosition, mHolders.remove(fromPosition));
            syncChildren();
        }
    }

    // ---- layout ----

    private int orientation() {
        return mLayout != null ? mLayout.getLayoutOrientation() : VERTICAL;
    }

    private int spanCount() {
        return mLayout != null ? Math.max(1, mLayout.getLayoutSpanCount()) : 1;
    }

    private void itemOffsets(View child, Rect out) {
        out.set(0, 0, 0, 0);
        for (ItemDecoration decor : mItemDecorations) {
            Rect r = mTempRect;
            r.set(0, 0, 0, 0);
            decor.getItemOffsets(r, child, this, mState);
            out.left += r.left;
            out.top += r.top;
            out.right += r.right;
            out.bottom += r.bottom;
        }
    }

    /** Like LayoutManager.getChildMeasureSpec: the scrolling axis is not bounded by the parent. */
    private static int childSpec(int parentSize, int parentMode, int padding, int childDimension,
                                 boolean canScroll) {
        int size = Math.max(0, parentSize - padding);
        int resultSize = 0;
        int resultMode = MeasureSpec.UNSPECIFIED;
        if (canScroll) {
            if (childDimension >= 0) {
                resultSize = childDimension;
                resultMode = MeasureSpec.EXACTLY;
            } else if (childDimension == LayoutParams.MATCH_PARENT
                    && parentMode != MeasureSpec.UNSPECIFIED) {
                resultSize = size;
                resultMode = parentMode;
            }
        } else {
            if (childDimension >= 0) {
                resultSize = childDimension;
                resultMode = MeasureSpec.EXACTLY;
            } else if (childDimension == LayoutParams.MATCH_PARENT) {
                resultSize = size;
                resultMode = parentMode;
            } else if (childDimension == LayoutParams.WRAP_CONTENT) {
                resultSize = size;
                resultMode = parentMode == MeasureSpec.AT_MOST || parentMode == MeasureSpec.EXACTLY
                        ? MeasureSpec.AT_MOST : MeasureSpec.UNSPECIFIED;
            }
        }
        return MeasureSpec.makeMeasureSpec(resultSize, resultMode);
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        mState.mItemCount = mAdapter != null ? mAdapter.getItemCount() : 0;
        boolean vertical = orientation() == VERTICAL;
        int span = spanCount();
        int padW = getPaddingLeft() + getPaddingRight();
        int padH = getPaddingTop() + getPaddingBottom();
        int widthMode = MeasureSpec.getMode(widthSpec);
        int heightMode = MeasureSpec.getMode(heightSpec);
        // The cross axis is split into span cells; each child gets a cell.
        int crossSize = vertical ? MeasureSpec.getSize(widthSpec) - padW
                : MeasureSpec.getSize(heightSpec) - padH;
        int crossMode = vertical ? widthMode : heightMode;
        int cellSize = span > 1 ? Math.max(0, crossSize) / span : Math.max(0, crossSize);
        int cellMode = span > 1 && crossMode != MeasureSpec.UNSPECIFIED ? MeasureSpec.EXACTLY : crossMode;
        int mainSize = vertical ? MeasureSpec.getSize(heightSpec) - padH
                : MeasureSpec.getSize(widthSpec) - padW;
        int mainMode = vertical ? heightMode : widthMode;

        int main = 0;
        int crossMax = 0;
        int lineMain = 0;
        int lineCross = 0;
        int column = 0;
        Rect insets = new Rect();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == View.GONE) {
                continue;
            }
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            itemOffsets(child, insets);
            int hUsed = lp.leftMargin + lp.rightMargin + insets.left + insets.right;
            int vUsed = lp.topMargin + lp.bottomMargin + insets.top + insets.bottom;
            int childWidthSpec;
            int childHeightSpec;
            if (vertical) {
                childWidthSpec = childSpec(cellSize, cellMode, hUsed, lp.width, false);
                childHeightSpec = childSpec(mainSize, mainMode, vUsed, lp.height, true);
            } else {
                childWidthSpec = childSpec(mainSize, mainMode, hUsed, lp.width, true);
                childHeightSpec = childSpec(cellSize, cellMode, vUsed, lp.height, false);
            }
            child.measure(childWidthSpec, childHeightSpec);
            int childMain = vertical ? child.getMeasuredHeight() + vUsed : child.getMeasuredWidth() + hUsed;
            int childCross = vertical ? child.getMeasuredWidth() + hUsed : child.getMeasuredHeight() + vUsed;
            lineMain = Math.max(lineMain, childMain);
            lineCross += span > 1 ? Math.max(cellSize, childCross) : childCross;
            column++;
            if (column == span) {
                main += lineMain;
                crossMax = Math.max(crossMax, lineCross);
                lineMain = 0;
                lineCross = 0;
                column = 0;
            }
        }
        if (column > 0) {
            main += lineMain;
            crossMax = Math.max(crossMax, lineCross);
        }
        mContentWidth = vertical ? crossMax : main;
        mContentHeight = vertical ? main : crossMax;
        setMeasuredDimension(resolveSize(mContentWidth + padW, widthSpec),
                resolveSize(mContentHeight + padH, heightSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        boolean vertical = orientation() == VERTICAL;
        int span = spanCount();
        int crossSize = vertical ? getWidth() - getPaddingLeft() - getPaddingRight()
                : getHeight() - getPaddingTop() - getPaddingBottom();
        int cellSize = span > 1 ? crossSize / span : crossSize;
        int main = vertical ? getPaddingTop() : getPaddingLeft();
        int lineMain = 0;
        int column = 0;
        Rect insets = new Rect();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == View.GONE) {
                continue;
            }
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            itemOffsets(child, insets);
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            int left;
            int top;
            if (vertical) {
                left = getPaddingLeft() + column * cellSize + lp.leftMargin + insets.left;
                top = main + lp.topMargin + insets.top;
                lineMain = Math.max(lineMain, h + lp.topMargin + lp.bottomMargin + insets.top + insets.bottom);
            } else {
                left = main + lp.leftMargin + insets.left;
                top = getPaddingTop() + column * cellSize + lp.topMargin + insets.top;
                lineMain = Math.max(lineMain, w + lp.leftMargin + lp.rightMargin + insets.left + insets.right);
            }
            child.layout(left, top, left + w, top + h);
            column++;
            if (column == span) {
                main += lineMain;
                lineMain = 0;
                column = 0;
            }
        }
        clampScroll();
        applyPendingScroll();
    }

    private int maxScrollX() {
        return Math.max(0, mContentWidth - (getWidth() - getPaddingLeft() - getPaddingRight()));
    }

    private int maxScrollY() {
        return Math.max(0, mContentHeight - (getHeight() - getPaddingTop() - getPaddingBottom()));
    }

    private void clampScroll() {
        int x = Math.min(getScrollX(), maxScrollX());
        int y = Math.min(getScrollY(), maxScrollY());
        if (x != getScrollX() || y != getScrollY()) {
            super.scrollTo(Math.max(0, x), Math.max(0, y));
        }
    }

    private void applyPendingScroll() {
        int position = mPendingScrollPosition;
        if (position == NO_POSITION) {
            return;
        }
        mPendingScrollPosition = NO_POSITION;
        if (position < 0 || position >= mHolders.size()) {
            return;
        }
        View view = mHolders.get(position).itemView;
        if (orientation() == VERTICAL) {
            int y = view.getTop() - ((MarginLayoutParams) view.getLayoutParams()).topMargin - getPaddingTop();
            super.scrollTo(getScrollX(), Math.max(0, Math.min(y, maxScrollY())));
        } else {
            int x = view.getLeft() - ((MarginLayoutParams) view.getLayoutParams()).leftMargin - getPaddingLeft();
            super.scrollTo(Math.max(0, Math.min(x, maxScrollX())), getScrollY());
        }
    }

    /**
     * This clamped scrollBy moves the view's scroll offset, so getScrollX and getScrollY change;
     * androidx scrolls by offsetting the children through the LayoutManager and keeps those values
     * at zero.
     */
    @Override
    public void scrollBy(int x, int y) {
        boolean vertical = orientation() == VERTICAL;
        int nx = vertical ? getScrollX() : Math.max(0, Math.min(getScrollX() + x, maxScrollX()));
        int ny = vertical ? Math.max(0, Math.min(getScrollY() + y, maxScrollY())) : getScrollY();
        super.scrollTo(nx, ny);
    }

    /**
     * Scroll listeners are called from View.onScrollChanged here, so any scrollTo, including the
     * clamp after layout, reaches them; androidx calls onScrolled from its own scrolling and
     * layout code.
     */
    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        int dx = l - oldl;
        int dy = t - oldt;
        for (int i = mScrollListeners.size() - 1; i >= 0; i--) {
            mScrollListeners.get(i).onScrolled(this, dx, dy);
        }
    }

    private void setScrollState(int state) {
        if (state == mScrollState) {
            return;
        }
        mScrollState = state;
        for (int i = mScrollListeners.size() - 1; i >= 0; i--) {
            mScrollListeners.get(i).onScrollStateChanged(this, state);
        }
    }

    @Override
    protected int computeVerticalScrollRange() {
        return orientation() == VERTICAL ? mContentHeight : super.computeVerticalScrollRange();
    }

    @Override
    protected int computeVerticalScrollExtent() {
        return orientation() == VERTICAL ? getHeight() - getPaddingTop() - getPaddingBottom()
                : super.computeVerticalScrollExtent();
    }

    @Override
    protected int computeHorizontalScrollRange() {
        return orientation() == HORIZONTAL ? mContentWidth : super.computeHorizontalScrollRange();
    }

    @Override
    protected int computeHorizontalScrollExtent() {
        return orientation() == HORIZONTAL ? getWidth() - getPaddingLeft() - getPaddingRight()
                : super.computeHorizontalScrollExtent();
    }

    @Override
    public void onDraw(Canvas c) {
        super.onDraw(c);
        for (ItemDecoration decor : mItemDecorations) {
            decor.onDraw(c, this, mState);
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        for (ItemDecoration decor : mItemDecorations) {
            decor.onDrawOver(canvas, this, mState);
        }
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return mLayout != null ? mLayout.generateDefaultLayoutParams()
                : new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new LayoutParams(getContext(), attrs);
    }

    @Override
    protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        if (p instanceof MarginLayoutParams) {
            return new LayoutParams((MarginLayoutParams) p);
        }
        return new LayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof LayoutParams;
    }

    // ---- nested types ----

    public static class LayoutParams extends MarginLayoutParams {
        public LayoutParams(Context c, AttributeSet attrs) {
            super(c, attrs);
        }

        public LayoutParams(int width, int height) {
            super(width, height);
        }

        public LayoutParams(MarginLayoutParams source) {
            super(source);
        }

        public LayoutParams(ViewGroup.LayoutParams source) {
            super(source);
        }
    }

    public abstract static class ViewHolder {
        public final View itemView;
        int mPosition = NO_POSITION;
        int mItemViewType = INVALID_TYPE;
        RecyclerView mOwnerRecyclerView;

        public ViewHolder(View itemView) {
            if (itemView == null) {
                throw new IllegalArgumentException("itemView may not be null");
            }
            this.itemView = itemView;
        }

        /**
         * Only detachment gives NO_POSITION here; androidx also gives NO_POSITION while adapter
         * updates are waiting for the next layout.
         */
        public final int getAdapterPosition() {
            return mOwnerRecyclerView == null ? NO_POSITION : mPosition;
        }

        public final int getLayoutPosition() {
            return mPosition;
        }

        @Override
        public String toString() {
            return getClass().getSimpleName() + "{" + Integer.toHexString(hashCode())
                    + " position=" + mPosition + " type=" + mItemViewType + "}";
        }
    }

    public abstract static class Adapter<VH extends ViewHolder> {
        private final AdapterDataObservable mObservable = new AdapterDataObservable();

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public void onBindViewHolder(VH holder, int position, List<Object> payloads) {
            onBindViewHolder(holder, position);
        }

        public final VH createViewHolder(ViewGroup parent, int viewType) {
            VH holder = onCreateViewHolder(parent, viewType);
            if (holder.itemView.getParent() != null) {
                throw new IllegalStateException("ViewHolder views must not be attached when"
                        + " created. Ensure that you are not passing 'true' to the attachToRoot"
                        + " parameter of LayoutInflater.inflate(..., boolean attachToRoot)");
            }
            holder.mItemViewType = viewType;
            return holder;
        }

        final void bindViewHolder(VH holder, int position, List<Object> payloads) {
            holder.mPosition = position;
            onBindViewHolder(holder, position, payloads);
        }

        public int getItemViewType(int position) {
            return 0;
        }

        public abstract int getItemCount();

        public void registerAdapterDataObserver(AdapterDataObserver observer) {
            mObservable.registerObserver(observer);
        }

        public void unregisterAdapterDataObserver(AdapterDataObserver observer) {
            mObservable.unregisterObserver(observer);
        }

        public final void notifyDataSetChanged() {
            mObservable.notifyChanged();
        }

        public final void notifyItemChanged(int position) {
            mObservable.notifyItemRangeChanged(position, 1, null);
        }

        public final void notifyItemChanged(int position, Object payload) {
            mObservable.notifyItemRangeChanged(position, 1, payload);
        }

        public final void notifyItemRangeChanged(int positionStart, int itemCount) {
            mObservable.notifyItemRangeChanged(positionStart, itemCount, null);
        }

        public final void notifyItemRangeChanged(int positionStart, int itemCount, Object payload) {
            mObservable.notifyItemRangeChanged(positionStart, itemCount, payload);
        }

        public final void notifyItemInserted(int position) {
            mObservable.notifyItemRangeInserted(position, 1);
        }

        public final void notifyItemMoved(int fromPosition, int toPosition) {
            mObservable.notifyItemMoved(fromPosition, toPosition);
        }

        public final void notifyItemRangeInserted(int positionStart, int itemCount) {
            mObservable.notifyItemRangeInserted(positionStart, itemCount);
        }

        public final void notifyItemRemoved(int position) {
            mObservable.notifyItemRangeRemoved(position, 1);
        }

        public final void notifyItemRangeRemoved(int positionStart, int itemCount) {
            mObservable.notifyItemRangeRemoved(positionStart, itemCount);
        }
    }

    static class AdapterDataObservable extends Observable<AdapterDataObserver> {
        void notifyChanged() {
            for (int i = mObservers.size() - 1; i >= 0; i--) {
                mObservers.get(i).onChanged();
            }
        }

        void notifyItemRangeChanged(int positionStart, int itemCount, Object payload) {
            for (int i = mObservers.size() - 1; i >= 0; i--) {
                mObservers.get(i).onItemRangeChanged(positionStart, itemCount, payload);
            }
        }

        void notifyItemRangeInserted(int positionStart, int itemCount) {
            for (int i = mObservers.size() - 1; i >= 0; i--) {
                mObservers.get(i).onItemRangeInserted(positionStart, itemCount);
            }
        }

        void notifyItemRangeRemoved(int positionStart, int itemCount) {
            for (int i = mObservers.size() - 1; i >= 0; i--) {
                mObservers.get(i).onItemRangeRemoved(positionStart, itemCount);
            }
        }

        void notifyItemMoved(int fromPosition, int toPosition) {
            for (int i = mObservers.size() - 1; i >= 0; i--) {
                mObservers.get(i).onItemRangeMoved(fromPosition, toPosition, 1);
            }
        }
    }

    public abstract static class AdapterDataObserver {
        public void onChanged() {
        }

        public void onItemRangeChanged(int positionStart, int itemCount) {
        }

        public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
            onItemRangeChanged(positionStart, itemCount);
        }

        public void onItemRangeInserted(int positionStart, int itemCount) {
        }

        public void onItemRangeRemoved(int positionStart, int itemCount) {
        }

        public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
        }
    }

    /**
     * Says how the items are laid out: LinearLayoutManager gives the orientation, GridLayoutManager
     * also the number of cells across.
     */
    public abstract static class LayoutManager {
        RecyclerView mRecyclerView;

        public abstract LayoutParams generateDefaultLayoutParams();

        public boolean canScrollHorizontally() {
            return false;
        }

        public boolean canScrollVertically() {
            return false;
        }

        public void requestLayout() {
            if (mRecyclerView != null) {
                mRecyclerView.requestLayout();
            }
        }

        int getLayoutOrientation() {
            return canScrollHorizontally() && !canScrollVertically() ? HORIZONTAL : VERTICAL;
        }

        int getLayoutSpanCount() {
            return 1;
        }
    }

    public static class State {
        int mItemCount;

        public int getItemCount() {
            return mItemCount;
        }
    }

    public abstract static class ItemDecoration {
        public void onDraw(Canvas c, RecyclerView parent, State state) {
        }

        public void onDrawOver(Canvas c, RecyclerView parent, State state) {
        }

        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, State state) {
            outRect.set(0, 0, 0, 0);
        }
    }

    public abstract static class OnScrollListener {
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        }

        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        }
    }
}
