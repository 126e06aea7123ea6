/*
 * Edits the user's personal profile text and offers templates fetched from the server. initData
 * fills the editor from the launching bundle's "data" string and keeps a length counter current
 * through a text watcher. It then posts message 2048, whose handler shows a progress dialog and
 * asks MainPre for templates. Replies come back through success, with request code 183 for the
 * template list and 184 for the profile. On a saved profile, the code updates the stored login
 * data, posts an "event_zl_profiles" event and finishes. The change button steps through the
 * templates using sourceIndex, and the apply button copies the shown template into the editor.
 */
package com.velrarex.jkjl_ter.activity.service;

import android.os.Bundle;
import android.os.Message;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalvirex.baseproject.BaseCode;
import com.dalvirex.baseproject.utils.StatusBarUtil;
import com.dalvirex.baseproject.utils.UIUtils;
import com.velrarex.jkjl_ter.MainPre;
import com.velrarex.jkjl_ter.R;
import com.velrarex.jkjl_ter.UserData;
import com.velrarex.jkjl_ter.base.JLActivity;
import com.velrarex.jkjl_ter.bean.BriefIntroducBean;
import com.velrarex.jkjl_ter.bean.BriefIntroducDTO;
import com.velrarex.jkjl_ter.bean.IEvent;
import com.velrarex.jkjl_ter.utils.LjUtils;
import com.velrarex.jkjl_ter.utils.ParamsUtils;
import com.velrarex.jkjl_ter.utils.ResUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class BriefIntroducActivity extends JLActivity {

    @BindView(R.id.statusbar)
    View statusbar;
    @BindView(R.id.et_input)
    EditText et_input;
    @BindView(R.id.tv_desc_num)
    TextView tv_desc_num;
    @BindView(R.id.tv_template)
    TextView tv_template;

    /**
     * Created in initView and used later for both the template request and the save request.
     */
    MainPre pre;
    List<BriefIntroducDTO> datas = new ArrayList<>();
    private String input = "";
    /**
     * Index into datas of the template currently shown, shared by the change button and
     * checkSuccess.
     */
    private int sourceIndex = 0;

    @Override
    public void onEvent(IEvent iEvent) {

    }

    @Override
    public void initView() {
        StatusBarUtil.StatusBarLightMode(this);
        ParamsUtils.get().layoutParams(statusbar, -1, UIUtils.statusHeight);

        pre = new MainPre(this);
    }

    @Override
    public void initData() {
        setTitleText("个人简介");
        setRightText("保存", R.color.blue1);

        Bundle bundle = getActivityData();
        if (bundle != null) {
            // A missing key yields null, which the EditText shows as empty text, so the trim below
            // still gets a string.
            input = bundle.getString("data");
        }
        et_input.setText(input);
        // Sets the counter for the initial text, because the watcher registered next reacts only
        // to later edits.
        checkEditNum(et_input.getText().toString().trim());
        ResUtils.get().setTextWatcher(et_input, new ResUtils.Callback() {
            @Override
            public void onCallback(Object object) {
                Editable editable = (Editable) object;
                String text = editable.toString().trim();
                checkEditNum(text);
            }
        });

        // load the profile templates
        handler.sendEmptyMessage(2048);
    }

    @Override
    public void handler(Message msg) {
        switch (msg.what) {
            case 2048:
                showDialog();
                pre.getProfileTemplate();
                break;
        }
    }

    /**
     * Shows the trimmed length in grey (c99) when LjUtils.isNull reports the text empty, and in
     * c33 otherwise; for example, "  ab " shows 2.
     */
    private void checkEditNum(String text) {
        if (LjUtils.isNull(text)) {
            tv_desc_num.setTextColor(getResources().getColor(R.color.c99));
        } else {
            tv_desc_num.setTextColor(getResources().getColor(R.color.c33));
        }
        tv_desc_num.setText(text.length() + "");
    }

    @OnClick({R.id.fl_right, R.id.tv_change, R.id.tv_apply})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.fl_right://保存
                String trim = et_input.getText().toString().trim();
                // Empty or whitespace-only input is rejected with a toast and no request is sent.
                if (LjUtils.isNull(trim)) {
                    UIUtils.showToastSafe("请输入简介");
                    return;
                }
                // The dialog is dismissed in success or onFaild, whichever the request ends in.
                showDialog();
                pre.putProfile(trim);
                break;
            case R.id.tv_change:
                // Guards the index lookup below while no templates have loaded yet.
                if (datas.isEmpty()) {
                    return;
                }
                // The returned index is used directly on datas, so it must stay below
                // datas.size().
                sourceIndex = LjUtils.getNum(sourceIndex, datas.size());
                tv_template.setText(datas.get(sourceIndex).getContent());
                break;
            case R.id.tv_apply:
                // Setting the text fires the watcher, so the counter updates as well.
                et_input.setText(tv_template.getText().toString());
                break;
        }
    }

    @Override
    public void success(Object object, int requestCode) {
        super.success(object, requestCode);
        // Dismissed before the switch, so the dialog closes for every request code, including
        // unexpected ones.
        dismissDialog();
        switch (requestCode) {
            case 183://模板
                checkSuccess(object);
                break;
            case 184://简介
                checkSuccess1(object);
                break;
        }
    }

    private void checkSuccess(Object object) {
        BriefIntroducBean bean = (BriefIntroducBean) object;
        // Code 0 means success: the list is replaced, and the template at the current sourceIndex
        // is shown.
        if (bean.getCode() == 0) {
            datas.clear();
            datas.addAll(bean.getList());
            if (datas.size() > 0) {
                tv_template.setText(datas.get(sourceIndex).getContent());
            }
        } else {
            UIUtils.showToastSafe(bean.getMsg());
        }
    }

    private void checkSuccess1(Object object) {
        BaseCode baseCode = (BaseCode) object;
        if (baseCode.getCode() == 0) {
            UIUtils.showToastSafe("保存成功");
            // The saved text is read again from the editor and trimmed, matching what fl_right
            // sent.
            String trim = et_input.getText().toString().trim();
            UserData.getLogin().setPersonalProfile(trim);
            // Stores the profile in the login data and broadcasts it, so other screens can update
            // before this one finishes.
            EventBus.getDefault().post(new IEvent("event_zl_profiles", trim));
            finish();
        } else {
            UIUtils.showToastSafe(baseCode.getMsg());
        }
    }

    @Override
    public void onFaild(int requestCode, boolean isContectNetword, Throwable throwable) {
        super.onFaild(requestCode, isContectNetword, throwable);
        // Closes the progress dialog on failure so it does not stay on screen.
        dismissDialog();
    }

    @Override
    public int setLayoutId() {
        return R.layout.activity_brief_introduc;
    }
}
