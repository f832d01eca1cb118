/*
 * Full-screen, non-cancellable result dialog for family-group actions: register, delete member,
 * invite member and share data. An int event code picks the title, icon and buttons. A caller
 * creates it with newInstance, fills it with one of the setData overloads, then shows it.
 * onCreateView inflates the layout, binds views and calls setupView, which reads the stored
 * fields, so setData must run before the dialog is shown. Every button goes through onEvent, which
 * dismisses the dialog and, for success events, reports back through BackCompleteDialog using the
 * event and the remaining-data value.
 */
package com.quarefen.myviettel.family2019.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.quarefen.myviettel.activity.ActivityCallbackHub;
import com.quarefen.myviettel.cloud_ca.register.user_infor_personal.DialogWindowHelper;
import com.sellania.myviettel.R;

import app.strings.ngun;

public class FamilyStatusSubmitDialog extends DialogFragment {

    /**
     * Event codes passed to setData. They select the layout in setupView and the callback in
     * onEvent.
     */
    public static final int SUCCESS_REGISTER_LEADER = 1;
    public static final int FAIL_REGISTER_LEADER = 2;
    public static final int SUCCESS_DELETE = 3;
    public static final int FAIL_DELETE = 4;
    public static final int SUCCESS_SHARE_DATA = 5;
    public static final int FAIL_SHARE_DATA = 0;
    public static final int FAIL_ADD_MEMBER = 7;
    public static final int SUCCESS_ADD_MEMBER = 8;
    public static final int SUCCESS_REGISTER_MEMBER = 9;
    public static final int FAIL_REGISTER_MEMBER = 10;
    ImageView imgStatus, imgClose;
    TextView tvTitle, tvDescription;
    TextView btnSubmit, tvNumber, tvData, btnSubmitDataShare;
    LinearLayout lnInfoData;
    /**
     * Host callback. It is only used on clicks, but must be set by setData before any button is
     * pressed.
     */
    private BackCompleteDialog mInter;
    private int event;
    private String description = "";
    private String account = "";
    private String dataSize = "";
    /**
     * Remaining data after a share, as given by the caller. The value "-1" selects the close-only
     * layout in setupView and the backToFMC path for the submit buttons in onEvent.
     */
    private String dataRemainDataShare = "";
    private String dataUnit = "";

    static {
        ngun.uaya(FamilyStatusSubmitDialog.class, 46245, 46245);
    }

    /**
     * Factory that applies the dialog style before the fragment is shown.
     */
    public static FamilyStatusSubmitDialog newInstance() {
        FamilyStatusSubmitDialog add =
                new FamilyStatusSubmitDialog();
        add.setStyle(STYLE_NORMAL, R.style.DialogTTC);
        return add;
    }

    public FamilyStatusSubmitDialog() {
    }

