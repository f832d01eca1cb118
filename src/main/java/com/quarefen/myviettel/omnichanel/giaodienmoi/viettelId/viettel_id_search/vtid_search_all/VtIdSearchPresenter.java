/*
 * Drives the voucher search screen: start passes the group to the view, and each of the four
 * network requests checks connectivity (a toast and return when offline), shows progress and calls
 * the interactor. A voucher search feeds into a gift-point voucher request. Its results are
 * appended to the search's vouchers, or to an empty list when the search failed or found none, so
 * the view gets one combined list or noDataVouchers. searchSuggestions filters a keyword list
 * locally without any request.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_search.vtid_search_all;

import android.text.TextUtils;
import android.widget.Toast;

import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettelIdMain.model.VtIdHomeResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettelIdPreferentialInfomation.model.GetListVourcherResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_chi_tiet_uu_dai.model.GetVoucherInfoResult;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.omnichanel.utils.Utils;
import com.quarefen.myviettel.search_home.SearchHomePresenter;
import com.gemvietnam.base.viper.Presenter;
import com.gemvietnam.base.viper.interfaces.ContainerView;
import com.sellania.myviettel.util.NetworkUtils;
import com.sellania.vietteldiscovery.R;

import java.text.Collator;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Response;

public class VtIdSearchPresenter extends Presenter<VtIdSearchContract.View, VtIdSearchContract.Interactor> implements VtIdSearchContract.Presenter {

    /**
     * Kept only for callers to read back through getListener; setListener replaces it.
     */
    private SearchHomePresenter.ListenerKeyWordSearch mListener;

    private String typeScreenSearch = "";
    /**
     * Group given by the activity; it stays empty when the one-argument constructor is used.
     */
    String group = "";

    public VtIdSearchPresenter(ContainerView view) {
        super(view);
    }

    public VtIdSearchPresenter(ContainerView view, String group) {
        super(view);
        this.group = group;
    }

    @Override
    public VtIdSearchContract.Interactor onCreateInteractor() {
        return new VtIdSearchInteractor(this);
    }

    @Override
    public VtIdSearchContract.View onCreateView() {
        return VtIdSearchFragment.getInstance();
    }

    @Override
    public void start() {
        mView.setData(group);
    }

    /**
     * Static route by which getListVoucher's anonymous callbacks reach the private gift-point
     * request on the given presenter.
     */
    public static void dispatchGiftPointVouchers(
            VtIdSearchPresenter presenter, String tokenReal, String denominationId, String denominationId2,
            String sortValue, List<VtIdHomeResult.Voucher> vouchers, boolean isSaveKeyword) {
        presenter.getListVoucherGiftPoint(tokenReal, denominationId, denominationId2, sortValue, vouchers, isSaveKeyword);
    }

    private void getListVoucherGiftPoint(String tokenReal, String denominationId, String denominationId2, String sortValue, List<VtIdHomeResult.Voucher> vouchers, boolean isSaveKeyword) {
        // Second stage of a voucher search: gift-point results are added to the vouchers list
        // passed in, so the view gets the search's items followed by the gift-point items.
        mInteractor.getListVoucherGiftPoint(tokenReal, denominationId, denominationId2, sortValue, new CommonCallback<GetListVourcherResult>(getViewContext()) {
            @Override
            public void onViettelSuccess(Call<GetListVourcherResult> call, Response<GetListVourcherResult> response) {
                super.onViettelSuccess(call, response);
                // Progress shown by getListVoucher is hidden here at the end of the chain, in both
                // the success and failure callbacks; getListVoucher's own callbacks never hide it.
                mView.hideProgress();
                if (Utils.isNullContext(getFragment())) return;

                // Gift-point success needs a body, error code 0 and at least one voucher; only
                // then are its items added.
                if (response.body() != null && response.body().getErrorCode() == 0 && response.body().getData() != null && response.body().getData().size() > 0) {
                    // gọi thành công
                    vouchers.addAll(response.body().getData());
                    mView.getVouchersSuccess(vouchers, isSaveKeyword);
                } else {
                    // Example: the search gave 3 vouchers and the gift-point call returned error
                    // code 1, so the view still gets those 3; had the search given 0,
                    // noDataVouchers is shown.
                    if (vouchers.size() > 0) {
                        mView.getVouchersSuccess(vouchers, isSaveKeyword);
                    } else {
                        // Tạo view empty
                        mView.noDataVouchers();
                    }
                }
            }

            @Override
            public void onViettelFailure(Call<GetListVourcherResult> call, Response<GetListVourcherResult> response) {
                super.onViettelFailure(call, response);
                mView.hideProgress();

                // A failed gift-point call falls back the same way, showing the search's vouchers
                // if there are any.
                if (vouchers.size() > 0) {
                    mView.getVouchersSuccess(vouchers, isSaveKeyword);
                } else {
                    // Tạo view empty
                    mView.noDataVouchers();
                }
            }
        });
    }

    @Override
    public void getKeyWord() {
        // When offline the request is skipped with a toast before any progress is shown, so no
        // spinner is left behind.
        if (!NetworkUtils.isConnect(getViewContext())) {
            Toast.makeText(getViewContext(), R.string.msg_network_not_available, Toast.LENGTH_LONG).show();
            return;
        }
        mView.showProgress();
        // Progress is hidden on error, on a nonzero error code and on empty data; when keywords
        // arrive the list goes to getKeyWordSuccess and this callback does not hide progress.
        mInteractor.getKeyWord(new CommonCallback<FindKeywordModel>(getViewContext()) {
            @Override
            public void onError(Call<FindKeywordModel> call) {
                mView.hideProgress();
            }

            @Override
            public void onSuccess(Call<FindKeywordModel> call, Response<FindKeywordModel> response) {
                if (Utils.isNullContext(getFragment())) {
                    return;
                }
                if (response.body().getErrorCode() == 0) {
                    if (response.body().getData() != null && response.body().getData().size() > 0) {
                        mView.getKeyWordSuccess(response.body().getData());
                    } else {
                        mView.hideProgress();
                    }
                } else {
                    mView.hideProgress();
                }
            }
        });
    }

    @Override
    public void getListVoucher(String tokenReal, String denominationId, String denominationId2, String typeCode, String vtCategory, String modelId, String keySearchVoucher, String listGroupCampaign, String sortUseValue, String searchType, boolean isSaveKeyword) {
        if (!NetworkUtils.isConnect(getViewContext())) {
            Toast.makeText(getViewContext(), R.string.msg_network_not_available, Toast.LENGTH_LONG).show();
            return;
        }
        mView.showProgress();
        // The ten filter strings go to the interactor unchanged; sortUseValue and isSaveKeyword
        // are also kept for the chained gift-point call.
        mInteractor.getListVoucher(tokenReal, denominationId, denominationId2, typeCode, vtCategory, modelId, keySearchVoucher, listGroupCampaign, sortUseValue, searchType, new CommonCallback<GetListVourcherResult>(getViewContext()) {
            @Override
            public void onError(Call<GetListVourcherResult> call) {
                // A transport error still runs the gift-point request, starting from an empty
                // list.
                dispatchGiftPointVouchers(VtIdSearchPresenter.this, tokenReal, denominationId, denominationId2, sortUseValue, new ArrayList<>(), isSaveKeyword);
            }

            @Override
            public void onSuccess(Call<GetListVourcherResult> call, Response<GetListVourcherResult> response) {
                // If the fragment's context is gone the chain stops here: no gift-point request is
                // made and this presenter does not hide progress.
                if (Utils.isNullContext(getFragment())) return;
                if (response.body() != null && response.body().getErrorCode() == 0 && response.body().getData() != null && response.body().getData().size() > 0) {
                    // Search results become the base list; an error code or empty data instead
                    // starts from an empty list.
                    dispatchGiftPointVouchers(VtIdSearchPresenter.this, tokenReal, denominationId, denominationId2, sortUseValue, response.body().getData(), isSaveKeyword);
                } else {
                    dispatchGiftPointVouchers(VtIdSearchPresenter.this, tokenReal, denominationId, denominationId2, sortUseValue, new ArrayList<>(), isSaveKeyword);
                }
            }
        });
    }


    @Override
    public SearchHomePresenter.ListenerKeyWordSearch getListener() {
        return mListener;
    }

    @Override
    public void getVoucherInfo(String tokenReal, VtIdHomeResult.Voucher voucher, String urlTemplate) {
        if (!NetworkUtils.isConnect(getViewContext())) {
            Toast.makeText(getViewContext(), R.string.msg_network_not_available, Toast.LENGTH_LONG).show();
            return;
        }
        mView.showProgress();
        // The numeric id is sent as a string; the same id and the voucher's category, both as
        // strings, go to the view together with urlTemplate.
        mInteractor.getVoucherInfo(tokenReal, String.valueOf(voucher.getId()), new CommonCallback<GetVoucherInfoResult>(getViewContext()) {

            @Override
            public void onError(Call<GetVoucherInfoResult> call) {
                mView.hideProgress();
                com.sellania.myviettel.util.Toast.showToast(getViewContext(), R.string.error_fail_default);
            }

            @Override
            public void onSuccess(Call<GetVoucherInfoResult> call, Response<GetVoucherInfoResult> response) {
                if (Utils.isNullContext(getFragment())) {
                    return;
                }
                mView.hideProgress();

                if (response.body().getErrorCode() == 0) {
                    // Error code 0 with null data sends nothing to the view beyond hiding
                    // progress.
                    if (response.body().getData() != null) {
                        mView.getVoucherInfoSuccess(response.body(), String.valueOf(voucher.getId()), String.valueOf(voucher.getCategory()), urlTemplate);
                    }
                } else {
                    // The server's message is preferred; TextUtils.isEmpty treats null and empty
                    // alike, and both fall back to the default error text.
                    if (!TextUtils.isEmpty(response.body().getMessage()))
                        com.sellania.myviettel.util.Toast.showToast(getViewContext(), response.body().getMessage());
                    else
                        com.sellania.myviettel.util.Toast.showToast(getViewContext(), R.string.error_fail_default);
                }
            }
        });
    }

    @Override
    public void getVouchersCustomerInterested() {
        if (!NetworkUtils.isConnect(getViewContext())) {
            Toast.makeText(getViewContext(), R.string.msg_network_not_available, Toast.LENGTH_LONG).show();
            return;
        }
        mView.showProgress();
        mInteractor.getVouchersCustomerInterested(new CommonCallback<GetListVourcherResult>(getViewContext()) {
            @Override
            public void onError(Call<GetListVourcherResult> call) {
                mView.hideProgress();
                // On error the view still gets a call, with an empty list, after progress is
                // hidden.
                mView.getVouchersCustomerInterestedSuccess(new ArrayList<>());
            }

            @Override
            public void onSuccess(Call<GetListVourcherResult> call, Response<GetListVourcherResult> response) {
                // Unlike the other callbacks here, progress is hidden before the context check.
                mView.hideProgress();
                if (Utils.isNullContext(getFragment())) {
                    return;
                }

                mView.getVouchersCustomerInterestedSuccess(response.body().getData());
            }
        });
    }

    @Override
    public List<String> searchSuggestions(String keyword, List<String> list) {
        // A candidate is kept when, after convertStringUTF8 and lowercasing, the text with more
        // words contains the other (on a tie the candidate must contain the keyword), and some
        // candidate word starts with some keyword word. Example, with converted text as shown:
        // keyword 'ca phe' against 'ca phe sua' takes the second branch, since 2 words are not
        // more than 3. The candidate contains the keyword and its word 'ca' starts with 'ca', so
        // it is added.
        try {
            ArrayList<String> listSearch = new ArrayList<>();
            // Splitting on a single space turns doubled spaces into empty tokens, and every word
            // starts with an empty token; a null keyword throws here, and the catch returns an
            // empty list.
            String[] inputSplit = keyword.toLowerCase().split(" ");
            if (list != null) {
                for (int i = 0; i < list.size(); i++) {
                    String sub = list.get(i);
                    String[] subSplit = sub.toLowerCase().split(" ");
                    // The keyword has more words than the candidate, so the keyword must contain
                    // the candidate. That test does not depend on the loop word, so the loops only
                    // look for one word-prefix match, and isContinue stops after the first add.
                    if (inputSplit.length > subSplit.length) {
                        boolean isContinue = false;
                        for (String anInputSplit : inputSplit) {
                            if (isContinue) {
                                break;
                            }
                            if (com.sellania.myviettelV2.util.Utils.convertStringUTF8(keyword).toLowerCase().contains(com.sellania.myviettelV2.util.Utils.convertStringUTF8(sub).toLowerCase())) {
                                for (String aSubSplit : subSplit) {
                                    if (com.sellania.myviettelV2.util.Utils.convertStringUTF8(aSubSplit).toLowerCase().startsWith(com.sellania.myviettelV2.util.Utils.convertStringUTF8(anInputSplit).toLowerCase())) {
                                        listSearch.add(sub);
                                        isContinue = true;
                                        break;
                                    }
                                }
                            }
                        }
                    } else {
                        // The candidate has at least as many words, so it must contain the
                        // keyword; then any candidate word starting with any keyword word adds it
                        // once.
                        boolean isContinue = false;
                        for (String aSubSplit : subSplit) {
                            if (isContinue) {
                                break;
                            }
                            if (com.sellania.myviettelV2.util.Utils.convertStringUTF8(sub).toLowerCase().contains(com.sellania.myviettelV2.util.Utils.convertStringUTF8(keyword).toLowerCase())) {
                                for (String anInputSplit : inputSplit) {
                                    if (com.sellania.myviettelV2.util.Utils.convertStringUTF8(aSubSplit).toLowerCase().startsWith(com.sellania.myviettelV2.util.Utils.convertStringUTF8(anInputSplit).toLowerCase())) {
                                        listSearch.add(sub);
                                        isContinue = true;
                                        break;
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Matches are ordered by Vietnamese collation, with a new Collator fetched for every
            // comparison.
            Collections.sort(listSearch, new Comparator<String>() {
                @Override
                public int compare(String o1, String o2) {
                    return Collator.getInstance(new Locale("vi", "VN")).compare(o1, o2);
                }
            });
            // drop adjacent duplicates left after sorting
            for (int i = 0; i < listSearch.size() - 1; i++) {
                if (listSearch.get(i).equals(listSearch.get(i + 1))) {
                    listSearch.remove(i);
                    // Stepping i back re-checks the same index after a removal, so a run like a,
                    // a, a shrinks to a single a.
                    i--;
                }
            }
            return listSearch;
        } catch (Exception e) {
            e.printStackTrace();
            return new ArrayList<>();
        }
    }

    @Override
    public VtIdSearchPresenter setListener(SearchHomePresenter.ListenerKeyWordSearch mListener) {
        // Returns this so the call can be chained after construction.
        this.mListener = mListener;
        return this;
    }

    public void setTypeScreenSearch(String typeScreenSearch) {
        this.typeScreenSearch = typeScreenSearch;
    }
}
