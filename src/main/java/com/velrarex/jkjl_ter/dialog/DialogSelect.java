/*
 * Shows a list of strings as a bottom sheet and reports which row the user taps. onCreate inflates
 * the sheet, docks it full-width at the bottom and binds the views, then fills a RecyclerView
 * through the inner adapter, which reads the dialog's own lists and listener fields. Tapping a
 * row, the cancel text or the layout view dismisses the dialog, and only a row tap also passes its
 * index to the listener. Every dismissal calls into DialogHelper.
 */
package com.velrarex.jkjl_ter.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velrarex.jkjl_ter.R;
import com.velrarex.jkjl_ter.utils.DialogHelper;

import java.util.ArrayList;
import java.util.List;

public class DialogSelect extends Dialog {

	@BindView(R.id.recyclerView)
	RecyclerView recyclerView;

	private List<String> lists = new ArrayList<>();
	private OnInterfaceListener listener = null;
	private ItemAdapter adapter = null;

	public DialogSelect(Context context, List<String> lists, OnInterfaceListener listener) {
		super(context, R.style.custom_dialog_bottom);
		this.lists = lists;
		this.listener = listener;
	}

	/**
	 * Leaves lists empty and listener null, so the sheet shows no rows and no callback can fire.
	 */
	public DialogSelect(Context context) {
		super(context, R.style.custom_dialog_bottom);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setCanceledOnTouchOutside(true);
		setCancelable(true);
		final Window window = getWindow();
		View view = View.inflate(getContext(), R.layout.dialog_select_bottom, null);
		window.setContentView(view);
		window.setGravity(Gravity.BOTTOM);
		window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		// Binding must come after setContentView and before initView, because initView uses
		// recyclerView.
		ButterKnife.bind(this, view);
		initView();
	}

	private void initView() {
		adapter = new ItemAdapter();
		recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
		recyclerView.setAdapter(adapter);

		// Fires on every dismissal: a tap, the back key or a touch outside, since cancelling also
		// dismisses.
		setOnDismissListener(new OnDismissListener() {

			@Override
			public void onDismiss(DialogInterface arg0) {
				DialogHelper.destroySelect();
			}
		});
	}

	@OnClick({ R.id.layout, R.id.tv_cancel })
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.layout:
		case R.id.tv_cancel:
			dismiss();
			break;
		}
	}

	public class ItemAdapter extends RecyclerView.Adapter<ItemAdapter.ViewHolder> {
		@Override
		public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
			View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_select_list, parent, false);
			ViewHolder holder = new ViewHolder(view);
			return holder;
		}

		@Override
		public void onBindViewHolder(final ViewHolder holder, final int position) {
			holder.tv_title.setText(lists.get(position));
			// Hides the divider under the last row only. With three items, positions 0 and 1 show
			// it and position 2 hides it. Both branches set visibility because holders are reused.
			if (position == (lists.size() - 1)) {
				holder.divider.setVisibility(View.GONE);
			} else {
				holder.divider.setVisibility(View.VISIBLE);
			}
			holder.layout.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					// Dismisses before notifying, and passes the position this holder was bound
					// at.
					dismiss();
					if (listener != null) {
						listener.onSelectItem(position);
					}
				}
			});

		}

		@Override
		public int getItemCount() {
			// A null list gives zero rows, so onBindViewHolder is never asked for an index.
			return lists == null ? 0 : lists.size();
		}

		public class ViewHolder extends RecyclerView.ViewHolder {
			@BindView(R.id.layout)
			LinearLayout layout;
			@BindView(R.id.tv_title)
			TextView tv_title;
			@BindView(R.id.divider)
			View divider;

			public ViewHolder(View itemView) {
				super(itemView);
				ButterKnife.bind(this, itemView);
			}
		}
	}

	public interface OnInterfaceListener {
		public void onSelectItem(int position);
	}
}
