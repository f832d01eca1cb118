/*
 * Shows one member of a data-sharing group and lets the user change that member's data limit,
 * remove the member or cancel a pending invite. State arrives through the View methods:
 * setCurrentPackage builds a per-member limit list and a joined phone list, setCurrentPosition
 * picks the index into both, and setCurrentItem and setDataMember supply the member shown. Edits
 * go into arrLimitList and strLimitList while oldLimit keeps the last committed value, so cancel
 * or error restores it and a confirmed success commits it. Each popup button reports an integer id
 * to onClick(int), which dismisses the tracked dialog and then dispatches on that id.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.datasharing.groupdata.memberinfor;

import android.app.Dialog;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.obtevo.UIButtonCustom;
import com.obtevo.ttc.EasyDialogBuilder;
import com.obtevo.ttc.ViewFactory;
import com.obtevo.ttc.viewbox.InterfaceContract;
import com.quarefen.myviettel.activity.ActivityCallbackHub;
import com.quarefen.myviettel.omnichanel.eventbus.ReloadDataSharingEvent;
import com.quarefen.myviettel.omnichanel.eventbus.ReloadMemberDataEvent;
import com.quarefen.myviettel.omnichanel.giaodienmoi.datasharing.ConfirmDialog;
import com.quarefen.myviettel.omnichanel.model.datasharing.ViewGroupDataModel;
import com.quarefen.myviettel.omnichanel.model.datasharing.ViewGroupMemberListModel;
import com.quarefen.myviettel.omnichanel.utils.NumberUtils;
import com.quarefen.myviettel.omnichanel.utils.UtilsPermissions;
import com.gemvietnam.base.viper.ViewFragment;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.ui.TypefaceNew;
import com.sellania.myviettel.util.StringUtils;
import com.sellania.myviettelV2.activity.NMainActivity;
import com.sellania.myviettelV2.util.MyLogger;
import com.sellania.vietteldiscovery.R;

import java.util.ArrayList;
import java.util.List;

import app.strings.ngun;

import org.greenrobot.eventbus.EventBus;

/**
 * Implements InterfaceContract.Button and InterfaceContract.EditText so the popups it builds can
 * call back into onClick(int) and getContentEditText(String).
 */
public class MemberInforFragment extends ViewFragment<MemberInforContract.Presenter> implements MemberInforContract.View, InterfaceContract.Button, InterfaceContract.EditText {
    ImageView mAvatarIv;
    TextView mNameTv;
    TextView mDateTv;
    View mStatusWaittingLayout;
    TextView mLimitDataTv;
    TextView mAvaiableDataUserTv;
    UIButtonCustom mSetMaxDataLayout;
    UIButtonCustom mDeleteMemberLayout,mCancleInviteLayout;
    View mInforDataLayout;

    /**
     * Member targeted by the remove and set-limit actions, supplied by setCurrentItem. The limit
     * helpers check it for null, but the remove popup and the accept-set-limit branch read it
     * directly, so those need it set.
     */
    private ViewGroupMemberListModel currentItem;
    /**
     * Group whose member list is mirrored into arrLimitList and nameMembers by setCurrentPackage.
     */
    private ViewGroupDataModel currentPackage;
    /**
     * Limits in member-list order. selectingPosition indexes this list, and the same index is used
     * on currentPackage's member list, so the two must keep the same length and order.
     */
    private List<String> arrLimitList = new ArrayList<>();
    /**
     * Index of the shown member in arrLimitList and in the package member list; setCurrentPosition
     * sets it, and it defaults to 0.
     */
    private int selectingPosition;
    /**
     * The single tracked EasyDialogBuilder popup. Each show method and onClick(int) dismiss it
     * first, so two never stack.
     */
    private Dialog dialog;
    /**
     * Limit text sent by the accept-set-limit branch: either the single edited value or all limits
     * joined for the list type.
     */
    private String strLimitList;
    /**
     * Last committed limit. resetLimit restores it after cancel or error, and updateLimit replaces
     * it after success.
     */
    private String oldLimit;

