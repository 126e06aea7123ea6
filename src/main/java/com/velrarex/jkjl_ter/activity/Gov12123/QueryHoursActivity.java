/*
 * Collects an ID number, mobile number, name and province for a 12123 study-hours lookup, checks
 * them and sends the query through MainPre, then opens the results and saves a history record
 * keyed by ID number. The province label comes from location info or a default, and
 * SelectPiovinceActivity can replace it by posting an event that onEvent handles. onClick copies
 * the inputs into the query* fields before sending, and checkSuccess reads those fields when
 * success delivers the response, retrying after a delay on some error messages. getPrioCode turns
 * the shown province name into the short code the request takes.
 */
package com.velrarex.jkjl_ter.activity.Gov12123;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalvirex.baseproject.utils.SharePreUtils;
import com.dalvirex.baseproject.utils.StatusBarUtil;
import com.dalvirex.baseproject.utils.UIUtils;
import com.velrarex.jkjl_ter.MainPre;
import com.velrarex.jkjl_ter.R;
import com.velrarex.jkjl_ter.UserData;
import com.velrarex.jkjl_ter.activity.WebActivity;
import com.velrarex.jkjl_ter.base.JLActivity;
import com.velrarex.jkjl_ter.bean.HoursRecordsBean;
import com.velrarex.jkjl_ter.bean.IEvent;
import com.velrarex.jkjl_ter.bean.QueryHoursBean;
import com.velrarex.jkjl_ter.bean.QueryHoursDTO;
import com.velrarex.jkjl_ter.utils.ParamsUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class QueryHoursActivity extends JLActivity  implements View.OnClickListener{
    @BindView(R.id.statusbar)
    View statusbar;
    @BindView(R.id.tv_priovince)
    TextView tv_priovince;
    @BindView(R.id.et_name)
    EditText et_name;
    @BindView(R.id.et_mobile)
    EditText et_mobile;
    @BindView(R.id.et_idcard)
    EditText et_idcard;
    @BindView(R.id.iv_checked)
    ImageView iv_checked;
    @BindView(R.id.tv_agreement)
    TextView tv_agreement;
    /**
     * Presenter that sends the hours request; assigned in initView and used by both the query
     * click and the delayed retry.
     */
    MainPre pre;
    @Override
    public int setLayoutId() {
        return R.layout.activity_gov12123_query_hours;
    }

    @Override
    public void initView() {
        StatusBarUtil.StatusBarDarkMode(this);
        ParamsUtils.get().layoutParams(statusbar,-1, UIUtils.statusHeight);
        pre = new MainPre(this);
    }

    @Override
    public void initData() {
        setTitleText("");
        // The right-hand button is bound as fl_right, and onClick opens HoursRecordsActivity from
        // it.
        setRightText("查询记录");
        // The location's province is used only when location info with a non-empty district
        // exists; otherwise the label falls back to "山东". Stripping the trailing "省", "市" or
        // autonomous-region suffix makes the label match the getPrioCode keys, e.g. "江苏省" becomes "江苏".
        if (UserData.getLocationInfo() != null && !TextUtils.isEmpty(UserData.getLocationInfo().getDistrict())){
            tv_priovince.setText(UserData.getLocationInfo().getProvince().replaceAll("(省|市|壮族自治区|回族自治区|维吾尔自治区|自治区)$",""));
        }else {
            tv_priovince.setText("山东");
        }

        // The layout text must contain the bracketed title, because indexOf returns -1 otherwise
        // and setSpan rejects a negative start.
        String mStr = tv_agreement.getText().toString();
        SpannableString mSpan = new SpannableString(mStr);
        // The span covers exactly the title, since "《个人信息授权许可》" is 10 characters long. It is drawn
        // in blue with no underline, and tapping it opens the agreement page in WebActivity.
        mSpan.setSpan(new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#0096F8"));
                ds.setUnderlineText(false);
            }

            @Override
            public void onClick(View widget) {
                Bundle bundle = new Bundle();
                bundle.putString("url", "https://app.example/h5/#/pages/index/xieyi?title=yhxy");
                bundle.putString("title", "服务协议");
                gotoActivity(WebActivity.class, bundle);

            }
        }, mStr.indexOf("《个人信息授权许可》"), mStr.indexOf("《个人信息授权许可》") + 10, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // A transparent highlight stops the default colored background from flashing when the link
        // is pressed.
        tv_agreement.setHighlightColor(Color.TRANSPARENT);
        tv_agreement.setText(mSpan);
        // Without LinkMovementMethod the ClickableSpan never receives taps.
        tv_agreement.setMovementMethod(LinkMovementMethod.getInstance());

    }

    @Override
    public void onEvent(IEvent mEvent) {
        // Sent by SelectPiovinceActivity.onDetails with the chosen name as the object, which
        // getPrioCode later maps to a code.
        if (mEvent.getType().equals("event_select_piovince")){
            String piovince = (String)mEvent.getObject();
            tv_priovince.setText(piovince);
        }
    }

    @OnClick({R.id.fl_right,R.id.tv_priovince,R.id.iv_query,R.id.iv_checked})
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.fl_right:
                gotoActivity(HoursRecordsActivity.class);
                break;
            case R.id.iv_checked:
                // Stores the negation of the current state, which is the state the box is about to
                // take, as "true" or "false", and then flips the view.
                UserData.setGov12123XieYi(String.valueOf(!iv_checked.isSelected()));
                iv_checked.setSelected(!iv_checked.isSelected());
                break;
            case R.id.tv_priovince:
                gotoActivity(SelectPiovinceActivity.class);
                break;
            case R.id.iv_query:
                String idcard = et_idcard.getText().toString().trim();
                String mobile = et_mobile.getText().toString().trim();
                String name  = et_name.getText().toString().trim();
                String priovince = tv_priovince.getText().toString().trim();
                // The checks run in order, and the first one that fails shows its toast and
                // returns, so only one message appears per tap.
                if (TextUtils.isEmpty(idcard)){
                    UIUtils.showToastSafe("请输入注册交管12123的身份证号");
                    return;
                }
                // Only lengths of 11 or 18 pass, so a 15-character number is refused.
                if (idcard.length() != 11 && idcard.length() != 18){
                    UIUtils.showToastSafe("请输入正确的注册交管12123的身份证号");
                    return;
                }
                if (TextUtils.isEmpty(mobile)){
                    UIUtils.showToastSafe("请输入交管12123手机号");
                    return;
                }
                if (TextUtils.isEmpty(name)){
                    UIUtils.showToastSafe("请输入姓名");
                    return;
                }
                if (TextUtils.isEmpty(priovince)){
                    UIUtils.showToastSafe("请输选择省份");
                    return;
                }
                if (!iv_checked.isSelected()){
                    UIUtils.showToastSafe("请仔细阅读并勾选同意个人信息授权许可");
                    return;
                }
                showDialog();
                // Resetting the counter gives each new query its own retry allowance. The saved
                // inputs are what checkSuccess and any retry use, even if the user edits the
                // fields in the meantime.
                queryFaildTime = 0;
                queryIdcard = idcard;
                queryMobile = mobile;
                queryName = name;
                queryPriovince = priovince;
                // The province goes out as a code, for example "江苏" becomes "js".
                pre.getQueryHours(idcard,name,mobile,getPrioCode(priovince));

                break;
        }
    }

    private void gotoShowHoursActivity(List <QueryHoursDTO> mhHours, String mhName, String mhMobile, String mhCardno){
        Bundle bundle = new Bundle();
        // The cast needs the list's runtime class to implement Serializable, as ArrayList does.
        bundle.putSerializable("hours", (Serializable) mhHours);
        bundle.putString("name", mhName);
        bundle.putString("mobile", mhMobile);
        bundle.putString("card", mhCardno);
        gotoActivity(ShowHoursActivity.class,bundle);
    }

    @Override
    public void success(Object data, int requestCode) {
        super.success(data, requestCode);
        // The dialog is closed for any request code, but only code 246 is passed on to
        // checkSuccess.
        dismissDialog();
        if (requestCode == 246){
            checkSuccess(data);
        }

    }

    /**
     * Counts the retries made for the current query; onClick resets it to 0.
     */
    private int queryFaildTime = 0;
    private String queryIdcard;
    private String queryMobile;
    private String queryName;
    private String queryPriovince;
    public void checkSuccess(Object data) {

        // The values captured when the query was sent are used, so the saved record and any retry
        // match what was queried.
        QueryHoursBean mhBean = (QueryHoursBean) data;
        String idcard = queryIdcard;
        String mobile = queryMobile;
        String name  = queryName;
        String priovince = queryPriovince;
        // A code of 0 saves the inputs as the user's 12123 details, opens the results and adds the
        // query to the history.
        if (mhBean.getCode() == 0){
            UserData.setGov12123IdCardNo(idcard);
            UserData.setGov12123Mobile(mobile);
            UserData.setGov12123Name(name);
            UserData.setGov12123Priovince(priovince);
            gotoShowHoursActivity(mhBean.getBody(), name, mobile, idcard);
            List<HoursRecordsBean> records = new ArrayList<>();
            // The history is read only when the "xueshijilu" cache is non-empty; otherwise the
            // list starts empty.
            if (!TextUtils.isEmpty(SharePreUtils.get().getStringCache("xueshijilu"))){
                records = UserData.getXueshiJiLu();
            }
            // Drops an earlier record with the same ID number so that the one appended below takes
            // its place.
            for (int i = 0 ; i < records.size(); i++){
                if (idcard.equals(records.get(i).getGov12123IdCardNo())){
                    records.remove(i);
                }
            }
            HoursRecordsBean jilu = new HoursRecordsBean();
            jilu.setGov12123IdCardNo(idcard);
            jilu.setGov12123Mobile(mobile);
            jilu.setGov12123Name(name);
            jilu.setGov12123Priovince(priovince);
            jilu.setBody(mhBean.getBody());
            // The new record always goes at the end, and the whole list is then written back.
            records.add(jilu);
            UserData.setXueshiJiLu(records);
        }else {
            // Messages containing "认证失败" (authentication failed) or "请稍后再试" (try again later) are
            // retried after 3000 ms while the counter is below 2. The first failure moves it from
            // 0 to 1 and the second from 1 to 2, and the third shows the message, so at most three
            // requests are sent.
            if ((mhBean.getMsg().contains("认证失败") || mhBean.getMsg().contains("请稍后再试")) && queryFaildTime <2){
                queryFaildTime++;
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        pre.getQueryHours(idcard,name,mobile,getPrioCode(priovince));
                    }
                },3000);
            }else {
                UIUtils.showToastSafe(mhBean.getMsg());
            }
        }
    }

    @Override
    public void onFaild(int requestCode, boolean isOnFaild, Throwable throwable) {
        super.onFaild(requestCode, isOnFaild, throwable);
        // Closes the progress dialog on failure; nothing else is shown here beyond what the base
        // class does.
        dismissDialog();

    }

    /**
     * 省份名称转换为缩写，未匹配时默认山东(sd)
     */
    private String getPrioCode(String priovince) {
        // Matching is exact, so the label must already have its suffix removed. "江苏" gives "js",
        // while "江苏省" falls to the default "sd", as does "山东", which has no case of its own.
        switch (priovince){
            case "上海":
                return "sh";
            case "云南":
                return "yn";
            case "安徽":
                return "ah";
            case "广西":
                return "gx";
            case "湖南":
               return "hn";
            case "吉林":
                return "jl";
            case "四川":
                return "sc";
            case "内蒙古":
                return "nm";
            case "宁夏":
                return "nx";
            case "江苏":
                return "js";
            case "广东":
                return "gd";
            case "贵州":
                return "gz";
            case "浙江":
                return "zj";
            case "海南":
                return "hi";
            case "河北":
                return "he";
            case "河南":
                return "ha";
            case "青海":
                return "qh";
            case "甘肃":
                return "gs";
            case "西藏":
                return "xz";
            case "陕西":
                return "sn";
            case "新疆":
                return "xj";
            case "天津":
                return "tj";
            case "北京":
                return "bj";
            case "重庆":
                return "cq";
            case "福建":
                return "fj";
            case "黑龙江":
                return "hl";
            case "湖北":
                return "hb";
            case "江西":
                return "jx";
            case "辽宁":
                return "ln";
            case "山西":
                return "sx";
            default:
                return "sd";
        }
    }
}
