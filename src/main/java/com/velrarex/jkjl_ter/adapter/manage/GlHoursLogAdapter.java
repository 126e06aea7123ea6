/*
 * Lists GlHourStuLogDTO training-log entries. Each row shows a summary and can expand into a
 * details panel and a three-column photo grid. The adapter reads each record's open flag to show
 * or hide the details and to turn the arrow, but it never sets that flag itself. Taps on a row
 * report its position, and taps on a photo report the record's image list with the tapped index.
 * Both go through the optional OnInterfaceListener, whose field is read when the tap fires.
 */
package com.velrarex.jkjl_ter.adapter.manage;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velrarex.jkjl_ter.R;
import com.velrarex.jkjl_ter.bean.GlHourStuLogDTO;
import com.velrarex.jkjl_ter.myview.LXRecyclerView;
import com.velrarex.jkjl_ter.utils.LjUtils;

import java.util.List;

public class GlHoursLogAdapter extends RecyclerView.Adapter<GlHoursLogAdapter.ViewHolder> {

	private Context context;
	private List<GlHourStuLogDTO> lists;
	private OnInterfaceListener listener;

	public GlHoursLogAdapter(Context context, List<GlHourStuLogDTO> lists) {
		this.context = context;
		this.lists = lists;
	}

	/**
	 * Keeps the given list by reference and redraws all rows. A null list shows nothing because
	 * getItemCount returns 0.
	 */
	public void setData(List<GlHourStuLogDTO> lists) {
		this.lists = lists;
		notifyDataSetChanged();
	}

	@NonNull
	@Override
	public GlHoursLogAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
		final View view = LayoutInflater.from(context).inflate(R.layout.item_layout_gl_hours_log, viewGroup, false);
		return new ViewHolder(view);
	}

	@Override
	public void onBindViewHolder(@NonNull GlHoursLogAdapter.ViewHolder viewHolder, final int position) {
		final GlHourStuLogDTO object = lists.get(position);
		// The subject and subject-code descriptions are joined with a single space.
		viewHolder.tv_subject.setText(object.getSubjectDesc() + " " + object.getSubjcodeDesc());
		viewHolder.tv_time.setText(object.getStarttimeDesc());

		viewHolder.tv_qualifiedtimeStr.setText("有效学时：" + object.getValidtimeDesc());
		// Equal values count as reaching the duration. For example, validtime 45 with duration 45
		// gives blue20, and validtime 30 with duration 45 gives yellow1.
		if (object.getValidtime() >= object.getDuration()) {
			viewHolder.tv_qualifiedtimeStr.setTextColor(context.getResources().getColor(R.color.blue20));
		} else {
			viewHolder.tv_qualifiedtimeStr.setTextColor(context.getResources().getColor(R.color.yellow1));
		}

		// Open rows turn the arrow to 270 degrees and closed rows to 90. Both branches set both
		// the rotation and the visibility, because a recycled holder keeps whatever the last
		// record left.
		if (object.isOpen()) {
			LjUtils.setRotation(viewHolder.iv_arrow, 270);
			viewHolder.ll_details.setVisibility(View.VISIBLE);
		} else {
			LjUtils.setRotation(viewHolder.iv_arrow, 90);
			viewHolder.ll_details.setVisibility(View.GONE);
		}
		viewHolder.tv_coaname.setText(object.getStuName());
		viewHolder.tv_starttimeStr.setText(object.getStarttimeDesc());
		viewHolder.tv_endtimeStr.setText(object.getEndtimeDesc());
		viewHolder.tv_durationStr.setText(object.getDurationDesc());
		viewHolder.tv_validtimeStr.setText(object.getValidtimeDesc());
		// Concatenating with an empty string turns the mileage value into text before it reaches
		// setText.
		viewHolder.tv_validmileage.setText(object.getValidmileage() + "");
		viewHolder.tv_subjcodeStr.setText(object.getSubjcodeDesc());

		// A null or empty image list hides the grid. Otherwise the grid is shown and gets a new
		// GlImgAdapter on every bind.
		if (object.getImgs() != null && object.getImgs().size() > 0) {//照片
			viewHolder.rc_image.setVisibility(View.VISIBLE);

			GlImgAdapter adapter = new GlImgAdapter(context, object.getImgs());
			adapter.setInterfaceListener(new GlImgAdapter.OnInterfaceListener() {
				@Override
				public void onPreview(int index) {
					// The index comes from GlImgAdapter and is passed together with the record's
					// full image list.
					if (listener != null) listener.onPreview(object.getImgs(), index);
				}
			});

			// Three columns. Turning off nested scrolling lets the outer list take the scroll
			// gestures made over the grid.
			viewHolder.rc_image.setLayoutManager(new GridLayoutManager(context, 3));
			viewHolder.rc_image.setAdapter(adapter);
			viewHolder.rc_image.setNestedScrollingEnabled(false);
		} else {
			viewHolder.rc_image.setVisibility(View.GONE);
		}

		viewHolder.layout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// This reports the position captured at bind time, not the record.
				if (listener != null) listener.onDetails(position);
			}
		});
	}

	@Override
	public int getItemCount() {
		return lists == null ? 0 : lists.size();
	}

	public class ViewHolder extends RecyclerView.ViewHolder {
		@BindView(R.id.layout)
		LinearLayout layout;
		@BindView(R.id.tv_subject)
		TextView tv_subject;
		@BindView(R.id.tv_time)
		TextView tv_time;
		@BindView(R.id.tv_qualifiedtimeStr)
		TextView tv_qualifiedtimeStr;
		@BindView(R.id.iv_arrow)
		ImageView iv_arrow;
		@BindView(R.id.ll_details)
		LinearLayout ll_details;
		@BindView(R.id.tv_coaname)
		TextView tv_coaname;
		@BindView(R.id.tv_starttimeStr)
		TextView tv_starttimeStr;
		@BindView(R.id.tv_endtimeStr)
		TextView tv_endtimeStr;
		@BindView(R.id.tv_durationStr)
		TextView tv_durationStr;
		@BindView(R.id.tv_validtimeStr)
		TextView tv_validtimeStr;
		@BindView(R.id.tv_validmileage)
		TextView tv_validmileage;
		@BindView(R.id.tv_subjcodeStr)
		TextView tv_subjcodeStr;
		@BindView(R.id.rc_image)
		LXRecyclerView rc_image;

		public ViewHolder(@NonNull View itemView) {
			super(itemView);
			ButterKnife.bind(this, itemView);
		}
	}


	/**
	 * onDetails receives the tapped row's position; onPreview receives the record's image list and
	 * the index of the tapped photo.
	 */
	public interface OnInterfaceListener {
		void onDetails(int position);

		void onPreview(List<String> lists, int index);
	}

	public void setInterfaceListener(OnInterfaceListener listener) {
		this.listener = listener;
	}

}
