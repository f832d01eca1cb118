/*
 * Shows one switch for fingerprint login and keeps it in step with storage. initLayout reads the
 * current user's enabled state from the JSON list kept by KeyRefreshUtils and sets the switch.
 * Each later toggle writes an entry for that phone into the list. It then either passes the
 * refresh key to UserModel again or removes the phone-keyed entry from the "MyViettel"
 * preferences. The back view closes the host activity.
 */
package com.quarefen.myviettel.login_register_v3.login_finger_print;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.Switch;

import androidx.annotation.Nullable;

import com.quarefen.myviettel.login_register_v3.login_finger_print.biometric.KeyRefreshUtils;
import com.quarefen.myviettel.login_register_v3.login_finger_print.model.KeyRefreshFingerPrint;
import com.gemvietnam.base.viper.ViewFragment;
import com.sellania.myviettel.R;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.SharedPref;

public class SetupFingerPrintFragment extends ViewFragment<SetupFingerPrintContract.Presenter> implements SetupFingerPrintContract.View {

    /**
     * Bound in bindViewsByRBKPlugin, and initLayout relies on it already being bound.
     */
    Switch swFinger;
    /**
     * Set in initLayout and reused by the switch listener to read and write the enabled list.
     */
    SharedPref sharedPref;

    public static SetupFingerPrintFragment getInstance() {
        return new SetupFingerPrintFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_setup_finger_print;
    }

    @Override
    public void bindViewsByRBKPlugin(View view) {
        super.bindViewsByRBKPlugin(view);
        swFinger = view.findViewById(R.id.sw_finger);
        view.findViewById(com.taltenix.beeocr.R.id.back).setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                back();
            }
        });
    }

    @Override
    public void initLayout() {
        super.initLayout();
        sharedPref = SharedPref.getInstance(getContext());
        boolean isEnable = KeyRefreshUtils.isHasKeyRefresh(sharedPref, UserModel.loadData(getContext()).getPhoneNumber());
        // The switch is checked before the listener is attached, so showing the stored state does
        // not trigger a save.
        swFinger.setChecked(isEnable);
        swFinger.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Skips the save once the fragment is detached, since every phone lookup below
                // needs the context.
                if (getContext() == null)
                    return;
                KeyRefreshFingerPrint key = new KeyRefreshFingerPrint();
                key.setEnable(isChecked);
                key.setPhoneNumber(UserModel.loadData(getContext()).getPhoneNumber());
                KeyRefreshUtils.saveKey(sharedPref, key);
                if (isChecked) {
                    // Passes the refresh key and phone number already held by UserModel back to
                    // saveKeyRefreshFingerPrint.
                    UserModel.saveKeyRefreshFingerPrint(getActivity(), UserModel.loadData(getActivity()).getKeyRefreshFingerPrint(), UserModel.loadData(getActivity()).getPhoneNumber());
                } else {
                    // Switching off deletes the preference whose key is the phone number itself
                    // from the "MyViettel" file.
                    SharedPreferences preferences = getActivity().getSharedPreferences("MyViettel", Context.MODE_PRIVATE);
                    SharedPreferences.Editor editor = preferences.edit();
                    editor.remove(UserModel.loadData(getContext()).getPhoneNumber());
                    editor.apply();
                }
            }
        });
    }

    public void back() {
        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
