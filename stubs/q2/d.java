package q2;

/** Stand-in under the decompiled name q2.d: DataStore's DataMigration (none are made). */
public interface d<T> {
}
