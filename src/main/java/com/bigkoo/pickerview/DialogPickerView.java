/*
 * A bottom-anchored dialog that shows up to three wheel columns through a WheelOptions helper,
 * with cancel and submit buttons, a title, an optional tips row and a center view. The constructor
 * sets defaults, inflates the layout into the window, and then initView finds the views, builds
 * the WheelOptions and pushes the stored settings into it. Callers load data with setPicker or
 * setNPicker and preselect with setSelectOptions, and each of these re-applies the stored option1
 * to option3 indices. On submit, when a listener is set, the current wheel indices are stored back
 * as the selection and passed to it; the dialog then closes unless setSubmitDismiss(false) was
 * called.
 */
package com.bigkoo.pickerview;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.lib.WheelView;
import com.bigkoo.pickerview.view.WheelOptions;

import java.util.List;

public class DialogPickerView<T> extends Dialog implements View.OnClickListener {

    private OnOptionsSelectListener optionsSelectListener;
    private WheelView options1;
    private WheelView options2;
    private WheelView options3;
    private TextView tv_submit;
    private TextView tv_cancel;
    private TextView tv_title;
    private LinearLayout ll_tips;
    private TextView tv_tips;
    private View v_center;
    private Context context;
    private View view;
    private String title, cancel, submit, tips;
    private int option1, option2, option3;
    private boolean isDismiss, cancelable, isCenterLabel, isCenter, linkage;
    private boolean cyclic1, cyclic2, cyclic3;

    private String label1;
    private String label2;
    private String label3;
    private int xoffset_one, xoffset_two, xoffset_three;

    WheelOptions<T> wheelOptions;

    /**
     * Defaults are assigned before initLayout and initView because initView reads tips, isCenter,
     * linkage, the cyclic flags and isCenterLabel. linkage is handed to the WheelOptions
     * constructor only there, so its value at this point fixes whether the columns are linked.
     */
    public DialogPickerView(Context context, OnOptionsSelectListener optionsSelectListener) {
        super(context, R.style.dialog_bottom_full);
        this.title = "";
        this.cancel = "";
        this.submit = "";
        this.tips = "";

        this.isDismiss = true;
        this.cancelable = true;
        this.linkage = true;
        this.isCenterLabel = true;

        this.cyclic1 = false;
        this.cyclic2 = false;
        this.cyclic3 = false;

        this.isCenter = false;
        this.context = context;
        this.optionsSelectListener = optionsSelectListener;

        initLayout(R.layout.dialog_picker_view, Gravity.BOTTOM, R.style.pickerview_dialogAnim);
        initView();
    }

    /**
     * Sets the content view on the window so that the findViewById calls in initView can resolve
     * the layout's views, so this must run first. Width fills the screen and height wraps the
     * content.
     */
    public void initLayout(int layoutId, int gravity, int animStyle) {
        setCanceledOnTouchOutside(true);
        setCancelable(true);
        Window window = getWindow();
        window.setGravity(gravity);
        window.setWindowAnimations(animStyle);
        view = View.inflate(getContext(), layoutId, null);
        window.setContentView(view);
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }

