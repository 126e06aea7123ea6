/*
 * An answer-option label that shows its status through its background image: a per-option icon for
 * unanswered, selected or right-answer, and a shared mark for correct or wrong. setBac records the
 * status code and the option's index, then picks the image. setState and setPosition only record
 * values and leave the image unchanged. The constructors set no background, so the look comes from
 * layout attributes until setBac is called.
 */
package com.velrarex.jkjl_ter.myview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.velrarex.jkjl_ter.R;
import com.velrarex.jkjl_ter.utils.ThemeManager;

public class QueOptionView extends AppCompatTextView {
    public static final int NODONE = 11;
    public static final int SELECTED = 12;
    public static final int CORRECT = 13;
    public static final int WRONG = 14;
    public static final int RIGHRKEY = 15;

    private int state = QueOptionView.NODONE;
    /**
     * Index from 0 to 5 into the per-option icon arrays; a value outside that range throws
     * ArrayIndexOutOfBoundsException in setBac for NODONE, SELECTED and RIGHRKEY, while CORRECT
     * and WRONG ignore it.
     */
    private int position;

    // unanswered option icons
    private int[] option_none = {
            R.mipmap.icon_a0,
            R.mipmap.icon_b0,
            R.mipmap.icon_c0,
            R.mipmap.icon_d0,
            R.mipmap.icon_e0,
            R.mipmap.icon_f0
    };

    // selected option icons
    private int[] option_select = {
            R.mipmap.icon_a2,
            R.mipmap.icon_b2,
            R.mipmap.icon_c2,
            R.mipmap.icon_d2,
            R.mipmap.icon_e2,
            R.mipmap.icon_f2
    };

    // correct
    private int option_correct = R.mipmap.ic_new_quiz_correct;
    // wrong
    private int option_wrong = R.mipmap.ic_new_quiz_wrong;

    // right-answer option icons
    private int[] option_key = {
            R.mipmap.icon_a1,
            R.mipmap.icon_b1,
            R.mipmap.icon_c1,
            R.mipmap.icon_d1,
            R.mipmap.icon_e1,
            R.mipmap.icon_f1
    };


    public QueOptionView(Context context) {
        super(context);
    }

    public QueOptionView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public QueOptionView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    /**
     * A code not in the switch is still stored but leaves the background unchanged.
     */
    public void setBac(int state, int position) {
        setState(state);
        this.position = position;
        int res;
        switch (state) {
            case NODONE:
                // Only the unanswered icon is passed through ThemeManager with the current
                // context; the other states use their ids as they are.
                res = ThemeManager.getCurrentThemeRes(getContext(), option_none[position]);
                setBackgroundDrawable(getResources().getDrawable(res));
                break;
            case SELECTED:
                res = option_select[position];
                setBackgroundResource(res);
                break;
            case CORRECT:
                res = option_correct;
                setBackgroundResource(res);
                break;
            case WRONG:
                res = option_wrong;
                setBackgroundResource(res);
                break;
            case RIGHRKEY:
                res = option_key[position];
                setBackgroundResource(res);
                break;
        }
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }
}
