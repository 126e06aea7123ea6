/*
 * Three matrices drive the picture. mBaseMatrix fits the drawable inside the padding. mSuppMatrix
 * holds the user's zoom and pan. mDrawMatrix is the base followed by the supp and is what
 * ImageView draws with. Gestures change only mSuppMatrix and then call applyMatrix, which
 * recomputes mDrawMatrix and shifts the supp back so the picture stays within bounds. A new image
 * or a frame change calls resetMatrix, which refits the picture and drops any zoom. The current
 * zoom is read from mSuppMatrix's X scale.
 */
package com.velrarex.jkjl_ter.myview;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

import org.greenrobot.eventbus.EventBus;

/**
 * 可缩放的大图
 * The picture starts fitted to the view and centred. Pinch zooms (1x to 4x), a double tap
 * switches between 1x and 2x, a drag moves a zoomed picture. A single tap posts a ZoomEvent on
 * the default EventBus (the big-picture dialog closes on it).
 */
public class MyZoomImageView extends ImageView {

    private static final float MAX_SCALE = 4f;
    private static final float DOUBLE_TAP_SCALE = 2f;

    private final Matrix mBaseMatrix = new Matrix();
    private final Matrix mSuppMatrix = new Matrix();
    private final Matrix mDrawMatrix = new Matrix();
    private final RectF mRect = new RectF();
    private ScaleGestureDetector mScaleDetector;
    private GestureDetector mGestureDetector;

    public static class ZoomEvent {
    }

    public MyZoomImageView(Context context) {
        this(context, null);
    }

    public MyZoomImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MyZoomImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The MATRIX scale type makes ImageView draw with the matrix given to setImageMatrix.
        super.setScaleType(ScaleType.MATRIX);
        mScaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float scale = getScale();
                float factor = detector.getScaleFactor();
                // Example: at scale 3.5 a factor of 1.5 would give 5.25. That is clamped to 4, and
                // the factor becomes 4 / 3.5 ≈ 1.143, so the zoom lands on 4 exactly.
                float target = Math.max(1f, Math.min(MAX_SCALE, scale * factor));
                factor = target / scale;
                mSuppMatrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
                applyMatrix();
                return true;
            }
        });
        mGestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                // A confirmed single tap comes only after the double-tap window has passed, so a
                // double tap does not also post a ZoomEvent.
                EventBus.getDefault().post(new ZoomEvent());
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                // Any zoom above 1x, whether from a pinch or a double tap, goes back to the fitted
                // view and also drops the pan. At 1x the picture doubles around the tap point.
                if (getScale() > 1f) {
                    mSuppMatrix.reset();
                } else {
                    mSuppMatrix.postScale(DOUBLE_TAP_SCALE, DOUBLE_TAP_SCALE, e.getX(), e.getY());
                }
                applyMatrix();
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                if (getScale() > 1f) {
                    // The distances are the previous position minus the current one, so they are
                    // negated to make the picture follow the finger. At 1x a drag does nothing.
                    mSuppMatrix.postTranslate(-distanceX, -distanceY);
                    applyMatrix();
                    if (getParent() != null) {
                        // Keeps a parent, such as a pager, from taking over the drag while the
                        // zoomed picture is being moved.
                        getParent().requestDisallowInterceptTouchEvent(true);
                    }
                }
                return true;
            }
        });
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        // ImageView's constructor sets an XML src before the matrices exist.
        if (mBaseMatrix != null) {
            resetMatrix();
        }
    }

    @Override
    public void setImageResource(int resId) {
        super.setImageResource(resId);
        // A new resource also starts fitted, with no zoom.
        resetMatrix();
    }

    @Override
    protected boolean setFrame(int l, int t, int r, int b) {
        boolean changed = super.setFrame(l, t, r, b);
        // A new size refits the picture to the new bounds and drops the zoom.
        if (changed) {
            resetMatrix();
        }
        return changed;
    }

    private void resetMatrix() {
        mSuppMatrix.reset();
        mBaseMatrix.reset();
        Drawable d = getDrawable();
        int viewWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        int viewHeight = getHeight() - getPaddingTop() - getPaddingBottom();
        // Example: a 1000x500 picture in a 500x500 view is scaled by 0.5 to 500x250, with its top
        // at 125. With no picture size or no view size, the base stays the identity.
        if (d != null && d.getIntrinsicWidth() > 0 && d.getIntrinsicHeight() > 0 && viewWidth > 0 && viewHeight > 0) {
            RectF src = new RectF(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
            RectF dst = new RectF(getPaddingLeft(), getPaddingTop(), getPaddingLeft() + viewWidth, getPaddingTop() + viewHeight);
            mBaseMatrix.setRectToRect(src, dst, Matrix.ScaleToFit.CENTER);
        }
        applyMatrix();
    }

    private float getScale() {
        float[] values = new float[9];
        mSuppMatrix.getValues(values);
        // The zoom is uniform with no rotation, so the X scale is the zoom factor, and 1 means
        // fitted.
        return values[Matrix.MSCALE_X];
    }

    /**
     * Keeps the zoomed picture over the view: no gap at an edge while it is larger than the view,
     * centred while it is smaller.
     */
    private void applyMatrix() {
        Drawable d = getDrawable();
        if (d != null) {
            mDrawMatrix.set(mBaseMatrix);
            mDrawMatrix.postConcat(mSuppMatrix);
            mRect.set(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
            // Gives the picture's bounds on screen after the fit, zoom and pan.
            mDrawMatrix.mapRect(mRect);
            float dx = fix(mRect.left, mRect.right, getPaddingLeft(), getWidth() - getPaddingRight());
            float dy = fix(mRect.top, mRect.bottom, getPaddingTop(), getHeight() - getPaddingBottom());
            if (dx != 0 || dy != 0) {
                // The correction goes into mSuppMatrix so the next gesture starts from the
                // corrected position. mDrawMatrix is then rebuilt from it.
                mSuppMatrix.postTranslate(dx, dy);
                mDrawMatrix.set(mBaseMatrix);
                mDrawMatrix.postConcat(mSuppMatrix);
            }
            setImageMatrix(mDrawMatrix);
        }
    }

    /**
     * Works out the shift for one axis. Example: in a view from 0 to 500, a picture 100 wide
     * starting at 50 shifts by 150 to sit centred. A picture spanning 20 to 820 shifts by -20 so
     * its start meets the edge.
     */
    private static float fix(float start, float end, float viewStart, float viewEnd) {
        float size = end - start;
        float viewSize = viewEnd - viewStart;
        if (size <= viewSize) {
            return viewStart + (viewSize - size) / 2 - start;
        }
        if (start > viewStart) {
            return viewStart - start;
        }
        if (end < viewEnd) {
            return viewEnd - end;
        }
        return 0;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Both detectors see every event. The method always returns true, so the view receives the
        // whole gesture.
        mScaleDetector.onTouchEvent(event);
        mGestureDetector.onTouchEvent(event);
        return true;
    }
}
