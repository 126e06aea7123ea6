/*
 * Keeps one static reference per kind of dialog or popup, so any screen can open one through a
 * show method and later close it through the matching dismiss method without holding the instance
 * itself. Most show methods build a new instance with the caller's Context on each call, store it
 * in the field, apply texts, data and listener through setters or the constructor, then show it.
 * Four of them reuse an existing instance instead: exit, menuList, subjectStatus and permission.
 * Each field has a dismiss method that hides the dialog but keeps the reference, and a destroy
 * method that only nulls it. destroy runs both for each field, dismiss first.
 */
package com.velrarex.jkjl_ter.utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.dalvirex.baseproject.utils.UIUtils;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.velrarex.jkjl_ter.bean.HoursMapDTO;
import com.velrarex.jkjl_ter.bean.HoursMenuDTO;
import com.velrarex.jkjl_ter.bean.ProjectBean;
import com.velrarex.jkjl_ter.dialog.DialogApply;
import com.velrarex.jkjl_ter.dialog.DialogCheckBox;
import com.velrarex.jkjl_ter.dialog.DialogCourse;
import com.velrarex.jkjl_ter.dialog.DialogDatePicker;
import com.velrarex.jkjl_ter.dialog.DialogDateTimePicker;
import com.velrarex.jkjl_ter.dialog.DialogExit;
import com.velrarex.jkjl_ter.dialog.DialogInput;
import com.velrarex.jkjl_ter.dialog.DialogPermission;
import com.velrarex.jkjl_ter.dialog.DialogPrompt;
import com.velrarex.jkjl_ter.dialog.DialogRadio;
import com.velrarex.jkjl_ter.dialog.DialogRadioBottomRow1;
import com.velrarex.jkjl_ter.dialog.DialogRadioBottomRow2;
import com.velrarex.jkjl_ter.dialog.DialogRadioKemu;
import com.velrarex.jkjl_ter.dialog.DialogSelect;
import com.velrarex.jkjl_ter.dialog.DialogShare;
import com.velrarex.jkjl_ter.dialog.DialogShareTuiguang;
import com.velrarex.jkjl_ter.dialog.DialogSpanTips;
import com.velrarex.jkjl_ter.dialog.DialogSubjectStatus;
import com.velrarex.jkjl_ter.dialog.DialogTimePicker;
import com.velrarex.jkjl_ter.dialog.DialogTips;
import com.velrarex.jkjl_ter.dialog.DialogTrainKemu;
import com.velrarex.jkjl_ter.dialog.DialogUpdate;
import com.velrarex.jkjl_ter.dialog.DialogWarning;
import com.velrarex.jkjl_ter.dialog.DialogWithdrawal;
import com.velrarex.jkjl_ter.dialog.DialogYueKeSuccess;
import com.velrarex.jkjl_ter.dialog.DialogYuekeSet;
import com.velrarex.jkjl_ter.dialog.JkDialogBigPicture;
import com.velrarex.jkjl_ter.dialog.JkDialogDayOrNight;
import com.velrarex.jkjl_ter.dialog.JkDialogMainPrivacy;
import com.velrarex.jkjl_ter.dialog.JkDialogSubmitPaper;
import com.velrarex.jkjl_ter.dialog.JkDialogTips1;
import com.velrarex.jkjl_ter.dialog.JkDialogWarning;
import com.velrarex.jkjl_ter.dialog.PopupKemuList;
import com.velrarex.jkjl_ter.dialog.PopupMenuList;
import com.velrarex.jkjl_ter.sqlite.bean.Quiz;

import java.util.List;

public class DialogHelper {

