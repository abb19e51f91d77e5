/*
 * Builds a login screen that offers a device-login button and a username/password form, and reacts
 * to the stored result of a login attempt. onCreateView wires the views and registers this
 * fragment as click and key listener. onClick validates the form, writes the credentials through
 * PreferenceHelper and posts message 13 to SopCast.mainHandler. handleLoginResult later reads
 * PrefKeys.loginResult and either shows an error or, on -11, moves AppState along a fixed chain of
 * server profiles A to Q and resubmits. Static fields hand some views to other classes, and each
 * newly created view overwrites them.
 */
package app.ui.login;

import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.client.app.AppState;
import com.client.app.PrefKeys;
import com.client.app.StringResolver;
import com.client.app.data.SessionData;
import com.client.app.ui.BaseFragment;
import com.client.app.util.PreferenceHelper;
import com.p2p.gflixapps.R;

import common.util.text.builder.StringBuilderHelper;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.sopcast.android.SopApplication;
import org.sopcast.android.SopCast;

/*
 * Login page: device login or username/password login.
 */
public class LoginFragment extends BaseFragment implements View.OnClickListener, View.OnKeyListener {
    /**
     * Static copies of views, set by onCreateView so other classes can reach them. Each new view
     * creation replaces them, and sharedSubmitButton refers to the same Button as submitButton.
     */
    public static Button sharedSubmitButton;
    public static RelativeLayout logoOverlay;
    public static LinearLayout logoLayout;
    public static RelativeLayout usernameLoginForm;
    public static final String logTag = StringResolver.resolve("");
    public ImageView userIcon;
    public Button deviceLoginButton;
    public Button usernameLoginButton;
    public RelativeLayout usernameLoginLayout;
    public EditText usernameInput;
    public EditText passwordInput;
    /**
     * Disabled with submittingText while a submission is pending and restored by
     * enableSubmitButton. hv also writes to it, so it must be assigned before hv runs.
     */
    public Button submitButton; //提交按钮
    /**
     * Trimmed form values captured on submit. enteredUsername may have AppState.usernameSuffix
     * appended before it is stored.
     */
    public String enteredUsername;
    public String enteredPassword;
    public TextView errorText;
    /**
     * Set only by onPause and not cleared in this class. updateViewVisibility rearranges views
     * only once it is true.
     */
    public boolean paused = false;

    public LoginFragment() {
    }

    /**
     * Static accessor that gives other classes the form container of a given instance.
     */
    public static RelativeLayout getUsernameLoginLayout(LoginFragment loginFragment) {
        return loginFragment.usernameLoginLayout;
    }

    /**
     * performClick runs onClick synchronously, so a resubmit passes through the full validation
     * using whatever the fields hold at that moment.
     */
    public static void clickSubmitButton(LoginFragment loginFragment) {
        loginFragment.submitButton.performClick();
    }

    // Checks the package name and the app label against the expected values; exits on a package mismatch.
    public static void hv(LoginFragment loginFragment) {
        String expectedPackage = LoginStrings.decode("".concat(""));
        AppState.np = SopApplication.instance.getApplicationContext().getPackageName();
        AppState.ap = SopApplication.instance.getApplicationContext().getApplicationInfo()
                .loadLabel(SopApplication.instance.getApplicationContext().getPackageManager()).toString();
        if (!expectedPackage.equals(AppState.np)) {
            Button button = loginFragment.submitButton;
            button.setText(th());
            button.setEnabled(false);
            System.exit(0);
        }
        if (!LoginStrings.decode("".concat("")).equals(AppState.ap)) {
            Button button = loginFragment.submitButton;
            button.setText(th());
            button.setEnabled(false);
        }
    }

    /**
     * Counterpart of the disable step in onClick. Every validation failure in onClick, and every
     * non-empty message in handleLoginResult, comes through here so the user can try again.
     */
    public static void enableSubmitButton(LoginFragment loginFragment) {
        loginFragment.submitButton.setText(submitButtonText());
        loginFragment.submitButton.setEnabled(true);
    }

    public static String th() {
        return LoginStrings.decode("");
    }

    /**
     * Text placed in errorText when a field is blank or holds only whitespace.
     */
    public static String emptyInputErrorText() {
        return LoginStrings.decode("");
    }

    public static String submitButtonText() {
        return LoginStrings.decode("");
    }

    /**
     * Label the button carries while it is disabled during a pending login.
     */
    public static String submittingText() {
        return LoginStrings.decode("");
    }

    @Override
    public void onResume() {
        StringResolver.resolve("");
        super.onResume();
        // Re-evaluates which login controls are visible each time the fragment resumes.
        this.updateViewVisibility();
    }

    @Override
    public void onPause() {
        StringResolver.resolve("");
        super.onPause();
        // From now on updateViewVisibility acts on its calls instead of leaving the inflated
        // layout as it is.
        this.paused = true;
    }

