package i4;

/**
 * Stand-in under the decompiled name i4.a_2: the safe parcelable base class, which is
 * parcelable.ParcelableBase (an AbstractSafeParcelable).
 */
public abstract class a_2 extends parcelable.ParcelableBase {
}