    public void initView() {
        tv_title = findViewById(R.id.tv_title);
        tv_cancel = findViewById(R.id.tv_cancel);
        tv_submit = findViewById(R.id.tv_submit);
        options1 = findViewById(R.id.options1);
        options2 = findViewById(R.id.options2);
        options3 = findViewById(R.id.options3);
        v_center = findViewById(R.id.v_center);
        ll_tips = findViewById(R.id.ll_tips);
        tv_tips = findViewById(R.id.tv_tips);

        // Before this line wheelOptions is null, which is why the wheel setters below check for
        // null and skip.
        LinearLayout optionspicker = (LinearLayout) findViewById(R.id.optionspicker);
        wheelOptions = new WheelOptions<>(optionspicker, linkage);

        // With the default empty tips the tips row is hidden. label1 to label3 are still null
        // here, and the x offsets are still 0.
        seTips(tips);
        setCenter(isCenter);
        setLabels(label1, label2, label3);
        setTextXOffset(xoffset_one, xoffset_two, xoffset_three);
        setCyclic(cyclic1, cyclic2, cyclic3);
        isCenterLabel(isCenterLabel);

        tv_cancel.setOnClickListener(this);
        tv_submit.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_cancel) {
            dismiss();
        } else if (id == R.id.tv_submit) {
            if (optionsSelectListener != null) {
                // Only indices 0 to 2 of the returned array are read, so it must hold at least
                // three entries.
                int[] optionsCurrentItems = wheelOptions.getCurrentItems();
                // Writing the chosen indices back means a later setPicker call re-applies the
                // user's last choice instead of the original preselection.
                setSelectPosition(optionsCurrentItems[0], optionsCurrentItems[1], optionsCurrentItems[2]);
                // The View argument is always null here.
                optionsSelectListener.onOptionsSelect(optionsCurrentItems[0], optionsCurrentItems[1], optionsCurrentItems[2], null);
            }
            // The dismiss check sits outside the listener check, so a dialog without a listener
            // still closes on submit by default.
            if (isDismiss) {
                dismiss();
            }
        }
    }

    /**
     * Whitespace counts as empty: "  " trims to "", so this returns false. isNull is its exact
     * negation.
     */
    public boolean isNotNull(String content) {
        return content != null && !"".equals(content.trim());
    }

    public boolean isNull(String content) {
        return content == null || "".equals(content.trim());
    }

    /**
     * A blank title is still stored, but the TextView keeps whatever text it already had.
     * setCancel and setSubmit behave the same way.
     */
    public void setTitle(String title) {
        this.title = title;
        if(isNotNull(title)) {
            tv_title.setText(title);
        }
    }

    public void setCancel(String cancel) {
        this.cancel = cancel;
        if(isNotNull(cancel)) {
            tv_cancel.setText(cancel);
        }
    }

    public void setSubmit(String submit) {
        this.submit = submit;
        if(isNotNull(submit)) {
            tv_submit.setText(submit);
        }
    }

    public void setSubmitDismiss(boolean isDismiss) {
        this.isDismiss = isDismiss;
    }

    /**
     * A blank or null value hides the whole tips row rather than showing an empty line.
     */
    public void seTips(String tips) {
        this.tips = tips;
        if(isNull(tips)) {
            ll_tips.setVisibility(View.GONE);
        }else {
            ll_tips.setVisibility(View.VISIBLE);
            tv_tips.setText(tips);
        }
    }

    public void setCenter(boolean isCenter) {
        this.isCenter = isCenter;
        if(isCenter){
            v_center.setVisibility(View.VISIBLE);
        }else {
            v_center.setVisibility(View.GONE);
        }
    }

    /**
     * Labels are only forwarded to wheelOptions. The label1 to label3 fields are not updated.
     */
    public void setLabels(String label1, String label2, String label3) {
        if(wheelOptions == null) {

        }else {
            wheelOptions.setLabels(label1, label2, label3);
        }
    }


    public void setTextXOffset(int xoffset_one, int xoffset_two, int xoffset_three){
        if(wheelOptions == null) {

        }else {
            wheelOptions.setTextXOffset(xoffset_one, xoffset_two, xoffset_three);
        }
    }


    public void setCyclic(boolean cyclic1, boolean cyclic2, boolean cyclic3){
        if(wheelOptions == null) {

        }else {
            wheelOptions.setCyclic(cyclic1, cyclic2, cyclic3);
        }
    }

    public void isCenterLabel(boolean isCenterLabel){
        if(wheelOptions == null) {

        }else {
            wheelOptions.isCenterLabel(isCenterLabel);
        }
    }

    /**
     * The second and third stored indices keep their earlier values and are re-applied along with
     * the first.
     */
    public void setSelectOptions(int option1) {
        this.option1 = option1;
        SetCurrentItems();
    }

    public void setSelectOptions(int option1, int option2) {
        this.option1 = option1;
        this.option2 = option2;
        SetCurrentItems();
    }

    public void setSelectOptions(int option1, int option2, int option3) {
        this.option1 = option1;
        this.option2 = option2;
        this.option3 = option3;
        SetCurrentItems();
    }


    /**
     * Always applies all three stored indices together, whichever overload changed them.
     */
    public void SetCurrentItems() {
        if (wheelOptions != null) {
            wheelOptions.setCurrentItems(option1, option2, option3);
        }
    }


    /**
     * Missing levels are passed as null.
     */
    public void setPicker(List<T> options1Items) {
        setPicker(options1Items, null, null);
    }


    public void setPicker(List<T> options1Items,
                          List<List<T>> options2Items) {
        setPicker(options1Items, options2Items, null);
    }

    /**
     * Relies on wheelOptions being non-null, which holds once the constructor has finished. The
     * stored selection is re-applied after the new data so the wheels land on the saved indices.
     */
    public void setPicker(List<T> options1Items,
                          List<List<T>> options2Items,
                          List<List<List<T>>> options3Items) {
        wheelOptions.setPicker(options1Items, options2Items, options3Items);
        SetCurrentItems();
    }

    /**
     * Loads three lists that do not depend on each other, then re-applies the stored selection.
     */
    public void setNPicker(List<T> options1Items,
                           List<T> options2Items,
                           List<T> optionsItems) {
        wheelOptions.setNPicker(options1Items, options2Items, optionsItems);
        SetCurrentItems();
    }

    /**
     * Has the same effect as the three-argument setSelectOptions. onClick uses it to record the
     * submitted indices.
     */
    public void setSelectPosition(int option1, int option2, int option3) {
        this.option1 = option1;
        this.option2 = option2;
        this.option3 = option3;
        SetCurrentItems();
    }

    public interface OnOptionsSelectListener {
        void onOptionsSelect(int options1, int option2, int options3, View v);
    }
}
