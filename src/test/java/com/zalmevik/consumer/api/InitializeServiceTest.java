/*
 * Under Robolectric, starting App sends an Intent to InitializeService with the INIT action, and
 * handling that Intent makes an AppCrashHandler the default uncaught-exception handler. The
 * previous handler is put back afterwards.
 */
package com.zalmevik.consumer.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.zalmevik.consumer.app.App;
import com.zalmevik.consumer.netease_im.common.util.crash.AppCrashHandler;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The app's start queues the background initialisation, which installs the crash log. */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class InitializeServiceTest {

    @Test
    public void theAppStartQueuesTheInitialisationThatInstallsTheCrashLog() {
        // Robolectric records started services instead of running them, so the Intent is fetched
        // here and delivered by hand below.
        Intent init = shadowOf(App.getInstance()).getNextStartedService();
        assertEquals(InitializeService.class.getName(), init.getComponent().getClassName());
        assertEquals("com.zalmevik.consumer.service.action.INIT", init.getAction());

        // The default handler is shared by the whole process, so it is saved here and restored in
        // finally to keep the crash handler out of later tests in the same JVM.
        Thread.UncaughtExceptionHandler before = Thread.getDefaultUncaughtExceptionHandler();
        try {
            // onHandleIntent is called directly on the created service, so the initialisation runs
            // synchronously on the test thread.
            Robolectric.buildService(InitializeService.class, init).create().get().onHandleIntent(init);
            assertTrue(Thread.getDefaultUncaughtExceptionHandler() instanceof AppCrashHandler);
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(before);
        }
    }
}
