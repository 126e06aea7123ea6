/*
 * Offers two ways to add a student: scanning opens the teacher's student QR code screen, and
 * manual entry opens the student info editor. It closes itself when either student refresh event
 * arrives.
 */
package com.velrarex.jkjl_ter.activity.student;

import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalvirex.baseproject.utils.StatusBarUtil;
import com.dalvirex.baseproject.utils.UIUtils;
import com.velrarex.jkjl_ter.MainPre;
import com.velrarex.jkjl_ter.R;
import com.velrarex.jkjl_ter.activity.my.MyQRCodeStudentActivity;
import com.velrarex.jkjl_ter.base.JLActivity;
import com.velrarex.jkjl_ter.bean.IEvent;
import com.velrarex.jkjl_ter.utils.ParamsUtils;

public class StudentAddActivity extends JLActivity {

    MainPre pre;
    @BindView(R.id.statusbar)
    View    statusbar;

    @Override
    public void initView() {
        StatusBarUtil.StatusBarDarkMode(this);
        ParamsUtils.get().layoutParams(statusbar, -1, UIUtils.statusHeight);

        pre = new MainPre(this);
    }

    @Override
    public void initData() {
        setTitleText("添加学员");
    }

    @Override
    public int setLayoutId() {
        return R.layout.activity_student_add;
    }

    /**
     * Either refresh event means a student was added elsewhere, so this screen finishes and the
     * user returns to the previous screen.
     */
    @Override
    public void onEvent(IEvent event) {
        if (event.getType().equals("event_refresh_xueyuan_all") ||
                event.getType().equals("event_refresh_xueyuan_subject")) {
            finish();
        }
    }

    @OnClick({R.id.ll_scan_code, R.id.ll_add_manual})
    public void onClick(View view) {
        switch (view.getId()) {
            // The scan entry opens the QR code screen under the "my" package rather than a
            // scanner.
            case R.id.ll_scan_code:
                gotoActivity(MyQRCodeStudentActivity.class);
                break;
            case R.id.ll_add_manual:
                gotoActivity(StudentInfoEditorActivity.class);
                break;
        }
    }
}
