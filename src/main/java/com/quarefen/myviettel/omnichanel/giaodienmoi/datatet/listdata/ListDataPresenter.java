/*
 * Drives the data list screen. It owns the shared dataModels list that the adapter shows, fills it
 * from a session-cached API response, and reacts to row clicks. start builds the adapter over that
 * same list and fetches only when the list passed in is empty. Later loads replace the list
 * contents in place and notify the adapter. Registration changes, from a dialog callback or a bus
 * event, set the isReg flag of the model at that position. setIsDataSuKien has to be called before
 * start, because start passes the flag to the adapter.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.datatet.listdata;

import com.quarefen.myviettel.activity.ActivityCallbackHub;
import com.quarefen.myviettel.omnichanel.eventbus.DataTetRegsiterEvent;
import com.quarefen.myviettel.omnichanel.giaodienmoi.datatet.DataTetActivity;
import com.quarefen.myviettel.omnichanel.giaodienmoi.datatet.DonatePackageDialog;
import com.quarefen.myviettel.omnichanel.model.datatet.DataModel;
import com.quarefen.myviettel.omnichanel.model.datatet.GetAllowDataTetResult;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.quarefen.myviettel.omnichanel.utils.Utils;
import com.gemvietnam.base.viper.Presenter;
import com.gemvietnam.base.viper.interfaces.ContainerView;
import com.jalrolix.cache.CachedResponseCallback;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.NetworkUtils;
import com.sellania.myviettel.util.StringUtils;
import com.sellania.myviettel.util.Toast;
import com.sellania.myviettelV2.activity.NMainActivity;
import com.sellania.myviettelV2.fragment.mainpackage.changeUserLimit.Utils.ActionOpenDetailPackage;
import com.sellania.myviettelV2.model.GetPromotionDataUssdResult;
import com.sellania.myviettelV2.util.MyLogger;
import com.sellania.vietteldiscovery.R;

import java.util.ArrayList;

import app.strings.ngun;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;

public class ListDataPresenter extends Presenter<ListDataContract.View, ListDataContract.Interactor> implements ListDataContract.Presenter {

    private ListDatasAdapter listDatasAdapter;
    /**
     * Shared by reference with the adapter and with whoever passed it in, so it is changed in
     * place with clear and addAll rather than replaced.
     */
    private ArrayList<DataModel> dataModels;
    /**
     * Defaults to false. False selects the default endpoint and cache key, and true selects the
     * event ones.
     */
    private boolean isDataSuKien;
    /**
     * Each donate click replaces this with a new dialog.
     */
    private DonatePackageDialog donatePackageDialog;

    /**
     * The list may come prefilled. An empty list makes start fetch from the network.
     */
    public ListDataPresenter(ContainerView view, ArrayList<DataModel> dataModels) {
        super(view);
        this.dataModels = dataModels;
    }

    @Override
    public ListDataContract.View onCreateView() {
        return ListDataFragment.getInstance();
    }

    @Override
    public ListDataContract.Interactor onCreateInteractor() {
        return new ListDataInteractor(this);
    }

    @Override
    public void start() {
        listDatasAdapter = new ListDatasAdapter(getViewContext(), isDataSuKien, dataModels, new ListDatasAdapter.DataClickListener() {
            @Override
            public void onClick(android.view.View view, int position) {
                // Converts the tapped model into the promotion model that the detail screen takes.
                GetPromotionDataUssdResult.PromotionUssdModel dataUSSDModel = dataModels.get(position).convertToUSSD();
                ActionOpenDetailPackage actionOpenDetailPackage = new ActionOpenDetailPackage(getViewContext());
                actionOpenDetailPackage.setPackageDetail(dataUSSDModel);
                // The click log uses code when present and packCode otherwise. For example, an
                // empty code with packCode X logs X.
                actionOpenDetailPackage.setValueLogClick(StringUtils.isNullOrEmpty(dataUSSDModel.getCode()) ? dataUSSDModel.getPackCode() : dataUSSDModel.getCode(), dataUSSDModel.getId());
                actionOpenDetailPackage.startActivity();
            }

            @Override
            public void onDonateClick(android.view.View view, int position) {
                // Casts the context to DataTetActivity, so this screen has to be hosted by that
                // activity or the cast throws ClassCastException.
                donatePackageDialog = new DonatePackageDialog(getViewContext(), dataModels.get(position), (DataTetActivity) getViewContext());
                donatePackageDialog.show();
            }

            @Override
            public void onRegisterClick(android.view.View view, int position) {
                // The position goes into the dialog flow and comes back in the callback, so the
                // callback updates the same model.
                DialogUtils.onRegisterDataTet(position, dataModels.get(position), getViewContext(), UserModel.loadData(getViewContext()).getToken(), new DialogUtils.RegisterListener() {
                    @Override
                    public void onRegisterSuccees(int position, boolean isReg) {
                        // A registration also reloads the mobile account on the main screen's
                        // package fragment, when both exist. An unregistration only clears the
                        // flag.
                        if (isReg) {
                            dataModels.get(position).setIsReg(1);
                            if (NMainActivity.getInstance() != null && NMainActivity.getInstance().mFragmentPackage != null) {
                                NMainActivity.getInstance().mFragmentPackage.loadMobileAccount();
                            }
                        } else {
                            dataModels.get(position).setIsReg(0);
                        }
                        // A full refresh, so every visible row rebinds, not just the changed one.
                        listDatasAdapter.notifyDataSetChanged();
                    }
                });
            }
        });
        mView.setAdapter(listDatasAdapter);
        // A prefilled list is shown as it is, with no request.
        if (dataModels.isEmpty()) {
            getAllowDataTet(false);
        }
    }

    @Override
    public void getAllowDataTet(final boolean isSilent) {
        // While offline, it shows a toast and stops the swipe spinner, and the no-data panel is
        // left as it was.
        if (!NetworkUtils.isConnect(getViewContext())) {
            Toast.showToast(getViewContext(), R.string.msg_network_not_available);
            mView.hideRefresh();
            return;
        }

        if (!isSilent) {
            mView.showProgress();
        }

        final UserModel userModel = UserModel.loadData(getViewContext());
        final String token = userModel.getToken();
        // Without a token, no request is made.
        if (token == null || token.isEmpty()) {
            return;
        }
        new CachedResponseCallback<GetAllowDataTetResult>() {
            @Override
            public CacheType cacheType() {
                return CacheType.InSession;
            }

            @Override
            public String key() {
                // The key adds the list mode and the user's phone number to a fixed prefix, so
                // neither modes nor accounts share a cached entry.
                StringBuilder uri = new StringBuilder(ngun.fwxn(6456));
                if (isDataSuKien) {
                    uri.append("_suKien");
                }
                return ActivityCallbackHub.appendPhoneNumber(userModel, uri);
            }

            @Override
            public void onGetResult(GetAllowDataTetResult dataObject) {
                // A result can arrive after the fragment is gone, and this guard drops it then.
                if (Utils.isNullContext(getFragment())) return;
                try {
                    mView.hideProgress();
                    // A nonzero error code shows the server message in the no-data panel.
                    if (dataObject.getErrorCode() != 0) {
                        mView.showNoData(dataObject.getMessage());
                    } else {
                        // Only a non-empty list replaces dataModels. A null or empty list keeps
                        // the old rows in memory but hides them behind the no-data panel.
                        if (dataObject.getData() != null && !dataObject.getData().isEmpty()) {
                            dataModels.clear();
                            dataModels.addAll(dataObject.getData());
                            listDatasAdapter.notifyDataSetChanged();
                            mView.hideNoData();

                        } else {
                            mView.showNoData(getViewContext().getString(R.string.khong_co_du_lieu));
                        }
                    }
                } catch (Exception e) {
                    // Exceptions while updating the view are logged and not rethrown.
                    MyLogger.log(e);
                }
            }

            @Override
            public void onGetError() {
                if (Utils.isNullContext(getFragment())) return;
                try {
                    mView.hideProgress();
                    // This string differs from the empty-list string, so the reload button stays
                    // visible after a failed request.
                    mView.showNoData(getViewContext().getString(com.sellania.myviettel.R.string.khong_lay_duoc_du_lieu));
                } catch (Exception e) {
                    MyLogger.log(e);
                }
            }

            @Override
            public Call<GetAllowDataTetResult> onCreateCallIfNeed() {
                // Supplies the call that loadCacheOrCallApi runs when it goes to the network. The
                // interactor picks the endpoint.
                return mInteractor.getAllowDataTet(token);
            }
        }.loadCacheOrCallApi();
    }

    @Override
    public boolean isDataSuKien() {
        return isDataSuKien;
    }

    /**
     * Runs on the main thread. It updates the model at the event's position but does not notify
     * the adapter, so the change shows only when rows are bound again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRegsiterEvent(DataTetRegsiterEvent dataTetRegsiterEvent) {
        if (dataTetRegsiterEvent.isRegisted()) {
            int position = dataTetRegsiterEvent.getPosition();
            dataModels.get(position).setIsReg(1);
        } else {
            int position = dataTetRegsiterEvent.getPosition();
            dataModels.get(position).setIsReg(0);
        }
    }

    /**
     * Returns this, so the call can be chained after the constructor.
     */
    public ListDataPresenter setIsDataSuKien(boolean isDataSuKien) {
        this.isDataSuKien = isDataSuKien;
        return this;
    }
}