    // On result -11 the next server profile is stored and the login is retried.
    public void handleLoginResult() {
        // A missing result reads as -65535, which falls to the default branch and shows nothing.
        // Codes -2, -1, -10 and -12 map to string resources. Code -11 moves to the profile after
        // the current server address and resubmits. A non-empty message is shown in errorText and
        // re-enables the button; an empty one leaves the UI untouched.
        int resultCode = PreferenceHelper.get(PrefKeys.loginResult, -65535);
        String message;
        if (resultCode != -2) {
            if (resultCode != -1) {
                switch (resultCode) {
                    case -10:
                        message = getString(R.string.password_err);
                        break;
                    case -11:
                        // Each branch compares the current address with one profile's address and
                        // loads the next profile, so the chain runs A, B, C and on to Q. Example:
                        // if serverAddress equals profileC(0), the four AppState values become
                        // profileD(0) to profileD(3), each is saved, and the form is submitted
                        // again against D.
                        if (AppState.serverAddress.equals(profileA(0))) {
                            // The assignment sits inside the argument, so AppState and the saved
                            // value change together before the resubmit. Each profile call
                            // rebuilds all four values of that profile.
                            saveString("", AppState.serverAddress = profileB(0));
                            saveString("", AppState.serverSetting = profileB(1));
                            saveString("", AppState.usernameSuffix = profileB(2));
                            saveString("", AppState.serverOption = profileB(3));
                            message = "";
                            clickSubmitButton(this);
                        } else if (AppState.serverAddress.equals(profileB(0))) {
                            saveString("", AppState.serverAddress = profileC(0));
                            saveString("", AppState.serverSetting = profileC(1));
                            saveString("", AppState.usernameSuffix = profileC(2));
                            saveString("", AppState.serverOption = profileC(3));
                            message = "";
                            clickSubmitButton(this);
                        } else if (AppState.serverAddress.equals(profileC(0))) {
                            saveString("", AppState.serverAddress = profileD(0));
                            saveString("", AppState.serverSetting = profileD(1));
                            saveString("", AppState.usernameSuffix = profileD(2));
                            saveString("", AppState.serverOption = profileD(3));
                            message = "";
                            clickSubmitButton(this);
                        } else if (AppState.serverAddress.equals(profileD(0))) {
                            saveString("", AppState.serverAddress = profileE(0));
                            saveString("", AppState.serverSetting = profileE(1));
                            saveString("", AppState.usernameSuffix = profileE(2));
                            saveString("", AppState.serverOption = profileE(3));
                            message = "";
                            clickSubmitButton(this);
                        } else if (AppState.serverAddress.equals(profileE(0))) {
                            saveString("", AppState.serverAddress = profileF(0));
                            saveString("", AppState.serverSetting = profileF(1));
                            saveString("", AppState.usernameSuffix = profileF(2));
                            saveString("", AppState.serverOption = profileF(3));
                            message = "";
                            clickSubmitButton(this);
                        } else if (AppState.serverAddress.equals(profileF(0))) {
                            saveString("", AppState.serverAddress = profileG(0));
                            saveString("", AppState.serverSetting = profileG(1));
                            saveString("", AppState.usernameSuffix = profileG(2));
                            saveString("", AppState.serverOption = profileG(3));
                            message = "";
                            clickSubmitButton(this);
                        } else if (AppState.serverAddress.equals(profileG(0))) {
                            saveString("", AppState.serverAddress = profileH(0));
                            saveString("", AppState.serverSetting = profileH(1));
                            saveString("", AppState.usernameSuffix = profileH(2));
                            saveString("", AppState.serverOption = profileH(3));
                            message = "";
                            clickSubmitButton(this);
                        } else if (AppState.serverAddress.equals(profileH(0))) {
                            saveString("", AppState.serverAddress = profileI(0));
                            saveString("", AppState.serverSetting = profileI(1));
                            saveString("", AppState.usernameSuffix = profileI(2));
                            profileI(3);
                            saveString("", AppState.serverOption = serverOptionI());
                            message = "";
                            clickSubmitButton(this);
                        } else if (AppState.serverAddress.equals(profileI(0))) {
                            saveString("", AppState.serverAddress = profileJ(0));
                            saveString("", AppState.serverSetting = profileJ(1));
                            saveString("", AppState.usernameSuffix = profileJ(2));
                            profileJ(3);
                            saveString("", AppState.serverOption = serverOptionJ());
                            message = "";
                            clickSubmitButton(this);
                        } else if (AppState.serverAddress.equals(profileJ(0))) {
                            saveString("", AppState.serverAddress = profileK(0));
                            saveString("", AppState.serverSetting = profileK(1));
                            profileK(2);
                            // Profile K takes both its username suffix and its server option from
                            // dedicated methods.
                            saveString("", AppState.usernameSuffix = usernameSuffixK());
                            profileK(3);
                            saveString("", AppState.serverOption = serverOptionK());
                            message = "";
                            clickSubmitButton(this);
                        } else if (AppState.serverAddress.equals(profileK(0))) {
                            saveString("", AppState.serverAddress = profileL(0));
                            saveString("", AppState.serverSetting = profileL(1));
                            profileL(2);
                            // Profiles L and M take only the username suffix from a dedicated
                            // method; their server option still comes from index 3.
                            saveString("", AppState.usernameSuffix = usernameSuffixL());
                            saveString("", AppState.serverOption = profileL(3));
                            message = "";
                            clickSubmitButton(this);
                        } else if (AppState.serverAddress.equals(profileL(0))) {
                            saveString("", AppState.serverAddress = profileM(0));
                            saveString("", AppState.serverSetting = profileM(1));
                            profileM(2);
                            saveString("", AppState.usernameSuffix = usernameSuffixM());
                            saveString("", AppState.serverOption = profileM(3));
                            message = "";
                            clickSubmitButton(this);
                        } else if (AppState.serverAddress.equals(profileM(0))) {
                            saveString("", AppState.serverAddress = profileN(0));
                            saveString("", AppState.serverSetting = profileN(1));
                            saveString("", AppState.usernameSuffix = profileN(2));
                            profileN(3);
                            saveString("", AppState.serverOption = serverOptionN());
                            message = "";
                            clickSubmitButton(this);
                        } else if (AppState.serverAddress.equals(profileN(0))) {
                            saveString("", AppState.serverAddress = profileO(0));
                            saveString("", AppState.serverSetting = profileO(1));
                            saveString("", AppState.usernameSuffix = profileO(2));
                            saveString("", AppState.serverOption = profileO(3));
                            message = "";
                            clickSubmitButton(this);
                        } else if (AppState.serverAddress.equals(profileO(0))) {
                            saveString("", AppState.serverAddress = profileP(0));
                            saveString("", AppState.serverSetting = profileP(1));
                            saveString("", AppState.usernameSuffix = profileP(2));
                            saveString("", AppState.serverOption = profileP(3));
                            message = "";
                            clickSubmitButton(this);
                        } else if (AppState.serverAddress.equals(profileP(0))) {
                            saveString("", AppState.serverAddress = profileQ(0));
                            saveString("", AppState.serverSetting = profileQ(1));
                            saveString("", AppState.usernameSuffix = profileQ(2));
                            saveString("", AppState.serverOption = profileQ(3));
                            message = "";
                            clickSubmitButton(this);
                        } else {
                            // No profile from A to P matched. The account error stands unless the
                            // address is Q, in which case the chain wraps back to A.
                            message = getString(R.string.no_such_accout_err);
                            if (AppState.serverAddress.equals(profileQ(0))) {
                                // Wrapping restores profile A, clears the message so errorText
                                // stays hidden, re-enables the button and shows
                                // SopCast.noticeDialog. It does not resubmit, so the chain stops
                                // here, and a later -11 starts a new pass from A to B.
                                saveString("", AppState.serverAddress = profileA(0));
                                saveString("", AppState.serverSetting = profileA(1));
                                profileA(2);
                                saveString("", AppState.usernameSuffix = usernameSuffixA());
                                profileA(3);
                                saveString("", AppState.serverOption = serverOptionA());
                                getString(R.string.no_such_accout_err);
                                message = "";
                                enableSubmitButton(this);
                                SopCast.noticeDialog.show();
                            }
                        }
                        break;
                    case -12:
                        message = getString(R.string.disabled_or_expired_err);
                        break;
                    default:
                        message = "";
                        break;
                }
            } else {
                message = getString(R.string.server_err);
            }
        } else {
            message = getString(R.string.no_input_data_err);
        }

        // Retry branches set message to "" so the pending resubmission keeps its disabled button
        // and no stale error appears.
        if (!message.equals("")) {
            this.errorText.setText(message);
            this.errorText.setVisibility(View.VISIBLE);
            enableSubmitButton(this);
        }
    }

