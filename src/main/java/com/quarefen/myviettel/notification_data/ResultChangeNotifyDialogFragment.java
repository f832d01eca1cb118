/*
 * Shows the result of a notification change in a full-window dialog that cannot be cancelled and,
 * on success, tells the host when the user closes it. setData supplies the success flag, message
 * and name before display. onCreateView binds the views and fills them: on failure a fail icon, a
 * title and the message; on success text built around the name. Both close controls dismiss the
 * dialog and then call DialogResult, only on success. The three data fields survive recreation
 * through the saved state; the callback does not.
 */
package com.quarefen.myviettel.notification_data;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.DialogFragment;

import com.obtevo.UIButtonCustom;
import com.quarefen.myviettel.cloud_ca.register.user_infor_personal.DialogWindowHelper;
import com.jalrolix.vtbirthday.R;

import strings.decoder;

public class ResultChangeNotifyDialogFragment extends DialogFragment {
    AppCompatImageView ivClose;
    AppCompatImageView ivResult;
    TextView tvTitle;
    TextView tvDes;
    UIButtonCustom btnClose;

    private boolean isSuccess = false;
    private String message = "";
    private String name = "";
    private DialogResult dialogResult;

    public ResultChangeNotifyDialogFragment() {

    }

    public static void dispatchBtnClose(ResultChangeNotifyDialogFragment resultChangeNotifyDialogFragment, View view) {
        resultChangeNotifyDialogFragment.handleBtnClose(view);
    }

    public static void dispatchIvClose(ResultChangeNotifyDialogFragment resultChangeNotifyDialogFragment, View view) {
        resultChangeNotifyDialogFragment.handleIvClose(view);
    }

    private void handleBtnClose(View view) {
        // Dismissed first, then the callback runs. On success, dialogResult is called if it is set;
        // after recreation the host has to set it again.
        dismiss();
        if(isSuccess && dialogResult != null){
            dialogResult.onResult();
        }
    }

    private void handleIvClose(View view) {
        // Same steps as the button: dismiss, then the success callback if it is set.
        dismiss();
        if(isSuccess && dialogResult != null){
            dialogResult.onResult();
        }
    }

    /**
     * Returns a dialog with an empty arguments bundle; its content comes from setData.
     */
    public static ResultChangeNotifyDialogFragment newInstance(String param1, String param2) {
        ResultChangeNotifyDialogFragment resultChangeNotifyDialogFragment = new ResultChangeNotifyDialogFragment();
        Bundle args = new Bundle();
        resultChangeNotifyDialogFragment.setArguments(args);
        return resultChangeNotifyDialogFragment;
    }

    private void setupUI() {
        btnClose.setOnClickListener(new FragmentClickListener(this, 0));
        ivClose.setOnClickListener(new FragmentClickListener(this, 1));
        // On failure, sets the title and fail icon and shows the message as plain text.
        if(!isSuccess){
            tvTitle.setText(decoder.decode(3303));
            ivResult.setImageResource(R.drawable.ic_fail);
            tvDes.setText(message);

        }else{
            // On success, the title and icon stay as the layout defines them. The name sits
            // between two decoded fragments and the whole string is parsed as HTML, so any markup
            // in name is rendered as well.
            String text = new StringBuilder(decoder.decode(3304)).append(name).append(decoder.decode(3305)).toString();
            tvDes.setText(Html.fromHtml(text));
        }
    }

    public void bindViewsByRBKPlugin(Activity activity) {
        bindViewsByRBKPlugin(activity.getWindow().getDecorView());
    }

    public void bindViewsByRBKPlugin(Dialog dialog) {
        bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
    }

    /**
     * Must run before setupUI, which uses each of these views.
     */
    public void bindViewsByRBKPlugin(View view) {
        this.ivClose = (AppCompatImageView) view.findViewById(com.sellania.vietteldiscovery.R.id.iv_close);
        this.ivResult = (AppCompatImageView) view.findViewById(com.sellania.myviettel.R.id.iv_result);
        this.tvTitle = (TextView) view.findViewById(com.sellania.myviettel.R.id.tv_title);
        this.tvDes = (TextView) view.findViewById(com.sellania.myviettel.R.id.tv_description);
        this.btnClose = (UIButtonCustom) view.findViewById(com.sellania.vietteldiscovery.R.id.btn_close);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Each key falls back to the current field value, so a missing key keeps what setData or
        // the defaults gave.
        if (savedInstanceState != null) {
            isSuccess = savedInstanceState.getBoolean("isSuccess", isSuccess);
            message = savedInstanceState.getString("message", message);
            name = savedInstanceState.getString("name", name);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // These keys must match the ones read in onCreate.
        outState.putBoolean("isSuccess", isSuccess);
        outState.putString("message", message);
        outState.putString("name", name);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        RelativeLayout relativeLayout = new RelativeLayout(getActivity());
        relativeLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        Dialog dialog = new Dialog(getActivity());
        DialogWindowHelper.setBackgroundAndLayout(0, DialogWindowHelper.setupWindow(dialog, 1, relativeLayout), dialog, -1, -1);
        dialog.setCanceledOnTouchOutside(false);
        // Back presses and outside taps do nothing, so only the two close controls dismiss it from
        // inside.
        setCancelable(false);
        dialog.getWindow().setWindowAnimations(com.sellania.vietteldiscovery.R.style.DialogAnimation);

        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(com.sellania.myviettel.R.layout.fragment_result_change_notify_dialog, container, false);
        bindViewsByRBKPlugin(view);
        setupUI();

        return view;
    }

    /**
     * Must be called before the view is created. On failure, message is shown as it is.
     */
    public ResultChangeNotifyDialogFragment setData(boolean isSuccess, String message, String name){
        this.isSuccess = isSuccess;
        this.message = message;
        this.name = name;
        return this;
    }

    public void setDialogResult(DialogResult dialogResult){
        this.dialogResult = dialogResult;
    }

    public interface DialogResult{
        public void onResult();
    }

}
