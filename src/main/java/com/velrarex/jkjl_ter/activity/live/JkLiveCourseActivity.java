/*
 * Runs the host side of a live course: it starts a push, opens a chat room, tracks elapsed time
 * against a stop time, and shows who is watching. initData reads the course extras, registers the
 * login, member and pusher listeners, creates the IM room and starts the pusher view. The
 * push-start button then launches the timer, the blinking record ball and a start message. Once a
 * second the timer drives updateTimeUpdate, which steps the state field through warning dialogs.
 * Member changes and push start ask MainPre for the online list, and success handles request 803
 * by rebuilding the audience avatars. Closing paths end in finish, whose stopPlay call stops the
 * pusher and, guarded by mRoomClosed, destroys the room once.
 */
package com.velrarex.jkjl_ter.activity.live;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.dalvirex.baseproject.utils.StatusBarUtil;
import com.dalvirex.baseproject.utils.UIUtils;
import com.dalvirex.qrcode.QEvent;
import com.tencent.qcloud.tuicore.TUICore;
import com.tencent.qcloud.tuicore.TUILogin;
import com.tencent.qcloud.tuicore.interfaces.TUILoginListener;
import com.tencent.qcloud.tuikit.tuibarrage.TUIUtils;
import com.tencent.qcloud.tuikit.tuipusher.PUIUtils;
import com.tencent.qcloud.tuikit.tuipusher.view.TUIPusherView;
import com.tencent.qcloud.tuikit.tuipusher.view.listener.TUIPusherViewListener;
import com.velrarex.jkjl_ter.MainPre;
import com.velrarex.jkjl_ter.R;
import com.velrarex.jkjl_ter.UserData;
import com.velrarex.jkjl_ter.base.JKActivity;
import com.velrarex.jkjl_ter.bean.AppUserInfoDTO;
import com.velrarex.jkjl_ter.bean.IEvent;
import com.velrarex.jkjl_ter.bean.LiveChangStatusBean;
import com.velrarex.jkjl_ter.bean.LiveOnlineUserBean;
import com.velrarex.jkjl_ter.dialog.DialogExit;
import com.velrarex.jkjl_ter.dialog.DialogPrompt;
import com.velrarex.jkjl_ter.tui.bean.AudienceInfo;
import com.velrarex.jkjl_ter.tui.room.callback.CommonCallback;
import com.velrarex.jkjl_ter.tui.room.im.IMRoomManager;
import com.velrarex.jkjl_ter.tui.room.services.RoomService;
import com.velrarex.jkjl_ter.tui.utils.IMUtils;
import com.velrarex.jkjl_ter.tui.utils.ImageLoader;
import com.velrarex.jkjl_ter.tui.utils.URLUtils;
import com.velrarex.jkjl_ter.utils.DateUtils;
import com.velrarex.jkjl_ter.utils.DialogHelper;
import com.velrarex.jkjl_ter.utils.LjUtils;
import com.velrarex.jkjl_ter.utils.Logs;
import com.velrarex.jkjl_ter.utils.ParamsUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;

public class JkLiveCourseActivity extends JKActivity {

    @BindView(R.id.statusbar)
    View statusbar;
    @BindView(R.id.anchor_pusher_view)
    TUIPusherView mTUIPusherView;
    @BindView(R.id.iv_avatar)
    CircleImageView iv_avatar;
    @BindView(R.id.iv_audience)
    CircleImageView iv_audience;
    @BindView(R.id.iv_audience1)
    CircleImageView iv_audience1;
    @BindView(R.id.iv_audience2)
    CircleImageView iv_audience2;
    @BindView(R.id.iv_record_ball)
    ImageView iv_record_ball;
    @BindView(R.id.tv_record_time)
    TextView tv_record_time;
    @BindView(R.id.tv_room_id)
    TextView tv_room_id;
    @BindView(R.id.tv_number)
    TextView tv_number;
    @BindView(R.id.tv_end_time)
    TextView tv_end_time;
    @BindView(R.id.ll_end_time)
    RelativeLayout ll_end_time;


