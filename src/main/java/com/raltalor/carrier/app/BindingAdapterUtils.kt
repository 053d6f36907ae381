/*
 * Data binding adapters that the generated binding code calls when a layout sets one of these
 * custom attributes. Most turn a nullable or boolean value into view visibility, text, color or a
 * Glide image load, or hand the value to a custom view's own setter. The adapters share no state:
 * each call works only on the view it gets, apart from navigateUp, which uses the private
 * getActivity helper. The two status adapters set the label text first, then choose a color and
 * rounded background for each listed enum value, and hide the view for any other value.
 */
package com.raltalor.carrier.app

import android.app.Activity
import android.content.ContextWrapper
import android.text.method.LinkMovementMethod
import android.text.util.Linkify
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.appcompat.widget.Toolbar
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.textfield.TextInputLayout
import com.raltalor.carrier.R
import com.raltalor.carrier.app.view.CountriesInputView
import com.raltalor.carrier.app.view.EmptyView
import com.raltalor.carrier.app.view.PhoneInputView
import com.raltalor.carrier.app.view.Switch
import com.raltalor.carrier.app.view.filter.DateTimeFilterView
import com.raltalor.carrier.di.GlideApp
import com.raltalor.carrier.domain.model.enums.HistoryStatus
import com.raltalor.carrier.domain.model.enums.ShipmentStatus
import com.raltalor.carrier.domain.model.rfq.Quotes
import com.raltalor.carrier.domain.model.shipment.item.ArchiveItemsModel
import com.raltalor.carrier.ui.main.chat.dialog.QuoteDetailsInDialogView
import com.raltalor.carrier.ui.main.chat.dialog.getToolbarSubTitle
import com.raltalor.carrier.ui.main.chat.dialog.getToolbarTitle
import com.raltalor.carrier.ui.main.shipment.view.TeamView
import com.raltalor.chat.domain.model.ConversationModel
import com.raltalor.common.ui.view.AmericanStatesView
import com.raltalor.common.utils.color
import com.raltalor.common.utils.hideSoftKeyboard
import com.raltalor.common.utils.setString
import com.raltalor.common.utils.updateTimer
import com.raltalor.common.utils.span.stripUnderlines
import com.raltalor.common.utils.validator.BaseRule
import com.raltalor.common.utils.validator.ValidatorTextWatcher

object BindingAdapterUtils {

    @BindingAdapter("isVisible")
    @JvmStatic
    fun setIsVisible(view: View, isVisible: Boolean) {
        // False gives GONE rather than INVISIBLE, so the hidden view also gives up its space in
        // the layout.
        if (isVisible) {
            view.visibility = View.VISIBLE
        } else {
            view.visibility = View.GONE
        }
    }

    @BindingAdapter("show")
    @JvmStatic
    fun show(view: FloatingActionButton, isVisible: Boolean) {
        // The FloatingActionButton show and hide calls animate the change, where setting
        // visibility directly would not.
        if (isVisible) {
            view.show()
        } else {
            view.hide()
        }
    }

    @BindingAdapter("goneIfNull")
    @JvmStatic
    fun goneIfNull(view: View, any: Any?) {
        view.isVisible = (any != null)
    }

    @BindingAdapter("setStringOrGone")
    @JvmStatic
    fun setStringOrGone(view: TextView, any: CharSequence?) {
        // The text is assigned even when null, which clears the old text before the view is
        // hidden.
        view.text = any
        view.isGone = any == null
    }

    @BindingAdapter("setStringResOrGone")
    @JvmStatic
    fun setStringResOrGone(view: TextView, @StringRes res: Int?) {
        // When res is null the old text stays in place and only the visibility changes.
        res?.let { view.setText(it) }
        view.isGone = res == null
    }

    @BindingAdapter("imageRes")
    @JvmStatic
    fun setResourceImage(view: ImageView, @DrawableRes imageRes: Int?) {
        // A null id clears the drawable, so a reused view does not keep showing its previous
        // image.
        if (imageRes == null) {
            view.setImageDrawable(null)
        } else {
            GlideApp.with(view)
                .load(imageRes)
                .into(view)
        }
    }

    @BindingAdapter("array")
    @JvmStatic
    fun setAdapterWithArray(view: AutoCompleteTextView, array: List<String>) {
        (view.adapter as? ArrayAdapter<String>)?.apply {
            clear()
            addAll(array.toMutableList())
        } ?: view.setAdapter(ArrayAdapter(view.context, R.layout.item_list, array.toMutableList()))
    }

    @BindingAdapter("onClickHideKeyboard")
    @JvmStatic
    fun onClickHideKeyboard(view: View, any: Boolean) {
        // The listener is installed whatever the flag is, and the flag is read at click time.
        // False therefore still replaces any earlier click listener with one that does nothing.
        view.setOnClickListener {
            if (any) it.hideSoftKeyboard()
        }
    }

