/*
 * Walks through the My tab's class-type screens: adding, editing and deleting a class type,
 * setting a weekend discount, and entering a decimal price. After each UI step the tests read the
 * server's list through mine() to confirm what was stored. Before new rows are looked for on the
 * list screen, it is refreshed through its SmartRefreshLayout.
 */
package com.velrarex.jkjl_ter.service;

import com.velrarex.jkjl_ter.activity.service.CarTypeActivity;
import com.velrarex.jkjl_ter.activity.service.ClassTypeAddActivity;
import com.velrarex.jkjl_ter.activity.service.ClassTypeDiscountActivity;
import com.velrarex.jkjl_ter.activity.service.ClassTypeDiscountTextActivity;
import com.velrarex.jkjl_ter.activity.service.ClassTypeListActivity;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.velrarex.jkjl_ter.AppDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Job 3 of the card area: class types added, edited and deleted, and a class discount. */
@RunWith(RobolectricTestRunner.class)
public class ClassTypeTest {

    /**
     * Returns the first row in coach 1's class list whose classType matches exactly, or null when
     * none does; the delete check relies on that null.
     */
    static JSONObject mine(String classType) {
        JSONArray list = AppDriver.post("/jljl/api/classType/classTypeList", "jlId=1").getJSONArray("classList");
        for (int i = 0; i < list.size(); i++) {
            if (classType.equals(list.getJSONObject(i).getString("classType"))) {
                return list.getJSONObject(i);
            }
        }
        return null;
    }

    @Test
    public void addsEditsAndDeletesAClassType() {
        AppDriver d = AppDriver.startLoggedIn();
        d.tap("tv_tab_my");
        d.tap("ll_class_type");
        assertTrue(d.current() instanceof ClassTypeListActivity);
        // Waits for the two seeded class types, so the list has loaded before anything is tapped.
        d.waitFor("the class types", () -> d.shows("普通班") && d.shows("周末班"));

        d.tap("tv_new");
        assertTrue(d.current() instanceof ClassTypeAddActivity);
        d.tap("tv_license");
        d.tapTextInDialog("C1");
        d.tap("tv_class_type");
        d.tapTextInDialog("夜间班");
        d.tap("tv_model");
        assertTrue(d.current() instanceof CarTypeActivity);
        d.waitFor("the car models", () -> d.shows("本田飞度"));
        d.tapText("本田飞度");
        // Picking a car model returns to the add screen with the model filled in.
        assertTrue(d.current() instanceof ClassTypeAddActivity);
        assertEquals("本田飞度", d.text("tv_model"));
        // 499 is one below the floor of 500 named in the toast, so the save is refused and the
        // screen stays open.
        d.type("et_price", "499");
        d.tap("fl_right");
        assertEquals("课程费用不可低于500", AppDriver.toast());
        d.type("et_price", "5200");
        // Each pair is a field id and the option to pick in that field's dialog; the loop checks
        // that the field then shows the option.
        String[][] picks = {{"tv_charge_mode", "计时付费"}, {"tv_take_time", "60天以内"}, {"tv_pickup_mode", "教练接送"},
                {"tv_learn_time", "夜间训练"}, {"tv_yueche_mode", "免预约"}, {"tv_service", "赠送陪练"}, {"tv_customer", "上班族"}};
        for (String[] pick : picks) {
            d.tap(pick[0]);
            d.tapTextInDialog(pick[1]);
            assertEquals(pick[1], d.text(pick[0]));
        }
        d.type("et_carin_num", "3");
        d.type("et_type_desc", "晚上七点后练车");
        d.tap("fl_right");
        d.waitForScreen(ClassTypeListActivity.class);
        // A new class type is saved as awaiting review, which matches state 0 below.
        assertEquals("保存成功，请等待审核", AppDriver.toast());
        JSONObject added = mine("夜间班");
        assertEquals(5200, added.getIntValue("classFree"));
        assertEquals("本田飞度", added.getString("carType"));
        assertEquals(0, added.getIntValue("state"));

        ((com.scwang.smartrefresh.layout.SmartRefreshLayout) d.find("refreshLayout")).autoRefresh();
        d.waitFor("the new class type listed", () -> d.shows("夜间班"));
        assertTrue(d.shows("¥5200"));

        // Editing through the row's modify button must update the same record: the price becomes
        // 5600 while the id stays that of the added row.
        d.tapInRow("夜间班", "tv_modify");
        assertTrue(d.current() instanceof ClassTypeAddActivity);
        assertEquals("5200", d.text("et_price"));
        d.type("et_price", "5600");
        d.tap("fl_right");
        d.waitForScreen(ClassTypeListActivity.class);
        assertEquals(5600, mine("夜间班").getIntValue("classFree"));
        assertEquals(added.getIntValue("id"), mine("夜间班").getIntValue("id"));

        ((com.scwang.smartrefresh.layout.SmartRefreshLayout) d.find("refreshLayout")).autoRefresh();
        d.waitFor("the new price", () -> d.shows("¥5600"));
        d.tapInRow("夜间班", "tv_delete");
        d.waitFor("the class type gone", () -> !d.shows("夜间班"));
        assertEquals("操作成功", AppDriver.toast());
        // After the delete, mine() finds no row and returns null.
        assertEquals(null, mine("夜间班"));
    }

    @Test
    public void setsADiscountBelowTheOriginalPrice() {
        AppDriver d = AppDriver.startLoggedIn();
        d.tap("tv_tab_my");
        d.tap("ll_class_type");
        d.tap("tv_discount");
        assertTrue(d.current() instanceof ClassTypeDiscountActivity);
        d.waitFor("the class types", () -> d.shows("周末班"));
        d.tap("fl_right");
        // The right button on the discount screen opens a text screen, and going back returns to
        // the discount list.
        assertTrue(d.current() instanceof ClassTypeDiscountTextActivity);
        d.back();

        d.tapText("周末班");
        // 4500 equals the weekend class's own price (classFree, checked below), so it is refused
        // as not lower than the original; 3999 is then accepted.
        d.type("et_price", "4500");
        d.tap("tv_confirm");
        d.waitForToast("活动价格必须低于原价");
        assertTrue(d.current() instanceof ClassTypeDiscountActivity);
        d.type("et_price", "3999");
        d.tap("tv_confirm");
        d.waitFor("the discount saved", () -> !(d.current() instanceof ClassTypeDiscountActivity));
        assertEquals("操作成功", AppDriver.toast());
        JSONObject weekend = mine("周末班");
        // activePrice comes back as text and activeState becomes 1, while classFree stays at 4500,
        // so the discount leaves the original price unchanged.
        assertEquals("3999", weekend.getString("activePrice"));
        assertEquals(1, weekend.getIntValue("activeState"));
        assertEquals(4500, weekend.getIntValue("classFree"));
    }

    @Test
    public void refusesADecimalPriceWithoutACrash() {
        AppDriver d = AppDriver.startLoggedIn();
        d.tap("tv_tab_my");
        d.tap("ll_class_type");
        d.waitFor("the class types", () -> d.shows("普通班"));
        d.tapInRow("普通班", "tv_modify");
        assertTrue(d.current() instanceof ClassTypeAddActivity);
        // A decimal price such as 3800.5 brings the enter-fee prompt, and the editor stays open
        // instead of crashing.
        d.type("et_price", "3800.5");
        d.tap("fl_right");
        assertEquals("请输入课程费用", AppDriver.toast());
        assertTrue(d.current() instanceof ClassTypeAddActivity);
    }
}
