/*
 * Checks three parcelable place types against their CREATOR objects. Each value is written to a
 * Parcel and read back with roundTrip, and the read values must match what the constructor got. A
 * hand-built SafeParcel shows two rules: a field number the creator does not read is skipped, and
 * fields left unwritten keep their defaults. A shrunk size header shows that reading past an
 * object's end throws ParseException.
 */
package com.google.android.gms.location.places;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CreatorsTest {
    /**
     * Rewinds to position 0 after writing, because writeToParcel leaves the position at the end of
     * the data and the creator would otherwise start reading there. The result type comes from the
     * creator, so callers get the concrete class without a cast.
     */
    static <T> T roundTrip(Parcelable value, Parcelable.Creator<T> creator) {
        Parcel parcel = Parcel.obtain();
        value.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        return creator.createFromParcel(parcel);
    }

    @Test
    public void parcelablesComeBackEqual() {
        PlaceReport report = roundTrip(new PlaceReport(1, "place", "tag", "source"), PlaceReport.CREATOR);
        assertEquals(1, report.a);
        assertEquals("place", report.getPlaceId());
        assertEquals("tag", report.getTag());
        assertEquals("source", report.getSource());
        PlaceRequest request = roundTrip(new PlaceRequest(2, new PlaceFilter(), 500L, 100, 9000L), PlaceRequest.CREATOR);
        assertEquals(2, request.b);
        assertNotNull(request.zzyZ());
        assertEquals(500L, request.getInterval());
        assertEquals(100, request.getPriority());
        assertEquals(9000L, request.getExpirationTime());
        UserDataType type = roundTrip(new UserDataType(3, "name", 7), UserDataType.CREATOR);
        assertEquals(3, type.e);
        assertEquals("name", type.f);
        assertEquals(7, type.g);
    }

    @Test
    public void unknownFieldsAreSkippedAndMissingOnesKeepDefaults() {
        Parcel parcel = Parcel.obtain();
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, 4);
        // Field number 9 is not one this creator reads, so parsing must pass over it and still
        // reach field 2, which is written after it.
        SafeParcelWriter.writeString(parcel, 9, "unknown", false);
        SafeParcelWriter.writeParcelable(parcel, 2, null, 0, true);
        SafeParcelWriter.finishObjectHeader(parcel, start);
        parcel.setDataPosition(0);
        PlaceRequest request = PlaceRequest.CREATOR.createFromParcel(parcel);
        assertEquals(0, request.b);
        assertEquals(null, request.zzyZ());
        assertEquals(PlaceRequest.a, request.getInterval());
        assertEquals(102, request.getPriority());
        assertEquals(Long.MAX_VALUE, request.getExpirationTime());
    }

    @Test
    public void overreadThrows() {
        Parcel parcel = Parcel.obtain();
        new UserDataType(3, "name", 7).writeToParcel(parcel, 0);
        // The object's size, after its header, now ends it inside the first field.
        parcel.setDataPosition(4);
        // Offset 4 holds the size word that follows the header's field id. The object's data
        // starts at offset 8, so a size of 4 gives the allowed end 8 + 4 = 12, as the message
        // states.
        parcel.writeInt(4);
        parcel.setDataPosition(0);
        assertTrue(assertThrows(SafeParcelReader.ParseException.class, () -> UserDataType.CREATOR.createFromParcel(parcel))
                .getMessage().startsWith("Overread allowed size end=12"));
    }
}
