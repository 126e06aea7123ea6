// Stand-in for XLHRatingBar (not served on Maven Central): only the members this app calls.
package com.example.xlhratingbar_lib;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A row of stars, the first countSelected of them lit. The XML attributes starCount,
 * countSelected and canEdit are read when the app declares them.
 */
public class XLHRatingBar extends LinearLayout {

    private static final int COLOR_SELECTED = 0xFFFFB400;
    private static final int COLOR_NORMAL = 0xFFDDDDDD;

    private int countNum = 5;
    private int countSelected;
    private boolean canEdit;

    public XLHRatingBar(Context context) {
        this(context, null);
    }

    public XLHRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        TypedArray a = obtain(context, attrs, "starCount");
        if (a != null) {
            countNum = a.getInt(0, countNum);
            a.recycle();
        }
        a = obtain(context, attrs, "countSelected");
        if (a != null) {
            countSelected = a.getInt(0, countSelected);
            a.recycle();
        }
        a = obtain(context, attrs, "canEdit");
        if (a != null) {
            canEdit = a.getBoolean(0, canEdit);
            a.recycle();
        }
        initStars();
    }

    private static TypedArray obtain(Context context, AttributeSet attrs, String name) {
        int id = attrs == null ? 0 : context.getResources().getIdentifier(name, "attr", context.getPackageName());
        return id == 0 ? null : context.obtainStyledAttributes(attrs, new int[]{id});
    }

    private void initStars() {
        removeAllViews();
        int gap = (int) (2 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < countNum; i++) {
            TextView star = new TextView(getContext());
            // Stars are a text glyph in two fixed colours, while the library draws each star from
            // the drawable given by its stateResId attribute, which this stub does not read.
            star.setText("\u2605");
            star.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
            star.setPadding(gap, 0, gap, 0);
            final int count = i + 1;
            if (canEdit) {
                star.setOnClickListener(v -> setCountSelected(count));
            }
            addView(star, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        }
        showSelected();
    }

    private void showSelected() {
        for (int i = 0; i < getChildCount(); i++) {
            ((TextView) getChildAt(i)).setTextColor(i < countSelected ? COLOR_SELECTED : COLOR_NORMAL);
        }
    }

    public void setCountSelected(int countSelected) {
        this.countSelected = Math.max(0, Math.min(countSelected, countNum));
        showSelected();
    }

    public int getCountSelected() {
        return countSelected;
    }
}
