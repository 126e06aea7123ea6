package com.velrarex.jkjl_ter;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.os.Looper;
import android.os.Parcel;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.xutils.http.cookie.DbCookieStore;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.velrarex.jkjl_ter.bean.AppUserEntityDTO;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.CookieManager;
import java.net.CookiePolicy;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

import javax.imageio.ImageIO;

import static org.robolectric.Shadows.shadowOf;

/**
 * Drives the app as a person would: starts an activity, taps views by id name, types text, goes
 * back, follows the activities it starts, and prints what the screen shows.
 */
public class AppDriver {

    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    private final List<Integer> requestCodes = new ArrayList<>();

    public AppDriver() {
        forgetScreens();
        phoneStorage();
    }

    /** External storage as a phone has it: mounted, with the camera's album folder. */
    private static void phoneStorage() {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        camera().mkdirs();
    }

    /**
     * EventBus is static and outlives a test: the screens of an earlier test (never destroyed) stay
     * subscribed and would answer this test's events on windows that are gone. Drops them all.
     */
    public static void forgetScreens() {
        try {
            for (String name : new String[]{"subscriptionsByEventType", "typesBySubscriber", "stickyEvents"}) {
                java.lang.reflect.Field field = EventBus.class.getDeclaredField(name);
                field.setAccessible(true);
                ((java.util.Map<?, ?>) field.get(EventBus.getDefault())).clear();
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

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

    /**
     * Starts what the top activity started, in order, honouring a singleTask launch mode, and hands
     * a finished activity's result to its caller.
     */
    private void follow() {
        Activity top = current();
        List<ShadowActivity.IntentForResult> started = new ArrayList<>();
        for (ShadowActivity.IntentForResult next = shadowOf(top).getNextStartedActivityForResult(); next != null;
                next = shadowOf(top).getNextStartedActivityForResult()) {
            shadowOf(top).getNextStartedActivity();
            started.add(next);
        }
        for (ShadowActivity.IntentForResult next : started) {
            if (next.intent.getComponent() != null && next.intent.getComponent().getPackageName().equals(top.getPackageName())) {
                int existing = singleTask(next.intent);
                if (existing >= 0) {
                    bringBack(existing, parcelled(next.intent));
                } else {
                    start(parcelled(next.intent), next.requestCode);
                }
            }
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

    /** Where the activity of a singleTask intent already stands in the stack, or -1. */
    private int singleTask(Intent intent) {
        try {
            if (RuntimeEnvironment.getApplication().getPackageManager().getActivityInfo(intent.getComponent(), 0).launchMode
                    != ActivityInfo.LAUNCH_SINGLE_TASK) {
                return -1;
            }
        } catch (PackageManager.NameNotFoundException e) {
            return -1;
        }
        for (int i = 0; i < stack.size(); i++) {
            if (stack.get(i).get().getClass().getName().equals(intent.getComponent().getClassName())) {
                return i;
            }
        }
        return -1;
    }

    /** The existing instance comes back with the new intent; the screens above it are finished. */
    private void bringBack(int index, Intent intent) {
        ActivityController<? extends Activity> top = stack.get(stack.size() - 1);
        if (index == stack.size() - 1) {
            top.newIntent(intent);
            return;
        }
        top.pause();
        stack.get(index).newIntent(intent).restart().resume();
        top.stop();
        while (stack.size() > index + 1) {
            requestCodes.remove(requestCodes.size() - 1);
            ActivityController<? extends Activity> above = stack.remove(stack.size() - 1);
            above.get().finish();
            above.destroy();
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
        return "== " + activity.getClass().getName() + (activity.isFinishing() ? " (finished)" : "") + "\ntexts: " + texts + "\nclickable: " + clickable;
    }

    private static void collect(View view, StringBuilder texts, StringBuilder clickable) {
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

    /** The views of the current screen. */
    public View root() {
        return current().getWindow().getDecorView();
    }

    public String text(String idName) {
        return ((TextView) find(idName)).getText().toString();
    }

    /** How many rows the list's adapter holds. */
    public int rows(String idName) {
        RecyclerView list = (RecyclerView) find(idName);
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    public static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    public boolean shows(String text) {
        return withText(root(), text) != null;
    }

    public boolean showsContaining(String part) {
        return containing(root(), part) != null;
    }

    /** The visible view under root that shows exactly this text, or null. */
    public static View withText(View root, String text) {
        return firstText(root, shown -> shown.equals(text));
    }

    public static View containing(View root, String part) {
        return firstText(root, shown -> shown.contains(part));
    }

    private static View firstText(View root, Predicate<String> match) {
        if (root.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (root instanceof TextView && match.test(((TextView) root).getText().toString())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = firstText(group.getChildAt(i), match);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The view named idName under root. */
    public static View in(View root, String idName) {
        View view = root.findViewById(root.getResources().getIdentifier(idName, "id", root.getContext().getPackageName()));
        if (view == null) {
            throw new AssertionError("no view '" + idName + "'");
        }
        return view;
    }

    /** Taps the view that shows the text, or the row or button around it. */
    public Activity tapText(String text) {
        return tapText(root(), text);
    }

    private Activity tapText(View root, String text) {
        View view = withText(root, text);
        if (view == null) {
            throw new AssertionError("no '" + text + "' on\n" + screen());
        }
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
        settle();
        return current();
    }

    /** The list row (a child of a RecyclerView) that shows the text. */
    public View row(String text) {
        View view = withText(root(), text);
        if (view == null) {
            throw new AssertionError("no row '" + text + "' on\n" + screen());
        }
        while (!(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        return view;
    }

    /** The view named idName in the row (or group) around the text. */
    public View inRow(String text, String idName) {
        View view = withText(root(), text);
        if (view == null) {
            throw new AssertionError("no row '" + text + "' on\n" + screen());
        }
        int id = current().getResources().getIdentifier(idName, "id", current().getPackageName());
        for (; view != null; view = view.getParent() instanceof View ? (View) view.getParent() : null) {
            View found = view.findViewById(id);
            if (found != null) {
                return found;
            }
        }
        throw new AssertionError("no '" + idName + "' in the row of '" + text + "'");
    }

    public Activity tapInRow(String text, String idName) {
        inRow(text, idName).performClick();
        settle();
        return current();
    }

    /** Types into a search box and presses the keyboard's search key. */
    public Activity search(String idName, String text) {
        type(idName, text);
        ((EditText) find(idName)).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        settle();
        return current();
    }

    /** The views of the dialog in front; fails when none is showing. */
    public static View dialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog == null || !dialog.isShowing()) {
            throw new AssertionError("no dialog is showing");
        }
        return dialog.getWindow().getDecorView();
    }

    public static View inDialog(String idName) {
        return in(dialog(), idName);
    }

    public static String dialogText(String idName) {
        return ((TextView) inDialog(idName)).getText().toString();
    }

    /** All texts of the dialog in front, as screen() lists them. */
    public static String dialogText() {
        StringBuilder texts = new StringBuilder();
        collect(dialog(), texts, new StringBuilder());
        return texts.toString();
    }

    public static boolean dialogShows(String text) {
        return holds(() -> withText(dialog(), text) != null);
    }

    public Activity tapInDialog(String idName) {
        inDialog(idName).performClick();
        settle();
        return current();
    }

    /** Taps the option of the dialog in front that shows the text. */
    public Activity tapTextInDialog(String text) {
        return tapText(dialog(), text);
    }

    /**
     * Settles until the condition holds (a reply can take several settles) or the time is up, and
     * says whether it holds. A condition that asks for a view not shown yet does not hold.
     */
    public boolean until(BooleanSupplier condition, long millis) {
        long deadline = System.currentTimeMillis() + millis;
        while (!holds(condition)) {
            if (System.currentTimeMillis() > deadline) {
                return false;
            }
            settle();
        }
        return true;
    }

    private static boolean holds(BooleanSupplier condition) {
        try {
            return condition.getAsBoolean();
        } catch (AssertionError e) {
            return false;
        }
    }

    /** Settles until the condition holds; after 20 s fails with what it waited for. */
    public void waitFor(String what, BooleanSupplier condition) {
        if (!until(condition, 20000)) {
            throw new AssertionError("waited for " + what + " on\n" + screen() + "\ntoast: " + toast());
        }
    }

    /** Waits until a text on the screen contains this one. */
    public void waitForText(String text) {
        waitFor("'" + text + "'", () -> showsContaining(text));
    }

    /** Waits until the view named idName shows this text. */
    public void waitForText(String idName, String text) {
        waitFor(idName + " showing '" + text + "'", () -> text.equals(text(idName)));
    }

    public void waitForToast(String text) {
        waitFor("the toast '" + text + "'", () -> text.equals(toast()));
    }

    /** Waits until the list holds at least n rows. */
    public void waitForRows(String idName, int n) {
        waitFor(n + " rows of " + idName, () -> rows(idName) >= n);
    }

    public Activity waitForScreen(Class<? extends Activity> screen) {
        waitFor(screen.getSimpleName(), () -> screen.isInstance(current()));
        return current();
    }

    /** Lets the app's clock run on (what a screen posts for later), then settles. */
    public void later(long millis) {
        ShadowLooper.idleMainLooper(millis, TimeUnit.MILLISECONDS);
        settle();
    }

    /** Camera and storage are granted, and the camera / gallery hand back a small picture. */
    public static void photo() throws IOException {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        File file = File.createTempFile("photo", ".png");
        BufferedImage image = new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB);
        image.setRGB(5, 5, 0xff3366);
        ImageIO.write(image, "png", file);
        System.setProperty("jkjl.photo.file", file.getPath());
    }

    /** The pictures the app has saved to the camera's album folder. */
    public static int cameraPictures() {
        String[] files = camera().list();
        return files == null ? 0 : files.length;
    }

    private static File camera() {
        return new File(Environment.getExternalStorageDirectory(), Environment.DIRECTORY_DCIM + "/Camera");
    }

    /** How many pictures the app has saved to its album folder. */
    public static int savedPictures() {
        String[] files = new File(Environment.getExternalStorageDirectory(), "JingLing").list();
        return files == null ? 0 : files.length;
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

    /** Logs the seeded coach in and opens the home screen. */
    public static AppDriver startLoggedIn() {
        login();
        AppDriver driver = new AppDriver();
        driver.start(MainActivity.class);
        return driver;
    }

    /** A new coach with a school, made as the SMS login and the profile screen make it, and logged in. */
    public static AppUserEntityDTO newCoach(String phone, String password) {
        post("/jljl/api/getVerificationCodeLogin", "phone=" + phone);
        JSONObject reply = post("/jljl/api/phoneLogin", "phone=" + phone + "&code=" + smsCode(phone) + "&youmengToken=");
        int id = reply.getJSONObject("jlAppUserEntity").getIntValue("id");
        post("/jljl/api/enrollmentCard/userEssentialInformation",
                "userId=" + id + "&nickName=Coach" + phone.substring(7) + "&schoolId=2&schoolName=海淀驾校&phone=" + phone);
        if (password != null) {
            post("/jljl/api/getVerificationCodeLogin", "phone=" + phone);
            post("/jljl/api/getUpdatePassword", "phone=" + phone + "&password=" + password + "&code=" + smsCode(phone));
        }
        AppUserEntityDTO user = coach(id).toJavaObject(AppUserEntityDTO.class);
        UserData.saveLogin(user);
        return user;
    }

    /** The coach as the server holds it, or null when it is gone. */
    public static JSONObject coach(int id) {
        return post("/jljl/api/enrollmentCard/userEssentialInformationInfo", "jlId=" + id).getJSONObject("jlAppUserEntity");
    }

    /** The SMS code the server holds for a phone (its stand-in-only path). */
    public static String smsCode(String phone) {
        return post("/stand-in/sms", "phone=" + phone).getString("data");
    }

    /** A form post to the stand-in server, as the app's hosts reach it. */
    public static JSONObject post(String path, String form) {
        return send("http://coach.service.example", path, "application/x-www-form-urlencoded", form);
    }

    /** A JSON post to the stand-in server, as the app sends to api.service.example. */
    public static JSONObject postJson(String path, Object body) {
        return send("http://api.service.example", path, "application/json", JSON.toJSONString(body));
    }

    private static JSONObject send(String host, String path, String type, String body) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(host + path).openConnection();
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", type);
            try (OutputStream os = c.getOutputStream()) {
                os.write(body.getBytes(StandardCharsets.UTF_8));
            }
            ByteArrayOutputStream bo = new ByteArrayOutputStream();
            try (InputStream in = c.getInputStream()) {
                in.transferTo(bo);
            }
            // the app keeps a login's session cookie, as xUtils keeps those of its own requests
            if (c.getHeaderField("Set-Cookie") != null) {
                new CookieManager(DbCookieStore.INSTANCE, CookiePolicy.ACCEPT_ALL).put(c.getURL().toURI(), c.getHeaderFields());
            }
            return JSON.parseObject(bo.toString("UTF-8"));
        } catch (Exception e) {
            throw new IllegalStateException(path, e);
        }
    }
}
