/*
 * Drives the screen that shows a shared-data group: a package card with up to two tabs (data and
 * ctkm), the member list, add-member and delete-group buttons, and several popups. The presenter
 * feeds results in through the contract callbacks. getDataRemainDsSucces fills dataRemainDsList,
 * initDataRemainDsList picks a tab from the presenter's current package type, and updateTab
 * refreshes the card, the member filter and the fee label. View clicks all route through
 * onClickView, while popup buttons come back through onClick(int) keyed by the ID constants. The
 * package type string held by the presenter is the state both paths share; the code pairs true
 * with the data tab and false with ctkm.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.datasharing.groupdata.groupdata;

import android.app.Dialog;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.obtevo.UIButtonCustom;
import com.obtevo.ttc.DialogContainerView;
import com.obtevo.ttc.EasyDialogBuilder;
import com.obtevo.ttc.ViewFactory;
import com.obtevo.ttc.viewbox.ButtonBox;
import com.obtevo.ttc.viewbox.InterfaceContract;
import com.facebook.stetho.dumpapp.plugins.ScreenHelpers;
import com.quarefen.myviettel.activity.ActivityCallbackHub;
import com.quarefen.myviettel.omnichanel.eventbus.ReloadDataSharingEvent;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simsokhdn.thongtinkh.ThongTinKHDNDialogListener;
import com.quarefen.myviettel.omnichanel.giaodienmoi.datasharing.ConfirmDialog;
import com.quarefen.myviettel.omnichanel.giaodienmoi.datasharing.addnewuser.AddNewUserActivity;
import com.quarefen.myviettel.omnichanel.giaodienmoi.datasharing.groupdata.GroupDataActivity;
import com.quarefen.myviettel.omnichanel.giaodienmoi.datasharing.groupdata.groupdata.models.DataRemainDsModel;
import com.quarefen.myviettel.omnichanel.giaodienmoi.datasharing.groupdata.groupdata.models.GetDataRemainDsResult;
import com.quarefen.myviettel.omnichanel.model.datasharing.ViewGroupDataModel;
import com.quarefen.myviettel.omnichanel.model.datasharing.ViewGroupMemberListModel;
import com.quarefen.myviettel.omnichanel.utils.NumberUtils;
import com.quarefen.myviettel.omnichanel.utils.UtilsPermissions;
import com.quarefen.myviettel.omnichanel.widget.AvatarGroupImageView;
import com.gemvietnam.base.viper.ViewFragment;
import com.sellania.myviettel.R;
import com.sellania.myviettel.ui.TypefaceNew;
import com.sellania.myviettel.util.SharedPref;
import com.sellania.myviettel.util.StringUtils;
import com.sellania.myviettel.util.Toast;
import com.sellania.myviettelV2.activity.NMainActivity;

import java.util.ArrayList;
import java.util.List;

import strings.Decoder;

import org.greenrobot.eventbus.EventBus;

/**
 * Acts as the view of the group-data contract and as the button callback for EasyDialogBuilder
 * popups, so the popups here pass this as their button listener.
 */
public class GroupDataFragment extends ViewFragment<GroupDataContract.Presenter> implements GroupDataContract.View, InterfaceContract.Button {

    /**
     * Button ids handed to appendButton and returned to onClick(int); only ID_ACCEPT_REMOVE_GROUP
     * and ID_FINISH_REMOVE_GROUP have their own case there, and every other id just dismisses the
     * current popup.
     */
    private static final int ID_ACCEPT_REMOVE_GROUP = 4;

    private static final int ID_CANCEL = 5;
    private static final int ID_FINISH = 0;
    private static final int ID_FINISH_REMOVE_GROUP = 6;
    /**
     * Ids for the two action buttons of the member detail dialog built in setDataDialogMember.
     */
    private static final int ID_DAT_HAN_MUC_TOI_DA = 1212212;
    private static final int CHECK_BUTTON_DAT_HAN_MUC_TOI_DA = 0;
    private static final int ID_XOA_KHOI_NHOM_DUNG_CHUNG = 3232332;
    private static final int CHECK_BUTTON_XOA_KHOI_NHOM_DUNG_CHUNG = 0;

