/*
 * Drives the service-help entry screen, which offers three paths: report a service error, file a
 * complaint, or view complaint history. Report and complaint both ask the presenter for the user's
 * accounts, then run a chain of dialogs. An account picker leads to an optional phone-entry
 * dialog, then to an error-group and status picker or a subject list, and finally to a
 * complaint-creation screen. The fields mAccDataModel, mAccountReportData, mReportType and
 * isServiceComplain carry the chosen account and mode between these steps. When a dialog closes or
 * a launched screen returns cancelled, the dialog that led to it is shown again. A posted
 * MVCreateComplaintSuccess event finishes the host activity.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.reportservicemain;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.obtevo.UIEditTextCustom;
import com.obtevo.ttc.DialogContainerView;
import com.obtevo.ttc.EasyDialogBuilder;
import com.obtevo.ttc.ViewFactory;
import com.quarefen.mvp.screen.CheckErrorServiceActivity;
import com.quarefen.myviettel.constants.GEMConstants;
import com.quarefen.myviettel.esimWithoutLogin.ESimWithoutLoginCallbacks;
import com.quarefen.myviettel.model.DataAnalyticsErrorDetail;
import com.quarefen.myviettel.model.GetGroupServiceResult;
import com.quarefen.myviettel.model.GetTopicsResult;
import com.quarefen.myviettel.model.GroupService;
import com.quarefen.myviettel.model.LstErrorDetail;
import com.quarefen.myviettel.model.Subject;
import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.giaodienmoi.checkservice.CheckServiceActivity;
import com.quarefen.myviettel.omnichanel.giaodienmoi.checkservice.ResultAnalyticsDialog;
import com.quarefen.myviettel.omnichanel.giaodienmoi.checkservice.dialogs.MVDialogSelectAccount;
import com.quarefen.myviettel.omnichanel.giaodienmoi.checkservice.eventbus.MVCreateComplaintSuccess;
import com.quarefen.myviettel.omnichanel.giaodienmoi.createcomplaint.CreateComplaintPresenter;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.sendgift.model.MVAuthAppDataResponse;
import com.quarefen.myviettel.omnichanel.model.multiAccount.AccDataModel;
import com.quarefen.myviettel.omnichanel.model.multiAccount.MVInfoCustomerAffected;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.quarefen.myviettel.widget.SafeClicked;
import com.gemvietnam.base.viper.ViewFragment;
import com.jalrolix.vtam.sdk.dto.EventData;
import com.jalrolix.vtam.sdk.dto.TrackingData;
import com.sellania.myviettel.R;
import com.sellania.myviettel.app.ApplicationController;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.ui.TypefaceNew;
import com.sellania.myviettel.util.SharedPref;
import com.sellania.myviettel.util.StringUtils;
import com.sellania.myviettel.util.Toast;
import com.sellania.myviettelV2.activity.ActivityGoogleMap;
import com.sellania.myviettelV2.insider.InsiderUtils;
import com.sellania.myviettelV2.model.AccountReportResult;
import com.sellania.myviettelV2.model.TemplateResult;
import com.sellania.myviettelV2.model.confirmPolicy13.ConfirmPolicy13Model;
import com.sellania.myviettelV2.model.termPrivacy.TermPrivacyModel;
import com.sellania.myviettelV2.network.ViettelCallback;
import com.sellania.myviettelV2.nghidinh13.WebviewDieuKhoanViettel;
import com.sellania.myviettelV2.util.Utils;

import java.util.ArrayList;
import java.util.List;

import strings.decoder;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * View half of the screen's presenter contract. Network results arrive through the overridden
 * contract callbacks and through inline Retrofit callbacks, and each of them opens the next dialog
 * in the flow.
 */
public class MVReportServiceMainFragment extends ViewFragment<MVReportServiceMainContract.Presenter> implements MVReportServiceMainContract.View {
    /**
     * Account the user is reporting on. It is set from the picker, or rebuilt from the
     * phone-lookup response, and later passed to the network calls and the next screens.
     */
    private AccDataModel mAccDataModel;
    private UserModel mUserModel;
    /**
     * Error-group and status dialog built by showPopupInforError. It is kept so it can be re-shown
     * after the complaint screen or map screen returns cancelled.
     */
    private Dialog mDialogInfoError;

    /**
     * MVDialog chọn tài khoản gặp lỗi
     */
    private MVDialogSelectAccount mDialogSelectAccount;
    /**
     * Notice line inside the phone-entry dialog, where showInlineError writes lookup failures.
     */
    private TextView mTvNoticeEnterPhoneReportError;
    /**
     * Phone-entry dialog. removeAccountReport nulls it when an account comes from the picker, so a
     * null here means the user is on the picker path rather than the typed-number path.
     */
    private Dialog mDialogEnterPhoneReportError;
    private ListView mLvGroupReflect;
    private ListView mLvStatus;
    private TextView mTvGroupReflect;
    private TextView mTvStatus;

    /**
     * Adapter backing lists. The status adapter keeps a reference to mListStatusTitle, so that
     * list is only cleared and refilled, never reassigned.
     */
    private List<String> mListGroupReflectTitle = new ArrayList<>();
    private List<String> mListStatusTitle = new ArrayList<>();
    private ArrayAdapter mAdapterStatus;
    private List<GroupService> mGroupServices = new ArrayList<>();
    private List<Subject> mListTypeComplaint = new ArrayList<>();
    /**
     * Blocked-word list taken from the host activity and passed on to every dialog and complaint
     * screen this class opens.
     */
    private List<String> mListWordBlocked = new ArrayList<>();
    private String title = "";
    private String mTitleComplaint = "";
    /**
     * Gate for showDialogSelectAccountAgaint. The picker is re-shown only while this is true.
     */
    private boolean isNeedShowDialogListAccountAgain = false;
    /**
     * Flow mode: 1 for error reporting and 2 for complaints. It is set in listReportAccountSuccess
     * and passed to the error-type dialog and getInfoCustomerAffected.
     */
    private int mReportType = 0;
    private boolean isServiceComplain = false;
    /**
     * Lookup result for a typed phone number. It stays null when the account came from the picker,
     * and is forwarded as-is to the next dialogs and screens.
     */
    private AccountReportResult.AccountReportData mAccountReportData;
    /**
     * Host activity, cast in onCreate. Complaint screens are launched through it with request
     * codes 4321 and 4742.
     */
    private CheckServiceActivity activity;

    /**
     * Customer-affected notice dialog. It is kept so it can reappear when the complaint screen
     * started with code 4742 returns cancelled.
     */
    private DialogContainerView extensiveErrorDialog;

