/*
 * Lists, adds, edits and deletes the coach's teaching videos through pre. The list request fills
 * datas, which backs the adapter. Submit checks the form, then sends either an add or an edit
 * depending on whether editing is set. A delete goes out only after confirmation. A good reply to
 * an add, edit or delete resets the form and loads the list again. Each request opens the loading
 * dialog, and success or onFaild closes it.
 */
package com.velrarex.jkjl_ter.activity.my;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalvirex.baseproject.BaseCode;
import com.dalvirex.baseproject.utils.StatusBarUtil;
import com.dalvirex.baseproject.utils.UIUtils;
import com.velrarex.jkjl_ter.MainPre;
import com.velrarex.jkjl_ter.R;
import com.velrarex.jkjl_ter.base.JLActivity;
import com.velrarex.jkjl_ter.bean.IEvent;
import com.velrarex.jkjl_ter.bean.TeachingVideoBean;
import com.velrarex.jkjl_ter.bean.TeachingVideoDTO;
import com.velrarex.jkjl_ter.dialog.DialogTips;
import com.velrarex.jkjl_ter.utils.DialogHelper;
import com.velrarex.jkjl_ter.utils.LjUtils;
import com.velrarex.jkjl_ter.utils.ParamsUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 教学视频: the coach's videos (title and link). The form on top adds a video, or saves the one
 * being edited; each row can be edited or deleted.
 */
