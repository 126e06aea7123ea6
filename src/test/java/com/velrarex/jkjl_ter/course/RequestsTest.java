package com.velrarex.jkjl_ter.course;

import android.view.View;
import android.view.ViewParent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.velrarex.jkjl_ter.AppDriver;
import com.velrarex.jkjl_ter.activity.course.AppoinCourseActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Job 5: students' booking requests, one accepted and one refused with a reason. */
@RunWith(RobolectricTestRunner.class)
public class RequestsTest {

    @Test
    public void acceptsOneRequestAndRefusesAnother() {
        int waiting = count(0);
        int accepted = count(1);
        int refused = count(2);
        assertTrue(waiting >= 2);
        AppDriver d = Ui.home();
        assertTrue(d.tap("ll_appoin_course") instanceof AppoinCourseActivity);
        Ui.waitForText(d, "接受");

        View yes = d.find("tv_yes");
        View row = row(yes);
        yes.performClick();
        d.settle();
        assertTrue(Ui.withText(Ui.dialog(), "确定接受学员预约的课程") != null);
        Ui.tapInDialog(d, "tv_confirm");
        Ui.waitFor(d, () -> "操作成功".equals(Ui.toast()) && count(1) == accepted + 1);
        assertEquals(waiting - 1, count(0));
        Ui.waitForText(d, "已接受");

        View no = d.find("tv_no");
        String name = ((TextView) Ui.in(row(no), "tv_name")).getText().toString();
        no.performClick();
        d.settle();
        Ui.tapInDialog(d, "tv_cancel");
        Ui.tapText(d, Ui.dialog(), "教练的个人原因");
        Ui.waitFor(d, () -> count(2) == refused + 1);
        assertEquals(waiting - 2, count(0));
        Ui.waitForText(d, "已拒绝");
        assertTrue(Ui.withText(Ui.screen(d), name) != null);
    }

    static View row(View view) {
        ViewParent p = view.getParent();
        while (!(p.getParent() instanceof RecyclerView)) p = p.getParent();
        return (View) p;
    }

    /** Requests of the seeded coach in a state (0 waiting, 1 accepted, 2 refused). */
    static int count(int state) {
        JSONArray days = AppDriver.post("/jljl/api/getStuAppointmentConfirmationList", "jlId=1").getJSONArray("data");
        int n = 0;
        for (int i = 0; i < days.size(); i++) {
            JSONArray list = days.getJSONObject(i).getJSONArray("list");
            for (int j = 0; j < list.size(); j++) {
                if (list.getJSONObject(j).getIntValue("state") == state) n++;
            }
        }
        return n;
    }
}
