/*
 * Shows a live room preview card with a circular cover image, the room id and the room name. The
 * constructor inflates the card into this FrameLayout and limits the container's width to the
 * shorter side of the screen, with height set to wrap content. The setters change text only for
 * non-empty input, so a null or empty value leaves the earlier text as it was. Callers can load
 * the cover through setCoverImage or work on the image view directly.
 */
package com.velrarex.jkjl_ter.activity.live;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.tencent.qcloud.tuikit.tuipusher.PUIUtils;
import com.velrarex.jkjl_ter.R;
import com.velrarex.jkjl_ter.tui.utils.ImageLoader;
import com.velrarex.jkjl_ter.utils.ParamsUtils;

import de.hdodenhof.circleimageview.CircleImageView;

public class AnchorPreviewView extends FrameLayout {
    private View                mViewRoot;
    private ConstraintLayout           container;
    private CircleImageView               mImageCover;
    private TextView                    mTextId;
    private TextView                    mTextName;
    private static final String         TAG = "ShowAnchorPreviewView";

    public AnchorPreviewView(Context context) {
        this(context, null);
    }

    public AnchorPreviewView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // With attachToRoot true, the inflated views are added under this view, and the call
        // returns this same view as the root.
        mViewRoot = LayoutInflater.from(getContext()).inflate(R.layout.jk_live_anchor_preview_view, this, true);
        container = mViewRoot.findViewById(R.id.container);


        mImageCover = mViewRoot.findViewById(R.id.img_live_room_cover);
        mTextId = mViewRoot.findViewById(R.id.tv_live_room_id);
        mTextName = mViewRoot.findViewById(R.id.tv_live_room_name);


        // Use the shorter screen side as the container width
        int mRenderWidth = PUIUtils.get().getWidth(context);
        // Example: a landscape 1920x1080 screen gives width 1080, so the card keeps the same width
        // in either orientation.
        if (PUIUtils.get().getWidth(context) > PUIUtils.get().getHeight(context)) {
            mRenderWidth = PUIUtils.get().getHeight(context);
        }
        ParamsUtils.get().layoutParams(container, mRenderWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
    }


    public void setRoomId(String roomID) {
        if (!TextUtils.isEmpty(roomID)) {
            // The text is the string resource label, then a full-width colon, then the id, for
            // example the label followed by "：1234".
            mTextId.setText(getContext().getResources().getString(R.string.showlive_room_id) + "："+ roomID);
        }
    }
    public void setRoomName(String name) {
        if (!TextUtils.isEmpty(name)) {
            mTextName.setText(name);
        }
    }
    /**
     * Gives callers the cover view itself, so they can load or change the image without going
     * through setCoverImage.
     */
    public ImageView getImage() {
        return mImageCover;
    }
    public void setCoverImage(String url) {
        // Passes jk_ic_head to ImageLoader with the URL, for ImageLoader to use with this view.
        ImageLoader.loadImage(getContext(), mImageCover, url, R.mipmap.jk_ic_head);
    }

}
