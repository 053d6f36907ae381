/*
 * Builds the list rows for a cargo detail screen from a single waypoint and lets the last waypoint
 * of a shipment be released. The fixed waypoint is wrapped in LiveData, and products() and files()
 * each map it into RecyclerItem lists. products() gives two rows per product, then a total weight
 * row, then company and address rows per bill of lading. files() turns bill of lading entries and
 * freight picture ids into document rows whose clicks go out through openFile. release() calls the
 * repository and then signals released.
 */
package com.raltalor.carrier.ui.main.shipment.details.bol

import android.content.Context
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.raltalor.carrier.R
import com.raltalor.carrier.app.CommonObservableViewModel
import com.raltalor.carrier.domain.model.Document
import com.raltalor.carrier.domain.model.enums.DimensionUnit
import com.raltalor.carrier.domain.model.enums.WeightUnit
import com.raltalor.carrier.domain.model.rfq.details.Waypoint
import com.raltalor.carrier.domain.repositories.CoreRepository
import com.raltalor.carrier.ui.main.common.detail.DocumentItemViewModel
import com.raltalor.carrier.ui.main.common.detail.ThreeColumnViewModel
import com.raltalor.common.app.recycleradapter.RecyclerItem
import com.raltalor.common.arch.SingleLiveEvent
import com.raltalor.common.utils.getDp
import com.raltalor.common.utils.map
import com.raltalor.common.utils.orHyphen
import com.raltalor.common.utils.span.getAnnotatedString
import com.raltalor.common.utils.span.setCustomFont
import com.raltalor.common.utils.span.setTextColor
import com.raltalor.common.utils.span.spannable
import org.koin.core.inject
import ru.gildor.coroutines.retrofit.getOrThrow