    /**
     * True only after createRoom reports code 0; destroyRoom uses it to decide whether a close
     * message is sent before the room is destroyed.
     */
    private boolean mIsEnterRoom = false;

    private AnchorPreviewView mPreviewView;
    /**
     * Read from the "group_id" extra; its string form serves as the IM group, the room and the
     * pusher group id.
     */
    private int roomId;
    /**
     * Seconds since the push button was pressed. It is incremented on the Timer thread and read on
     * the UI thread.
     */
    private long mSecond = 0;
    private Timer mTimer;
    private BroadcastTimerTask mTimerTask;
    private String mRoomName = "";
    private ObjectAnimator mAnimatorRecordBall;
    /**
     * Stop time string from the "push_stopat" extra, passed to DateUtils.getTime on every tick.
     */
    private String stopAt = "";
    private String userName = "";
    private List<AudienceInfo> mAudienceList = new ArrayList<>();
    /**
     * Read from the "id" extra and passed to getOnlineUser; it is a separate value from roomId.
     */
    private int id;
    /**
     * Set once any path has destroyed the room, so stopPlay does not destroy it or post status 2 a
     * second time.
     */
    private boolean mRoomClosed = false;
    /**
     * Prompt stage for the countdown: 0 means none shown, 1 follows the five-minute prompt, 2
     * follows the one-minute prompt and 3 follows the end prompt.
     */
    private int state = 0;

    /**
     * Set in initView; being a WeakReference, it does not keep a finished activity from being
     * collected.
     */
    public static WeakReference<JkLiveCourseActivity> weak;

    /**
     * Returns the current instance, or null when none was set or it has been collected.
     */
    public static JkLiveCourseActivity getWeak() {
        if (weak != null && weak.get() != null) {
            return weak.get();
        }
        return null;
    }

    @Override
    public int setLayoutId() {
        return R.layout.jk_activity_live_course;
    }

    @Override
    public String setTitle() {
        return "";
    }

    @Override
    public void initView() {
        // Keeps the screen on while streaming; stopPlay clears the flag.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        StatusBarUtil.StatusBarDarkMode(this);
        // Sizes the placeholder view to the status-bar height so the content starts below it.
        ParamsUtils.get().layoutParams(statusbar, ViewGroup.LayoutParams.MATCH_PARENT, UIUtils.statusHeight);
        setBack(false);
        weak = new WeakReference<>(this);
        // The member and pusher listeners registered in initData call pre, so pre must exist
        // before those listeners fire.
        pre = new MainPre(this);
    }

    @Override
    public void initData() {
        // Without a bundle the ids stay 0 and the title and stop time keep their empty defaults.
        // Bundle.getString also returns null for a missing key.
        Bundle bundle = getActivityData();
        if (bundle != null) {
            id = bundle.getInt("id");
            roomId = bundle.getInt("group_id");
            mRoomName = bundle.getString("room_title");
            stopAt = bundle.getString("push_stopat");
        }
        // Falls back to the user id when the nickname is empty or null. The name appears in the
        // start and close messages.
        userName = TextUtils.isEmpty(TUILogin.getNickName()) ? TUILogin.getUserId() : TUILogin.getNickName();
        
        Map<String, Object> params = new HashMap<>();
        params.put("context", this);
        params.put("licenseUrl", "PLACEHOLDER");
        params.put("licenseKey", "PLACEHOLDER");
        // Hands the context and the license entries to the TUIBeauty service's setLicense through
        // TUICore.
        TUICore.callService("TUIBeauty", "setLicense", params);

        
        setTitleText(mRoomName);
        // Glide shows the default head image if the face url fails to load.
        Glide.with(this).load(TUILogin.getFaceUrl()).error(R.mipmap.jk_ic_head).into(iv_avatar);
        tv_room_id.setText(getString(R.string.showlive_room_id) + "：" + roomId);
        tv_record_time.setText(String.format(Locale.US, "%s", "00:00:00"));
        mIsEnterRoom = false;

        // Removed again in onDestroy so the listener does not outlive the activity.
        TUILogin.addLoginListener(mTUILoginListener);
        setMemberChangeListener();
        setTUIListener();
        initIMView();
        // Calls start on the pusher view with the push url. The timer, animation and start message
        // wait for onClickStartPushButton.
        startPlay();
        // Lays a preview card over the pusher view with the room id, title and face image; the
        // createRoom callback hides it.
        initPreviewView();
    }

