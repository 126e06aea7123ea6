// Stand-in for AndroidSlidingUpPanel (not served on Maven Central): only the members this app calls.
package com.sothree.slidinguppanel;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Two children: the main content and, above it, a panel of which only panelHeight shows at the
 * bottom while collapsed. Dragging the drag view (the panel unless umanoDragView names another)
 * slides the panel up or down and it settles expanded or collapsed; a tap on the drag view
 * toggles it. While the panel is open the main content is dimmed with the fade colour, and a
 * tap there goes to the fade click listener. States set in code apply at once.
 * The XML attributes umanoPanelHeight, umanoFadeColor, umanoDragView, umanoOverlay and
 * umanoAnchorPoint are read when the app declares them.
 */
public class SlidingUpPanelLayout extends ViewGroup {

    public enum PanelState {
        EXPANDED,
        COLLAPSED,
        ANCHORED,
        HIDDEN,
        DRAGGING
    }

    public interface PanelSlideListener {
        void onPanelSlide(View panel, float slideOffset);

        void onPanelStateChanged(View panel, PanelState previousState, PanelState newState);
    }

    private static final int DEFAULT_PANEL_HEIGHT_DP = 68;
    private static final int DEFAULT_FADE_COLOR = 0x99000000;

    private int panelHeight;
    private int fadeColor = DEFAULT_FADE_COLOR;
    private boolean overlay;
    private float anchorPoint = 1f;
    private int dragViewResId;

    private View mainView;
    private View slideableView;
    private View dragView;

    private PanelState state = PanelState.COLLAPSED;
    // 0 collapsed, 1 expanded
    private float slideOffset;
    private int slideRange;

    private final List<PanelSlideListener> panelSlideListeners = new CopyOnWriteArrayList<>();
    private OnClickListener fadeOnClickListener;
    private final Paint fadePaint = new Paint();

    private final int touchSlop;
    private float downX;
    private float downY;
    private float downOffset;
    private boolean dragging;
    private boolean downOnDragView;

    public SlidingUpPanelLayout(Context context) {
        this(context, null);
    }

    public SlidingUpPanelLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SlidingUpPanelLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        panelHeight = (int) (DEFAULT_PANEL_HEIGHT_DP * getResources().getDisplayMetrics().density + 0.5f);

