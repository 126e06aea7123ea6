/*
 * Shows a form to create (type 1) or edit (type 2) a training class, started by
 * goToActivityForResult with a type and an optional CardTrainClazzBean. initView must run before
 * initData: it builds the driving-type adapter over an empty list, and initData then fills that
 * list, copies any passed bean into the fields and calls notifyDataSetChanged on that adapter. A
 * popup fills the transport text view. Confirm or modify checks the inputs, writes them into
 * dataSource and ends with a "data" extra, while delete ends with no extra.
 */
package com.velrarex.jkjl_ter.activity.recruit;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.draralor.BaseActivity;
import com.draralor.utils.UIUtils;
import com.velrarex.jkjl_ter.Constants;
import com.velrarex.jkjl_ter.R;
import com.velrarex.jkjl_ter.adapter.DrivingTypeAdapter;
import com.velrarex.jkjl_ter.base.JKActivity;
import com.velrarex.jkjl_ter.bean.CardTrainClazzBean;
import com.velrarex.jkjl_ter.bean.DrivingTypeBean;
import com.velrarex.jkjl_ter.ppw.SelectSubjectPpw;
import com.velrarex.jkjl_ter.view.MyGridView;

import java.util.ArrayList;
import java.util.List;

/**
 * 标题：TrainClazzEditActivity
 * 描述：课程添加/编辑界面
 */
