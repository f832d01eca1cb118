package com.sellania.myviettel.activity;

import android.os.Bundle;

import com.sellania.myviettel.fragment.ManagerPasswordFragment;

/**
 * The change-password screen, opened from the settings and from the password-expired prompt. It
 * shows ManagerPasswordFragment in its content frame; the fragment's back button closes the screen.
 */
public class ChangePasswordActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(android.R.id.content, new ManagerPasswordFragment())
                    .commit();
        }
    }
}
