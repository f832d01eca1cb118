/*
 * A confirmation dialog for three family-group (FMC) actions: buying a data pack as leader or
 * member, deleting a member, and adding a member. The caller picks the action with one of the
 * chained setData or setDataWithGroupId methods before showing the dialog. onCreateView binds the
 * layout and fills the text for that action code. The submit button runs the matching network
 * call, which opens either an OTP dialog or a FamilyStatusSubmitDialog with the result. The cancel
 * button and close icon only dismiss.
 */
package com.quarefen.myviettel.family2019.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.quarefen.myviettel.cloud_ca.register.user_infor_personal.DialogWindowHelper;
import com.quarefen.myviettel.esimWithoutLogin.ESimWithoutLoginCallbacks;
import com.quarefen.myviettel.family2019.add_member.dialog.OTPAddMemberDialog;
import com.quarefen.myviettel.family2019.add_member.model.OTPFmcAddMemResult;
import com.quarefen.myviettel.family2019.data_share_fmc.event_bus.EventBusReloadFMC;
import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.quarefen.myviettel.omnichanel.utils.Utils;
import com.quarefen.myviettel.util.toasty.Toasty;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.NetworkUtils;
import com.sellania.myviettel.util.Toast;
import com.sellania.myviettelV2.model.SimpleResult;
import com.sellania.vietteldiscovery.R;

import shell.ClassInitializer;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Response;

public class FmcConfirmDialog extends DialogFragment {

    /**
     * Action codes are compared with == in setupView, onEvent and callApiBuyDataFmc. These fields
     * are public, static and not final, so a change to any of them changes which branch every open
     * dialog takes.
     */
    public static int EVENT_BUY_DATA_FMC_LEADER;
    public static int EVENT_DELETE_DATA_FMC = 2;
    public static int EVENT_ADD_MEMBER_FMC = 3;
    public static int EVENT_BUY_DATA_FMC_MEMBER;

    ImageView imgStatus;
    TextView tvTitle;
    TextView tvDescription;
    TextView btnCancel;
    TextView btnSubmit;

    /**
     * This is the action code chosen by the setters. If it matches none of the four codes, the
     * layout's own description and button text stay, and submit does nothing.
     */
    private int event = 0;
    /**
     * price is only formatted into the buy text, and packCode is only sent to buyDataFmc. Both
     * stay "" unless the three-argument setData is used.
     */
    private String price = "";
    private String packCode = "";
    /**
     * account is shown in the delete and add texts and sent to delFMC and getOtpFmcAddMem. groupId
     * is sent to delFMC and passed on to the OTP dialog.
     */
    private String account = "";
    private String groupId = "";

    /**
     * These three values are never shown or sent here. The six-argument setDataWithGroupId stores
     * them, and callOTP forwards them to OTPAddMemberDialog.
     */
    private int numFreeMobile = 0;
    private String feeIntoGroup = "";
    private int currentMember = 0;

    // Class initialization hook; the buy-data event codes have no Java initializer
    static {
        ClassInitializer.initialize(FmcConfirmDialog.class, 46158, 46159);
    }

    /**
     * The dialog style is applied here. Callers chain a setter on the returned instance, e.g.
     * newInstance().setData(event, price, packCode), and then call show.
     */
    public static FmcConfirmDialog newInstance() {
        FmcConfirmDialog instance = new FmcConfirmDialog();
        instance.setStyle(STYLE_NORMAL, com.sellania.myviettel.R.style.DialogTTC);
        return instance;
    }

    /**
     * This setter is for the buy actions. Each setter overwrites only the fields it takes, so the
     * others keep their defaults or earlier values.
     */
    public FmcConfirmDialog setData(int event, String price, String packCode) {
        this.event = event;
        this.price = price;
        this.packCode = packCode;
        return this;
    }

    /**
     * This setter is for deleting a member. callApiDelFMC needs both account and groupId.
     */
    public FmcConfirmDialog setDataWithGroupId(int event, String account, String groupId) {
        this.event = event;
        this.account = account;
        this.groupId = groupId;
        return this;
    }

    /**
     * This setter sets only the code and account, so groupId keeps its previous value or "".
     */
    public FmcConfirmDialog setData(int event, String account) {
        this.event = event;
        this.account = account;
        return this;
    }

