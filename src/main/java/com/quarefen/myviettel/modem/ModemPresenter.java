/*
 * Drives the modem screen. Each action shows progress on the view, starts an interactor request,
 * and in the callback hides progress, checks that the fragment still has a context, and then
 * reports data, a success message with an action key, or an error message. Loading the wifi list
 * chains two requests: the modem record from getListModem supplies the serial, MAC and
 * manufacturer for getHomeWifiSsid, and only when the SSID pair arrives does the view receive the
 * record and both names. Navigation methods build child presenters on the same container and hand
 * them the device identifiers. Every callback casts the container view to Activity, so the
 * container must be one.
 */
package com.quarefen.myviettel.modem;

import android.app.Activity;
import android.util.Pair;
import android.widget.Toast;

import com.quarefen.myviettel.model.ConnectDeviceResult;
import com.quarefen.myviettel.model.HomeWifiSsidResult;
import com.quarefen.myviettel.model.ModemResult;
import com.quarefen.myviettel.model.ModemWifiResult;
import com.quarefen.myviettel.modem.view.block_device.view.block_device.BlockDeviceModemPresenter;
import com.quarefen.myviettel.modem.view.block_web.BlockWebModemPresenter;
import com.quarefen.myviettel.modem.view.time_internet.view.book_internet.TimeInternetModemPresenter;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.listener.CallBackListener;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.omnichanel.utils.Utils;
import com.gemvietnam.base.viper.Presenter;
import com.gemvietnam.base.viper.interfaces.ContainerView;
import com.sellania.myviettelV2.model.SimpleResult;
import com.sellania.vietteldiscovery.R;

import java.util.ArrayList;

import app.strings.ngun;

import retrofit2.Call;
import retrofit2.Response;

public class ModemPresenter extends Presenter<ModemContract.View, ModemContract.Interactor> implements ModemContract.Presenter {
    static final String HUAWEI = null;

    static {
        ngun.uaya(ModemPresenter.class, 39257, 39257);
    }

    public ModemPresenter(ContainerView containerView) {
        super(containerView);

    }

    @Override
    public void start() {

    }

    @Override
    public ModemContract.Interactor onCreateInteractor() {
        return new ModemInteractor(this);
    }

    @Override
    public ModemContract.View onCreateView() {
        return ModemFragment.getInstance();
    }

    @Override
    public void loadModemInfo(String token, String serial, String deviceMac, String hangSx, String deviceID) {
        mView.showViewProgress();
        mInteractor.getModemInfoV2(token, serial, deviceMac,hangSx, deviceID, new CommonCallback<ModemResult<ArrayList<ConnectDeviceResult>>>((Activity) mContainerView) {
            @Override
            public void onError(Call<ModemResult<ArrayList<ConnectDeviceResult>>> call) {
                super.onError(call);
                mView.hideViewProgress();
            }

            @Override
            public void onSuccess(Call<ModemResult<ArrayList<ConnectDeviceResult>>> call, Response<ModemResult<ArrayList<ConnectDeviceResult>>> response) {
                super.onSuccess(call, response);
                mView.hideViewProgress();
                if (response.body() != null && response.body().getData() != null) {
                    ModemResult<ArrayList<ConnectDeviceResult>> result = response.body();
                    mView.showDataModemInfo(result.getData());
                }

            }
        });
    }

