/*
 * Callback interface that receives the position of a clicked list item.
 */
package com.velrarex.jkjl_ter.impl;

/**
 * 描述：RecyclerView Item Click
 */
public interface OnRecyclerItemClickListener {
    void onRecyclerItemClick(int position);
}
