/*
 * Screen for creating or editing a coach's coupon. initView fills the coach's name, phone and
 * avatar from the logged-in user. If a positive couponId came in the intent, it asks CouponPre for
 * that coupon and shows a progress dialog. Replies come back through success and onFaild, keyed by
 * request code: 44 fills the form and 36 handles a save. Clicks and the school-picker result
 * update schoolId and deadLineId, which aboutSave sends with the checked form values.
 */
package com.velrarex.jkjl_ter.activity.recruit;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.draralor.BaseActivity;
import com.draralor.utils.ImagLoaderUtils;
import com.draralor.utils.UIUtils;
import com.velrarex.jkjl_ter.R;
import com.velrarex.jkjl_ter.UserData;
import com.velrarex.jkjl_ter.activity.SelectSchoolActivity;
import com.velrarex.jkjl_ter.base.JKActivity;
import com.velrarex.jkjl_ter.bean.CouponReceiveListBean;
import com.velrarex.jkjl_ter.bean.IntBean;
import com.velrarex.jkjl_ter.pre.CouponPre;
import com.velrarex.jkjl_ter.utils.AlertDialogUtils;
import com.velrarex.jkjl_ter.view.CircleImageView;

public class CouponEditActivity extends JKActivity{
	@Bind(R.id.title_back_imag)
	ImageView titleBackImag;
	@Bind(R.id.title_middle_tv)
	TextView titleMiddleTv;
	@Bind(R.id.circleIv_coachAvatar)
	CircleImageView circleIvCoachAvatar;
	@Bind(R.id.et_coachName)
	EditText etCoachName;
	@Bind(R.id.et_coachPhone)
	EditText etCoachPhone;
	@Bind(R.id.tv_schoolName)
	TextView tvSchoolName;
	@Bind(R.id.et_couponName)
	EditText etCouponName;
	@Bind(R.id.et_couponMoney)
	EditText etCouponMoney;
	@Bind(R.id.et_couponNumber)
	EditText etCouponNumber;
	@Bind(R.id.tv_couponDeadLine)
	TextView tvCouponDeadLine;
	private CouponPre pre;

	private int couponId;
	/**
	 * Stays -1 until a school is picked, and is passed to addCoupon as is.
	 */
	private int schoolId=-1;
	/**
	 * A 1-based position in dataSource_deadLine; the default 1 is the first period.
	 */
	private int deadLineId=1;
	/**
	 * The order sets the ids sent to the server: the entry at index i is id i+1.
	 */
	private String[] dataSource_deadLine = new String[]{"一星期","一个月","三个月","六个月"};
	@Override
	public int setLayoutId() {
		return R.layout.activity_coupon_edit;
	}

	@Override
	public View setLayoutView() {
		return null;
	}

	/**
	 * Request code for SelectSchoolActivity, checked in onActivityResult.
	 */
	private static final int Select_School = 0x0a;
	/**
	 * 2003 is both the request code used here and the result code addCouponSuccess sets after
	 * saving an existing coupon.
	 */
	public static void goToActivityForResult(BaseActivity mActivity, int couponId) {
		Intent intent = new Intent(mActivity, CouponEditActivity.class);
		intent.putExtra("couponId",couponId);
		mActivity.startActivityForResult(intent,2003);
	}

	@Override
	public void initView() {
		pre = new CouponPre(this);
		titleBackImag.setVisibility(View.VISIBLE);
		titleMiddleTv.setText("学车优惠券");
		etCoachName.setText(UserData.getLogin().getData().getCoachName());
		etCoachPhone.setText(UserData.getLogin().getData().getPhone());
		ImagLoaderUtils.showImage(UserData.getLogin().getData().getHeadImage(),circleIvCoachAvatar, R.mipmap.icon_avatar_default_106);
		// Without the extra, couponId stays 0 and the screen opens empty for a new coupon.
		if(getIntent().hasExtra("couponId")) couponId=getIntent().getIntExtra("couponId",0);
		if(couponId>0) {
			showDialog();
			pre.getCouponInfo(couponId,1);
		}
	}

	@Override
	public void initData() {

	}

	@OnClick({R.id.title_back_imag, R.id.title_back})
	public void goBack(View view){
		switch (view.getId()) {
			case R.id.title_back:
			case R.id.title_back_imag:
				finish();
				break;
		}
	}

	@Override
	public void success(Object obj, int requestCode) {
		// The base class handles the reply first; each case then closes the progress dialog opened
		// before its request.
		super.success(obj, requestCode);
		switch (requestCode) {
			case 36:
				dismissDialog();
				addCouponSuccess(obj);
				break;
			case 44:
				dismissDialog();
				getCouponInfoSuccess(obj);
				break;
		}
	}

