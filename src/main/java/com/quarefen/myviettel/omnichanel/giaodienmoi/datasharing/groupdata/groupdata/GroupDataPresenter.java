/*
 * Runs a data-sharing group screen. The group info is fetched through a session-cached call and
 * split into two member sets, one for plain data and one tagged "ctkm", and the chosen set is
 * copied into a member list that an adapter displays. Tapping a row records the chosen position
 * and phone, then opens a member detail screen, a removal dialog or a limit dialog; the dialogs
 * call back into onClick and getContentEditText, which send requests through the interactor. Each
 * successful load recomputes tab visibility and then requests the remaining data, and that result
 * is kept so reloadList can redraw without the network. start must run before any load result
 * arrives, because it creates the adapter that setListMemberData notifies.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.datasharing.groupdata.groupdata;

import android.app.Dialog;
import android.content.Intent;
import android.text.InputType;
import android.view.View;

import com.obtevo.ttc.EasyDialogBuilder;
import com.obtevo.ttc.ViewFactory;
import com.obtevo.ttc.viewbox.InterfaceContract;
import com.quarefen.myviettel.activity.ActivityCallbackHub;
import com.quarefen.myviettel.network.GEMViettelAPI;
import com.quarefen.myviettel.omnichanel.eventbus.ReloadDataSharingEvent;
import com.quarefen.myviettel.omnichanel.giaodienmoi.datasharing.groupdata.detailinfor.DetailInforActivity;
import com.quarefen.myviettel.omnichanel.giaodienmoi.datasharing.groupdata.groupdata.models.GetDataRemainDsResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.datasharing.groupdata.historygroup.HistoryGroupPresenter;
import com.quarefen.myviettel.omnichanel.giaodienmoi.datasharing.groupdata.memberinfor.MemberInforPresenter;
import com.quarefen.myviettel.omnichanel.giaodienmoi.datasharing.groupdata.setmaxdata.SetMaxDataPresenter;
import com.quarefen.myviettel.omnichanel.model.datasharing.ViewGroupDataModel;
import com.quarefen.myviettel.omnichanel.model.datasharing.ViewGroupMemberListModel;
import com.quarefen.myviettel.omnichanel.model.datasharing.ViewGroupResult;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.omnichanel.utils.NumberUtils;
import com.quarefen.myviettel.omnichanel.utils.UtilsPermissions;
import com.gemvietnam.base.viper.Presenter;
import com.gemvietnam.base.viper.interfaces.ContainerView;
import com.jalrolix.cache.CachedResponseCallback;
import com.sellania.myviettel.R;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.ui.TypefaceNew;
import com.sellania.myviettel.util.NetworkUtils;
import com.sellania.myviettel.util.StringUtils;
import com.sellania.myviettel.util.Toast;
import com.sellania.myviettelV2.domain.DomainSwitcher;
import com.sellania.myviettelV2.model.SimpleResult;
import com.sellania.myviettelV2.util.MyLogger;

import java.util.ArrayList;
import java.util.List;

import strings.decoder;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Response;

public class GroupDataPresenter extends Presenter<GroupDataContract.View, GroupDataContract.Interactor>
        implements GroupDataContract.Presenter, InterfaceContract.Button, InterfaceContract.EditText {

    /**
     * Index in memberList of the row last tapped; -1 means none, and getContentEditText's bounds
     * check then ignores dialog input.
     */
    private int selectingPosition = -1;
    private String selectingPhone = "";
    /**
     * The two halves of the last successful group-info result; isTabData decides which one a
     * member detail screen receives.
     */
    private ViewGroupDataModel data;
    private ViewGroupDataModel ctkm;
    private GetDataRemainDsResult getDataRemainDsResult;
    /**
     * The same list object is handed to the adapter and to child presenters, so it is cleared and
     * refilled in place rather than replaced.
     */
    private ArrayList<ViewGroupMemberListModel> memberList = new ArrayList<>();
    private ListMembersAdapter listMembersAdapter;
    /**
     * Phones of the current set joined by "|", in the same order as arrLimitList, so entry i of
     * each refers to the same member.
     */
    private String nameMembers;
    /**
     * Limit text shown in the dialog and sent in a request: either one member's limit or every
     * limit of the set joined by "|".
     */
    private String strLimitList;
    private boolean isTabData;
    private List<String> arrLimitList = new ArrayList<>();
    /**
     * The single open dialog; each show method dismisses it before building a new one, so at most
     * one is on screen.
     */
    private Dialog dialog;
    /**
     * Button id given to the confirm button of the limit dialog and matched in onClick.
     */
    private static final int ID_ACCEPT_SET_LIMIT = 0;
    private static final int ID_CANCEL = 0;
    /**
     * Button id given to the confirm button of the removal dialog and matched in onClick.
     */
    private static final int ID_ACCEPT_REMOVE = 2;
    /**
     * Member whose dialog is open; onClick reads its type to choose the request format and its
     * phone for removal.
     */
    private ViewGroupMemberListModel selectingMemberModel;
    /**
     * Either "data" or "ctkm" when set through setCurrentPackageType; any other value, including
     * null, makes a loaded result show neither set.
     */
    private String currentPackageType;
    /**
     * Kept so child presenters can be pushed on the same container.
     */
    private ContainerView containerView;

    static {
        decoder.init(GroupDataPresenter.class, 43365, 43365);
    }

    public GroupDataPresenter(ContainerView containerView) {
        super(containerView);
        this.containerView = containerView;
    }

    /**
     * Lets the caller choose which set the first load displays without calling
     * setCurrentPackageType.
     */
    public GroupDataPresenter(ContainerView containerView, String currentPackageType) {
        super(containerView);
        this.containerView = containerView;
        this.currentPackageType = currentPackageType;
    }

    @Override
    public void start() {
        // Each listener stores the tapped position and phone before acting, so the later dialog
        // callbacks know which member they act on.
        listMembersAdapter = new ListMembersAdapter(getViewContext(), memberList, new ListMembersAdapter.MemberClickListener() {
            @Override
            public void onClick(View view, int position) {
                selectingPosition = position;
                selectingPhone = memberList.get(position).getPhone();
                // isTabData stays false until updateListDisplayedMember sets it, so until then the
                // detail screen receives the ctkm set.
                new MemberInforPresenter(containerView, memberList.get(position), isTabData ? data : ctkm, selectingPosition).pushView();
            }

            @Override
            public void onClickRemove(View view, int position) {
                selectingPhone = memberList.get(position).getPhone();
                selectingPosition = position;
                showRemovePopup(memberList.get(position));
            }

            @Override
            public void onClickSetLimit(View view, int position) {
                selectingPhone = memberList.get(position).getPhone();
                // Seeds the limit dialog's edit text with the tapped member's current limit.
                strLimitList = memberList.get(position).getLimit();
                selectingPosition = position;
                showSetLimitPopup(memberList.get(position));
            }
        });
        mView.setAdapter(listMembersAdapter);
        // A typePush of 0 matches none of the navigation cases in the result handler, so this only
        // loads and displays.
        getViewGroupInfoDs(0);
    }

    @Override
    public GroupDataContract.View onCreateView() {
        return GroupDataFragment.getInstance();
    }

    @Override
    public GroupDataContract.Interactor onCreateInteractor() {
        return new GroupDataInteractor(this);
    }

    /**
     * Called by the limit dialog's edit text; it writes the text into arrLimitList at the selected
     * position, so a later joined string carries the new value.
     */
    @Override
    public void getContentEditText(String content) {
        // The bounds check stops -1 or a stale position from throwing. Example: limits
        // ["500","300"], position 1, input "200" gives ["500","200"] and strLimitList "200".
        if (selectingPosition >= 0 && arrLimitList != null && selectingPosition < arrLimitList.size()) {
            arrLimitList.set(selectingPosition, content);
            strLimitList = content;
        }
    }

    private void showSetLimitPopup(ViewGroupMemberListModel item) {
        if (item != null) {
            //Hide popup old
            if (dialog != null) {
                dialog.dismiss();
            }

            // The edit text takes digits with an optional sign. The cancel button uses id 1, which
            // matches no case in onClick, so pressing it only dismisses the dialog.
            EasyDialogBuilder easyDialogBuilder = new EasyDialogBuilder(getViewContext())
                    .appendMargin(26)
                    .appendTittle(getViewContext().getString(R.string.data_limit))
                    .appendMargin(26)
                    .appendEditText(getViewContext().getString(com.sellania.vietteldiscovery.R.string.input_data_limit), 1, com.sellania.vietteldiscovery.R.dimen.size_14sp,
                            this, strLimitList, InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_SIGNED, 7)
                    .appendMargin(28)
                    .appendButton(getViewContext().getString(com.jalrolix.cardscanner.R.string.dialog_choose_result_ok), ViewFactory.ButtonStatus.Active, this, ID_ACCEPT_SET_LIMIT)
                    .appendMargin(12)
                    .appendButton(getViewContext().getString(R.string.txt_cancel), ViewFactory.ButtonStatus.BorderBlue, this, 1)
                    .appendMargin(24);
            dialog = easyDialogBuilder.build();
            selectingMemberModel = item;
            // Touching outside does not close the dialog, so it closes only through a button, and
            // every button press goes through onClick.
            dialog.setCanceledOnTouchOutside(false);
            dialog.show();
        }
    }

    private void showRemovePopup(ViewGroupMemberListModel item) {
        if (item != null) {
            //Hide popup old
            if (dialog != null) {
                dialog.dismiss();
            }

            EasyDialogBuilder easyDialogBuilder = new EasyDialogBuilder(getViewContext())
                    .appendMargin(26)
                    .appendText(getViewContext().getString(com.sellania.vietteldiscovery.R.string.want_to_delete) + UtilsPermissions.getNameContact(getViewContext(), NumberUtils.convertVietNamPhoneNumber(item.getPhone())) + " " + getViewContext().getString(R.string.share_group), com.sellania.vietteldiscovery.R.dimen.size_14sp, TypefaceNew.getTypefaceRobotoRegular(getViewContext()))
                    .appendMargin(28)
                    .appendButton(getViewContext().getString(com.jalrolix.cardscanner.R.string.dialog_choose_result_ok), ViewFactory.ButtonStatus.Active, this, ID_ACCEPT_REMOVE)
                    .appendMargin(12)
                    .appendButton(getViewContext().getString(R.string.txt_cancel), ViewFactory.ButtonStatus.BorderBlue, this, 1)
                    .appendMargin(24);
            dialog = easyDialogBuilder.build();
            selectingMemberModel = item;
            dialog.setCanceledOnTouchOutside(false);
            dialog.show();
        }
    }

    @Override
    public void showHistoryGroup() {
        // The history screen receives the live member list rather than a snapshot built here.
        new HistoryGroupPresenter(containerView, memberList).pushView();
    }

    @Override
    public void removeGroupDs() {
        // Each network method checks connectivity first and shows a toast instead of starting a
        // request.
        if (!NetworkUtils.isConnect(getViewContext())) {
            Toast.showToast(getViewContext(), com.sellania.vietteldiscovery.R.string.msg_network_not_available);
            return;
        }
        mView.showProgress();
        String token = UserModel.loadData(getViewContext()).getToken();

        mInteractor.removeGroupDs(token, new CommonCallback<SimpleResult>(getViewContext()) {
            @Override
            public void onError(Call<SimpleResult> call) {
                super.onError(call);
                mView.hideProgress();
            }

            @Override
            public void onSuccess(Call<SimpleResult> call, Response<SimpleResult> response) {
                super.onSuccess(call, response);
                mView.hideProgress();
                // Any exception, such as a null body, is logged instead of crashing the callback.
                try {
                    // A null context means the fragment is detached, so the UI is left alone; the
                    // progress indicator was already hidden.
                    if (getFragment().getContext() == null) {
                        return;
                    }
                    // The server message is always shown, but only error code 0 is reported to the
                    // view as success.
                    Toast.showToast(getViewContext(), response.body().getMessage());
                    if (response.body().getErrorCode() == 0) {
                        mView.removeGroupDsSuccess();
                    }
                } catch (Exception e) {
                    MyLogger.log(e);
                }
            }
        });
    }

    @Override
    public void removeMemberDs(String token, String phoneRemoveNumber, String type) {
        if (!NetworkUtils.isConnect(getViewContext())) {
            Toast.showToast(getViewContext(), com.sellania.vietteldiscovery.R.string.msg_network_not_available);
            return;
        }
        mView.showProgress();

        mInteractor.removeMemberDs(token, phoneRemoveNumber, type, new CommonCallback<SimpleResult>(getViewContext()) {
            @Override
            public void onError(Call<SimpleResult> call) {
                super.onError(call);
                mView.hideProgress();
                mView.removeMemberDsError(getViewContext().getString(com.sellania.vietteldiscovery.R.string.error_fail_default));
            }

            @Override
            public void onSuccess(Call<SimpleResult> call, Response<SimpleResult> response) {
                super.onSuccess(call, response);
                mView.hideProgress();
                // Error code 0 means success; any other code reports the server message as an
                // error.
                if (response != null && response.body() != null && response.body().getErrorCode() == 0) {
                    mView.removeMemberDsSuccess(response.body().getMessage());
                } else {
                    mView.removeMemberDsError(response.body().getMessage());
                }
            }
        });
    }

    @Override
    public void setMaxData() {
        // Only members with status 1 go to the max-data screen. Example: statuses [1, 0, 1] pass
        // two members.
        ArrayList<ViewGroupMemberListModel> listSetLimit = new ArrayList<>();
        for (ViewGroupMemberListModel item : memberList) {
            if (item.getStatus() == 1) {
                listSetLimit.add(item);
            }
        }
        new SetMaxDataPresenter(containerView, listSetLimit).pushView();
    }

    @Override
    public void setCurrentPackageType(boolean isData) {
        // true gives "data" and false gives "ctkm", the two values the load handler compares
        // against.
        currentPackageType = isData ? "data" : "ctkm";
    }

    @Override
    public String getCurrentPackageType() {
        // Never returns null, so callers can compare the result without a null check.
        return currentPackageType == null ? "" : currentPackageType;
    }

    @Override
    public void setLimitDs(String token, String setLimitPhone, String dataLimit, String type) {
        if (!NetworkUtils.isConnect(getViewContext())) {
            Toast.showToast(getViewContext(), com.sellania.vietteldiscovery.R.string.msg_network_not_available);
            return;
        }
        mView.showProgress();

        mInteractor.setLimitDs(token, setLimitPhone, dataLimit, type, new CommonCallback<SimpleResult>(getViewContext()) {
            @Override
            public void onError(Call<SimpleResult> call) {
                super.onError(call);
                mView.hideProgress();
                mView.setLimitDsError(getViewContext().getString(com.sellania.vietteldiscovery.R.string.error_fail_default));
            }

            @Override
            public void onSuccess(Call<SimpleResult> call, Response<SimpleResult> response) {
                super.onSuccess(call, response);
                mView.hideProgress();
                if (response != null && response.body() != null && response.body().getErrorCode() == 0) {
                    mView.setLimitDsSuccess(response.body().getMessage());
                } else {
                    mView.setLimitDsError(response.body().getMessage());
                }
            }
        });
    }

    @Override
    public void getViewGroupInfoDs(int typePush) {
        if (!NetworkUtils.isConnect(getViewContext())) {
            Toast.showToast(getViewContext(), com.sellania.vietteldiscovery.R.string.msg_network_not_available);
            return;
        }
        UserModel userModel = UserModel.loadData(getViewContext());
        String token = userModel.getToken();
        // Returns before showProgress, so a missing token leaves no spinner running.
        if (token == null || token.isEmpty()) {
            return;
        }
        mView.showProgress();
        // The result is cached for the session under a key built from a fixed prefix and the user
        // model; onCreateCallIfNeed builds the request only when the cache cannot supply one.
        new CachedResponseCallback<ViewGroupResult>() {

            @Override
            public String key() {
                StringBuilder sb = new StringBuilder("VIEW_GROUP_INFOS_");
                return ActivityCallbackHub.appendPhoneNumber(userModel, sb);
            }

            @Override
            public CachedResponseCallback.CacheType cacheType() {
                return CachedResponseCallback.CacheType.InSession;
            }

            @Override
            public Call<ViewGroupResult> onCreateCallIfNeed() {
                return DomainSwitcher.getInstance().getApiClient(GEMViettelAPI.class).viewGroupInfoDs(token);
            }

            @Override
            public void onGetResult(ViewGroupResult result) {
                mView.hideProgress();
                try {
                    if (getFragment().getContext() == null) {
                        return;
                    }
                    // On error code 0 both sets are stored, but only the one matching
                    // currentPackageType is displayed; when neither matches, the tabs and
                    // remaining data are still refreshed.
                    if (result.getErrorCode() == 0) {
                        data = result.getData();
                        ctkm = result.getCtkm();
                        if ("ctkm".equalsIgnoreCase(currentPackageType)) {
                            mView.loadViewGroupSuccess(ctkm);
                            setListMemberData(ctkm);
                        } else if ("data".equalsIgnoreCase(currentPackageType)) {
                            mView.loadViewGroupSuccess(data);
                            setListMemberData(data);
                        }
                        // Tab counting also chains the remaining-data request, so both follow
                        // every successful load.
                        setVisibleTabPacks();
                        // 61 opens the detail screen with no extras, 62 and 64 open it with the
                        // joined group of the data set, and any other value causes no navigation.
                        if (typePush == 61) {
                            Intent intent = new Intent(getViewContext(), DetailInforActivity.class);
                            getViewContext().startActivity(intent);
                        } else if (typePush == 62 || typePush == 64) {
                            gotoDetailData();
                        }
                    }
                } catch (Exception e) {
                    MyLogger.log(e);
                }
            }

            @Override
            public void onGetError() {
                // A failed load only hides the progress indicator; the previous sets and list stay
                // as they were.
                mView.hideProgress();
            }
        }.loadCacheOrCallApi();
    }

    private void gotoDetailData() {
        // Navigates only when the data set and its joined group both exist; otherwise nothing
        // happens.
        if (data != null && data.getJoinedGroup() != null) {
            Intent intent = new Intent(getViewContext(), DetailInforActivity.class);
            intent.putExtra("key_joined_model", data.getJoinedGroup());
            getViewContext().startActivity(intent);
        }
    }

    /**
     * Rebuilds the shown list, names and limits from one set. A null set, a null member list or an
     * empty type returns early and leaves the previous state in place.
     */
    private void setListMemberData(ViewGroupDataModel model) {
        if (model != null) {
            if (memberList == null) {
                memberList = new ArrayList<>();
            }
            ArrayList<ViewGroupMemberListModel> list = model.getMemberList();

            if (model.getMemberList() == null || StringUtils.isNullOrEmpty(model.getType())) {
                return;
            }
            nameMembers = "";
            arrLimitList.clear();
            boolean isGroupLead = false;
            for (ViewGroupMemberListModel item : list) {
                // Each member gets the set's type, because onClick later reads the type from the
                // selected member, not from the set.
                item.setType(model.getType());
                // Example: phones A and B give "A|B|", then the trim below gives "A|B", while
                // arrLimitList holds their limits in the same order.
                nameMembers += NumberUtils.convertVietNamPhoneNumber(item.getPhone()) + "|";
                arrLimitList.add(item.getLimit());
                // Any member with status 1 makes the delete-group control visible; otherwise it is
                // hidden.
                if (item.getStatus() == 1) {
                    isGroupLead = true;
                }
            }
            // drop the trailing separator
            if (nameMembers.length() > 0) {
                nameMembers = nameMembers.substring(0, nameMembers.length() - 1);
            }
            // Filling the existing list keeps the adapter and child presenters pointing at the
            // current members.
            memberList.clear();
            memberList.addAll(list);
            mView.setDataShareLeaderLayout(memberList);
            listMembersAdapter.notifyDataSetChanged();
            if (isGroupLead) {
                mView.setVisibleDeleteGroup(View.VISIBLE);
            } else {
                mView.setVisibleDeleteGroup(View.GONE);
            }
        }
    }

    @Override
    public boolean isVisibleTabData() {
        // A tab counts as visible only if its set exists and has at least one member.
        return data != null && data.getMemberList() != null && !data.getMemberList().isEmpty();
    }

    @Override
    public boolean isVisibleTabCtkm() {
        return ctkm != null && ctkm.getMemberList() != null && !ctkm.getMemberList().isEmpty();
    }

    private void setVisibleTabPacks() {
        // count ends at 0, 1 or 2, one for each set with members.
        int count = 0;
        if (isVisibleTabData()) {
            count += 1;
        }
        if (isVisibleTabCtkm()) {
            count += 1;
        }
        mView.setVisibleTabPacks(count);
        getDataRemainDs();
    }

    @Override
    public void getDataRemainDs() {
        if (!NetworkUtils.isConnect(getViewContext())) {
            Toast.showToast(getViewContext(), com.sellania.vietteldiscovery.R.string.msg_network_not_available);
            return;
        }
        mView.showProgress();
        String token = UserModel.loadData(getViewContext()).getToken();

        // These callbacks never call hideProgress; this request is only started right after a
        // group load, which has already hidden the indicator.
        mInteractor.getDataRemainDs(token, new CommonCallback<GetDataRemainDsResult>(getViewContext()) {
            @Override
            public void onError(Call<GetDataRemainDsResult> call) {
                super.onError(call);
                mView.getDataRemainDsError(getViewContext().getString(com.sellania.vietteldiscovery.R.string.error_fail_default));
            }

            @Override
            public void onSuccess(Call<GetDataRemainDsResult> call, Response<GetDataRemainDsResult> response) {
                super.onSuccess(call, response);
                try {
                    if (getFragment().getContext() == null) {
                        return;
                    }
                    if (response != null && response.body() != null) {
                        if (response.body().getErrorCode() == 0) {
                            // Stored so reloadList can show the remaining data again without a
                            // request.
                            getDataRemainDsResult = response.body();
                            mView.getDataRemainDsSucces(response.body());
                        } else {
                            mView.getDataRemainDsError(response.body().getMessage());
                        }
                    } else {
                        mView.getDataRemainDsError(getViewContext().getString(com.sellania.vietteldiscovery.R.string.error_fail_default));
                    }
                } catch (Exception e) {
                    MyLogger.log(e);
                    mView.getDataRemainDsError(getViewContext().getString(com.sellania.vietteldiscovery.R.string.error_fail_default));
                }
            }
        });
    }

    public void showDialogMemberItem(ViewGroupMemberListModel item) {
        mView.setDataDialogMember(item);
    }

    @Override
    public void updateListDisplayedMember(boolean displayDataMember) {
        // The flag also decides which set a member detail screen receives when a row is tapped.
        isTabData = displayDataMember;
        if (isTabData) {
            setListMemberData(data);
        } else {
            setListMemberData(ctkm);
        }
    }

    @Override
    public void onClick(int id) {
        // Every button, including cancel, closes the dialog before the id is handled.
        if (dialog != null) {
            dialog.dismiss();
        }
        switch (id) {
            case ID_ACCEPT_SET_LIMIT:
                // For the "data" type the request carries every member's phone and every limit,
                // joined by "|" in matching order (e.g. "A|B" with "500|200"); for other types it
                // carries only the selected phone and its limit.
                if(selectingMemberModel.getType().equalsIgnoreCase("data")){
                    strLimitList = "";
                    for (String item : arrLimitList) {
                        strLimitList += item + "|";
                    }
                    // drop the trailing separator
                    if (strLimitList.length() > 0) {
                        strLimitList = strLimitList.substring(0, strLimitList.length() - 1);
                    }
                    setLimitDs(UserModel.loadData(getViewContext()).getToken(), nameMembers, strLimitList, selectingMemberModel.getType());
                } else {
                    setLimitDs(UserModel.loadData(getViewContext()).getToken(), selectingPhone, strLimitList, selectingMemberModel.getType());
                }
                break;
            case ID_ACCEPT_REMOVE:
                // The phone is normalized by convertVietNamPhoneNumber before sending, the same
                // form used in the dialog prompt.
                removeMemberDs(UserModel.loadData(getViewContext()).getToken(), NumberUtils.convertVietNamPhoneNumber(selectingMemberModel.getPhone()), selectingMemberModel.getType());
                break;
            default:
                break;
        }
    }

    /**
     * Unlike the overload without arguments, this one reports both network failures and nonzero
     * codes through removeGroupDsError.
     */
    @Override
    public void removeGroupDs(String phoneNumberLogin) {
        if (!NetworkUtils.isConnect(getViewContext())) {
            Toast.showToast(getViewContext(), com.sellania.vietteldiscovery.R.string.msg_network_not_available);
            return;
        }
        mView.showProgress();
        String token = UserModel.loadData(getViewContext()).getToken();

        mInteractor.removeGroupDs(token, phoneNumberLogin, new CommonCallback<SimpleResult>(getViewContext()) {
            @Override
            public void onError(Call<SimpleResult> call) {
                super.onError(call);
                mView.hideProgress();
                mView.removeGroupDsError(getViewContext().getString(com.sellania.vietteldiscovery.R.string.error_fail_default));
            }

            @Override
            public void onSuccess(Call<SimpleResult> call, Response<SimpleResult> response) {
                super.onSuccess(call, response);
                mView.hideProgress();
                try {
                    if (getFragment().getContext() == null) {
                        return;
                    }
                    if (response.body().getErrorCode() == 0) {
                        mView.removeGroupDsSuccess(response.body().getMessage());
                    } else {
                        mView.removeGroupDsError(response.body().getMessage());
                    }
                } catch (Exception e) {
                    MyLogger.log(e);
                    mView.removeGroupDsError(getViewContext().getString(com.sellania.vietteldiscovery.R.string.error_fail_default));
                }
            }
        });
    }

    /**
     * Handled on the main thread; it passes the event's typePush on, so the 61, 62 and 64
     * navigation cases apply to event-driven reloads.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReloadDataSharing(ReloadDataSharingEvent.OnReload eventPush) {
        getViewGroupInfoDs(eventPush.typePush);
    }

    @Override
    public void reloadList() {
        // Redraws from stored results without the network: the data set is applied first if it has
        // members, then the ctkm set overrides it only when the package type is "ctkm".
        if (data != null && data.getMemberList() != null && !data.getMemberList().isEmpty()) {
            setListMemberData(data);
        }
        if (ctkm != null && ctkm.getMemberList() != null && !ctkm.getMemberList().isEmpty() && !StringUtils.isNullOrEmpty(currentPackageType)) {
            if(currentPackageType.equalsIgnoreCase("ctkm")) {
                setListMemberData(ctkm);
            }
        }
        // Replays the last successful remaining-data result, if one has arrived.
        if (getDataRemainDsResult != null) {
            mView.getDataRemainDsSucces(getDataRemainDsResult);
        }
    }
}
