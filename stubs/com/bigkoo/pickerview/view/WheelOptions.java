// Stand-in for Android-PickerView 3.x's WheelOptions (not served on Maven Central): only the members DialogPickerView calls.
package com.bigkoo.pickerview.view;

import android.view.View;

import com.bigkoo.pickerview.R;
import com.bigkoo.pickerview.lib.WheelView;

import java.util.List;

/**
 * Drives the three wheels options1..3 inside the given view. With linkage (setPicker) the second
 * wheel shows options2Items.get(first) and the third options3Items.get(first).get(second); with
 * setNPicker each wheel has its own list. A wheel without data is hidden.
 */
public class WheelOptions<T> {

    private final WheelView wv_option1;
    private final WheelView wv_option2;
    private final WheelView wv_option3;

    private List<T> mOptions1Items;
    private List<List<T>> mOptions2Items;
    private List<List<List<T>>> mOptions3Items;

    private boolean linkage;

    public WheelOptions(View view, boolean linkage) {
        this.linkage = linkage;
        wv_option1 = (WheelView) view.findViewById(R.id.options1);
        wv_option2 = (WheelView) view.findViewById(R.id.options2);
        wv_option3 = (WheelView) view.findViewById(R.id.options3);
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items, List<List<List<T>>> options3Items) {
        this.mOptions1Items = options1Items;
        this.mOptions2Items = options2Items;
        this.mOptions3Items = options3Items;

        wv_option1.setItems(options1Items);
        wv_option1.setCurrentItem(0);
        wv_option2.setVisibility(options2Items == null ? View.GONE : View.VISIBLE);
        wv_option3.setVisibility(options3Items == null ? View.GONE : View.VISIBLE);
        if (linkage) {
            showLinked(0, 0, 0);
            wv_option1.setOnItemSelectedListener(index -> showLinked(index, wv_option2.getCurrentItem(), wv_option3.getCurrentItem()));
            wv_option2.setOnItemSelectedListener(index -> showLinked(wv_option1.getCurrentItem(), index, wv_option3.getCurrentItem()));
        } else {
            wv_option2.setItems(options2Items == null || options2Items.isEmpty() ? null : options2Items.get(0));
            wv_option3.setItems(options3Items == null || options3Items.isEmpty() || options3Items.get(0).isEmpty()
                    ? null : options3Items.get(0).get(0));
            wv_option1.setOnItemSelectedListener(null);
            wv_option2.setOnItemSelectedListener(null);
        }
    }

    public void setNPicker(List<T> options1Items, List<T> options2Items, List<T> options3Items) {
        this.linkage = false;
        this.mOptions1Items = options1Items;
        this.mOptions2Items = null;
        this.mOptions3Items = null;

        wv_option1.setItems(options1Items);
        wv_option2.setItems(options2Items);
        wv_option3.setItems(options3Items);
        wv_option1.setCurrentItem(0);
        wv_option2.setCurrentItem(0);
        wv_option3.setCurrentItem(0);
        wv_option2.setVisibility(options2Items == null ? View.GONE : View.VISIBLE);
        wv_option3.setVisibility(options3Items == null ? View.GONE : View.VISIBLE);
        wv_option1.setOnItemSelectedListener(null);
        wv_option2.setOnItemSelectedListener(null);
    }

    /**
     * Fills the second and third wheels for the first wheel's item and keeps their positions
     * inside the new lists.
     */
    private void showLinked(int option1, int option2, int option3) {
        wv_option1.setCurrentItem(option1);
        option1 = wv_option1.getCurrentItem();
        if (mOptions2Items != null) {
            wv_option2.setItems(option1 < mOptions2Items.size() ? mOptions2Items.get(option1) : null);
            wv_option2.setCurrentItem(option2);
            option2 = wv_option2.getCurrentItem();
        }
        if (mOptions3Items != null) {
            List<List<T>> third = option1 < mOptions3Items.size() ? mOptions3Items.get(option1) : null;
            wv_option3.setItems(third != null && option2 < third.size() ? third.get(option2) : null);
            wv_option3.setCurrentItem(option3);
        }
    }

    public void setLabels(String label1, String label2, String label3) {
        if (label1 != null) {
            wv_option1.setLabel(label1);
        }
        if (label2 != null) {
            wv_option2.setLabel(label2);
        }
        if (label3 != null) {
            wv_option3.setLabel(label3);
        }
    }

    public void setTextXOffset(int xoffset_one, int xoffset_two, int xoffset_three) {
        wv_option1.setTextXOffset(xoffset_one);
        wv_option2.setTextXOffset(xoffset_two);
        wv_option3.setTextXOffset(xoffset_three);
    }

    public void setCyclic(boolean cyclic1, boolean cyclic2, boolean cyclic3) {
        wv_option1.setCyclic(cyclic1);
        wv_option2.setCyclic(cyclic2);
        wv_option3.setCyclic(cyclic3);
    }

    public void isCenterLabel(boolean isCenterLabel) {
        wv_option1.isCenterLabel(isCenterLabel);
        wv_option2.isCenterLabel(isCenterLabel);
        wv_option3.isCenterLabel(isCenterLabel);
    }

    public int[] getCurrentItems() {
        return new int[]{wv_option1.getCurrentItem(), wv_option2.getCurrentItem(), wv_option3.getCurrentItem()};
    }

    public void setCurrentItems(int option1, int option2, int option3) {
        if (linkage && mOptions1Items != null) {
            showLinked(option1, option2, option3);
        } else {
            wv_option1.setCurrentItem(option1);
            wv_option2.setCurrentItem(option2);
            wv_option3.setCurrentItem(option3);
        }
    }
}
