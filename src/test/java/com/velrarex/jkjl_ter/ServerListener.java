package com.velrarex.jkjl_ter;

import org.junit.runner.Description;
import org.junit.runner.notification.RunListener;

/** Starts the stand-in server (stubs/server) before the tests, outside Robolectric's sandbox. */
public class ServerListener extends RunListener {

    @Override
    public void testRunStarted(Description description) throws Exception {
        server.Server.start();
    }
}
