package com.quarefen.myviettel.myclip.video_by_category;

import android.content.Context;

import com.sellania.myviettel.util.ContactUtils;

import io.reactivex.functions.Function;

/**
 * index selects the mapping. target must be the type that case casts to, or apply throws
 * ClassCastException.
 */
public final class ResultMapper implements Function {
    public final int index;
    public final Object target;

    public ResultMapper(Object obj, int index) {
        this.index = index;
        this.target = obj;
    }

    @Override
    public final Object apply(Object obj) throws Exception {
        // Dispatches to the mapping function selected by index
        switch (index) {
            // ContactUtils builds the only mapper in use (index 2): Boolean permission result to
            // the contacts observable.
            case 2:
            default:
                return ContactUtils.queryContactsObservable((Context) this.target, (Boolean) obj);
        }
    }
}
