/*
 * Carries the five navigation arguments of the cargo details screen between a Bundle and typed
 * getters: a shipment id, a trip Waypoint, a dimension unit, a weight unit and a last-child flag.
 * fromBundle reads and checks every key into a private map, toBundle writes that map back out, and
 * the nested Builder assembles or copies a map and hands it to the private map constructor. Every
 * path that creates an instance either fills all five keys or throws, so the getters can cast and
 * unbox without a missing-key case. equals, hashCode and toString work from the same five values.
 */
package com.raltalor.carrier.ui.main.shipment.details.bol;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import com.raltalor.carrier.domain.model.enums.DimensionUnit;
import com.raltalor.carrier.domain.model.enums.WeightUnit;
import com.raltalor.carrier.domain.model.rfq.details.Waypoint;

import java.io.Serializable;
import java.util.HashMap;

public class CargoDetailsFragmentArgs implements NavArgs {
    /**
     * Untyped map keyed by argument name; primitives are stored boxed as Long and Boolean, so the
     * getters cast and unbox them back.
     */
    private final HashMap arguments = new HashMap();

    private CargoDetailsFragmentArgs() {
    }

    /**
     * Copies the Builder's entries into this instance's own map, so later setter calls on that
     * Builder do not change an already built instance.
     */
    private CargoDetailsFragmentArgs(HashMap argumentsMap) {
        this.arguments.putAll(argumentsMap);
    }

