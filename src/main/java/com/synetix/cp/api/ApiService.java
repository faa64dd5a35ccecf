package com.synetix.cp.api;

import com.synetix.cp.La.b;
import com.synetix.cp.Na.a;
import com.synetix.cp.Na.i;
import com.synetix.cp.Na.l;
import com.synetix.cp.model.AlterUserRequest;
import com.synetix.cp.model.FundTransferRequest;
import com.synetix.cp.model.NotificationResponse;
import com.synetix.cp.model.PaymentEvolutionResponse;
import com.synetix.cp.model.QuoteResponse;
import com.synetix.cp.model.UserAlterPayload;
import com.synetix.cp.model.UserAlterRequest;
import com.synetix.cp.model.UserChainResponse;
import com.synetix.cp.model.WithdrawAppealResponse;

/** HTTP service for the backend endpoints. */
public interface ApiService {

    /**
     * Every call with a body sends JSON and cache-control no-cache, and each is named by its
     * relative path.
     */
    @i({"Content-Type: application/json",
            "cache-control:no-cache"})
    @l("ChckpymntPaymentEvolution")
    b<PaymentEvolutionResponse> getPaymentEvolution(@a AlterUserRequest request);

    @i({"Content-Type: application/json",
            "cache-control:no-cache"})
    @l("cldtrUserChain")
    b<UserChainResponse> getUserChain(@a UserAlterRequest request);

    /**
     * The response type is QuoteResponse, which holds only a Quote string.
     */
    @i({"Content-Type: application/json",
            "cache-control:no-cache"})
    @l("WthdrThesaurus")
    b<QuoteResponse> withdrawThesaurus(@a FundTransferRequest request);

    /**
     * The only endpoint here with no request body and no explicit Content-Type or cache-control
     * headers.
     */
    @l("NtfctnInforming")
    b<NotificationResponse> getNotifications();

    @i({"Content-Type: application/json",
            "cache-control:no-cache"})
    @l("WthlistThesaurusList")
    b<WithdrawAppealResponse> listThesaurus(@a UserAlterPayload request);


}
