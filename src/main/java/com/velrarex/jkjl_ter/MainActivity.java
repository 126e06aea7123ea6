/*
 * Home screen that hosts five tab fragments in fl_content. initView creates the fragments and
 * selects tab 0. initData asks for privacy consent until it is given, checks for an app update
 * and, when the user is logged in, calls getCustomer on MainPre. Tab clicks go through selectTab,
 * and tabs 1 to 3 are gated by selectLoginTab. IEvents from other screens switch tabs, change the
 * status bar icons or reload login data, and request replies reach success keyed by request code.
 */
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
import com.dalvirex.baseproject.utils.UIUtils;
import com.velrarex.jkjl_ter.activity.login.LoginActivity;
import com.velrarex.jkjl_ter.base.JLActivity;
import com.velrarex.jkjl_ter.bean.BusinessCardBean;
import com.velrarex.jkjl_ter.bean.IEvent;
import com.velrarex.jkjl_ter.bean.KefuBean;
import com.velrarex.jkjl_ter.bean.UpdateBean;
import com.velrarex.jkjl_ter.bean.UpdateDTO;
import com.velrarex.jkjl_ter.dialog.DialogUpdate;
import com.velrarex.jkjl_ter.dialog.JkDialogMainPrivacy;
import com.velrarex.jkjl_ter.fragment.FragmentEnquiry;
import com.velrarex.jkjl_ter.fragment.FragmentHome;
import com.velrarex.jkjl_ter.fragment.FragmentManage;
import com.velrarex.jkjl_ter.fragment.FragmentMy;
import com.velrarex.jkjl_ter.fragment.FragmentProfit;
import com.velrarex.jkjl_ter.utils.DialogHelper;
import com.velrarex.jkjl_ter.utils.LjUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * 首页: 底部五个标签, 首页、线索、收益、管理、我的. 线索、收益和管理要先登录.
 */
public class MainActivity extends JLActivity {

    @BindView(R.id.tv_tab_home)
    TextView tv_tab_home;
    @BindView(R.id.tv_tab_clue)
    TextView tv_tab_clue;
    @BindView(R.id.tv_tab_profit)
    TextView tv_tab_profit;
    @BindView(R.id.tv_tab_manage)
    TextView tv_tab_manage;
    @BindView(R.id.tv_tab_my)
    TextView tv_tab_my;

    private MainPre pre;
    private Fragment[] fragments;
    private TextView[] tabs;
    /**
     * Index of the tab on screen. It is -1 until the first selectTab, so nothing is hidden then.
     */
    private int current = -1;

    @Override
    public int setLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public void initView() {
        pre = new MainPre(this);
        // The fragment and tab arrays must line up by index, 0 for home through 4 for my. onClick
        // and the event_main_tab_host payload use the same numbers.
        fragments = new Fragment[]{new FragmentHome(), new FragmentEnquiry(), new FragmentProfit(), new FragmentManage(), new FragmentMy()};
        tabs = new TextView[]{tv_tab_home, tv_tab_clue, tv_tab_profit, tv_tab_manage, tv_tab_my};
        selectTab(0);
    }

    @Override
    public void initData() {
        // Consent is stored under privacy_agree. Until the user accepts, the dialog appears on
        // every launch, and declining closes the activity.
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

    /**
     * A tab's fragment is added the first time the tab is chosen, then only shown and hidden.
     */
    public void selectTab(int index) {
        // Indexes outside 0 to 4 and the tab already shown are ignored, so tapping the current tab
        // commits nothing.
        if (index < 0 || index >= fragments.length || index == current) {
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // Skipped on the first call, while current is still -1.
        if (current >= 0) {
            transaction.hide(fragments[current]);
            tabs[current].setSelected(false);
        }
        // Hiding a fragment instead of replacing it keeps each fragment's view and state across
        // tab switches.
        if (fragments[index].isAdded()) {
            transaction.show(fragments[index]);
        } else {
            transaction.add(R.id.fl_content, fragments[index]);
        }
        // The commit is carried out later by the fragment manager, while the tab highlight and
        // current change at once.
        transaction.commit();
        tabs[index].setSelected(true);
        current = index;
    }

    @OnClick({R.id.tv_tab_home, R.id.tv_tab_clue, R.id.tv_tab_profit, R.id.tv_tab_manage, R.id.tv_tab_my})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_tab_home:
                selectTab(0);
                break;
            case R.id.tv_tab_clue:
                selectLoginTab(1);
                break;
            case R.id.tv_tab_profit:
                selectLoginTab(2);
                break;
            case R.id.tv_tab_manage:
                selectLoginTab(3);
                break;
            case R.id.tv_tab_my:
                selectTab(4);
                break;
        }
    }

