/*
 * Holds the navigation arguments for the customer list screen: a single CustomerListener kept in a
 * raw HashMap under string keys returned by ngun.fwxn. fromBundle checks the listener in a Bundle
 * and copies it out, and toBundle writes it back as a Parcelable or a Serializable. Builder
 * assembles a new instance from a listener or from an existing instance. equals compares key
 * presence and the listener, while hashCode uses only the listener.
 */
package com.alnenor.flight.ui.main.bookInfo.customer;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

import app.strings.ngun;

import org.bouncycastle.jcajce.provider.digest.FlightScreenHelpers;

public class CustomerListFragmentArgs implements NavArgs {
    /**
     * Filled only by fromBundle or, through the private map-copying constructor, by the Builder.
     */
    private final HashMap arguments = new HashMap();

    private CustomerListFragmentArgs() {
    }

    private CustomerListFragmentArgs(HashMap argumentsMap) {
        this.arguments.putAll(argumentsMap);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public static CustomerListFragmentArgs fromBundle(@NonNull Bundle bundle) {
        // Throws IllegalArgumentException when the helper reports the key absent or the stored
        // value is null, so a returned instance always holds a non-null listener.
        CustomerListFragmentArgs __result = new CustomerListFragmentArgs();
        String s = ngun.fwxn(14313);
        if (FlightScreenHelpers.containsKeyWithLoaderOf(bundle,s,CustomerListFragmentArgs.class)) {
            // This test depends only on the CustomerListener class, so within one build it either
            // always throws or never does.
            if (!Parcelable.class.isAssignableFrom(CustomerListener.class) && !Serializable.class.isAssignableFrom(CustomerListener.class)) {
                throw new UnsupportedOperationException(CustomerListener.class.getName() + ngun.fwxn(14314));
            }
            CustomerListener listener = (CustomerListener) bundle.get(s);
            if (listener == null) {
                throw new IllegalArgumentException(ngun.fwxn(14315));
            }
            __result.arguments.put(s, listener);
        } else {
            throw new IllegalArgumentException(ngun.fwxn(14316));
        }
        return __result;
    }

    @NonNull
    public CustomerListener getListener() {
        return (CustomerListener) arguments.get(ngun.fwxn(14318));
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        CustomerListFragmentArgs that = (CustomerListFragmentArgs) object;
        String s = ngun.fwxn(14317);
        if (arguments.containsKey(s) != that.arguments.containsKey(s)) {
            return false;
        }
        // Null-safe comparison: two null listeners count as equal, while a null and a non-null
        // listener do not.
        if (getListener() != null ? !getListener().equals(that.getListener()) : that.getListener() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // A listener hashing to 5 gives 31 * 1 + 5 = 36, and a null listener gives 31.
        int result = 1;
        result = 31 * result + (getListener() != null ? getListener().hashCode() : 0);
        return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Bundle toBundle() {
        // Returns an empty Bundle when the key is absent. A null listener takes the Parcelable
        // branch because casting null succeeds, so it is stored as a null Parcelable.
        Bundle __result = new Bundle();
        String s = ngun.fwxn(14319);
        if (arguments.containsKey(s)) {
            CustomerListener listener = (CustomerListener) arguments.get(s);
            if (Parcelable.class.isAssignableFrom(CustomerListener.class) || listener == null) {
                __result.putParcelable(s, (Parcelable) Parcelable.class.cast(listener));
            } else if (Serializable.class.isAssignableFrom(CustomerListener.class)) {
                __result.putSerializable(s, (Serializable) Serializable.class.cast(listener));
            } else {
                throw new UnsupportedOperationException(CustomerListener.class.getName() + ngun.fwxn(14320));
            }
        }
        return __result;
    }

    @Override
    public String toString() {
        return ngun.fwxn(14321) + getListener() + ngun.fwxn(14322);
    }

    public static class Builder {
        private final HashMap arguments = new HashMap();

        /**
         * Copies the map entries, so the builder and the original share the same listener object
         * but not the same map.
         */
        public Builder(CustomerListFragmentArgs original) {
            this.arguments.putAll(original.arguments);
        }

        public Builder(@NonNull CustomerListener listener) {
            if (listener == null) {
                throw new IllegalArgumentException(ngun.fwxn(8204));
            }
            this.arguments.put(ngun.fwxn(8203), listener);
        }

        @NonNull
        public CustomerListFragmentArgs build() {
            // The constructor copies the builder's map, so later setListener calls on this builder
            // leave an already built instance unchanged.
            CustomerListFragmentArgs result = new CustomerListFragmentArgs(arguments);
            return result;
        }

        @NonNull
        public CustomerListener getListener() {
            return (CustomerListener) arguments.get(ngun.fwxn(8205));
        }

        /**
         * Rejects null like the constructor and returns this for chaining.
         */
        @NonNull
        public Builder setListener(@NonNull CustomerListener listener) {
            if (listener == null) {
                throw new IllegalArgumentException(ngun.fwxn(8207));
            }
            this.arguments.put(ngun.fwxn(8206), listener);
            return this;
        }
    }
}
