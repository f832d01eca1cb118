/*
 * Presenter for the games screen: it creates GameInteractor and a GameFragment view, and on
 * request loads game categories by checking connectivity, showing a progress dialog, calling the
 * interactor and routing the reply to the view's success or fail method. start does nothing, so
 * loading begins only when the view calls getListCategoryGame.
 */
package com.quarefen.myviettel.myclip.game;

import com.quarefen.myviettel.myclip.game.model.MyClipGetListCategoryGameResult;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.gemvietnam.base.viper.Presenter;
import com.gemvietnam.base.viper.interfaces.ContainerView;
import com.sellania.myviettel.util.NetworkUtils;
import com.sellania.myviettel.util.Toast;
import com.sellania.vietteldiscovery.R;

import retrofit2.Call;
import retrofit2.Response;

public class GamePresenter extends Presenter<GameContract.View, GameContract.Interactor> implements GameContract.Presenter {
    public GamePresenter(ContainerView containerView) {
        super(containerView);
    }

    @Override
    public GameContract.Interactor onCreateInteractor() {
        return new GameInteractor(this);
    }

    @Override
    public GameContract.View onCreateView() {
        return GameFragment.getInstance();
    }

    @Override
    public void start() {

    }

    @Override
    public void getListCategoryGame(String token) {
        // When offline only a toast appears and the view is never called, so no tabs are built.
        if (!NetworkUtils.isConnect(getViewContext())) {
            Toast.showToast(getViewContext(), R.string.msg_network_not_available);
        } else {
            DialogUtils.showProgressDialog(getViewContext());
            mInteractor.getListCategoryGame(new CommonCallback<MyClipGetListCategoryGameResult>(getViewContext()) {
                @Override
                public void onError(Call<MyClipGetListCategoryGameResult> call) {
                    super.onError(call);
                    // The failure message string is read from the view's activity, so reporting is
                    // skipped when that activity is null.
                    if(mView.getBaseActivity()!=null)
                        mView.onGetListCategoryGameFail(mView.getBaseActivity().getString(R.string.error_fail_default));
                }

                @Override
                public void onSuccess(Call<MyClipGetListCategoryGameResult> call, Response<MyClipGetListCategoryGameResult> response) {
                    super.onSuccess(call, response);
                    // errorCode 0 means success and the data goes to the view unchecked;
                    // GameFragment ignores a null or empty list. Any other code passes the server
                    // message to the fail method.
                    if (response.body().getErrorCode() == 0) {
                        mView.onGetListCategoryGameSuccess(response.body().getData());
                    } else {
                        mView.onGetListCategoryGameFail(response.body().getMessage());
                    }
                }
            }, token);
        }
    }
}
