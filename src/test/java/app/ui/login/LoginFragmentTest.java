/*
 * Drives the login page inside a SopCast activity built by Robolectric, with System.exit in the
 * login package trapped by ExitTrapRunner so it is recorded instead of ending the JVM. Each test
 * starts from launch, which clears the recorded exit status, builds the activity and fetches the
 * LoginFragment from its container. Tests then act through the page's views or call its handlers
 * directly, and they idle the main looper so queued work, such as a login message on
 * SopCast.mainHandler, runs before they assert. Preferences, AppState and SignInServer accounts
 * are stored or static, so a value set in one step stays visible to later steps of the same test.
 */
package app.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.provider.Settings;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import com.client.app.AppState;
import com.client.app.PrefKeys;
import com.client.app.net.SignInServer;
import com.client.app.util.PreferenceHelper;
import com.p2p.gflixapps.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowInstrumentation;
import org.sopcast.android.SopCast;

import trap.ExitTrapRunner;

/**
 * The runner adds the System.exit trap and instruments app.ui.login.
 */
@RunWith(ExitTrapRunner.class)
public class LoginFragmentTest {
    private ActivityController<SopCast> controller;
    private SopCast sopCast;
    private LoginFragment page;

    @Before
    public void launch() {
        // Cleared first so exitStatus reflects only this launch. stopAtExit stays false here, so a
        // trapped exit returns and setup carries on.
        ExitTrapRunner.exitStatus = null;
        controller = Robolectric.buildActivity(SopCast.class);
        // setup runs the lifecycle steps in order; if one throws, the steps after it do not run.
        try {
            controller.setup();
        } catch (StringIndexOutOfBoundsException expected) {
            // submitButtonBackground() hands Color.parseColor its hidden, empty colour, which throws.
        }
        sopCast = controller.get();
        // Finding the page by container id needs the add transaction from SopCast.onCreate to have
        // run during setup.
        page = (LoginFragment) sopCast.getFragmentManager().findFragmentById(R.id.container);
    }

    /**
     * Both fields are filled before the click, so the click handler reads these values; results
     * that come through the main looper appear only after the test idles it.
     */
    private void submit(String username, String password) {
        page.usernameInput.setText(username);
        page.passwordInput.setText(password);
        page.submitButton.performClick();
    }

    @Test
    public void launchStopsAtIntegrityCheck() {
        // A status of 0 shows that a trapped System.exit(0) ran during launch, after which the
        // shared submit button is disabled.
        assertEquals(Integer.valueOf(0), ExitTrapRunner.exitStatus);
        assertFalse(LoginFragment.sharedSubmitButton.isEnabled());
    }

    @Test
    public void savedUsernameFillsField() {
        PreferenceHelper.put(PrefKeys.username, "carol");
        // The saved username must exist before the page is built, so launch runs again after
        // storing it.
        launch();
        assertEquals("carol", page.usernameInput.getText().toString());
    }