    /**
     * Each field holds a dialog built with a caller's Context, so that Context stays reachable
     * through this class until the matching destroy method or destroy sets the field to null. The
     * StaticFieldLeak suppressions on some fields only silence the lint check and change nothing
     * at runtime. A field is null before its first show call and again after its destroy method.
     */
    private static DialogWarning warning;
    private static DialogPrompt prompt;
    private static DialogTips tips;
    @SuppressLint("StaticFieldLeak")
    private static JkDialogTips1 jktips1;
    @SuppressLint("StaticFieldLeak")
    private static DialogExit exit;
    private static DialogSpanTips span;
    @SuppressLint("StaticFieldLeak")
    private static DialogApply apply;
    private static DialogSelect select;
    private static DialogRadio radio;
    private static DialogRadioBottomRow1 radio1;
    private static DialogRadioBottomRow2 radio2;
    private static DialogRadioKemu kemu;
    private static DialogCheckBox check;
    private static DialogDatePicker datePicker;
    private static DialogTimePicker timePicker;
    @SuppressLint("StaticFieldLeak")
    private static DialogDateTimePicker picker;
    private static DialogShare share;
    @SuppressLint("StaticFieldLeak")
    private static DialogInput input;
    @SuppressLint("StaticFieldLeak")
    private static DialogTrainKemu train;
    @SuppressLint("StaticFieldLeak")
    private static DialogCourse course;
    @SuppressLint("StaticFieldLeak")
    private static DialogYueKeSuccess yueke;
    @SuppressLint("StaticFieldLeak")
    private static DialogYuekeSet ykSet;
    @SuppressLint("StaticFieldLeak")
    private static DialogShareTuiguang tuiguang;
    private static DialogUpdate update;
    @SuppressLint("StaticFieldLeak")
    private static DialogWithdrawal tixian;
    @SuppressLint("StaticFieldLeak")
    private static PopupKemuList kemuList;
    @SuppressLint("StaticFieldLeak")
    private static JkDialogMainPrivacy jkmain;
    private static JkDialogWarning jkwarning;
    @SuppressLint("StaticFieldLeak")
    private static JkDialogSubmitPaper paper;
    @SuppressLint("StaticFieldLeak")
    private static JkDialogDayOrNight night;
    @SuppressLint("StaticFieldLeak")
    private static JkDialogBigPicture picture;
    @SuppressLint("StaticFieldLeak")
    private static PopupMenuList menuList;
    private static DialogSubjectStatus subjectStatus;
    private static DialogPermission permission;

    /**
     * Builds one row at a time by appending a JSONObject with the keys value and desc to ja. ja
     * must be non-null because add is called on it directly. Nothing is deduplicated, so adding
     * the same value twice gives two rows.
     */
    public static void addJsonRadioRow1(JSONArray ja, String value, String desc) {
        JSONObject jo = new JSONObject();
        jo.put("value", value);
        jo.put("desc", desc);
        ja.add(jo);
    }

    //警告框
    public static void showDialogWarning(Context context, String title, String msg, String left, DialogWarning.OnInterfaceListener li) {
        // A new DialogWarning replaces whatever the field held, and the old one is not dismissed
        // first. After two calls, dismissWarning reaches only the second dialog. The same
        // replace-on-show pattern holds for the show methods below, except the four that check
        // their field before building.
        warning = new DialogWarning(context);
        warning.setTitle(title);
        warning.setMessage(msg);
        warning.setCancel(left);
        warning.setInterfaceListener(li);
        // The isShowing guard keeps show from running twice on one instance. It matters most in
        // the methods that keep an existing instance, such as showDialogExit.
        if (!warning.isShowing()) {
            warning.show();
        }
    }

    //提示框
    public static void showDialogPrompt(Context context, int style, String title, String msg, String left, DialogPrompt.OnInterfaceListener li) {
        // style goes to the DialogPrompt constructor, so it is fixed for this instance. The
        // setters that follow change only the texts and the listener.
        prompt = new DialogPrompt(context, style);
        prompt.setTitle(title);
        prompt.setMessage(msg);
        prompt.setCancel(left);
        prompt.setInterfaceListener(li);
        if (!prompt.isShowing()) {
            prompt.show();
        }
    }

    //双按钮框
    public static void showDialogTips(Context context, String title,
                                      String msg, String left, String right, DialogTips.OnInterfaceListener li) {
        // Both plain-text showDialogTips overloads write to the tips field, so dismissTips closes
        // whichever was shown last. The rich-text overload further down stores into span instead.
        tips = new DialogTips(context);
        tips.setTitle(title);
        tips.setMessage(msg);
        tips.setCancel(left);
        tips.setConfirm(right);
        tips.setInterfaceListener(li);
        if (!tips.isShowing()) {
            tips.show();
        }
    }

    //双按钮框
    public static void showDialogTips(Context context, int style, String title,
                                      String msg, String left, String right, DialogTips.OnInterfaceListener li) {
        // Same steps as the overload above, except that style is passed to the DialogTips
        // constructor and cannot be changed afterwards.
        tips = new DialogTips(context, style);
        tips.setTitle(title);
        tips.setMessage(msg);
        tips.setCancel(left);
        tips.setConfirm(right);
        tips.setInterfaceListener(li);
        if (!tips.isShowing()) {
            tips.show();
        }
    }