    View cvPackageInfo;

    TextView tvMb;
    RelativeLayout rlInforPackageDataLayout;
    View vLine;
    View tvNgayLabel;
    TextView mNameDataTv;
    TextView mAvaiableDataTv;
    TextView mAvaiableDayTv;
    RecyclerView mListMembers;
    UIButtonCustom mAddMemberLayout;
    UIButtonCustom btnDeleteGroup;
    AvatarGroupImageView mAvatarGroup;
    NestedScrollView nsvContent;
    LinearLayout llError;

    LinearLayout llPackName;
    TextView tvDataPackName;
    TextView tvCtkmPackName;
    AppCompatImageView acivUnderlineDataPack;
    AppCompatImageView acivUnderlineCtkmPack;
    LinearLayout llUnderlineName;

    TextView tvErrorText;
    SwipeRefreshLayout swipeRefresh;

    /**
     * Holds the last popup built by the showPopup and showRemoveGropPopup methods; each of them
     * dismisses it before building a new one, so at most one of those popups is open at a time.
     */
    private Dialog dialog;
    private ConfirmDialog confirmDialogGroupData;

    private SharedPref mPref;
    /**
     * Fee passed to AddNewUserActivity. updateFee writes the parsed amount ("0" when missing or
     * unparsable), and loadViewGroupSuccess writes the server string as-is; whichever ran last
     * wins.
     */
    private String sharingFee = "0";
    /**
     * Sent as the "package_code" extra; it is only updated when the shown package has a non-empty
     * name, so otherwise it keeps the previous value.
     */
    private String currentPackageName = "";
    /**
     * Holds zero to two packages; when both are present the data package is at index 0 and the
     * ctkm package at index 1.
     */
    private List<DataRemainDsModel> dataRemainDsList = new ArrayList<>();
    /**
     * Set to true after the first successful load and never reset here, so later load errors leave
     * the existing content on screen instead of switching to the error panel.
     */
    private boolean hasData = false;

    /**
     * Argument given to every ReloadDataSharingEvent.OnReload posted from this screen.
     */
    private static final int TV_JOIN_TIME = 0;

    static {
        // Runs once when the class is loaded, before any instance is created.
        Decoder.register(GroupDataFragment.class, 43427, 43429);
    }

    public GroupDataFragment() {
        mPref = SharedPref.getInstance(getViewContext());
    }

    /**
     * Creates the fragment with no arguments; all data arrives later through the presenter.
     */
    public static GroupDataFragment getInstance() {
        GroupDataFragment mFragment = new GroupDataFragment();
        return mFragment;
    }

