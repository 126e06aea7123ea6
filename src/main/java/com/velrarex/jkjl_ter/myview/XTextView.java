package com.velrarex.jkjl_ter.myview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewParent;
import android.widget.EditText;

/**
 * 可在ScrollView内部滚动的多行输入框
 * While a finger is on it and its text is taller than the box, the enclosing scroll view given
 * by setViewParent is kept from taking the gesture, so the text scrolls instead of the page.
 */
public class XTextView extends EditText {

    private ViewParent viewParent;

    public XTextView(Context context) {
        super(context);
    }

    public XTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public XTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setViewParent(ViewParent viewParent) {
        this.viewParent = viewParent;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        ViewParent parent = viewParent != null ? viewParent : getParent();
        if (parent != null) {
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                case MotionEvent.ACTION_MOVE:
                    parent.requestDisallowInterceptTouchEvent(canScrollVertically(1) || canScrollVertically(-1));
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    parent.requestDisallowInterceptTouchEvent(false);
                    break;
            }
        }
        return super.onTouchEvent(event);
    }
}
