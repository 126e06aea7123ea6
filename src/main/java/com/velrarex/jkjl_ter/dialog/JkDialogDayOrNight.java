/*
 * Bottom sheet for choosing day or night reading mode and one of three font sizes. The theme and
 * size strings hold the current choice. changeTheme and changeSize turn them into selected states
 * and check icons. Each tap updates a string, refreshes the views and reports the new value to the
 * registered OnInterfaceListener. The constructor sets the starting state, initView applies it
 * once after ButterKnife has bound the views, and dismissing calls DialogHelper.destroyJkNight.
 */
package com.velrarex.jkjl_ter.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velrarex.jkjl_ter.R;
import com.velrarex.jkjl_ter.utils.DialogHelper;
import com.velrarex.jkjl_ter.utils.LjUtils;

/**
 * 日间模式/夜间模式
 */
public class JkDialogDayOrNight extends Dialog {

    @BindView(R.id.tv_daytime)
    TextView tv_daytime;
    @BindView(R.id.iv_day_check)
    ImageView iv_day_check;
    @BindView(R.id.tv_night)
    TextView tv_night;
    @BindView(R.id.iv_night_check)
    ImageView iv_night_check;

    @BindView(R.id.tv_font_small)
    TextView tv_font_small;
    @BindView(R.id.tv_font_middle)
    TextView tv_font_middle;
    @BindView(R.id.tv_font_big)
    TextView tv_font_big;

    /**
     * theme is "day" or any other value, which is shown as night; size is "small", "middle" or
     * "big". Both stay empty with the one-argument constructor.
     */
    private String theme = "", size = "";   //白天/夜间,字体大小

    private OnInterfaceListener listener;

    /**
     * Leaves theme and size empty, so no option starts selected until the user taps one.
     */
    public JkDialogDayOrNight(Context context) {
        super(context, R.style.custom_dialog_bottom);
    }

    public JkDialogDayOrNight(Context context, String theme, String size) {
        super(context, R.style.custom_dialog_bottom);
        // Values that LjUtils.isNull reports as missing fall back to day mode and the big font.
        if(LjUtils.isNull(theme)){
            this.theme = "day"; //白天
        }else{
            this.theme = theme;
        }
        if(LjUtils.isNull(size)){
            this.size = "big";  //默认
        }else{
            this.size = size;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCanceledOnTouchOutside(true);
        setCancelable(true);

        Window window = getWindow();
        View view = View.inflate(getContext(), R.layout.jk_dialog_day_or_night, null);
        window.setContentView(view);
        // Anchored at the bottom, full width and as tall as its content.
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Views must be bound before initView, which reads them.
        ButterKnife.bind(this,view);

        initView();
    }

    private void initView(){
        changeTheme();
        changeSize();

        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                DialogHelper.destroyJkNight();
            }
        });
    }

    /**
     * Any non-empty theme other than "day" selects the night row, so exactly one row is marked; an
     * empty theme leaves both rows unchanged.
     */
    public void changeTheme() {
        if(LjUtils.isNotNull(theme)){
            tv_daytime.setSelected(theme.equals("day"));
            iv_day_check.setVisibility(theme.equals("day") ? View.VISIBLE : View.GONE);
            tv_night.setSelected(!theme.equals("day"));
            iv_night_check.setVisibility(theme.equals("day") ? View.GONE : View.VISIBLE);
        }
    }

    public void changeSize() {
        // A size outside the three known values changes nothing and leaves the buttons as they
        // were; calling equals on the literal also copes with a null size.
        if("small".equals(size)){
            tv_font_small.setSelected(true);
            tv_font_middle.setSelected(false);
            tv_font_big.setSelected(false);
        }else if("middle".equals(size)){
            tv_font_small.setSelected(false);
            tv_font_middle.setSelected(true);
            tv_font_big.setSelected(false);
        }else if("big".equals(size)){
            tv_font_small.setSelected(false);
            tv_font_middle.setSelected(false);
            tv_font_big.setSelected(true);
        }
    }

    /**
     * R.id.layout dismisses the dialog. The other ids set a value, refresh the views and then
     * notify the listener, even when the value is unchanged.
     */
    @OnClick({R.id.layout,R.id.tv_daytime,R.id.tv_night,R.id.tv_font_small,R.id.tv_font_middle,R.id.tv_font_big})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.layout:
                dismiss();
                break;
            case R.id.tv_daytime:
                theme = "day";
                changeTheme();
                if(listener!=null)listener.onNight(theme);
                break;
            case R.id.tv_night:
                theme = "night";
                changeTheme();
                if(listener!=null)listener.onNight(theme);
                break;
            case R.id.tv_font_small:
                size = "small";
                changeSize();
                if(listener!=null)listener.onTypeface(size);
                break;
            case R.id.tv_font_middle:
                size = "middle";
                changeSize();
                if(listener!=null)listener.onTypeface(size);
                break;
            case R.id.tv_font_big:
                size = "big";
                changeSize();
                if(listener!=null)listener.onTypeface(size);
                break;
        }
    }

    /**
     * May be null, and each callback is then skipped; it is read at click time, so it can be set
     * before or after show.
     */
    public void setInterfaceListener(OnInterfaceListener l){
        this.listener = l;
    }
    /**
     * onNight receives "day" or "night"; onTypeface receives "small", "middle" or "big".
     */
    public interface OnInterfaceListener {
        void onNight(String theme);
        void onTypeface(String size);
    }
}
