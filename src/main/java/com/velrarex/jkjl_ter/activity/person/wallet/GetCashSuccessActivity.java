/*
 * Shows the confirmation screen after a successful withdrawal, with a title bar whose right text
 * opens the withdrawal history and whose back control closes the screen. It keeps no state and
 * loads nothing, and goToActivity starts it from any Context.
 */
package com.velrarex.jkjl_ter.activity.person.wallet;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.velrarex.jkjl_ter.R;
import com.velrarex.jkjl_ter.base.JKActivity;

public class GetCashSuccessActivity extends JKActivity {

    @Bind(R.id.title_middle_tv)
    TextView titleMiddleTv;
    @Bind(R.id.title_right_tv)
    TextView titleRightTv;

    @Override
    public int setLayoutId() {
        return R.layout.activity_get_cash_success;
    }

    @Override
    public View setLayoutView() {
        return null;
    }

    @Override
    public void initView() {
        titleMiddleTv.setText("提取现金");
        titleRightTv.setText("提现记录");
        titleRightTv.setVisibility(View.VISIBLE);
    }

    public static void goToActivity(Context context) {
        Intent intent = new Intent(context, GetCashSuccessActivity.class);
        context.startActivity(intent);
    }


    @Override
    public void initData() {

    }

    @OnClick({R.id.title_back, R.id.title_right, R.id.title_right_tv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_back:
                finish();
                break;
            case R.id.title_right_tv:
            case R.id.title_right:
                // History opens on top of this screen without finishing it, so pressing back
                // returns here.
                GetCashHistoryListActivity.goToActivity(this);
                break;
        }
    }
}