    /**
     * This setter is for adding a member. It stores every value that callOTP later hands to
     * OTPAddMemberDialog.
     */
    public FmcConfirmDialog setDataWithGroupId(int event, String account, String groupId, int numFreeMobile, int currentMember, String fee) {
        this.event = event;
        this.account = account;
        this.groupId = groupId;
        this.currentMember = currentMember;
        this.numFreeMobile = numFreeMobile;
        this.feeIntoGroup = fee;
        return this;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Views must be bound before setupView runs, because setupView writes to imgStatus,
        // tvTitle, tvDescription and btnSubmit.
        View v = inflater.inflate(com.sellania.myviettel.R.layout.family_status_submit_dialog, container,
                false);
        bindViewsByRBKPlugin(v);
        setupView();
        return v;
    }

    /**
     * The title is fixed and the status image is hidden. Only the description and submit label
     * depend on the code: buy actions format price into the text, while delete and add format
     * account.
     */
    private void setupView() {
        imgStatus.setVisibility(View.GONE);
        tvTitle.setText("Xác nhận");

        if (event == EVENT_BUY_DATA_FMC_LEADER || event == EVENT_BUY_DATA_FMC_MEMBER) {
            tvDescription.setText(String.format(getString(com.sellania.myviettel.R.string.xac_nhan_mua_goi_fmc), price));
            btnSubmit.setText("Đồng ý");
        } else if (event == EVENT_DELETE_DATA_FMC) {
            tvDescription.setText(String.format(getString(com.sellania.myviettel.R.string.xac_nhan_xoa_thanh_vien), account));
            btnSubmit.setText("Xóa");
        } else if (event == EVENT_ADD_MEMBER_FMC) {
            tvDescription.setText(String.format(getString(com.sellania.myviettel.R.string.xac_nhan_them_thanh_vien), account));
            btnSubmit.setText("Đồng ý");
        }
    }

    /**
     * All three clickable views send their clicks here, and the view id decides the branch. Submit
     * dispatches on event, the same way setupView does.
     */
    public void onEvent(View v) {
        int id = v.getId();
        if (id == com.sellania.myviettel.R.id.btn_cancel) {
            dismiss();
        } else if (id == com.sellania.myviettel.R.id.btn_submit) {
            if (EVENT_BUY_DATA_FMC_LEADER == event || EVENT_BUY_DATA_FMC_MEMBER == event) {
                callApiBuyDataFmc(event);
            } else if (EVENT_DELETE_DATA_FMC == event) {
                callApiDelFMC();
            } else if (EVENT_ADD_MEMBER_FMC == event) {
                callOTP();
            }
        } else if (id == R.id.img_view_close) {
            dismiss();
        }
    }

    //Gọi api lấy mã OTP
    private void callOTP() {
        // Without a network connection, the dialog shows a toast and stays open, so the user can
        // try again.
        if (!NetworkUtils.isConnect(getActivity())) {
            Toast.showToast(getActivity(), R.string.msg_network_not_available);
            return;
        }
        DialogUtils.showProgressDialog(getActivity());
        String token = UserModel.loadData(getActivity()).getToken();
        // Here "1" is passed as is, and account is trimmed before it is sent, so " abc " goes out
        // as "abc". account must not be null at this point.
        NetWorkController.getOtpFmcAddMem(token, "1", account.trim(), new CommonCallback<OTPFmcAddMemResult>(getActivity()) {
            @Override
            public void onError(Call<OTPFmcAddMemResult> call) {
                // A null activity means the fragment has left its host. Returning first keeps the
                // toast and dismiss from running without a context.
                if (getActivity() == null) return;
                super.onError(call);
                Toast.showToast(getActivity(), R.string.error_fail_default);
                FmcConfirmDialog.this.dismiss();
            }

            @Override
            public void onSuccess(Call<OTPFmcAddMemResult> call, Response<OTPFmcAddMemResult> response) {
                if (getActivity() == null) return;
                super.onSuccess(call, response);
                // With errorCode 0, the OTP dialog opens only if data is present and the parsed
                // expiry is above 0. For example, "60" gives 60 and opens it, while "0" skips it.
                // In both cases this dialog then dismisses.
                if (response.body().getErrorCode() == 0) {
                    if (response.body().getData() != null && Integer.valueOf(response.body().getData().getExpriedTime()) > 0) {
                        OTPAddMemberDialog dialog = OTPAddMemberDialog.newInstance()
                                .setData(
                                        response.body().getMessage(), numFreeMobile, currentMember,
                                        Integer.valueOf(response.body().getData().getExpriedTime()),
                                        account,
                                        groupId,
                                        feeIntoGroup);
                        dialog.show(FmcConfirmDialog.this.getFragmentManager(), "OTPAddMemberDialog");
                    }
                    FmcConfirmDialog.this.dismiss();
                } else {
                    // The server message is shown if it is not empty. Otherwise the default
                    // failure string is shown.
                    if (!TextUtils.isEmpty(response.body().getMessage())) {
                        Toasty.error(getActivity(), response.body().getMessage(), android.widget.Toast.LENGTH_LONG).show();
                    } else {
                        Toasty.error(getActivity(), R.string.error_fail_default, android.widget.Toast.LENGTH_LONG).show();
                    }
                    FmcConfirmDialog.this.dismiss();
                }
            }
        });
    }

