/*
 * Plays voice prompts from a four-column grid that has two tabs, lights and sites.
 * onRecycleItemClick maps the tapped cell to a sound resource id, pauses that sound if it is the
 * one now playing, and plays it otherwise. currentid and isPause track the active sound; tab
 * switches, onPause and doComplete reset them. light_position and site_position remember each
 * tab's highlighted cell so the highlight comes back when the tab is shown again.
 */
package com.velrarex.jkjl_ter.activity;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RadioGroup;

import butterknife.Bind;
import butterknife.OnClick;

import com.velrarex.jkjl_ter.R;
import com.velrarex.jkjl_ter.UserData;
import com.velrarex.jkjl_ter.adapter.Sub3VoiceAdapter;
import com.velrarex.jkjl_ter.base.JKActivity;
import com.velrarex.jkjl_ter.utils.media.PlayUtils;
import com.velrarex.jkjl_ter.utils.media.bean.MediaBaseBean;
import com.velrarex.jkjl_ter.view.SpaceItemDecoration;
import com.velrarex.jkjl_ter.viewholder.Sub3VoiceViewHolder;

public class Sub3VoiceActivity extends JKActivity implements Sub3VoiceAdapter.OnRecycleItemClickListener {

    @Bind(R.id.sub3voice_recycle)
    RecyclerView recyclerView;
    @Bind(R.id.tab_group)
    RadioGroup radioGroup;
    Sub3VoiceAdapter adapter;
    /**
     * -1 means no cell is highlighted in that tab.
     */
    private int light_position = -1;
    private int site_position = -1;
    /**
     * 0 means no sound is active; onRecycleItemClick never plays an id of 0.
     */
    private int currentid = 0;
    /**
     * Only meaningful while currentid is non-zero.
     */
    private boolean isPause = false;


    @Override
    public int setLayoutId() {
        return R.layout.activity_sub3_voice;
    }

    @Override
    public View setLayoutView() {
        return null;
    }

    @Override
    public void initView() {
        // Starts on the left tab; buttonClick checks adapter for null because the adapter is
        // created later, in initData.
        radioGroup.check(R.id.left_favourite);
        regist();
    }

    @Override
    public void initData() {
        initRecyclerView();
    }

    @Override
    public void doLeftClick() {
        super.doLeftClick();
        finish();
    }

    @Override
    public void initRecyclerView() {
        adapter = new Sub3VoiceAdapter(this);
        // Four cells per row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 4);
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.setAdapter(adapter);

        // Item spacing comes from the x30 dimension, in pixels.
        int spacingInPixels = getResources().getDimensionPixelSize(R.dimen.x30);
        SpaceItemDecoration spaceItemDecoration = new SpaceItemDecoration(spacingInPixels);
        recyclerView.addItemDecoration(spaceItemDecoration);
    }

    @Override
    public void onRecycleItemClick(Sub3VoiceViewHolder holder, int position, int state) {
        int id = 0;
        switch (state) {
            // State 11 reads the id from the lights list, and state 12 uses the sites data.
            case 11:
                light_position = position;
                id = ((MediaBaseBean) UserData.getMediaBean().getLights().get(position)).getWavid();
                break;
            case 12:
                site_position = position;
                // The first two site cells play fixed raw sounds; from index 2 on, the id comes
                // from the sites list at the same position.
                switch (site_position) {
                    case 0:
                        id = R.raw.goontrain;
                        break;
                    case 1:
                        id = R.raw.startcar;
                        break;
                    default:
                        id = ((MediaBaseBean) UserData.getMediaBean().getSites().get(position)).getWavid();
                        break;
                }
                break;
        }
        // An unknown state leaves id at 0, so the tap is ignored.
        if (id != 0) {
            //再次点击正在播放的同一条语音则暂停
            if (currentid == id && !isPause) {
                PlayUtils.pauseID(this);
                isPause = true;
            } else {
                PlayUtils.playID(this, id);
                isPause = false;
            }
            // Example: tapping sound A plays it (currentid A, isPause false), a second tap pauses
            // it, and a third tap plays it again because isPause is now true.
            currentid = id;
        }
    }

    @OnClick({R.id.left_favourite, R.id.right_footer})
    public void buttonClick(View view) {
        // Checks the tapped tab so the radio group matches the tab whose data is loaded.
        radioGroup.check(view.getId());
        if (adapter != null) {
            if (view.getId() == R.id.left_favourite) {
                adapter.setLightData();
                adapter.notifyCurPosition(light_position);
            } else {
                adapter.setSiteData();
                adapter.notifyCurPosition(site_position);
            }
            // Switching tabs stops playback and clears the state, so the next tap always plays.
            PlayUtils.pauseID(this);
            isPause = false;
            currentid = 0;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Leaving the screen resets the state in the same way, so coming back starts with nothing
        // playing.
        PlayUtils.pauseID(this);
        isPause = false;
        currentid = 0;
    }

    @Override
    public void doComplete(int id) {
        super.doComplete(id);
        // Only the current sound's completion clears the highlight; a stale completion for another
        // id is ignored.
        if (id == currentid && adapter != null) {
            adapter.notifyCurPosition(-1);
            currentid = 0;
            isPause = false;
        }
    }
}
