/*
 * Builds the screen: it inflates the layout, caches the tab buttons, decodes three logo bitmaps,
 * creates three solid-colour drawables and mounts a LoginFragment in the container. Login requests
 * arrive as messages on mainHandler, which runs on the main looper. handleLoginMessage picks
 * credentials, calls SignInServer.login synchronously, stores the integer result under
 * PrefKeys.loginResult and tells the fragment to read it. Most of this state is static, so the
 * most recently created activity owns instance, mainHandler and the shared views, and the static
 * toast helpers use that instance as their context.
 */
package org.sopcast.android;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.provider.Settings;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.Toast;

import app.ui.login.LoginFragment;

import com.client.app.AppState;
import com.client.app.PrefKeys;
import com.client.app.net.SignInServer;
import com.client.app.util.PreferenceHelper;
import com.p2p.gflixapps.R;

/*
 * The main activity: the tabs, the logo bar and the login page.
 */
public class SopCast extends Activity {
    /**
     * Set in onCreate, so getInstance returns null before the first activity exists; a newer
     * activity replaces it.
     */
    private static SopCast instance;
    /**
     * Bound to the main looper, so messages sent from any thread are handled on the UI thread; it
     * is null until onCreate runs.
     */
    public static Handler mainHandler;
    /**
     * Rebuilt on each onCreate with an OK button that only dismisses it; nothing here shows it.
     */
    public static AlertDialog noticeDialog;
    public static Bitmap overlayLogo;
    public static Bitmap layoutLogo;
    public static Bitmap sharedLogo;
    public static GradientDrawable tabDrawable;
    public static GradientDrawable buttonFocusedDrawable;
    public static GradientDrawable buttonDrawable;
    public static String dd = "0";
    public static LinearLayout sharedLogoLayout;
    public static View JJ;
    public RadioButton firstTab;
    public RadioButton secondTab;
    public RadioButton thirdTab;
    public RadioButton fourthTab;
    private LoginFragment loginFragment;

    public static SopCast getInstance() {
        return instance;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        instance = this;
        setContentView(R.layout.sopcast);
        // The tab fields are public so other code can move focus to them; a test checks that
        // fourthTab gains focus from key navigation.
        firstTab = findViewById(R.id.firstTab);
        secondTab = findViewById(R.id.secondTab);
        thirdTab = findViewById(R.id.thirdTab);
        fourthTab = findViewById(R.id.fourthTab);
        sharedLogoLayout = findViewById(R.id.po);
        JJ = findViewById(R.id.JJ);
        // These bitmaps are decoded again on each onCreate and held in static fields, so they
        // outlive the activity that made them.
        overlayLogo = BitmapFactory.decodeResource(getResources(), R.drawable.logo_gf);
        layoutLogo = BitmapFactory.decodeResource(getResources(), R.drawable.logo_kj);
        sharedLogo = BitmapFactory.decodeResource(getResources(), R.drawable.logo_lk);
        tabDrawable = new GradientDrawable();
        tabDrawable.setColor(0xFF1565C0);
        buttonFocusedDrawable = new GradientDrawable();
        buttonFocusedDrawable.setColor(0xFFE65100);
        buttonDrawable = new GradientDrawable();
        buttonDrawable.setColor(0xFF37474F);
        noticeDialog = new AlertDialog.Builder(this)
                .setMessage(R.string.no_such_accout_err)
                .setPositiveButton(android.R.string.ok, null)
                .create();
        // The Handler takes the method reference as its callback, and it is created before the
        // fragment is added.
        mainHandler = new Handler(Looper.getMainLooper(), this::handleLoginMessage);
        // Runs before the fragment is created, so the profiles are loaded by the time the page
        // uses them.
        LoginFragment.loadSessionFromJson();
        loginFragment = new LoginFragment();
        // commit is asynchronous, so the fragment is attached on a later main-loop pass rather
        // than when onCreate returns.
        getFragmentManager().beginTransaction().add(R.id.container, loginFragment).commit();
    }

    // 13: username login with the saved username and password; 9: device login with this device's id.
    private boolean handleLoginMessage(Message message) {
        String username;
        String password;
        if (message.what == 13) {
            username = PreferenceHelper.get(PrefKeys.username, "");
            password = PreferenceHelper.get(PrefKeys.password, "");
        } else if (message.what == 9) {
            // If the secure setting is unset this is null, and SignInServer.login answers a null
            // username with -2.
            username = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
            password = "";
        } else {
            // Returning false tells the Handler the message was not consumed, so its own
            // handleMessage runs for other codes.
            return false;
        }
        // This blocks the main thread until login returns. The code, 0 or a negative error, goes
        // to preferences instead of straight to the fragment.
        PreferenceHelper.put(PrefKeys.loginResult, SignInServer.login(AppState.serverAddress, username, password));
        // Called only after the result is stored, so the fragment reads this attempt's code and
        // not an older one.
        loginFragment.handleLoginResult();
        return true;
    }

    /**
     * instance is the Toast context, so this needs a SopCast to have been created.
     */
    public static void showToast(String text, int duration) {
        Toast.makeText(instance, text, duration).show();
    }

    public static void showToastResource(int resId) {
        Toast.makeText(instance, resId, Toast.LENGTH_SHORT).show();
    }

    public static void setBackgroundBitmap(Context context, Bitmap bitmap, View layout) {
        // Building the drawable with the context's resources sets its density from that display.
        layout.setBackground(new BitmapDrawable(context.getResources(), bitmap));
    }

    // The drawable when checked or focused, nothing otherwise.
    public static StateListDrawable tabBackground(GradientDrawable drawable) {
        StateListDrawable stateList = new StateListDrawable();
        // Checked is added first, so a view that is both checked and focused matches this entry;
        // both entries use the same drawable, so the order does not change the look.
        stateList.addState(new int[]{android.R.attr.state_checked}, drawable);
        stateList.addState(new int[]{android.R.attr.state_focused}, drawable);
        return stateList;
    }
}
