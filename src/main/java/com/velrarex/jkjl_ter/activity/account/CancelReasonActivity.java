/*
 * Shows the first step of account cancellation: a server-loaded list of reasons with one
 * selectable at a time, plus a free-text box for reasons starting with 其他. initData sets up the
 * list and sends message 0x800, whose handler starts the request; request code 263 reaches
 * checkSuccess, which fills datas. Tapping a row stores its id and text, and checkEtReason keeps
 * the box in step with that choice. tv_next passes the final reason to CancelVerifyActivity under
 * the key "reason" and closes this screen.
 */
package com.velrarex.jkjl_ter.activity.account;

import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalvirex.baseproject.utils.StatusBarUtil;
import com.dalvirex.baseproject.utils.UIUtils;
import com.velrarex.jkjl_ter.MainPre;
import com.velrarex.jkjl_ter.R;
import com.velrarex.jkjl_ter.base.JLActivity;
import com.velrarex.jkjl_ter.bean.CancelReasonBean;
import com.velrarex.jkjl_ter.bean.CancelReasonDTO;
import com.velrarex.jkjl_ter.bean.IEvent;
import com.velrarex.jkjl_ter.utils.LjUtils;
import com.velrarex.jkjl_ter.utils.ParamsUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 注销账号-选择原因
 */
public class CancelReasonActivity extends JLActivity {
    @BindView(R.id.statusbar)
    View statusbar;                //状态栏
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.et_reason)
    EditText et_reason;

    MainPre pre;

    /**
     * id of the selected reason; it is 0 before any row is tapped, and the row whose item id
     * equals it is drawn checked.
     */
    private int id = 0;
    /**
     * Text of the selected reason; the 其他 prefix test on it decides whether the free-text box is
     * used.
     */
    private String current = "";
    /**
     * Free text kept aside while another reason is selected, so it can be put back if the user
     * returns to a 其他 row.
     */
    private String reason = "";
    private List<CancelReasonDTO> datas = new ArrayList<>();
    private ItemAdapter adapter = null;

    @Override
    public void initView() {
        //设置状态栏黑色字体图标
        StatusBarUtil.StatusBarLightMode(this);
        ParamsUtils.get().layoutParams(statusbar, -1, UIUtils.statusHeight);
        pre = new MainPre(this);
    }

    @Override
    public void initData() {
        setTitleText("注销账号");
        initRecyclerView();
        handler.sendEmptyMessage(0x800);
    }

    @Override
    public int setLayoutId() {
        return R.layout.activity_cancel_reason;
    }

    @Override
    public void handler(Message msg) {
        if (msg.what == 0x800) {
            getCancelReason();
            // current is still empty on this first run, so this takes the non-其他 branch and leaves
            // the box disabled and empty until a 其他 row is chosen.
            checkEtReason();
        }
    }

    public void initRecyclerView() {
        adapter = new ItemAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(adapter);
    }

    public class ItemAdapter extends RecyclerView.Adapter<ItemAdapter.ViewHolder> {

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_radio_reason_list, parent, false);
            ViewHolder viewHolder = new ViewHolder(view);
            return viewHolder;
        }

        @Override
        public void onBindViewHolder(final ViewHolder holder, int position) {
            final CancelReasonDTO item = datas.get(position);
            holder.tv_title.setText((item).getData());
            // Only the row whose id matches the stored selection is checked; if two items shared
            // an id, both would show checked.
            if (id == item.getId()) {
                holder.iv_checked.setSelected(true);
            } else {
                holder.iv_checked.setSelected(false);
            }
            holder.layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    id = item.getId();
                    current = item.getData();
                    checkEtReason();
                    holder.iv_checked.setSelected(true);
                    // Rebinding every row unchecks the previously selected one; e.g. with rows 1,
                    // 2, 3 and row 1 checked, tapping row 2 sets id to 2 and the rebind checks
                    // only row 2.
                    notifyDataSetChanged();
                }
            });
        }

        @Override
        public int getItemCount() {
            return datas == null ? 0 : datas.size();
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.layout)
            LinearLayout layout;
            @BindView(R.id.iv_checked)
            ImageView iv_checked;
            @BindView(R.id.tv_title)
            TextView tv_title;

            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }

    /**
     * For a 其他 choice this enables the box and restores the saved text. For any other choice it
     * saves the box's text into reason while the box is enabled, then disables and clears the box.
     */
    private void checkEtReason() {
        if (current.startsWith("其他")) {
            et_reason.setEnabled(true);
            et_reason.setText(reason);
        } else {
            // Text is saved only while the box is enabled, i.e. when leaving a 其他 choice, so
            // switching between two non-其他 rows does not overwrite reason with the cleared empty
            // box.
            if (et_reason.isEnabled()) {
                reason = et_reason.getText().toString().trim();
            }
            et_reason.setEnabled(false);
            et_reason.setText("");
        }
    }

    @OnClick({R.id.tv_next})
    public void onClick(View view) {
        if (view.getId() == R.id.tv_next) {
            // reason is reread from the box on every press; for a non-其他 choice the box was
            // cleared, but that value goes unused because current is sent instead.
            reason = et_reason.getText().toString().trim();
            if (current.startsWith("其他")) {
                if (LjUtils.isNull(reason)) {
                    UIUtils.showToastSafe("请输入注销原因");
                    return;
                }
            }
            Bundle bundle = new Bundle();
            // The key "reason" carries the typed text for a 其他 choice and the item text otherwise;
            // with no row tapped, current is empty and an empty string is passed.
            if (current.startsWith("其他")) {
                bundle.putString("reason", reason);
            } else {
                bundle.putString("reason", current);
            }
            gotoActivity(CancelVerifyActivity.class, bundle);
            finish();
        }
    }

    @Override
    public void onEvent(IEvent event) {

    }

    //接口请求
    public void getCancelReason() {
        showDialog();
        pre.getCancelReason();
    }

    @Override
    public void success(Object data, int requestCode) {
        super.success(data, requestCode);
        dismissDialog();
        if (requestCode == 263) {
            checkSuccess(data);
        }
    }

    @Override
    public void onFaild(int requestCode, boolean code, Throwable throwable) {
        super.onFaild(requestCode, code, throwable);
        dismissDialog();
    }

    //接口返回处理
    public void checkSuccess(Object data) {
        CancelReasonBean bean = (CancelReasonBean) data;
        // A non-zero code leaves the previous list in place and shows the server message.
        if (bean.getCode() == 0) {
            datas.clear();
            datas.addAll(bean.getList());
            adapter.notifyDataSetChanged();
            if (hasOther(datas)) {
                et_reason.setVisibility(View.VISIBLE);
            } else {
                et_reason.setVisibility(View.GONE);
            }
        } else {
            UIUtils.showToastSafe(bean.getMsg());
        }
    }

    /**
     * Stops at the first item whose text starts with 其他; an empty list returns false.
     */
    private boolean hasOther(List<CancelReasonDTO> datas) {
        for (int i = 0; i < datas.size(); i++) {
            if ((datas.get(i)).getData().startsWith("其他")) {
                return true;
            }
        }
        return false;
    }
}
