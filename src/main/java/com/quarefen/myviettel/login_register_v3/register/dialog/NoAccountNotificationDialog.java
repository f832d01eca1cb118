/*
 * Shows a full-screen dialog that cannot be cancelled, with a description text and three tappable
 * areas: a close icon, a shop entry and a customer-care entry. A caller creates it with
 * newInstance, passes the text through setData and the flag through setNotAccounts, then shows it.
 * onCreateView inflates the layout, binds the views and writes the text into the description. Taps
 * on all three areas go to onClickEvent. Depending on the area, it dismisses the dialog (first
 * posting an EventBusBackRegisterFragment when the flag is set), opens ActivityShopV3, or asks for
 * confirmation before starting an intent toward the care number.
 */
package com.quarefen.myviettel.login_register_v3.register.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.quarefen.myviettel.cloud_ca.register.user_infor_personal.DialogWindowHelper;
import com.sellania.myviettel.R;
import com.sellania.myviettelV2.activity.ActivityShopV3;
import com.sellania.myviettelV2.delegate.OnDialogConfirm;
import com.sellania.myviettelV2.dialog.NDialogConfirm;
import com.sellania.myviettelV2.util.MyLogger;

import strings.decoder;

import org.greenrobot.eventbus.EventBus;

public class NoAccountNotificationDialog extends DialogFragment {
    ImageView imgClose;
    TextView tvDescription;
    RelativeLayout rlShop;
    RelativeLayout rlCogwheel;
    /**
     * Read once by setupView during onCreateView, so setData must be called before the view is
     * created; a later call leaves the shown text unchanged.
     */
    private String description = "";
    /**
     * Read only when the close icon is tapped; when true, closing also posts an
     * EventBusBackRegisterFragment on the default EventBus.
     */
    private boolean isNotAccounts = false;

    public static NoAccountNotificationDialog newInstance() {
        NoAccountNotificationDialog dialog = new NoAccountNotificationDialog();
        // The style is set right after construction, before any dialog is built, which setStyle
        // requires to take effect.
        dialog.setStyle(STYLE_NORMAL, R.style.DialogTTC);
        return dialog;
    }

    private void setupView() {
        tvDescription.setText(description);
    }

    private void showDialogCallToCustomerCareWithPhone(String phone, String freecall) {
        // The confirmation message comes from a format resource, filled with the phone as the
        // first argument and the freecall text as the second.
        NDialogConfirm nDialogConfirm = new NDialogConfirm(getActivity(), String.format(getResources().getString(com.sellania.vietteldiscovery.R.string.call_customer_care_phone), phone, freecall), new OnDialogConfirm() {
            @Override
            public void onButonYesClick() {
                // The URI is built by putting a decoded prefix in front of the trimmed phone, and
                // the intent action is decoded too. Any failure here, including a null getActivity
                // once the fragment is detached, is logged and swallowed so the confirm click
                // cannot crash the app.
                String prefix = decoder.decode(2431);
                try {
                    String uriText = prefix + phone.trim();
                    Intent intent = new Intent(decoder.decode(2432));
                    intent.setData(Uri.parse(uriText));
                    getActivity().startActivity(intent);
                } catch (Exception e) {
                    MyLogger.log(e);
                }


            }
        });
        nDialogConfirm.setTitle("XÁC NHẬN");
        nDialogConfirm.show();

    }

    @Override
    @NonNull
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // the content
        final RelativeLayout root = new RelativeLayout(getActivity());
        root.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));

        // creating the fullscreen dialog
        final Dialog dialog = new Dialog(getActivity());
        DialogWindowHelper.setBackgroundAndLayout(0, DialogWindowHelper.setupWindow(dialog, Window.FEATURE_NO_TITLE, root), dialog, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // Touching outside does not close the dialog, and setCancelable(false) stops the back key
        // as well, so in this code only the close icon dismisses it.
        dialog.setCanceledOnTouchOutside(false);
        setCancelable(false);
        dialog.getWindow().setWindowAnimations(com.sellania.vietteldiscovery.R.style.DialogAnimation);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View decoratedView = inflater.inflate(com.sellania.vietteldiscovery.R.layout.register_v3_account_not_exist_dialog, container, false);
        // Views must be bound before setupView runs, because setupView writes into tvDescription.
        bindViewsByRBKPlugin(decoratedView);
        setupView();
        return decoratedView;
    }

    public void setData(String description) {
        this.description = description;
    }

    public void setNotAccounts(boolean isNotAccounts) {
        this.isNotAccounts = isNotAccounts;
    }

    /**
     * The Activity and Dialog overloads bind against their window's decor view; onCreateView uses
     * the View overload directly.
     */
    public void bindViewsByRBKPlugin(Activity mActivity) {
        bindViewsByRBKPlugin(mActivity.getWindow().getDecorView());
    }

    public void bindViewsByRBKPlugin(Dialog mDialog) {
        bindViewsByRBKPlugin(mDialog.getWindow().getDecorView());
    }

    /**
     * Every one of the four ids must exist in the given view; a missing one leaves its field null
     * and the setOnClickListener call below then throws.
     */
    public void bindViewsByRBKPlugin(View view) {
        this.imgClose = view.findViewById(R.id.img_close);
        this.tvDescription = view.findViewById(R.id.tv_description);
        this.rlShop = view.findViewById(R.id.rl_shop);
        this.rlCogwheel = view.findViewById(R.id.rl_cogwheel);
        imgClose.setOnClickListener(v -> {
            onClickEvent(v);
        });
        rlShop.setOnClickListener(v -> {
            onClickEvent(v);
        });
        rlCogwheel.setOnClickListener(v -> {
            onClickEvent(v);
        });
    }

    public void onClickEvent(final View view) {
        switch (view.getId()) {
            case R.id.img_close:
                if (isNotAccounts) {
                    // Posted before dismiss, and only when the no-accounts flag is set; a plain
                    // close just dismisses.
                    EventBus.getDefault().post(new EventBusBackRegisterFragment());
                }
                dismiss();
                break;
            case R.id.rl_shop:
                startActivity(new Intent(getContext(), ActivityShopV3.class));
                break;
            case R.id.rl_cogwheel:
                // The fixed care number and the freecall text fill the two slots of the
                // confirmation message; nothing is dialled until the user confirms.
                showDialogCallToCustomerCareWithPhone("198", "miễn phí");
                break;
            default:
                break;
        }
    }
}