class CargoDetailsViewModel(
    val shipmentId: Long,
    val tripDetail: Waypoint,
    val dimensionUnit: DimensionUnit,
    val weightUnit: WeightUnit,
    val isLastChild: Boolean
) : CommonObservableViewModel() {

    private val coreRepository: CoreRepository by inject()

    /**
     * Holds the constructor's waypoint and is never updated, so each products() or files() call
     * maps the same value.
     */
    private val tripDetailLiveData: LiveData<Waypoint> = MutableLiveData(tripDetail)

    fun products(context: Context): LiveData<List<RecyclerItem>> = tripDetailLiveData.map {
        // Products and bolInfos must be non-null here; the !! operators throw otherwise. Each
        // product yields two rows, so 3 products give 6 rows before flatten.
        it.products!!.map { product ->
            val attributes = listOf(
                product.getStackable(context),
                product.getTurnable(context)
            ).joinToString()
            val values = listOf(
                ThreeColumnViewModel(
                    context.getText(product.packageType.desc).spannable(),
                    product.quantity.orHyphen().spannable(),
                    product.actualQuantity.orHyphen().spannable().apply {
                        // An actual quantity that differs from the planned one is shown in red.
                        if (product.quantity != product.actualQuantity) {
                            setTextColor(context, R.color.ivia_red)
                        }
                    },
                    0f
                ),
                ThreeColumnViewModel(
                    context.getAnnotatedString(
                        R.string.small_dark_gray_formatted,
                        product.dimensions.formatted(context.getString(dimensionUnit.short)) + ",\n" + attributes
                    ),
                    topPadding = 4.getDp()
                )
            )

            values
        }.flatten().toMutableList().apply {
            // The inner it is a product, and a null weight counts as zero, so weights 100, null
            // and 250 give 350. The outer it used below is still the waypoint.
            val totalWeight = it.products!!.sumOf { it.weight ?: 0 }
            ThreeColumnViewModel(
                context.getAnnotatedString(
                    R.string.total_weight_formatted,
                    context.getString(weightUnit.short)
                ),
                totalWeight.orHyphen().spannable().setCustomFont(context, R.font.roboto_medium),
                it.actualTotalWeight.orHyphen().spannable().setCustomFont(context, R.font.roboto_medium).apply {
                    // Inside apply the receiver is the spannable, so it still refers to the
                    // waypoint's actual total weight.
                    if (totalWeight != it.actualTotalWeight) {
                        setTextColor(context, R.color.ivia_red)
                    }
                },
                backgroundColor = R.color.ivia_gray_light_2
            ).also {
                // Here it is the new total row, added to the list that apply is building, so the
                // total follows every product row.
                add(it)
            }

            addAll(
                it.bolInfos!!
                    .map {
                        // Each bill of lading adds a company row and an address row, so 3 products
                        // and 2 entries give 6 + 1 + 4 = 11 rows.
                        listOf(
                            ThreeColumnViewModel(
                                context.getText(R.string.company).spannable().setTextColor(context, R.color.ivia_dark_gray),
                                it.scheduledCompanyName.orHyphen(),
                                // A company name containing "N/A" is shown as missing
                                it.actualCompanyName?.takeIf { !it.contains("N/A") }?.spannable()?.apply {
                                    // Inside apply, it refers to the bill of lading entry, not the
                                    // name string checked by takeIf.
                                    if (it.actualCompanyName != it.scheduledCompanyName) {
                                        setTextColor(context, R.color.ivia_red)
                                    }
                                } ?: "-".spannable()
                            ),
                            ThreeColumnViewModel(
                                context.getText(R.string.address).spannable().setTextColor(context, R.color.ivia_dark_gray),
                                it.scheduledAddress.orHyphen(),
                                it.actualAddress?.spannable()?.apply {
                                    // Unlike the company name, the address has no N/A filter; only
                                    // a null actual address becomes a hyphen.
                                    if (it.scheduledAddress != it.actualAddress) {
                                        setTextColor(context, R.color.ivia_red)
                                    }
                                } ?: "-".spannable()
                            )
                        )
                    }
                    .flatten()
            )
        }.map { it.toRecyclerItem() }
    }

    fun files(context: Context): LiveData<List<RecyclerItem>> = tripDetailLiveData.map {
        // Bill of lading documents are listed first, then freight pictures, in their source order;
        // null lists add nothing.
        ArrayList<DocumentItemViewModel>().apply {
            addAll(
                it.bolInfos.orEmpty().map {
                    DocumentItemViewModel(it)
                }
            )
            addAll(
                it.freightPictures.orEmpty().map {
                    DocumentItemViewModel(object : Document {
                        // Each picture string is used as the file id, and every picture shares one
                        // localized label as its name, read on each access.
                        override val fileId: String = it
                        override val fileName: String
                            get() = context.getString(R.string.pictures_of_freight)
                    })
                }
            )
        }.map {
            // The click hands the tapped view and its document to openFile for an observer to
            // open.
            it.setOnItemClickListener { view, item ->
                openFile.invoke(view to item)
            }
            it.toRecyclerItem()
        }
    }

    val openFile = SingleLiveEvent<Pair<View, Document>>()
    val released = SingleLiveEvent<Unit>()

    /**
     * The elvis binds before &&, so this is isLastChild && (problematic ?: false): a null flag
     * hides the button.
     */
    fun showReleaseButton() = isLastChild && tripDetail.problematic ?: false

    suspend fun release() = tryHttp {
        // getOrThrow throws on an unsuccessful response, so released only fires after the call
        // succeeds.
        coreRepository.releaseUnit(orgId, shipmentId).getOrThrow()
        released.invoke()
    }

    class Factory(
        private val shipmentId: Long,
        private val tripDetail: Waypoint,
        private val dimensionUnit: DimensionUnit,
        private val weightUnit: WeightUnit,
        private val isLastChild: Boolean
    ) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // Long::class.java and Boolean::class.java are the primitive long and boolean classes,
            // matching the non-null parameters of the ViewModel constructor. The argument order
            // must match the constructor's declaration.
            return modelClass.getConstructor(
                Long::class.java,
                Waypoint::class.java,
                DimensionUnit::class.java,
                WeightUnit::class.java,
                Boolean::class.java
            ).newInstance(
                shipmentId,
                tripDetail,
                dimensionUnit,
                weightUnit,
                isLastChild
            )
        }
    }
}
