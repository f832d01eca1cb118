/*
 * Hosts the complaint and service-report screens. onCreateFirstFragment picks the first fragment
 * from intent extras: a create-complaint form, the complaint history, or the report main screen. A
 * complaint's detail dialog can lead to a reason-picker dialog and then a cancel request; on
 * success the screen either restarts or finishes. The activity keeps shared state for these steps:
 * the forbidden-word list (read from the intent or fetched), complaintTemp (used to reopen the
 * detail dialog when the reason dialog closes), and the two dialog fields.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.checkservice;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.obtevo.UIDialogImageCustom;
import com.quarefen.myviettel.model.Complaint;
import com.quarefen.myviettel.model.ComplaintResult;
import com.quarefen.myviettel.model.GroupService;
import com.quarefen.myviettel.model.Subject;
import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.base.ViettelBaseActivity;
import com.quarefen.myviettel.omnichanel.giaodienmoi.checkservice.eventbus.MVCreateComplaintSuccess;
import com.quarefen.myviettel.omnichanel.giaodienmoi.checkservicedetail.MVTickerSupportDetailDialog;
import com.quarefen.myviettel.omnichanel.giaodienmoi.createcomplaint.CreateComplaintPresenter;
import com.quarefen.myviettel.omnichanel.giaodienmoi.historycomplaint.MVHistoryComplaintPresenter;
import com.quarefen.myviettel.omnichanel.giaodienmoi.reportservicemain.MVReportServiceMainPresenter;
import com.quarefen.myviettel.omnichanel.model.multiAccount.AccDataModel;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.quarefen.myviettel.omnichanel.utils.Utils;
import com.gemvietnam.base.log.Logger;
import com.gemvietnam.base.viper.ViewFragment;
import com.google.common.reflect.TypeToken;
import com.google.gson.Gson;
import com.sellania.myviettel.R;
import com.sellania.myviettel.app.ApplicationController;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.SharedPref;
import com.sellania.myviettel.util.Toast;
import com.sellania.myviettelV2.dialog.DialogListReasonComplain;
import com.sellania.myviettelV2.gami.tracklog.TrackLogGami;
import com.sellania.myviettelV2.insider.InsiderUtils;
import com.sellania.myviettelV2.model.SimpleResult;
import com.sellania.myviettelV2.model.WordBlockedResult;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import strings.StringDecoder;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CheckServiceActivity extends ViettelBaseActivity {

    private MVHistoryComplaintPresenter complaintPresenter;
    private MVReportServiceMainPresenter reportServiceMainPresenter;
    /**
     * Kept so goToDetail can skip opening a second dialog, and so showDialogListReasonCancel can
     * dismiss it before showing the reason list.
     */
    private MVTickerSupportDetailDialog mTickerSupportDetailDialog;
    /**
     * Kept so a successful cancel response can dismiss the reason dialog; it is assigned in
     * showDialogListReasonCancel before any cancel call can be made.
     */
    private DialogListReasonComplain mDialogListReasonComplain;

    /**
     * Never null. onCreate fills in only the reportId, and getDetailReport later replaces it with
     * the fetched complaint; closing the reason dialog reopens detail from it.
     */
    private Complaint complaintTemp = new Complaint();
    /**
     * Stays null if the intent lacks the list and the fetch fails or returns a non-zero error
     * code.
     */
    private ArrayList<String> listWordsBlocked;

    /**
     * Public, mutable intent-extra key that selects which fragment onCreateFirstFragment shows.
     */
    public static String kfeatureID = "feature_id";
    private String featureID = "";

    private String deepLinkRecommend = "";

    /**
     * Returns the first fragment. When the boolean extra is true, it builds the create-complaint
     * fragment's arguments from intent extras; otherwise it chooses between history and the report
     * main screen.
     */
    @Override
    public ViewFragment onCreateFirstFragment() {
        //nếu là từ màn tạo mới -> hiện tạo mới tt
        if (getIntent().getBooleanExtra(StringDecoder.decode(1496), false)) {
            SharedPref sharedPref = new SharedPref(getApplicationContext());
            // The presenter creates its fragment, and the fragment gets its arguments below before
            // it is returned.
            CreateComplaintPresenter createComplaintPresenter = new CreateComplaintPresenter(this);
            Bundle bundle = new Bundle();

            Gson gson = new Gson();
            Type mType = new TypeToken<AccDataModel>() {
            }.getType();
            // The extra holds JSON. Gson returns null for a null string, so a missing extra puts a
            // null Parcelable into the bundle.
            bundle.putParcelable(StringDecoder.decode(1497), gson.fromJson(getIntent().getStringExtra(StringDecoder.decode(1497)), mType));

            Gson gson1 = new Gson();
            Type mType1 = new TypeToken<ArrayList<GroupService>>() {
            }.getType();
            bundle.putParcelableArrayList(StringDecoder.decode(1498), gson1.fromJson(getIntent().getStringExtra(StringDecoder.decode(1498)), mType1));

            Gson gson11 = new Gson();
            Type mType11 = new TypeToken<ArrayList<Subject>>() {
            }.getType();
            bundle.putParcelableArrayList(StringDecoder.decode(1499), gson11.fromJson(getIntent().getStringExtra(StringDecoder.decode(1499)), mType11));

            ArrayList<String> listAllWordsBlocked = new ArrayList<>();
            // A new empty list goes into the arguments here, not the listWordsBlocked field.
            bundle.putStringArrayList(StringDecoder.decode(1500), listAllWordsBlocked);

            bundle.putString(StringDecoder.decode(1501), getIntent().getStringExtra(StringDecoder.decode(1501)));
            bundle.putString(StringDecoder.decode(1502), getIntent().getStringExtra(StringDecoder.decode(1502)));
            bundle.putInt(StringDecoder.decode(1503), 1);

            // Arguments must be set before the fragment is handed back and attached.
            createComplaintPresenter.getFragment().setArguments(bundle);
            return (ViewFragment) createComplaintPresenter.getFragment();
        } else {
            // Either value may be null when the extra is absent.
            featureID = getIntent().getStringExtra(kfeatureID);
            deepLinkRecommend = getIntent().getStringExtra(StringDecoder.decode(1504));
            // The history screen opens when featureID matches or when the deep-link extra equals
            // the constant; the comparison is called on the constant, so a null deepLinkRecommend
            // is fine. Anything else falls through to the report main screen.
            if (featureID != null && featureID.equals(StringDecoder.decode(1505))) {
                complaintPresenter = new MVHistoryComplaintPresenter(this);
                return (ViewFragment) complaintPresenter.getFragment();
            } else if (StringDecoder.decode(1504).equals(deepLinkRecommend)) {
                complaintPresenter = new MVHistoryComplaintPresenter(this);
                return (ViewFragment) complaintPresenter.getFragment();
            } else {
                reportServiceMainPresenter = new MVReportServiceMainPresenter(this);
                return (ViewFragment) reportServiceMainPresenter.getFragment();
            }
        }
    }

    /**
     * May return null; see listWordsBlocked.
     */
    public ArrayList<String> getListWordsBlocked() {
        return listWordsBlocked;
    }

    /**
     * Opens the detail dialog for a complaint. The dialog's reason callback passes that same
     * complaint on to showDialogListReasonCancel.
     */
    public void goToDetail(Complaint complaint) {
        // Returns early while a dialog is showing and not being removed, so repeated taps or close
        // callbacks don't stack dialogs.
        if (mTickerSupportDetailDialog != null && mTickerSupportDetailDialog.getDialog() != null && mTickerSupportDetailDialog.getDialog().isShowing() && !mTickerSupportDetailDialog.isRemoving()) {
            return;
        }

        mTickerSupportDetailDialog = null;
        mTickerSupportDetailDialog = new MVTickerSupportDetailDialog(complaint, new MVTickerSupportDetailDialog.IShowDialogListReasonCallback() {
            @Override
            public void showDialogListReason(List<String> listReason) {
                showDialogListReasonCancel(complaint, listReason);
            }
        });
        mTickerSupportDetailDialog.show(getSupportFragmentManager(), mTickerSupportDetailDialog.getTag());
    }

    /**
     * api cancel complaint
     *
     * @param reportId      là mã yêu cầu cần cancel
     * @param reasonOptions là lý do cancel
     */
    private void callApiCancelComplain(final Complaint reportId, String reasonOptions) {
        // The progress dialog is dismissed in both callbacks. A null body only dismisses progress,
        // error code 0 shows the success dialog, and any other code toasts the server message. The
        // reason text, not its index, is sent.
        DialogUtils.showProgressDialog(CheckServiceActivity.this);
        NetWorkController.cancelComplain(UserModel.loadData(this).getToken(), reportId.getReportId(), reasonOptions, new Callback<SimpleResult>() {
            @Override
            public void onResponse(Call<SimpleResult> call, Response<SimpleResult> response) {
                DialogUtils.dismissProgressDialog();
                if (response.body() != null && response.body().getErrorCode() == 0) {
                    showDialogCancelSuccess();
                    // Runs after the success dialog is built, so the reason dialog closes
                    // underneath it.
                    mDialogListReasonComplain.dismiss();
                } else if (response.body() != null && response.body().getErrorCode() != 0) {
                    Toast.showToast(getViewContext(), response.body().getMessage());
                }
            }

            @Override
            public void onFailure(Call<SimpleResult> call, Throwable t) {
                DialogUtils.dismissProgressDialog();
                Toast.showToast(getViewContext(), getResources().getString(R.string.have_been_occur_error));
            }
        });
    }

    /**
     * api get tat cat tu khoa can cam
     */
    private void callApiGetListWordBlocked() {
        // Fills listWordsBlocked only on error code 0; failure or a non-zero code leaves the field
        // unchanged. The progress dialog is dismissed either way.
        DialogUtils.showProgressDialog(CheckServiceActivity.this);
        NetWorkController.getListWordsBlocked(new Callback<WordBlockedResult>() {
            @Override
            public void onResponse(Call<WordBlockedResult> call, Response<WordBlockedResult> response) {
                DialogUtils.dismissProgressDialog();
                if (response.body() != null && response.body().getErrorCode() == 0) {
                    // The cast throws ClassCastException if the returned list is not an ArrayList
                    // at runtime.
                    listWordsBlocked = (ArrayList<String>) response.body().getListWordBlocked();
                }
            }

            @Override
            public void onFailure(Call<WordBlockedResult> call, Throwable t) {
                DialogUtils.dismissProgressDialog();
            }
        });
    }

    /**
     * showdialog khi huy tkan thanh cong
     */
    private void showDialogCancelSuccess() {
        // There are two exits. Dismissing restarts this activity with its original intent, and
        // submitting notifies subscribers and closes it.
        new UIDialogImageCustom.Builder(getBaseActivity())
                .setImgDialog(R.drawable.icon_success_dialog_new)
                .setMessage(getResources().getString(com.sellania.vietteldiscovery.R.string.cancel_request_success))
                .setContentButtonSubmit(getBaseActivity().getString(R.string.home_diy_))
                .setDismisDialogListener(new UIDialogImageCustom.UIDialogCustomListenerDismis() {
                    @Override
                    public void onClick(Dialog dialog) {
                        dialog.dismiss();

                        // The original intent still carries any report-id extra, so onCreate on
                        // the restarted screen opens the detail dialog again. The word list rides
                        // along under a literal key.
                        final Intent intent = getIntent();
                        intent.putStringArrayListExtra("SEND_LIST_WORD_BLOCKED", listWordsBlocked);

                        // finish is called before startActivity, so the old instance goes away and
                        // a fresh one starts.
                        finish();
                        startActivity(intent);
                    }
                })
                .setButtonSubmisListerner(new UIDialogImageCustom.UIDialogCustomListener() {
                    @Override
                    public void onClick(Dialog dialog) {
                        //cancel complaint success
                        EventBus.getDefault().post(new MVCreateComplaintSuccess());
                        finish();
                    }
                })
                .build();
    }

    /**
     * oshowdialog lý do cancel
     *
     * @param complaint  là yêu cầu hủy
     * @param reasonlist là lý do cancel
     */
    private void showDialogListReasonCancel(final Complaint complaint, List<String> reasonlist) {
        // The detail dialog exists here, because this method is reached only through its callback.
        mTickerSupportDetailDialog.dismiss();
        // Mutates the caller's list by appending the localized "other" option last. An
        // unmodifiable list would throw UnsupportedOperationException.
        reasonlist.add(getResources().getString(com.sellania.vietteldiscovery.R.string.orther));
        mDialogListReasonComplain = new DialogListReasonComplain(this, reasonlist, new DialogListReasonComplain.IReasonCallback() {
            @Override
            public void backReason(int reasonOption, String reason) {
                // A negative option means nothing was chosen, so a toast appears and the dialog
                // stays open.
                if (reasonOption >= 0) {
                    com.sellania.myviettel.util.Log.d("ERROR REPORT ", reasonOption + " - " + reason);
                    callApiCancelComplain(complaint, reason);
                } else {
                    Toast.showToast(getViewContext(), getResources().getString(R.string.please_choose_cancel_reason));
                }
            }
        });
        mDialogListReasonComplain.show();
        // Set after show. Closing the reason dialog reopens detail from complaintTemp, which holds
        // either the fetched complaint or only the reportId from onCreate.
        mDialogListReasonComplain.setCloseCallback(new DialogListReasonComplain.IDialogReasonClose() {
            @Override
            public void close() {
                goToDetail(complaintTemp);
            }
        });
    }

    /**
     * getDetailReport khi mới vào cảm thy ko dịch vụ
     *
     * @param complaint là 1 yêu cầu
     */
    public void getDetailReport(Complaint complaint) {
        // Fetches one complaint by its reportId. On error code 0 it opens the detail dialog and
        // remembers the complaint in complaintTemp, and the progress dialog is dismissed in both
        // outcomes.
        DialogUtils.showProgressDialog(this);
        CommonCallback<ComplaintResult> callback = new CommonCallback<ComplaintResult>(this, false) {
            @Override
            public void onError(Call<ComplaintResult> call) {
                super.onError(call);
                DialogUtils.dismissProgressDialog();
                Toast.showToast(getActivity(), getString(R.string.have_been_occur_error));
            }

            @Override
            public void onSuccess(Call<ComplaintResult> call, Response<ComplaintResult> response) {
                super.onSuccess(call, response);
                DialogUtils.dismissProgressDialog();
                // Skips UI work when the activity context is gone, for example after it finished
                // during the request.
                if (Utils.isNullContext(getActivity())) {
                    return;
                }
                if (response.body() != null) {
                    if (response.body().getErrorCode() != 0) {
                        Toast.showToast(getActivity(), response.body().getMessage());
                    } else {
                        goToDetail(response.body().getData());
                        // goToDetail does not read complaintTemp, so updating it after the call
                        // changes nothing for this dialog.
                        complaintTemp = response.body().getData();
                    }
                }
            }
        };
        // Automatic dismissal is off because both overrides dismiss the progress dialog
        // themselves.
        callback.setDismissProgress(false);
        NetWorkController.loadCheckServiceDetail(UserModel.loadData(this).getToken(), complaint.getReportId(), callback);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        InsiderUtils.pushEventNoParameter(StringDecoder.decode(1492));
        String reportId = getIntent().getStringExtra(StringDecoder.decode(1493));
        // The list can arrive from a restart through the intent; it is fetched only when absent.
        listWordsBlocked = getIntent().getStringArrayListExtra(StringDecoder.decode(1494));
        if (listWordsBlocked == null) {
            callApiGetListWordBlocked();
        }

        // A report id in the intent opens detail right away with a complaint that carries only the
        // id. complaintTemp gets the same id so the reason dialog's close path can reopen it.
        if (!TextUtils.isEmpty(reportId)) {
            try {
                Complaint complaint = new Complaint();
                complaint.setReportId(reportId);
                complaintTemp.setReportId(reportId);
                goToDetail(complaint);
            } catch (Exception e) {
                Logger.w(e);
            }
        }
        // Tracking is recorded only for a session that has a token.
        if (UserModel.loadData(this).getToken() != null) {
            TrackLogGami.getInstance(this).addTrackData(StringDecoder.decode(1495), 1L);
        }
        // Hides the chatbot icon and stops its service for the last recorded activity while this
        // screen is open.
        ApplicationController.get().setRemoveChatbotIcon(true);
        ApplicationController.get().stopServiceChatBot(ApplicationController.get().getLastActivity());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }
}
