/*
 * Shows images full-screen in a swipeable ViewPager with a "current/total" counter, and closes on
 * the back button or on a MyZoomImageView.ZoomEvent posted to the default EventBus. A caller must
 * call one setData overload before the first show(), because onCreate builds the page list once. A
 * non-null Quiz yields a single page; otherwise there is one page per string in datas. Each page
 * view is inflated up front and kept in views, and the adapter loads its picture when ViewPager
 * instantiates it. EventBus registration follows onStart/onStop, and every dismissal calls
 * DialogHelper.destroyJkPicture.
 */
package com.velrarex.jkjl_ter.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.velrarex.jkjl_ter.R;
import com.velrarex.jkjl_ter.myview.MyZoomImageView;
import com.velrarex.jkjl_ter.sqlite.bean.Quiz;
import com.velrarex.jkjl_ter.utils.DialogHelper;
import com.velrarex.jkjl_ter.utils.LjUtils;
import com.velrarex.jkjl_ter.utils.ShowImagUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 大图展示（可以左右滑动）
 */
public class JkDialogBigPicture extends Dialog implements ViewPager.OnPageChangeListener{

    @BindView(R.id.viewPager)
    ViewPager viewPager;
    VPagerAdapter adapter;
    /**
     * Pre-inflated page views, one per image; the adapter holds this same list, so its size is the
     * total shown in tv_theme.
     */
    List<View> views = new ArrayList<>();

    @BindView(R.id.tv_theme)
    TextView tv_theme;	//进度

    /**
     * Zero-based index of the page to open first; initView reads it once, and later swipes do not
     * update it.
     */
    private int position;
    /**
     * When set, initView creates exactly one page and the adapter picks that page's picture from
     * this Quiz.
     */
    private Quiz quiz;
    /**
     * Image sources handed to Glide, one page each; pages are built from this list only while quiz
     * is null.
     */
    private List<String> datas = new ArrayList<>();
    private String type="";

