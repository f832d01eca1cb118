/*
 * Shows a list of data-package search results in a vertical RecyclerView and handles registering
 * and unregistering the packages it lists. A list passed to newInstance is shown as is, while an
 * empty list starts a search by the stored keyword whose results are appended into that same list.
 * Register and unregister actions open a confirm dialog, then call the server, which may ask for
 * an OTP; a second call then carries the OTP, and a successful change posts a refresh event on the
 * default EventBus. The fragment also listens on EventBus for registration changes to update
 * matching rows, and runs contact picking for dialogs: it stores their OnPickContact delegate,
 * passes a runtime permission check, starts a picker and hands the picked URI to UtilsTTC.
 */
package com.quarefen.myviettel.search_home.search_home_result_data.tab_data;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quarefen.myviettel.model.ChangePromotionResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simsokhdn.thongtinkh.ThongTinKHDNDialogListener;
import com.quarefen.myviettel.omnichanel.giaodienmoi.datatet.DonatePackageDialog;
import com.quarefen.myviettel.omnichanel.giaodienmoi.payments.hybridpayment.CallbackForwarder;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.quarefen.myviettel.omnichanel.utils.Utils;
import com.quarefen.myviettel.search_home.event_bus.EventBusRefreshData;
import com.quarefen.myviettel.search_home.event_bus.EventBusUpdateBtnRegister;
import com.quarefen.myviettel.search_home.model.DataModelConvert;
import com.quarefen.myviettel.search_home.model.VtSearchAllDataPackageResult;
import com.quarefen.myviettel.util.OtpDataDialog;
import com.quarefen.myviettel.util.UtilsTTC;
import com.gemvietnam.delegate.OnPickContact;
import com.jalrolix.vtecommerce.utils.Converter;
import com.jalrolix.vtecommerce.utils.VerticalItemDecorationV2;
import com.sellania.myviettel.R;
import com.sellania.myviettel.model.PromotionModel;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.SharedPref;
import com.sellania.myviettelV2.activity.NKhuyenMaiDetail;
import com.sellania.myviettelV2.activity.NMainActivity;
import com.sellania.myviettelV2.dialog.NDialogITalkConfirm;
import com.sellania.myviettelV2.fragment.mainpackage.TabFragmentPackage;
import com.sellania.myviettelV2.fragment.mainpackage.adapter.home.MVPackageNewAdapter;
import com.sellania.myviettelV2.fragment.mainpackage.tab.PromotionDataUssdViewHolder;
import com.sellania.myviettelV2.model.GetPromotionDataUssdResult;
import com.sellania.myviettelV2.model.SimpleResult;
import com.sellania.myviettelV2.network.NetWorkController;
import com.sellania.myviettelV2.network.ViettelCallback;
import com.sellania.myviettelV2.util.MyLogger;

import java.util.ArrayList;

import strings.decoder;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Implements both ChooseContact interfaces so the donate dialog and the iTalk confirm dialog can
 * ask this fragment to run the permission check and contact picker for them.
 */
public class DataResultFragment extends TabFragmentPackage implements DonatePackageDialog.ChooseContact, NDialogITalkConfirm.ChooseContact {
    /**
     * This one list instance is shared with the adapter; search results are added into it in
     * place, so the adapter only needs a notify to show them.
     */
    private ArrayList<GetPromotionDataUssdResult.PromotionUssdModel> listDataResult;
    public static int REQUEST_CODE_DETAIL_PACKAGE = 96;
    /**
     * Both request codes are 10, so a pick started with PICK_CONTACT_DATA_TET is handled by the
     * PICK_CONTACT branch in onActivityResult.
     */
    private static int PICK_CONTACT = 10;
    private static int PICK_CONTACT_DATA_TET = 10;
    /**
     * Set by showContactDonate or showContactTalkConfirm before the picker starts, then read in
     * onActivityResult to return the picked contact to the dialog that asked.
     */
    protected OnPickContact pickContactDelegate;
    RecyclerView mRcvResult;
    protected SharedPref mPref;
    private String keyword;
    private MVPackageNewAdapter mPackageAdapter;
    private PromotionDataUssdViewHolder.MySwitchListener swRegister;
    private DataModelConvert dataChoose;
    /**
     * Built fresh on each regisItalk call and read by the confirm button through
     * getCallbackRegisItalk, so the first register request always reports on the item of the
     * latest dialog.
     */
    private ViettelCallback<SimpleResult> callbackRegisItalk;
    private CommonCallback<SimpleResult> callbackRegisterUssdBuyMore;
    private ViettelCallback<SimpleResult> callbackRegisterUssdClick;
    /**
     * Phone number typed in the iTalk confirm dialog; it is kept so the OTP retry sends the same
     * number as the first request.
     */
    private String mNumber;