    public void updateViewVisibility() {
        // Before the first pause only a resolve call runs. After that, disabled device login hides
        // the chooser and forces the form visible. Otherwise the form's current visibility decides
        // between focusing the username field and showing the chooser with focus on the device
        // button.
        if (!this.paused) {
            StringResolver.resolve("");
        } else {
            if (!AppState.deviceLoginEnabled) {
                this.userIcon.setVisibility(View.GONE);
                this.deviceLoginButton.setVisibility(View.GONE);
                this.usernameLoginButton.setVisibility(View.GONE);
                this.usernameLoginLayout.setVisibility(View.VISIBLE);
                StringResolver.resolve("");
                // Both focus calls are made so the field gains focus whether or not the device is
                // in touch mode.
                this.usernameInput.requestFocusFromTouch();
                this.usernameInput.requestFocus();
            } else {
                // usernameLoginButton and the Back key set this visibility before calling here, so
                // it acts as the record of which screen is showing.
                if (this.usernameLoginLayout.getVisibility() == View.VISIBLE) {
                    this.userIcon.setVisibility(View.GONE);
                    this.deviceLoginButton.setVisibility(View.GONE);
                    this.usernameLoginButton.setVisibility(View.GONE);
                    this.usernameInput.requestFocusFromTouch();
                    this.usernameInput.requestFocus();
                } else {
                    this.userIcon.setVisibility(View.VISIBLE);
                    this.deviceLoginButton.setVisibility(View.VISIBLE);
                    this.usernameLoginButton.setVisibility(View.VISIBLE);
                    // Setting userIcon visible a second time has no further effect; focus then
                    // goes to the device button as the default choice.
                    this.userIcon.setVisibility(View.VISIBLE);
                    this.deviceLoginButton.requestFocusFromTouch();
                    this.deviceLoginButton.requestFocus();
                }

                StringResolver.resolve("");
            }

        }
    }

