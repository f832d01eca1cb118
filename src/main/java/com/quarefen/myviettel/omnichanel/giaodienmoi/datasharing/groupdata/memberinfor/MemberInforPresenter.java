/*
 * Drives the screen for one member of a shared-data group. It hands the view the member and group
 * package it was built with, and sends remove, set-limit and cancel-invite requests through the
 * interactor, with progress shown and server results routed to view callbacks. The constructor
 * used decides what start() pushes to the view. getViewGroupInfoDs reloads the group from a
 * session cache or the API, picks a package by the member's type, and updateData finds the member
 * again by phone. When subscribed, a ReloadMemberDataEvent reruns that load, and backClick passes
 * the current package to the optional reload listener.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.datasharing.groupdata.memberinfor;

import com.quarefen.myviettel.activity.ActivityCallbackHub;
import com.quarefen.myviettel.network.GEMViettelAPI;
import com.quarefen.myviettel.omnichanel.eventbus.ReloadMemberDataEvent;
import com.quarefen.myviettel.omnichanel.giaodienmoi.datasharing.groupdata.setmaxdata.SetMaxDataPresenter;
import com.quarefen.myviettel.omnichanel.model.datasharing.ViewGroupDataModel;
import com.quarefen.myviettel.omnichanel.model.datasharing.ViewGroupMemberListModel;
import com.quarefen.myviettel.omnichanel.model.datasharing.ViewGroupResult;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.omnichanel.utils.NumberUtils;
import com.gemvietnam.base.viper.Presenter;
import com.gemvietnam.base.viper.interfaces.ContainerView;
import com.jalrolix.cache.CachedResponseCallback;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.NetworkUtils;
import com.sellania.myviettel.util.StringUtils;
import com.sellania.myviettel.util.Toast;
import com.sellania.myviettelV2.domain.DomainSwitcher;
import com.sellania.myviettelV2.model.SimpleResult;
import com.sellania.vietteldiscovery.R;

import java.util.ArrayList;

import strings.StringTable;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Response;

public class MemberInforPresenter extends Presenter<MemberInforContract.View, MemberInforContract.Interactor> implements MemberInforContract.Presenter {

    /**
     * Kept so child screens such as SetMaxDataPresenter can be pushed into the same container.
     */
    private ContainerView containerView;
    /**
     * The member being shown; its phone is the key for finding the fresh entry in a reloaded
     * package, and its type picks which package to use.
     */
    private ViewGroupMemberListModel viewGroupMemberListModel;
    /**
     * Starts as the constructor argument or null, is replaced in getViewGroupInfoDs when the
     * member has a non-empty type, and is what backClick reports to the listener.
     */
    private ViewGroupDataModel viewGroupDataModel;
    /**
     * -1 means no position; only the first constructor sets it, and start() checks for a value of
     * 0 or more.
     */
    private int currentPosition = -1;
    /**
     * Left at its default 0 by the first constructor, so start() also calls setDataMember on that
     * path.
     */
    private int type;
    /**
     * Only the last constructor sets this; otherwise it stays null and backClick skips the
     * callback.
     */
    private onReloadListener onReloadListener;

    public MemberInforPresenter(ContainerView containerView, ViewGroupMemberListModel viewGroupMemberListModel, ViewGroupDataModel viewGroupDataModel, int currentPosition) {
        super(containerView);
        this.containerView = containerView;
        this.viewGroupMemberListModel = viewGroupMemberListModel;
        this.viewGroupDataModel = viewGroupDataModel;
        this.currentPosition = currentPosition;
    }

    /**
     * Leaves both models and the listener null and the position at -1.
     */
    public MemberInforPresenter(ContainerView containerView, int type) {
        super(containerView);
        this.containerView = containerView;
        this.type = type;
    }

    /**
     * The package stays null until getViewGroupInfoDs fills it, which it does only when the
     * member's type is non-empty.
     */
    public MemberInforPresenter(ContainerView containerView, int type, ViewGroupMemberListModel viewGroupMemberListModel, onReloadListener onReloadListener) {
        super(containerView);
        this.containerView = containerView;
        this.type = type;
        this.viewGroupMemberListModel = viewGroupMemberListModel;
        this.onReloadListener = onReloadListener;
    }

    @Override
    public void start() {
        if (currentPosition >= 0) {
            mView.setCurrentItem(viewGroupMemberListModel);
            mView.setCurrentPackage(viewGroupDataModel);
            mView.setCurrentPosition(currentPosition);
        }
        // Independent of the block above: with type 0 the member is pushed even when a position
        // was also given.
        if (type == 0) mView.setDataMember(viewGroupMemberListModel);
    }

    @Override
    public MemberInforContract.Interactor onCreateInteractor() {
        return new MemberInforInteractor(this);
    }

    @Override
    public MemberInforContract.View onCreateView() {
        return MemberInforFragment.getInstance();
    }

    @Override
    public void backClick() {
        // Navigates back first, then notifies; the package passed on may still be null if it was
        // never loaded.
        back();
        if (onReloadListener != null) onReloadListener.onReload(viewGroupDataModel);
    }

    @Override
    public void setMaxDataClick() {
        // The list handed to SetMaxDataPresenter is the same object the listener below edits, so
        // the child screen sees the replaced entry.
        ArrayList<ViewGroupMemberListModel> data = new ArrayList<>();
        data.add(viewGroupMemberListModel);
        SetMaxDataPresenter setMaxDataPresenter = new SetMaxDataPresenter(containerView, data, new SetMaxDataPresenter.SetLimitListener() {
            @Override
            public void onSetLimit(String data1) {
                // Looks up the member in the package already held here, not a freshly loaded one;
                // if none matches, the list and view are left unchanged.
                if (viewGroupDataModel != null && viewGroupDataModel.getMemberList() != null) {
                    for (int i = 0; i < viewGroupDataModel.getMemberList().size(); i++) {
                        if (NumberUtils.convertVietNamPhoneNumber(viewGroupDataModel.getMemberList().get(i).getPhone()).equals(NumberUtils.convertVietNamPhoneNumber(viewGroupMemberListModel.getPhone()))) {
                            data.clear();
                            data.add(viewGroupDataModel.getMemberList().get(i));
                            mView.setDataMember(viewGroupDataModel.getMemberList().get(i));
                            return;
                        }
                    }
                }
            }
        });
        setMaxDataPresenter.pushView();
    }

    @Override
    public void removeMemberDs(String phone) {
        // Offline requests stop here with a toast and no progress indicator.
        if (!NetworkUtils.isConnect(getViewContext())) {
            Toast.showToast(getViewContext(), R.string.msg_network_not_available);
            return;
        }
        mView.showProgress();
        // This overload reads the token from the stored user, unlike the overload below that takes
        // it as an argument.
        UserModel userModel = UserModel.loadData(getViewContext());
        mInteractor.removeMemberDs(userModel.getToken(), phone, new CommonCallback<SimpleResult>(getViewContext()) {
            @Override
            public void onError(Call<SimpleResult> call) {
                super.onError(call);
                // A null fragment context means the screen is gone, so the view is left alone.
                if (getFragment().getContext() == null)
                    return;
                mView.hideProgress();
            }

            @Override
            public void onSuccess(Call<SimpleResult> call, Response<SimpleResult> response) {
                super.onSuccess(call, response);
                if (getFragment().getContext() == null)
                    return;
                mView.hideProgress();
                // The server message is toasted whatever the error code; only errorCode 0 counts
                // as success.
                Toast.showToast(getViewContext(), response.body().getMessage());
                if (response.body().getErrorCode() == 0) {
                    mView.removeMemberDsSuccess();
                }
            }
        });
    }

    /**
     * Unlike the one-argument overload, failures are reported to the view through
     * removeMemberDsError instead of a toast, and the fragment is not checked for a context.
     */
    @Override
    public void removeMemberDs(String token, String phone, String accessKey) {
        if (!NetworkUtils.isConnect(getViewContext())) {
            Toast.showToast(getViewContext(), R.string.msg_network_not_available);
            return;
        }

        mView.showProgress();
        mInteractor.removeMemberDs(token, phone, accessKey, new CommonCallback<SimpleResult>(getViewContext()) {
            @Override
            public void onError(Call<SimpleResult> call) {
                super.onError(call);
                mView.hideProgress();
                mView.removeMemberDsError(getViewContext().getString(R.string.error_fail_default));
            }

            @Override
            public void onSuccess(Call<SimpleResult> call, Response<SimpleResult> response) {
                super.onSuccess(call, response);
                mView.hideProgress();
                // A null response, a null body or a non-zero code is an error. For example, a body
                // with errorCode 3 and message "X" gives removeMemberDsError("X"), and a null body
                // gives the default failure string.
                if (response == null || response.body() == null || response.body().getErrorCode() != 0) {
                    mView.removeMemberDsError(response != null && response.body() != null
                            ? response.body().getMessage()
                            : getViewContext().getString(R.string.error_fail_default));
                } else {
                    mView.removeMemberDsSuccess(response.body().getMessage());
                }
            }
        });
    }

    @Override
    public void setLimitDs(String token, String phone, String speed, String usage) {
        if (!NetworkUtils.isConnect(getViewContext())) {
            Toast.showToast(getViewContext(), R.string.msg_network_not_available);
            return;
        }

        mView.showProgress();
        // Speed and usage go to the interactor as the strings received. The result is handled the
        // same way as in removeMemberDs above.
        mInteractor.setLimitDs(token, phone, speed, usage, new CommonCallback<SimpleResult>(getViewContext()) {
            @Override
            public void onError(Call<SimpleResult> call) {
                super.onError(call);
                mView.hideProgress();
                mView.setLimitDsError(getViewContext().getString(R.string.error_fail_default));
            }

            @Override
            public void onSuccess(Call<SimpleResult> call, Response<SimpleResult> response) {
                super.onSuccess(call, response);
                mView.hideProgress();
                if (response == null || response.body() == null || response.body().getErrorCode() != 0) {
                    mView.setLimitDsError(response != null && response.body() != null
                            ? response.body().getMessage()
                            : getViewContext().getString(R.string.error_fail_default));
                } else {
                    mView.setLimitDsSuccess(response.body().getMessage());
                }
            }
        });
    }

    @Override
    public void cancelInviteDs(String phone) {
        if (!NetworkUtils.isConnect(getViewContext())) {
            Toast.showToast(getViewContext(), R.string.msg_network_not_available);
            return;
        }
        mView.showProgress();
        UserModel userModel = UserModel.loadData(getViewContext());
        // The phone is normalised before sending here, while removeMemberDs(phone) sends it as
        // given.
        mInteractor.cancelInviteDs(userModel.getToken(), NumberUtils.convertVietNamPhoneNumber(phone), new CommonCallback<SimpleResult>(getViewContext()) {
            @Override
            public void onError(Call<SimpleResult> call) {
                super.onError(call);
                if (getFragment().getContext() == null)
                    return;
                mView.hideProgress();
            }

            @Override
            public void onSuccess(Call<SimpleResult> call, Response<SimpleResult> response) {
                super.onSuccess(call, response);
                if (getFragment().getContext() == null)
                    return;
                mView.hideProgress();
                Toast.showToast(getViewContext(), response.body().getMessage());
                if (response.body().getErrorCode() == 0) {
                    mView.cancelInviteDsSuccess();
                }
            }
        });
    }

    @Override
    public void getViewGroupInfoDs() {

        UserModel userModel = UserModel.loadData(getViewContext());
        String token = userModel.getToken();
        // Without a token no request is made and the view is not updated.
        if (token == null || token.isEmpty()) {
            return;
        }
        CachedResponseCallback<ViewGroupResult> callback = new CachedResponseCallback<ViewGroupResult>() {
            @Override
            public CacheType cacheType() {
                // InSession lets a response already cached for this session be returned instead of
                // calling the API.
                return CacheType.InSession;
            }

            @Override
            public String key() {
                // The cache key joins a table string with the user's phone number, so each user's
                // result is kept under a separate key.
                StringBuilder sb = new StringBuilder(StringTable.get(5925));
                return ActivityCallbackHub.appendPhoneNumber(userModel, sb);
            }

            @Override
            public Call<ViewGroupResult> onCreateCallIfNeed() {
                // The request uses the token captured above and the API client supplied by
                // DomainSwitcher.
                GEMViettelAPI apiService = DomainSwitcher.getInstance().getApiClient(GEMViettelAPI.class);
                return apiService.viewGroupInfoDs(token);
            }

            @Override
            public void onGetResult(ViewGroupResult result) {
                // A non-zero error code or null data is ignored, and onGetError below is empty, so
                // a failed load leaves the view as it was.
                if (result.getErrorCode() == 0) {
                    if (result.getData() == null)
                        return;

                    // A non-empty member type chooses getData when it matches the table string and
                    // getCtkm otherwise, and the choice is stored in the field. An empty type uses
                    // getData without storing it.
                    if (!StringUtils.isNullOrEmpty(viewGroupMemberListModel.getType())) {
                        if (viewGroupMemberListModel.getType().equalsIgnoreCase(StringTable.get(5926))) {
                            viewGroupDataModel = result.getData();
                        } else {
                            viewGroupDataModel = result.getCtkm();
                        }
                        updateData(viewGroupDataModel);
                    } else updateData(result.getData());

                }
            }

            @Override
            public void onGetError() {

            }
        };
        callback.loadCacheOrCallApi();
    }

    /**
     * The parameter shadows the field, so this works on whichever package the caller picked, not
     * necessarily the stored one.
     */
    private void updateData(ViewGroupDataModel viewGroupDataModel) {
        if (viewGroupDataModel == null || viewGroupDataModel.getMemberList() == null) {
            return;
        }

        for (int i = 0; i < viewGroupDataModel.getMemberList().size(); i++) {
            // Called on every pass before the comparison: with three members and a match at index
            // 2 it runs three times, and with an empty list never.
            mView.setCurrentPackage(viewGroupDataModel);
            // Both phones go through convertVietNamPhoneNumber so they are compared in the same
            // form; the first match is shown and the loop stops.
            if (NumberUtils.convertVietNamPhoneNumber(viewGroupDataModel.getMemberList().get(i).getPhone()).equals(NumberUtils.convertVietNamPhoneNumber(viewGroupMemberListModel.getPhone()))) {
                mView.setDataMember(viewGroupDataModel.getMemberList().get(i));
                return;
            }
        }
    }

    /**
     * Runs on the main thread, so the reload starts from there; it takes effect only while this
     * presenter is registered with the event bus.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReloadMember(ReloadMemberDataEvent event) {
        getViewGroupInfoDs();
    }

    /**
     * Implemented by the opening screen to receive the package when the user goes back.
     */
    public interface onReloadListener {
        void onReload(ViewGroupDataModel viewGroupDataModel);
    }
}