    //Gọi API xóa thành viên FMC
    private void callApiDelFMC() {
        if (!NetworkUtils.isConnect(getActivity())) {
            Toast.showToast(getActivity(), R.string.msg_network_not_available);
            return;
        }
        // The progress dialog shown here is closed by DialogUtils.dismissProgressDialog in both
        // callbacks below.
        DialogUtils.showProgressDialog(getActivity());
        String token = UserModel.loadData(getActivity()).getToken();
        NetWorkController.delFMC(token, account, groupId, new CommonCallback<SimpleResult>(getActivity()) {
            @Override
            public void onError(Call<SimpleResult> call) {
                DialogUtils.dismissProgressDialog();
                Toast.showToast(getActivity(), R.string.error_fail_default);
            }

            @Override
            public void onSuccess(Call<SimpleResult> call, Response<SimpleResult> response) {
                // On success, the progress dialog closes first, and then the result picks status
                // code 3 (removed) or 4 (failed) for FamilyStatusSubmitDialog.
                if (Utils.isNullContext(getActivity())) return;
                DialogUtils.dismissProgressDialog();
                if (response.body().getErrorCode() == 0) {
                    FmcConfirmDialog.this.dismiss();
                    // Only the success dialog's callback does anything. When the user goes back,
                    // it posts the FMC reload event on the default EventBus, so listening screens
                    // can refresh the member list.
                    FamilyStatusSubmitDialog dialog = FamilyStatusSubmitDialog.newInstance().setData(3, response.body().getMessage(),
                            new FamilyStatusSubmitDialog.BackCompleteDialog() {
                                @Override
                                public void backToFMC(boolean isBack, boolean isDeleteFmcPack) {
                                    ESimWithoutLoginCallbacks.postReloadFmcEvent(EventBus.getDefault());
                                }

                                @Override
                                public void backToShareData(String isShareData, boolean isDeleteSharePack) {

                                }
                            });
                    dialog.show(FmcConfirmDialog.this.getFragmentManager(), "FamilyStatusSubmitDialog");
                } else {
                    // On failure, the status dialog is shown before this dialog is dismissed,
                    // which is the reverse of the success branch's order.
                    FamilyStatusSubmitDialog dialog = FamilyStatusSubmitDialog.newInstance().setData(4, response.body().getMessage(),
                            new FamilyStatusSubmitDialog.BackCompleteDialog() {
                                @Override
                                public void backToFMC(boolean isBack, boolean isDeleteFmcPack) {

                                }

                                @Override
                                public void backToShareData(String isShareData, boolean isDeleteSharePack) {

                                }
                            });
                    dialog.show(FmcConfirmDialog.this.getFragmentManager(), "FamilyStatusSubmitDialog");
                    FmcConfirmDialog.this.dismiss();
                }
            }
        });
    }

