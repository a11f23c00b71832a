package androidx.emoji2.text;

/** Stand-in under the decompiled name j_2: Kotlin's ResultKt.throwOnFailure for a suspend step's input. */
public final class j_2 {
    public static void E(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