    @NonNull
    public static CargoDetailsFragmentArgs fromBundle(@NonNull Bundle bundle) {
        CargoDetailsFragmentArgs __result = new CargoDetailsFragmentArgs();
        // Set before the first read so that values whose classes belong to the app, such as
        // Waypoint, are unmarshalled with the app's class loader.
        bundle.setClassLoader(CargoDetailsFragmentArgs.class.getClassLoader());
        // Keys are checked in a fixed order and the first missing one throws, so a bundle lacking
        // both shipmentId and weightUnit reports shipmentId.
        if (bundle.containsKey("shipmentId")) {
            long shipmentId;
            // Bundle.getLong returns 0 instead of throwing when the stored value is not a long.
            shipmentId = bundle.getLong("shipmentId");
            __result.arguments.put("shipmentId", shipmentId);
        } else {
            throw new IllegalArgumentException("Required argument \"shipmentId\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("tripDetails")) {
            Waypoint tripDetails;
            // The check is on the declared class, not on the value, so it gives the same answer on
            // every call; the value is then read with the untyped get and cast, and the cast
            // throws ClassCastException if the key holds some other type.
            if (Parcelable.class.isAssignableFrom(Waypoint.class) || Serializable.class.isAssignableFrom(Waypoint.class)) {
                tripDetails = (Waypoint) bundle.get("tripDetails");
            } else {
                throw new UnsupportedOperationException(Waypoint.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            // A key that is present but holds null is rejected separately from a key that is
            // missing.
            if (tripDetails == null) {
                throw new IllegalArgumentException("Argument \"tripDetails\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("tripDetails", tripDetails);
        } else {
            throw new IllegalArgumentException("Required argument \"tripDetails\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("dimensionUnit")) {
            DimensionUnit dimensionUnit;
            if (Parcelable.class.isAssignableFrom(DimensionUnit.class) || Serializable.class.isAssignableFrom(DimensionUnit.class)) {
                dimensionUnit = (DimensionUnit) bundle.get("dimensionUnit");
            } else {
                throw new UnsupportedOperationException(DimensionUnit.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            if (dimensionUnit == null) {
                throw new IllegalArgumentException("Argument \"dimensionUnit\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("dimensionUnit", dimensionUnit);
        } else {
            throw new IllegalArgumentException("Required argument \"dimensionUnit\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("weightUnit")) {
            WeightUnit weightUnit;
            if (Parcelable.class.isAssignableFrom(WeightUnit.class) || Serializable.class.isAssignableFrom(WeightUnit.class)) {
                weightUnit = (WeightUnit) bundle.get("weightUnit");
            } else {
                throw new UnsupportedOperationException(WeightUnit.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            if (weightUnit == null) {
                throw new IllegalArgumentException("Argument \"weightUnit\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("weightUnit", weightUnit);
        } else {
            throw new IllegalArgumentException("Required argument \"weightUnit\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("isLastChild")) {
            boolean isLastChild;
            // Bundle.getBoolean returns false when the stored value is not a boolean.
            isLastChild = bundle.getBoolean("isLastChild");
            __result.arguments.put("isLastChild", isLastChild);
        } else {
            throw new IllegalArgumentException("Required argument \"isLastChild\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    /**
     * The unboxing cannot meet a missing key, because every construction path stores shipmentId.
     */
    public long getShipmentId() {
        return (long) arguments.get("shipmentId");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Waypoint getTripDetails() {
        return (Waypoint) arguments.get("tripDetails");
    }

    @NonNull
    public DimensionUnit getDimensionUnit() {
        return (DimensionUnit) arguments.get("dimensionUnit");
    }

    @NonNull
    public WeightUnit getWeightUnit() {
        return (WeightUnit) arguments.get("weightUnit");
    }

    public boolean getIsLastChild() {
        return (boolean) arguments.get("isLastChild");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        if (arguments.containsKey("shipmentId")) {
            long shipmentId = (long) arguments.get("shipmentId");
            __result.putLong("shipmentId", shipmentId);
        }
        if (arguments.containsKey("tripDetails")) {
            Waypoint tripDetails = (Waypoint) arguments.get("tripDetails");
            // Parcelable is tried before Serializable, so a class implementing both is written as
            // Parcelable; a null value is sent down the Parcelable branch because casting null
            // succeeds for any type.
            if (Parcelable.class.isAssignableFrom(Waypoint.class) || tripDetails == null) {
                __result.putParcelable("tripDetails", (Parcelable) Parcelable.class.cast(tripDetails));
            } else if (Serializable.class.isAssignableFrom(Waypoint.class)) {
                __result.putSerializable("tripDetails", (Serializable) Serializable.class.cast(tripDetails));
            } else {
                throw new UnsupportedOperationException(Waypoint.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        if (arguments.containsKey("dimensionUnit")) {
            DimensionUnit dimensionUnit = (DimensionUnit) arguments.get("dimensionUnit");
            if (Parcelable.class.isAssignableFrom(DimensionUnit.class) || dimensionUnit == null) {
                __result.putParcelable("dimensionUnit", (Parcelable) Parcelable.class.cast(dimensionUnit));
            } else if (Serializable.class.isAssignableFrom(DimensionUnit.class)) {
                __result.putSerializable("dimensionUnit", (Serializable) Serializable.class.cast(dimensionUnit));
            } else {
                throw new UnsupportedOperationException(DimensionUnit.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        if (arguments.containsKey("weightUnit")) {
            WeightUnit weightUnit = (WeightUnit) arguments.get("weightUnit");
            if (Parcelable.class.isAssignableFrom(WeightUnit.class) || weightUnit == null) {
                __result.putParcelable("weightUnit", (Parcelable) Parcelable.class.cast(weightUnit));
            } else if (Serializable.class.isAssignableFrom(WeightUnit.class)) {
                __result.putSerializable("weightUnit", (Serializable) Serializable.class.cast(weightUnit));
            } else {
                throw new UnsupportedOperationException(WeightUnit.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        if (arguments.containsKey("isLastChild")) {
            boolean isLastChild = (boolean) arguments.get("isLastChild");
            __result.putBoolean("isLastChild", isLastChild);
        }
        return __result;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        // Comparing getClass instead of using instanceof keeps a subclass instance from being
        // equal to this class.
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        CargoDetailsFragmentArgs that = (CargoDetailsFragmentArgs) object;
        // Each field is compared for presence first and then for value: shipmentId and isLastChild
        // as primitives, the Waypoint and unit values with equals and null handled on both sides.
        if (arguments.containsKey("shipmentId") != that.arguments.containsKey("shipmentId")) {
            return false;
        }
        if (getShipmentId() != that.getShipmentId()) {
            return false;
        }
        if (arguments.containsKey("tripDetails") != that.arguments.containsKey("tripDetails")) {
            return false;
        }
        if (getTripDetails() != null ? !getTripDetails().equals(that.getTripDetails()) : that.getTripDetails() != null) {
            return false;
        }
        if (arguments.containsKey("dimensionUnit") != that.arguments.containsKey("dimensionUnit")) {
            return false;
        }
        if (getDimensionUnit() != null ? !getDimensionUnit().equals(that.getDimensionUnit()) : that.getDimensionUnit() != null) {
            return false;
        }
        if (arguments.containsKey("weightUnit") != that.arguments.containsKey("weightUnit")) {
            return false;
        }
        if (getWeightUnit() != null ? !getWeightUnit().equals(that.getWeightUnit()) : that.getWeightUnit() != null) {
            return false;
        }
        if (arguments.containsKey("isLastChild") != that.arguments.containsKey("isLastChild")) {
            return false;
        }
        if (getIsLastChild() != that.getIsLastChild()) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Folds the 64-bit id into 32 bits by XORing its high half onto its low half; for
        // shipmentId 4294967297 (2^32 + 1) the XOR gives 4294967296, which casts to int 0, so this
        // step leaves result at 31.
        result = 31 * result + (int) (getShipmentId() ^ (getShipmentId() >>> 32));
        result = 31 * result + (getTripDetails() != null ? getTripDetails().hashCode() : 0);
        result = 31 * result + (getDimensionUnit() != null ? getDimensionUnit().hashCode() : 0);
        result = 31 * result + (getWeightUnit() != null ? getWeightUnit().hashCode() : 0);
        // true contributes 1 and false 0 in the final multiply-by-31 step, keeping the hash
        // consistent with equals on the flag.
        result = 31 * result + (getIsLastChild() ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        // Built from the getters, so it prints the stored values; the unit fields use their own
        // toString.
        return "CargoDetailsFragmentArgs{"
                + "shipmentId=" + getShipmentId()
                + ", tripDetails=" + getTripDetails()
                + ", dimensionUnit=" + getDimensionUnit()
                + ", weightUnit=" + getWeightUnit()
                + ", isLastChild=" + getIsLastChild()
                + "}";
    }

    /**
     * Holds its own map; build copies it, so one Builder can produce several independent instances
     * and still be changed between build calls.
     */
    public static class Builder {
        private final HashMap arguments = new HashMap();

        /**
         * The reference parameters are checked in the order tripDetails, dimensionUnit,
         * weightUnit, and the first null one throws; shipmentId and isLastChild are primitives and
         * cannot be null.
         */
        public Builder(long shipmentId, @NonNull Waypoint tripDetails, @NonNull DimensionUnit dimensionUnit, @NonNull WeightUnit weightUnit, boolean isLastChild) {
            this.arguments.put("shipmentId", shipmentId);
            if (tripDetails == null) {
                throw new IllegalArgumentException("Argument \"tripDetails\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("tripDetails", tripDetails);
            if (dimensionUnit == null) {
                throw new IllegalArgumentException("Argument \"dimensionUnit\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("dimensionUnit", dimensionUnit);
            if (weightUnit == null) {
                throw new IllegalArgumentException("Argument \"weightUnit\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("weightUnit", weightUnit);
            this.arguments.put("isLastChild", isLastChild);
        }

        /**
         * Starts from a copy of an existing instance's entries, so setters on this Builder leave
         * that instance unchanged.
         */
        public Builder(@NonNull CargoDetailsFragmentArgs original) {
            this.arguments.putAll(original.arguments);
        }

        @NonNull
        public CargoDetailsFragmentArgs build() {
            CargoDetailsFragmentArgs result = new CargoDetailsFragmentArgs(arguments);
            return result;
        }

        @NonNull
        public Builder setShipmentId(long shipmentId) {
            // Each setter returns this for chaining and overwrites the previous value for its key;
            // the reference setters reject null just as the constructor does.
            this.arguments.put("shipmentId", shipmentId);
            return this;
        }

        @NonNull
        public Builder setTripDetails(@NonNull Waypoint tripDetails) {
            if (tripDetails == null) {
                throw new IllegalArgumentException("Argument \"tripDetails\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("tripDetails", tripDetails);
            return this;
        }

        @NonNull
        public Builder setDimensionUnit(@NonNull DimensionUnit dimensionUnit) {
            if (dimensionUnit == null) {
                throw new IllegalArgumentException("Argument \"dimensionUnit\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("dimensionUnit", dimensionUnit);
            return this;
        }

        @NonNull
        public Builder setWeightUnit(@NonNull WeightUnit weightUnit) {
            if (weightUnit == null) {
                throw new IllegalArgumentException("Argument \"weightUnit\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("weightUnit", weightUnit);
            return this;
        }

        @NonNull
        public Builder setIsLastChild(boolean isLastChild) {
            this.arguments.put("isLastChild", isLastChild);
            return this;
        }

        /**
         * These getters read the Builder's current values, including any set after construction,
         * not those of an instance already built.
         */
        public long getShipmentId() {
            return (long) arguments.get("shipmentId");
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public Waypoint getTripDetails() {
            return (Waypoint) arguments.get("tripDetails");
        }

        @NonNull
        public DimensionUnit getDimensionUnit() {
            return (DimensionUnit) arguments.get("dimensionUnit");
        }

        @NonNull
        public WeightUnit getWeightUnit() {
            return (WeightUnit) arguments.get("weightUnit");
        }

        public boolean getIsLastChild() {
            return (boolean) arguments.get("isLastChild");
        }
    }
}
