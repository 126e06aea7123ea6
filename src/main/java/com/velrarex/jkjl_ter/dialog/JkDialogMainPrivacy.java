/*
 * Full-screen consent dialog that neither the back key nor outside taps can close. The agreement
 * sentence gets two tappable ranges, and each opens WebActivity with a Bundle under the "data"
 * extra holding a url and a title. Confirm requires the iv_checked toggle to be selected;
 * otherwise a toast appears and the dialog stays. Cancel and a successful confirm dismiss the
 * dialog first and then notify the OnInterfaceListener, and any dismissal calls
 * DialogHelper.destroyJkMain.
 */
package com.velrarex.jkjl_ter.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalvirex.baseproject.utils.UIUtils;
import com.velrarex.jkjl_ter.R;
import com.velrarex.jkjl_ter.activity.WebActivity;
import com.velrarex.jkjl_ter.utils.DialogHelper;

public class JkDialogMainPrivacy extends Dialog {

    @BindView(R.id.tv_agreement)
    TextView tv_agreement;
    @BindView(R.id.iv_checked)
    ImageView iv_checked;

    private OnInterfaceListener listener;

    public JkDialogMainPrivacy(Context context) {
        super(context, R.style.custom_dialog_warning);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Not cancellable, so the cancel and confirm buttons are the only ways out.
        setCancelable(false);
        setCanceledOnTouchOutside(false);

        Window window = getWindow();
        View view = View.inflate(getContext(), R.layout.jk_dialog_main_privacy, null);
        window.setContentView(view);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        ButterKnife.bind(this, view);

        initView();
    }

    private void initView(){
        // The span offsets below are character indices into this exact text, so editing the
        // wording shifts them.
        SpannableString spanableInfo = new SpannableString("上述权限将在需要时向您申请，关闭某些权限可能会导致您无法完整使用APP的功能。在使用APP前，请您阅读并同意我们的《用户服务协议》及《隐私政策》");
        // Covers index 57 up to 65 exclusive: the eight characters 《用户服务协议》, brackets included.
        spanableInfo.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Bundle bundle= new Bundle();
                bundle.putString("url","https://docs.example/h5/#/pages/index/xieyi?title=yhxy");
                bundle.putString("title","服务协议");

                Intent mIntent = new Intent(getContext(), WebActivity.class);
                // WebActivity receives url and title inside the Bundle stored under "data", not as
                // separate extras.
                mIntent.putExtra("data", bundle);
                getContext().startActivity(mIntent);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                // Sets the link color and removes the underline; super keeps the rest of the paint
                // as the TextView set it.
                ds.setColor(Color.parseColor("#1dacf9"));
                ds.setUnderlineText(false);
            }
        }, 57, 65, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);   //注意：起止位置要根据文字的长短而变化
        // Indices 66 to 72 exclusive cover the six characters 《隐私政策》, which end the 72-character
        // text; index 65 is the 及 between the two links.
        spanableInfo.setSpan(new ClickableSpan() {

            @Override
            public void onClick(View widget) {
                Bundle bundle= new Bundle();
                bundle.putString("url","https://docs.example/h5/#/pages/index/xieyi?title=yszc");
                bundle.putString("title","隐私政策");

                Intent mIntent = new Intent(getContext(), WebActivity.class);
                mIntent.putExtra("data", bundle);
                getContext().startActivity(mIntent);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#1dacf9"));
                ds.setUnderlineText(false);
            }
        }, 66, 72, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);   //注意：起止位置要根据文字的长短而变化

        // Hides the background highlight a tapped ClickableSpan would otherwise leave.
        tv_agreement.setHighlightColor(Color.TRANSPARENT);  //选中后的背景色
        tv_agreement.setText(spanableInfo);
        // Without LinkMovementMethod the spans draw in color, but taps never reach their onClick.
        tv_agreement.setMovementMethod(LinkMovementMethod.getInstance());

        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                DialogHelper.destroyJkMain();
            }
        });
    }

    @OnClick({R.id.iv_checked,R.id.tv_cancel,R.id.tv_confirm})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_checked:
                // Works as a checkbox through its selected state, which confirm checks.
                iv_checked.setSelected(!iv_checked.isSelected());
                break;
            case R.id.tv_cancel:
                dismiss();
                if(listener!=null)listener.onCancel();
                break;
            case R.id.tv_confirm:
                // Unchecked consent keeps the dialog open, because the break skips both dismiss
                // and onConfirm.
                if(!iv_checked.isSelected()){
                    UIUtils.showToastSafe("请仔细阅读并勾选同意隐私协议和用户协议");
                    break;
                }
                dismiss();
                if(listener!=null)listener.onConfirm();
                break;
        }
    }

    /**
     * May be null; both callbacks are then skipped.
     */
    public void setInterfaceListener(OnInterfaceListener l){
        this.listener = l;
    }
    /**
     * onConfirm fires only after the consent toggle is selected; onCancel fires from the cancel
     * button.
     */
    public interface OnInterfaceListener {
        void onConfirm();
        void onCancel();
    }
}
