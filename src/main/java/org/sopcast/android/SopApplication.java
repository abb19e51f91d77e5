/*
 * Keeps a static reference to the running Application so code without a Context can reach the
 * application context.
 */
package org.sopcast.android;

import android.app.Application;
import android.content.Context;

public class SopApplication extends Application {
    public static SopApplication instance;

    public static Context getContext() {
        // This throws NullPointerException until onCreate has set instance.
        return instance.getApplicationContext();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }
}