    /**
     * Ids carried by popup buttons back into onClick(int). Several of them share 0, and the switch
     * matches 0 through ID_CANCEL. The popups also pass the bare ids 4, 6 and 7.
     */
    private final static int ID_FINISH = 2;
    private final static int ID_FINISH_REMOVE_MEMBER = 0;
    private final static int ID_FINISH_SET_LIMIT_ERROR = 0;
    private final static int ID_FINISH_SET_LIMIT_SUCCESS = 5;
    private final static int ID_ACCEPT_SET_LIMIT = 3;
    private final static int ID_CANCEL = 0;
    private final static int ID_ACCEPT_REMOVE = 1;
    private final static int ID_CANCEL_SET_LIMIT = 0;
    /**
     * Member passed to setDataMember. It supplies the phone used to cancel an invite and the
     * starting value of the limit editor.
     */
    private ViewGroupMemberListModel data;
    /**
     * Cancel-invite confirmation, kept as a field so the success callbacks can dismiss it.
     */
    private ConfirmDialog confirmDialog;

    /**
     * Phones of all package members joined by a separator. setCurrentPackage builds it, and it is
     * sent as the member argument when the limit applies to the whole list.
     */
    String nameMembers="";

    static {
        ngun.uaya(MemberInforFragment.class, 37686, 37688);
    }

    /**
     * Creates a bare instance; all data arrives later through the contract's View methods.
     */
    public static MemberInforFragment getInstance() {
        return new MemberInforFragment();
    }

    /**
     * Returns the parsed value for a non-negative integer and -1 otherwise. For example, "12"
     * gives 12, while "-4", "abc", "", null and a value past int range all give -1. So -1 means
     * the text is not a usable limit.
     */
    private int convertToInt(String limit) {
        int result = -1;
        try {
            int n = Integer.parseInt(limit);
            if (n >= 0) {
                result = n;
            }
        } catch (NumberFormatException ignored) {

        }
        return result;

    }

    /**
     * Rolls the edit back by giving oldLimit again to the entry at selectingPosition, to
     * strLimitList and to currentItem. The cancel button, the close button and the error popup use
     * it; data and the package list are left alone because only updateLimit writes them.
     */
    private void resetLimit() {
        strLimitList = oldLimit;
        arrLimitList.set(selectingPosition, strLimitList);
        if (currentItem != null) {
            currentItem.setLimit(oldLimit);
        }
    }

    /**
     * Commits the entry at selectingPosition as the new oldLimit and copies it into currentItem,
     * data and the package member at the same index, then posts ReloadMemberDataEvent so
     * subscribers refresh. It reads arrLimitList rather than strLimitList, so for the list type
     * only the shown member's value is written locally.
     */
    private void updateLimit() {
        oldLimit = arrLimitList.get(selectingPosition);
        if (currentItem != null) {
            currentItem.setLimit(oldLimit);
        }
        if(data!=null){
            data.setLimit(oldLimit);
        }

        // Relies on selectingPosition lying within the member list; only null entries are skipped.
        if (currentPackage != null && currentPackage.getMemberList() != null && currentPackage.getMemberList().get(selectingPosition) != null) {
            currentPackage.getMemberList().get(selectingPosition).setLimit(oldLimit);
        }

        EventBus.getDefault().post(new ReloadMemberDataEvent());
    }

