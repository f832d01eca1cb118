/*
 * Builds the three navigation requests that leave the book-info screen, each as a Jetpack
 * Navigation NavDirections object that NavController.navigate reads through getActionId and
 * getArguments. A static factory creates the request, and setters can then replace single
 * arguments before it is handed over. Each request keeps its arguments in its own HashMap keyed by
 * argument name; the constructor and setters write to that map, and getters, equals, hashCode,
 * toString and getArguments read from it. getArguments builds a fresh Bundle on every call, so it
 * reflects any setter calls made before it. Required arguments are checked for null when they are
 * written, but Parcelable or Serializable support is only checked when the Bundle is built.
 */
package com.alnenor.flight.ui.main.bookInfo;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.alnenor.flight.R;
import com.alnenor.flight.data.model.api.BookingTicketRequest;
import com.alnenor.flight.data.model.api.SearchTicketRequest;
import com.alnenor.flight.data.model.api.Ticket;
import com.alnenor.flight.ui.main.bookInfo.customer.CustomerListener;

import java.io.Serializable;
import java.util.HashMap;

import strings.decoder;

/**
 * Static entry point for the three actions; it holds no state, and its private constructor keeps
 * it from being instantiated.
 */
public class FlightBookInfoFragmentDirections {

    /**
     * Private and empty so the class is used only through its static factory methods.
     */
    @SuppressWarnings("unused")
    private FlightBookInfoFragmentDirections() {
    }

    /**
     * A null listener is rejected by the constructor with IllegalArgumentException, so the
     * returned object always holds a non-null listener under "listener".
     */
    @NonNull
    public static ActionBookInfoFragmentToOrderCustomerListFragment actionBookInfoFragmentToOrderCustomerListFragment(@NonNull CustomerListener listener) {
        return new ActionBookInfoFragmentToOrderCustomerListFragment(listener);
    }

    /**
     * departTicket, bookingRequest and searchRequest must be non-null or the constructor throws;
     * returnTicket may be null and is still stored, so its key is present either way.
     */
    @NonNull
    public static ActionBookInfoFragmentToTrpFlightExtraServiceFragment actionBookInfoFragmentToTrpFlightExtraServiceFragment(@NonNull Ticket departTicket, @Nullable Ticket returnTicket, @NonNull BookingTicketRequest bookingRequest, @NonNull SearchTicketRequest searchRequest) {
        return new ActionBookInfoFragmentToTrpFlightExtraServiceFragment(departTicket, returnTicket, bookingRequest, searchRequest);
    }

    /**
     * Only searchTicket and departTicket are required; flightInfo, returnTicket and bookingRequest
     * are stored even when null.
     */
    @NonNull
    public static ActionTicketDetails actionTicketDetails(@Nullable String flightInfo, @NonNull SearchTicketRequest searchTicket, @NonNull Ticket departTicket, @Nullable Ticket returnTicket, @Nullable BookingTicketRequest bookingRequest) {
        return new ActionTicketDetails(flightInfo, searchTicket, departTicket, returnTicket, bookingRequest);
    }

    /**
     * Action to the order customer list screen, carrying one listener argument.
     */
    public static class ActionBookInfoFragmentToOrderCustomerListFragment implements NavDirections {
        /**
         * Raw map from argument name to value. A key that is present with a null value is treated
         * differently from a key that is absent: getArguments and equals look at presence first.
         */
        private final HashMap arguments = new HashMap();

