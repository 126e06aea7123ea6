/*
 * Edits a driving coach's recruitment card: name, phone, years of driving, school, training
 * courses, car types, teaching-environment photos, teaching features and a self-introduction.
 * initView fills fields from the login data and builds the adapters and popups; initData either
 * loads an existing card or fetches the option lists, and the presenter reports back through
 * success or onFaild keyed by request code. Child screens for courses and school selection return
 * through onActivityResult, and the photo popup feeds takeSuccess, where the isAvatar flag and
 * current_select_img decide where the picture goes. aboutConfirm validates the form in a fixed
 * order and only then shows the progress dialog and submits everything in one presenter call.
 */
package com.velrarex.jkjl_ter.activity.recruit;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.draralor.BaseBean;
import com.draralor.utils.ImagLoaderUtils;
import com.draralor.utils.UIUtils;
import com.google.gson.Gson;
import com.jph.takephoto.model.TResult;
import com.velrarex.jkjl_ter.Constants;
import com.velrarex.jkjl_ter.R;
import com.velrarex.jkjl_ter.UserData;
import com.velrarex.jkjl_ter.activity.SelectSchoolActivity;
import com.velrarex.jkjl_ter.adapter.CardCarTypeAdapter;
import com.velrarex.jkjl_ter.adapter.CardTrainClazzAdapter;
import com.velrarex.jkjl_ter.adapter.TeachingEnvironmentAdapter;
import com.velrarex.jkjl_ter.base.BaseTakePhotoActivity;
import com.velrarex.jkjl_ter.bean.CardCarTypeBean;
import com.velrarex.jkjl_ter.bean.CardTrainClazzBean;
import com.velrarex.jkjl_ter.bean.IntroduceJiaoXueTeSeBean;
import com.velrarex.jkjl_ter.bean.RecruitCardInfoBean;
import com.velrarex.jkjl_ter.bean.UploadImgBean;
import com.velrarex.jkjl_ter.ppw.MyCameraGalleryPpw;
import com.velrarex.jkjl_ter.ppw.SelectIntroducePpw;
import com.velrarex.jkjl_ter.pre.RecruitPre;
import com.velrarex.jkjl_ter.view.CircleImageView;
import com.velrarex.jkjl_ter.view.MyGridView;
import com.velrarex.jkjl_ter.view.MyListView;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * 招生名片-编辑-Activity
 */
