package v8;

/** Stand-in under the decompiled name v8.m0_2: kotlinx.coroutines' Dispatchers; b is the IO dispatcher. */
public final class m0_2 {
    public static final kotlinx.coroutines.scheduling.b_2 b = new kotlinx.coroutines.scheduling.b_2(kotlinx.coroutines.Dispatchers.getIO());
}
