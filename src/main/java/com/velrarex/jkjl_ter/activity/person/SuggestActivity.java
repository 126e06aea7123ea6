/*
 * Lets the user type feedback text plus a second, optional text and submit both through UserPre.
 * Tapping title_right or title_right_tv runs aboutConfirm. It rejects empty feedback and otherwise
 * passes both strings to saveSuggest, which opens the progress dialog and hands the work to pre.
 * The base class later calls success or onFaild with a request code, and this class acts only on
 * code 50. A reply closes the dialog and shows the server message, and the screen finishes only
 * when isSuccess holds. pre is created in initView, so submitting depends on initView having run
 * first.
 */
package com.velrarex.jkjl_ter.activity.person;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.draralor.BaseBean;
import com.draralor.utils.UIUtils;
import com.velrarex.jkjl_ter.R;
import com.velrarex.jkjl_ter.base.JKActivity;
import com.velrarex.jkjl_ter.pre.UserPre;

/**意见反馈*/
public class SuggestActivity extends JKActivity{

    @Bind(R.id.title_middle_tv)
    TextView titleMiddleTv;

    @Bind(R.id.title_right_tv)
    TextView titleRightTv;


    @Bind(R.id.suggest_et_content)
    EditText suggestEtContent;

    @Bind(R.id.suggest_et_info)
    EditText suggestEtInfo;

    private UserPre pre;

    @Override
    public int setLayoutId() {
        return R.layout.activity_suggest;
    }

    @Override
    public View setLayoutView() {
        return null;
    }

    @Override
    public void initView() {
        pre = new UserPre(this);
        titleMiddleTv.setText("意见反馈");
        titleRightTv.setText("提交");
    }

    @Override
    public void initData() {

    }

    /**
     * Starts this screen from the caller's context without passing any extras.
     */
    public static void goToActivity(Context context) {
        Intent intent = new Intent(context, SuggestActivity.class);
        context.startActivity(intent);
    }

    @OnClick({R.id.title_back, R.id.title_right, R.id.title_right_tv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_back:
                finish();
                break;
            case R.id.title_right:
            case R.id.title_right_tv:
                aboutConfirm();
                break;
        }
    }

    @Override
    public void success(Object obj, int requestCode) {
        super.success(obj, requestCode);
        // Replies with other request codes are left to the base class's success.
        switch (requestCode) {
            case 50:
                saveSuggestSuccess(obj);
                break;
        }
    }

    /**提交成功*/
    private void saveSuggestSuccess(Object obj) {
        dismissDialog();
        BaseBean baseBean = (BaseBean) obj;
        // The message is shown either way, but the screen only finishes on success, so after a
        // rejected submission the user's input stays for another try.
        if (isSuccess(baseBean)) {
            UIUtils.showToastSafe(baseBean.getMsg());
            finish();
        } else {
            UIUtils.showToastSafe(baseBean.getMsg());
        }
    }

    @Override
    public void onFaild(int requestCode, boolean isCancell, Throwable ex) {
        super.onFaild(requestCode, isCancell, ex);
        // Only code 50 closes the dialog here; other codes are not handled in this class.
        switch (requestCode) {
            case 50:
                dismissDialog();
                break;
        }
    }

    /**意见提交*/
    private void aboutConfirm() {
        String suggest = suggestEtContent.getText().toString();
        // TextUtils.isEmpty only catches null or zero length, so feedback of only spaces, e.g. "
        // ", still gets submitted.
        if (TextUtils.isEmpty(suggest)) {
            UIUtils.showToastSafe("请输入反馈内容");
            return;
        }
        // The second field is not checked and may be empty.
        String back = suggestEtInfo.getText().toString();
        saveSuggest(suggest, back);
    }

    /**提交信息*/
    private void saveSuggest(String suggest, String back) {
        // The dialog opens before the request so progress is visible; saveSuggestSuccess closes
        // it on a reply and onFaild on a failure of code 50.
        showDialog();
        pre.saveSuggest(suggest, back);
    }
}
