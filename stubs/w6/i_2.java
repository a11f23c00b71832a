package w6;

/** Stand-in under the decompiled name w6.i_2: Gson, handed on to com.google.gson.Gson. */
public final class i_2 {
    private final com.google.gson.Gson gson = new com.google.gson.Gson();

    public String e(Object value) {
        return gson.toJson(value);
    }
}