public class TrainClazzEditActivity extends JKActivity implements
        AdapterView.OnItemClickListener, SelectSubjectPpw.SelectSubjectListener {

    /**
     * Starts as an empty bean, which is kept when no "data" extra arrives, so a new class is built
     * from scratch and the field is never null.
     */
    private CardTrainClazzBean dataSource = new CardTrainClazzBean();

    private DrivingTypeAdapter adapter_drivingType;
    /**
     * This list is shared with adapter_drivingType. It is empty when the adapter is made and is
     * filled later in initData.
     */
    private List<DrivingTypeBean> dataSource_drivingType = new ArrayList<>();

    //接送方式 弹框
    private SelectSubjectPpw ppw_drivingType;
    /**
     * Each call to initPpwDrivingTypeDataSource adds all three options again, so the list is only
     * filled from initPpwDrivingType.
     */
    private List<String> dataSource_transPortType_ppw = new ArrayList<>();

    /**
     * Passed as the request code to startActivityForResult and, below, as the result code to
     * setResult.
     */
    public static final int RequestCode = 2001 ;

    //====================================================================================================
    //                       操作定义区
    //====================================================================================================

    @Override
    public int setLayoutId() {
        return R.layout.activity_train_clazz_edit;
    }

    @Override
    public View setLayoutView() {
        return null;
    }

    /**
     * A null data starts a blank form. type 1 shows the confirm button, and type 2 shows the
     * modify row.
     */
    public static void goToActivityForResult(BaseActivity mActivity, int type ,CardTrainClazzBean data){
        Intent intent = new Intent(mActivity , TrainClazzEditActivity.class) ;
        intent.putExtra("type" ,type );
        intent.putExtra("data" ,data );
        mActivity.startActivityForResult(intent ,RequestCode);
    }

    @Override
    public void initView(){
        // With no "type" extra, aboutBtnView is skipped and both buttons keep their layout
        // visibility. With an unknown type such as 3, both are hidden even though the title reads
        // create.
        if(getIntent().hasExtra("type")) {
            int type = getIntent().getIntExtra("type", -1);
            aboutBtnView(type);
            switch (type){
                case 1 :
                    titleMiddleTv.setText("创建课程");
                    break;
                case 2 :
                    titleMiddleTv.setText("修改课程");
                    break;
                default:
                    titleMiddleTv.setText("创建课程");
                    break;
            }
        }else{
            titleMiddleTv.setText("创建课程");
        }

        CardTrainClazzBean data = (CardTrainClazzBean) getIntent().getSerializableExtra("data");
        if(data!=null){
            dataSource = data ;
        }
        titleBackImag.setVisibility(View.VISIBLE);
        //车辆类型
        aboutDrivingType();
        //接送方式
        aboutTransportType();
    }
    //根据type 显示 确定按钮 还是修改按钮
    private void aboutBtnView(int type) {
        // For example, type 2 hides confirm and shows llModifyBtn.
        tvBtnConfirm.setVisibility(type == 1 ? View.VISIBLE : View.GONE);
        llModifyBtn.setVisibility(type == 2 ? View.VISIBLE : View.GONE);
    }

    private void aboutDrivingType(){
        adapter_drivingType = new DrivingTypeAdapter(dataSource_drivingType);
        gridViewDrivingType.setAdapter(adapter_drivingType);
        gridViewDrivingType.setOnItemClickListener(this);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The adapter keeps the chosen position, and aboutConfirm reads it back through
        // getSelected.
        adapter_drivingType.setSelected(position);
    }

    private void aboutTransportType() {
        initPpwDrivingType();

    }

    private void initPpwDrivingType() {
        ppw_drivingType = new SelectSubjectPpw();
        // The activity serves as both host and listener, so picks and cancels come back to
        // onSelectSubjectItemClick and onSelectSubjectCancelClick.
        ppw_drivingType.initPopupWindow(this ,this);
        initPpwDrivingTypeDataSource();
        ppw_drivingType.setData(dataSource_transPortType_ppw);
    }

    private void initPpwDrivingTypeDataSource() {
        dataSource_transPortType_ppw.add("教练接送");
        dataSource_transPortType_ppw.add("班车接送");
        dataSource_transPortType_ppw.add("自行前往");
    }

    @Override
    public void onSelectSubjectCancelClick() {
        ppw_drivingType.dismiss();
    }

    @Override
    public void onSelectSubjectItemClick(String subject) {
        // The chosen text is what aboutConfirm later saves as the transport method.
        tvTransportType.setText(subject);
        ppw_drivingType.dismiss();
    }

    @Override
    public void initData() {
        //驾车类型
        for(int i = 0 ;i<Constants.DrivingType.length;i++){
            dataSource_drivingType.add(new DrivingTypeBean(Constants.DrivingType[i]));
            dataSource_drivingType.get(i).setSelected(i==0);
        }

        // This tests the extra rather than dataSource, because dataSource is never null.
        if(getIntent().hasExtra("data")){
            Object object = getIntent().getSerializableExtra("data");
            if(object!=null){
                setView();
            }
        }

        // Needed because the items were added after the adapter was attached in initView.
        adapter_drivingType.notifyDataSetChanged();
    }

    /**
     * 数据显示
     */
    private void setView(){
        etClazzName.setText(dataSource.getClazzType());
        etClazzMoney.setText(dataSource.getMoney());
        tvTransportType.setText(dataSource.getTransportType());
        etHowManyPeople.setText(dataSource.getHowManyPeople());
        etClazzDescription.setText(dataSource.getClazzDescription());

        for(DrivingTypeBean bean:dataSource_drivingType){
            // TextUtils.equals treats two nulls as equal, so a null car type matches only a null
            // name.
            bean.setSelected(TextUtils.equals(dataSource.getCarType(),bean.getDrivingName()));
        }

    }

    /**
     * activity的回退
     */
    @OnClick({R.id.title_back, R.id. title_back_imag})
    public void goBack(View view){
        switch (view.getId()){
            case R.id.title_back :
            case R.id.title_back_imag :
                finish();
                break;
        }
    }

    @OnClick({R.id.tvBtn_confirm, R.id.ll_select_transportType ,R.id.tvBtn_delete ,R.id.tvBtn_modify})
    public void onClick(View view){
        switch (view.getId()) {
            case R.id.tvBtn_confirm:
            // Creating and modifying share one path, so both end with a "data" result.
            case R.id.tvBtn_modify:
                aboutConfirm();
                break;
            case R.id.tvBtn_delete:
                // A result without "data" tells the caller to remove the class it opened.
                setResult(RequestCode, new Intent());
                finish();
                break;
            case R.id.ll_select_transportType:
                // The popup is normally built in initView, and this guard rebuilds it only if that
                // never ran.
                if (ppw_drivingType == null) {
                    initPpwDrivingType();
                }
                ppw_drivingType.showPpw(R.layout.activity_train_clazz_edit);
                break;
        }
    }

    /**
     * The checks run in this order: description, people per car, name, then price. The first empty
     * one shows a toast and keeps the screen open. The transport text is not checked and may be
     * empty, and no value is parsed as a number, so a price such as "abc" passes.
     */
    private void aboutConfirm() {
        String remark = etClazzDescription.getText().toString();
        if(TextUtils.isEmpty(remark)){
            UIUtils.showToastSafe("请输入班型描述");
            return;
        }

        String peapleNum = etHowManyPeople.getText().toString();
        if(TextUtils.isEmpty(peapleNum)){
            UIUtils.showToastSafe("请输入几人一车");
            return;
        }

        String jieSongFangShi = tvTransportType.getText().toString();

        String className = etClazzName.getText().toString();
        if(TextUtils.isEmpty(className)){
            UIUtils.showToastSafe("请输入课程名称");
            return;
        }

        String classPrice = etClazzMoney.getText().toString();
        if(TextUtils.isEmpty(classPrice)){
            UIUtils.showToastSafe("请输入课程价格");
            return;
        }

        dataSource.setClassName(className);
        dataSource.setRemark(remark);
        dataSource.setPeapleNum(peapleNum);
        dataSource.setClassPrice(classPrice);
        dataSource.setJieSongFangShi(jieSongFangShi);
        // This stores whatever the adapter marks as selected, which reflects the initial or
        // matched choice if the user never tapped the grid.
        dataSource.setJiaZhaoLeiXing(adapter_drivingType.getSelected());

        Intent intent = new Intent();
        // The edited bean goes back as a Serializable extra under the same "data" key used to pass
        // it in.
        intent.putExtra("data" ,dataSource);
        setResult(RequestCode ,intent);
        finish();

    }


    //====================================================================================================
    //                       控件定义区
    //====================================================================================================

    /**车辆类型*/
    @Bind(R.id.gridView_drivingType)
    MyGridView gridViewDrivingType;

    /**课程名称*/
    @Bind(R.id.et_clazzName)
    EditText etClazzName;

    /**课程价格*/
    @Bind(R.id.et_clazzMoney)
    EditText etClazzMoney;

    /**几人一车*/
    @Bind(R.id.et_howManyPeople)
    EditText etHowManyPeople;

    /**班型描述*/
    @Bind(R.id.et_clazzDescription)
    EditText etClazzDescription;

    /**接送方式*/
    @Bind(R.id.tv_transportType)
    TextView tvTransportType;

    /**
     * Made visible only for type 2 by aboutBtnView.
     */
    @Bind(R.id.ll_modifyBtn)
    LinearLayout llModifyBtn;

    /**
     * Made visible only for type 1 by aboutBtnView.
     */
    @Bind(R.id.tvBtn_confirm)
    TextView tvBtnConfirm;

    @Bind(R.id.title_back_imag)
    ImageView titleBackImag;

    /**
     * Shows the create or modify title chosen in initView.
     */
    @Bind(R.id.title_middle_tv)
    TextView titleMiddleTv;

}