    /**
     * The coach's own tabs, like every entry on the home page, need a login with a school.
     */
    private void selectLoginTab(int index) {
        // isSelectDshool needs both a stored login and a school name, so a logged-in coach with no
        // school is also sent to LoginActivity.
        if (!UserData.isSelectDshool()) {
            UIUtils.showToastSafe("请先登录");
            gotoActivity(LoginActivity.class);
            return;
        }
        selectTab(index);
    }

    @Override
    public void onEvent(IEvent event) {
        if (event.getType().equals("event_main_tab_host")) {
            // The payload must be an Integer tab index. This path doesn't go through
            // selectLoginTab, so it can open tabs 1 to 3 without the login check.
            selectTab((Integer) event.getObject());
        } else if (event.getType().equals("event_main_bar_color")) {
            if ("dark".equals(event.getObject())) {
                StatusBarUtil.StatusBarDarkMode(this);
            } else {
                StatusBarUtil.StatusBarLightMode(this);
            }
        } else if (event.getType().equals("event_login_cancel")) {
            // Logged out: the coach's own tabs are left for the home page.
            if (current >= 1 && current <= 3) {
                // Only the login-gated tabs 1 to 3 fall back. Home and my stay as they are.
                selectTab(0);
            }
        } else if (event.getType().equals("event_login_again")) {
            // A password set while logged in: the stored login is read again from the server.
            if (UserData.isLogin()) {
                // Reloads the member by the stored id as text.
                pre.getMemberInfo(UserData.getJlId());
            }
        } else if (event.getType().equals("event_refresh_login_data")) {
            if (UserData.isLogin()) {
                pre.getCustomer();
            }
            // The home page only redraws its greeting on this event; its counts come with a refresh.
            if (fragments[0].getView() != null) {
                ((FragmentHome) fragments[0]).refresh();
            }
        }
    }

    @Override
    public void success(Object result, int requestCode) {
        // The base class sees every result before the cases below.
        super.success(result, requestCode);
        switch (requestCode) {
            case 264:
                checkUpdate((UpdateBean) result);
                break;
            case 121:
                BusinessCardBean card = (BusinessCardBean) result;
                // Only code 0 replaces the stored login. Any other code leaves it unchanged and
                // posts nothing.
                if (card.getCode() == 0) {
                    UserData.saveLogin(card.getJlAppUserEntity());
                    // Screens that listen for event_refresh_user_data redraw from the login that
                    // was just saved.
                    EventBus.getDefault().post(new IEvent("event_refresh_user_data", ""));
                }
                break;
            case 219:
                KefuBean kefuBean = (KefuBean) result;
                // A saved kefu is replaced only when the code is 0 and the data is present.
                // Otherwise the earlier value stays.
                if (kefuBean.getCode() == 0 && kefuBean.getData() != null) {
                    UserData.saveKefu(kefuBean.getData());
                }
                break;
        }
    }

    private void checkUpdate(UpdateBean bean) {
        UpdateDTO dto = bean.getData();
        // Compares the server's integer version with the installed version code. A server value of
        // 12 against an installed 12 or higher shows nothing, while 13 shows the dialog. Missing
        // data also shows nothing.
        if (dto == null || dto.getVersion() <= LjUtils.getVerCode(this)) {
            return;
        }
        // Both listener methods are empty, so confirming or cancelling changes nothing in this
        // activity.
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
        // Passes each result on to every added fragment, so a fragment whose request went through
        // the host activity still gets the reply. Fragments that have never been shown are
        // skipped.
        for (Fragment fragment : fragments) {
            if (fragment.isAdded()) {
                fragment.onActivityResult(requestCode, resultCode, data);
            }
        }
    }
}