    private ResultAnalyticsDialog mResultAnalyticsDialog;
    //Layout Term Privacy
    View layOutPrivacy, layOutTerm, viewLinePrivacy;
    TextView txtTermOfUse, txtPolicy;
    RelativeLayout mComplaintServiceCardView;
    private Button mBtnContinue;
    private DialogSelectErrorType mDialogSelectError;

    /**
     * Creates a new instance with no arguments. The fragment reads all its state from the host
     * activity and from saved user data.
     */
    public static MVReportServiceMainFragment getInstance() {
        return new MVReportServiceMainFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_report_service_main;
    }

    @Override
    public void bindViewsByRBKPlugin(View rootView) {
        super.bindViewsByRBKPlugin(rootView);
        mComplaintServiceCardView = rootView.findViewById(R.id.cv_complaint_service);
        layOutTerm = rootView.findViewById(R.id.lay_out_term);
        txtTermOfUse = rootView.findViewById(R.id.txt_term_of_use);
        txtPolicy = rootView.findViewById(com.sellania.vietteldiscovery.R.id.txt_policy);
        layOutPrivacy = rootView.findViewById(com.sellania.vietteldiscovery.R.id.lay_out_privacy_policy);
        viewLinePrivacy = rootView.findViewById(R.id.viewLine_privacy);
        rootView.findViewById(R.id.btn_back).setOnClickListener(this::onClick);
        rootView.findViewById(com.sellania.vietteldiscovery.R.id.ll_report_error_service).setOnClickListener(this::onClick);
        rootView.findViewById(R.id.ll_complaint_service).setOnClickListener(this::onClick);
        rootView.findViewById(R.id.ll_history_report_service).setOnClickListener(this::onClick);

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = ((CheckServiceActivity) getActivity());
        title = activity.getResources().getString(R.string.choose_complaint_account);
        mTitleComplaint = activity.getResources().getString(R.string.choose_complaint_information);
        if (activity != null) {
            mListWordBlocked = activity.getListWordsBlocked();
        }
        InsiderUtils.pushEventNoParameter(decoder.decode(6425));
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Tints the status bar. FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is added first because
        // setStatusBarColor only takes effect with that flag set.
        int color = ContextCompat.getColor(getActivity(), R.color.status_report_service);
        Window window = getActivity().getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(color);
    }

    @Override
    public void initLayout() {
        super.initLayout();
        EventBus.getDefault().register(this);
        setupUI();
    }

