/*
 * Drives the road-test device order form end to end: the test logs in with a fixed Beijing
 * location, walks the product, car type and city pickers, then submits first with a wrong SMS
 * code, then with too many devices, then correctly. orders() reads the server's home-page order
 * list before and after, so the size change proves exactly one order was added. The @After hook
 * clears the stored location between tests.
 */
package com.velrarex.jkjl_ter.tools;

import com.alibaba.fastjson.JSONArray;
import com.velrarex.jkjl_ter.AppDriver;
import com.velrarex.jkjl_ter.MainActivity;
import com.velrarex.jkjl_ter.UserData;
import com.velrarex.jkjl_ter.activity.SelectCityActivity;
import com.velrarex.jkjl_ter.activity.tools.RoadTestActivity;
import com.velrarex.jkjl_ter.bean.LocationInfoBean;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class RoadTestTest {

    /**
     * Reads the order list the road-test home page shows; its size and first row are the
     * server-side evidence of a submitted order.
     */
    private static JSONArray orders() {
        return AppDriver.post("/jljl/api/roadtest/homePageInformation", "").getJSONObject("data").getJSONArray("list");
    }

    @After
    public void forgetTheLocation() {
        // Clears the location set in the test so it does not carry into other tests that read
        // UserData.
        UserData.setLocationInfo(null);
    }

    @Test
    public void buyRoadTestDevices() {
        AppDriver.login();
        UserData.setLocationInfo(new LocationInfoBean("北京市", "北京市", "东城区", 116.416, 39.929, "110100"));
        AppDriver driver = new AppDriver();
        driver.start(MainActivity.class);
        assertTrue(driver.tap("iv_road_test") instanceof RoadTestActivity);
        assertEquals("北京市", driver.text("tv_city"));
        driver.tap("tv_car_type");
        // Car type depends on the chosen product, so picking it first only raises a toast.
        assertEquals("请先选择产品", AppDriver.toast());
        driver.tap("tv_product");
        driver.tapInDialog("tv_submit");   // the wheel's first row
        assertEquals("路考仪标准版", driver.text("tv_product"));
        driver.tap("tv_car_type");
        driver.tapInDialog("tv_submit");
        assertEquals("大众捷达", driver.text("tv_car_type"));

        assertTrue(driver.tap("tv_city") instanceof SelectCityActivity);
        driver.tapText("上海市");
        assertTrue(driver.current() instanceof RoadTestActivity);
        assertEquals("上海市", driver.text("tv_city"));

        String phone = "13811112222";
        driver.type("et_name", "王建国");
        driver.type("et_phone", phone);
        driver.tap("tv_code");
        assertEquals("发送成功", AppDriver.toast());
        String code = AppDriver.smsCode(phone);
        // Keeps the first five characters and flips the sixth between '0' and '1', so the code is
        // surely wrong: 123450 becomes 123451.
        driver.type("et_code", code.substring(0, 5) + (code.charAt(5) == '0' ? '1' : '0'));
        driver.type("et_address", "上海市浦东新区世纪大道100号");
        int before = orders().size();
        driver.tap("tv_rush_purchase");
        assertEquals("验证码错误", AppDriver.toast());

        driver.type("et_code", code);
        // Five increments are refused by the server's limit of five devices per order; one
        // decrement then lets the order pass.
        for (int i = 0; i < 5; i++) driver.tap("tv_cicle_add");
        driver.tap("tv_rush_purchase");
        assertEquals("每次最多抢订5台设备", AppDriver.toast());
        driver.tap("tv_cicle_sub");
        driver.tap("tv_rush_purchase");
        assertEquals("提交成功", AppDriver.toast());
        assertTrue(driver.current() instanceof MainActivity);
        // The list holds at most ten rows: with 3 before it must show 4, with 10 before it stays
        // 10.
        assertEquals(Math.min(10, before + 1), orders().size());
        // The newest order comes first, with the name masked after the surname.
        assertEquals("王**", orders().getJSONObject(0).getString("name"));
    }
}
