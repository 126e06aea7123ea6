/*
 * Builds one clickable wrapper per adapter item and keeps the selected positions in mSelectedView.
 * setAdapter and the adapter's data-changed callback both clear the selection and rebuild every
 * child through changeAdapter, which reapplies the adapter's pre-checked positions. A tap runs
 * doSelect first, which enforces mSelectedMax and notifies the select listener, and then calls the
 * tag click listener. setChildChecked and setChildUnChecked keep each wrapper's selected flag in
 * step with mSelectedView and tell the adapter.
 */
package com.velrarex.jkjl_ter.myview.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * 标签流式布局
 * Shows one tag per adapter item, wrapped into rows. A tap on a tag (one whose own view does not
 * take the tap) goes to the OnTagClickListener and, when selection is on (max select count not
 * 0), toggles the tag's selection: at most max tags (-1 for no limit; with 1 a new tap moves the
 * selection) and tells the OnSelectListener. Selected tags get setSelected(true), so state
 * drawables follow.
 */
public class TagFlowLayout extends FlowLayout implements TagAdapter.OnDataChangedListener {

    private TagAdapter mTagAdapter;
    /**
     * Limit on selected tags: -1 means no limit, 0 turns selection off, and 1 makes a tap replace
     * the current selection.
     */
    private int mSelectedMax = -1;
    /**
     * Holds child indexes of the selected wrappers; each child is exactly one adapter position, so
     * index and position are the same number.
     */
    private final Set<Integer> mSelectedView = new LinkedHashSet<>();
    private OnSelectListener mOnSelectListener;
    private OnTagClickListener mOnTagClickListener;

    public TagFlowLayout(Context context) {
        super(context);
    }

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TagFlowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public interface OnSelectListener {
        void onSelected(Set<Integer> selectPosSet);
    }

    public interface OnTagClickListener {
        boolean onTagClick(View view, int position, FlowLayout parent);
    }

    public void setOnSelectListener(OnSelectListener onSelectListener) {
        mOnSelectListener = onSelectListener;
    }

    public void setOnTagClickListener(OnTagClickListener onTagClickListener) {
        mOnTagClickListener = onTagClickListener;
    }

    public void setAdapter(TagAdapter adapter) {
        mTagAdapter = adapter;
        // Registering here routes adapter refreshes to onChanged, which rebuilds the tags.
        mTagAdapter.setOnDataChangedListener(this);
        // Old positions are dropped before the rebuild, so only pre-checked or adapter-selected
        // positions end up selected.
        mSelectedView.clear();
        changeAdapter();
    }

    public TagAdapter getAdapter() {
        return mTagAdapter;
    }

    public void setMaxSelectCount(int count) {
        // When the new limit is already exceeded, the whole selection is cleared rather than
        // trimmed: with 3 selected and count 2, all 3 are unchecked. A negative count never
        // clears.
        if (mSelectedView.size() > count && count >= 0) {
            for (Integer pos : mSelectedView) {
                setChildUnChecked(pos, getChildAt(pos));
            }
            mSelectedView.clear();
        }
        mSelectedMax = count;
    }

    /**
     * 获取选中的位置
     */
    public Set<Integer> getSelectedList() {
        // Returns a copy, so changes by the caller do not touch the internal set.
        return new HashSet<>(mSelectedView);
    }

    @Override
    public void onChanged() {
        mSelectedView.clear();
        changeAdapter();
    }

    @SuppressWarnings("unchecked")
    private void changeAdapter() {
        // Each rebuild starts with no children, so child index i matches adapter position i.
        removeAllViews();
        TagAdapter adapter = mTagAdapter;
        Set<Integer> preChecked = adapter.getPreCheckedList();
        for (int i = 0; i < adapter.getCount(); i++) {
            View tagView = adapter.getView(this, i, adapter.getItem(i));
            final FrameLayout tagViewContainer = new FrameLayout(getContext());
            // The tag view copies its wrapper's state, so setSelected on the wrapper drives the
            // tag's state drawables.
            tagView.setDuplicateParentStateEnabled(true);
            ViewGroup.LayoutParams tagLp = tagView.getLayoutParams();
            if (tagLp != null) {
                // Keeps the tag's own layout params, converted to this layout's type, on the
                // wrapper.
                tagViewContainer.setLayoutParams(generateLayoutParams(tagLp));
            } else {
                MarginLayoutParams lp = new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
                // Default margin is 5dp on each side; at density 3 that is 15 px.
                int margin = (int) (5 * getResources().getDisplayMetrics().density);
                lp.setMargins(margin, margin, margin, margin);
                tagViewContainer.setLayoutParams(lp);
            }
            // addView throws if the view still has a parent, so a view handed back while still
            // attached elsewhere is detached first.
            if (tagView.getParent() != null) {
                ((ViewGroup) tagView.getParent()).removeView(tagView);
            }
            tagViewContainer.addView(tagView, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            addView(tagViewContainer);

            // A position starts selected if it is in the pre-checked set or the adapter's
            // setSelected returns true for it.
            if (preChecked.contains(i) || adapter.setSelected(i, adapter.getItem(i))) {
                setChildChecked(i, tagViewContainer);
                mSelectedView.add(i);
            }

            // A final copy of i, so each listener captures its own tag's position.
            final int position = i;
            tagViewContainer.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    doSelect(tagViewContainer, position);
                    if (mOnTagClickListener != null) {
                        mOnTagClickListener.onTagClick(tagViewContainer, position, TagFlowLayout.this);
                    }
                }
            });
        }
    }

    private void setChildChecked(int position, View view) {
        view.setSelected(true);
        // Child 0 of the wrapper is the adapter's tag view, which the adapter receives in its
        // selection callback.
        mTagAdapter.onSelected(position, ((ViewGroup) view).getChildAt(0));
    }

    private void setChildUnChecked(int position, View view) {
        view.setSelected(false);
        mTagAdapter.unSelected(position, ((ViewGroup) view).getChildAt(0));
    }

    private void doSelect(View child, int position) {
        // With a limit of 0, taps change nothing and the select listener is not called.
        if (mSelectedMax == 0) {
            return;
        }
        if (!child.isSelected()) {
            // With a limit of 1 and one tag held, the held tag is unchecked and the tapped one
            // takes its place.
            if (mSelectedMax == 1 && mSelectedView.size() == 1) {
                Integer preIndex = mSelectedView.iterator().next();
                setChildUnChecked(preIndex, getChildAt(preIndex));
                mSelectedView.remove(preIndex);
            } else if (mSelectedMax > 0 && mSelectedView.size() >= mSelectedMax) {
                return;
            }
            setChildChecked(position, child);
            mSelectedView.add(position);
        } else {
            setChildUnChecked(position, child);
            mSelectedView.remove(position);
        }
        if (mOnSelectListener != null) {
            // The listener gets a copy of the positions.
            mOnSelectListener.onSelected(new HashSet<>(mSelectedView));
        }
    }
}