    @Override
    public void onClick(View v) {
        // One listener serves three buttons, told apart by view id.
        int id = v.getId();

        if (id == this.deviceLoginButton.getId()) {
            // Device login is handed to the activity's handler as message 9, with no validation
            // here.
            SopCast.mainHandler.sendEmptyMessage(9);
        } else if (id == this.submitButton.getId()) {
            // This first check uses the raw, untrimmed text, so three characters or fewer means
            // blank or too short. Example: "   " trims to empty and shows the inline error, while
            // "ab " shows the too-short toast with a minimum of 4.
            if (3 >= this.usernameInput.getText().length()) {
                if (this.usernameInput.getText().toString().trim().equals("")) {
                    resetAndShowEmptyError();
                    return;
                }

                SopCast.showToast(String.format(getString(R.string.username_too_short), 4), Toast.LENGTH_SHORT);
                enableSubmitButton(this);
                return;
            }
            // The password gets the same raw-length test; the username has already passed its own
            // test at this point.
            if (3 >= this.passwordInput.getText().length()) {
                if (this.passwordInput.getText().toString().trim().equals("")) {
                    resetAndShowEmptyError();
                    return;
                }

                SopCast.showToast(String.format(getString(R.string.password_too_short), 4), Toast.LENGTH_SHORT);
                enableSubmitButton(this);
                return;
            }
            // The button is disabled before the trimmed checks so a second tap cannot submit
            // again. Every failing branch below re-enables it.
            this.submitButton.setText(submittingText());
            this.submitButton.setEnabled(false);
            Integer minLength = 4;
            this.errorText.setVisibility(View.INVISIBLE);
            this.enteredUsername = this.usernameInput.getText().toString().trim();
            this.enteredPassword = this.passwordInput.getText().toString().trim();
            // Trimming can shorten input that passed the raw-length checks. Example: "ab  " has
            // length 4 and passes, but trims to "ab" of length 2 and fails the check below.
            if (TextUtils.isEmpty(this.enteredUsername)) {
                SopCast.showToastResource(R.string.username_cannot_blank);
                enableSubmitButton(this);
            } else if (this.enteredUsername.length() < 4) {
                SopCast.showToast(String.format(getString(R.string.username_too_short), minLength), Toast.LENGTH_SHORT);
                enableSubmitButton(this);
            } else if (TextUtils.isEmpty(this.enteredPassword)) {
                SopCast.showToastResource(R.string.password_cannot_blank);
                enableSubmitButton(this);
            } else if (this.enteredPassword.length() < 4) {
                SopCast.showToast(String.format(getString(R.string.password_too_short), minLength), Toast.LENGTH_SHORT);
                enableSubmitButton(this);
            } else {
                // The suffix is appended only when the name does not already contain the string
                // from StringResolver. A name that contains it is stored as typed.
                if (this.enteredUsername.indexOf(StringResolver.resolve("")) == -1) {
                    this.enteredUsername = this.enteredUsername + AppState.usernameSuffix;
                }

                StringBuilder builder = new StringBuilder();
                builder.append(StringResolver.resolve(""));
                StringBuilderHelper.appendPair(builder, this.enteredUsername, "");
                builder.append(this.enteredPassword).toString();
                // The values are written before the handler message is sent, so they are already
                // stored when the message is processed.
                PreferenceHelper.put(PrefKeys.loginType, 1);
                PreferenceHelper.put(PrefKeys.username, this.enteredUsername);
                PreferenceHelper.put(PrefKeys.password, this.enteredPassword);
                SopCast.mainHandler.sendEmptyMessage(13);
            }
        } else if (id == this.usernameLoginButton.getId()) {
            // Shows the form, then asks updateViewVisibility to hide the chooser and focus the
            // username field. It does so only once paused is set.
            this.usernameLoginLayout.setVisibility(View.VISIBLE);
            this.updateViewVisibility();
        }

    }

