/*
 * Carries this screen's one required navigation argument, a SearchTicketRequest, between a Bundle
 * and a typed object. fromBundle reads and checks the argument, toBundle writes it back, and
 * Builder creates or copies an instance. The argument is held in a raw map under the key
 * "searchRequest", and equals, hashCode and toString read it through getSearchRequest.
 */
package com.alnenor.flight.ui.main.selectTicket;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import com.alnenor.flight.data.model.api.SearchTicketRequest;

import java.io.Serializable;
import java.util.HashMap;

import org.bouncycastle.jcajce.provider.digest.FlightScreenHelpers;

public class FlightSelectTicketFragmentArgs implements NavArgs {
	/**
	 * Raw untyped map keyed by argument name; the only key used is "searchRequest".
	 */
	private final HashMap arguments = new HashMap();

	@SuppressWarnings("unchecked")
	private FlightSelectTicketFragmentArgs() {
	}

	@SuppressWarnings("unchecked")
	private FlightSelectTicketFragmentArgs(HashMap argumentsMap) {
		this.arguments.putAll(argumentsMap);
	}

	/**
	 * The argument is read only when FlightScreenHelpers.containsKeyWithLoaderOf accepts the
	 * bundle. It throws IllegalArgumentException when that check fails or the stored value is
	 * null, and UnsupportedOperationException when SearchTicketRequest is neither Parcelable nor
	 * Serializable.
	 */
	@NonNull
	@SuppressWarnings("unchecked")
	public static FlightSelectTicketFragmentArgs fromBundle(@NonNull Bundle bundle) {
		FlightSelectTicketFragmentArgs __result = new FlightSelectTicketFragmentArgs();
		if (FlightScreenHelpers.containsKeyWithLoaderOf(bundle, "searchRequest", FlightSelectTicketFragmentArgs.class)) {
			SearchTicketRequest searchRequest;
			if (!Parcelable.class.isAssignableFrom(SearchTicketRequest.class) &&
					!Serializable.class.isAssignableFrom(SearchTicketRequest.class)) {
				throw new UnsupportedOperationException(SearchTicketRequest.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
			}
			// Bundle.get returns an Object, so a value of another type stored under this key fails
			// here with ClassCastException.
			searchRequest = (SearchTicketRequest) bundle.get("searchRequest");
			if (searchRequest == null) {
				throw new IllegalArgumentException("Argument \"searchRequest\" is marked as non-null but was passed a null value.");
			}
			__result.arguments.put("searchRequest", searchRequest);
		} else {
			throw new IllegalArgumentException("Required argument \"searchRequest\" is missing and does not have an android:defaultValue");
		}
		return __result;
	}

	@SuppressWarnings("unchecked")
	@NonNull
	public SearchTicketRequest getSearchRequest() {
		// Null only when the key is absent; instances from fromBundle or the request-taking
		// Builder always hold a non-null value.
		return (SearchTicketRequest) arguments.get("searchRequest");
	}

	@SuppressWarnings("unchecked")
	@NonNull
	public Bundle toBundle() {
		Bundle __result = new Bundle();
		if (arguments.containsKey("searchRequest")) {
			SearchTicketRequest searchRequest = (SearchTicketRequest) arguments.get("searchRequest");
			if (Parcelable.class.isAssignableFrom(SearchTicketRequest.class) || searchRequest == null) {
				__result.putParcelable("searchRequest", (Parcelable) Parcelable.class.cast(searchRequest));
			} else if (Serializable.class.isAssignableFrom(SearchTicketRequest.class)) {
				__result.putSerializable("searchRequest", (Serializable) Serializable.class.cast(searchRequest));
			} else {
				throw new UnsupportedOperationException(SearchTicketRequest.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
			}
		}
		return __result;
	}

	@Override
	public boolean equals(Object object) {
		if (this == object) {
			return true;
		}
		if (object == null || getClass() != object.getClass()) {
			return false;
		}
		FlightSelectTicketFragmentArgs that = (FlightSelectTicketFragmentArgs) object;
		// Two instances are equal only if both hold the key or both lack it, and the held requests
		// compare equal by their own equals.
		if (arguments.containsKey("searchRequest") != that.arguments.containsKey("searchRequest")) {
			return false;
		}
		if (getSearchRequest() != null ? !getSearchRequest().equals(that.getSearchRequest()) : that.getSearchRequest() != null) {
			return false;
		}
		return true;
	}

	@Override
	public int hashCode() {
		int result = 1;
		// Hash of a single field: 31 plus the request's hash, or 31 when it is null.
		result = 31 * result + (getSearchRequest() != null ? getSearchRequest().hashCode() : 0);
		return result;
	}

	@SuppressWarnings("unchecked")
	@Override
	public String toString() {
		return "FlightSelectTicketFragmentArgs{"
				+ "searchRequest=" + getSearchRequest()
				+ "}";
	}

	/**
	 * Holds its own map, so changing a builder made from an existing instance leaves that instance
	 * as it was.
	 */
	public static class Builder {
		private final HashMap arguments = new HashMap();

		@SuppressWarnings("unchecked")
		public Builder(FlightSelectTicketFragmentArgs original) {
			this.arguments.putAll(original.arguments);
		}

		@SuppressWarnings("unchecked")
		public Builder(@NonNull SearchTicketRequest searchRequest) {
			// Rejects null at run time, since @NonNull alone does not stop a null from being
			// passed.
			if (searchRequest == null) {
				throw new IllegalArgumentException("Argument \"searchRequest\" is marked as non-null but was passed a null value.");
			}
			this.arguments.put("searchRequest", searchRequest);
		}

		@NonNull
		@SuppressWarnings("unchecked")
		public FlightSelectTicketFragmentArgs build() {
			// The constructor copies the map with putAll, so later setSearchRequest calls on this
			// builder do not change instances already built.
			FlightSelectTicketFragmentArgs result = new FlightSelectTicketFragmentArgs(arguments);
			return result;
		}

		@NonNull
		@SuppressWarnings("unchecked")
		public Builder setSearchRequest(@NonNull SearchTicketRequest searchRequest) {
			if (searchRequest == null) {
				throw new IllegalArgumentException("Argument \"searchRequest\" is marked as non-null but was passed a null value.");
			}
			this.arguments.put("searchRequest", searchRequest);
			return this;
		}

		@SuppressWarnings({"unchecked","GetterOnBuilder"})
		@NonNull
		public SearchTicketRequest getSearchRequest() {
			return (SearchTicketRequest) arguments.get("searchRequest");
		}
	}
}
