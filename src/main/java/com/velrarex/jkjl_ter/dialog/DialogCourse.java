package com.velrarex.jkjl_ter.dialog;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalvirex.baseproject.utils.UIUtils;
import com.velrarex.jkjl_ter.R;
import com.velrarex.jkjl_ter.base.BaseDialog;
import com.velrarex.jkjl_ter.utils.DialogHelper;
import com.velrarex.jkjl_ter.utils.LjUtils;

import java.io.File;

/**
 *  <pre>
 *      课程分享
 *  </pre>
 * Offers the invitation text for the coach's lessons, which can be edited before sharing. Confirm
 * dismisses and hands the text to the listener, which goes on to the share sheet. image is a local
 * picture shown above the text; an empty or missing file hides the picture.
 */
public class DialogCourse extends BaseDialog {

    private String image = "";
    private OnInterfaceListener listener = null;

    @BindView(R.id.iv_image) ImageView iv_image;
    @BindView(R.id.ev_content) EditText ev_content;

    public DialogCourse(Context context, String image, OnInterfaceListener listener) {
        super(context, R.style.custom_dialog_warning, R.layout.dialog_course, Gravity.NO_GRAVITY);
        this.image = image;
        this.listener = listener;
    }

    @Override
    protected void initView() {
        Bitmap bitmap = null;
        if (LjUtils.isNotNull(image) && new File(image).isFile()) {
            bitmap = BitmapFactory.decodeFile(image);
        }
        if (bitmap != null) {
            iv_image.setVisibility(View.VISIBLE);
            iv_image.setImageBitmap(bitmap);
        } else {
            iv_image.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onDismissed() {
        DialogHelper.destroyCourse();
    }

    @OnClick({R.id.layout, R.id.inter, R.id.tv_cancel, R.id.tv_confirm})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.layout:
            case R.id.tv_cancel:
                dismiss();
                break;
            case R.id.inter:
                break;
            case R.id.tv_confirm:
                String text = ev_content.getText().toString().trim();
                if (LjUtils.isNull(text)) {
                    UIUtils.showToastSafe("请输入邀请内容");
                    break;
                }
                dismiss();
                if (listener != null) {
                    listener.onConfirm(text);
                }
                break;
        }
    }

    public interface OnInterfaceListener {
        void onConfirm(String text);
    }
}
