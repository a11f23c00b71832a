package b5;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import kotlin.jvm.functions.Function2;

/** Stand-in under the decompiled name b5.e_2: Kotlin's listOf and runBlocking, handed on to the JDK and the app's CoroutineRunner. */
public final class e_2 {
    public static <T> List<T> G(T element) {
        return Collections.singletonList(element);
    }

    @SafeVarargs
    public static <T> List<T> H(T... elements) {
        return Arrays.asList(elements);
    }

    /** Runs a suspending task on this thread until it completes and returns its result. */
    public static <T> T N(Function2 task) {
        return (T) support.CoroutineRunner.runBlocking(task);
    }
}