    @Override
    public void bindViewsByRBKPlugin(View rootView) {
        super.bindViewsByRBKPlugin(rootView);

        mAvatarGroup = (AvatarGroupImageView) rootView.findViewById(R.id.avatar_group_layout);
        cvPackageInfo = rootView.findViewById(R.id.cv_package_info);
        tvMb = (TextView) rootView.findViewById(R.id.mb_tv);
        vLine = rootView.findViewById(R.id.line1);
        tvNgayLabel = rootView.findViewById(R.id.tv_ngay_label);
        mNameDataTv = (TextView) rootView.findViewById(R.id.name_data_tv);
        mAvaiableDataTv = (TextView) rootView.findViewById(R.id.avaiable_data_tv);
        mAvaiableDayTv = (TextView) rootView.findViewById(R.id.avaiable_day_tv);
        mListMembers = (RecyclerView) rootView.findViewById(R.id.listMembers);
        mAddMemberLayout = (UIButtonCustom) rootView.findViewById(R.id.add_member_layout);
        btnDeleteGroup = (UIButtonCustom) rootView.findViewById(R.id.btn_delete_group);
        swipeRefresh = (SwipeRefreshLayout)rootView.findViewById(R.id.swipe_refresh);

        llPackName = (LinearLayout)rootView.findViewById(R.id.ll_pack_name);
        tvDataPackName = (TextView)rootView.findViewById(R.id.tv_data_pack_name);
        tvCtkmPackName = (TextView)rootView.findViewById(R.id.tv_ctkm_pack_name);
        acivUnderlineDataPack = (AppCompatImageView)rootView.findViewById(R.id.aciv_underline_data_pack);
        acivUnderlineCtkmPack = (AppCompatImageView)rootView.findViewById(R.id.aciv_underline_ctkm_pack);
        llUnderlineName = (LinearLayout)rootView.findViewById(R.id.ll_underline_pack);

        nsvContent = (NestedScrollView)rootView.findViewById(R.id.nsv_content);
        llError = (LinearLayout)rootView.findViewById(R.id.ll_error);
        tvErrorText = (TextView)rootView.findViewById(R.id.tv_error_text);

        rlInforPackageDataLayout = rootView.findViewById(R.id.infor_package_data_layout);

        mAddMemberLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onClickView(view);

            }
        });
        btnDeleteGroup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onClickView(view);

            }
        });

        rlInforPackageDataLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               onClickView(view);

            }
        });

        rootView.findViewById(R.id.back_iv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onClickView(view);

            }
        });

        tvDataPackName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick (View view){
                onClickView(view);
                }
            });

        tvCtkmPackName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick (View view){
                onClickView(view);
                }
            });
    }

    @Override
    public void getDataRemainDsError(String message) {
        // The error panel only replaces the screen when nothing has loaded yet. A non-empty
        // message is shown as a toast and the static error text is hidden; an empty message, as
        // sent by getDataRemainDsSucces on a bad result, shows the static text instead.
        if (!hasData) {
            nsvContent.setVisibility(View.GONE);
            llError.setVisibility(View.VISIBLE);
            mAddMemberLayout.setVisibility(View.GONE);
            btnDeleteGroup.setVisibility(View.GONE);
            if (!StringUtils.isNullOrEmpty(message)) {
                Toast.showToast(getContext(), message);
                tvErrorText.setVisibility(View.GONE);
            } else {
                tvErrorText.setVisibility(View.VISIBLE);
            }
        }
        // The progress indicator is hidden in both cases, including when hasData keeps the old
        // content.
        hideProgress();
    }

    @Override
    public void getDataRemainDsSucces(GetDataRemainDsResult dataResult) {
        // The list is cleared first so stale packages don't survive a reload, even when this
        // result turns out to be an error.
        this.dataRemainDsList.clear();
        // A result counts as success only with error code 0 and at least one of the two packages
        // present.
        if (dataResult.getErrorCode() == 0 && (dataResult.getData() != null || dataResult.getCtkm() != null)) {
            nsvContent.setVisibility(View.VISIBLE);
            llError.setVisibility(View.GONE);
            mAddMemberLayout.setVisibility(View.VISIBLE);
            btnDeleteGroup.setVisibility(View.VISIBLE);
            // Each package is kept only if the presenter reports its tab as visible, and data is
            // added before ctkm to keep the index order.
            if (dataResult.getData() != null && mPresenter.isVisibleTabData()) {
                this.dataRemainDsList.add(dataResult.getData());
            }

            if (dataResult.getCtkm() != null && mPresenter.isVisibleTabCtkm()) {
                this.dataRemainDsList.add(dataResult.getCtkm());
                // Worked cases: data missing or hidden and ctkm present gives size 1 after the
                // add, so the type becomes ctkm (false). ctkm absent with data present gives size
                // 1, so the type becomes data (true). Both present gives size 2 and the type is
                // left unchanged. Neither present gives an empty list and the type is also
                // unchanged.
                if (this.dataRemainDsList.size() == 1) {
                    mPresenter.setCurrentPackageType(false);
                }
            } else if (this.dataRemainDsList.size() == 1) {
                mPresenter.setCurrentPackageType(true);
            }
            initDataRemainDsList();
            hasData = true;
        } else {
            // Reached when the error code is non-zero or both packages are null; the empty message
            // selects the generic error text.
            getDataRemainDsError("");
        }
    }

    /**
     * Tab labels are only filled when two packages exist. The method then re-applies the
     * presenter's current type, so a reload keeps the tab the user had selected. Any value other
     * than "ctkm" (compared case-insensitively) falls back to the data tab.
     */
    private void initDataRemainDsList() {
        if (this.dataRemainDsList.size() >= 2) {

            DataRemainDsModel dataRemain = this.dataRemainDsList.get(0);
            if (dataRemain != null) {
                if (!StringUtils.isNullOrEmpty(dataRemain.getPackName())) {
                    tvDataPackName.setText(dataRemain.getPackName());
                    tvDataPackName.setVisibility(View.VISIBLE);
                } else {
                    tvDataPackName.setVisibility(View.GONE);
                }
            }
            DataRemainDsModel ctkmRemain = this.dataRemainDsList.get(1);
            if (ctkmRemain != null) {
                if (!StringUtils.isNullOrEmpty(ctkmRemain.getPackName())) {
                    tvCtkmPackName.setText(ctkmRemain.getPackName());
                    tvCtkmPackName.setVisibility(View.VISIBLE);
                } else {
                    tvCtkmPackName.setVisibility(View.GONE);
                }
            }
        }

        if(mPresenter.getCurrentPackageType().equalsIgnoreCase("ctkm")) {
            mPresenter.setCurrentPackageType(false);
            updateTab(false);
        } else {
            mPresenter.setCurrentPackageType(true);
            updateTab(true);
        }

        hideProgress();
    }

    /**
     * A null package hides the whole card. Missing remain or expiry values show "--", and a
     * missing name uses the no-data title string.
     */
    private void loadPackageInfoIntoView(DataRemainDsModel dataRemainDs) {
        if (dataRemainDs == null){
            cvPackageInfo.setVisibility(View.GONE);
        }else{
            if (!StringUtils.isNullOrEmpty(dataRemainDs.getPackName())) {
                mNameDataTv.setText(String.format(getString(R.string.data_packet_remaining), dataRemainDs.getPackName()));
                currentPackageName = dataRemainDs.getPackName();
            }else{
                mNameDataTv.setText(getString(R.string.data_packet_remaining_no_data));
            }

            if (!StringUtils.isNullOrEmpty(dataRemainDs.getRemain())){
                mAvaiableDataTv.setText(dataRemainDs.getRemain());
            } else {
                mAvaiableDataTv.setText("--");
            }

            if (!StringUtils.isNullOrEmpty(dataRemainDs.getExpiredDate())){
                mAvaiableDayTv.setText(dataRemainDs.getExpiredDate());
            } else {
                mAvaiableDayTv.setText("--");
            }
            cvPackageInfo.setVisibility(View.VISIBLE);

        }
    }

    /**
     * With two entries the ctkm package is at index 1. With one entry it is whichever package was
     * loaded, and getDataRemainDsSucces already set the type to match that entry. With none, null
     * is passed and the card is hidden.
     */
    private void setInfoTabCtkm() {
        DataRemainDsModel ctkmRemainDs;
        if (this.dataRemainDsList.size() >= 2) {
            ctkmRemainDs = this.dataRemainDsList.get(1);
        } else {
            ctkmRemainDs = this.dataRemainDsList.isEmpty() ? null : this.dataRemainDsList.get(0);
        }
        loadPackageInfoIntoView(ctkmRemainDs);
    }

    /**
     * Index 0 is the data package when both exist, or the only package when one exists; an empty
     * list hides the card.
     */
    private void setInfoTabData() {
        DataRemainDsModel dataRemainDs = this.dataRemainDsList.isEmpty() ? null : this.dataRemainDsList.get(0);
        loadPackageInfoIntoView(dataRemainDs);

    }

    /**
     * Gives the member list a vertical linear layout manager; the adapter arrives later through
     * setAdapter from the presenter.
     */
    private void setRecycler() {
        ScreenHelpers.setDefaultItemAnimator(mListMembers);
        LinearLayoutManager alm = new LinearLayoutManager(getViewContext());
        mListMembers.setLayoutManager(alm);
    }

    /**
     * The single button uses ID_FINISH, so onClick(int) only dismisses the popup. Outside touches
     * are disabled so the popup isn't closed by accident.
     */
    private void showPopupError(String message) {
        if (dialog != null) {
            dialog.dismiss();
        }

        dialog = ActivityCallbackHub.applyMarginAndImage(new EasyDialogBuilder(getContext()), 40, R.drawable.ic_error_add_member_v5, 21)
            .appendText(message, R.dimen.size_14sp, TypefaceNew.getTypefaceRobotoMedium(getContext()))
            .appendMargin(28).appendButton(getString(R.string.text_accept), ViewFactory.ButtonStatus.Active, this, ID_FINISH).appendMargin(24)
            .build();
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    /**
     * viewId decides what onClick(int) does when the done button is pressed, and callback is
     * attached to the popup's close button. A reload event is posted as soon as the popup is
     * shown, not when it is dismissed, so other listeners refresh right away.
     */
    private void showPopupSuccess(String message, View.OnClickListener callback, int viewId) {
        if (dialog != null) {
            dialog.dismiss();
        }
        dialog = ActivityCallbackHub.applyMarginAndImage(new EasyDialogBuilder(getContext()), 40, R.drawable.ic_success_add_member_v5, 21)
                .appendText(message, R.dimen.size_14sp, TypefaceNew.getTypefaceRobotoMedium(getContext()))
                .appendMargin(28).appendButton(getString(R.string.done_), ViewFactory.ButtonStatus.Active, this, viewId).appendMargin(24)
                .setOnClickListenerCloseButtonCheckNull(callback).build();
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();

        EventBus.getDefault().post(new ReloadDataSharingEvent.OnReload(TV_JOIN_TIME));
    }

    /**
     * OK returns ID_ACCEPT_REMOVE_GROUP, which makes onClick(int) remove the group for the current
     * package type; Cancel returns ID_CANCEL, which only dismisses the popup.
     */
    private void showRemoveGropPopup() {
        if (dialog != null) {
            dialog.dismiss();
        }

        EasyDialogBuilder builder = new EasyDialogBuilder(getViewContext());
        builder.appendMargin(26);
        builder.appendText(getString(R.string.confirm_delete_group));
        builder.appendMargin(28);
        builder.appendButton(getString(R.string.dialog_choose_result_ok), ViewFactory.ButtonStatus.Active, this, ID_ACCEPT_REMOVE_GROUP);
        builder.appendMargin(12);
        builder.appendButton(getString(R.string.txt_cancel), ViewFactory.ButtonStatus.BorderBlue, this, ID_CANCEL);
        builder.appendMargin(24);
        dialog = builder.build();
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    /**
     * Reads the fee for the selected tab from the host activity, so the host must be a
     * GroupDataActivity. Examples: "15000" is shown as the formatted number plus the currency
     * suffix and sharingFee becomes "15000"; "abc" is shown as "abc" plus the suffix and
     * sharingFee becomes "0"; an empty or null fee shows the plain add-member title and sharingFee
     * becomes "0".
     */
    private void updateFee(boolean isData) {
        String feeS = ((GroupDataActivity) getActivity()).getSharingFee(isData);
        long fee = 0;
        if (!StringUtils.isNullOrEmpty(feeS)) {
            if (StringUtils.isNullOrEmpty(feeS)) {
                feeS = getString(R.string.d);
            } else {
                try {
                    long parsedFee = Long.parseLong(feeS);
                    feeS = NumberUtils.formatPriceNumber(parsedFee) + getString(R.string.d);
                    fee = parsedFee;
                } catch (Exception e) {
                    feeS += getString(R.string.d);
                }
            }
            mAddMemberLayout.setText(String.format(getString(R.string.count_add_member), feeS));
        } else {
            mAddMemberLayout.setText(getString(R.string.title_add_member_fmc));
        }
        // Only a successfully parsed value replaces the 0 default, so sharingFee always holds a
        // decimal long after this method runs.
        this.sharingFee = ""+fee;
    }

    /**
     * Restyles the two tab labels and their underlines, fills the package card for that tab, asks
     * the presenter to filter the members for that package, and then refreshes the fee label.
     */
    private void updateTab(boolean isData) {
        if (isData) {
            tvDataPackName.setTextColor(getResources().getColor(R.color.default_color_app));
            tvCtkmPackName.setTextColor(getResources().getColor(R.color.waikawaGray));
            acivUnderlineDataPack.setImageResource(R.drawable.underline_active_datashare);
            acivUnderlineCtkmPack.setImageResource(R.drawable.underline_inactive_datashare);
            rlInforPackageDataLayout.setBackgroundResource(R.drawable.bg_ripple_white);

            setInfoTabData();
            mPresenter.updateListDisplayedMember(true);

        } else {
            tvDataPackName.setTextColor(getResources().getColor(R.color.waikawaGray));
            tvCtkmPackName.setTextColor(getResources().getColor(R.color.default_color_app));
            acivUnderlineDataPack.setImageResource(R.drawable.underline_inactive_datashare);
            acivUnderlineCtkmPack.setImageResource(R.drawable.underline_active_datashare);
            // Resource 0 removes the ripple background on the ctkm tab. The card still forwards
            // clicks, but onClickView only acts on them while the data tab is selected.
            rlInforPackageDataLayout.setBackgroundResource(0);

            setInfoTabCtkm();
            mPresenter.updateListDisplayedMember(false);
        }

        updateFee(isData);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_group_data;
    }

    @Override
    public void initLayout() {
        super.initLayout();
        try {
            setRecycler();
            swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    mPresenter.getViewGroupInfoDs(0);
                }
            });
        } catch (Exception e) {
            com.sellania.myviettelV2.util.MyLogger.log(e);
        }

    }

    @Override
    public void onStart() {
        super.onStart();
        mPresenter.reloadList();

    }

    @Override
    public void onClick(int idView) {
        if (dialog != null) {
            dialog.dismiss();
        }

        switch (idView) {
            case ID_ACCEPT_REMOVE_GROUP:
                mPresenter.removeGroupDs(mPresenter.getCurrentPackageType());
                break;
            case ID_FINISH_REMOVE_GROUP:
                // Navigation only happens when the main activity instance and its home fragment
                // both exist. It then switches to the telecom tab and finishes the hosting
                // activity, unless the host is the main activity itself.
                if (NMainActivity.getInstance() != null && NMainActivity.getInstance().fragmentHome != null) {
                    NMainActivity.getInstance().switchTab(NMainActivity.getInstance().getPosTabTelecom());

                    if (getActivity() != null && !(getActivity() instanceof NMainActivity)) {
                        getActivity().finish();
                    }
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void setDataShareLeaderLayout(ArrayList<ViewGroupMemberListModel> memberList) {
        if (memberList.size() == 0) {
            mAvatarGroup.setVisibility(View.GONE);
        } else {
            mAvatarGroup.setVisibility(View.VISIBLE);

            if (memberList.size() == 1) {
                mAvatarGroup.setUrl(memberList.get(0).getAvatar());
            } else if (memberList.size() == 2) {
                mAvatarGroup.setUrl(memberList.get(0).getAvatar(), memberList.get(1)
                        .getAvatar());
            } else {
                mAvatarGroup.setUrl(memberList.get(0).getAvatar(), memberList.get(1).getAvatar(),
                        memberList.get(2).getAvatar());
            }

        }
    }

    @Override
    public void setAdapter(ListMembersAdapter adapter) {
        mListMembers.setAdapter(adapter);
    }

    @Override
    public void setVisibleDeleteGroup(int visible) {
        btnDeleteGroup.setVisibility(visible);
    }

    @Override
    public void setVisibleTabPacks(int numTabs) {

        if (numTabs < 2) {
            llPackName.setVisibility(View.GONE);
            llUnderlineName.setVisibility(View.GONE);

        } else {
            llPackName.setVisibility(View.VISIBLE);
            llUnderlineName.setVisibility(View.VISIBLE);

        }
    }

    @Override
    public void removeMemberDsSuccess(String message) {
        showPopupSuccess(message, null, ID_FINISH);
    }

    @Override
    public void removeMemberDsError(String message) {
        showPopupError(message);
    }

    @Override
    public void removeGroupDsSuccess() {
        if (confirmDialogGroupData != null) {
            confirmDialogGroupData.dismiss();
        }
        mPresenter.back();
        if (NMainActivity.getInstance() != null && NMainActivity.getInstance().mFragmentPackage != null) {
            NMainActivity.getInstance().mFragmentPackage.getViewGroupInfoDs(0);
        }
    }

    @Override
    public void removeGroupDsSuccess(String message) {
        showPopupSuccess(message, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(new ReloadDataSharingEvent.OnReload(TV_JOIN_TIME));

                if (NMainActivity.getInstance() != null) {
                    ThongTinKHDNDialogListener.switchToTelecomTab(NMainActivity.getInstance());
                    if (getActivity() != null && !(getActivity() instanceof NMainActivity)) {
                        getActivity().finish();
                    }
                }
            }
        }, ID_FINISH_REMOVE_GROUP);

    }

    @Override
    public void removeGroupDsError(String message) {
        showPopupError(message);
    }

    @Override

    public void setDataDialogMember(ViewGroupMemberListModel member) {

        // Every text defaults to empty, so a field missing from the member leaves an empty line in
        // the dialog.
        String name = "";
        String remain = "";
        String avatar = "";
        String limit = "";
        String joinDate = "";
        // The displayed name comes from the device contacts, looked up by the phone number after
        // it is normalized; if no contact is found, the raw phone string is shown.
        if (!StringUtils.isNullOrEmpty(UtilsPermissions.getNameContact(getContext(), NumberUtils.convertVietNamPhoneNumber(member.getPhone())))){
            name =  UtilsPermissions.getNameContact(getContext(), NumberUtils.convertVietNamPhoneNumber(member.getPhone()));
        } else {
            name = member.getPhone();
        }
        if (!TextUtils.isEmpty(member.getAvatar())) {
            avatar = member.getAvatar();
        }

        if (!TextUtils.isEmpty(member.getLimit())) {
            limit = getString(R.string.han_muc_su_dung) + ": " + member.getLimit() + " " + getString(R.string.mb);
        }

        if (!TextUtils.isEmpty(member.getRemain())) {
            remain = getString(R.string.dung_luong_con_lai)+ ": " + member.getRemain() + " " + getString(R.string.mb);
        }

        if (!TextUtils.isEmpty(member.getEffectDate())) {
            joinDate = getString(R.string.join_from) + member.getEffectDate();
        }
        EasyDialogBuilder dialogBuilder = new EasyDialogBuilder(getContext());
        // The dialog is kept in a local variable, not in the dialog field, so the showPopup
        // methods and onClick(int) do not dismiss it.
        DialogContainerView dialog = dialogBuilder
                .appendMargin(33)
                .appendInforUser(avatar, name, "")
                .appendMargin(16)
                .appendText(limit, R.dimen.size_14sp, TypefaceNew.getTypefaceRobotoRegular(getContext()), R.color.black, Gravity.START)
                .appendMargin(12)
                .appendText(remain, R.dimen.size_14sp, TypefaceNew.getTypefaceRobotoRegular(getContext()), R.color.black, Gravity.START)
                .appendMargin(28)
                .appendText(joinDate, R.dimen.size_12sp, TypefaceNew.getTypefaceRobotoRegular(getContext()), R.color.dustyGray, Gravity.START)
                .appendMargin(22)
                .setViewBoxId(3)
                .appendButton(getString(R.string.set_usage_limit), GroupDataFragment.this, ID_DAT_HAN_MUC_TOI_DA).setViewBoxId(1)
                .appendMargin(12)
                .appendButton(getString(R.string.xoa_khoi_nhom_dung_chung), ViewFactory.ButtonStatus.BorderRed, GroupDataFragment.this, ID_XOA_KHOI_NHOM_DUNG_CHUNG).setViewBoxId(2)
                .appendMargin(24)
                .build();
        // The casts rely on ids 1 and 2 tagging the two buttons, through the setViewBoxId calls
        // made right after each appendButton.
        ButtonBox buttonSetLimit = (ButtonBox) dialog.findViewBoxById(1);
        ButtonBox buttonRemoveGroup = (ButtonBox) dialog.findViewBoxById(2);
        // A member with status 0 gets no actions; any other status shows both the set-limit and
        // remove buttons.
        if (member.getStatus() == 0) {
            buttonSetLimit.setVisibility(View.GONE);
            buttonRemoveGroup.setVisibility(View.GONE);
        } else {
            buttonSetLimit.setVisibility(View.VISIBLE);
            buttonRemoveGroup.setVisibility(View.VISIBLE);
        }
        dialog.show();
    }

    @Override
    public void setLimitDsError(String message) {
        showPopupError(message);
    }

    @Override
    public void setLimitDsSuccess(String message) {
        showPopupSuccess(message, null, ID_FINISH);
    }

    @Override
    public void loadViewGroupSuccess(ViewGroupDataModel viewGroupDataModel) {
        try {
            swipeRefresh.setRefreshing(false);
            if (viewGroupDataModel != null) {
                if (viewGroupDataModel.getSharingFee() != null) {
                    sharingFee = viewGroupDataModel.getSharingFee();
                }
            }
        } catch (Exception e) {
            com.sellania.myviettelV2.util.MyLogger.log(e);
        }
    }

    /**
     * Shared click handler for the views bound in bindViewsByRBKPlugin, dispatching on the view
     * id.
     */
    public void onClickView(View v) {
        switch (v.getId()) {
            case R.id.add_member_layout:
                Intent intent = new Intent(getViewContext(), AddNewUserActivity.class);
                intent.putExtra("sharingFee", sharingFee);
                // The extras carry the current fee, the package type string and the name of the
                // last package shown on the card.
                intent.putExtra("package_type", mPresenter.getCurrentPackageType());
                intent.putExtra("package_code", currentPackageName);
                startActivity(intent);
                break;
            case R.id.tv_data_pack_name:
                // Switching happens only when the tab is not already selected, so a repeated tap
                // does not re-run updateTab and the presenter's member filter.
                if(!mPresenter.getCurrentPackageType().equalsIgnoreCase("data")) {
                    mPresenter.setCurrentPackageType(true);
                    updateTab(true);
                }
                break;
            case R.id.back_iv:
                mPresenter.back();
                break;
            case R.id.btn_delete_group:
                showRemoveGropPopup();
                break;
            case R.id.infor_package_data_layout:
                // History opens only from the data tab; on the ctkm tab, clicks on the card do
                // nothing.
                if(mPresenter.getCurrentPackageType().equalsIgnoreCase("data")) {
                    mPresenter.showHistoryGroup();
                }
                break;
            case R.id.tv_ctkm_pack_name:
                if(!mPresenter.getCurrentPackageType().equalsIgnoreCase("ctkm")) {
                    mPresenter.setCurrentPackageType(false);
                    updateTab(false);
                }
                break;
        }
    }
}
