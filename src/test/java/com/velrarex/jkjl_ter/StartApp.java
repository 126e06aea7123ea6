package com.velrarex.jkjl_ter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The README's start command: starts the app from its launcher and prints each screen. Optional
 * steps in -Dsteps, separated by ';': "tap:ID", "type:ID=TEXT", "back", "login" (the seeded coach),
 * "code:ID=PHONE" (types the SMS code the server sent to PHONE).
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() {
        AppDriver driver = new AppDriver();
        driver.start(MainActivity.class);
        System.out.println(driver.screen());
        String steps = System.getProperty("steps", "");
        for (String step : steps.split(";")) {
            step = step.trim();
            if (step.isEmpty()) {
                continue;
            }
            System.out.println("-- " + step);
            if (step.startsWith("tap:")) {
                driver.tap(step.substring(4));
            } else if (step.startsWith("type:")) {
                String[] parts = step.substring(5).split("=", 2);
                driver.type(parts[0], parts.length > 1 ? parts[1] : "");
            } else if (step.startsWith("code:")) {
                String[] parts = step.substring(5).split("=", 2);
                driver.type(parts[0], AppDriver.smsCode(parts[1]));
            } else if (step.equals("login")) {
                AppDriver.login();
                driver = new AppDriver();
                driver.start(MainActivity.class);
            } else if (step.equals("back")) {
                driver.back();
            } else {
                System.out.println("unknown step: " + step);
                continue;
            }
            System.out.println(driver.screen());
        }
    }
}
