/*
 * Presents one route waypoint and its cargo, bound to item_route_detail through BR.viewModel. Text
 * comes from UIRouteDetailModel, while visibility rules read the Waypoint's point type and
 * documents; cargoDetails builds nested CargoItemViewModel items from each cargo's index and the
 * list size.
 */
package com.raltalor.carrier.ui.main.common.detail

import android.content.Context
import android.text.Spanned

import com.raltalor.carrier.BR
import com.raltalor.carrier.R
import com.raltalor.carrier.domain.model.enums.PointType
import com.raltalor.carrier.domain.model.rfq.details.Waypoint
import com.raltalor.carrier.ui.main.models.UIRouteDetailModel
import com.raltalor.common.app.recycleradapter.ItemViewModel
import com.raltalor.common.app.recycleradapter.comparator.RecyclerItemComparator
import com.raltalor.common.app.recycleradapter.typed.TypedRecyclerItem

class RouteAndCargoItemViewModel(
    val model: UIRouteDetailModel,
    private val legsCount: Int,
    private val index: Int,
    private val lastItem: Boolean,
    private val dimension: String,
    private val detail: Waypoint,
) : RecyclerItemComparator {

    /**
     * When legsCount is 2 the point type description stands alone; otherwise index is shown
     * one-based, so index 2 reads as the description plus " 3".
     */
    fun pointType(context: Context): String {
        return if (legsCount == 2) context.getString(model.typePoint.desc)
        else context.getString(model.typePoint.desc) + " " + (index + 1)
    }

    /**
     * This and uploadInfoClick are two separate ItemViewModel instances that both expose the same
     * Waypoint as their item.
     */
    val detailsClick = object : ItemViewModel<Waypoint>() {
        override val item: Waypoint
            get() = detail
    }

    val uploadInfoClick = object : ItemViewModel<Waypoint>() {
        override val item: Waypoint
            get() = detail
    }

    fun title() = model.title

    fun subtitle(): Spanned? = model.subtitle

    /**
     * A null cargoList yields an empty list; a single cargo stays unnumbered because the size
     * passed is 1.
     */
    fun cargoDetails(): List<TypedRecyclerItem<CargoItemViewModel>> {
        return model.cargoList?.mapIndexed { i, cargo ->
            CargoItemViewModel(cargo, i, model.cargoList.size, dimension).toRecyclerItem()
        } ?: listOf()
    }

    val showReadyNow
        get() = model.showReadyNow

    fun isVisibleDashes() = !lastItem

    fun isVisibleFullDetails() = detail.pointType == PointType.P && !detail.bolInfos.isNullOrEmpty()

    fun isVisibleUploadInfo() = detail.pointType == PointType.D && !detail.podDocuments.isNullOrEmpty()

    val icon
        get() = if (model.typePoint == PointType.D) R.drawable.ic_dot_bottom else R.drawable.ic_dot_top

    /**
     * Shown only for points other than D with two or more cargos; a null list counts as zero.
     */
    fun isVisibleExpander() = (model.cargoList?.size ?: 0) > 1 && model.typePoint != PointType.D

    fun isNotDelivery() = model.typePoint != PointType.D

    val problematic
        get() = detail.problematic ?: false

    /**
     * Rows match by model id, and content compares only the model, so changes to index, lastItem
     * or detail alone are not seen as content changes.
     */
    override fun isSameItem(other: Any): Boolean {
        return other is RouteAndCargoItemViewModel && model.id == other.model.id
    }

    override fun isSameContent(other: Any): Boolean {
        return other is RouteAndCargoItemViewModel && model == other.model
    }

    fun toRecyclerItem(): TypedRecyclerItem<RouteAndCargoItemViewModel> = TypedRecyclerItem(
        data = this,
        layoutId = R.layout.item_route_detail,
        variableId = BR.viewModel
    )

}
