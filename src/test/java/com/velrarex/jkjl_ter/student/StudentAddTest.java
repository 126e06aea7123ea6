/*
 * Adds a student by hand after the form refuses a bad ID number and then a short phone, and checks
 * the new row through a server search and through the total list size. It then opens the coach's
 * QR code, decodes it with ZXing to check that it carries this coach's id, and shares it. The
 * checks run in order: the ID is rejected first while the phone is still too short, and the phone
 * only after the ID passes.
 */
package com.velrarex.jkjl_ter.student;

import android.Manifest;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import com.alibaba.fastjson.JSONObject;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.velrarex.jkjl_ter.AppDriver;
import com.velrarex.jkjl_ter.MainActivity;
import com.velrarex.jkjl_ter.activity.my.MyQRCodeStudentActivity;
import com.velrarex.jkjl_ter.activity.student.StudentActivity;
import com.velrarex.jkjl_ter.activity.student.StudentInfoEditorActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** Job 3: add a student by hand (with the checks on ID number and phone) and by my QR code. */
@RunWith(RobolectricTestRunner.class)
public class StudentAddTest {

    @Test
    public void addsAStudentByHandAfterRefusingABadIdNumberAndPhone() {
        int jlId = AppDriver.login().getId();
        // Counts this coach's students before adding, so the end of the test can require exactly
        // one more.
        int before = AppDriver.post(StudentSteps.API + "getStuAllList", "jlId=" + jlId).getJSONArray("list").size();
        AppDriver d = new AppDriver();
        d.start(MainActivity.class);
        d.tap("ll_student");
        d.tap("ll_add_student");
        assertTrue(d.tap("ll_add_manual") instanceof StudentInfoEditorActivity);

        d.type("et_name", "周新增");
        d.type("et_phone", "1371000");
        // An ID ending 1234 is refused; idNumber(301) supplies one that the form accepts.
        d.type("et_idcard", "110105199001011234");
        d.tap("tv_submit");
        assertEquals("请输入正确身份证号码", AppDriver.toast());

        d.type("et_idcard", StudentSteps.idNumber(301));
        d.tap("tv_submit");
        // After settling, the phone error shows and the editor stays open.
        StudentSteps.settle(d, 2);
        assertEquals("手机号格式不正确", AppDriver.toast());
        assertTrue(d.current() instanceof StudentInfoEditorActivity);

        d.type("et_phone", "13710000301");
        d.tap("tv_subject");
        // Choosing 科三 is stored as subject 3, as checked below.
        d.tapTextInDialog("科三");
        d.tap("tv_submit");
        StudentSteps.settle(d, 3);
        assertEquals("操作成功", AppDriver.toast());
        assertTrue(d.current() instanceof StudentActivity);
        d.waitForText("周新增");

        JSONObject row = null;
        // Keeps the last row the phone search returns, or null if there is none, and the
        // assertions read that row.
        for (Object o : AppDriver.post(StudentSteps.API + "searchStudentsList", "jlId=" + jlId + "&title=13710000301").getJSONArray("data")) {
            row = (JSONObject) o;
        }
        assertNotNull(row);
        assertEquals("周新增", row.getString("name"));
        assertEquals(StudentSteps.idNumber(301), row.getString("idNumber"));
        // The form never sets a licence here, yet C1 is what the stored row holds.
        assertEquals("C1", row.getString("driverLicense"));
        assertEquals(3, row.getIntValue("subject"));
        assertEquals(before + 1, AppDriver.post(StudentSteps.API + "getStuAllList", "jlId=" + jlId).getJSONArray("list").size());
    }

    @Test
    public void showsMyQrCodeAndSharesIt() throws Exception {
        int jlId = AppDriver.login().getId();
        AppDriver d = new AppDriver();
        d.start(MainActivity.class);
        d.tap("ll_student");
        d.tap("ll_add_student");
        assertTrue(d.tap("ll_scan_code") instanceof MyQRCodeStudentActivity);
        ImageView qr = (ImageView) d.find("iv_qr_code");
        assertTrue(qr.getDrawable() instanceof BitmapDrawable);
        Bitmap bitmap = ((BitmapDrawable) qr.getDrawable()).getBitmap();
        // Copies the QR bitmap's pixels row by row, with a stride equal to the width, into one
        // array for ZXing's luminance source.
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        String text = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels)))).getText();
        // The decoded text must contain ?jlId=<id>& so that the link names this coach; for
        // example, id 1 gives ?jlId=1&.
        assertTrue(text, text.contains("?jlId=" + jlId + "&"));

        // storage already allowed (else the app first explains and asks for it)
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        d.tap("fl_right");
        // Sharing picks ll_share1 in the share dialog, after which the toast must report success.
        d.tapInDialog("ll_share1");
        StudentSteps.settle(d, 2);
        assertTrue(AppDriver.toast(), AppDriver.toast().contains("分享成功"));
    }
}
