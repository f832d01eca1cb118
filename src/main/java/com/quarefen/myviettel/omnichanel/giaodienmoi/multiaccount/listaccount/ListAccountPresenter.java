/*
 * Loads the accounts tied to the logged-in user's contract through a cached API call, lists them,
 * and opens an authentication screen when the user acts on an account. start calls
 * getAccOfContract, which checks the network and the token, shows progress, refills the shared
 * data list from the result and builds a fresh adapter through setAdapter. Each adapter and dialog
 * callback reads the row at the clicked position from that list. It then pushes an
 * AccountAuthenticationPresenter with an integer first argument of 1 to 4 and either a contact
 * number or the account. Every pushed screen gets the same back handler: with hasLinkedAcc it
 * notifies the caller's OnBackListener and pops this screen, and otherwise it reloads the list.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.multiaccount.listaccount;

import android.view.View;

import com.quarefen.myviettel.activity.ActivityCallbackHub;
import com.quarefen.myviettel.network.GEMViettelAPI;
import com.quarefen.myviettel.omnichanel.giaodienmoi.multiaccount.accountauthentication.AccountAuthenticationPresenter;
import com.quarefen.myviettel.omnichanel.giaodienmoi.multiaccount.accountauthentication.KindAccuracyDialog;
import com.quarefen.myviettel.omnichanel.giaodienmoi.multiaccount.accountauthentication.ListPhoneNumberDialog;
import com.quarefen.myviettel.omnichanel.model.multiAccount.AccDataModel;
import com.quarefen.myviettel.omnichanel.model.multiAccount.AccResult;
import com.quarefen.myviettel.omnichanel.utils.NumberUtils;
import com.quarefen.myviettel.omnichanel.utils.Utils;
import com.gemvietnam.base.viper.Presenter;
import com.gemvietnam.base.viper.interfaces.ContainerView;
import com.jalrolix.cache.CachedResponseCallback;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.NetworkUtils;
import com.sellania.myviettel.util.Toast;
import com.sellania.myviettelV2.domain.DomainSwitcher;
import com.sellania.vietteldiscovery.R;

import java.util.ArrayList;

import retrofit2.Call;

public class ListAccountPresenter extends Presenter<ListAccountContract.View, ListAccountContract.Interactor>
        implements ListAccountContract.Presenter {

    /**
     * Kept so that every AccountAuthenticationPresenter pushed from the click handlers is built on
     * the same container as this screen.
     */
    private ContainerView containerView;
    /**
     * One list instance for the presenter's whole life: loads clear and refill it in place rather
     * than replacing it, so the adapter and the position-based click handlers always index the
     * current rows.
     */
    private ArrayList<AccDataModel> data;
    /**
     * Replaced on every successful load that has rows to show; onCheckPositionVisibility refreshes
     * whichever instance is current.
     */
    private ListAccountsAdapter listAccountsAdapter;
    /**
     * Chooses what every back handler does, either hand control back through onBackListener or
     * reload this list.
     */
    private boolean hasLinkedAcc;
    /**
     * Called only from back handlers and only when hasLinkedAcc is true, so it must be non-null in
     * that case.
     */
    private OnBackListener onBackListener;
    /**
     * Never read inside this class; it is only stored by setCheck and returned by getCheck.
     */
    private int check;
    /**
     * Starts data as an empty list so that setAdapter and the click handlers never see null before
     * the first load finishes.
     */
    public ListAccountPresenter(ContainerView containerView, boolean hasLinkedAcc, OnBackListener onBackListener) {
        super(containerView);
        this.containerView = containerView;
        this.onBackListener = onBackListener;
        this.hasLinkedAcc = hasLinkedAcc;
        data = new ArrayList<>();
    }

    @Override
    public void getAccOfContract() {
        // Returns before showProgress, so an offline call leaves no spinner to hide and keeps the
        // current list unchanged.
        if (!NetworkUtils.isConnect(getViewContext())) {
            Toast.showToast(getViewContext(), R.string.msg_network_not_available);
            return;
        }
        UserModel userModel = UserModel.loadData(getViewContext());
        // With a null or empty token the method returns silently: there is no toast, no progress
        // and no no-data state.
        if (userModel.getToken() == null || userModel.getToken().isEmpty()) {
            return;
        }

        // The spinner is hidden in onGetError and at the end of onGetResult, but not when
        // onGetResult leaves early because the fragment context is gone.
        mView.showProgress();

        // The anonymous callback supplies the cache type, the cache key and the Retrofit call,
        // then loadCacheOrCallApi runs it.
        new CachedResponseCallback<AccResult>() {
            @Override
            public CacheType cacheType() {
                return CacheType.InSession;
            }

            @Override
            public String key() {
                // The key starts with ACC_OF_CONTRACT_ and is completed by appendPhoneNumber from
                // the same UserModel whose token is sent, so the cache entry follows that user.
                return ActivityCallbackHub.appendPhoneNumber(userModel, new StringBuilder("ACC_OF_CONTRACT_"));
            }

            @Override
            public Call<AccResult> onCreateCallIfNeed() {
                // The request sends the stored token and the fixed filter value "all".
                return DomainSwitcher.getInstance()
                        .getApiClient(GEMViettelAPI.class)
                        .getAccOffContract(userModel.getToken(), "all");
            }

            @Override
            public void onGetError() {
                // On failure the toast and the no-data view replace the list, but data and
                // listAccountsAdapter keep whatever the last successful load left in them.
                Toast.showToast(getViewContext(), R.string.error_fail_default);
                mView.hideProgress();
                mView.showNoData();
            }

            @Override
            public void onGetResult(AccResult result) {
                // Returns before touching mView when the fragment's context is gone, so a late
                // response after leaving the screen changes nothing.
                if (Utils.isNullContext(getFragment())) return;
                if (result.getData() != null) {
                    // The list is cleared and refilled in place so that the reference shared with
                    // the adapter stays valid.
                    data.clear();
                    data.addAll(result.getData());
                    // An empty list or a single row that is the user's own number shows no data.
                    // For example, one row whose account converts to the logged-in number is
                    // hidden, while two rows are always listed. The account goes through
                    // NumberUtils before the comparison so that both numbers use the same format.
                    if (data.isEmpty())
                        mView.showNoData();
                    // a single account that is the logged-in number itself counts as no linked data
                    else if (data.size() == 1 && NumberUtils.convertVietNamPhoneNumber(data.get(0).getAccount()).equals(UserModel.loadData(getViewContext()).getPhoneNumber()))
                        mView.showNoData();
                    else {
                        mView.hideNoData();
                        // A new adapter is built on every successful load with rows, so it carries
                        // fresh callbacks over the refilled list before the view receives it.
                        setAdapter();
                        mView.setAdapter(listAccountsAdapter);
                    }
                } else
                    mView.showNoData();
                // Reached on every path through onGetResult except the early context return, so
                // the spinner ends after each result that is shown.
                mView.hideProgress();
            }
        }.loadCacheOrCallApi();
    }

    @Override
    public int getCheck() {
        return check;
    }

    @Override
    public void onClickBack() {
        // Pops this screen directly and does not call onBackListener. Only the back handlers of
        // pushed screens notify the caller.
        back();
    }

    /**
     * Builds the adapter over the shared data list. Each callback captures only the clicked
     * position and reads data.get(position) when it fires, so rows must not be reordered between a
     * click and its dialog choice.
     */
    public void setAdapter() {
        listAccountsAdapter = new ListAccountsAdapter(getViewContext(), data, new ListAccountsAdapter.AccountClickListener() {
            @Override
            public void onClickMoreAccuracy(View v, int position) {
                // A row whose contact list is null ignores the click, so no screen is pushed.
                if (data.get(position).getListContact() == null) {
                    return;
                }
                // With exactly one contact, that number is passed as the third argument and the
                // fourth argument is an empty string, with no picker shown.
                if (data.get(position).getListContact().size() == 1) {
                    new AccountAuthenticationPresenter(containerView, 1, data.get(position).getListContact().get(0), "", data.get(position), new AccountAuthenticationPresenter.OnBackListener() {
                        @Override
                        public void onBack() {
                            // This back handler is repeated for every pushed screen. With
                            // hasLinkedAcc it notifies the caller and then pops this list;
                            // otherwise it stays here and reloads the accounts through
                            // getAccOfContract.
                            if (hasLinkedAcc) {
                                onBackListener.onBack();
                                back();
                            } else {
                                getAccOfContract();
                            }
                        }
                    }).pushView();
                } else if (data.get(position).getListContact().isEmpty()) {
                    // With no contacts, account types "3" and "1" pass the account as the third
                    // argument. Any other type passes null there and the account as the fourth
                    // argument.
                    if (data.get(position).getAccType().equals("3") || data.get(position).getAccType().equals("1"))
                        new AccountAuthenticationPresenter(containerView, 1, data.get(position).getAccount(), "", data.get(position), new AccountAuthenticationPresenter.OnBackListener() {
                            @Override
                            public void onBack() {
                                if (hasLinkedAcc) {
                                    onBackListener.onBack();
                                    back();
                                } else {
                                    getAccOfContract();
                                }
                            }
                        }).pushView();
                    else {
                        new AccountAuthenticationPresenter(containerView, 1, null, data.get(position).getAccount(), data.get(position), new AccountAuthenticationPresenter.OnBackListener() {
                            @Override
                            public void onBack() {
                                if (hasLinkedAcc) {
                                    onBackListener.onBack();
                                    back();
                                } else {
                                    getAccOfContract();
                                }
                            }
                        }).pushView();
                    }
                } else {
                    // With two or more contacts, a dialog lists them, and the chosen index
                    // position2 selects the number for the third argument. The outer position
                    // still picks the row.
                    new ListPhoneNumberDialog(getViewContext(), data.get(position).getListContact(), new ListPhoneNumberDialog.ListPhoneDialogClickListener() {
                        @Override
                        public void onClickItem(View v, int position2) {
                            new AccountAuthenticationPresenter(containerView, 1, data.get(position).getListContact().get(position2), "", data.get(position), new AccountAuthenticationPresenter.OnBackListener() {
                                @Override
                                public void onBack() {
                                    if (hasLinkedAcc) {
                                        onBackListener.onBack();
                                        back();
                                    } else {
                                        getAccOfContract();
                                    }
                                }
                            }).pushView();
                        }
                    }).show();
                }
            }

            @Override
            public void onClick(View v, int position) {
                // The dialog receives the row's account type and offers four actions, each pushing
                // an authentication screen for the same row.
                new KindAccuracyDialog(getViewContext(), data.get(position).getAccType(), new KindAccuracyDialog.OnKindAccuracyClickListener() {
                    @Override
                    public void onAccuracyCodeClick() {
                        // Follows the same contact rules as onClickMoreAccuracy: null skips, one
                        // contact is used directly, none depends on the account type, and several
                        // open the picker.
                        if (data.get(position).getListContact() == null) {
                            return;
                        }
                        if (data.get(position).getListContact().size() == 1) {
                            new AccountAuthenticationPresenter(containerView, 1, data.get(position).getListContact().get(0), "", data.get(position), new AccountAuthenticationPresenter.OnBackListener() {
                                @Override
                                public void onBack() {
                                    if (hasLinkedAcc) {
                                        onBackListener.onBack();
                                        back();
                                    } else {
                                        getAccOfContract();
                                    }
                                }
                            }).pushView();
                        } else if (data.get(position).getListContact().isEmpty()) {
                            if (data.get(position).getAccType().equals("3") || data.get(position).getAccType().equals("1"))
                                new AccountAuthenticationPresenter(containerView, 1, data.get(position).getAccount(), "", data.get(position), new AccountAuthenticationPresenter.OnBackListener() {
                                    @Override
                                    public void onBack() {
                                        if (hasLinkedAcc) {
                                            onBackListener.onBack();
                                            back();
                                        } else {
                                            getAccOfContract();
                                        }
                                    }
                                }).pushView();
                            else {
                                new AccountAuthenticationPresenter(containerView, 1, null, data.get(position).getAccount(), data.get(position), new AccountAuthenticationPresenter.OnBackListener() {
                                    @Override
                                    public void onBack() {
                                        if (hasLinkedAcc) {
                                            onBackListener.onBack();
                                            back();
                                        } else {
                                            getAccOfContract();
                                        }
                                    }
                                }).pushView();
                            }
                        } else {
                            new ListPhoneNumberDialog(getViewContext(), data.get(position).getListContact(), new ListPhoneNumberDialog.ListPhoneDialogClickListener() {
                                @Override
                                public void onClickItem(View v, int position2) {
                                    new AccountAuthenticationPresenter(containerView, 1, data.get(position).getListContact().get(position2), "", data.get(position), new AccountAuthenticationPresenter.OnBackListener() {
                                        @Override
                                        public void onBack() {
                                            if (hasLinkedAcc) {
                                                onBackListener.onBack();
                                                back();
                                            } else {
                                                getAccOfContract();
                                            }
                                        }
                                    }).pushView();
                                }
                            }).show();
                        }
                    }

                    @Override
                    public void onInfoCustomerClick() {
                        // Passes 3 with no contact and an empty fourth argument.
                        // onClickInformationCustom pushes the same screen without the dialog.
                        new AccountAuthenticationPresenter(containerView, 3, null, "", data.get(position), new AccountAuthenticationPresenter.OnBackListener() {
                            @Override
                            public void onBack() {
                                if (hasLinkedAcc) {
                                    onBackListener.onBack();
                                    back();
                                } else {
                                    getAccOfContract();
                                }
                            }
                        }).pushView();
                    }

                    @Override
                    public void onPassDuongTruyenClick() {
                        // Same as the other dialog actions, but with 2 as the first argument.
                        new AccountAuthenticationPresenter(containerView, 2, null, "", data.get(position), new AccountAuthenticationPresenter.OnBackListener() {
                            @Override
                            public void onBack() {
                                if (hasLinkedAcc) {
                                    onBackListener.onBack();
                                    back();
                                } else {
                                    getAccOfContract();
                                }
                            }
                        }).pushView();
                    }

                    @Override
                    public void onSerialClick() {
                        // Passes 4, the same value onClickInformationSerial uses without the
                        // dialog.
                        new AccountAuthenticationPresenter(containerView, 4, null, "", data.get(position), new AccountAuthenticationPresenter.OnBackListener() {
                            @Override
                            public void onBack() {
                                if (hasLinkedAcc) {
                                    onBackListener.onBack();
                                    back();
                                } else {
                                    getAccOfContract();
                                }
                            }
                        }).pushView();
                    }
                }).show();
            }

            @Override
            public void onClickInformationCustom(View v, int position) {
                // Pushes the same screen as the dialog's onInfoCustomerClick, but straight from
                // the row.
                new AccountAuthenticationPresenter(containerView, 3, null, "", data.get(position), new AccountAuthenticationPresenter.OnBackListener() {
                    @Override
                    public void onBack() {
                        if (hasLinkedAcc) {
                            onBackListener.onBack();
                            back();
                        } else {
                            getAccOfContract();
                        }
                    }
                }).pushView();
            }

            @Override
            public void onClickInformationSerial(View v, int position) {
                // Pushes the same screen as the dialog's onSerialClick, but straight from the row.
                new AccountAuthenticationPresenter(containerView, 4, null, "", data.get(position), new AccountAuthenticationPresenter.OnBackListener() {
                    @Override
                    public void onBack() {
                        if (hasLinkedAcc) {
                            onBackListener.onBack();
                            back();
                        } else {
                            getAccOfContract();
                        }
                    }
                }).pushView();
            }

            @Override
            public void onCheckPositionVisibility(ArrayList<AccDataModel> data, AccDataModel accDataModel) {
                // Works on the list the adapter passes in, which shadows the field. It sets
                // key_check to true on every row whose account equals the chosen one and to false
                // on all others. For example, accounts A, B, A with A chosen become true, false,
                // true, so duplicate accounts are all checked.
                for (int i = 0; i < data.size(); i++) {
                    if (!data.get(i).getAccount().equals(accDataModel.getAccount())) {
                        data.get(i).setKey_check(false);
                    } else {
                        data.get(i).setKey_check(true);
                    }
                }
                // Refreshes the whole list because any number of rows may have changed their
                // key_check.
                listAccountsAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Returns this so the value can be set while the presenter is built, before pushView.
     */
    public ListAccountPresenter setCheck(int check) {
        this.check = check;
        return this;
    }

    @Override
    public void start() {
        // Each start reloads the accounts.
        getAccOfContract();
    }

    @Override
    public ListAccountContract.Interactor onCreateInteractor() {
        return new ListAccountInteractor(this);
    }

    @Override
    public ListAccountContract.View onCreateView() {
        // The view comes from the fragment's getInstance factory rather than from a new fragment
        // built here.
        return ListAccountFragment.getInstance();
    }

    /**
     * Implemented by the screen that opened this list and called only when hasLinkedAcc is true,
     * just before this screen pops itself.
     */
    public interface OnBackListener {
        void onBack();
    }
}
