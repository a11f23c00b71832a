// Stand-in under the decompiled name com.google.android.gms.internal.firebase_auth_api.s3_2: the
// string-builder helper that appends an int and a char and returns the string, and one step
// of a data class's hashCode for an int field.
package com.google.android.gms.internal.firebase_auth_api;

public final class s3_2 {
    private s3_2() {
    }

    public static String b(StringBuilder builder, int value, char end) {
        return builder.append(value).append(end).toString();
    }

    /** One step of a data class's hashCode for an int field. */
    public static int d(int field, int hash, int multiplier) {
        return (hash + Integer.hashCode(field)) * multiplier;
    }
}
