/*
 * Hosts a floating action menu with four contact actions: a dial confirmation, a web page, a
 * preset email, and launching another app or its store page. onCreateView inflates and wires the
 * layout once and returns the same cached view on later calls. While the menu is expanded, a white
 * overlay view is visible, and tapping it collapses the menu. onBackPress lets the host collapse
 * the menu before it handles Back, and updateMarginBottom lets it move the menu up or down.
 */
package com.sellania.myviettelV2.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.getbase.floatingactionbutton.FloatingActionsMenu;
import com.sellania.myviettel.fragment.BaseFragment;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.Utilities;
import com.sellania.myviettelV2.delegate.OnDialogConfirm;
import com.sellania.myviettelV2.dialog.NDialogConfirm;
import com.sellania.myviettelV2.util.MyLogger;
import com.sellania.vietteldiscovery.R;

public class NMakingMoneyFragment extends BaseFragment implements View.OnClickListener{

    View progressBar;
    FloatingActionsMenu actionsMenu;
    View viewWhite;
    View btnCall, btnGiaiDap, btnSendMail, btnChat;

    /**
     * The view is cached across onCreateView calls, so the hierarchy and its listeners are built
     * only once per fragment instance and the bound fields keep pointing at it.
     */
    View contentView;

    public NMakingMoneyFragment() {
    }

    public void bindViewsByRBKPlugin(View view) {
        progressBar = view.findViewById(com.sellania.myviettel.R.id.progress_bar);
        viewWhite = view.findViewById(com.sellania.myviettel.R.id.view_white);
        actionsMenu = (FloatingActionsMenu) view.findViewById(com.sellania.myviettel.R.id.multiple_actions);
        btnChat = view.findViewById(R.id.action_chat);
        btnCall = view.findViewById(com.sellania.myviettel.R.id.action_call);
        btnGiaiDap = view.findViewById(com.sellania.myviettel.R.id.action_giaidap);
        btnSendMail = view.findViewById(com.sellania.myviettel.R.id.action_send_mail);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Only the first call loads the token, inflates, binds and wires listeners. Later calls
        // return the existing view unchanged.
        if(contentView == null){
            mToken = UserModel.loadData(getActivity());
            contentView = inflater.inflate(com.sellania.myviettel.R.layout.n_fragment_making_money, container, false);
            bindViewsByRBKPlugin(contentView);
            initUI();
        }
        return contentView;
    }

    private void initUI() {
        // The overlay's visibility follows the menu state through this listener rather than
        // through each place that expands or collapses the menu.
        actionsMenu.setOnFloatingActionsMenuUpdateListener(new FloatingActionsMenu.OnFloatingActionsMenuUpdateListener() {
            @Override
            public void onMenuExpanded() {
                viewWhite.setVisibility(View.VISIBLE);
            }
            @Override
            public void onMenuCollapsed() {
                viewWhite.setVisibility(View.GONE);
            }
        });
        // Tapping the overlay collapses the menu, and the collapse listener then hides the
        // overlay.
        viewWhite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                actionsMenu.collapse();
            }
        });

        btnCall.setOnClickListener(this);
        btnChat.setOnClickListener(this);
        btnGiaiDap.setOnClickListener(this);
        btnSendMail.setOnClickListener(this);
    }

    /**
     * Returns true when it used the Back press to collapse the menu, and false so the caller
     * handles Back itself. It hides the overlay directly as well as through the listener.
     */
    public boolean onBackPress() {
        if(actionsMenu.isExpanded()){
            actionsMenu.collapse();
            viewWhite.setVisibility(View.GONE);
            return true;
        }else{
            return false;
        }
    }

    @Override
    public void onClick(View v) {
        // The ids come from two different R classes, so each case must match the class used when
        // its button was looked up in bindViewsByRBKPlugin.
        switch(v.getId()){
            case com.sellania.myviettel.R.id.action_call:
                showDialogCallToCustomerCareWithPhone("5550100", "miễn phí");
                break;

            case com.sellania.myviettel.R.id.action_giaidap:
                mActivityBase.trackingEvent("Event Tap", "Chăm sóc khách hàng", "Tap cộng đồng example");
                openWeb("https://community.example/groups/support/");
                break;

            case com.sellania.myviettel.R.id.action_send_mail:
                mActivityBase.trackingEvent("Event Tap", "Chăm sóc khách hàng", "Tap send mail");
                sendMail();
                break;

            case R.id.action_chat:
                // The launch intent is null when the package is not installed. In that case
                // Utilities.gotoMarket is called with the same package id.
                Intent intent = mActivityBase.getPackageManager().getLaunchIntentForPackage("com.jalrolix.mocha.app");
                if (intent != null) {
                    startActivity(intent);
                } else {
                    Utilities.gotoMarket(mActivityBase, "com.jalrolix.mocha.app", "Mocha");
                }
                break;
        }
    }

    /**
     * The message is built by formatting a string resource with the phone number and fee. Dialing
     * happens only after the user confirms.
     */
    private void showDialogCallToCustomerCareWithPhone(final String phone, String fee) {
        NDialogConfirm dialog = new NDialogConfirm(getActivity(), String.format(getResources().getString(R.string.call_customer_care_phone), phone, fee), new OnDialogConfirm() {
            @Override
            public void onButonYesClick() {
                try {
                    // ACTION_DIAL only opens the dialer with the trimmed number after a tel:
                    // prefix. It places no call, and any failure to start it is logged and
                    // ignored.
                    String PhoneNumbertalk = "tel:" + phone.trim();
                    Intent intent = new Intent(Intent.ACTION_DIAL);
                    intent.setData(Uri.parse(PhoneNumbertalk));
                    getActivity().startActivity(intent);
                } catch (Exception e) {
                    MyLogger.log(e);
                }
            }
        });
        dialog.setTitle("XÁC NHẬN");
        dialog.show();
    }

    public void sendMail(){
        // The intent names one compose activity by class name. It also sets fixed to and cc
        // addresses, a preset subject and an empty body.
        Intent emailIntent = new Intent(Intent.ACTION_SEND);
        emailIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        emailIntent.setType("plain/text");
        emailIntent.setClassName("com.google.android.gm", "com.google.android.gm.ComposeActivityGmail");
        String[] to = new String[] { "support@mail.example" };
        String[] cc = new String[] { "support.app@mail.example" };

        emailIntent.putExtra(Intent.EXTRA_EMAIL, to);
        emailIntent.putExtra(Intent.EXTRA_CC, cc);
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, "Góp ý về ứng dụng");
        emailIntent.putExtra(Intent.EXTRA_TEXT, "");
        startActivity(emailIntent);
    }

    /**
     * Before onCreateView has run, actionsMenu is null and the call does nothing. The cast expects
     * the menu's parent to be a RelativeLayout.
     */
    public void updateMarginBottom(int margin){
        if(actionsMenu != null){
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) actionsMenu.getLayoutParams();
            params.bottomMargin = margin;
            actionsMenu.setLayoutParams(params);
        }
    }

    public void bindViewsByRBKPlugin(Activity activity) {
        bindViewsByRBKPlugin(activity.getWindow().getDecorView());
    }

    public void bindViewsByRBKPlugin(Dialog dialog) {
        bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
    }
}