public class MyTeachingVideoActivity extends JLActivity {
    @BindView(R.id.statusbar)
    View statusbar;
    @BindView(R.id.et_title)
    EditText et_title;
    @BindView(R.id.et_url)
    EditText et_url;
    @BindView(R.id.tv_submit)
    TextView tv_submit;
    @BindView(R.id.tv_cancel)
    TextView tv_cancel;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.emptyView)
    View emptyView;

    MainPre pre;
    /**
     * Backing list of the adapter. checkSuccess clears and refills it in place, so the adapter
     * keeps the same reference.
     */
    private List<TeachingVideoDTO> datas = new ArrayList<>();
    private ItemAdapter adapter;
    /**
     * The video being edited, null while the form adds a new one. Its type and car type are sent
     * back unchanged.
     */
    private TeachingVideoDTO editing = null;

    @Override
    public int setLayoutId() {
        return R.layout.activity_my_teaching_video;
    }

    @Override
    public void initView() {
        StatusBarUtil.StatusBarLightMode(this);
        ParamsUtils.get().layoutParams(statusbar, ViewGroup.LayoutParams.MATCH_PARENT, UIUtils.statusHeight);
        pre = new MainPre(this);
    }

    @Override
    public void initData() {
        setTitleText("教学视频");
        initRecyclerView();
        // Runs after the views are bound and puts the form in add mode before the first load.
        setEditing(null);
        getVideos();
    }

    @Override
    public void onEvent(IEvent event) {

    }

    public void initRecyclerView() {
        adapter = new ItemAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(adapter);
    }

    private void getVideos() {
        // Every list load shows the dialog, including the reload after an add, edit or delete.
        showDialog();
        pre.getTeachingVideo();
    }

    /**
     * Null switches the form back to adding and clears it; a video fills the form with its values.
     */
    private void setEditing(TeachingVideoDTO dto) {
        editing = dto;
        if (dto == null) {
            et_title.setText("");
            et_url.setText("");
            tv_submit.setText("添加视频");
            tv_cancel.setVisibility(View.GONE);
        } else {
            et_title.setText(dto.getTitle());
            et_url.setText(dto.getUrl());
            tv_submit.setText("保存修改");
            tv_cancel.setVisibility(View.VISIBLE);
        }
    }

    @OnClick({R.id.tv_submit, R.id.tv_cancel})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_submit:
                // Spaces around the input are removed before it is checked and sent.
                String title = et_title.getText().toString().trim();
                String url = et_url.getText().toString().trim();
                if (LjUtils.isNull(title)) {
                    UIUtils.showToastSafe("请输入视频标题");
                    return;
                }
                if (LjUtils.isNull(url)) {
                    UIUtils.showToastSafe("请输入视频链接");
                    return;
                }
                if (!url.startsWith("http://") && !url.startsWith("https://")) {
                    UIUtils.showToastSafe("请输入正确的视频链接");
                    return;
                }
                showDialog();
                if (editing == null) {
                    // A new video is sent with its last two parameters empty.
                    pre.addTeachingVideo(title, url, "", "");
                } else {
                    // The id is sent as decimal text, for example 42 becomes "42". Title and link
                    // come from the form as it reads at submit time.
                    pre.putTeachingVideo(editing.getId() + "", title, url,
                            LjUtils.checkStr(editing.getType()), LjUtils.checkStr(editing.getCartype()));
                }
                break;
            case R.id.tv_cancel:
                setEditing(null);
                break;
        }
    }

    /**
     * dto is captured by the confirm callback, and nothing is sent unless the user confirms.
     */
    private void delVideo(final TeachingVideoDTO dto) {
        DialogHelper.showDialogTips(this, "提示", "视频删除后不能恢复，确定删除该视频？", "取消", "确定", new DialogTips.OnInterfaceListener() {
            @Override
            public void onConfirm() {
                showDialog();
                pre.delTeachingVideo(dto.getId() + "");
            }

            @Override
            public void onCancel() {

            }
        });
    }

    @Override
    public void success(Object result, int requestCode) {
        super.success(result, requestCode);
        // Dismissed for every request code before dispatch, since each request opened the dialog.
        dismissDialog();
        switch (requestCode) {
            // 228 fills the list. 229, 2291 and 230 share checkSuccess1 and differ only in their
            // toast.
            case 228:
                checkSuccess(result);
                break;
            case 229:
                checkSuccess1(result, "添加成功");
                break;
            case 2291:
                checkSuccess1(result, "修改成功");
                break;
            case 230:
                checkSuccess1(result, "删除成功");
                break;
        }
    }

    private void checkSuccess(Object result) {
        TeachingVideoBean bean = (TeachingVideoBean) result;
        if (bean.getCode() == 0) {
            // Cleared even when the data is null, so an empty reply empties the screen. An error
            // code keeps the old rows.
            datas.clear();
            if (bean.getData() != null) {
                datas.addAll(bean.getData());
            }
            adapter.notifyDataSetChanged();
        } else {
            UIUtils.showToastSafe(bean.getMsg());
        }
        // Runs on both branches, so a failed first load still shows the empty view.
        setEmptyView(datas.size() == 0);
    }

    /**
     * Add, edit and delete all end the same way: the form goes back to adding and the list is
     * fetched again.
     */
    private void checkSuccess1(Object result, String msg) {
        BaseCode bean = (BaseCode) result;
        if (bean.getCode() == 0) {
            UIUtils.showToastSafe(msg);
            // Also drops editing, so a video that was being edited and is now deleted no longer
            // fills the form.
            setEditing(null);
            getVideos();
        } else {
            UIUtils.showToastSafe(bean.getMsg());
        }
    }

    @Override
    public void onFaild(int requestCode, boolean isNetError, Throwable e) {
        super.onFaild(requestCode, isNetError, e);
        dismissDialog();
        // Failure keeps the existing rows and shows the empty view only when there are none.
        setEmptyView(datas.size() == 0);
    }

    /**
     * 设置缺省页
     */
    public void setEmptyView(boolean isEmpty) {
        if (isEmpty) {
            emptyView.setVisibility(View.VISIBLE);
        } else {
            emptyView.setVisibility(View.GONE);
        }
    }

    public class ItemAdapter extends RecyclerView.Adapter<ItemAdapter.ViewHolder> {

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_teaching_video, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(final ViewHolder holder, int position) {
            // item is captured on each bind, so a reused holder's buttons act on the video the row
            // shows now.
            final TeachingVideoDTO item = datas.get(position);
            holder.tv_title.setText(item.getTitle());
            holder.tv_url.setText(item.getUrl());
            holder.tv_edit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    setEditing(item);
                }
            });
            holder.tv_delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    delVideo(item);
                }
            });
        }

        @Override
        public int getItemCount() {
            // Counts the rows in datas, which checkSuccess refreshes before it notifies the
            // adapter.
            return datas == null ? 0 : datas.size();
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.tv_title)
            TextView tv_title;
            @BindView(R.id.tv_url)
            TextView tv_url;
            @BindView(R.id.tv_edit)
            TextView tv_edit;
            @BindView(R.id.tv_delete)
            TextView tv_delete;

            public ViewHolder(View itemView) {
                super(itemView);
                // Binds the four row views. A missing id or a wrong type fails here, when the
                // holder is created.
                ButterKnife.bind(this, itemView);
            }
        }
    }
}
