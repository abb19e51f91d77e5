package app.ui.login;

import android.view.MotionEvent;
import android.view.View;

/*
 * The username button's touch listener: a released touch opens the username login.
 */
public class LoginTouchListener implements View.OnTouchListener {
    private final LoginFragment page;

    public LoginTouchListener(LoginFragment page) {
        this.page = page;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            LoginFragment.getUsernameLoginLayout(page).setVisibility(View.VISIBLE);
            page.updateViewVisibility();
        }
        return false;
    }
}
