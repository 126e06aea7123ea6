/*
 * Shows one student's stage submission records, which the calling screen hands over in the
 * activity bundle as a name and a serialized list of stage entries. initData puts the name in the
 * header and gives the list to a vertical RecyclerView adapter. Tapping an entry comes back
 * through onDetails, which forwards the name and that single entry to GlExamineDetailsActivity.
 */
package com.velrarex.jkjl_ter.activity.manage;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.dalvirex.baseproject.utils.StatusBarUtil;
import com.dalvirex.baseproject.utils.UIUtils;
import com.velrarex.jkjl_ter.R;
import com.velrarex.jkjl_ter.adapter.manage.GlHoursExamineAdapter;
import com.velrarex.jkjl_ter.base.JLActivity;
import com.velrarex.jkjl_ter.bean.GlHourStuStageDTO;
import com.velrarex.jkjl_ter.bean.IEvent;
import com.velrarex.jkjl_ter.utils.ParamsUtils;

import java.util.ArrayList;

/**
 * 阶段送审记录列表
 */
public class GlHoursExamineActivity extends JLActivity implements GlHoursExamineAdapter.OnInterfaceListener{

    @BindView(R.id.statusbar)
    View statusbar;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * Starts as an empty list and is replaced by the bundle's list when a bundle is present.
     */
    private ArrayList<GlHourStuStageDTO> datas = new ArrayList<>();
    private String stuName = "";
    private GlHoursExamineAdapter adapter;

    @Override
    public int setLayoutId () {
        return R.layout.activity_gl_hours_examine;
    }

    @Override
    public void initView () {
        StatusBarUtil.StatusBarDarkMode(this);
        ParamsUtils.get().layoutParams(statusbar,LinearLayout.LayoutParams.MATCH_PARENT, UIUtils.statusHeight);

    }

    @Override
    public void initData () {
        setTitleText("阶段送审记录");

        Bundle bundle=getActivityData();
        if(bundle!=null){
            // The keys "stuName" and "datas" must match the ones the launching screen wrote into
            // the bundle.
            stuName=bundle.getString("stuName");
            datas= (ArrayList<GlHourStuStageDTO>) bundle.getSerializable("datas");
        }

        tv_name.setText(stuName);

        adapter=new GlHoursExamineAdapter(this,datas);
        adapter.setInterfaceListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        recyclerView.setAdapter(adapter);
        // Nested scrolling is disabled, so the list does not take part in nested scrolling with an
        // enclosing scroll container.
        recyclerView.setNestedScrollingEnabled(false);
    }

    @Override
    public void onEvent (IEvent event) {

    }

    @Override
    public void onDetails (GlHourStuStageDTO data) {
        // The details screen reads the single entry under "data", not "datas", together with the
        // same student name.
        Bundle bundle=new Bundle();
        bundle.putString("stuName",stuName);
        bundle.putSerializable("data",data);
        gotoActivity(GlExamineDetailsActivity.class,bundle);
    }
}
