/*
 * Lets a coach fill in a card, pick a subject and date from dialogs, then lock the card and save
 * it to the gallery or share it. The card starts with the logged-in user's nickname, phone and
 * school and with today's date. The layout comes from the integer type argument, which newInstance
 * sets and setLayoutId reads back. Save and share both pass a storage permission check first, then
 * render ll_share into a bitmap, so the image shows exactly what is on screen at that moment.
 * Sharing goes through the UMeng ShareAction panel, and onActivityResult forwards results to
 * UMShareAPI so that umShareListener hears the outcome.
 */
package com.velrarex.jkjl_ter.fragment.tools;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import cn.hutool.core.date.DateUtil;

import com.dalvirex.baseproject.utils.UIUtils;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.velrarex.jkjl_ter.R;
import com.velrarex.jkjl_ter.UserData;
import com.velrarex.jkjl_ter.base.JLFragment;
import com.velrarex.jkjl_ter.bean.IEvent;
import com.velrarex.jkjl_ter.dialog.DialogDatePicker;
import com.velrarex.jkjl_ter.dialog.DialogRadio;
import com.velrarex.jkjl_ter.utils.DialogHelper;
import com.velrarex.jkjl_ter.utils.FileUtil;
import com.velrarex.jkjl_ter.utils.KeysHelper;
import com.velrarex.jkjl_ter.utils.PermissionUtils;
import com.velrarex.jkjl_ter.utils.ToImg_share;

public class FragmentAwards extends JLFragment {

    /**
     * The container rendered into the saved or shared image; only what lies inside it appears in
     * the picture.
     */
    @BindView(R.id.ll_share) LinearLayout ll_share;
    @BindView(R.id.et_name) EditText et_name;//学员姓名
    @BindView(R.id.tv_kemu) TextView tv_kemu;
    @BindView(R.id.et_coach) EditText et_coach;
    @BindView(R.id.et_phone) EditText et_phone;
    @BindView(R.id.et_school) EditText et_school;
    @BindView(R.id.tv_time) TextView tv_time;

    /**
     * Once a card is generated, tv_create is hidden and ll_create shown; onClick has no path that
     * turns them back.
     */
    @BindView(R.id.tv_create) TextView tv_create;
    @BindView(R.id.ll_create) LinearLayout ll_create;

    /**
     * The value 1 selects fragment_diploma and 2 fragment_adnotice in setLayoutId; any other value
     * falls back to fragment_award.
     */
    int type = 0;//0为光荣榜1为毕业证书

