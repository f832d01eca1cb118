/*
 * Shows a full-screen dialog that renders the HTML policy text held by the activity's shared
 * InviteDevice4gViewModel in a WebView. The back button only dismisses the dialog. The invite
 * button dismisses it and then reports true to the listener passed to newInstance.
 */
package com.quarefen.myviettel.omnichanel.inviteDevice4g.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.listener.CallBackListener;
import com.quarefen.myviettel.omnichanel.inviteDevice4g.viewmodel.InviteDevice4gViewModel;
import com.sellania.myviettel.R;

public class InformationFragmentDialog extends DialogFragment {

    private WebView webview;
    private ImageView btnBack;
    private InviteDevice4gViewModel viewModel;
    private View btnInvite;

    /**
     * Set only through newInstance and not stored in the arguments Bundle. When it is null, the
     * invite button only closes the dialog.
     */
    private CallBackListener<Boolean> clickInviteListener;

    public static InformationFragmentDialog newInstance(CallBackListener<Boolean> clickInviteListener) {
        InformationFragmentDialog fragmentDialog = new InformationFragmentDialog();
        fragmentDialog.clickInviteListener = clickInviteListener;
        return fragmentDialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The full-screen dialog theme is applied in onCreate, before the dialog is built.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.DIALOG_FULL_SCR);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_invite_deivce_4g_info, container, false);
        // The ViewModel is the activity-scoped instance, so dataPolicy must already be filled when
        // this view is created.
        viewModel = new ViewModelProvider(requireActivity()).get(InviteDevice4gViewModel.class);
        initView(view);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();

        Dialog dialog = getDialog();
        if (dialog != null) {
            // The size is set in onStart, once the dialog's window exists, so the window fills the
            // screen in both directions.
            int width = ViewGroup.LayoutParams.MATCH_PARENT;
            int height = ViewGroup.LayoutParams.MATCH_PARENT;
            dialog.getWindow().setLayout(width, height);
        }
    }

    private void initView(View view) {
        btnBack = view.findViewById(R.id.btn_back);
        webview = view.findViewById(com.alnenor.flight.R.id.webview);
        btnInvite = view.findViewById(R.id.btn_invite);
        webview.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webview.getSettings().setTextSize(WebSettings.TextSize.NORMAL);
        // The HTML comes from a string with no base URL, using UTF-8 and a single-column layout.
        webview.loadDataWithBaseURL(null, viewModel.dataPolicy, "text/html", "UTF-8", null);
        // Both buttons use the same listener class, told apart by the second argument, 0 or 1.
        btnBack.setOnClickListener(new DialogClickListener(this, 0));
        btnInvite.setOnClickListener(new DialogClickListener(this, 1));
    }

    static void dismissDialog(InformationFragmentDialog dialog, View view) {
        dialog.dismiss();
    }

    static void onInviteClicked(InformationFragmentDialog dialog, View view) {
        // The dialog is dismissed before the listener is told, so the caller acts after the dialog
        // has closed.
        dialog.dismiss();
        if (dialog.clickInviteListener != null) {
            dialog.clickInviteListener.onResultListener(true);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            WindowManager.LayoutParams windowParams = window.getAttributes();
            // Changing the window attributes sets the slide animation style used when the dialog
            // window opens and closes.
            windowParams.windowAnimations = com.sellania.vietteldiscovery.R.style.DialogAnimationRightLeftTTC;
        }
    }


}