    @BindingAdapter("setImageResIfNonNull")
    @JvmStatic
    fun setImageResIfNonNull(view: ImageView, @DrawableRes imageRes: Int?) {
        // Unlike imageRes, a null id leaves the current image as it is.
        imageRes?.let {
            GlideApp.with(view)
                .load(it)
                .into(view)
        }
    }

    @BindingAdapter("showImageResOrGone")
    @JvmStatic
    fun showImageResOrGone(view: ImageView, @DrawableRes imageRes: Int?) {
        view.isGone = (imageRes == null)
        if (imageRes == null) {
            view.setImageDrawable(null)
        } else {
            GlideApp.with(view)
                .load(imageRes)
                .into(view)
        }
    }

    @BindingAdapter("setColor")
    @JvmStatic
    fun setColor(view: TextView, @ColorRes color: Int?) {
        // A null color resource leaves the current text color unchanged.
        color?.let { view.setTextColor(view.context.color(it)) }
    }

    @BindingAdapter("phoneNumber")
    @JvmStatic
    fun setPhoneNumber(view: PhoneInputView, phone: String?) {
        view.setPhoneNumber(phone)
    }

    @BindingAdapter("state")
    @JvmStatic
    fun setState(view: AmericanStatesView, state: String?) {
        view.setString(state)
    }

    @BindingAdapter("countryNameCode")
    @JvmStatic
    fun setCountryNameCode(view: CountriesInputView, countryNameCode: String?) {
        view.countryNameCode = countryNameCode
    }

    @BindingAdapter("conversationTitle")
    @JvmStatic
    fun setConversationTitle(view: Toolbar, conversation: List<ConversationModel>?) {
        // With a null list only the title is cleared, and the subtitle keeps its old value. An
        // empty list shows the archived-chat title. Otherwise only the first conversation is used:
        // its toolbar title, or the generic chat string, and a subtitle from its metadata, which
        // is null when there is no metadata.
        when{
            conversation == null -> view.title = null
            conversation.isEmpty() -> view.title = view.context.getString(R.string.archived_chat)
            else ->{
                val conversation1 = conversation.first()

                view.title  = conversation1.getToolbarTitle() ?: view.context.getString(R.string.chat)
                view.subtitle = conversation1.metadata?.let { it.getToolbarSubTitle(view.context) }
            }
        }
    }

    @BindingAdapter("navigateUp")
    @JvmStatic
    fun navigateUp(view: Toolbar, enabled:Boolean) {
        // False installs nothing and does not remove a navigation listener set earlier.
        if(enabled)
            // When no Activity is found in the context chain, the click does nothing.
            view.setNavigationOnClickListener{ getActivity(view)?.onBackPressed() }
    }

    // Unwraps the ContextWrapper chain to find the hosting Activity.
    private fun getActivity(view: View): Activity? {
        var context = view.context
        while (context is ContextWrapper) {
            if (context is Activity) {
                return context
            }
            context = context.baseContext
        }
        return null
    }

    @BindingAdapter("conversation")
    @JvmStatic
    fun setConversation(view: QuoteDetailsInDialogView, conversation: ConversationModel?) {
        view.conversation = conversation
    }

    @BindingAdapter("details")
    @JvmStatic
    fun detailsClick(view: QuoteDetailsInDialogView, listener: QuoteDetailsInDialogView.Listener?) {
        view.listener = listener
    }

    @BindingAdapter("data")
    @JvmStatic
    fun setImageEmpty(view: EmptyView, data: EmptyView.Data) {
        view.data = data
    }

    @BindingAdapter("checkedWithOutAction")
    @JvmStatic
    fun checkedWithOutAction(view: Switch, checked: Boolean) {
        view.setCheckedWithoutAction(checked)
    }

    @BindingAdapter("setData")
    @JvmStatic
    fun setData(view: DateTimeFilterView, data: DateTimeFilterView.Data?) {
        view.applyCurrentData(data)
    }

    @BindingAdapter("chipsArray")
    @JvmStatic
    fun chipsArray(view: DateTimeFilterView, array: Array<DateTimeFilterView.DateRange>) {
        view.setTypes(*array)
    }

    @BindingAdapter("setTeams")
    @JvmStatic
    fun setData(view: TeamView, data: List<String>) {
        view.applyTeam(data)
    }

    // A negative time left clears the timer.
    @BindingAdapter(value = ["updateTimer", "timerTick"], requireAll = true)
    @JvmStatic
    fun updateTimerTime(textView: TextView, timeLeft: Long, tick: Long?) {
        // The tick value is never read. Because the attribute is required, each change of tick
        // runs this adapter again and refreshes the shown time. For example, a timeLeft of -5
        // becomes null.
        tick.let {
            textView.updateTimer(timeLeft.takeIf { it >= 0 })
        }
    }

