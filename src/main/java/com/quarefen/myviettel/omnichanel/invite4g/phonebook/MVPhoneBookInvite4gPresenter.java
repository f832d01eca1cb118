/*
 * Drives the phone-book invite screen by turning view requests into network calls and mapping each
 * response's errorCode to a View callback. Invite and change-SIM validation go through the
 * interactor. Contacts set by setListContact are validated in pages of 100 numbers by
 * loadContactInviteTS, which chains itself from the pageTS field after each successful page.
 * Post-paid package lookup calls NetWorkController directly and pushes a PackagePostPaidPresenter
 * on success, while getValidatePhoneNumber and invitePostPaid show a progress dialog that their
 * callbacks dismiss.
 */
package com.quarefen.myviettel.omnichanel.invite4g.phonebook;

import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.invite4g.phonebook.models.MVChangeSim4GByListRequest;
import com.quarefen.myviettel.omnichanel.invite4g.phonebook.models.MVInviteUsing4gRequest;
import com.quarefen.myviettel.omnichanel.invitepostpaid.invitepackage.PackagePostPaidPresenter;
import com.quarefen.myviettel.omnichanel.model.invite4g.MVChangeSim4GbyListResponse;
import com.quarefen.myviettel.omnichanel.model.invite_postpaid.Data;
import com.quarefen.myviettel.omnichanel.model.invite_postpaid.InviteSuggestModel;
import com.quarefen.myviettel.omnichanel.model.invite_postpaid.ListPostPaidPackageModel;
import com.quarefen.myviettel.omnichanel.model.invite_postpaid.ValidatePhoneNumberModel;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.gemvietnam.base.viper.Presenter;
import com.gemvietnam.base.viper.interfaces.ContainerView;
import com.google.gson.Gson;
import com.sellania.myviettel.R;
import com.sellania.myviettel.model.ContactSync2;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.Toast;
import com.sellania.myviettelV2.model.SimpleResult;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Response;

