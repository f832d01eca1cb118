/*
 * Declares the HTTP endpoints of the flight service for Retrofit, each returning an RxJava Single
 * that emits one parsed response or an error. Most calls wrap their payload in BaseResponse;
 * getPointPayment returns a bare list, and several calls use a raw BaseResponse when only success
 * matters. Paths that start with a slash resolve from the host root of the base URL, the two
 * without one resolve relative to the base URL's path, and getHotelRecommend uses an absolute URL
 * that bypasses the base URL.
 */
package com.alnenor.flight.data.remote;

import com.alnenor.flight.data.model.BaseResponse;
import com.alnenor.flight.data.model.BaseResponseList;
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

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface ApiHelper {

    /**
     * Both search calls take the same SearchTicketRequest body; only the path and response type
     * differ between one-way and round trip.
     */
    @POST("/flights/searchOneDirectionTickets")
    Single<BaseResponse<SearchOneDirectionTicketResponse>> searchOneDirectionTicketsApiCall(@Body SearchTicketRequest requestBody);

    @POST("/flights/searchRoundTripTickets")
    Single<BaseResponse<SearchRoundTripTicketResponse>> searchRoundTripTicketsApiCall(@Body SearchTicketRequest requestBody);

    /**
     * Both arguments go into the query string, encoded by Retrofit, rather than into a body.
     */
    @GET("/flights/searchAirports")
    Single<BaseResponse<List<Airport>>> searchAirportsApiCall(@Query("term") String term, @Query("num_items") int numItem);

    /**
     * The two login routes use separate request and response types, so their results are not
     * interchangeable.
     */
    @POST("/thirdparty/login")
    Single<BaseResponse<LoginResponse>> login(@Body LoginRequest loginRequest);

    @POST("/account/login-with-oauth")
    Single<BaseResponse<LoginWithOAuthResponse>> loginWithOAuth(@Body LoginWithOAuthRequest loginRequest);

    /**
     * The query parameter is named bookingId even though the Java parameter is id.
     */
    @GET("/booker/getPaymentMethodsForChangingItinerary")
    Single<BaseResponse<List<PaymentMethod>>> getPaymentMethodForChangeItinerary(@Query("bookingId") long id);

    /**
     * The ticket info object itself is serialized as the request body.
     */
    @POST("/flights/getTicketDetail")
    Single<BaseResponse<TicketDetailResponse>> getTicketDetail(@Body FlightTicketInfoOutbound requestBody);

    /**
     * get the general information such as airlines and ticket classes
     *
     * @return the general information
     */
    @GET("/flights/getGeneralInformation")
    Single<BaseResponse<GeneralInformation>> getGeneralInformationApiCall();

    /**
     * Uses the singular /flight/ prefix, while the search calls use /flights/; both forms appear
     * across this interface and must be kept as written.
     */
    @POST("/flight/bookTicket")
    Single<BaseResponse<CreateBookingResponse>> createBooking(@Body BookingTicketRequest info);

    /**
     * Shares its request type with changeFlightItinerary, so the same body shape is priced here
     * and then submitted there.
     */
    @POST("/booker/calculateItineraryChangingPrice")
    Single<BaseResponse<CalculateItineraryChangingPriceRespone>> calculateItineraryChangingPrice(@Body CalculateItineraryChangingPriceRequest requestBody);

    @POST("/booker/changeFlightItinerary")
    Single<BaseResponse<PaymentLinkResponse>> changeFlightItinerary(@Body CalculateItineraryChangingPriceRequest info);

    /**
     * Unlike the other calls the response is not wrapped in BaseResponse, so the list is parsed
     * from the top level of the body.
     */
    @POST("/payment/getPointPayment")
    Single<List<PointPayment>> getPointPayment(@Body PointPaymentRequest requestBody);

    /**
     * Sends only the nested PromoRequest.Info, while getPromotionCode sends the whole
     * PromoRequest.
     */
    @POST("/promotion/checkCode")
    Single<BaseResponse<PromoCheckData>> checkPromotionCode(@Body PromoRequest.Info requestBody);

    @POST("/account/getRewardsHistory")
    Single<BaseResponse<PromoCodeResponse>> getPromotionCode(@Body PromoRequest requestBody);

    /**
     * Returns the same CreateBookingResponse type as createBooking.
     */
    @POST("/openSDK/payOrder")
    Single<BaseResponse<CreateBookingResponse>> rePayBooking(@Body RePayBookingRequest requestBody);

    @POST("/booker/getPaymentMethodOfHoldingBooking")
    Single<BaseResponse<List<PaymentMethod>>> getPaymentMethodsForHolding(@Body PaymentMethodHoldingRequest requestBody);

    @POST("/booker/paymentForHoldingBooking")
    Single<BaseResponse<String>> paymentForHoldingBooking(@Body PayForHoldingBookingRequest payForHoldingBookingRequest);

    /**
     * The no-cache header, also on getBookingInfo, asks any HTTP cache to fetch a fresh answer
     * instead of a stored one.
     */
    @Headers("Cache-Control: no-cache")
    @POST("/smartlink/displayResult")
    Single<BaseResponse<String>> getPaymentStatus(@Body PaymentStatusResponse.Request body);

    @POST("/flight/getBookingInformation")
    @Headers("Cache-Control: no-cache")
    Single<BaseResponse<OrderInfo>> getBookingInfo(@Body GetBookingRequest requestBody);

    /**
     * Same path as getBooking, but this one parses the data as OrderInfo; a null id makes Retrofit
     * omit the query parameter.
     */
    @GET("/account/getFlightBookingDetail")
    Single<BaseResponse<OrderInfo>> getOrderDetail(@Query("id") Long id);

    /**
     * Takes a primitive long, so unlike getOrderDetail the id can never be omitted.
     */
    @GET("/flight/checkDividable")
    Single<BaseResponse<CheckDividableResponse>> checkDividable(@Query("id") long id);

    @POST("/flights/refundBooking")
    Single<BaseResponse> refundBooking(@Body VoidTicketRequest requestBody);

    /**
     * The fixed refund=true stays in the URL and bookingId is appended after it.
     */
    @GET("/flights/checkBookingVoidability?refund=true")
    Single<BaseResponse<BookingVoidAbility>> checkBookingVoidAbility(@Query("bookingId") Long bookingId);

    @POST("/flight/divideBooking")
    Single<BaseResponse<DivideBookingResponse>> divideBooking(@Body DivideBookingRequest request);

    /**
     * Every map entry becomes a query parameter, and Retrofit rejects a null key or value.
     */
    @GET("/booker/getServicePackOptions")
    Single<BaseResponse<List<ServicePack>>> getServicePack(@QueryMap Map<String, String> params);

    @GET("/booker/getPaymentMethodsForAddingBaggages")
    Single<BaseResponse<List<PaymentMethod>>> getPaymentMethodsForAddingBaggages(@Query("bookingId") long bookingId);

    /**
     * No leading slash, so this path is resolved relative to the base URL's path.
     */
    @GET("account/getAllCountries")
    Single<BaseResponse<CountriesData>> getAllCountries();

    @POST("/flight/getPaymentMethods")
    Single<BaseResponse<List<PaymentMethod>>> getPaymentMethods(@Body GetPaymentMethodRequest body);

    @POST("/thirdparty/flight/getRefundInfo")
    Single<BaseResponse<List<PendingTask>>> getRefundInfo(@Body OrderFilter request);

    /**
     * Sends its parameters as a query map, unlike getPaymentMethods, which posts a request body.
     */
    @GET("/getPaymentMethod")
    Single<BaseResponse<List<PaymentMethod>>> getPaymentMethodsRePay(@QueryMap Map<String, String> params);


    /**
     * Also a relative path; the paged result is a BaseResponseList nested inside BaseResponse.
     */
    @POST("booker/GetInvoiceInfoHistories")
    Single<BaseResponse<BaseResponseList<VATInvoiceInfo>>> getVATInvoiceHistory(@Body VATInvoiceInfo.SearchInvoiceHistoryRequest request);

    @POST("/utils/getEnterpriseInfo")
    Single<BaseResponse<VATInvoiceInfo>> getEnterpriseInfo(@Body OrderRequest.OrderDetailRequestBody requestBody);

    @POST("/booker/requestVATInvoice")
    Single<BaseResponse> requestVATInvoice(@Body VATInvoiceInfo requestBody);

    @POST("/account/getFlightBookings")
    Single<BaseResponse<List<OrderInfo>>> getOrderTransactions(@Body OrderRequest requestBody);

    /**
     * Combines a query parameter with a JSON body in one request.
     */
    @POST("/promotion/getPromotionPrograms")
    Single<BaseResponse<List<PromotionRecent>>> getPromotionPrograms(@Query("module") String module, @Body PromotionProgramRequest requestBody);

    /**
     * Page number and page size both travel in the query string.
     */
    @GET("/booker/contactV2")
    Single<BaseResponse<BaseResponseList<CustomerInfo>>> getContactList(@Query("page") int page, @Query("pageSize") int pageSize);

    @GET("/account/getFlightBookingDetail")
    Single<BaseResponse> getBooking(@Query("id") Long orderId);

    @POST("/account/booking/deactivate")
    Single<BaseResponse> deleteOrder(@Body OrderRequest.OrderDetailRequestBody requestBody);

    @POST("/booker/resendBookingSuccessEmail")
    Single<BaseResponse> resendEmailOrder(@Body OrderRequest.OrderDetailRequestBody requestBody);

    /**
     * Create, update and delete share /booker/contactV2; update and delete put the id in the path,
     * and Retrofit throws if that id is null.
     */
    @POST("/booker/contactV2")
    Single<BaseResponse<CustomerInfo>> createContact(@Body CustomerInfo requestBody);

    @PUT("/booker/contactV2/{contactId}")
    Single<BaseResponse<CustomerInfo>> updateContact(@Path("contactId") Long contactId, @Body CustomerInfo requestBody);

    @DELETE("/booker/contactV2/{contactId}")
    Single<BaseResponse> deleteContact(@Path("contactId") Long contactId);

    @POST("/thirdparty/flight/cancelFlightTask")
    Single<BaseResponse> cancelFlightTask(@Body PendingTaskRequest requestBody);

    /**
     * The response is a list of insurance packages built from the request body.
     */
    @POST("/insurance/getInsurancePackage")
    Single<BaseResponse<List<InsurancePackageResponse>>> getInsurancePackage(@Body InsurancePackageRequest body);

    @GET("/booker/getBaggageForFlightBooking")
    Single<BaseResponse<BookingBaggageBundle>> getBaggageForFlightBooking(@Query("bookingId") long bookingId);

    /**
     * Returns a PaymentLinkResponse, as changeFlightItinerary does.
     */
    @POST("/booker/addBaggagesForFlightBooking")
    Single<BaseResponse<PaymentLinkResponse>> addBaggagesForFlightBooking(@Body AddBaggageRequest requestBody);

    /**
     * The absolute URL sends this call to a different host than the configured base URL.
     */
    @POST("https://gate.flights.example/recommendation/hotels/recommend-by-flight-booking")
    Single<BaseResponse<HotelSuggest>> getHotelRecommend(@Body HotelRecommendationRequest request);

    /**
     * The raw BaseResponse carries no typed data, only the server's success or failure.
     */
    @POST("/insurance/validateInsuranceInfo")
    Single<BaseResponse> validateInsuranceInfo(@Body ValidInsurranceContactRequest body);

}
