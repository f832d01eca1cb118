/*
 * DataManager facade that routes every call to one of three helpers and adds no logic of its own.
 * Network operations return RxJava Singles from the ApiHelper. Cached general information, recent
 * searches, recent airports, ticket classes and airlines are read and written synchronously
 * through the PreferencesHelper. The bundled default airport list comes from the FileHelper.
 * Callers get exactly what the helper returns, with no caching, retry or error mapping added here.
 */
package com.alnenor.flight.data;

import com.alnenor.flight.data.local.FileHelper;
import com.alnenor.flight.data.model.BaseResponse;
import com.alnenor.flight.data.model.BaseResponseList;
import com.alnenor.flight.data.model.GroupAirport;
import com.alnenor.flight.data.model.api.Airline;
import com.alnenor.flight.data.model.api.Airport;
import com.alnenor.flight.data.model.api.BookingTicketRequest;
import com.alnenor.flight.data.model.api.CountriesData;
import com.alnenor.flight.data.model.api.CreateBookingResponse;
import com.alnenor.flight.data.model.api.FlightTicketInfoOutbound;
import com.alnenor.flight.data.model.api.GeneralInformation;
import com.alnenor.flight.data.model.api.GetBookingRequest;
import com.alnenor.flight.data.model.api.GetPaymentMethodRequest;
import com.alnenor.flight.data.model.api.InsurancePackageRequest;
import com.alnenor.flight.data.model.api.InsurancePackageResponse;
import com.alnenor.flight.data.model.api.LoginRequest;
import com.alnenor.flight.data.model.api.LoginResponse;
import com.alnenor.flight.data.model.api.LoginWithOAuthRequest;
import com.alnenor.flight.data.model.api.LoginWithOAuthResponse;
import com.alnenor.flight.data.model.api.SearchOneDirectionTicketResponse;
import com.alnenor.flight.data.model.api.SearchRoundTripTicketResponse;
import com.alnenor.flight.data.model.api.SearchTicketRequest;
import com.alnenor.flight.data.model.api.TicketClass;
import com.alnenor.flight.data.model.api.TicketDetailResponse;
import com.alnenor.flight.data.model.api.ValidInsurranceContactRequest;
import com.alnenor.flight.data.model.api.customer.CustomerInfo;
import com.alnenor.flight.data.model.api.hotel.HotelRecommendationRequest;
import com.alnenor.flight.data.model.api.hotel.HotelSuggest;
import com.alnenor.flight.data.model.api.order.OrderFilter;
import com.alnenor.flight.data.model.api.order.OrderInfo;
import com.alnenor.flight.data.model.api.order.OrderRequest;
import com.alnenor.flight.data.model.api.order.PendingTask;
import com.alnenor.flight.data.model.api.order.PendingTaskRequest;
import com.alnenor.flight.data.model.api.order.ServicePack;
import com.alnenor.flight.data.model.api.order.VATInvoiceInfo;
import com.alnenor.flight.data.model.api.order.toolbar.addon.AddBaggageRequest;
import com.alnenor.flight.data.model.api.order.toolbar.addon.BookingBaggageBundle;
import com.alnenor.flight.data.model.api.order.toolbar.divide.CheckDividableResponse;
import com.alnenor.flight.data.model.api.order.toolbar.divide.DivideBookingRequest;
import com.alnenor.flight.data.model.api.order.toolbar.divide.DivideBookingResponse;
import com.alnenor.flight.data.model.api.order.toolbar.void_ticket.BookingVoidAbility;
import com.alnenor.flight.data.model.api.order.toolbar.void_ticket.VoidTicketRequest;
import com.alnenor.flight.data.model.api.payment.CalculateItineraryChangingPriceRequest;
import com.alnenor.flight.data.model.api.payment.CalculateItineraryChangingPriceRespone;
import com.alnenor.flight.data.model.api.payment.PayForHoldingBookingRequest;
import com.alnenor.flight.data.model.api.payment.PaymentLinkResponse;
import com.alnenor.flight.data.model.api.payment.PaymentMethod;
import com.alnenor.flight.data.model.api.payment.PaymentMethodHoldingRequest;
import com.alnenor.flight.data.model.api.payment.PaymentStatusResponse;
import com.alnenor.flight.data.model.api.payment.RePayBookingRequest;
import com.alnenor.flight.data.model.api.payment.promo.PointPayment;
import com.alnenor.flight.data.model.api.payment.promo.PointPaymentRequest;
import com.alnenor.flight.data.model.api.payment.promo.PromoCheckData;
import com.alnenor.flight.data.model.api.payment.promo.PromoCodeResponse;
import com.alnenor.flight.data.model.api.payment.promo.PromoRequest;
import com.alnenor.flight.data.model.api.promotion.PromotionProgramRequest;
import com.alnenor.flight.data.model.api.promotion.PromotionRecent;
import com.alnenor.flight.data.prefs.PreferencesHelper;
import com.alnenor.flight.data.remote.ApiHelper;

