/*
 * Loads pages of numbers for the search screen. getListNumber checks connectivity, shows progress
 * and calls the interactor. The response then either opens a captcha (code 99), appends the data
 * and advances the offset (code 0), or shows the server message. The presenter keeps its own list
 * of every number loaded, plus mOffset for the next page. getMoreData reuses the text and type
 * given at construction, together with the saved user's token. Captcha success and the
 * LoadSearchEvent.OnLoadDataDone bus event also feed rows to the view.
 */
package com.quarefen.myviettel.omnichanel.newShop.searchAll.resultSearch.resultSearchSim;

import com.quarefen.myviettel.omnichanel.model.ListNumberResult;
import com.quarefen.myviettel.omnichanel.model.NumberModel;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.omnichanel.newShop.eventbus.LoadSearchEvent;
import com.gemvietnam.base.viper.Presenter;
import com.gemvietnam.base.viper.interfaces.ContainerView;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.NetworkUtils;
import com.sellania.myviettel.util.Toast;
import com.sellania.vietteldiscovery.R;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Response;

public class ResultSearchSimPresenter extends Presenter<ResultSearchSimContract.View, ResultSearchSimContract.Interactor> implements ResultSearchSimContract.Presenter {
    private ArrayList<NumberModel> numberModels;
    /**
     * Offset of the next page. The first getMoreData asks for offset 10, then 20, then 30,
     * advancing after each successful page or captcha result.
     */
    private int mOffset = 10;
    private int type;
    private String text;

    public ResultSearchSimPresenter(ContainerView mContextView, ArrayList<NumberModel> numberModels, int type , String text) {
        super(mContextView);
        this.numberModels = numberModels;
        this.type = type;
        this.text = text;
    }

    @Override
    public void getListNumber(String isdn, int limit, int offset, int orderNumber, String token) {
        // When offline, only a toast is shown. No progress bar appears and no request is made.
        if (!NetworkUtils.isConnect(getViewContext())) {
            Toast.showToast(getViewContext(), R.string.msg_network_not_available);
            return;
        }
        mView.showProgressBar();
        mInteractor.getListNumber(isdn, limit, offset, orderNumber, token, new CommonCallback<ListNumberResult>(getViewContext()) {
            @Override
            public void onError(Call<ListNumberResult> call) {
                super.onError(call);
                mView.hideProgressBar();
                // Every failed call shows the same fixed message.
                Toast.showToast(getActivity(), "Hệ thống đang bận. Vui lòng thử lại sau!");
            }

            @Override
            public void onSuccess(Call<ListNumberResult> call, Response<ListNumberResult> response) {
                super.onSuccess(call, response);
                mView.hideProgressBar();
                // error code 99 means a captcha has to be solved first
                if (response.body().getErrorCode() == 99) {
                    // The captcha dialog receives the query and order value so that it can repeat
                    // the search itself.
                    mView.openCaptchaDialog(isdn, orderNumber);
                } else if (response.body().getErrorCode() == 0) {
                    numberModels.addAll(response.body().getData());
                    // An empty later page leaves the rows shown so far as they are.
                    if (!response.body().getData().isEmpty())
                        mView.setData(new ArrayList<NumberModel>(response.body().getData()));
                    // The offset advances even when the page is empty.
                    mOffset += 10;
                } else {
                    Toast.showToast(ResultSearchSimPresenter.this.getViewContext(), response.body().getMessage());
                }
            }
        });
    }

    @Override
    public void getMoreData() {
        // The page size of 10 matches the fragment's check that the row count is a multiple of 10.
        getListNumber(text, 10, mOffset, type, UserModel.loadData(getViewContext()).getToken());
    }

    /**
     * Delivered on the main thread because it updates the view.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void loadData(LoadSearchEvent.OnLoadDataDone event) {
        mView.setData(event.numberModels);
    }


    @Override
    public void onSuccessVerifyCaptcha(ListNumberResult response) {
        // Follows the same append, show and advance steps as the code 0 branch.
        numberModels.addAll(response.getData());
        if (!response.getData().isEmpty())
            mView.setData(new ArrayList<NumberModel>(response.getData()));
        mOffset += 10;
    }

    @Override
    public ResultSearchSimContract.Interactor onCreateInteractor() {
        return new ResultSearchSimInteractor(this);
    }

    @Override
    public void start() {

    }

    @Override
    public ResultSearchSimContract.View onCreateView() {
        return ResultSearchSimFragment.getInstance();
    }
}
