/*
 * Shows a bottom sheet with up to four share targets and reports the one the user picks. onCreate
 * inflates and docks the sheet and binds the views. initView then hides every slot and reveals one
 * slot per entry of the platform array, and checkPlatform gives each slot its icon and label. A
 * tap on slot N dismisses the sheet and passes platform[N] to the listener. The cancel text and
 * the layout view only dismiss, and every dismissal calls into DialogHelper.
 */
package com.velrarex.jkjl_ter.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.velrarex.jkjl_ter.R;
import com.velrarex.jkjl_ter.utils.DialogHelper;

public class DialogShare extends Dialog {

	@BindView(R.id.ll_share0)
	LinearLayout ll_share0;
	@BindView(R.id.iv_share0)
	ImageView iv_share0;
	@BindView(R.id.tv_share0)
	TextView tv_share0;
	@BindView(R.id.ll_share1)
	LinearLayout ll_share1;
	@BindView(R.id.iv_share1)
	ImageView iv_share1;
	@BindView(R.id.tv_share1)
	TextView tv_share1;
	@BindView(R.id.ll_share2)
	LinearLayout ll_share2;
	@BindView(R.id.iv_share2)
	ImageView iv_share2;
	@BindView(R.id.tv_share2)
	TextView tv_share2;
	@BindView(R.id.ll_share3)
	LinearLayout ll_share3;
	@BindView(R.id.iv_share3)
	ImageView iv_share3;
	@BindView(R.id.tv_share3)
	TextView tv_share3;

	/**
	 * Starts empty, so the single-argument constructor gives a sheet with all four slots hidden.
	 */
	private SHARE_MEDIA[] platform = new SHARE_MEDIA[] {};
	private OnInterfaceListener listener = null;

	/**
	 * Array order sets slot order, and entries past the fourth get no slot.
	 */
	public DialogShare(Context context, SHARE_MEDIA[] platform, OnInterfaceListener listener) {
		super(context, R.style.custom_dialog_bottom);
		this.platform = platform;
		this.listener = listener;
	}

	public DialogShare(Context context) {
		super(context, R.style.custom_dialog_bottom);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setCanceledOnTouchOutside(true);
		setCancelable(true);
		final Window window = getWindow();
		View view = View.inflate(getContext(), R.layout.dialog_share_bottom, null);
		window.setContentView(view);
		window.setGravity(Gravity.BOTTOM);
		window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		ButterKnife.bind(this, view);
		initView();
	}

	private void initView() {
		// All slots start hidden, so only the first platform.length of them, capped at four, are
		// shown. With two entries, slots 0 and 1 appear and slots 2 and 3 stay gone.
		ll_share0.setVisibility(View.GONE);
		ll_share1.setVisibility(View.GONE);
		ll_share2.setVisibility(View.GONE);
		ll_share3.setVisibility(View.GONE);

		if (platform.length >= 1) {
			ll_share0.setVisibility(View.VISIBLE);
			checkPlatform(platform[0], iv_share0, tv_share0);
		}
		if (platform.length >= 2) {
			ll_share1.setVisibility(View.VISIBLE);
			checkPlatform(platform[1], iv_share1, tv_share1);
		}
		if (platform.length >= 3) {
			ll_share2.setVisibility(View.VISIBLE);
			checkPlatform(platform[2], iv_share2, tv_share2);
		}
		if (platform.length >= 4) {
			ll_share3.setVisibility(View.VISIBLE);
			checkPlatform(platform[3], iv_share3, tv_share3);
		}

		setOnDismissListener(new OnDismissListener() {

			@Override
			public void onDismiss(DialogInterface arg0) {
				DialogHelper.destroyShare();
			}
		});
	}

	/**
	 * 检查分享的平台来源，并设置相对应的图标和信息
	 */
	private void checkPlatform(SHARE_MEDIA snsPlatform, ImageView iv, TextView tv) {
		// Compares by identity, which suits enum constants. A platform other than these four
		// leaves the slot's icon and text as the layout defines them.
		if (snsPlatform == SHARE_MEDIA.WEIXIN_CIRCLE) {
			iv.setImageResource(R.mipmap.share_pyq);
			tv.setText("微信朋友圈");
		} else if (snsPlatform == SHARE_MEDIA.WEIXIN) {
			iv.setImageResource(R.mipmap.share_weixin);
			tv.setText("微信");
		} else if (snsPlatform == SHARE_MEDIA.QQ) {
			iv.setImageResource(R.mipmap.share_qq);
			tv.setText("QQ");
		} else if (snsPlatform == SHARE_MEDIA.QZONE) {
			iv.setImageResource(R.mipmap.share_kongjian);
			tv.setText("QQ空间");
		}

	}

	@OnClick({ R.id.layout, R.id.tv_cancel, R.id.ll_share0, R.id.ll_share1, R.id.ll_share2, R.id.ll_share3 })
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.layout:
		case R.id.tv_cancel:
			dismiss();
			break;
		// A gone view takes no touches, so slot N can only be tapped when platform has more than N
		// entries, which keeps platform[N] in range. Each share branch dismisses first, then
		// notifies.
		case R.id.ll_share0:
			dismiss();
			if (listener != null) {
				listener.onShare(platform[0]);
			}
			break;
		case R.id.ll_share1:
			dismiss();
			if (listener != null) {
				listener.onShare(platform[1]);
			}
			break;
		case R.id.ll_share2:
			dismiss();
			if (listener != null) {
				listener.onShare(platform[2]);
			}
			break;
		case R.id.ll_share3:
			dismiss();
			if (listener != null) {
				listener.onShare(platform[3]);
			}
			break;
		}
	}

	/**
	 * Receives the chosen platform constant, not a slot index.
	 */
	public interface OnInterfaceListener {
		public void onShare(SHARE_MEDIA share_media);
	}
}
