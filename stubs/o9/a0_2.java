package o9;

import retrofit2.Response;

/** Stand-in under the decompiled name o9.a0_2: a Retrofit Response; a is the raw response (d its code), b the body. */
public final class a0_2<T> {
    public final Raw a;
    public final T b;
    private final Response<T> response;

    public a0_2(Response<T> response) {
        this.response = response;
        this.a = new Raw(response.code());
        this.b = response.body();
    }

    /** Whether the HTTP code is 2xx. */
    public boolean a() {
        return response.isSuccessful();
    }

    public static final class Raw {
        public final int d;

        Raw(int code) {
            this.d = code;
        }
    }
}
