package o9;

import retrofit2.Call;

/** Stand-in under the decompiled name o9.b_2: a Retrofit Call as the callbacks see it. */
public final class b_2<T> {
    public final Call<T> call;

    public b_2(Call<T> call) {
        this.call = call;
    }
}