    /**
     * The first block resets every view to the default single-button layout. The switch then only
     * has to change what differs for each event. An unmatched code keeps this default with no
     * title or icon set.
     */
    private void setupView() {
        {
            btnSubmitDataShare.setVisibility(View.GONE);
            btnSubmit.setVisibility(View.VISIBLE);
            imgStatus.setVisibility(View.VISIBLE);
            tvDescription.setVisibility(View.VISIBLE);
            lnInfoData.setVisibility(View.GONE);
            imgClose.setVisibility(View.VISIBLE);
        }
        switch (event) {
            // A successful share hides the description and shows the account number and the shared
            // amount with its unit instead.
            case SUCCESS_SHARE_DATA: {
                tvTitle.setText("Chia sẻ Data thành công");
                imgStatus.setImageResource(R.drawable.ic_success_new);
                tvDescription.setVisibility(View.GONE);
                lnInfoData.setVisibility(View.VISIBLE);
                tvNumber.setText(account);
                ActivityCallbackHub.appendAndSetText(new StringBuilder().append(dataSize), dataUnit, tvData);
                // With "-1", only a close-labelled submit button remains and the close icon
                // becomes INVISIBLE, keeping its space but blocking taps. Otherwise submit is
                // swapped for a button offering to share with another subscriber.
                if ("-1".equals(dataRemainDataShare)) {
                    btnSubmit.setVisibility(View.VISIBLE);
                    btnSubmitDataShare.setVisibility(View.GONE);
                    btnSubmit.setText("Đóng");
                    imgClose.setVisibility(View.INVISIBLE);
                } else {
                    btnSubmit.setVisibility(View.GONE);
                    btnSubmitDataShare.setVisibility(View.VISIBLE);
                    btnSubmitDataShare.setText("Chia sẻ Data cho thuê bao khác");
                }
                break;
            }
            case 6: {
                tvTitle.setText("Chia sẻ Data thất bại");
                imgStatus.setImageResource(R.drawable.ic_fail_new_2019);
                btnSubmit.setText("Đồng ý");

                break;
            }
            case SUCCESS_REGISTER_LEADER: {
                tvTitle.setText("Đăng ký mua thành công");
                imgStatus.setImageResource(R.drawable.ic_success_new);
                btnSubmit.setText("Xem nhóm");
                break;
            }
            case SUCCESS_REGISTER_MEMBER: {
                tvTitle.setText("Đăng ký mua thành công");
                imgStatus.setImageResource(R.drawable.ic_success_new);
                btnSubmit.setText("Xem nhóm");
                break;
            }
            case SUCCESS_DELETE: {
                tvTitle.setText("Xóa thành viên thành công");
                imgStatus.setImageResource(R.drawable.ic_success_new);
                btnSubmit.setText("Xem nhóm");
                break;
            }
            case SUCCESS_ADD_MEMBER: {
                tvTitle.setText("Mời gộp nhóm thành công");
                imgStatus.setImageResource(R.drawable.ic_success_new);
                btnSubmit.setText("Xem nhóm");
                break;
            }
            case FAIL_ADD_MEMBER: {
                tvTitle.setText("Mời gộp nhóm thất bại");
                imgStatus.setImageResource(R.drawable.ic_fail_new_2019);
                btnSubmit.setText("Đồng ý");
                break;
            }
            case FAIL_REGISTER_LEADER: {
                tvTitle.setText("Đăng ký mua thất bại");
                imgStatus.setImageResource(R.drawable.ic_fail_new_2019);
                btnSubmit.setText("Đồng ý");
                break;
            }
            case FAIL_REGISTER_MEMBER: {
                tvTitle.setText("Đăng ký mua thất bại");
                imgStatus.setImageResource(R.drawable.ic_fail_new_2019);
                btnSubmit.setText("Đồng ý");
                break;
            }
            case FAIL_DELETE: {
                tvTitle.setText("Xóa thành viên thất bại");
                imgStatus.setImageResource(R.drawable.ic_fail_new_2019);
                btnSubmit.setText("Đồng ý");
                break;
            }
        }
        // Set last for every event, even when the share-success case has hidden the description
        // view.
        tvDescription.setText(description);
    }

