package com.google.android.gms.internal.firebase_auth_api;

/** Stand-in under the decompiled name wd: one step of a data class's hashCode for a long field. */
public final class wd {
    public static int a(long field, int hash, int multiplier) {
        return (hash + Long.hashCode(field)) * multiplier;
    }
}
