/*
 * Bundles a list of shopping categories with a selected index and a current index, so the group
 * can be passed between Android components as a Parcelable. writeToParcel writes the list first
 * and then the two ints, and the Parcel constructor reads them back in that same order. CREATOR is
 * the entry point the platform uses to rebuild the object.
 */
package com.quarefen.myviettel.omnichanel.newShop.mainShop.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class MVPendingOpenShoppingCategoryModel implements Parcelable {
    private int mCurrentIndex;
    private ArrayList<MVShoppingCategoryModel> mListCategories;
    private int mSelectedIndex;

    /**
     * Stores the caller's list reference as is, so later changes to that list show through
     * getListCategories.
     */
    public MVPendingOpenShoppingCategoryModel(ArrayList<MVShoppingCategoryModel> list_categories, int selected_index, int currentIndex) {
        this.mListCategories = list_categories;
        this.mSelectedIndex = selected_index;
        this.mCurrentIndex = currentIndex;
    }

    public int getCurrentIndex() {
        return this.mCurrentIndex;
    }

    public ArrayList<MVShoppingCategoryModel> getListCategories() {
        return this.mListCategories;
    }

    public int getSelectedIndex() {
        return this.mSelectedIndex;
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    public int describeContents() {
        return 0;
    }

    /**
     * The write order (list, selected, current) must match the read order in the Parcel
     * constructor. Swapping the two writeInt calls would silently exchange the indexes.
     */
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeTypedList(this.mListCategories);
        parcel.writeInt(this.mSelectedIndex);
        parcel.writeInt(this.mCurrentIndex);
    }

    public MVPendingOpenShoppingCategoryModel(Parcel in) {
        // Needs the element CREATOR to rebuild each category. A list written as null is read back
        // as null, not as an empty list.
        this.mListCategories = in.createTypedArrayList(MVShoppingCategoryModel.CREATOR);
        this.mSelectedIndex = in.readInt();
        this.mCurrentIndex = in.readInt();
    }

    public static final Creator<MVPendingOpenShoppingCategoryModel> CREATOR = new Creator<MVPendingOpenShoppingCategoryModel>() {
        @Override
        public MVPendingOpenShoppingCategoryModel createFromParcel(Parcel source) {
            return new MVPendingOpenShoppingCategoryModel(source);
        }

        @Override
        public MVPendingOpenShoppingCategoryModel[] newArray(int size) {
            return new MVPendingOpenShoppingCategoryModel[size];
        }
    };
}