    //Gọi API mua gói cước FMC
    private void callApiBuyDataFmc(final int event) {
        if (!NetworkUtils.isConnect(getActivity())) {
            Toast.showToast(getActivity(), R.string.msg_network_not_available);
            return;
        }
        DialogUtils.showProgressDialog(getActivity());
        String token = UserModel.loadData(getActivity()).getToken();
        NetWorkController.buyDataFmc(token, packCode, new CommonCallback<SimpleResult>(getActivity()) {
            @Override
            public void onError(Call<SimpleResult> call) {
                DialogUtils.dismissProgressDialog();
                Toast.showToast(getActivity(), R.string.error_fail_default);
            }

            @Override
            public void onSuccess(Call<SimpleResult> call, Response<SimpleResult> response) {
                if (Utils.isNullContext(getActivity())) return;
                DialogUtils.dismissProgressDialog();
                if (response.body().getErrorCode() == 0) {
                    FmcConfirmDialog.this.dismiss();
                    // The success code is 1 for leader and 9 for member. A member event fails the
                    // leader test and takes the second arm, giving 9. The leader test runs first,
                    // so it wins if the two codes are ever equal, and any other code gives 0.
                    FamilyStatusSubmitDialog dialog = FamilyStatusSubmitDialog.newInstance().setData(
                            ((event == EVENT_BUY_DATA_FMC_LEADER) ? 1 : (event == EVENT_BUY_DATA_FMC_MEMBER) ? 9 : 0),
                            response.body().getMessage(),
                            new FamilyStatusSubmitDialog.BackCompleteDialog() {
                                @Override
                                public void backToFMC(boolean isBack, boolean isDeleteFmcPack) {
                                    // The reload event carries the isBack flag that the status
                                    // dialog reports. That lets the listener tell a back
                                    // navigation apart from other closes.
                                    EventBus.getDefault().post(new EventBusReloadFMC(isBack));
                                }

                                @Override
                                public void backToShareData(String isShareData, boolean isDeleteSharePack) {

                                }
                            });
                    dialog.show(FmcConfirmDialog.this.getFragmentManager(), "FamilyStatusSubmitDialog");
                } else {
                    FmcConfirmDialog.this.dismiss();
                    // Failure codes follow the same order: 2 for leader, 10 for member, and 0
                    // otherwise.
                    FamilyStatusSubmitDialog dialog = FamilyStatusSubmitDialog.newInstance().setData(
                            ((event == EVENT_BUY_DATA_FMC_LEADER) ? 2 : (event == EVENT_BUY_DATA_FMC_MEMBER) ? 10 : 0),
                            response.body().getMessage(),
                            new FamilyStatusSubmitDialog.BackCompleteDialog() {
                                @Override
                                public void backToFMC(boolean isBack, boolean isDeleteFmcPack) {

                                }

                                @Override
                                public void backToShareData(String isShareData, boolean isDeleteSharePack) {

                                }
                            });
                    dialog.show(FmcConfirmDialog.this.getFragmentManager(), "FamilyStatusSubmitDialog");
                }
            }
        });
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // The root is an empty full-size RelativeLayout, handed to DialogWindowHelper to set up
        // the window. The fragment's own view from onCreateView supplies the content.
        RelativeLayout root = new RelativeLayout(getActivity());
        root.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));

        Dialog dialog = new Dialog(getActivity());
        DialogWindowHelper.setBackgroundAndLayout(0, DialogWindowHelper.setupWindow(dialog, 1, root), dialog, -1, -1);

        // Outside taps and cancel are both turned off, so the dialog closes only through onEvent's
        // dismiss calls or the network callbacks.
        dialog.setCanceledOnTouchOutside(false);
        setCancelable(false);
        dialog.getWindow().setWindowAnimations(R.style.DialogAnimation);
        return dialog;
    }

    /**
     * The close icon, cancel and submit all use one listener shape that forwards to onEvent.
     * Adding a button therefore needs both a listener here and an id branch in onEvent.
     */
    public void bindViewsByRBKPlugin(View view) {
        this.imgStatus = view.findViewById(com.sellania.myviettel.R.id.img_view_status);
        this.tvTitle = view.findViewById(com.sellania.myviettel.R.id.tv_title);
        this.tvDescription = view.findViewById(com.sellania.myviettel.R.id.tv_description);
        this.btnCancel = view.findViewById(com.sellania.myviettel.R.id.btn_cancel);
        this.btnSubmit = view.findViewById(com.sellania.myviettel.R.id.btn_submit);

        view.findViewById(R.id.img_view_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FmcConfirmDialog.this.onEvent(v);
            }
        });
        this.btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FmcConfirmDialog.this.onEvent(v);
            }
        });
        this.btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FmcConfirmDialog.this.onEvent(v);
            }
        });
    }

    /**
     * These overloads bind from the window's decor view. The ids must exist there, or the
     * setOnClickListener calls fail on null views.
     */
    public void bindViewsByRBKPlugin(Activity activity) {
        bindViewsByRBKPlugin(activity.getWindow().getDecorView());
    }

    public void bindViewsByRBKPlugin(Dialog dialog) {
        bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
    }

    /**
     * These static accessors read the private fields of a given instance. They return the current
     * values, which are the defaults if no setter has set them.
     */
    public static String getAccount(FmcConfirmDialog fmcConfirmDialog) {
        return fmcConfirmDialog.account;
    }

    public static String getGroupId(FmcConfirmDialog fmcConfirmDialog) {
        return fmcConfirmDialog.groupId;
    }

    public static int getCurrentMember(FmcConfirmDialog fmcConfirmDialog) {
        return fmcConfirmDialog.currentMember;
    }

    public static int getNumFreeMobile(FmcConfirmDialog fmcConfirmDialog) {
        return fmcConfirmDialog.numFreeMobile;
    }

    public static String getFeeIntoGroup(FmcConfirmDialog fmcConfirmDialog) {
        return fmcConfirmDialog.feeIntoGroup;
    }

}
