// Stand-in for Tencent TUIBarrage's display view (not served on Maven Central; part of a live-streaming kit): lists the barrage messages handed to it, newest last.
package com.tencent.qcloud.tuikit.tuibarrage.view;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.tencent.qcloud.tuikit.tuibarrage.model.TUIBarrageModel;

public class TUIBarrageDisplayView extends FrameLayout {
    private static final int MAX_MESSAGES = 100;

    private final String groupID;
    private final ScrollView scrollView;
    private final LinearLayout list;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public TUIBarrageDisplayView(Context context, String groupID) {
        super(context);
        this.groupID = groupID;
        scrollView = new ScrollView(context);
        list = new LinearLayout(context);
        list.setOrientation(LinearLayout.VERTICAL);
        scrollView.addView(list, new ScrollView.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addView(scrollView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * A message from a user reads "nickname: text" (the user id when there is no nickname).
     */
    public void receiveBarrage(final TUIBarrageModel model) {
        if (model == null || TextUtils.isEmpty(model.message)) {
            return;
        }
        if (Looper.myLooper() != Looper.getMainLooper()) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    receiveBarrage(model);
                }
            });
            return;
        }
        String name = !TextUtils.isEmpty(model.nickName) ? model.nickName : model.userID;
        TextView item = new TextView(getContext());
        item.setText(TextUtils.isEmpty(name) ? model.message : name + ": " + model.message);
        item.setTextColor(Color.WHITE);
        item.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        item.setBackgroundColor(Color.argb(0x66, 0, 0, 0));
        int padding = (int) (4 * getResources().getDisplayMetrics().density);
        item.setPadding(padding * 2, padding, padding * 2, padding);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        lp.topMargin = padding;
        list.addView(item, lp);
        while (list.getChildCount() > MAX_MESSAGES) {
            list.removeViewAt(0);
        }
        scrollView.post(new Runnable() {
            @Override
            public void run() {
                scrollView.fullScroll(View.FOCUS_DOWN);
            }
        });
    }
}
