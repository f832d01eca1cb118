/*
 * Shows a frameless dialog that offers audio, one-way and two-way calls. Each choice forwards the
 * stored apiUserName to the matching MineDor.instance show method, while the close icon and the
 * background dismiss the dialog. After any click, including one whose action throws, taps are
 * ignored for one second. apiUserName comes from setApiUserName and survives recreation through
 * the saved-instance bundle.
 */
package com.minedor.frgmnt;

import android.app.DialogFragment;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.minedor.MineDor;
import com.minedor.R;
import com.minedor.util.LogUtil;

public class FrgmtSelection extends DialogFragment implements View.OnClickListener{
    private View mView;
    private String apiUserName;

    /**
     * Sets the window animation once the dialog exists, and skips it when the dialog has no
     * window.
     */
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (getDialog().getWindow() != null) {
            getDialog().getWindow().getAttributes().windowAnimations = R.style.DialogAnimationMyCC;
        }
    }


    @Override
    public void onClick(View v) {

        // Drops taps that arrive within a second of the last one, so a double tap opens only one
        // call screen.
        if (isSelecting) return;

        isSelecting = true;

        try {
            int id = v.getId();
            if (id == R.id.buttonAudioCall) {

                MineDor.instance.showCallFragment(apiUserName);
            } else if (id == R.id.buttonOneWayCall) {

                MineDor.instance.showOneWayCallFragment(apiUserName);
            } else if (id == R.id.buttonTwoWayCall) {

                MineDor.instance.showVideoCallFragment(apiUserName);
            } else  if (id == R.id.iv_close || id == R.id.layoutBg) {

                dismiss();
            }
        } catch (Exception e) {
            // Exceptions from the show calls are logged rather than rethrown, so the guard is
            // still released below.
            LogUtil.e("", e);
        }
        // The Handler binds to the looper of the thread running onClick, and the flag clears 1000
        // ms later.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                isSelecting = false;
            }
        }, 1000);


    }

    private boolean isSelecting;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The style is set before super.onCreate so it is in place before the dialog is created.
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.MY_DIALOGVIDEOCALLSELECTION);
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            // On recreation the saved name is used, and the current value stays if the key is
            // absent.
            apiUserName = savedInstanceState.getString("apiUserName", apiUserName);
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("apiUserName", apiUserName);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.selection_frgmt_callorder, container, false);
        initView();
        return mView;
    }

    private void initView() {

    }

    /**
     * Looks up views in mView, the view inflated in onCreateView, and forces the popup visible.
     * This fragment is the single click handler for all five views.
     */
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        ImageView buttonAudioCall = mView.findViewById(R.id.buttonAudioCall);
        ImageView buttonOneWayCall = mView.findViewById(R.id.buttonOneWayCall);
        ImageView buttonTwoWayCall = mView.findViewById(R.id.buttonTwoWayCall);
        ImageView buttonClose = mView.findViewById(R.id.iv_close);
        RelativeLayout viewPopup = mView.findViewById(R.id.view_popup);
        RelativeLayout layoutBg = mView.findViewById(R.id.layoutBg);

        viewPopup.setVisibility(View.VISIBLE);

        buttonAudioCall.setOnClickListener(this);
        buttonOneWayCall.setOnClickListener(this);
        buttonTwoWayCall.setOnClickListener(this);
        layoutBg.setOnClickListener(this);
        buttonClose.setOnClickListener(this);
    }

    /**
     * Call this before showing the dialog. The value is passed unchanged to whichever show method
     * is picked.
     */
    public void setApiUserName(String apiUserName) {
        this.apiUserName = apiUserName;
    }
}
