package com.zalmevik.consumer.testutil;

import android.app.Activity;
import android.app.Instrumentation;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowInstrumentation;

/**
 * Robolectric starts any activity class it is handed; a device opens the app's own screens only when the
 * manifest declares them. A start of one of the app's activities that the package manager does not resolve
 * throws, as Instrumentation.checkStartActivityResult does. The system's screens (share sheet, dialer, map
 * and browser views, permission requests) are recorded as before. Every test and AppRun get it from
 * robolectric.properties.
 */
@Implements(Instrumentation.class)
public class DeclaredActivitiesOnly extends ShadowInstrumentation {

    @Implementation
    @Override
    protected Instrumentation.ActivityResult execStartActivity(Context who, IBinder contextThread, IBinder token,
            Activity target, Intent intent, int requestCode, Bundle options) {
        declared(intent);
        return super.execStartActivity(who, contextThread, token, target, intent, requestCode, options);
    }

    @Implementation
    @Override
    protected Instrumentation.ActivityResult execStartActivity(Context who, IBinder contextThread, IBinder token,
            String target, Intent intent, int requestCode, Bundle options) {
        declared(intent);
        return super.execStartActivity(who, contextThread, token, target, intent, requestCode, options);
    }

    private static void declared(Intent intent) {
        String app = RuntimeEnvironment.getApplication().getPackageName();
        String to = intent.getComponent() != null ? intent.getComponent().getPackageName() : intent.getPackage();
        if (app.equals(to) && RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0) == null) {
            throw new ActivityNotFoundException("Unable to find explicit activity " + intent
                    + "; have you declared this activity in your AndroidManifest.xml?");
        }
    }
}