    public JkDialogBigPicture(Context context) {
        super(context, R.style.custom_dialog_warning);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setCancelable(true);
        setCanceledOnTouchOutside(true);

        Window window = getWindow();
        View view = View.inflate(getContext(), R.layout.jk_dialog_big_picture, null);
        window.setContentView(view);
        // Full-screen window so the pager fills the display.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // Fills viewPager and tv_theme and wires fl_back; this must run before initView, which
        // uses both views.
        ButterKnife.bind(this,view);

        initView();

        // Guarded because EventBus rejects a second registration of the same subscriber; on the
        // first show onStart runs right after this and finds it already registered.
        if(!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // onCreate runs once per dialog instance, so this re-registers the dialog on later shows
        // after onStop has unregistered it.
        if(!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onStop() {
        // Unregisters while the dialog is stopped, so a hidden dialog reacts to no ZoomEvent; the
        // check mirrors the registration guard.
        if(EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().unregister(this);
        }
        super.onStop();
    }

    private void initView(){
        LayoutInflater inflater = (LayoutInflater)getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // A quiz takes precedence over datas: with a quiz there is one page whatever datas holds,
        // and with neither the pager is empty and the count is 0.
        if(quiz!=null){
            View view = inflater.inflate(R.layout.jk_item_big_picture, null);
            views.add(view);
        }else if(datas!=null&&datas.size()>0){
            for(int i=0;i<datas.size();i++){
                View view = inflater.inflate(R.layout.jk_item_big_picture, null);
                views.add(view);
            }
        }

        adapter = new VPagerAdapter(views);
        viewPager.setAdapter(adapter);
        viewPager.addOnPageChangeListener(JkDialogBigPicture.this);
        // The listener is already attached, but no selection change occurs for page 0, so the
        // counter text is also set explicitly below.
        viewPager.setCurrentItem(position);

        // Numeric addition happens before string concatenation, so position 2 with five pages
        // shows "3/5".
        tv_theme.setText(position+1+"/"+adapter.getCount());

        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                // Notifies DialogHelper each time the dialog is dismissed, whatever the cause.
                DialogHelper.destroyJkPicture();
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserEvent(MyZoomImageView.ZoomEvent zoomEvent){
        dismiss();
    }

    @OnClick({R.id.fl_back})
    public void onClick(View view){
        switch (view.getId()) {
            case R.id.fl_back:
                dismiss();
                break;
        }
    }

    /**
     * Must be called before the first show(); values set later are not used to build pages.
     * position is zero-based.
     */
    public void setData(String type, Quiz quiz, int position){
        this.type=type;
        this.quiz = quiz;
        this.position = position;
    }

    /**
     * Replaces the default empty list; these strings become pages only while quiz stays null. Call
     * before the first show().
     */
    public void setData(List<String> datas,int position){
        this.datas = datas;
        this.position = position;
    }

    @Override
    public void onPageScrolled(int i, float v, int i1) {

    }

    @Override
    public void onPageSelected(int position) {
        // The parameter shadows the field and is zero-based, hence the +1; the field itself keeps
        // the starting page.
        tv_theme.setText(position+1+"/"+adapter.getCount());
    }

    @Override
    public void onPageScrollStateChanged(int i) {

    }

    /**
     * Serves the pre-inflated views instead of creating new ones, and each page view is also its
     * own key object.
     */
    class VPagerAdapter extends PagerAdapter{
        private List<View> views;
        public VPagerAdapter(List<View> views){
            this.views = views;
        }

        @Override
        public int getCount() {
            return views.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object o) {
            // Matches because instantiateItem returns the page view itself as the key.
            return view==o;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // The same view object comes back whenever this page re-enters range, so its image is
            // reloaded on every instantiation.
            View view = views.get(position);
            MyZoomImageView imageView = view.findViewById(R.id.iv_thumb);

            // For a quiz the picture source is tried in the order sub_pic, subPic, dhlj, and the
            // first one LjUtils.isNotNull accepts is used.
            if(quiz!=null){
                if(LjUtils.isNotNull(quiz.getSub_pic())){
                    Bitmap bitmap = ShowImagUtil.showWebImg(quiz.getSub_pic());
                    // Visibility changes here only when the bitmap loads; the subPic branch below
                    // makes the view visible even without one.
                    if(bitmap!=null){
                        imageView.setImageBitmap(bitmap);
                        imageView.setVisibility(View.VISIBLE);
                    }
                }else if(LjUtils.isNotNull(quiz.getSubPic())){
                    Bitmap bitmap = ShowImagUtil.showWebImg(quiz.getSubPic());
                    if(bitmap!=null){
                        imageView.setImageBitmap(bitmap);
                    }
                    imageView.setVisibility(View.VISIBLE);
                }else if(LjUtils.isNotNull(quiz.getDhlj())){
                    // dhlj names a GIF read from assets, and a name without the extension gets
                    // ".gif" appended, so "abc" loads "abc.gif". Glide shows icon_errorpic if
                    // loading fails.
                    if(quiz.getDhlj().endsWith(".gif")){
                        Glide.with(JkDialogBigPicture.this.getContext()).asGif().load(ShowImagUtil.getGifFromAssetsFile(quiz.getDhlj())).error(R.mipmap.icon_errorpic).into(imageView);
                    }else{
                        Glide.with(JkDialogBigPicture.this.getContext()).asGif().load(ShowImagUtil.getGifFromAssetsFile(quiz.getDhlj()+".gif")).error(R.mipmap.icon_errorpic).into(imageView);
                    }
                    imageView.setVisibility(View.VISIBLE);
                }
            }
            // Not an else branch: it runs even when quiz is set, loading the datas entry at this
            // page index through Glide.
            if(datas!=null&&datas.size()>0){
                Glide.with(JkDialogBigPicture.this.getContext()).load(datas.get(position)).into(imageView);
                imageView.setVisibility(View.VISIBLE);
            }

            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Removes the view from the container but keeps it in views, so instantiateItem can
            // add it back later.
            container.removeView(views.get(position));
        }
    }

}
