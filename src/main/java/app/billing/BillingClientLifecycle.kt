/*
 * Drives one Google Play purchase from start to server confirmation. startPurchase stores the item
 * and activity in companion fields, builds a billing client with this object as its listeners, and
 * connects. onBillingSetupFinished then queries the one product, and onProductDetailsResponse
 * picks the details (and, for subscriptions, an offer) and launches the billing flow.
 * onPurchasesUpdated sends each new purchase to the server through APIManager, and after
 * confirmation handlePurchase consumes and acknowledges it. The consume and acknowledge callbacks
 * report the outcome to the LiveData fields through setPurchaseResult, and each startPurchase call
 * replaces the shared item, activity and client of any earlier one.
 */
package app.billing

import android.app.Activity
import android.content.Context
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import api.APIManager
import api.GoogleInAppBillingItem
import api.PurchaseConfirm
import api.ResultListener
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.AcknowledgePurchaseResponseListener
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.ConsumeResponseListener
import com.android.billingclient.api.PendingPurchasesParams
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.ProductDetailsResponseListener
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesResponseListener
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import common.isUnexpectedError
import kotlinx.coroutines.flow.MutableStateFlow
import util.Security
import java.io.IOException

/**
 * Implements all six billing listener interfaces itself, so one instance receives every callback
 * of the client it builds and routes each step to the next.
 */
