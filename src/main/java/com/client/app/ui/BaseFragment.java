/*
 * A Fragment that can serve as a View key listener; by default onKey returns false and leaves
 * every key to normal view handling.
 */
package com.client.app.ui;

import android.app.Fragment;
import android.view.KeyEvent;
import android.view.View;

public abstract class BaseFragment extends Fragment implements View.OnKeyListener {
    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        // Subclasses override this to consume keys by returning true.
        return false;
    }
}
