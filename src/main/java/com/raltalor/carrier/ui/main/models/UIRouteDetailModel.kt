/*
 * Carries one route point for display. The subtitle and the optional milestone dates are Spanned
 * text. The expansion, ready-now and next-update fields are var, so they can change on an existing
 * instance without a copy.
 */
package com.raltalor.carrier.ui.main.models

import android.text.Spanned

import androidx.annotation.ColorRes

import com.raltalor.carrier.domain.model.enums.PointType

import java.util.Date

data class UIRouteDetailModel(
    val id: Long,
    @ColorRes val iconColor: Int,
    val typePoint: PointType,
    val title: String,
    val subtitle: Spanned,
    val cargoList: List<UICargoModel>?,
    var isExpanded: Boolean = true,
    var showReadyNow: Boolean = false,
    var nextUpdate: Date? = null,

    val scheduledDate: Spanned? = null,
    val arrivedDate: Spanned? = null,
    val loadedDate: Spanned? = null,
    val deliveredDate: Spanned? = null,
)
