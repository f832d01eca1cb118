/*
 * Presenter for a store list screen. It creates its fragment view and its interactor, and holds
 * listener, list-size and progress settings that callers set through chained setters. To refresh
 * stores, it sends the ids of a given store list to the interactor and passes the reply back to
 * the view. The view gets the data only when the reply's error code passes the activity's token
 * check.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.giaohang.giaohanghome.common.liststore;

import android.app.Activity;
import android.text.TextUtils;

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

public class StoreListPresenter extends Presenter<StoreListContract.View, StoreListContract.Interactor>
        implements StoreListContract.Presenter {

    private OnStoreEmptyListener mOnStoreEmptyListener;

    private int mSizeList;

    /**
     * Defaults to true until a caller changes it through isShowProgress(boolean).
     */
    private boolean isShowProgress = true;

    private OnStoreSelectedListener mOnStoreSelectedListener;

    public StoreListPresenter(ContainerView containerView) {
        super(containerView);

    }

    @Override
    public void start() {

    }

    @Override
    public StoreListContract.View onCreateView() {
        return StoreListFragment.getInstance();
    }

    @Override
    public StoreListContract.Interactor onCreateInteractor() {
        return new StoreListInteractor(this);
    }

    @Override
    public boolean getIsShowProgress() {
        return isShowProgress;
    }

    @Override
    public OnStoreEmptyListener getOnStoreEmptyListener() {
        return mOnStoreEmptyListener;
    }

    @Override
    public int getSizeList() {
        return mSizeList;
    }

    @Override
    public OnStoreSelectedListener getStoreSelectedListener() {
        return mOnStoreSelectedListener;
    }

    /**
     * Returns this so setup calls can be chained, like the other setters.
     */
    @Override
    public StoreListPresenter isShowProgress(boolean value) {
        isShowProgress = value;
        return this;
    }

    @Override
    public void mapIdStore(String provinceCode, ArrayList<StoreModel> listStore) {
        // Null or empty input sends no request and leaves the view untouched.
        if (listStore == null || listStore.isEmpty()) {
            return;
        }

        // Comma-separated list of store ids
        String listStoreId = "";
        // Every id is followed by a comma, so ids 12 and 34 give "12,34," with a trailing comma.
        for (StoreModel storeModel : listStore) {
            listStoreId += storeModel.getStore_id() + ",";
        }

        if (!TextUtils.isEmpty(listStoreId)) {
            // The container view is cast to Activity for the callback, so this presenter must be
            // hosted by an Activity.
            mInteractor.getNewStore(provinceCode, listStoreId, new CommonCallback<GetNearestStores>((Activity) mContainerView) {
                @Override
                public void onSuccess(Call<GetNearestStores> call, Response<GetNearestStores> response) {
                    super.onSuccess(call, response);

                    // Skips all view work once the callback has no activity, because the screen
                    // may be gone when the reply arrives.
                    if (getActivity() == null) return;


                    // The data is shown only when the activity's token check accepts the error
                    // code, but progress is cleared either way.
                    if (mView.getmActivity().checkToken(response.body().getErrorCode())) {
                        mView.onLoadDataSuccess(response.body().getData());
                    }

                    if (mView.isShowing()) {
                        mView.hideProgress();
                    }
                    mView.dismissProgress();
                }

                @Override
                public void onError(Call<GetNearestStores> call) {
                    super.onError(call);
                    if (getActivity() == null) return;
                    if (mView.isShowing()) {
                        mView.hideProgress();
                    }
                    mView.dismissProgress();
                    // On failure, progress is cleared first and then the view is told that the
                    // store request failed.
                    mView.onNewStoreError();

                }
            });


        }
    }

    @Override
    public StoreListPresenter setListSize(int size) {
        mSizeList = size;
        return this;
    }

    @Override
    public IPresenter setOnStoreEmptyListener(OnStoreEmptyListener listener) {
        mOnStoreEmptyListener = listener;
        return this;
    }


    public StoreListPresenter setStoreSelectedListener(OnStoreSelectedListener listener) {
        mOnStoreSelectedListener = listener;
        return this;
    }


}