    public DataResultFragment() {
        super();
    }

    /**
     * The list and keyword go into plain fields, not the fragment arguments bundle; a null list
     * means no data is shown and no search runs.
     */
    public static DataResultFragment newInstance(ArrayList<GetPromotionDataUssdResult.PromotionUssdModel> listDataResult, String keyword) {
        DataResultFragment fragment = new DataResultFragment();
        fragment.setData(listDataResult, keyword);
        return fragment;
    }

    private void setData(ArrayList<GetPromotionDataUssdResult.PromotionUssdModel> listDataResult, String keyword) {
        this.listDataResult = listDataResult;
        this.keyword = keyword;
    }

    // OVERRIDE
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration here pairs with the unregister in onDestroy, so the subscribers below get
        // events for the whole fragment life, even while its view is gone.
        EventBus.getDefault().register(this);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(com.sellania.vietteldiscovery.R.layout.fragment_result_search_all, container, false);
        // Views are bound first because initData and setupView both use mRcvResult right away.
        bindViewsByRBKPlugin(view);

        // mPref must exist before any register callback runs, since the success paths pass it to
        // showNoelDialog.
        mPref = new SharedPref(getActivity());
        // initData runs before setupView, so a search request may already be in flight when the
        // adapter and layout manager get attached.
        initData();
        setupView();
        return view;
    }

    public void bindViewsByRBKPlugin(View view) {
        mRcvResult = (RecyclerView) view.findViewById(R.id.rcv_result);
    }

    /**
     * Both overloads look up views from the window's decor view, so the same id lookup works for
     * an activity or a dialog.
     */
    public void bindViewsByRBKPlugin(Activity activity) {
        bindViewsByRBKPlugin(activity.getWindow().getDecorView());
    }

    public void bindViewsByRBKPlugin(Dialog dialog) {
        bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onDestroy() {
        // Unregistering before the super call stops events from reaching a destroyed fragment.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void OnSwitchClicked() {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateBtnListPackge(EventBusUpdateBtnRegister model) {
        // Every row whose pack code equals the event's pack code takes the new isReg value, so
        // duplicates of one package all change together, and the adapter is then told to redraw.
        if (model != null && model.getModel() != null) {
            for (GetPromotionDataUssdResult.PromotionUssdModel vtSearchAllDataPackigeModel : listDataResult) {
                if (model.getModel().getPackCode().equals(vtSearchAllDataPackigeModel.getPackCode())) {
                    vtSearchAllDataPackigeModel.setIsReg(model.getModel().getIsReg());
                }
            }
            if (mPackageAdapter != null) {
                mPackageAdapter.notifyDataSetChanged();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshData(EventBusRefreshData eventBusRefreshData) {

    }

    /**
     * METHODS
     */
    private void getVtSearchAll(PromotionDataUssdViewHolder.MySwitchListener swRegister, PromotionDataUssdViewHolder.PromotionDataUssdListener listener) {
        // A null list means nothing is searched; only an empty, non-null list triggers the
        // request, so a prefilled list is never refetched.
        if (listDataResult != null) {
            if (listDataResult.size() == 0) {
                DialogUtils.showProgressDialog(getActivity());
                // The token comes from the stored user data and goes with the keyword and page 1
                // as the search parameters; only the first page is ever asked for.
                final String token = UserModel.loadData(getContext()).getToken();
                String packages = keyword;
                int page = 1;
                final CommonCallback<VtSearchAllDataPackageResult> callback = new CommonCallback<VtSearchAllDataPackageResult>(getActivity()) {
                    @Override
                    public void onViettelFailure(Call<VtSearchAllDataPackageResult> call, Response<VtSearchAllDataPackageResult> response) {
                        // Both outcomes dismiss the progress dialog shown just before the request;
                        // on failure the list stays empty.
                        super.onViettelFailure(call, response);
                        DialogUtils.dismissProgressDialog();

                    }

                    @Override
                    public void onViettelSuccess(Call<VtSearchAllDataPackageResult> call, final Response<VtSearchAllDataPackageResult> response) {
                        super.onViettelSuccess(call, response);
                        DialogUtils.dismissProgressDialog();
                        // Results come grouped; each group's inner list is flattened into the
                        // shared list, and null or empty groups are skipped. For example, groups
                        // of 2, 0 and 3 items give 5 rows.
                        if (response.body() != null && response.body().getData() != null && response.body().getData().size() > 0) {
                            for (GetPromotionDataUssdResult.ListPromotionUssdModel item : response.body().getData()) {
                                if (item.getList() != null && item.getList().size() > 0) {
                                    for (GetPromotionDataUssdResult.PromotionUssdModel itemModel : item.getList()) {
                                        getListDataResult(DataResultFragment.this).add(itemModel);
                                    }
                                }
                            }
                            // setupView creates the adapter whenever the list is non-null, so the
                            // else branch that only notifies it is the usual path; the new-adapter
                            // branch covers a missing adapter.
                            if (mPackageAdapter == null) {
                                mPackageAdapter = new MVPackageNewAdapter(getActivity(), getListDataResult(DataResultFragment.this), swRegister, listener, decoder.decode(6118), null, false);
                                mRcvResult.setAdapter(mPackageAdapter);
                            } else {
                                mPackageAdapter.notifyDataSetChanged();
                            }
                        }

                    }
                };
                // The request is asynchronous; rows appear only when onViettelSuccess appends
                // them.
                NetWorkController.vtSearchAllDataPackage(token, packages, page, decoder.decode(3965), callback);

            }
        }


    }

    public static String getNumber(DataResultFragment dataResultFragment) {
        return dataResultFragment.mNumber;
    }
    public static void setNumber(DataResultFragment dataResultFragment, String number) {
        dataResultFragment.mNumber = number;
    }

    /**
     * The static accessors let the anonymous callbacks reach this fragment's private state through
     * DataResultFragment.this.
     */
    public static ArrayList getListDataResult(DataResultFragment dataResultFragment) {
        return dataResultFragment.listDataResult;
    }

    public static ViettelCallback getCallbackRegisItalk(DataResultFragment dataResultFragment) {
        return dataResultFragment.callbackRegisItalk;
    }
    public static void setPackageAdapter(DataResultFragment dataResultFragment,MVPackageNewAdapter mvPackageNewAdapter) {
        dataResultFragment.mPackageAdapter = mvPackageNewAdapter;
    }
    public static MVPackageNewAdapter getPackageAdapter(DataResultFragment dataResultFragment) {
        return dataResultFragment.mPackageAdapter;
    }

    private void initData() {
        dataChoose = new DataModelConvert();
        // The fragment itself is passed as both the switch listener and the item listener.
        getVtSearchAll(this, this);
    }

    private void setupView() {
        LinearLayoutManager mRecyclerLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        mRcvResult.setLayoutManager(mRecyclerLayoutManager);
        // The decoration is added only when none is attached yet, so calling this on a view that
        // already has one does not double the spacing.
        if (mRcvResult.getItemDecorationCount() == 0) {
            // The two spacings are given in dp and converted to pixels for the device density.
            VerticalItemDecorationV2 itemDecorationV2 = new VerticalItemDecorationV2(Converter.dpToPx(getContext(), 16), Converter.dpToPx(getContext(), 12));
            mRcvResult.addItemDecoration(itemDecorationV2);
        }
        if (listDataResult != null) {
            if (listDataResult.size() > 0) {
                // Only the first item's parent type decides the inherited isTabRoaming flag; it is
                // true when that type equals either of two decoded constants, whatever the later
                // rows hold.
                GetPromotionDataUssdResult.PromotionUssdModel itemModel = listDataResult.get(0);
                String parentType = itemModel.getParentType();
                isTabRoaming = decoder.decode(3966).equals(parentType) || decoder.decode(3967).equals(itemModel.getParentType()) ? true : false;
            }
            // A fresh adapter is attached whenever the list is non-null, even an empty one, so
            // search results added later show up after a notify.
            mPackageAdapter = new MVPackageNewAdapter(getActivity(), listDataResult, this, this, decoder.decode(3968), null, false);
            mRcvResult.setAdapter(mPackageAdapter);
        }
    }

    private void showContactDataTet() {
        try {
            // The picker is started with the contacts content URI; if starting it throws, the
            // exception is only logged and no contact is returned.
            Intent intent = new Intent(decoder.decode(3969), ContactsContract.Contacts.CONTENT_URI);
            startActivityForResult(intent, PICK_CONTACT_DATA_TET);
        } catch (Exception ex) {
            MyLogger.log(ex);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks and other result codes are ignored, and so is a null result intent.
        if (resultCode == Activity.RESULT_OK) {
            Uri result = null;
            if (requestCode == PICK_CONTACT) {
                if (data != null) {
                    result = data.getData();
                    // The picked contact URI goes to UtilsTTC with the delegate stored before the
                    // picker started, which returns the phone number to the dialog that asked.
                    UtilsTTC.getPhoneNumber(getActivity(), result, pickContactDelegate);
                }
            }
        }

    }

    @Override
    public void performSearchPromotion(String urlDeeplink) {

    }

    @Override
    public void regisItalk(PromotionModel item) {
        // The callback is built before the dialog so the confirm button can send it with the first
        // register request.
        callbackRegisItalk = new CommonCallback<SimpleResult>(getActivity()) {
            @Override
            public void onError(Call<SimpleResult> call) {
                // Each callback returns at once when the fragment has lost its context, so no
                // toast or dialog is shown on a detached fragment.
                if (Utils.isNullContext(DataResultFragment.this.getContext())) return;
                super.onError(call);
                Toast.makeText(DataResultFragment.this.getContext(), com.sellania.vietteldiscovery.R.string.error_fail_default, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(Call<SimpleResult> call, Response<SimpleResult> response) {
                if (Utils.isNullContext(DataResultFragment.this.getContext())) return;
                super.onSuccess(call, response);
                if (response.body() != null) {
                    // A need-OTP value of "1" means the server wants an OTP; the request is then
                    // sent again with the OTP typed in the dialog.
                    if ("1".equals(response.body().getNeedOTP())) {
                        // Hien thi dialog OTP
                        UtilsTTC.showDialogOtpData(getActivity(), new OtpDataDialog.OtpDataDialogListener() {
                            @Override
                            public void onOtpDialog(String otp, OtpDataDialog otpDataDialog) {
                                // The retry reads the number saved by the confirm button, because
                                // this listener has no access to the number argument.
                                com.sellania.myviettelV2.util.Utils.getViettelAPI().registerItalk(UserModel.loadData(getActivity()).getToken(), item.getCode(), getNumber(DataResultFragment.this), otp).enqueue(new CommonCallback<SimpleResult>(getActivity()) {
                                    @Override
                                    public void onError(Call<SimpleResult> call) {
                                        if (Utils.isNullContext(DataResultFragment.this.getContext()))
                                            return;
                                        super.onError(call);
                                        Toast.makeText(DataResultFragment.this.getContext(), com.sellania.vietteldiscovery.R.string.error_fail_default, Toast.LENGTH_SHORT).show();
                                    }

                                    @Override
                                    public void onSuccess(Call<SimpleResult> call, Response<SimpleResult> response) {
                                        if (Utils.isNullContext(DataResultFragment.this.getContext()))
                                            return;
                                        super.onSuccess(call, response);
                                        if (response.body() != null) {
                                            // The OTP dialog is closed only when the server
                                            // answers with need-OTP "0"; otherwise it stays open
                                            // so the user can type another code.
                                            if ("0".equals(response.body().getNeedOTP())) {
                                                otpDataDialog.dismiss();
                                            }
                                            Toast.makeText(getActivity(), response.body().getMessage(), Toast.LENGTH_SHORT).show();
                                            // Error code 0 means success: the Noel dialog is shown
                                            // and a refresh event is posted; any other code shows
                                            // the server message a second time with the app's own
                                            // toast.
                                            if (response.body().getErrorCode() == 0) {
                                                UtilsTTC.showNoelDialog(getActivity().getFragmentManager(),mPref,DataResultFragment.this.getContext());
                                                ThongTinKHDNDialogListener.postCallApiRefresh(EventBus.getDefault());
                                            } else {
                                                com.sellania.myviettel.util.Toast.showToast(getActivity(), response.body().getMessage());
                                            }
                                        }
                                    }
                                });
                            }
                        });
                    } else {
                        // Hien thi thong bao
                        Toast.makeText(getActivity(), response.body().getMessage(), Toast.LENGTH_SHORT).show();
                        // Same success and failure handling as the OTP path, used when the server
                        // needs no OTP.
                        if (response.body().getErrorCode() == 0) {
                            UtilsTTC.showNoelDialog(getActivity().getFragmentManager(),mPref,DataResultFragment.this.getContext());
                            ThongTinKHDNDialogListener.postCallApiRefresh(EventBus.getDefault());
                        } else {
                            com.sellania.myviettel.util.Toast.showToast(getActivity(), response.body().getMessage());
                        }
                    }
                }
            }
        };
        // The true flag opens the confirm dialog in register mode; unregisItalk passes false for
        // the same dialog.
        NDialogITalkConfirm dialogConfirm = new NDialogITalkConfirm(getActivity(),
                item.getMessageDialog(),
                item.getLabel(),
                true, new CallbackForwarder(this, 25), new NKhuyenMaiDetail.OnItalkConfirmRegister() {
            @Override
            public void onButtonClicked(String number) {
                // The number is saved before the call so a later OTP step can reuse it.
                setNumber(DataResultFragment.this,number);
                DialogUtils.showProgressDialog(getActivity());
                com.sellania.myviettelV2.util.Utils.getViettelAPI().registerItalk(UserModel.loadData(getActivity()).getToken(), item.getCode(), number).enqueue(getCallbackRegisItalk(DataResultFragment.this));

            }
        });
        // The window attributes are copied, set to full width and content height, and applied
        // before show, so the dialog opens at that size.
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        Window window = dialogConfirm.getWindow();
        params.copyFrom(window.getAttributes());
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
        dialogConfirm.show();
    }

    public void regisPromotion(final String urlApi, final String promotionCode, final String actionType,
                               final PromotionModel item) {
        // The first request carries no OTP; the overload taking an OTP is used only after the
        // server asks for one.
        DialogUtils.showProgressDialog(getActivity());
        // This local SharedPref hides the mPref field and is the one passed to showNoelDialog in
        // both success paths.
        final SharedPref mPref = new SharedPref(getActivity());
        com.quarefen.myviettel.network.NetWorkController.regisPromotion(urlApi, promotionCode, actionType, new CommonCallback<ChangePromotionResult>(getActivity()) {
            @Override
            public void onError(Call<ChangePromotionResult> call) {
                if (Utils.isNullContext(getActivity()))
                    return;
                super.onError(call);
                Toast.makeText(getActivity(), R.string.error_network, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(Call<ChangePromotionResult> call, Response<ChangePromotionResult> response) {
                if (Utils.isNullContext(getActivity()))
                    return;
                // A non-null error object in the body sends the user to the error report dialog
                // instead of the normal result handling, and super.onSuccess is not called on that
                // path.
                if (response.body() != null && response.body().getError() != null) {
                    com.quarefen.myviettel.util.Utils.showDialogReportErrorV2(getActivity(), response.body().getError(), "MH_DANGKYVTFREEBANGTKGOC",
                            "MH_DANGKYVTFREEBANGTKGOC", "promotion.changePromotion", response.body().getMessage());
                } else {
                    super.onSuccess(call, response);
                    final ChangePromotionResult resultPromo = response.body();
                    String needOtp = resultPromo.getNeedOTP();
                    // A need-OTP value of "1" opens the OTP dialog; each code typed there sends
                    // the same URL, promotion code and action type again with the OTP.
                    if ("1".equals(needOtp)) {
                        UtilsTTC.showDialogOtpData(getActivity(), new OtpDataDialog.OtpDataDialogListener() {

                            @Override
                            public void onOtpDialog(String otp, final OtpDataDialog otpDataDialog) {
                                DialogUtils.showProgressDialog(getActivity());
                                com.quarefen.myviettel.network.NetWorkController.regisPromotion(urlApi, promotionCode, actionType, otp,
                                        new CommonCallback<ChangePromotionResult>(getActivity()) {
                                            @Override
                                            public void onError(Call<ChangePromotionResult> call) {
                                                if (Utils.isNullContext(getActivity()))
                                                    return;
                                                super.onError(call);
                                                Toast.makeText(getActivity(), R.string.error_network, Toast.LENGTH_SHORT).show();
                                            }

                                            @Override
                                            public void onSuccess(Call<ChangePromotionResult> call, Response<ChangePromotionResult> response) {
                                                if (Utils.isNullContext(getActivity()))
                                                    return;
                                                super.onSuccess(call, response);
                                                if (response.body() != null && response.body().getError() != null) {
                                                    com.quarefen.myviettel.util.Utils.showDialogReportErrorV2(getActivity(), response.body().getError(),
                                                            decoder.decode(11582), decoder.decode(11583), decoder.decode(11584), response.body().getMessage());
                                                } else {
                                                    // An empty server message is replaced by the default
                                                    // failure text, so the toast is never blank.
                                                    String message = TextUtils.isEmpty(response.body().getMessage()) ? getActivity().getString(com.sellania.vietteldiscovery.R.string.error_fail_default)
                                                            : response.body().getMessage();
                                                    Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
                                                    if (response.body().getErrorCode() == 0) {

                                                        // The Noel dialog is considered only when there is
                                                        // no item or the item's used state is not contained
                                                        // in a decoded constant, and is shown only when the
                                                        // server's isReg matches another decoded constant.
                                                        if (item == null || !decoder.decode(11585).contains(item.getUsedState())) {
                                                            String isReg = response.body().getIsReg();
                                                            if (decoder.decode(11586).equals(isReg)) {
                                                                UtilsTTC.showNoelDialog(getActivity().getFragmentManager(),mPref,getActivity());
                                                            }
                                                        }
                                                        // The home promotion list reloads only when the main
                                                        // activity and its home fragment both exist; the
                                                        // refresh event is posted either way.
                                                        if (NMainActivity.getInstance() != null && NMainActivity.getInstance().fragmentHome != null) {
                                                            NMainActivity.getInstance().fragmentHome.loadDataPromotion();
                                                        }
                                                        ThongTinKHDNDialogListener.postCallApiRefresh(EventBus.getDefault());

                                                    }
                                                    String needOTP = response.body().getNeedOTP();
                                                    // The OTP dialog is closed only when need-OTP equals
                                                    // a decoded constant, so other answers leave it open
                                                    // for another code.
                                                    if (decoder.decode(11587).equals(needOTP)) {
                                                        otpDataDialog.dismiss();
                                                    }
                                                }
                                            }
                                        });
                            }
                        });
                    } else {
                        // Non-OTP result path; it follows the same steps as the OTP success branch
                        // above.
                        String message = TextUtils.isEmpty(response.body().getMessage()) ? getActivity().getString(com.sellania.vietteldiscovery.R.string.error_fail_default)
                                : response.body().getMessage();
                        Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
                        if (response.body().getErrorCode() == 0) {
                            // String.contains checks substrings: used state "1", "2" or "12" skips
                            // the Noel dialog, while "3" goes on to the isReg check, where "1"
                            // shows it.
                            if (item == null || !"12".contains(item.getUsedState())) {
                                String isReg = response.body().getIsReg();
                                if ("1".equals(isReg)) {
                                    UtilsTTC.showNoelDialog(getActivity().getFragmentManager(),mPref,getActivity());
                                }
                            }
                            if (NMainActivity.getInstance() != null && NMainActivity.getInstance().fragmentHome != null) {
                                NMainActivity.getInstance().fragmentHome.loadDataPromotion();
                            }
                            ThongTinKHDNDialogListener.postCallApiRefresh(EventBus.getDefault());
                        }
                    }
                }
            }
        });
    }

    @Override
    public void requestPermissionDataTet() {
        // The permission to check is a decoded constant; request code 123 ties the prompt to
        // onRequestPermissionsResult.
        final String permissionToCheck = decoder.decode(3970);
        try {
            // With the permission already granted the picker opens at once; otherwise it opens
            // only after the user grants it in the prompt.
            if (getActivity().checkSelfPermission(permissionToCheck) != PackageManager.PERMISSION_GRANTED) {
                this.requestPermissions(new String[]{permissionToCheck}, 123);
            } else {
                showContactDataTet();
            }
        } catch (Exception ex) {
            MyLogger.log(ex);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first grant result is read, since exactly one permission is asked for; a denial
        // or an empty result array opens nothing.
        if (123 == requestCode) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                showContactDataTet();
            }
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }

    }

    @Override
    public void showContactDonate(OnPickContact pickContactDelegate) {
        // The delegate must be stored before the permission flow starts, because onActivityResult
        // reads it when the picked contact comes back.
        this.pickContactDelegate = pickContactDelegate;
        requestPermissionDataTet();
    }

    @Override
    public void showContactTalkConfirm(OnPickContact pickContactDelegate) {
        // The confirm dialog uses the same permission and picker flow as the donate dialog, and
        // the new delegate replaces any earlier one.
        this.pickContactDelegate = pickContactDelegate;
        requestPermissionDataTet();
    }

    @Override
    public void unregisItalk(PromotionModel item) {
        // The false flag opens the confirm dialog in unregister mode; the number passed to the
        // button is ignored since unregistering sends only the token and package code.
        NDialogITalkConfirm dialogConfirm = new NDialogITalkConfirm(getActivity(),
                item.getMessageDialog(),
                item.getLabel(),
                false, new CallbackForwarder(this, 25), new NKhuyenMaiDetail.OnItalkConfirmRegister() {
            @Override
            public void onButtonClicked(String number) {
                DialogUtils.showProgressDialog(getActivity());
                // Unlike registering, unregistering never asks for an OTP; one response settles
                // the request.
                com.sellania.myviettelV2.util.Utils.getViettelAPI().unregisterItalk(UserModel.loadData(getActivity()).getToken(), item.getCode()).enqueue(new CommonCallback<SimpleResult>(getActivity()) {
                    @Override
                    public void onError(Call<SimpleResult> call) {
                        if (Utils.isNullContext(DataResultFragment.this.getContext()))
                            return;
                        super.onError(call);
                        Toast.makeText(DataResultFragment.this.getContext(), com.sellania.vietteldiscovery.R.string.error_fail_default, Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onSuccess(Call<SimpleResult> call, Response<SimpleResult> response) {
                        if (Utils.isNullContext(DataResultFragment.this.getContext()))
                            return;
                        super.onSuccess(call, response);
                        if (response.body() != null) {
                            Toast.makeText(getActivity(), response.body().getMessage(), Toast.LENGTH_SHORT).show();
                            // Only error code 0 posts the refresh event; the server message is
                            // toasted for every non-null body.
                            if (response.body().getErrorCode() == 0) {
                                ThongTinKHDNDialogListener.postCallApiRefresh(EventBus.getDefault());
                            }
                        }
                    }
                });
            }
        });
        // The dialog is sized to full width and content height before it is shown, the same as in
        // regisItalk.
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        Window window = dialogConfirm.getWindow();
        params.copyFrom(window.getAttributes());
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
        dialogConfirm.show();
    }
}
