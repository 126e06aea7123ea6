/*
 * Shows HoursMenuDTO entries as icon-and-title rows in a PopupWindow dropped below an anchor view,
 * and reports the tapped row's index to an OnInterfaceListener. The constructor stores width and
 * list, sets up the window through BasePopWindow with a content-sized height, and on dismiss only
 * clears DialogHelper's reference. Unlike the subject list, this listener gets no close callback.
 * initView attaches ItemAdapter, which reads the stored list.
 */
package com.velrarex.jkjl_ter.dialog;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.velrarex.jkjl_ter.R;
import com.velrarex.jkjl_ter.base.BasePopWindow;
import com.velrarex.jkjl_ter.bean.HoursMenuDTO;
import com.velrarex.jkjl_ter.utils.DialogHelper;

import java.util.ArrayList;
import java.util.List;

/**
 *  <pre>
 *      悬浮菜单列表
 *  </pre>
 * Drops down under the anchor, its right edge on the anchor's, with one icon-and-title row per
 * menu entry. Picking a row closes the menu and reports the row's index. Closing also clears
 * DialogHelper's reference, so the next menu is built with that call's entries and listener.
 */
public class PopupMenuList extends BasePopWindow<PopupMenuList.OnInterfaceListener> {

    private int width;
    /**
     * Empty by default so a null argument means no rows; a given list is kept by reference, not
     * copied.
     */
    private List<HoursMenuDTO> list = new ArrayList<>();

    public PopupMenuList(Activity context, int width, List<HoursMenuDTO> list, OnInterfaceListener listener) {
        this.width = width;
        if (list != null) {
            this.list = list;
        }
        // PopupWindow's own outside-touch handling closes this small popup, so BasePopWindow's
        // full-screen touch check is not attached.
        setCancelOnTouchOutside(false);
        initPopupWindow(context, listener);
        setWidth(width);
        // Height follows the content, so the menu grows with the number of entries; only the width
        // is fixed by the caller.
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Only the helper reference is cleared; a close without a pick does not reach the
                // listener at all.
                DialogHelper.destroyMenuList();
            }
        });
    }

    @Override
    protected int setLayoutId() {
        return R.layout.popup_menu_list;
    }

    @Override
    protected void initView(View popView) {
        ListView listView = popView.findViewById(R.id.list_view);
        listView.setAdapter(new ItemAdapter());
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // dismiss comes first, so the menu is already closing when onSelected receives the
                // index into list.
                dismiss();
                if (getListener() != null) {
                    getListener().onSelected(position);
                }
            }
        });
    }

    public void show(View view) {
        // An offset of the anchor's width minus the menu width lines up the right edges. For
        // example, an anchor of 100 px and a menu of 300 px give 100 - 300 = -200, so the menu
        // reaches 200 px left of the anchor.
        showAsDropDown(view, view.getWidth() - width, 0);
    }

    private class ItemAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public Object getItem(int position) {
            return list.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The row id is the position, the same index passed to onSelected.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Rows are reused, so icon visibility, image and title are all set on each call.
            if (convertView == null) {
                convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.popup_menu_list_item, parent, false);
            }
            HoursMenuDTO dto = list.get(position);
            ImageView iv_icon = convertView.findViewById(R.id.iv_icon);
            TextView tv_title = convertView.findViewById(R.id.tv_title);
            // An icon of 0 means no image, and the view is hidden with GONE so it takes no space.
            // Otherwise it is made visible again, because a recycled row may have been hidden.
            if (dto.getIcon() != 0) {
                iv_icon.setVisibility(View.VISIBLE);
                iv_icon.setImageResource(dto.getIcon());
            } else {
                iv_icon.setVisibility(View.GONE);
            }
            tv_title.setText(dto.getTitle());
            return convertView;
        }
    }

    /**
     * onSelected receives an index into the list given to the constructor; it is the only
     * callback.
     */
    public interface OnInterfaceListener {
        void onSelected(int position);
    }
}