    private void initIMView() {
        // Sets up the barrage helper for this room id string; later custom and close messages also
        // go through TUIUtils.
        TUIUtils.get().init(this, roomId + "");
        // Passes the VIP status to the pusher module as 1 or 0.
        PUIUtils.vip = UserData.isVip() ? 1 : 0;
        IMRoomManager.getInstance().setIMServiceListener(new IMRoomManager.IMServiceListener() {
            @Override
            public void onGroupDismissed(String groupId) {
                Logs.e("onGroupDismissed");
                // A dismissed group only stops the pusher; the activity stays open and
                // mTUIPusherView keeps its reference.
                mTUIPusherView.stop();
            }
        });
        RoomService.getInstance().createRoom(roomId + "", userName, TUILogin.getFaceUrl(), new CommonCallback() {
            @Override
            public void onCallback(int code, String msg) {
                Log.d("xxx", " RoomManager.getInstance().createRoom() code:" + code + ", msg:" + msg);
                // stopPlay nulls mTUIPusherView, so a callback that arrives after the activity has
                // closed does nothing.
                if (mTUIPusherView == null) {
                    return;
                }
                // On success the pusher is bound to the group, the preview is hidden and the room
                // is marked as entered.
                if (code == 0) {
                    mTUIPusherView.setGroupId("" + roomId);
                    mPreviewView.setVisibility(View.GONE);
                    mIsEnterRoom = true;
                } else {
                    mIsEnterRoom = false;
                    // On failure the host chooses: confirm keeps streaming without chat, and
                    // cancel tears the room down.
                    DialogHelper.showDialogExit(JkLiveCourseActivity.this, "提示", "连接聊天失败，您将无法正常接受学员消息。", "取消", "确定", new DialogExit.OnInterfaceListener() {
                        @Override
                        public void onConfirm() {
                            // mIsEnterRoom stays false here, so a later destroyRoom skips the
                            // close message.
                            mTUIPusherView.setGroupId("" + roomId);
                            mPreviewView.setVisibility(View.GONE);
                        }

                        @Override
                        public void onCancel() {
                            RoomService.getInstance().destroyRoom(roomId + "", new CommonCallback() {
                                @Override
                                public void onCallback(int code, String msg) {
                                    IMUtils.get().logout(null);
                                }
                            });
                            // This path posts status 0. Push start posts 1 and the normal end
                            // paths post 2.
                            EventBus.getDefault().post(new QEvent("event_live_change_status", 0));
                            // Set before finish so stopPlay neither destroys the room nor posts
                            // status 2 again.
                            mRoomClosed = true;
                            finish();
                        }
                    });
                }
            }
        });
    }

    private void initPreviewView() {
        mPreviewView = new AnchorPreviewView(this);
        mPreviewView.setRoomId("" + roomId);
        mPreviewView.setRoomName(mRoomName);
        mPreviewView.setCoverImage(TUILogin.getFaceUrl());
        mTUIPusherView.addView(mPreviewView);
    }

    private void setMemberChangeListener() {
        IMRoomManager.getInstance().setMemberChangeListener(new IMRoomManager.OnMemberChangeListener() {
            @Override
            public void onMemberEnter(String userId, List<AudienceInfo> audienceList) {
                // Both enter and leave ignore the user and list they receive and reload the whole
                // online list for the course id.
                pre.getOnlineUser(id);
            }

            @Override
            public void onMemberLeave(String userId, AudienceInfo audienceInfo) {
                pre.getOnlineUser(id);
            }
        });
    }

