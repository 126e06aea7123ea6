/*
 * Shows the coach's enrollment card and keeps it in step with edits made on other screens. After
 * views are set up, initData posts message 2048, whose handler calls getMingPianInfo; that shows a
 * dialog and asks MainPre for the card. The reply comes back through success, and cahckSuccess
 * fills the header, the class type list, the accompaniment price and the teaching environment
 * grid. ct_datas and en_datas are cleared and refilled in place and the adapters notified, with no
 * new list passed to them. onEvent, the swipe callbacks and the click handlers edit ct_datas or
 * open other screens, and sharing first loads imageUrl as a thumbnail.
 */
package com.velrarex.jkjl_ter.activity.service;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalvirex.baseproject.utils.ImagLoaderUtils;
import com.dalvirex.baseproject.utils.StatusBarUtil;
import com.dalvirex.baseproject.utils.UIUtils;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.velrarex.jkjl_ter.MainPre;
import com.velrarex.jkjl_ter.R;
import com.velrarex.jkjl_ter.UserData;
import com.velrarex.jkjl_ter.activity.my.MyUserInfoActivity;
import com.velrarex.jkjl_ter.adapter.ThumbRadiusAdapter;
import com.velrarex.jkjl_ter.adapter.service.ClassTypeAdapter;
import com.velrarex.jkjl_ter.base.JLActivity;
import com.velrarex.jkjl_ter.bean.BusinessCardBean;
import com.velrarex.jkjl_ter.bean.ClassTypeDTO;
import com.velrarex.jkjl_ter.bean.IEvent;
import com.velrarex.jkjl_ter.bean.TeachingEnvirDTO;
import com.velrarex.jkjl_ter.myview.CircleImageView;
import com.velrarex.jkjl_ter.myview.LXRecyclerView;
import com.velrarex.jkjl_ter.myview.swipe.SwipeRevealLayout;
import com.velrarex.jkjl_ter.utils.ParamsUtils;
import com.velrarex.jkjl_ter.utils.ResUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

