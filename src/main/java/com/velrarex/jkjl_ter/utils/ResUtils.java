/*
 * Gathers UI and media helpers behind one lazily created instance from get(): a sex label from an
 * ID number, saving bitmaps under DCIM, square cropping, span styling, Glide loading, audio
 * playback in a VideoView and region-name formatting. The four saveBmp2Gallery overloads share one
 * path: work goes through ThreadPool.execute, a name is built from getBaseDir plus a Camera folder
 * and a random UUID, writeFile stores the bitmap and triggers a media scan, and Callback receives
 * a status string. cropBitmap hands its square result to changeColor, which blends each pixel with
 * white through getMixtureWhite and getSingleMixtureWhite.
 */
package com.velrarex.jkjl_ter.utils;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Environment;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.VideoView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.dalvirex.baseproject.BaseApp;
import com.velrarex.jkjl_ter.JKapp;
import com.velrarex.jkjl_ter.myview.CenterAlignImageSpan;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.UUID;

public class ResUtils {

    /**
     * Holds the single instance; it stays null until the first get() call.
     */
    private static ResUtils instance = null;

    private ResUtils() {
    }

    public static ResUtils get() {

        // Double-checked creation: the outer test skips locking once the instance exists, and the
        // inner test stops two threads that both saw null from each creating one.
        if (instance == null) {
            synchronized (ResUtils.class) {
                if (instance == null) {
                    instance = new ResUtils();
                }
            }
        }
        return instance;
    }

    /**
     * Returns sex when it is non-empty; otherwise derives a label from the parity of the
     * second-to-last character of idcard, and returns an empty string when both are empty.
     */
    public String getSex(String sex, String idcard) {
        if (LjUtils.isNotNull(sex)) {
            return sex;
        } else {
            if (LjUtils.isNotNull(idcard)) {
                // Takes the second-to-last character: for an idcard ending in "...1234" this is
                // "3", which is odd and gives "男". idcard needs at least two characters or
                // substring throws.
                String index = idcard.substring(idcard.length() - 2, idcard.length() - 1);

                // 0 is passed to LjUtils.getInteger as the fallback; an even result gives "女" and
                // an odd one "男".
                int i = LjUtils.getInteger(index, 0);
                if (i % 2 == 0) {
                    return "女";
                }
                return "男";


            } else {
                return "";
            }
        }

    }

    /**
     * Single-method listener for the save, text-watcher, post and Glide helpers; the Object is a
     * status string, an Editable, a Bitmap, null or an empty string depending on the caller.
     */
    public interface Callback {
        void onCallback(Object o);
    }

    /**
     * 保存网络图片
     * 下载图片并保存到相册
     */
    public void saveBmp2Gallery(final Context context, final String imgurl, final Callback callback) {
        //下载图片
        ThreadPool.execute(new Runnable() {
            @Override
            public void run() {
                // Downloads imgurl and saves it inside the Runnable passed to ThreadPool.execute.
                // An empty imgurl skips both download and write, yet still reports "保存成功".
                String fileName = null;
                Bitmap bitmap = null;
                try {
                    String file_dir = Environment.DIRECTORY_DCIM;
                    fileName = ResUtils.get().getBaseDir(context, file_dir) + "Camera" + File.separator + UUID.randomUUID().toString() + ".jpg";

                    if (!TextUtils.isEmpty(imgurl)) {

                        // A malformed imgurl throws MalformedURLException, which is an
                        // IOException, so it reaches the "保存失败" branch.
                        URL url = new URL(imgurl);
                        InputStream inputStream = url.openStream();
                        // decodeStream returns null for data it cannot decode; writeFile then
                        // fails on compress and returns false, which is rethrown as IOException so
                        // the failure branch reports "保存失败".
                        bitmap = BitmapFactory.decodeStream(inputStream);
                        inputStream.close();
                        if (!writeFile(context, fileName, bitmap)) {
                            throw new IOException(fileName);
                        }
                    }

                    if (callback != null) {
                        callback.onCallback("保存成功");
                    }

                } catch (IOException e) {
                    if (callback != null) {
                        callback.onCallback("保存失败");
                    }
                    e.printStackTrace();
                } catch (Exception e) {
                    // Exceptions other than IOException are only logged here, and the callback is
                    // not called on this path.
                    e.printStackTrace();
                }

            }
        });
    }