    public static void showDialogExit(Context context, String title,
                                      String msg, String left, String right, DialogExit.OnInterfaceListener li) {
        // Unlike most show methods, this builds the DialogExit only when the field is null, so the
        // instance stays bound to the Context of the first call. Later calls rewrite title,
        // message, buttons and listener on that same instance, and show runs only if it is not
        // already visible. Only destroyExit or destroy clears the field, so that the next call
        // builds an instance for a new Context.
        if (exit == null)
            exit = new DialogExit(context);
        exit.setTitle(title);
        exit.setMessage(msg);
        exit.setCancel(left);
        exit.setConfirm(right);
        exit.setInterfaceListener(li);
        if (!exit.isShowing()) {
            exit.show();
        }
    }

    //多行富文本+双按钮框
    public static void showDialogTips(Context context, String title,
                                      String msg, String[] color, String showText, boolean center, String left, String right, DialogSpanTips.OnInterfaceListener li) {
        // This overload shares the name showDialogTips but stores into span, so only
        // dismissSpanTips closes it. msg, color, showText and center are handed to setMessage
        // together in one call rather than through separate setters.
        span = new DialogSpanTips(context);
        span.setTitle(title);
        span.setMessage(msg, color, showText, center);
        span.setCancel(left);
        span.setConfirm(right);
        span.setInterfaceListener(li);
        if (!span.isShowing()) {
            span.show();
        }
    }

    //彩色弹框
    public static void showDialogApply(Context context, String title,
                                       String msg, String left, String right, DialogApply.OnInterfaceListener li) {
        // Both showDialogApply overloads share the apply field. This one sets no subtitle.
        apply = new DialogApply(context);
        apply.setTitle(title);
        apply.setMessage(msg);
        apply.setCancel(left);
        apply.setConfirm(right);
        apply.setInterfaceListener(li);
        if (!apply.isShowing()) {
            apply.show();
        }
    }

    //彩色弹框
    public static void showDialogApply(Context context, int style, String title, String status, String msg, String left, String right, DialogApply.OnInterfaceListener li) {
        // Differs from the overload above in two ways: style goes to the constructor, and status
        // is applied through setSubTitle.
        apply = new DialogApply(context, style);
        apply.setTitle(title);
        apply.setSubTitle(status);
        apply.setMessage(msg);
        apply.setCancel(left);
        apply.setConfirm(right);
        apply.setInterfaceListener(li);
        if (!apply.isShowing()) {
            apply.show();
        }
    }

    //单选列表
    public static void showDialogSelect(Context context, List<String> list, DialogSelect.OnInterfaceListener li) {
        // The list and the listener go straight to the DialogSelect constructor, so they are fixed
        // for this instance. Showing a different list means calling again, which builds a new
        // dialog.
        select = new DialogSelect(context, list, li);
        if (!select.isShowing()) {
            select.show();
        }
    }

    //底部单选列表
    public static void showDialogRadio(Context context, String title, String msg, List<String> list, DialogRadio.OnInterfaceListener li) {
        radio = new DialogRadio(context, title, msg, list, li);
        if (!radio.isShowing()) {
            radio.show();
        }
    }

    //底部单选列表
    public static void showDialogRadioRow1(Context context, String title, String msg, JSONArray array, DialogRadioBottomRow1.OnInterfaceListener li) {
        // array is a JSONArray, which can be filled row by row with addJsonRadioRow1. It is passed
        // to the constructor as it is, without being copied or checked here.
        radio1 = new DialogRadioBottomRow1(context, title, msg, array, li);
        if (!radio1.isShowing()) {
            radio1.show();
        }
    }

    //底部单选列表
    public static void showDialogRadioRow2(Context context, String title, String msg, List<String> list, DialogRadioBottomRow2.OnInterfaceListener li) {
        radio2 = new DialogRadioBottomRow2(context, title, msg, list, li);
        if (!radio2.isShowing()) {
            radio2.show();
        }
    }

    public static void showDialogRadioKemu(Context context, String title, int state, int kemuIndex,
                                           String[] list, DialogRadioKemu.OnInterfaceListener li) {
        // state, kemuIndex and list are passed unchanged to the constructor. This helper does not
        // check kemuIndex against list.length.
        kemu = new DialogRadioKemu(context, title, state, kemuIndex, list, li);
        if (!kemu.isShowing()) {
            kemu.show();
        }
    }

    //底部多选列表
    public static void showDialogCheckBox(Context context, String msg, final JSONArray array, DialogCheckBox.OnInterfaceListener li) {
        check = new DialogCheckBox(context, msg, array, li);
        if (!check.isShowing()) {
            check.show();
        }
    }