    /**
     * Shared blank-input path: re-enables the button and shows the empty-input message inline
     * rather than as a toast.
     */
    private void resetAndShowEmptyError() {
        enableSubmitButton(this);
        this.errorText.setVisibility(View.VISIBLE);
        this.errorText.setText(emptyInputErrorText());
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        int id = v.getId();
        boolean isFirstDown;
        // Only the first key-down of a press is handled here; repeats and key-ups go straight to
        // BaseFragment.onKey.
        if (event.getRepeatCount() == 0 && event.getAction() == KeyEvent.ACTION_DOWN) {
            isFirstDown = true;
        } else {
            isFirstDown = false;
        }

        if (isFirstDown) {
            // Back while the form is showing hides it and returns to the chooser. The key is
            // consumed so it does not leave the screen.
            if (keyCode == KeyEvent.KEYCODE_BACK && this.usernameLoginLayout.getVisibility() == View.VISIBLE) {
                this.usernameLoginLayout.setVisibility(View.GONE);
                this.updateViewVisibility();
                return true;
            }

            // Consuming DPAD_UP on the device button keeps focus from moving above it.
            if (id == this.deviceLoginButton.getId() && keyCode == KeyEvent.KEYCODE_DPAD_UP) {
                this.deviceLoginButton.requestFocus();
                this.deviceLoginButton.setSelected(true);
                return true;
            }

            if (keyCode == KeyEvent.KEYCODE_DPAD_LEFT) {
                // Left inside a non-empty field with the caret past the start returns false so the
                // EditText moves its caret. Any other left press moves focus to the activity's
                // fourthTab. getActivity is cast to SopCast, so the fragment must be hosted by
                // that activity or the cast throws ClassCastException.
                if (id == this.usernameInput.getId() && this.usernameInput.getText().length() > 0 && this.usernameInput.getSelectionStart() > 0) {
                    return false;
                }

                if (id == this.passwordInput.getId() && this.passwordInput.getText().length() > 0 && this.passwordInput.getSelectionStart() > 0) {
                    return false;
                }

                ((SopCast) getActivity()).fourthTab.requestFocus();
                return true;
            }

            if (keyCode == KeyEvent.KEYCODE_DPAD_RIGHT) {
                // Right inside a non-empty username field with the caret before its end returns
                // false so the caret moves.
                if (id == this.usernameInput.getId() && this.usernameInput.getText().length() > 0 && this.usernameInput.getSelectionStart() < this.usernameInput.getText().length()) {
                    return false;
                }

                // Returns false only when the password field has text and its caret is before the
                // end. Any other right press is consumed, which keeps focus from moving right.
                // Example: password "abcd" with the caret at 2 gives false; with the caret at 4 it
                // gives true.
                return id != this.passwordInput.getId() || this.passwordInput.getText().length() <= 0 || this.passwordInput.getSelectionStart() >= this.passwordInput.getText().length();
            }
        }

        return super.onKey(v, keyCode, event);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Inflated without a parent. The views are looked up and stored before any listener is
        // attached.
        View view = layoutInflater.inflate(R.layout.userviewpager_login, null);
        this.userIcon = (ImageView) view.findViewById(R.id.userlogin_icon);
        this.deviceLoginButton = (Button) view.findViewById(R.id.deviceId_login_btn);
        this.usernameLoginButton = (Button) view.findViewById(R.id.username_login_btn);
        this.usernameLoginLayout = (RelativeLayout) view.findViewById(R.id.username_login_layout);
        LoginFragment.logoOverlay = (RelativeLayout) view.findViewById(R.id.jghn);
        LoginFragment.logoLayout = (LinearLayout) view.findViewById(R.id.lhph);
        usernameLoginForm = (RelativeLayout) view.findViewById(R.id.username_login_form);
        this.usernameInput = (EditText) view.findViewById(R.id.et_username);
        this.usernameInput.setFocusableInTouchMode(true);
        this.passwordInput = (EditText) view.findViewById(R.id.et_password);
        // Both fields point to the same Button; this assignment must come before hv, which reads
        // submitButton.
        sharedSubmitButton = this.submitButton = (Button) view.findViewById(R.id.username_login_submit_btn);
        hv(this);

        this.errorText = (TextView) view.findViewById(R.id.login_error);
        // INVISIBLE keeps the error line's space in the layout, so the form does not shift when
        // handleLoginResult or a blank-input check reveals it.
        this.errorText.setVisibility(View.INVISIBLE);

        this.deviceLoginButton.setOnClickListener(this);
        this.usernameLoginButton.setOnClickListener(this);
        this.submitButton.setOnClickListener(this);
        this.deviceLoginButton.setOnKeyListener(this);
        this.usernameLoginButton.setOnKeyListener(this);
        this.submitButton.setOnKeyListener(this);
        this.usernameInput.setOnKeyListener(this);
        this.passwordInput.setOnKeyListener(this);
        this.usernameLoginButton.setOnTouchListener(new LoginTouchListener(this));

        // Prefills the stored username with every occurrence of AppState.usernameSuffix removed,
        // undoing the append in onClick. Example: with suffix "@x", a stored "bob@x" shows as
        // "bob". The caret is then placed at the end.
        this.usernameInput.setText(PreferenceHelper.get(PrefKeys.username, "").replace(AppState.usernameSuffix, ""));

        this.usernameInput.setSelection(this.usernameInput.getText().length());
        // Called at creation too, but it only rearranges views after a pause; until then the
        // inflated layout decides what is shown.
        this.updateViewVisibility();

        SopCast.setBackgroundBitmap(SopApplication.instance.getApplicationContext(), SopCast.overlayLogo, LoginFragment.logoOverlay);

        SopCast.setBackgroundBitmap(SopApplication.instance.getApplicationContext(), SopCast.layoutLogo, LoginFragment.logoLayout);

        SopCast.setBackgroundBitmap(SopApplication.instance.getApplicationContext(), SopCast.sharedLogo, SopCast.sharedLogoLayout);
        SopCast sopCast = SopCast.getInstance();
        SopCast.JJ.setVisibility(View.GONE);
        if (SopCast.dd.equals("0")) {
            usernameLoginForm.setVisibility(View.VISIBLE);
        }

        // The submit button and the activity's four tabs get backgrounds built from drawables held
        // statically on SopCast. submitButtonBackground changes the drawables passed to it in
        // place.
        sharedSubmitButton.setBackground(submitButtonBackground(SopCast.buttonFocusedDrawable, SopCast.buttonDrawable));
        sopCast.thirdTab.setBackground(SopCast.tabBackground(SopCast.tabDrawable));
        sopCast.firstTab.setBackground(SopCast.tabBackground(SopCast.tabDrawable));
        sopCast.secondTab.setBackground(SopCast.tabBackground(SopCast.tabDrawable));
        sopCast.fourthTab.setBackground(SopCast.tabBackground(SopCast.tabDrawable));
        return view;
    }

