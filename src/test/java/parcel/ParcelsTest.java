/*
 * Several Parcelable types are written to a Parcel and read back with their CREATORs, checking
 * that every field survives. roundTrip holds the shared steps, which the first case writes out by
 * hand. Besides copied fields, the test checks status values derived by getStatus. A filled
 * ScopeListResponse gives RESULT_SUCCESS, one built from two nulls gives RESULT_CANCELED, and the
 * round-tripped ResolutionResponse built with 2 and 6 gives RESULT_CANCELED.
 */
package parcel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Status;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import results.ConnectionResultData;
import signin.parcels.ConnectionResultResponse;
import signin.parcels.ResolutionResponse;
import signin.parcels.ScopeListResponse;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ParcelsTest {
    /**
     * Write, rewind, read, recycle: the same sequence that the first test spells out inline.
     */
    static <T> T roundTrip(Parcelable value, Parcelable.Creator<T> creator) {
        Parcel parcel = Parcel.obtain();
        value.writeToParcel(parcel, 0);
        // Writing leaves the position at the end, so without this rewind createFromParcel would
        // read past the data.
        parcel.setDataPosition(0);
        T copy = creator.createFromParcel(parcel);
        parcel.recycle();
        return copy;
    }

    @Test
    public void writeAndReadBackWithTheirCreators() {
        Parcel parcel = Parcel.obtain();
        // The count 2 matches the two items in the list.
        new ItemListParcel(2, Arrays.asList(new Item(1, "a"), new Item(2, "b"))).writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        ItemListParcel items = ItemListParcel.CREATOR.createFromParcel(parcel);
        assertEquals(2, items.count);
        assertEquals("b", items.items.get(1).name);

        Bundle extras = new Bundle();
        extras.putString("k", "v");
        // One parcel covers a Bundle, a typed Feature array, a plain int and a nested error
        // object.
        ResultParcel result = roundTrip(new ResultParcel(extras, new Feature[] {new Feature("f", 3L)}, 7, new ErrorInfo(4, "bad")), ResultParcel.CREATOR);
        assertEquals("v", result.extras.getString("k"));
        assertEquals(3L, result.results[0].getVersion());
        assertEquals(7, result.status);
        assertEquals("bad", result.error.message);

        ScopeListResponse scopes = roundTrip(new ScopeListResponse("token", new ArrayList<>(Arrays.asList("email"))), ScopeListResponse.CREATOR);
        assertEquals(Arrays.asList("email"), scopes.scopes);
        assertEquals(Status.RESULT_SUCCESS, scopes.getStatus());
        // Built directly, not round-tripped: null token and scopes must give canceled.
        assertEquals(Status.RESULT_CANCELED, new ScopeListResponse(null, null).getStatus());

        ResolutionResponse resolution = roundTrip(new ResolutionResponse(2, 6, new Intent("retry")), ResolutionResponse.CREATOR);
        assertEquals("retry", resolution.resolution.getAction());
        assertEquals(Status.RESULT_CANCELED, resolution.getStatus());

        // A null error message must come back as null, not as an empty string.
        ConnectionResultResponse connection = roundTrip(new ConnectionResultResponse(1, new ConnectionResultData(0, null)), ConnectionResultResponse.CREATOR);
        assertEquals(0, connection.connectionResult.errorCode);
        assertNull(connection.connectionResult.errorMessage);
    }
}