    private void setTUIListener() {
        mTUIPusherView.setTUIPusherViewListener(new TUIPusherViewListener() {
            @Override
            public void onPushStarted(TUIPusherView pusherView, String url) {
                Log.e("xxx", "onPlayStarted pushView = " + pusherView + ", url = " + url);
                // The first online-list request goes out once the push has started.
                pre.getOnlineUser(id);
            }

            @Override
            public void onPushStopped(TUIPusherView pusherView, String url) {
                Log.e("xxx", "onPushStopped pushView = " + pusherView + ", url = " + url);
            }

            @Override
            public void onClickStartPushButton(TUIPusherView pusherView, String url, ResponseCallback callback) {
                Log.e("xxx", "onClickStartPushButton pushView = " + pusherView + ", url = " + url);
                // The timer, record animation, start message and status event 1 all begin here,
                // and then the callback is answered with true.
                startTimer();
                startRecordAnimation();
                // Command 1 carries the VIP flag as its int value; its text is the user name
                // followed by the room string.
                sendCustomMessage(roomId + "", 1, UserData.isVip() ? 1 : 0, userName + getString(R.string.showlive_room) + "开播了");
                EventBus.getDefault().post(new QEvent("event_live_change_status", 1));
                callback.response(true);
            }

            @Override
            public void onReceiveJoinAnchorRequest(TUIPusherView pusherView, String userId, ResponseCallback callback) {
                // Join requests are only logged, and this callback is not answered here.
                Log.e("xxx", "onReceiveJoinAnchorRequest pushView = " + pusherView + ", userId = " + userId);
            }

            @Override
            public void onCancelJoinAnchorRequest(TUIPusherView pusherView) {
                Log.e("xxx", "onCancelJoinAnchorRequest pusherView = " + pusherView);
            }

            @Override
            public void onStartJoinAnchor(TUIPusherView pusherView) {
                Log.e("xxx", "onStartJoinAnchor pusherView = " + pusherView);
            }

            @Override
            public void onStopJoinAnchor(TUIPusherView pusherView) {
                Log.e("xxx", "onStopJoinAnchor pusherView = " + pusherView);
            }

            @Override
            public void onJoinAnchorTimeout(TUIPusherView pusherView) {
                Log.e("xxx", "onJoinAnchorTimeout pusherView = " + pusherView);
            }
        });
    }