        TypedArray a = obtain(context, attrs, "umanoPanelHeight");
        if (a != null) {
            panelHeight = a.getDimensionPixelSize(0, panelHeight);
            a.recycle();
        }
        a = obtain(context, attrs, "umanoFadeColor");
        if (a != null) {
            fadeColor = a.getColor(0, fadeColor);
            a.recycle();
        }
        a = obtain(context, attrs, "umanoDragView");
        if (a != null) {
            dragViewResId = a.getResourceId(0, 0);
            a.recycle();
        }
        a = obtain(context, attrs, "umanoOverlay");
        if (a != null) {
            overlay = a.getBoolean(0, overlay);
            a.recycle();
        }
        a = obtain(context, attrs, "umanoAnchorPoint");
        if (a != null) {
            anchorPoint = a.getFloat(0, anchorPoint);
            a.recycle();
        }
        setWillNotDraw(false);
    }

    private static TypedArray obtain(Context context, AttributeSet attrs, String name) {
        int id = attrs == null ? 0 : context.getResources().getIdentifier(name, "attr", context.getPackageName());
        return id == 0 ? null : context.obtainStyledAttributes(attrs, new int[]{id});
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        if (dragViewResId != 0) {
            setDragView(findViewById(dragViewResId));
        }
    }

    private void setDragView(View view) {
        if (dragView != null) {
            dragView.setOnClickListener(null);
        }
        dragView = view;
        if (dragView != null) {
            dragView.setClickable(true);
            dragView.setFocusable(false);
            dragView.setOnClickListener(v -> {
                if (!isEnabled()) {
                    return;
                }
                if (state != PanelState.EXPANDED && state != PanelState.ANCHORED) {
                    setPanelState(anchorPoint < 1f ? PanelState.ANCHORED : PanelState.EXPANDED);
                } else {
                    setPanelState(PanelState.COLLAPSED);
                }
            });
        }
    }

    public void addPanelSlideListener(PanelSlideListener listener) {
        panelSlideListeners.add(listener);
    }

    public void removePanelSlideListener(PanelSlideListener listener) {
        panelSlideListeners.remove(listener);
    }

    public void setFadeOnClickListener(OnClickListener listener) {
        fadeOnClickListener = listener;
    }

    public PanelState getPanelState() {
        return state;
    }

    public void setPanelState(PanelState newState) {
        if (newState == null || newState == PanelState.DRAGGING) {
            throw new IllegalArgumentException("Panel state cannot be null or DRAGGING.");
        }
        // Unlike the library, this stub still applies the new state while the layout is disabled
        // or while the panel is being dragged; the library returns without doing anything in both
        // cases.
        if (newState == state) {
            return;
        }
        switch (newState) {
            case EXPANDED:
                applyOffset(1f);
                break;
            case ANCHORED:
                applyOffset(anchorPoint);
                break;
            case COLLAPSED:
            // HIDDEN keeps offset 0 here, and panelTop then puts the panel at the bottom edge. So
            // going from collapsed to hidden fires no onPanelSlide at all, whereas the library
            // slides the panel out of view and reports negative offsets on the way.
            case HIDDEN:
                applyOffset(0f);
                break;
            default:
                break;
        }
        setPanelStateInternal(newState);
        requestLayout();
    }

    private void setPanelStateInternal(PanelState newState) {
        if (state == newState) {
            return;
        }
        PanelState previous = state;
        state = newState;
        for (PanelSlideListener listener : panelSlideListeners) {
            listener.onPanelStateChanged(slideableView, previous, newState);
        }
    }

    private void applyOffset(float offset) {
        offset = Math.max(0f, Math.min(1f, offset));
        if (offset == slideOffset) {
            return;
        }
        slideOffset = offset;
        if (slideableView != null) {
            layoutPanel();
        }
        invalidate();
        for (PanelSlideListener listener : panelSlideListeners) {
            listener.onPanelSlide(slideableView, offset);
        }
    }

    private int panelTop() {
        int bottom = getMeasuredHeight() - getPaddingBottom();
        if (state == PanelState.HIDDEN) {
            return bottom;
        }
        return bottom - panelHeight - (int) (slideOffset * slideRange);
    }

    private void layoutPanel() {
        int top = panelTop();
        slideableView.layout(getPaddingLeft(), top,
                getPaddingLeft() + slideableView.getMeasuredWidth(), top + slideableView.getMeasuredHeight());
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        int layoutWidth = width - getPaddingLeft() - getPaddingRight();
        int layoutHeight = height - getPaddingTop() - getPaddingBottom();

        mainView = getChildCount() > 0 ? getChildAt(0) : null;
        slideableView = getChildCount() > 1 ? getChildAt(1) : null;
        if (slideableView != null && dragView == null) {
            setDragView(slideableView);
        }

        if (mainView != null) {
            int mainHeight = overlay || state == PanelState.HIDDEN ? layoutHeight : layoutHeight - panelHeight;
            mainView.measure(MeasureSpec.makeMeasureSpec(layoutWidth, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(Math.max(0, mainHeight), MeasureSpec.EXACTLY));
        }
        if (slideableView != null) {
            LayoutParams lp = slideableView.getLayoutParams();
            int heightSpec;
            if (lp.height == LayoutParams.WRAP_CONTENT) {
                heightSpec = MeasureSpec.makeMeasureSpec(layoutHeight, MeasureSpec.AT_MOST);
            } else if (lp.height == LayoutParams.MATCH_PARENT) {
                heightSpec = MeasureSpec.makeMeasureSpec(layoutHeight, MeasureSpec.EXACTLY);
            } else {
                heightSpec = MeasureSpec.makeMeasureSpec(lp.height, MeasureSpec.EXACTLY);
            }
            slideableView.measure(MeasureSpec.makeMeasureSpec(layoutWidth, MeasureSpec.EXACTLY), heightSpec);
            slideRange = Math.max(0, slideableView.getMeasuredHeight() - panelHeight);
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        if (mainView != null) {
            mainView.layout(getPaddingLeft(), getPaddingTop(),
                    getPaddingLeft() + mainView.getMeasuredWidth(), getPaddingTop() + mainView.getMeasuredHeight());
        }
        if (slideableView != null) {
            layoutPanel();
        }
    }

    /**
     * This stub draws only the fade over the main content. The library also draws a shadow strip
     * along the panel's top edge by default.
     */
    @Override
    protected boolean drawChild(Canvas canvas, View child, long drawingTime) {
        boolean result = super.drawChild(canvas, child, drawingTime);
        if (child == mainView && slideOffset > 0 && fadeColor != 0) {
            int baseAlpha = (fadeColor & 0xff000000) >>> 24;
            int alpha = (int) (baseAlpha * slideOffset);
            fadePaint.setColor(alpha << 24 | (fadeColor & 0xffffff));
            canvas.drawRect(child.getLeft(), child.getTop(), child.getRight(), child.getBottom(), fadePaint);
        }
        return result;
    }

    private boolean isViewUnder(View view, float x, float y) {
        if (view == null || view.getVisibility() != VISIBLE) {
            return false;
        }
        int[] viewLocation = new int[2];
        view.getLocationOnScreen(viewLocation);
        int[] parentLocation = new int[2];
        getLocationOnScreen(parentLocation);
        float screenX = parentLocation[0] + x;
        float screenY = parentLocation[1] + y;
        return screenX >= viewLocation[0] && screenX < viewLocation[0] + view.getWidth()
                && screenY >= viewLocation[1] && screenY < viewLocation[1] + view.getHeight();
    }

    private boolean isFadeTap(MotionEvent ev) {
        return Math.abs(ev.getX() - downX) <= touchSlop && Math.abs(ev.getY() - downY) <= touchSlop
                && slideOffset > 0 && !isViewUnder(slideableView, ev.getX(), ev.getY())
                && fadeOnClickListener != null;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!isEnabled() || slideableView == null) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                downOffset = slideOffset;
                dragging = false;
                downOnDragView = isViewUnder(dragView, downX, downY);
                return false;
            case MotionEvent.ACTION_MOVE:
                float dx = Math.abs(ev.getX() - downX);
                float dy = Math.abs(ev.getY() - downY);
                if (downOnDragView && dy > touchSlop && dy > dx) {
                    startDrag(ev);
                    return true;
                }
                return false;
            case MotionEvent.ACTION_UP:
                if (isFadeTap(ev)) {
                    playSoundEffect(android.view.SoundEffectConstants.CLICK);
                    fadeOnClickListener.onClick(this);
                    return true;
                }
                return false;
            default:
                return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!isEnabled() || slideableView == null) {
            return super.onTouchEvent(ev);
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                downOffset = slideOffset;
                dragging = false;
                downOnDragView = isViewUnder(dragView, downX, downY);
                return downOnDragView || slideOffset > 0;
            case MotionEvent.ACTION_MOVE:
                if (!dragging && downOnDragView && Math.abs(ev.getY() - downY) > touchSlop) {
                    startDrag(ev);
                }
                if (dragging && slideRange > 0) {
                    applyOffset(downOffset + (downY - ev.getY()) / slideRange);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    dragging = false;
                    settle();
                } else if (ev.getActionMasked() == MotionEvent.ACTION_UP && isFadeTap(ev)) {
                    playSoundEffect(android.view.SoundEffectConstants.CLICK);
                    fadeOnClickListener.onClick(this);
                }
                return true;
            default:
                return true;
        }
    }

    private void startDrag(MotionEvent ev) {
        dragging = true;
        downY = ev.getY();
        downOffset = slideOffset;
        setPanelStateInternal(PanelState.DRAGGING);
        getParent().requestDisallowInterceptTouchEvent(true);
    }

    /**
     * A released panel goes to the nearest of collapsed, anchored and expanded.
     */
    private void settle() {
        PanelState target;
        float offset;
        // Only the release position chooses the target here. The library also weighs the fling
        // velocity, so in the library a quick short flick can open or close the panel, while here
        // it falls back to the nearer state.
        if (anchorPoint < 1f && Math.abs(slideOffset - anchorPoint) < Math.min(slideOffset, 1f - slideOffset)) {
            target = PanelState.ANCHORED;
            offset = anchorPoint;
        } else if (slideOffset >= 0.5f) {
            target = PanelState.EXPANDED;
            offset = 1f;
        } else {
            target = PanelState.COLLAPSED;
            offset = 0f;
        }
        applyOffset(offset);
        setPanelStateInternal(target);
    }
}
