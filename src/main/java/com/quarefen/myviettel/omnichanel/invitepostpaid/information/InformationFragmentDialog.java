/*
 * Shows a full-screen dialog that displays one text passed in by the caller and closes from either
 * of its two buttons. newInstance stores the text in the fragment arguments under "content", and
 * initView reads it back when the view is built. The style is set in onCreate, the window is
 * stretched to match its parent in onStart, and a slide animation is attached in onViewCreated.
 */
package com.quarefen.myviettel.omnichanel.invitepostpaid.information;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.sellania.myviettel.R;

public class InformationFragmentDialog extends DialogFragment {

    /**
     * Stays "" if the fragment is created without arguments. In that case tvInfo keeps whatever
     * text the layout defines.
     */
    private String content = "";

    private ImageView btnBack;
    private TextView tvInfo;
    private View btnInvite;

    private void initView(View view){
        btnBack = view.findViewById(R.id.btn_back);
        tvInfo = view.findViewById(R.id.tvInfo);
        btnInvite = view.findViewById(R.id.btn_invite);
        if(this.getArguments() != null){
            content = this.getArguments().getString("content");
            tvInfo.setText(content);
        }

        // Both the back button and the invite button only dismiss the dialog.
        btnBack.setOnClickListener(v -> dismiss());
        btnInvite.setOnClickListener(v -> dismiss());
    }

    public static InformationFragmentDialog newInstance(String content) {
        InformationFragmentDialog fragmentDialog = new InformationFragmentDialog();
        Bundle b = new Bundle();
        b.putString("content", content);
        fragmentDialog.setArguments(b);
        return fragmentDialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This has to run in onCreate, before the dialog is built, for the full-screen style to
        // take effect.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.DIALOG_FULL_SCR);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view =  inflater.inflate(com.sellania.vietteldiscovery.R.layout.fragment_dialog_inf, container, false);
        initView(view);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            //sets the width and height of the dialog fragment
            int width = ViewGroup.LayoutParams.MATCH_PARENT;
            int height = ViewGroup.LayoutParams.MATCH_PARENT;
            // The width and height are applied in onStart, once the dialog window exists, so the
            // layout fills the screen in both directions.
            dialog.getWindow().setLayout(width, height);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Dialog dialog = getDialog();
        if (dialog != null) {
            WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
            params.windowAnimations = com.sellania.vietteldiscovery.R.style.DialogAnimationRightLeftTTC;
        }
    }
}
