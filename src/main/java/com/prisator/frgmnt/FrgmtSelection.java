/*
 * A frameless dialog that offers three call types for one user name: audio, one-way and two-way.
 * The caller sets the name with setApiUserName before showing the dialog, and onSaveInstanceState
 * and onCreate carry it across re-creation. onCreateView inflates the layout, and onViewCreated
 * wires the three call buttons, the close icon and the background to onClick. A call button
 * dismisses the dialog and passes the name to the matching PrisaTor.instance method, while close
 * or background only dismiss. A flag set in onClick and cleared by a delayed task drops clicks
 * that arrive within a second of a handled one.
 */
package com.prisator.frgmnt;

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

import com.prisator.PrisaTor;
import com.prisator.R;
import com.prisator.util.LogUtil;

public class FrgmtSelection extends DialogFragment implements View.OnClickListener {

    /**
     * Root of the inflated layout, set in onCreateView and read in onViewCreated to find the
     * buttons, so inflation has to happen first.
     */
    private View mView;

    /**
     * True from a handled click until the delayed reset runs; while it is true, onClick returns at
     * once.
     */
    private boolean isSelecting;
    private String apiUserName;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Gives the dialog window the animation style; this is skipped when the dialog has no
        // window.
        if (getDialog().getWindow() != null) {
            getDialog().getWindow().getAttributes().windowAnimations = R.style.DialogAnimationMyCC;
        }
    }


    @Override
    public void onClick(View v) {
        if (this.isSelecting) {
            return;
        } else {
            this.isSelecting = true;
        }
        // Exceptions from dismiss or the PrisaTor calls are logged rather than thrown, so the
        // reset below is still scheduled and the flag cannot stay true.
        try {
            int id = v.getId();
            if (id == R.id.buttonAudioCall) {
                dismiss();
                PrisaTor.instance.showCallFragment(this.apiUserName);
            } else if (id == R.id.buttonOneWayCall) {
                dismiss();
                PrisaTor.instance.showOneWayCallFragment(apiUserName);
            } else if (id == R.id.buttonTwoWayCall) {
                dismiss();
                PrisaTor.instance.showVideoCallFragment(apiUserName);
            } else if (id == R.id.iv_close || id == R.id.layoutBg) {
                dismiss();
            }
        } catch (Exception ex) {
            LogUtil.e("", ex);
        }

        // Ignore further clicks for a short moment to avoid double selection
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                isSelecting = false;
            }
        }, 1000);

    }


    public FrgmtSelection() {
        super();
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // setStyle only takes effect if it runs before the dialog is created, which is why it
        // comes first here.
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.MY_DIALOGVIDEOCALLSELECTION);
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            // The current field value is the fallback, so a bundle without the key keeps whatever
            // setApiUserName stored.
            apiUserName = savedInstanceState.getString("apiUserName", apiUserName);
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("apiUserName", apiUserName);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.selection_frgmt, container, false);
        initView();
        return mView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ImageView buttonAudioCall = (ImageView) this.mView.findViewById(R.id.buttonAudioCall);
        ImageView buttonOneWayCall = (ImageView) mView.findViewById(R.id.buttonOneWayCall);
        ImageView buttonTwoWayCall = (ImageView) mView.findViewById(R.id.buttonTwoWayCall);
        ImageView ivClose = (ImageView) mView.findViewById(R.id.iv_close);
        RelativeLayout viewSelection = (RelativeLayout) mView.findViewById(R.id.view_popup);
        RelativeLayout layoutBg = (RelativeLayout) mView.findViewById(R.id.layoutBg);
        // Forces the popup panel visible whatever its default visibility in the layout is.
        viewSelection.setVisibility(View.VISIBLE);
        buttonAudioCall.setOnClickListener(this);
        buttonOneWayCall.setOnClickListener(this);
        buttonTwoWayCall.setOnClickListener(this);
        layoutBg.setOnClickListener(this);
        ivClose.setOnClickListener(this);
    }

    private void initView() {


    }

    /**
     * Needs to be called before the dialog is shown; otherwise the PrisaTor call methods receive
     * null.
     */
    public void setApiUserName(String apiUserName) {
        this.apiUserName = apiUserName;
    }
}
