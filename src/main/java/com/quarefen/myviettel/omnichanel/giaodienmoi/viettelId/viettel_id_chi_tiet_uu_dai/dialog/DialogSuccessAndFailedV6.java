/*
 * Shows a full-screen result dialog for several flows, with a title, an icon and a button chosen
 * by success or failure, plus flow-specific content. The non-default constructors store texts, the
 * success flag, the source screen, reservation data and a listener in fields. onCreateView binds
 * the views and runs initAction, which switches on fromScreen to fill in the description and wire
 * the button. Reservation results swap the default layout for a reservation card, while the other
 * flows reuse the default one. On success, the change-point and reservation buttons hand control
 * to DialogV6Listener instead of dismissing; every other wired button just dismisses, and the
 * public static helpers forward to the same handlers.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_chi_tiet_uu_dai.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.DialogFragment;

import com.obtevo.UIButtonCustom;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.seatreservation.model.MVOrderReservation;
import com.sellania.myviettel.R;
import com.sellania.myviettel.util.TimeUtils;

/**
 * The data arrives through non-default constructors rather than fragment arguments; the no-arg
 * constructor leaves every field null or false.
 */
@SuppressLint("ValidFragment")
public class DialogSuccessAndFailedV6 extends DialogFragment {
    private TextView txtDescription;
    private TextView txtTite;
    private UIButtonCustom btnActionDone;
    /**
     * Plain-text description, shown by the change-point flow and by failed send-gift results.
     */
    private String description;
    private String title;
    /**
     * Chooses the icon, the button label and, per flow, the button's handler. The reservation
     * constructor forces it to true.
     */
    private boolean isSuccess;
    /**
     * Key matched in initAction. A null or unknown value leaves the description untouched and
     * attaches no click listener in this class.
     */
    private String fromScreen;
    private AppCompatImageView imgEndow;
    //reservation
    private RelativeLayout rlReservation, rlDefault;
    private UIButtonCustom btnActionDoneReservation;
    private AppCompatImageView imgEndowReservation;
    private TextView txtAddStore;
    private TextView txtTimeReservation;
    private TextView txtNumCus;
    private MVOrderReservation orderReservation;
    /**
     * Receives Done clicks for successful change-point and reservation results; only the last two
     * constructors set it.
     */
    private DialogV6Listener dialogV6Listener;

    /**
     * Styled success text for the send-gift flows, set only by the Spanned constructor.
     */
    private Spanned descriptionGetEndowSuccess;

    public DialogSuccessAndFailedV6() {

    }

    /**
     * Some ids come from another module's R class, but all are searched in the same inflated
     * layout. Must run before initAction, which uses every field bound here.
     */
    private void bindViews(View view) {
        txtDescription = view.findViewById(R.id.txt_des);
        txtTite = view.findViewById(R.id.txt_get_endow);
        btnActionDone = view.findViewById(R.id.btn_success);
        imgEndow = view.findViewById(R.id.ic_chipmunk);
        btnActionDoneReservation = view.findViewById(R.id.btn_reservation_success);
        rlReservation = (RelativeLayout) view.findViewById(com.sellania.vietteldiscovery.R.id.rl_reservation);
        rlDefault = (RelativeLayout) view.findViewById(R.id.layout_default);
        txtAddStore = (TextView) view.findViewById(com.sellania.vietteldiscovery.R.id.txt_address_store);
        txtTimeReservation = view.findViewById(R.id.txt_time_reservation);
        txtNumCus = view.findViewById(R.id.txt_num_people);
        imgEndowReservation = (AppCompatImageView) view.findViewById(R.id.ic_chipmunk_reservation);
    }

    private void initAction() {
        // The title is applied in every flow, so the reservation constructor, which takes no
        // title, leaves this text empty.
        txtTite.setText(this.title);
        try {
            // The default-layout icon and label are set first; the flow branches below may
            // override the label, as change-point success does.
            if (isSuccess) {
                btnActionDone.setText(R.string.dong_y);
                imgEndow.setImageResource(com.sellania.vietteldiscovery.R.drawable.ic_chipmunk_get_endow);
            } else {
                btnActionDone.setText(R.string.quay_lai);
                imgEndow.setImageResource(R.drawable.ic_chipmunk_get_endow_failed);
            }
        }catch (Exception e){

        }


        if (fromScreen != null) {
            // "reservation_info_failed" is routed to the send-gift path, so a failed reservation
            // uses the default layout and plain description rather than the reservation card.
            switch (fromScreen) {
                case "send_gift_voucher":
                case "reservation_info_failed":
                case "receive_gift_card":
                    initDataFromSendGift();
                    break;
                case "reservation_info":
                    initDataReservation();
                    break;
                case "add_number_account":
                    initDataFromAddAcc();
                    break;
                case "vtid_chang_point":
                    initDataFromChangePoint();
                    break;
                // Unknown keys fall through with only the title, icon and label set.
                default:

            }
        }
    }

