/*
 * Shows a list of strings in a PopupWindow anchored below a view, marks one row by the mode index,
 * and passes row taps and closes to an OnInterfaceListener. The constructor stores width, height,
 * mode and list before calling initPopupWindow, then sizes the window and installs the dismiss
 * handler. initView wires ItemAdapter, which reads those same fields, to the ListView. The dismiss
 * handler also clears DialogHelper's reference to this popup.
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
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.velrarex.jkjl_ter.R;
import com.velrarex.jkjl_ter.base.BasePopWindow;
import com.velrarex.jkjl_ter.utils.DialogHelper;

import java.util.ArrayList;
import java.util.List;

/**
 *  <pre>
 *      悬浮科目列表
 *  </pre>
 * Drops down under the anchor with one row per subject, the row at index mode highlighted.
 * Picking a row closes the popup and reports its index; every close, picked or not, also reports
 * onDismiss so the caller can clear the row it marked.
 */
public class PopupKemuList extends BasePopWindow<PopupKemuList.OnInterfaceListener> {

    private int width;
    private int height;
    /**
     * Index into list of the highlighted row; a value outside 0 to size minus 1 highlights no row.
     */
    private int mode;
    /**
     * Starts empty so a null argument gives zero rows; a non-null list is kept by reference, not
     * copied.
     */
    private List<String> list = new ArrayList<>();

    public PopupKemuList(Activity context, int width, int height, int mode, List<String> list, OnInterfaceListener listener) {
        this.width = width;
        this.height = height;
        this.mode = mode;
        if (list != null) {
            this.list = list;
        }
        // PopupWindow's own outside-touch handling closes this small popup, so BasePopWindow's
        // full-screen touch check is not attached.
        setCancelOnTouchOutside(false);
        initPopupWindow(context, listener);
        setWidth(width);
        setHeight(height);
        // A transparent drawable is set, so only the layout's own drawing is visible around the
        // rows.
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Runs on every close, including the one started by a row tap, so DialogHelper
                // never keeps a closed popup.
                DialogHelper.destroyKemuList();
                if (getListener() != null) {
                    getListener().onDismiss();
                }
            }
        });
    }

    @Override
    protected int setLayoutId() {
        return R.layout.popup_kemu_list;
    }

    @Override
    protected void initView(View popView) {
        ListView listView = popView.findViewById(R.id.list_view);
        listView.setAdapter(new ItemAdapter());
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The popup is dismissed before onSelected runs, so it is already closing when the
                // listener gets the chosen index.
                dismiss();
                if (getListener() != null) {
                    getListener().onSelected(position);
                }
            }
        });
    }

    /**
     * Shows the popup under view, centred on it.
     */
    public void show(View view) {
        // The x offset centres the popup on the anchor. For example, an anchor 300 px wide and a
        // width of 200 give (300 - 200) / 2 = 50. A popup wider than its anchor gives a negative
        // offset and hangs over both sides.
        showAsDropDown(view, (view.getWidth() - width) / 2, 0);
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
            // The row id is simply the position, matching the index passed to onSelected.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Rows are reused, so text, selected state and colour are all set on every call; a
            // recycled row therefore never keeps another row's highlight.
            if (convertView == null) {
                convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.popup_kemu_list_item, parent, false);
            }
            TextView tv_name = convertView.findViewById(R.id.tv_name);
            tv_name.setText(list.get(position));
            boolean checked = position == mode;
            tv_name.setSelected(checked);
            // Colours are ARGB: the marked row gets the blue and every other row the dark grey.
            tv_name.setTextColor(checked ? 0xFF3A7AFE : 0xFF333333);
            return convertView;
        }
    }

    /**
     * onSelected receives an index into the list given to the constructor; onDismiss is called on
     * every close.
     */
    public interface OnInterfaceListener {
        void onSelected(int position);

        void onDismiss();
    }
}
