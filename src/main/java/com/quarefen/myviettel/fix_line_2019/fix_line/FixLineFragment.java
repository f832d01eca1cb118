/*
 * Shows the signed-in customer's identity details, a selectable list of subscriber business
 * entries and the most recent fixed-line order, and lets the user move on to change an install
 * address. initLayout prepares the header and the order adapter, sends tracking events, then, when
 * a presenter is attached, asks it for the entries, the orders and the user info; the presenter
 * answers through updateView, updateViewOrder and updateUserInfo. Choosing an entry calls back
 * through FixLineFragmentCallbacks into validate, which enables the change-address button only
 * while an entry is selected. Pressing it asks the presenter to validate, and
 * validateBeforeChangeResult either moves on with the selected accounts joined or shows an error
 * dialog. The host activity is cast to FixLineActivity for cached user info, history and order
 * detail.
 */
package com.quarefen.myviettel.fix_line_2019.fix_line;

import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import clicks.DialogClickListener;

import com.obtevo.UIButtonCustom;
import com.obtevo.ttc.DialogContainerView;
import com.obtevo.ttc.EasyDialogBuilder;
import com.quarefen.myviettel.fix_line_2019.FixLineActivity;
import com.quarefen.myviettel.fix_line_2019.fix_line.adapter.CusAddFixLineAdapter;
import com.quarefen.myviettel.fix_line_2019.list_order.adapter.ListOrderFixLineAdapter;
import com.quarefen.myviettel.fix_line_2019.model.AccountModel;
import com.quarefen.myviettel.fix_line_2019.model.GetListOrderV2Result;
import com.quarefen.myviettel.fix_line_2019.model.SubscriberBusinessResult;
import com.quarefen.myviettel.fix_line_2019.model.UserInfoResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.Common;
import com.gemvietnam.base.viper.ViewFragment;
import com.gemvietnam.utils.RecyclerUtils;
import com.jalrolix.vtam.sdk.dto.TrackingData;
import com.sellania.myviettel.R;
import com.sellania.myviettel.app.ApplicationController;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.ui.TypefaceNew;
import com.sellania.myviettelV2.gami.tracklog.TrackLogGami;
import com.sellania.myviettelV2.model.SimpleResult;
import com.sellania.myviettelV2.view.NCustomProgressBar;

import java.util.ArrayList;
import java.util.List;

import app.strings.ngun;

public class FixLineFragment extends ViewFragment<FixLineContract.Presenter> implements FixLineContract.View {

    UIButtonCustom btnChangeAddress;

    TextView tvName;

    TextView tvBirthday;

    TextView tvIdNo;

    RecyclerView rcvChooseCusAdd;

    View lnRequest;

    AppCompatImageView ivHeader;

    RecyclerView rcvLstOrder;

    NCustomProgressBar progressBarOrder;

    /**
     * Copy of the latest list given to updateView; the adapter itself is built on the incoming
     * list, not on this copy.
     */
    private List<SubscriberBusinessResult.SubscriberBusinessModel> lstCusAdd = new ArrayList<>();

    private CusAddFixLineAdapter mAdapter;

    /**
     * Holds at most one order, the first one from the latest response; mAdapterOrder is built on
     * this same list, so it is changed in place and then notified, and openDetailAt indexes into
     * it.
     */
    private List<GetListOrderV2Result.GetListOrderModel> lstOrder = new ArrayList<>();

    private ListOrderFixLineAdapter mAdapterOrder;

    /**
     * Set by showPopupError each time it builds a dialog; both dismiss methods use it, so they
     * expect a popup to have been shown first.
     */
    private DialogContainerView dialogContainerView;

    /**
     * Time in milliseconds of the last accepted click; it starts at 0, so the first click always
     * passes duplicateClick.
     */
    private long timeLastClick;

