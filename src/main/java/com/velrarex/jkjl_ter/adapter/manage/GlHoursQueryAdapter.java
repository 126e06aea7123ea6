/*
 * Shows CourseStudentDTO records in a list where a record with id 0 becomes a footer row. Every
 * other record becomes a student row with a name, a sex icon, the subject, a masked id number and
 * a last date. getItemViewType picks the row type, onCreateViewHolder inflates the matching
 * layout, and onBindViewHolder fills only student rows. Taps on the detail icon and on the row go
 * to the optional OnInterfaceListener as onMenu and onDetails.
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
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velrarex.jkjl_ter.R;
import com.velrarex.jkjl_ter.bean.CourseStudentDTO;
import com.velrarex.jkjl_ter.utils.KeysHelper;
import com.velrarex.jkjl_ter.utils.LjUtils;
import com.velrarex.jkjl_ter.utils.ResUtils;

import java.util.List;

public class GlHoursQueryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

	private Context context;
	private List<CourseStudentDTO> lists;
	private OnInterfaceListener listener;

	/**
	 * View type for footer rows. Student rows use the default type 0 from super.getItemViewType,
	 * so this value must stay different from 0.
	 */
	private int TYPE_FOOTER = 1001;

	public GlHoursQueryAdapter(Context context, List<CourseStudentDTO> lists) {
		this.context = context;
		this.lists = lists;
	}

	public void setData(List<CourseStudentDTO> lists) {
		this.lists = lists;
		notifyDataSetChanged();
	}

	@NonNull
	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
		// Here i is the view type from getItemViewType, not a position.
		if (i == TYPE_FOOTER) {
			final View view = LayoutInflater.from(context).inflate(R.layout.item_layout_footer, viewGroup, false);
			return new FooterHolder(view);
		} else {
			final View view = LayoutInflater.from(context).inflate(R.layout.item_layout_gl_hours_query, viewGroup, false);
			return new ViewHolder(view);
		}
	}

	@Override
	public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
		// Footer holders fail this check, so nothing is bound on them.
		if (viewHolder instanceof ViewHolder) {
			final ViewHolder holder = (ViewHolder) viewHolder;
			final int position = i;
			final CourseStudentDTO object = lists.get(position);
			holder.tv_name.setText(object.getName());

			// ResUtils works out the sex from the stored value and the id number. Only a result
			// equal to this literal picks the female icon; any other result, null included, gives
			// the male icon.
			if ("女".equals(ResUtils.get().getSex(object.getSex(), object.getIdNumber()))) {
				holder.iv_sex.setImageResource(R.mipmap.ic_sex_female);
			} else {
				holder.iv_sex.setImageResource(R.mipmap.ic_sex_male);
			}
			// The subject is turned into a string before the lookup; for example, subject 2
			// becomes "2".
			holder.tv_subject.setText(KeysHelper.get().getHoursKemuStr("" + object.getSubject()));
			holder.tv_idcard.setText(LjUtils.hideIdcard(object.getIdNumber()));
			holder.tv_date.setText(object.getLastDate());

			// Only the last index shows the divider; with 5 records, position 4 shows it and
			// positions 0 to 3 hide it. If the last record is a footer, no student row shows a
			// divider.
			if (position == lists.size() - 1) {
				holder.divider.setVisibility(View.VISIBLE);
			} else {
				holder.divider.setVisibility(View.GONE);
			}

			holder.iv_details.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					// Passes the tapped icon view along with the record.
					if (listener != null) listener.onMenu(view, object);
				}
			});

			holder.layout.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					if (listener != null) listener.onDetails(object);
				}
			});
		}
	}

	@Override
	public int getItemCount() {
		return lists == null ? 0 : lists.size();
	}


	public class ViewHolder extends RecyclerView.ViewHolder {
		@BindView(R.id.layout)
		LinearLayout layout;
		@BindView(R.id.iv_sex)
		ImageView iv_sex;
		@BindView(R.id.tv_name)
		TextView tv_name;
		@BindView(R.id.tv_subject)
		TextView tv_subject;
		@BindView(R.id.tv_idcard)
		TextView tv_idcard;
		@BindView(R.id.tv_date)
		TextView tv_date;
		@BindView(R.id.iv_details)
		ImageView iv_details;
		@BindView(R.id.divider)
		View divider;

		public ViewHolder(@NonNull View itemView) {
			super(itemView);
			ButterKnife.bind(this, itemView);
		}
	}

	/**
	 * Reads lists directly. Because getItemCount returns 0 for a null list, only valid positions
	 * reach this method. For example, id 0 gives 1001 and id 7 gives 0.
	 */
	@Override
	public int getItemViewType(int position) {
		// id 为 0 的条目作为列表底部
		if (lists.get(position).getId() == 0)
			return TYPE_FOOTER;
		else
			return super.getItemViewType(position);
	}

	/**
	 * Holds only tv_footer, and the adapter never writes to it, so a footer row shows its layout's
	 * own content.
	 */
	public class FooterHolder extends RecyclerView.ViewHolder {
		@BindView(R.id.tv_footer)
		TextView tv_footer;

		public FooterHolder(@NonNull View itemView) {
			super(itemView);
			ButterKnife.bind(this, itemView);
		}
	}


	/**
	 * onMenu receives the tapped icon view and the record; onDetails receives the record of the
	 * tapped row.
	 */
	public interface OnInterfaceListener {
		void onMenu(View view, CourseStudentDTO object);

		void onDetails(CourseStudentDTO object);
	}

	public void setInterfaceListener(OnInterfaceListener listener) {
		this.listener = listener;
	}
}