    /**
     * Each row sends a tracking event that shares the same type, name and object strings and
     * differs only in its command. Tracking runs inside try/catch so that a failure there never
     * blocks the navigation that follows. Report and complaint differ only in the boolean passed
     * to listReportAccount, which comes back unchanged in listReportAccountSuccess.
     */
    public void onClick(View v) {
        String objectType = decoder.decode(6416);
        String objectName = decoder.decode(6417);
        String eventType = decoder.decode(6418);
        switch (v.getId()) {
            case R.id.btn_back:
                mPresenter.back();
                break;
            case com.sellania.vietteldiscovery.R.id.ll_report_error_service:
                InsiderUtils.pushEventNoParameter(decoder.decode(6419));
                try {
                    TrackingData eventData = new TrackingData();
                    eventData.eventType = eventType;
                    eventData.objectName = objectName;
                    eventData.objectType = objectType;
                    EventData eventEventData = new EventData();
                    eventEventData.eventCommand = decoder.decode(6420);
                    eventData.eventData = eventEventData;
                    ApplicationController.getInstance().sendTrackingEvent(eventData);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                mPresenter.listReportAccount(mUserModel.getToken(), false);
                break;
            case R.id.ll_complaint_service:
                InsiderUtils.pushEventNoParameter(decoder.decode(6423));
                try {
                    TrackingData eventData = new TrackingData();
                    eventData.eventType = eventType;
                    eventData.objectName = objectName;
                    eventData.objectType = objectType;
                    EventData eventEventData = new EventData();
                    eventEventData.eventCommand = decoder.decode(6424);
                    eventData.eventData = eventEventData;
                    ApplicationController.getInstance().sendTrackingEvent(eventData);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                mPresenter.listReportAccount(mUserModel.getToken(), true);
                break;
            case R.id.ll_history_report_service:
                InsiderUtils.pushEventNoParameter(decoder.decode(6421));
                try {
                    TrackingData eventData = new TrackingData();
                    eventData.eventType = eventType;
                    eventData.objectName = objectName;
                    eventData.objectType = objectType;
                    EventData eventEventData = new EventData();
                    eventEventData.eventCommand = decoder.decode(6422);
                    eventData.eventData = eventEventData;
                    ApplicationController.getInstance().sendTrackingEvent(eventData);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                mPresenter.pushViewHistoryComplaint();
                break;

        }
    }

    private void setupUI() {
        // Loads the signed-in user. Every later call that needs a token or phone number reads it
        // from this field.
        mUserModel = UserModel.loadData(getActivity());
    }

    @Override
    public void listReportAccountSuccess(ArrayList<AccDataModel> listReportAccount, boolean isServiceComplain) {
        // Any picker left over from an earlier tap is closed before a new one replaces the field.
        dismissDialogReportAccount();
        this.isServiceComplain = isServiceComplain;
        if (listReportAccount != null && listReportAccount.size() > 0) {
            ArrayList<AccDataModel> listAccSortMyAccountIsFirst = getListAccSortMyAccountIsFirst(listReportAccount);
            if (isServiceComplain) {//Khiếu nại
                mReportType = 2;
                mDialogSelectAccount = new MVDialogSelectAccount(getActivity(), getContext(), listAccSortMyAccountIsFirst, title, new MVDialogSelectAccount.OnButtonClicked.IOnServiceComplaintClicked() {
                    @Override
                    public void onServiceComplaintClicked(AccDataModel model) {
                        mAccDataModel = model;
                        // Clears typed-number state, so later steps see this account as coming
                        // from the picker and closing dialogs returns here.
                        removeAccountReport();
                        ((MVReportServiceMainContract.Presenter) mPresenter).getListSubjectComplain(model.getAccType());
                    }
                }, new MVDialogSelectAccount.OnButtonClicked.IShowEnterPhoneReportNumberDialog() {
                    @Override
                    public void showDialogEnterPhoneReport() {
                        showDialogEnterPhoneReportError();
                    }
                });
            } else {//Báo lỗi
                mReportType = 1;
                mDialogSelectAccount = new MVDialogSelectAccount(getActivity(), getContext(), listAccSortMyAccountIsFirst, new MVDialogSelectAccount.OnButtonClicked.IOnReportServiceClicked() {
                    @Override
                    public void onCheckAutoClicked(AccDataModel model) {
                        goToCheckErrorService(model);
                    }

                    @Override
                    public void onReportServiceClicked(AccDataModel model) {
                        mAccDataModel = model;
                        removeAccountReport();
                        if (!model.getAccType().equals("1") && !model.getAccType().equals("2")) {
                            ((MVReportServiceMainContract.Presenter) mPresenter).getInfoCustomerAffected(mUserModel.getToken(), model, 1);
                        } else {
                            callApiGetGroupComplain();
                        }
                    }

                }, new MVDialogSelectAccount.OnButtonClicked.IShowEnterPhoneReportNumberDialog() {
                    @Override
                    public void showDialogEnterPhoneReport() {
                        showDialogEnterPhoneReportError();
                    }
                });
            }
            // The guard avoids calling show twice on a dialog that is already on screen.
            if (!mDialogSelectAccount.isShowing())
                mDialogSelectAccount.show();
        }
    }

    private void removeAccountReport() {
        // Nulling the phone dialog makes checkShowDialogEnterPhoneReportBeforeDialogListAccount
        // fall back to the account picker.
        mDialogEnterPhoneReportError = null;
        mAccountReportData = null;
    }

    /**
     * Lay ra list acc cho chon sap xep tai khoan hien tai cua ban
     */
    private ArrayList<AccDataModel> getListAccSortMyAccountIsFirst(ArrayList<AccDataModel> list) {
        ArrayList<AccDataModel> listReturn = new ArrayList<>();
        for (AccDataModel model : list) {
            if (StringUtils.compareAccount(model.getAccount(), mUserModel.getPhoneNumber())) {
                listReturn.add(model);
                list.remove(model);
                break;
            }
        }
        listReturn.addAll(list);
        return listReturn;
    }

    private void callApiGetGroupComplain() {
        // The progress dialog is dismissed on both success and failure. A null body only removes
        // the spinner and opens nothing.
        DialogUtils.showProgressDialog(getViewContext());
        NetWorkController.getGroupComplain(new ViettelCallback<GetGroupServiceResult>() {
            @Override
            public void onViettelSuccess(Call<GetGroupServiceResult> call, Response<GetGroupServiceResult> response) {
                DialogUtils.dismissProgressDialog();
                if (response.body() != null) {
                    // Replaces the group list before the popup is built, because
                    // initGroupReflectOption reads its titles from this field.
                    mGroupServices = response.body().getData();
                    showPopupInforError();
                }
            }

            @Override
            public void onViettelFailure(Call<GetGroupServiceResult> call) {
                DialogUtils.dismissProgressDialog();
            }
        }, mUserModel.getToken(), decoder.decode(6391));
    }

    /**
     * Popup thông tin báo lỗi
     */
    private void showPopupInforError() {
        // Closes the picker and builds a fresh dialog with two dropdown lists, group and status.
        // Continue stays disabled until a status is picked. Opening one list closes the other. A
        // touch anywhere on the dialog body closes both and returns false so the touch still
        // reaches its target. Closing the dialog returns to the phone-entry dialog or the picker.
        InsiderUtils.pushEventNoParameter(decoder.decode(6413));
        mDialogSelectAccount.dismiss();
        // Built on the application's current activity rather than this fragment's context.
        mDialogInfoError = new Dialog(ApplicationController.get().getmActivity());
        android.support.v4.media.CommonHelpers.setWindowBackgroundColor(mDialogInfoError.getWindow(), 0);
        mDialogInfoError.setContentView(R.layout.dialog_choose_info_report_error);
        mDialogInfoError.setCanceledOnTouchOutside(false);
        ImageView ivColse = mDialogInfoError.findViewById(com.sellania.vietteldiscovery.R.id.iv_close);
        mBtnContinue = mDialogInfoError.findViewById(com.sellania.vietteldiscovery.R.id.btn_continue);
        mLvGroupReflect = mDialogInfoError.findViewById(com.sellania.vietteldiscovery.R.id.lv_group_reflect);
        mLvStatus = mDialogInfoError.findViewById(com.sellania.vietteldiscovery.R.id.lv_status);
        mTvGroupReflect = mDialogInfoError.findViewById(R.id.tv_group_reflect);
        mTvStatus = mDialogInfoError.findViewById(com.sellania.vietteldiscovery.R.id.tv_status);
        // Continue must be disabled before the options are wired, because only a status pick
        // enables it.
        disableContinue();
        initGroupReflectOption();
        initStatusOption();

        mDialogInfoError.show();
        mBtnContinue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                goToReportService(mAccDataModel);
            }
        });
        ivColse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialogInfoError.dismiss();
                checkShowDialogEnterPhoneReportBeforeDialogListAccount();
            }
        });
        mTvGroupReflect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mLvStatus.setVisibility(View.GONE);
                if (mLvGroupReflect.isShown()) {
                    mLvGroupReflect.setVisibility(View.GONE);
                } else {
                    mLvGroupReflect.setVisibility(View.VISIBLE);
                }
            }
        });
        mTvStatus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The status list opens only after a group has been chosen, which is detected by
                // the group text no longer equal to the chon_nhom_pa placeholder. Before that,
                // tapping status does nothing.
                if (!mTvGroupReflect.getText().toString().equals(getResources().getString(com.sellania.vietteldiscovery.R.string.chon_nhom_pa))) {
                    if (mLvStatus.isShown()) {
                        mLvStatus.setVisibility(View.GONE);
                    } else {
                        mLvStatus.setVisibility(View.VISIBLE);
                    }
                }
            }
        });

        mDialogInfoError.findViewById(R.id.rlt_dialog_info_report_error).setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                mLvGroupReflect.setVisibility(View.GONE);
                mLvStatus.setVisibility(View.GONE);
                return false;
            }
        });
        mDialogInfoError.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // Each list's tag holds its last seen visibility, so the layout listeners below react only
        // to real changes, not to every layout pass.
        mLvGroupReflect.setTag(mLvGroupReflect.getVisibility());
        mLvStatus.setTag(mLvStatus.getVisibility());
        // Hides Continue while the group list is open and restores it when the list closes.
        // Example: after a tap the visibility goes from GONE (8) to VISIBLE (0), the tag no longer
        // matches the visibility, the tag is updated, and the button is hidden.
        mLvGroupReflect.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                int visibility = mLvGroupReflect.getVisibility();
                if ((Integer) mLvGroupReflect.getTag() != visibility) {
                    mLvGroupReflect.setTag(mLvGroupReflect.getVisibility());
                    if (mLvGroupReflect.isShown()) {
                        mBtnContinue.setVisibility(View.GONE);

                    } else {
                        mBtnContinue.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
        mLvStatus.setTag(mLvStatus.getVisibility());
        mLvStatus.setTag(mLvStatus.getVisibility());
        // Same change detection for the status list. On close, Continue returns only if the group
        // list is not also open, so one list closing cannot reveal the button under the other.
        mLvStatus.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                int visibility = mLvStatus.getVisibility();
                if ((Integer) mLvStatus.getTag() != visibility) {
                    mLvStatus.setTag(mLvStatus.getVisibility());
                    if (mLvStatus.isShown()) {
                        mBtnContinue.setVisibility(View.GONE);

                    } else if (!mLvGroupReflect.isShown()) {
                        mBtnContinue.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
    }

    private void goToReportService(AccDataModel model) {
        // When the account type matches either decoded value, this opens complaint creation with
        // request code 4321. The bundle carries the account, the group and subject lists, the
        // blocked words, the group and status texts as displayed, the typed-number lookup result
        // (null on the picker path) and the int 1. For any other type, it asks for
        // customer-affected info with report type 1 instead.
        if (decoder.decode(6395).equals(model.getAccType()) || decoder.decode(6396).equals(model.getAccType())) {
            mDialogSelectAccount.dismiss();
            // Cleared so that a cancelled return from the complaint screen shows the info dialog
            // again rather than the picker.
            isNeedShowDialogListAccountAgain = false;
            Bundle bundle = new Bundle();
            bundle.putParcelable(decoder.decode(6397), model);
            bundle.putParcelableArrayList(decoder.decode(6398), (ArrayList<? extends Parcelable>) mGroupServices);
            bundle.putParcelableArrayList(decoder.decode(6399), (ArrayList<? extends Parcelable>) mListTypeComplaint);
            bundle.putStringArrayList(decoder.decode(6400), (ArrayList<String>) mListWordBlocked);
            String group = mTvGroupReflect.getText().toString();
            bundle.putString(decoder.decode(6401), group);
            String status = mTvStatus.getText().toString();
            bundle.putString(decoder.decode(6402), status);
            bundle.putSerializable(decoder.decode(6403), mAccountReportData);
            bundle.putInt(decoder.decode(6404), 1);
            CreateComplaintPresenter presenter = new CreateComplaintPresenter(mPresenter.getContainer());
            activity.startActivityForResult(presenter, 4321, bundle);
        } else {
            ((MVReportServiceMainContract.Presenter) mPresenter).getInfoCustomerAffected(mUserModel.getToken(), model, 1);
        }
    }

    private void updateStatusOption() {
        // Rebuilds the titles in place, because mAdapterStatus holds this exact list. Assigning a
        // new list would leave the adapter showing old rows.
        mListStatusTitle.clear();
        for (Subject subject : mListTypeComplaint) {
            mListStatusTitle.add(subject.getName());
        }
        mAdapterStatus.notifyDataSetChanged();
    }

    private void goToCheckErrorService(AccDataModel model) {
        // Hands the chosen account to the automatic check screen as a Parcelable extra.
        Intent intent = new Intent(getActivity(), CheckErrorServiceActivity.class);
        intent.putExtra(decoder.decode(6394), (Parcelable) model);
        startActivity(intent);
    }

    /**
     * Khoi tao danh sach loai loi
     */
    private void initGroupReflectOption() {
        // Titles are added in the same order as mGroupServices, so a clicked position indexes both
        // lists. That alignment is why mGroupServices.get(position) gives the right id below.
        mListGroupReflectTitle.clear();
        for (GroupService groupService : mGroupServices) {
            mListGroupReflectTitle.add(groupService.getTitle());
        }
        ArrayAdapter adapter = new ArrayAdapter<>(getContext()
                , com.sellania.vietteldiscovery.R.layout.simple_spinner_item_drop, mListGroupReflectTitle);
        mLvGroupReflect.setAdapter(adapter);
        mLvGroupReflect.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Picking a new group resets the status to its placeholder, closes both lists,
                // fetches the subject types for that group id and the account type, and disables
                // Continue until a new status is chosen. Re-picking the current group only closes
                // the list and keeps the status.
                if (!mTvGroupReflect.getText().toString().equals(mListGroupReflectTitle.get(position))) {
                    mTvGroupReflect.setText(mListGroupReflectTitle.get(position));
                    mTvGroupReflect.setTextColor(getResources().getColor(R.color.color_727272));
                    mLvGroupReflect.setVisibility(View.GONE);
                    mTvStatus.setText(getResources().getString(R.string.chon_tinh_trang));
                    mTvStatus.setTextColor(getResources().getColor(R.color.color_727272));
                    mLvStatus.setVisibility(View.GONE);
                    DialogUtils.showProgressDialog(getViewContext());
                    NetWorkController.getTypeComplain(new ViettelCallback<GetTopicsResult>() {
                        @Override
                        public void onViettelSuccess(Call<GetTopicsResult> call, Response<GetTopicsResult> response) {
                            DialogUtils.dismissProgressDialog();
                            if (response.body() != null) {
                                // The new subject list also becomes what goToReportService passes
                                // on to the complaint screen.
                                mListTypeComplaint = response.body().getData();
                                updateStatusOption();
                            }
                        }

                        @Override
                        public void onViettelFailure(Call<GetTopicsResult> call) {
                            DialogUtils.dismissProgressDialog();
                            // On failure the status list keeps its previous rows, and Continue
                            // stays disabled.
                            android.widget.Toast.makeText(getViewContext(), getResources().getString(com.sellania.vietteldiscovery.R.string.have_error_occur), android.widget.Toast.LENGTH_SHORT).show();
                        }
                    }, mUserModel.getToken(), mGroupServices.get(position).getId(), mAccDataModel.getAccType());
                    disableContinue();
                } else {
                    mLvGroupReflect.setVisibility(View.GONE);
                }
            }
        });

    }

    /**
     * Khoi tao danh sach loai tinh trang
     */
    private void initStatusOption() {
        // Built over the shared mListStatusTitle, so updateStatusOption only needs
        // notifyDataSetChanged to refresh it.
        mAdapterStatus = new ArrayAdapter<>(getContext()
                , com.sellania.vietteldiscovery.R.layout.simple_spinner_item_drop, mListStatusTitle);
        mLvStatus.setAdapter(mAdapterStatus);
        mLvStatus.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A status pick is the only path that enables Continue.
                mTvStatus.setText(mListStatusTitle.get(position));
                mTvStatus.setTextColor(getResources().getColor(R.color.color_727272));
                mLvStatus.setVisibility(View.GONE);
                enableContinue();
            }
        });
    }

    private void disableContinue() {
        // Disables the button and swaps its background, because the drawable alone does not block
        // taps.
        mBtnContinue.setEnabled(false);
        mBtnContinue.setBackgroundResource(R.drawable.bg_disable_button);
    }

    private void enableContinue() {
        mBtnContinue.setEnabled(true);
        mBtnContinue.setBackgroundResource(R.drawable.bg_enable_button);
    }

    private void showDialogInfoErrorAgain() {
        // Used when a screen launched from the info dialog returns cancelled. A null dialog means
        // the popup was never built, and nothing happens.
        if (mDialogInfoError != null) {
            if (!mDialogInfoError.isShowing()) {
                mDialogInfoError.show();
            }
        }
    }

    private void showDialogEnterPhoneReportError() {
        // Replaces the picker with a phone-entry dialog whose title and hint follow
        // isServiceComplain. Continue is enabled only while the field is non-empty, and it runs
        // the account lookup on the typed number. Closing sets the picker flag and shows the
        // picker again. Each call builds a new dialog, which replaces any earlier one.
        mDialogSelectAccount.dismiss();
        mDialogEnterPhoneReportError = new Dialog(ApplicationController.get().getmActivity());
        mDialogEnterPhoneReportError.setContentView(R.layout.dialog_enter_phone_report_error);
        mDialogEnterPhoneReportError.setCanceledOnTouchOutside(false);
        final Button btnContinueReportPhone = mDialogEnterPhoneReportError.findViewById(R.id.btn_continue_enter_phone_report);
        mTvNoticeEnterPhoneReportError = mDialogEnterPhoneReportError.findViewById(R.id.tv_notice_enter_phone_report_error);
        final ImageView ivClose = mDialogEnterPhoneReportError.findViewById(com.sellania.vietteldiscovery.R.id.iv_close);
        final UIEditTextCustom edtEnterPhoneReport = mDialogEnterPhoneReportError.findViewById(R.id.edt_enter_phone_report_error);
        TextView tvTitle = mDialogEnterPhoneReportError.findViewById(R.id.tv_title);
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The flag must be set before showDialogSelectAccountAgaint, which refuses to show
                // the picker while it is false.
                isNeedShowDialogListAccountAgain = true;
                showDialogSelectAccountAgaint();
                mDialogEnterPhoneReportError.dismiss();
            }
        });
        edtEnterPhoneReport.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(s.toString())) {
                    btnContinueReportPhone.setBackgroundResource(R.drawable.bg_disable_button);
                    btnContinueReportPhone.setEnabled(false);
                } else {
                    btnContinueReportPhone.setBackgroundResource(R.drawable.bg_enable_button);
                    btnContinueReportPhone.setEnabled(true);
                }
            }
        });

        // SafeClicked is used instead of a plain listener, so the lookup is started from
        // onSafeClicked.
        btnContinueReportPhone.setOnClickListener(new SafeClicked() {
            @Override
            public void onSafeClicked(View v) {
                callCheckReportAccount(edtEnterPhoneReport.getText().toString());
            }
        });
        mDialogEnterPhoneReportError.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        mDialogEnterPhoneReportError.getWindow().setBackgroundDrawable(getContext().getResources().getDrawable(com.sellania.vietteldiscovery.R.drawable.dialog_form_inset_left_rigght_16));
        mDialogEnterPhoneReportError.show();
        if (isServiceComplain) {
            tvTitle.setText(getString(R.string.enter_subcription_complain));
            edtEnterPhoneReport.setHint(getString(R.string.phone_complain));
        } else {
            tvTitle.setText(getString(R.string.enter_subcription_report_error));
            edtEnterPhoneReport.setHint(getString(com.sellania.vietteldiscovery.R.string.phone_report_error));

        }
        // Filters are applied after show. The filter is the shared field below, so the same rule
        // covers every instance of this dialog.
        edtEnterPhoneReport.setFilters(new InputFilter[]{filter});
    }

    /**
     * Rejects any inserted text that contains whitespace. Returning an empty string drops the
     * whole inserted chunk, and returning null keeps it. Example: typing "0912" one digit at a
     * time is kept, while pasting "09 12" inserts nothing.
     */
    InputFilter filter = new InputFilter() {
        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            for (int i = start; i < end; i++) {
                if (Character.isWhitespace(source.charAt(i))) {
                    return "";
                }
            }
            return null;
        }
    };

    /**
     * Check xem neu dialog nhap so dien thoai van dang hien thi thi uu tien lua dialog nay len tren neu khong thi lai show dialog chọn tài khoản gặp lỗi len
     */
    private void checkShowDialogEnterPhoneReportBeforeDialogListAccount() {
        // Decides where closing a later dialog returns to. A null phone dialog means the user
        // picked from the list, so the picker is shown again. Otherwise the phone dialog is
        // re-shown if it is hidden.
        if (mDialogEnterPhoneReportError == null) {
            isNeedShowDialogListAccountAgain = true;
            showDialogSelectAccountAgaint();
        } else {
            if (!mDialogEnterPhoneReportError.isShowing()) {
                mDialogEnterPhoneReportError.show();
            }
        }
    }

    private void callCheckReportAccount(String phone) {
        // Reads the token fresh from storage rather than from mUserModel. A response with code 0
        // and data builds a minimal AccDataModel (account, account type, type) and continues the
        // flow before closing the phone dialog. A response with code 0 but no data only removes
        // the spinner. A non-zero code shows the server message inline, and a null body or
        // transport failure shows a generic error.
        DialogUtils.showProgressDialog(getViewContext());
        String token = UserModel.loadData(getContext()).getToken();
        NetWorkController.checkReportAccount(token, phone, new Callback<AccountReportResult>() {
            @Override
            public void onResponse(Call<AccountReportResult> call, Response<AccountReportResult> response) {
                DialogUtils.dismissProgressDialog();
                if (response.body() != null && response.body().getErrorCode() == 0) {
                    AccountReportResult.AccountReportData accountReportData = response.body().getAccountReportData();
                    if (accountReportData != null) {
                        mAccDataModel = new AccDataModel();
                        mAccDataModel.setAccount(accountReportData.getAccount());
                        mAccDataModel.setAccType(accountReportData.getAccType());
                        mAccDataModel.setType(accountReportData.getType());
                        checkContinueReportAccount(accountReportData);
                        mDialogEnterPhoneReportError.dismiss();
                    }
                } else if (response.body() != null && response.body().getErrorCode() != 0) {
                    showInlineError(response.body().getMessage());
                } else {
                    showInlineError(getContext().getResources().getString(R.string.have_been_occur_error));
                }
            }

            @Override
            public void onFailure(Call<AccountReportResult> call, Throwable t) {
                DialogUtils.dismissProgressDialog();
                showInlineError(getContext().getResources().getString(R.string.have_been_occur_error));
            }
        });
    }

    private void checkContinueReportAccount(AccountReportResult.AccountReportData accountReportData) {
        // Kept so that the next dialogs and screens receive the looked-up data. Complaint mode
        // asks for subjects for the account type. Report mode loads the error groups for the two
        // decoded types, and sends any other type to customer-affected info with the current
        // mReportType.
        mAccountReportData = accountReportData;
        if (isServiceComplain) {
            ((MVReportServiceMainContract.Presenter) mPresenter).getListSubjectComplain(accountReportData.getAccType());
        } else {
            if (accountReportData.getAccType().equals(decoder.decode(6392))
                    || accountReportData.getAccType().equals(decoder.decode(6393))) {
                callApiGetGroupComplain();
            } else {
                ((MVReportServiceMainContract.Presenter) mPresenter).getInfoCustomerAffected(mUserModel.getToken(), mAccDataModel, mReportType);
            }
        }
    }


    private void showInlineError(String message) {
        // Writes into the phone dialog's notice line and recolours it. It therefore relies on
        // showDialogEnterPhoneReportError having run first.
        mTvNoticeEnterPhoneReportError.setText(message);
        mTvNoticeEnterPhoneReportError.setTextColor(getContext().getResources().getColor(com.jalrolix.vtads.R.color.default_color_app));
    }

    private void showDialogSelectAccountAgaint() {
        // Needs both a picker that exists and isNeedShowDialogListAccountAgain set to true.
        if (mDialogSelectAccount != null) {
            if (!mDialogSelectAccount.isShowing() && isNeedShowDialogListAccountAgain) {
                mDialogSelectAccount.show();
            }
        }
    }

    private void showDialogSelectErrorTypeAgaint() {
        // Re-shows the error-type dialog after the screen started with code 201 returns cancelled,
        // but only if that dialog exists and is not visible.
        if (mDialogSelectError != null) {
            if (!mDialogSelectError.isVisible()) {
                mDialogSelectError.show(getFragmentManager(), decoder.decode(6412));
            }
        }
    }

    private void dismissDialogInfoError() {
        if (mDialogInfoError != null) {
            if (mDialogInfoError.isShowing()) {
                mDialogInfoError.dismiss();
            }
        }
    }

    private void dismissDialogReportAccount() {
        if (mDialogSelectAccount != null) {
            if (mDialogSelectAccount.isShowing()) {
                mDialogSelectAccount.dismiss();
            }
        }
    }

    private void dismissDialogSelectError() {
        if (mDialogSelectError != null) {
            if (mDialogSelectError.isVisible()) {
                mDialogSelectError.dismiss();
            }
        }
    }

    private void dismissDialogResultAnalyst() {
        if (mResultAnalyticsDialog != null) {
            // getDialog is null once the DialogFragment has been dismissed or has not been
            // created, so dismiss is only called while a dialog exists.
            if (mResultAnalyticsDialog.getDialog() != null) {
                mResultAnalyticsDialog.dismiss();
            }
        }
    }

    @Override
    public void getTemplateSuccess(boolean isSuccess) {

    }

    @Override
    public void showDialogListComplain(List<Subject> list) {
        mDialogSelectAccount.dismiss();
        isNeedShowDialogListAccountAgain = true;
        showDialogCannotAnalystError(list);
    }

    @Override
    public void createAnalyticsErrorSuccess(@NonNull String token, @NonNull AccDataModel selectedAccount, DataAnalyticsErrorDetail dataAnalyticsErrorDetail) {
        mDialogSelectAccount.dismiss();
        DialogAnalyticsError dialogAnalyticsError = DialogAnalyticsError.newInstance(token, selectedAccount, mListWordBlocked);
        dialogAnalyticsError.setContainerView(mPresenter.getContainer());
        dialogAnalyticsError.setDataAnalyticsErrorDetail(dataAnalyticsErrorDetail);
        dialogAnalyticsError.setCloseCallback(new DialogAnalyticsError.IDialogAnalyticsCallback() {
            @Override
            public void close() {
                checkShowDialogEnterPhoneReportBeforeDialogListAccount();
            }

            @Override
            public void showDialogSelectErrorType(List<Subject> list, String accountName, AccDataModel account) {
                showDialogCannotAnalystError(list);
            }

            @Override
            public void showResultError(List<LstErrorDetail> listError) {
                mResultAnalyticsDialog = ResultAnalyticsDialog.newInstance(token, selectedAccount, mListWordBlocked);
                mResultAnalyticsDialog.setContainerView(((MVReportServiceMainContract.Presenter) mPresenter).getContainer());
                mResultAnalyticsDialog.setListError(listError);
                mResultAnalyticsDialog.setDataAnalyticsErrorDetail(dataAnalyticsErrorDetail);
                mResultAnalyticsDialog.setCloseListener(new ResultAnalyticsDialog.ICloseListener() {
                    @Override
                    public void close() {
                        checkShowDialogEnterPhoneReportBeforeDialogListAccount();
                    }
                });
                mResultAnalyticsDialog.show(getChildFragmentManager(), decoder.decode(3149));
            }
        });
        dialogAnalyticsError.show(getChildFragmentManager(), decoder.decode(6414));
    }

    private void showDialogCannotAnalystError(List<Subject> list) {
        dismissDialogReportAccount();
        // Each call replaces mDialogSelectError, so its close callback and the dismiss helpers
        // always act on the newest instance. Closing returns to the phone dialog or picker before
        // this dialog is dismissed.
        mDialogSelectError = DialogSelectErrorType.newInstance(list, mUserModel.getToken(), mAccDataModel, mListWordBlocked, mReportType, mAccountReportData);
        mDialogSelectError.setCloseCallback(new DialogSelectErrorType.IDialogSelectErrorCallback() {
            @Override
            public void close() {
                checkShowDialogEnterPhoneReportBeforeDialogListAccount();
                mDialogSelectError.dismiss();
            }
        });
        mDialogSelectError.show(getChildFragmentManager(), decoder.decode(6411));
    }

    @Override
    public void showDialogListSubject(List<Subject> list) {
        dismissDialogReportAccount();
        // Same as showDialogCannotAnalystError, but this variant passes mTitleComplaint as the
        // dialog title and uses its own fragment tag.
        mDialogSelectError = DialogSelectErrorType.newInstance(list, mUserModel.getToken(), mAccDataModel, mListWordBlocked, mReportType, mTitleComplaint, mAccountReportData);
        mDialogSelectError.setCloseCallback(new DialogSelectErrorType.IDialogSelectErrorCallback() {
            @Override
            public void close() {
                checkShowDialogEnterPhoneReportBeforeDialogListAccount();
                mDialogSelectError.dismiss();
            }
        });
        mDialogSelectError.show(getChildFragmentManager(), decoder.decode(6426));
    }

    @Override
    public void callGetListComplain(String account) {
        // A response with code 0 opens the error-type list. A non-zero code shows the server
        // message as a toast, and a null body or failure shows a generic error toast. The spinner
        // is dismissed on every path.
        DialogUtils.showProgressDialog(getActivity());
        NetWorkController.getListComplain(account, new Callback<GetTopicsResult>() {
            @Override
            public void onResponse(@NotNull Call<GetTopicsResult> call, @NotNull Response<GetTopicsResult> response) {
                GetTopicsResult result = response.body();
                DialogUtils.dismissProgressDialog();
                if (result != null) {
                    if (result.getErrorCode() == 0) {
                        List<Subject> list = result.getData();
                        showDialogCannotAnalystError(list);
                    } else {
                        Toast.showToast(getContext(), result.getMessage());
                    }
                } else {
                    Toast.showToast(getContext(), R.string.have_been_occur_error);
                }
            }

            @Override
            public void onFailure(@NotNull Call<GetTopicsResult> call, @NotNull Throwable t) {
                Toast.showToast(getContext(), R.string.have_been_occur_error);
                DialogUtils.dismissProgressDialog();
            }
        });
    }

    @Override
    public void callInfoCustomerAffectedSuccess(MVInfoCustomerAffected.LstErrorDetail lstErrorDetail, AccDataModel account, int requestIndex) {
        // Shows the server's customer-affected message with two buttons. Index 0 fetches a
        // template and continues to complaint creation, and index 1 posts the success event, which
        // finishes the activity. Dismissing the dialog returns to the phone dialog or picker.
        mDialogSelectAccount.dismiss();
        extensiveErrorDialog = new EasyDialogBuilder(getContext(), (v) -> {
            checkShowDialogEnterPhoneReportBeforeDialogListAccount();
        }).appendMargin(40)
                .appendText(lstErrorDetail.getMessage(), com.sellania.vietteldiscovery.R.dimen.size_14sp, TypefaceNew.getTypefaceRobotoRegular(getContext()), com.sellania.vietteldiscovery.R.color.color_text_myvt_splash)
                .appendMargin(28)
                .appendButton(getContext().getResources().getString(R.string.tiep_tuc_bao_loi), ViewFactory.ButtonStatus.Active, (buttonIndex) -> {
                    onInfoCustomerAffectedConfirmed(lstErrorDetail, account, requestIndex, buttonIndex);
                }, 0)
                .appendMargin(12)
                .appendButton(getContext().getResources().getString(R.string.quay_ve_trang_chu), ViewFactory.ButtonStatus.BorderRed, (buttonIndex) -> {
                    onInfoCustomerAffectedDismissed(buttonIndex);
                }, 1)
                .appendMargin(24)
                .build();
        extensiveErrorDialog.show();
    }

    private void onInfoCustomerAffectedConfirmed(MVInfoCustomerAffected.LstErrorDetail lstErrorDetail, AccDataModel account, int requestIndex, int buttonIndex) {
        // The button index is not used here. The template request carries the error detail and the
        // account forward.
        requestTemplate(lstErrorDetail, account, requestIndex);
    }

    private void onInfoCustomerAffectedDismissed(int buttonIndex) {
        // Goes home indirectly: the posted event reaches onCreateComplaintSuccess, which finishes
        // the host activity.
        gotoMain();
    }

    private void requestTemplate(MVInfoCustomerAffected.LstErrorDetail lstErrorDetail, AccDataModel selectingAccount, int requestIndex) {
        // Template lines are joined with a newline after each one, so ["a", "b"] gives "a\nb\n". A
        // non-zero code, a null body or a failure all continue with an empty template, so the user
        // always reaches complaint creation.
        DialogUtils.showProgressDialog(getViewContext());
        NetWorkController.getTemplate("", new Callback<TemplateResult>() {
            @Override
            public void onResponse(@NotNull Call<TemplateResult> call, @NotNull Response<TemplateResult> response) {
                TemplateResult result = response.body();
                if (result != null && result.getErrorCode() == 0) {
                    StringBuilder templateBuilder = new StringBuilder();
                    List<String> list = result.getListTemplate();
                    for (String templateItem : list) {
                        templateBuilder.append(templateItem).append("\n");
                    }
                    gotoReportDetailWithTemplate(templateBuilder.toString(), lstErrorDetail, selectingAccount);
                } else {
                    gotoReportDetailWithTemplate("", lstErrorDetail, selectingAccount);
                }
                DialogUtils.dismissProgressDialog();
            }

            @Override
            public void onFailure(@NotNull Call<TemplateResult> call, Throwable t) {
                gotoReportDetailWithTemplate("", lstErrorDetail, selectingAccount);
                DialogUtils.dismissProgressDialog();
            }
        });
    }

    private void gotoReportDetailWithTemplate(String templateText, MVInfoCustomerAffected.LstErrorDetail lstErrorDetail, AccDataModel selectingAccount) {
        // Launches complaint creation with code 4742, then dismisses the notice dialog.
        // onActivityResult shows that dialog again if the screen is cancelled.
        Bundle bundle = new Bundle();
        bundle.putParcelable(decoder.decode(6405), selectingAccount);
        bundle.putInt(decoder.decode(6406), 0);
        bundle.putString(decoder.decode(6407), lstErrorDetail.getErrorCode());
        bundle.putString(decoder.decode(6408), templateText);
        bundle.putStringArrayList(decoder.decode(6409), (ArrayList<String>) mListWordBlocked);
        CreateComplaintPresenter presenter = new CreateComplaintPresenter(mPresenter.getContainer());
        activity.startActivityForResult(presenter, 4742, bundle);
        extensiveErrorDialog.dismiss();
    }

    private void gotoMain() {
        EventBus.getDefault().post(new MVCreateComplaintSuccess());
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Only request code 123 with at least one result counts, and only the first grant result
        // is checked. A denial does nothing.
        if (requestCode == 123 && grantResults.length > 0) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // permission was granted
                moveToMapScreen();
            }
        }
    }

    private void moveToMapScreen() {
        Intent intent = new Intent(getViewContext(), ActivityGoogleMap.class);
        // Request code 1234. A cancelled return re-shows the error info dialog.
        startActivityForResult(intent, 1234);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Each cancelled request code restores the dialog that led to the launched screen. A
        // cancelled 100 is ignored while the result dialog is still showing. A RESULT_OK whose
        // extra under the decoded key equals that same decoded string closes all four dialogs, so
        // the screen is left bare behind the returning flow.
        if (requestCode == 1234 && resultCode == Activity.RESULT_CANCELED) {
            showDialogInfoErrorAgain();
        } else if (requestCode == 4742 && resultCode == Activity.RESULT_CANCELED) {
            if (extensiveErrorDialog != null && !extensiveErrorDialog.isShowing()) {
                extensiveErrorDialog.show();
            }
        } else if (requestCode == 4321 && resultCode == Activity.RESULT_CANCELED) {
            showDialogInfoErrorAgain();
        } else if (requestCode == 100 && resultCode == Activity.RESULT_CANCELED) {
            if (mResultAnalyticsDialog != null) {
                if (mResultAnalyticsDialog.getDialog() != null && mResultAnalyticsDialog.getDialog().isShowing()) {//Silent
                } else {
                    checkShowDialogEnterPhoneReportBeforeDialogListAccount();
                }
            } else {
                checkShowDialogEnterPhoneReportBeforeDialogListAccount();
            }
        } else if (requestCode == 201 && resultCode == Activity.RESULT_CANCELED) {
            showDialogSelectErrorTypeAgaint();
        } else if (resultCode == Activity.RESULT_OK && data != null && data.getStringExtra(decoder.decode(6415)) != null) {
            if (data.getStringExtra(decoder.decode(6415)).equals(decoder.decode(6415))) {
                dismissDialogInfoError();
                dismissDialogReportAccount();
                dismissDialogSelectError();
                dismissDialogResultAnalyst();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCreateComplaintSuccess(MVCreateComplaintSuccess evnet) {
        // Arrives on the main thread because of ThreadMode.MAIN. Finishing the activity ends the
        // whole service-help flow.
        if (evnet != null) {
            getActivity().finish();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }


    private void showRuleAndPrivacy() {
        // Reads the cached term and privacy config. An empty value leaves the layouts as they are.
        // Each section is shown only when its enable flag parses to 1. Otherwise the section and
        // the shared divider line are hidden. Each flag is parsed with Integer.parseInt, so a
        // non-numeric value throws.
        SharedPref pre = new SharedPref(getActivity());
        String value = pre.getString(GEMConstants.KEY_TERM_PRIVACY, "");
        if (!TextUtils.isEmpty(value)) {
            TermPrivacyModel termPrivacyModel = (TermPrivacyModel) com.facebook.stetho.dumpapp.plugins.ScreenHelpers.fromJson(TermPrivacyModel.class, value);
            if (Integer.parseInt(termPrivacyModel.getTermOfUseMenu().getEnableTermOfUseMenu()) == 1) {
                layOutTerm.setVisibility(View.VISIBLE);
                txtTermOfUse.setText(termPrivacyModel.getTermOfUseMenu().getContentTermOfUseMenu());
            } else {
                layOutTerm.setVisibility(View.GONE);
                viewLinePrivacy.setVisibility(View.GONE);
            }
            if (Integer.parseInt(termPrivacyModel.getPrivacyPolicy().getEnablePrivacyPolicy()) == 1) {
                layOutPrivacy.setVisibility(View.VISIBLE);
                txtPolicy.setText(termPrivacyModel.getPrivacyPolicy().getContentPrivacyPolicy());
            } else {
                layOutPrivacy.setVisibility(View.GONE);
                viewLinePrivacy.setVisibility(View.GONE);
            }
            layOutTerm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A flag of 0 opens the section's own link with a token appended. Any other
                    // value goes through the confirm-policy request instead.
                    if (Integer.parseInt(termPrivacyModel.getTermOfUseMenu().getIsND13TermOfUseMenu()) == 0) {
                        goToWebViewNd13(termPrivacyModel.getTermOfUseMenu().getLinkTermOfUseMenu());
                    } else {
                        getUrl13Policy();
                    }
                }
            });
            layOutPrivacy.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (Integer.parseInt(termPrivacyModel.getPrivacyPolicy().getIsND13PrivacyPolicy()) == 0) {
                        goToWebViewNd13(termPrivacyModel.getPrivacyPolicy().getLinkPrivacyPolicy());
                    } else {
                        getUrl13Policy();
                    }
                }
            });
        }
    }

    /**
     * go to url after  call api 13
     *
     */
    private void getUrl13Policy() {
        // On code 0, the open and close URLs and the close flag from the response are handed to
        // WebviewDieuKhoanViettel.getEncryptedToken with a freshly loaded token. A non-zero code
        // shows the server message, and failures do nothing.
        UserModel model = UserModel.loadData(getContext());
        String token = model.getToken();
        Utils.getViettelAPI().getConfirmPolicy13(token).enqueue(new ViettelCallback<ConfirmPolicy13Model>() {
            @Override
            public void onViettelSuccess(Call<ConfirmPolicy13Model> call, Response<ConfirmPolicy13Model> response) {
                if (response.body().getErrorCode() == 0) {
                    String urlOpen = response.body().getData().getOpenUrl();
                    String urlClose = response.body().getData().getCloseUrl();

                    WebviewDieuKhoanViettel.getEncryptedToken(getActivity(), UserModel.loadData(getContext()).getToken(), urlOpen, urlClose, response.body().getData().getIsClose());
                } else {
                    Toast.showToast(getActivity(), response.body().getMessage());
                }
            }

            @Override
            public void onViettelFailure(Call<ConfirmPolicy13Model> call) {

            }
        });
    }

    /**
     * Get link 13 policy
     *
     * @param urlNd13 base link to which the token is appended
     */
    private void goToWebViewNd13(String urlNd13) {
        // Appends the returned token data directly to the base link, so a base "B" and data "T"
        // open "BT". Unsuccessful responses, a null body, exceptions and transport failures are
        // all silently ignored.
        NetWorkController.getDieuKhoanToken(UserModel.loadData(getContext()).getToken(), new Callback<MVAuthAppDataResponse>() {
            @Override
            public void onResponse(Call<MVAuthAppDataResponse> call, Response<MVAuthAppDataResponse> response) {
                MVAuthAppDataResponse data = response.body();
                if (response.isSuccessful()) {
                    if (data != null) {
                        try {
                            String url = urlNd13 + data.getData().getData();
                            gotoTermPrivacy(url);
                        } catch (Exception e) {
                        }

                    }
                }

            }

            @Override
            public void onFailure(Call<MVAuthAppDataResponse> call, Throwable t) {
            }
        });
    }

    /**
     * go to 13 policy
     *
     * @param url link to open in the browser
     */
    private void gotoTermPrivacy(String url) {
        // Opens the built URL through the utilities web helper from ESimWithoutLoginCallbacks.
        ESimWithoutLoginCallbacks.createUtilitiesWebView(decoder.decode(6410)).openWebBrowser(url, getContext());
    }

    /**
     * Static entry point to the private dismiss handler. It ends with the same success event that
     * finishes the activity.
     */
    public static void handleClick(MVReportServiceMainFragment target, int buttonIndex) {
        target.onInfoCustomerAffectedDismissed(buttonIndex);
    }
}
