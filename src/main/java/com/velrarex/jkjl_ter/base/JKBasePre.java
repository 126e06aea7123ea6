/*
 * Builds request parameters on top of the BasePre defaults. When UserData reports a login, each
 * request also gets the user's phone and the value of PhoneUtils.getDevicedid, and
 * getParamasNoDefaut returns the defaults without them. The success and failure callbacks only
 * pass through to BasePre.
 */
package com.velrarex.jkjl_ter.base;

import com.draralor.BasePre;
import com.draralor.net.callback.GActivityCallback;
import com.velrarex.jkjl_ter.JKapp;
import com.velrarex.jkjl_ter.UserData;
import com.velrarex.jkjl_ter.utils.PhoneUtils;

import org.xutils.http.RequestParams;

public class JKBasePre extends BasePre {

    public JKBasePre(GActivityCallback callback) {
        super(callback);
    }

    @Override
    public RequestParams getParamas(String url) {
        RequestParams paramas = super.getParamas(url);
        if (UserData.isLogin()) {
            // getLogin().getData() is read only inside the isLogin check.
            paramas.addBodyParameter("phone", UserData.getLogin().getData().getPhone());
            paramas.addBodyParameter("equitment", PhoneUtils.getDevicedid(JKapp.getApplication()));
        }
        return paramas;
    }

    public RequestParams getParamasNoDefaut(String url) {
        return super.getParamas(url);
    }

    @Override
    public void success(Object obj, int requestCode) {
        super.success(obj, requestCode);
    }

    @Override
    public void onFaild(int requestCode, boolean onCancell, Throwable ex) {
        super.onFaild(requestCode, onCancell, ex);
    }


}
