/*
 * Loads the account list for the session token through a cached-response callback, stores it on
 * the fragment, and hands part of it to a delayed home-link task. onCreateCallIfNeed builds the
 * request from the token. key() scopes the cached response to the token's phone number.
 * onGetResult refills the fragment's account list, copies every account whose type matches one of
 * five decoded constants into a new list, and may post MainPackageTaskRunnable with that list and
 * the linked list. It always ends by asking the fragment to re-check multi-account state, as long
 * as the fragment still has a context.
 */
package com.sellania.myviettelV2.fragment.mainpackage;

import android.os.Handler;

import com.quarefen.core.manager.EventBusManager;
import com.quarefen.myviettel.network.GEMViettelAPI;
import com.quarefen.myviettel.omnichanel.model.multiAccount.AccDataModel;
import com.quarefen.myviettel.omnichanel.model.multiAccount.AccResult;
import com.quarefen.myviettel.omnichanel.utils.Utils;
import com.gemvietnam.utils.StringUtils;
import com.jalrolix.cache.CachedResponseCallback;
import com.sellania.myviettelV2.domain.DomainSwitcher;
import com.sellania.myviettelV2.function.leftMenuV4.model.EventLinkedHome;

import java.util.ArrayList;
import java.util.Iterator;

import strings.StringDecoder;

import retrofit2.Call;

class AccOfContractCallBack extends CachedResponseCallback<AccResult> {
    final FragmentPackage fragment;
    /**
     * The linked list is passed unchanged to the delayed runnable. It may be null or empty, and in
     * either case the longer delay is used.
     */
    final ArrayList linked;

    public AccOfContractCallBack(FragmentPackage fragment, ArrayList arrayList) {
        this.fragment = fragment;
        this.linked = arrayList;
    }

    @Override
    public CacheType cacheType() {
        return CacheType.InSession;
    }

    @Override
    public void onGetError() {
    }

    @Override
    public void onGetResult(AccResult result) {
        // When Utils.isNullContext reports no context, nothing runs: the fragment's list, flag and
        // multi-account check are left untouched.
        if (!Utils.isNullContext(this.fragment.getContext())) {
            // Clearing first makes each result replace the previous list rather than add to it. A
            // null data field therefore leaves the list empty.
            FragmentPackage.getAccDatas(this.fragment).clear();
            // The delay is in milliseconds for postDelayed. It starts at 1250 and drops to 750
            // only when linked has entries.
            long dlTime = 1250;
            ArrayList mList = new ArrayList();
            // isMultiSigin is overwritten only by a non-empty value, so an empty or missing field
            // keeps the fragment's earlier value.
            if (!StringUtils.isNullOrEmpty(result.getIsMultiSigin())) {
                this.fragment.isMultiSigin = result.getIsMultiSigin();
            }
            if (result.getData() != null) {
                FragmentPackage.getAccDatas(this.fragment).addAll(result.getData());
                if (!FragmentPackage.getAccDatas(this.fragment).isEmpty()) {
                    Iterator it = FragmentPackage.getAccDatas(this.fragment).iterator();
                    while (it.hasNext()) {
                        AccDataModel accData = (AccDataModel) it.next();
                        String type = accData.getAccType();
                        // Each constant is the receiver of equals, so an account with a null type
                        // matches none and is skipped. An account whose type matches is added
                        // once, whichever constant it equals.
                        if (StringDecoder.decode(6500).equals(type) || StringDecoder.decode(6501).equals(accData.getAccType()) || StringDecoder.decode(6502).equals(accData.getAccType()) || StringDecoder.decode(6503).equals(accData.getAccType()) || StringDecoder.decode(6504).equals(accData.getAccType())) {
                            mList.add(accData);
                        }
                    }
                }
            }
            int rt = this.fragment.mToken.getIsViettelInternal();
            // Worked cases: a non-zero flag with a two-entry linked list posts the runnable after
            // 750 ms. A non-zero flag with a null linked list posts it after 1250 ms. A zero flag
            // posts nothing.
            if (rt != 0) {
                if (this.linked != null && !this.linked.isEmpty()) {
                    dlTime = 750;
                }
                // A Handler built with no arguments posts to the looper of the thread running this
                // callback.
                new Handler().postDelayed(new MainPackageTaskRunnable(0, this.linked, mList), dlTime);
            }
            // This runs whether or not the runnable was posted.
            FragmentPackage.relayCheckEnableMultiAcc(this.fragment);
        }
    }

    @Override
    public String key() {
        // Prefixing the phone number gives each number its own cache entry, so a response cached
        // for one number is not reused for another.
        return StringDecoder.decode(6498) + this.fragment.mToken.getPhoneNumber();
    }

    @Override
    public Call<AccResult> onCreateCallIfNeed() {
        return DomainSwitcher.getInstance().getApiClient(GEMViettelAPI.class).getAccOffContract(this.fragment.mToken.getToken(), StringDecoder.decode(6499));
    }

    /**
     * Posts an EventLinkedHome carrying both lists on the shared event bus. Subscribers receive
     * the same list objects, not copies made here.
     */
    public static void postLinkedHome(ArrayList linked, ArrayList accDataModels) {
        postLinkedHomeEvent(linked, accDataModels);
    }

    private static void postLinkedHomeEvent(ArrayList linked, ArrayList accDataModels) {
        EventBusManager.getInstance().post(new EventLinkedHome(linked, accDataModels));
    }
}
