/*
 * Sends wallet requests for the logged-in coach: balance info, two kinds of withdrawal and the
 * withdrawal history. Each method fills request parameters with string fields, always including
 * the coach id read from UserData's stored login, and calls the inherited post with an action code
 * and a reply class. The success and onFaild overrides run the base handling and then forward the
 * same code to the callback, which must not be null.
 */
package com.velrarex.jkjl_ter.pre;

import com.draralor.BaseBean;
import com.draralor.BasePre;
import com.draralor.net.callback.GActivityCallback;
import com.velrarex.jkjl_ter.UserData;
import com.velrarex.jkjl_ter.bean.GetCashHistoryListBean;
import com.velrarex.jkjl_ter.bean.WalletInfoBean;

import org.xutils.http.RequestParams;

public class WalletPre extends BasePre {


    public WalletPre(GActivityCallback callback) {
        super(callback);
    }


    /**
     * Wallet info is paged by pageNum. The reply is parsed as WalletInfoBean and reported with
     * code 18.
     */
    public void getWalletInfo(int pageNum) {
        RequestParams params = new RequestParams("http://app.example/coach/api/nkSysCoach/getMyBagInfo");

        params.addBodyParameter("coachId", UserData.getLogin().getData().getUid() + "");
        params.addBodyParameter("pageNum", pageNum + "");
        post(params, 18, WalletInfoBean.class);
    }

    //支付宝提现
    public void getCashAlipay(String cardNum, String phone, String name, String money) {
        RequestParams params = new RequestParams("http://app.example/coach/api/nkSysCoach/tiCheng");

        params.addBodyParameter("cardNum", cardNum);
        params.addBodyParameter("phone", phone);
        params.addBodyParameter("name", name);

        params.addBodyParameter("money", money);
        params.addBodyParameter("coachId", UserData.getLogin().getData().getUid() + "");
        params.addBodyParameter("tichengType", "1");
        post(params, 19, BaseBean.class);
    }

    //银行卡提现
    public void getCashBank(String cardNum, String kaihubank, String phone, String name, String money) {
        RequestParams params = new RequestParams("http://app.example/coach/api/nkSysCoach/tiCheng");
        params.addBodyParameter("cardNum", cardNum);
        params.addBodyParameter("phone", phone);
        params.addBodyParameter("name", name);
        params.addBodyParameter("money", money);
        params.addBodyParameter("kaihubank", kaihubank);
        params.addBodyParameter("tichengType", "2");
        params.addBodyParameter("coachId", UserData.getLogin().getData().getUid() + "");

        post(params, 20, BaseBean.class);
    }

    //提现列表
    public void getCashList(String page) {
        RequestParams params = new RequestParams("http://app.example/coach/api/nkSysCoach/tiChengLogList");

        params.addBodyParameter("pageNum", page);
        params.addBodyParameter("coachId", UserData.getLogin().getData().getUid() + "");
        post(params, 21, GetCashHistoryListBean.class);
    }


    @Override
    public void success(Object obj, int action) {
        super.success(obj, action);
        callback.success(obj, action);
    }

    @Override
    public void onFaild(int action, boolean isCancell, Throwable ex) {
        super.onFaild(action, isCancell, ex);
        callback.onFaild(action, isCancell, ex);
    }
}