    @Override
    public void loadListWifi(String token) {
        mView.showLoadDataProgress();
        mInteractor.getListModem(token, new CommonCallback<ModemResult<ModemWifiResult>>((Activity) mContainerView) {
            @Override
            public void onError(Call<ModemResult<ModemWifiResult>> call) {
                super.onError(call);
                if (Utils.isNullContext(ModemPresenter.this.getFragment())) return;
                Toast.makeText(ModemPresenter.this.getViewContext(), ModemPresenter.this.getViewContext().getResources().getString(R.string.error_fail_default), Toast.LENGTH_SHORT).show();
                mView.hideViewProgress();
            }

            @Override
            public void onSuccess(Call<ModemResult<ModemWifiResult>> call, Response<ModemResult<ModemWifiResult>> response) {
                super.onSuccess(call, response);
                mView.hideViewProgress();
                if (Utils.isNullContext(ModemPresenter.this.getFragment())) return;
                if (response.body() != null) {
                    // An error code of 0 means success. Any other code shows the server's message
                    // as a toast, and the view receives no data.
                    if (response.body().getErrorCode() == 0) {
                        ModemWifiResult modemWifiResult = response.body().getData();
                        // This second request supplies the SSIDs. For example, if the record has
                        // serial S and MAC M, getHomeWifiSsid is called with S and M, and the view
                        // is filled only inside its listener, with the same record and two names
                        // that may be null.
                        getHomeWifiSsid(token, modemWifiResult.getSerial(), modemWifiResult.getDeviceMac(), modemWifiResult.getHangSX(), new CallBackListener<Pair<String, String>>() {
                            @Override
                            public void onResultListener(Pair<String, String> ssidName) {
                                mView.showDataListModem(modemWifiResult, ssidName.first, ssidName.second);
                            }
                        });
                    } else {
                        Toast.makeText(ModemPresenter.this.getViewContext(), response.body().getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }

            }
        });
    }

    @Override
    public void addModem(String token, String serial, String deviceMac, String hangSx) {
        mView.showViewProgress();
        mInteractor.addModem(token, serial, deviceMac, hangSx, new CommonCallback<SimpleResult>((Activity) mContainerView) {
            @Override
            public void onError(Call<SimpleResult> call) {
                super.onError(call);
                mView.hideViewProgress();
                if (Utils.isNullContext(ModemPresenter.this.getFragment())) return;
                mView.onErrorChangeModem(getActivity().getResources().getString(R.string.error_fail_default));

            }

            @Override
            public void onSuccess(Call<SimpleResult> call, Response<SimpleResult> response) {
                super.onSuccess(call, response);
                mView.hideViewProgress();
                if (Utils.isNullContext(ModemPresenter.this.getFragment())) return;
                if (mView != null) {
                    SimpleResult result = response.body();
                    if (result.getErrorCode() == 0) {
                        mView.onSuccessChangeModem(getActivity().getResources().getString(com.sellania.myviettel.R.string.modern_add_device_wifi_success),"action_add");
                    } else {
                        mView.onErrorChangeModem(result.getMessage());
                    }
                }
            }
        });
    }

    @Override
    public void changeNameModem(String token, String serial, String deviceMac, String hangSx, String oldName, String newName) {
        mView.showViewProgress();
        mInteractor.changeNameModem(token, serial, deviceMac,hangSx, oldName, newName, new CommonCallback<SimpleResult>((Activity) mContainerView) {
            @Override
            public void onError(Call<SimpleResult> call) {
                super.onError(call);
                mView.hideViewProgress();
                if (Utils.isNullContext(ModemPresenter.this.getFragment())) return;
                // Transport failures show a generic resource message. Server-side failures in
                // onSuccess show the server's own message instead.
                mView.onErrorChangeModem(getActivity().getResources().getString(R.string.error_fail_default));

            }

            @Override
            public void onSuccess(Call<SimpleResult> call, Response<SimpleResult> response) {
                super.onSuccess(call, response);
                mView.hideViewProgress();
                if (Utils.isNullContext(ModemPresenter.this.getFragment())) return;
                if (mView != null) {
                    SimpleResult result = response.body();
                    if (result.getErrorCode() == 0) {
                        mView.onSuccessChangeModem(getActivity().getResources().getString(com.sellania.myviettel.R.string.modern_change_name_wifi_success), ngun.fwxn(1308));
                    } else {
                        mView.onErrorChangeModem(result.getMessage());
                    }
                }
            }
        });
    }

    @Override
    public void changeNameModemHomeWifi(String token, String serial, String deviceMac, String ssid) {
        mView.showViewProgress();
        mInteractor.changeNameModemHomeWifi(token, serial, deviceMac, ssid, new CommonCallback<SimpleResult>((Activity) mContainerView) {
            @Override
            public void onError(Call<SimpleResult> call) {
                super.onError(call);
                mView.hideViewProgress();
                if (Utils.isNullContext(ModemPresenter.this.getFragment())) return;
                mView.onErrorChangeModem(getActivity().getResources().getString(R.string.error_fail_default));
            }

            @Override
            public void onSuccess(Call<SimpleResult> call, Response<SimpleResult> response) {
                super.onSuccess(call, response);
                mView.hideViewProgress();
                if (Utils.isNullContext(ModemPresenter.this.getFragment())) return;
                if (mView != null) {
                    SimpleResult result = response.body();
                    if (result.getErrorCode() == 0) {
                        mView.onSuccessChangeModemRenameHomeWifi("Đổi tên thiết bị thành công", "action_rename");
                    } else {
                        mView.onErrorChangeModem(result.getMessage());
                    }
                }
            }
        });
    }

    @Override
    public void changePasswordModem(String token, String serial, String deviceMac, String hangSx, String oldPassword, String newPassword) {
        mView.showViewProgress();
        mInteractor.changePasswordModem(token, serial, deviceMac, hangSx,oldPassword, newPassword, new CommonCallback<SimpleResult>((Activity) mContainerView) {
            @Override
            public void onError(Call<SimpleResult> call) {
                super.onError(call);
                mView.hideViewProgress();
                if (Utils.isNullContext(ModemPresenter.this.getFragment())) return;
                mView.onErrorChangeModem(getActivity().getResources().getString(R.string.error_fail_default));

            }

            @Override
            public void onSuccess(Call<SimpleResult> call, Response<SimpleResult> response) {
                super.onSuccess(call, response);
                mView.hideViewProgress();
                if (Utils.isNullContext(ModemPresenter.this.getFragment())) return;
                if (mView != null) {
                    SimpleResult result = response.body();
                    if (result.getErrorCode() == 0) {
                        mView.onSuccessChangeModem(getActivity().getResources().getString(R.string.modern_change_password_wifi_success), "action_change_password");
                    } else {
                        mView.onErrorChangeModem(result.getMessage());
                    }
                }
            }
        });
    }

    @Override
    public void restartModem(String token, String serial, String deviceMac,  String hangSx) {
        mView.showViewProgress();
        mInteractor.restartModem(token, serial, deviceMac, hangSx, new CommonCallback<SimpleResult>((Activity) mContainerView) {
            @Override
            public void onError(Call<SimpleResult> call) {
                super.onError(call);
                mView.hideViewProgress();
                if (Utils.isNullContext(ModemPresenter.this.getFragment())) return;
                mView.onErrorChangeModem(getActivity().getResources().getString(R.string.error_fail_default));

            }

            @Override
            public void onSuccess(Call<SimpleResult> call, Response<SimpleResult> response) {
                super.onSuccess(call, response);
                mView.hideViewProgress();
                if (Utils.isNullContext(ModemPresenter.this.getFragment())) return;
                if (mView != null) {
                    SimpleResult result = response.body();
                    if (result.getErrorCode() == 0) {
                        mView.onSuccessChangeModem(getActivity().getResources().getString(com.sellania.myviettel.R.string.modern_reset_modern_success), "action_restart");
                    } else {
                        mView.onErrorChangeModem(result.getMessage());
                    }
                }
            }
        });
    }

    @Override
    public boolean checkHangSXHuawei(String hangsx, String loaiModemWifi) {
        return "HUAWEI".equalsIgnoreCase(hangsx) && loaiModemWifi.equals("2");
    }

    @Override
    public void getHomeWifiSsid(String token, String serial, String deviceMac, String hangSx, CallBackListener<Pair<String, String>> ssidName) {
        mView.showLoadDataProgress();
        mInteractor.getHomeWifiSsid(token, serial, deviceMac,hangSx, new CommonCallback<HomeWifiSsidResult>((Activity) mContainerView) {
            @Override
            public void onError(Call<HomeWifiSsidResult> call) {
                super.onError(call);
                // On error the context check comes before the listener and the hide call, so a
                // detached screen gets neither.
                if (Utils.isNullContext(ModemPresenter.this.getFragment())) return;
                ssidName.onResultListener(new Pair<>(null, null));
                Toast.makeText(ModemPresenter.this.getViewContext(), ModemPresenter.this.getViewContext().getResources().getString(R.string.error_fail_default), Toast.LENGTH_SHORT).show();

                mView.hideViewProgress();
            }

            @Override
            public void onSuccess(Call<HomeWifiSsidResult> call, Response<HomeWifiSsidResult> response) {
                super.onSuccess(call, response);
                mView.hideViewProgress();
                if (Utils.isNullContext(ModemPresenter.this.getFragment())) return;
                if (response.body() != null) {
                    // A zero error code alone is not enough. The SSID object must also be present,
                    // or the null pair and the server message are used.
                    if (response.body().getErrorCode() == 0 && response.body().getHomeWifiSsid() != null) {
                        Pair<String, String> ssidNamePair = new Pair<String, String>(response.body().getHomeWifiSsid().getSsid2g(), response.body().getHomeWifiSsid().getSsid5g());
                        ssidName.onResultListener(ssidNamePair);
                    } else {
                        ssidName.onResultListener(new Pair<>(null, null));
                        Toast.makeText(ModemPresenter.this.getViewContext(), response.body().getMessage(), Toast.LENGTH_SHORT).show();

                    }
                } else {
                    ssidName.onResultListener(new Pair<>(null, null));
                }

            }
        });

    }

    @Override
    public void loadModemInfoHomeWifi(String token, String serial, String deviceMac, String hangSx, String deviceID) {
        mView.showViewProgress();
        mInteractor.getModemInfoV2(token, serial, deviceMac,hangSx, deviceID, new CommonCallback<ModemResult<ArrayList<ConnectDeviceResult>>>((Activity) mContainerView) {
            @Override
            public void onError(Call<ModemResult<ArrayList<ConnectDeviceResult>>> call) {
                super.onError(call);
                if(mView != null) {
                    mView.showLoadDataProgress();
                }
                mView.hideViewProgress();
            }

            @Override
            public void onSuccess(Call<ModemResult<ArrayList<ConnectDeviceResult>>> call, Response<ModemResult<ArrayList<ConnectDeviceResult>>> response) {
                super.onSuccess(call, response);
                mView.hideViewProgress();
                ModemResult<ArrayList<ConnectDeviceResult>> result = response.body();
                mView.showHomeModemInfo(result.getData());
            }
        });
    }

    @Override
    public void gotoBlockDeviceScreen(String token, String serial, String deviceMac, String hangSx) {
        BlockDeviceModemPresenter blockDeviceModemPresenter = new BlockDeviceModemPresenter(mContainerView);
        blockDeviceModemPresenter.receiveData(token, serial, deviceMac,hangSx);
        blockDeviceModemPresenter.pushView();
    }

    @Override
    public void gotoBlockWebsiteScreen(String token, String serial, String deviceMac) {
        BlockWebModemPresenter blockWebModemPresenter = new BlockWebModemPresenter(mContainerView);
        blockWebModemPresenter.receiveData(token, serial, deviceMac);
        blockWebModemPresenter.pushView();
    }

    @Override
    public void gotoBookInternetScreen(String token, String serial, String deviceMac) {
        TimeInternetModemPresenter timeInternetFixPresenter = new TimeInternetModemPresenter(mContainerView);
        timeInternetFixPresenter.receiveData(token, serial, deviceMac);
        timeInternetFixPresenter.pushView();
    }
}
