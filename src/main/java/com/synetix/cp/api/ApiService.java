/*
 * Declares the Retrofit calls to the backend. Each method POSTs to a path relative to the Retrofit
 * base URL and returns a Call that the caller must execute or enqueue. The body is converted from
 * the given model, and the JSON reply is parsed into the response model.
 */
package com.synetix.cp.api;

import com.synetix.cp.model.AlterUserRequest;
import com.synetix.cp.model.FundTransferRequest;
import com.synetix.cp.model.FundTransferResponse;
import com.synetix.cp.model.NotificationResponse;
import com.synetix.cp.model.PaymentEvolutionResponse;
import com.synetix.cp.model.UserAlterPayload;
import com.synetix.cp.model.UserAlterRequest;
import com.synetix.cp.model.UserChainResponse;
import com.synetix.cp.model.WithdrawAppealResponse;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/** HTTP service for the backend endpoints. */
public interface ApiService {

    @Headers({"Content-Type: application/json",
            "cache-control:no-cache"})
    @POST("ChckpymntPaymentEvolution")
    Call<PaymentEvolutionResponse> getPaymentEvolution(@Body AlterUserRequest request);

    /**
     * UserAlterRequest carries the same mUsr and Alter keys as the bodies of getPaymentEvolution
     * and listThesaurus.
     */
    @Headers({"Content-Type: application/json",
            "cache-control:no-cache"})
    @POST("cldtrUserChain")
    Call<UserChainResponse> getUserChain(@Body UserAlterRequest request);

    /**
     * The response is a FundTransferResponse: the result code and its message or receipt.
     */
    @Headers({"Content-Type: application/json",
            "cache-control:no-cache"})
    @POST("WthdrThesaurus")
    Call<FundTransferResponse> withdrawThesaurus(@Body FundTransferRequest request);

    /**
     * This call sends no body and none of the JSON and no-cache headers that the other calls set.
     */
    @POST("NtfctnInforming")
    Call<NotificationResponse> getNotifications();

    @Headers({"Content-Type: application/json",
            "cache-control:no-cache"})
    @POST("WthlistThesaurusList")
    Call<WithdrawAppealResponse> listThesaurus(@Body UserAlterPayload request);


}
