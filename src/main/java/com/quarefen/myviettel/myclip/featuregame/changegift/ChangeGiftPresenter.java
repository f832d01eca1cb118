/*
 * Drives the change-gift screen, whose view is the ChangeGiftFragment singleton and whose network
 * work goes to ChangeGiftInteractor. Every call sends the user token from UserModel. callOAuthGame
 * must succeed first, because it stores the game access token that the change-gift, history and
 * shield calls send. Each call except callTotalTurn checks connectivity and shows a progress
 * indicator. Each response callback then pushes data or a message to the view and hides the
 * indicator. Callbacks that test Utils.isNullContext return early without touching the view when
 * it is true.
 */
package com.quarefen.myviettel.myclip.featuregame.changegift;

import android.widget.Toast;

import com.quarefen.myviettel.myclip.featuregame.changegift.model.ChangeGiftResult;
import com.quarefen.myviettel.myclip.featuregame.changegift.model.HistoryGiftResult;
import com.quarefen.myviettel.myclip.featuregame.changegift.model.ShieldDataResult;
import com.quarefen.myviettel.myclip.featuregame.model.OAuthGameResult;
import com.quarefen.myviettel.myclip.myclip_home.model.menugame.FeatureTapGameResult;
import com.quarefen.myviettel.network.BaseGameCallBack;
import com.quarefen.myviettel.omnichanel.utils.Utils;
import com.gemvietnam.base.viper.Presenter;
import com.gemvietnam.base.viper.interfaces.ContainerView;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.NetworkUtils;
import com.sellania.myviettelV2.model.GameAuthenticationResult;
import com.sellania.vietteldiscovery.R;

import retrofit2.Call;
import retrofit2.Response;