public class RecruitCardEditActivity extends BaseTakePhotoActivity implements CardTrainClazzAdapter.MyOnClickListener,
        AdapterView.OnItemClickListener, SelectIntroducePpw.MyOnClickListener, TeachingEnvironmentAdapter.MyOnClickListener ,MyCameraGalleryPpw.MyCameraGalleryListener {

    @Bind(R.id.title_back_imag)
    ImageView titleBackImag;
    @Bind(R.id.title_middle_tv)
    TextView titleMiddleTv;
    @Bind(R.id.circleIv_coachAvatar)
    CircleImageView circleIvCoachAvatar;
    @Bind(R.id.et_coachName)
    EditText etCoachName;
    @Bind(R.id.et_coachPhone)
    EditText etCoachPhone;
    @Bind(R.id.et_jiaLing)
    EditText etJiaLing;
    @Bind(R.id.tv_schoolName)
    TextView tvSchoolName;
    @Bind(R.id.ll_select_schoolName)
    LinearLayout llSelectSchoolName;
    @Bind(R.id.tv_crateClazz)
    TextView tvCrateClazz;
    @Bind(R.id.listView_clazz)
    MyListView listViewClazz;
    @Bind(R.id.gridView_carType)
    MyGridView gridViewCarType;
    @Bind(R.id.gridView_imgs)
    MyGridView gridViewImgs;
    @Bind(R.id.et_otherCarType)
    EditText etOtherCarType;
    @Bind(R.id.flowLayout)
    TagFlowLayout flowLayout;
    @Bind(R.id.tv_selectIntroduce)
    TextView tvSelectIntroduce;
    @Bind(R.id.et_introduce)
    EditText etIntroduce;

    //培训课程集合
    private List<CardTrainClazzBean> dataSource_trainClazz = new ArrayList<>();
    /**
     * Backed by dataSource_trainClazz; this screen implements its MyOnClickListener, so
     * onModifyClick is called when an entry's modify action is tapped.
     */
    private CardTrainClazzAdapter adapter_trainClazz;
    /**
     * Index of the course being edited, or -1 when a new course is being created; onActivityResult
     * uses it to choose between replacing and appending.
     */
    private int current_trainClazz = -1;

    //车型Adapter
    private List<CardCarTypeBean> dataSource_carType = new ArrayList<>();
    private CardCarTypeAdapter adapter_carType;

    //图片
    private List<UploadImgBean> dataSource_imgs = new ArrayList<>();
    private TeachingEnvironmentAdapter adapter_imgs;
    private MyCameraGalleryPpw ppw_camera;
    /**
     * Grid position whose photo is being picked; takeSuccess writes the chosen file into this
     * entry.
     */
    private int current_select_img = 0;

    //教学特色集合
    private List<String> dataSource_flowLayout = new ArrayList<>();
    private TagAdapter<String> adapter_flawLayout;
    /**
     * Parallel to dataSource_flowLayout by index: tag position i shows the name of entry i, so
     * selected tag indexes map back to feature codes in aboutConfirm.
     */
    private List<IntroduceJiaoXueTeSeBean.DataBean.JxtsBean> dataSource_jiaoXueTeSe = new ArrayList<>();

    //自我介绍
    private SelectIntroducePpw ppw_selectIntroduce;
    private List<IntroduceJiaoXueTeSeBean.DataBean.ZwjsBean> dataSource_introduce = new ArrayList<>();
    /**
     * Index into dataSource_introduce of the text currently shown in the popup; setIntroduceView
     * wraps it back to 0 once it passes the end.
     */
    private int current_select_introduce = 0;

    private RecruitPre pre;
    /**
     * Set to true before the popup opens from the avatar and to false from a grid cell;
     * takeSuccess reads it to send the photo to the avatar or to the grid.
     */
    private boolean isAvatar;
    //所在驾校
    private int schoolId;
    /**
     * Request code for the school picker, matched in onActivityResult, where the chosen id is
     * stored in schoolId.
     */
    private static final int Select_School = 10;

    @Override
    public int setLayoutId() {
        return R.layout.activity_recruit_card_edit;
    }

    @Override
    public View setLayoutView() {
        return null;
    }

    /**
     * The card-type adapter is created here by aboutTrainCarType, and initData calls
     * notifyDataSetChanged on it.
     */
    @Override
    public void initView() {
        pre = new RecruitPre(this);
        titleBackImag.setVisibility(View.VISIBLE);
        titleMiddleTv.setText("招生名片");
        // Name, phone and school are pre-filled from the login record; a loaded card later
        // overwrites the non-empty ones.
        if (!TextUtils.isEmpty(UserData.getLogin().getData().getCoachName())) {
            etCoachName.setText(UserData.getLogin().getData().getCoachName());
        }
        if (!TextUtils.isEmpty(UserData.getLogin().getData().getPhone())) {
            etCoachPhone.setText(UserData.getLogin().getData().getPhone());
        }
        // Only the name is shown here; schoolId stays 0, so aboutConfirm falls back to the login's
        // school id unless another school is picked or loaded.
        if (UserData.getLogin().getData().getSchoolId() > 0) {
            tvSchoolName.setText(UserData.getLogin().getData().getSchoolName());
        }

        aboutTrainClazz();
        aboutTrainCarType();
        aboutImgs();
        aboutIntroduce();
    }

    /**************
     * 关于训练课程
     ****************/
    private void aboutTrainClazz() {
        adapter_trainClazz = new CardTrainClazzAdapter(dataSource_trainClazz, this);
        listViewClazz.setAdapter(adapter_trainClazz);
    }

    @Override
    public void onModifyClick(View view, int position) {
        current_trainClazz = position;
        // Remembering the position lets the returned course replace this entry, or be removed when
        // the edit screen sends no data back.
        TrainClazzEditActivity.goToActivityForResult(this, 2, dataSource_trainClazz.get(position));
    }

    /******************
     * 关于训练车型
     ********************/
    private void aboutTrainCarType() {
        adapter_carType = new CardCarTypeAdapter(dataSource_carType);
        gridViewCarType.setAdapter(adapter_carType);
        gridViewCarType.setOnItemClickListener(this);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Toggles the tapped car type; the checked entries are joined into the trainCarType string
        // on confirm.
        dataSource_carType.get(position).setChecked(!dataSource_carType.get(position).isChecked());
        adapter_carType.notifyDataSetChanged();
    }

    /**************
     * 关于图片
     ******************/
    private void aboutImgs() {
        // The grid always ends with one empty entry that acts as the add cell: takeSuccess appends
        // a new one when it is filled, and aboutConfirm leaves the last entry out when submitting.
        dataSource_imgs.add(new UploadImgBean());
        adapter_imgs = new TeachingEnvironmentAdapter(dataSource_imgs, this);
        gridViewImgs.setAdapter(adapter_imgs);
        initPpwCamera();
    }
    private void initPpwCamera(){
        ppw_camera = new MyCameraGalleryPpw();
        ppw_camera.initPopupWindow(this, this);
        // The three labels are take photo, choose from album and cancel, which call
        // onFirstBtnClick, onSecondBtnClick and onCancelBtnClick in that order.
        ppw_camera.setView("拍照", "从相册中选择", "取消");
    }
    @Override
    public void onEnvironmentUploadImg(int position) {
        // The position is stored before the popup opens because the picture arrives later in
        // takeSuccess, which has no position of its own.
        current_select_img = position;
        if (ppw_camera == null) {
            initPpwCamera();
        }
        isAvatar = false;
        initPhoto();
        ppw_camera.showPpw(R.layout.activity_recruit_card_edit);
    }

    @Override
    public void onEnvironmentShowImg(int position) {

    }

    @Override
    public void onFirstBtnClick(View view) {
        // The popup closes only after the camera is launched; when requestPermit returns false it
        // stays open until permissionDenied reports 1002.
        if (requestPermit(1002, Manifest.permission.CAMERA)) {
            goToCamera();
            ppw_camera.dismiss();
        }
    }

    @Override
    public void onSecondBtnClick(View view) {
        if (requestPermit(1004, Manifest.permission.READ_EXTERNAL_STORAGE)) {
            goToGallery();
            ppw_camera.dismiss();
        }
    }

    @Override
    public void onCancelBtnClick(View view) {
        ppw_camera.dismiss();
    }

    @Override
    public void permissionDenied(int requestCode) {
        super.permissionDenied(requestCode);
        // These cases only close the popup for the request codes of onFirstBtnClick and
        // onSecondBtnClick; nothing is launched without the permission.
        switch (requestCode) {
            case 1002:
                ppw_camera.dismiss();
                break;
            case 1004:
                ppw_camera.dismiss();
                break;
        }
    }

    /**
     * getCompressPath gives the local file that is shown or later uploaded.
     */
    @Override
    public void takeSuccess(TResult result) {
        super.takeSuccess(result);
        String filePath = result.getImage().getCompressPath();
        if (isAvatar) {
            Bitmap bitmap = BitmapFactory.decodeFile(filePath);
            circleIvCoachAvatar.setImageBitmap(bitmap);
            // The tag keeps the local path, which aboutConfirm reads back as headerPath; a loaded
            // card stores its image URL here instead.
            circleIvCoachAvatar.setTag(filePath);
        } else {
            dataSource_imgs.get(current_select_img).setImgUrl(filePath);
            dataSource_imgs.get(current_select_img).setEmpty(false);
            // Marking the entry as local lets it be told apart from photos loaded from the server,
            // which are created with the local flag false.
            dataSource_imgs.get(current_select_img).setLocal(true);
            // Only filling the trailing add cell grows the list. For example, with [photo, empty]
            // and position 1, 1 equals size minus 1, so a new empty entry gives [photo, photo,
            // empty]; replacing position 0 keeps the size at 2.
            if (current_select_img == dataSource_imgs.size() - 1) {
                dataSource_imgs.add(new UploadImgBean());
            }
            adapter_imgs.notifyDataSetChanged();
        }
    }

    /***************
     * 关于教学特色
     *******************/
    private void aboutFlowLayout() {
        // A new adapter is built each time the feature list is reloaded; getView inflates one
        // TextView per tag from item_flow_layout.
        adapter_flawLayout = new TagAdapter<String>(dataSource_flowLayout) {

            @Override
            public View getView(FlowLayout parent, int position, String o) {
                TextView textView = (TextView) LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_flow_layout, parent, false);
                textView.setText(o);
                return textView;
            }

        };
        flowLayout.setAdapter(adapter_flawLayout);
    }

    /************************
     * 关于自我介绍
     **************************/
    private void aboutIntroduce() {
        initPpwSelectIntroduce();
    }

    private void initPpwSelectIntroduce() {
        ppw_selectIntroduce = new SelectIntroducePpw();
        ppw_selectIntroduce.initPopupWindow(this, this);
    }

    @Override
    public void onSelectIntroduceOkClick(String select) {
        etIntroduce.setText(select);
        ppw_selectIntroduce.dismiss();
    }

    @Override
    public void onSelectIntroduceChangeClick() {
        // The counter may run past the end here; setIntroduceView wraps it before it is used as an
        // index.
        current_select_introduce++;
        setIntroduceView();
    }

    public void setIntroduceView() {
        // Wraps the index around: with 3 introductions, a value of 3 becomes 0, so tapping change
        // cycles 0, 1, 2, 0.
        current_select_introduce = current_select_introduce >= dataSource_introduce.size() ? 0 : current_select_introduce;
        ppw_selectIntroduce.setTv_content(dataSource_introduce.get(current_select_introduce).getName());
        ppw_selectIntroduce.setTv_title("自我介绍" + current_select_introduce);
    }

    @Override
    public void initData() {
        //初始化训练车型数据
        for (int i = 0; i < Constants.TrainPlanType.length; i++) {
            CardCarTypeBean bean = new CardCarTypeBean();
            bean.setName(Constants.TrainPlanType[i]);
            dataSource_carType.add(bean);
        }
        adapter_carType.notifyDataSetChanged();

        // A positive IsHaveZSMP loads the saved card (request 52), which carries its own features
        // and introductions. Otherwise the option lists are fetched instead. The dialog shown here
        // is dismissed by the 52 branch of success or onFaild.
        if (UserData.getLogin().getData().getIsHaveZSMP() > 0) {
            showDialog();
            pre.getRecruitCard();
        } else {
            pre.getIntroduce();
            pre.getTrainCarTypeList();
        }
    }

    @Override
    public void success(Object data, int requestCode) {
        super.success(data, requestCode);
        // Each request code has a branch in onFaild too, and every path that shows a dialog before
        // calling the presenter has a matching dismissDialog in one of the two.
        switch (requestCode) {
            //获取培训车型，教学特色，自我介绍
            case 35:
                getIntroduceSuccess(data);
                dismissDialog();
                break;
            //提交招生名片信息
            case 51:
                setCouponSuccess(data);
                break;
            //获取招生名片信息
            case 52:
                getRecruitCardSuccess(data);
                dismissDialog();
                break;
        }
    }

    /**
     * The screen closes only when the submission succeeds, but the server message is shown as a
     * toast either way.
     */
    private void setCouponSuccess(Object data) {
        BaseBean bean = (BaseBean) data;
        if (isSuccess(bean)) {
            finish();
        }
        dismissDialog();
        UIUtils.showToastSafe(bean.getMsg());
    }

    private void getRecruitCardSuccess(Object data) {
        RecruitCardInfoBean bean = (RecruitCardInfoBean) data;
        if (isSuccess(bean)) {
            // The loaded head image URL is also put in the avatar's tag, so an unchanged avatar is
            // submitted as that URL.
            ImagLoaderUtils.showImage(bean.getData().getHeadImage(),circleIvCoachAvatar,R.mipmap.icon_avatar_default_106);
            circleIvCoachAvatar.setTag(bean.getData().getHeadImage());
            if (!TextUtils.isEmpty(bean.getData().getCoachName())) {
                etCoachName.setText(bean.getData().getCoachName());
            }
            if (!TextUtils.isEmpty(bean.getData().getPhone())) {
                etCoachPhone.setText(bean.getData().getPhone());
            }
            if (bean.getData().getJiaLing() > 0) {
                etJiaLing.setText("" + bean.getData().getJiaLing());
            }

            // The school is taken only when both the id and the name are present; otherwise the
            // login school remains the fallback.
            if (bean.getData().getSchoolId() > 0 && !TextUtils.isEmpty(bean.getData().getSchoolName())) {
                schoolId = bean.getData().getSchoolId();
                tvSchoolName.setText(bean.getData().getSchoolName());
            }
            if (!TextUtils.isEmpty(bean.getData().getQiTaCheXing())) {
                etOtherCarType.setText(bean.getData().getQiTaCheXing());
            }

            //培训课程
            dataSource_trainClazz.clear();
            dataSource_trainClazz.addAll(bean.getData().getNksAppClass());
            adapter_trainClazz.notifyDataSetChanged();
            //训练车型
            String[] split = bean.getData().getXunLianCheXing().split(",");
            for (CardCarTypeBean b : dataSource_carType) {
                for (int i = 0; i < split.length; i++) {
                    if (TextUtils.equals(split[i], b.getName())) {
                        b.setChecked(true);
                    }
                }
            }
            adapter_carType.notifyDataSetChanged();
            //教学环境
            dataSource_imgs.clear();
            for (String url : bean.getData().getJiaoXueHuanJing()){
                dataSource_imgs.add(new UploadImgBean(url,false,false));
            }
            dataSource_imgs.add(new UploadImgBean());
            adapter_imgs.notifyDataSetChanged();
            //教学特色
            dataSource_jiaoXueTeSe.clear();
            dataSource_flowLayout.clear();
            dataSource_jiaoXueTeSe.addAll(bean.getData().getJiaoXueTeSe());
            // The selected set holds tag positions, not codes: an entry at index i with isSelect
            // above 0 preselects tag i in the flow layout.
            Set<Integer> selectedList = new HashSet<>();
            for (int i = 0; i < dataSource_jiaoXueTeSe.size(); i++) {
                dataSource_flowLayout.add(dataSource_jiaoXueTeSe.get(i).getName());
                if (dataSource_jiaoXueTeSe.get(i).getIsSelect() > 0){
                    selectedList.add(i);
                }
            }
            // The adapter must exist before setSelectedList, because aboutFlowLayout replaces it.
            aboutFlowLayout();
            adapter_flawLayout.setSelectedList(selectedList);
            //自我介绍
            dataSource_introduce.clear();
            dataSource_introduce.addAll(bean.getData().getZwjs());
            // The first introduction from the loaded list is put straight into the text field.
            etIntroduce.setText(dataSource_introduce.get(0).getName());

        }
        UIUtils.showToastSafe(bean.getMsg());
    }

    /**
     * Handles the option lists when no card exists yet, or when the introduction list was empty as
     * the popup opened: features are listed with no preselection, and the popup text is reset
     * through setIntroduceView.
     */
    private void getIntroduceSuccess(Object data) {
        IntroduceJiaoXueTeSeBean bean = (IntroduceJiaoXueTeSeBean) data;
        if (isSuccess(bean)) {
            dataSource_jiaoXueTeSe.clear();
            dataSource_flowLayout.clear();
            dataSource_jiaoXueTeSe.addAll(bean.getData().getJxts());
            for (int i = 0; i < dataSource_jiaoXueTeSe.size(); i++) {
                dataSource_flowLayout.add(dataSource_jiaoXueTeSe.get(i).getName());
            }
            aboutFlowLayout();

            dataSource_introduce.clear();
            dataSource_introduce.addAll(bean.getData().getZwjs());
            setIntroduceView();
        }
        UIUtils.showToastSafe(bean.getMsg());
    }

    @Override
    public void onFaild(int requestCode, boolean isCancell, Throwable data) {
        super.onFaild(requestCode, isCancell, data);
        // Failures only dismiss the progress dialog; the form keeps whatever it already holds.
        switch (requestCode) {
            //获取培训车型，教学特色，自我介绍
            case 35:
                dismissDialog();
                break;
            //提交招生名片信息
            case 51:
                dismissDialog();
                break;
            //获取招生名片信息
            case 52:
                dismissDialog();
                break;
        }
    }

    @OnClick({R.id.title_back, R.id.title_back_imag})
    public void goBack(View v) {
        switch (v.getId()) {
            case R.id.title_back:
            case R.id.title_back_imag:
                finish();
                break;
        }
    }

    @OnClick({ R.id.tvBtn_confirm, R.id.circleIv_coachAvatar,
            R.id.tv_schoolName, R.id.tv_crateClazz, R.id.tv_selectIntroduce})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tvBtn_confirm:
                aboutConfirm();
                break;
            case R.id.circleIv_coachAvatar:
                if (ppw_camera == null) {
                    initPpwCamera();
                }
                // Setting isAvatar before the popup opens makes takeSuccess send the picked photo
                // to the avatar instead of the grid.
                isAvatar = true;
                initPhoto();
                ppw_camera.showPpw(R.layout.activity_recruit_card_edit);
                break;
            case R.id.tv_schoolName:
                gotoActivityForResult(SelectSchoolActivity.class,null,Select_School);
                break;
            case R.id.tv_crateClazz:
                // Resetting to -1 makes the returned course be appended instead of replacing the
                // last edited one.
                current_trainClazz = -1;
                TrainClazzEditActivity.goToActivityForResult(this, 1, null);
                break;
            case R.id.tv_selectIntroduce:
                if (ppw_selectIntroduce == null) {
                    initPpwSelectIntroduce();
                }
                ppw_selectIntroduce.showPpw(R.layout.activity_recruit_card_edit);
                // The popup opens right away; if no introductions have been loaded yet, they are
                // fetched, and getIntroduceSuccess fills the popup when they arrive.
                if (dataSource_introduce.size() == 0) {
                    showDialog();
                    pre.getIntroduce();
                }
                break;
        }
    }

    /**
     * Checks run in a fixed order: name, phone, years of driving, teaching features, school, at
     * least one course, then car types. The first failing check shows a toast and returns, so the
     * dialog is shown and the presenter is called only once every check has passed.
     */
    private void aboutConfirm(){
        String coachName = etCoachName.getText().toString();
        if (TextUtils.isEmpty(coachName)){
            UIUtils.showToastSafe("请输入姓名");
            return;
        }
        String phone = etCoachPhone.getText().toString();
        if (TextUtils.isEmpty(phone)){
            UIUtils.showToastSafe("请输入手机号码");
            return;
        }
        String jiaLingString = etJiaLing.getText().toString();
        if (TextUtils.isEmpty(jiaLingString)){
            UIUtils.showToastSafe("请输入驾龄");
            return;
        }
        int jiaLing = Integer.valueOf(jiaLingString);
        //教学特色Ids
        Set<Integer> selectedList = flowLayout.getSelectedList();
        Iterator<Integer> iterator = selectedList.iterator();
        String jiaoXueTeSeIds = "";
        while (iterator.hasNext()){
            int next = iterator.next();
            if (next < dataSource_jiaoXueTeSe.size()){
                jiaoXueTeSeIds += (dataSource_jiaoXueTeSe.get(next).getCode() + ",");
            }
        }
        if (TextUtils.isEmpty(jiaoXueTeSeIds)) {
            UIUtils.showToastSafe("请选择教学特色");
            return;
        }

        // Either a school picked or loaded on this screen, or one from the login record, is
        // enough.
        if (schoolId <= 0 && UserData.getLogin().getData().getSchoolId() <= 0) {
            UIUtils.showToastSafe("请选择所在驾校");
            return;
        }
        //自我介绍
        String introduce = etIntroduce.getText().toString();
        if (dataSource_trainClazz.size() == 0) {
            UIUtils.showToastSafe("请创建培训课程");
            return;
        }
        // Courses are sent as a JSON array of the CardTrainClazzBean list.
        String jsonDataTrainClazz = new Gson().toJson(dataSource_trainClazz);
        //训练车型
        String trainCarType = "";
        for (CardCarTypeBean b : dataSource_carType) {
            if (b.isChecked()) {
                // Names are joined with a trailing comma, for example "C1,C2,". An empty string
                // combined with an empty other-car-type field fails the check below.
                trainCarType += (b.getName() + ",");
            }
        }
        String otherCarType = etOtherCarType.getText().toString();
        if (TextUtils.isEmpty(trainCarType) && TextUtils.isEmpty(otherCarType)) {
            UIUtils.showToastSafe("请选择训练车型或者输入其他车型");
            return;
        }

        //头像
        String headerPath = "";
        // headerPath is either a local file from takeSuccess or the server URL from a loaded card;
        // it stays empty when the avatar was never set.
        if (circleIvCoachAvatar.getTag() != null && circleIvCoachAvatar.getTag() instanceof String){
            headerPath = (String)circleIvCoachAvatar.getTag();
        }

        //去掉末尾的空白添加项
        List<UploadImgBean> submitImgs = new ArrayList<>(dataSource_imgs.subList(0, dataSource_imgs.size() - 1));
        // A school chosen or loaded on this screen takes priority over the login's school.
        int submitSchoolId = schoolId > 0 ? schoolId : UserData.getLogin().getData().getSchoolId();

        // The avatar's current bitmap is sent along with headerPath and the grid adapter's
        // bitmaps.
        Bitmap headerBitmap = ((BitmapDrawable)circleIvCoachAvatar.getDrawable()).getBitmap();
        showDialog();
        pre.SetRecruitCard(
                coachName, headerPath, headerBitmap, jiaLing, submitSchoolId, trainCarType, otherCarType,
                submitImgs, adapter_imgs.getBitmaps(), jiaoXueTeSeIds, introduce, jsonDataTrainClazz);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results without an intent are ignored, so backing out of a child screen that returns no
        // data changes nothing.
        if (data != null) {
            switch (requestCode) {
                case 2001:
                    // With a "data" extra the course replaces the entry at current_trainClazz when
                    // that index is valid, or is appended. Without it, a valid index removes that
                    // entry.
                    if (data.hasExtra("data")) {
                        CardTrainClazzBean bean = (CardTrainClazzBean) data.getSerializableExtra("data");
                        if (current_trainClazz >= 0 && current_trainClazz < dataSource_trainClazz.size()) {
                            dataSource_trainClazz.set(current_trainClazz, bean);
                        } else {
                            dataSource_trainClazz.add(bean);
                        }
                        adapter_trainClazz.notifyDataSetChanged();
                    } else if (current_trainClazz >= 0 && current_trainClazz < dataSource_trainClazz.size()) {
                        dataSource_trainClazz.remove(current_trainClazz);
                        adapter_trainClazz.notifyDataSetChanged();
                    }
                    break;
                case Select_School:
                    // Both extras are required; schoolId defaults to -1 when missing, which fails
                    // the schoolId greater than 0 checks.
                    if (data.hasExtra("schoolName") && data.hasExtra("schoolId")){
                        String schoolName = data.getStringExtra("schoolName");
                        schoolId = data.getIntExtra("schoolId",-1);
                        tvSchoolName.setText(schoolName);
                    }
                    break;
            }
        }
    }

}
