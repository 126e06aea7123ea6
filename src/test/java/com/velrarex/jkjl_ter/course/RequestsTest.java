/*
 * Accepts one waiting booking request and refuses another on the requests screen, checking the
 * server's counts per state through count after each step. The counts are taken before anything is
 * tapped, and at least two requests must be waiting. The accept must move one request from state 0
 * to 1, and the refusal one from 0 to 2.
 */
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
        AppDriver d = AppDriver.startLoggedIn();
        assertTrue(d.tap("ll_appoin_course") instanceof AppoinCourseActivity);
        d.waitForText("接受");

        View yes = d.find("tv_yes");
        View row = row(yes);
        yes.performClick();
        d.settle();
        assertTrue(AppDriver.dialogText().contains("确定接受学员预约的课程"));
        d.tapInDialog("tv_confirm");
        d.waitFor("the request accepted", () -> "操作成功".equals(AppDriver.toast()) && count(1) == accepted + 1);
        assertEquals(waiting - 1, count(0));
        d.waitForText("已接受");

        View no = d.find("tv_no");
        // The name is read before refusing so that the refused request can still be found on
        // screen afterwards.
        String name = ((TextView) AppDriver.in(row(no), "tv_name")).getText().toString();
        no.performClick();
        d.settle();
        // The dialog's tv_cancel leads to the reason list, and picking a reason there sends the
        // refusal.
        d.tapInDialog("tv_cancel");
        d.tapTextInDialog("教练的个人原因");
        d.waitFor("the request refused", () -> count(2) == refused + 1);
        assertEquals(waiting - 2, count(0));
        d.waitForText("已拒绝");
        assertTrue(d.showsContaining(name));
    }

    /**
     * Climbs from the view to the ancestor whose parent is a RecyclerView, which is its list row.
     * The view must be inside a row, not the row itself, because the search starts at its parent.
     */
    static View row(View view) {
        ViewParent p = view.getParent();
        while (!(p.getParent() instanceof RecyclerView)) p = p.getParent();
        return (View) p;
    }

    /** Requests of the seeded coach in a state (0 waiting, 1 accepted, 2 refused). */
    static int count(int state) {
        // Requests come grouped by day in data, so states are counted across every day's list.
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
