/*
 * Fragment inside HomeActivity that shows one subject's students grouped in an expandable list. It
 * loads the list with request 38, expands every group, and swallows group clicks so the groups
 * stay open. Tapping a child opens its detail screen. The phone icon asks for the call permission
 * and then confirms the call. The subject icon opens a popup, and confirming it sends an update
 * with request 40; on success, the host activity is asked to refresh. Positions tapped by the user
 * are kept in fields until the later callback that needs them.
 */
package com.velrarex.jkjl_ter.activity.mystu;

import android.Manifest;
import android.app.Activity;
import android.view.View;
import android.widget.ExpandableListView;

import com.draralor.BaseBean;
import com.draralor.utils.UIUtils;
import com.velrarex.jkjl_ter.R;
import com.velrarex.jkjl_ter.activity.HomeActivity;
import com.velrarex.jkjl_ter.adapter.MySubjectStudentExListViewAdapter;
import com.velrarex.jkjl_ter.base.JKFragment;
import com.velrarex.jkjl_ter.bean.MyStudentGroupListBean;
import com.velrarex.jkjl_ter.ppw.SetMyStudentSubjectPpw;
import com.velrarex.jkjl_ter.pre.MyStuPre;
import com.velrarex.jkjl_ter.utils.AlertDialogUtils;
import com.velrarex.jkjl_ter.utils.PhoneUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的学员--科目列表
 */

public class MySubjectStudentFragment extends JKFragment implements MySubjectStudentExListViewAdapter.MyStudentListOnClickListener, ExpandableListView.OnChildClickListener, ExpandableListView.OnGroupClickListener, SetMyStudentSubjectPpw.SetMyStudentSubjectPpwListener {

    private ExpandableListView expandListView;
    /*科目*/
    private int examType;
    private HomeActivity activity;

    private List<MyStudentGroupListBean.DataBean> dataSource = new ArrayList<>();
    private MySubjectStudentExListViewAdapter adapter;
    private SetMyStudentSubjectPpw ppw;

