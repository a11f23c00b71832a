package o9;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** Stand-in under the decompiled name o9.d: Retrofit's Callback (a real one), with a and b for onResponse and onFailure. */
public interface d<T> extends Callback<T> {
    void a(b_2<T> call, a0_2<T> response);

    void b(b_2<T> call, Throwable t);

    @Override
    default void onResponse(Call<T> call, Response<T> response) {
        a(new b_2<>(call), new a0_2<>(response));
    }

    @Override
    default void onFailure(Call<T> call, Throwable t) {
        b(new b_2<>(call), t);
    }
}
