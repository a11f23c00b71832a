package api;

/**
 * Endpoints typed Object return an untyped body. VersionCheckCallback reads getAppVersion's reply
 * as JSON under data.dbBuildNumber.
 */
public interface ApiService {

    @r9.o_2("app/setPushToken")
    o9.b_2<PushTokenBody> setPushToken(@r9.a_2 PushTokenBody body);

    @r9.o_2("/app/setDownloadCount")
    o9.b_2<DownloadCount> setDownloadCount(@r9.a_2 DownloadCount body);

    @r9.o_2("/app/setDauCount")
    o9.b_2<DauCount> setDauCount(@r9.a_2 DauCount body);

    @r9.o_2("/app/getAppVersion")
    o9.b_2<Object> getAppVersion(@r9.a_2 LatestAppVersion body);

    @r9.o_2("payment/confirm/inApp/android")
    o9.b_2<Object> confirmInAppPurchase(@r9.a_2 PurchaseBodyParams body);

    @r9.o_2("auth/iosSnsToken")
    o9.b_2<Object> sendIosSnsToken(@r9.a_2 TwitterCredential body);

    @r9.o_2("auth/androidSnsToken")
    o9.b_2<Object> sendAndroidSnsToken(@r9.a_2 SnsCredential body);

    @r9.o_2("payment/prepare")
    o9.b_2<Object> preparePayment(@r9.a_2 PurchaseInfo body);
}
