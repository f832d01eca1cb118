/*
 * Declares the Retrofit calls the SDK makes. Every call posts to the same postData path, so
 * requests differ only in the form body that ApiConverterFactory writes from the request object,
 * and each reply is wrapped in Rep.
 */
package com.obritec.sdk.network;

import com.obritec.sdk.model.server.req.Active;
import com.obritec.sdk.model.server.req.DefaultBank;
import com.obritec.sdk.model.server.req.FeeRequest;
import com.obritec.sdk.model.server.req.GetAccount;
import com.obritec.sdk.model.server.req.GetMerchant;
import com.obritec.sdk.model.server.req.Gift;
import com.obritec.sdk.model.server.req.Payment;
import com.obritec.sdk.model.server.req.Register;
import com.obritec.sdk.model.server.req.Transfer;
import com.obritec.sdk.model.server.res.Account;
import com.obritec.sdk.model.server.res.FeeResponse;
import com.obritec.sdk.model.server.res.Merchant;
import com.obritec.sdk.model.server.res.Otp;
import com.obritec.sdk.model.server.res.Rep;
import com.obritec.sdk.model.server.res.Transaction;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface ApiService {

    @POST("postData")
    Call<Rep<Void>> setDefaultBank(@Body DefaultBank data);

    /**
     * getAccount, fetchAccount and queryAccount take the same request type and return the same
     * response type; only their names differ.
     */
    @POST("postData")
    Call<Rep<Account>> getAccount(@Body GetAccount request);

    @POST("postData")
    Call<Rep<Account>> fetchAccount(@Body GetAccount request);

    @POST("postData")
    Call<Rep<FeeResponse>> getFee(@Body FeeRequest request);

    /**
     * Calls come in pairs: each request...Otp call returns Otp, and its confirm call takes the
     * same request type. Payment, transfer and gift confirmations return Transaction, while
     * confirmRegister returns no payload.
     */
    @POST("postData")
    Call<Rep<Otp>> requestPaymentOtp(@Body Payment data);

    @POST("postData")
    Call<Rep<Otp>> requestRegisterOtp(@Body Register data);

    @POST("postData")
    Call<Rep<Transaction>> confirmPayment(@Body Payment request);

    /**
     * Rep<Void> calls carry no payload, so only the status, code and message of the reply matter.
     */
    @POST("postData")
    Call<Rep<Void>> activate(@Body Active data);

    @POST("postData")
    Call<Rep<Void>> confirmRegister(@Body Register data);

    @POST("postData")
    Call<Rep<Otp>> requestTransferOtp(@Body Transfer data);

    @POST("postData")
    Call<Rep<Otp>> requestGiftOtp(@Body Gift data);

    @POST("postData")
    Call<Rep<Transaction>> confirmTransfer(@Body Transfer data);

    @POST("postData")
    Call<Rep<Transaction>> confirmGift(@Body Gift data);

    @POST("postData")
    Call<Rep<Account>> queryAccount(@Body GetAccount request);

    @POST("postData")
    Call<Rep<Merchant>> getMerchant(@Body GetMerchant request);
}