public class MVPhoneBookInvite4gPresenter extends Presenter<MVPhoneBookInvite4gContract.View, MVPhoneBookInvite4gContract.Interactor>
        implements MVPhoneBookInvite4gContract.Presenter {
    /**
     * Set at construction and only handed out by getListener; nothing in this class calls it.
     */
    private MVPhoneBookInvite4gFragment.PhoneBookListener mListener;
    /**
     * Null until setListContact runs; loadContactInviteTS does nothing while it is null or empty.
     */
    private ArrayList<ContactSync2> mListAllContacts;

    private String screen;

    /**
     * Next page index for the loadContactInviteTS chain; starts at 0 and only grows, by one after
     * each page that returns errorCode 0.
     */
    private int pageTS = 0;
    /**
     * offsetTS and limitTS hold the start and exclusive end index of the page last built; the
     * initial limit of 100 is overwritten before it is read.
     */
    private int offsetTS = 0;
    private int limitTS = 100;

    /**
     * Default constructor
     * Use it to create presenter from ContainerView
     *
     * @param view
     */
    public MVPhoneBookInvite4gPresenter(ContainerView view, MVPhoneBookInvite4gFragment.PhoneBookListener mListener, String screen) {
        super(view);
        this.mListener = mListener;
        this.screen = screen;
    }

    @Override
    public void start() {

    }

    @Override
    public void callInviteUsing4g(MVInviteUsing4gRequest request) {
        mInteractor.inviteUsing4g(request, new CommonCallback<SimpleResult>(getViewContext()) {
            @Override
            public void onError(Call<SimpleResult> call) {
                // onError only delegates to CommonCallback, so the view gets no callback here; a
                // null body in onSuccess is dropped the same way.
                super.onError(call);
            }

            @Override
            public void onSuccess(Call<SimpleResult> call, Response<SimpleResult> response) {
                super.onSuccess(call, response);
                if (response.body() != null) {
                    // errorCode 0 is success, 7 and 9 are reported as failures that keep their
                    // code so the view can tell them apart, and any other code goes to
                    // onInviteUsing4gError with the server message.
                    if (response.body().getErrorCode() == 0) {
                        mView.onInviteUsing4gSuccess(response.body().getMessage());
                    } else if (7 == response.body().getErrorCode()) {
                        mView.onInviteUsing4gFail(7, response.body().getMessage());
                    } else if (9 == response.body().getErrorCode()) {
                        mView.onInviteUsing4gFail(9, response.body().getMessage());
                    } else {
                        mView.onInviteUsing4gError(response.body().getMessage());
                    }
                }
            }
        });
    }

    @Override
    public void callValidateSubChangeSim4gByList(MVChangeSim4GByListRequest request) {
        mInteractor.validateSubChangeSim4GbyList(request.getToken(), request.getListPhoneNum(), new CommonCallback<MVChangeSim4GbyListResponse>(getViewContext()) {
            @Override
            public void onError(Call<MVChangeSim4GbyListResponse> call) {
                super.onError(call);
                mView.onValidateSubChangeSim4gByListError();
            }

            @Override
            public void onSuccess(Call<MVChangeSim4GbyListResponse> call, Response<MVChangeSim4GbyListResponse> response) {
                super.onSuccess(call, response);
                // Success needs a non-null body with errorCode 0. A missing data object still
                // counts as success, with an empty string, while any other outcome, including
                // onError, reaches onValidateSubChangeSim4gByListError.
                if (response.body() != null && response.body().getErrorCode() == 0) {
                    if (response.body().getData() != null) {
                        mView.onValidateSubChangeSim4gByListSuccess(response.body().getData().getListPhoneNumValid());
                    } else {
                        mView.onValidateSubChangeSim4gByListSuccess("");
                    }
                } else {
                    mView.onValidateSubChangeSim4gByListError();
                }

            }
        });
    }

    @Override
    public MVPhoneBookInvite4gFragment.PhoneBookListener getListener() {
        return mListener;
    }

    @Override
    public String getScreen() {
        return screen;
    }

    @Override
    public void getValidatePhoneNumber() {
        // The dialog is dismissed in both onFailure and onSuccess.
        DialogUtils.showProgressDialog(getViewContext());
        mInteractor.getValidatePhoneNumber(UserModel.loadData(getViewContext()).getToken(), new CommonCallback<ValidatePhoneNumberModel>(getViewContext()) {
            @Override
            public void onFailure(Call<ValidatePhoneNumberModel> call, Throwable e) {
                super.onFailure(call, e);
                DialogUtils.dismissProgressDialog();
            }

            @Override
            public void onSuccess(Call<ValidatePhoneNumberModel> call, Response<ValidatePhoneNumberModel> response) {
                super.onSuccess(call, response);
                DialogUtils.dismissProgressDialog();
                Data data;
                // The body is read without a null check; a null data object is replaced by a new
                // Data so the view gets a non-null value.
                if(response.body().getData() != null){
                    data = response.body().getData();
                }else{
                    data = new Data();
                }
                // A non-zero errorCode gives the view no callback at all.
                if(response.body().getErrorCode() == 0){
                    mView.validatePhoneNumberSuccess(data);
                }
            }
        });
    }

    @Override
    public void invitePostPaid(String numberPhone) {
        DialogUtils.showProgressDialog(getViewContext());
        // Unlike the other requests, this one goes straight to NetWorkController instead of
        // through the interactor.
        NetWorkController.getListPostPaidPackage(UserModel.loadData(getViewContext()).getToken(), numberPhone, new CommonCallback<ListPostPaidPackageModel>(getViewContext()) {
            @Override
            public void onFailure(Call<ListPostPaidPackageModel> call, Throwable e) {
                super.onFailure(call, e);
                DialogUtils.dismissProgressDialog();
                // Failure shows a fixed busy message because there is no server message to show.
                Toast.showToast(getActivity(), getActivity().getString(R.string.invite_system_is_busy));
            }

            @Override
            public void onSuccess(Call<ListPostPaidPackageModel> call, Response<ListPostPaidPackageModel> response) {
                super.onSuccess(call, response);
                DialogUtils.dismissProgressDialog();
                // On errorCode 0 the package list and the chosen number go to a new
                // PackagePostPaidPresenter, which pushes its own screen; otherwise the server
                // message is toasted.
                if (response.body() != null && response.body().getErrorCode() == 0) {
                    PackagePostPaidPresenter packagePostPaidPresenter = new PackagePostPaidPresenter(mContainerView, response.body().getPaidModelList(), numberPhone);
                    packagePostPaidPresenter.pushView();
                } else {
                    Toast.showToast(getActivity(), response.body().getMessage());
                }
            }
        });
    }

    @Override
    public void loadContactInviteTS(int page) {
        if (mListAllContacts != null && !mListAllContacts.isEmpty()) {
            // Pages run from 0 to size/100 with integer division. For 250 contacts, pages 0, 1 and
            // 2 are built (page 2 holds indices 200 to 249) and page 3 returns. With exactly 200
            // contacts, page 2 is accepted but holds no numbers, so an empty JSON array is sent.
            if (page > (mListAllContacts.size() / 100)) {
                return;
            }
            // Contacts are validated in pages of 100 numbers
            offsetTS = page * 100;
            // For page 2, offsetTS is 200 and limitTS is 300; the check below skips indices at or
            // past the list size.
            limitTS = offsetTS + 100;
            ArrayList<String> mListContacts = new ArrayList<>();
            for (int i = offsetTS; i < limitTS; i++) {
                if (i < mListAllContacts.size()) {
                    mListContacts.add(mListAllContacts.get(i).getNumber());
                }
            }
            Gson gson = new Gson();
            // All numbers of the page are sent together as one JSON array string.
            String numbers = gson.toJson(mListContacts);
            mInteractor.validateInviteTSbyList(UserModel.loadData(getViewContext()).getToken(), numbers, new CommonCallback<InviteSuggestModel>(getViewContext()) {
                @Override
                public void onFailure(Call<InviteSuggestModel> call, Throwable e) {
                    // A failed page ends the chain without telling the view.
                    super.onFailure(call, e);
                }

                @Override
                public void onSuccess(Call<InviteSuggestModel> call, Response<InviteSuggestModel> response) {
                    super.onSuccess(call, response);
                    // The body is not null-checked here; only errorCode 0 continues the chain, and
                    // an empty suggestion list is reported as an error without stopping it.
                    if (response.body().getErrorCode() == 0) {
                        if (response.body().getSuggestPhoneModels() != null && !(response.body().getSuggestPhoneModels().isEmpty())) {
                            mView.validateInviteTSByListSuccess(response.body().getSuggestPhoneModels());
                        } else {
                            mView.validateInviteTSByListError();
                        }
                        // The next page comes from the pageTS field, not from page plus one. A
                        // chain started at page 0 walks 1, 2 and onward until the size check
                        // returns, and since pageTS is never reset, a later run continues from
                        // where the previous one stopped.
                        pageTS++;
                        loadContactInviteTS(pageTS);
                    }
                }
            });
        }
    }

    @Override
    public void setListContact(ArrayList<ContactSync2> mListAllContacts) {
        // Keeps the given list reference; later paging reads it as it is then.
        this.mListAllContacts = mListAllContacts;
    }

    @Override
    public void validateInviteTSbyList(String token, String numbers) {
        mInteractor.validateInviteTSbyList(token, numbers, new CommonCallback<InviteSuggestModel>(getViewContext()) {
            @Override
            public void onFailure(Call<InviteSuggestModel> call, Throwable e) {
                super.onFailure(call, e);
                // Only this failure path checks mView for null; the success path calls it directly
                // and reads the body without a null check.
                if (mView != null) {
                    mView.validateInviteTSByListError();
                }
            }

            @Override
            public void onSuccess(Call<InviteSuggestModel> call, Response<InviteSuggestModel> response) {
                super.onSuccess(call, response);
                if (response.body().getErrorCode() == 0) {
                    if (response.body().getSuggestPhoneModels() != null && response.body().getSuggestPhoneModels().size() > 0) {
                        mView.validateInviteTSByListSuccess(response.body().getSuggestPhoneModels());
                    } else {
                        mView.validateInviteTSByListError();
                    }
                } else {
                    mView.validateInviteTSByListError();
                }
            }
        });
    }

    @Override
    public MVPhoneBookInvite4gContract.View onCreateView() {
        // The view is whatever MVPhoneBookInvite4gFragment.getInstance returns.
        return MVPhoneBookInvite4gFragment.getInstance();
    }

    @Override
    public MVPhoneBookInvite4gContract.Interactor onCreateInteractor() {
        // The interactor gets this presenter so the base class can link the two.
        return new MVPhoneBookInvite4gInteractor(this);
    }
}
