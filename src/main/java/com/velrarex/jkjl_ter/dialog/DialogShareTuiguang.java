/*
 * Shows a dialog whose title carries the logged-in user's nickname and whose image is loaded from
 * a URL. The URL and the listener come from setters. initView reads url once, during onCreate, so
 * setShareImg must be called before the dialog is first shown. The save and share buttons hand the
 * image view to the listener without closing the dialog. The close icon and the layout view
 * dismiss it, and every dismissal calls into DialogHelper.
 */
package com.velrarex.jkjl_ter.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalvirex.baseproject.utils.ImagLoaderUtils;
import com.velrarex.jkjl_ter.R;
import com.velrarex.jkjl_ter.UserData;
import com.velrarex.jkjl_ter.utils.DialogHelper;

public class DialogShareTuiguang extends Dialog {

	private OnInterfaceListener listener = null;

	public DialogShareTuiguang(Context context) {
		super(context, R.style.custom_dialog_warning);
	}

	@BindView(R.id.tv_title)
	TextView tv_title;
	@BindView(R.id.iv_share)
	ImageView iv_share;
	private String url = "";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setCanceledOnTouchOutside(true);
		setCancelable(true);

		final Window window = getWindow();
		View view = View.inflate(getContext(), R.layout.dialog_share_tuiguang, null);// 加载布局
		window.setContentView(view);
		window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

		ButterKnife.bind(this, view);
		initView();
	}

	private void initView() {
		// The title is the fixed prefix, then the nickname, then two spaces, then the fixed
		// suffix.
		tv_title.setText("教练" + UserData.getLogin().getNickName() + "  " + "向您推荐");
		ImagLoaderUtils.showImage(url, iv_share, R.mipmap.fenxiao_shuai);

		setOnDismissListener(new OnDismissListener() {

			@Override
			public void onDismiss(DialogInterface arg0) {
				DialogHelper.destroyTuiguang();
			}
		});
	}

	/**
	 * The inter view is bound to this method but has no case below, so a tap on it does nothing
	 * here.
	 */
	@OnClick({ R.id.layout, R.id.iv_close, R.id.btn_save, R.id.btn_share, R.id.inter })
	public void onClick(View view) {
		switch (view.getId()) {
		// These two branches leave the dialog open. With no listener set, the taps do nothing.
		case R.id.btn_save:
			if (listener != null) {
				listener.onSave(iv_share);
			}
			break;
		case R.id.btn_share:
			if (listener != null) {
				listener.onShare(iv_share);
			}
			break;
		case R.id.iv_close:
		case R.id.layout:
			dismiss();
			break;
		}
	}

	public void setShareImg(String url) {
		this.url = url;
	}

	public void setInterfaceListener(OnInterfaceListener listener) {
		this.listener = listener;
	}

	public interface OnInterfaceListener {
		public void onSave(ImageView iv);

		public void onShare(ImageView iv);
	}
}
