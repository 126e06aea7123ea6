/*
 * Shows a dialog for submitting a mock exam paper, with the unanswered, wrong and score counts and
 * confirm and cancel actions. Callers set the title, confirm text, counts and listener through the
 * setters before the dialog is first shown. onCreate inflates the layout, binds the views and then
 * reads those values once through initView. A confirm or cancel click dismisses the dialog and
 * then notifies the listener, and every dismissal calls DialogHelper.destroyJkPaper.
 */
package com.velrarex.jkjl_ter.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalvirex.baseproject.utils.UIUtils;
import com.velrarex.jkjl_ter.R;
import com.velrarex.jkjl_ter.utils.DialogHelper;
import com.velrarex.jkjl_ter.utils.LjUtils;
import com.velrarex.jkjl_ter.utils.ResUtils;

/**
 * 模考试—试卷提交对话框
 */
public class JkDialogSubmitPaper extends Dialog {

    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_message)
    TextView tv_message;
    @BindView(R.id.tv_wrong)
    TextView tv_wrong;
    @BindView(R.id.tv_nodone)
    TextView tv_nodone;
    @BindView(R.id.tv_score)
    TextView tv_score;
    @BindView(R.id.tv_confirm)
    TextView tv_confirm;

    /**
     * These defaults stay in place when a setter is not called; only initView reads them.
     */
    private String title = "";
    private String confirm = "";
    private int wrong = 0;
    private int nodone = 0;
    private int score = 0;

    private OnInterfaceListener listener;

    public JkDialogSubmitPaper(Context context) {
        super(context, R.style.custom_dialog_warning);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Window window = getWindow();
        View view = View.inflate(getContext(), R.layout.jk_dialog_submit_paper, null);
        window.setContentView(view);
        // The width is UIUtils.width minus dip2px(40). For example, if UIUtils.width is 1080 and
        // dip2px(40) returns 120, the window is 960 wide, and its height wraps the content.
        window.setLayout(UIUtils.width - UIUtils.dip2px(40), ViewGroup.LayoutParams.WRAP_CONTENT);
        // Binding must come after the content view is set and before initView, because initView
        // writes to the bound text views.
        ButterKnife.bind(this, view);

        initView();
    }

    private void initView() {
        if (LjUtils.isNotNull(title)) {
            tv_title.setVisibility(View.VISIBLE);
            tv_title.setText(title);
        } else {
            tv_title.setVisibility(View.GONE);
        }
        // With nodone 3 the message reads 您还有3道题未做, and the string "3" is passed to
        // ResUtils.setTextType together with the colour #DD545B.
        String strings = nodone + "";
        String text = "您还有" + strings + "道题未做";
        ResUtils.get().setTextType(tv_message, text, new String[]{strings}, "#DD545B", false);
        tv_nodone.setText(nodone + "");
        tv_wrong.setText(wrong + "");
        tv_score.setText(score + "");
        // When LjUtils.isNotNull rejects confirm, the confirm view keeps the text from the layout.
        if (LjUtils.isNotNull(confirm)) {
            tv_confirm.setText(confirm);
        }

        // Dialog holds a single dismiss listener, so this replaces any that a caller set earlier.
        // destroyJkPaper then runs on every dismissal, including button clicks and cancellation.
        setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                DialogHelper.destroyJkPaper();
            }
        });
    }

    /**
     * A click on the layout view matches no case in the switch, so this method does nothing for
     * it.
     */
    @OnClick({R.id.tv_confirm, R.id.layout, R.id.tv_cancel})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_confirm:
                // Dismissal is requested before the listener is called, so listener code runs
                // while this dialog is already closing.
                dismiss();
                if (listener != null) {
                    listener.onConfirm();
                }
                break;
            case R.id.tv_cancel:
                dismiss();
                if (listener != null) {
                    listener.onCancel();
                }
                break;
        }
    }

    /**
     * Setters only store values. Because initView runs once in onCreate, calls made after the
     * dialog is created do not change what is shown.
     */
    public void setTitle(String title) {
        this.title = title;
    }

    public void setConfirm(String confirm) {
        this.confirm = confirm;
    }

    public void setWrong(int wrong) {
        this.wrong = wrong;
    }

    public void setNodone(int nodone) {
        this.nodone = nodone;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public void setInterfaceListener(OnInterfaceListener listener) {
        this.listener = listener;
    }

    public interface OnInterfaceListener {
        void onCancel();       // 取消

        void onConfirm();    // 确定
    }
}
