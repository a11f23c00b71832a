package b5;

/** Stand-in under the decompiled name b5.x_2: the store's no-op corruption handler (a corrupt file fails the read). */
public final class x_2 {
}
