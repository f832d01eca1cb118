/*
 * Base for full-screen dialog fragments. It applies a frameless style and stretches the dialog
 * window over the whole screen on each start. On each start it also calls checkNetWorkConnection
 * unless isVertoStarted is true; that method does nothing here, and subclasses override it.
 * showNotConnectNetworkDialog offers a retry that runs the check again, or a close that ends the
 * fragment through doCloseDialog and goBack, which hides the keyboard and then dismisses.
 */
package com.minedor.frgmnt;

import android.app.Activity;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.Nullable;

import com.minedor.R;
import com.minedor.dialog.CustomDialog;
import com.minedor.util.LogUtil;

public abstract class BaseFrgmt extends DialogFragment {
    protected static final String TAG = "BaseFrgmt";
    protected static final String SUCCESS_STATE = "success";
    protected View contentView;
    /**
     * When true, onStart skips the network check.
     */
    protected boolean isVertoStarted = false;

    public BaseFrgmt() {
        // Keeps the fragment instance across configuration changes; onDestroyView depends on this
        // flag.
        setRetainInstance(true);
    }

    public void clearFocusView()
    {
        try
        {
            // getActivity() is null once the fragment is detached; the catch turns that into a
            // debug log instead of a crash.
            Window window = getActivity().getWindow();
            View view  =  window.getCurrentFocus();

            if(view != null)
                view.clearFocus();
        }
        catch (Exception e)
        {
            LogUtil.d("", e);
        }
    }

    public void doCloseDialog(){
        goBack();
    }

    public void goBack() {
        hideSoftKeyboard();
        dismiss();
    }

    public void hideSoftKeyboard(View view){

        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        }else {
            LogUtil.v(TAG, "hideSoftKeyboard but view is null");
        }
    }

    public boolean isNetworkConnected() {
        ConnectivityManager connectivityManager =
                (ConnectivityManager) getActivity().getSystemService(getActivity().CONNECTIVITY_SERVICE);
        // Any non-null active network info counts as connected.
        return connectivityManager.getActiveNetworkInfo() != null;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int style = DialogFragment.STYLE_NO_FRAME, theme = R.style.MY_DIALOGVIDEOCALL;
        setStyle(style, theme);
    }

    @Override
    public void onDestroyView() {
        Dialog dialog = getDialog();
        // Clearing the dismiss message stops the dialog from reporting a dismissal to the fragment
        // when its view is torn down. Without this, a retained fragment would close on a
        // configuration change.
        if (dialog != null && getRetainInstance()) {
            dialog.setDismissMessage(null);
        }
        super.onDestroyView();
    }

    @Override
    public void onStart() {
        super.onStart();

        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            // Done in onStart because the dialog window exists only after the dialog has been
            // created.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }

        if(!isVertoStarted) checkNetWorkConnection();
    }

    public void showNotConnectNetworkDialog() {
        try{
            // Both button handlers are null, so clicks go to the Listener below: OK retries, and
            // Cancel or Close end the fragment.
            new CustomDialog(getActivity())
                    .setTitle("")
                    .setMess(getString(R.string.message_error_rconnect_network_ipcc))
                    .setButtonPositive(getString(R.string.label_btn_try_again_ipcc), null)
                    .setButtonNegative(getString(R.string.label_btn_close_ipcc), null)
                    .setListener(new CustomDialog.Listener() {
                        @Override
                        public void onCancel(CustomDialog customDialog) {
                            // super.onCancel dismisses the message box; the fragment itself is
                            // then closed.
                            super.onCancel(customDialog);
                            doCloseDialog();
                        }

                        @Override
                        public void onClose(CustomDialog customDialog) {
                            super.onClose(customDialog);
                            doCloseDialog();
                        }

                        @Override
                        public void onOK(CustomDialog customDialog) {
                            // Re-runs the check, which shows this dialog again if the device is
                            // still offline.
                            customDialog.dismiss();
                            checkNetWorkConnection();
                        }
                    })
                    .show();
        }
        catch (Exception e)
        {
            LogUtil.d("", e);
        }

    }

    /**
     * Does nothing here; subclasses override it to react to the connection state.
     */
    public void checkNetWorkConnection(){

    }

    /**
     * An exception from the view overload is only logged, and focus is cleared either way.
     */
    public void hideSoftKeyboard(){
        try{
            hideSoftKeyboard(contentView);
        }catch (Exception e){
            LogUtil.d("", e);
        }
        clearFocusView();
    }
}
