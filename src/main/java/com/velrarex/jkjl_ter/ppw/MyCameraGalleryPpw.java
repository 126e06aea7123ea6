/*
 * Popup with three text buttons whose ids are camera, gallery and cancel. setView can relabel any
 * of them. onClick sends each press, by view id, to the matching listener method and passes the
 * clicked view along. Both setView and addListener use the buttons without a null check, so
 * initView must have run before either is called. onClick calls the listener unchecked, so a
 * listener must be set before any button is pressed.
 */
package com.velrarex.jkjl_ter.ppw;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.velrarex.jkjl_ter.R;
import com.velrarex.jkjl_ter.base.BasePopWindow;

public class MyCameraGalleryPpw extends BasePopWindow<MyCameraGalleryPpw.MyCameraGalleryListener> implements View.OnClickListener {

    private TextView firstBtn, secondBtn, cancelBtn;

    @Override
    protected int setLayoutId() {
        return R.layout.popupwindow_selectcameragallery;
    }

    @Override
    protected void initView(View contentView) {
        firstBtn = (TextView) contentView.findViewById(R.id.popup_camera);
        secondBtn = (TextView) contentView.findViewById(R.id.popup_gallery);
        cancelBtn = (TextView) contentView.findViewById(R.id.popup_cancel);
    }

    /**
     * A label is replaced only when its argument is non-empty; null or "" keeps the layout's text,
     * so a caller can relabel just one button.
     */
    public void setView(String firstStr, String secondStr, String cancelStr) {
        if (!TextUtils.isEmpty(firstStr))
            firstBtn.setText(firstStr);
        if (!TextUtils.isEmpty(secondStr))
            secondBtn.setText(secondStr);
        if (!TextUtils.isEmpty(cancelStr))
            cancelBtn.setText(cancelStr);
    }

    @Override
    protected void addListener() {
        super.addListener();
        // All three buttons are wired whether or not a listener is present.
        firstBtn.setOnClickListener(this);
        secondBtn.setOnClickListener(this);
        cancelBtn.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.popup_camera:
                getListener().onFirstBtnClick(v);
                break;
            case R.id.popup_gallery:
                getListener().onSecondBtnClick(v);
                break;
            case R.id.popup_cancel:
                getListener().onCancelBtnClick(v);
                break;
        }
    }

    public interface MyCameraGalleryListener {
        void onFirstBtnClick(View v);

        void onSecondBtnClick(View v);

        void onCancelBtnClick(View v);
    }
}
