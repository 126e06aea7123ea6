/*
 * A centered number label whose background and text color show whether a question is unanswered,
 * correct or wrong, and whether it is the current one. setState stores one of six codes, reads the
 * theme from UserData, picks a day or night drawable and color for that code, and applies them
 * through setBac. Each constructor runs init, so a new view starts in NONE.
 */
package com.velrarex.jkjl_ter.myview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

import com.velrarex.jkjl_ter.R;
import com.velrarex.jkjl_ter.UserData;

public class QueNumView extends AppCompatTextView {
    /**
     * In these codes the tens digit is 1 for normal and 2 for current, and the units digit 1, 3 or
     * 4 means none, correct or wrong. The current variants keep the same text color and swap only
     * the background.
     */
    public static final int NONE = 11;
    public static final int CORRECT = 13;
    public static final int WRONG = 14;
    public static final int NONE_CURRENT = 21;
    public static final int CORRECT_CURRENT = 23;
    public static final int WRONG_CURRENT = 24;

    /**
     * Holds the last code passed to setState; calling setBac directly does not change it, so the
     * look and the stored state can then differ.
     */
    private int state = QueNumView.NONE;

    public QueNumView(Context context) {
        super(context);
        init();
    }

    public QueNumView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public QueNumView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setGravity(Gravity.CENTER);
        setState(QueNumView.NONE);
    }

    public int getState() {
        return state;
    }

    /**
     * Example: CORRECT_CURRENT under the theme "night" gives jk_shape_num_correct_current_night
     * and jk_green1_night. The theme is read on every call, so calling setState again after a
     * theme change refreshes the look.
     */
    public void setState(int state) {
        this.state = state;

        // A code not in the switch leaves both at 0, which clears the background and makes the
        // text color fully transparent.
        int res = 0;
        int color = 0;
        String t = UserData.getTheme();
        switch (state) {
            case NONE:
                // A theme of "day" or an empty one counts as day; any other value picks the night
                // resources.
                if (t.equals("day") || t.equals("")) {
                    res = R.drawable.jk_shape_num_none;
                    color = getResources().getColor(R.color.c33);
                } else {
                    res = R.drawable.jk_shape_num_none_night;
                    color = getResources().getColor(R.color.c33_night);
                }
                break;
            case NONE_CURRENT:
                if (t.equals("day") || t.equals("")) {
                    res = R.drawable.jk_shape_num_none_current;
                    color = getResources().getColor(R.color.c33);
                } else {
                    res = R.drawable.jk_shape_num_none_current_night;
                    color = getResources().getColor(R.color.c33_night);
                }
                break;
            case CORRECT:
                if (t.equals("day") || t.equals("")) {
                    res = R.drawable.jk_shape_num_correct;
                    color = getResources().getColor(R.color.jk_green1);
                } else {
                    res = R.drawable.jk_shape_num_correct_night;
                    color = getResources().getColor(R.color.jk_green1_night);
                }
                break;
            case CORRECT_CURRENT:
                if (t.equals("day") || t.equals("")) {
                    res = R.drawable.jk_shape_num_correct_current;
                    color = getResources().getColor(R.color.jk_green1);
                } else {
                    res = R.drawable.jk_shape_num_correct_current_night;
                    color = getResources().getColor(R.color.jk_green1_night);
                }
                break;
            case WRONG:
                if (t.equals("day") || t.equals("")) {
                    res = R.drawable.jk_shape_num_wrong;
                    color = getResources().getColor(R.color.jk_red6);
                } else {
                    res = R.drawable.jk_shape_num_wrong_night;
                    color = getResources().getColor(R.color.jk_red6_night);
                }
                break;
            case WRONG_CURRENT:
                if (t.equals("day") || t.equals("")) {
                    res = R.drawable.jk_shape_num_wrong_current;
                    color = getResources().getColor(R.color.jk_red6);
                } else {
                    res = R.drawable.jk_shape_num_wrong_current_night;
                    color = getResources().getColor(R.color.jk_red6_night);
                }
                break;
        }
        setBac(res, color);
    }

    /**
     * Applies a drawable id and a color int directly, without updating state.
     */
    public void setBac(int bac, int font) {
        setBackgroundResource(bac);
        setTextColor(font);
    }
}
