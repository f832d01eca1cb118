/*
 * Runs the Urbox e-voucher home screen. It checks connectivity, sends gift-list, brand,
 * category-by-parent and group-by-category requests through the interactor, and passes results or
 * messages back to the view. Two counters, numApi and numApiCalled, share one progress dialog
 * across overlapping requests. showProgress resets them, a category-by-parent success raises the
 * expected total by the number of categories returned, and most completion handlers bump the
 * finished count through handleDismissProgress. The push methods put model fields into Bundles and
 * open the brand list, gift list, detail or search screens on the same container.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.evoucherhome.evoucherurbox;

import android.os.Bundle;

import androidx.media3.exoplayer.hls.playlist.StringBundleHelpers;

import com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.evoucherallgiflist.MVEVoucherAllGiftListPresenter;
import com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.evoucherdetail.MVEVoucherDetailPresenter;
import com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.evouchergiftlist.MVEVoucherGiftListPresenter;
import com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.evoucherhome.evoucherbrand.MVEVoucherBrandPresenter;
import com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.MVCatByParentModel;
import com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.MVGiftBrandModel;
import com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.request.MVUrboxCatByParentRequest;
import com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.request.MVUrboxGiftBrandRequest;
import com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.request.MVUrboxGiftListRequest;
import com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.response.GroupByCategory;
import com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.response.MVUrboxCatByParentResponse;
import com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.response.MVUrboxGiftBrandResponse;
import com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.response.MVUrboxGiftListResponse;
import com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.response.UrboxGroupByCategoryResponse;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.omnichanel.utils.Utils;
import com.gemvietnam.base.viper.Presenter;
import com.gemvietnam.base.viper.interfaces.ContainerView;
import com.sellania.myviettel.util.NetworkUtils;
import com.sellania.myviettel.util.Toast;
import com.sellania.vietteldiscovery.R;

import java.util.ArrayList;

import strings.StringTable;

import retrofit2.Call;
import retrofit2.Response;

public class MVEVoucherUrboxPresenter extends Presenter<MVEVoucherUrboxContract.View, MVEVoucherUrboxContract.Interactor> implements MVEVoucherUrboxContract.Presenter {
    /**
     * Number of requests that have finished since the last showProgress. Only
     * handleDismissProgress increments it, and showProgress sets it back to zero.
     */
    private int numApiCalled = 0;

    /**
     * Number of completions to wait for before the dialog closes. showProgress resets it to 1,
     * which stands for the category-by-parent call itself, and that call's success adds one per
     * category returned. For example, three categories give 1 + 3 = 4.
     */
    private int numApi = 1;

    public MVEVoucherUrboxPresenter(ContainerView containerView) {
        super(containerView);

    }

    @Override
    public void start() {

    }

    @Override
    public MVEVoucherUrboxContract.View onCreateView() {
        return MVEVoucherUrboxFragment.getInstance();
    }

    @Override
    public MVEVoucherUrboxContract.Interactor onCreateInteractor() {
        // The interactor is built with this presenter, so both are created together by the base
        // Presenter's factory hooks.
        return new MVEVoucherUrboxInteractor(this);
    }

    @Override
    public void callApiUrboxGiftList(MVUrboxGiftListRequest request, MVGiftBrandModel brandModel) {
        // When offline this method only shows a toast and returns. Unlike the other request
        // methods, it sends no error callback to the view.
        if (!NetworkUtils.isConnect(getViewContext())) {
            Toast.showToast(getViewContext(), R.string.msg_network_not_available);
            return;
        }

        // Uses the view's own showProgress rather than the counter-backed dialog, so this request
        // leaves numApi and numApiCalled untouched.
        mView.showProgress();

        mInteractor.callApiUrboxGiftList(request, new CommonCallback<MVUrboxGiftListResponse>(getViewContext()){
            @Override
            public void onViettelFailure(Call<MVUrboxGiftListResponse> call) {
                // A null context means the view is gone by the time the reply arrives. Returning
                // here avoids reading resources or calling the view.
                if (getViewContext() == null) {
                    return;
                }
                super.onViettelFailure(call);
                // A transport failure always shows the generic default message, never a server
                // text.
                mView.onCallApiUrboxGiftListError(getViewContext().getString(R.string.error_fail_default));
            }

            @Override
            public void onViettelSuccess(Call<MVUrboxGiftListResponse> call, Response<MVUrboxGiftListResponse> response) {
                if (getViewContext() == null) {
                    return;
                }
                super.onViettelSuccess(call, response);

                // Error code 0 counts as success. The brandModel captured from the caller is
                // handed back unchanged with the data.
                if (response.body().getErrorCode() == 0){
                    mView.onCallApiUrboxGiftListSuccess(response.body().getData(), brandModel);
                }
                else {
                    // A non-zero code shows the server's own message.
                    mView.onCallApiUrboxGiftListError(response.body().getMessage());
                }

            }
        });
    }

    @Override
    public void callUrboxBrand(MVUrboxGiftBrandRequest request) {
        if (!NetworkUtils.isConnect(getViewContext())) {
            Toast.showToast(getViewContext(), R.string.msg_network_not_available);
            // The error callback is sent only while the fragment still has a context, so a
            // detached view is never called.
            if(!Utils.isNullContext(this.getFragment())) {
                mView.onCallUrboxBrandError("");
            }
            return;
        }

        // No dialog is opened here. This completion still counts toward numApiCalled, which lets
        // it close a dialog opened by callUrboxCatByParent once all expected calls are done.
        mInteractor.urboxGiftBrand(request, new CommonCallback<MVUrboxGiftBrandResponse>(getViewContext()){

            @Override
            public void onError(Call<MVUrboxGiftBrandResponse> call) {
                super.onError(call);
                // The base handler runs first. The presenter then bails out if the fragment is
                // gone, so a detached screen does not advance the counter.
                if(Utils.isNullContext(MVEVoucherUrboxPresenter.this.getFragment())) {
                    return;
                }
                MVEVoucherUrboxPresenter.this.handleDismissProgress();
                mView.onCallUrboxBrandError("");
            }

            @Override
            public void onSuccess(Call<MVUrboxGiftBrandResponse> call, Response<MVUrboxGiftBrandResponse> response) {
                super.onSuccess(call, response);
                if(Utils.isNullContext(MVEVoucherUrboxPresenter.this.getFragment())) {
                    return;
                }
                // A null response, a null body and a non-zero code all lead to the same error
                // callback with an empty message.
                if (response != null && response.body() != null
                        && response.body().getErrorCode() == 0
                ) {
                    mView.onCallUrboxBrandSucces(response.body().getData());
                } else {
                    mView.onCallUrboxBrandError("");
                }
                MVEVoucherUrboxPresenter.this.handleDismissProgress();
            }
        });
    }

    @Override
    public void callUrboxCatByParent(MVUrboxCatByParentRequest request) {
        if (!NetworkUtils.isConnect(getViewContext())) {
            Toast.showToast(getViewContext(), R.string.msg_network_not_available);
            if(!Utils.isNullContext(this.getFragment())) {
                mView.onCallUrboxCatByParentError("");
            }
            return;
        }

        // Resets the counters to expect one completion, this call, and opens the shared dialog.
        // Any call to this method restarts the count.
        showProgress();
        mInteractor.urboxCatByParent(request, new CommonCallback<MVUrboxCatByParentResponse>(getViewContext()){

            @Override
            public void onError(Call<MVUrboxCatByParentResponse> call) {
                super.onError(call);
                if(Utils.isNullContext(MVEVoucherUrboxPresenter.this.getFragment())) {
                    return;
                }
                MVEVoucherUrboxPresenter.this.handleDismissProgress();
                mView.onCallUrboxCatByParentError("");
            }

            @Override
            public void onSuccess(Call<MVUrboxCatByParentResponse> call, Response<MVUrboxCatByParentResponse> response) {
                super.onSuccess(call, response);
                if(Utils.isNullContext(MVEVoucherUrboxPresenter.this.getFragment())) {
                    return;
                }
                if (response != null && response.body() != null) {
                    if (response.body().getErrorCode() == 0) {
                        mView.onCallUrboxCatByParentSuccess(response.body().getData());
                        // Each category returned adds one expected completion, matching the
                        // follow-up requests the view may start per category. Example: two
                        // categories raise numApi from 1 to 3. This call's own
                        // handleDismissProgress then makes numApiCalled 1, so the dialog stays
                        // open for two more completions.
                        if (response.body().getData() != null)
                            numApi += response.body().getData().size();
                    } else {
                        // A non-zero code passes the server message. A missing body falls through
                        // to an empty message.
                        mView.onCallUrboxCatByParentError(response.body().getMessage());
                    }
                } else {
                    mView.onCallUrboxCatByParentError("");
                }
                // Runs after numApi has been raised, so this call's own completion cannot close
                // the dialog while category follow-ups are still expected.
                MVEVoucherUrboxPresenter.this.handleDismissProgress();
            }
        });
    }

    @Override
    public void callUrboxGroupByCategory(String request) {
        if (!NetworkUtils.isConnect(getViewContext())) {
            Toast.showToast(getViewContext(), R.string.msg_network_not_available);
            if(!Utils.isNullContext(this.getFragment())) {
                mView.onCallUrboxGroupByCategoryError();
            }
            return;
        }

        // The try block covers only the synchronous hand-off to the interactor. An exception
        // thrown there is printed, no view callback runs, and the counter is not advanced.
        try {
            mInteractor.urboxGroupByCategory(request, new CommonCallback<UrboxGroupByCategoryResponse>(getViewContext()){

                @Override
                public void onError(Call<UrboxGroupByCategoryResponse> call) {
                    super.onError(call);
                    if(Utils.isNullContext(MVEVoucherUrboxPresenter.this.getFragment())) {
                        return;
                    }
                    // Here the view hears of the error before the counter moves, the reverse of
                    // the order used in the other failure handlers.
                    mView.onCallUrboxGroupByCategoryError();
                    MVEVoucherUrboxPresenter.this.handleDismissProgress();
                }

                @Override
                public void onSuccess(Call<UrboxGroupByCategoryResponse> call, Response<UrboxGroupByCategoryResponse> response) {
                    super.onSuccess(call, response);
                    if(Utils.isNullContext(MVEVoucherUrboxPresenter.this.getFragment())) {
                        return;
                    }
                    if (response != null && response.body() != null
                            && response.body().getErrorCode() == 0
                    ) {
                        // Only the grouped-category list from the body reaches the view.
                        mView.onCallUrboxGroupByCategorySuccess(response.body().getListGroupByCategory());


                    } else {
                        mView.onCallUrboxGroupByCategoryError();
                    }
                    MVEVoucherUrboxPresenter.this.handleDismissProgress();
                }
            });
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    @Override
    public void pushViewAllBrandList() {
        // Opens the full brand list on the same container with no arguments.
        new MVEVoucherBrandPresenter(mContainerView).pushView();
    }

    @Override
    public void pushViewAllGiftList(ArrayList<GroupByCategory> listGroupByCategory, String urlBackground, String catType){
        Bundle bundle = new Bundle();
        // The keys come from string-table entries, so the receiving screen has to read the same
        // entries to recover the list, background URL and category type.
        bundle.putParcelableArrayList(StringTable.lookup(14432), listGroupByCategory);
        bundle.putString(StringTable.lookup(14433), urlBackground);
        bundle.putString(StringTable.lookup(14434), catType);
        new MVEVoucherAllGiftListPresenter(mContainerView).pushView(bundle);
    }

    @Override
    public void pushViewDetail(GroupByCategory.HotItems model) {
        Bundle bundle = new Bundle();
        // Only the hot item's id is passed to the detail screen.
        bundle.putString(StringTable.lookup(14435), model.getId());
        new MVEVoucherDetailPresenter(mContainerView).pushView(bundle);
    }

    @Override
    public void pushViewForSearchEvoucher(String text) {
        // The helper builds a one-entry Bundle that holds the search text under its string-table
        // key.
        Bundle bundle = StringBundleHelpers.itemBundle(StringTable.lookup(14436), text);
        new MVEVoucherGiftListPresenter(mContainerView).pushView(bundle);
    }

    @Override
    public void pushViewGiftList(MVCatByParentModel model) {
        Bundle bundle = new Bundle();
        // A null model still opens the gift list, just with an empty Bundle.
        if (model != null) {
            bundle.putString(StringTable.lookup(14437), model.getId());
            bundle.putString(StringTable.lookup(14438), model.getName());
        }
        new MVEVoucherGiftListPresenter(mContainerView).pushView(bundle);
    }

    @Override
    public void pushViewGiftListBrand(MVGiftBrandModel brandModel) {
        Bundle bundle = new Bundle();
        if (brandModel != null) {
            // Id and name go under string-table entries that differ from the ones pushViewGiftList
            // uses for a category.
            bundle.putString(StringTable.lookup(14439), brandModel.getId());
            bundle.putString(StringTable.lookup(14440), brandModel.getName());
        }
        new MVEVoucherGiftListPresenter(mContainerView).pushView(bundle);
    }

    // Dismisses the progress dialog once every pending API call has finished.
    private void handleDismissProgress() {
        // The check uses >= rather than ==, so any completion after the target also closes the
        // dialog. Example: with numApi 4, the fourth completion dismisses it, and a fifth would
        // dismiss it again.
        numApiCalled++;
        if (numApiCalled >= numApi) {
            mView.dismissProgressDialog();
        }
    }

    private void showProgress() {
        // Resetting both counters together keeps a finished count from an earlier round from
        // closing the new dialog early.
        numApi = 1;
        numApiCalled = 0;
        mView.showProgressDialog();
    }

}
