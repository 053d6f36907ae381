/*
 * Holds one cargo line for display: count, weight and restrictions are ready-formatted strings,
 * while package type and dimensions stay domain values.
 */
package com.raltalor.carrier.ui.main.models

import com.raltalor.carrier.domain.model.enums.PackageType
import com.raltalor.carrier.domain.model.rfq.details.Dimensions

data class UICargoModel(
    val count: String?,
    val typePackage: PackageType,
    val dimensions: Dimensions?,
    val weight: String?,
    val restrictions: String? = null,
    val withLabelPerUnit: Boolean
)