    public void updateTimeUpdate(long time) {
        // The time argument only feeds the elapsed label; the countdown below comes from stopAt
        // alone.
        tv_record_time.setText(DateUtils.formattedTime(time));
        // Remaining seconds equal DateUtils.getTime(stopAt) divided by 1000, plus 600. For
        // example, a getTime result of -300000 gives -300 + 600 = 300.
        long tiem1 = DateUtils.getTime(stopAt)/1000+10*60;
        Logs.e("time = "+tiem1);
        // At zero or below the countdown is hidden. The end prompt appears only if state is 2;
        // from state 0 or 1 nothing further is shown.
        if (tiem1<=0){
            ll_end_time.setVisibility(View.GONE);
            if (state==2){
                state = 3;
                // Clears any earlier prompt before the next one is shown.
                DialogHelper.dismissPrompt();
                DialogHelper.destroyPrompt();
                // A type-2 prompt whose single button ends the broadcast through destroyRoom.
                DialogHelper.showDialogPrompt(this, 2, "提示", "直播课时间到，请结束直播。", "结束直播", new DialogPrompt.OnInterfaceListener() {
                    @Override
                    public void onCancel() {
                        destroyRoom();
                    }
                });
            }
        }
        else if (tiem1<=30){

            // From 30 down to 1 the remaining seconds are shown on each tick, and state does not
            // change in this range.
            ll_end_time.setVisibility(View.VISIBLE);
            tv_end_time.setText(tiem1+"");
        }
        else if (tiem1<=60 && state==1){
            // Reached only from state 1; with state 0, a value from 31 to 60 falls to the next
            // branch instead. Example: tiem1 45 with state 0 shows the five-minute prompt and sets
            // state 1, and the next tick at 44 shows this prompt and sets state 2.
            state = 2;
            DialogHelper.dismissPrompt();
            DialogHelper.destroyPrompt();
            DialogHelper.showDialogPrompt(this, 0, "提示", "直播课剩余时间还有1分钟，请合理安排讲解时间。", "我知道了", new DialogPrompt.OnInterfaceListener() {
                @Override
                public void onCancel() {

                }
            });
        }
        else if (tiem1 <= 60*5){
            // Each prompt fires once because state only moves forward: from 0 to 1 here, from 1 to
            // 2 above and from 2 to 3 at zero.
            if (state==0) {

                state = 1;
                DialogHelper.dismissPrompt();
                DialogHelper.destroyPrompt();
                DialogHelper.showDialogPrompt(this, 0, "提示", "直播课剩余时间还有5分钟，请合理安排讲解时间。", "我知道了", new DialogPrompt.OnInterfaceListener() {
                    @Override
                    public void onCancel() {

                    }
                });
            }
        }
    }

    public void startRecordAnimation() {
        // Alpha goes from 1 to 0 and back to 1 over each 1000 ms cycle, and repeats until
        // stopRecordAnimation cancels it.
        mAnimatorRecordBall = ObjectAnimator.ofFloat(iv_record_ball, "alpha", 1, 0f, 1);
        mAnimatorRecordBall.setDuration(1000);
        mAnimatorRecordBall.setRepeatCount(ValueAnimator.INFINITE);
        mAnimatorRecordBall.start();
    }

    public void stopRecordAnimation() {
        if (mAnimatorRecordBall != null) {
            mAnimatorRecordBall.cancel();
        }
    }

    private void startPlay() {
        // Starts only when LjUtils.isNotNull accepts the url from URLUtils.
        if (LjUtils.isNotNull(URLUtils.getPushUrl())) {
            mTUIPusherView.start(URLUtils.getPushUrl());
        }
    }

    @OnClick({R.id.title_back, R.id.title_commit})
    public void onClick(View view) {
        // The back arrow and the commit button both lead to the same exit confirmation.
        switch (view.getId()) {
            case R.id.title_back:
            case R.id.title_commit:
                exit();
                break;

        }
    }

    private void exit() {
        // No dialog appears once the activity is finishing. Cancelling the dialog leaves the
        // broadcast running.
        if (!isFinishing()) {
            DialogHelper.showDialogExit(this, "提示", "是否结束直播课？", "取消", "结束直播", new DialogExit.OnInterfaceListener() {
                @Override
                public void onConfirm() {
                    destroyRoom();
                }

                @Override
                public void onCancel() {

                }
            });
        }
    }

    private void destroyRoom() {
        // For an entered room the close message goes out first and the room is destroyed next.
        // finish waits for both callbacks.
        if (mIsEnterRoom) {
            TUIUtils.get().sendCloseMessage(roomId + "", userName + getString(R.string.showlive_room) + "关闭了", new TUIUtils.Callback() {
                @Override
                public void onCallback(Object data) {
                    RoomService.getInstance().destroyRoom(roomId + "", new CommonCallback() {
                        @Override
                        public void onCallback(int code, String msg) {
                            Logs.e("destroyRoom code = " + code + ", msg = " + msg);
                            IMUtils.get().logout(null);
                            EventBus.getDefault().post(new QEvent("event_live_change_status", 2));
                            mIsEnterRoom = false;
                            // Set before finish so stopPlay skips its own destroy and status
                            // event.
                            mRoomClosed = true;
                            finish();
                        }
                    });
                }
            });
        } else {
            // For a room that was never entered, the destroy is requested without waiting, and the
            // status event and finish follow at once.
            RoomService.getInstance().destroyRoom(roomId + "", new CommonCallback() {
                @Override
                public void onCallback(int code, String msg) {
                    IMUtils.get().logout(null);
                }
            });
            EventBus.getDefault().post(new QEvent("event_live_change_status", 2));
            mRoomClosed = true;
            finish();
        }
    }

