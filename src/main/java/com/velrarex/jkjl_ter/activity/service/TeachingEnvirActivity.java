/*
 * Shows teaching-environment photos in a three-column grid, lets the user delete them or add new
 * ones, and saves additions through MainPre. Loading starts from a handler message sent in
 * initData and runs again on pull-to-refresh and after each successful save or delete. New images
 * come from one camera shot or an album pick. The paths are uploaded one after another with
 * request code 2000; URLs collect in ossImgs, failures are counted in ossFail, and checkUpload
 * decides the next step. Once every path has a URL, the URLs are joined with commas and saved.
 */
package com.velrarex.jkjl_ter.activity.service;

import android.content.Intent;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalvirex.baseproject.BaseCode;
import com.dalvirex.baseproject.utils.StatusBarUtil;
import com.dalvirex.baseproject.utils.UIUtils;
import com.jph.takephoto.model.TResult;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yanzhenjie.album.Album;
import com.velrarex.jkjl_ter.MainPre;
import com.velrarex.jkjl_ter.R;
import com.velrarex.jkjl_ter.UserData;
import com.velrarex.jkjl_ter.adapter.ThumbRadiusAdapter;
import com.velrarex.jkjl_ter.base.JLTakePhotoActivity;
import com.velrarex.jkjl_ter.bean.IEvent;
import com.velrarex.jkjl_ter.bean.OssUploadBean;
import com.velrarex.jkjl_ter.bean.TeachingEnvirBean;
import com.velrarex.jkjl_ter.bean.TeachingEnvirDTO;
import com.velrarex.jkjl_ter.dialog.DialogSelect;
import com.velrarex.jkjl_ter.dialog.DialogTips;
import com.velrarex.jkjl_ter.utils.DialogHelper;
import com.velrarex.jkjl_ter.utils.ParamsUtils;
import com.velrarex.jkjl_ter.utils.PermissionUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class TeachingEnvirActivity extends JLTakePhotoActivity implements ThumbRadiusAdapter.OnInterfaceListener{

    @BindView(R.id.statusbar)
    View statusbar;

    @BindView(R.id.tv_right)
    TextView tv_right;

    @BindView(R.id.emptyView)
    View emptyView;

    @BindView(R.id.tv_empty)
    TextView tv_empty;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * Pixel width of one grid cell, passed to the adapter.
     */
    private int width;
    ThumbRadiusAdapter adapter;
    ArrayList<TeachingEnvirDTO> datas = new ArrayList<>();
    /**
     * Local files of the current batch, in upload order.
     */
    ArrayList<String> paths = new ArrayList<>();
    /**
     * URLs of this batch's successful uploads; its size plus ossFail gives the index of the next
     * path to send.
     */
    ArrayList<String> ossImgs = new ArrayList<>();

    /**
     * Request code for the album picker, matched in onActivityResult.
     */
    private final static int REQUEST_CODE = 732;
    private int ossFail = 0;

    MainPre pre;
    /**
     * Set after a successful upload or delete so the next list load posts event_refresh_user_data;
     * initData resets it.
     */
    private boolean isUpOrDelEnvironment = false;

    @Override
    public void initView() {
        StatusBarUtil.StatusBarLightMode(this);
        ParamsUtils.get().layoutParams(statusbar,-1, UIUtils.statusHeight);
        pre = new MainPre(this);
        // Screen width minus 20dp, split over three columns; for example, a width of 1080 with
        // dip2px(20) returning 60 gives 340 per cell.
        width = (UIUtils.width - UIUtils.dip2px(20))/3;
        // Sets up imageUri and cropOptions once for the camera path.
        initPhoto();
    }

    @Override
    public void initData() {
        setTitleText("教学环境");
        setRightText("删除",R.color.blue1);
        tv_empty.setText("展示教学环境，可以获得更多学员的关注");
        initRecyclerView();
        setRefreshLayout();
        isUpOrDelEnvironment = false;
        // The first load goes through the handler message 2048, which shows the progress dialog
        // and then refreshes.
        handler.sendEmptyMessage(2048);
    }

    @Override
    public void handler(Message msg) {
        if(msg.what == 2048){
            showDialog();
            refresh();
        }
    }

    public void initRecyclerView(){
        adapter = new ThumbRadiusAdapter(this,datas,width);
        adapter.setInterfaceListener(this);
        recyclerView.setLayoutManager(new GridLayoutManager(this,3));
        recyclerView.setAdapter(adapter);
    }

    private void setRefreshLayout() {
        refreshLayout.setRefreshHeader(new MaterialHeader(this));
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setEnableOverScrollBounce(false);
        refreshLayout.setOnRefreshListener(refreshlayout -> refresh());
    }

    public void refresh(){
        // Posting the scroll runs it on the view's message queue after pending layout, so the grid
        // returns to the top before the reload.
        recyclerView.post(new Runnable() {
            @Override
            public void run() {
                recyclerView.scrollToPosition(0);
            }
        });
        pre.getTeachingEnvir();
    }

    @OnClick({R.id.tv_submit,R.id.fl_right})
    public void onClick(View view){
        switch (view.getId()){
            case R.id.fl_right:
                // The right label acts as the mode: the delete label turns delete mode on and
                // switches to the confirm label, and pressing confirm turns delete mode off again.
                if("删除".equals(tv_right.getText().toString())){
                    tv_right.setText("确定");
                    adapter.setShanchu(true);
                }else{
                    tv_right.setText("删除");
                    adapter.setShanchu(false);
                }
                break;
            case R.id.tv_submit:
                List<String> data = new ArrayList<>();
                data.add("拍照");
                data.add("相册选择");
                DialogHelper.showDialogSelect(this, data, new DialogSelect.OnInterfaceListener() {
                    @Override
                    public void onSelectItem(int select) {
                        if(select == 0){
                            PermissionUtils.get().checkCamera(getActivity(),false,new PermissionUtils.Callback() {
                                @Override
                                public void onAccept() {
                                    getTakePhoto().onPickFromCaptureWithCrop(imageUri,cropOptions);
                                }

                                @Override
                                public void onRefuse() {

                                }
                            });
                        }else{
                            PermissionUtils.get().checkStorage(getActivity(),false,new PermissionUtils.Callback() {
                                @Override
                                public void onAccept() {
                                    // Limits the album pick to nine minus the images already
                                    // shown; the result returns through onActivityResult with
                                    // REQUEST_CODE.
                                    Album.album(getActivity())
                                            .selectCount(9-datas.size())
                                            .columnCount(3)
                                            .camera(false)
                                            .start(REQUEST_CODE);
                                }

                                @Override
                                public void onRefuse() {

                                }
                            });
                        }
                    }
                });
                break;
        }
    }

    @Override
    public void onDelete(TeachingEnvirDTO obj) {
        // The delete request is sent only after the user confirms in the dialog, and success
        // handles its reply.
        DialogHelper.showDialogTips(this, "提示", "图片删除后不能恢复，确定删除该图片？", "取消", "确定", new DialogTips.OnInterfaceListener() {
            @Override
            public void onConfirm() {
                showDialog();
                pre.delTeachingEnvir(obj.getId()+"");
            }

            @Override
            public void onCancel() {

            }
        });
    }

    @Override
    public void success(Object bean, int requestCode) {
        super.success(bean, requestCode);
        // Upload replies leave the dialog open because checkUpload may start the next upload or
        // the save; the dialog closes when the batch ends or when another reply arrives.
        if(requestCode != 2000){
            dismissDialog();
        }

        // finishRefresh runs for every reply, including upload replies, so a pull gesture is
        // released whatever request answered.
        refreshLayout.finishRefresh();
        switch (requestCode){
            case 180:
                checkSuccess(bean);
                break;
            case 181:
                checkSuccess1(bean);
                break;
            case 182:
                checkSuccess2(bean);
                break;
            case 2000:
                checkSuccess3(bean);
                break;
        }
    }

    private void checkSuccess(Object bean){
        TeachingEnvirBean mBean = (TeachingEnvirBean)bean;
        // Code 0 replaces the whole list; the empty view is then updated from the list size
        // whether or not the call succeeded.
        if(mBean.getCode() == 0){
            datas.clear();
            datas.addAll(mBean.getList());
            adapter.seData(datas);
            if(isUpOrDelEnvironment){
                EventBus.getDefault().post(new IEvent("event_refresh_user_data",""));
            }
        }else{
            UIUtils.showToastSafe(mBean.getMsg());
        }
        setEmptyView(datas.size() == 0);
    }

    private void checkSuccess1(Object bean){
        BaseCode mBean = (BaseCode)bean;
        if(mBean.getCode() == 0){
            UIUtils.showToastSafe("上传成功");
            // Marks a change so that the list reload started by refresh posts
            // event_refresh_user_data when it succeeds.
            isUpOrDelEnvironment = true;
            refresh();
        }else{
            UIUtils.showToastSafe(mBean.getMsg());
        }
    }

    private void checkSuccess2(Object bean){
        BaseCode mBean = (BaseCode)bean;
        if(mBean.getCode() == 0){
            UIUtils.showToastSafe("删除成功");
            isUpOrDelEnvironment = true;
            refresh();
        }else{
            UIUtils.showToastSafe(mBean.getMsg());
        }
    }

    /**
     * Every reply advances the batch: a URL grows ossImgs, any other code counts as a failure, and
     * checkUpload picks what comes next.
     */
    private void checkSuccess3(Object object){
        OssUploadBean mBean = (OssUploadBean)object;
        if(mBean.getCode() == 200){
            String url = mBean.getData().getUrl();
            ossImgs.add(url);
            checkUpload();
        }else{
            ossFail++;
            checkUpload();
        }
    }

    @Override
    public void onFaild(int requestCode, boolean isNet, Throwable ex) {
        super.onFaild(requestCode, isNet, ex);
        refreshLayout.finishRefresh();
        setEmptyView(datas.size() == 0);
        // A failed upload is counted the same way as a rejected one, so the batch still moves on
        // to the next path.
        if(requestCode != 2000){
            dismissDialog();
        }else{
            ossFail++;
            checkUpload();
        }
    }

    public void checkUpload(){
        // All paths uploaded means the joined URLs are saved. If successes plus failures cover
        // every path with at least one failure, the dialog closes and nothing is saved. Otherwise
        // the path at index successes plus failures is uploaded. With three paths where the second
        // fails: after one success the index is 1, after the failure it is 2, and after the last
        // success 2 + 1 >= 3 ends the batch.
        if(ossImgs.size() == paths.size()){
            pre.putTeachingEnvir(getUrl());
        }else{
            if(ossImgs.size() + ossFail >= paths.size()){
                dismissDialog();
            }else{
                pre.ossUpload(paths.get(ossImgs.size() + ossFail),2000);
            }
        }
    }

    public void setEmptyView(boolean isShow){
        if(isShow){
            emptyView.setVisibility(View.VISIBLE);
            // The stored login's environment state becomes empty when there are no images and 1
            // when there are some.
            UserData.getLogin().setEnvironmentState("");
        }else{
            emptyView.setVisibility(View.GONE);
            UserData.getLogin().setEnvironmentState("1");
        }
    }

    @Override
    public void takeSuccess(TResult result) {
        super.takeSuccess(result);
        // A camera result starts a new one-image batch, resetting the URL list and the failure
        // count before the first upload.
        paths.clear();
        paths.add(result.getImage().getOriginalPath());
        ossImgs.clear();
        ossFail = 0;
        if(paths.size() > 0){
            showDialog();
            pre.ossUpload(paths.get(0),2000);
        }
    }

    @Override
    public void takeFail(TResult result, String msg) {
        super.takeFail(result, msg);
    }

    @Override
    public void takeCancel() {
        super.takeCancel();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null Intent ends here before the request code is checked.
        if(data == null)
            return;
        if (requestCode == REQUEST_CODE && resultCode == RESULT_OK) { // 相册选择。
            // 解析选择结果
            paths = Album.parseResult(data);
            // The counters are reset after the album result has replaced paths, so checkUpload
            // starts from its first file.
            ossImgs.clear();
            ossFail = 0;
            if(paths.size() > 0){
                showDialog();
                pre.ossUpload(paths.get(0),2000);
            }
        }
    }

    /**
     * Joins the URLs with commas and no trailing comma, so [a, b, c] gives a,b,c; an empty list
     * gives an empty string.
     */
    public String getUrl(){
        String urls = "";
        for(int j=0; j<ossImgs.size(); j++){
            if(j == 0){
                urls = ossImgs.get(j);
            }else{
                urls += "," + ossImgs.get(j);
            }
        }
        return urls;
    }

    @Override
    public void onEvent(IEvent iEvent) {

    }

    @Override
    public int setLayoutId() {
        return R.layout.activity_teaching_envir;
    }
}
