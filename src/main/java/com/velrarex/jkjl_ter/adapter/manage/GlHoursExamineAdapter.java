/*
 * Shows GlHourStuStageDTO records in a RecyclerView, one row per element, and passes a tap on a
 * row to an optional OnInterfaceListener. setData swaps the backing list and redraws every row.
 * onCreateViewHolder inflates the row layout, and ViewHolder binds its views through ButterKnife.
 * onBindViewHolder copies the record's subject, push time, needed time and, for some subjects,
 * mileage into the row. The listener field is read when a click fires, so it can be set before or
 * after binding.
 */
package com.velrarex.jkjl_ter.adapter.manage;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velrarex.jkjl_ter.R;
import com.velrarex.jkjl_ter.bean.GlHourStuStageDTO;

import java.util.List;

public class GlHoursExamineAdapter extends RecyclerView.Adapter<GlHoursExamineAdapter.ViewHolder> {

	private Context context;
	private List<GlHourStuStageDTO> lists;
	private OnInterfaceListener listener;

	public GlHoursExamineAdapter(Context context, List<GlHourStuStageDTO> lists) {
		this.context = context;
		this.lists = lists;
	}

	/**
	 * The list is kept by reference, and notifyDataSetChanged redraws all rows. Passing null gives
	 * an empty list because getItemCount then reports 0.
	 */
	public void setData(List<GlHourStuStageDTO> lists) {
		this.lists = lists;
		notifyDataSetChanged();
	}

	@NonNull
	@Override
	public GlHoursExamineAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
		final View view = LayoutInflater.from(context).inflate(R.layout.item_layout_gl_hours_examine, viewGroup, false);
		return new ViewHolder(view);
	}

	@Override
	public void onBindViewHolder(@NonNull GlHoursExamineAdapter.ViewHolder viewHolder, final int position) {
		final GlHourStuStageDTO object = lists.get(position);
		viewHolder.tv_subject.setText(object.getSubjectDesc());
		viewHolder.tv_time.setText(object.getPushtime());

		viewHolder.tv_rechecktimeStr.setText("需补学时：" + object.getNeedfultimeDesc());
		if (object.getSubject() == 1 || object.getSubject() == 4) {
			//科一科四不显示里程
			viewHolder.tv_validmileage.setVisibility(View.GONE);
		} else {
			// Holders are reused for other records, so the visibility hidden in the other branch
			// must be restored here. Otherwise a recycled row would keep the mileage hidden.
			viewHolder.tv_validmileage.setVisibility(View.VISIBLE);
			viewHolder.tv_validmileage.setText("里程：" + object.getQualifiedmileageDesc());
		}

		viewHolder.layout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// object is the record bound to this holder now; a later rebind replaces this
				// click listener with one for the new record.
				if (listener != null) listener.onDetails(object);
			}
		});
	}

	@Override
	public int getItemCount() {
		// A null list counts as zero rows, so onBindViewHolder is never asked for a position.
		return lists == null ? 0 : lists.size();
	}

	public class ViewHolder extends RecyclerView.ViewHolder {
		@BindView(R.id.layout)
		LinearLayout layout;
		@BindView(R.id.tv_subject)
		TextView tv_subject;
		@BindView(R.id.tv_time)
		TextView tv_time;
		@BindView(R.id.tv_rechecktimeStr)
		TextView tv_rechecktimeStr;
		@BindView(R.id.tv_validmileage)
		TextView tv_validmileage;

		public ViewHolder(@NonNull View itemView) {
			super(itemView);
			ButterKnife.bind(this, itemView);
		}
	}


	/**
	 * Callback for a tap on a row; it receives the record shown in that row.
	 */
	public interface OnInterfaceListener {
		void onDetails(GlHourStuStageDTO object);
	}

	public void setInterfaceListener(OnInterfaceListener listener) {
		this.listener = listener;
	}

}