    //底部日期选择框
    public static void showDialogDatePicker(Context context, String title,
                                            String type, String date, boolean hide, DialogDatePicker.OnInterfaceListener li) {
        // showDialogDatePicker and showDialogYearPicker share the datePicker field, so
        // dismissDatePicker closes whichever one was built last. hide controls only the day column
        // here; the month column is not touched.
        datePicker = new DialogDatePicker(context);
        datePicker.setTitle(title);
        datePicker.setSubtitle(type);
        datePicker.setDateStr(date);
        datePicker.setHideDays(hide);
        datePicker.setInterfaceListener(li);
        if (!datePicker.isShowing()) {
            datePicker.show();
        }

    }

    //底部年份选择框
    public static void showDialogYearPicker(Context context, String title,
                                            String date, DialogDatePicker.OnInterfaceListener li) {
        // Year-only mode comes from hiding both the days and the month on the same
        // DialogDatePicker class. No subtitle is set in this variant.
        datePicker = new DialogDatePicker(context);
        datePicker.setTitle(title);
        datePicker.setDateStr(date);
        datePicker.setHideDays(true);
        datePicker.setHideMonth(true);
        datePicker.setInterfaceListener(li);
        if (!datePicker.isShowing()) {
            datePicker.show();
        }
    }

    //底部时间选择框
    public static void showDialogTimePicker(Context context, String title,
                                            String time, DialogTimePicker.OnInterfaceListener li) {
        // This time-only overload stores into timePicker. The overload with the extra type
        // argument builds a DialogDateTimePicker in the picker field. dismissTimePicker does not
        // close that one; dismissPicker does.
        timePicker = new DialogTimePicker(context);
        timePicker.setTitle(title);
        timePicker.setTimeStr(time);
        timePicker.setInterfaceListener(li);
        if (!timePicker.isShowing()) {
            timePicker.show();
        }
    }

    //底部日期时间选择框
    public static void showDialogTimePicker(Context context, String title,
                                            String type, String date, DialogDateTimePicker.OnInterfaceListener li) {
        // Shares the method name with the time picker and is told apart only by the extra String
        // type argument. type is applied through setSubtitle and date through setDateStr.
        picker = new DialogDateTimePicker(context);
        picker.setTitle(title);
        picker.setSubtitle(type);
        picker.setDateStr(date);
        picker.setInterfaceListener(li);
        if (!picker.isShowing()) {
            picker.show();
        }
    }

    //分享
    public static void showDialogShare(Context context, SHARE_MEDIA[] array, DialogShare.OnInterfaceListener li) {
        // The SHARE_MEDIA array and the listener go to the DialogShare constructor. Offering a
        // different set of targets needs a new call.
        share = new DialogShare(context, array, li);
        if (!share.isShowing()) {
            share.show();
        }
    }

    //输入弹框
    public static void showDialogInput(Context context, String title, String left, String right, DialogInput.OnInterfaceListener li) {
        // No initial text is set on the input dialog here. Only the title, the two button labels
        // and the listener are applied.
        input = new DialogInput(context);
        input.setTitle(title);
        input.setCancel(left);
        input.setConfirm(right);
        input.setInterfaceListener(li);
        if (!input.isShowing()) {
            input.show();
        }
    }

    //科目选择
    public static void showDialogTrainKemu(Context context, String title, int type, List<ProjectBean> list, DialogTrainKemu.OnInterfaceListener li) {
        // title, type, list and listener all go to the constructor, so this instance cannot be
        // given a new project list later.
        train = new DialogTrainKemu(context, title, type, list, li);
        if (!train.isShowing()) {
            train.show();
        }
    }

    //课程分享
    public static void showDialogCourse(Context context, String image, DialogCourse.OnInterfaceListener li) {
        course = new DialogCourse(context, image, li);
        if (!course.isShowing()) {
            course.show();
        }
    }

    //约课成功
    public static void showDialogYueKeSuccess(Context context, String image, DialogYueKeSuccess.OnInterfaceListener li) {
        // The constant 2 is passed to the DialogYueKeSuccess constructor. The image argument is
        // applied through setMessage, after the listener has been set.
        yueke = new DialogYueKeSuccess(context, 2);
        yueke.setInterfaceListener(li);
        yueke.setMessage(image);
        if (!yueke.isShowing()) {
            yueke.show();
        }
    }

