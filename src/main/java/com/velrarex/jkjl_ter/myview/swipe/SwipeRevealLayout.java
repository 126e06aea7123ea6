/*
 * Positions the main child horizontally by mOffset, which stays between minus the secondary
 * child's measured width (open) and 0 (closed). A horizontal drag past the touch slop is
 * intercepted and moves the main view directly through setOffset; on release it calls open or
 * close. Both of those go through moveTo, which either jumps or runs a ValueAnimator, and then
 * settled records mIsOpen and fires onOpened or onClosed only on a real change. onLayout reapplies
 * the offset, so the position survives layout passes.
 */
package com.velrarex.jkjl_ter.myview.swipe;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

/**
 * 侧滑显示操作按钮的布局
 * Holds two children: the first is the secondary view (the buttons), laid against the right
 * edge; the second is the main view, drawn over it. Dragging the main view to the left reveals
 * the secondary view; on release it settles open when more than half is shown, else closed.
 * open()/close() do the same from code.
 */
public class SwipeRevealLayout extends ViewGroup {

    private static final int ANIMATION_DURATION = 200;

    private View mMainView;
    private View mSecondaryView;
    /**
     * Horizontal shift of the main view in pixels: 0 when closed, minus the secondary width when
     * fully open.
     */
    private int mOffset = 0;
    private boolean mIsOpen = false;
    private boolean mLockDrag = false;

    private final int mTouchSlop;
    private float mDownX, mDownY;
    /**
     * Offset at the start of the current drag; each move sets the offset to this plus the finger's
     * travel.
     */
    private int mDownOffset;
    private boolean mDragging = false;
    /**
     * Non-null only while an open/close animation runs; onLayout leaves mOffset alone during that
     * time.
     */
    private ValueAnimator mAnimator;
    private SwipeListener mSwipeListener;

    public SwipeRevealLayout(Context context) {
        this(context, null);
    }

    public SwipeRevealLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwipeRevealLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public interface SwipeListener {
        void onClosed(SwipeRevealLayout view);

        void onOpened(SwipeRevealLayout view);

        void onSlide(SwipeRevealLayout view, float slideOffset);
    }

    public void setSwipeListener(SwipeListener listener) {
        mSwipeListener = listener;
    }

    public void setLockDrag(boolean lock) {
        mLockDrag = lock;
    }

    public boolean isOpened() {
        return mIsOpen;
    }

    public boolean isClosed() {
        return !mIsOpen;
    }

    public void open(boolean animation) {
        moveTo(-getSecondaryWidth(), animation);
    }

    public void close(boolean animation) {
        moveTo(0, animation);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        findChildren();
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        // Children are looked up again after each added child, so views added in code are found as
        // well as inflated ones.
        findChildren();
    }

    /**
     * Child 0 is drawn first, so the secondary view lies under the main view. With a single child
     * there is nothing to reveal, and touches are not handled as drags.
     */
    private void findChildren() {
        if (getChildCount() >= 2) {
            mSecondaryView = getChildAt(0);
            mMainView = getChildAt(1);
        } else if (getChildCount() == 1) {
            mSecondaryView = null;
            mMainView = getChildAt(0);
        }
    }

