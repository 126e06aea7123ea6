// Stand-in for PhotoPicker's PhotoPagerActivity (me.iwf.photopicker, not served on Maven Central): shows the given photos one at a time; a tap on the left or right half pages.
package me.iwf.photopicker;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

public class PhotoPagerActivity extends Activity {
    public static final String EXTRA_PHOTOS = "photos";
    public static final String EXTRA_CURRENT_ITEM = "current_item";
    /**
     * Never read in this stub, so no delete action appears, whereas the library's pager offers one
     * to remove the shown photo when this extra is true.
     */
    public static final String EXTRA_SHOW_DELETE = "show_delete";

    private ArrayList<String> photos = new ArrayList<>();
    private int current;
    private ImageView imageView;
    private TextView indicator;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ArrayList<String> extra = getIntent().getStringArrayListExtra(EXTRA_PHOTOS);
        if (extra != null) {
            photos = extra;
        }
        current = getIntent().getIntExtra(EXTRA_CURRENT_ITEM, 0);
        if (savedInstanceState != null) {
            current = savedInstanceState.getInt(EXTRA_CURRENT_ITEM, current);
        }

        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(Color.BLACK);
        imageView = new ImageView(this);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        imageView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    show(event.getX() < v.getWidth() / 2f ? current - 1 : current + 1);
                }
                return true;
            }
        });
        root.addView(imageView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT));
        indicator = new TextView(this);
        indicator.setTextColor(Color.WHITE);
        indicator.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.CENTER_HORIZONTAL);
        lp.topMargin = (int) (40 * getResources().getDisplayMetrics().density);
        root.addView(indicator, lp);
        setContentView(root);
        show(current);
    }

    private void show(int index) {
        if (photos.isEmpty()) {
            indicator.setText("0/0");
            return;
        }
        current = Math.max(0, Math.min(index, photos.size() - 1));
        indicator.setText((current + 1) + "/" + photos.size());
        Glide.with(this).load(photos.get(current)).into(imageView);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(EXTRA_CURRENT_ITEM, current);
    }
}