    //约课设置
    public static void showDialogYuekeSet(Context context, String title, String name, int sstudy,
                                          boolean tips, int leek, List<ProjectBean> list, DialogYuekeSet.OnInterfaceListener li) {
        // All eight arguments go to the constructor, so every setting is fixed when the instance
        // is built. Changing them means building a new dialog with a new call.
        ykSet = new DialogYuekeSet(context, title, name, sstudy, tips, leek, list, li);
        if (!ykSet.isShowing()) {
            ykSet.show();
        }
    }

    //推广码
    public static void showDialogShareTuiguang(Context context, String image, DialogShareTuiguang.OnInterfaceListener li) {
        // The image string is applied through setShareImg before the listener is set and the
        // dialog is shown.
        tuiguang = new DialogShareTuiguang(context);
        tuiguang.setShareImg(image);
        tuiguang.setInterfaceListener(li);
        if (!tuiguang.isShowing()) {
            tuiguang.show();
        }
    }

    //升级
    public static void showDialogUpdate(Context context, String title, String message, String url, DialogUpdate.OnInterfaceListener li) {
        // title is applied through setVersion, not a title setter. url is stored on the dialog
        // through setUrl.
        update = new DialogUpdate(context);
        update.setVersion(title);
        update.setMessage(message);
        update.setUrl(url);
        update.setInterfaceListener(li);
        if (!update.isShowing()) {
            update.show();
        }
    }

    public static void showDialogWithdrawal(Context context, double balance, DialogWithdrawal.OnInterfaceListener li) {
        // balance is passed to setBalance as a double, with no rounding or range check in this
        // helper.
        tixian = new DialogWithdrawal(context);
        tixian.setBalance(balance);
        tixian.setInterfaceListener(li);
        if (!tixian.isShowing()) {
            tixian.show();
        }
    }

    //悬浮科目列表
    public static void showDialogKemuList(Activity context, View view, int mode, List<String> list, PopupKemuList.OnInterfaceListener li) {
        // Needs an Activity rather than any Context. The popup is sized with a width from
        // UIUtils.dip2px(56) and a height of WRAP_CONTENT. It is shown against the anchor passed
        // to show(view), unlike the dialogs here, which use show() with no argument.
        kemuList = new PopupKemuList(context, UIUtils.dip2px(56), ViewGroup.LayoutParams.WRAP_CONTENT, mode, list, li);
        if (!kemuList.isShowing()) {
            kemuList.show(view);
        }
    }

    //首页隐私弹出
    public static void showDialogMainPrivacy(Activity context, JkDialogMainPrivacy.OnInterfaceListener li) {
        // Needs an Activity rather than any Context. Only the listener is configured before
        // showing.
        jkmain = new JkDialogMainPrivacy(context);
        jkmain.setInterfaceListener(li);
        if (!jkmain.isShowing()) {
            jkmain.show();
        }
    }

    //警告框
    public static void showDialogWarning(Context context, int icon, String title,
                                         String message, String left, String middle, String right, JkDialogWarning.OnInterfaceListener li) {
        // This showDialogWarning overload is told apart by the int icon, which goes to the
        // constructor. It stores into jkwarning, not warning, so only dismissJkWarning closes it.
        // The left, middle and right labels go to setCancel, setMiddle and setConfirm.
        jkwarning = new JkDialogWarning(context, icon);
        jkwarning.setTitle(title);
        jkwarning.setMessage(message);
        jkwarning.setCancel(left);
        jkwarning.setMiddle(middle);
        jkwarning.setConfirm(right);
        jkwarning.setInterfaceListener(li);
        if (!jkwarning.isShowing()) {
            jkwarning.show();
        }
    }

    //带头部图片提示框
    public static void showDialogTips1(Context context, int drawableRes, String title,
                                       String msg, String left, String right, JkDialogTips1.OnInterfaceListener li) {
        // drawableRes goes to the JkDialogTips1 constructor, so the header image is fixed for this
        // instance. The texts and listener are set afterwards.
        jktips1 = new JkDialogTips1(context, drawableRes);
        jktips1.setTitle(title);
        jktips1.setMessage(msg);
        jktips1.setCancel(left);
        jktips1.setConfirm(right);
        jktips1.setInterfaceListener(li);
        if (!jktips1.isShowing()) {
            jktips1.show();
        }
    }

