/*
 * Carries one required long argument, "shipmentId", between navigation destinations. The value
 * lives in a private map keyed by its name. fromBundle fills that map from a Bundle and throws if
 * the key is missing. toBundle rebuilds a Bundle from the map, and the nested Builder creates or
 * copies an instance before it is handed on. equals, hashCode and toString depend only on the
 * stored shipment id.
 */
package com.raltalor.carrier.ui.main.shipment.awarded;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class AwardedShipmentFragmentArgs implements NavArgs {
    /**
     * Argument store keyed by name. Only fromBundle and the Builder write "shipmentId" into it;
     * everything else reads from it.
     */
    private final HashMap arguments = new HashMap();

    private AwardedShipmentFragmentArgs() {
    }

    private AwardedShipmentFragmentArgs(HashMap argumentsMap) {
        // Takes a copy of the Builder's entries. Further setShipmentId calls on that Builder
        // therefore do not reach instances it has already built.
        this.arguments.putAll(argumentsMap);
    }

    @NonNull
    public static AwardedShipmentFragmentArgs fromBundle(@NonNull Bundle bundle) {
        AwardedShipmentFragmentArgs awardedShipmentFragmentArgs = new AwardedShipmentFragmentArgs();
        // Setting the class loader first makes any stored value unmarshal through this class's
        // loader before containsKey and getLong touch the bundle.
        bundle.setClassLoader(AwardedShipmentFragmentArgs.class.getClassLoader());
        // There is no fallback value. When "shipmentId" is absent, the method throws
        // IllegalArgumentException naming the key.
        if (bundle.containsKey("shipmentId")) {
            awardedShipmentFragmentArgs.arguments.put("shipmentId", Long.valueOf(bundle.getLong("shipmentId")));
            return awardedShipmentFragmentArgs;
        }
        throw new IllegalArgumentException("Required argument \"shipmentId\" is missing and does not have an android:defaultValue");
    }

    @SuppressWarnings("unchecked")
    public long getShipmentId() {
        return ((Long) this.arguments.get("shipmentId")).longValue();
    }

    @NonNull
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("shipmentId")) {
            bundle.putLong("shipmentId", ((Long) this.arguments.get("shipmentId")).longValue());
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
        AwardedShipmentFragmentArgs awardedShipmentFragmentArgs = (AwardedShipmentFragmentArgs) obj;
        // Both sides must agree on whether the key is present as well as on its value.
        return this.arguments.containsKey("shipmentId") == awardedShipmentFragmentArgs.arguments.containsKey("shipmentId") && getShipmentId() == awardedShipmentFragmentArgs.getShipmentId();
    }

    public int hashCode() {
        // Mixes the high and low 32 bits of the id. For example, shipmentId 7 gives 31 + 7 = 38,
        // and shipmentId 4294967296 gives (4294967296 ^ 1) cast to int = 1, so 32.
        return 31 + ((int) (getShipmentId() ^ (getShipmentId() >>> 32)));
    }

    public String toString() {
        return "AwardedShipmentFragmentArgs{shipmentId=" + getShipmentId() + "}";
    }

    public static class Builder {
        private final HashMap arguments;

        public Builder(AwardedShipmentFragmentArgs awardedShipmentFragmentArgs) {
            this.arguments = new HashMap();
            // Copies an existing instance's entries, so the original stays as it was while this
            // Builder is modified.
            this.arguments.putAll(awardedShipmentFragmentArgs.arguments);
        }

        public Builder(long shipmentId) {
            this.arguments = new HashMap();
            this.arguments.put("shipmentId", Long.valueOf(shipmentId));
        }

        @NonNull
        public AwardedShipmentFragmentArgs build() {
            return new AwardedShipmentFragmentArgs(this.arguments);
        }

        @NonNull
        public Builder setShipmentId(long shipmentId) {
            this.arguments.put("shipmentId", Long.valueOf(shipmentId));
            return this;
        }

        public long getShipmentId() {
            return ((Long) this.arguments.get("shipmentId")).longValue();
        }
    }
}
