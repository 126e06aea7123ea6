/*
 * Tests the live class flow, with the camera fed a generated QR image instead of a real scan.
 * showToCamera encodes a push URL as a PNG and publishes its path in the jkjl.scan.file property.
 * onMyTab then starts a logged-in app on the My tab, and tapping ll_my_live scans that file.
 * pushUrl reads the course state from the server, so each test can compare the screen with status
 * 0 before the class, 1 while it runs, and the ended message after it. The last test bypasses
 * scanning and starts the course screen by intent, with a stop time near its end.
 */
package com.velrarex.jkjl_ter.live;

import android.content.Intent;
import android.os.Bundle;

import com.alibaba.fastjson.JSONObject;
import com.dalvirex.qrcode.activity.CaptureActivity;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.velrarex.jkjl_ter.AppDriver;
import com.velrarex.jkjl_ter.MainActivity;
import com.velrarex.jkjl_ter.UserData;
import com.velrarex.jkjl_ter.activity.live.JkLiveCourseActivity;
import com.velrarex.jkjl_ter.tui.utils.IMUtils;
import com.velrarex.jkjl_ter.tui.utils.URLUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.awt.image.BufferedImage;
import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;

import javax.imageio.ImageIO;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Live classes: the course QR scanned from My, the stream pushed, the audience, the end of the class. */
@RunWith(RobolectricTestRunner.class)
public class LiveClassTest {

    /**
     * Only the course id is appended, so PUSH_URL + 1 encodes the URL for course 1.
     */
    static final String PUSH_URL = "https://api.service.example/live-client/course/push-url?courseId=";

    /** The camera sees a QR code of this text. */
    static void showToCamera(String text) throws Exception {
        // A 300 by 300 matrix maps one entry to each pixel of the image below.
        BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 300, 300);
        BufferedImage image = new BufferedImage(300, 300, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 300; x++) {
            for (int y = 0; y < 300; y++) {
                // Set modules become black pixels and unset ones white.
                image.setRGB(x, y, matrix.get(x, y) ? 0x000000 : 0xffffff);
            }
        }
        File file = File.createTempFile("qrcode", ".png");
        ImageIO.write(image, "png", file);
        // The scan reads this path. refusesWhatIsNotMyLiveClass points the same property at the
        // photo file to show an image that holds no QR code.
        System.setProperty("jkjl.scan.file", file.getPath());
    }

    static AppDriver onMyTab() throws Exception {
        // AppDriver.photo() runs before the app starts. refusesWhatIsNotMyLiveClass reads the
        // jkjl.photo.file property afterwards.
        AppDriver.photo();
        AppDriver d = AppDriver.startLoggedIn();
        d.tap("tv_tab_my");
        // Waits for a non-zero IM app id, so the live setting has fully arrived before a live tap.
        d.waitFor("the live setting", () -> UserData.getLiveSetting().getIm().getAppId() != 0);
        return d;
    }

    static JSONObject pushUrl(int course) {
        // Always asks as employee 1. The tests read body.status, body.startAt and body.stopAt, and
        // the top-level msg once the class is over.
        return AppDriver.post("/live-client/course/push-url", "courseId=" + course + "&empId=1");
    }

    @Test
    public void scansTheCourseTeachesItAndEndsIt() throws Exception {
        showToCamera(PUSH_URL + 1);
        AppDriver d = onMyTab();
        d.tap("ll_my_live");
        d.waitForScreen(JkLiveCourseActivity.class);
        assertTrue(d.shows("科目一交通信号讲解"));
        // The room id label ends with a full-width colon and the id, here course 1.
        assertTrue(d.text("tv_room_id").endsWith("：1"));
        JSONObject course = pushUrl(1).getJSONObject("body");
        assertEquals(0, course.getIntValue("status"));
        // String compareTo orders the two times correctly only while both share one fixed-width
        // format.
        assertTrue(course.getString("stopAt").compareTo(course.getString("startAt")) > 0);

        d.tapText("开始直播");
        d.waitForText("tv_number", "3");
        // Status 0 was checked before the start, so this proves the start button changed the
        // server state.
        d.waitFor("class started on the server", () -> pushUrl(1).getJSONObject("body").getIntValue("status") == 1);
        d.waitFor("the opening barrage", () -> d.showsContaining("开播了"));

        // Leaving through title_back asks for confirmation in a dialog; only its 结束直播 button ends
        // the class.
        d.tap("title_back");
        d.tapTextInDialog("结束直播");
        d.waitForScreen(MainActivity.class);
        d.waitFor("class over on the server", () -> "直播课已结束".equals(pushUrl(1).getString("msg")));
    }

    @Test
    public void refusesWhatIsNotMyLiveClass() throws Exception {
        AppDriver d = onMyTab();
        // Runs after onMyTab, which calls AppDriver.photo(), so the scan is given the photo file
        // rather than a QR image.
        System.setProperty("jkjl.scan.file", System.getProperty("jkjl.photo.file"));
        d.tap("ll_my_live");
        assertTrue(d.current() instanceof CaptureActivity);
        assertEquals("未识别到二维码", d.text("tv_scan_tip"));
        d.back();

        // Course 3 exists as a URL but is expected to be refused, leaving the app on MainActivity.
        showToCamera(PUSH_URL + 3);
        d.tap("ll_my_live");
        d.waitForToast("该直播课不是您的课程");
        assertTrue(d.current() instanceof MainActivity);
    }

    @Test
    public void remindsOfTheEndOfTheClass() throws Exception {
        AppDriver d = onMyTab();
        // A one-element array lets the anonymous callback set a flag that the lambda passed to
        // waitFor can poll, since both may only capture effectively final locals.
        final boolean[] in = {false};
        IMUtils.get().login(RuntimeEnvironment.getApplication(), new IMUtils.Callback() {
            @Override
            public void onSuccess() {
                in[0] = true;
            }

            @Override
            public void onFailed(int code, String msg) {
            }
        });
        d.waitFor("IM login", () -> in[0]);
        // No scan happens in this test, so the push URL is set directly before the screen is
        // started by intent.
        URLUtils.setPushUrl("rtmp://push.service.example/live/course2");
        // The class ran out 8 min 50 s ago: 70 s of its 10 minutes' grace are left.
        String stopAt = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(System.currentTimeMillis() - 530_000));
        Bundle bundle = new Bundle();
        bundle.putInt("id", 2);
        bundle.putInt("group_id", 1);
        bundle.putString("room_title", "科目四安全文明驾驶");
        bundle.putString("push_stopat", stopAt);
        // The course fields travel as one Bundle under the "data" extra.
        d.start(new Intent(RuntimeEnvironment.getApplication(), JkLiveCourseActivity.class).putExtra("data", bundle));
        d.tapText("开始直播");
        // Both prompts are awaited in order. With 70 s of grace, the one-minute mark is about 10 s
        // after the start.
        d.waitFor("the five-minute prompt", () -> AppDriver.dialogShows("直播课剩余时间还有5分钟，请合理安排讲解时间。"));
        d.waitFor("the one-minute prompt", () -> AppDriver.dialogShows("直播课剩余时间还有1分钟，请合理安排讲解时间。"));
        d.tapTextInDialog("我知道了");
        d.tap("title_commit");
        d.tapTextInDialog("结束直播");
        d.waitForScreen(MainActivity.class);
    }
}
