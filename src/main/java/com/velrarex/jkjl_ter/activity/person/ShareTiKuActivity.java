/*
 * Shows a screen with a title, a visible back image and a QR-code image view, and closes when
 * either back control is tapped. The @Bind fields are filled by ShareTiKuActivity$$ViewBinder.
 */
package com.velrarex.jkjl_ter.activity.person;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.velrarex.jkjl_ter.R;
import com.velrarex.jkjl_ter.base.JKActivity;

public class ShareTiKuActivity extends JKActivity {

    @Bind(R.id.shareTiKu_iv_qRCode)
    ImageView shareTiKuIvQRCode;

    @Bind(R.id.title_back_imag)
    ImageView titleBackImag;

    @Bind(R.id.title_middle_tv)
    TextView titleMiddleTv;


    @Override
    public int setLayoutId() {
        return R.layout.activity_share_ti_ku;
    }

    @Override
    public View setLayoutView() {
        return null;
    }

    @Override
    public void initView() {
        titleMiddleTv.setText("分享题库");
        // The back image is made visible here whatever its visibility in the layout.
        titleBackImag.setVisibility(View.VISIBLE);
    }

    @Override
    public void initData() {

    }
    @OnClick({R.id.title_back_imag, R.id.title_back})
    public void onClick(View view) {
        switch (view.getId()) {
            // Both ids fall through to finish, so tapping either control closes the screen; any
            // other id does nothing.
            case R.id.title_back_imag:
            case R.id.title_back:
                finish();
                break;
        }
    }

}
