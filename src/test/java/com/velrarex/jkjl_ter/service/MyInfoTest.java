/*
 * Covers three My-tab screens: editing the coach's info with checks on ID number and phone,
 * choosing a training ground from the school's addresses, and sending feedback with a photo from
 * the car-type screen. Results are checked both in the server's card through Ui.card() and in the
 * app's local UserData, so a save has to reach both. editsMyInfo changes shared coach data and
 * puts it back through Ui.restoreCoach in a finally block.
 */
package com.velrarex.jkjl_ter.service;

import com.velrarex.jkjl_ter.UserData;
import com.velrarex.jkjl_ter.activity.my.MyFeedbackActivity;
import com.velrarex.jkjl_ter.activity.my.MyFeedbackSuccessActivity;
import com.velrarex.jkjl_ter.activity.my.MyFieldActivity;
import com.velrarex.jkjl_ter.activity.my.MyFieldAddressActivity;
import com.velrarex.jkjl_ter.activity.my.MyUserInfoActivity;
import com.velrarex.jkjl_ter.activity.service.CarTypeActivity;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.velrarex.jkjl_ter.AppDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Job 7 of the "My" area: my info, my training ground, feedback with photos. */
@RunWith(RobolectricTestRunner.class)
public class MyInfoTest {

    @Test
    public void editsMyInfo() {
        AppDriver d = AppDriver.startLoggedIn();
        try {
            d.tap("tv_tab_my");
            d.tap("iv_avatar");
            assertTrue(d.current() instanceof MyUserInfoActivity);
            assertEquals("王教练", d.text("et_name"));
            assertEquals("男", d.text("tv_sex"));
            assertEquals("科目二", d.text("tv_subject"));
            d.type("et_name", "王老师");
            // The ID card field opens a dialog, which is confirmed here before the number is
            // typed.
            d.tap("tv_idcard");
            d.tapTextInDialog("确定");
            // The two ID numbers differ only in their last character: the one ending 1234 is
            // refused and the one ending 1238 is accepted, so the check reaches the final
            // character.
            d.type("et_idcard", "110105198001011234");
            d.tap("fl_right");
            assertEquals("请输入正确身份证号码", AppDriver.toast());
            d.type("et_idcard", "110105198001011238");
            // Seven digits is too short for a phone number and is refused.
            d.type("et_phone", "1380013");
            d.tap("fl_right");
            assertEquals("请输入正确手机号", AppDriver.toast());
            d.type("et_phone", AppDriver.PHONE);
            d.tap("tv_subject");
            d.tapTextInDialog("科目三");
            d.tap("fl_right");
            d.waitFor("saved", () -> !(d.current() instanceof MyUserInfoActivity));
            assertEquals("修改成功", AppDriver.toast());
            d.waitForText("tv_user_name", "王老师");
            JSONObject coach = Ui.card().getJSONObject("jlAppUserEntity");
            assertEquals("王老师", coach.getString("nickName"));
            assertEquals("科目三", coach.getString("subject"));
            // The new ID number must also reach the local login record.
            assertEquals("110105198001011238", UserData.getLogin().getIdCard());
        } finally {
            Ui.restoreCoach();
        }
    }

    @Test
    public void setsMyTrainingGround() {
        AppDriver d = AppDriver.startLoggedIn();
        d.tap("tv_tab_my");
        d.tap("ll_my_traingd");
        assertTrue(d.current() instanceof MyFieldActivity);
        // Clearing the name first brings up the empty-name prompt.
        d.type("et_name", "");
        d.tap("fl_right");
        assertEquals("请填写名称", AppDriver.toast());
        d.type("et_name", "朝阳训练场");
        d.tap("tv_type");
        d.tapTextInDialog("科目二");
        d.tap("tv_address");
        assertTrue(d.current() instanceof MyFieldAddressActivity);
        // The address screen lists the school's grounds: the Chaoyang and Dongcheng addresses
        // appear, and the Haidian one does not.
        d.waitFor("the school's grounds", () -> d.shows("北京市朝阳区东坝中路36号"));
        assertTrue(d.shows("北京市东城区广渠门内大街8号"));
        assertFalse(d.shows("北京市海淀区上地十街1号"));
        d.tapText("北京市朝阳区东坝中路36号");
        assertTrue(d.current() instanceof MyFieldActivity);
        assertEquals("北京市朝阳区东坝中路36号", d.text("tv_address"));
        d.tap("fl_right");
        d.waitFor("saved", () -> !(d.current() instanceof MyFieldActivity));
        assertEquals("保存成功", AppDriver.toast());
        JSONObject ground = Ui.card().getJSONObject("jlAppTrainingGroundEntity");
        assertEquals("朝阳训练场", ground.getString("title"));
        assertEquals("科目二", ground.getString("examType"));
        // The stored latitude comes from the chosen address and is compared as text.
        assertEquals("39.9650", ground.getString("latitude"));
        // The chosen ground is also kept in the app's local UserData.
        assertEquals("朝阳训练场", UserData.getXunLianChang().getTitle());
    }

    @Test
    public void sendsFeedbackWithAPhoto() throws Exception {
        AppDriver.photo();
        AppDriver d = AppDriver.startLoggedIn();
        d.tap("tv_tab_my");
        d.tap("ll_class_type");
        d.tap("tv_new");
        d.tap("tv_model");
        assertTrue(d.current() instanceof CarTypeActivity);
        // The car-type screen's submit button opens the feedback screen, which is how a missing
        // model gets reported.
        d.tap("tv_submit");
        assertTrue(d.current() instanceof MyFeedbackActivity);
        d.tap("tv_submit");
        // Submitting with no problem type chosen brings up the choose-type prompt.
        assertEquals("请选择问题类型", AppDriver.toast());
        d.tap("tv_type");
        d.tapTextInDialog("驾校或车型缺失");
        d.type("et_contact", "13800138000");
        d.type("et_describe", "没有找到我们驾校的五菱宏光车型");
        d.tapText("+ 添加图片");
        d.tapTextInDialog("相册选择");
        // The image counter reads 1 once the photo picked from the album is attached.
        d.waitForText("tv_img_size", "1");
        d.tap("tv_submit");
        d.waitForScreen(MyFeedbackSuccessActivity.class);
        assertEquals("提交成功", AppDriver.toast());
        JSONArray sent = AppDriver.post("/stand-in/feedback", "jlId=1").getJSONArray("list");
        // The last entry in the server's feedback list is the one just sent.
        JSONObject last = sent.getJSONObject(sent.size() - 1);
        assertEquals("驾校或车型缺失", last.getString("type"));
        assertEquals("没有找到我们驾校的五菱宏光车型", last.getString("content"));
        assertTrue(last.getString("url").startsWith("https://coach.service.example/files/"));
        // Closing the success screen returns to the car-type screen that opened the feedback.
        d.tap("tv_close");
        assertTrue(d.current() instanceof CarTypeActivity);
    }
}
