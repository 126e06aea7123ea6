/*
 * Shows a centered popup for choosing one of five light options and reports the choice to a
 * listener. Tapping an option stores its number in current, plays that option's raw sound and
 * re-marks which option is selected. OK passes current to okClick, while cancel and the outside
 * area both call cancelClick, and all three dismiss the popup. current lives on the instance and
 * is never reset, so showing the popup again from the same instance preselects the last tapped
 * option, starting from 1.
 */
package com.velrarex.jkjl_ter.utils;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.draralor.utils.PopoupUtils;
import com.velrarex.jkjl_ter.JKapp;
import com.velrarex.jkjl_ter.R;
import com.velrarex.jkjl_ter.utils.media.PlayUtils;

public class JKpopupUtils {
    /**
     * Selected option, 1 to 5. It is shared by the click handlers, the OK handler and changeCheck,
     * and it keeps its value between showings.
     */
    private int current = 1;
    /**
     * Rebound to the new popup's views on every showLight call. changeCheck reads all five, so
     * they must be set before it runs.
     */
    LinearLayout ppLight1, ppLight2, ppLight3, ppLight4, ppLight5;

    public interface JKpopClickListener {
        void okClick(int type);

        void cancelClick();
    }


    /**
     * listener may be null, in which case the buttons only dismiss the popup. It is read inside
     * anonymous classes, so it must stay effectively final.
     */
    public void showLight(Context context, View view, JKpopClickListener listener) {
        final PopupWindow popupWindow = PopoupUtils.initPop(context, R.layout.pop_light, 0, 0);

        View content = popupWindow.getContentView();

        ppLight1 = (LinearLayout) content.findViewById(R.id.pp_light1);
        ppLight1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each option handler repeats the same three steps with its own number and sound
                // resource. Adding or changing an option means matching these handlers and
                // changeCheck.
                current = 1;
                PlayUtils.playID(JKapp.getApplication(), R.raw.l1);
                changeCheck(current);
            }
        });
        ppLight2 = (LinearLayout) content.findViewById(R.id.pp_light2);
        ppLight2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                current = 2;
                PlayUtils.playID(JKapp.getApplication(), R.raw.l2);
                changeCheck(current);
            }
        });
        ppLight3 = (LinearLayout) content.findViewById(R.id.pp_light3);
        ppLight3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                current = 3;
                PlayUtils.playID(JKapp.getApplication(), R.raw.l3);
                changeCheck(current);
            }
        });
        ppLight4 = (LinearLayout) content.findViewById(R.id.pp_light4);
        ppLight4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                current = 4;
                PlayUtils.playID(JKapp.getApplication(), R.raw.l4);
                changeCheck(current);
            }
        });
        ppLight5 = (LinearLayout) content.findViewById(R.id.pp_light5);
        ppLight5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                current = 5;
                PlayUtils.playID(JKapp.getApplication(), R.raw.l5);
                changeCheck(current);
            }
        });

        // Called only after all five views are bound, so the popup opens with the carried-over
        // option already marked.
        changeCheck(current);

        //确定按钮
        content.findViewById(R.id.pp_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The choice is reported before dismissing. If nothing is tapped, the value passed
                // is the one left from an earlier showing, or 1.
                if (listener != null) {
                    listener.okClick(current);
                }
                popupWindow.dismiss();
            }
        });
        //取消按钮
        content.findViewById(R.id.pp_cancle).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.cancelClick();
                }
                popupWindow.dismiss();

            }
        });
        //点击外部区域
        content.findViewById(R.id.pp_outside).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.cancelClick();
                }
                popupWindow.dismiss();

            }
        });

        // Centers the popup in the window that holds view, with no offset.
        popupWindow.showAtLocation(view, Gravity.CENTER, 0, 0);
    }

    /**
     * Selects the view whose number matches current and clears the other four. A value outside 1
     * to 5 leaves none selected. The parameter shadows the field of the same name.
     */
    private void changeCheck(int current) {
        ppLight1.setSelected(current == 1 ? true : false);
        ppLight2.setSelected(current == 2 ? true : false);
        ppLight3.setSelected(current == 3 ? true : false);
        ppLight4.setSelected(current == 4 ? true : false);
        ppLight5.setSelected(current == 5 ? true : false);
    }

}