    public static String seedA() {
        // Each seed method decodes one profile's seed, which the matching profile method expands
        // into four values.
        return LoginStrings.decode("".concat(""));
    }

    public static String usernameSuffixA() {
        // Used when the chain wraps back to A, in place of index 2 of profileA.
        return LoginStrings.decode("".concat(""));
    }

    public static String serverOptionA() {
        return LoginStrings.decode("".concat(""));
    }

    public static String seedB() {
        return LoginStrings.decode("".concat(""));
    }

    public static String seedC() {
        return LoginStrings.decode("".concat(""));
    }

    public static String seedD() {
        return LoginStrings.decode("".concat(""));
    }

    public static String seedE() {
        return LoginStrings.decode("".concat(""));
    }

    public static String seedF() {
        return LoginStrings.decode("".concat(""));
    }

    public static String seedG() {
        return LoginStrings.decode("".concat(""));
    }

    public static String seedH() {
        return LoginStrings.decode("".concat(""));
    }

    public static String seedI() {
        return LoginStrings.decode("".concat(""));
    }

    public static String serverOptionI() {
        return LoginStrings.decode("".concat(""));
    }

    public static String seedJ() {
        return LoginStrings.decode("".concat(""));
    }

    public static String serverOptionJ() {
        return LoginStrings.decode("".concat(""));
    }

    public static String seedK() {
        return LoginStrings.decode("".concat(""));
    }

    public static String usernameSuffixK() {
        return LoginStrings.decode("".concat(""));
    }

    public static String serverOptionK() {
        return LoginStrings.decode("".concat(""));
    }

    public static String seedL() {
        return LoginStrings.decode("".concat(""));
    }

    public static String usernameSuffixL() {
        return LoginStrings.decode("".concat(""));
    }

    public static String seedM() {
        return LoginStrings.decode("".concat(""));
    }

    public static String usernameSuffixM() {
        return LoginStrings.decode("".concat(""));
    }

    public static String seedN() {
        return LoginStrings.decode("".concat(""));
    }

    public static String serverOptionN() {
        return LoginStrings.decode("".concat(""));
    }

    public static String seedO() {
        return LoginStrings.decode("".concat(""));
    }

    public static String seedP() {
        return LoginStrings.decode("".concat(""));
    }

    public static String seedQ() {
        return LoginStrings.decode("".concat(""));
    }

    // Each server profile yields four values built from its decoded seed.
    public static String profileA(Integer index) {
        // All four values are built on every call even though only one is returned. Index 0 is the
        // address, 1 the setting, 2 the username suffix and 3 the server option, matching the
        // AppState fields handleLoginResult fills.
        String[] parts = new String[4];
        String seed = seedA();
        parts[0] = serverAddressOf(seed);
        parts[1] = serverSettingOf(seed);
        parts[2] = usernameSuffixOf(seed);
        parts[3] = serverOptionOf(seed);
        // The index must be 0 to 3 or an ArrayIndexOutOfBoundsException is thrown; a null index
        // throws NullPointerException at intValue.
        return parts[index.intValue()];
    }

