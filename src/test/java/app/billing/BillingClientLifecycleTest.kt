/*
 * Runs BillingClientLifecycle.onPurchasesUpdated under Robolectric with the real billing client,
 * then checks what reaches TestServer and how the connection ends. Each test gets a fresh model
 * that startPurchase has already given the item. Every value of purchaseSuccessState is collected
 * in results. The success test first puts a Recorder in the shared _billingClient, so consume and
 * acknowledge calls are logged yet still reach the real client. The failure test checks that a
 * cancelled update closes the connection, empties productDetailsList and confirms nothing.
 */
@file:Suppress("DEPRECATION", "OVERRIDE_DEPRECATION")

package app.billing

import android.app.Activity
import androidx.activity.ComponentActivity
import api.GoogleInAppBillingItem
import com.android.billingclient.api.*
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import testing.TestServer
import testing.TestServer.await
import testing.TestServer.settle

/** In-app purchase through the real billing library, confirmed with the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class BillingClientLifecycleTest {
    private val server = TestServer.server
    private val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
    /**
     * The 7 and 1001 come back as the confirmed body's productId and userId. The user-token and
     * 1001 come back as the token and user-id headers. The coin_100 matches the purchase's
     * productId.
     */
    private val item = GoogleInAppBillingItem(7, 1001, "user-token", "", "coin", "visitor-1", "coin_100")
    /**
     * startPurchase runs in the initializer, so the model holds the item before any test calls its
     * purchase callback.
     */
    private val model = BillingClientLifecycle().also { it.startPurchase(activity, item) }
    /**
     * observeForever needs no lifecycle owner, so results receives the value present at
     * registration and every later one for the whole test.
     */
    private val results = mutableListOf<Boolean?>().also { r -> model.purchaseSuccessState.observeForever { r += it } }

    /**
     * A BillingResult with only a response code, which is all these tests vary.
     */
    private fun result(code: Int) = BillingResult.newBuilder().setResponseCode(code).build()

    /** The real client, with its consume and acknowledge calls noted. */
    private class Recorder(val real: BillingClient) : BillingClient() {
        // Entries read as the operation and the purchase token, in call order.
        val calls = mutableListOf<String>()
        // The call is noted before delegating, so it is recorded even if the real client then
        // fails.
        override fun consumeAsync(p: ConsumeParams, l: ConsumeResponseListener) { calls += "consume " + p.purchaseToken; real.consumeAsync(p, l) }
        override fun acknowledgePurchase(p: AcknowledgePurchaseParams, l: AcknowledgePurchaseResponseListener) { calls += "acknowledge " + p.purchaseToken; real.acknowledgePurchase(p, l) }
        // The remaining overrides forward unchanged, so the model sees the real client's
        // connection state and results.
        override fun getConnectionState() = real.connectionState
        override fun isFeatureSupported(f: String) = real.isFeatureSupported(f)
        override fun launchBillingFlow(a: Activity, p: BillingFlowParams) = real.launchBillingFlow(a, p)
        override fun showAlternativeBillingOnlyInformationDialog(a: Activity, l: AlternativeBillingOnlyInformationDialogListener) = real.showAlternativeBillingOnlyInformationDialog(a, l)
        override fun showExternalOfferInformationDialog(a: Activity, l: ExternalOfferInformationDialogListener) = real.showExternalOfferInformationDialog(a, l)
        override fun showInAppMessages(a: Activity, p: InAppMessageParams, l: InAppMessageResponseListener) = real.showInAppMessages(a, p, l)
        override fun createAlternativeBillingOnlyReportingDetailsAsync(l: AlternativeBillingOnlyReportingDetailsListener) = real.createAlternativeBillingOnlyReportingDetailsAsync(l)
        override fun createExternalOfferReportingDetailsAsync(l: ExternalOfferReportingDetailsListener) = real.createExternalOfferReportingDetailsAsync(l)
        override fun endConnection() = real.endConnection()
        override fun getBillingConfigAsync(p: GetBillingConfigParams, l: BillingConfigResponseListener) = real.getBillingConfigAsync(p, l)
        override fun isAlternativeBillingOnlyAvailableAsync(l: AlternativeBillingOnlyAvailabilityListener) = real.isAlternativeBillingOnlyAvailableAsync(l)
        override fun isExternalOfferAvailableAsync(l: ExternalOfferAvailabilityListener) = real.isExternalOfferAvailableAsync(l)
        override fun queryProductDetailsAsync(p: QueryProductDetailsParams, l: ProductDetailsResponseListener) = real.queryProductDetailsAsync(p, l)
        override fun queryPurchaseHistoryAsync(p: QueryPurchaseHistoryParams, l: PurchaseHistoryResponseListener) = real.queryPurchaseHistoryAsync(p, l)
        override fun queryPurchaseHistoryAsync(t: String, l: PurchaseHistoryResponseListener) = real.queryPurchaseHistoryAsync(t, l)
        override fun queryPurchasesAsync(p: QueryPurchasesParams, l: PurchasesResponseListener) = real.queryPurchasesAsync(p, l)
        override fun queryPurchasesAsync(t: String, l: PurchasesResponseListener) = real.queryPurchasesAsync(t, l)
        override fun querySkuDetailsAsync(p: SkuDetailsParams, l: SkuDetailsResponseListener) = real.querySkuDetailsAsync(p, l)
        override fun startConnection(l: BillingClientStateListener) = real.startConnection(l)
        override fun isReady() = real.isReady
    }

    @Test
    fun purchaseIsConfirmedWithTheServerButItsSignatureIsRefused() {
        settle()
        // Replacing the shared client before the update is what lets calls reveal whether the
        // model consumes or acknowledges.
        val client = Recorder(BillingClientLifecycle._billingClient).also { BillingClientLifecycle._billingClient = it }
        // The JSON's orderId, productId and purchaseToken are the values later expected inside the
        // confirmed body's data map.
        val purchase = Purchase(
            """{"orderId":"GPA.3301-0000-0000-00009","packageName":"com.example.readerapp","productId":"coin_100",""" +
                """"purchaseTime":1700000000000,"purchaseState":0,"purchaseToken":"play-token-9","quantity":1,"acknowledged":false}""",
            "c2lnbmF0dXJl",
        )
        // TestServer is shared, so confirmations are counted relative to this snapshot.
        val before = server.confirmedPurchases().size
        model.onPurchasesUpdated(result(BillingClient.BillingResponseCode.OK), mutableListOf(purchase))
        // Waiting for the CLOSED state as well keeps the assertions from running before the
        // model's cleanup after confirmation.
        await { server.confirmedPurchases().size == before + 1 && client.connectionState == BillingClient.ConnectionState.CLOSED }
        settle()

        // The list grew by exactly one, so its last entry is this purchase.
        val sent = server.confirmedPurchases().last()
        val data = sent["data"] as Map<*, *>
        assertEquals("GPA.3301-0000-0000-00009", sent["orderId"])
        // Both ids go through Number.toInt so the check holds whatever numeric type the parsed
        // body uses.
        assertEquals(listOf(7, 1001), listOf(sent["productId"], sent["userId"]).map { (it as Number).toInt() })
        assertEquals(listOf("GPA.3301-0000-0000-00009", "coin_100", "play-token-9"), listOf(data["orderId"], data["productId"], data["purchaseToken"]))
        val headers = server.lastHeaders("/payment/confirm/inApp/android")!!
        assertEquals(listOf("user-token", "1001"), listOf(headers["token"], headers["user-id"]))
        assertEquals(listOf("consume play-token-9"), client.calls) // consumed, never acknowledged
        assertEquals(true, model.loadingState.value) // set with the result
        assertEquals(listOf<Boolean?>(false, false), results) // the initial value, then the result
    }

    @Test
    fun aFailedPurchasesUpdateEndsTheConnectionWithFalse() {
        settle()
        // Seeding the list lets the later isEmpty check show that the failure path clears it.
        BillingClientLifecycle.productDetailsList.add(QueryProductDetailsParams.Product.newBuilder().setProductId("coin_100").setProductType(BillingClient.ProductType.INAPP).build())
        val before = server.confirmedPurchases().size
        assertEquals(BillingClient.ConnectionState.DISCONNECTED, BillingClientLifecycle._billingClient.connectionState) // no store here
        // USER_CANCELED with a null purchase list takes the failure path.
        model.onPurchasesUpdated(result(BillingClient.BillingResponseCode.USER_CANCELED), null)
        settle()
        assertEquals(BillingClient.ConnectionState.CLOSED, BillingClientLifecycle._billingClient.connectionState)
        assertEquals(listOf(true, true), listOf(model.loadingState.value, BillingClientLifecycle.productDetailsList.isEmpty()))
        assertEquals(listOf<Boolean?>(false, false), results)
        assertEquals(before, server.confirmedPurchases().size)
    }
}
