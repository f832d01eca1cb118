/*
 * Drives the complaint screen by pairing each request with an anonymous CommonCallback. Most
 * methods show progress on the View, ask the interactor for data, then hide progress and hand the
 * response body's data to a View method. mView, mInteractor and mContainerView are inherited
 * fields; onCreateInteractor and onCreateView supply the interactor and the view. Submissions
 * treat a body error code of 0 as success and pass any other code's message to the View. The
 * overloads with a channel or number argument map 0 and 1 to the plain request and 2 to a request
 * tagged 1.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.createcomplaint;

import android.app.Activity;

import com.quarefen.myviettel.model.GetCreateNewComplaintResult;
import com.quarefen.myviettel.model.GetDistrictResult;
import com.quarefen.myviettel.model.GetGroupServiceResult;
import com.quarefen.myviettel.model.GetGuildResult;
import com.quarefen.myviettel.model.GetProviceResult;
import com.quarefen.myviettel.model.GetTopicsResult;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.gemvietnam.base.viper.Presenter;
import com.gemvietnam.base.viper.interfaces.ContainerView;

import retrofit2.Call;
import retrofit2.Response;

public class CreateComplaintPresenter extends Presenter<CreateComplaintContract.View, CreateComplaintContract.Interactor> implements CreateComplaintContract.Presenter {
    public CreateComplaintPresenter(ContainerView containerView) {
        super(containerView);
    }

    @Override
    public void start() {

    }

    @Override
    public CreateComplaintContract.Interactor onCreateInteractor() {
        return new CreateComplaintInteractor(this);
    }

    @Override
    public CreateComplaintContract.View onCreateView() {
        return CreateComplaintFragment.getInstance();
    }

    @Override
    public ContainerView getContainer() {
        // The same container is cast to Activity for each callback, so at runtime it must be an
        // Activity or the cast throws ClassCastException.
        return mContainerView;
    }

    @Override
    public void getProvinces(String userId) {
        mView.showProgress();
        // Each callback calls super.onSuccess or super.onError first, so CommonCallback's own
        // handling runs before the View is updated.
        mInteractor.getProvinces(userId, new CommonCallback<GetProviceResult>((Activity) mContainerView) {
            @Override
            public void onSuccess(Call<GetProviceResult> call, Response<GetProviceResult> response) {
                super.onSuccess(call, response);
                mView.hideProgress();
                // Progress is hidden before the list is shown, whereas districts and precincts
                // show the list first; either way, a successful call leaves progress hidden.
                mView.showProvinces(response.body().getData());

            }

            @Override
            public void onError(Call<GetProviceResult> call) {
                super.onError(call);
                // On failure only the progress indicator is cleared; the View receives no province
                // list and no error message.
                mView.hideProgress();
            }
        });
    }

    @Override
    public void getDistricts(String provinceId, String userId) {
        mView.showProgress();
        mInteractor.getDistricts(provinceId, userId, new CommonCallback<GetDistrictResult>((Activity) mContainerView) {
            @Override
            public void onSuccess(Call<GetDistrictResult> call, Response<GetDistrictResult> response) {
                super.onSuccess(call, response);
                // The district list from the body's data goes straight to the View with no
                // filtering or sorting.
                mView.showListDistricts(response.body().getData());
                mView.hideProgress();
            }

            @Override
            public void onError(Call<GetDistrictResult> call) {
                super.onError(call);
                mView.hideProgress();
            }
        });
    }

    @Override
    public void getPrecincts(String provinceId, String districtId, String userId) {
        mView.showProgress();
        mInteractor.getPrecincts(provinceId, districtId, userId, new CommonCallback<GetGuildResult>((Activity) mContainerView) {
            @Override
            public void onSuccess(Call<GetGuildResult> call, Response<GetGuildResult> response) {
                super.onSuccess(call, response);
                mView.showListPrecincts(response.body().getData());
                mView.hideProgress();
            }

            @Override
            public void onError(Call<GetGuildResult> call) {
                super.onError(call);
                mView.hideProgress();
            }
        });
    }

    @Override
    public void getCreateComplaint(String serial, String subscriberNo, String customerName, String customerType, String address,
                                   String email, String phoneNumber, String districtId, String provinceId,
                                   String precinctId, String userId, String networkId, String profileId,
                                   String serviceTypeId, String heightId, String wideId, int typeOfImageId, String environmentId,
                                   String workstationId, String serviceId, String typeId, String note) {
        mView.showProgress();
        mInteractor.getCreateComplaint(serial, subscriberNo, customerName, customerType, address,
                email, phoneNumber, districtId, provinceId,
                precinctId, userId, networkId, profileId,
                serviceTypeId, heightId, wideId, typeOfImageId,
                environmentId, workstationId, serviceId, typeId, note,
                new CommonCallback<GetCreateNewComplaintResult>((Activity) mContainerView) {
                    @Override
                    public void onSuccess(Call<GetCreateNewComplaintResult> call, Response<GetCreateNewComplaintResult> response) {
                        super.onSuccess(call, response);
                        // An errorCode of 0 means success. Any other code passes the server's
                        // message on; for example, errorCode 5 with message m calls
                        // onCreateComplaintError(m).
                        if (response.body().getErrorCode() == 0)
                            mView.onCreateComplaintSuccess();
                        else
                            mView.onCreateComplaintError(response.body().getMessage());
                        mView.hideProgress();
                    }

                    @Override
                    public void onError(Call<GetCreateNewComplaintResult> call) {
                        super.onError(call);
                        mView.hideProgress();
                        // onError receives no response, so the View gets an empty string as its
                        // message.
                        mView.onCreateComplaintError("");
                    }
                });
    }

    @Override
    public void getGroupServices(String type, String userId) {
        // Unlike the other requests, this one shows no progress indicator, so neither callback has
        // anything to hide.
        mInteractor.getGroupComplain(type, userId, new CommonCallback<GetGroupServiceResult>((Activity) mContainerView) {
            @Override
            public void onSuccess(Call<GetGroupServiceResult> call, Response<GetGroupServiceResult> response) {
                super.onSuccess(call, response);
                mView.getGroupComplainSuccess(response.body().getData());
            }

            @Override
            public void onError(Call<GetGroupServiceResult> call) {
                // Failures get only CommonCallback's default handling; the View is not notified.
                super.onError(call);
            }
        });
    }

    @Override
    public void getTypeComplain(String userId, String provinceCode, String typeCode) {
        mView.showProgress();
        mInteractor.getTypeComplain(userId, provinceCode, typeCode, new CommonCallback<GetTopicsResult>((Activity) mContainerView) {
            @Override
            public void onSuccess(Call<GetTopicsResult> call, Response<GetTopicsResult> response) {
                super.onSuccess(call, response);
                mView.getTypeComplainSuccess(response.body().getData());
                mView.hideProgress();
            }

            @Override
            public void onError(Call<GetTopicsResult> call) {
                super.onError(call);
                mView.hideProgress();
            }
        });
    }

    @Override
    public void getGroupServices(String type, String userId, int channel) {
        // The callback is built once and handed to whichever interactor overload the channel
        // selects.
        CommonCallback<GetGroupServiceResult> commonCallback = new CommonCallback<GetGroupServiceResult>((Activity) mContainerView) {
            @Override
            public void onSuccess(Call<GetGroupServiceResult> call, Response<GetGroupServiceResult> response) {
                super.onSuccess(call, response);
                mView.getGroupComplainSuccess(response.body().getData());
            }

            @Override
            public void onError(Call<GetGroupServiceResult> call) {
                super.onError(call);
            }
        };
        // Channel 0 or 1 uses the plain request, and channel 2 uses the channel-aware request with
        // 1. For example, channel 2 ends in NetWorkController.getGroupComplain(callback, type,
        // userId, 1). Any other channel sends nothing.
        switch (channel) {
            case 0:
            case 1:
                mInteractor.getGroupComplain(type, userId, commonCallback);
                break;
            case 2:
                mInteractor.getGroupComplain(type, userId, 1, commonCallback);
                break;
            default:
                break;
        }
    }

    @Override
    public void getTypeComplain(String userId, String provinceCode, String typeCode, int number) {
        mView.showProgress();
        CommonCallback<GetTopicsResult> commonCallback = new CommonCallback<GetTopicsResult>((Activity) mContainerView) {
            @Override
            public void onSuccess(Call<GetTopicsResult> call, Response<GetTopicsResult> response) {
                super.onSuccess(call, response);
                mView.getTypeComplainSuccess(response.body().getData());
                mView.hideProgress();
            }

            @Override
            public void onError(Call<GetTopicsResult> call) {
                super.onError(call);
                mView.hideProgress();
            }
        };

        // Mirrors the channel switch above: number 2 becomes the typed request with 1, for example
        // getTypeComplain(userId, provinceCode, typeCode, 1, callback).
        switch (number) {
            case 0:
            case 1:
                mInteractor.getTypeComplain(userId, provinceCode, typeCode, commonCallback);
                break;
            case 2:
                mInteractor.getTypeComplain(userId, provinceCode, typeCode, 1, commonCallback);
                break;
            default:
                break;
        }
    }

    @Override
    public void createComplainBCCSV2(String staffCode, String accountName, String complainerPhone, String complainerName, String complainerEmail,
                                     String complainerAddress, String userType, String subscriberNo, String contractNo, String provinceCode,
                                     String districtCode, String precinctCode, String content, String description, int reportType,
                                     String connectCode, String connectName, String groupConnect, int chanel) {
        mView.showProgress();
        // reportType is forwarded so the interactor can choose the network overload, and it is
        // also captured by the callback for onCreateComplaintSuccessNew.
        mInteractor.createComplainBCCSV2(staffCode, accountName, complainerPhone, complainerName, complainerEmail,
                complainerAddress, userType, subscriberNo, contractNo, provinceCode,
                districtCode, precinctCode, content, description, reportType,
                connectCode, new CommonCallback<GetCreateNewComplaintResult>((Activity) mContainerView) {
                    @Override
                    public void onSuccess(Call<GetCreateNewComplaintResult> call, Response<GetCreateNewComplaintResult> response) {
                        super.onSuccess(call, response);
                        // On errorCode 0 the View gets complainerPhone, userType and reportType as
                        // captured from this method's parameters, not from the response.
                        if (response.body().getErrorCode() == 0)
                            mView.onCreateComplaintSuccessNew(complainerPhone, userType, reportType);
                        else
                            mView.onCreateComplaintError(response.body().getMessage());
                        mView.hideProgress();
                    }

                    @Override
                    public void onError(Call<GetCreateNewComplaintResult> call) {
                        super.onError(call);
                        mView.hideProgress();
                        // A failed call carries no body, so the error reported to the View is an
                        // empty string.
                        mView.onCreateComplaintError("");
                    }
                }, connectName, groupConnect, chanel);
    }
}
