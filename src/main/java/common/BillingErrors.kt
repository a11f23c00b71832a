package common

import com.android.billingclient.api.BillingClient.BillingResponseCode

/** Whether a billing response code is one that no documented case of the call explains. */
fun Int.isUnexpectedError(): Boolean = this !in setOf(
    BillingResponseCode.OK,
    BillingResponseCode.USER_CANCELED,
    BillingResponseCode.SERVICE_UNAVAILABLE,
    BillingResponseCode.BILLING_UNAVAILABLE,
    BillingResponseCode.ITEM_UNAVAILABLE,
    BillingResponseCode.DEVELOPER_ERROR,
    BillingResponseCode.ITEM_ALREADY_OWNED,
    BillingResponseCode.ITEM_NOT_OWNED,
    BillingResponseCode.SERVICE_DISCONNECTED,
    BillingResponseCode.FEATURE_NOT_SUPPORTED,
    BillingResponseCode.NETWORK_ERROR,
)