    private void initDataFromAddAcc() {
        // The add-account flow shows only the title, icon and a dismissing button.
        txtDescription.setVisibility(View.GONE);
        btnActionDone.setOnClickListener(new Button.OnClickListener() {
            @Override
            public void onClick(View view) {
                doDismissFromAddAcc(view);
            }
        });
    }

    private void initDataFromChangePoint() {
        txtDescription.setText(description);
        // On success the label becomes the home-screen text and the click goes to the listener;
        // the dialog does not dismiss itself here.
        if (isSuccess) {
            btnActionDone.setText(getContext().getResources().getString(R.string.home_screen));
            btnActionDone.setOnClickListener(new Button.OnClickListener() {
                @Override
                public void onClick(View view) {
                    doClickDoneFromChangePoint(view);
                }
            });
        } else {
            btnActionDone.setOnClickListener(new Button.OnClickListener() {
                @Override
                public void onClick(View view) {
                    doDismissFromChangePoint(view);
                }
            });
        }


    }

    private void initDataFromSendGift() {
        if (isSuccess) {
            // A successful send-gift result reads the Spanned field, which only the Spanned
            // constructor fills; a failed one reads the plain description.
            txtDescription.setText(descriptionGetEndowSuccess);
        } else {
            txtDescription.setText(description);
        }
        btnActionDone.setOnClickListener(new Button.OnClickListener() {
            @Override
            public void onClick(View view) {
                doDismissFromSendGift(view);
            }
        });
    }