    private int getSecondaryWidth() {
        // Uses the measured width, so before the first measure it is 0; open() then targets 0,
        // which settles as closed.
        return mSecondaryView == null ? 0 : mSecondaryView.getMeasuredWidth();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The layout is as wide and as high as the larger child plus padding; for example, a
        // 360x72 main view and a 160-wide secondary view give 360x72 before padding.
        int width = 0, height = 0;
        if (mMainView != null) {
            measureChild(mMainView, widthMeasureSpec, heightMeasureSpec);
            width = mMainView.getMeasuredWidth();
            height = mMainView.getMeasuredHeight();
        }
        if (mSecondaryView != null) {
            measureChild(mSecondaryView, widthMeasureSpec, heightMeasureSpec);
            if (mSecondaryView.getLayoutParams().height == LayoutParams.MATCH_PARENT && height > 0) {
                // The buttons take the main view's height.
                mSecondaryView.measure(MeasureSpec.makeMeasureSpec(mSecondaryView.getMeasuredWidth(), MeasureSpec.EXACTLY),
                        MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
            }
            width = Math.max(width, mSecondaryView.getMeasuredWidth());
            height = Math.max(height, mSecondaryView.getMeasuredHeight());
        }
        setMeasuredDimension(resolveSize(width + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft();
        int top = getPaddingTop();
        // The right edge inside padding, in this view's own coordinates; the secondary view is
        // pinned against it.
        int right = r - l - getPaddingRight();
        if (mSecondaryView != null) {
            mSecondaryView.layout(right - mSecondaryView.getMeasuredWidth(), top, right, top + mSecondaryView.getMeasuredHeight());
        }
        if (mMainView != null) {
            // While resting open, the offset is recomputed from the current secondary width, so
            // the main view stays flush if that width changed. During a drag or animation the live
            // offset is kept.
            if (mIsOpen && mAnimator == null && !mDragging) {
                mOffset = -getSecondaryWidth();
            }
            mMainView.layout(left + mOffset, top, left + mOffset + mMainView.getMeasuredWidth(), top + mMainView.getMeasuredHeight());
        }
    }

    private void setOffset(int offset) {
        mOffset = offset;
        if (mMainView != null) {
            // Moves the view by its difference from the current left instead of laying it out
            // again, so its left edge lands at paddingLeft + offset.
            mMainView.offsetLeftAndRight(getPaddingLeft() + offset - mMainView.getLeft());
            invalidate();
        }
        if (mSwipeListener != null && getSecondaryWidth() > 0) {
            // Slide fraction from 0 (closed) to 1 (open): an offset of -80 with a 160 px secondary
            // view gives 0.5.
            mSwipeListener.onSlide(this, (float) -offset / getSecondaryWidth());
        }
    }

    private void moveTo(final int target, boolean animation) {
        if (mAnimator != null) {
            // A running animation is cancelled first, so two animators never drive the offset at
            // once.
            mAnimator.cancel();
            mAnimator = null;
        }
        // Any target other than 0 counts as open.
        final boolean open = target != 0;
        // Jumps straight to the target when animation is off, when nothing would move, or when the
        // view is detached. settled still runs, so mIsOpen and the listener stay in step.
        if (!animation || mOffset == target || !isAttachedToWindow()) {
            setOffset(target);
            settled(open);
            return;
        }
        mAnimator = ValueAnimator.ofInt(mOffset, target);
        mAnimator.setDuration(ANIMATION_DURATION);
        mAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                setOffset((Integer) animation.getAnimatedValue());
            }
        });
        mAnimator.addListener(new AnimatorListenerAdapter() {
            // cancel() also calls onAnimationEnd, so this flag stops a cancelled animation from
            // snapping to its old target and settling.
            private boolean canceled;

            @Override
            public void onAnimationCancel(Animator animation) {
                canceled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (!canceled) {
                    // Cleared before settling, so onLayout again treats the layout as at rest.
                    mAnimator = null;
                    setOffset(target);
                    settled(open);
                }
            }
        });
        mAnimator.start();
    }

    private void settled(boolean open) {
        // Listeners fire only when the open state actually changes; calling close() on a closed
        // layout is silent.
        boolean changed = mIsOpen != open;
        mIsOpen = open;
        if (changed && mSwipeListener != null) {
            if (open) {
                mSwipeListener.onOpened(this);
            } else {
                mSwipeListener.onClosed(this);
            }
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (mLockDrag || mSecondaryView == null) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                startTouch(ev);
                // The down event is recorded but not taken, so a tap still reaches the children.
                return false;
            case MotionEvent.ACTION_MOVE:
                // Intercepts once the move becomes a horizontal drag; from then on the children
                // get a cancel and the moves come to onTouchEvent.
                return checkDrag(ev);
            default:
                // An up or cancel event ends the gesture.
                mDragging = false;
                return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (mLockDrag || mSecondaryView == null) {
            return super.onTouchEvent(ev);
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                startTouch(ev);
                // Returning true on down keeps the rest of the gesture coming here when no child
                // took it.
                return true;
            case MotionEvent.ACTION_MOVE:
                if (mDragging || checkDrag(ev)) {
                    // The new offset is the offset at drag start plus the finger's travel, clamped
                    // to [-secondary width, 0]; with width 160, a travel of -200 from 0 gives
                    // -160.
                    int offset = mDownOffset + (int) (ev.getX() - mDownX);
                    setOffset(Math.max(-getSecondaryWidth(), Math.min(0, offset)));
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mDragging) {
                    mDragging = false;
                    // Settles open when more than half is shown: with width 160 the threshold is
                    // -80, so -90 opens and -70 closes.
                    if (mOffset < -getSecondaryWidth() / 2) {
                        open(true);
                    } else {
                        close(true);
                    }
                } else if (mIsOpen) {
                    // A tap while open closes.
                    close(true);
                }
                return true;
            default:
                return true;
        }
    }

    private void startTouch(MotionEvent ev) {
        if (mAnimator != null) {
            // A new touch stops any running animation, so the finger picks up the view where it
            // is.
            mAnimator.cancel();
            mAnimator = null;
        }
        mDownX = ev.getX();
        mDownY = ev.getY();
        mDownOffset = mOffset;
        mDragging = false;
    }

    private boolean checkDrag(MotionEvent ev) {
        float dx = ev.getX() - mDownX;
        float dy = ev.getY() - mDownY;
        // A drag needs travel past the touch slop and more horizontal than vertical movement.
        if (Math.abs(dx) > mTouchSlop && Math.abs(dx) > Math.abs(dy)) {
            mDragging = true;
            // The gesture belongs to this layout now; a list around it must not scroll.
            getParent().requestDisallowInterceptTouchEvent(true);
            // The start point is reset when the drag begins, so the view does not jump by the slop
            // distance.
            mDownX = ev.getX();
            mDownOffset = mOffset;
        }
        return mDragging;
    }
}