    @BindingAdapter(value = ["link", "noUnderline"], requireAll = false)
    @JvmStatic
    fun setLink(textView: TextView, link: Int?, noUnderline: Boolean?) {
        // link is passed as the Linkify mask. LinkMovementMethod makes the created spans respond
        // to taps. Underlines are stripped only when noUnderline is exactly true, and a null
        // noUnderline keeps them.
        link?.let {
            textView.movementMethod = LinkMovementMethod.getInstance()
            Linkify.addLinks(textView, link)
            if (noUnderline == true) textView.stripUnderlines()
        } ?: Linkify.addLinks(textView, 0)
    }

    @BindingAdapter("disableUpdateAnimation")
    @JvmStatic
    fun disableAnimation(recyclerView: RecyclerView, disable: Boolean) {
        // Only a SimpleItemAnimator, such as RecyclerView's default animator, is changed. With
        // change animations off, an item update redraws the row without the cross-fade. False
        // leaves the animator as it is.
        if (disable) {
            (recyclerView.itemAnimator as? SimpleItemAnimator)
                ?.supportsChangeAnimations = false
        }
    }

    @BindingAdapter("historyQuoteStatus")
    @JvmStatic
    fun historyQuoteStatus(status: TextView, quote: Quotes.Item) {
        // The text is set only for a non-null status. A null status falls through to the else
        // branch, which hides the view and keeps its old text.
        quote.rfqResultStatus?.let {
            status.setString(status.context.getString(it.string))
        }

        // The view is made visible first so that a reused view hidden by an earlier binding shows
        // again. Only the else branch hides it.
        status.isVisible = true
        when (quote.rfqResultStatus) {
            HistoryStatus.DECLINED -> {
                status.setTextColor(status.context.color(R.color.ivia_red))
                status.setBackgroundResource(R.drawable.rounded_red)
            }
            HistoryStatus.LOST -> {
                status.setTextColor(status.context.color(R.color.ivia_gray))
                status.setBackgroundResource(R.drawable.rounded_gray)
            }
            HistoryStatus.WON -> {
                status.setTextColor(status.context.color(R.color.ivia_green))
                status.setBackgroundResource(R.drawable.rounded_green)
            }
            else -> status.isVisible = false
        }
    }

    @BindingAdapter("archiveStatus")
    @JvmStatic
    fun archiveStatus(status: TextView, item: ArchiveItemsModel.ArchiveItem) {
        // The status label comes from the enum's description string resource.
        item.status.let {
            status.setString(status.context.getString(it.description))
        }

        status.isVisible = true
        // Only CANCELLED and COMPLETED get a styled label. Every other shipment status hides the
        // view.
        when (item.status) {
            ShipmentStatus.CANCELLED -> {
                status.setTextColor(status.context.color(R.color.ivia_red))
                status.setBackgroundResource(R.drawable.rounded_red)
            }
            ShipmentStatus.COMPLETED -> {
                status.setTextColor(status.context.color(R.color.ivia_green))
                status.setBackgroundResource(R.drawable.rounded_green)
            }
            else -> status.isVisible = false
        }
    }

    @BindingAdapter("layoutMargin")
    @JvmStatic
    fun setLayoutMargin(view: View, margin: Float) {
        // The same margin goes on all four sides and is truncated toward zero, so 8.9 becomes 8.
        // requestLayout makes the new margins take effect. A view whose layout params have no
        // margins is left unchanged.
        if (view.layoutParams is ViewGroup.MarginLayoutParams) {
            (view.layoutParams as ViewGroup.MarginLayoutParams).setMargins(
                margin.toInt(), margin.toInt(), margin.toInt(), margin.toInt()
            )
            view.requestLayout()
        }
    }

    @BindingAdapter("rule")
    @JvmStatic
    fun bindTextChange(til: TextInputLayout, rule: BaseRule) {
        // Nothing is attached when the TextInputLayout has no EditText. The watcher gets both the
        // layout and the rule, so it can check each text change against the rule.
        til.editText?.addTextChangedListener(
            ValidatorTextWatcher(til, rule)
        )
    }

    @BindingAdapter("showSnackBar")
    @JvmStatic
    fun setResourceImage(view: View, text: String?) {
        // Null text shows no snackbar. The message view is found by the snackbar_text id from the
        // common module's resources and limited to two lines.
        text?.let {
            Snackbar.make(view, text, Snackbar.LENGTH_LONG).apply {
                (this.view.findViewById<View>(com.raltalor.common.R.id.snackbar_text) as TextView).apply {
                    maxLines = 2
                }
            }.show()
        }
    }
}
