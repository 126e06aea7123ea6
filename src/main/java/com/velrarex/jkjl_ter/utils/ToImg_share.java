/*
 * Saves a screenshot of a View as a JPEG under a "JingLing" folder in external storage, then shows
 * a toast and asks the media scanner to index the file. saveXiangce turns on the view's drawing
 * cache and builds it, then reads and saves the cache 100 ms later through a shared Handler.
 * savePicture can also be called directly with any bitmap and file name.
 */
package com.velrarex.jkjl_ter.utils;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.view.View;
import android.widget.Toast;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class ToImg_share {
	public static  void  saveXiangce(final Context context ,final View linear){
		linear.setDrawingCacheEnabled(true);
		linear.buildDrawingCache();
		// The cache is read on the Handler's thread 100 ms after it is built, and is destroyed
		// there once the save returns.
		mHandler.postDelayed(new Runnable() {
			@Override
			public void run() {
				   Bitmap mbitmap=linear.getDrawingCache();//获得视图截图
				// Names the file after the current time in milliseconds.
				savePicture(context,mbitmap, System.currentTimeMillis()+".jpg");
				linear.destroyDrawingCache();//销毁

			}
		},100);
	}
	/**
	 * Created without a Looper argument, so it posts to the Looper of the thread that first loads
	 * this class.
	 */
	private static Handler mHandler= new Handler();
	/**
	 * 保存图片到手机
	 * @param context
	 * @param bitmap
	 * @param str
	 */
	public static void savePicture(Context context,Bitmap bitmap, String str) {
		// A null bitmap returns with no file, no toast and no broadcast.
		if (bitmap == null) {
			return;
		}
		// 创建File指向这个路径
		File path = new File(Environment.getExternalStorageDirectory(), "JingLing");
		// 如果这个文件夹不存在，创建文件夹
		if (!path.exists()) {
			path.mkdirs();
		}
		// An existing file with the same name is overwritten.
		File file = new File(path, str);
		BufferedOutputStream bos = null;
		try {
			// 如果该图片文件不存在，创建文件
			if (!file.exists()) {
				file.createNewFile();
			}
			bos = new BufferedOutputStream(new FileOutputStream(file));
			// 将 bitmap 转换成 JPG 图片，并将图片文件的输出流 bos 送到指定的目录中
			bitmap.compress(Bitmap.CompressFormat.JPEG, 90, bos);
			bos.flush();
			bos.close();
		} catch (IOException e) {
			e.printStackTrace();
			// On a write failure, the method returns before the toast and before the media scan.
			return;
		} finally {
			if (bos != null) {
				try {
					bos.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
		// The scan URI rebuilds the same path as the file written above.
		Toast.makeText(context, "保存成功!", Toast.LENGTH_SHORT).show();
		// 发送广播通知媒体库扫描新图片
		context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://"+Environment.getExternalStorageDirectory()+"/JingLing/"+str)));
	}
}