    /**
     * Shows a failure popup with one button whose id is position, routed to onClick(int), plus an
     * optional close-button listener. Touching outside does not close it, so the user must press
     * the button or close.
     */
    private void showPopupError(String message, View.OnClickListener onClickListener, int position) {
        if (dialog != null) {
            dialog.dismiss();
        }
        EasyDialogBuilder dialogBuilder = new EasyDialogBuilder(getContext());
        dialog = ActivityCallbackHub.applyMarginAndImage(
                dialogBuilder, 40, com.sellania.myviettel.R.drawable.ic_error_add_member_v5, 21)
                .appendText(message, R.dimen.size_14sp, TypefaceNew.getTypefaceRobotoMedium(getContext()))
                .appendMargin(28)
                .appendButton(ngun.fwxn(10793), ViewFactory.ButtonStatus.Active, this, position)
                .appendMargin(24)
                .setOnClickListenerCloseButtonCheckNull(onClickListener)
                .build();
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }
    /**
     * Same layout as the error popup but with a success image. It also posts
     * ReloadDataSharingEvent.OnReload(0) as soon as it is shown, before the user presses anything.
     */
    private void showPopupSuccess(String message, View.OnClickListener onClickListener, int position) {
        if (dialog != null) {
            dialog.dismiss();
        }
        EasyDialogBuilder dialogBuilder = new EasyDialogBuilder(getContext());
        dialog = ActivityCallbackHub.applyMarginAndImage(
                dialogBuilder, 40, com.sellania.myviettel.R.drawable.ic_success_add_member_v5, 21)
                .appendText(message, R.dimen.size_14sp, TypefaceNew.getTypefaceRobotoMedium(getContext()))
                .appendMargin(28)
                .appendButton(ngun.fwxn(10794), ViewFactory.ButtonStatus.Active, this, position)
                .appendMargin(24)
                .setOnClickListenerCloseButtonCheckNull(onClickListener)
                .build();
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        EventBus.getDefault().post(new ReloadDataSharingEvent.OnReload(0));
    }
    /**
     * Asks the user to confirm removal, naming the member by the contact name found for
     * currentItem's normalized phone. The confirm button carries ID_ACCEPT_REMOVE and the other
     * button ID_CANCEL.
     */
    private void showRemovePopup(){
        if (dialog != null) {
            dialog.dismiss();
        }
        EasyDialogBuilder dialogBuilder = new EasyDialogBuilder(getViewContext())
                .appendMargin(26)
                .appendText(ngun.fwxn(10795)+ UtilsPermissions.getNameContact(getViewContext(),NumberUtils.convertVietNamPhoneNumber(currentItem.getPhone())) +ngun.fwxn(10796), R.dimen.size_14sp, TypefaceNew.getTypefaceRobotoRegular(getViewContext()))
                .appendMargin(28)
                .appendButton(ngun.fwxn(10797), ViewFactory.ButtonStatus.Active, this, ID_ACCEPT_REMOVE)
                .appendMargin(12)
                .appendButton(ngun.fwxn(10798), ViewFactory.ButtonStatus.BorderBlue, this, ID_CANCEL)
                .appendMargin(24);

        dialog = dialogBuilder.build();
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }
    /**
     * Opens the limit editor prefilled with data's limit. oldLimit is captured first, from
     * currentItem when set, so any later reset returns to it. Confirm carries ID_ACCEPT_SET_LIMIT,
     * the other button carries 7, and the close button rolls back through resetLimit.
     */
    private void showSetLimitPopup() {
        if (dialog != null) {
            dialog.dismiss();
        }
        oldLimit = currentItem != null ? currentItem.getLimit() : data.getLimit();
        strLimitList = data.getLimit();
        EasyDialogBuilder dialogBuilder = new EasyDialogBuilder(getViewContext())
                .appendMargin(26)
                .appendTittle(ngun.fwxn(10799))
                .appendMargin(26)
                .appendEditText(ngun.fwxn(10800), 1, R.dimen.size_14sp, this, data.getLimit(), InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_SIGNED, 7)
                .appendMargin(28)
                .appendButton(ngun.fwxn(10801), ViewFactory.ButtonStatus.Active, this, ID_ACCEPT_SET_LIMIT)
                .appendMargin(12)
                .appendButton(ngun.fwxn(10802), ViewFactory.ButtonStatus.BorderBlue, this, 7)
                .appendMargin(24)
                .setOnClickListenerCloseButton(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        resetLimit();
                    }
                });

        dialog = dialogBuilder.build();
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }



    @Override
    public int getLayoutId() {
        return R.layout.fragment_member_infor;
    }

    /**
     * Binds the views by id and routes the back icon and the three action buttons to onClickView.
     */
    @Override
    public void bindViewsByRBKPlugin(View view) {
        super.bindViewsByRBKPlugin(view);

        mAvatarIv = (ImageView) view.findViewById(R.id.avatar_iv);
        mNameTv = (TextView) view.findViewById(com.sellania.myviettel.R.id.name_tv);
        mDateTv = (TextView) view.findViewById(com.sellania.myviettel.R.id.date_tv);
        mStatusWaittingLayout = (View) view.findViewById(com.sellania.myviettel.R.id.status_waitting_layout);
        mLimitDataTv = (TextView) view.findViewById(com.sellania.myviettel.R.id.limit_data_tv);
        mAvaiableDataUserTv = (TextView) view.findViewById(com.sellania.myviettel.R.id.avaiable_data_user_tv);
        mSetMaxDataLayout = (UIButtonCustom) view.findViewById(com.sellania.myviettel.R.id.set_max_data_layout);
        mDeleteMemberLayout = (UIButtonCustom) view.findViewById(com.sellania.myviettel.R.id.delete_member_layout);
        mCancleInviteLayout = (UIButtonCustom) view.findViewById(R.id.cancle_invite_layout);
        mInforDataLayout = (View) view.findViewById(com.sellania.myviettel.R.id.infor_data_layout);
        view.findViewById(com.sellania.myviettel.R.id.back_iv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MemberInforFragment.this.onClickView(v);
            }
        });
        mSetMaxDataLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MemberInforFragment.this.onClickView(v);
            }
        });
        mDeleteMemberLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MemberInforFragment.this.onClickView(v);
            }
        });
        mCancleInviteLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MemberInforFragment.this.onClickView(v);
            }
        });
    }

    /**
     * Dispatches by view id. Back goes to the presenter, set-limit and delete open
     * EasyDialogBuilder popups, and cancel-invite opens a ConfirmDialog.
     */
    public void onClickView(View view) {
        int vId = view.getId();

        switch (vId) {
            case com.sellania.myviettel.R.id.back_iv:
                mPresenter.backClick();
                break;
            case R.id.cancle_invite_layout:


                    // Only the yes button acts, cancelling the invite for data's phone; cancel and
                    // close just dismiss. onYesClick does not dismiss here, and
                    // cancelInviteDsSuccess dismisses the dialog later.
                    confirmDialog = new ConfirmDialog(getViewContext()
                            , ngun.fwxn(10805)
                            , ngun.fwxn(10806)
                            , new ConfirmDialog.ConfirmListener() {
                        @Override
                        public void onCancelClick(View v) {
                            confirmDialog.dismiss();
                        }

                        @Override
                        public void onAcceptClick(View v) {

                        }

                        @Override
                        public void onCloseClick(View v) {
                            confirmDialog.dismiss();
                        }

                        @Override
                        public void onYesClick(View v) {
                            mPresenter.cancelInviteDs(data.getPhone());
                        }

                        @Override
                        public void onEditTextChangeDone(String txt) {

                        }

                    });
                    confirmDialog.setCancelTextBtn(ngun.fwxn(10807));
                    confirmDialog.setYesTextBtn(getActivity().getString(com.sellania.myviettel.R.string.dong_y));
                    confirmDialog.setTwoBtn(true);
                    confirmDialog.show();


                break;
            case com.sellania.myviettel.R.id.set_max_data_layout:
                showSetLimitPopup();
                break;

            case com.sellania.myviettel.R.id.delete_member_layout:
                showRemovePopup();
                break;

            default:
                break;
        }
    }
    @Override
    public void initLayout() {
        super.initLayout();
    }


    /**
     * Receives the editor text and stores it at selectingPosition when that index is valid. A
     * non-negative integer is stored in canonical form, so "007" becomes "7". Anything else, such
     * as "-3" or "", is stored as typed and later sent unchanged.
     */
    @Override
    public void getContentEditText(String content) {

        if (selectingPosition >= 0 && arrLimitList != null && arrLimitList.size() > selectingPosition) {
            if(currentItem!=null){
                // Re-reads the committed limit so a reset returns to currentItem's value and not
                // one captured earlier.
                oldLimit = currentItem.getLimit();
            }
            int limit = convertToInt(content);
            if (limit >= 0) {
                arrLimitList.set(selectingPosition, "" + limit);
                strLimitList = "" + limit;
            } else {
                arrLimitList.set(selectingPosition, content);
                strLimitList = content;
            }
        }
    }

    /**
     * Handles each EasyDialogBuilder button id after dismissing the tracked dialog. Ids 6 and 7
     * roll back, 5 commits, 3 sends the new limit, 1 removes the member, 4 leaves the screen, and
     * 0 or 2 only close.
     */
    @Override
    public void onClick(int position) {

        if (dialog != null) {
            dialog.dismiss();
        }
        switch (position) {
            case 6:
                resetLimit();
                break;

            case ID_FINISH_SET_LIMIT_SUCCESS:
                updateLimit();
                break;

            case ID_ACCEPT_SET_LIMIT:
                String phoneNumber;
                // For members whose type matches this constant, the limit applies to the whole
                // list. Each entry is joined with a separator and nameMembers goes as the member;
                // for example, limits 10 and 20 with a one-character separator s give "10s20s",
                // which is cut to "10s20". Otherwise only the edited value and currentItem's phone
                // are sent.
                if(currentItem.getType().equalsIgnoreCase(ngun.fwxn(10803))){
                    strLimitList="";
                    for(String item:arrLimitList){
                        strLimitList+=item+ngun.fwxn(10804);
                    }
                    if(strLimitList.length()>0){
                        // drop the trailing separator
                        strLimitList = strLimitList.substring(0, strLimitList.length() - 1);
                    }
                    phoneNumber = nameMembers;
                }else{
                    phoneNumber= currentItem.getPhone();
                }
                // The session token goes in the presenter's username slot. The local lists are
                // committed only when the success popup's button or close runs updateLimit.
                mPresenter.setLimitDs(UserModel.loadData(getViewContext()).getToken(), phoneNumber, strLimitList,currentItem.getType());
                break;

            case 7:
                resetLimit();
                break;
            case ID_ACCEPT_REMOVE:
                // The phone is normalized the same way as in the confirmation text, so the name
                // shown matches the number removed.
                mPresenter.removeMemberDs(UserModel.loadData(getViewContext()).getToken(), NumberUtils.convertVietNamPhoneNumber(currentItem.getPhone()),currentItem.getType());
                break;
            case ID_CANCEL:
                break;
            // Button of the remove-success popup; it leaves the screen.
            case 4:
                mPresenter.back();

                break;
            default:
                break;
        }
    }

    @Override
    public void setCurrentPosition(int position) {
        this.selectingPosition = position;
    }

    /**
     * Rebuilds arrLimitList and nameMembers from the package's member list in order, clearing old
     * values first so a repeated call does not append. An empty member list leaves both empty.
     */
    @Override
    public void setCurrentPackage(ViewGroupDataModel data) {
        this.currentPackage = data;
        arrLimitList.clear();
        nameMembers="";

        for (ViewGroupMemberListModel item : currentPackage.getMemberList()) {
            arrLimitList.add(item.getLimit());
            nameMembers+=item.getPhone()+ngun.fwxn(10808);
        }
        if(nameMembers.length()>0){
            // drop the trailing separator
            nameMembers = nameMembers.substring(0, nameMembers.length() - 1);
        }

    }

    @Override
    public void setCurrentItem(ViewGroupMemberListModel item) {
        this.currentItem = item;
    }

    /**
     * Error popup with button id 6, so both the button and the close roll the edit back.
     */
    @Override
    public void setLimitDsError(String message) {
        showPopupError(message, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                resetLimit();
            }
        }, 6);
    }

    /**
     * Success popup with id 5, so both the button and the close commit the edit through
     * updateLimit.
     */
    @Override
    public void setLimitDsSuccess(String message) {
        showPopupSuccess(message, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                updateLimit();
            }
        }, ID_FINISH_SET_LIMIT_SUCCESS);
    }

    /**
     * Fills the screen from item and keeps it in data. Status 0 shows the waiting state with no
     * delete or limit actions, and any other status shows the effect date, remaining data and
     * limit. Exceptions are logged, so a failure leaves the views as far as they got.
     */
    @Override
    public void setDataMember(ViewGroupMemberListModel item) {


            String STR_SO_DU_SD = ngun.fwxn(10809);
            String NGAY_UP_LOI = ngun.fwxn(10810);
        try {

            this.data = item;
            if (!TextUtils.isEmpty(item.getPhone())) {
                mNameTv.setText(UtilsPermissions.getNameContact(getViewContext(),NumberUtils.convertVietNamPhoneNumber(item.getPhone())));
                mNameTv.setVisibility(View.VISIBLE);
            } else {
                mNameTv.setVisibility(View.GONE);

            }
            if (!TextUtils.isEmpty(item.getAvatar())) {
                Glide.with(getActivity())
                        .load(item.getAvatar())
                        .placeholder(com.sellania.myviettel.R.drawable.default_avatar_theme1)
                        .into(mAvatarIv);
            } else {
                mAvatarIv.setImageResource(com.sellania.myviettel.R.drawable.default_avatar_theme1);
            }
            //0:đã mời ,1:đã tham gia nhóm
            if (item.getStatus() == 0) {
                mDeleteMemberLayout.setVisibility(View.GONE);
                mSetMaxDataLayout.setVisibility(View.GONE);
                mDateTv.setVisibility(View.GONE);
                mStatusWaittingLayout.setVisibility(View.VISIBLE);
                mLimitDataTv.setText(STR_SO_DU_SD);
                mAvaiableDataUserTv.setText(STR_SO_DU_SD);

            } else {
                mCancleInviteLayout.setVisibility(View.GONE);
                mDeleteMemberLayout.setVisibility(View.VISIBLE);
                mSetMaxDataLayout.setVisibility(View.VISIBLE);
                mDateTv.setVisibility(View.VISIBLE);

                mStatusWaittingLayout.setVisibility(View.GONE);
                if (!TextUtils.isEmpty(item.getEffectDate())) {
                    mDateTv.setText(NGAY_UP_LOI + item.getEffectDate());
                }
                // An empty remain clears the text, while an empty limit shows a fixed fallback
                // text instead.
                if (!StringUtils.isNullOrEmpty(item.getRemain())) {
                    mAvaiableDataUserTv.setText(String.valueOf(item.getRemain()));
                }else {
                    mAvaiableDataUserTv.setText("");
                }

                if (!StringUtils.isNullOrEmpty(item.getLimit())) {
                    mLimitDataTv.setText(String.valueOf(item.getLimit()));
                } else {
                    mLimitDataTv.setText(ngun.fwxn(10811));
                }
            }
        }catch (Exception ex){
            MyLogger.log(ex);
        }
    }

    /**
     * Uses ID_FINISH, which onClick(int) has no case for, so the button only closes the popup.
     */
    @Override
    public void removeMemberDsError(String message) {
        showPopupError(message, null, ID_FINISH);
    }
    /**
     * Dismisses the confirmation and leaves the screen. It then asks the EventBus subscribers, and
     * the main activity's package fragment when present, to reload the group.
     */
    @Override
    public void removeMemberDsSuccess() {
        confirmDialog.dismiss();
        mPresenter.back();
        EventBus.getDefault().post(new ReloadDataSharingEvent.OnReload(0));
        if (NMainActivity.getInstance() != null && NMainActivity.getInstance().mFragmentPackage != null) {
            NMainActivity.getInstance().mFragmentPackage.getViewGroupInfoDs(0);
        }

    }
    /**
     * Same flow as removeMemberDsSuccess(), run after an invite is cancelled.
     */
    @Override
    public void cancelInviteDsSuccess() {
        confirmDialog.dismiss();
        mPresenter.back();
        EventBus.getDefault().post(new ReloadDataSharingEvent.OnReload(0));
        if (NMainActivity.getInstance() != null && NMainActivity.getInstance().mFragmentPackage != null) {
            NMainActivity.getInstance().mFragmentPackage.getViewGroupInfoDs(0);
        }

    }

    /**
     * Shows the result first; the button (id 4) and the close both go back through the presenter.
     */
    @Override
    public void removeMemberDsSuccess(String message) {
        showPopupSuccess(message, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.back();

            }
        }, 4);

    }


}
