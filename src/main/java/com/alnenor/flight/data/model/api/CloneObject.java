/*
 * Deep-copies Parcelable objects by writing each one into a new Parcel and passing it to the
 * object's own constructor that takes a Parcel.
 */
package com.alnenor.flight.data.model.api;

import android.os.Parcel;
import android.os.Parcelable;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.List;

public class CloneObject {
    public static <T extends Parcelable> T clone(T original) {
        Parcel parcel = Parcel.obtain();
        original.writeToParcel(parcel, 0);
        // Rewinds to the start so that the constructor reads the bytes just written.
        parcel.setDataPosition(0);
        T result = null;
        try {
            // Finds only a Parcel constructor declared on the runtime class itself; if none exists
            // or it cannot be called, the error is printed and null is returned.
            Constructor<?> constructor = original.getClass().getDeclaredConstructor(Parcel.class);
            result = (T) constructor.newInstance(parcel);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    public static <T extends Parcelable> List<T> clone(List<T> list) {
        List<T> result = new ArrayList<>();
        for (T item : list) {
            result.add(clone(item));
        }
        return result;
    }

    /**
     * Chosen when the argument's static type is ArrayList, so the caller gets an ArrayList back.
     */
    public static <T extends Parcelable> ArrayList<T> clone(ArrayList<T> list) {
        ArrayList<T> result = new ArrayList<>();
        for (T item : list) {
            result.add(clone(item));
        }
        return result;
    }
}
