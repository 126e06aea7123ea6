/*
 * Shows recruiting materials in a paged list with pull-to-refresh and automatic load-more, and
 * lets a coach copy, save or share each item. Each page is requested through MainPre.getMaterials
 * with the page index, and every reply comes back through success or onFaild under request code
 * 177. The loading and refreshPending flags keep at most one request awaiting a reply: a refresh
 * asked for mid-request is sent when the current reply lands, and that reply is then ignored.
 * checkSuccess merges each accepted page into datas and decides whether more pages may load, while
 * adapter callbacks drive copy, save and share.
 */
package com.velrarex.jkjl_ter.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.dalvirex.baseproject.utils.StatusBarUtil;
import com.dalvirex.baseproject.utils.UIUtils;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.BallPulseFooter;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.velrarex.jkjl_ter.MainPre;
import com.velrarex.jkjl_ter.R;
import com.velrarex.jkjl_ter.UserData;
import com.velrarex.jkjl_ter.activity.login.LoginActivity;
import com.velrarex.jkjl_ter.adapter.MaterialsAdapter;
import com.velrarex.jkjl_ter.base.JLActivity;
import com.velrarex.jkjl_ter.bean.IEvent;
import com.velrarex.jkjl_ter.bean.MaterialsBean;
import com.velrarex.jkjl_ter.bean.MaterialsDTO;
import com.velrarex.jkjl_ter.utils.LjUtils;
import com.velrarex.jkjl_ter.utils.ParamsUtils;
import com.velrarex.jkjl_ter.utils.PermissionUtils;
import com.velrarex.jkjl_ter.utils.ResUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 招生素材: the whole material list, paged. Each item can copy its text, save its picture or be
 * shared to WeChat Moments, as on the home page.
 */
