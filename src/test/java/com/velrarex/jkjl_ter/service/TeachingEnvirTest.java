package com.velrarex.jkjl_ter.service;

import com.velrarex.jkjl_ter.activity.service.TeachingEnvirActivity;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.velrarex.jkjl_ter.AppDriver;
import com.velrarex.jkjl_ter.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** Job 6 of the card area: the teaching environment album, photos added and deleted. */
@RunWith(RobolectricTestRunner.class)
public class TeachingEnvirTest {

    static int photos() {
        return AppDriver.post("/jljl/api/enrollmentCard/teachingEnvironmentList", "jlId=1").getJSONArray("list").size();
    }

    @Test
    public void addsAPhotoAndDeletesOne() throws Exception {
        Ui.photo();
        AppDriver.login();
        AppDriver d = new AppDriver();
        d.start(MainActivity.class);
        d.tap("ll_calling_card");
        Ui.until(d, "the card", () -> Ui.text(d, "tv_phone").equals(AppDriver.PHONE));
        d.tap("tv_album");
        assertTrue(d.current() instanceof TeachingEnvirActivity);
        int before = photos();
        assertTrue(before >= 2);
        androidx.recyclerview.widget.RecyclerView list = (androidx.recyclerview.widget.RecyclerView) d.find("recyclerView");
        Ui.until(d, "the album", () -> list.getAdapter().getItemCount() == before);

        d.tap("tv_submit");
        Ui.dialog(d, "相册选择");
        Ui.until(d, "the photo uploaded", () -> list.getAdapter().getItemCount() == before + 1);
        assertEquals("上传成功", Ui.toast());
        assertEquals(before + 1, photos());
        assertEquals("1", Ui.card().getJSONObject("jlAppUserEntity").getString("environmentState"));

        d.tap("fl_right");
        assertEquals("确定", Ui.text(d, "tv_right"));
        list.getChildAt(0).findViewById(com.velrarex.jkjl_ter.R.id.iv_delete).performClick();
        d.settle();
        Ui.dialog(d, "确定");
        Ui.until(d, "the photo deleted", () -> list.getAdapter().getItemCount() == before);
        assertEquals("删除成功", Ui.toast());
        assertEquals(before, photos());
    }
}
