/*
 * Expandable-list adapter over a list of ContactsDataSource groups, each holding child entries
 * that are read as ContactsInfoBean. The count methods guard against a null list, and
 * getChildrenCount also guards against a null group. The getters and view builders index straight
 * into the list. Group and child views reuse convertView through tagged ButterKnife holders. Each
 * contact row shows its name and number and mirrors the bean's isSelect flag onto the selection
 * image.
 */
package com.velrarex.jkjl_ter.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.velrarex.jkjl_ter.R;
import com.velrarex.jkjl_ter.bean.ContactsDataSource;
import com.velrarex.jkjl_ter.bean.ContactsInfoBean;

import java.util.List;

public class ContactsAdapter extends BaseExpandableListAdapter {
    /**
     * Outer list of groups; each group's getChildData list supplies that group's child rows.
     */
    private List<ContactsDataSource> dataSource_all;

    public ContactsAdapter(List<ContactsDataSource> dataSource_all) {
        this.dataSource_all = dataSource_all;
    }

    @Override
    public int getGroupCount() {
        // A null outer list means no groups are shown.
        return dataSource_all!=null?dataSource_all.size():0;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Both a null outer list and a null group count as zero children for that group.
        return dataSource_all!=null&&dataSource_all.get(groupPosition)!=null?dataSource_all.get(groupPosition).getChildData().size():0;
    }

    @Override
    public Object getGroup(int groupPosition) {

        // Returns the group object itself, so callers can cast it back to ContactsDataSource.
        return dataSource_all.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return dataSource_all.get(groupPosition).getChildData().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // The group id is simply its position, so a group's id is its index in the list.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Child ids are the child's index within its own group, so children in different groups
        // can share the same id.
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        ViewHolderGroup viewHolder;
        View view;
        if (convertView == null) {
            // Inflated without a parent, so layout attributes on the group row's root are not
            // applied against the list.
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_mystudent_list_group, null);
            viewHolder = new ViewHolderGroup(view);
            // Storing the holder in the tag lets later calls with this convertView skip the view
            // lookups.
            view.setTag(viewHolder);
        } else {
            view = convertView;
            viewHolder = ((ViewHolderGroup) view.getTag());
        }
        // The group title is rewritten on every call, since a recycled view may have shown another
        // group.
        viewHolder.tvGroupName.setText(dataSource_all.get(groupPosition).getGroupName());

        return view;
    }

    @Override
    public View getChildView(final int groupPosition,final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ViewHolderChild viewHolder;
        View view;
        if (convertView == null) {
            // Child rows use a separate layout and holder type from group rows.
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_contact, null);
            viewHolder = new ViewHolderChild(view);
            view.setTag(viewHolder);
        } else {
            view = convertView;
            viewHolder = ((ViewHolderChild) view.getTag());
        }
        // Children are stored untyped in getChildData and cast to ContactsInfoBean here; each of
        // these three lines repeats the same lookup and cast.
        viewHolder.tvContactName.setText(((ContactsInfoBean)(dataSource_all.get(groupPosition).getChildData().get(childPosition))).getName());
        viewHolder.tvContactPhone.setText(((ContactsInfoBean)(dataSource_all.get(groupPosition).getChildData().get(childPosition))).getNumber());
        // setSelected on the image mirrors the bean's isSelect flag, so the image's selected state
        // reflects the flag each time the row is bound.
        viewHolder.ivSelected.setSelected(((ContactsInfoBean)(dataSource_all.get(groupPosition).getChildData().get(childPosition))).isSelect());



        return view;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {

        // Returning true lets every contact row take part in child-click handling.
        return true;
    }

    static class ViewHolderGroup {
        @Bind(R.id.tv_group_name)
        TextView tvGroupName;

        ViewHolderGroup(View view) {
            // ButterKnife fills tvGroupName from the inflated group view.
            ButterKnife.bind(this, view);
        }
    }

    static class ViewHolderChild {
        @Bind(R.id.tv_contactName)
        TextView tvContactName;
        @Bind(R.id.tv_contactPhone)
        TextView tvContactPhone;
        @Bind(R.id.iv_selected)
        ImageView ivSelected;

        ViewHolderChild(View view) {
            // ButterKnife fills the name, phone and selection views from the inflated child view.
            ButterKnife.bind(this, view);
        }
    }
}