//招生名片
public class BusinessCardActivity extends JLActivity implements ClassTypeAdapter.OnInterfaceListener {
    /**
     * Presenter that sends the card request; it is created in initView, so getMingPianInfo must
     * not run before that.
     */
    MainPre pre;
    @BindView(R.id.statusbar)
    View statusbar;
    @BindView(R.id.iv_avatar)
    CircleImageView iv_avatar;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_school)
    TextView tv_school;
    @BindView(R.id.tv_phone)
    TextView tv_phone;
    @BindView(R.id.tv_address)
    TextView tv_address;
    @BindView(R.id.tv_class_type)
    TextView tv_class_type;
    @BindView(R.id.rv_class_type)
    LXRecyclerView rv_class_type;
    //陪练
    @BindView(R.id.ll_peilian)
    LinearLayout ll_peilian;
    @BindView(R.id.tv_price)
    TextView tv_price;
    //教学环境
    @BindView(R.id.tv_environment)
    TextView tv_environment;
    @BindView(R.id.rv_environment)
    LXRecyclerView rv_environment;
    @BindView(R.id.tv_content)
    TextView tv_content;

    /**
     * Side length in pixels given to each environment thumbnail: the screen width less 20dp, split
     * over the three grid columns.
     */
    private int width = 0;//图片宽度一致
    private ClassTypeAdapter ct_adapter;
    /**
     * Class types shown in rv_class_type; cahckSuccess fills it, onEvent and onDelete edit it, and
     * onClick passes it on as ids or as a whole list to other screens.
     */
    private List<ClassTypeDTO> ct_datas = new ArrayList<>();
    private ThumbRadiusAdapter en_adapter;
    private List<TeachingEnvirDTO> en_datas = new ArrayList<>();
    @Override
    public void initView() {
        StatusBarUtil.StatusBarLightMode(this);
        ParamsUtils.get().layoutParams(statusbar, ViewGroup.LayoutParams.MATCH_PARENT, UIUtils.statusHeight);
        pre = new MainPre(this);
        // For example, a 1080 px wide screen where dip2px(20) gives 60 yields (1080 - 60) / 3 =
        // 340; integer division drops any remainder.
        width = (UIUtils.width - UIUtils.dip2px(20)) / 3;
    }

    @Override
    public void initData() {
        setTitleText("招生名片");
        initRecyclerView();
        // The card fetch goes through the handler queue, so it runs after initData and
        // initRecyclerView have returned and both adapters exist for cahckSuccess to notify.
        handler.sendEmptyMessage(2048);
    }

    @Override
    public void handler(Message msg) {
        // 2048 is only the tag initData uses for the first load; any other message is ignored.
        if (msg.what == 2048) {
            getMingPianInfo();
        }
    }

    /**
     * width is handed to ThumbRadiusAdapter here, so initView must already have set it; otherwise
     * the adapter would receive 0.
     */
    public void initRecyclerView() {
        ct_adapter = new ClassTypeAdapter(this, ct_datas);
        ct_adapter.setInterfaceListener(this);
        rv_class_type.setLayoutManager(new LinearLayoutManager(BusinessCardActivity.this, RecyclerView.VERTICAL, false));
        rv_class_type.setAdapter(ct_adapter);

        en_adapter = new ThumbRadiusAdapter(this, en_datas, width);
        // Three columns, matching the division by 3 used to compute width.
        rv_environment.setLayoutManager(new GridLayoutManager(this, 3));
        rv_environment.setAdapter(en_adapter);
    }

    @Override
    public int setLayoutId() {
        return R.layout.activity_business_card;
    }

    @Override
    public void onEvent(IEvent event) {
        // Events are told apart by their type string; an event matching none of these branches is
        // dropped.
        if (event.getType().equals("event_refresh_user_data")) {
            getMingPianInfo();
        } else if (event.getType().equals("event_banxing_delete")) {
            // The payload is cast to int, so it must be an Integer class type id; every entry
            // carrying that id is removed.
            int id = (int) event.getObject();
            remove(ct_datas, id);
            ct_adapter.setData(ct_datas);
        } else if (event.getType().equals("event_class_type_desc")) {
            ClassTypeDTO data = (ClassTypeDTO) event.getObject();
            // The received class type is appended at the end of the list.
            ct_datas.add(data);
            ct_adapter.setData(ct_datas);
        } else if (event.getType().equals("event_zl_profiles")) {
            String data = (String) event.getObject();
            // Replaces the introduction text directly, without reloading the card.
            tv_content.setText(data);
        }
    }

    /*** 删除班型 * @param datas * @param id */
    private void remove(List<ClassTypeDTO> datas, int id) {
        // Removing through the iterator avoids the ConcurrentModificationException that
        // List.remove would raise inside this loop, and the scan continues so that every entry
        // with the id is dropped.
        for (Iterator<ClassTypeDTO> iterator = datas.iterator(); iterator.hasNext(); ) {
            ClassTypeDTO next = iterator.next();
            if (id == next.getId()) {
                iterator.remove();//此时iterator对象里面对应的值，和list也同时删除了。
            }
        }
    }

    @OnClick({R.id.iv_editer, R.id.tv_peilian, R.id.tv_edit_content, R.id.tv_shift_manage,
            R.id.tv_album, R.id.ll_circle, R.id.ll_wechat, R.id.ll_saveimg, R.id.ll_address})
    public void onClick(View view) {
        // Every id listed in @OnClick arrives here and is told apart by view id; an unhandled id
        // falls to default and does nothing.
        switch (view.getId()) {
            case R.id.tv_peilian://陪练
                gotoActivity(PartnerServiceActivity.class);
                break;
            case R.id.tv_edit_content://编辑内容
                Bundle bundle = new Bundle();
                // Passes the current introduction so the editor starts from the text already
                // shown.
                bundle.putString("data", tv_content.getText().toString());
                gotoActivity(BriefIntroducActivity.class, bundle);
                break;
            case R.id.tv_shift_manage://班型管理
                bundle = new Bundle();
                // getIds builds an ArrayList, which is Serializable, so the cast holds; the list
                // screen receives the ids already on the card.
                bundle.putSerializable("ids", (Serializable) getIds());
                gotoActivity(ClassTypeListActivity.class, bundle);
                break;
            case R.id.tv_album://更多教学环境
                gotoActivity(TeachingEnvirActivity.class);
                break;
            case R.id.ll_circle:
                // shareMedia must be set before shareUrl, because the share callback reads it only
                // once the thumbnail arrives.
                shareMedia = SHARE_MEDIA.WEIXIN_CIRCLE;
                shareUrl();
                break;
            case R.id.ll_wechat:
                shareMedia = SHARE_MEDIA.WEIXIN;
                shareUrl();
                break;
            case R.id.ll_saveimg:
                bundle = new Bundle();
                // ct_datas is an ArrayList, so it can go through the bundle as Serializable; the
                // save screen shows only its first two entries.
                bundle.putSerializable("list", (Serializable) ct_datas);
                gotoActivity(BusinessCardSaveActivity.class, bundle);
                break;
            case R.id.iv_editer:
                gotoActivity(MyUserInfoActivity.class);
                break;
            case R.id.ll_address://为学员报名地点服务
                gotoActivity(SignupPlaceActivity.class);
                break;
            default:
                break;
        }
    }

    @Override
    public void onModify(ClassTypeDTO bean) {
        // Any open swipe menu is closed first, so the rows are back in place before the edit
        // screen opens.
        onClose();
        Bundle bundle = new Bundle();
        bundle.putSerializable("bean", bean);
        gotoActivity(ClassTypeAddActivity.class, bundle);
    }

    @Override
    public void onDelete(int position) {
        onClose();
        // position must be a valid index into ct_datas; the adapter is then told which row left,
        // so it can animate the removal.
        ct_datas.remove(position);
        ct_adapter.setData(ct_datas);
        ct_adapter.notifyItemRemoved(position);
    }

    //置位
    @Override
    public void onClose() {
        // Walks every adapter position, but findViewHolderForAdapterPosition returns null for rows
        // not currently laid out, so only bound rows are touched; each item view must contain an
        // R.id.swipe layout.
        for (int i = 0; i < rv_class_type.getAdapter().getItemCount(); i++) {
            RecyclerView.ViewHolder holder = rv_class_type.findViewHolderForAdapterPosition(i);
            if (holder == null) {
                continue;
            }
            SwipeRevealLayout srl = holder.itemView.findViewById(R.id.swipe);
            srl.close(true);
        }
    }

    /*** 获取班型ID */
    private List<Integer> getIds() {
        List<Integer> list = new ArrayList<>();
        // The ids keep the order of ct_datas; an empty card gives an empty list.
        for (int i = 0; i < ct_datas.size(); i++) {
            list.add(ct_datas.get(i).getId());
        }
        return list;
    }

    public void getMingPianInfo() {
        // The dialog stays up until success or onFaild dismisses it.
        showDialog();
        pre.getBusinessCard();
    }

    @Override
    public void success(Object o, int code) {
        super.success(o, code);
        dismissDialog();
        // The dialog is dismissed for any code, but only a response tagged 178 is read as the
        // card.
        if (code == 178) {
            cahckSuccess(o);
        }
    }

    private void cahckSuccess(Object o) {
        BusinessCardBean bean = (BusinessCardBean) o;
        // A card code of 0 fills the page; any other code shows the message from the response and
        // leaves the current contents.
        if (bean.getCode() == 0) {
            // Kept for shareUrl, which loads it as the share thumbnail; it stays empty until a
            // card has loaded.
            imageUrl = bean.getJlAppUserEntity().getHeadPortrait();//图片的URL
            ImagLoaderUtils.showImage(bean.getJlAppUserEntity().getHeadPortrait(), iv_avatar, R.mipmap.app_logo);
            tv_name.setText(bean.getJlAppUserEntity().getNickName());
            tv_school.setText(bean.getJlAppUserEntity().getSchoolName());
            tv_phone.setText(bean.getJlAppUserEntity().getPhone());
            tv_address.setText(bean.getJlAppUserEntity().getRegistrationPoint());//报名地点

            // The list is cleared even when classList is null, so a card without classes empties
            // it, and the header then keeps its previous text; three classes, for example, set the
            // header to 班型（3）.
            ct_datas.clear();
            if (bean.getClassList() != null) {
                tv_class_type.setText("班型（" + bean.getClassList().size() + "）");
                ct_datas.addAll(bean.getClassList());
            }
            ct_adapter.notifyDataSetChanged();

            // The accompaniment row is shown only for a non-zero price; a missing list or a price
            // of 0 hides it.
            if (bean.getAccompanyList() != null && bean.getAccompanyList().getAccompanyPrice() != 0) {
                tv_price.setText("" + bean.getAccompanyList().getAccompanyPrice());
                ll_peilian.setVisibility(View.VISIBLE);
            } else {
                ll_peilian.setVisibility(View.GONE);
            }

            // Same clear-then-refill pattern as the class list: a null environment list leaves the
            // grid empty and the header unchanged.
            en_datas.clear();
            if (bean.getTeachingEnvironmentList() != null) {
                tv_environment.setText("教学环境（" + bean.getTeachingEnvironmentList().size() + "）");
                en_datas.addAll(bean.getTeachingEnvironmentList());
            }
            en_adapter.notifyDataSetChanged();
            tv_content.setText(bean.getJlAppUserEntity().getPersonalProfile());
        } else {
            UIUtils.showToastSafe(bean.getMsg());
        }
    }

    @Override
    public void onFaild(int code, boolean codeErrer, Throwable e) {
        super.onFaild(code, codeErrer, e);
        dismissDialog();
    }

    /*** url转Bitmap */
    private String imageUrl = "";
    /**
     * The share page is built inside the callback, so the share starts only after the bitmap load
     * finishes. The link carries the login id, the nickname URI-encoded so that spaces or & cannot
     * break the query, and the current time in milliseconds, so each share link differs.
     */
    public void shareUrl() {
        ResUtils.get().url2Bitmap(imageUrl, new ResUtils.Callback() {
            @Override
            public void onCallback(Object data) {
                UMWeb web = new UMWeb("https://coach-share.example/h5/#/pages/index/index?jlId=" + UserData.getLogin().getId()+ "&name=" + Uri.encode(UserData.getLogin().getNickName())+ "&time=" + System.currentTimeMillis());
                web.setTitle("我是" + UserData.getLogin().getNickName() + "教练，大家快来向我约课");
                // When the callback delivers no bitmap, the app logo becomes the thumbnail.
                if (data == null) {
                    web.setThumb(new UMImage(getActivity(), R.mipmap.app_logo));
                } else {
                    web.setThumb(new UMImage(getActivity(), (Bitmap) data));
                }
                web.setDescription("名额有限，先到先得，在线预约课程，学车方便更快");
                // Uses whatever platform shareMedia holds at the moment this callback runs.
                new ShareAction(getActivity()).withMedia(web).setPlatform(shareMedia).setCallback(umShareListener).share();
            }
        });
    }

    /**
     * Target platform for the next share; onClick sets it just before calling shareUrl.
     */
    private SHARE_MEDIA shareMedia;

    /**
     * Reports each outcome with a toast naming the platform; onStart does nothing.
     */
    private UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {

        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            Log.d("plat", "platform" + platform);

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

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards results to the share SDK so its listener callbacks can be delivered after
        // returning from the platform's share screen.
        UMShareAPI.get(getActivity()).onActivityResult(requestCode, resultCode, data);
    }
}
