/*
 * Reads an order id from a response body's data object and reports it to an OrderCallback with
 * true. A transport failure reports an empty id with false. A body without data.orderId is not
 * reported; its JSONException is rethrown unchecked out of onResponse.
 */
package api;

import android.util.Log;

import kotlin.jvm.internal.Intrinsics;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import org.json.JSONException;
import org.json.JSONObject;
import com.google.gson.Gson;

public final class OrderResponseCallback implements Callback<Object> {
    public final APIManager apiManager;
    public final OrderCallback orderCallback;

    public OrderResponseCallback(APIManager apiManager, OrderCallback orderCallback) {

        this.apiManager = apiManager;
        this.orderCallback = orderCallback;
    }

    @Override
    public void onResponse(Call<Object> call, Response<Object> response) {
        try {
            Intrinsics.checkNotNullParameter(call, "call");
            Intrinsics.checkNotNullParameter(response, "response");
            // isSuccessful is not checked, so an error response is parsed the same way as a
            // successful one.
            String json = new Gson().toJson(response.body());

            JSONObject jSONObject = new JSONObject(json);

            String string = jSONObject.getJSONObject("data").get("orderId").toString();
            Log.d("APIManager", "orderId : " + string);
            this.orderCallback.onOrderId(string, true);
        } catch (JSONException e) {
            throw sneakyThrow(e);
        }
    }

    @Override
    public void onFailure(Call<Object> call, Throwable t) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(t, "t");
        this.orderCallback.onOrderId("", false);
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Generic erasure makes this cast do nothing at runtime, so the original exception escapes
        // unchanged. The RuntimeException return type exists only so callers can write throw
        // sneakyThrow(e).
        throw (T) thrown;
    }
}
