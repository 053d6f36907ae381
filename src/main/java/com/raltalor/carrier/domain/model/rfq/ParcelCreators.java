package com.raltalor.carrier.domain.model.rfq;

import android.os.Parcelable;

/**
 * The creators that kotlinx.parcelize generates for Address and Coordinate: Kotlin code can't name
 * them, Java can.
 */
public final class ParcelCreators {
    public static final Parcelable.Creator<Address> ADDRESS = Address.CREATOR;
    public static final Parcelable.Creator<Coordinate> COORDINATE = Coordinate.CREATOR;

    private ParcelCreators() {
    }
}