import io.reactivex.Single;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AppDataManager implements DataManager{
    /**
     * Backs every synchronous cached-data method: general information, recent searches, recent
     * airports, ticket classes and airlines.
     */
    private final PreferencesHelper mPreferencesHelper;

    /**
     * Backs each method that returns a Single. None of those methods touch preferences or files.
     */
    private final ApiHelper mApiHelper;

    /**
     * Used only by getDefaultAirportFromFile.
     */
    private final FileHelper mFileHelper;

    /**
     * Stores the helpers without null checks, so a null helper fails only when a method routed to
     * it is first called.
     */
    public AppDataManager(ApiHelper apiHelper, PreferencesHelper preferencesHelper, FileHelper fileHelper) {
        mApiHelper = apiHelper;
        mPreferencesHelper = preferencesHelper;
        mFileHelper = fileHelper;
    }

    /**
     * Returns the same PaymentLinkResponse payload type as changeFlightItinerary.
     */
    @Override
    public Single<BaseResponse<PaymentLinkResponse>> addBaggagesForFlightBooking(AddBaggageRequest request) {
        return mApiHelper.addBaggagesForFlightBooking(request);
    }

    /**
     * Takes the same request type as changeFlightItinerary, so one request object can be priced
     * first and then submitted.
     */
    @Override
    public Single<BaseResponse<CalculateItineraryChangingPriceRespone>> calculateItineraryChangingPrice(CalculateItineraryChangingPriceRequest request) {
        return mApiHelper.calculateItineraryChangingPrice(request);
    }

    /**
     * Typed only as a raw BaseResponse, so callers can read the envelope but get no typed payload.
     */
    @Override
    public Single<BaseResponse> cancelFlightTask(PendingTaskRequest request) {
        return mApiHelper.cancelFlightTask(request);
    }

    @Override
    public Single<BaseResponse<PaymentLinkResponse>> changeFlightItinerary(CalculateItineraryChangingPriceRequest request) {
        return mApiHelper.changeFlightItinerary(request);
    }

    /**
     * Takes a primitive long, so null cannot reach here, unlike the boxed Long ids taken by
     * getOrderDetail and getBooking.
     */
    @Override
    public Single<BaseResponse<CheckDividableResponse>> checkDividable(long bookingId) {
        return mApiHelper.checkDividable(bookingId);
    }

    /**
     * Takes the nested PromoRequest.Info, while getPromotionCode takes the outer PromoRequest.
     */
    @Override
    public Single<BaseResponse<PromoCheckData>> checkPromotionCode(PromoRequest.Info request) {
        return mApiHelper.checkPromotionCode(request);
    }

    /**
     * Shares CreateBookingResponse with rePayBooking, so both flows can be handled by the same
     * result code.
     */
    @Override
    public Single<BaseResponse<CreateBookingResponse>> createBooking(BookingTicketRequest request) {
        return mApiHelper.createBooking(request);
    }

    @Override
    public Single<BaseResponse<CustomerInfo>> createContact(CustomerInfo request) {
        return mApiHelper.createContact(request);
    }

    @Override
    public Single<BaseResponse<DivideBookingResponse>> divideBooking(DivideBookingRequest request) {
        return mApiHelper.divideBooking(request);
    }

    @Override
    public Single<BaseResponse<CountriesData>> getAllCountries() {
        return mApiHelper.getAllCountries();
    }

    @Override
    public Single<BaseResponse<BookingBaggageBundle>> getBaggageForFlightBooking(long bookingOrderId) {
        return mApiHelper.getBaggageForFlightBooking(bookingOrderId);
    }

    @Override
    public Single<BaseResponse<OrderInfo>> getBookingInfo(GetBookingRequest getBookingRequest) {
        return mApiHelper.getBookingInfo(getBookingRequest);
    }

    /**
     * Page and page size are passed as given, with no range check at this layer.
     */
    @Override
    public Single<BaseResponse<BaseResponseList<CustomerInfo>>> getContactList(int page, int pageSize) {
        return mApiHelper.getContactList(page, pageSize);
    }

    /**
     * Returns a plain List computed on the caller's thread, unlike the API methods, which hand
     * back a Single.
     */
    @Override
    public List<GroupAirport> getDefaultAirportFromFile() {
        return mFileHelper.getDefaultAirportFromFile();
    }

    /**
     * Fetching does not store anything, so a caller that wants the result cached must pass it to
     * setGeneralInformationPref.
     */
    @Override
    public Single<BaseResponse<GeneralInformation>> getGeneralInformationApiCall() {
        return mApiHelper.getGeneralInformationApiCall();
    }

    /**
     * Reads only the stored copy and never triggers a network call.
     */
    @Override
    public GeneralInformation getGeneralInformationPref() {
        return mPreferencesHelper.getGeneralInformationPref();
    }

    @Override
    public Single<BaseResponse<HotelSuggest>> getHotelRecommend(HotelRecommendationRequest request) {
        return mApiHelper.getHotelRecommend(request);
    }

    @Override
    public Single<BaseResponse<List<InsurancePackageResponse>>> getInsurancePackage(InsurancePackageRequest request) {
        return mApiHelper.getInsurancePackage(request);
    }

    /**
     * Reads what saveSearchRecent last wrote, or the state left by clearRecentSearch.
     */
    @Override
    public List<SearchTicketRequest> getRecentSearch() {
        return mPreferencesHelper.getRecentSearch();
    }

    /**
     * The boxed Long is forwarded unchanged, so a null id reaches the ApiHelper.
     */
    @Override
    public Single<BaseResponse<OrderInfo>> getOrderDetail(Long orderId) {
        return mApiHelper.getOrderDetail(orderId);
    }

    /**
     * Raw BaseResponse, so the booking body is not typed at this layer.
     */
    @Override
    public Single<BaseResponse> getBooking(Long bookingId) {
        return mApiHelper.getBooking(bookingId);
    }

    @Override
    public Single<BaseResponse<List<PendingTask>>> getRefundInfo(OrderFilter filter) {
        return mApiHelper.getRefundInfo(filter);
    }

    @Override
    public Single<BaseResponse<List<PaymentMethod>>> getPaymentMethodForChangeItinerary(long bookingId) {
        return mApiHelper.getPaymentMethodForChangeItinerary(bookingId);
    }

    @Override
    public Single<BaseResponse<List<PaymentMethod>>> getPaymentMethodsForAddingBaggages(long bookingId) {
        return mApiHelper.getPaymentMethodsForAddingBaggages(bookingId);
    }

    @Override
    public Single<BaseResponse<List<PaymentMethod>>> getPaymentMethodsForHolding(PaymentMethodHoldingRequest request) {
        return mApiHelper.getPaymentMethodsForHolding(request);
    }

    /**
     * Parameters go as a string map, unlike the typed requests used by the other payment-method
     * lookups.
     */
    @Override
    public Single<BaseResponse<List<PaymentMethod>>> getPaymentMethodsRePay(Map<String, String> params) {
        return mApiHelper.getPaymentMethodsRePay(params);
    }

    @Override
    public Single<BaseResponse<List<PaymentMethod>>> getPaymentMethods(GetPaymentMethodRequest request) {
        return mApiHelper.getPaymentMethods(request);
    }

    /**
     * The only network method whose Single is not wrapped in BaseResponse, so there is no envelope
     * to unwrap.
     */
    @Override
    public Single<List<PointPayment>> getPointPayment(PointPaymentRequest request) {
        return mApiHelper.getPointPayment(request);
    }

    @Override
    public Single<BaseResponse<PromoCodeResponse>> getPromotionCode(PromoRequest promoRequest) {
        return mApiHelper.getPromotionCode(promoRequest);
    }

    /**
     * The payment status payload is a bare String.
     */
    @Override
    public Single<BaseResponse<String>> getPaymentStatus(PaymentStatusResponse.Request request) {
        return mApiHelper.getPaymentStatus(request);
    }

    /**
     * Language is a separate argument here rather than a field of the request.
     */
    @Override
    public Single<BaseResponse<List<PromotionRecent>>> getPromotionPrograms(String language, PromotionProgramRequest request) {
        return mApiHelper.getPromotionPrograms(language, request);
    }

    /**
     * Paired with saveRecentAirport, which writes the list this returns.
     */
    @Override
    public List<Airport> getRecentAirports() {
        return mPreferencesHelper.getRecentAirports();
    }

    @Override
    public Single<BaseResponse<List<ServicePack>>> getServicePack(Map<String, String> request) {
        return mApiHelper.getServicePack(request);
    }

    /**
     * Keyed by String, while getAirlines is keyed by Integer.
     */
    @Override
    public HashMap<String, TicketClass> getTicketClass() {
        return mPreferencesHelper.getTicketClass();
    }

    /**
     * Looks up detail from an outbound ticket object rather than from an id.
     */
    @Override
    public Single<BaseResponse<TicketDetailResponse>> getTicketDetail(FlightTicketInfoOutbound flightTicketInfoOutbound) {
        return mApiHelper.getTicketDetail(flightTicketInfoOutbound);
    }

    @Override
    public HashMap<Integer, Airline> getAirlines() {
        return mPreferencesHelper.getAirlines();
    }

    @Override
    public Single<BaseResponse<List<OrderInfo>>> getOrderTransactions(OrderRequest request) {
        return mApiHelper.getOrderTransactions(request);
    }

    @Override
    public Single<BaseResponse<LoginResponse>> login(LoginRequest loginRequest) {
        return mApiHelper.login(loginRequest);
    }

    @Override
    public Single<BaseResponse<LoginWithOAuthResponse>> loginWithOAuth(LoginWithOAuthRequest loginWithOAuthRequest) {
        return mApiHelper.loginWithOAuth(loginWithOAuthRequest);
    }

    @Override
    public Single<BaseResponse<String>> paymentForHoldingBooking(PayForHoldingBookingRequest request) {
        return mApiHelper.paymentForHoldingBooking(request);
    }

    @Override
    public Single<BaseResponse<CreateBookingResponse>> rePayBooking(RePayBookingRequest request) {
        return mApiHelper.rePayBooking(request);
    }

    @Override
    public Single<BaseResponse> refundBooking(VoidTicketRequest voidTicketRequest) {
        return mApiHelper.refundBooking(voidTicketRequest);
    }

    /**
     * languageKey is an int passed unchanged, distinct from the Language enum used in
     * FlightConfig.
     */
    @Override
    public Single<BaseResponse<List<Airport>>> searchAirportsApiCall(String query, int languageKey) {
        return mApiHelper.searchAirportsApiCall(query, languageKey);
    }

    /**
     * Shares SearchTicketRequest with the round-trip search, so the caller picks the method by
     * trip type and receives a different response type.
     */
    @Override
    public Single<BaseResponse<SearchOneDirectionTicketResponse>> searchOneDirectionTicketsApiCall(SearchTicketRequest request) {
        return mApiHelper.searchOneDirectionTicketsApiCall(request);
    }

    @Override
    public Single<BaseResponse<SearchRoundTripTicketResponse>> searchRoundTripTicketsApiCall(SearchTicketRequest request) {
        return mApiHelper.searchRoundTripTicketsApiCall(request);
    }

    @Override
    public Single<BaseResponse<BookingVoidAbility>> checkBookingVoidAbility(Long bookingId) {
        // Takes a boxed Long, like getBooking, so null is forwarded rather than rejected.
        return mApiHelper.checkBookingVoidAbility(bookingId);
    }

    /**
     * Shares OrderDetailRequestBody with deleteOrder and resendEmailOrder.
     */
    @Override
    public Single<BaseResponse<VATInvoiceInfo>> getEnterpriseInfo(OrderRequest.OrderDetailRequestBody body) {
        return mApiHelper.getEnterpriseInfo(body);
    }

    /**
     * Paged like getContactList, with results wrapped in BaseResponseList.
     */
    @Override
    public Single<BaseResponse<BaseResponseList<VATInvoiceInfo>>> getVATInvoiceHistory(VATInvoiceInfo.SearchInvoiceHistoryRequest request) {
        return mApiHelper.getVATInvoiceHistory(request);
    }

    /**
     * The request and the history entries use the same VATInvoiceInfo type.
     */
    @Override
    public Single<BaseResponse> requestVATInvoice(VATInvoiceInfo request) {
        return mApiHelper.requestVATInvoice(request);
    }

    /**
     * The id is passed separately from the body, so the two are not checked against each other
     * here.
     */
    @Override
    public Single<BaseResponse<CustomerInfo>> updateContact(Long customerId, CustomerInfo request) {
        return mApiHelper.updateContact(customerId, request);
    }

    @Override
    public Single<BaseResponse> deleteContact(Long customerId) {
        // Raw BaseResponse, so only success or failure can be read.
        return mApiHelper.deleteContact(customerId);
    }

    @Override
    public Single<BaseResponse> deleteOrder(OrderRequest.OrderDetailRequestBody  request) {
        return mApiHelper.deleteOrder(request);
    }

    @Override
    public void setGeneralInformationPref(GeneralInformation data) {
        // Overwrites whatever getGeneralInformationPref returned before.
        mPreferencesHelper.setGeneralInformationPref(data);
    }

    @Override
    public void saveRecentAirport(List<Airport> airports) {
        // Writes the whole list, which getRecentAirports reads back.
        mPreferencesHelper.saveRecentAirport(airports);
    }

    @Override
    public void saveSearchRecent(List<SearchTicketRequest> request) {
        // Takes the full list rather than one entry, so the caller builds the updated history
        // before saving.
        mPreferencesHelper.saveSearchRecent(request);
    }

    @Override
    public void clearRecentSearch() {
        // After this, getRecentSearch reflects the cleared state kept by the PreferencesHelper.
        mPreferencesHelper.clearRecentSearch();
    }

    @Override
    public Single<BaseResponse> resendEmailOrder(OrderRequest.OrderDetailRequestBody request) {
        return mApiHelper.resendEmailOrder(request);
    }

    @Override
    public Single<BaseResponse> validateInsuranceInfo(ValidInsurranceContactRequest request) {
        // Raw BaseResponse, so any validation detail must be read from the envelope.
        return mApiHelper.validateInsuranceInfo(request);
    }
}
