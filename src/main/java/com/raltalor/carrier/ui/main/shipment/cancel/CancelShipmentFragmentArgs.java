/*
 * Bundles three required arguments for a navigation destination: a long "id", an int "version" and
 * a non-null ShipmentStatus "status". fromBundle checks them in that order and stops at the first
 * one that is missing or invalid. toBundle writes each present entry back, choosing Parcelable or
 * Serializable storage for the status by its type. The Builder enforces the non-null status on
 * construction and in setStatus. equals and hashCode cover all three values, so two instances
 * match only when id, version and status all agree.
 */
package com.raltalor.carrier.ui.main.shipment.cancel;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavArgs;

import com.raltalor.carrier.domain.model.enums.ShipmentStatus;

import java.io.Serializable;
import java.util.HashMap;

public class CancelShipmentFragmentArgs implements NavArgs {
    /**
     * Map from argument name to boxed value. "status" holds the ShipmentStatus object itself.
     */
    private final HashMap arguments = new HashMap();

    private CancelShipmentFragmentArgs() {
    }

    private CancelShipmentFragmentArgs(HashMap argumentsMap) {
        this.arguments.putAll(argumentsMap);
    }

    @NonNull
    public static CancelShipmentFragmentArgs fromBundle(@NonNull Bundle bundle) {
        CancelShipmentFragmentArgs cancelShipmentFragmentArgs = new CancelShipmentFragmentArgs();
        // The class loader must be set before bundle.get("status"). Otherwise the status object
        // could not be resolved through this class's loader.
        bundle.setClassLoader(CancelShipmentFragmentArgs.class.getClassLoader());
        // Checks run id, then version, then status, and the first failure decides the exception. A
        // bundle holding only "id" therefore reports "version" as missing, even though "status" is
        // absent too.
        if (bundle.containsKey("id")) {
            cancelShipmentFragmentArgs.arguments.put("id", Long.valueOf(bundle.getLong("id")));
            if (bundle.containsKey("version")) {
                cancelShipmentFragmentArgs.arguments.put("version", Integer.valueOf(bundle.getInt("version")));
                if (bundle.containsKey("status")) {
                    // Reading the status as a stored object only works if ShipmentStatus
                    // implements Parcelable or Serializable. Any other type ends in
                    // UnsupportedOperationException before the bundle is read.
                    if (Parcelable.class.isAssignableFrom(ShipmentStatus.class) || Serializable.class.isAssignableFrom(ShipmentStatus.class)) {
                        ShipmentStatus shipmentStatus = (ShipmentStatus) bundle.get("status");
                        // A key that is present with a null value is rejected separately from a
                        // missing key, with its own IllegalArgumentException message.
                        if (shipmentStatus != null) {
                            cancelShipmentFragmentArgs.arguments.put("status", shipmentStatus);
                            return cancelShipmentFragmentArgs;
                        }
                        throw new IllegalArgumentException("Argument \"status\" is marked as non-null but was passed a null value.");
                    }
                    throw new UnsupportedOperationException(ShipmentStatus.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
                throw new IllegalArgumentException("Required argument \"status\" is missing and does not have an android:defaultValue");
            }
            throw new IllegalArgumentException("Required argument \"version\" is missing and does not have an android:defaultValue");
        }
        throw new IllegalArgumentException("Required argument \"id\" is missing and does not have an android:defaultValue");
    }

    @SuppressWarnings("unchecked")
    public long getId() {
        return ((Long) this.arguments.get("id")).longValue();
    }

    @SuppressWarnings("unchecked")
    public int getVersion() {
        return ((Integer) this.arguments.get("version")).intValue();
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ShipmentStatus getStatus() {
        return (ShipmentStatus) this.arguments.get("status");
    }

    @NonNull
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("id")) {
            bundle.putLong("id", ((Long) this.arguments.get("id")).longValue());
        }
        if (this.arguments.containsKey("version")) {
            bundle.putInt("version", ((Integer) this.arguments.get("version")).intValue());
        }
        if (this.arguments.containsKey("status")) {
            ShipmentStatus shipmentStatus = (ShipmentStatus) this.arguments.get("status");
            // Uses putParcelable when ShipmentStatus is Parcelable or the stored value is null,
            // and otherwise uses putSerializable, so the status goes out in a form fromBundle can
            // read back with bundle.get.
            if (Parcelable.class.isAssignableFrom(ShipmentStatus.class) || shipmentStatus == null) {
                bundle.putParcelable("status", (Parcelable) Parcelable.class.cast(shipmentStatus));
            } else if (Serializable.class.isAssignableFrom(ShipmentStatus.class)) {
                bundle.putSerializable("status", (Serializable) Serializable.class.cast(shipmentStatus));
            } else {
                throw new UnsupportedOperationException(ShipmentStatus.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return bundle;
    }

    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        CancelShipmentFragmentArgs cancelShipmentFragmentArgs = (CancelShipmentFragmentArgs) obj;
        // Presence of each key is compared before its value. The first mismatch among id, version
        // and status presence returns false.
        if (this.arguments.containsKey("id") != cancelShipmentFragmentArgs.arguments.containsKey("id") || getId() != cancelShipmentFragmentArgs.getId() || this.arguments.containsKey("version") != cancelShipmentFragmentArgs.arguments.containsKey("version") || getVersion() != cancelShipmentFragmentArgs.getVersion() || this.arguments.containsKey("status") != cancelShipmentFragmentArgs.arguments.containsKey("status")) {
            return false;
        }
        // Compares the status with its own equals, treating two nulls as equal.
        if (getStatus() == null ? cancelShipmentFragmentArgs.getStatus() != null : !getStatus().equals(cancelShipmentFragmentArgs.getStatus())) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Combines the values with the usual multiply-by-31 chain. For example, id 5 and version 2
        // give (31 + 5) * 31 + 2 = 1118. That is multiplied by 31 to give 34658, and the status
        // hash is added, or 0 if there is no status.
        return ((((31 + ((int) (getId() ^ (getId() >>> 32)))) * 31) + getVersion()) * 31) + (getStatus() != null ? getStatus().hashCode() : 0);
    }

    public String toString() {
        return "CancelShipmentFragmentArgs{id=" + getId() + ", version=" + getVersion() + ", status=" + getStatus() + "}";
    }

    public static class Builder {
        private final HashMap arguments;

        /**
         * Puts all three arguments at once, so an instance built from this constructor always has
         * every key. A null status throws IllegalArgumentException after id and version have
         * already been stored.
         */
        public Builder(long id, int version, @NonNull ShipmentStatus shipmentStatus) {
            this.arguments = new HashMap();
            this.arguments.put("id", Long.valueOf(id));
            this.arguments.put("version", Integer.valueOf(version));
            if (shipmentStatus != null) {
                this.arguments.put("status", shipmentStatus);
                return;
            }
            throw new IllegalArgumentException("Argument \"status\" is marked as non-null but was passed a null value.");
        }

        public Builder(CancelShipmentFragmentArgs cancelShipmentFragmentArgs) {
            this.arguments = new HashMap();
            // Copies the other instance's map, so the setters below leave that instance alone.
            this.arguments.putAll(cancelShipmentFragmentArgs.arguments);
        }

        @NonNull
        public CancelShipmentFragmentArgs build() {
            return new CancelShipmentFragmentArgs(this.arguments);
        }

        @NonNull
        public Builder setId(long id) {
            this.arguments.put("id", Long.valueOf(id));
            return this;
        }

        @NonNull
        public Builder setVersion(int version) {
            this.arguments.put("version", Integer.valueOf(version));
            return this;
        }

        @NonNull
        public Builder setStatus(@NonNull ShipmentStatus shipmentStatus) {
            // Keeps the non-null rule the constructor enforces, so no setter can store a null
            // status.
            if (shipmentStatus != null) {
                this.arguments.put("status", shipmentStatus);
                return this;
            }
            throw new IllegalArgumentException("Argument \"status\" is marked as non-null but was passed a null value.");
        }

        public long getId() {
            return ((Long) this.arguments.get("id")).longValue();
        }

        public int getVersion() {
            return ((Integer) this.arguments.get("version")).intValue();
        }

        @NonNull
        public ShipmentStatus getStatus() {
            return (ShipmentStatus) this.arguments.get("status");
        }
    }
}
