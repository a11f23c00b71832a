package z;

/** Stand-in under the decompiled name z.m2_2: SkippableUpdater, the composer a node's materializer updates. */
public final class m2_2<T> {
    public final i_2 composer;

    public m2_2(i_2 composer) {
        this.composer = composer;
    }
}