    /**
     * 保存bitmap
     */
    public void saveBmp2Gallery(final Context context, final Bitmap bmp, final Callback callback) {

        //保存
        ThreadPool.execute(new Runnable() {
            // Saves a bitmap the caller already holds; the status follows writeFile's result, so a
            // null bmp reports "保存失败".
            @Override
            public void run() {
                String file_dir = Environment.DIRECTORY_DCIM;
                String fileName = ResUtils.get().getBaseDir(context, file_dir) + "Camera" + File.separator + UUID.randomUUID().toString() + ".jpg";

                boolean saved = writeFile(context, fileName, bmp);
                // writeFile catches its own write errors and returns whether the file was written.
                if (callback != null) {
                    callback.onCallback(saved ? "保存成功" : "保存失败");
                }
            }
        });

    }

    /**
     * 保存自定义view
     */
    public void saveBmp2Gallery(final Context context, final View vTop, final Callback callback) {
        // The drawing cache is enabled and built on the calling thread before the task is queued;
        // the Runnable only reads it back with getDrawingCache.
        vTop.setDrawingCacheEnabled(true);
        vTop.buildDrawingCache();

        ThreadPool.execute(new Runnable() {
            @Override
            public void run() {

                Bitmap bitmap = vTop.getDrawingCache();

                String file_dir = Environment.DIRECTORY_DCIM;

                String fileName = ResUtils.get().getBaseDir(context, file_dir) + "Camera" + File.separator + UUID.randomUUID().toString() + ".jpg";
                boolean saved = writeFile(context, fileName, bitmap);
                if (callback != null) {
                    callback.onCallback(saved ? "保存成功" : "保存失败");
                }

            }
        });

    }

    /**
     * 保存自定义view
     */
    public void saveBmp2Gallery(final Context context, final View vTop, final int width, final int height, final Callback callback) {

        // Renders vTop at exactly width by height through createBitmap3 inside the queued task,
        // then saves it like the other overloads.
        ThreadPool.execute(new Runnable() {
            @Override
            public void run() {

                Bitmap bitmap = ResUtils.get().createBitmap3(vTop, width, height);

                String file_dir = Environment.DIRECTORY_DCIM;

                String fileName = ResUtils.get().getBaseDir(context, file_dir) + "Camera" + File.separator + UUID.randomUUID().toString() + ".jpg";
                boolean saved = writeFile(context, fileName, bitmap);
                if (callback != null) {
                    callback.onCallback(saved ? "保存成功" : "保存失败");
                }

            }
        });

    }

    /**
     * 写入到sd卡
     */
    public void saveFile(Context context, String galleryPath, Bitmap bitmap) {
        // Synchronous write; the success flag from writeFile is discarded, so callers get no
        // signal of failure.
        writeFile(context, galleryPath, bitmap);
    }