    @Test
    public void usernameButtonShowsForm() {
        page.usernameLoginButton.performClick();
        assertEquals(View.VISIBLE, page.usernameLoginLayout.getVisibility());

        // Hidden again so the touch steps can show that ACTION_DOWN alone leaves the form hidden
        // and only ACTION_UP shows it, as LoginTouchListener does.
        page.usernameLoginLayout.setVisibility(View.GONE);
        long now = SystemClock.uptimeMillis();
        page.usernameLoginButton.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        assertEquals(View.GONE, page.usernameLoginLayout.getVisibility());
        page.usernameLoginButton.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 1, 1, 0));
        assertEquals(View.VISIBLE, page.usernameLoginLayout.getVisibility());
    }

    @Test
    public void submitChecksInputAndSignsIn() {
        // For a blank username the error shows and the button stays enabled; for "ab  " only the
        // button state is checked.
        submit(" ", "secret");
        assertEquals(View.VISIBLE, page.errorText.getVisibility());
        assertTrue(page.submitButton.isEnabled());
        submit("ab  ", "secret");
        assertTrue(page.submitButton.isEnabled());

        // With alice stored under "secret", the wrong password makes SignInServer.login return
        // -10. The username, password and login type 1 are saved before the message runs, and
        // idling lets SopCast store -10 so the page shows password_err.
        SignInServer.addAccount("alice", "secret");
        submit("alice", "wrong");
        assertEquals(1, PreferenceHelper.get(PrefKeys.loginType, 0));
        assertEquals("alice", PreferenceHelper.get(PrefKeys.username, ""));
        assertEquals("wrong", PreferenceHelper.get(PrefKeys.password, ""));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(page.getString(R.string.password_err), page.errorText.getText().toString());

        // The correct password gives 0, after which the error text is invisible.
        submit("alice", "secret");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.INVISIBLE, page.errorText.getVisibility());
    }

    @Test
    public void deviceLoginSignsInWithDeviceId() {
        // ANDROID_ID becomes the username on SopCast's code-9 path, which sends an empty password.
        // The account's password is "pin", so login returns -10 and the page shows password_err.
        Settings.Secure.putString(sopCast.getContentResolver(), Settings.Secure.ANDROID_ID, "device-7");
        SignInServer.addAccount("device-7", "pin");
        page.deviceLoginButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(page.getString(R.string.password_err), page.errorText.getText().toString());
    }

    @Test
    public void loginResultsShowTheirErrorsOrRetryTheNextProfile() {
        // Each stored code is read by handleLoginResult directly, with no login; -2, -1 and -12
        // map in order to the three messages.
        int[] codes = {-2, -1, -12};
        int[] messages = {R.string.no_input_data_err, R.string.server_err, R.string.disabled_or_expired_err};
        for (int i = 0; i < codes.length; i++) {
            PreferenceHelper.put(PrefKeys.loginResult, codes[i]);
            page.handleLoginResult();
            assertEquals(page.getString(messages[i]), page.errorText.getText().toString());
        }

        page.usernameInput.setText("bob1");
        page.passwordInput.setText("pass1");
        // -11 is checked another way: starting from profile 0's address, the page sets
        // AppState.serverSetting to profile 1's value and stores the typed username.
        AppState.serverAddress = LoginFragment.profileA(0);
        AppState.serverSetting = "old";
        PreferenceHelper.put(PrefKeys.loginResult, -11);
        page.handleLoginResult();
        assertEquals(LoginFragment.profileB(1), AppState.serverSetting);
        assertEquals("bob1", PreferenceHelper.get(PrefKeys.username, ""));
    }

    @Test
    public void keysCloseFormMoveToTabOrStayInText() {
        page.usernameLoginLayout.setVisibility(View.VISIBLE);
        // BACK with the form open is consumed (true) and closes the form.
        assertTrue(page.onKey(page.submitButton, KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertEquals(View.GONE, page.usernameLoginLayout.getVisibility());

        // Leaving touch mode before the activity becomes visible lets key navigation move focus,
        // so DPAD_LEFT from the device-login button can reach the fourth tab.
        ShadowInstrumentation.getInstrumentation().setInTouchMode(false); // keys come from a remote
        controller.visible();
        assertTrue(page.onKey(page.deviceLoginButton, KeyEvent.KEYCODE_DPAD_LEFT, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_LEFT)));
        assertTrue(sopCast.fourthTab.isFocused());

        page.usernameInput.setText("abc");
        // With the cursor inside the text, DPAD_RIGHT is not consumed (false), so the key is left
        // to the text field.
        page.usernameInput.setSelection(1);
        assertFalse(page.onKey(page.usernameInput, KeyEvent.KEYCODE_DPAD_RIGHT, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_RIGHT)));
    }

    @Test
    public void resumeShowsFormOrDeviceLogin() {
        // Pausing and resuming reapplies the layout: with device login off only the form shows,
        // and with it on the icon and both login buttons show.
        AppState.deviceLoginEnabled = false;
        page.onPause();
        page.onResume();
        assertEquals(View.GONE, page.deviceLoginButton.getVisibility());
        assertEquals(View.GONE, page.usernameLoginButton.getVisibility());
        assertEquals(View.VISIBLE, page.usernameLoginLayout.getVisibility());

        AppState.deviceLoginEnabled = true;
        page.usernameLoginLayout.setVisibility(View.GONE);
        page.onPause();
        page.onResume();
        assertEquals(View.VISIBLE, page.userIcon.getVisibility());
        assertEquals(View.VISIBLE, page.deviceLoginButton.getVisibility());
        assertEquals(View.VISIBLE, page.usernameLoginButton.getVisibility());
    }
}
