/*
 * Feeds an expandable list of students grouped under headers. Each group is a DataBean whose
 * getZiMu text heads the group, and each child is a MyStudentListBean drawn with its avatar, name
 * and subject. Rows reuse convertView, with the holder kept in the view's tag and its fields
 * filled by ButterKnife. The adapter is itself the click listener for the two containers in each
 * child row. It tags each container with its group and child positions, using two layout ids as
 * tag keys; onClick reads the tags back and forwards them to MyStudentListOnClickListener.
 */
package com.velrarex.jkjl_ter.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.draralor.utils.ImagLoaderUtils;
import com.velrarex.jkjl_ter.R;
import com.velrarex.jkjl_ter.bean.MyStudentGroupListBean;
import com.velrarex.jkjl_ter.bean.MyStudentListBean;
import com.velrarex.jkjl_ter.utils.AppUtils;
import com.velrarex.jkjl_ter.view.CircleImageView;

import java.util.List;

/**
 * 我的学员(科目和学员姓名)
 */

public class MySubjectStudentExListViewAdapter extends BaseExpandableListAdapter implements View.OnClickListener {

    private List<MyStudentGroupListBean.DataBean> dataSource;

    private MyStudentListOnClickListener listener;

    public MySubjectStudentExListViewAdapter(List<MyStudentGroupListBean.DataBean> dataSource, MyStudentListOnClickListener listener) {
        this.dataSource = dataSource;
        this.listener = listener;
    }

    @Override
    public int getGroupCount() {
        // A null list gives zero groups.
        return dataSource != null ? dataSource.size() : 0;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // A null list or a null group gives zero children; otherwise the count is the size of the
        // group's inner list.
        return dataSource != null && dataSource.get(groupPosition) != null ? dataSource.get(groupPosition).getList().size() : 0;
    }

    @Override
    public Object getGroup(int groupPosition) {
        return dataSource.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return dataSource.get(groupPosition).getList().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are the positions themselves, so they are not stable across data changes, which
        // matches hasStableIds returning false.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // The child id is only the child index, so children in different groups share ids.
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        View view;

        ViewHolderGroup holder;
        // A recycled header already holds its ViewHolderGroup in the tag, so only a new view needs
        // inflating and binding.
        if (convertView == null) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_mystudent_list_group, null);
            holder = new ViewHolderGroup(view);
            view.setTag(holder);
        } else {
            view = convertView;
            holder = (ViewHolderGroup) view.getTag();
        }

        holder.tvGroupName.setText(dataSource.get(groupPosition).getZiMu());

        return view;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        View view;

        ViewHolderChild holder;
        // As with groups, the holder is created only for a freshly inflated child row and reused
        // from the tag afterwards.
        if (convertView == null) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_mystudent_list_child, null);
            holder = new ViewHolderChild(view);
            view.setTag(holder);
        } else {
            view = convertView;
            holder = (ViewHolderChild) view.getTag();
        }

        // The layout ids serve only as distinct tag keys. The tags are rewritten on every bind, so
        // a recycled row reports its current positions; for example, child 3 of group 1 stores 3
        // and 1.
        holder.flCallPhoneContainer.setTag(R.layout.item_mystudent_list_child,childPosition);
        holder.flCallPhoneContainer.setTag(R.layout.item_mystudent_list_group,groupPosition);
        holder.flStudentSubjectContainer.setTag(R.layout.item_mystudent_list_child,childPosition);
        holder.flStudentSubjectContainer.setTag(R.layout.item_mystudent_list_group,groupPosition);
        // Both containers share this adapter's onClick, which tells them apart by view id.
        holder.flStudentSubjectContainer.setOnClickListener(this);
        holder.flCallPhoneContainer.setOnClickListener(this);

        // Each child is cast to MyStudentListBean. The default avatar resource is passed in with
        // the image URL.
        ImagLoaderUtils.showImage(((MyStudentListBean) dataSource.get(groupPosition).getList().get(childPosition)).getAvatar(),
                holder.circleIvStudentAvatar, R.mipmap.icon_avatar_default_106);
        holder.tvStudentName.setText(((MyStudentListBean) dataSource.get(groupPosition).getList().get(childPosition)).getName());
        // The raw subject value goes through AppUtils.getSubjectName before it is shown.
        holder.tvStudentSubject.setText(AppUtils.getSubjectName(((MyStudentListBean) dataSource.get(groupPosition).getList().get(childPosition)).getSubjectName()));

        return view;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Children are reported as selectable, so the list can deliver clicks on child rows.
        return true;
    }

    static class ViewHolderGroup {
        @Bind(R.id.tv_group_name)
        TextView tvGroupName;

        ViewHolderGroup(View view) {
            ButterKnife.bind(this, view);
        }
    }

    static class ViewHolderChild {
        @Bind(R.id.circleIv_studentAvatar)
        CircleImageView circleIvStudentAvatar;
        @Bind(R.id.tv_studentName)
        TextView tvStudentName;
        @Bind(R.id.tv_studentSubject)
        TextView tvStudentSubject;
        @Bind(R.id.fl_studentSubjectContainer)
        FrameLayout flStudentSubjectContainer;
        @Bind(R.id.fl_callPhoneContainer)
        FrameLayout flCallPhoneContainer;

        ViewHolderChild(View view) {
            ButterKnife.bind(this, view);
        }
    }

    @Override
    public void onClick(View v) {
        // Continues only when both position tags are Integers; the instanceof checks also reject
        // views with no tags.
        if (v.getTag(R.layout.item_mystudent_list_child) != null && v.getTag(R.layout.item_mystudent_list_group) != null
                && v.getTag(R.layout.item_mystudent_list_child) instanceof Integer && v.getTag(R.layout.item_mystudent_list_group) instanceof Integer) {
            int groupPosition = (Integer) v.getTag(R.layout.item_mystudent_list_group);
            int childPosition = (Integer) v.getTag(R.layout.item_mystudent_list_child);
            if (listener != null) {
                // Dispatches by view id; ids other than the two containers are ignored.
                switch (v.getId()) {
                    case R.id.fl_studentSubjectContainer:
                        listener.onSubjectClick(v,groupPosition,childPosition);
                        break;
                    case R.id.fl_callPhoneContainer:
                        listener.onCallPhoneClick(v,groupPosition,childPosition);
                        break;
                }
            }
        }
    }

    /**
     * Receives the clicked view with its group and child positions, as read back from the tags set
     * in getChildView.
     */
    public interface MyStudentListOnClickListener {
        void onSubjectClick(View v, int groupPosition, int childPosition);

        void onCallPhoneClick(View v, int groupPosition, int childPosition);
    }
}