    /**
     * Empty input gives an empty string; longer than four characters drops the last four and
     * appends a fixed suffix; otherwise the input is returned as is. Example: "0123456789" becomes
     * "012345" plus the suffix, while "1234" stays "1234". The input must not be null, since
     * isEmpty is called on it.
     */
    private String formatIdentification(String orgin) {
        String t = "";
        if (orgin.isEmpty()) {
            return t;
        } else {
            if (orgin.length() > 4) {
                t = orgin.substring(0, orgin.length() - 4);
                t = t + ngun.fwxn(8277);
            } else {
                t = orgin;
            }
            return t;
        }
    }

    private void getAccountFixLine() {
        // The token is read from the stored user model on every call, not cached in the fragment.
        mPresenter.callApiSubscriberBusinessServiceFixline(UserModel.loadData(getViewContext()).getToken());
    }

    @Override
    public int getLayoutId() {
        return R.layout.fix_line_fragment;
    }

    public static FixLineFragment getInstance() {
        return new FixLineFragment();
    }

    // Static entry points used by the callback classes
    public static void dismissPopupDialog(FixLineFragment fragment, int buttonId) {
        // buttonId is not used; any dialog button closes the current popup.
        fragment.dismissPopup(buttonId);
    }

    public static void onCloseButtonClick(FixLineFragment fragment, View view) {
        fragment.dismissPopupFromButton(view);
    }

    public static void openOrderDetail(FixLineFragment fragment, int position) {
        // position indexes lstOrder, which holds at most one order, so only 0 is valid.
        fragment.openDetailAt(position);
    }

    public static void validateSelection(FixLineFragment fragment) {
        fragment.validate();
    }

    @Override
    public void bindViewsByRBKPlugin(View view) {
        // The base class is bound first; some ids come from a different R class, so those views
        // must exist in this layout under those ids. All three click listeners route to onClick so
        // the duplicate-click guard covers them.
        super.bindViewsByRBKPlugin(view);
        btnChangeAddress = view.findViewById(com.sellania.vietteldiscovery.R.id.btn_change_address);
        tvName = view.findViewById(R.id.tv_name);
        tvBirthday = view.findViewById(R.id.tv_birthday);
        tvIdNo = view.findViewById(R.id.tv_idno);
        rcvChooseCusAdd = view.findViewById(R.id.rcv_choose_cus_add);
        lnRequest = view.findViewById(R.id.ln_request);
        ivHeader = view.findViewById(com.sellania.vietteldiscovery.R.id.iv_header);
        rcvLstOrder = view.findViewById(R.id.rcv_lst_order);
        progressBarOrder = view.findViewById(R.id.progress_bar_order);
        btnChangeAddress.setOnClickListener(view12 -> onClick(view12));
        view.findViewById(R.id.btn_back).setOnClickListener(view1 -> onClick(view1));
        view.findViewById(R.id.btn_history).setOnClickListener(view13 -> onClick(view13));
    }

    /**
     * Returns true without touching the timestamp when less than 500 ms have passed since the last
     * accepted click; otherwise stores the current time and returns false. Example: accepted at
     * 1000, a click at 1300 is ignored, a click at 1600 passes because 600 is at least 500.
     */
    public boolean duplicateClick() {
        boolean flag = true;
        if (System.currentTimeMillis() - timeLastClick < 500) {
            return flag;
        } else {
            flag = false;
            timeLastClick = System.currentTimeMillis();
            return flag;
        }
    }

    @Override
    public void initLayout() {
        // setUpData must run before loadDataOrder, since updateViewOrder calls
        // notifyDataSetChanged on mAdapterOrder. Tracking errors are caught and printed so setup
        // still continues; the three requests start only when a presenter is attached.
        final String trackingValue = ngun.fwxn(8280);
        super.initLayout();
        initSystem();
        try {
            TrackingData trackingData = new TrackingData();
            trackingData.eventType = ngun.fwxn(8281);
            trackingData.objectName = trackingValue;
            trackingData.objectType = trackingValue;
            ApplicationController.getInstance().sendTrackingEvent(trackingData);
        } catch (Exception e) {
            e.printStackTrace();
        }
        TrackLogGami.getInstance(requireActivity()).addTrackData(ngun.fwxn(8282), 1L);
        setUpView();
        setUpData();
        if (mPresenter != null){
            getAccountFixLine();
            loadDataOrder();
            getUserInfo();
        }
    }

