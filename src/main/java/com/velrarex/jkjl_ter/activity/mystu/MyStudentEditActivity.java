/*
 * Screen for picking and deleting students of one subject, shown as a flat list. initView reads
 * the subject from the intent, sets the title and attaches the adapter to the shared dataSource
 * list. initData then requests the grouped list, and the replies come back through success or
 * onFaild by request code: 38 for the list and 42 for a delete. Selection is kept in each bean's
 * select flag, which the adapter and the select-all row both read.
 */
package com.velrarex.jkjl_ter.activity.mystu;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.Bind;
import butterknife.OnClick;

import com.draralor.BaseBean;
import com.draralor.BaseFragment;
import com.draralor.utils.UIUtils;
import com.velrarex.jkjl_ter.R;
import com.velrarex.jkjl_ter.adapter.EditStudentListAdapter;
import com.velrarex.jkjl_ter.base.JKActivity;
import com.velrarex.jkjl_ter.bean.MyStudentGroupListBean;
import com.velrarex.jkjl_ter.bean.MyStudentListBean;
import com.velrarex.jkjl_ter.pre.MyStuPre;

import java.util.ArrayList;
import java.util.List;

/**
 * 编辑我的学员
 */

public class MyStudentEditActivity extends JKActivity implements EditStudentListAdapter.MyOnClickListener {
    @Bind(R.id.lv_editStudent)
    ListView listView;
    @Bind(R.id.ll_selectAll)
    LinearLayout llSelectAll;

    private MyStuPre pre;
    /*科目*/
    private int examType;
    /**
     * The adapter holds this same list object, so it is only cleared and refilled, never
     * reassigned; each change is followed by notifyDataSetChanged.
     */
    private List<MyStudentListBean> dataSource = new ArrayList<>();
    private EditStudentListAdapter adapter;

    @Override
    public int setLayoutId() {
        return R.layout.activity_my_student_edit;
    }

    public static void goToActivity(Context context, int subject) {
        Intent intent = new Intent(context, MyStudentEditActivity.class);
        intent.putExtra("examType", subject);
        context.startActivity(intent);
    }

    /**
     * Uses request code 2008, the same value deleteStudentSuccess passes to setResult, so the
     * calling fragment can recognise the reply.
     */
    public static void goToActivityForResult(BaseFragment context, int subject) {
        Intent intent = new Intent(context.getContext(), MyStudentEditActivity.class);
        intent.putExtra("examType", subject);
        context.startActivityForResult(intent, 2008);
    }

    @Override
    public View setLayoutView() {
        return null;
    }

    @Override
    public void initView() {
        // initData and deleteSelect both call pre, so they depend on it being created here.
        pre = new MyStuPre(this);
        showBackId(R.id.title_back_imag);
        // A missing extra gives 0, which falls to the default branch of aboutSetTitle and closes
        // the screen.
        examType = getIntent().getIntExtra("examType", 0);

        aboutSetTitle();
        aboutListView();

    }

    private void aboutListView() {
        adapter = new EditStudentListAdapter(dataSource, this);
        listView.setAdapter(adapter);
    }

    private void aboutSetTitle() {
        switch (examType) {
            case 1:
                setTitleText("我的学员（科目一）");
                break;
            case 2:
                setTitleText("我的学员（科目二）");
                break;
            case 3:
                setTitleText("我的学员（科目三）");
                break;
            case 4:
                setTitleText("我的学员（科目四）");
                break;
            default:
                UIUtils.showToastSafe("数据异常");
                finish();
                break;
        }
    }

    @Override
    public void initData() {
        showDialog();
        pre.getStudentList(examType);
    }

    @Override
    public void doLeftClick() {
        super.doLeftClick();
        finish();
    }

    @OnClick({R.id.ll_selectAll, R.id.tvBtn_delete})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_selectAll:
                // Flips the row's selected state, then copies the new value to every bean so all
                // rows match it.
                llSelectAll.setSelected(llSelectAll.isSelected() ? false : true);
                setDataSourceAllSelect(llSelectAll.isSelected());
                adapter.notifyDataSetChanged();
                break;
            case R.id.tvBtn_delete:
                deleteSelect();
                // The select-all row is cleared right away, whether or not anything was selected
                // and before the delete reply arrives.
                llSelectAll.setSelected(false);
                break;
        }
    }

    //删除学员
    private void deleteSelect() {
        showDialog();
        // Collects the selected ids joined by commas; for example, selected ids 3 and 7 give
        // "3,7,", which is then trimmed to "3,7".
        String ids = "";
        for (int i = 0; i < dataSource.size(); i++) {
            if (dataSource.get(i).isSelect()) {
                ids += dataSource.get(i).getId() + ",";
            }
        }
        // An empty string means nothing is selected. No request is sent, so the dialog opened
        // above must be closed here.
        if (TextUtils.isEmpty(ids)) {
            dismissDialog();
            UIUtils.showToastSafe("请选择要删除学员");
        } else {
            ids = ids.substring(0, ids.length() - 1);
            pre.deleteStudent(ids);
        }
    }

    @Override
    public void success(Object obj, int requestCode) {
        super.success(obj, requestCode);
        // Only codes 38 and 42 get handling here beyond what the base class does.
        switch (requestCode) {
            case 38:
                getStudentListSuccess(obj);
                dismissDialog();
                break;
            case 42:
                deleteStudentSuccess(obj);
                dismissDialog();
                break;
        }
    }

    //删除学员并回传结果
    private void deleteStudentSuccess(Object obj) {
        BaseBean bean = (BaseBean) obj;
        // The result and the list reload happen only when the delete succeeded; otherwise the list
        // stays as it was.
        if (isSuccess(bean)) {
            Intent intent = new Intent();
            intent.putExtra("result", "refresh");
            setResult(2008, intent);
            showDialog();
            pre.getStudentList(examType);
        }

    }

    //获取学员列表
    private void getStudentListSuccess(Object obj) {
        MyStudentGroupListBean bean = (MyStudentGroupListBean) obj;
        if (isSuccess(bean)) {
            dataSource.clear();
            if (bean.getData() != null) {
                // Flattens the groups in order; for example, groups of 2 and 3 students give 5
                // rows.
                for (int i = 0; i < bean.getData().size(); i++) {
                    dataSource.addAll(bean.getData().get(i).getList());
                }
            }
            adapter.notifyDataSetChanged();

        }
    }

    @Override
    public void onFaild(int requestCode, boolean isCancell, Throwable ex) {
        super.onFaild(requestCode, isCancell, ex);
        switch (requestCode) {
            case 38:
                dismissDialog();
                break;
            case 42:
                dismissDialog();
                break;
        }
    }

    /**
     * 设置所有子项是否选中
     *
     * @param status
     */
    private void setDataSourceAllSelect(boolean status) {
        for (MyStudentListBean bean : dataSource) {
            bean.setSelect(status);
        }
    }

    @Override
    public void onEditStuSelectClick(View view, int position) {
        // Toggles one row, then recomputes the select-all state from the adapter so the two stay
        // consistent.
        dataSource.get(position).setSelect(dataSource.get(position).isSelect() ? false : true);
        adapter.notifyDataSetChanged();
        llSelectAll.setSelected(adapter.isAllSelect());
    }

}
