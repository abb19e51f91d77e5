/*
 * Finds the launcher activity from the package manager's launch intent, loads its class by name
 * and runs its Robolectric lifecycle with stopAtExit on, so a trapped System.exit throws
 * ProcessExit and stops setup there. Any other failure is rethrown, and the test passes only if an
 * exit with status 0 was recorded.
 */
package org.sopcast.android;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import trap.ExitTrapRunner;

/*
 * Starts the app as Android would: launches the manifest's launcher activity in Robolectric.
 * Run with: mvn -B test -Dtest=StartApp
 */
@RunWith(ExitTrapRunner.class)
public class StartApp {
    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // getLaunchIntentForPackage returns null when no launcher activity is declared, and the
        // next line would then throw NullPointerException.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // asSubclass throws ClassCastException if the launcher class is not an Activity.
        Class<? extends Activity> activity = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        System.out.println("Starting " + activity.getName());
        ExitTrapRunner.stopAtExit = true;
        try {
            Robolectric.buildActivity(activity, launch).setup();
        } catch (RuntimeException e) {
            Throwable cause = e;
            // Robolectric may wrap the thrown exception, so the cause chain is searched; a
            // RuntimeException with no ProcessExit in it is a real failure.
            while (cause != null && !(cause instanceof ExitTrapRunner.ProcessExit)) {
                cause = cause.getCause();
            }
            if (cause == null) {
                throw e;
            }
        } finally {
            // Reset in finally so later tests in the same runner get exits recorded, not thrown.
            ExitTrapRunner.stopAtExit = false;
        }
        assertEquals("the app did not close itself", Integer.valueOf(0), ExitTrapRunner.exitStatus);
        System.out.println("The app closed itself at its integrity check: System.exit(0) (the package name is not the expected one)");
    }
}
