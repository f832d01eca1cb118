/*
 * Holds the five navigation arguments for the flight payment screen in one string-keyed map, and
 * converts them to and from an Android Bundle. fromBundle reads the keys in a fixed order and
 * throws at the first failed check, such as an absent key or a null value for departTicket,
 * bookingRequest or searchRequest. The nested Builder fills its own map, either from an existing
 * instance or from all five values at once, and build copies that map into a new instance. equals,
 * hashCode and toString all read through the same getters, so they agree on what the five values
 * are.
 */
package com.alnenor.flight.ui.main.payment;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavArgs;

import com.alnenor.flight.data.model.api.BookingTicketRequest;
import com.alnenor.flight.data.model.api.InsurancePackageResponse;
import com.alnenor.flight.data.model.api.SearchTicketRequest;
import com.alnenor.flight.data.model.api.Ticket;

import java.io.Serializable;
import java.util.HashMap;

import org.bouncycastle.jcajce.provider.digest.FlightScreenHelpers;

public class FlightPaymentFragmentArgs implements NavArgs {
    @NonNull
    public static FlightPaymentFragmentArgs fromBundle(@NonNull Bundle bundle) {
        // Starts from the empty private constructor. Each check below either adds one entry or
        // throws, so any returned object has all five keys in its map.
        FlightPaymentFragmentArgs flightPaymentFragmentArgs = new FlightPaymentFragmentArgs();
        // Only when FlightScreenHelpers.containsKeyWithLoaderOf returns true is departTicket read. Any other result throws as a missing
        // argument, while the other four keys are checked with containsKey.
        if (FlightScreenHelpers.containsKeyWithLoaderOf(bundle, "departTicket", FlightPaymentFragmentArgs.class)) {
            Ticket ticket;
            // Ticket.class is fixed at compile time, so this check gives the same answer on every
            // call; if it were false the method would throw here before reading the bundle. The
            // cast after bundle.get throws ClassCastException if some other type was stored under
            // the key.
            if (Parcelable.class.isAssignableFrom(Ticket.class) || Serializable.class.isAssignableFrom(Ticket.class)) {
                ticket = (Ticket) bundle.get("departTicket");
            } else {
                throw new UnsupportedOperationException(Ticket.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            if (ticket != null) {
                flightPaymentFragmentArgs.arguments.put("departTicket", ticket);
            } else {
                throw new IllegalArgumentException("Argument \"departTicket\" is marked as non-null but was passed a null value.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"departTicket\" is missing and does not have an android:defaultValue");
        }
        // Unlike departTicket, a null value stored under returnTicket is accepted and kept as a
        // null entry; only a missing key is rejected.
        if (bundle.containsKey("returnTicket")) {
            Ticket ticket;
            if (Parcelable.class.isAssignableFrom(Ticket.class) || Serializable.class.isAssignableFrom(Ticket.class)) {
                ticket = (Ticket) bundle.get("returnTicket");
            } else {
                throw new UnsupportedOperationException(Ticket.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            flightPaymentFragmentArgs.arguments.put("returnTicket", ticket);
        } else {
            throw new IllegalArgumentException("Required argument \"returnTicket\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("bookingRequest")) {
            BookingTicketRequest bookingTicketRequest;
            if (Parcelable.class.isAssignableFrom(BookingTicketRequest.class) || Serializable.class.isAssignableFrom(BookingTicketRequest.class)) {
                bookingTicketRequest = (BookingTicketRequest) bundle.get("bookingRequest");
            } else {
                throw new UnsupportedOperationException(BookingTicketRequest.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            // A present key holding null is rejected here with a different message than a missing
            // key, so the two cases can be told apart from the exception text.
            if (bookingTicketRequest != null) {
                flightPaymentFragmentArgs.arguments.put("bookingRequest", bookingTicketRequest);
            } else {
                throw new IllegalArgumentException("Argument \"bookingRequest\" is marked as non-null but was passed a null value.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"bookingRequest\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("searchRequest")) {
            SearchTicketRequest searchTicketRequest;
            if (Parcelable.class.isAssignableFrom(SearchTicketRequest.class) || Serializable.class.isAssignableFrom(SearchTicketRequest.class)) {
                searchTicketRequest = (SearchTicketRequest) bundle.get("searchRequest");
            } else {
                throw new UnsupportedOperationException(SearchTicketRequest.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            if (searchTicketRequest != null) {
                flightPaymentFragmentArgs.arguments.put("searchRequest", searchTicketRequest);
            } else {
                throw new IllegalArgumentException("Argument \"searchRequest\" is marked as non-null but was passed a null value.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"searchRequest\" is missing and does not have an android:defaultValue");
        }
        // The key is spelled insurrance here, in toBundle, in the getters and in the Builder, and
        // all of these must match; as with returnTicket, a stored null is accepted.
        if (bundle.containsKey("insurrance")) {
            InsurancePackageResponse insurancePackageResponse;
            if (Parcelable.class.isAssignableFrom(InsurancePackageResponse.class) || Serializable.class.isAssignableFrom(InsurancePackageResponse.class)) {
                insurancePackageResponse = (InsurancePackageResponse) bundle.get("insurrance");
            } else {
                throw new UnsupportedOperationException(InsurancePackageResponse.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            flightPaymentFragmentArgs.arguments.put("insurrance", insurancePackageResponse);
        } else {
            throw new IllegalArgumentException("Required argument \"insurrance\" is missing and does not have an android:defaultValue");
        }
        return flightPaymentFragmentArgs;
    }

    /**
     * Raw map from argument name to value, read by every getter, equals, hashCode and toBundle. A
     * key that was never put and a key holding null both read back as null through a getter; only
     * containsKey tells them apart, which equals and toBundle rely on.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Used only by fromBundle, which fills the map itself.
     */
    private FlightPaymentFragmentArgs() {
    }

    /**
     * Used by Builder.build. putAll copies the entries into this object's own map, so later setter
     * calls on the same Builder do not change an instance already built; the argument objects
     * themselves are shared, not copied.
     */
    private FlightPaymentFragmentArgs(HashMap hashMap) {
        this.arguments.putAll(hashMap);
    }

    @NonNull
    public BookingTicketRequest getBookingRequest() {
        return (BookingTicketRequest) this.arguments.get("bookingRequest");
    }

    @NonNull
    public Ticket getDepartTicket() {
        return (Ticket) this.arguments.get("departTicket");
    }

    /**
     * Returns null either when null was stored or when the key is absent.
     */
    @Nullable
    public InsurancePackageResponse getInsurrance() {
        return (InsurancePackageResponse) this.arguments.get("insurrance");
    }

    @Nullable
    public Ticket getReturnTicket() {
        return (Ticket) this.arguments.get("returnTicket");
    }

    @NonNull
    public SearchTicketRequest getSearchRequest() {
        return (SearchTicketRequest) this.arguments.get("searchRequest");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        // Comparing getClass rather than using instanceof means an instance of a subclass never
        // equals an instance of this class.
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        FlightPaymentFragmentArgs flightPaymentFragmentArgs = (FlightPaymentFragmentArgs) object;
        // Key presence is compared before the value, so an instance holding a null entry differs
        // from one that lacks the key, even though both getters return null.
        if (this.arguments.containsKey("departTicket") != flightPaymentFragmentArgs.arguments.containsKey("departTicket")) {
            return false;
        }
        if (getDepartTicket() != null ? !getDepartTicket().equals(flightPaymentFragmentArgs.getDepartTicket()) : flightPaymentFragmentArgs.getDepartTicket() != null) {
            return false;
        }
        if (this.arguments.containsKey("returnTicket") != flightPaymentFragmentArgs.arguments.containsKey("returnTicket")) {
            return false;
        }
        if (getReturnTicket() != null ? !getReturnTicket().equals(flightPaymentFragmentArgs.getReturnTicket()) : flightPaymentFragmentArgs.getReturnTicket() != null) {
            return false;
        }
        if (this.arguments.containsKey("bookingRequest") != flightPaymentFragmentArgs.arguments.containsKey("bookingRequest")) {
            return false;
        }
        if (getBookingRequest() != null ? !getBookingRequest().equals(flightPaymentFragmentArgs.getBookingRequest()) : flightPaymentFragmentArgs.getBookingRequest() != null) {
            return false;
        }
        if (this.arguments.containsKey("searchRequest") != flightPaymentFragmentArgs.arguments.containsKey("searchRequest")) {
            return false;
        }
        if (getSearchRequest() != null ? !getSearchRequest().equals(flightPaymentFragmentArgs.getSearchRequest()) : flightPaymentFragmentArgs.getSearchRequest() != null) {
            return false;
        }
        if (this.arguments.containsKey("insurrance") != flightPaymentFragmentArgs.arguments.containsKey("insurrance")) {
            return false;
        }
        // For the last field the comparison decides the result directly: true only when both
        // insurance values are null or the two are equal, false otherwise.
        if (getInsurrance() != null) {
            if (getInsurrance().equals(flightPaymentFragmentArgs.getInsurrance())) {
                return true;
            }
        } else if (flightPaymentFragmentArgs.getInsurrance() == null) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Same as starting from 1 and, for each of the five values in order, multiplying by 31 and
        // adding its hash, with 0 for null. With all five null the running value goes 31, 961,
        // 29791, 923521, 28629151. Larger hashes wrap around on int overflow. It uses the same
        // values as equals, so equal instances get the same hash.
        return (((((((((getDepartTicket() != null ? getDepartTicket().hashCode() : 0) + 31) * 31) + (getReturnTicket() != null ? getReturnTicket().hashCode() : 0)) * 31) + (getBookingRequest() != null ? getBookingRequest().hashCode() : 0)) * 31) + (getSearchRequest() != null ? getSearchRequest().hashCode() : 0)) * 31) + (getInsurrance() != null ? getInsurrance().hashCode() : 0);
    }

    @NonNull
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        // Keys absent from the map are left out of the bundle rather than written as null, and
        // fromBundle would then reject the result.
        if (this.arguments.containsKey("departTicket")) {
            Ticket ticket = (Ticket) this.arguments.get("departTicket");
            // Parcelable is tried first, so a class implementing both interfaces is written with
            // putParcelable.
            if (Parcelable.class.isAssignableFrom(Ticket.class) || ticket == null) {
                bundle.putParcelable("departTicket", (Parcelable) Parcelable.class.cast(ticket));
            } else if (Serializable.class.isAssignableFrom(Ticket.class)) {
                bundle.putSerializable("departTicket", (Serializable) Serializable.class.cast(ticket));
            } else {
                throw new UnsupportedOperationException(Ticket.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        if (this.arguments.containsKey("returnTicket")) {
            Ticket ticket = (Ticket) this.arguments.get("returnTicket");
            // A null value takes the Parcelable branch whatever the class, because casting null
            // succeeds, and the bundle keeps the key with a null entry; fromBundle then accepts
            // the null returnTicket on the way back.
            if (Parcelable.class.isAssignableFrom(Ticket.class) || ticket == null) {
                bundle.putParcelable("returnTicket", (Parcelable) Parcelable.class.cast(ticket));
            } else if (Serializable.class.isAssignableFrom(Ticket.class)) {
                bundle.putSerializable("returnTicket", (Serializable) Serializable.class.cast(ticket));
            } else {
                throw new UnsupportedOperationException(Ticket.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        if (this.arguments.containsKey("bookingRequest")) {
            BookingTicketRequest bookingTicketRequest = (BookingTicketRequest) this.arguments.get("bookingRequest");
            if (Parcelable.class.isAssignableFrom(BookingTicketRequest.class) || bookingTicketRequest == null) {
                bundle.putParcelable("bookingRequest", (Parcelable) Parcelable.class.cast(bookingTicketRequest));
            } else if (Serializable.class.isAssignableFrom(BookingTicketRequest.class)) {
                bundle.putSerializable("bookingRequest", (Serializable) Serializable.class.cast(bookingTicketRequest));
            } else {
                throw new UnsupportedOperationException(BookingTicketRequest.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        if (this.arguments.containsKey("searchRequest")) {
            SearchTicketRequest searchTicketRequest = (SearchTicketRequest) this.arguments.get("searchRequest");
            if (Parcelable.class.isAssignableFrom(SearchTicketRequest.class) || searchTicketRequest == null) {
                bundle.putParcelable("searchRequest", (Parcelable) Parcelable.class.cast(searchTicketRequest));
            } else if (Serializable.class.isAssignableFrom(SearchTicketRequest.class)) {
                bundle.putSerializable("searchRequest", (Serializable) Serializable.class.cast(searchTicketRequest));
            } else {
                throw new UnsupportedOperationException(SearchTicketRequest.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        if (this.arguments.containsKey("insurrance")) {
            InsurancePackageResponse insurancePackageResponse = (InsurancePackageResponse) this.arguments.get("insurrance");
            // Like returnTicket, a null insurance value is written as a present key, which
            // fromBundle accepts.
            if (Parcelable.class.isAssignableFrom(InsurancePackageResponse.class) || insurancePackageResponse == null) {
                bundle.putParcelable("insurrance", (Parcelable) Parcelable.class.cast(insurancePackageResponse));
            } else if (Serializable.class.isAssignableFrom(InsurancePackageResponse.class)) {
                bundle.putSerializable("insurrance", (Serializable) Serializable.class.cast(insurancePackageResponse));
            } else {
                throw new UnsupportedOperationException(InsurancePackageResponse.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return bundle;
    }

    @Override
    public String toString() {
        return "FlightPaymentFragmentArgs{departTicket=" + getDepartTicket() + ", returnTicket=" + getReturnTicket() + ", bookingRequest=" + getBookingRequest() + ", searchRequest=" + getSearchRequest() + ", insurrance=" + getInsurrance() + "}";
    }

    public static class Builder {
        /**
         * Starts empty; only the two constructors and the setters fill it, and build copies it
         * out.
         */
        private final HashMap arguments = new HashMap();

        /**
         * Copies every entry of an existing instance, so changing values here leaves that instance
         * untouched.
         */
        public Builder(FlightPaymentFragmentArgs flightPaymentFragmentArgs) {
            this.arguments.putAll(flightPaymentFragmentArgs.arguments);
        }

        /**
         * Checks departTicket, then bookingRequest, then searchRequest, throwing
         * IllegalArgumentException at the first null; returnTicket and insurrance are stored as
         * given, null included. When it returns normally all five keys are in the map, which
         * toBundle and a later fromBundle need.
         */
        public Builder(@NonNull Ticket ticket, @Nullable Ticket ticket2, @NonNull BookingTicketRequest bookingTicketRequest, @NonNull SearchTicketRequest searchTicketRequest, @Nullable InsurancePackageResponse insurancePackageResponse) {
            if (ticket != null) {
                this.arguments.put("departTicket", ticket);
                this.arguments.put("returnTicket", ticket2);
                if (bookingTicketRequest != null) {
                    this.arguments.put("bookingRequest", bookingTicketRequest);
                    if (searchTicketRequest != null) {
                        this.arguments.put("searchRequest", searchTicketRequest);
                        this.arguments.put("insurrance", insurancePackageResponse);
                        return;
                    }
                    throw new IllegalArgumentException("Argument \"searchRequest\" is marked as non-null but was passed a null value.");
                }
                throw new IllegalArgumentException("Argument \"bookingRequest\" is marked as non-null but was passed a null value.");
            }
            throw new IllegalArgumentException("Argument \"departTicket\" is marked as non-null but was passed a null value.");
        }

        /**
         * Each call creates a separate instance with its own copy of the current entries, so the
         * builder can keep being changed and reused.
         */
        @NonNull
        public FlightPaymentFragmentArgs build() {
            return new FlightPaymentFragmentArgs(this.arguments);
        }

        @NonNull
        public BookingTicketRequest getBookingRequest() {
            return (BookingTicketRequest) this.arguments.get("bookingRequest");
        }

        @NonNull
        public Ticket getDepartTicket() {
            return (Ticket) this.arguments.get("departTicket");
        }

        @Nullable
        public InsurancePackageResponse getInsurrance() {
            return (InsurancePackageResponse) this.arguments.get("insurrance");
        }

        @Nullable
        public Ticket getReturnTicket() {
            return (Ticket) this.arguments.get("returnTicket");
        }

        @NonNull
        public SearchTicketRequest getSearchRequest() {
            return (SearchTicketRequest) this.arguments.get("searchRequest");
        }

        @NonNull
        public Builder setBookingRequest(@NonNull BookingTicketRequest bookingTicketRequest) {
            // On null it throws before touching the map, so the value already stored under
            // bookingRequest stays in place.
            if (bookingTicketRequest != null) {
                this.arguments.put("bookingRequest", bookingTicketRequest);
                return this;
            }
            throw new IllegalArgumentException("Argument \"bookingRequest\" is marked as non-null but was passed a null value.");
        }

        @NonNull
        public Builder setDepartTicket(@NonNull Ticket ticket) {
            // Same rule as setBookingRequest: a null ticket leaves the current departTicket
            // unchanged and throws.
            if (ticket != null) {
                this.arguments.put("departTicket", ticket);
                return this;
            }
            throw new IllegalArgumentException("Argument \"departTicket\" is marked as non-null but was passed a null value.");
        }

        @NonNull
        public Builder setInsurrance(@Nullable InsurancePackageResponse insurancePackageResponse) {
            // Null is stored as an entry, keeping the key present for toBundle and equals.
            this.arguments.put("insurrance", insurancePackageResponse);
            return this;
        }

        @NonNull
        public Builder setReturnTicket(@Nullable Ticket ticket) {
            // Accepts null and stores it as an entry, matching fromBundle, which also allows a
            // null returnTicket.
            this.arguments.put("returnTicket", ticket);
            return this;
        }

        @NonNull
        public Builder setSearchRequest(@NonNull SearchTicketRequest searchTicketRequest) {
            if (searchTicketRequest != null) {
                this.arguments.put("searchRequest", searchTicketRequest);
                return this;
            }
            throw new IllegalArgumentException("Argument \"searchRequest\" is marked as non-null but was passed a null value.");
        }
    }
}