    /**
     * Stores type in the arguments under the key "type", which setLayoutId reads back when the
     * view is built.
     */
    public static FragmentAwards newInstance(int type){
        FragmentAwards fragment=new FragmentAwards();
        Bundle bundle=new Bundle();
        bundle.putInt("type",type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int setLayoutId() {
        // The layout is chosen before initData runs, so type is taken from the arguments here.
        Bundle bundle = getArguments();
        if (bundle != null){
            // getInt yields 0 when the key is absent, so a fragment made without newInstance gets
            // fragment_award.
            type = bundle.getInt("type");
        }
        if (type == 1){
            return R.layout.fragment_diploma;
        }else if (type == 2){
            return R.layout.fragment_adnotice;
        }
        return R.layout.fragment_award;
    }

    @Override
    public void initView(View view) {
    }

    @Override
    public void initData(View view) {
        // Starts with a fixed subject; the tv_kemu dialog replaces it with an entry from the
        // KeysHelper list.
        tv_kemu.setText("科目一");
        et_coach.setText(UserData.getLogin().getNickName());
        // A missing phone or school leaves the field empty rather than throwing.
        et_phone.setText(UserData.getLogin().getPhone() == null ? "" : ""+UserData.getLogin().getPhone());
        et_school.setText(UserData.getLogin().getSchoolName() == null ? "" : ""+UserData.getLogin().getSchoolName());
        // DateUtil.today gives the current date as a yyyy-MM-dd string, which the tv_time dialog
        // later receives as its starting date.
        tv_time.setText(DateUtil.today());

    }

    @OnClick({R.id.tv_create,R.id.tv_save,R.id.tv_share,R.id.tv_kemu,R.id.tv_time}) public void onClick(View view){
        switch (view.getId()){
            case R.id.tv_create://生成
                // Trimming means a name of only spaces counts as empty and blocks creation.
                String name = et_name.getText().toString().trim();
                if (TextUtils.isEmpty(name)){
                    UIUtils.showToastSafe("请输入学员姓名");
                    return;
                }
                // Every input is disabled so the card cannot change between this check and the
                // later save or share capture.
                et_name.setEnabled(false);
                tv_kemu.setEnabled(false);
                et_coach.setEnabled(false);
                et_phone.setEnabled(false);
                et_school.setEnabled(false);
                tv_time.setEnabled(false);

                ll_create.setVisibility(View.VISIBLE);
                tv_create.setVisibility(View.GONE);
                break;
            case R.id.tv_kemu:
                String kemuStr = tv_kemu.getText().toString();
                // The current text lets the dialog mark the selected entry; position indexes the
                // same KeysHelper list, fetched again when an item is picked.
                DialogHelper.showDialogRadio(getActivity(), "选择科目", kemuStr, KeysHelper.get().getKMKemu(), new DialogRadio.OnInterfaceListener() {
                    @Override public void onRadioItem(int position) {
                        tv_kemu.setText(KeysHelper.get().getKMKemu().get(position));
                    }
                });
                break;
            case R.id.tv_save://保存到相册
                // On accept, saveXiangce renders ll_share into the gallery; on refusal only a
                // toast appears.
                PermissionUtils.get().checkStorage(getActivity(), false, new PermissionUtils.Callback() {
                    @Override public void onAccept() {
                        ToImg_share.saveXiangce(getContext(),ll_share);
                    }

                    @Override public void onRefuse() {
                        UIUtils.showToastSafe("您已拒绝读写存储权限，无法保存到相册");
                    }
                });
                break;
            case R.id.tv_share://分享
                PermissionUtils.get().checkStorage(getActivity(), false, new PermissionUtils.Callback() {
                    @Override public void onAccept() {
                        // image must be set before share() because share() reads the field rather
                        // than taking a parameter.
                        image = new UMImage(getContext(), FileUtil.getBitmap(ll_share));
                        share();
                    }

                    @Override public void onRefuse() {
                        UIUtils.showToastSafe("请开启读写存储权限");
                    }
                });
                break;
            case R.id.tv_time:
                String oldDate = tv_time.getText().toString().trim();
                // The current text is passed as the starting date; onConfirm closes the picker
                // itself before writing the new date, and onCancel leaves the old date in place.
                DialogHelper.showDialogDatePicker(getActivity(), "请选择日期", "", oldDate,false, new DialogDatePicker.OnInterfaceListener(){
                    @Override
                    public void onConfirm(String date) {
                        DialogHelper.dismissDatePicker();
                        tv_time.setText(date);
                    }

                    @Override
                    public void onCancel() {

                    }
                });
                break;
        }
    }

    /**
     * Written by the share path in onClick and by the 102 permission result, then read by share();
     * null until the first share attempt.
     */
    UMImage image = null;
    public void share() {
        new ShareAction(getActivity())
                .setDisplayList(SHARE_MEDIA.QQ, SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE)
                .withMedia(image)
                .setCallback(umShareListener).open();
    }

    /**
     * Reports the share outcome as a toast naming the platform; onStart does nothing.
     */
    private UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {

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

    /**
     * Code 102 repeats the share path and 201 the save path from onClick; other codes go to the
     * superclass.
     */
    @Override public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode){
            case 102://分享所需的存储权限
                // An empty grantResults, as when the request is interrupted, counts as a refusal.
                if(grantResults.length > 0 && grantResults[0]== PackageManager.PERMISSION_GRANTED){
                    image = new UMImage(getContext(), FileUtil.getBitmap(ll_share));
                    share();
                }else {
                    Toast.makeText(getContext(),"请开启存储文件权限",Toast.LENGTH_SHORT).show();
                }
                break;
            case 201://保存到相册所需的存储权限
                if(grantResults.length > 0 && grantResults[0]== PackageManager.PERMISSION_GRANTED){
                    ToImg_share.saveXiangce(getContext(),ll_share);
                }else {
                    UIUtils.showToastSafe("您已拒绝获读取文件权限，无法保存到相册");
                }
                break;
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
                break;
        }
    }
    /** 处理分享回调 */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Without this forwarding the share SDK never receives the result from the target app, so
        // umShareListener would not fire.
        UMShareAPI.get(getContext()).onActivityResult(requestCode, resultCode, data);
    }

    /**
     * No events are handled here.
     */
    @Override
    public void onEvent(IEvent event) {

    }
}