    public static String profileB(Integer index) {
        String[] parts = new String[4];
        // Same layout as profileA, built from seedB. The profiles through Q differ only in their
        // seed.
        String seed = seedB();
        parts[0] = serverAddressOf(seed);
        parts[1] = serverSettingOf(seed);
        parts[2] = usernameSuffixOf(seed);
        parts[3] = serverOptionOf(seed);
        return parts[index.intValue()];
    }

    public static String profileC(Integer index) {
        String[] parts = new String[4];
        String seed = seedC();
        parts[0] = serverAddressOf(seed);
        parts[1] = serverSettingOf(seed);
        parts[2] = usernameSuffixOf(seed);
        parts[3] = serverOptionOf(seed);
        return parts[index.intValue()];
    }

    public static String profileD(Integer index) {
        String[] parts = new String[4];
        String seed = seedD();
        parts[0] = serverAddressOf(seed);
        parts[1] = serverSettingOf(seed);
        parts[2] = usernameSuffixOf(seed);
        parts[3] = serverOptionOf(seed);
        return parts[index.intValue()];
    }

    public static String profileE(Integer index) {
        String[] parts = new String[4];
        String seed = seedE();
        parts[0] = serverAddressOf(seed);
        parts[1] = serverSettingOf(seed);
        parts[2] = usernameSuffixOf(seed);
        parts[3] = serverOptionOf(seed);
        return parts[index.intValue()];
    }

    public static String profileF(Integer index) {
        String[] parts = new String[4];
        String seed = seedF();
        parts[0] = serverAddressOf(seed);
        parts[1] = serverSettingOf(seed);
        parts[2] = usernameSuffixOf(seed);
        parts[3] = serverOptionOf(seed);
        return parts[index.intValue()];
    }

    public static String profileG(Integer index) {
        String[] parts = new String[4];
        String seed = seedG();
        parts[0] = serverAddressOf(seed);
        parts[1] = serverSettingOf(seed);
        parts[2] = usernameSuffixOf(seed);
        parts[3] = serverOptionOf(seed);
        return parts[index.intValue()];
    }

    public static String profileH(Integer index) {
        String[] parts = new String[4];
        String seed = seedH();
        parts[0] = serverAddressOf(seed);
        parts[1] = serverSettingOf(seed);
        parts[2] = usernameSuffixOf(seed);
        parts[3] = serverOptionOf(seed);
        return parts[index.intValue()];
    }

    public static String profileI(Integer index) {
        String[] parts = new String[4];
        String seed = seedI();
        parts[0] = serverAddressOf(seed);
        parts[1] = serverSettingOf(seed);
        parts[2] = usernameSuffixOf(seed);
        parts[3] = serverOptionOf(seed);
        return parts[index.intValue()];
    }

    public static String profileJ(Integer index) {
        String[] parts = new String[4];
        String seed = seedJ();
        parts[0] = serverAddressOf(seed);
        parts[1] = serverSettingOf(seed);
        parts[2] = usernameSuffixOf(seed);
        parts[3] = serverOptionOf(seed);
        return parts[index.intValue()];
    }

    public static String profileK(Integer index) {
        String[] parts = new String[4];
        String seed = seedK();
        parts[0] = serverAddressOf(seed);
        parts[1] = serverSettingOf(seed);
        parts[2] = usernameSuffixOf(seed);
        parts[3] = serverOptionOf(seed);
        return parts[index.intValue()];
    }

    public static String profileL(Integer index) {
        String[] parts = new String[4];
        String seed = seedL();
        parts[0] = serverAddressOf(seed);
        parts[1] = serverSettingOf(seed);
        parts[2] = usernameSuffixOf(seed);
        parts[3] = serverOptionOf(seed);
        return parts[index.intValue()];
    }

    public static String profileM(Integer index) {
        String[] parts = new String[4];
        String seed = seedM();
        parts[0] = serverAddressOf(seed);
        parts[1] = serverSettingOf(seed);
        parts[2] = usernameSuffixOf(seed);
        parts[3] = serverOptionOf(seed);
        return parts[index.intValue()];
    }

    public static String profileN(Integer index) {
        String[] parts = new String[4];
        String seed = seedN();
        parts[0] = serverAddressOf(seed);
        parts[1] = serverSettingOf(seed);
        parts[2] = usernameSuffixOf(seed);
        parts[3] = serverOptionOf(seed);
        return parts[index.intValue()];
    }

    public static String profileO(Integer index) {
        String[] parts = new String[4];
        String seed = seedO();
        parts[0] = serverAddressOf(seed);
        parts[1] = serverSettingOf(seed);
        parts[2] = usernameSuffixOf(seed);
        parts[3] = serverOptionOf(seed);
        return parts[index.intValue()];
    }

