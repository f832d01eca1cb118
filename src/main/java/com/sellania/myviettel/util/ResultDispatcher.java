/*
 * Forwards one RxJava Consumer callback to one of three static handlers, chosen by the kind fixed
 * at construction. Kind 0 expects a contact list and kind 1 a Throwable; any other kind expects a
 * BaseResponse for BaseViewModel. The three Object fields are cast according to kind, so callers
 * must pass owner, host and extra of the matching types, or accept throws ClassCastException.
 */
package com.sellania.myviettel.util;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;

import com.alnenor.flight.data.model.BaseResponse;
import com.alnenor.flight.ui.base.BaseViewModel;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;

public final class ResultDispatcher implements Consumer {

    /**
     * Selects the branch in accept: 0 sorts and delivers contacts, 1 delivers an empty result for
     * an error, and any other value, such as 2 or -1, handles a response.
     */
    private final int kind;

    private final Object owner;

    private final Object host;

    private final Object extra;

    public ResultDispatcher(Object owner, int kind, Object host, Object extra) {
        this.kind = kind;
        this.owner = owner;
        this.host = host;
        this.extra = extra;
    }

    @Override
    public void accept(Object value) {
        switch (kind) {
            case 0:
                ArrayList contacts = (ArrayList) value;
                ContactUtils.sortAndDeliverContacts((Fragment) owner, (FragmentActivity) host,
                        (ContactUtils.OnContactsLoadedListener) extra, contacts);
                return;
            case 1:
                Throwable throwable = (Throwable) value;
                ContactUtils.deliverEmptyContacts((Fragment) owner, (FragmentActivity) host,
                        (ContactUtils.OnContactsLoadedListener) extra, throwable);
                return;
            default:
                BaseResponse response = (BaseResponse) value;
                BaseViewModel.invokeDataPairResponse((BaseViewModel) owner,
                        (MutableLiveData) host, (MutableLiveData) extra, response);
                break;
        }
    }

}
