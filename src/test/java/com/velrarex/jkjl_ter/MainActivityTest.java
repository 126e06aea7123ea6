package com.velrarex.jkjl_ter;

import android.app.Activity;
import android.widget.TextView;

import com.velrarex.jkjl_ter.activity.login.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void startsOnTheLoggedOutHome() {
        AppDriver driver = new AppDriver();
        Activity activity = driver.start(MainActivity.class);
        assertTrue(activity instanceof MainActivity);
        assertEquals("hi，您还没有登录，请尽快登录", ((TextView) driver.find("tv_login")).getText().toString());
    }

    @Test
    public void loginPromptOpensTheLoginScreen() {
        AppDriver driver = new AppDriver();
        driver.start(MainActivity.class);
        assertTrue(driver.tap("tv_login") instanceof LoginActivity);
    }
}
