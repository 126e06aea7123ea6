/*
 * Popup showing a title and a block of content text, with a "change" button and a confirm button.
 * setTv_title and setTv_content write straight into views found by initView, so they only work
 * after initView has run. Confirm hands the listener the content text currently shown. Change only
 * notifies the listener and carries no data.
 */
package com.velrarex.jkjl_ter.ppw;

import android.view.View;
import android.widget.TextView;

import com.velrarex.jkjl_ter.R;
import com.velrarex.jkjl_ter.base.BasePopWindow;

public class SelectIntroducePpw extends BasePopWindow<SelectIntroducePpw.MyOnClickListener>
        implements View.OnClickListener{

    public interface MyOnClickListener{
        void onSelectIntroduceChangeClick();
        void onSelectIntroduceOkClick(String content);
    }

    private TextView tv_title;
    private TextView tv_change;
    private TextView tv_content;
    private TextView tvBtn_confirm;

    @Override
    protected int setLayoutId() {
        return R.layout.ppw_select_introduce;
    }

    @Override
    protected void initView(View contentView) {
        tv_title = (TextView) contentView.findViewById(R.id.tv_title);
        tv_change = (TextView) contentView.findViewById(R.id.tv_change);
        tv_content = (TextView) contentView.findViewById(R.id.tv_content);
        tvBtn_confirm = (TextView) contentView.findViewById(R.id.tvBtn_confirm);
    }

    @Override
    protected void addListener() {
        super.addListener();
        // Handlers are attached whether or not a listener exists. onClick checks for the listener,
        // so with none, presses do nothing.
        tv_change.setOnClickListener(this);
        tvBtn_confirm.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if(getListener() != null){
            switch (v.getId()){
                case R.id.tvBtn_confirm:
                    // Sends the text currently shown: the last value passed to setTv_content, or
                    // the layout's default if none was set.
                    getListener().onSelectIntroduceOkClick(tv_content.getText().toString());
                    break;
                case R.id.tv_change:
                    getListener().onSelectIntroduceChangeClick();
                    break;
            }
        }
    }

    public void setTv_title(String title) {
        tv_title.setText(title);
    }

    public void setTv_content(String content) {
        tv_content.setText(content);
    }
}
