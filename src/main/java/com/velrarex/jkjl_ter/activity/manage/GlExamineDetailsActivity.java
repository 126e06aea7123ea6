/*
 * Shows the detail of one student's stage-hours record. initData reads the student name and a
 * serialized GlHourStuStageDTO from the activity's bundle, then posts message 2048.
 * handler(Message) turns that message into a call to refresh, which fills the labels, or shows
 * only the empty-state text when no record arrived. The mileage row is shown only for subject 2 or
 * 3. The view fields are filled by GlExamineDetailsActivity_ViewBinding before any of these
 * methods touch them.
 */
package com.velrarex.jkjl_ter.activity.manage;

import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.dalvirex.baseproject.utils.StatusBarUtil;
import com.dalvirex.baseproject.utils.UIUtils;
import com.velrarex.jkjl_ter.R;
import com.velrarex.jkjl_ter.base.JLActivity;
import com.velrarex.jkjl_ter.bean.GlHourStuStageDTO;
import com.velrarex.jkjl_ter.bean.IEvent;
import com.velrarex.jkjl_ter.myview.XScrollView;
import com.velrarex.jkjl_ter.utils.ParamsUtils;

/**
 * 学时记录详情页面
 */
public class GlExamineDetailsActivity extends JLActivity {


    @BindView(R.id.statusbar)
    View                      statusbar;
    @BindView(R.id.scrollView)
    XScrollView scrollView;

    @BindView(R.id.tv_empty)
    TextView             tv_empty;
    @BindView(R.id.tv_stuName)
    TextView             tv_stuName;
    @BindView(R.id.tv_subjectDesc)
    TextView                  tv_subjectDesc;
    @BindView(R.id.tv_rectypeDesc)
    TextView                  tv_rectypeDesc;
    @BindView(R.id.tv_standardtime)
    TextView                  tv_standardtime;
    @BindView(R.id.tv_qualifiedtime)
    TextView                  tv_qualifiedtime;
    @BindView(R.id.tv_unqualifiedhours)
    TextView                  tv_unqualifiedhours;
    @BindView(R.id.tv_needfultime)
    TextView                  tv_needfultime;
    @BindView(R.id.ll_qualifiedmileage)
    LinearLayout             ll_qualifiedmileage;
    @BindView(R.id.tv_qualifiedmileage)
    TextView                  tv_qualifiedmileage;
    @BindView(R.id.tv_checkDesc)
    TextView                  tv_checkDesc;

    /**
     * Starts as "" so the name label has text even when no bundle was passed.
     */
    private String stuName = "";
    /**
     * Stays null when the bundle or its "data" entry is missing, and refresh then switches to the
     * empty view.
     */
    private GlHourStuStageDTO dto;

    @Override
    public int setLayoutId() {
        return R.layout.activity_gl_examine_details;
    }

    @Override
    public void initView() {
        StatusBarUtil.StatusBarDarkMode(this);
        // Sizes the placeholder view to the status bar height; -1 is the value of the platform's
        // MATCH_PARENT width.
        ParamsUtils.get().layoutParams(statusbar, -1, UIUtils.statusHeight);
    }

    @Override
    public void initData() {
        setTitleText("记录详情");
        Bundle bundle = getActivityData();
        // Without a bundle both fields keep their defaults, so the page still opens and shows the
        // empty state.
        if (bundle != null) {
            stuName = bundle.getString("stuName");
            dto = (GlHourStuStageDTO) bundle.getSerializable("data");
        }
        // Filling the views is deferred to message 2048 instead of calling refresh here, so it
        // runs when that message is handled.
        handler.sendEmptyMessage(2048);
    }

    @Override
    public void handler(Message msg) {
        if (msg.what == 2048) {
            refresh();
        }
    }

    /**
     * 更新UI
     */
    public void refresh() {
        // The name is set before the null check, so it shows even in the empty state.
        tv_stuName.setText(stuName);
        if (dto != null) {
            checkEmptyView(false);
            tv_subjectDesc.setText(dto.getSubjectDesc());
            tv_rectypeDesc.setText(dto.getRectypeDesc());
            // Joins two text values with a slash, for example "20/30" when the duration text is
            // "20" and the standard text is "30".
            tv_standardtime.setText(dto.getDurationDesc() + "/" + dto.getStandardtimeDesc());
            tv_qualifiedtime.setText(dto.getQualifiedtimeDesc());
            tv_unqualifiedhours.setText(dto.getUnqualifiedhoursDesc());
            tv_needfultime.setText(dto.getNeedfultimeDesc());
            // Any other subject value hides the whole mileage row with GONE, so it takes no space
            // in the layout.
            if (dto.getSubject() == 2 || dto.getSubject() == 3) {
                ll_qualifiedmileage.setVisibility(View.VISIBLE);
                tv_qualifiedmileage.setText(dto.getQualifiedmileageDesc());
            } else {
                ll_qualifiedmileage.setVisibility(View.GONE);
            }
            tv_checkDesc.setText(dto.getCheckDesc());
        } else {
            checkEmptyView(true);
        }
    }

    /**
     * 检查空并且更新视图
     */
    public void checkEmptyView(boolean isEmpty) {
        // Exactly one of the scroll content and the empty text is visible after either branch.
        if (isEmpty) {
            scrollView.setVisibility(View.GONE);
            tv_empty.setVisibility(View.VISIBLE);

        } else {
            scrollView.setVisibility(View.VISIBLE);
            tv_empty.setVisibility(View.GONE);
        }
    }

    @Override
    public void onEvent(IEvent iEvent) {

    }
}
