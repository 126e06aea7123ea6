package com.velrarex.jkjl_ter.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.velrarex.jkjl_ter.R;
import com.velrarex.jkjl_ter.base.BaseDialog;
import com.velrarex.jkjl_ter.utils.LjUtils;

/**
 * The bottom option sheets (DialogRadio, DialogRadioBottomRow1, DialogRadioBottomRow2,
 * DialogRadioKemu): a title (the layout's own when empty), the option list and a cancel row that
 * closes the sheet. Subclasses give the list its adapter and clear their DialogHelper slot in
 * onDismissed.
 */
public abstract class DialogRadioBase extends BaseDialog {

    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private String title = "";

    public DialogRadioBase(Context context, int layoutId, String title) {
        super(context, R.style.custom_dialog_bottom, layoutId, Gravity.BOTTOM);
        this.title = title;
    }

    protected abstract RecyclerView.Adapter<?> createAdapter();

    protected RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
    }

    @Override
    protected void initView() {
        if (LjUtils.isNotNull(title)) {
            tv_title.setText(title);
        }
        recyclerView.setLayoutManager(createLayoutManager());
        recyclerView.setAdapter(createAdapter());
    }

    @OnClick({R.id.tv_cancel})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                dismiss();
                break;
        }
    }
}
