package parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

/**
 * Base of the sign-in parcels: a safe parcelable, written as numbered fields inside one header.
 */
public abstract class ParcelableBase extends AbstractSafeParcelable {
}
