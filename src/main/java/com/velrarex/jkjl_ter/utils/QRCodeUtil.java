/*
 * Renders text as a QR code bitmap with ZXing, optionally with a logo in the middle. createQRImage
 * encodes the text into a bit matrix, copies it into a bitmap pixel by pixel, then hands that same
 * bitmap to addLogo, which draws over its centre.
 */
package com.velrarex.jkjl_ter.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.text.TextUtils;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.util.HashMap;
import java.util.Map;

/**
 * 二维码生成
 */
public class QRCodeUtil {

    /**
     * 生成二维码图片
     * Black modules on white, width x height pixels, UTF-8 text, level H error correction so a
     * logo (drawn at a fifth of the size in the centre, when given) still scans. Returns null for
     * empty text or a size below 1.
     */
    public static Bitmap createQRImage(String content, int width, int height, Bitmap logo) {
        if (TextUtils.isEmpty(content) || width < 1 || height < 1) {
            return null;
        }
        Map<EncodeHintType, Object> hints = new HashMap<>();
        hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
        hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
        // Keeps the white border to one module, leaving more of the bitmap for the code itself.
        hints.put(EncodeHintType.MARGIN, 1);
        BitMatrix matrix;
        try {
            // Only the region from (0, 0) to width x height is read from the matrix below.
            matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, width, height, hints);
        } catch (WriterException e) {
            e.printStackTrace();
            return null;
        }
        // Row-major: pixel (x, y) sits at y * width + x, so (3, 2) in a 100-wide image is index
        // 203.
        int[] pixels = new int[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                pixels[y * width + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
            }
        }
        // createBitmap with a size returns a mutable bitmap, which the Canvas in addLogo needs to
        // draw on.
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        if (logo != null) {
            addLogo(bitmap, logo);
        }
        return bitmap;
    }

    private static void addLogo(Bitmap qr, Bitmap logo) {
        // A fifth of each side, centred: a 500 x 500 code gets a 100 x 100 logo whose top-left
        // corner is at (200, 200).
        int logoWidth = qr.getWidth() / 5;
        int logoHeight = qr.getHeight() / 5;
        int left = (qr.getWidth() - logoWidth) / 2;
        int top = (qr.getHeight() - logoHeight) / 2;
        Canvas canvas = new Canvas(qr);
        // The null source rect makes the whole logo scale into the target rect, whatever its own
        // size.
        canvas.drawBitmap(logo, null, new Rect(left, top, left + logoWidth, top + logoHeight), null);
    }
}
