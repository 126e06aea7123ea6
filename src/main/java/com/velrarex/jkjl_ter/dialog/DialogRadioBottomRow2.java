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

import androidx.recyclerview.widget.GridLayoutManager;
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
 * Bottom sheet laying short options out as a grid, four to a row (licence types such as C1, A2).
 * The cell whose text equals msg is highlighted. Tapping a cell dismisses the sheet and reports
 * its text.
 */
public class DialogRadioBottomRow2 extends Dialog {

    private static final int SPAN_COUNT = 4;

    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private String title = "";
    private String msg = "";
    private List<String> lists = new ArrayList<>();
    private OnInterfaceListener listener = null;

    public DialogRadioBottomRow2(Context context, String title, String msg, List<String> lists, OnInterfaceListener listener) {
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
        View view = View.inflate(getContext(), R.layout.dialog_radio_bottom_row2, null);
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
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), SPAN_COUNT));
        recyclerView.setAdapter(new ItemAdapter());
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface arg0) {
                DialogHelper.destroyRadio2();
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
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.dialog_radio_bottom_row2_item, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            final String item = lists.get(position);
            holder.tv_name.setText(item);
            boolean checked = item != null && item.equals(msg);
            holder.tv_name.setBackgroundColor(checked ? 0xFF3A7AFE : 0xFFF5F5F5);
            holder.tv_name.setTextColor(checked ? 0xFFFFFFFF : 0xFF333333);
            holder.tv_name.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dismiss();
                    if (listener != null) {
                        listener.onRadioItem(item);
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

            public ViewHolder(View itemView) {
                super(itemView);
                tv_name = itemView.findViewById(R.id.tv_name);
            }
        }
    }

    public interface OnInterfaceListener {
        void onRadioItem(String text);
    }
}
