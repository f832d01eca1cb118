/*
 * Abstract Parcelable callback that receives the chosen CustomerInfo; being Parcelable lets it
 * travel as a navigation Bundle argument.
 */
package com.alnenor.flight.ui.main.bookInfo.customer;

import android.os.Parcel;
import android.os.Parcelable;

import com.alnenor.flight.data.model.api.customer.CustomerInfo;

public abstract class CustomerListener implements Parcelable {

    public abstract void onSelected(CustomerInfo item);

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