    //提交试卷弹出框
    public static void showDialogSubmitPaper(Context context, String left, int nodone, int right, int score, String confirm, JkDialogSubmitPaper.OnInterfaceListener li) {
        // The parameter names do not match the setters: left goes to setTitle and right goes to
        // setWrong. nodone and score are passed through as they are, and confirm labels the button
        // through setConfirm.
        paper = new JkDialogSubmitPaper(context);
        paper.setTitle(left);
        paper.setWrong(right);
        paper.setNodone(nodone);
        paper.setScore(score);
        paper.setConfirm(confirm);
        paper.setInterfaceListener(li);
        if (!paper.isShowing()) {
            paper.show();
        }
    }

    //日间黑暗模式弹出框
    public static void showDialogNight(Activity context, String title, String msg, JkDialogDayOrNight.OnInterfaceListener li) {
        // title and msg go to the constructor rather than to setters. Only the listener is applied
        // afterwards.
        night = new JkDialogDayOrNight(context, title, msg);
        night.setInterfaceListener(li);
        if (!night.isShowing()) {
            night.show();
        }
    }

    public static void showBigPicture(Context context, String picture, Quiz jkSubject, int seek) {
        // The field is written as DialogHelper.picture because the String parameter named picture
        // shadows it. An unqualified picture here would refer to the String. Both showBigPicture
        // overloads share this field, and dismissJkPicture closes whichever was built last.
        DialogHelper.picture = new JkDialogBigPicture(context);
        DialogHelper.picture.setData(picture, jkSubject, seek);
        if (!DialogHelper.picture.isShowing()) {
            DialogHelper.picture.show();
        }
    }

    public static void showBigPicture(Context context, List<String> images, int position) {
        DialogHelper.picture = new JkDialogBigPicture(context);
        // images and position are handed to setData together. position is not checked against the
        // size of images here.
        DialogHelper.picture.setData(images, position);
        if (!DialogHelper.picture.isShowing()) {
            DialogHelper.picture.show();
        }
    }

    //悬浮菜单列表
    public static void showDialogMenuList(Activity context, View view, List<HoursMenuDTO> list, PopupMenuList.OnInterfaceListener li) {
        // The PopupMenuList is built only while the field is null. After that, later calls ignore
        // their list and li arguments and show the original popup, with its first list and
        // listener, against the new anchor view. destroyMenuList or destroy must run before a call
        // can supply a new list.
        if (menuList == null) {
            menuList = new PopupMenuList(context, UIUtils.dip2px(133), list, li);
        }
        if (!menuList.isShowing()) {
            menuList.show(view);
        }
    }

    //科目进度
    public static void showDialogSubjectStatus(Context context, String title, int current, List<HoursMapDTO> list,
                                               DialogSubjectStatus.OnInterfaceListener li) {
        // list is used only when the instance is first built. title, current and the listener are
        // reapplied on each call, so a reused dialog keeps its old list but shows the new current
        // value.
        if (subjectStatus == null) {
            subjectStatus = new DialogSubjectStatus(context, list);
        }
        subjectStatus.setTitle(title);
        subjectStatus.setCurrent(current);
        subjectStatus.setInterfaceListener(li);
        if (!subjectStatus.isShowing()) {
            subjectStatus.show();
        }

    }

    public static void showDialogPermission(Activity context, String content, String message, String[] permissions, PermissionUtils.Callback call) {
        // The existing instance is kept only while it is on screen. In that case the new Activity,
        // texts, permissions and callback are written into the visible dialog, and show is skipped
        // by the check below. In every other case a new DialogPermission is built. setContext runs
        // on both paths because a kept instance was created with an earlier Activity.
        if (permission == null || !permission.isShowing()) {
            permission = new DialogPermission(context);
        }
        permission.setContext(context);
        permission.setTitle(content);
        permission.setMessage(message);
        permission.setPermission(permissions);
        permission.setCallback(call);
        if (!permission.isShowing()) {
            permission.show();
        }
    }

    /**
     * Hides the last dialog built by showDialogWarning, if there is one. The field keeps its
     * reference, so another dismissWarning call acts on the same instance again. A null field
     * makes this a no-op.
     */
    public static void dismissWarning() {
        if (warning != null)
            warning.dismiss();
    }

    /**
     * Only drops the reference and does not dismiss. Calling it while the dialog is visible leaves
     * it on screen with no way to reach it through this class, which is why destroy always calls
     * the dismiss method first.
     */
    public static void destroyWarning() {
        warning = null;
    }

    public static void dismissPrompt() {
        if (prompt != null)
            prompt.dismiss();
    }

    public static void destroyPrompt() {
        prompt = null;
    }

