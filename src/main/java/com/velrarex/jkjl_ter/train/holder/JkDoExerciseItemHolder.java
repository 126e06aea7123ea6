/*
 * Fills one comment row of a RecyclerView list from an ExamCommentDTO. The constructor binds the
 * annotated views and stores the callback. toValue then saves the context and like state, restyles
 * the views if needed, and sets the avatar, name, text and like count. initTheme and initSize read
 * the context field, so they work only after toValue has set it. initTheme also reads isDianZan to
 * pick the like-count colour, and both take their choices from stored user settings shared by
 * every row.
 */
package com.velrarex.jkjl_ter.train.holder;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalvirex.baseproject.utils.ImagLoaderUtils;
import com.velrarex.jkjl_ter.R;
import com.velrarex.jkjl_ter.UserData;
import com.velrarex.jkjl_ter.bean.AppUserDTO;
import com.velrarex.jkjl_ter.bean.ExamCommentDTO;
import com.velrarex.jkjl_ter.myview.CircleImageView;
import com.velrarex.jkjl_ter.train.DoExamCallBack;
import com.velrarex.jkjl_ter.utils.LjUtils;
import com.velrarex.jkjl_ter.utils.TextSizeManager;
import com.velrarex.jkjl_ter.utils.ThemeManager;

public class JkDoExerciseItemHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.layout)
    LinearLayout layout;
    @BindView(R.id.iv_avatar)
    CircleImageView iv_avatar;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.iv_likes)
    ImageView iv_likes;
    @BindView(R.id.tv_likes)
    TextView tv_likes;
    @BindView(R.id.tv_content)
    TextView tv_content;
    private Context context;
    private DoExamCallBack callBack;
    /**
     * Like state copied from the DTO: 0 selects the unliked icon and the theme's grey count
     * colour, and any other value selects the liked icon and blue.
     */
    private int isDianZan;


    /**
     * ButterKnife.bind fills the bound fields from itemView, so it must run before any of them is
     * used.
     */
    public JkDoExerciseItemHolder(View itemView, DoExamCallBack callBack) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        this.callBack=callBack;
    }

    /**
     * Context and isDianZan are stored first because initTheme reads both. t.getAppUser() must not
     * be null, since its getters are called without a check.
     */
    public void toValue(ExamCommentDTO t, Context context) {
        this.context = context;
        isDianZan = t.getIsDianZan();
        String theme = UserData.getTheme();
        String s = UserData.getFontSize();
        // An empty setting skips restyling, which leaves the views with their current colours and
        // sizes.
        if (!theme.equals("")) {
            initTheme();
        }
        if (!s.equals("")) {
            initSize();
        }
        AppUserDTO appUser = t.getAppUser();
        String userName = LjUtils.isNull(appUser.getUserName()) ? "" : appUser.getUserName();
        String content = LjUtils.isNull(t.getContent()) ? "" :  t.getContent();

        // With no head image no load is started, and the default header drawable is shown.
        if (LjUtils.isNotNull(appUser.getHeadImage())) {
            ImagLoaderUtils.showImage(appUser.getHeadImage(), iv_avatar,R.mipmap.icon_header);
        } else {
            iv_avatar.setImageResource(R.mipmap.icon_header);
        }
        tv_name.setText(userName);
        tv_content.setText(content);
        // Concatenation turns the count into text, so 12 becomes "12" and setText(int) does not
        // treat it as a resource id.
        tv_likes.setText(""+t.getDianZanNum());

        if (isDianZan==0){
            iv_likes.setImageResource(R.mipmap.icon_zannocheck);
        }else {
            iv_likes.setImageResource(R.mipmap.icon_zan);
        }
    }


    @OnClick({R.id.layout})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.layout:

                break;
        }
    }


    /**
     * Each colour is looked up through ThemeManager for the current theme, except the liked count,
     * which always uses jk_blue.
     */
    public void initTheme() {
        layout.setBackgroundColor(context.getResources().getColor(ThemeManager.getCurrentThemeRes(context, R.color.base)));
        tv_name.setTextColor(context.getResources().getColor(ThemeManager.getCurrentThemeRes(context, R.color.c33)));
        tv_content.setTextColor(context.getResources().getColor(ThemeManager.getCurrentThemeRes(context, R.color.c33)));
        if (isDianZan==0){
            tv_likes.setTextColor(context.getResources().getColor(ThemeManager.getCurrentThemeRes(context, R.color.c99)));
        }else {
            tv_likes.setTextColor(context.getResources().getColor(R.color.jk_blue));
        }
    }

    public void initSize() {
        // getDimension returns pixels, so the size is set in COMPLEX_UNIT_PX to avoid scaling it a
        // second time.
        tv_name.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(TextSizeManager.getCurrentSizeRes(context, R.dimen.textsize3)));
        tv_content.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(TextSizeManager.getCurrentSizeRes(context, R.dimen.textsize4)));
        tv_likes.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(TextSizeManager.getCurrentSizeRes(context, R.dimen.textsize6)));

    }


}
