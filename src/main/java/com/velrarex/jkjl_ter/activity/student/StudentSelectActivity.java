/*
 * Lets the user pick students across six stage tabs and send the chosen list back over EventBus.
 * Students already chosen can arrive in the activity bundle under "list". Callers then change the
 * selection through addStudent and subStudent. On start, and on either refresh event, MainPre is
 * asked for the per-stage counts. A successful reply with request code 205 rebuilds the six
 * FragmentStudentSelect pages and their tab headers with those counts. Submitting posts
 * "event_student_select" with the list and closes the screen, while getWeak exposes the live
 * instance through a static weak reference.
 */
package com.velrarex.jkjl_ter.activity.student;

import android.os.Bundle;
import android.os.Message;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.dalvirex.baseproject.utils.StatusBarUtil;
import com.dalvirex.baseproject.utils.UIUtils;
import com.velrarex.jkjl_ter.MainPre;
import com.velrarex.jkjl_ter.R;
import com.velrarex.jkjl_ter.adapter.ViewPagerAdapter;
import com.velrarex.jkjl_ter.base.JLActivity;
import com.velrarex.jkjl_ter.bean.CourseStudentDTO;
import com.velrarex.jkjl_ter.bean.IEvent;
import com.velrarex.jkjl_ter.bean.StudentNumBean;
import com.velrarex.jkjl_ter.bean.StudentNumDTO;
import com.velrarex.jkjl_ter.fragment.student.FragmentStudentSelect;
import com.velrarex.jkjl_ter.utils.ParamsUtils;
import com.velrarex.jkjl_ter.utils.SoftKeyBoardListener;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class StudentSelectActivity extends JLActivity{
    /**
     * Set in initView. Being weak, it does not keep a finished activity alive, and getWeak returns
     * null if it was never set or has been collected.
     */
    public static WeakReference<StudentSelectActivity> weak;
    public static StudentSelectActivity getWeak(){
        if (weak != null && (weak.get() != null)) {
            return weak.get();
        }
        return null;
    }
    @BindView(R.id.statusbar)
    View statusbar;
    @BindView(R.id.et_search)
    EditText et_search;
    @BindView(R.id.tabers)
    TabLayout tabers;
    @BindView(R.id.viewPager)
    ViewPager viewPager;

    private List<String> titles  =  new ArrayList<>();//tab名的列表
    private List<Fragment> fragments  =  new ArrayList<>();

    /**
     * Replaced by the bundle list in initData when one is passed, and posted as-is on submit.
     */
    public List<CourseStudentDTO> students = new ArrayList<>();
    /**
     * Empty until the user runs a search from et_search.
     */
    public String keyword = "";

    @Override
    public void initView() {
        StatusBarUtil.StatusBarLightMode(this);
        ParamsUtils.get().layoutParams(statusbar, ViewGroup.LayoutParams.MATCH_PARENT, UIUtils.statusHeight);

        // Created here so it exists before initData queues the first count request.
        pre = new MainPre(this);
        weak = new WeakReference<>(this);
    }
    MainPre pre;
    @Override
    public void initData() {
        setTitleText("选择学员");


        Bundle bundle = getActivityData();
        // An unchecked cast of the serialized list, so students chosen before keep their
        // selection.
        if(bundle!=null)students = (List<CourseStudentDTO>) bundle.getSerializable("list");
        et_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // The keyboard is hidden before the refresh event is posted.
                    SoftKeyBoardListener.get().hideSoftInput(getActivity(), et_search);
                    keyword = et_search.getText().toString().trim();
                    // The stage tabs reload on this event and keep the rows that match keyword.
                    EventBus.getDefault().post(new IEvent("event_refresh_xueyuan_all", ""));
                    // Returning true consumes the search action; any other action falls through to
                    // default handling.
                    return true;
                }
                return false;
            }
        });
        // Queues message 2048, which handler() turns into refresh(), so the first load shows the
        // dialog.
        handler.sendEmptyMessage(2048);
    }

    @Override
    public void handler(Message message) {
        if(message.what == 2048){
            refresh();
        }
    }

    /**
     * Appends with no duplicate check, so adding the same student twice lists it twice.
     */
    public void addStudent(CourseStudentDTO student){
        students.add(student);
    }

    /**
     * Matches on getId() rather than on the object, so a different DTO instance for the same
     * student is still found.
     */
    public void subStudent(int stuId){
        for (int i=0;i<students.size();i++){
            if(stuId == students.get(i).getId()){
                students.remove(i);
            }
        }
    }

    @Override
    public void onEvent(IEvent event) {
        // Unlike refresh(), no dialog is shown here; a successful reply still rebuilds all six
        // tabs through success().
        if(event.getType().equals("event_refresh_xueyuan_all") || event.getType().equals("event_refresh_xueyuan_subject")){
            pre.getStudentStageNum();
        }
    }


    StudentNumDTO dto;
    @OnClick({R.id.tv_add_student,R.id.tv_submit})
    public void onClick(View v){
        switch (v.getId()){
            case R.id.tv_add_student:
                gotoActivity(StudentAddActivity.class);
                break;
            case R.id.tv_submit:
                // An empty selection only shows a toast, and the screen stays open.
                if(students.size()<=0){
                    UIUtils.showToastSafe("请选择学员");
                    return;
                }
                EventBus.getDefault().post(new IEvent("event_student_select",students));
                finish();
                break;
        }
    }

    /**
     * Both lists are cleared first, so a repeated count reply does not append a second set of six.
     * Fragment arguments "0" to "5" line up with the title indexes.
     */
    private void initValue() {
        fragments.clear();
        fragments.add(FragmentStudentSelect.newInstance("0"));
        fragments.add(FragmentStudentSelect.newInstance("1"));
        fragments.add(FragmentStudentSelect.newInstance("2"));
        fragments.add(FragmentStudentSelect.newInstance("3"));
        fragments.add(FragmentStudentSelect.newInstance("4"));
        fragments.add(FragmentStudentSelect.newInstance("5"));

        titles.clear();
        titles.add("咨询");titles.add("科一");titles.add("科二");titles.add("科三");titles.add("科四");titles.add("拿本");
        ViewPagerAdapter adapter  =  new ViewPagerAdapter(getSupportFragmentManager(), fragments,titles);
        viewPager.setAdapter(adapter);
        tabers.setupWithViewPager(viewPager);

        // Must run after setupWithViewPager, because the tabs exist only then. getTabAt(0..5)
        // relies on exactly six pages.
        setupTabIcons();

        viewPager.setCurrentItem(0);
    }

    public void refresh(){
        // The dialog is dismissed in success().
        showDialog();
        pre.getStudentStageNum();
    }
    @Override
    public void success(Object bean, int requestCode) {
        super.success(bean, requestCode);
        dismissDialog();
        // Other request codes are ignored apart from the dismissal. Only code 0 stores dto and
        // rebuilds the tabs; any other code shows the server message.
        if(requestCode == 205){
            StudentNumBean numBean = (StudentNumBean) bean;
            if(numBean.getCode()==0){
                dto = numBean.getData();
                initValue();
            }else {
                UIUtils.showToastSafe(numBean.getMsg());
            }
        }

    }

    private void setupTabIcons() {
        tabers.getTabAt(0).setCustomView(getTabView(0));
        tabers.getTabAt(1).setCustomView(getTabView(1));
        tabers.getTabAt(2).setCustomView(getTabView(2));
        tabers.getTabAt(3).setCustomView(getTabView(3));
        tabers.getTabAt(4).setCustomView(getTabView(4));
        tabers.getTabAt(5).setCustomView(getTabView(5));

    }

    /**
     * Inflates item_tab with the title and count for one tab. For example, position 2 gets
     * titles.get(2) and dto.getSubTwo(), and "" + turns the number into text. It reads dto, so it
     * is only reached after a successful count reply; a position outside 0–5 keeps its title but
     * leaves the count unset.
     */
    public View getTabView(int position) {
        View v = LayoutInflater.from(this).inflate(R.layout.item_tab, null);

        TextView tv_title = v.findViewById(R.id.tv_title);
        TextView tv_num  = v.findViewById(R.id.tv_num);

        tv_title.setText(titles.get(position));
        switch (position){
            case 0:
                tv_num.setText(""+dto.getConsulting());
                break;
            case 1:
                tv_num.setText(""+dto.getSubOne());
                break;
            case 2:
                tv_num.setText(""+dto.getSubTwo());
                break;
            case 3:
                tv_num.setText(""+dto.getSubThree());
                break;
            case 4:
                tv_num.setText(""+dto.getSubFour());
                break;
            case 5:
                tv_num.setText(""+dto.getTakeBen());
                break;
        }

        return v;
    }


    @Override
    public int setLayoutId() {
        return R.layout.activity_select_students;
    }
}
