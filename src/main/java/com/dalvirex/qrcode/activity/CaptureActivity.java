/*
 * Decodes a QR code from the image file named by the jkjl.scan.file system property. On success
 * onCreate posts an event_scan_qrcode QEvent carrying the text and finishes the activity. On
 * failure it shows a tip and stays open. decode turns a bitmap into ARGB pixels and runs ZXing's
 * multi-format reader on them.
 */
package com.dalvirex.qrcode.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.dalvirex.qrcode.QEvent;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.velrarex.jkjl_ter.R;

import org.greenrobot.eventbus.EventBus;

import java.util.EnumMap;
import java.util.Map;

/**
 * 扫描二维码: 识别成功后发送 event_scan_qrcode 并关闭.
 * 相机画面由设置 jkjl.scan.file 指定的图片文件代替 (此环境没有相机), 未设置时没有画面.
 */
public class CaptureActivity extends FragmentActivity {

    private TextView tv_scan_tip;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_capture);
        tv_scan_tip = findViewById(R.id.tv_scan_tip);
        // With the property unset or empty, the activity only shows its layout.
        String frame = System.getProperty("jkjl.scan.file");
        if (frame == null || frame.isEmpty()) {
            return;
        }
        String text = decode(BitmapFactory.decodeFile(frame));
        // decode also returns null when the file can't be read as a bitmap, so a missing file
        // shows the same tip.
        if (text == null) {
            tv_scan_tip.setText("未识别到二维码");
            return;
        }
        EventBus.getDefault().post(new QEvent("event_scan_qrcode", text));
        finish();
    }

    public static String decode(Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        // A stride equal to the width packs the rows back to back, so a 640x480 bitmap fills
        // 307200 ints.
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        hints.put(DecodeHintType.CHARACTER_SET, "UTF-8");
        // TRY_HARDER makes ZXing search more thoroughly at the cost of speed.
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        try {
            Result result = new MultiFormatReader().decode(
                    new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(width, height, pixels))), hints);
            return result.getText();
        } catch (Exception e) {
            return null;
        }
    }
}
