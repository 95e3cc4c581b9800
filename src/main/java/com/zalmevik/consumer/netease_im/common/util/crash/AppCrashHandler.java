/*
 * Installs itself once as the process-wide uncaught-exception handler, keeping whatever handler
 * was set before. On a crash it writes the thread name and stack trace to a file named by the
 * current milliseconds under files/crash. Whether or not that write works, it then passes the same
 * thread and exception on to the earlier handler.
 */
package com.zalmevik.consumer.netease_im.common.util.crash;

import android.content.Context;
import android.util.Log;

import java.io.File;
import java.io.FileWriter;
import java.io.PrintWriter;

/**
 * Writes the stack trace of an uncaught exception to files/crash/&lt;millis&gt;.log, then hands
 * the exception to the handler that was installed before.
 */
public class AppCrashHandler implements Thread.UncaughtExceptionHandler {

    private static AppCrashHandler instance;

    private final Context context;
    private final Thread.UncaughtExceptionHandler previous;

    private AppCrashHandler(Context context) {
        // The application context is kept when there is one, since the static instance outlives
        // any screen that created it.
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        // The earlier handler must be read before the replacement on the next line, or the chain
        // would point back at this handler.
        previous = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(this);
    }

    /**
     * Synchronized so two threads cannot install two handlers. Only the first call's context is
     * used; later calls return the existing instance.
     */
    public static synchronized AppCrashHandler getInstance(Context context) {
        if (instance == null) instance = new AppCrashHandler(context);
        return instance;
    }

    @Override
    public void uncaughtException(Thread thread, Throwable ex) {
        File dir = new File(context.getFilesDir(), "crash");
        // mkdirs does nothing if the folder is already there; if it fails, opening the file throws
        // and is caught below.
        dir.mkdirs();
        try (PrintWriter out = new PrintWriter(new FileWriter(new File(dir, System.currentTimeMillis() + ".log")))) {
            out.println(thread.getName());
            ex.printStackTrace(out);
        } catch (Exception e) {
            // A failed write is only logged, so forwarding to the earlier handler still happens.
            Log.e("AppCrashHandler", "crash log not written", e);
        }
        // Without an earlier handler, nothing more is done here after the log is written.
        if (previous != null) previous.uncaughtException(thread, ex);
    }
}
