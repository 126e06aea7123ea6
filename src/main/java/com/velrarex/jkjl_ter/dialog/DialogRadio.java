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
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velrarex.jkjl_ter.R;
import com.velrarex.jkjl_ter.utils.DialogHelper;
import com.velrarex.jkjl_ter.utils.LjUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Bottom sheet with one row per option. The row whose text equals msg (the value now shown by the
 * caller) carries a tick. Tapping a row dismisses the sheet and reports that row's index.
 */
public class DialogRadio extends Dialog {

    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private String title = "";
    private String msg = "";
    private List<String> lists = new ArrayList<>();
    private OnInterfaceListener listener = null;

    public DialogRadio(Context context, String title, String msg, List<String> lists, OnInterfaceListener listener) {
        super(context, R.style.custom_dialog_bottom);
        this.title = title;
        this.msg = msg;
        this.lists = lists;
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCanceledOnTouchOutside(true);
        setCancelable(true);
        final Window window = getWindow();
        View view = View.inflate(getContext(), R.layout.dialog_radio, null);
        window.setContentView(view);
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        ButterKnife.bind(this, view);
        initView();
    }

    private void initView() {
        if (LjUtils.isNotNull(title)) {
            tv_title.setText(title);
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(new ItemAdapter());
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface arg0) {
                DialogHelper.destroyRadio();
            }
        });
    }

    @OnClick({R.id.tv_cancel})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                dismiss();
                break;
        }
    }

    public class ItemAdapter extends RecyclerView.Adapter<ItemAdapter.ViewHolder> {
        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.dialog_radio_item, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, final int position) {
            String item = lists.get(position);
            holder.tv_name.setText(item);
            boolean checked = item != null && item.equals(msg);
            holder.tv_name.setSelected(checked);
            holder.tv_check.setVisibility(checked ? View.VISIBLE : View.INVISIBLE);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dismiss();
                    if (listener != null) {
                        listener.onRadioItem(position);
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            return lists == null ? 0 : lists.size();
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            TextView tv_name;
            TextView tv_check;

            public ViewHolder(View itemView) {
                super(itemView);
                tv_name = itemView.findViewById(R.id.tv_name);
                tv_check = itemView.findViewById(R.id.tv_check);
            }
        }
    }

    public interface OnInterfaceListener {
        void onRadioItem(int position);
    }
}