    public static void dismissTips() {
        if (tips != null)
            tips.dismiss();
    }

    public static void destroyTips() {
        tips = null;
    }

    /**
     * Because showDialogExit reuses its instance, dismissing here keeps that instance for the next
     * showDialogExit call, which shows it again with new texts.
     */
    public static void dismissExit() {
        if (exit != null)
            exit.dismiss();
    }

    /**
     * Clearing the field is what makes the next showDialogExit call build a new DialogExit with
     * that call's Context.
     */
    public static void destroyExit() {
        exit = null;
    }

    public static void dismissJkTips1() {
        if (jktips1 != null)
            jktips1.dismiss();
    }

    public static void destroyJkTips1() {
        jktips1 = null;
    }

    public static void dismissSpanTips() {
        if (span != null)
            span.dismiss();
    }

    public static void destroySpanTips() {
        span = null;
    }

    public static void dismissApply() {
        if (apply != null)
            apply.dismiss();
    }

    public static void destroyApply() {
        apply = null;
    }

    public static void dismissSelect() {
        if (select != null)
            select.dismiss();
    }

    public static void destroySelect() {
        select = null;
    }

    public static void dismissRadio() {
        if (radio != null)
            radio.dismiss();
    }

    public static void destroyRadio() {
        radio = null;
    }

    public static void dismissRadio1() {
        if (radio1 != null)
            radio1.dismiss();
    }

    public static void destroyRadio1() {
        radio1 = null;
    }

    public static void dismissRadio2() {
        if (radio2 != null)
            radio2.dismiss();
    }

    public static void destroyRadio2() {
        radio2 = null;
    }

    public static void dismissKemu() {
        if (kemu != null)
            kemu.dismiss();
    }

    public static void destroyKemu() {
        kemu = null;
    }

    public static void dismissCheckBox() {
        if (check != null)
            check.dismiss();
    }

    public static void destroyCheckBox() {
        check = null;
    }

    public static void dismissDatePicker() {
        if (datePicker != null)
            datePicker.dismiss();
    }

    public static void destroyDatePicker() {
        datePicker = null;
    }

    public static void dismissTimePicker() {
        if (timePicker != null)
            timePicker.dismiss();
    }

    public static void destroyTimePicker() {
        timePicker = null;
    }

    /**
     * Closes the DialogDateTimePicker built by the showDialogTimePicker overload that takes a type
     * argument. The time-only picker has its own field and its own dismissTimePicker.
     */
    public static void dismissPicker() {
        if (picker != null)
            picker.dismiss();
    }

    public static void destroyPicker() {
        picker = null;
    }

    public static void dismissShare() {
        if (share != null)
            share.dismiss();
    }

    public static void destroyShare() {
        share = null;
    }

    public static void dismissInput() {
        if (input != null)
            input.dismiss();
    }

    public static void destroyInput() {
        input = null;
    }

    public static void dismissTrain() {
        if (train != null)
            train.dismiss();
    }

    public static void destroyTrain() {
        train = null;
    }

    public static void dismissCourse() {
        if (course != null)
            course.dismiss();
    }

    public static void destroyCourse() {
        course = null;
    }

    public static void dismissYueke() {
        if (yueke != null)
            yueke.dismiss();
    }

    public static void destroyYueke() {
        yueke = null;
    }

    public static void dismissYkSet() {
        if (ykSet != null)
            ykSet.dismiss();
    }

    public static void destroyYkSet() {
        ykSet = null;
    }

    public static void dismissTuiguang() {
        if (tuiguang != null)
            tuiguang.dismiss();
    }

    public static void destroyTuiguang() {
        tuiguang = null;
    }

    public static void dismissUpdate() {
        if (update != null)
            update.dismiss();
    }

    public static void destroyUpdate() {
        update = null;
    }

    public static void dismissTixian() {
        if (tixian != null)
            tixian.dismiss();
    }

    public static void destroyTixian() {
        tixian = null;
    }

    public static void dismissKemuList() {
        if (kemuList != null)
            kemuList.dismiss();
    }

    public static void destroyKemuList() {
        kemuList = null;
    }

    public static void dismissJkMain() {
        if (jkmain != null)
            jkmain.dismiss();
    }

    public static void destroyJkMain() {
        jkmain = null;
    }

    public static void dismissJkWarning() {
        if (jkwarning != null)
            jkwarning.dismiss();
    }

    public static void destroyJkWarning() {
        jkwarning = null;
    }

