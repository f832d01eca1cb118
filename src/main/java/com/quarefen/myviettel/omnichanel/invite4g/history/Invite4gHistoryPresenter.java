/*
 * Fetches 4G invitation history for the fragment and shapes it for display. getInfo requests
 * indexes 1 to 50 and passes only the summary part to the view. getHistory wraps each callback
 * request in an AsyncProcessor, so the fragment's paging pipeline receives one list per page. It
 * inserts date-only header entries wherever the leading date field changes, starting from the
 * view's getDate, and records the last value in date for the view to read back through getDateP.
 */
package com.quarefen.myviettel.omnichanel.invite4g.history;

import com.quarefen.myviettel.omnichanel.model.invite4g.Invitation4gHistoryModel;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.gemvietnam.base.log.Logger;
import com.gemvietnam.base.viper.Presenter;
import com.gemvietnam.base.viper.interfaces.ContainerView;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.NetworkUtils;
import com.sellania.myviettel.util.Toast;

import io.reactivex.Flowable;
import io.reactivex.processors.AsyncProcessor;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class Invite4gHistoryPresenter extends Presenter<Invite4gHistoryContact.View, Invite4gHistoryContact.Interactor> implements Invite4gHistoryContact.Presenter {

    /**
     * Last leading date field written by getHistory; it stays 0 until a non-empty page has been
     * processed.
     */
    private int date = 0;

    public Invite4gHistoryPresenter(ContainerView viewContext) {
        super(viewContext);
    }

    public Invite4gHistoryPresenter() {
    }

    @Override
    public void start() {

    }


    @Override
    public Invite4gHistoryContact.Interactor onCreateInteractor() {
        return new Invite4gHistoryInteractor(this);
    }

    @Override
    public Invite4gHistoryContact.View onCreateView() {
        return Invite4gHistoryFragment.getInstance();
    }


    @Override
    public int getDateP() {
        return date;
    }

    @Override
    public Flowable<List<Invitation4gHistoryModel.Invitation4gHistory.Histories>> getHistory(int fromIndex, int toIndex) {
        // An AsyncProcessor emits only its last value and only on completion, so each callback
        // path calls onNext and then onComplete, and the fragment's concatMap waits for that.
        final AsyncProcessor<List<Invitation4gHistoryModel.Invitation4gHistory.Histories>> result = AsyncProcessor.create();
        mInteractor.get4GInvitationHistory(UserModel.loadData(getViewContext()).getToken(), fromIndex, toIndex, new CommonCallback<Invitation4gHistoryModel>(getViewContext()) {
            @Override
            public void onError(Call<Invitation4gHistoryModel> call) {
                super.onError(call);

                mView.hideProgress();
                // A failure emits an empty list, so the paging pipeline continues instead of
                // ending with an error.
                result.onNext(new ArrayList<Invitation4gHistoryModel.Invitation4gHistory.Histories>());
                result.onComplete();
            }

            @Override
            public void onSuccess(Call<Invitation4gHistoryModel> call, Response<Invitation4gHistoryModel> response) {
                super.onSuccess(call, response);
                mView.hideProgress();
                // A non-zero error code shows the server message and yields an empty page.
                if (response.body().getErrorCode() != 0) {
                    Toast.showToast(getViewContext(), response.body().getMessage());
                    result.onNext(new ArrayList<Invitation4gHistoryModel.Invitation4gHistory.Histories>());
                } else {
                    // Example: with getDate 0 and entries whose dates begin with 5, 5 and 4, the
                    // list becomes header 5, entry, entry, header 4, entry, and date ends as 4; a
                    // following page that begins with 4 gets no leading header.
                    int temp = mView.getDate();
                    List<Invitation4gHistoryModel.Invitation4gHistory.Histories> histories = new ArrayList<>();
                    for (Invitation4gHistoryModel.Invitation4gHistory.Histories history : response.body().getData().getHistories()) {
                        if (temp != getDay(history)) {
                            // A header is a bare entry that carries only the date.
                            Invitation4gHistoryModel.Invitation4gHistory.Histories temp1 = new Invitation4gHistoryModel.Invitation4gHistory.Histories();
                            temp1.setDate(history.getDate());
                            histories.add(temp1);
                            temp = getDay(history);
                        }
                        histories.add(history);
                        date = temp;
                    }
                    result.onNext(histories);
                }
                result.onComplete();
            }
        });

        // Emits this page's list once the callback has run; an empty list on failure.
        return result;
    }

    @Override
    public void getInfo() {
        // Without a connection, the method shows a message and sends no request.
        if (!NetworkUtils.isConnect(getViewContext())) {
            Toast.showToast(getViewContext(), com.sellania.vietteldiscovery.R.string.msg_network_not_available);
            return;
        }
        mView.showProgress();
        // Indexes 1 to 50 are requested, but only the summary part of the response is used here.
        mInteractor.get4GInvitationHistory(UserModel.loadData(getViewContext()).getToken(), 1, 50, new CommonCallback<Invitation4gHistoryModel>(getViewContext()) {
            @Override
            public void onError(Call<Invitation4gHistoryModel> call) {
                super.onError(call);
                mView.hideProgress();
            }

            @Override
            public void onSuccess(Call<Invitation4gHistoryModel> call, Response<Invitation4gHistoryModel> response) {
                super.onSuccess(call, response);
                mView.hideProgress();
                if (response.body().getErrorCode() != 0) {
                    Toast.showToast(getViewContext(), response.body().getMessage());
                } else {
                    mView.updateInfo(response.body().getData().getInformations());
                }
            }
        });
    }

    /**
     * Returns the integer before the first slash of the entry's date, or 0 when the entry or its
     * date is null or that part is not a number, in which case the exception is logged.
     */
    private int getDay(Invitation4gHistoryModel.Invitation4gHistory.Histories histories) {
        int date = 0;
        try {
            String[] d = histories.getDate().split("/");
            if (d.length > 0) {
                date = Integer.parseInt(d[0]);
            }
        } catch (Exception e) {
            Logger.w(e);
        }
        return date;
    }
}
