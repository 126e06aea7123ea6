/*
 * The index letters come from the fixed list or from the data. setmSourceDatas sorts the data and
 * rebuilds the letters, and setNeedRealIndex rebuilds them too, so the two setters work in either
 * order. onDraw and onTouchEvent share one rule: the padded height is split into equal slots, one
 * per letter. A touch maps its Y to a slot. onIndexPressed then shows that letter and scrolls the
 * layout manager to the first item with that tag. The scroll happens only when both
 * setmLayoutManager and setmSourceDatas have been given.
 */
package com.velrarex.jkjl_ter.myview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.velrarex.jkjl_ter.utils.IIndexTargetInterface;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * 字母索引条
 * Shows the index letters from top to bottom. Touching or sliding over a letter shows it in the
 * hint TextView and scrolls the list to the first item whose target starts with that letter.
 * The source list is sorted in place by that letter (A to Z, then "#"), keeping the order within
 * each letter, so an adapter holding the same list shows it grouped.
 */
public class IndexBar extends View {

    /**
     * These 27 entries are already in the sort order that sortKey produces, so the full bar
     * matches a sorted list.
     */
    private static final String[] INDEX_STRING = {"A", "B", "C", "D", "E", "F", "G", "H", "I",
            "J", "K", "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Always replaced by initIndexDatas rather than edited in place.
     */
    private List<String> mIndexDatas = new ArrayList<>(Arrays.asList(INDEX_STRING));
    /**
     * Held by reference and sorted in place, so the caller's own list is reordered.
     */
    private List<? extends IIndexTargetInterface> mSourceDatas;
    private boolean isNeedRealIndex = false;
    private TextView mPressedShowTextView;
    private LinearLayoutManager mLayoutManager;
    /**
     * The slot reported last, or -1 while nothing is pressed. A new touch always reports, and
     * sliding within one slot does not report again.
     */
    private int mPressedIndex = -1;

    public IndexBar(Context context) {
        this(context, null);
    }

    public IndexBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IndexBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mPaint.setColor(Color.parseColor("#666666"));
        mPaint.setTextAlign(Paint.Align.CENTER);
        // 12sp converted to pixels for the current screen density.
        mPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, getResources().getDisplayMetrics()));
    }

    /**
     * 设置按下时显示字母的TextView
     */
    public IndexBar setmPressedShowTextView(TextView mPressedShowTextView) {
        this.mPressedShowTextView = mPressedShowTextView;
        return this;
    }

    /**
     * true: only the letters present in the data; false: A to Z and "#"
     */
    public IndexBar setNeedRealIndex(boolean needRealIndex) {
        isNeedRealIndex = needRealIndex;
        initIndexDatas();
        return this;
    }

    public IndexBar setmLayoutManager(LinearLayoutManager mLayoutManager) {
        this.mLayoutManager = mLayoutManager;
        return this;
    }

    public IndexBar setmSourceDatas(List<? extends IIndexTargetInterface> mSourceDatas) {
        this.mSourceDatas = mSourceDatas;
        if (mSourceDatas != null) {
            // Collections.sort is stable, so items with the same letter keep their previous
            // relative order.
            Collections.sort(mSourceDatas, new Comparator<IIndexTargetInterface>() {
                @Override
                public int compare(IIndexTargetInterface o1, IIndexTargetInterface o2) {
                    // Compares strings by character. Letters compare as themselves, and "#" uses
                    // the key "[".
                    return sortKey(getTag(o1)).compareTo(sortKey(getTag(o2)));
                }
            });
        }
        initIndexDatas();
        return this;
    }

    /**
     * First letter of the target, upper-cased; anything other than A to Z gives "#".
     */
    private static String getTag(IIndexTargetInterface data) {
        // A null item or a null target both count as "#".
        String target = data == null ? null : data.getTarget();
        if (target == null || target.trim().isEmpty()) {
            return "#";
        }
        // Leading spaces are trimmed first, so " bob" gives "B". A digit or a Chinese first
        // character falls outside A to Z and gives "#".
        char c = Character.toUpperCase(target.trim().charAt(0));
        return c >= 'A' && c <= 'Z' ? String.valueOf(c) : "#";
    }

    /**
     * '[' is the character right after 'Z', so "Z".compareTo("[") is negative and "#" items sort
     * last.
     */
    private static String sortKey(String tag) {
        // "#" sorts after the letters.
        return "#".equals(tag) ? "[" : tag;
    }

    private void initIndexDatas() {
        // In real-index mode the letters appear in the order they are first met in the list. After
        // setmSourceDatas sorts the list, that order is A to Z, then "#". An empty list leaves the
        // bar with no letters.
        if (isNeedRealIndex && mSourceDatas != null) {
            List<String> tags = new ArrayList<>();
            for (IIndexTargetInterface data : mSourceDatas) {
                String tag = getTag(data);
                if (!tags.contains(tag)) {
                    tags.add(tag);
                }
            }
            mIndexDatas = tags;
        } else {
            mIndexDatas = new ArrayList<>(Arrays.asList(INDEX_STRING));
        }
        // The letter count sets the slot height, so the bar needs both a new layout and a redraw.
        requestLayout();
        invalidate();
    }

    private float getItemHeight() {
        int count = mIndexDatas.size();
        // Example: 540 px inside the padding with 27 letters gives 20 px per slot. With no letters
        // this returns 0, and drawing and touch handling then skip their work.
        return count == 0 ? 0 : (float) (getHeight() - getPaddingTop() - getPaddingBottom()) / count;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float itemHeight = getItemHeight();
        if (itemHeight <= 0) {
            return;
        }
        Paint.FontMetrics fm = mPaint.getFontMetrics();
        float x = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f;
        for (int i = 0; i < mIndexDatas.size(); i++) {
            float centerY = getPaddingTop() + itemHeight * i + itemHeight / 2f;
            // The ascent is negative, so this moves the text so that its middle sits on centerY.
            // Example: ascent -11 and descent 3 give a baseline of centerY + 4.
            float baseline = centerY - (fm.ascent + fm.descent) / 2f;
            canvas.drawText(mIndexDatas.get(i), x, baseline, mPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float itemHeight = getItemHeight();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                // A light translucent shade stays on while a finger is down.
                setBackgroundColor(Color.parseColor("#22000000"));
                if (itemHeight > 0) {
                    // Example: with 20 px slots and no top padding, y = 45 gives slot 2, "C". A Y
                    // above the top or below the bottom is clamped to the first or last slot.
                    int index = (int) ((event.getY() - getPaddingTop()) / itemHeight);
                    index = Math.max(0, Math.min(mIndexDatas.size() - 1, index));
                    if (index != mPressedIndex) {
                        mPressedIndex = index;
                        onIndexPressed(mIndexDatas.get(index));
                    }
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
            // Any other masked action, such as a second finger going down, also ends the press and
            // hides the hint.
            default:
                setBackgroundColor(Color.TRANSPARENT);
                mPressedIndex = -1;
                if (mPressedShowTextView != null) {
                    mPressedShowTextView.setVisibility(View.GONE);
                }
                return true;
        }
    }

    private void onIndexPressed(String text) {
        if (mPressedShowTextView != null) {
            mPressedShowTextView.setVisibility(View.VISIBLE);
            mPressedShowTextView.setText(text);
        }
        if (mLayoutManager != null && mSourceDatas != null) {
            for (int i = 0; i < mSourceDatas.size(); i++) {
                // The first match is the top of that letter's group, because the list was sorted.
                // If no item has the letter, as can happen with the full A to Z bar, the list does
                // not move.
                if (text.equals(getTag(mSourceDatas.get(i)))) {
                    mLayoutManager.scrollToPositionWithOffset(i, 0);
                    break;
                }
            }
        }
    }
}