	/**
	 * Expects getYouXiaoQi1 in 1..4, the range of dataSource_deadLine.
	 */
	private void getCouponInfoSuccess(Object obj) {
		CouponReceiveListBean bean=(CouponReceiveListBean)obj;
		if(isSuccess(bean)){
			etCouponMoney.setText(""+bean.getData().getYouHuiQuanAmount());
			etCouponName.setText(bean.getData().getYouHuiQuanName());
			etCouponNumber.setText(""+bean.getData().getYouHuiQuanNum());
			// the deadline id is 1-based, the list index is 0-based
			tvCouponDeadLine.setText(dataSource_deadLine[bean.getData().getYouXiaoQi1()-1]);
			// Keeps deadLineId in step with the shown text, so saving without touching the period
			// sends the loaded value again.
			deadLineId=bean.getData().getYouXiaoQi1();
		}
	}

	/**
	 * Stores the returned id on the logged-in user and saves the login. Only in edit mode does it
	 * send result 2003 with "result"="finish" back to the caller; a new coupon just finishes.
	 */
	private void addCouponSuccess(Object obj) {
		IntBean bean=(IntBean)obj;
		if(isSuccess(bean)){
			UserData.getLogin().getData().setYouHuiQuanId(bean.getData());
			UserData.saveLogin();
			if(couponId>0) {
				Intent intent=new Intent();
				intent.putExtra("result","finish");
				setResult(2003,intent);
			}
			finish();
		}
	}

	@Override
	public void onFaild(int requestCode, boolean isCancell, Throwable ex) {
		super.onFaild(requestCode, isCancell, ex);
		switch (requestCode) {
			case 36:
				dismissDialog();
				break;
			case 44:
				dismissDialog();
				break;
		}
	}

	@OnClick({R.id.ll_select_schoolName,R.id.ll_select_dealLine,R.id.tvBtn_save})
	public void onClick(View v){
		switch(v.getId()){
			case R.id.ll_select_schoolName:
				gotoActivityForResult(SelectSchoolActivity.class,null,Select_School);
				break;
			case R.id.ll_select_dealLine:
				// The dialog gives a 0-based position, so picking the third period (position 2)
				// sets deadLineId to 3.
				AlertDialogUtils.showListDialog("",this, dataSource_deadLine, new AlertDialogUtils.DialogItemListener() {
					@Override
					public void dialogItemClick(int position) {
						tvCouponDeadLine.setText(dataSource_deadLine[position]);
						deadLineId=position+1;
					}
				});
				break;
			case R.id.tvBtn_save:
				aboutSave();
				break;
		}
	}

	/**
	 * Checks run in order: name, amount present, amount at most 200, count present, count at most
	 * 10. The first failure shows a toast or dialog and stops. Integer.valueOf runs only after its
	 * empty check, and throws on text that is not an integer.
	 */
	private void aboutSave() {
		String couponName=etCouponName.getText().toString();
		if(TextUtils.isEmpty(couponName)){
			UIUtils.showToastSafe("请输入优惠券名称");
			return;
		}
		if(TextUtils.isEmpty(etCouponMoney.getText().toString())){
			UIUtils.showToastSafe("请输入优惠券金额");
			return;
		}
		int couponMoney= Integer.valueOf(etCouponMoney.getText().toString());
		// For example, 200 is accepted and 201 opens the limit dialog.
		if(couponMoney>200) {
			showOverMoneyDialog();
			return;
		}
		if(TextUtils.isEmpty(etCouponNumber.getText().toString())){
			UIUtils.showToastSafe("请输入优惠券数量");
			return;
		}
		int couponNumber=Integer.valueOf(etCouponNumber.getText().toString());
		if(couponNumber>10){
			showOverNumberDialog();
			return;
		}
		// The dialog is closed in success or onFaild when the reply to this request arrives.
		showDialog();
		pre.addCoupon(couponMoney,couponName,couponNumber,deadLineId,schoolId);
	}

	/**
	 * Both callbacks are empty, so the dialog only informs and the typed values stay for
	 * correction.
	 */
	private void showOverNumberDialog() {
		AlertDialogUtils.showDialog("", "优惠券数量不得高于10", "确定", this, new AlertDialogUtils.DialogListener() {
            @Override
            public void Dialogok() {

            }
            @Override
            public void Dialogcancel() {

            }
        });
	}

	private void showOverMoneyDialog() {
		AlertDialogUtils.showDialog("", "优惠券金额不得高于200元", "确定", this, new AlertDialogUtils.DialogListener() {
            @Override
            public void Dialogok() {

            }
            @Override
            public void Dialogcancel() {

            }
        });
	}


	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Results without data, such as a cancelled picker, are ignored. Both extras must be
		// present before schoolId and the shown name change.
		if(data!=null)
			switch(requestCode){
				case Select_School:
					if(data.hasExtra("schoolName") && data.hasExtra("schoolId")){
						String schoolName=data.getStringExtra("schoolName");
						schoolId=data.getIntExtra("schoolId",-1);
						tvSchoolName.setText(schoolName);
					}
					break;
			}
	}
}