    public static String profileP(Integer index) {
        String[] parts = new String[4];
        String seed = seedP();
        parts[0] = serverAddressOf(seed);
        parts[1] = serverSettingOf(seed);
        parts[2] = usernameSuffixOf(seed);
        parts[3] = serverOptionOf(seed);
        return parts[index.intValue()];
    }

    public static String profileQ(Integer index) {
        String[] parts = new String[4];
        String seed = seedQ();
        parts[0] = serverAddressOf(seed);
        parts[1] = serverSettingOf(seed);
        parts[2] = usernameSuffixOf(seed);
        parts[3] = serverOptionOf(seed);
        return parts[index.intValue()];
    }

    public static String serverAddressOf(String input) {
        // Places the seed between a decoded prefix and a decoded suffix. serverSettingOf does the
        // same with its own pair.
        return LoginStrings.decode("".concat("")).concat(input)
                .concat(LoginStrings.decode("".concat("")));
    }

    public static String serverSettingOf(String input) {
        return LoginStrings.decode("".concat("")).concat(input)
                .concat(LoginStrings.decode("".concat("")));
    }

    public static String usernameSuffixOf(String input) {
        // Only prepends a decoded prefix to the seed, as serverOptionOf does with its own prefix.
        return LoginStrings.decode("".concat("")).concat(input);
    }

    public static String serverOptionOf(String input) {
        return LoginStrings.decode("".concat("")).concat(input);
    }

    public static String pa() {
        return SopApplication.getContext().getSharedPreferences(StringResolver.resolve(""), 0).getString("", "");
    }

    public static String pb() {
        return SopApplication.getContext().getSharedPreferences(StringResolver.resolve(""), 0).getString("", "");
    }

    public static String pc() {
        return SopApplication.getContext().getSharedPreferences(StringResolver.resolve(""), 0).getString("", "");
    }

    public static String pd() {
        return SopApplication.getContext().getSharedPreferences(StringResolver.resolve(""), 0).getString("", "");
    }

    public static void saveString(String key, String value) {
        // Mode 0 opens the preference file as private to the app.
        SharedPreferences.Editor editor = SopApplication.getContext().getSharedPreferences(StringResolver.resolve(""), 0).edit();
        editor.putString(key, value);
        // commit writes synchronously before returning, so each saved value is stored before
        // handleLoginResult triggers the resubmit.
        editor.commit();
    }

    public static void loadSessionFromJson() {
        try {
            // Takes the first entry of the array stored under key "0" in SessionData.json, an
            // array whose first three items go into AppState.
            JSONArray profile = new JSONObject(SessionData.json).getJSONArray("0").getJSONArray(0);
            AppState.serverAddress = profile.getString(0);
            AppState.serverSetting = profile.getString(1);
            AppState.usernameSuffix = profile.getString(2);
            profile.getString(3);
        } catch (JSONException exception) {
            // A JSONException is printed and swallowed; fields assigned before the failure keep
            // their new values.
            exception.printStackTrace();
        }
    }

    public static StateListDrawable submitButtonBackground(GradientDrawable focusedDrawable, GradientDrawable defaultDrawable) {
        // Builds a pill-shaped background whose look depends on the button's state.
        StateListDrawable stateList = new StateListDrawable();
        // The eight radii are x and y for the four corners, 200 px each, so buttons up to 400 px
        // tall get fully rounded ends.
        float[] radii = new float[]{200.0F, 200.0F, 200.0F, 200.0F, 200.0F, 200.0F, 200.0F, 200.0F};
        focusedDrawable.setCornerRadii(radii);
        focusedDrawable.setStroke(5, Color.parseColor(""));
        // The focused drawable is drawn at alpha 190 of 255, with a 5 px stroke.
        focusedDrawable.setAlpha(190);
        // StateListDrawable uses the first state set that matches, so focused-and-enabled is tried
        // before the disabled variants.
        stateList.addState(new int[]{android.R.attr.state_focused, android.R.attr.state_enabled}, focusedDrawable);
        GradientDrawable disabledDrawable = new GradientDrawable();
        disabledDrawable.setColor(Color.parseColor(""));
        disabledDrawable.setCornerRadii(radii);
        stateList.addState(new int[]{android.R.attr.state_focused, -android.R.attr.state_enabled}, disabledDrawable);
        stateList.addState(new int[]{-android.R.attr.state_enabled, -android.R.attr.state_selected}, disabledDrawable);
        stateList.addState(new int[]{-android.R.attr.state_enabled}, disabledDrawable);
        defaultDrawable.setCornerRadii(radii);
        // The empty state set matches any state, so it must be added last to act as the default.
        stateList.addState(new int[0], defaultDrawable);
        return stateList;
    }
}
