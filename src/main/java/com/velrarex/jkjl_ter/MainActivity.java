package com.velrarex.jkjl_ter;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalvirex.baseproject.utils.SharePreUtils;
import com.dalvirex.baseproject.utils.StatusBarUtil;
import com.velrarex.jkjl_ter.base.JLActivity;
import com.velrarex.jkjl_ter.bean.IEvent;
import com.velrarex.jkjl_ter.bean.KefuBean;
import com.velrarex.jkjl_ter.bean.UpdateBean;
import com.velrarex.jkjl_ter.bean.UpdateDTO;
import com.velrarex.jkjl_ter.dialog.DialogUpdate;
import com.velrarex.jkjl_ter.dialog.JkDialogMainPrivacy;
import com.velrarex.jkjl_ter.fragment.FragmentHome;
import com.velrarex.jkjl_ter.fragment.FragmentMy;
import com.velrarex.jkjl_ter.utils.DialogHelper;
import com.velrarex.jkjl_ter.utils.LjUtils;

/**
 * 首页: 底部标签切换首页和我的
 */
public class MainActivity extends JLActivity {

    @BindView(R.id.tv_tab_home)
    TextView tv_tab_home;
    @BindView(R.id.tv_tab_my)
    TextView tv_tab_my;

    private MainPre pre;
    private Fragment[] fragments;
    private TextView[] tabs;
    private int current = -1;

    @Override
    public int setLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public void initView() {
        pre = new MainPre(this);
        fragments = new Fragment[]{new FragmentHome(), null, null, null, new FragmentMy()};
        tabs = new TextView[]{tv_tab_home, null, null, null, tv_tab_my};
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (Fragment fragment : fragments) {
            if (fragment != null) {
                transaction.add(R.id.fl_content, fragment);
                transaction.hide(fragment);
            }
        }
        transaction.commit();
        selectTab(0);
    }

    @Override
    public void initData() {
        if (!SharePreUtils.get().getBooleanCache("privacy_agree", false)) {
            DialogHelper.showDialogMainPrivacy(this, new JkDialogMainPrivacy.OnInterfaceListener() {
                @Override
                public void onConfirm() {
                    SharePreUtils.get().putBooleanCache("privacy_agree", true);
                }

                @Override
                public void onCancel() {
                    finish();
                }
            });
        }
        pre.checkAppVersion();
        if (UserData.isLogin()) {
            pre.getCustomer();
        }
    }

    public void selectTab(int index) {
        if (index < 0 || index >= fragments.length || fragments[index] == null || index == current) {
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (current >= 0) {
            transaction.hide(fragments[current]);
            tabs[current].setSelected(false);
        }
        transaction.show(fragments[index]);
        transaction.commit();
        tabs[index].setSelected(true);
        current = index;
    }

    @OnClick({R.id.tv_tab_home, R.id.tv_tab_my})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_tab_home:
                selectTab(0);
                break;
            case R.id.tv_tab_my:
                selectTab(4);
                break;
        }
    }

    @Override
    public void onEvent(IEvent event) {
        if (event.getType().equals("event_main_tab_host")) {
            selectTab((Integer) event.getObject());
        } else if (event.getType().equals("event_main_bar_color")) {
            if ("dark".equals(event.getObject())) {
                StatusBarUtil.StatusBarDarkMode(this);
            } else {
                StatusBarUtil.StatusBarLightMode(this);
            }
        } else if (event.getType().equals("event_refresh_login_data")) {
            if (UserData.isLogin()) {
                pre.getCustomer();
            }
        }
    }

    @Override
    public void success(Object result, int requestCode) {
        super.success(result, requestCode);
        switch (requestCode) {
            case 264:
                checkUpdate((UpdateBean) result);
                break;
            case 219:
                KefuBean kefuBean = (KefuBean) result;
                if (kefuBean.getCode() == 0 && kefuBean.getData() != null) {
                    UserData.saveKefu(kefuBean.getData());
                }
                break;
        }
    }

    private void checkUpdate(UpdateBean bean) {
        UpdateDTO dto = bean.getData();
        if (dto == null || dto.getVersion() <= LjUtils.getVerCode(this)) {
            return;
        }
        DialogHelper.showDialogUpdate(this, "发现新版本 " + dto.getVersionName(), dto.getDescription(), dto.getApkUrl(),
                new DialogUpdate.OnInterfaceListener() {
                    @Override
                    public void onConfirm() {
                    }

                    @Override
                    public void onCancel() {
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        for (Fragment fragment : fragments) {
            if (fragment != null) {
                fragment.onActivityResult(requestCode, resultCode, data);
            }
        }
    }
}
