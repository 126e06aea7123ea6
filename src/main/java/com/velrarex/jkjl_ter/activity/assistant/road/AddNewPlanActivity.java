/*
 * First screen of route creation: the user names the route and chooses how its light effect is
 * picked, then moves on to EditePlanActivity. linearClick and changeCheck keep one of the three
 * rows selected and set lightId, and a popup choice arrives through okClick. The right title text
 * checks the name and passes lightid and title in a Bundle. When the editor returns RESULT_OK,
 * this screen passes the same result on and closes too.
 */
package com.velrarex.jkjl_ter.activity.assistant.road;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.OnClick;

import com.draralor.utils.UIUtils;
import com.velrarex.jkjl_ter.R;
import com.velrarex.jkjl_ter.base.JKActivity;
import com.velrarex.jkjl_ter.utils.AlertDialogUtils;
import com.velrarex.jkjl_ter.utils.JKpopupUtils;
import com.velrarex.jkjl_ter.utils.media.PlayUtils;

/**
 * 创建路线
 */
public class AddNewPlanActivity extends JKActivity implements JKpopupUtils.JKpopClickListener {

   @Bind(R.id.planname)
    EditText planname;
   @Bind(R.id.newplan_random)
    LinearLayout newplanRandom;
   @Bind(R.id.newplan_selectone)
    LinearLayout newplanSelectone;
   @Bind(R.id.newplan_nouse)
    LinearLayout newplanNouse;

   @Bind(R.id.container)
    LinearLayout container;

    /**
     * Light effect id sent to the next screen: 0 for the no-effect row, 0 to 8 from getLightId, or
     * the position picked in the popup.
     */
    int lightId = 0;


    @Override
    public int setLayoutId() {
        return R.layout.activity_add_new_plan;
    }

    @Override
    public View setLayoutView() {
        return null;
    }


    @Override
    public void initView() {
        // Starts with the random row selected, which also draws an initial lightId.
        changeCheck(R.id.newplan_random);
        setTitleText("创建新路线");
        showBackImag(0);
        showRightText("下一步");

    }

    @Override
    public void initData() {
        getLightId();
    }

    @Override
    public void doLeftClick() {
        super.doLeftImageClick();
        // Asks for confirmation first; only the positive button finishes, and cancel leaves the
        // screen as it is.
        AlertDialogUtils.showDialog(null, "您确定放弃新建当前路线吗？", "放弃", "继续设置", this, new AlertDialogUtils.DialogListener() {
            @Override
            public void Dialogok() {
                finish();
            }

            @Override
            public void Dialogcancel() {

            }
        });

    }



    @Override
    public void onTitleRightTVClick(View view) {
        super.onTitleRightTVClick(view);

        chargeCondition();

    }

    /**
     *    判断下一步所满足的条件
     */
    private void chargeCondition() {

        // A blank name only shows a toast. Request code 11 must match the check in
        // onActivityResult.
        if (TextUtils.isEmpty(planname.getText().toString())) {
            UIUtils.showToastSafe("请输入线路名称");
        } else {
            Bundle bundle =new Bundle();
            bundle.putInt("lightid",lightId);
            bundle.putString("title",planname.getText().toString());
            gotoActivityForResult(EditePlanActivity.class,bundle,11);

        }

    }

    public void getLightId() {
        // Math.random() is below 1, so the cast gives 0 to 8; for example, 0.97 * 9 = 8.73 becomes
        // 8.
        lightId=  (int)(Math.random()*9);
    }


    @OnClick({R.id.newplan_selectone, R.id.newplan_random, R.id.newplan_nouse})
    public void linearClick(View view) {

        changeCheck(view.getId());
        if (view.getId() == R.id.newplan_selectone) {
            // Picking this row only highlights it here; lightId changes later, when the popup
            // reports a choice through okClick.
            new JKpopupUtils().showLight(this,container,this);

        }

    }

    public void changeCheck(int id) {

        newplanNouse.setSelected(id == R.id.newplan_nouse);

        newplanRandom.setSelected(id == R.id.newplan_random);

        newplanSelectone.setSelected(id == R.id.newplan_selectone);

        if (id == R.id.newplan_random) {

            getLightId();

        } else if (id == R.id.newplan_nouse) {

            lightId=0;

        }

    }
/**
     *    确定播放的灯效
     * @param position
     */
    @Override
    public void okClick(int position) {
        // The popup position is used directly as the light id; both popup buttons stop playback
        // through PlayUtils.
        lightId=position;
        PlayUtils.stopID(this);
    }

    @Override
    public void cancelClick() {
        PlayUtils.stopID(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode==11&&resultCode==RESULT_OK){
            setResult(RESULT_OK);
            finish();
        }
    }
}
