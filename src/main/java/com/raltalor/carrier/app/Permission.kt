/*
 * Checks the current user's permission strings against a Properties instance taken from the Koin
 * root scope, either once synchronously or as LiveData that follows permission updates.
 */
package com.raltalor.carrier.app

import androidx.lifecycle.LiveData
import com.raltalor.common.utils.map
import org.koin.core.KoinComponent

class Permission : KoinComponent {
    companion object {
        const val FIND_LOADS = "FIND_LOADS"
        const val SHIPMENT_MANAGEMENT = "SHIPMENTS_MANAGEMENT"
        const val CONNECTIONS_WITH_DRIVERS = "CONNECTIONS_WITH_DRIVERS"

        // Permission for company profile preview
        const val VIEW_COMPANY_PROFILE = "VIEW_COMPANY_PROFILE"

        // Permission for company edit profile
        const val VIEW_EDIT_COMPANY_PROFILE = "VIEW_EDIT_COMPANY_PROFILE"
    }

    private val rootScope = getKoin().rootScope

    /**
     * Resolved lazily, on the first check, not when Permission is constructed.
     */
    private val properties: Properties by lazy {
        rootScope.get()
    }

    fun hasLiveData(vararg permission: String): LiveData<Boolean> {
        return properties.permissionLiveData.map {
            // Checked inside the mapping lambda, so an empty call fails only when a value is
            // mapped, not at call time.
            if (permission.isEmpty()) {
                throw IllegalStateException("Permission not set!")
            }
            it?.permissions?.containsAll(permission.toList()) ?: false
        }
    }

    fun has(vararg permission: String): Boolean {
        // No loaded permissions gives false here, so hasNot returns true; with permissions loaded,
        // an empty vararg returns true.
        val permissionData = properties.permission ?: return false
        return permissionData.containsAll(permission.toList())
    }

    fun any(vararg permission: String): Boolean {
        val permissions = permission.toList()
        val userPermissions = properties.permission ?: return false
        return userPermissions.any { permissions.contains(it) }
    }


    fun hasNot(vararg permission: String) = !has(*permission)
}