        @SuppressWarnings("unused")
        private ActionBookInfoFragmentToOrderCustomerListFragment(@NonNull CustomerListener listener) {
            // @NonNull is only an annotation and is not enforced at runtime, so this explicit
            // check is what rejects a null listener before it reaches the map.
            if (listener == null) {
                throw new IllegalArgumentException("Argument \"listener\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("listener", listener);
        }

        @SuppressWarnings("unused")
        @NonNull
        public ActionBookInfoFragmentToOrderCustomerListFragment setListener(@NonNull CustomerListener listener) {
            if (listener == null) {
                throw new IllegalArgumentException("Argument \"listener\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("listener", listener);
            return this;
        }

        @Override
        @SuppressWarnings("unchecked")
        @NonNull
        public Bundle getArguments() {
            // A new Bundle is built on each call from the current map contents, so no Bundle state
            // is shared between calls.
            Bundle __outBundle = new Bundle();
            if (arguments.containsKey("listener")) {
                CustomerListener listener = (CustomerListener) arguments.get("listener");
                // The test uses the declared type CustomerListener, not the runtime class of the
                // stored object, so every listener goes down the same branch. A null value is also
                // sent here, and Parcelable.class.cast(null) yields null, so the key is still
                // written to the Bundle with a null value.
                if (Parcelable.class.isAssignableFrom(CustomerListener.class) || listener == null) {
                    __outBundle.putParcelable("listener", (Parcelable) Parcelable.class.cast(listener));
                } else if (Serializable.class.isAssignableFrom(CustomerListener.class)) {
                    __outBundle.putSerializable("listener", (Serializable) Serializable.class.cast(listener));
                } else {
                    // Reached only when the declared type is neither Parcelable nor Serializable.
                    // The failure therefore happens when the Bundle is built, not when the action
                    // is created.
                    throw new UnsupportedOperationException(CustomerListener.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            return __outBundle;
        }

        @Override
        public int getActionId() {
            // The id of the navigation action in the app's resources that NavController follows
            // for this request.
            return R.id.action_bookInfoFragment_to_orderCustomerListFragment;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public CustomerListener getListener() {
            // Returns the stored value with an unchecked cast; if the key were absent this would
            // return null.
            return (CustomerListener) arguments.get("listener");
        }

        @Override
        public boolean equals(Object object) {
            // The identity shortcut skips the field comparisons when an object is compared with
            // itself.
            if (this == object) {
                return true;
            }
            // Uses an exact class match, so an instance of a subclass is not equal to an instance
            // of this class.
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionBookInfoFragmentToOrderCustomerListFragment that = (ActionBookInfoFragmentToOrderCustomerListFragment) object;
            // Presence is compared before the value, so an absent key and a key holding null do
            // not count as equal.
            if (arguments.containsKey("listener") != that.arguments.containsKey("listener")) {
                return false;
            }
            // Null-safe comparison that delegates to CustomerListener.equals when this side is
            // non-null, and otherwise requires the other side to be null as well.
            if (getListener() != null ? !getListener().equals(that.getListener()) : that.getListener() != null) {
                return false;
            }
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Standard 31-multiplier hash over the same values equals compares, so equal objects
            // hash alike. With listener hash h and action id a the result is 31*(31*1+h)+a =
            // 961+31h+a, wrapping on int overflow; a null listener contributes 0.
            int result = 1;
            result = 31 * result + (getListener() != null ? getListener().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            // Debug text giving the action id and the listener's own toString, or "null".
            return "ActionBookInfoFragmentToOrderCustomerListFragment(actionId=" + getActionId() + "){"
                + "listener=" + getListener()
                + "}";
        }
    }

    /**
     * Action to the extra-service screen, carrying a depart ticket, an optional return ticket, a
     * booking request and a search request.
     */
    public static class ActionBookInfoFragmentToTrpFlightExtraServiceFragment implements NavDirections {
        /**
         * Raw argument map. Its keys are the strings decoder.decode returns for the numbers used
         * at each call site.
         */
        private final HashMap arguments = new HashMap();

        @SuppressWarnings("unused")
        private ActionBookInfoFragmentToTrpFlightExtraServiceFragment(@NonNull Ticket departTicket, @Nullable Ticket returnTicket, @NonNull BookingTicketRequest bookingRequest, @NonNull SearchTicketRequest searchRequest) {
            // Checks are made in parameter order. If a later check throws, the constructor fails
            // and no object with partly filled arguments is returned to the caller.
            if (departTicket == null) {
                throw new IllegalArgumentException(decoder.decode(10083));
            }
            // Stored under the string decoder.decode yields for this number.
            this.arguments.put(decoder.decode(10077), departTicket);
            // Stored without a null check, so the key is present even when there is no return
            // ticket.
            this.arguments.put(decoder.decode(10078), returnTicket);
            if (bookingRequest == null) {
                throw new IllegalArgumentException(decoder.decode(10082));
            }
            this.arguments.put(decoder.decode(10079), bookingRequest);
            if (searchRequest == null) {
                throw new IllegalArgumentException(decoder.decode(10081));
            }
            this.arguments.put(decoder.decode(10080), searchRequest);
        }

        @SuppressWarnings("unused")
        @NonNull
        public ActionBookInfoFragmentToTrpFlightExtraServiceFragment setDepartTicket(@NonNull Ticket departTicket) {
            // The same runtime null check as the constructor; the message text comes from
            // decoder.decode.
            if (departTicket == null) {
                throw new IllegalArgumentException(decoder.decode(10100));
            }
            this.arguments.put(decoder.decode(10099), departTicket);
            return this;
        }

        @SuppressWarnings("unused")
        @NonNull
        public ActionBookInfoFragmentToTrpFlightExtraServiceFragment setReturnTicket(@Nullable Ticket returnTicket) {
            // Accepts null and stores it, which keeps the key present.
            this.arguments.put(decoder.decode(10101), returnTicket);
            return this;
        }

        @SuppressWarnings("unused")
        @NonNull
        public ActionBookInfoFragmentToTrpFlightExtraServiceFragment setBookingRequest(@NonNull BookingTicketRequest bookingRequest) {
            // Rejects null before the map is touched, so a failed call leaves the previous booking
            // request in place.
            if (bookingRequest == null) {
                throw new IllegalArgumentException(decoder.decode(10098));
            }
            this.arguments.put(decoder.decode(10097), bookingRequest);
            return this;
        }

        @SuppressWarnings("unused")
        @NonNull
        public ActionBookInfoFragmentToTrpFlightExtraServiceFragment setSearchRequest(@NonNull SearchTicketRequest searchRequest) {
            // Rejects null before the map is touched, so a failed call leaves the previous search
            // request in place.
            if (searchRequest == null) {
                throw new IllegalArgumentException(decoder.decode(10103));
            }
            this.arguments.put(decoder.decode(10102), searchRequest);
            return this;
        }

        @Override
        @SuppressWarnings("unchecked")
        @NonNull
        public Bundle getArguments() {
            Bundle __outBundle = new Bundle();
            // Each key is decoded once into a local and reused for containsKey, get and put, so
            // the three steps use the same string.
            String departTicketKey = decoder.decode(10088);
            boolean hasDepartTicket = arguments.containsKey(departTicketKey);
            // Decoded once and shared by all four throw branches below, where it is appended to
            // the class name of the type that cannot be written.
            String notParcelableMessage = decoder.decode(10089);
            if (hasDepartTicket) {
                Ticket departTicket = (Ticket) arguments.get(departTicketKey);
                // The branch is chosen by the declared type Ticket, and a null value also takes
                // the Parcelable path and is written as null under the key.
                if (Parcelable.class.isAssignableFrom(Ticket.class) || departTicket == null) {
                    __outBundle.putParcelable(departTicketKey, (Parcelable) Parcelable.class.cast(departTicket));
                } else if (Serializable.class.isAssignableFrom(Ticket.class)) {
                    __outBundle.putSerializable(departTicketKey, (Serializable) Serializable.class.cast(departTicket));
                } else {
                    // Thrown only if Ticket is neither Parcelable nor Serializable; the message is
                    // the class name with the decoded text appended by concat.
                    throw new UnsupportedOperationException(Ticket.class.getName().concat(notParcelableMessage));
                }
            }
            // The return ticket is written with the same rules as the depart ticket, including a
            // null value when no return ticket was given.
            String returnTicketKey = decoder.decode(10090);
            if (arguments.containsKey(returnTicketKey)) {
                Ticket returnTicket = (Ticket) arguments.get(returnTicketKey);
                if (Parcelable.class.isAssignableFrom(Ticket.class) || returnTicket == null) {
                    __outBundle.putParcelable(returnTicketKey, (Parcelable) Parcelable.class.cast(returnTicket));
                } else if (Serializable.class.isAssignableFrom(Ticket.class)) {
                    __outBundle.putSerializable(returnTicketKey, (Serializable) Serializable.class.cast(returnTicket));
                } else {
                    throw new UnsupportedOperationException(Ticket.class.getName().concat(notParcelableMessage));
                }
            }
            // The booking request is written by the same declared-type rules.
            String bookingRequestKey = decoder.decode(10091);
            if (arguments.containsKey(bookingRequestKey)) {
                BookingTicketRequest bookingRequest = (BookingTicketRequest) arguments.get(bookingRequestKey);
                if (Parcelable.class.isAssignableFrom(BookingTicketRequest.class) || bookingRequest == null) {
                    __outBundle.putParcelable(bookingRequestKey, (Parcelable) Parcelable.class.cast(bookingRequest));
                } else if (Serializable.class.isAssignableFrom(BookingTicketRequest.class)) {
                    __outBundle.putSerializable(bookingRequestKey, (Serializable) Serializable.class.cast(bookingRequest));
                } else {
                    throw new UnsupportedOperationException(BookingTicketRequest.class.getName().concat(notParcelableMessage));
                }
            }
            // The search request is written by the same declared-type rules.
            String searchRequestKey = decoder.decode(10092);
            if (arguments.containsKey(searchRequestKey)) {
                SearchTicketRequest searchRequest = (SearchTicketRequest) arguments.get(searchRequestKey);
                if (Parcelable.class.isAssignableFrom(SearchTicketRequest.class) || searchRequest == null) {
                    __outBundle.putParcelable(searchRequestKey, (Parcelable) Parcelable.class.cast(searchRequest));
                } else if (Serializable.class.isAssignableFrom(SearchTicketRequest.class)) {
                    __outBundle.putSerializable(searchRequestKey, (Serializable) Serializable.class.cast(searchRequest));
                } else {
                    throw new UnsupportedOperationException(SearchTicketRequest.class.getName().concat(notParcelableMessage));
                }
            }
            return __outBundle;
        }

        @Override
        public int getActionId() {
            // Resource id of the action to the extra-service screen.
            return R.id.action_bookInfoFragment_to_trpFlightExtraServiceFragment;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public Ticket getDepartTicket() {
            // Looks up the string decoder.decode gives for this number; the cast is unchecked, and
            // an absent key yields null.
            return (Ticket) arguments.get(decoder.decode(10094));
        }

        @SuppressWarnings("unchecked")
        @Nullable
        public Ticket getReturnTicket() {
            // Annotated @Nullable because a null return ticket can be stored.
            return (Ticket) arguments.get(decoder.decode(10095));
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public BookingTicketRequest getBookingRequest() {
            // Returns the map value for the decoded key, cast without a check.
            return (BookingTicketRequest) arguments.get(decoder.decode(10093));
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public SearchTicketRequest getSearchRequest() {
            // Returns the map value for the decoded key, cast without a check.
            return (SearchTicketRequest) arguments.get(decoder.decode(10096));
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionBookInfoFragmentToTrpFlightExtraServiceFragment that = (ActionBookInfoFragmentToTrpFlightExtraServiceFragment) object;
            // Keys are decoded afresh on every equals call, and presence is compared before value
            // for each argument.
            String departTicketKey = decoder.decode(10084);
            if (arguments.containsKey(departTicketKey) != that.arguments.containsKey(departTicketKey)) {
                return false;
            }
            // Null-safe value comparison that delegates to Ticket.equals.
            if (getDepartTicket() != null ? !getDepartTicket().equals(that.getDepartTicket()) : that.getDepartTicket() != null) {
                return false;
            }
            String returnTicketKey = decoder.decode(10085);
            if (arguments.containsKey(returnTicketKey) != that.arguments.containsKey(returnTicketKey)) {
                return false;
            }
            // Two objects that both hold a null return ticket under a present key compare equal
            // here.
            if (getReturnTicket() != null ? !getReturnTicket().equals(that.getReturnTicket()) : that.getReturnTicket() != null) {
                return false;
            }
            String bookingRequestKey = decoder.decode(10086);
            if (arguments.containsKey(bookingRequestKey) != that.arguments.containsKey(bookingRequestKey)) {
                return false;
            }
            // Delegates to BookingTicketRequest.equals when this side is non-null.
            if (getBookingRequest() != null ? !getBookingRequest().equals(that.getBookingRequest()) : that.getBookingRequest() != null) {
                return false;
            }
            String searchRequestKey = decoder.decode(10087);
            if (arguments.containsKey(searchRequestKey) != that.arguments.containsKey(searchRequestKey)) {
                return false;
            }
            // Delegates to SearchTicketRequest.equals when this side is non-null.
            if (getSearchRequest() != null ? !getSearchRequest().equals(that.getSearchRequest()) : that.getSearchRequest() != null) {
                return false;
            }
            // The action id is compared last, after all four arguments.
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int result = 1;
            // Field order matters. With hashes d, r, b, s and action id a, the result is 28629151
            // + 923521d + 29791r + 961b + 31s + a, wrapping on int overflow, with 0 used for any
            // null value.
            result = 31 * result + (getDepartTicket() != null ? getDepartTicket().hashCode() : 0);
            result = 31 * result + (getReturnTicket() != null ? getReturnTicket().hashCode() : 0);
            result = 31 * result + (getBookingRequest() != null ? getBookingRequest().hashCode() : 0);
            result = 31 * result + (getSearchRequest() != null ? getSearchRequest().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            // Debug text built by interleaving decoded string pieces with the action id and each
            // argument's toString; null arguments print as "null".
            return decoder.decode(10104) + getActionId() + decoder.decode(10105)
                + getDepartTicket() + decoder.decode(10106)
                + getReturnTicket() + decoder.decode(10107)
                + getBookingRequest() + decoder.decode(10108)
                + getSearchRequest() + decoder.decode(10109);
        }
    }

    /**
     * Action to the ticket-details screen. Its five arguments mix required and optional values,
     * and one of them is a plain String.
     */
    public static class ActionTicketDetails implements NavDirections {
        /**
         * Argument map keyed by literal names; the nullable arguments are always put, even when
         * null, so their keys are present once the constructor finishes.
         */
        private final HashMap arguments = new HashMap();

        @SuppressWarnings("unused")
        private ActionTicketDetails(@Nullable String flightInfo, @NonNull SearchTicketRequest searchTicket, @NonNull Ticket departTicket, @Nullable Ticket returnTicket, @Nullable BookingTicketRequest bookingRequest) {
            // Stored before any check runs. If a later check throws, the object is discarded along
            // with the map.
            this.arguments.put("flightInfo", flightInfo);
            if (searchTicket == null) {
                // Thrown when searchTicket is null, because @NonNull is not enforced at runtime.
                throw new IllegalArgumentException("Argument \"searchTicket\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("searchTicket", searchTicket);
            if (departTicket == null) {
                throw new IllegalArgumentException("Argument \"departTicket\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("departTicket", departTicket);
            // returnTicket and bookingRequest are stored as given, null included.
            this.arguments.put("returnTicket", returnTicket);
            this.arguments.put("bookingRequest", bookingRequest);
        }

        @SuppressWarnings("unused")
        @NonNull
        public ActionTicketDetails setFlightInfo(@Nullable String flightInfo) {
            // Accepts null, keeping the key present with a null value.
            this.arguments.put("flightInfo", flightInfo);
            return this;
        }

        @SuppressWarnings("unused")
        @NonNull
        public ActionTicketDetails setSearchTicket(@NonNull SearchTicketRequest searchTicket) {
            // Rejects null before writing, so a failed call keeps the previous search ticket.
            if (searchTicket == null) {
                throw new IllegalArgumentException("Argument \"searchTicket\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("searchTicket", searchTicket);
            return this;
        }

        @SuppressWarnings("unused")
        @NonNull
        public ActionTicketDetails setDepartTicket(@NonNull Ticket departTicket) {
            // Rejects null before writing, so a failed call keeps the previous depart ticket.
            if (departTicket == null) {
                throw new IllegalArgumentException("Argument \"departTicket\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("departTicket", departTicket);
            return this;
        }

        @SuppressWarnings("unused")
        @NonNull
        public ActionTicketDetails setReturnTicket(@Nullable Ticket returnTicket) {
            // Accepts null; a null return ticket is still written to the Bundle later.
            this.arguments.put("returnTicket", returnTicket);
            return this;
        }

        @SuppressWarnings("unused")
        @NonNull
        public ActionTicketDetails setBookingRequest(@Nullable BookingTicketRequest bookingRequest) {
            // Accepts null; a null booking request is still written to the Bundle later.
            this.arguments.put("bookingRequest", bookingRequest);
            return this;
        }

        @Override
        @SuppressWarnings("unchecked")
        @NonNull
        public Bundle getArguments() {
            Bundle __outBundle = new Bundle();
            // A String can go straight into the Bundle with putString, so it needs no Parcelable
            // or Serializable branch; null is written as null.
            if (arguments.containsKey("flightInfo")) {
                String flightInfo = (String) arguments.get("flightInfo");
                __outBundle.putString("flightInfo", flightInfo);
            }
            if (arguments.containsKey("searchTicket")) {
                SearchTicketRequest searchTicket = (SearchTicketRequest) arguments.get("searchTicket");
                // The branch is chosen by the declared type SearchTicketRequest, and a null value
                // takes the Parcelable path.
                if (Parcelable.class.isAssignableFrom(SearchTicketRequest.class) || searchTicket == null) {
                    __outBundle.putParcelable("searchTicket", (Parcelable) Parcelable.class.cast(searchTicket));
                } else if (Serializable.class.isAssignableFrom(SearchTicketRequest.class)) {
                    __outBundle.putSerializable("searchTicket", (Serializable) Serializable.class.cast(searchTicket));
                } else {
                    throw new UnsupportedOperationException(SearchTicketRequest.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            // The depart ticket is written with the same declared-type rules.
            if (arguments.containsKey("departTicket")) {
                Ticket departTicket = (Ticket) arguments.get("departTicket");
                if (Parcelable.class.isAssignableFrom(Ticket.class) || departTicket == null) {
                    __outBundle.putParcelable("departTicket", (Parcelable) Parcelable.class.cast(departTicket));
                } else if (Serializable.class.isAssignableFrom(Ticket.class)) {
                    __outBundle.putSerializable("departTicket", (Serializable) Serializable.class.cast(departTicket));
                } else {
                    throw new UnsupportedOperationException(Ticket.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            // When the return ticket is null, the key still appears in the Bundle with a null
            // Parcelable.
            if (arguments.containsKey("returnTicket")) {
                Ticket returnTicket = (Ticket) arguments.get("returnTicket");
                if (Parcelable.class.isAssignableFrom(Ticket.class) || returnTicket == null) {
                    __outBundle.putParcelable("returnTicket", (Parcelable) Parcelable.class.cast(returnTicket));
                } else if (Serializable.class.isAssignableFrom(Ticket.class)) {
                    __outBundle.putSerializable("returnTicket", (Serializable) Serializable.class.cast(returnTicket));
                } else {
                    throw new UnsupportedOperationException(Ticket.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            // When the booking request is null, the key still appears in the Bundle with a null
            // Parcelable.
            if (arguments.containsKey("bookingRequest")) {
                BookingTicketRequest bookingRequest = (BookingTicketRequest) arguments.get("bookingRequest");
                if (Parcelable.class.isAssignableFrom(BookingTicketRequest.class) || bookingRequest == null) {
                    __outBundle.putParcelable("bookingRequest", (Parcelable) Parcelable.class.cast(bookingRequest));
                } else if (Serializable.class.isAssignableFrom(BookingTicketRequest.class)) {
                    __outBundle.putSerializable("bookingRequest", (Serializable) Serializable.class.cast(bookingRequest));
                } else {
                    throw new UnsupportedOperationException(BookingTicketRequest.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            return __outBundle;
        }

        @Override
        public int getActionId() {
            // Resource id of the action to the ticket-details screen.
            return R.id.action_ticket_details;
        }

        @SuppressWarnings("unchecked")
        @Nullable
        public String getFlightInfo() {
            // May return null, either because null was stored or because the key is absent.
            return (String) arguments.get("flightInfo");
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public SearchTicketRequest getSearchTicket() {
            // Returns the map value cast without a check.
            return (SearchTicketRequest) arguments.get("searchTicket");
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public Ticket getDepartTicket() {
            // Returns the map value cast without a check.
            return (Ticket) arguments.get("departTicket");
        }

        @SuppressWarnings("unchecked")
        @Nullable
        public Ticket getReturnTicket() {
            // Returns the map value cast without a check; null is a valid result.
            return (Ticket) arguments.get("returnTicket");
        }

        @SuppressWarnings("unchecked")
        @Nullable
        public BookingTicketRequest getBookingRequest() {
            // Returns the map value cast without a check; null is a valid result.
            return (BookingTicketRequest) arguments.get("bookingRequest");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionTicketDetails that = (ActionTicketDetails) object;
            // Presence and then value are checked for each of the five arguments in constructor
            // order, and the first mismatch returns false.
            if (arguments.containsKey("flightInfo") != that.arguments.containsKey("flightInfo")) {
                return false;
            }
            // String.equals compares content, so two distinct strings with the same characters
            // match.
            if (getFlightInfo() != null ? !getFlightInfo().equals(that.getFlightInfo()) : that.getFlightInfo() != null) {
                return false;
            }
            if (arguments.containsKey("searchTicket") != that.arguments.containsKey("searchTicket")) {
                return false;
            }
            if (getSearchTicket() != null ? !getSearchTicket().equals(that.getSearchTicket()) : that.getSearchTicket() != null) {
                return false;
            }
            if (arguments.containsKey("departTicket") != that.arguments.containsKey("departTicket")) {
                return false;
            }
            if (getDepartTicket() != null ? !getDepartTicket().equals(that.getDepartTicket()) : that.getDepartTicket() != null) {
                return false;
            }
            if (arguments.containsKey("returnTicket") != that.arguments.containsKey("returnTicket")) {
                return false;
            }
            if (getReturnTicket() != null ? !getReturnTicket().equals(that.getReturnTicket()) : that.getReturnTicket() != null) {
                return false;
            }
            if (arguments.containsKey("bookingRequest") != that.arguments.containsKey("bookingRequest")) {
                return false;
            }
            if (getBookingRequest() != null ? !getBookingRequest().equals(that.getBookingRequest()) : that.getBookingRequest() != null) {
                return false;
            }
            // Compared after all the arguments; every instance of this class returns the same
            // action id.
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int result = 1;
            // With hashes f, s, d, r, b and action id a, the result is 887503681 + 28629151f +
            // 923521s + 29791d + 961r + 31b + a, wrapping on int overflow, with 0 used for null
            // values.
            result = 31 * result + (getFlightInfo() != null ? getFlightInfo().hashCode() : 0);
            result = 31 * result + (getSearchTicket() != null ? getSearchTicket().hashCode() : 0);
            result = 31 * result + (getDepartTicket() != null ? getDepartTicket().hashCode() : 0);
            result = 31 * result + (getReturnTicket() != null ? getReturnTicket().hashCode() : 0);
            result = 31 * result + (getBookingRequest() != null ? getBookingRequest().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            // Lists the action id and then each argument as name=value in constructor order, with
            // nulls printed as "null".
            return "ActionTicketDetails(actionId=" + getActionId() + "){"
                + "flightInfo=" + getFlightInfo()
                + ", " + "searchTicket=" + getSearchTicket()
                + ", " + "departTicket=" + getDepartTicket()
                + ", " + "returnTicket=" + getReturnTicket()
                + ", " + "bookingRequest=" + getBookingRequest()
                + "}";
        }
    }
}