    private void initSystem() {
        // The status bar is made transparent, so the header is pushed down by the status bar
        // height when that height is above zero; the cast requires the header's parent to be a
        // RelativeLayout.
        if (Common.getHeightStatusBar(getViewContext()) > 0) {
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) ivHeader.getLayoutParams();
            layoutParams.setMargins(0, Common.getHeightStatusBar(getViewContext()), 0, 0);
            ivHeader.setLayoutParams(layoutParams);
        }
        Common.setStatusBarHomeTransparent(getActivity());
    }

    public void loadDataOrder() {
        // Shows the request section with its spinner and hides the list until updateViewOrder
        // answers.
        lnRequest.setVisibility(View.VISIBLE);
        progressBarOrder.setVisibility(View.VISIBLE);
        rcvLstOrder.setVisibility(View.GONE);
        mPresenter.getListOrderFixLine(UserModel.loadData(getViewContext()).getToken());
    }

    public void onClick(View view) {
        if (duplicateClick()) {
            return;
        }
        int id = view.getId();
        if (id == R.id.btn_back) {
            if (mPresenter != null){
                mPresenter.back();
            }
        } else if (id == com.sellania.vietteldiscovery.R.id.btn_change_address) {
            if (mPresenter != null){
                mPresenter.validateBeforeChangeInstallAddress(UserModel.loadData(getViewContext()).getToken());
            }
        } else if (id == R.id.btn_history) {
            ((FixLineActivity) getActivity()).openHistory();
        }
    }

    @Override
    public void updateUserInfo(UserInfoResult.UserInfoModel model) {
        ((FixLineActivity) getActivity()).setUserInfoModel(model);
        tvName.setText(model.getCustName());
        tvBirthday.setText(model.getBirthDate());
        // With no tax number, the stored identification is shown masked through
        // formatIdentification instead.
        if (TextUtils.isEmpty(model.getTin()))
            tvIdNo.setText(formatIdentification(UserModel.loadData(getViewContext()).getIdentification()));
        else
            tvIdNo.setText(model.getTin());
    }

    @Override
    public void updateView(List<SubscriberBusinessResult.SubscriberBusinessModel> list) {
        // A new adapter is built on every update, so any earlier selection is dropped; the button
        // state is not reset here.
        lstCusAdd.clear();
        lstCusAdd.addAll(list);
        RecyclerUtils.setupVerticalRecyclerView(getViewContext(), rcvChooseCusAdd);
        mAdapter = new CusAddFixLineAdapter(list, getViewContext(), new FixLineFragmentCallbacks(this));
        rcvChooseCusAdd.setAdapter(mAdapter);
    }

    @Override
    public void updateViewOrder(boolean success, List<GetListOrderV2Result.GetListOrderModel> list) {
        // On failure the whole request section is hidden and the list is left untouched.
        if (!success) {
            lnRequest.setVisibility(View.GONE);
            return;
        }
        progressBarOrder.setVisibility(View.GONE);
        rcvLstOrder.setVisibility(View.VISIBLE);
        lstOrder.clear();
        // A null or empty list hides the section; otherwise only the first order is kept and
        // shown.
        if (list == null || list.isEmpty()) {
            lnRequest.setVisibility(View.GONE);
        } else {
            lstOrder.add(list.get(0));
            lnRequest.setVisibility(View.VISIBLE);
        }
        mAdapterOrder.notifyDataSetChanged();

    }

    private void showPopupError(String message) {
        // Dialog with a fixed title, the given message and one button with id 111; that button
        // reaches dismissPopup through FixLineFragmentCallbacks.onClick. Back and outside touches
        // also cancel it.
        EasyDialogBuilder easyDialogBuilder = new EasyDialogBuilder(getViewContext())
                .setFourConnerDialog()
                .appendMargin(32)
                .appendImage(R.drawable.ic_warning_multi_acc)
                .appendMargin(18)
                .appendText(ngun.fwxn(8279), com.sellania.vietteldiscovery.R.dimen.text_size_18sp, TypefaceNew.getTypefaceSFProTextBold(getViewContext()), R.color.color_282828)
                .appendMargin(16)
                .appendText(message, com.taltenix.beeocr.R.dimen.text_size_16sp, 14, 16, 16, TypefaceNew.getTypefaceRobotoRegular(getViewContext()), R.color.color_282828)
                .appendMargin(20)
                .createButtonV7(getResources().getString(R.string.dong_y), new FixLineFragmentCallbacks(this), 111, com.taltenix.beeocr.R.dimen.text_size_14sp, TypefaceNew.getTypefaceFSPFBeauSansProBold(getContext()), 45).appendMargin(28);
        easyDialogBuilder.setOnClickListenerCloseButton(new DialogClickListener(this, 20));
        dialogContainerView = easyDialogBuilder.build();
        dialogContainerView.setCancelable(true);
        dialogContainerView.setCanceledOnTouchOutside(true);
        dialogContainerView.show();
    }

    private void dismissPopup(int btnId) {
        // btnId is not used; the dialog closes whatever button was pressed.
        dialogContainerView.dismiss();
    }

    private void dismissPopupFromButton(View view) {
        dialogContainerView.dismiss();
    }

    private void setUpData() {
        // The adapter is bound to lstOrder itself, which updateViewOrder later refills.
        RecyclerUtils.setupVerticalRecyclerView(getViewContext(), rcvLstOrder);
        mAdapterOrder = new ListOrderFixLineAdapter(lstOrder, getViewContext(), new FixLineFragmentCallbacks(this));
        rcvLstOrder.setAdapter(mAdapterOrder);
    }

    private void setUpView() {
        // The change-address button starts disabled until an entry is chosen.
        btnChangeAddress.statusBackgroundDisableB6B6B6();
    }

    private void openDetailAt(int position) {
        ((FixLineActivity) getActivity()).openDetail(lstOrder.get(position));
    }

    private void validate() {
        // Called after each choice in the entry list; mAdapter must already exist, which
        // updateView ensures.
        if (mAdapter.getSubscriberBusinessModelSelected() == null) {
            btnChangeAddress.statusBackgroundDisableB6B6B6();
        } else {
            btnChangeAddress.statusActive();
        }
    }

    private String getStrAccountSubmit(){
        // Joins the accounts of the selected entry with a fixed separator: accounts A, B, C give
        // "A", separator, "B", separator, "C". No selection or no accounts gives an empty string.
        SubscriberBusinessResult.SubscriberBusinessModel item = mAdapter.getSubscriberBusinessModelSelected();
        StringBuilder stringBuilder = new StringBuilder();
        if (item != null) {
            for (int i = 0; i < item.getListAccount().size(); i++) {
                if (stringBuilder.length() == 0) {
                    stringBuilder.append(((AccountModel) item.getListAccount().get(i)).getAccount());
                } else {
                    stringBuilder.append(ngun.fwxn(8278)).append(((AccountModel) item.getListAccount().get(i)).getAccount());
                }
            }
        }
        return stringBuilder.toString();
    }

    @Override
    public void validateBeforeChangeResult(SimpleResult response) {
        // Error code 0 moves on with the joined accounts and the selected entry; any other code
        // shows the server message in the popup.
        if (response.getErrorCode() == 0) {
            mPresenter.switchToAddressInfo(getStrAccountSubmit(), mAdapter.getSubscriberBusinessModelSelected());
        } else {
            showPopupError(response.getMessage());
        }
    }

    private void getUserInfo() {
        // Uses the model cached in the activity when present, skipping the network call.
        UserInfoResult.UserInfoModel model = ((FixLineActivity) getActivity()).getUserInfoModel();
        if (model == null) {
            mPresenter.getUserInfo(UserModel.loadData(getViewContext()).getToken());
        } else {
            updateUserInfo(model);
        }
    }

}
