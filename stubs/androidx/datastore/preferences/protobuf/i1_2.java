package androidx.datastore.preferences.protobuf;

/**
 * Stand-in under the decompiled name i1_2: holds the end-of-chain marker of
 * app.immutable.PersistentOrderedSet, which is app.immutable.EndOfChain.
 */
public final class i1_2 {
    public static final Object e = app.immutable.EndOfChain.INSTANCE;
}