    public static void dismissJkPaper() {
        if (paper != null)
            paper.dismiss();
    }

    public static void destroyJkPaper() {
        paper = null;
    }

    public static void dismissJkNight() {
        if (night != null)
            night.dismiss();
    }

    public static void destroyJkNight() {
        night = null;
    }

    public static void dismissJkPicture() {
        if (picture != null)
            picture.dismiss();
    }

    public static void destroyJkPicture() {
        picture = null;
    }

    public static void dismissMenuList() {
        if (menuList != null)
            menuList.dismiss();
    }

    /**
     * Once the field is null, the next showDialogMenuList call builds a new popup that uses that
     * call's list and listener.
     */
    public static void destroyMenuList() {
        menuList = null;
    }

    public static void dismissSubjectStatus() {
        if (subjectStatus != null)
            subjectStatus.dismiss();
    }

    /**
     * Once the field is null, the next showDialogSubjectStatus call builds a new dialog from that
     * call's list.
     */
    public static void destroySubjectStatus() {
        subjectStatus = null;
    }

    public static void dismissPermission() {
        if (permission != null)
            permission.dismiss();
    }

    /**
     * After this, the next showDialogPermission call builds a new dialog even though the reuse
     * check would otherwise keep a visible one.
     */
    public static void destroyPermission() {
        permission = null;
    }

    /**
     * Dismisses and then clears each of the 34 fields, always in that order, so nothing is left on
     * screen without a reference. Afterwards every show method builds a new instance, including
     * the four that otherwise reuse theirs. Calling it again changes nothing, because each dismiss
     * method skips a null field.
     */
    public static void destroy() {
        DialogHelper.dismissWarning();
        DialogHelper.destroyWarning();

        DialogHelper.dismissPrompt();
        DialogHelper.destroyPrompt();

        DialogHelper.dismissTips();
        DialogHelper.destroyTips();

        DialogHelper.dismissExit();
        DialogHelper.destroyExit();

        DialogHelper.dismissSpanTips();
        DialogHelper.destroySpanTips();

        DialogHelper.dismissApply();
        DialogHelper.destroyApply();

        DialogHelper.dismissSelect();
        DialogHelper.destroySelect();

        DialogHelper.dismissRadio();
        DialogHelper.destroyRadio();

        DialogHelper.dismissRadio1();
        DialogHelper.destroyRadio1();

        DialogHelper.dismissRadio2();
        DialogHelper.destroyRadio2();

        DialogHelper.dismissKemu();
        DialogHelper.destroyKemu();

        DialogHelper.dismissCheckBox();
        DialogHelper.destroyCheckBox();

        DialogHelper.dismissDatePicker();
        DialogHelper.destroyDatePicker();

        DialogHelper.dismissTimePicker();
        DialogHelper.destroyTimePicker();

        DialogHelper.dismissPicker();
        DialogHelper.destroyPicker();

        DialogHelper.dismissShare();
        DialogHelper.destroyShare();

        DialogHelper.dismissCourse();
        DialogHelper.destroyCourse();

        DialogHelper.dismissInput();
        DialogHelper.destroyInput();

        DialogHelper.dismissTrain();
        DialogHelper.destroyTrain();

        DialogHelper.dismissYueke();
        DialogHelper.destroyYueke();

        DialogHelper.dismissYkSet();
        DialogHelper.destroyYkSet();

        DialogHelper.dismissTuiguang();
        DialogHelper.destroyTuiguang();

        DialogHelper.dismissUpdate();
        DialogHelper.destroyUpdate();

        DialogHelper.dismissTixian();
        DialogHelper.destroyTixian();

        DialogHelper.dismissJkMain();
        DialogHelper.destroyJkMain();

        DialogHelper.dismissJkWarning();
        DialogHelper.destroyJkWarning();

        DialogHelper.dismissJkTips1();
        DialogHelper.destroyJkTips1();

        DialogHelper.dismissJkPaper();
        DialogHelper.destroyJkPaper();

        DialogHelper.dismissJkNight();
        DialogHelper.destroyJkNight();

        DialogHelper.dismissJkPicture();
        DialogHelper.destroyJkPicture();

        DialogHelper.dismissKemuList();
        DialogHelper.destroyKemuList();

        DialogHelper.dismissMenuList();
        DialogHelper.destroyMenuList();

        DialogHelper.dismissSubjectStatus();
        DialogHelper.destroySubjectStatus();

        DialogHelper.dismissPermission();
        DialogHelper.destroyPermission();
    }

}
