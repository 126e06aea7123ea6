/*
 * Shows a grid of square image cells for uploading, where each cell shows an upload icon, a
 * locally chosen picture or a picture loaded from the network. getView records each position's
 * ImageView in imgs, and getBitmaps later reads the bitmaps back from those views. Clicks on a
 * cell's image are routed through the image's tag, which holds its position, to the listener's
 * onEnvironmentUploadImg.
 */
package com.velrarex.jkjl_ter.adapter;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.draralor.utils.ImagLoaderUtils;
import com.draralor.utils.LogUtils;
import com.draralor.utils.UIUtils;
import com.velrarex.jkjl_ter.R;
import com.velrarex.jkjl_ter.bean.UploadImgBean;

import java.util.ArrayList;
import java.util.List;

public class TeachingEnvironmentAdapter extends BaseAdapter implements View.OnClickListener {

    /**
     * ImageViews indexed by position; null fills positions that have not been bound yet.
     */
    private List<ImageView> imgs;
    private MyOnClickListener listener;
    private List<UploadImgBean> dataSource;

    public TeachingEnvironmentAdapter(List<UploadImgBean> dataSource, MyOnClickListener listener) {
        this.dataSource = dataSource;
        imgs = new ArrayList<>();
        this.listener = listener;
    }

    @Override
    public int getCount() {
        return dataSource != null ? dataSource.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view;
        ViewHolder holder;
        // A view whose ImageView is already recorded for a position is not reused, so each position keeps its own.
        if (convertView == null || imgs.contains(((ViewHolder) convertView.getTag()).ivUploadImg)) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_teaching_envrionment, parent, false);
            holder = new ViewHolder(view);
            // The cell side is a quarter of the display width less 25 pixels; on a 1080-pixel-wide
            // display that is 270 - 25 = 245.
            int width = UIUtils.getDisplayWidth(parent.getContext())/4 - 25;
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(width, width);
            holder.ivUploadImg.setLayoutParams(layoutParams);
            holder.ivUploadImg.setOnClickListener(this);
            view.setTag(holder);
        } else {
            view = convertView;
            holder = (ViewHolder) view.getTag();
        }
        //设置资源
        if (dataSource.get(position).isEmpty()) {//表示没有图片
            holder.ivUploadImg.setImageResource(R.mipmap.icon_upload_img);
        } else {
            if (dataSource.get(position).isLocal()) {//表示本地已选择的图片
                holder.ivUploadImg.setImageBitmap(UIUtils.getLoacalBitmap(dataSource.get(position).getImgUrl()));
            }else {//表示网络图片
                ImagLoaderUtils.showImage(dataSource.get(position).getImgUrl(), holder.ivUploadImg, R.mipmap.icon_img_error);
            }

        }
        // onClick reads this tag to learn which position was tapped.
        holder.ivUploadImg.setTag(position);
        //处理图片
        Drawable drawable = holder.ivUploadImg.getDrawable();
        Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
        // Replaces the entry for this position. Positions not yet bound are held by null entries.
        while (imgs.size() < position) {
            imgs.add(null);
        }
        if (imgs.size() >= (position + 1)) {
            imgs.remove(position);
        }
        imgs.add(position, holder.ivUploadImg);
        return view;
    }

    static class ViewHolder {
        @Bind(R.id.iv_uploadImg)
        ImageView ivUploadImg;

        ViewHolder(View view) {
            LogUtils.e("=====holder=====");
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Returns null when no view has been recorded. When imgs covers every data position, its last
     * entry is removed from imgs itself before reading, so later calls no longer see it either.
     * Null entries are skipped, so the result can be shorter than the data.
     */
    public List<Bitmap> getBitmaps() {
        if (imgs.size() <= 0) {
            return null;
        } else { //此时说明有图片
            if (imgs.size() >= dataSource.size()) { //说明已添加够了
                imgs.remove(imgs.size() - 1);
            }
        }
        List<Bitmap> bitmaps = new ArrayList<>();
        for (int i = 0; i < imgs.size(); i++) {
            if (imgs.get(i) == null) {
                continue;
            }
            Drawable drawable = imgs.get(i).getDrawable();
            Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
            bitmaps.add(bitmap);
        }
        return bitmaps;
    }

    @Override
    public void onClick(View v) {
        // Views without an Integer tag are ignored.
        if (v.getTag() == null || !(v.getTag() instanceof Integer)) {
            return;
        }
        int postion = (int) v.getTag();

        if(listener != null){
            listener.onEnvironmentUploadImg(postion);
        }

    }

    public interface MyOnClickListener {
        public void onEnvironmentUploadImg(int pos);

        public void onEnvironmentShowImg(int pos);
    }
}
