/*
 * Draws a student's status tags inside a FlowLayout through TagAdapter. getView builds a fresh tag
 * view for each position. It colours the tag by its state, hides the delete mark on the last
 * position and sends taps on title or delete mark to the listener by position. setData swaps the
 * list and calls notifyDataChanged so the layout rebuilds its tags.
 */
package com.velrarex.jkjl_ter.adapter.student;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.velrarex.jkjl_ter.R;
import com.velrarex.jkjl_ter.bean.StudentStateDTO;
import com.velrarex.jkjl_ter.myview.flowlayout.FlowLayout;
import com.velrarex.jkjl_ter.myview.flowlayout.TagAdapter;

import java.util.List;

/**
 * Status tags of a student in a flow layout. A tag in state 1 is drawn as set. The last tag is
 * the "+ 新增" button, so it has no delete mark.
 */
public class StudentStateAdapter extends TagAdapter<StudentStateDTO> {

    private Context context;
    /**
     * getCount and getItem are overridden to read this field. setData therefore only has to
     * replace it before notifyDataChanged for the new tags to show.
     */
    private List<StudentStateDTO> lists;
    private OnInterfaceListener listener;

    public StudentStateAdapter(Context context, List<StudentStateDTO> lists) {
        super(lists);
        this.context = context;
        this.lists = lists;
    }

    public void setData(List<StudentStateDTO> lists) {
        this.lists = lists;
        notifyDataChanged();
    }

    @Override
    public int getCount() {
        return lists == null ? 0 : lists.size();
    }

    @Override
    public StudentStateDTO getItem(int position) {
        return lists.get(position);
    }

    @Override
    public View getView(FlowLayout parent, final int position, StudentStateDTO object) {
        // A new view is inflated on every call; no tag view is reused.
        View view = LayoutInflater.from(context).inflate(R.layout.item_student_state, parent, false);
        TextView tv_title = view.findViewById(R.id.tv_title);
        TextView tv_delete = view.findViewById(R.id.tv_delete);
        tv_title.setText(object.getTitle());
        // The state may arrive as a number or as text, so it is compared as text.
        if ("1".equals("" + object.getState())) {
            tv_title.setTextColor(context.getResources().getColor(R.color.white));
            view.setBackgroundColor(context.getResources().getColor(R.color.blue20));
        } else {
            tv_title.setTextColor(context.getResources().getColor(R.color.c33));
            // Tags that are not set use a fixed ARGB value instead of a colour resource, while the
            // set state uses R.color.blue20.
            view.setBackgroundColor(0xFFF5F5F5);
        }
        // Only the last position loses the mark. With four tags, positions 0 to 2 show the delete
        // mark and position 3 does not. The mark is set in both branches because each call starts
        // from the inflated default.
        if (position == getCount() - 1) {
            tv_delete.setVisibility(View.GONE);
        } else {
            tv_delete.setVisibility(View.VISIBLE);
        }
        // The title tap fires onDetails on every tag, including the last one. A handler must check
        // whether position equals getCount() - 1 to tell the add tap from a tap on a real tag.
        tv_title.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) listener.onDetails(position);
            }
        });
        // The delete mark is hidden on the last tag, so onDelete only ever receives positions 0 to
        // getCount() - 2.
        tv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) listener.onDelete(position);
            }
        });
        return view;
    }

    public void setInterfaceListener(OnInterfaceListener listener) {
        this.listener = listener;
    }

    /**
     * Both callbacks receive an index into the current list; neither changes the list itself.
     */
    public interface OnInterfaceListener {
        void onDetails(int position);

        void onDelete(int position);
    }
}
