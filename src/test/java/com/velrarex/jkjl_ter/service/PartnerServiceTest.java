/*
 * Fills in the accompany-driving service form from the home screen, checks the saved values in the
 * server's card, and checks that the business card then shows them. It also lists practice clues
 * ten per page, with a load-more for the rest. The form asks for a type first and a description
 * last, and the description is written on a separate screen that puts its text back into the form.
 */
package com.velrarex.jkjl_ter.service;

import com.velrarex.jkjl_ter.activity.service.BusinessCardActivity;
import com.velrarex.jkjl_ter.activity.service.PartnerClueActivity;
import com.velrarex.jkjl_ter.activity.service.PartnerDescActivity;
import com.velrarex.jkjl_ter.activity.service.PartnerServiceActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import com.alibaba.fastjson.JSONObject;
import com.velrarex.jkjl_ter.AppDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Job 4 of the card area: the accompany-driving service and its clues. */
@RunWith(RobolectricTestRunner.class)
public class PartnerServiceTest {

    @Test
    public void offersTheAccompanyService() {
        AppDriver d = AppDriver.startLoggedIn();
        d.tap("ll_sparr_service");
        assertTrue(d.current() instanceof PartnerServiceActivity);
        d.tap("tv_submit");
        assertEquals("请选择陪练类型", AppDriver.toast());

        d.tap("tv_partner_type");
        d.tapTextInDialog("科二陪练");
        // The type dialog takes several choices, so both are tapped before confirming.
        d.tapTextInDialog("科三陪练");
        d.find("tv_partner_type");
        d.tapTextInDialog("确定");
        assertTrue(d.text("tv_partner_type").contains("科二陪练"));
        d.type("et_price", "150");
        d.tap("tv_car_type");
        d.tapTextInDialog("自动挡");
        d.tapTextInDialog("确定");
        d.type("et_time", "2");
        d.tap("tv_partner_car");
        d.tapTextInDialog("是");
        d.type("et_car_brand", "大众");
        d.tap("tv_submit");
        // With every other field set, only the missing description stops the save.
        assertEquals("请输入陪练服务简介", AppDriver.toast());
        d.tap("tv_partner_desc");
        assertTrue(d.current() instanceof PartnerDescActivity);
        d.type("et_content", "耐心陪练，熟悉考场路线");
        d.tap("fl_right");
        // Saving the description screen writes its text back into the form's field.
        assertEquals("耐心陪练，熟悉考场路线", d.text("tv_partner_desc"));
        d.tap("tv_submit");
        d.waitFor("saved", () -> !(d.current() instanceof PartnerServiceActivity));
        assertEquals("保存成功", AppDriver.toast());

        JSONObject accompany = Ui.card().getJSONObject("accompanyList");
        assertEquals(150, accompany.getIntValue("accompanyPrice"));
        // ynAccompany reads "1" once the service has been saved.
        assertEquals("1", accompany.getString("ynAccompany"));
        assertEquals("大众", accompany.getString("carBrand"));

        d.tap("ll_calling_card");
        assertTrue(d.current() instanceof BusinessCardActivity);
        d.waitFor("the accompany price", () -> d.shows("150"));
        // The card's accompany section is visible after the service is saved.
        assertEquals(android.view.View.VISIBLE, d.find("ll_peilian").getVisibility());
    }

    @Test
    public void listsTheCluesTenAtATime() {
        AppDriver d = AppDriver.startLoggedIn();
        d.tap("ll_sparr_clue");
        assertTrue(d.current() instanceof PartnerClueActivity);
        d.waitFor("the newest clue", () -> d.shows("林峰"));
        assertTrue(d.shows("拿本上路陪练，城市道路"));
        // Only the first page of ten shows at the start, so older clues such as 钱坤 are absent.
        assertFalse(d.shows("钱坤"));
        assertFalse(d.shows("高远"));
        ((SmartRefreshLayout) d.find("refreshLayout")).autoLoadMore();
        d.waitFor("the older clues", () -> d.shows("钱坤") && d.shows("孙悦"));
        assertFalse(d.shows("高远"));
    }
}
