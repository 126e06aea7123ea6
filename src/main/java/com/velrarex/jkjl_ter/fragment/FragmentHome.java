/*
 * Drives a home screen whose header views are sized from the screen width and which loads a
 * student number, today's enquiry count and a material list through MainPre. The presenter reports
 * back through success or onFaild, and the request code picks which view to fill. Scrolling fades
 * in a compact title bar and posts a dark or light bar mode over EventBus. Clicks open other
 * screens, and each one is gated on UserData.isSelectDshool(). Material rows call back here to
 * copy text, save the image with its text, or share a link to the WEIXIN_CIRCLE platform.
 */
package com.velrarex.jkjl_ter.fragment;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalvirex.baseproject.utils.UIUtils;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.velrarex.jkjl_ter.MainPre;
import com.velrarex.jkjl_ter.R;
import com.velrarex.jkjl_ter.UserData;
import com.velrarex.jkjl_ter.activity.Gov12123.QueryHoursActivity;
import com.velrarex.jkjl_ter.activity.MaterialsActivity;
import com.velrarex.jkjl_ter.activity.course.AppoinCarActivity;
import com.velrarex.jkjl_ter.activity.course.AppoinCourseActivity;
import com.velrarex.jkjl_ter.activity.login.LoginActivity;
import com.velrarex.jkjl_ter.activity.manage.GlExamArrangeActivity;
import com.velrarex.jkjl_ter.activity.manage.GlExamResultsActivity;
import com.velrarex.jkjl_ter.activity.manage.GlHoursActivity;
import com.velrarex.jkjl_ter.activity.service.BusinessCardActivity;
import com.velrarex.jkjl_ter.activity.service.PartnerClueActivity;
import com.velrarex.jkjl_ter.activity.service.PartnerServiceActivity;
import com.velrarex.jkjl_ter.activity.student.StudentActivity;
import com.velrarex.jkjl_ter.activity.tools.AwardsActivity;
import com.velrarex.jkjl_ter.activity.tools.DiscountActivity;
import com.velrarex.jkjl_ter.activity.tools.MockExamActivity;
import com.velrarex.jkjl_ter.activity.tools.PosterActivity;
import com.velrarex.jkjl_ter.activity.tools.RoadTestActivity;
import com.velrarex.jkjl_ter.adapter.MaterialsAdapter;
import com.velrarex.jkjl_ter.base.JLFragment;
import com.velrarex.jkjl_ter.bean.AccompanyCountBean;
import com.velrarex.jkjl_ter.bean.HomeNumBean;
import com.velrarex.jkjl_ter.bean.IEvent;
import com.velrarex.jkjl_ter.bean.MaterialsBean;
import com.velrarex.jkjl_ter.bean.MaterialsDTO;
import com.velrarex.jkjl_ter.myview.LXRecyclerView;
import com.velrarex.jkjl_ter.myview.XScrollView;
import com.velrarex.jkjl_ter.train.activity.JkTrainHomeActivity;
import com.velrarex.jkjl_ter.utils.DateUtils;
import com.velrarex.jkjl_ter.utils.LjUtils;
import com.velrarex.jkjl_ter.utils.ParamsUtils;
import com.velrarex.jkjl_ter.utils.PermissionUtils;
import com.velrarex.jkjl_ter.utils.ResUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class FragmentHome extends JLFragment implements MaterialsAdapter.OnInterfaceListener {

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    @BindView(R.id.statusbar)
    View statusbar;
    @BindView(R.id.ll_title1)
    LinearLayout ll_title1;
    @BindView(R.id.tv_title1)
    TextView tv_title1;
    @BindView(R.id.tv_login1)
    TextView tv_login1;
    @BindView(R.id.scrollView)
    XScrollView scrollView;

    @BindView(R.id.iv_home_train)
    ImageView iv_home_train;
    @BindView(R.id.iv_coach_old)
    ImageView iv_coach_old;
    @BindView(R.id.iv_coach_new)
    ImageView iv_coach_new;
    @BindView(R.id.tv_login)
    TextView tv_login;
    @BindView(R.id.tv_student_num)
    TextView tv_student_num;
    @BindView(R.id.tv_clue_num)
    TextView tv_clue_num;

    @BindView(R.id.recyclerView)
    LXRecyclerView recyclerView;

    /**
     * Created in initView, so refresh, onEvent and every presenter call depend on initView having
     * run first.
     */
    MainPre pre;

    private MaterialsAdapter adapter;
    /**
     * One list instance is shared with the adapter; checkSuccess2 refills it in place instead of
     * replacing it.
     */
    private List<MaterialsDTO> datas = new ArrayList<>();
    /**
     * Posted with event_main_bar_color on every scroll change; it is "dark" at the top and for
     * small scroll offsets, otherwise "light".
     */
    public String mode = "dark";
    /**
     * Kept as a float so the division in the scroll listener gives a fraction rather than integer
     * division.
     */
    private float lastScrollY = 0;
    private float alphaPercent;

    @Override
    public void initView(View view) {
        // Makes the status bar view exactly UIUtils.statusHeight tall, so the faded title row sits
        // below the system status bar.
        ParamsUtils.get().layoutParams(statusbar, ViewGroup.LayoutParams.MATCH_PARENT, UIUtils.statusHeight);
        // Widths scale against a 375-unit design width with integer math; on a 1080-pixel screen
        // this gives 1080*128/375 = 368 pixels.
        ParamsUtils.get().layoutParams(iv_home_train, UIUtils.width * 128 / 375, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Same scaling with 224 units: 1080*224/375 = 645 pixels on a 1080-pixel screen, used for
        // both coach images.
        ParamsUtils.get().layoutParams(iv_coach_old, UIUtils.width * 224 / 375, ViewGroup.LayoutParams.WRAP_CONTENT);
        ParamsUtils.get().layoutParams(iv_coach_new, UIUtils.width * 224 / 375, ViewGroup.LayoutParams.WRAP_CONTENT);
        pre = new MainPre(this);
    }

    @Override
    public int setLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    public void initData(View view) {
        // Starts with the compact title bar hidden, matching a scroll position of zero before any
        // scroll event arrives.
        setLeftTitleAlpha(0);
        initRecyclerView();
        setRefreshLayout();
        initListeners();
        setLoginName();
        // Queues message 2048 rather than refreshing inline; handler(Message) answers it by
        // showing the loading dialog and calling refresh.
        handler.sendEmptyMessage(2048);
    }

    @Override
    public void handler(Message msg) {
        if (msg.what == 2048) {
            showDialog();
            refresh();
        }
    }

    /**
     * The list does not scroll on its own; the outer scroll view scrolls it together with the
     * header.
     */
    public void initRecyclerView() {
        adapter = new MaterialsAdapter(getContext(), datas);
        adapter.setInterfaceListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(adapter);
        recyclerView.setNestedScrollingEnabled(false);//禁止滑动
    }

    /**
     * Only pull-to-refresh is enabled; load-more and over-scroll bounce are turned off, and a pull
     * reruns refresh.
     */
    private void setRefreshLayout() {
        refreshLayout.setRefreshHeader(new MaterialHeader(getContext()));
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setEnableOverScrollBounce(false);
        refreshLayout.setOnRefreshListener(refreshLayout -> refresh());
    }

    /**
     * The two count requests run only when UserData.isSelectDshool() holds, while the material
     * list is fetched in both states, so a logged-out screen still fills the list.
     */
    public void refresh() {
        if (UserData.isSelectDshool()) {
            pre.getHomeNum();
            pre.getEnquiryCount(DateUtils.getToday());
        }
        pre.getMaterials("0");
    }

    /**
     * Builds the greeting from the login nickname and passes it again as the text to highlight in
     * #FBA703; both the full header and the compact title get the same text.
     */
    public void setLoginName() {
        if (UserData.isSelectDshool()) {
            ResUtils.get().setTextType(tv_login, "hi，" + UserData.getLogin().getNickName() + "，您好",
                    new String[]{UserData.getLogin().getNickName()}, "#FBA703", false);
            ResUtils.get().setTextType(tv_login1, "hi，" + UserData.getLogin().getNickName() + "，您好",
                    new String[]{UserData.getLogin().getNickName()}, "#FBA703", false);
        } else {
            tv_login.setText("hi，您还没有登录，请尽快登录");
            tv_login1.setText("hi，您还没有登录，请尽快登录");
        }
    }

    @Override
    public void onEvent(IEvent event) {
        if (event.getType().equals("event_refresh_login_data") ||
                event.getType().equals("event_refresh_home_data") ||
                event.getType().equals("event_refresh_user_data")) {
            setLoginName();
        } else if (event.getType().equals("event_refresh_home_size")) {
            if (UserData.isSelectDshool()) {
                pre.getHomeNum();
            }
        }
    }

    @OnClick({R.id.tv_login, R.id.tv_login1, R.id.iv_awards, R.id.iv_coach_old, R.id.iv_road_test, R.id.iv_coach_new, R.id.iv_activity, R.id.ll_exam_arrange,
            R.id.ll_calling_card, R.id.ll_mock_exam, R.id.ll_hours_manage, R.id.ll_exam_score, R.id.ll_manage, R.id.ll_student, R.id.ll_my_student, R.id.ll_clue,
            R.id.iv_inquiry, R.id.iv_poster, R.id.ll_hour_query, R.id.ll_appoin_course, R.id.ll_appoin_car, R.id.ll_source, R.id.ll_sparr_service, R.id.ll_sparr_clue})
    public void onClick(View view) {
        // This gate runs before the switch, so every bound view, including the login labels, sends
        // a logged-out user to LoginActivity with a toast.
        if (!UserData.isSelectDshool()) {
            UIUtils.showToastSafe("请先登录");
            gotoActivity(LoginActivity.class);
            return;
        }
        Bundle bundle;
        switch (view.getId()) {
            case R.id.tv_login:
            case R.id.tv_login1:
                if (!UserData.isSelectDshool()) {
                    gotoActivity(LoginActivity.class);
                }
                break;
            case R.id.ll_exam_arrange:
                gotoActivity(GlExamArrangeActivity.class);
                break;
            case R.id.ll_calling_card:
                gotoActivity(BusinessCardActivity.class);
                break;
            case R.id.ll_mock_exam:
                gotoActivity(MockExamActivity.class);
                break;
            case R.id.ll_hours_manage:
                gotoActivity(GlHoursActivity.class);
                break;
            case R.id.ll_exam_score:
                gotoActivity(GlExamResultsActivity.class);
                break;
            case R.id.ll_manage:
                // Asks the hosting screen over EventBus to switch to tab 3 rather than starting an
                // activity; the clue and inquiry entries below switch to tab 1.
                EventBus.getDefault().post(new IEvent("event_main_tab_host", 3));
                break;
            case R.id.ll_clue:
            case R.id.iv_inquiry:
                EventBus.getDefault().post(new IEvent("event_main_tab_host", 1));
                break;
            case R.id.ll_student:
            case R.id.ll_my_student:
                gotoActivity(StudentActivity.class);
                break;
            case R.id.ll_hour_query:
                gotoActivity(QueryHoursActivity.class);
                break;
            case R.id.ll_appoin_course:
                gotoActivity(AppoinCourseActivity.class);
                break;
            case R.id.ll_appoin_car:
                gotoActivity(AppoinCarActivity.class);
                break;
            case R.id.ll_source:
                gotoActivity(MaterialsActivity.class);
                break;
            case R.id.iv_coach_old:
                // Both coach images open the same training screen and differ only by the "type"
                // extra, "old" or "new".
                bundle = new Bundle();
                bundle.putString("type", "old");
                gotoActivity(JkTrainHomeActivity.class, bundle);
                break;
            case R.id.iv_coach_new:
                bundle = new Bundle();
                bundle.putString("type", "new");
                gotoActivity(JkTrainHomeActivity.class, bundle);
                break;
            case R.id.iv_road_test:
                gotoActivity(RoadTestActivity.class);
                break;
            case R.id.iv_poster:
                gotoActivity(PosterActivity.class);
                break;
            case R.id.iv_awards:
                gotoActivity(AwardsActivity.class);
                break;
            case R.id.iv_activity:
                gotoActivity(DiscountActivity.class);
                break;
            case R.id.ll_sparr_service:
                gotoActivity(PartnerServiceActivity.class);
                break;
            case R.id.ll_sparr_clue:
                gotoActivity(PartnerClueActivity.class);
                break;
        }
    }

    @Override
    public void onTextCopy(MaterialsDTO clueDTO) {
        LjUtils.copyContent(context, clueDTO.getTitle(), "复制成功");
    }

    /**
     * Held in fields so the async permission and save callbacks below, and shareUrl, read the
     * values of the latest tapped item; a later tap overwrites them.
     */
    private String imageUrl = "";
    private String content = "";

    @Override
    public void onImgTextSave(MaterialsDTO clueDTO) {
        imageUrl = clueDTO.getImageUrl();
        content = clueDTO.getTitle();
        // Storage permission is checked first; only onAccept saves the image, and the text is
        // copied after the save callback returns, so both finish together.
        PermissionUtils.get().checkStorage(getActivity(), false, new PermissionUtils.Callback() {
            @Override
            public void onAccept() {
                // The dialog opened here is closed in the save callback; the refuse path only
                // shows a toast.
                showDialog();
                ResUtils.get().saveBmp2Gallery(getContext(), imageUrl, new ResUtils.Callback() {
                    @Override
                    public void onCallback(Object url) {
                        dismissDialog();
                        LjUtils.copyContent(context, content, "文字已复制，图片已保存至相册");
                    }
                });
            }

            @Override
            public void onRefuse() {
                UIUtils.showToastSafe("您已拒绝读写存储权限，无法保存到相册");
            }
        });
    }

    @Override
    public void onShareCircle(MaterialsDTO materialsDTO) {
        imageUrl = materialsDTO.getImageUrl();
        if (UserData.isSelectDshool()) {
            shareUrl();
        } else {
            UIUtils.showToastSafe("请先登录");
            gotoActivity(LoginActivity.class);
        }
    }

    @Override
    public void success(Object result, int requestCode) {
        super.success(result, requestCode);
        dismissDialog();
        refreshLayout.finishRefresh();
        switch (requestCode) {
            // 176 carries a HomeNumBean, 269 an AccompanyCountBean and 177 a MaterialsBean; any
            // other code only gets the shared cleanup above.
            case 176:
                checkSuccess(result);
                break;
            case 269:
                checkSuccess1(result);
                break;
            case 177:
                checkSuccess2(result);
                break;
        }
    }

    private void checkSuccess(Object result) {
        // A non-zero code shows 0 instead of leaving a stale count in place.
        HomeNumBean bean = (HomeNumBean) result;
        if (bean.getCode() == 0) {
            tv_student_num.setText(bean.getStuNum() + "");
        } else {
            tv_student_num.setText("0");
        }
    }

    private void checkSuccess1(Object result) {
        AccompanyCountBean bean = (AccompanyCountBean) result;
        if (bean.getCode() == 0) {
            tv_clue_num.setText(bean.getData() + "");
        } else {
            tv_clue_num.setText("0");
        }
    }

    private void checkSuccess2(Object result) {
        // On code 0 the shared list is cleared and refilled, then handed back to the adapter; on
        // failure the old items stay and the server message is shown.
        MaterialsBean bean = (MaterialsBean) result;
        if (bean.getCode() == 0) {
            datas.clear();
            datas.addAll(bean.getList());
            adapter.setData(datas);
        } else {
            UIUtils.showToastSafe(bean.getMsg());
        }
    }

    @Override
    public void onFaild(int requestCode, boolean isNetError, Throwable e) {
        super.onFaild(requestCode, isNetError, e);
        dismissDialog();
        refreshLayout.finishRefresh();
    }

    private void initListeners() {
        scrollView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                lastScrollY = scrollY;
                // At the very top the bar is hidden outright and the mode forced to "dark",
                // skipping the ratio.
                if (lastScrollY == 0) {
                    setLeftTitleAlpha(0);
                    mode = "dark";
                } else {
                    // The fade ratio is scroll distance over screen width: on a 1080-pixel screen,
                    // scrollY 108 gives 0.1 and stays dark, while 216 gives 0.2 and turns light.
                    alphaPercent = lastScrollY / UIUtils.width;
                    if (alphaPercent < 0.2) mode = "dark";
                    else mode = "light";
                    setLeftTitleAlpha(alphaPercent);
                }
                // Posted on every scroll callback, even when the mode has not changed.
                EventBus.getDefault().post(new IEvent("event_main_bar_color", mode));
            }
        });
    }

    private void setLeftTitleAlpha(float alpha) {
        // At zero or below the title row is removed from layout with GONE, and any positive value
        // makes it visible; the same alpha is then applied to all four views.
        if (alpha <= 0) ll_title1.setVisibility(View.GONE);
        else ll_title1.setVisibility(View.VISIBLE);
        statusbar.setAlpha(alpha);
        ll_title1.setAlpha(alpha);
        tv_title1.setAlpha(alpha);
        tv_login1.setAlpha(alpha);
    }

    /**
     * Reports the share outcome with a toast naming the platform; onStart does nothing.
     */
    private UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            Toast.makeText(getContext(), platform + " 分享成功啦", Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            Toast.makeText(getContext(), platform + " 分享失败啦", Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            Toast.makeText(getContext(), platform + " 分享取消了", Toast.LENGTH_SHORT).show();
        }
    };

    public void shareUrl() {
        // The share is built only after the image is turned into a bitmap, so a slow or failed
        // download delays it.
        ResUtils.get().url2Bitmap(imageUrl, new ResUtils.Callback() {
            @Override
            public void onCallback(Object bitmap) {
                String newUrl = "https://share.example/h5/#/pages/index/index";
                // The link carries the login id, the URI-encoded nickname and the current time in
                // milliseconds as query parameters, so each share gets a different URL.
                newUrl = newUrl.concat("?jlId=" + UserData.getLogin().getId() + "&name=" + Uri.encode(UserData.getLogin().getNickName()) + "&time=" + System.currentTimeMillis());
                UMWeb web = new UMWeb(newUrl);
                web.setTitle("我是" + UserData.getLogin().getNickName() + "教练，大家快来向我约课");//标题
                // A null bitmap, such as from a failed download, falls back to the app logo as the
                // thumbnail.
                if (bitmap == null) {
                    web.setThumb(new UMImage(getContext(), R.mipmap.app_logo));//缩略图
                } else {
                    web.setThumb(new UMImage(getContext(), (Bitmap) bitmap));//缩略图
                }
                web.setDescription("名额有限，先到先得，在线预约课程，学车方便更快");//描述
                // Uses getActivity() and umShareListener; the result toasts come from that
                // listener.
                new ShareAction(getActivity())
                        .withMedia(web)
                        .setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)//分享平台
                        .setCallback(umShareListener).share();
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards activity results to the share SDK so it can finish the share flow and call
        // umShareListener.
        UMShareAPI.get(getContext()).onActivityResult(requestCode, resultCode, data);
    }
}
