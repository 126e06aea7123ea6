/*
 * Decodes raw image bytes into the view. On API 28 and above it uses ImageDecoder, so an animated
 * GIF becomes an Animatable drawable that is started; otherwise it falls back to BitmapFactory.
 * Animation is stopped on detach and whenever the source changes, and restarted on reattach.
 */
package com.velrarex.jkjl_ter.myview.imageviewex;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ImageDecoder;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.ImageView;

import java.nio.ByteBuffer;

/**
 * 可播放GIF的ImageView
 * setSource takes the bytes of a GIF (or a still image): an animated GIF plays in a loop, a still
 * image is shown as a bitmap.
 */
public class ImageViewEx extends ImageView {

    public ImageViewEx(Context context) {
        super(context);
    }

    public ImageViewEx(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ImageViewEx(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setSource(byte[] source) {
        // The old drawable is stopped before it is replaced.
        stopAnimation();
        if (source == null || source.length == 0) {
            setImageDrawable(null);
            return;
        }
        // ImageDecoder exists only from API 28; older devices go straight to the bitmap path.
        if (Build.VERSION.SDK_INT >= 28) {
            try {
                Drawable drawable = ImageDecoder.decodeDrawable(ImageDecoder.createSource(ByteBuffer.wrap(source)));
                setImageDrawable(drawable);
                if (drawable instanceof Animatable) {
                    ((Animatable) drawable).start();
                }
                return;
            } catch (Exception e) {
                // On a decoding exception the stack trace is printed and control falls through to
                // the bitmap path.
                e.printStackTrace();
            }
        }
        // On this path a GIF shows only its first frame; decodeByteArray returns null for
        // unreadable data, which leaves the view empty.
        Bitmap bitmap = BitmapFactory.decodeByteArray(source, 0, source.length);
        setImageBitmap(bitmap);
    }

    private void stopAnimation() {
        Drawable drawable = getDrawable();
        if (drawable instanceof Animatable) {
            ((Animatable) drawable).stop();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops an animated drawable while the view is off screen.
        stopAnimation();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onAttachedToWindow() {
        // Restarts an animated drawable that was stopped on detach.
        super.onAttachedToWindow();
        Drawable drawable = getDrawable();
        if (drawable instanceof Animatable) {
            ((Animatable) drawable).start();
        }
    }
}
