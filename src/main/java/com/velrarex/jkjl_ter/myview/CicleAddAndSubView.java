/*
 * A horizontal counter made of three inflated text views: a round "-" button, the number, and a
 * round "+" button. Both buttons change num only through setNum, which also updates the text and
 * greys out "-" at the minimum; getNum reads the current value.
 */
package com.velrarex.jkjl_ter.myview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velrarex.jkjl_ter.R;

/**
 * 数量加减控件：圆形"-"、数量、圆形"+"
 * Starts at 1; "-" stops at 1. setNum shows any value it is given.
 */
public class CicleAddAndSubView extends LinearLayout {

    private static final int MIN_NUM = 1;

    private TextView tv_cicle_sub, tv_cicle_num, tv_cicle_add;
    private int num = MIN_NUM;

    public CicleAddAndSubView(Context context) {
        this(context, null);
    }

    public CicleAddAndSubView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CicleAddAndSubView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        // attachToRoot is true, so the three views become this layout's own children and the
        // findViewById calls right after can find them.
        LayoutInflater.from(context).inflate(R.layout.view_cicle_add_and_sub, this, true);
        tv_cicle_sub = findViewById(R.id.tv_cicle_sub);
        tv_cicle_num = findViewById(R.id.tv_cicle_num);
        tv_cicle_add = findViewById(R.id.tv_cicle_add);
        // circle() builds a new drawable on each call, so the two buttons do not share one
        // background object.
        tv_cicle_sub.setBackground(circle());
        tv_cicle_add.setBackground(circle());
        tv_cicle_sub.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // This guard stops clicks from going below 1: at num 2 a tap gives 1, and at 1
                // nothing happens.
                if (num > MIN_NUM) {
                    setNum(num - 1);
                }
            }
        });
        tv_cicle_add.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                setNum(num + 1);
            }
        });
        // This first call applies the text and the disabled, faded "-" for the starting value 1.
        setNum(num);
    }

    private GradientDrawable circle() {
        GradientDrawable bg = new GradientDrawable();
        bg.setShape(GradientDrawable.OVAL);
        bg.setColor(Color.WHITE);
        // The stroke is one density-independent pixel, cut down to whole pixels but never below 1.
        // For example, density 2.75 gives 2 px and density 0.75 gives 1 px.
        bg.setStroke((int) Math.max(1, getResources().getDisplayMetrics().density), Color.parseColor("#14A2F2"));
        return bg;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
        tv_cicle_num.setText(String.valueOf(num));
        // At num 1 or below, "-" is disabled and drawn at 40% opacity; above 1 it is enabled and
        // opaque. For example, setNum(3) enables it and setNum(1) disables it.
        tv_cicle_sub.setEnabled(num > MIN_NUM);
        tv_cicle_sub.setAlpha(num > MIN_NUM ? 1f : 0.4f);
    }
}
