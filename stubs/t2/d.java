package t2;

/** Stand-in under the decompiled name t2.d: the Preferences type parameter of the store's migrations. */
public interface d {
}