    private boolean writeFile(Context context, String galleryPath, Bitmap bitmap) {
        // Writes bitmap to galleryPath, then asks the media scanner to index the file. Returns
        // false, without a scan, when the write fails.
        Logs.e("bitmap = " + bitmap + ", galleryPath = " + galleryPath);
        File appDir = new File(galleryPath);
        BufferedOutputStream bos = null;
        FileOutputStream fos = null;

        try {
            // Creates the parent folders, such as the Camera folder under the DCIM base, before
            // opening the stream; getBaseDir creates only the base itself.
            appDir.getAbsoluteFile().getParentFile().mkdirs();
            fos = new FileOutputStream(appDir);
            bos = new BufferedOutputStream(fos);

            // PNG is lossless, so Bitmap.compress ignores the quality value. A null bitmap throws
            // here, and the catch below returns false.
            bitmap.compress(Bitmap.CompressFormat.PNG, 80, bos);
            bos.flush();
        } catch (Exception e) {
            e.getStackTrace();
            // The return inside catch still runs the finally block, so the streams are closed on
            // failure too.
            return false;

        } finally {
            try {
                if (bos != null) {
                    bos.close();
                }
                if (fos != null) {
                    fos.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        // 通知图库更新
        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        // Broadcasts ACTION_MEDIA_SCANNER_SCAN_FILE with a file Uri so the gallery indexes the new
        // image; this is reached only after a successful write.
        Uri uri = Uri.fromFile(appDir);
        intent.setData(uri);
        context.sendBroadcast(intent);
        return true;
    }


    /**
     * 获得基本路径
     *
     * @param mContext
     * @return
     */
    public String getBaseDir(Context mContext, String childDir) {
        // Uses the external storage root when its state is MEDIA_MOUNTED, else the app cache dir,
        // then appends childDir. The result always ends with a separator, so callers append
        // "Camera" directly: childDir DCIM gives <root>/DCIM/, and saves land in
        // <root>/DCIM/Camera/<uuid>.jpg.
        String baseDir = "";
        if (LjUtils.isNotNull(Environment.getExternalStorageState()) && Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            baseDir = Environment.getExternalStorageDirectory() + File.separator + childDir + File.separator;
        } else {
            baseDir = mContext.getCacheDir().getAbsolutePath() + File.separator + childDir + File.separator;
        }

        File file = new File(baseDir);
        if (!file.exists()) {
            file.mkdirs();
        }

        return baseDir;
    }

    /**
     * @param fileName
     * @return
     */
    public File getTakePath(String fileName) {
        // Resolves fileName inside the application's external cache directory, creating that
        // directory and, when the file is absent, its parent folders so fileName may include
        // subfolders; the file itself is not created.
        File takeFile = new File(JKapp.getApplication().getExternalCacheDir().getPath());
        if (!takeFile.exists()) {
            takeFile.mkdirs();
        }
        File takePath = new File(JKapp.getApplication().getExternalCacheDir(), fileName);
        if (!takePath.exists()) {
            takePath.getParentFile().mkdirs();
        }
        return takePath;
    }

    /**
     * 把控件转化成位图bitmap
     */
    public Bitmap createBitmap(View screenView) {
        // Builds the drawing cache without enabling it first, unlike the View overload of
        // saveBmp2Gallery, and returns the cached bitmap.
        screenView.buildDrawingCache();
        Bitmap bitmap = screenView.getDrawingCache();

        return bitmap;
    }

    /**
     * 按指定宽高测量、布局并绘制控件，生成位图
     *
     * @param v
     * @param width
     * @param height
     * @return
     */
    public Bitmap createBitmap3(View v, int width, int height) {
        Bitmap bitmap = null;
        // EXACTLY specs force the given size regardless of layout params, and layout at (0,0)
        // assigns those bounds so getWidth and getHeight are set before the bitmap is allocated. A
        // zero width or height makes Bitmap.createBitmap throw.
        v.measure(View.MeasureSpec.makeMeasureSpec(width,
                View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(
                height, View.MeasureSpec.EXACTLY));

        v.layout(0, 0, v.getMeasuredWidth(), v.getMeasuredHeight());
        bitmap = Bitmap.createBitmap(v.getWidth(), v.getHeight(),
                Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(bitmap);
        v.draw(c);
        return bitmap;
    }

    /**
     * Produces a square of side min(screenWidth, width, height): scales so the shorter edge equals
     * that side, then cuts the centre of the longer edge. For 1200x800 and screenWidth 400 the
     * scale is 400/800 = 0.5, the resized image is 600x400, and the crop starts at x = (600-400)/2
     * = 100.
     */
    public Bitmap cropBitmap(Bitmap bitmap, int screenWidth) {

        int oldWidth = bitmap.getWidth();//原始宽度
        int oldHeight = bitmap.getHeight();//原始高度

        int targetW = screenWidth;//目标边长

        if (targetW > oldWidth) {
            targetW = oldWidth;
        }
        if (targetW > oldHeight) {
            targetW = oldHeight;
        }
        int targetH = targetW;

        float smallEdge = (float) targetW / (oldWidth > oldHeight ? oldHeight : oldWidth);

        Matrix matrix = new Matrix();
        matrix.postScale(smallEdge, smallEdge); // 长和宽放大缩小的比例
        Bitmap resizeBmp = Bitmap.createBitmap(bitmap, 0, 0, oldWidth,
                oldHeight, matrix, true);

        int clipX = 0;
        int clipY = 0;

        if (resizeBmp.getWidth() > resizeBmp.getHeight()) {
            clipX = (resizeBmp.getWidth() - targetW) / 2;
        } else {
            clipY = (resizeBmp.getHeight() - targetH) / 2;
        }

        Bitmap clipeResizeBmp = Bitmap.createBitmap(resizeBmp, clipX, clipY, targetW, targetH);

        // The crop is blended onto white, so any transparency in the source becomes opaque.
        clipeResizeBmp = changeColor(clipeResizeBmp);
        // createBitmap can return the source itself when the scale is 1.0, so recycling is skipped
        // then to keep the caller's bitmap usable.
        if (resizeBmp != bitmap) {
            resizeBmp.recycle();
        }

        return clipeResizeBmp;
    }

    /**
     * 将图片按透明度与白色背景混合
     *
     * @param bmpOriginal
     */
    public static Bitmap changeColor(Bitmap bmpOriginal) {
        // Returns a new opaque ARGB_8888 bitmap of the same size; k fills allpixels row by row
        // with x varying fastest, the layout createBitmap(int[], ...) expects. null input returns
        // null.
        if (null == bmpOriginal) {
            return null;
        }
        int width, height;
        height = bmpOriginal.getHeight();
        width = bmpOriginal.getWidth();

        int[] allpixels = new int[width * height];
        int k = 0;
        for (int i = 0; i < height; i++) {
            for (int j = 0; j < width; j++) {
                int pixel = bmpOriginal.getPixel(j, i);
                allpixels[k++] = getMixtureWhite(pixel);
            }
        }
        return Bitmap.createBitmap(allpixels, width, height, Bitmap.Config.ARGB_8888);
    }

    /**
     * 颜色混合为白色
     */
    private static int getMixtureWhite(int pixel) {
        //获取透明度
        int a = Color.alpha(pixel);
        //获取三原色
        int r = Color.red(pixel);
        int g = Color.green(pixel);
        int b = Color.blue(pixel);

        // Each channel is blended separately with the same alpha, and Color.rgb below sets alpha
        // to 255.
        r = getSingleMixtureWhite(r, a);
        g = getSingleMixtureWhite(g, a);
        b = getSingleMixtureWhite(b, a);

        return Color.rgb(r, g, b);
    }

    /**
     * 每个颜色跟其透明度混合为白色
     *
     * @param oneColor
     * @param alpha
     * @return
     */
    private static int getSingleMixtureWhite(int oneColor, int alpha) {
        // Composites one channel over white as c*a/255 + (255-a): a=255 keeps c, a=0 gives 255,
        // and a=128 with c=0 gives 0+127 = 127. Since c*a/255 never exceeds a, the sum stays
        // within 0..255.
        int one = (alpha * oneColor / 255) + 255 - alpha;
        return one <= 255 ? one : 255;
    }


    //设置文字颜色样式
    public void setTextType(TextView tv, String allText, String[] setforground_color, String color, boolean isBlod) {
        // Colours each keyword of setforground_color inside allText, or inside the TextView's
        // current text when allText is empty, and sets the result back on tv.
        String t;
        if (LjUtils.isNotNull(allText)) {
            t = allText;
        } else {
            t = tv.getText().toString();
        }

        final String text = t;
        SpannableString spanableInfo = new SpannableString(text);

        // Empty entries are skipped. Only the first occurrence of each keyword is styled because
        // the range comes from indexOf, so each non-empty keyword is expected to occur in text.
        for (int i = 0; i < setforground_color.length; i++) {
            if (LjUtils.isNotNull(setforground_color[i]))
                spanableInfo.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                    }

                    // The ClickableSpan is used for its updateDrawState hook: colour, no underline
                    // and fake bold are applied on each draw, and Color.parseColor throws
                    // IllegalArgumentException for a colour string it cannot parse.
                    @Override
                    public void updateDrawState(TextPaint ds) {
                        super.updateDrawState(ds);
                        ds.setColor(Color.parseColor(color));
                        ds.setUnderlineText(false);
                        ds.setFakeBoldText(isBlod);
                    }
                }, text.indexOf(setforground_color[i]), ((text.indexOf(setforground_color[i])) + setforground_color[i].length()), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        tv.setText(spanableInfo);
    }

    /**
     * Forwards the Editable to callback after every text change; the other two hooks do nothing.
     */
    public void setTextWatcher(EditText et, final Callback callback) {
        et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (callback != null) {
                    callback.onCallback(s);
                }
            }
        });
    }

    /**
     * Runs the callback later through view.post with an empty string as its argument; a null view
     * skips it.
     */
    public void postRunnable(View view, final Callback callback) {
        if (view != null) {
            view.post(new Runnable() {
                @Override
                public void run() {
                    if (callback != null) {
                        callback.onCallback("");
                    }
                }
            });
        }
    }

    //加载url到bitmap
    public void url2Bitmap(String url, final Callback callback) {
        // Loads url as a Bitmap with Glide on the application context, so the request is not tied
        // to an activity's lifecycle; callback gets the bitmap on success and null on failure.
        Glide.with(JKapp.getApplication()).asBitmap().load(url).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                if (callback != null) {
                    callback.onCallback(resource);
                }
            }

            @Override
            public void onLoadFailed(Drawable errorDrawable) {
                super.onLoadFailed(errorDrawable);
                if (callback != null) {
                    callback.onCallback(null);
                }
            }
        });
    }

    /**
     * 设置imgspan
     *
     * @param context
     * @param tv
     * @param allTi
     * @param res
     * @param width
     * @param height
     */
    public void setTextImageSpan(Context context, TextView tv, String allTi, int res, int width, int height) {
        //指定内容
        SpannableString ss = new SpannableString(allTi);
        //设置图片大小
        Drawable navDrawable = context.getDrawable(res);
        // Bounds set the drawn size of the drawable in pixels; the span covers index 0 to 1, so
        // the image replaces the first character of allTi, which must be non-empty.
        navDrawable.setBounds(0, 0, width, height);
        //实例化ImageSpan类
        CenterAlignImageSpan imageSpan = new CenterAlignImageSpan(navDrawable);
        ss.setSpan(imageSpan, 0, 1, 1);
        tv.setText(ss);
    }

    //语音播放
    public void onPlayRead(Context mContext, VideoView vv, long itemId) {
        // Builds an mp3 address from itemId, passes it through
        // BaseApp.getProxy(mContext).getProxyUrl and starts playback; any exception is swallowed,
        // leaving the view silent.
        try {
            vv.setVideoPath(BaseApp.getProxy(mContext)
                    .getProxyUrl("https://audio-bucket.example/kemuduti/kemu1/" + itemId + ".mp3"));
            vv.requestFocus();
            vv.start();
        } catch (Exception e) {
        }
    }

    //专辑播放
    public void onPlaySkill(Context mContext, VideoView vv, long itemId) {
        // Same flow as onPlayRead, with a different remote folder for the mp3 keyed by itemId.
        try {

            vv.setVideoPath(BaseApp.getProxy(mContext)
                    .getProxyUrl("https://audio-bucket.example/jiqiaodati/" + itemId + ".mp3"));
            vv.requestFocus();
            vv.start();
        } catch (Exception e) {
        }
    }

    //返回地址
    public void setCityName(TextView textView, String province, String city) {
        //判断city
        if (LjUtils.isNull(city)) {
            // Same rules as getCityName: an empty city clears the text, city exactly "县" shows
            // province-县, a city containing "辖区" shows province-辖区, and anything else shows city
            // alone.
            textView.setText("");
        } else if ("县".equals(city)) {
            textView.setText(province + "-" + city);
        } else if (city.contains("辖区")) {
            textView.setText(province + "-辖区");
        } else {
            textView.setText(city);
        }
    }

    //返回地址
    public String getCityName(String province, String city) {
        //判断city
        if (LjUtils.isNull(city)) {
            // For province P and city "X辖区" this returns "P-辖区"; an empty city returns an empty
            // string without reading province.
            return "";
        } else if ("县".equals(city)) {
            return province + "-" + city;
        } else if (city.contains("辖区")) {
            return province + "-辖区";
        } else {
            return city;
        }
    }

}