    public void sendCustomMessage(String roomId, int cmd, int aIntValue, String contentString) {
        // Passes this activity and the arguments straight to TUIUtils.sendCustomMessage.
        TUIUtils.get().sendCustomMessage(JkLiveCourseActivity.this, roomId, cmd, aIntValue, contentString);
    }

    @Override
    public void onEvent(IEvent iEvent) {

    }

    @Override
    public void success(Object t, int requestCode) {
        super.success(t, requestCode);
        // 802 results are status changes and 803 results are the online-user list; other codes get
        // only the super call.
        switch (requestCode) {
            case 802:
                checkSuccess(t);
                break;
            case 803:
                checkSuccess1(t);
                break;

        }
    }

    public void checkSuccess(Object t) {
        LiveChangStatusBean bean = (LiveChangStatusBean) t;
        // A non-zero code is shown as a toast with the server message.
        if (bean.getCode() != 0) {
            UIUtils.showToastSafe(bean.getMsg());
        }
    }

    public void checkSuccess1(Object t) {
        LiveOnlineUserBean bean = (LiveOnlineUserBean) t;
        if (bean.getCode() == 0) {
            // The list is rebuilt from scratch on each response rather than merged.
            mAudienceList.clear();
            for (int a = 0; a < bean.getBody().size(); a++) {
                // Skip the entry whose id matches the room id
                if (!mAudienceList.contains(bean.getBody().get(a))
                        && !("" + roomId).equals("" + bean.getBody().get(a).getId())) {
                    // This local id shadows the id field and holds the online entry's own id.
                    int id = bean.getBody().get(a).getId();
                    // appUserInfo is a JSON string parsed with fastjson; an empty value gives an
                    // entry with a blank name and avatar.
                    String jsonStr = bean.getBody().get(a).getAppUserInfo();
                    if (LjUtils.isNotNull(jsonStr)) {
                        AppUserInfoDTO info = JSON.parseObject(jsonStr, AppUserInfoDTO.class);
                        mAudienceList.add(new AudienceInfo(id + "", info.getUserName(), info.getHeadImage()));
                    } else {
                        mAudienceList.add(new AudienceInfo(id + "", "", ""));
                    }
                }

            }
            updateAudienceListInfo(mAudienceList);
        }
    }

    private void updateAudienceListInfo(List<AudienceInfo> audienceInfoList) {
        // The count shows the full list size, even though at most three avatars are drawn.
        tv_number.setText(String.valueOf(audienceInfoList.size()));
        // Sizes 3, 2 and 1 fill that many slots. Any other size, whether 0 or above 3, shows one
        // slot with the default head image.
        if (audienceInfoList.size() == 3) {
            iv_audience.setVisibility(View.VISIBLE);
            iv_audience1.setVisibility(View.VISIBLE);
            iv_audience2.setVisibility(View.VISIBLE);


            ImageLoader.loadImage(this, iv_audience, audienceInfoList.get(0).getAvatar(), R.mipmap.jk_ic_head);
            ImageLoader.loadImage(this, iv_audience1, audienceInfoList.get(1).getAvatar(), R.mipmap.jk_ic_head);
            ImageLoader.loadImage(this, iv_audience2, audienceInfoList.get(2).getAvatar(), R.mipmap.jk_ic_head);
        } else if (audienceInfoList.size() == 2) {
            iv_audience.setVisibility(View.VISIBLE);
            iv_audience1.setVisibility(View.VISIBLE);
            iv_audience2.setVisibility(View.GONE);

            ImageLoader.loadImage(this, iv_audience, audienceInfoList.get(0).getAvatar(), R.mipmap.jk_ic_head);
            ImageLoader.loadImage(this, iv_audience1, audienceInfoList.get(1).getAvatar(), R.mipmap.jk_ic_head);
        } else if (audienceInfoList.size() == 1) {
            iv_audience.setVisibility(View.VISIBLE);
            iv_audience1.setVisibility(View.GONE);
            iv_audience2.setVisibility(View.GONE);

            ImageLoader.loadImage(this, iv_audience, audienceInfoList.get(0).getAvatar(), R.mipmap.jk_ic_head);
        } else {
            iv_audience.setVisibility(View.VISIBLE);
            iv_audience1.setVisibility(View.GONE);
            iv_audience2.setVisibility(View.GONE);

            iv_audience.setImageResource(R.mipmap.jk_ic_head);
        }
    }

