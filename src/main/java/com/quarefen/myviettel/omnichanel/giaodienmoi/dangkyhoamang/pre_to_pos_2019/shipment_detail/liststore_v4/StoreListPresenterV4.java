/*
 * Fetches store details for a province and hands them to the store-list view. It uses the VIPER
 * base: `onCreateInteractor` and `onCreateView` build the interactor and fragment, and
 * `mapIdStore` drives the one network call. That call joins the given stores' ids into one string
 * and passes it to the interactor's `getNewStore`. A callback then fills the view or reports an
 * error, and clears the progress indicator either way. Listeners, the list size and the progress
 * flag are set through chainable setters and read back through getters.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.pre_to_pos_2019.shipment_detail.liststore_v4;

import android.app.Activity;
import android.text.TextUtils;

import androidx.media3.exoplayer.hls.playlist.StringBundleHelpers;

import com.quarefen.myviettel.omnichanel.geminterface.OnStoreEmptyListener;
import com.quarefen.myviettel.omnichanel.geminterface.OnStoreSelectedListener;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.gemvietnam.base.viper.Presenter;
import com.gemvietnam.base.viper.interfaces.ContainerView;
import com.gemvietnam.base.viper.interfaces.IPresenter;
import com.sellania.myviettel.model.StoreModel;
import com.sellania.myviettelV2.model.GetNearestStores;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Response;

public class StoreListPresenterV4 extends Presenter<StoreListContractV4.View, StoreListContractV4.Interactor> implements StoreListContractV4.Presenter {
    /**
     * Starts as true and changes only through `isShowProgress(boolean)`. This class only stores it
     * and returns it from `getIsShowProgress`.
     */
    private boolean isShowProgress = true;
    /**
     * Set by `setListSize` and returned by `getSizeList`. Nothing in this class uses it otherwise.
     */
    private int mSizeList;
    private OnStoreEmptyListener mOnStoreEmptyListener;
    private OnStoreSelectedListener mOnStoreSelectedListener;

    public StoreListPresenterV4(ContainerView containerView) {
        super(containerView);
    }

    @Override
    public IPresenter setOnStoreEmptyListener(OnStoreEmptyListener mOnStoreEmptyListener) {
        this.mOnStoreEmptyListener = mOnStoreEmptyListener;
        return this;
    }

    @Override
    public boolean getIsShowProgress() {
        return isShowProgress;
    }

    @Override
    public OnStoreEmptyListener getOnStoreEmptyListener() {
        return mOnStoreEmptyListener;
    }

    public StoreListPresenterV4 setStoreSelectedListener(OnStoreSelectedListener mOnStoreSelectedListener) {
        this.mOnStoreSelectedListener = mOnStoreSelectedListener;
        return this;
    }

    @Override
    public int getSizeList() {
        return mSizeList;
    }

    @Override
    public OnStoreSelectedListener getStoreSelectedListener() {
        return mOnStoreSelectedListener;
    }

    @Override
    public void start() {

    }

    @Override
    public StoreListContractV4.Interactor onCreateInteractor() {
        return new StoreListInteractorV4(this);
    }

    @Override
    public StoreListContractV4.View onCreateView() {
        return StoreListFragmentV4.getInstance();
    }

    @Override
    public void mapIdStore(String province, ArrayList<StoreModel> storeModels) {
        if (storeModels != null && !storeModels.isEmpty()) {
            String idList = "";
            // Builds a comma-terminated list of store ids
            for (StoreModel storeModel : storeModels) {
                // Each id is followed by a comma, so ids 12 and 40 give "12,40,". The string is
                // rebuilt from the previous value on every pass.
                idList = StringBundleHelpers.startBuilder(idList).append(storeModel.getStore_id()).append(",").toString();
            }

            if (!TextUtils.isEmpty(idList))
                mInteractor.getNewStore(province, idList, new CommonCallback<GetNearestStores>((Activity) mContainerView) {

                    @Override
                    public void onError(Call<GetNearestStores> call) {
                        super.onError(call);
                        // Stops here if the activity is gone, because the calls below go through
                        // the view.
                        if (getActivity() == null) return;
                        // `hideProgress` runs only while the view is showing, but
                        // `dismissProgress` always runs, then the view is told the request failed.
                        if (mView.isShowing())
                            mView.hideProgress();
                        mView.dismissProgress();
                        mView.onNewStoreError();
                    }

                    @Override
                    public void onSuccess(Call<GetNearestStores> call, Response<GetNearestStores> response) {
                        super.onSuccess(call, response);
                        if (getActivity() == null) return;
                        // Data reaches the view only when `checkToken` accepts the response's
                        // error code. The progress indicator is cleared below whether or not it
                        // does.
                        if (mView.getmActivity().checkToken(response.body().getErrorCode()))
                            mView.onLoadDataSuccess(response.body().getData());
                        if (mView.isShowing())
                            mView.hideProgress();
                        mView.dismissProgress();
                    }
                });
        }
    }


    @Override
    public StoreListPresenterV4 setListSize(int size) {
        this.mSizeList = size;
        return this;
    }

    @Override
    public StoreListPresenterV4 isShowProgress(boolean isShowProgress) {
        this.isShowProgress = isShowProgress;
        return this;
    }
}
