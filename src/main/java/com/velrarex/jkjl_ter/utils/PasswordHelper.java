package com.velrarex.jkjl_ter.utils;

import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.widget.CompoundButton;
import android.widget.EditText;

/**
 * 密码显示/隐藏切换
 */
public class PasswordHelper {

    /**
     * Binds the eye toggle to the password field: checked shows the password, unchecked hides
     * it. show is the starting state. The cursor stays at the end after each switch.
     */
    public static void bindPasswordEye(final EditText editText, CompoundButton eye, boolean show) {
        if (editText == null || eye == null) {
            return;
        }
        eye.setOnCheckedChangeListener(null);
        eye.setChecked(show);
        setPasswordVisible(editText, show);
        eye.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                setPasswordVisible(editText, isChecked);
            }
        });
    }

    private static void setPasswordVisible(EditText editText, boolean visible) {
        if (visible) {
            editText.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        } else {
            editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
        editText.setSelection(editText.getText().length());
    }
}