    @Override
    public void onFaild(int requestCode, boolean isNetError, Throwable e) {
        super.onFaild(requestCode, isNetError, e);
    }

    MainPre pre;

    @Override
    public void onBackPressed() {
        // The back key opens the exit dialog instead of closing the activity.
        exit();
    }

    @Override
    protected void onDestroy() {
        // After finish, this stopPlay call meets a null view and mRoomClosed set, so it only
        // repeats the flag, timer and animation calls. If the activity is destroyed without
        // finish, this call does the full teardown.
        TUILogin.removeLoginListener(mTUILoginListener);
        stopPlay();
        super.onDestroy();
    }

    /**
     * stopPlay runs from both finish() and onDestroy(). Nulling mTUIPusherView keeps stop() to one
     * call, and mRoomClosed keeps the room destroy and the status-2 event to a single run.
     */
    @Override
    public void finish() {
        super.finish();
        stopPlay();
    }

    public void stopPlay() {
        // Pairs with the flag set in initView.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        if (mTUIPusherView != null) {
            Logs.e("结束直播");
            mTUIPusherView.stop();
            mTUIPusherView = null;
        }
        stopTimer();
        stopRecordAnimation();
        if (!mRoomClosed) {
            mRoomClosed = true;
            RoomService.getInstance().destroyRoom(roomId + "", new CommonCallback() {
                @Override
                public void onCallback(int code, String msg) {
                    // The logout follows the destroy callback whatever code it returns.
                    IMUtils.get().logout(null);
                }
            });
            EventBus.getDefault().post(new QEvent("event_live_change_status", 2));
        }
    }

    /**
     * Ticks on the Timer's background thread: the counter is incremented there, and the label
     * update is posted to the UI thread.
     */
    private class BroadcastTimerTask extends TimerTask {

        @Override
        public void run() {
            mSecond++;
            // updateTimeUpdate changes views and shows dialogs, so it must run on the UI thread.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    updateTimeUpdate(mSecond);
                }
            });
        }
    }

    private void startTimer() {
        if (mTimer == null) {
            // A daemon timer whose first tick comes after one second and then every second. The
            // null check keeps a second press from adding another timer.
            mTimer = new Timer(true);
            mTimerTask = new BroadcastTimerTask();
            mTimer.schedule(mTimerTask, 1000, 1000);
        }
    }

    /**
     * The task and the timer are cancelled. mTimer stays set, so a later startTimer call will not
     * schedule again.
     */
    private void stopTimer() {
        if (mTimer != null) {
            mTimerTask.cancel();
            mTimer.cancel();
        }
    }

    private TUILoginListener mTUILoginListener = new TUILoginListener() {
        @Override
        public void onKickedOffline() {
            // After this stop, finish runs stopPlay, which stops the still-set view again, nulls
            // it and closes the room.
            if (mTUIPusherView != null) {
                mTUIPusherView.stop();
            }
            finish();
        }
    };
}
