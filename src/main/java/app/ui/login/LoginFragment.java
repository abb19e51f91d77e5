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
    public Button submitButton; //提交按钮
    public String enteredUsername;
    public String enteredPassword;
    public TextView errorText;
    public boolean paused = false;

    public LoginFragment() {
    }

    public static RelativeLayout getUsernameLoginLayout(LoginFragment loginFragment) {
        return loginFragment.usernameLoginLayout;
    }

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

    public static void enableSubmitButton(LoginFragment loginFragment) {
        loginFragment.submitButton.setText(submitButtonText());
        loginFragment.submitButton.setEnabled(true);
    }

    public static String th() {
        return LoginStrings.decode("");
    }

    public static String emptyInputErrorText() {
        return LoginStrings.decode("");
    }

    public static String submitButtonText() {
        return LoginStrings.decode("");
    }

    public static String submittingText() {
        return LoginStrings.decode("");
    }

    @Override
    public void onResume() {
        StringResolver.resolve("");
        super.onResume();
        this.updateViewVisibility();
    }

    @Override
    public void onPause() {
        StringResolver.resolve("");
        super.onPause();
        this.paused = true;
    }

    // On result -11 the next server profile is stored and the login is retried.
    public void handleLoginResult() {
        int resultCode = PreferenceHelper.get(PrefKeys.loginResult, -65535);
        String message;
        if (resultCode != -2) {
            if (resultCode != -1) {
                switch (resultCode) {
                    case -10:
                        message = getString(R.string.password_err);
                        break;
                    case -11:
                        if (AppState.serverAddress.equals(ga(0))) {
                            saveString("", AppState.serverAddress = gb(0));
                            saveString("", AppState.serverSetting = gb(1));
                            saveString("", AppState.usernameSuffix = gb(2));
                            saveString("", AppState.serverOption = gb(3));
                            message = "";
                            clickSubmitButton(this);
                        } else if (AppState.serverAddress.equals(gb(0))) {
                            saveString("", AppState.serverAddress = gc(0));
                            saveString("", AppState.serverSetting = gc(1));
                            saveString("", AppState.usernameSuffix = gc(2));
                            saveString("", AppState.serverOption = gc(3));
                            message = "";
                            clickSubmitButton(this);
                        } else if (AppState.serverAddress.equals(gc(0))) {
                            saveString("", AppState.serverAddress = gd(0));
                            saveString("", AppState.serverSetting = gd(1));
                            saveString("", AppState.usernameSuffix = gd(2));
                            saveString("", AppState.serverOption = gd(3));
                            message = "";
                            clickSubmitButton(this);
                        } else if (AppState.serverAddress.equals(gd(0))) {
                            saveString("", AppState.serverAddress = ge(0));
                            saveString("", AppState.serverSetting = ge(1));
                            saveString("", AppState.usernameSuffix = ge(2));
                            saveString("", AppState.serverOption = ge(3));
                            message = "";
                            clickSubmitButton(this);
                        } else if (AppState.serverAddress.equals(ge(0))) {
                            saveString("", AppState.serverAddress = gf(0));
                            saveString("", AppState.serverSetting = gf(1));
                            saveString("", AppState.usernameSuffix = gf(2));
                            saveString("", AppState.serverOption = gf(3));
                            message = "";
                            clickSubmitButton(this);
                        } else if (AppState.serverAddress.equals(gf(0))) {
                            saveString("", AppState.serverAddress = gg(0));
                            saveString("", AppState.serverSetting = gg(1));
                            saveString("", AppState.usernameSuffix = gg(2));
                            saveString("", AppState.serverOption = gg(3));
                            message = "";
                            clickSubmitButton(this);
                        } else if (AppState.serverAddress.equals(gg(0))) {
                            saveString("", AppState.serverAddress = gh(0));
                            saveString("", AppState.serverSetting = gh(1));
                            saveString("", AppState.usernameSuffix = gh(2));
                            saveString("", AppState.serverOption = gh(3));
                            message = "";
                            clickSubmitButton(this);
                        } else if (AppState.serverAddress.equals(gh(0))) {
                            saveString("", AppState.serverAddress = gi(0));
                            saveString("", AppState.serverSetting = gi(1));
                            saveString("", AppState.usernameSuffix = gi(2));
                            gi(3);
                            saveString("", AppState.serverOption = diii());
                            message = "";
                            clickSubmitButton(this);
                        } else if (AppState.serverAddress.equals(gi(0))) {
                            saveString("", AppState.serverAddress = gj(0));
                            saveString("", AppState.serverSetting = gj(1));
                            saveString("", AppState.usernameSuffix = gj(2));
                            gj(3);
                            saveString("", AppState.serverOption = djjj());
                            message = "";
                            clickSubmitButton(this);
                        } else if (AppState.serverAddress.equals(gj(0))) {
                            saveString("", AppState.serverAddress = gk(0));
                            saveString("", AppState.serverSetting = gk(1));
                            gk(2);
                            saveString("", AppState.usernameSuffix = dkk());
                            gk(3);
                            saveString("", AppState.serverOption = dkkk());
                            message = "";
                            clickSubmitButton(this);
                        } else if (AppState.serverAddress.equals(gk(0))) {
                            saveString("", AppState.serverAddress = gl(0));
                            saveString("", AppState.serverSetting = gl(1));
                            gl(2);
                            saveString("", AppState.usernameSuffix = dll());
                            saveString("", AppState.serverOption = gl(3));
                            message = "";
                            clickSubmitButton(this);
                        } else if (AppState.serverAddress.equals(gl(0))) {
                            saveString("", AppState.serverAddress = gm(0));
                            saveString("", AppState.serverSetting = gm(1));
                            gm(2);
                            saveString("", AppState.usernameSuffix = dmm());
                            saveString("", AppState.serverOption = gm(3));
                            message = "";
                            clickSubmitButton(this);
                        } else if (AppState.serverAddress.equals(gm(0))) {
                            saveString("", AppState.serverAddress = gn(0));
                            saveString("", AppState.serverSetting = gn(1));
                            saveString("", AppState.usernameSuffix = gn(2));
                            gn(3);
                            saveString("", AppState.serverOption = dnnn());
                            message = "";
                            clickSubmitButton(this);
                        } else if (AppState.serverAddress.equals(gn(0))) {
                            saveString("", AppState.serverAddress = go(0));
                            saveString("", AppState.serverSetting = go(1));
                            saveString("", AppState.usernameSuffix = go(2));
                            saveString("", AppState.serverOption = go(3));
                            message = "";
                            clickSubmitButton(this);
                        } else if (AppState.serverAddress.equals(go(0))) {
                            saveString("", AppState.serverAddress = gp(0));
                            saveString("", AppState.serverSetting = gp(1));
                            saveString("", AppState.usernameSuffix = gp(2));
                            saveString("", AppState.serverOption = gp(3));
                            message = "";
                            clickSubmitButton(this);
                        } else if (AppState.serverAddress.equals(gp(0))) {
                            saveString("", AppState.serverAddress = gq(0));
                            saveString("", AppState.serverSetting = gq(1));
                            saveString("", AppState.usernameSuffix = gq(2));
                            saveString("", AppState.serverOption = gq(3));
                            message = "";
                            clickSubmitButton(this);
                        } else {
                            message = getString(R.string.no_such_accout_err);
                            if (AppState.serverAddress.equals(gq(0))) {
                                saveString("", AppState.serverAddress = ga(0));
                                saveString("", AppState.serverSetting = ga(1));
                                ga(2);
                                saveString("", AppState.usernameSuffix = daa());
                                ga(3);
                                saveString("", AppState.serverOption = daaa());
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

        if (!message.equals("")) {
            this.errorText.setText(message);
            this.errorText.setVisibility(View.VISIBLE);
            enableSubmitButton(this);
        }
    }

    public void updateViewVisibility() {
        if (!this.paused) {
            StringResolver.resolve("");
        } else {
            if (!AppState.deviceLoginEnabled) {
                this.userIcon.setVisibility(View.GONE);
                this.deviceLoginButton.setVisibility(View.GONE);
                this.usernameLoginButton.setVisibility(View.GONE);
                this.usernameLoginLayout.setVisibility(View.VISIBLE);
                StringResolver.resolve("");
                this.usernameInput.requestFocusFromTouch();
                this.usernameInput.requestFocus();
            } else {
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
        int id = v.getId();

        if (id == this.deviceLoginButton.getId()) {
            SopCast.mainHandler.sendEmptyMessage(9);
        } else if (id == this.submitButton.getId()) {
            if (3 >= this.usernameInput.getText().length()) {
                if (this.usernameInput.getText().toString().trim().equals("")) {
                    resetAndShowEmptyError();
                    return;
                }

                SopCast.showToast(String.format(getString(R.string.username_too_short), 4), Toast.LENGTH_SHORT);
                enableSubmitButton(this);
                return;
            }
            if (3 >= this.passwordInput.getText().length()) {
                if (this.passwordInput.getText().toString().trim().equals("")) {
                    resetAndShowEmptyError();
                    return;
                }

                SopCast.showToast(String.format(getString(R.string.password_too_short), 4), Toast.LENGTH_SHORT);
                enableSubmitButton(this);
                return;
            }
            this.submitButton.setText(submittingText());
            this.submitButton.setEnabled(false);
            Integer minLength = 4;
            this.errorText.setVisibility(View.INVISIBLE);
            this.enteredUsername = this.usernameInput.getText().toString().trim();
            this.enteredPassword = this.passwordInput.getText().toString().trim();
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
                if (this.enteredUsername.indexOf(StringResolver.resolve("")) == -1) {
                    this.enteredUsername = this.enteredUsername + AppState.usernameSuffix;
                }

                StringBuilder builder = new StringBuilder();
                builder.append(StringResolver.resolve(""));
                StringBuilderHelper.appendPair(builder, this.enteredUsername, "");
                builder.append(this.enteredPassword).toString();
                PreferenceHelper.put(PrefKeys.loginType, 1);
                PreferenceHelper.put(PrefKeys.username, this.enteredUsername);
                PreferenceHelper.put(PrefKeys.password, this.enteredPassword);
                SopCast.mainHandler.sendEmptyMessage(13);
            }
        } else if (id == this.usernameLoginButton.getId()) {
            this.usernameLoginLayout.setVisibility(View.VISIBLE);
            this.updateViewVisibility();
        }

    }

    private void resetAndShowEmptyError() {
        enableSubmitButton(this);
        this.errorText.setVisibility(View.VISIBLE);
        this.errorText.setText(emptyInputErrorText());
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        int id = v.getId();
        boolean isFirstDown;
        if (event.getRepeatCount() == 0 && event.getAction() == KeyEvent.ACTION_DOWN) {
            isFirstDown = true;
        } else {
            isFirstDown = false;
        }

        if (isFirstDown) {
            if (keyCode == KeyEvent.KEYCODE_BACK && this.usernameLoginLayout.getVisibility() == View.VISIBLE) {
                this.usernameLoginLayout.setVisibility(View.GONE);
                this.updateViewVisibility();
                return true;
            }

            if (id == this.deviceLoginButton.getId() && keyCode == KeyEvent.KEYCODE_DPAD_UP) {
                this.deviceLoginButton.requestFocus();
                this.deviceLoginButton.setSelected(true);
                return true;
            }

            if (keyCode == KeyEvent.KEYCODE_DPAD_LEFT) {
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
                if (id == this.usernameInput.getId() && this.usernameInput.getText().length() > 0 && this.usernameInput.getSelectionStart() < this.usernameInput.getText().length()) {
                    return false;
                }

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
        sharedSubmitButton = this.submitButton = (Button) view.findViewById(R.id.username_login_submit_btn);
        hv(this);

        this.errorText = (TextView) view.findViewById(R.id.login_error);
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

        this.usernameInput.setText(PreferenceHelper.get(PrefKeys.username, "").replace(AppState.usernameSuffix, ""));

        this.usernameInput.setSelection(this.usernameInput.getText().length());
        this.updateViewVisibility();

        SopCast.setBackgroundBitmap(SopApplication.instance.getApplicationContext(), SopCast.overlayLogo, LoginFragment.logoOverlay);

        SopCast.setBackgroundBitmap(SopApplication.instance.getApplicationContext(), SopCast.layoutLogo, LoginFragment.logoLayout);

        SopCast.setBackgroundBitmap(SopApplication.instance.getApplicationContext(), SopCast.sharedLogo, SopCast.sharedLogoLayout);
        SopCast sopCast = SopCast.getInstance();
        SopCast.JJ.setVisibility(View.GONE);
        if (SopCast.dd.equals("0")) {
            usernameLoginForm.setVisibility(View.VISIBLE);
        }

        sharedSubmitButton.setBackground(submitButtonBackground(SopCast.buttonFocusedDrawable, SopCast.buttonDrawable));
        sopCast.thirdTab.setBackground(SopCast.tabBackground(SopCast.tabDrawable));
        sopCast.firstTab.setBackground(SopCast.tabBackground(SopCast.tabDrawable));
        sopCast.secondTab.setBackground(SopCast.tabBackground(SopCast.tabDrawable));
        sopCast.fourthTab.setBackground(SopCast.tabBackground(SopCast.tabDrawable));
        return view;
    }

    public static String da() {
        return LoginStrings.decode("".concat(""));
    }

    public static String daa() {
        return LoginStrings.decode("".concat(""));
    }

    public static String daaa() {
        return LoginStrings.decode("".concat(""));
    }

    public static String db() {
        return LoginStrings.decode("".concat(""));
    }

    public static String dc() {
        return LoginStrings.decode("".concat(""));
    }

    public static String dd() {
        return LoginStrings.decode("".concat(""));
    }

    public static String de() {
        return LoginStrings.decode("".concat(""));
    }

    public static String df() {
        return LoginStrings.decode("".concat(""));
    }

    public static String dg() {
        return LoginStrings.decode("".concat(""));
    }

    public static String dh() {
        return LoginStrings.decode("".concat(""));
    }

    public static String di() {
        return LoginStrings.decode("".concat(""));
    }

    public static String diii() {
        return LoginStrings.decode("".concat(""));
    }

    public static String dj() {
        return LoginStrings.decode("".concat(""));
    }

    public static String djjj() {
        return LoginStrings.decode("".concat(""));
    }

    public static String dk() {
        return LoginStrings.decode("".concat(""));
    }

    public static String dkk() {
        return LoginStrings.decode("".concat(""));
    }

    public static String dkkk() {
        return LoginStrings.decode("".concat(""));
    }

    public static String dl() {
        return LoginStrings.decode("".concat(""));
    }

    public static String dll() {
        return LoginStrings.decode("".concat(""));
    }

    public static String dm() {
        return LoginStrings.decode("".concat(""));
    }

    public static String dmm() {
        return LoginStrings.decode("".concat(""));
    }

    public static String dn() {
        return LoginStrings.decode("".concat(""));
    }

    public static String dnnn() {
        return LoginStrings.decode("".concat(""));
    }

    public static String do_() {
        return LoginStrings.decode("".concat(""));
    }

    public static String dp() {
        return LoginStrings.decode("".concat(""));
    }

    public static String dq() {
        return LoginStrings.decode("".concat(""));
    }

    // Each server profile yields four values built from its decoded seed.
    public static String ga(Integer index) {
        String[] parts = new String[4];
        String seed = da();
        parts[0] = ma(seed);
        parts[1] = mb(seed);
        parts[2] = mc(seed);
        parts[3] = md(seed);
        return parts[index.intValue()];
    }

    public static String gb(Integer index) {
        String[] parts = new String[4];
        String seed = db();
        parts[0] = ma(seed);
        parts[1] = mb(seed);
        parts[2] = mc(seed);
        parts[3] = md(seed);
        return parts[index.intValue()];
    }

    public static String gc(Integer index) {
        String[] parts = new String[4];
        String seed = dc();
        parts[0] = ma(seed);
        parts[1] = mb(seed);
        parts[2] = mc(seed);
        parts[3] = md(seed);
        return parts[index.intValue()];
    }

    public static String gd(Integer index) {
        String[] parts = new String[4];
        String seed = dd();
        parts[0] = ma(seed);
        parts[1] = mb(seed);
        parts[2] = mc(seed);
        parts[3] = md(seed);
        return parts[index.intValue()];
    }

    public static String ge(Integer index) {
        String[] parts = new String[4];
        String seed = de();
        parts[0] = ma(seed);
        parts[1] = mb(seed);
        parts[2] = mc(seed);
        parts[3] = md(seed);
        return parts[index.intValue()];
    }

    public static String gf(Integer index) {
        String[] parts = new String[4];
        String seed = df();
        parts[0] = ma(seed);
        parts[1] = mb(seed);
        parts[2] = mc(seed);
        parts[3] = md(seed);
        return parts[index.intValue()];
    }

    public static String gg(Integer index) {
        String[] parts = new String[4];
        String seed = dg();
        parts[0] = ma(seed);
        parts[1] = mb(seed);
        parts[2] = mc(seed);
        parts[3] = md(seed);
        return parts[index.intValue()];
    }

    public static String gh(Integer index) {
        String[] parts = new String[4];
        String seed = dh();
        parts[0] = ma(seed);
        parts[1] = mb(seed);
        parts[2] = mc(seed);
        parts[3] = md(seed);
        return parts[index.intValue()];
    }

    public static String gi(Integer index) {
        String[] parts = new String[4];
        String seed = di();
        parts[0] = ma(seed);
        parts[1] = mb(seed);
        parts[2] = mc(seed);
        parts[3] = md(seed);
        return parts[index.intValue()];
    }

    public static String gj(Integer index) {
        String[] parts = new String[4];
        String seed = dj();
        parts[0] = ma(seed);
        parts[1] = mb(seed);
        parts[2] = mc(seed);
        parts[3] = md(seed);
        return parts[index.intValue()];
    }

    public static String gk(Integer index) {
        String[] parts = new String[4];
        String seed = dk();
        parts[0] = ma(seed);
        parts[1] = mb(seed);
        parts[2] = mc(seed);
        parts[3] = md(seed);
        return parts[index.intValue()];
    }

    public static String gl(Integer index) {
        String[] parts = new String[4];
        String seed = dl();
        parts[0] = ma(seed);
        parts[1] = mb(seed);
        parts[2] = mc(seed);
        parts[3] = md(seed);
        return parts[index.intValue()];
    }

    public static String gm(Integer index) {
        String[] parts = new String[4];
        String seed = dm();
        parts[0] = ma(seed);
        parts[1] = mb(seed);
        parts[2] = mc(seed);
        parts[3] = md(seed);
        return parts[index.intValue()];
    }

    public static String gn(Integer index) {
        String[] parts = new String[4];
        String seed = dn();
        parts[0] = ma(seed);
        parts[1] = mb(seed);
        parts[2] = mc(seed);
        parts[3] = md(seed);
        return parts[index.intValue()];
    }

    public static String go(Integer index) {
        String[] parts = new String[4];
        String seed = do_();
        parts[0] = ma(seed);
        parts[1] = mb(seed);
        parts[2] = mc(seed);
        parts[3] = md(seed);
        return parts[index.intValue()];
    }

    public static String gp(Integer index) {
        String[] parts = new String[4];
        String seed = dp();
        parts[0] = ma(seed);
        parts[1] = mb(seed);
        parts[2] = mc(seed);
        parts[3] = md(seed);
        return parts[index.intValue()];
    }

    public static String gq(Integer index) {
        String[] parts = new String[4];
        String seed = dq();
        parts[0] = ma(seed);
        parts[1] = mb(seed);
        parts[2] = mc(seed);
        parts[3] = md(seed);
        return parts[index.intValue()];
    }

    public static String ma(String input) {
        return LoginStrings.decode("".concat("")).concat(input)
                .concat(LoginStrings.decode("".concat("")));
    }

    public static String mb(String input) {
        return LoginStrings.decode("".concat("")).concat(input)
                .concat(LoginStrings.decode("".concat("")));
    }

    public static String mc(String input) {
        return LoginStrings.decode("".concat("")).concat(input);
    }

    public static String md(String input) {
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
        SharedPreferences.Editor editor = SopApplication.getContext().getSharedPreferences(StringResolver.resolve(""), 0).edit();
        editor.putString(key, value);
        editor.commit();
    }

    public static void loadSessionFromJson() {
        try {
            JSONArray profile = new JSONObject(SessionData.json).getJSONArray("0").getJSONArray(0);
            AppState.serverAddress = profile.getString(0);
            AppState.serverSetting = profile.getString(1);
            AppState.usernameSuffix = profile.getString(2);
            profile.getString(3);
        } catch (JSONException exception) {
            exception.printStackTrace();
        }
    }

    public static StateListDrawable submitButtonBackground(GradientDrawable focusedDrawable, GradientDrawable defaultDrawable) {
        StateListDrawable stateList = new StateListDrawable();
        float[] radii = new float[]{200.0F, 200.0F, 200.0F, 200.0F, 200.0F, 200.0F, 200.0F, 200.0F};
        focusedDrawable.setCornerRadii(radii);
        focusedDrawable.setStroke(5, Color.parseColor(""));
        focusedDrawable.setAlpha(190);
        stateList.addState(new int[]{android.R.attr.state_focused, android.R.attr.state_enabled}, focusedDrawable);
        GradientDrawable disabledDrawable = new GradientDrawable();
        disabledDrawable.setColor(Color.parseColor(""));
        disabledDrawable.setCornerRadii(radii);
        stateList.addState(new int[]{android.R.attr.state_focused, -android.R.attr.state_enabled}, disabledDrawable);
        stateList.addState(new int[]{-android.R.attr.state_enabled, -android.R.attr.state_selected}, disabledDrawable);
        stateList.addState(new int[]{-android.R.attr.state_enabled}, disabledDrawable);
        defaultDrawable.setCornerRadii(radii);
        stateList.addState(new int[0], defaultDrawable);
        return stateList;
    }
}
