/*
 * Supplies the single navigation action from the cargo details screen to the image view screen,
 * carrying a required file id and an optional name. The static factory builds the action object,
 * whose setters can replace either value before the navigation component reads getActionId and
 * getArguments. Equality and hashing cover both values plus the action id.
 */
package com.raltalor.carrier.ui.main.shipment.details.bol;

import android.os.Bundle;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.raltalor.carrier.R;

import java.util.HashMap;

public class CargoDetailsFragmentDirections {
    private CargoDetailsFragmentDirections() {
    }

    @NonNull
    public static ActionCargoDetailsFragmentToImageViewFragment actionCargoDetailsFragmentToImageViewFragment(@NonNull String fileId, @Nullable String name) {
        return new ActionCargoDetailsFragmentToImageViewFragment(fileId, name);
    }

    public static class ActionCargoDetailsFragmentToImageViewFragment implements NavDirections {
        private final HashMap arguments = new HashMap();

        /**
         * fileId must be non-null; name may be null and is stored anyway, so both keys are present
         * from construction on.
         */
        private ActionCargoDetailsFragmentToImageViewFragment(@NonNull String fileId, @Nullable String name) {
            if (fileId == null) {
                throw new IllegalArgumentException("Argument \"fileId\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("fileId", fileId);
            this.arguments.put("name", name);
        }

        @NonNull
        public ActionCargoDetailsFragmentToImageViewFragment setFileId(@NonNull String fileId) {
            if (fileId == null) {
                throw new IllegalArgumentException("Argument \"fileId\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("fileId", fileId);
            return this;
        }

        @NonNull
        public ActionCargoDetailsFragmentToImageViewFragment setName(@Nullable String name) {
            this.arguments.put("name", name);
            return this;
        }

        @Override
        @SuppressWarnings("unchecked")
        @NonNull
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            // Because the constructor always stores both keys, both containsKey checks pass and
            // the Bundle receives name even when it is null, as a null string entry.
            if (arguments.containsKey("fileId")) {
                String fileId = (String) arguments.get("fileId");
                __result.putString("fileId", fileId);
            }
            if (arguments.containsKey("name")) {
                String name = (String) arguments.get("name");
                __result.putString("name", name);
            }
            return __result;
        }

        @Override
        @IdRes
        public int getActionId() {
            // Resource id of the action from the app's R class; it is the same for every instance,
            // so it never makes two instances of this class unequal.
            return R.id.action_cargoDetailsFragment_to_imageViewFragment;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public String getFileId() {
            return (String) arguments.get("fileId");
        }

        @SuppressWarnings("unchecked")
        @Nullable
        public String getName() {
            return (String) arguments.get("name");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionCargoDetailsFragmentToImageViewFragment that = (ActionCargoDetailsFragmentToImageViewFragment) object;
            if (arguments.containsKey("fileId") != that.arguments.containsKey("fileId")) {
                return false;
            }
            if (getFileId() != null ? !getFileId().equals(that.getFileId()) : that.getFileId() != null) {
                return false;
            }
            if (arguments.containsKey("name") != that.arguments.containsKey("name")) {
                return false;
            }
            if (getName() != null ? !getName().equals(that.getName()) : that.getName() != null) {
                return false;
            }
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int result = 1;
            // fileId is never null here, while a null name contributes 0; with name null the three
            // steps give 961 * (31 + fileId.hashCode()) + actionId.
            result = 31 * result + (getFileId() != null ? getFileId().hashCode() : 0);
            result = 31 * result + (getName() != null ? getName().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            // Includes the action id in the prefix, followed by both argument values as the
            // getters return them.
            return "ActionCargoDetailsFragmentToImageViewFragment(actionId=" + getActionId() + "){"
                    + "fileId=" + getFileId()
                    + ", name=" + getName()
                    + "}";
        }
    }
}