public class MaterialsActivity extends JLActivity implements MaterialsAdapter.OnInterfaceListener {
    @BindView(R.id.statusbar)
    View statusbar;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.emptyView)
    View emptyView;
    @BindView(R.id.iv_empty)
    ImageView iv_empty;
    @BindView(R.id.tv_empty)
    TextView tv_empty;

    /**
     * Created in initView, before initData sends the first request; its replies arrive in success
     * and onFaild.
     */
    MainPre pre;
    private MaterialsAdapter adapter;
    /**
     * The one list handed to the adapter in initRecyclerView; checkSuccess clears and appends to
     * it in place and passes it back with setData.
     */
    private List<MaterialsDTO> datas = new ArrayList<>();
    /**
     * Zero-based index of the page to request next. It only advances after a full page arrives.
     */
    private int pageNo = 0;
    /**
     * True while a materials request is awaiting its reply.
     */
    private boolean loading = false;
    /**
     * True when a refresh was asked for while another request was still awaiting its reply.
     */
    private boolean refreshPending = false;
    /**
     * Shared by save and share, as on the home page.
     */
    private String imageUrl = "";
    /**
     * Title text that onImgTextSave copies once the picture is saved.
     */
    private String content = "";

    @Override
    public int setLayoutId() {
        return R.layout.activity_materials;
    }

    @Override
    public void initView() {
        StatusBarUtil.StatusBarLightMode(this);
        // Sizes the placeholder view to the status bar height so the content starts below it.
        ParamsUtils.get().layoutParams(statusbar, ViewGroup.LayoutParams.MATCH_PARENT, UIUtils.statusHeight);
        pre = new MainPre(this);
    }

    @Override
    public void initData() {
        setTitleText("招生素材");
        iv_empty.setImageResource(R.mipmap.zanwukaoshianpai);
        tv_empty.setText("暂无招生素材");
        initRecyclerView();
        setRefreshLayout();
        // The dialog opened here is closed by dismissDialog once the first page replies, in
        // success or onFaild.
        showDialog();
        refresh();
    }

    @Override
    public void onEvent(IEvent event) {

    }

    /**
     * Must run before the first reply arrives, since checkSuccess calls adapter.setData.
     */
    public void initRecyclerView() {
        adapter = new MaterialsAdapter(this, datas);
        adapter.setInterfaceListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        recyclerView.setAdapter(adapter);
    }

    /**
     * 设置list属性
     */
    private void setRefreshLayout() {
        refreshLayout.setRefreshHeader(new MaterialHeader(this));
        refreshLayout.setRefreshFooter(new BallPulseFooter(this));
        // With auto load-more on, reaching the bottom calls loadmore; checkSuccess turns load-more
        // off after a short page, which stops those calls.
        refreshLayout.setEnableAutoLoadMore(true);
        refreshLayout.setEnableOverScrollBounce(false);
        refreshLayout.setOnRefreshListener(layout -> refresh());
        refreshLayout.setOnLoadMoreListener(layout -> loadmore());
    }

    /**
     * 刷新
     */
    public void refresh() {
        // The scroll is posted to the view's queue rather than run at once, so it happens on a
        // later pass of the UI thread.
        recyclerView.post(new Runnable() {
            @Override
            public void run() {
                recyclerView.scrollToPosition(0);
            }
        });
        // pageNo resets even when the request is deferred. For example, a load-more for page 2 is
        // in flight and a refresh arrives: pageNo becomes 0 and refreshPending is set; when the
        // page-2 reply lands, sendPendingRefresh asks for page 0 and the page-2 rows are never
        // added.
        pageNo = 0;
        if (loading) {
            refreshPending = true;
            return;
        }
        loading = true;
        pre.getMaterials(pageNo + "");
    }

    /**
     * 加载更多
     */
    public void loadmore() {
        // A load-more while any request is awaiting its reply is dropped, and finishLoadMore
        // closes the footer so it does not keep spinning.
        if (loading) {
            refreshLayout.finishLoadMore();
            return;
        }
        loading = true;
        // pageNo was already advanced by checkSuccess after the last full page, so this asks for
        // the next one.
        pre.getMaterials(pageNo + "");
    }

    /**
     * Runs first on every materials reply and always clears loading. If a refresh was deferred, it
     * sends it for page 0 and returns true, telling the caller to ignore the reply in hand and
     * leave the dialog and spinners up for the new request.
     */
    private boolean sendPendingRefresh() {
        loading = false;
        if (!refreshPending) {
            return false;
        }
        refreshPending = false;
        loading = true;
        pre.getMaterials(pageNo + "");
        return true;
    }

    @Override
    public void onTextCopy(MaterialsDTO dto) {
        // Only the title text is copied; the picture is not touched.
        LjUtils.copyContent(this, dto.getTitle(), "复制成功");
    }

    @Override
    public void onImgTextSave(MaterialsDTO dto) {
        imageUrl = dto.getImageUrl();
        content = dto.getTitle();
        // Only onAccept saves anything. These callbacks read imageUrl and content when they fire,
        // so they use the values stored by the most recent tap.
        PermissionUtils.get().checkStorage(getActivity(), false, new PermissionUtils.Callback() {
            @Override
            public void onAccept() {
                showDialog();
                // The text copy waits for this callback, so the single message passed to
                // copyContent reports both steps.
                ResUtils.get().saveBmp2Gallery(getActivity(), imageUrl, new ResUtils.Callback() {
                    @Override
                    public void onCallback(Object url) {
                        dismissDialog();
                        LjUtils.copyContent(getActivity(), content, "文字已复制，图片已保存至相册");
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
    public void onShareCircle(MaterialsDTO dto) {
        imageUrl = dto.getImageUrl();
        // The link carries the user's id and nickname, so sharing needs login.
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
        // For a materials reply whose deferred refresh was just sent, the dialog and both spinners
        // stay open until that refresh replies.
        if (requestCode == 177 && sendPendingRefresh()) {
            return;
        }
        dismissDialog();
        // Both finish calls run whichever gesture started the request, since only one request can
        // be awaiting a reply.
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        switch (requestCode) {
            case 177:
                checkSuccess(result);
                break;
        }
    }

    private void checkSuccess(Object result) {
        MaterialsBean bean = (MaterialsBean) result;
        if (bean.getCode() == 0) {
            // A pageNo of 0 means this reply is a refresh, so the old rows are dropped first.
            if (pageNo == 0) {
                datas.clear();
            }
            // A null list counts as an empty page, which ends paging and, after a refresh, leaves
            // datas empty.
            List<MaterialsDTO> list = bean.getList() == null ? new ArrayList<>() : bean.getList();
            // A full page of 10 may have more after it; a shorter one is the last.
            if (list.size() >= 10) {
                // For example, a refresh gets 10 rows, so pageNo becomes 1 and load-more stays on;
                // the next page gets 4, so pageNo stays 1, load-more turns off and the list holds
                // 14 rows.
                pageNo++;
                refreshLayout.setEnableLoadMore(true);
            } else {
                refreshLayout.setEnableLoadMore(false);
            }
            datas.addAll(list);
            adapter.setData(datas);
        } else {
            // A non-zero code keeps the rows already shown and leaves pageNo as it was.
            UIUtils.showToastSafe(bean.getMsg());
        }
        // Runs on both branches, so an error reply on an empty list still shows the empty view.
        setEmptyView(datas.size() == 0);
    }

    @Override
    public void onFaild(int requestCode, boolean isNetError, Throwable e) {
        super.onFaild(requestCode, isNetError, e);
        // Same deferred-refresh check as success, so a failed reply is also discarded when a
        // refresh is waiting.
        if (requestCode == 177 && sendPendingRefresh()) {
            return;
        }
        dismissDialog();
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        // Rows already listed stay, because only a successful page-0 reply clears them; pageNo is
        // unchanged, so the next load-more asks for the same page again.
        setEmptyView(datas.size() == 0);
    }

    /**
     * 设置缺省页
     */
    public void setEmptyView(boolean isEmpty) {
        if (isEmpty) {
            emptyView.setVisibility(View.VISIBLE);
        } else {
            emptyView.setVisibility(View.GONE);
        }
    }

    private UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            // The platform value is joined into the message through its toString.
            Toast.makeText(getActivity(), platform + " 分享成功啦", Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            Toast.makeText(getActivity(), platform + " 分享失败啦", Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            Toast.makeText(getActivity(), platform + " 分享取消了", Toast.LENGTH_SHORT).show();
        }
    };

    public void shareUrl() {
        // The picture is fetched as a bitmap first, and the share is built only inside the
        // callback, so the thumbnail is chosen by then.
        ResUtils.get().url2Bitmap(imageUrl, new ResUtils.Callback() {
            @Override
            public void onCallback(Object bitmap) {
                String newUrl = "https://share.example/h5/#/pages/index/index";
                // Appends the coach id, the nickname passed through Uri.encode so its characters
                // cannot break the query, and the current time in milliseconds.
                newUrl = newUrl.concat("?jlId=" + UserData.getLogin().getId() + "&name=" + Uri.encode(UserData.getLogin().getNickName()) + "&time=" + System.currentTimeMillis());
                UMWeb web = new UMWeb(newUrl);
                web.setTitle("我是" + UserData.getLogin().getNickName() + "教练，大家快来向我约课");//标题
                // Without the picture, the app logo is the thumbnail.
                if (bitmap == null) {
                    web.setThumb(new UMImage(getActivity(), R.mipmap.app_logo));//缩略图
                } else {
                    web.setThumb(new UMImage(getActivity(), (Bitmap) bitmap));//缩略图
                }
                web.setDescription("名额有限，先到先得，在线预约课程，学车方便更快");//描述
                // The share targets WeChat Moments only, and umShareListener reports the outcome.
                new ShareAction(getActivity())
                        .withMedia(web)
                        .setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)//分享平台
                        .setCallback(umShareListener).share();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarding the result lets the share SDK finish the share and call umShareListener.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }
}
