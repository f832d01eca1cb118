package com.alnenor.flight.data;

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
import io.reactivex.Single;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * What the screens ask of the data layer: server calls (Single of the response) and the cached
 * values and files kept on the device. AppDataManager is the implementation.
 */
public interface DataManager {
    Single<BaseResponse<PaymentLinkResponse>> addBaggagesForFlightBooking(AddBaggageRequest request);

    Single<BaseResponse<CalculateItineraryChangingPriceRespone>> calculateItineraryChangingPrice(CalculateItineraryChangingPriceRequest request);

    Single<BaseResponse> cancelFlightTask(PendingTaskRequest request);

    Single<BaseResponse<PaymentLinkResponse>> changeFlightItinerary(CalculateItineraryChangingPriceRequest request);

    Single<BaseResponse<CheckDividableResponse>> checkDividable(long bookingId);

    Single<BaseResponse<PromoCheckData>> checkPromotionCode(PromoRequest.Info request);

    Single<BaseResponse<CreateBookingResponse>> createBooking(BookingTicketRequest request);

    Single<BaseResponse<CustomerInfo>> createContact(CustomerInfo request);

    Single<BaseResponse<DivideBookingResponse>> divideBooking(DivideBookingRequest request);

    Single<BaseResponse<CountriesData>> getAllCountries();

    Single<BaseResponse<BookingBaggageBundle>> getBaggageForFlightBooking(long bookingOrderId);

    Single<BaseResponse<OrderInfo>> getBookingInfo(GetBookingRequest getBookingRequest);

    Single<BaseResponse<BaseResponseList<CustomerInfo>>> getContactList(int page, int pageSize);

    List<GroupAirport> getDefaultAirportFromFile();

    Single<BaseResponse<GeneralInformation>> getGeneralInformationApiCall();

    GeneralInformation getGeneralInformationPref();

    Single<BaseResponse<HotelSuggest>> getHotelRecommend(HotelRecommendationRequest request);

    Single<BaseResponse<List<InsurancePackageResponse>>> getInsurancePackage(InsurancePackageRequest request);

    List<SearchTicketRequest> getRecentSearch();

    Single<BaseResponse<OrderInfo>> getOrderDetail(Long orderId);

    Single<BaseResponse> getBooking(Long bookingId);

    Single<BaseResponse<List<PendingTask>>> getRefundInfo(OrderFilter filter);

    Single<BaseResponse<List<PaymentMethod>>> getPaymentMethodForChangeItinerary(long bookingId);

    Single<BaseResponse<List<PaymentMethod>>> getPaymentMethodsForAddingBaggages(long bookingId);

    Single<BaseResponse<List<PaymentMethod>>> getPaymentMethodsForHolding(PaymentMethodHoldingRequest request);

    Single<BaseResponse<List<PaymentMethod>>> getPaymentMethodsRePay(Map<String, String> params);

    Single<BaseResponse<List<PaymentMethod>>> getPaymentMethods(GetPaymentMethodRequest request);

    Single<List<PointPayment>> getPointPayment(PointPaymentRequest request);

    Single<BaseResponse<PromoCodeResponse>> getPromotionCode(PromoRequest promoRequest);

    Single<BaseResponse<String>> getPaymentStatus(PaymentStatusResponse.Request request);

    Single<BaseResponse<List<PromotionRecent>>> getPromotionPrograms(String language, PromotionProgramRequest request);

    List<Airport> getRecentAirports();

    Single<BaseResponse<List<ServicePack>>> getServicePack(Map<String, String> request);

    HashMap<String, TicketClass> getTicketClass();

    Single<BaseResponse<TicketDetailResponse>> getTicketDetail(FlightTicketInfoOutbound flightTicketInfoOutbound);

    HashMap<Integer, Airline> getAirlines();

    Single<BaseResponse<List<OrderInfo>>> getOrderTransactions(OrderRequest request);

    Single<BaseResponse<LoginResponse>> login(LoginRequest loginRequest);

    Single<BaseResponse<LoginWithOAuthResponse>> loginWithOAuth(LoginWithOAuthRequest loginWithOAuthRequest);

    Single<BaseResponse<String>> paymentForHoldingBooking(PayForHoldingBookingRequest request);

    Single<BaseResponse<CreateBookingResponse>> rePayBooking(RePayBookingRequest request);

    Single<BaseResponse> refundBooking(VoidTicketRequest voidTicketRequest);

    Single<BaseResponse<List<Airport>>> searchAirportsApiCall(String query, int languageKey);

    Single<BaseResponse<SearchOneDirectionTicketResponse>> searchOneDirectionTicketsApiCall(SearchTicketRequest request);

    Single<BaseResponse<SearchRoundTripTicketResponse>> searchRoundTripTicketsApiCall(SearchTicketRequest request);

    Single<BaseResponse<BookingVoidAbility>> checkBookingVoidAbility(Long bookingId);

    Single<BaseResponse<VATInvoiceInfo>> getEnterpriseInfo(OrderRequest.OrderDetailRequestBody body);

    Single<BaseResponse<BaseResponseList<VATInvoiceInfo>>> getVATInvoiceHistory(VATInvoiceInfo.SearchInvoiceHistoryRequest request);

    Single<BaseResponse> requestVATInvoice(VATInvoiceInfo request);

    Single<BaseResponse<CustomerInfo>> updateContact(Long customerId, CustomerInfo request);

    Single<BaseResponse> deleteContact(Long customerId);

    Single<BaseResponse> deleteOrder(OrderRequest.OrderDetailRequestBody request);

    void setGeneralInformationPref(GeneralInformation data);

    void saveRecentAirport(List<Airport> airports);

    void saveSearchRecent(List<SearchTicketRequest> request);

    void clearRecentSearch();

    Single<BaseResponse> resendEmailOrder(OrderRequest.OrderDetailRequestBody request);

    Single<BaseResponse> validateInsuranceInfo(ValidInsurranceContactRequest request);
}
