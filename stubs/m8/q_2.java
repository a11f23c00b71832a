package m8;

/** Stand-in under the decompiled name m8.q_2: the property reference of a delegated property (the holder's dataStore). */
public final class q_2 implements s8.f_2<Object> {
}
