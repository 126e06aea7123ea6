/*
 * Shows a paged, pull-to-refresh list of a coach's students for one key taken from the fragment
 * arguments. The key "all" asks MainPre for the full list, and any other key asks for that
 * subject's students. Requests go out through MainPre and come back to success or onFaild, tagged
 * by a flag number, and list replies are merged into datas, which the adapter shares. The loading
 * and refreshPending flags keep one list request in flight: a refresh asked for meanwhile is
 * deferred, and the reply it supersedes is dropped. Row callbacks from the adapter fetch missing
 * phone numbers, change a student's subject or open details, and their replies land in the same
 * success switch.
 */
package com.velrarex.jkjl_ter.fragment.student;

import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalvirex.baseproject.BaseCode;
import com.dalvirex.baseproject.utils.UIUtils;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.BallPulseFooter;
import com.velrarex.jkjl_ter.MainPre;
import com.velrarex.jkjl_ter.R;
import com.velrarex.jkjl_ter.activity.service.BusinessCardActivity;
import com.velrarex.jkjl_ter.activity.student.StudentActivity;
import com.velrarex.jkjl_ter.activity.student.StudentInfoActivity;
import com.velrarex.jkjl_ter.adapter.student.StudentAdapter;
import com.velrarex.jkjl_ter.base.JLFragment;
import com.velrarex.jkjl_ter.bean.CourseStudentDTO;
import com.velrarex.jkjl_ter.bean.CourseStudentListBean;
import com.velrarex.jkjl_ter.bean.GlHourStuBean;
import com.velrarex.jkjl_ter.bean.IEvent;
import com.velrarex.jkjl_ter.dialog.PopupKemuList;
import com.velrarex.jkjl_ter.utils.DialogHelper;
import com.velrarex.jkjl_ter.utils.KeysHelper;
import com.velrarex.jkjl_ter.utils.LjUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class FragmentStudent extends JLFragment implements StudentAdapter.OnInterfaceListener {

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.ll_tops)
    LinearLayout ll_tops;
    @BindView(R.id.tv_tips)
    TextView tv_tips;
    @BindView(R.id.tv_add_card)
    TextView tv_add_card;

    private StudentAdapter adapter;
    /**
     * The same list instance is given to the adapter; list replies clear it on page 1 and append
     * to it otherwise, then hand it back through setData.
     */
    private List<CourseStudentDTO> datas = new ArrayList<>();
    /**
     * Next page to request; refresh resets it to 1, and only a list reply with at least 10 rows
     * advances it.
     */
    private int pageNo = 1;
    /**
     * True while a student list request is awaiting its reply.
     */
    private boolean loading = false;
    /**
     * True when a refresh was asked for while another list request was still awaiting its reply.
     */
    private boolean refreshPending = false;
    /**
     * Chooses both the request (getStudentList for "all", getStudent otherwise) and the
     * empty-state tips; it is read from the "key" argument in initData.
     */
    private String key = "";
    /**
     * Set to "sms" or "call" when a phone number must be fetched first, so the 270 reply knows
     * which action to launch; it is cleared after use.
     */
    private String type = "";
    /**
     * stuId and jlId remember which student the pending phone lookup belongs to, so the 270 reply
     * can store the fetched number through putStudentPhone.
     */
    private int stuId = 0;
    private int jlId = 0;

    /**
     * Created in initView and used by every request below.
     */
    MainPre pre;

    public String getKey() {
        return key;
    }

    /**
     * The key goes into the arguments bundle and is read back in initData.
     */
    public static FragmentStudent newInstance(String key) {
        FragmentStudent fragment = new FragmentStudent();
        Bundle bundle = new Bundle();
        bundle.putString("key", key);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int setLayoutId() {
        return R.layout.fragment_student;
    }

    @Override
    public void initView(View decorView) {
        pre = new MainPre(this);
    }

    @Override
    public void initData(View decorView) {
        // Without arguments the key stays "", which takes the getStudent path and sets no tip
        // text.
        Bundle bundle = getArguments();
        if(bundle != null){
            key = bundle.getString("key");
        }
        checkTipsText(key);
        initRecyclerView();
        setRefreshLayout();
        // The first load runs through handler message 2048, which shows the progress dialog before
        // refreshing.
        handler.sendEmptyMessage(2048);
    }

    @Override
    public void handler(Message msg) {
        if(msg.what == 2048){
            showDialog();
            refresh();
        }
    }

    public void initRecyclerView() {
        adapter = new StudentAdapter(getContext(), datas);
        adapter.setInterfaceListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(adapter);
        recyclerView.setNestedScrollingEnabled(false);
    }

    private void setRefreshLayout() {
        refreshLayout.setRefreshHeader(new MaterialHeader(getContext()));
        refreshLayout.setRefreshFooter(new BallPulseFooter(getContext()));
        // Auto load more lets the footer call loadmore; success turns load more off once a page
        // comes back with fewer than 10 rows.
        refreshLayout.setEnableAutoLoadMore(true);
        refreshLayout.setEnableOverScrollBounce(false);
        refreshLayout.setOnRefreshListener(refreshLayout -> refresh());
        refreshLayout.setOnLoadMoreListener(refreshLayout -> loadmore());
    }

    public void refresh() {
        // The scroll to the top is posted, so it happens even when the request itself is deferred
        // below.
        recyclerView.post(new Runnable() {
            @Override
            public void run() {
                recyclerView.scrollToPosition(0);
            }
        });
        // pageNo is reset before the loading check, so a deferred refresh later asks for page 1
        // rather than the page a load more was about to fetch.
        pageNo = 1;
        // A request is already out: the refresh is noted here, and sendPendingRefresh reissues it
        // when that reply arrives.
        if(loading){
            refreshPending = true;
            return;
        }
        loading = true;
        if("all".equals(key)){
            getStudentList();
        }else {
            getStudent();
        }
    }

    /**
     * Requests pageNo as it stands, which success has already advanced past the last full page.
     */
    public void loadmore() {
        // An overlapping load more is simply dropped; finishLoadMore stops the footer spinner that
        // triggered it.
        if(loading){
            refreshLayout.finishLoadMore();
            return;
        }
        loading = true;
        if("all".equals(key)){
            getStudentList();
        }else {
            getStudent();
        }
    }

    /**
     * Called on each list reply (201 or 279) before that reply is processed, and it clears
     * loading. If a refresh was deferred, it starts that refresh and returns true, so the caller
     * discards the stale reply and leaves the dialog and indicators up for the new one.
     */
    private boolean sendPendingRefresh() {
        loading = false;
        if(!refreshPending){
            return false;
        }
        refreshPending = false;
        refresh();
        return true;
    }

    /**
     * Picks the empty-list prompt for keys "0" to "5"; for "all" or any other key the text stays
     * as the layout set it.
     */
    public void checkTipsText(String key){
        if("0".equals(key)){
            tv_tips.setText("暂无学员咨询\n有专属招生名片的教练才有更多学员咨询哦~~");
        }else if("1".equals(key)){
            tv_tips.setText("添加“科一”学员\n实时查看学员科一模拟考试成绩");
        }else if("2".equals(key)){
            tv_tips.setText("添加“科二”学员\n预约练车更加方便");
        }else if("3".equals(key)){
            tv_tips.setText("添加“科三”学员\n预约练车更加方便");
        }else if("4".equals(key)){
            tv_tips.setText("添加“科四”学员\n实时查看学员科四模拟考试成绩");
        }else if("5".equals(key)){
            tv_tips.setText("");
        }
    }

    /**
     * Decides what the empty state shows, and is called only when datas is empty after a list
     * reply. Key "0" also offers the add-card button, "1" to "4" show just the tip, and "5" hides
     * the whole header. Any other key, such as "all", leaves visibility unchanged.
     */
    public void checkTips(String key){
        if("0".equals(key)){
            ll_tops.setVisibility(View.VISIBLE);
            tv_tips.setVisibility(View.VISIBLE);
            tv_add_card.setVisibility(View.VISIBLE);
        }else if("2".equals(key) || "3".equals(key)){
            ll_tops.setVisibility(View.VISIBLE);
            tv_tips.setVisibility(View.VISIBLE);
            tv_add_card.setVisibility(View.GONE);
        }else if("1".equals(key) || "4".equals(key)){
            ll_tops.setVisibility(View.VISIBLE);
            tv_tips.setVisibility(View.VISIBLE);
            tv_add_card.setVisibility(View.GONE);
        }else if("5".equals(key)){
            ll_tops.setVisibility(View.GONE);
        }
    }

    @Override
    public void onEvent(IEvent event) {
        // A general student refresh reloads every key, while the home count event reloads only the
        // "all" list.
        if(event.getType().equals("event_refresh_xueyuan_all")){
            refresh();
        }else if(event.getType().equals("event_refresh_home_size")){
            if(key.equals("all")){
                refresh();
            }
        }
    }

    @OnClick({R.id.tv_add_card})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_add_card:
                // The business card screen opens only when StudentActivity.addStudentGuide returns
                // true.
                if(StudentActivity.addStudentGuide()){
                    gotoActivity(BusinessCardActivity.class);
                }
                break;
            default:break;
        }
    }


    @Override
    public void onConsult(View view, int position) {
        // Pops up the subject list anchored at the tapped view, passing the row's current subject.
        DialogHelper.showDialogKemuList(getActivity(), view, datas.get(position).getSubject(), KeysHelper.get().getKemuList(), new PopupKemuList.OnInterfaceListener() {
            @Override
            public void onSelected(int subject) {
                showDialog();
                // The row id, the chosen subject and the topping value are all sent as strings.
                pre.putSubject(""+datas.get(position).getId(), ""+subject, ""+datas.get(position).getTopping());
            }

            @Override
            public void onDismiss() {
                // Dismissing the popup clears the row's selected flag and redraws the whole list.
                datas.get(position).setSelected(false);
                adapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void onSmsPhone(CourseStudentDTO dto) {
        // When the row has no phone, the number is fetched first and the 270 reply sends the text;
        // otherwise LjUtils.smsPhone is called at once.
        if(LjUtils.isNull(dto.getPhone())){
            type = "sms";
            stuId = dto.getId();
            jlId = dto.getJlId();
            showDialog();
            getHourStage(stuId);
        }else {
            LjUtils.smsPhone(getActivity(), dto.getPhone());
        }
    }

    @Override
    public void onCallPhone(CourseStudentDTO dto) {
        // Same flow as onSmsPhone but with type "call", so the 270 reply dials instead.
        if(LjUtils.isNull(dto.getPhone())){
            type = "call";
            stuId = dto.getId();
            jlId = dto.getJlId();
            showDialog();
            getHourStage(stuId);
        }else {
            LjUtils.callPhone(getActivity(), dto.getPhone());
        }
    }

    @Override
    public void onDetails(CourseStudentDTO dto) {
        Bundle bundle = new Bundle();
        // The id is passed as a string under "id".
        bundle.putString("id", ""+dto.getId());
        gotoActivity(StudentInfoActivity.class, bundle);
    }

    /**
     * 查询所有学员
     */
    public void getStudentList() {
        pre.getStudentList(""+pageNo);
    }

    /**
     * 查询某一科目学员
     */
    public void getStudent() {
        pre.getStudent(key, ""+pageNo);
    }

    /**
     * 获取学员手机号
     */
    public void getHourStage(int id) {
        pre.getHourStage(""+id);
    }

    @Override
    public void success(Object result, int flag) {
        super.success(result, flag);
        // Only list replies go through the pending-refresh check; other flags never touch loading.
        if((flag == 201 || flag == 279) && sendPendingRefresh()){
            return;
        }
        dismissDialog();
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        switch (flag) {
            case 201:
            case 279:
                CourseStudentListBean studentBean = (CourseStudentListBean) result;
                if (studentBean.getCode() == 0) {
                    // On page 1 the old rows are dropped, so a refresh replaces the list instead
                    // of appending to it.
                    if (this.pageNo == 1) {
                        datas.clear();
                    }
                    // A page of 10 or more rows counts as full. For example, 10 rows on page 1 set
                    // pageNo to 2 and keep load more on, while 7 rows leave pageNo at 1 and turn
                    // load more off.
                    if (studentBean.getList().size() >= 10) {
                        this.pageNo += 1;
                        refreshLayout.setEnableLoadMore(true);
                    } else {
                        refreshLayout.setEnableLoadMore(false);
                    }
                    for (int i = 0; i < studentBean.getList().size(); i++){
                        CourseStudentDTO dto = studentBean.getList().get(i);
                        // the full list (279) leaves out students of subject 5
                        if(flag == 201 || (flag == 279 && dto.getSubject() != 5)){
                            datas.add(dto);
                        }
                    }
                    adapter.setData(datas);
                } else {
                    UIUtils.showToastSafe(studentBean.getMsg());
                }
                // This runs even when the reply code is not 0, so an error on an empty list still
                // shows the tips.
                if(datas.size() <= 0){
                    checkTips(key);
                }else {
                    ll_tops.setVisibility(View.GONE);
                }
                break;
            case 270:
                GlHourStuBean glHourStuBean = (GlHourStuBean) result;
                if(glHourStuBean.getCode() == 0){
                    // The fetched number drives the action chosen in type and is then saved back
                    // for stuId and jlId. An empty number does nothing, not even a toast.
                    String phone = glHourStuBean.getData().getPhone();
                    if(!TextUtils.isEmpty(phone)){
                        if("sms".equals(type)){
                            LjUtils.smsPhone(getActivity(), phone);
                        }else if("call".equals(type)){
                            LjUtils.callPhone(getActivity(), phone);
                        }
                        // type is cleared, so a later 270 reply without a new request launches
                        // nothing.
                        type = "";
                        pre.putStudentPhone(""+stuId, ""+jlId, phone);
                    }
                }else {
                    UIUtils.showToastSafe("学员没有录入手机号");
                }
                break;
            case 206:
                BaseCode baseCode = (BaseCode) result;
                // On code 0 the list reloads from page 1, and an event_refresh_xueyuan_all event
                // is posted for other listeners.
                if(baseCode.getCode() == 0){
                    UIUtils.showToastSafe("操作成功");
                    refresh();
                    EventBus.getDefault().post(new IEvent("event_refresh_xueyuan_all", ""));
                }else {
                    UIUtils.showToastSafe(baseCode.getMsg());
                }
                break;
            case 277:
                // The 277 reply is not inspected; it only posts the general refresh event.
                EventBus.getDefault().post(new IEvent("event_refresh_xueyuan_all", ""));
                break;
        }
    }

    @Override
    public void onFaild(int flag, boolean isCache, Throwable ex) {
        super.onFaild(flag, isCache, ex);
        // Failed list replies also release loading and run any deferred refresh.
        if((flag == 201 || flag == 279) && sendPendingRefresh()){
            return;
        }
        dismissDialog();
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        switch (flag) {
            // Only flag 201 failures update the empty-state header.
            case 201:
                if(datas.size() <= 0){
                    checkTips(key);
                }else {
                    ll_tops.setVisibility(View.GONE);
                }
                break;
        }
    }

}
