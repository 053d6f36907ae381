/*
 * A compound view that inflates a fixed layout and shows one conversation's metadata as a route
 * line and a reference line, with the wording chosen by the metadata type. Assigning conversation
 * fills the two text views and sets visibility, and assigning listener wires the details button.
 * The constructors run init, which fills the lateinit child views before either setter can be
 * called on a constructed view.
 */
package com.raltalor.carrier.ui.main.chat.dialog

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.google.android.material.button.MaterialButton
import com.raltalor.carrier.R
import com.raltalor.chat.domain.model.ConversationModel
import com.raltalor.common.utils.fromHtml

class QuoteDetailsInDialogView : FrameLayout {
    interface Listener {
        fun detailsClick(view: QuoteDetailsInDialogView)
    }

    lateinit var icon: ImageView
        private set
    lateinit var fromTo: TextView
        private set
    lateinit var refNumber: TextView
        private set
    lateinit var details: MaterialButton
        private set

    var conversation: ConversationModel? = null
        set(value) {
            field = value
            // Only the "CONNECTION" type hides the view, so a null conversation or null metadata
            // leaves it visible.
            visibility = if (value?.metadata?.type != "CONNECTION") VISIBLE else GONE
            value
                ?.metadata
                ?.let { data ->
                    value.let { conv ->
                        when (data.type) {
                            "SHIPMENT_ORG" -> {
                                // Trimming strips leading and trailing spaces and commas, so "
                                // Lyon, " becomes "Lyon"; the formatted string then goes through
                                // fromHtml.
                                fromTo.text = context.getString(R.string.from_to, data.data?.from?.trim(' ', ','), data.data?.to?.trim(' ', ',')).fromHtml()
                                // iviaRef is preferred, and customerRef is used only when iviaRef
                                // is null.
                                refNumber.text = context.getString(R.string.ivia_ref, data.data?.iviaRef ?: data.data?.customerRef)
                            }
                            "SHIPMENT_DRIVER" -> {
                                fromTo.text = context.getString(R.string.from_to, data.data?.from?.trim(' ', ','), data.data?.to?.trim(' ', ',')).fromHtml()
                                // listOfNotNull drops a null customerName, leaving just the
                                // reference string; otherwise the two are joined with ", ".
                                refNumber.text = listOfNotNull(data.data?.customerName, context.getString(R.string.ivia_ref, data.data?.iviaRef)).joinToString()
                            }
                            "QUOTE" -> {
                                fromTo.text = context.getString(R.string.from_to, data.data?.from?.trim(' ', ','), data.data?.to?.trim(' ', ',')).fromHtml()
                                refNumber.text = context.getString(R.string.ref, data.data?.customerRef)
                            }
                            "CONNECTION" -> {
                                fromTo.text = context.getString(R.string.drivers_hiring)
                                // A null partitions list sets the text to null, which clears the
                                // line.
                                refNumber.text = conv.partitions?.map { it.name }?.joinToString()
                            }
                        }
                    }
                }
        }

    var listener: Listener? = null
        set(value) {
            field = value
            // The click lambda captures the listener assigned here, so each new assignment
            // replaces the previous handler.
            details.setOnClickListener { value?.detailsClick(this) }
        }

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    @Suppress("LeakingThis")
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        init(context)
    }

    fun init(context: Context) {
        // The layout is attached to this view, which is why the findViewById calls below find its
        // children.
        inflate(context, R.layout.view_details_quote_in_dialog, this)

        with (this) {
            icon = findViewById(R.id.icon)
            fromTo = findViewById(R.id.fromTo)
            refNumber = findViewById(R.id.refNumber)
            details = findViewById(R.id.details)
        }
    }
}