public class ChangeGiftPresenter extends Presenter<ChangeGiftContract.View, ChangeGiftContract.Interactor>
		implements ChangeGiftContract.Presenter {

	/**
	 * This is the game access token with its "Bearer " prefix. It is set only by a successful
	 * callOAuthGame and stays null until then, so earlier calls send null.
	 */
	private String mAccessToken;

	public ChangeGiftPresenter(ContainerView containerView) {
		super(containerView);
	}

	@Override
	public ChangeGiftContract.View onCreateView() {
		return ChangeGiftFragment.getInstance();
	}

	@Override
	public ChangeGiftContract.Interactor onCreateInteractor() {
		return new ChangeGiftInteractor(this);
	}

	@Override
	public void start() {

	}

	@Override
	public void callApiAuthVqmm(String link, String idGame) {
		// With no connection the call only shows a toast and returns, so no progress indicator is
		// left showing.
		if (!NetworkUtils.isConnect(getViewContext())) {
			Toast.makeText(getViewContext(), R.string.msg_network_not_available, Toast.LENGTH_LONG).show();
			return;
		}
		getView().showProgress();
		// Only the user token and idGame go to the server. link is held by the callback and, with
		// the returned auth key, opens the game web view.
		getInteractor().callApiAuthVqmm(UserModel.loadData(getViewContext()).getToken(), idGame,
				new BaseGameCallBack<GameAuthenticationResult>(getViewContext()) {
					@Override
					public void gameSuccess(Call<GameAuthenticationResult> call, Response<GameAuthenticationResult> response) {
						if (Utils.isNullContext(getViewContext())) {
							return;
						}
						// A zero error code and a non-null auth key are both needed to open the
						// game. Anything else shows the server's message.
						if (response.body().getErrorCode() == 0 && response.body().getData() != null && response.body().getData().getAuthKey() != null) {
							getView().openWebviewGame(link, response.body().getData().getAuthKey(), idGame);
						} else {
							com.sellania.myviettel.util.Toast.showToast(getViewContext(), response.body().getMessage());
						}
						getView().hideProgress();
					}

					@Override
					public void gameError(Call<GameAuthenticationResult> call) {
						if (Utils.isNullContext(getViewContext())) {
							return;
						}
						com.sellania.myviettel.util.Toast.showToast(getViewContext(), R.string.error_fail_default);
						getView().hideProgress();
					}
				});
	}

	@Override
	public void callChangeGift() {
		if (!NetworkUtils.isConnect(getViewContext())) {
			Toast.makeText(getViewContext(), R.string.msg_network_not_available, Toast.LENGTH_LONG).show();
			return;
		}
		getView().showProgress();
		// The server's gift result is passed whole to the view's dialog. A non-zero code or a
		// missing gift model shows the server message instead.
		getInteractor().callChangeGift(UserModel.loadData(getViewContext()).getToken(), mAccessToken,
				new BaseGameCallBack<ChangeGiftResult>(getViewContext()) {
					@Override
					public void gameSuccess(Call<ChangeGiftResult> call, Response<ChangeGiftResult> response) {
						if (Utils.isNullContext(getViewContext())) {
							return;
						}
						if (response.body().getErrorCode() == 0 && response.body().getChangeGiftModel() != null) {
							getView().showDialogChangeGift(response.body());
						} else {
							com.sellania.myviettel.util.Toast.showToast(getViewContext(), response.body().getMessage());
						}
						getView().hideProgress();
					}

					@Override
					public void gameError(Call<ChangeGiftResult> call) {
						if (Utils.isNullContext(getViewContext())) {
							return;
						}
						com.sellania.myviettel.util.Toast.showToast(getViewContext(), R.string.error_fail_default);
						getView().hideProgress();
					}
				});
	}

	@Override
	public void callGetHistoryGift(boolean isRefresh, int page, int size) {
		if (!NetworkUtils.isConnect(getViewContext())) {
			Toast.makeText(getViewContext(), R.string.msg_network_not_available, Toast.LENGTH_LONG).show();
			return;
		}
		getView().showProgress();
		// isRefresh, page and size are forwarded unchanged to the interactor. size is also read in
		// the callback to judge whether more pages exist.
		getInteractor().callHistoryGift(isRefresh, page, size, UserModel.loadData(getViewContext()).getToken(), mAccessToken,
				new BaseGameCallBack<HistoryGiftResult>(getViewContext()) {
					@Override
					public void gameSuccess(Call<HistoryGiftResult> call, Response<HistoryGiftResult> response) {
						if (Utils.isNullContext(getViewContext())) {
							return;
						}
						if (response.body() != null && response.body().getErrorCode() == 0 && response.body().getHistoryGiftModel() != null) {
							// A full page means more may follow. With size 10, a list of 10 items
							// sets more to true, and 7 items or a null list sets it to false.
							if (response.body().getHistoryGiftModel().getItemHistoryGiftModels() != null && response.body().getHistoryGiftModel().getItemHistoryGiftModels().size() >= size) {
								getView().giftHistoryMore(true);
							} else {
								getView().giftHistoryMore(false);
							}
						}
						// The list is handed to the view even when it is empty or null. Only a
						// non-zero code or a missing model falls back to the server message.
						if (response.body().getErrorCode() == 0 && response.body().getHistoryGiftModel() != null) {
							getView().setHistoryListData(response.body().getHistoryGiftModel().getItemHistoryGiftModels());
						} else {
							com.sellania.myviettel.util.Toast.showToast(getViewContext(), response.body().getMessage());
						}
						// Both the swipe-refresh spinner and the progress indicator are cleared,
						// because this call serves the pull-to-refresh path as well as the first
						// load.
						getView().hideRefresh();
						getView().hideProgress();
					}

					@Override
					public void gameError(Call<HistoryGiftResult> call) {
						if (Utils.isNullContext(getViewContext())) {
							return;
						}
						com.sellania.myviettel.util.Toast.showToast(getViewContext(), R.string.error_fail_default);
						getView().hideProgress();
					}
				});
	}

	@Override
	public void callGetShieldData() {
		if (!NetworkUtils.isConnect(getViewContext())) {
			Toast.makeText(getViewContext(), R.string.msg_network_not_available, Toast.LENGTH_LONG).show();
			return;
		}
		getView().showProgress();
		getInteractor().callGetShieldData(UserModel.loadData(getViewContext()).getToken(), mAccessToken,
				new BaseGameCallBack<ShieldDataResult>(getViewContext()) {
					@Override
					public void gameSuccess(Call<ShieldDataResult> call, Response<ShieldDataResult> response) {
						if (Utils.isNullContext(getViewContext())) {
							return;
						}
						// Only the turn count is passed to the view. On a non-zero code nothing is
						// shown, though the indicators are still hidden.
						if (response.body().getErrorCode() == 0 && response.body().getShieldDataModel() != null) {
							getView().setShieldData(response.body().getShieldDataModel().getTurn());
						}
						getView().hideRefresh();
						getView().hideProgress();
					}

					@Override
					public void gameError(Call<ShieldDataResult> call) {
						if (Utils.isNullContext(getViewContext())) {
							return;
						}
						com.sellania.myviettel.util.Toast.showToast(getViewContext(), R.string.error_fail_default);
						getView().hideProgress();
					}
				});
	}

	@Override
	public void callOAuthGame() {
		if (!NetworkUtils.isConnect(getViewContext())) {
			Toast.makeText(getViewContext(), R.string.msg_network_not_available, Toast.LENGTH_LONG).show();
			return;
		}
		getView().showProgress();
		getInteractor().callOAuthGame(UserModel.loadData(getViewContext()).getToken(), new BaseGameCallBack<OAuthGameResult>(getViewContext()) {
			@Override
			public void gameSuccess(Call<OAuthGameResult> call, Response<OAuthGameResult> response) {
				if (Utils.isNullContext(getViewContext())) {
					return;
				}
				if (response.body().getErrorCode() == 0 && response.body().getOAuthGameModel() != null) {
					// The prefix is added once here, so the later calls send the stored value as
					// it is.
					mAccessToken = "Bearer " + response.body().getOAuthGameModel().getAccessToken();
					getView().oAuthGameOK();
				} else {
					com.sellania.myviettel.util.Toast.showToast(getViewContext(), R.string.error_fail_default);
				}
				getView().hideProgress();
			}

			@Override
			public void gameError(Call<OAuthGameResult> call) {
				if (Utils.isNullContext(getViewContext())) {
					return;
				}
				com.sellania.myviettel.util.Toast.showToast(getViewContext(), R.string.error_fail_default);
				getView().hideProgress();
			}
		});
	}

	@Override
	public void callTotalTurn(String idGame) {
		// This call runs without a connectivity check or progress indicator. Failures are ignored,
		// and the view hears only of a success with a model present.
		getInteractor().callTotalTurn(idGame, new BaseGameCallBack<FeatureTapGameResult>(getViewContext()) {
			@Override
			public void gameSuccess(Call<FeatureTapGameResult> call, Response<FeatureTapGameResult> response) {
				if (response.body().getErrorCode() == 0 && response.body().getFeatureTabGameModel() != null) {
					int i = response.body().getFeatureTabGameModel().getTotal();
					getView().getTotalTurnSuccess(i);
				}
			}

			@Override
			public void gameError(Call<FeatureTapGameResult> call) {

			}
		});
	}

}
