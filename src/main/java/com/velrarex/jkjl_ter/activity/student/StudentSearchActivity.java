/*
 * Lets a coach search students by text, list the results, text or call them, change their subject
 * and open their details. A keyboard search action or a pull-to-refresh calls refresh, which sends
 * the trimmed text to MainPre.searchStudents. Replies arrive in success or onFaild with a request
 * id, and success dispatches on that id to a handler that casts the result to its bean type. The
 * datas list is shared with StudentAdapter, whose row callbacks come back through
 * OnInterfaceListener. When a row has no phone, the type, stuId and jlId fields hold the pending
 * text or call while the phone is fetched, and checkSuccess2 finishes it.
 */
package com.velrarex.jkjl_ter.activity.student;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.dalvirex.baseproject.BaseCode;
import com.dalvirex.baseproject.utils.StatusBarUtil;
import com.dalvirex.baseproject.utils.UIUtils;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.velrarex.jkjl_ter.MainPre;
import com.velrarex.jkjl_ter.R;
import com.velrarex.jkjl_ter.adapter.student.StudentAdapter;
import com.velrarex.jkjl_ter.base.JLActivity;
import com.velrarex.jkjl_ter.bean.CourseStudentBean;
import com.velrarex.jkjl_ter.bean.CourseStudentDTO;
import com.velrarex.jkjl_ter.bean.GlHourStuBean;
import com.velrarex.jkjl_ter.bean.IEvent;
import com.velrarex.jkjl_ter.dialog.PopupKemuList;
import com.velrarex.jkjl_ter.utils.DialogHelper;
import com.velrarex.jkjl_ter.utils.KeysHelper;
import com.velrarex.jkjl_ter.utils.LjUtils;
import com.velrarex.jkjl_ter.utils.ParamsUtils;
import com.velrarex.jkjl_ter.utils.SoftKeyBoardListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 学员搜索
 */
