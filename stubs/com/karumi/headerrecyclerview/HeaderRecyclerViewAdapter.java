// Stand-in for Karumi HeaderRecyclerView (not served on Maven Central): only the members this app calls.
package com.karumi.headerrecyclerview;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * An adapter with an optional header row (shown while a header object is set) above the item
 * rows; adapter positions count the header, getItem(position) takes an adapter position.
 */
public abstract class HeaderRecyclerViewAdapter<VH extends RecyclerView.ViewHolder, H, T, F>
        extends RecyclerView.Adapter<VH> {

    protected static final int TYPE_HEADER = -2;
    protected static final int TYPE_ITEM = -1;

    private H header;
    private List<T> items = Collections.emptyList();

    @Override
    public final VH onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_HEADER) {
            return onCreateHeaderViewHolder(parent, viewType);
        }
        return onCreateItemViewHolder(parent, viewType);
    }

    @Override
    public final void onBindViewHolder(VH holder, int position) {
        if (isHeaderPosition(position)) {
            onBindHeaderViewHolder(holder, position);
        } else {
            onBindItemViewHolder(holder, position);
        }
    }

    @Override
    public int getItemViewType(int position) {
        return isHeaderPosition(position) ? TYPE_HEADER : TYPE_ITEM;
    }

    @Override
    public int getItemCount() {
        // Counts only the header and items, because the F type parameter has no footer row here,
        // whereas the library adds a row when a footer is set.
        return items.size() + (hasHeader() ? 1 : 0);
    }

    public H getHeader() {
        return header;
    }

    public void setHeader(H header) {
        this.header = header;
    }

    public List<T> getItems() {
        return items;
    }

    public void setItems(List<T> items) {
        this.items = items == null ? Collections.<T>emptyList() : new ArrayList<>(items);
    }

    protected T getItem(int position) {
        return items.get(hasHeader() ? position - 1 : position);
    }

    protected boolean hasHeader() {
        return header != null;
    }

    protected boolean isHeaderPosition(int position) {
        return hasHeader() && position == 0;
    }

    protected VH onCreateHeaderViewHolder(ViewGroup parent, int viewType) {
        return null;
    }

    protected VH onCreateItemViewHolder(ViewGroup parent, int viewType) {
        return null;
    }

    protected void onBindHeaderViewHolder(VH holder, int position) {
    }

    protected void onBindItemViewHolder(VH holder, int position) {
    }
}