    /**
     * Binds the views and sends the close icon and both buttons to onEvent, which tells them apart
     * by view id.
     */
    public void bindViewsByRBKPlugin(View view) {
        imgStatus = (ImageView) view.findViewById(R.id.img_view_status);
        tvTitle = (TextView) view.findViewById(R.id.tv_title);
        tvDescription = (TextView) view.findViewById(R.id.tv_description);
        btnSubmit = (TextView) view.findViewById(R.id.btn_submit);
        lnInfoData = (LinearLayout) view.findViewById(R.id.ln_info_data);
        tvNumber = (TextView) view.findViewById(R.id.tv_number);
        tvData = (TextView) view.findViewById(R.id.tv_data);
        imgClose = (ImageView) view.findViewById(R.id.img_view_close);
        btnSubmitDataShare = (TextView) view.findViewById(R.id.btn_submit_data_share);
        imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FamilyStatusSubmitDialog.this.onEvent(view);
            }
        });
        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FamilyStatusSubmitDialog.this.onEvent(view);
            }
        });
        btnSubmitDataShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FamilyStatusSubmitDialog.this.onEvent(view);
            }
        });
    }

    public void bindViewsByRBKPlugin(Activity activity) {
        bindViewsByRBKPlugin(activity.getWindow().getDecorView());
    }

    public void bindViewsByRBKPlugin(Dialog dialog) {
        bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        RelativeLayout mainLayout = new RelativeLayout(getActivity());
        mainLayout.setLayoutParams(params);
        Dialog window = new Dialog(getActivity());
        // The Dialog is given a full-size RelativeLayout through DialogWindowHelper. Touch-outside
        // and back-key cancelling are then both turned off, so the dialog closes only through its
        // own buttons.
        DialogWindowHelper.setBackgroundAndLayout(0, DialogWindowHelper.setupWindow(window, 1, mainLayout), window, -1, -1);
        window.setCanceledOnTouchOutside(false);
        window.setCancelable(false);
        window.getWindow().setWindowAnimations(R.style.DialogAnimation);
        return window;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.family_complete_submit_dialog,
                container, false);
        bindViewsByRBKPlugin(rootView);
        // The fragment is marked non-cancellable too, matching the Dialog settings from
        // onCreateDialog.
        setCancelable(false);
        setupView();
        return rootView;
    }

    /**
     * Every branch dismisses before calling back, so the host acts after the dialog is gone.
     * Failure events only dismiss.
     */
    public void onEvent(View view) {
        switch (view.getId()) {
            case R.id.btn_submit: {
                dismiss();
                switch (event) {
                    // Success after a share: "-1" leads back to the group screen, and any other
                    // value returns to sharing with that remaining amount. The second argument
                    // false marks a button press rather than the close icon.
                    case SUCCESS_SHARE_DATA: {
                        if ("-1".equals(dataRemainDataShare)) {
                            mInter.backToFMC(false, false);
                        } else {
                            mInter.backToShareData(dataRemainDataShare, false);
                        }
                        break;
                    }
                    case SUCCESS_DELETE:
                    case SUCCESS_REGISTER_LEADER:
                    case SUCCESS_ADD_MEMBER: {
                        mInter.backToFMC(false, false);
                        break;
                    }
                    // Only member registration passes true as the first argument of backToFMC.
                    case SUCCESS_REGISTER_MEMBER: {
                        mInter.backToFMC(true, false);
                        break;
                    }
                }
                break;
            }
            case R.id.btn_submit_data_share: {
                dismiss();
                // This button is only shown for share success, but the event is checked again
                // before using the remaining-data value.
                if (event == SUCCESS_SHARE_DATA) {
                    if ("-1".equals(dataRemainDataShare)) {
                        mInter.backToFMC(false, false);
                    } else {
                        mInter.backToShareData(dataRemainDataShare, false);
                    }
                }
                break;
            }
            case R.id.img_view_close: {
                dismiss();
                switch (event) {
                    // From the close icon, share success always goes to backToShareData with
                    // isClose true. In the "-1" case the icon is invisible, so this branch is only
                    // reached with a real remaining value.
                    case SUCCESS_SHARE_DATA: {
                        mInter.backToShareData(dataRemainDataShare, true);
                        break;
                    }
                    case SUCCESS_DELETE:
                    case SUCCESS_REGISTER_LEADER:
                    case SUCCESS_ADD_MEMBER: {
                        mInter.backToFMC(false, true);
                        break;
                    }
                    case SUCCESS_REGISTER_MEMBER: {
                        mInter.backToFMC(true, true);
                        break;
                    }
                }
                break;
            }
        }
    }

    /**
     * Overload for events that show a description line. Returns this so it can be chained after
     * newInstance.
     */
    public FamilyStatusSubmitDialog setData(int aEvent, String aDescription, BackCompleteDialog inter) {
        event = aEvent;
        description = aDescription;
        mInter = inter;
        return this;
    }
    /**
     * Overload for the share-data result: target account, amount shared, remaining amount and
     * unit. Description stays empty.
     */
    public FamilyStatusSubmitDialog setData(int aEvent, String aAccount, String aData, String aRemain, String aDataUnit, BackCompleteDialog inter) {
        this.event = aEvent;
        this.account = aAccount;
        this.dataSize = aData;
        this.mInter = inter;
        this.dataRemainDataShare = aRemain;
        this.dataUnit = aDataUnit;
        return this;
    }

    /**
     * Results sent to the host. isClose is true only when the close icon was tapped, and
     * isRegisterMember is true only for SUCCESS_REGISTER_MEMBER.
     */
    public interface BackCompleteDialog {
        void backToFMC(boolean isRegisterMember, boolean isClose);
        void backToShareData(String aDataRemain, boolean isClose);
    }
}