    private MyStuPre pre;


    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The cast requires the host to be HomeActivity; updateStudentInfoSuccess depends on it to
        // trigger a refresh.
        this.activity = (HomeActivity) activity;
    }


    @Override
    public int setLayoutId() {
        return R.layout.fragment_my_subject_student;
    }

    @Override
    public void initView(View view) {
        pre = new MyStuPre(this);
        // The caller must supply arguments containing examType, because getInt is called on them
        // directly.
        examType = getArguments().getInt("examType");
        expandListView = (ExpandableListView) view.findViewById(R.id.expandListView);

        adapter = new MySubjectStudentExListViewAdapter(dataSource, this);
        expandListView.setAdapter(adapter);
        expandListView.setOnChildClickListener(this);
        expandListView.setOnGroupClickListener(this);
        // Removing the indicator hides the expand arrows; together with onGroupClick returning
        // true, groups look and act as plain headers.
        expandListView.setGroupIndicator(null);


        // The popup is built once here; onSubjectClick builds it again only if it is null.
        ppw = new SetMyStudentSubjectPpw();
        ppw.initPopupWindow(getContext(), this);
    }


    @Override
    public void initData(View view) {
        if (pre != null) {
            showDialog();
            pre.getStudentList(examType);
        }
    }

    @Override
    public void success(Object obj, int requestCode) {
        super.success(obj, requestCode);
        switch (requestCode) {
            case 38:
                getStudentListSuccess(obj);
                dismissDialog();
                break;

            case 40:
                updateStudentInfoSuccess(obj);
                dismissDialog();
                break;
        }
    }

    //获取学生列表
    private void getStudentListSuccess(Object obj) {
        MyStudentGroupListBean bean = (MyStudentGroupListBean) obj;
        if (isSuccess(bean)) {
            dataSource.clear();
            if (bean.getData() != null) {
                dataSource.addAll(bean.getData());
            }
            // Expands every group index so all students are visible without tapping.
            for (int i = 0; i < dataSource.size(); i++) {
                expandListView.expandGroup(i);
            }

        }
        // Unlike the edit screen, the adapter is notified even when the reply is not a success.
        adapter.notifyDataSetChanged();
    }

    private void updateStudentInfoSuccess(Object obj) {
        BaseBean bean = (BaseBean) obj;
        if (isSuccess(bean)) {
            showDialog();
            // The dialog shown here stays up until the host's refresh leads to a list reply.
            activity.refreshData(1);
        }
        // The server message is shown whether the update succeeded or not.
        UIUtils.showToastSafe(bean.getMsg());
    }

    @Override
    public void onFaild(int requestCode, boolean isCancell, Throwable ex) {
        super.onFaild(requestCode, isCancell, ex);
        switch (requestCode) {
            case 38:
                dismissDialog();
                break;
            case 40:
                dismissDialog();
                break;
        }
    }


    /**
     * Remember which student's subject icon was tapped, for use in onOkClick; -1 means no tap yet.
     */
    private int position_group = -1;
    private int position_child = -1;

    /**
     * Remember the tapped phone row so permissionGranted can resume after an asynchronous
     * permission grant; -1 means no tap yet.
     */
    private int current_group_click = -1;
    private int current_child_click = -1;

    @Override
    public void onSubjectClick(View view, int groupPosition, int childPosition) {
        position_child = childPosition;
        position_group = groupPosition;
        if (ppw == null) {
            ppw = new SetMyStudentSubjectPpw();
            ppw.initPopupWindow(getContext(), this);
        }
        ppw.setView("名字");
        ppw.showPpw(R.layout.fragment_my_subject_student);
    }

    @Override
    public void onCallPhoneClick(View view, int groupPosition, int childPosition) {
        current_group_click = groupPosition;
        current_child_click = childPosition;
        // When requestPermit returns true, the dialog opens at once; otherwise the flow continues
        // in permissionGranted under the same code 1000.
        if (requestPermit(1000, Manifest.permission.CALL_PHONE)) {
            aboutCallPhoneDialog(dataSource.get(groupPosition).getList().get(childPosition).getPhoneNumber());
        }
    }

    /**
     * 拨打电话前的确认提示
     *
     * @param string 电话号码
     */
    public void aboutCallPhoneDialog(final String string) {
        AlertDialogUtils.showDialog("", string, "拨打", "取消"
                , getActivity(), new AlertDialogUtils.DialogListener() {
                    @Override
                    public void Dialogok() {
                        PhoneUtils.call(string, getActivity());
                    }

                    @Override
                    public void Dialogcancel() {

                    }
                });
    }

    @Override
    public void permissionGranted(int requestCode) {
        super.permissionGranted(requestCode);
        switch (requestCode) {
            case 1000:
                // Guards against a grant that arrives without an earlier phone tap.
                if (current_child_click >= 0 && current_group_click >= 0) {
                    aboutCallPhoneDialog(dataSource.get(current_group_click).getList().get(current_child_click).getPhoneNumber());
                }
                break;
        }
    }

    @Override
    public void permissionDenied(int requestCode) {
        super.permissionDenied(requestCode);
    }

    @Override
    public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
        // Passes the tapped student's uid, id, name and phone to the detail screen.
        MyStudentDetailActivity.goToActivityForResult(this
                , dataSource.get(groupPosition).getList().get(childPosition).getUid()
                , dataSource.get(groupPosition).getList().get(childPosition).getId()
                ,dataSource.get(groupPosition).getList().get(childPosition).getName()
                ,dataSource.get(groupPosition).getList().get(childPosition).getPhoneNumber() );
        return true;
    }

    @Override
    public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
        // Returning true consumes the click, so the list never collapses or expands a group.
        return true;
    }

    @Override
    public void onOkClick(View view) {
        showDialog();
        // Adds one to the popup's selection index before sending; for example, selection 0 is sent
        // as 1. The positions come from the last onSubjectClick.
        pre.updateStudentInfo(ppw.getCurrentSelect()+1, 1
                , dataSource.get(position_group).getList().get(position_child).getPhoneNumber()
                , dataSource.get(position_group).getList().get(position_child).getName()
                , dataSource.get(position_group).getList().get(position_child).getId());

        // The popup closes as soon as the request is sent, without waiting for the reply.
        ppw.dismiss();
    }

    @Override
    public void onCancelClick(View view) {
        ppw.dismiss();
    }
}
