/*
 * Callback for a two-button dialog, with one method per button.
 */
package com.velrarex.jkjl_ter.utils;

public interface OnCommonDiaClick {
    public void onleftClick();

    public void onRightClick();
}
