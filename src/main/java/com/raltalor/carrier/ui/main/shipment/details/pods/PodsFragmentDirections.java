/*
 * Describes one navigation action, identified by
 * R.id.action_unloadedInfoFragment_to_imageViewFragment, carrying a required String fileId and an
 * optional String name. The factory builds the action object, the setters adjust its values, and
 * the navigation layer reads getActionId and getArguments to choose the destination and fill its
 * Bundle. The nested class has the same keys and action id as the one in
 * UnloadedInfoFragmentDirections, but it is a distinct type, so the getClass check keeps equals
 * from ever matching an instance of that class.
 */
package com.raltalor.carrier.ui.main.shipment.details.pods;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.raltalor.carrier.R;

import java.util.HashMap;

public class PodsFragmentDirections {
    /**
     * Private so the class has no instances; the static factory is its entry point.
     */
    private PodsFragmentDirections() {
    }

    @NonNull
    public static ActionUnloadedInfoFragmentToImageViewFragment actionUnloadedInfoFragmentToImageViewFragment(@NonNull String fileId, @Nullable String name) {
        return new ActionUnloadedInfoFragmentToImageViewFragment(fileId, name);
    }

    public static class ActionUnloadedInfoFragmentToImageViewFragment implements NavDirections {
        /**
         * Both keys are put by the constructor, so name is present even with a null value.
         */
        private final HashMap arguments = new HashMap();

        private ActionUnloadedInfoFragmentToImageViewFragment(@NonNull String fileId, @Nullable String name) {
            // Runtime null check, since @NonNull on the parameter does not prevent a null
            // argument.
            if (fileId == null) {
                throw new IllegalArgumentException("Argument \"fileId\" is marked as non-null but was passed a null value.");
            } else {
                this.arguments.put("fileId", fileId);
                // Stored even when null so getArguments writes the name key and the receiver sees
                // an explicit null.
                this.arguments.put("name", name);
            }
        }

        @NonNull
        public PodsFragmentDirections.ActionUnloadedInfoFragmentToImageViewFragment setFileId(@NonNull String fileId) {
            if (fileId == null) {
                throw new IllegalArgumentException("Argument \"fileId\" is marked as non-null but was passed a null value.");
            } else {
                this.arguments.put("fileId", fileId);
                // Returning this allows chained setter calls on the factory's result.
                return this;
            }
        }

        @NonNull
        public PodsFragmentDirections.ActionUnloadedInfoFragmentToImageViewFragment setName(@Nullable String name) {
            this.arguments.put("name", name);
            return this;
        }

        @NonNull
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            if (this.arguments.containsKey("fileId")) {
                String fileId = (String) this.arguments.get("fileId");
                __result.putString("fileId", fileId);
            }

            // Writes name whenever the key exists, so a null name reaches the Bundle as a key
            // mapped to null.
            if (this.arguments.containsKey("name")) {
                String name = (String) this.arguments.get("name");
                __result.putString("name", name);
            }

            return __result;
        }

        public int getActionId() {
            return R.id.action_unloadedInfoFragment_to_imageViewFragment;
        }

        @NonNull
        public String getFileId() {
            return (String) this.arguments.get("fileId");
        }

        @Nullable
        public String getName() {
            return (String) this.arguments.get("name");
        }

        public boolean equals(Object object) {
            if (this == object) {
                return true;
            } else {
                if (object != null && this.getClass() == object.getClass()) {
                    PodsFragmentDirections.ActionUnloadedInfoFragmentToImageViewFragment that = (PodsFragmentDirections.ActionUnloadedInfoFragmentToImageViewFragment) object;
                    if (this.arguments.containsKey("fileId") != that.arguments.containsKey("fileId")) {
                        return false;
                    } else if (this.getFileId() != null ? !this.getFileId().equals(that.getFileId()) : that.getFileId() != null) {
                        return false;
                    } else if (this.arguments.containsKey("name") != that.arguments.containsKey("name")) {
                        return false;
                    } else if (this.getName() != null ? !this.getName().equals(that.getName()) : that.getName() != null) {
                        return false;
                    } else {
                        // Reached only when both arguments agree; the action id then decides.
                        return this.getActionId() == that.getActionId();
                    }
                } else {
                    return false;
                }
            }
        }

        public int hashCode() {
            int result = 1;
            // Multiplier 31 with 0 for a null value; e.g. fileId hash h and a null name give 31 *
            // (31 + h) before 31 times that plus the action id.
            result = 31 * result + (this.getFileId() != null ? this.getFileId().hashCode() : 0);
            result = 31 * result + (this.getName() != null ? this.getName().hashCode() : 0);
            result = 31 * result + this.getActionId();
            return result;
        }

        public String toString() {
            return "ActionUnloadedInfoFragmentToImageViewFragment(actionId=" + this.getActionId() + "){fileId=" + this.getFileId() + ", name=" + this.getName() + "}";
        }
    }
}
