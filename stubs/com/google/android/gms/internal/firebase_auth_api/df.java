package com.google.android.gms.internal.firebase_auth_api;

/** Stand-in under the decompiled name df: one step of a data class's hashCode for an object field. */
public final class df {
    public static int b(Object field, int hash, int multiplier) {
        return (hash + field.hashCode()) * multiplier;
    }
}
