/*
 * Drives the official training-hours query. The form checks the ID number, then the agreement box,
 * then the name, followed by the province choice, the result screen, the saved history and the
 * agreement link. The second test seeds one saved record with an empty body through UserData, so
 * its details show nothing while a fresh query loads four subjects. The third test sets a located
 * municipality in UserData before opening the form and clears it in finally.
 */
package com.velrarex.jkjl_ter.manage;

import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import com.velrarex.jkjl_ter.AppDriver;
import com.velrarex.jkjl_ter.UserData;
import com.velrarex.jkjl_ter.activity.Gov12123.HoursRecordsActivity;
import com.velrarex.jkjl_ter.activity.Gov12123.QueryHoursActivity;
import com.velrarex.jkjl_ter.activity.Gov12123.SelectPiovinceActivity;
import com.velrarex.jkjl_ter.activity.Gov12123.ShowHoursActivity;
import com.velrarex.jkjl_ter.activity.WebActivity;
import com.velrarex.jkjl_ter.bean.HoursRecordsBean;
import com.velrarex.jkjl_ter.bean.LocationInfoBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.ConscryptMode;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Job 5: a student's official training hours by province, the form's checks, the agreement, the history. */
@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class QueryHoursTest {

    @Test
    public void queryShowAndHistory() {
        AppDriver d = AppDriver.startLoggedIn();
        d.tap("ll_hour_query");
        assertTrue(d.current() instanceof QueryHoursActivity);
        d.tap("iv_query");
        // With an empty form, the ID-number check fails first.
        assertEquals("请输入注册交管12123的身份证号", AppDriver.toast());

        d.tap("tv_priovince");
        assertTrue(d.current() instanceof SelectPiovinceActivity);
        // The province list holds 31 entries, and choosing one returns to the form with that
        // province filled in.
        d.waitFor("the provinces", () -> Ui.texts(d, "tv_name").size() == 31);
        d.tapText("北京");
        assertTrue(d.current() instanceof QueryHoursActivity);
        assertEquals("北京", d.text("tv_priovince"));

        d.type("et_idcard", "440306199512013452");
        d.type("et_mobile", "13900000003");
        d.type("et_name", "王小芳");
        d.tap("iv_query");
        // Filled fields still fail until the agreement box is ticked.
        assertEquals("请仔细阅读并勾选同意个人信息授权许可", AppDriver.toast());
        d.tap("iv_checked");
        d.tap("iv_query");
        // The server refuses a name that does not match the ID number.
        d.waitForToast("姓名与身份证号不一致");

        d.type("et_name", "王芳");
        d.tap("iv_query");
        d.waitForScreen(ShowHoursActivity.class);
        assertEquals(Arrays.asList("科目一", "科目二", "科目三", "科目四"), Ui.texts(d, "tv_sbject"));
        // Full subjects show the full label, and the others show the hours still needed.
        assertEquals(Arrays.asList("学时已满", "学时已满", "24学时", "10学时"), Ui.texts(d, "tv_need_hours"));
        d.back();

        // The top-right button opens the saved history, where the successful query is now listed.
        d.tap("fl_right");
        assertTrue(d.current() instanceof HoursRecordsActivity);
        assertTrue(Ui.texts(d, "tv_name").contains("王芳"));
        // The details button is tapped at the same index as the name, which relies on one button
        // per row.
        Ui.tapNth(d, "tv_details", Ui.texts(d, "tv_name").indexOf("王芳"));
        assertTrue(d.current() instanceof ShowHoursActivity);
        assertEquals(4, Ui.texts(d, "tv_sbject").size());
        d.back();
        d.back();

        TextView agreement = (TextView) d.find("tv_agreement");
        // The agreement text carries clickable spans, and the first one opens the web screen.
        ClickableSpan[] spans = ((Spanned) agreement.getText()).getSpans(0, agreement.length(), ClickableSpan.class);
        spans[0].onClick(agreement);
        d.settle();
        assertTrue(d.current() instanceof WebActivity);
    }

    @Test
    public void queryingASavedRecordAgainShowsTheFreshHours() {
        HoursRecordsBean saved = new HoursRecordsBean();
        saved.setGov12123IdCardNo("440306199512013452");
        saved.setGov12123Name("王芳");
        saved.setGov12123Mobile("13900000003");
        saved.setGov12123Priovince("北京");
        // The empty body makes the saved details show no subjects, which tells them apart from the
        // four fresh ones.
        saved.setBody(new ArrayList<>());
        UserData.setXueshiJiLu(Collections.singletonList(saved));
        AppDriver d = AppDriver.startLoggedIn();
        d.tap("ll_hour_query");
        d.tap("fl_right");
        // The history's query button fetches fresh hours instead of showing the saved body.
        d.tap("tv_query");
        d.waitForScreen(ShowHoursActivity.class);
        d.waitFor("the fresh hours", () -> Ui.texts(d, "tv_sbject").size() == 4);

        d.tap("tv_details");
        // Details show the saved empty body, and querying again returns the four fresh subjects.
        d.waitFor("the saved hours", () -> Ui.texts(d, "tv_sbject").isEmpty());
        d.tap("tv_query");
        d.waitFor("the fresh hours", () -> Ui.texts(d, "tv_sbject").size() == 4);
    }

    @Test
    public void locatedMunicipalityQueriesItsProvince() {
        AppDriver d = AppDriver.startLoggedIn();
        LocationInfoBean here = new LocationInfoBean();
        here.setProvince("北京市");
        here.setDistrict("东城区");
        UserData.setLocationInfo(here);
        try {
            d.tap("ll_hour_query");
            // The located province fills the form in its short form.
            assertEquals("北京", d.text("tv_priovince"));
            d.type("et_idcard", "440306199512013452");
            d.type("et_mobile", "13900000003");
            d.type("et_name", "王芳");
            d.tap("iv_checked");
            d.tap("iv_query");
            d.waitForScreen(ShowHoursActivity.class);
        } finally {
            // Runs even when a step fails, so the location set above is always cleared.
            UserData.setLocationInfo(null);
        }
    }
}
