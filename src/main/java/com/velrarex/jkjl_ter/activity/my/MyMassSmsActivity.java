/*
 * Lets the user write one text message and send it to a chosen set of students through the
 * device's messaging. initData takes the starting list from the bundle key "list", adds a watcher
 * that shows the character count, and attaches the list to an adapter. Adding students opens
 * StudentSelectActivity with the current list, and its reply comes back as an event_student_select
 * event that replaces the rows; the adapter's onRemove drops one row. Submit checks that there is
 * text and at least one student, joins the phone numbers with semicolons and passes them to
 * LjUtils.smsPhone.
 */
package com.velrarex.jkjl_ter.activity.my;

import android.os.Bundle;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalvirex.baseproject.utils.StatusBarUtil;
import com.dalvirex.baseproject.utils.UIUtils;
import com.velrarex.jkjl_ter.R;
import com.velrarex.jkjl_ter.activity.student.StudentSelectActivity;
import com.velrarex.jkjl_ter.adapter.my.MyMassSmsAdapter;
import com.velrarex.jkjl_ter.base.JLActivity;
import com.velrarex.jkjl_ter.bean.CourseStudentDTO;
import com.velrarex.jkjl_ter.bean.IEvent;
import com.velrarex.jkjl_ter.utils.LjUtils;
import com.velrarex.jkjl_ter.utils.ParamsUtils;
import com.velrarex.jkjl_ter.utils.ResUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MyMassSmsActivity extends JLActivity implements MyMassSmsAdapter.OnInterfaceListener {
    @BindView(R.id.statusbar)
    View statusbar;
    @BindView(R.id.et_sms_content)
    EditText et_sms_content;
    @BindView(R.id.tv_sms_num)
    TextView tv_sms_num;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * When the bundle holds a list, that list replaces this one; it is then shared with the
     * adapter and refilled in place.
     */
    private List<CourseStudentDTO> datas = new ArrayList<>();;
    private MyMassSmsAdapter adapter;

    @Override
    public int setLayoutId() {
        return R.layout.activity_my_mass_sms;
    }

    @Override
    public void initView() {
        StatusBarUtil.StatusBarLightMode(this);
        ParamsUtils.get().layoutParams(statusbar, -1, UIUtils.statusHeight);
    }

    @Override
    public void initData() {
        setTitleText("群发短信");
        Bundle bundle = getActivityData();
        if (bundle != null) {
            // Read before initRecyclerView so the adapter is created with the bundle's list.
            datas = (List<CourseStudentDTO>) bundle.getSerializable("list");
        }
        ResUtils.get().setTextWatcher(et_sms_content, new ResUtils.Callback() {
            @Override
            public void onCallback(Object data) {
                Editable editable = (Editable)data;
                checkEditNum(editable.toString());
            }
        });
        initRecyclerView();
    }


    public void initRecyclerView() {
        adapter = new MyMassSmsAdapter(this, datas);
        adapter.setInterfaceListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this,
                LinearLayoutManager.VERTICAL,false));
        recyclerView.setAdapter(adapter);
    }

    private void checkEditNum(String str){

        // The counter is grey (c99) when the text is empty and darker (c33) once there is text.
        if(LjUtils.isNull(str)){
            tv_sms_num.setTextColor(getResources().getColor(R.color.c99));
        }else{
            tv_sms_num.setTextColor(getResources().getColor(R.color.c33));
        }

        // The count is the untrimmed length, so "hi " shows 3.
        tv_sms_num.setText("" + str.length());
    }

    @Override
    public void onEvent(IEvent iEvent) {
        // The list is cleared and refilled in place, so the adapter's reference stays valid.
        if(iEvent.getType().equals("event_student_select")){
            List<CourseStudentDTO> selects = (List<CourseStudentDTO>)iEvent.getObject();
            datas.clear();
            datas.addAll(selects);
            adapter.setData(datas);
        }
    }

    @OnClick({R.id.tv_add_student,R.id.tv_submit})
    public void onClick(View v){
        switch (v.getId()){
            case R.id.tv_add_student://添加学员
                Bundle bundle = new Bundle();
                // The current list is passed so the selection screen can start from it; the cast
                // is needed because putSerializable takes a Serializable.
                bundle.putSerializable("list", (Serializable) datas);
                gotoActivity(StudentSelectActivity.class, bundle);
                break;
            case R.id.tv_submit:
                // The trimmed text is both checked and sent.
                String message = et_sms_content.getText().toString().trim();
                if(LjUtils.isNull(message)){
                    UIUtils.showToastSafe("请输入短信内容");
                    return;
                }
                if(datas.size()<=0){
                    UIUtils.showToastSafe("请选择学员");
                    return;
                }

                // For example, phones A, B and C give "A;B;C": the first one is set alone and each
                // later one is appended after a semicolon.
                String phone = "";
                for(int i=0;i<datas.size();i++){
                    if(LjUtils.isNull(phone)){
                        phone = "" + datas.get(i).getPhone();
                    }else{
                        phone = phone + ";" + datas.get(i).getPhone();
                    }
                }

                LjUtils.smsPhone(this, phone, message);

                break;
        }
    }

    @Override
    public void onRemove(int position) {
        // The position comes from the adapter, and the same list is handed back so the rows
        // redraw.
        datas.remove(position);
        adapter.setData(datas);
    }
}
