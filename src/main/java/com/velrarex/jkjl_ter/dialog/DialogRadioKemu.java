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

/**
 * Bottom sheet listing subjects. Row kemuIndex carries the tick; tapping a row dismisses the sheet
 * and reports its index. state works like DialogApply's type: 2 keeps the sheet open against back
 * and outside taps, 1 ignores outside taps only, any other value lets both close it.
 */
public class DialogRadioKemu extends Dialog {

    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private String title = "";
    private int state = 0;
    private int kemuIndex = -1;
    private String[] lists = new String[]{};
    private OnInterfaceListener listener = null;

    public DialogRadioKemu(Context context, String title, int state, int kemuIndex, String[] lists, OnInterfaceListener listener) {
        super(context, R.style.custom_dialog_bottom);
        this.title = title;
        this.state = state;
        this.kemuIndex = kemuIndex;
        this.lists = lists;
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (state == 2) {
            setCanceledOnTouchOutside(false);
            setCancelable(false);
        } else if (state == 1) {
            setCanceledOnTouchOutside(false);
            setCancelable(true);
        } else {
            setCanceledOnTouchOutside(true);
            setCancelable(true);
        }
        final Window window = getWindow();
        View view = View.inflate(getContext(), R.layout.dialog_radio_kemu, null);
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
                DialogHelper.destroyKemu();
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
            holder.tv_name.setText(lists[position]);
            boolean checked = position == kemuIndex;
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
            return lists == null ? 0 : lists.length;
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
