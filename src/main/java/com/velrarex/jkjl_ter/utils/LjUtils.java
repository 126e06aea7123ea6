/*
 * Collects unrelated static helpers for an Android app. They lenient-parse numeric strings, format
 * doubles with fixed or trimmed decimals, slice fixed-format timestamp strings, split delimited
 * lists, and mask phone or ID numbers. Other helpers read package info, start dial, SMS or
 * app-launch intents, and size or rotate views. The parsers return a caller default, or zero,
 * instead of throwing on bad input. Several formatters reuse getInteger and isNull, so changes to
 * those two affect much of the class.
 */
package com.velrarex.jkjl_ter.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.github.promeg.pinyinhelper.Pinyin;
import com.dalvirex.baseproject.utils.UIUtils;

import java.io.InputStream;
import java.math.RoundingMode;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class LjUtils {

    /**
     * Both sizes are percentages of the screen width, so the height is also measured against the
     * width. With a 1080 px wide screen, width 50 gives 540 and height 20 gives 216. A zero
     * argument leaves that dimension as it was. The view must already have layout params, and the
     * same object is changed and returned.
     */
    public static ViewGroup.LayoutParams setWidth_v(Context context, View view, int width, int height) {
        //Screen width
        int phoneWidth = UIUtils.getDisplayWidth(context);
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        //Size the view as a percentage of the screen width
        if (width != 0) {//Set the width only when it is non-zero
            lp.width = phoneWidth * width / 100;
        }
        if (height != 0) {//Set the height only when it is non-zero
            lp.height = phoneWidth * height / 100;
        }
        return lp;
    }

    /**
     * Gets the display width
     *
     * @param context context
     * @return display width
     */
    public static int getWidth_v(Context context) {
        return UIUtils.getDisplayWidth(context);
    }

    /**
     * Gets the display height
     *
     * @param context context
     * @return display height
     */
    public static int getHight_v(Context context) {
        return UIUtils.getDisplayHeight(context);
    }

    /**
     * Random number in [0, max) that differs from i
     *
     * @param i   value to avoid
     * @param max upper bound (exclusive)
     * @return random value
     */
    public static int getNum(int i, int max) {
        // A new Random is built on each call. If the draw equals i, it recurses until it gets a
        // different value. With max 1 the only result is 0, so it is returned even when i is 0 to
        // avoid endless recursion. A max of zero or less returns 0.
        if (max > 0) {
            Random r = new Random();
            int rand = r.nextInt(max);//0 to max-1
            if (rand == i && max > 1) {//Same as the value to avoid, try again
                return getNum(i, max);
            } else {
                return rand;
            }
        }
        return 0;
    }


    public static float density;
    public static float px;
    public static int width;
    public static int height;

    /**
     * Gets the version name
     *
     * @param context context
     * @return version name
     */
    public static String getVersionName(Context context) {
        // Returns "1.0.0" both for a null context and when the package lookup fails.
        if (context == null) {
            return "1.0.0";
        }
        PackageManager manager = context.getPackageManager();
        String name = null;
        try {
            PackageInfo info = manager.getPackageInfo(context.getPackageName(), 0);
            name = info.versionName;

        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            name = "1.0.0";
        }
        return name;
    }

    /**
     * Reads the legacy integer versionCode and keeps 1 if the package lookup fails. A null context
     * is not handled here.
     */
    public static int getVerCode(Context context) {
        int verCode = 1;
        try {
            verCode = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return verCode;
    }

    //Whether WeChat is installed
    public static boolean isWeixinAvilible(Context context) {
        // Scans every installed package for one fixed package name and returns true on the first
        // match. If the package list is null, it returns false.
        final PackageManager packageManager = context.getPackageManager();
        List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);// All installed packages
        if (pinfo != null) {
            for (int i = 0; i < pinfo.size(); i++) {
                String pn = pinfo.get(i).packageName;
                if (pn.equals("com.tencent.mm")) {
                    return true;
                }
            }
        }
        return false;
    }


    /**
     * Unlike the KeysHelper version, there is no blank check, so str must not be null. Switching
     * on a null String throws NullPointerException. Empty or unknown codes keep the default label.
     */
    public static String getKemu(String str) {
        String kemu = "咨询";
        switch (str) {
            case "1":
                kemu = "科一";
                break;
            case "2":
                kemu = "科二";
                break;
            case "3":
                kemu = "科三";
                break;
            case "4":
                kemu = "科四";
                break;
            case "5":
                kemu = "拿本";
                break;
            case "0":
                kemu = "咨询";
                break;
        }
        return kemu;
    }

    /**
     * Expects text of at least 19 characters laid out as yyyy-MM-dd HH:mm:ss, and shorter text
     * gives "". Characters 11 to 15 are the HH:mm part.
     */
    public static String stampToDat_Hm(String str) {
        if (str.length() < 19) {
            return "";
        }
        return str.substring(11, 16);
    }

    /**
     * Characters 5 to 9 of the yyyy-MM-dd HH:mm:ss layout are the MM-dd part.
     */
    public static String stampToDat_Md(String str) {
        if (str.length() < 19) {
            return "";
        }
        return str.substring(5, 10);
    }

    /**
     * Characters 0 to 9 are the yyyy-MM-dd date part.
     */
    public static String stampToDat_yMd(String str) {
        if (str.length() < 19) {
            return "";
        }
        return str.substring(0, 10);
    }

    /**
     * Whether the string consists of digits only
     */
    public static boolean isNumeric(String str) {
        // An empty string has no characters to reject, so it returns true. Character.isDigit also
        // accepts non-ASCII digits.
        for (int i = 0; i < str.length(); i++) {
            System.out.println(str.charAt(i));
            if (!Character.isDigit(str.charAt(i))) {
                return false;
            }
        }
        return true;
    }


    public static boolean isEmptyBitmap(Bitmap bitmap) {
        if (bitmap == null || bitmap.getWidth() == 0 || bitmap.getHeight() == 0) {
            return true;
        }
        return false;
    }

    /**
     * Splits on "@@@"
     */
    public static List<String> imgV(String str) {
        // String.split drops trailing empty pieces: "a@@@b@@@" gives [a, b], while "" gives a list
        // holding one empty string. The input must not be null.
        List<String> list = new ArrayList<>();
        String[] aa = str.split("@@@");
        for (int i = 0; i < aa.length; i++) {
            list.add(aa[i]);
        }

        return list;
    }

    public static List<String> imgV2(String str) {
        List<String> list = new ArrayList<>();
        // Unlike imgV and imgV3, null gives an empty list here.
        if (str == null) {
            return list;
        }
        String[] aa = str.split(",");
        for (int i = 0; i < aa.length; i++) {
            list.add(aa[i]);
        }

        return list;
    }

    public static List<String> imgV3(String str) {
        List<String> list = new ArrayList<>();
        // Splits on the ideographic comma and does no null check.
        String[] aa = str.split("、");
        for (int i = 0; i < aa.length; i++) {
            list.add(aa[i]);
        }

        return list;
    }


    /**
     * Does a blocking HTTP GET, so it must run off the main thread. decodeStream returns null when
     * the bytes are not a decodable image. The stream is closed first and the connection is
     * disconnected last, even when decoding throws.
     */
    public static Bitmap getImage(String imageurl) throws Exception {

        URL url = new URL(imageurl);

        HttpURLConnection conn = (HttpURLConnection) url.openConnection();
        try {
            InputStream is = conn.getInputStream();
            try {
                Bitmap bitmap = BitmapFactory.decodeStream(is);

                return bitmap;
            } finally {
                is.close();
            }
        } finally {
            conn.disconnect();
        }

    }

    /**
     * Starts a fixed launcher activity of another app in a new task, so a non-Activity context
     * works. If the activity cannot be found, a toast is shown instead of an exception.
     */
    public static void getWechatApi(Context context) {
        try {
            Intent intent = new Intent(Intent.ACTION_MAIN);
            ComponentName cmp = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI");
            intent.addCategory(Intent.CATEGORY_LAUNCHER);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setComponent(cmp);
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            UIUtils.showToastSafe("检查到您手机没有安装微信，请安装后使用该功能");
        }
    }

    /**
     * Pads with a leading zero
     *
     * @param i value
     * @return two-digit string
     */
    public static String liangwei_v(int i) {
        // Only values below 10 get a leading "0": 5 gives "05", and 12 gives "12".
        if (i < 10) {
            return "0" + i;
        } else {
            return "" + i;
        }
    }

    /**
     * Extracts the file name
     *
     * @param path file path
     * @return file name
     */
    public static String getFileName(String path) {
        // Returns the text after the last '/': "dir/a.png" gives "a.png". A path with no '/' gives
        // null. A path ending in '/' gives "".
        int start = path.lastIndexOf("/");
        int end = path.length();
        if (start != -1 && end != -1) {
            return path.substring(start + 1, end);
        } else {
            return null;
        }
    }


    /**
     * Gets the initial letter A-Z
     *
     * @param text input text
     * @return initial letter
     */
    public static String getLetter(String text) {
        // Each character is converted to its pinyin and upper-cased, then only the first character
        // of the joined result is kept. For example, text starting with a Latin letter keeps that
        // letter in upper case, and a leading digit gives "#". Empty text makes substring throw,
        // so text must be non-empty.
        StringBuilder sb = new StringBuilder();
        for (int j = 0; j < text.length(); j++) {
            sb.append(Pinyin.toPinyin(text.charAt(j)).toUpperCase());
        }
        String result = sb.toString().substring(0, 1);
        // Return the letter if it is A-Z, otherwise #
        if (result.matches("[A-Z]")) {
            return result;
        }
        return "#";
    }

    /**
     * Whether the input is not empty
     *
     * @return true if not empty, false if empty
     */
    public static boolean isNotNull(String str) {
        // Whitespace-only strings count as empty, because the text is trimmed before comparing.
        return null != str && !"".equals(str.trim());
    }

    public static boolean isNull(String str) {
        return null == str || "".equals(str.trim());
    }

    /**
     * Also treats the literal text "null" as empty, as can come from string-concatenated or
     * serialized nulls. The check is case-sensitive.
     */
    public static String checkStringNull(String str) {
        if (LjUtils.isNull(str) || "null".equals(str)) {
            return "";
        }
        return str;
    }

    /**
     * Same test as the one-argument form, but returns the caller's fallback instead of "".
     */
    public static String checkStringNull(String str, String str2) {
        if (LjUtils.isNull(str) || "null".equals(str)) {
            return str2;
        }
        return str;
    }

    /**
     * Tries a plain int parse first. If that fails and the text has a '.', commas are removed, it
     * is parsed as a double and truncated toward zero: "1,234.9" gives 1234. Otherwise one kind of
     * comma is removed, ASCII before full-width, and it is parsed again: "1,234" gives 1234. If
     * every parse fails, def is returned unchanged.
     */
    public static int getInteger(String value, int def) {
        if (isNull(value)) {
            return def;
        }
        try {
            def = Integer.parseInt(value);
        } catch (Exception e) {
            if (value.contains(".")) {
                try {
                    def = (int) Double.parseDouble(value.contains(",") ? value.replace(",", "") : value.replace("，", ""));
                } catch (Exception a) {
                }
            } else {
                if (value.contains(",")) {
                    value = value.replace(",", "");
                } else if (value.contains("，")) {
                    value = value.replace("，", "");
                }
                try {
                    def = Integer.parseInt(value);
                } catch (Exception a) {
                }
            }
        }
        return def;
    }

    /**
     * Logs each input, then returns def for blank or unparseable text. Commas are not removed
     * here, unlike getInteger.
     */
    public static long getLong(String value, long def) {
        Logs.e("value = " + value);
        if (isNull(value)) {
            return def;
        }
        try {
            return Long.parseLong(value);
        } catch (Exception e) {
        }
        return def;
    }

    /**
     * Removes only one comma kind, ASCII if present and otherwise full-width. Blank or unparseable
     * text gives 0.
     */
    public static double getDouble(String value) {
        if (isNull(value)) {
            return 0;
        }
        if (value.contains(",")) {
            value = value.replace(",", "");
        } else if (value.contains("，")) {
            value = value.replace("，", "");
        }
        double v = 0;
        try {
            v = Double.parseDouble(value);
        } catch (Exception e) {

        }
        return v;
    }


    /**
     * Same comma handling and zero fallback as getDouble, but parses to float.
     */
    public static float getFloat(String value) {
        if (isNull(value)) {
            return 0f;
        }
        if (value.contains(",")) {
            value = value.replace(",", "");
        } else if (value.contains("，")) {
            value = value.replace("，", "");
        }
        float v = 0;
        try {
            v = Float.parseFloat(value);
        } catch (Exception e) {

        }
        return v;
    }

    /**
     * Boolean.valueOf is true only for "true" in any case, so any other non-blank text gives
     * false, not def.
     */
    public static boolean getBoolean(String value, boolean def) {
        if (isNull(value)) {
            return def;
        }
        boolean b = false;
        try {
            b = Boolean.valueOf(value);
        } catch (Exception e) {
        }
        return b;
    }

    /**
     * DecimalFormat rounds HALF_EVEN by default. The "#" pattern drops a zero integer part, so 0.5
     * formats as ".5" and is prefixed to "0.5". -0.5 formats as "-.5" and the regex turns it into
     * "-0.5".
     */
    public static String getOneDouble(double dou) {
        //One decimal place, default rounding
        DecimalFormat df = new DecimalFormat("#.0");
        String value = df.format(dou);
        if (dou < 1) {
            value = dou < 0 ? value.replaceFirst("^-\\.", "-0.") : "0" + value;
        }
        return value;
    }

    /**
     * Truncates toward zero: 2.79 gives "2.7", and -2.79 gives "-2.7".
     */
    public static String getOneDoubleDown(double dou) {
        //One decimal place
        DecimalFormat df = new DecimalFormat("#.0");
        //Round down
        df.setRoundingMode(RoundingMode.DOWN);
        String value = df.format(dou);
        if (dou < 1) {
            value = dou < 0 ? value.replaceFirst("^-\\.", "-0.") : "0" + value;
        }
        return value;
    }

    /**
     * The last setRoundingMode call wins, so HALF_UP applies and 2.25 gives "2.3".
     */
    public static String getOneDoubleHalfUp(double dou) {
        //One decimal place
        DecimalFormat df = new DecimalFormat("#.0");
        df.setRoundingMode(RoundingMode.DOWN);
        df.setRoundingMode(RoundingMode.HALF_UP);

        String value = df.format(dou);
        if (dou < 1) {
            value = dou < 0 ? value.replaceFirst("^-\\.", "-0.") : "0" + value;
        }
        return value;
    }


    /**
     * Same leading-zero handling as getOneDouble, with two decimals: 0.5 gives "0.50".
     */
    public static String getTwoDouble(double dou) {
        //Two decimal places, default rounding
        DecimalFormat df = new DecimalFormat("#.00");
        String value = df.format(dou);
        if (dou < 1) {
            value = dou < 0 ? value.replaceFirst("^-\\.", "-0.") : "0" + value;
        }
        return value;
    }

    /**
     * A fraction that parses to zero is cut off: 3.0 gives "3.00" and then "3", while 3.5 stays
     * "3.50".
     */
    public static String getTwoDoubleValue(double dou) {
        //Two decimal places, default rounding
        DecimalFormat df = new DecimalFormat("#.00");
        String value = df.format(dou);
        if (dou < 1) {
            value = dou < 0 ? value.replaceFirst("^-\\.", "-0.") : "0" + value;
        }
        if (value.contains(".")) {//Has a decimal point
            if (getInteger(value.substring(value.lastIndexOf(".") + 1), 0) <= 0) {
                return value.substring(0, value.lastIndexOf("."));
            }
        }
        return value;
    }

    /**
     * Zero returns early as "0". After rounding to two decimals, NumberFormat drops trailing zeros
     * but adds locale grouping, so 1234.5 gives "1,234.5". The separators are then removed, giving
     * "1234.5".
     */
    public static String getMaxTwoDouble(double dou) {
        if (dou == 0) return "0";//Zero
        //Two decimal places, default rounding
        String value = new DecimalFormat("#.00").format(dou);
        if (dou < 1) {
            value = dou < 0 ? value.replaceFirst("^-\\.", "-0.") : "0" + value;
        }
        //Drop trailing zeros and remove grouping separators
        final StringBuilder s = new StringBuilder(NumberFormat.getInstance().format(Double.valueOf(value)));
        value = s.toString();
        if (value.contains(",")) {//ASCII comma
            value = value.replace(",", "");
        } else if (value.contains("，")) {//Full-width comma
            value = value.replace("，", "");
        }
        return value;
    }


    /**
     * Number of digits after the decimal point
     *
     * @param number
     * @return
     */
    public static int getDoubleDecimal(double number) {
        // Counts characters after '.' in Double.toString: 1.25 gives 2. Any whole number such as
        // 3.0 prints as "3.0" and gives 1. Only exactly zero returns 0.
        if (number == 0) return 0;
        String value = String.valueOf(number);
        if (value.contains(".")) {//Has a decimal point
            return value.length() - value.indexOf(".") - 1;
        }
        return 0;
    }

    /**
     * Rounds up
     *
     * @return
     */
    public static int getRoundUp(double dou) {
        // Compares the integer part of the printed value with the value itself: 2.3 gives integer
        // part 2, which differs, so the result is 3. 4.0 gives 4.
        String value = dou + "";
        if (value.contains(".")) {//Has a decimal point
            int z = getInteger(value.substring(0, value.lastIndexOf(".")), 0);
            if (z == dou) {//Already whole
                return (int) dou;
            } else {
                return (int) dou + 1;
            }
        } else {
            return (int) dou;
        }
    }

    public static void setRotation(final ImageView imageView, final float rotation) {
        // Posted so the code runs after layout, when getWidth and getHeight are measured. This
        // puts the pivot at the view's center.
        imageView.post(new Runnable() {
            @Override
            public void run() {
                imageView.setPivotX(imageView.getWidth() / 2);
                imageView.setPivotY(imageView.getHeight() / 2);
                imageView.setRotation(rotation);
            }
        });
    }


    /**
     * Whether the permission still needs to be granted
     *
     * @param context
     * @param permission
     * @return
     */
    public static boolean checkPermission(Context context, String permission) {
        // Returns true only on API 23 or later when the permission is not yet granted. Below 23 it
        // always returns false, because permissions are granted at install time there.
        return (Build.VERSION.SDK_INT >= 23) &&
                (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED);
    }

    public static int getCityCode(String acode) {
        // Takes the first four characters of a code of at least four characters and parses them:
        // "123456" gives 1234. Shorter or blank input, or a non-numeric prefix, gives 0.
        if (!isNull(acode) && acode.length() >= 4) {
            String c = "";
            try {
                c = acode.substring(0, 4);
            } catch (Exception e) {
            }
            return getInteger(c, 0);
        }
        return 0;
    }

    public static String checkStr(String str) {
        if (isNull(str)) {
            return "";
        } else {
            return str;
        }
    }

    /**
     * Only 2, 3 and 4 are mapped. Every other value keeps the same label as 2.
     */
    public static String getKemu2(int kemu) {
        String ks = "科二";
        switch (kemu) {
            case 2:
                ks = "科二";
                break;
            case 3:
                ks = "科三";
                break;
            case 4:
                ks = "科二/科三";
                break;
        }
        return ks;
    }

    //Opens the dialer
    public static void callPhone(Activity activity, String phonenumber) {
        // ACTION_DIAL only opens the dialer with the number filled in, so it needs no call
        // permission.
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:" + phonenumber);
        intent.setData(data);
        activity.startActivity(intent);
    }

    //SMS
    public static void smsPhone(Activity activity, String phonenumber) {
        // Opens an SMS composer for the number with an empty body.
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + phonenumber));
        intent.putExtra("sms_body", "");
        activity.startActivity(intent);
    }

    //SMS
    public static void smsPhone(Activity activity, String phonenumber, String message) {
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + phonenumber));
        intent.putExtra("sms_body", message);
        activity.startActivity(intent);
    }

    /**
     * Opens WeChat
     */
    public static void openWeChat(Activity activity) {
        try {
            // Opens a custom URI scheme. If no app handles it, startActivity throws, and the catch
            // shows a toast instead.
            Uri uri = Uri.parse("weixin://");
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            activity.startActivity(intent);
        } catch (Exception e) {
            Toast.makeText(activity, "检查到您手机没有安装微信，请安装后使用该功能", Toast.LENGTH_SHORT).show();
        }
    }

    public static void copyContent(Context context, String content, String msg) {
        // Blank or whitespace-only content is not copied and shows a fixed toast. The msg toast
        // appears only after a copy and only when msg is non-blank.
        ClipboardManager cmb = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (LjUtils.isNotNull(content)) {
            cmb.setText(content);
            if (LjUtils.isNotNull(msg)) {
                UIUtils.showToastSafe(msg);
            }
        } else {
            UIUtils.showToastSafe("复制内容为空");
        }
    }

    /**
     * Masks a phone number
     */
    public static String hidePhone(String phone) {
        // Input of seven or more characters has indices 3 to 6 replaced with '*': "12345678901"
        // gives "123****8901". Shorter, empty or null input is returned unchanged.
        if (!TextUtils.isEmpty(phone)) {
            if (phone.length() > 6) {
                StringBuilder sb = new StringBuilder();
                for (int i = 0; i < phone.length(); i++) {
                    char c = phone.charAt(i);
                    if (i >= 3 && i <= 6) {
                        sb.append('*');
                    } else {
                        sb.append(c);
                    }
                }
                phone = sb.toString();
            }
        }
        return phone;
    }

    /**
     * Masks an ID card number
     */
    public static String hideIdcard(String phone) {
        // Works like hidePhone, but masks indices 10 to 13 and needs more than 13 characters. An
        // 18-character value keeps its first 10 and last 4 characters.
        if (!TextUtils.isEmpty(phone)) {
            if (phone.length() > 13) {
                StringBuilder sb = new StringBuilder();
                for (int i = 0; i < phone.length(); i++) {
                    char c = phone.charAt(i);
                    if (i >= 10 && i <= 13) {
                        sb.append('*');
                    } else {
                        sb.append(c);
                    }
                }
                phone = sb.toString();
            }
        }
        return phone;
    }


}
