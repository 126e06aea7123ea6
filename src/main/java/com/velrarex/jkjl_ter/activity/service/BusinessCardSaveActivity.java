/*
 * Builds a savable copy of the enrollment card from the logged-in user's data and from the class
 * list passed in the "list" extra. Once storage permission is granted, it writes the ll_share
 * layout out as an image. initData fills every view in one pass: profile fields from
 * UserData.getLogin(), a QR code of the share link, and at most two class type rows, while the
 * header shows the full count.
 */
package com.velrarex.jkjl_ter.activity.service;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalvirex.baseproject.utils.ImagLoaderUtils;
import com.dalvirex.baseproject.utils.StatusBarUtil;
import com.dalvirex.baseproject.utils.UIUtils;
import com.velrarex.jkjl_ter.R;
import com.velrarex.jkjl_ter.UserData;
import com.velrarex.jkjl_ter.adapter.service.ClassTypeSaveAdapter;
import com.velrarex.jkjl_ter.base.JLActivity;
import com.velrarex.jkjl_ter.bean.ClassTypeDTO;
import com.velrarex.jkjl_ter.bean.IEvent;
import com.velrarex.jkjl_ter.myview.CircleImageView;
import com.velrarex.jkjl_ter.myview.LXRecyclerView;
import com.velrarex.jkjl_ter.utils.ParamsUtils;
import com.velrarex.jkjl_ter.utils.PermissionUtils;
import com.velrarex.jkjl_ter.utils.QRCodeUtil;
import com.velrarex.jkjl_ter.utils.ToImg_share;

import java.util.ArrayList;
import java.util.List;

//招生名片-保存
public class BusinessCardSaveActivity extends JLActivity {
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
    @BindView(R.id.recyclerView)
    LXRecyclerView recyclerView;

    @BindView(R.id.ll_share)
    LinearLayout ll_share;
    @BindView(R.id.iv_qr_code)
    ImageView iv_qr_code;


    private ClassTypeSaveAdapter adapter;
    private List<ClassTypeDTO> datas = new ArrayList<>();
    /**
     * Full number of class types received, which can be larger than the number of rows shown.
     */
    private int size = 0;

    @Override
    public void initView() {
        StatusBarUtil.StatusBarDarkMode(this);
        ParamsUtils.get().layoutParams(statusbar, ViewGroup.LayoutParams.MATCH_PARENT, UIUtils.statusHeight);
    }

    @Override
    public void initData() {
        setTitleText("保存名片");
        setRightText("保存", R.color.white);
        Bundle bundle = getActivityData();
        // Without a bundle no rows are added and the header reads 班型（0）.
        if (bundle != null) {
            List<ClassTypeDTO> list = (List<ClassTypeDTO>) bundle.getSerializable("list");
            size = list.size();
            // Only the first two entries are copied; for example, 5 received classes show 2 rows
            // under a header of 班型（5）.
            if (list.size() > 2) {
                for (int i = 0; i < 2; i++) {
                    datas.add(list.get(i));
                }
            } else {
                datas.addAll(list);
            }
        }
        ImagLoaderUtils.showImage(UserData.getLogin().getHeadPortrait(), iv_avatar, R.mipmap.app_logo);
        tv_name.setText(UserData.getLogin().getNickName());
        tv_school.setText(UserData.getLogin().getSchoolName());
        tv_address.setText(UserData.getLogin().getRegistrationPoint());
        // A null phone becomes an empty string; otherwise the value is turned into text by string
        // concatenation.
        tv_phone.setText(UserData.getLogin().getPhone() == null ? "" : "" + UserData.getLogin().getPhone());

        // The QR code encodes the same link the main card shares, without the time parameter, as a
        // 200 by 200 bitmap.
        Bitmap bitmap = QRCodeUtil.createQRImage("https://coach-share.example/h5/#/pages/index/index?jlId=" + UserData.getLogin().getId()
                + "&name=" + Uri.encode(UserData.getLogin().getNickName()), 200, 200, null);
        iv_qr_code.setImageBitmap(bitmap);

        tv_class_type.setText("班型（" + size + "）");

        adapter = new ClassTypeSaveAdapter(this, datas);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        recyclerView.setAdapter(adapter);
        // Scrolling is left to the enclosing container rather than to this list.
        recyclerView.setNestedScrollingEnabled(false);
    }

    @OnClick({R.id.fl_right})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.fl_right://保存
                // Saving happens only in onAccept; a refusal shows a toast and nothing is written.
                PermissionUtils.get().checkStorage(getActivity(), false, new PermissionUtils.Callback() {
                    @Override
                    public void onAccept() {
                        // ll_share is the view that gets written, so only what it contains appears
                        // in the saved image.
                        ToImg_share.saveXiangce(getActivity(), ll_share);
                    }

                    @Override
                    public void onRefuse() {
                        UIUtils.showToastSafe("请开启读写存储权限");
                    }
                });
                break;
            default:
                break;
        }
    }

    @Override
    public int setLayoutId() {
        return R.layout.activity_mingpian_baocun;
    }

    /**
     * No events are handled on this screen.
     */
    @Override
    public void onEvent(IEvent event) {
    }
}
