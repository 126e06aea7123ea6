// Stand-in for XTabLayout (not served on Maven Central): only the members this app calls.
package com.androidkun.xtablayout;

import android.content.Context;
import android.content.res.TypedArray;
import android.database.DataSetObserver;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * A strip of text tabs, one per page title of the ViewPager's adapter, with an indicator under the
 * selected one. A tab tap turns the pager to that page, and a page change selects its tab. The
 * XML attributes xTabTextColor, xTabSelectedTextColor, xTabIndicatorColor, xTabIndicatorHeight,
 * xTabIndicatorWidth, xTabTextSize, xTabSelectedTextSize and xTabMode (0 fixed, 1 scrollable) are
 * read when the app declares them.
 */
public class XTabLayout extends HorizontalScrollView {

    public static final int MODE_SCROLLABLE = 0;
    public static final int MODE_FIXED = 1;

    private final LinearLayout strip;
    private final Paint indicatorPaint = new Paint();

    private int textColor = 0xFF666666;
    private int selectedTextColor = 0xFF333333;
    private int indicatorHeight;
    private int indicatorWidth;
    private float textSize;
    private float selectedTextSize;
    private int mode = MODE_FIXED;

    private ViewPager viewPager;
    private PagerAdapter pagerAdapter;
    private int selected = -1;
    private boolean interceptTouch = true;

    private final DataSetObserver adapterObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            populateFromPagerAdapter();
        }

        @Override
        public void onInvalidated() {
            populateFromPagerAdapter();
        }
    };

    private final ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {
        // This is empty, so the indicator and the strip stay put during a swipe and move only when
        // a page is selected. The library's tab layout follows the scroll offset as the page
        // moves.
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageSelected(int position) {
            selectTab(position);
        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }
    };

    public XTabLayout(Context context) {
        this(context, null);
    }

    public XTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public XTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setHorizontalScrollBarEnabled(false);
        float density = getResources().getDisplayMetrics().density;
        indicatorHeight = (int) (2 * density);
        textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, getResources().getDisplayMetrics());
        indicatorPaint.setColor(selectedTextColor);

        TypedArray a = obtain(context, attrs, "xTabTextColor");
        if (a != null) {
            textColor = a.getColor(0, textColor);
            a.recycle();
        }
        a = obtain(context, attrs, "xTabSelectedTextColor");
        if (a != null) {
            selectedTextColor = a.getColor(0, selectedTextColor);
            indicatorPaint.setColor(selectedTextColor);
            a.recycle();
        }
        a = obtain(context, attrs, "xTabIndicatorColor");
        if (a != null) {
            indicatorPaint.setColor(a.getColor(0, indicatorPaint.getColor()));
            a.recycle();
        }
        a = obtain(context, attrs, "xTabIndicatorHeight");
        if (a != null) {
            indicatorHeight = a.getDimensionPixelSize(0, indicatorHeight);
            a.recycle();
        }
        a = obtain(context, attrs, "xTabIndicatorWidth");
        if (a != null) {
            indicatorWidth = a.getDimensionPixelSize(0, indicatorWidth);
            a.recycle();
        }
        a = obtain(context, attrs, "xTabTextSize");
        if (a != null) {
            textSize = a.getDimension(0, textSize);
            a.recycle();
        }
        selectedTextSize = textSize;
        a = obtain(context, attrs, "xTabSelectedTextSize");
        if (a != null) {
            selectedTextSize = a.getDimension(0, selectedTextSize);
            a.recycle();
        }
        a = obtain(context, attrs, "xTabMode");
        if (a != null) {
            mode = a.getInt(0, mode);
            a.recycle();
        }

        strip = new LinearLayout(context);
        strip.setOrientation(LinearLayout.HORIZONTAL);
        addView(strip, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        setFillViewport(mode == MODE_FIXED);
        setWillNotDraw(false);
    }

    private static TypedArray obtain(Context context, AttributeSet attrs, String name) {
        // The attributes are looked up by name in the app's own package at run time, so an xTab
        // attribute that the app's resources do not declare is ignored and its default kept. The
        // library ships these attributes itself.
        int id = attrs == null ? 0 : context.getResources().getIdentifier(name, "attr", context.getPackageName());
        return id == 0 ? null : context.obtainStyledAttributes(attrs, new int[]{id});
    }

    public void setupWithViewPager(ViewPager viewPager) {
        if (this.viewPager != null) {
            this.viewPager.removeOnPageChangeListener(pageChangeListener);
        }
        if (pagerAdapter != null) {
            pagerAdapter.unregisterDataSetObserver(adapterObserver);
            pagerAdapter = null;
        }
        this.viewPager = viewPager;
        if (viewPager != null) {
            pagerAdapter = viewPager.getAdapter();
            if (pagerAdapter != null) {
                pagerAdapter.registerDataSetObserver(adapterObserver);
            }
            viewPager.addOnPageChangeListener(pageChangeListener);
        }
        populateFromPagerAdapter();
    }

    /**
     * false makes the tabs ignore touches (e.g. while a guide covers the screen); true, the
     * default, lets a tap select a tab.
     */
    public void setInterceptTouch(boolean interceptTouch) {
        this.interceptTouch = interceptTouch;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return !interceptTouch || super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return !interceptTouch || super.onTouchEvent(ev);
    }

    private void populateFromPagerAdapter() {
        strip.removeAllViews();
        selected = -1;
        if (pagerAdapter == null) {
            invalidate();
            return;
        }
        int padding = (int) (12 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < pagerAdapter.getCount(); i++) {
            CharSequence title = pagerAdapter.getPageTitle(i);
            TextView tab = new TextView(getContext());
            tab.setText(title == null ? "" : title);
            tab.setGravity(Gravity.CENTER);
            tab.setSingleLine(true);
            tab.setPadding(padding, 0, padding, 0);
            final int position = i;
            tab.setOnClickListener(v -> {
                if (viewPager != null) {
                    viewPager.setCurrentItem(position);
                }
                selectTab(position);
            });
            LinearLayout.LayoutParams lp = mode == MODE_FIXED
                    ? new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1)
                    : new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
            strip.addView(tab, lp);
        }
        int current = viewPager == null ? 0 : viewPager.getCurrentItem();
        if (strip.getChildCount() > 0) {
            selectTab(Math.min(current, strip.getChildCount() - 1));
        }
    }

    private void selectTab(int position) {
        if (position < 0 || position >= strip.getChildCount()) {
            return;
        }
        selected = position;
        for (int i = 0; i < strip.getChildCount(); i++) {
            TextView tab = (TextView) strip.getChildAt(i);
            boolean on = i == position;
            tab.setSelected(on);
            tab.setTextColor(on ? selectedTextColor : textColor);
            tab.setTextSize(TypedValue.COMPLEX_UNIT_PX, on ? selectedTextSize : textSize);
            tab.setTypeface(on ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        }
        final View tab = strip.getChildAt(position);
        post(() -> smoothScrollTo(Math.max(0, tab.getLeft() - (getWidth() - tab.getWidth()) / 2), 0));
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (selected < 0 || selected >= strip.getChildCount() || indicatorHeight <= 0) {
            return;
        }
        View tab = strip.getChildAt(selected);
        int width = indicatorWidth > 0 ? Math.min(indicatorWidth, tab.getWidth()) : tab.getWidth();
        int left = strip.getLeft() + tab.getLeft() + (tab.getWidth() - width) / 2;
        int bottom = getHeight() - getPaddingBottom();
        canvas.drawRect(left, bottom - indicatorHeight, left + width, bottom, indicatorPaint);
    }
}