    @SuppressLint({"SetTextI18n", "UseCompatLoadingForDrawables"})
    private void initDataReservation() {
        // Hides the default layout so that only the reservation card is visible.
        rlDefault.setVisibility(View.GONE);
        rlReservation.setVisibility(View.VISIBLE);
        if (isSuccess) {
            imgEndowReservation.setImageDrawable(getActivity().getResources().getDrawable(com.sellania.vietteldiscovery.R.drawable.ic_chipmunk_get_endow));
            btnActionDoneReservation.setText(getString(R.string.dong_y));
            // Without reservation data the card stays empty and the Done button gets no listener.
            if (orderReservation != null) {
                // Produces text in the form "store | address".
                txtAddStore.setText(orderReservation.getData().getStore() + " | " + orderReservation.getData().getStoreAddress());
                // Produces "bookingTime - date", with the date rewritten from dd-MM-yyyy to
                // dd/MM/yyyy, so the dashes become slashes.
                txtTimeReservation.setText(orderReservation.getData().getBookingTime() + " - " + TimeUtils.convertDate(orderReservation.getData().getDateOfReservation(), "dd-MM-yyyy", "dd/MM/yyyy"));
                txtNumCus.setText(String.valueOf(orderReservation.getData().getSeat()));
                btnActionDoneReservation.setOnClickListener(new Button.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        doClickDoneFromReservation(view);
                    }
                });
            }
        } else {
            // Reached only through a constructor that takes isSuccess, combined with the
            // "reservation_info" key; the reservation constructor always takes the success branch.
            imgEndowReservation.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.ic_chipmunk_get_endow_failed));
            btnActionDoneReservation.setText(getString(R.string.quay_lai));
            btnActionDoneReservation.setOnClickListener(new Button.OnClickListener() {
                @Override
                public void onClick(View view) {
                    doDismissFromReservation(view);
                }
            });
        }
    }

    private void doDismissFromAddAcc(View view) {
        dismiss();
    }

    /**
     * Dismissing is left to the listener.
     */
    private void doClickDoneFromChangePoint(View view) {
        dialogV6Listener.onClickDone();
    }

    private void doDismissFromChangePoint(View view) {
        dismiss();
    }

    private void doDismissFromSendGift(View view) {
        dismiss();
    }

    private void doClickDoneFromReservation(View view) {
        dialogV6Listener.onClickDone();
    }

    private void doDismissFromReservation(View view) {
        dismiss();
    }

    @Override
    @NonNull
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // Placeholder content only; DialogFragment sets the view returned by onCreateView as the
        // dialog's content once it exists.
        RelativeLayout view = new RelativeLayout(getActivity());
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        Dialog bottomSheetDialog = new Dialog(getActivity(), com.sellania.vietteldiscovery.R.style.DialogTransparentTheme);
        bottomSheetDialog.setContentView(view);
        // A transparent, full-size window lets the inflated layout's own background decide what
        // the user sees.
        bottomSheetDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        bottomSheetDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);

        Window window = bottomSheetDialog.getWindow();
        // The translucent flag is cleared and system-bar background drawing is enabled, which
        // setStatusBarColor needs to take effect.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

        // finally change the color
        window.setStatusBarColor(Color.TRANSPARENT);
        // Lets content extend under the status bar while keeping insets stable when the system
        // bars change.
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        return bottomSheetDialog;
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.dialog_success_and_failed, container, false);
        bindViews(view);
        initAction();
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * Title-only variant: description and the listener stay null.
     */
    public DialogSuccessAndFailedV6(String title, boolean isSuccess, String fromScreen) {
        this.title = title;
        this.isSuccess = isSuccess;
        this.fromScreen = fromScreen;
    }

    //descriptionGetEndowSuccess
    public DialogSuccessAndFailedV6(Spanned descriptionGetEndowSuccess, String title, boolean isSuccess, String fromScreen) {
        // Styled-text variant for send-gift success; the plain description stays null.
        this.descriptionGetEndowSuccess = descriptionGetEndowSuccess;
        this.title = title;
        this.isSuccess = isSuccess;
        this.fromScreen = fromScreen;
    }

    /**
     * Plain-description variant that leaves dialogV6Listener null.
     */
    public DialogSuccessAndFailedV6(String description, String title, boolean isSuccess, String fromScreen) {

        this.description = description;
        this.title = title;
        this.isSuccess = isSuccess;
        this.fromScreen = fromScreen;
    }

    /**
     * Reservation variant: the title stays null and isSuccess is forced true, so
     * initDataReservation takes its success branch.
     */
    public DialogSuccessAndFailedV6(MVOrderReservation orderReservation, String fromScreen, DialogV6Listener dialogV6Listener) {
        this.orderReservation = orderReservation;
        this.fromScreen = fromScreen;
        this.dialogV6Listener = dialogV6Listener;
        isSuccess = true;
    }

    /**
     * Full variant with a listener, for flows where a successful Done is handed back to the
     * caller, such as "vtid_chang_point".
     */
    public DialogSuccessAndFailedV6(String description, String title, boolean isSuccess, String fromScreen, DialogV6Listener dialogV6Listener) {
        this.description = description;
        this.title = title;
        this.isSuccess = isSuccess;
        this.fromScreen = fromScreen;
        this.dialogV6Listener = dialogV6Listener;
    }


    /**
     * Callback for the Done button in successful change-point and reservation results.
     */
    public interface DialogV6Listener {
        void onClickDone();
    }

    /**
     * Static forwarders let outside code trigger the same private handlers on a given dialog
     * instance.
     */
    public static void dismissFromAddAcc(DialogSuccessAndFailedV6 target, View view) {
        target.doDismissFromAddAcc(view);
    }

    public static void clickDoneFromReservation(DialogSuccessAndFailedV6 target, View view) {
        target.doClickDoneFromReservation(view);
    }

    public static void dismissFromReservation(DialogSuccessAndFailedV6 target, View view) {
        target.doDismissFromReservation(view);
    }

    public static void clickDoneFromChangePoint(DialogSuccessAndFailedV6 target, View view) {
        target.doClickDoneFromChangePoint(view);
    }

    public static void dismissFromChangePoint(DialogSuccessAndFailedV6 target, View view) {
        target.doDismissFromChangePoint(view);
    }

    public static void dismissFromSendGift(DialogSuccessAndFailedV6 target, View view) {
        target.doDismissFromSendGift(view);
    }
}
