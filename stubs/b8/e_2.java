package b8;

/** Stand-in under the decompiled name b8.e_2: Kotlin's NotImplementedError (kotlin.NotImplementedError is final). */
public class e_2 extends Error {
    public e_2(String message) {
        super(message);
    }
}
