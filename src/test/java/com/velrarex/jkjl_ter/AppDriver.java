package com.velrarex.jkjl_ter;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.Parcel;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.velrarex.jkjl_ter.bean.AppUserEntityDTO;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/**
 * Drives the app as a person would: starts an activity, taps views by id name, types text, goes
 * back, follows the activities it starts, and prints what the screen shows.
 */
public class AppDriver {

    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    private final List<Integer> requestCodes = new ArrayList<>();

    public Activity start(Class<? extends Activity> cls) {
        clicksEnabled();
        return start(new Intent(RuntimeEnvironment.getApplication(), cls));
    }

    public Activity start(Intent intent) {
        return start(intent, -1);
    }

    private Activity start(Intent intent, int requestCode) {
        Class<? extends Activity> cls;
        try {
            cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
        ActivityController<? extends Activity> below = stack.isEmpty() ? null : stack.get(stack.size() - 1);
        if (below != null) {
            below.pause();
        }
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(cls, intent).setup();
        if (below != null) {
            below.stop();
        }
        stack.add(controller);
        requestCodes.add(requestCode);
        settle();
        return current();
    }

    /**
     * ButterKnife's click debouncing is static: a click whose re-enable post went with the previous
     * test's looper would swallow every bound click of the next test.
     */
    private static void clicksEnabled() {
        try {
            java.lang.reflect.Field f = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
            f.setAccessible(true);
            f.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public Activity current() {
        return stack.get(stack.size() - 1).get();
    }

    /** Lets the main looper run until network replies have arrived (quiet for half a second, or 5 s). */
    public void settle() {
        long deadline = System.currentTimeMillis() + 5000;
        long quietSince = System.currentTimeMillis();
        while (System.currentTimeMillis() < deadline && System.currentTimeMillis() - quietSince < 500) {
            if (!shadowOf(Looper.getMainLooper()).isIdle()) {
                quietSince = System.currentTimeMillis();
            }
            ShadowLooper.idleMainLooper();
            follow();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                return;
            }
        }
        ShadowLooper.idleMainLooper();
        follow();
    }

    /** Starts what the top activity started, and hands a finished activity's result to its caller. */
    private void follow() {
        Activity top = current();
        ShadowActivity.IntentForResult next = shadowOf(top).getNextStartedActivityForResult();
        while (next != null) {
            shadowOf(top).getNextStartedActivity();
            if (next.intent.getComponent() != null && next.intent.getComponent().getPackageName().equals(top.getPackageName())) {
                start(parcelled(next.intent), next.requestCode);
                top = current();
            }
            next = shadowOf(top).getNextStartedActivityForResult();
        }
        while (stack.size() > 1 && current().isFinishing()) {
            Activity done = current();
            int requestCode = requestCodes.remove(requestCodes.size() - 1);
            ActivityController<? extends Activity> finished = stack.remove(stack.size() - 1).pause();
            ActivityController<? extends Activity> back = stack.get(stack.size() - 1);
            if (back.get().isFinishing()) {
                finished.stop().destroy();
                continue;
            }
            back.restart();
            if (requestCode >= 0) {
                shadowOf(back.get()).callOnActivityResult(requestCode, shadowOf(done).getResultCode(), shadowOf(done).getResultIntent());
            }
            back.resume();
            finished.stop().destroy();
        }
    }

    /** The intent as another activity receives it on a device: a copy through a parcel. */
    private static Intent parcelled(Intent intent) {
        Parcel parcel = Parcel.obtain();
        try {
            intent.writeToParcel(parcel, 0);
            parcel.setDataPosition(0);
            return Intent.CREATOR.createFromParcel(parcel);
        } finally {
            parcel.recycle();
        }
    }

    public View find(String idName) {
        Activity activity = current();
        int id = activity.getResources().getIdentifier(idName, "id", activity.getPackageName());
        View view = id == 0 ? null : findVisible(activity.getWindow().getDecorView(), id);
        if (view == null) {
            throw new AssertionError("no view '" + idName + "' on " + activity.getClass().getSimpleName());
        }
        return view;
    }

    private View findVisible(View root, int id) {
        if (root.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (root.getId() == id) {
            return root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findVisible(group.getChildAt(i), id);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    public Activity tap(String idName) {
        find(idName).performClick();
        settle();
        return current();
    }

    public Activity type(String idName, String text) {
        ((EditText) find(idName)).setText(text);
        settle();
        return current();
    }

    /** The app goes to the background and comes back to the front. */
    public Activity backgroundAndBack() {
        ActivityController<? extends Activity> top = stack.get(stack.size() - 1);
        top.pause().stop();
        settle();
        top.restart().resume();
        settle();
        return current();
    }

    public Activity back() {
        current().onBackPressed();
        settle();
        return current();
    }

    /** The activity, the visible texts and the id names of clickable views. */
    public String screen() {
        Activity activity = current();
        StringBuilder texts = new StringBuilder();
        StringBuilder clickable = new StringBuilder();
        collect(activity.getWindow().getDecorView(), texts, clickable);
        return "== " + activity.getClass().getName() + "\ntexts: " + texts + "\nclickable: " + clickable;
    }

    private void collect(View view, StringBuilder texts, StringBuilder clickable) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.length() > 0) {
                texts.append('[').append(text).append("] ");
            }
        }
        if (view.isClickable() && view.getId() != View.NO_ID) {
            try {
                clickable.append(view.getResources().getResourceEntryName(view.getId())).append(' ');
            } catch (RuntimeException ignored) {
                // ids made in code have no name
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts, clickable);
            }
        }
    }

    /** The seeded coach of stubs/server/seed/account.json. */
    public static final String PHONE = "13800138000";
    public static final String PASSWORD = "123456";

    /** Logs the seeded coach in as the password login does, and keeps it where the app reads it. */
    public static AppUserEntityDTO login() {
        JSONObject reply = post("/jljl/api/getPasswordLogin", "phone=" + PHONE + "&password=" + PASSWORD + "&youmengToken=");
        AppUserEntityDTO user = reply.getObject("jlAppUserEntity", AppUserEntityDTO.class);
        UserData.saveLogin(user);
        return user;
    }

    /** The SMS code the server holds for a phone (its stand-in-only path). */
    public static String smsCode(String phone) {
        return post("/stand-in/sms", "phone=" + phone).getString("data");
    }

    /** A form post to the stand-in server, as the app's hosts reach it. */
    public static JSONObject post(String path, String form) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL("http://coach.service.example" + path).openConnection();
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            try (OutputStream os = c.getOutputStream()) {
                os.write(form.getBytes(StandardCharsets.UTF_8));
            }
            ByteArrayOutputStream bo = new ByteArrayOutputStream();
            try (InputStream in = c.getInputStream()) {
                in.transferTo(bo);
            }
            return JSON.parseObject(bo.toString("UTF-8"));
        } catch (Exception e) {
            throw new IllegalStateException(path, e);
        }
    }
}