public class StudentSearchActivity extends JLActivity
        implements StudentAdapter.OnInterfaceListener {

    @BindView(R.id.statusbar)
    View statusbar;
    @BindView(R.id.et_search)
    EditText et_search;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private StudentAdapter adapter;
    /**
     * Backing list handed to the adapter. checkSuccess replaces its contents in place, and row
     * callbacks index into it by position.
     */
    private List<CourseStudentDTO> datas = new ArrayList<>();

    /**
     * Built with this activity in initView; requests go through it, and their results are handled
     * in success and onFaild.
     */
    MainPre pre;
    @BindView(R.id.tv_empty)
    TextView tv_empty;
    @BindView(R.id.emptyView)
    View emptyView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    @Override
    public int setLayoutId() {
        return R.layout.activity_student_search;
    }

    @Override
    public void initView() {
        StatusBarUtil.StatusBarDarkMode(this);
        ParamsUtils.get().layoutParams(statusbar,
                ViewGroup.LayoutParams.MATCH_PARENT, UIUtils.statusHeight);
        pre = new MainPre(this);
    }

    @Override
    public void initData() {
        setTitleText("搜索学员");
        tv_empty.setText("暂无学员");

        et_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action starts a query; returning false leaves other
                // actions to default handling. The loading dialog shown here is dismissed by both
                // success and onFaild.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {

                    SoftKeyBoardListener.get().hideSoftInput(getActivity(), et_search);

                    showDialog();
                    refresh();
                    return true;
                }
                return false;
            }
        });
        initRecyclerView();
        setRefreshLayout();
    }

    public void initRecyclerView() {
        adapter = new StudentAdapter(this, datas);
        adapter.setInterfaceListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(adapter);
        recyclerView.setNestedScrollingEnabled(false);
    }

    private void setRefreshLayout() {
        refreshLayout.setRefreshHeader(new MaterialHeader(this));
        // Only pull-down refresh is enabled, and it reruns the search with whatever text is in the
        // field.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setEnableOverScrollBounce(false);
        refreshLayout.setOnRefreshListener(refreshlayout -> {
            refresh();
        });
    }

    /**
     * 刷新
     */
    public void refresh() {
        // Trimmed, so leading and trailing spaces don't change the query. An empty field sends an
        // empty string.
        pre.searchStudents(et_search.getText().toString().trim());
    }

    @Override
    public void onEvent(IEvent event) {
        // Either refresh event reruns the current search with the loading dialog; other types are
        // ignored.
        if (event.getType().equals("event_refresh_xueyuan_all")
                || event.getType().equals("event_refresh_xueyuan_subject")) {
            showDialog();
            refresh();
        }
    }

    /**
     * 升科目
     *
     * @param view
     * @param position
     */
    @Override
    public void onConsult(View view, int position) {
        // Anchors the subject popup to the tapped view, with the student's current subject and the
        // list from KeysHelper. Picking index n sends the student's id, n and their topping value,
        // all as strings, to putSubject. Closing the popup clears the row's selected flag and
        // redraws the list.
        DialogHelper.showDialogKemuList(this, view,
                datas.get(position).getSubject(),
                KeysHelper.get().getKemuList(), new PopupKemuList.OnInterfaceListener() {

                    @Override
                    public void onSelected(int index) {
                        showDialog();
                        pre.putSubject(
                                "" + datas.get(position).getId(),
                                "" + index,
                                "" + datas.get(position).getTopping()
                        );
                    }

                    @Override
                    public void onDismiss() {
                        datas.get(position).setSelected(false);
                        adapter.notifyDataSetChanged();
                    }
                });
    }

    /**
     * 短信
     *
     * @param stu
     */
    @Override
    public void onSmsPhone(CourseStudentDTO stu) {
        // When LjUtils.isNull reports the phone as missing, the action is held in type, stuId and
        // jlId and the phone is fetched through getHourStage, and checkSuccess2 then texts it.
        // Otherwise the row's own phone is used directly.
        if (LjUtils.isNull(stu.getPhone())) {
            type = "sms";
            stuId = stu.getId();
            jlId = stu.getJlId();
            getHourStage(stuId);
        } else {
            LjUtils.smsPhone(this, stu.getPhone());
        }
    }

    /**
     * Pending contact action set by onSmsPhone or onCallPhone and read by checkSuccess2; an empty
     * string means none.
     */
    private String type = "";// sms|call
    /**
     * Student and coach ids of the pending action, sent back with the fetched phone to
     * putStudentPhone.
     */
    private int stuId = 0;// 学员id
    private int jlId = 0;// 教练id

    /**
     * 电话
     *
     * @param stu
     */
    @Override
    public void onCallPhone(CourseStudentDTO stu) {
        // Same deferred path as onSmsPhone, but with type "call", so checkSuccess2 dials instead
        // of texting.
        if (LjUtils.isNull(stu.getPhone())) {
            type = "call";
            stuId = stu.getId();
            jlId = stu.getJlId();
            getHourStage(stuId);
        } else {
            LjUtils.callPhone(this, stu.getPhone());
        }
    }

    /**
     * 详情
     *
     * @param stu
     */
    @Override
    public void onDetails(CourseStudentDTO stu) {
        Bundle bundle = new Bundle();
        // StudentInfoActivity receives the id as a string under the key "id".
        bundle.putString("id", "" + stu.getId());
        gotoActivity(StudentInfoActivity.class, bundle);
    }

    /**
     * 查询学员阶段
     *
     * @param stuId
     */
    public void getHourStage(int stuId) {
        pre.getHourStage("" + stuId);
    }

    @Override
    public void success(Object o, int id) {
        // Every reply, whatever its id, first dismisses the dialog and stops both refresh
        // animations, so the spinner never stays on after a result.
        super.success(o, id);
        dismissDialog();
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        // Each id casts o to its own type: 2011 to CourseStudentBean, 270 to GlHourStuBean and 206
        // to BaseCode. 277 only posts the all-students event, which onEvent answers by searching
        // again. Unlisted ids are ignored.
        switch (id) {
            case 2011:
                checkSuccess(o);
                break;
            case 270:
                checkSuccess2(o);
                break;
            case 277:
                EventBus.getDefault().post(new IEvent("event_refresh_xueyuan_all", ""));
                break;
            case 206:
                checkSuccess1(o);
                break;
        }
    }

    public void checkSuccess(Object o) {
        CourseStudentBean bean = (CourseStudentBean) o;
        // Code 0 replaces the whole list with the new results. Any other code keeps the previous
        // rows and shows the server message, so after a 3-row result the empty view stays hidden
        // and those 3 rows remain.
        if (bean.getCode() == 0) {
            // 成功
            datas.clear();
            datas.addAll(bean.getData());
            adapter.setData(datas);
        } else {
            UIUtils.showToastSafe(bean.getMsg());
        }
        setEmptyView(datas.size() == 0);
    }

    public void checkSuccess1(Object o) {
        BaseCode bean = (BaseCode) o;
        // On success it toasts, reruns the search here and posts the all-students event. Because
        // onEvent handles that type too, this activity searches a second time if it receives its
        // own event.
        if (bean.getCode() == 0) {
            // 成功
            UIUtils.showToastSafe("操作成功");
            showDialog();
            refresh();
            EventBus.getDefault().post(new IEvent("event_refresh_xueyuan_all", ""));
        } else {
            UIUtils.showToastSafe(bean.getMsg());
        }
    }

    public void checkSuccess2(Object o) {
        GlHourStuBean bean = (GlHourStuBean) o;
        if (bean.getCode() == 0) {
            // 成功
            String phone = bean.getData().getPhone();
            // An empty phone does nothing. Otherwise the pending text or call runs, type is
            // cleared, and the phone is saved for the student and coach through putStudentPhone.
            if (!TextUtils.isEmpty(phone)) {
                if ("sms".equals(type)) {
                    LjUtils.smsPhone(this, phone);
                } else if ("call".equals(type)) {
                    LjUtils.callPhone(this, phone);
                }
                type = "";

                pre.putStudentPhone("" + stuId, "" + jlId, phone);
            }
        } else {
            // Any non-zero code is reported as the student having no phone on record, whatever the
            // server message says.
            UIUtils.showToastSafe("学员没有录入手机号");
        }
    }

    @Override
    public void onFaild(int id, boolean isConnected, Throwable e) {
        // Failure also closes the dialog and stops the refresh animations. The list stays as it
        // was, and the empty view reflects it.
        super.onFaild(id, isConnected, e);
        dismissDialog();
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        setEmptyView(datas.size() == 0);
    }

    public void setEmptyView(boolean isEmpty) {
        if (isEmpty) {
            emptyView.setVisibility(View.VISIBLE);
        } else {
            emptyView.setVisibility(View.GONE);
        }
    }
}