class BillingClientLifecycle : ViewModel(),
    PurchasesUpdatedListener, PurchasesResponseListener, BillingClientStateListener,
    ConsumeResponseListener, AcknowledgePurchaseResponseListener, ProductDetailsResponseListener {

    /**
     * Values here are shared by every instance and outlive any one of them; startPurchase fills
     * them and the callbacks read them, so the callbacks depend on startPurchase having run first.
     */
    companion object {
        var appContext: Context? = null
        /**
         * As lateinit properties, reading the client or the item before startPurchase assigns them
         * throws UninitializedPropertyAccessException.
         */
        lateinit var _billingClient: BillingClient
        lateinit var _inAppBillingItem: GoogleInAppBillingItem
        /**
         * Reused product list for details queries; onBillingSetupFinished clears it before adding
         * the single product, and it is cleared again when a purchase finishes or fails.
         */
        val productDetailsList = arrayListOf<QueryProductDetailsParams.Product>()
    }

    override fun onBillingServiceDisconnected() {
        TODO("Not yet implemented")
    }

    /**
     * Holds the access token of the current item rather than a display message: startPurchase
     * writes item.accessToken here and onPurchasesUpdated reads it back to authorize the server
     * confirmation.
     */
    private val _statusMessage = MutableStateFlow<String?>("")
    val statusMessageState = _statusMessage

    /**
     * Starts false; setPurchaseResult sets it true once any outcome is known.
     */
    private val _isLoading: MutableLiveData<Boolean?> = MutableLiveData(false)
    val loadingState: LiveData<Boolean?> = _isLoading

    /**
     * Observers read this as the final purchase outcome; startPurchase resets it to false and
     * setPurchaseResult sets it.
     */
    private val _isPurchaseSuccess: MutableLiveData<Boolean?> = MutableLiveData(false)
    val purchaseSuccessState: LiveData<Boolean?> = _isPurchaseSuccess

    private val _hasPurchaseError: MutableLiveData<Boolean?> = MutableLiveData(false)

    private val apiManager: APIManager = APIManager()

    /**
     * Starts a purchase of item from activity (the billing flow is launched on it): connects the
     * billing client, and onBillingSetupFinished queries the item and launches the flow. The item's
     * accessToken is the token the server confirmation is sent with.
     */
    fun startPurchase(activity: Activity, item: GoogleInAppBillingItem) {
        // The activity is kept as the context because launchBillingFlow later casts appContext
        // back to Activity.
        appContext = activity
        _inAppBillingItem = item
        _statusMessage.value = item.accessToken
        // Reset so observers do not see the success of an earlier purchase while this one runs.
        _isPurchaseSuccess.value = false
        // A new client is built per purchase; enabling pending one-time purchases lets PENDING
        // purchases reach onPurchasesUpdated instead of being rejected.
        _billingClient = BillingClient.newBuilder(activity)
            .setListener(this)
            .enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().build())
            .build()
        // Connection is asynchronous; the next step happens in onBillingSetupFinished.
        _billingClient.startConnection(this)
    }

    /**
     * Publishes a final outcome: the loading flag is set at once with value, so the caller must be
     * on the main thread, while error and success are posted and reach observers on a later
     * main-thread pass.
     */
    fun setPurchaseResult(isSuccess: Boolean) {
        _isLoading.value = true
        _hasPurchaseError.postValue(false)
        _isPurchaseSuccess.postValue(isSuccess)
    }

    /**
     * Receives the details requested in onBillingSetupFinished; on OK it launches the billing
     * flow, on any other code it only logs.
     */
    override fun onProductDetailsResponse(
        billingResult: BillingResult,
        list: MutableList<ProductDetails>
    ) {
        val responseCode = billingResult.responseCode
        val debugMessage = billingResult.debugMessage
        when (responseCode) {
            BillingClient.BillingResponseCode.OK -> {
                // Each returned entry is matched by product type; types other than inapp and subs
                // are skipped.
                for (productDetails in (list as ArrayList<ProductDetails>)) {
                    when(productDetails.productType) {
                        "inapp" -> {
                            // A one-time product launches only when its id equals parentsStoreId,
                            // the id queried on the one-time path.
                            if (productDetails.productId == _inAppBillingItem.parentsStoreId) {
                                launchBillingFlow(
                                    BillingFlowParams.ProductDetailsParams.newBuilder()
                                        .also {
                                            it.setProductDetails(productDetails)
                                        }
                                        .build(),
                                )
                            }
                        }

                        "subs" -> {
                            // Keeps only offers tagged with parentsStoreId, so that field also
                            // selects the offer for subscriptions.
                            val temp: MutableList<ProductDetails.SubscriptionOfferDetails>? =
                                productDetails.subscriptionOfferDetails?.filter {
                                    it.offerTags.contains(_inAppBillingItem.parentsStoreId)
                                }?.toMutableList()
                            Log.d("BillingClientLifecycle", "basicOffers : $temp")
                            val productDetailsParams =
                                BillingFlowParams.ProductDetailsParams.newBuilder()
                                .also {
                                    it.setProductDetails(list[0] as ProductDetails)
                                    // The cheapest pricing phase across all tagged offers decides
                                    // the token. Example: offer A has phases of 0 (free trial)
                                    // then 9,990,000 micros, offer B a single phase of 7,990,000;
                                    // A's 0 is lowest, so A's token is used. Ties keep the first
                                    // offer seen because the comparison is strict.
                                    val selectedOfferToken = if (temp!!.isNotEmpty()) {
                                        var cheapestOfferToken = ""
                                        var lowestPrice = Int.MAX_VALUE
                                        // 각 offer의 가격을 순회하며 가장 낮은 가격과 해당 offerToken을 찾습니다.
                                        for (offer in temp) {
                                            val phaseList = offer.pricingPhases.pricingPhaseList
                                            for (phase in phaseList) {
                                                if (phase.priceAmountMicros < lowestPrice) {
                                                    lowestPrice = phase.priceAmountMicros.toInt()
                                                    cheapestOfferToken = offer.offerToken // offerToken을 저장합니다.
                                                }
                                            }
                                        }
                                        // 가장 저렴한 가격의 offerToken을 반환
                                        cheapestOfferToken
                                    } else {
                                        // 해당하는 offer가 없으면 빈 offerToken을 사용합니다.
                                        ""
                                    }
                                        it.setOfferToken(selectedOfferToken)
                                }
                                .build()
                            // Launched once for each subscription entry in the response.
                            launchBillingFlow(productDetailsParams)
                        }
                    }
                }
            }

            // All four error groups behave alike: they log at debug level when isUnexpectedError()
            // is true for the code and at error level otherwise. Nothing is published, so loading
            // and success states keep their values and no flow opens.
            BillingClient.BillingResponseCode.SERVICE_UNAVAILABLE,
            BillingClient.BillingResponseCode.BILLING_UNAVAILABLE,
            BillingClient.BillingResponseCode.ITEM_UNAVAILABLE,
            BillingClient.BillingResponseCode.DEVELOPER_ERROR,
            BillingClient.BillingResponseCode.ERROR,
            -> {
                if (responseCode.isUnexpectedError()) {
                    Log.d(
                        "BillingClientLifecycle",
                        "onProductDetailsResponse - Unexpected error: $responseCode $debugMessage",
                    )
                } else {
                    Log.e(
                        "BillingClientLifecycle",
                        "onProductDetailsResponse: $responseCode $debugMessage",
                    )
                }
            }

            BillingClient.BillingResponseCode.USER_CANCELED -> {
                if (responseCode.isUnexpectedError()) {
                    Log.d(
                        "BillingClientLifecycle",
                        "onProductDetailsResponse - Unexpected error: $responseCode $debugMessage",
                    )
                } else {
                    Log.e(
                        "BillingClientLifecycle",
                        "onProductDetailsResponse: $responseCode $debugMessage",
                    )
                }
            }
            BillingClient.BillingResponseCode.SERVICE_DISCONNECTED,
            BillingClient.BillingResponseCode.FEATURE_NOT_SUPPORTED,
            BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED,
            BillingClient.BillingResponseCode.ITEM_NOT_OWNED,
            -> {
                if (responseCode.isUnexpectedError()) {
                    Log.d(
                        "BillingClientLifecycle",
                        "onProductDetailsResponse - Unexpected error: $responseCode $debugMessage",
                    )
                } else {
                    Log.e(
                        "BillingClientLifecycle",
                        "onProductDetailsResponse: $responseCode $debugMessage",
                    )
                }
            }

            else -> {
                // Any code not named above falls here with the same logging.
                if (responseCode.isUnexpectedError()) {
                    Log.d(
                        "BillingClientLifecycle",
                        "onProductDetailsResponse - Unexpected error: $responseCode $debugMessage",
                    )
                } else {
                    Log.e(
                        "BillingClientLifecycle",
                        "onProductDetailsResponse: $responseCode $debugMessage",
                    )
                }
            }
        }
    }

    /**
     * Only logs the result of the purchases query issued in onBillingSetupFinished; existing
     * purchases are not processed or restored here.
     */
    override fun onQueryPurchasesResponse(
        billingResult: BillingResult,
        purchasesList: List<Purchase>
    ) {
        Log.d("BillingClientLifecycle", "billingResult : ${billingResult.responseCode}")
        Log.d("BillingClientLifecycle", "purchasesList count : ${purchasesList.size}")
    }

    /**
     * Last step for a purchase that handlePurchase acknowledged; OK reports success, and the named
     * failure codes report failure.
     */
    override fun onAcknowledgePurchaseResponse(
        billingResult: BillingResult
    ) {
        when (val responseCode = billingResult.responseCode) {
            BillingClient.BillingResponseCode.OK -> {
                Log.i("BillingClientLifecycle", "Acknowledge success")
                setPurchaseResult(true)
            }
            BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED -> {
                Log.i("BillingClientLifecycle", "Token is already owned.")
                setPurchaseResult(false)
            }
            BillingClient.BillingResponseCode.ERROR,
            BillingClient.BillingResponseCode.SERVICE_DISCONNECTED,
            -> {
                setPurchaseResult(false)
            }
            BillingClient.BillingResponseCode.SERVICE_UNAVAILABLE,
            BillingClient.BillingResponseCode.BILLING_UNAVAILABLE,
            BillingClient.BillingResponseCode.DEVELOPER_ERROR,
            -> {
                Log.e(
                    "BillingClientLifecycle",
                    "Failed to acknowledge for token  - code: " +
                        "BillingResponse(code=$responseCode), " +
                        "message: ",
                )
                setPurchaseResult(false)
            }
            else -> {
                // For any other code, a result is published only when isUnexpectedError() is true;
                // otherwise no result is set and observers see no change.
                if (responseCode.isUnexpectedError()) {
                    Log.e("BillingClientLifecycle", "Failed to acknowledge for token  - code: " +
                        "BillingResponse(code=$responseCode), " +
                        "message: ")
                    setPurchaseResult(false)
                }
            }
        }
    }

    /**
     * Called when the consumeAsync in handlePurchase finishes; OK reports success, any other code
     * reports failure. With the acknowledge callback also reporting, one purchase can publish two
     * results, and observers keep the later one.
     */
    override fun onConsumeResponse(
        billingResult: BillingResult,
        purchaseToken: String
    ) {
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
            Log.d("BillingClientLifecycle", "ConsumeResponseListener : $purchaseToken")
            setPurchaseResult(true)
        } else {
            Log.d("BillingClientLifecycle", "billingResult.responseCode : ${billingResult.responseCode}")
            setPurchaseResult(false)
        }
    }

    /**
     * Only OK starts the queries; any other setup code is only logged, and no result is published.
     */
    override fun onBillingSetupFinished(billingResult: BillingResult) {
        val responseCode = billingResult.responseCode
        val debugMessage = billingResult.debugMessage
        Log.d("BillingClientLifecycle", "onBillingSetupFinished: $responseCode $debugMessage")
        when (responseCode) {
            BillingClient.BillingResponseCode.OK -> {
                // The billing client is ready.
                when (_inAppBillingItem.storeId) {
                    "" -> {
                        Log.d("BillingClientLifecycle", "queryOneTimeProductDetails")
                        val query = QueryProductDetailsParams.newBuilder()
                        // Cleared first so the query carries only this product and nothing left
                        // from an earlier purchase.
                        productDetailsList.clear()
                        productDetailsList.add(
                            QueryProductDetailsParams.Product
                                .newBuilder()
                                .setProductId(_inAppBillingItem.parentsStoreId)
                                .setProductType(BillingClient.ProductType.INAPP)
                                .build(),
                        )
                        query.setProductList(productDetailsList)
                        // Results arrive in onProductDetailsResponse, which launches the billing
                        // flow.
                        _billingClient.queryProductDetailsAsync(query.build(), this)
                        // If the client has lost its connection, a new connection is started; when
                        // that succeeds, onBillingSetupFinished runs again and repeats the query.
                        if (!_billingClient.isReady) {
                            Log.e("BillingClientLifecycle", "queryOneTimeProductPurchases: BillingClient is not ready")
                            _billingClient.startConnection(this)
                        }
                        // Existing one-time purchases are queried too; onQueryPurchasesResponse
                        // only logs them.
                        _billingClient.queryPurchasesAsync(
                            QueryPurchasesParams.newBuilder()
                                .setProductType(BillingClient.ProductType.INAPP)
                                .build(),
                            this,
                        )
                    }
                    else -> {
                        Log.d("BillingClientLifecycle", "querySubscriptionProductDetails")
                        val query = QueryProductDetailsParams.newBuilder()
                        productDetailsList.clear()
                        productDetailsList.add(
                            QueryProductDetailsParams.Product
                                .newBuilder()
                                .setProductId(_inAppBillingItem.storeId)
                                .setProductType(BillingClient.ProductType.SUBS)
                                .build(),
                        )
                        query.setProductList(productDetailsList)
                        _billingClient.queryProductDetailsAsync(query.build(), this)
                        if (!_billingClient.isReady) {
                            Log.e("BillingClientLifecycle", "querySubscriptionPurchases: BillingClient is not ready")
                            _billingClient.startConnection(this)
                        }
                        _billingClient.queryPurchasesAsync(
                            QueryPurchasesParams.newBuilder()
                                .setProductType(BillingClient.ProductType.SUBS)
                                .build(),
                            this,
                        )
                    }
                }
            }
        }
    }

    /**
     * Wraps one product in flow params and opens the purchase screen on the stored activity; the
     * cast holds because startPurchase stores an Activity there. The returned code is only logged,
     * and the purchase outcome arrives in onPurchasesUpdated.
     */
    private fun launchBillingFlow(productDetailsParams: BillingFlowParams.ProductDetailsParams) {
        val billingFlowParams = BillingFlowParams.newBuilder()
            .also { it.setProductDetailsParamsList(listOf(productDetailsParams)) }.build()
        val billingResult = _billingClient.launchBillingFlow(
            appContext as Activity,
            billingFlowParams,
        )
        Log.d("BillingClientLifecycle", "billingResult : ${billingResult.responseCode}")
    }

    /**
     * Called by the client with the purchase screen's outcome; on OK, each new purchase is sent to
     * the server for confirmation before anything is consumed or acknowledged.
     */
    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: MutableList<Purchase>?) {
        val responseCode = billingResult.responseCode
        val debugMessage = billingResult.debugMessage
        Log.d("BillingClientLifecycle", "onPurchasesUpdated: $responseCode $debugMessage")
        when (responseCode) {
            BillingClient.BillingResponseCode.OK -> {
                if (purchases != null) {
                    for (purchase in purchases) {
                        Log.d("BillingClientLifecycle", "purchases state : ${purchase.purchaseState}")
                        // Only purchased, unacknowledged purchases go to the server; pending or
                        // already acknowledged ones are skipped, and no result is published for
                        // them.
                        if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED &&
                            !purchase.isAcknowledged
                        ) {
                            Log.d("BillingClientLifecycle", "purchases : $purchase")
                            Log.d("BillingClientLifecycle", "sku : ${purchase.products}")
                            // A null or empty orderId becomes an empty string; only the first
                            // product id is sent, so a purchase with several products is reported
                            // by its first one.
                            val purchaseJson = PurchaseConfirm(
                                purchase.orderId.takeIf { !it.isNullOrEmpty() } ?: "",
                                purchase.packageName,
                                purchase.products[0],
                                purchase.purchaseTime,
                                purchase.purchaseState,
                                purchase.purchaseToken,
                                purchase.quantity,
                                purchase.isAcknowledged
                            )
                            Log.d("BillingClientLifecycle", "purchaseJson : $purchaseJson")

                            // Consume and acknowledge run only after the server confirms; when it
                            // refuses, no result is published and the connection stays open.
                            val listener = object : ResultListener {
                                override fun onResult(isConfirmed: Boolean) {
                                    if (isConfirmed) {
                                        handlePurchase(purchase)
                                        productDetailsList.clear()
                                        _billingClient.endConnection()
                                    }
                                }
                            }

                            // The access token that startPurchase saved in statusMessageState.
                            val accessToken = statusMessageState.value!!
                            // The server call is asynchronous; the listener above runs when it
                            // answers.
                            apiManager.inAppPurchaseConfirm(accessToken, _inAppBillingItem, purchaseJson, listener)
                        }
                    }
                }
            }

            else -> {
                // Any non-OK code, including a user cancel, reports failure and closes the client,
                // so a later purchase needs startPurchase to build a new one.
                setPurchaseResult(false)
                productDetailsList.clear()
                _billingClient.endConnection() // End the connection
            }
        }
    }

    /**
     * Runs after server confirmation: it consumes the purchase so a one-time product can be bought
     * again, then acknowledges it if it is PURCHASED and its signature verifies. Both calls are
     * asynchronous and report back through onConsumeResponse and onAcknowledgePurchaseResponse.
     */
    private fun handlePurchase(purchase: Purchase) {
        // The purchase is consumed before its state is checked
        val consumeParams = ConsumeParams.newBuilder()
            .also { it.setPurchaseToken(purchase.purchaseToken) }
            .build()
        _billingClient.consumeAsync(consumeParams, this)
        // If purchased = User buys a product
        if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
            Log.d("BillingClientLifecycle", "handlePurchase purchase.purchaseState : ${purchase.purchaseState}")
            // A failed signature check returns before acknowledgement, but the consume above has
            // already been sent.
            if (!verifyValidSignature(purchase.originalJson, purchase.signature)) {
                Log.d("BillingClientLifecycle", "handlePurchase verifyValidSignature originalJson : ${purchase.originalJson}, signature : ${purchase.signature}")
                // Invalid purchase
                return
            }

            Log.d("BillingClientLifecycle", "handlePurchase purchase.isAcknowledged : ${purchase.isAcknowledged}")
            // Acknowledge the purchase
            if (!purchase.isAcknowledged) {
                val acknowledgePurchaseParams = AcknowledgePurchaseParams.newBuilder()
                    .also { it.setPurchaseToken(purchase.purchaseToken) }
                    .build()
                _billingClient.acknowledgePurchase(acknowledgePurchaseParams, this)
            } else {
                Log.d("BillingClientLifecycle", "handlePurchase purchase.isAcknowledged true")
            }
        } else if (purchase.purchaseState == Purchase.PurchaseState.PENDING) {
            // A pending purchase is only logged; neither acknowledgement nor a result follows
            // here.
            Log.d("BillingClientLifecycle", "handlePurchase Purchase.PurchaseState.PENDING")
        } else if (purchase.purchaseState == Purchase.PurchaseState.UNSPECIFIED_STATE) {
            Log.d("BillingClientLifecycle", "handlePurchase Purchase.PurchaseState.UNSPECIFIED_STATE")
            // Purchase status is unknown.
        }
    }

    /**
     * Returns Security.verifyPurchase's answer for the purchase JSON and signature; an IOException
     * from it yields false.
     */
    private fun verifyValidSignature(signedData: String, signature: String): Boolean {
        val base64Key = 2131623965
        Log.d("BillingClientLifecycle", "base64Key: $base64Key")
        try {
            return Security.verifyPurchase(signedData, signature)
        } catch (e: IOException) {
        }
        return false
    }
}
