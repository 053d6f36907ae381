/*
 * Turns one ConversationModel into the texts, icon, image id and badge that a row of the
 * conversation list shows through the item_conversation layout, bound as BR.viewModel. When a
 * search Regex is given, matches in the header and name are underlined, and resultsCount counts
 * matches across the conversation's metadata fields. isSameItem and isSameContent let the recycler
 * match rows by id and redraw them only when the listed fields or the search change.
 */
package com.raltalor.carrier.ui.main.chat.list

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.UnderlineSpan

import com.raltalor.carrier.BR
import com.raltalor.carrier.R
import com.raltalor.carrier.ui.main.chat.dialog.getFullConversationTitle
import com.raltalor.chat.domain.model.ConversationModel
import com.raltalor.chat.domain.model.MessageModel
import com.raltalor.common.app.recycleradapter.ItemViewModel
import com.raltalor.common.app.recycleradapter.comparator.RecyclerItemComparator
import com.raltalor.common.app.recycleradapter.typed.TypedRecyclerItem
import com.raltalor.common.utils.DateUtils
import com.raltalor.common.utils.fromHtml

import java.util.Locale

class ConversationItemViewModel(override val item: ConversationModel, val search: Regex? = null) : ItemViewModel<ConversationModel>(),
    RecyclerItemComparator {
    /**
     * No metadata gives no header. CONNECTION uses a fixed string, and other types fill from/to
     * with the commas and spaces trimmed from both ends, e.g. " Austin, " becomes "Austin".
     */
    fun getConversationHeader(context: Context): Spanned? {
        val metadata = item.metadata
        return if (metadata == null) null
        else {
            val header = if(metadata.type == "CONNECTION"){
                context.getString(R.string.drivers_hiring).fromHtml()
            }else{
                context.getString(
                    R.string.from_to,
                    metadata.data.from?.trim(',', ' '), metadata.data.to?.trim(',', ' ')
                ).fromHtml()
            }
            // The cast requires fromHtml to return a SpannableStringBuilder, and the underlines
            // are added to that same header object.
            this@ConversationItemViewModel.search?.let {
                val spannable = header as SpannableStringBuilder
                markFoundText(spannable.toString(), it, spannable)
            } ?: header
        }
    }

    /**
     * Unknown types and missing metadata both give null, so no icon.
     */
    fun getIcon() = item.metadata?.type?.let {
        when (it) {
            "SHIPMENT_DRIVER" -> R.drawable.ic_shipment_driver
            "SHIPMENT_ORG" -> R.drawable.ic_shipment_org
            "QUOTE" -> R.drawable.ic_quote
            "CONNECTION" -> R.drawable.ic_hire
            else -> null
        }
    }

    fun conversationName(context: Context): SpannableStringBuilder {
        // Falls back from the full title to dialogName, then to an empty string.
        val title = item.getFullConversationTitle(context) ?: item.dialogName ?: ""
         this.search?.also {
             return markFoundText(title, it)
        }
        return SpannableStringBuilder(title)
    }

    /**
     * IMG with 3 attachments gives the photos string with "3", while IMG with null or no
     * attachments falls through to the snippet.
     */
    fun message(context: Context) = when {
        item.lastMessageType == MessageModel.Type.DOC ->
            context.getString(R.string.document)
        item.lastMessageType == MessageModel.Type.IMG &&
          (item.attachments?.size ?: 0) == 1 ->
              context.getString(R.string.photo)
        item.lastMessageType == MessageModel.Type.IMG &&
                (item.attachments?.size ?: 0) > 1 ->
            context.getString(R.string.photos, item.attachments?.size?.toString())
        else -> item.lastMessageSnippet
    }

    /**
     * DOC requires attachments to be non-null and non-empty, or !! and first() throw, and both IMG
     * cases need at least one attachment, so each returns the first attachment's id.
     */
    fun previewImage() = when {
        item.lastMessageType == MessageModel.Type.DOC ->
            item.attachments!!.first().id
        item.lastMessageType == MessageModel.Type.IMG &&
                (item.attachments?.size ?: 0) == 1 ->
            item.attachments!!.first().id
        item.lastMessageType == MessageModel.Type.IMG &&
                (item.attachments?.size ?: 0) > 1 ->
            item.attachments!!.first().id
        else -> null
    }

    /**
     * Uses the last message time, else the creation time, and shows only the time when that date
     * is today, otherwise day and month.
     */
    fun getTime() = item.run {
        val date = lastMessageTimestamp ?: createdAt
        DateUtils.format(
            date, if (DateUtils.isToday(date)) DateUtils.Template.TIME else DateUtils.Template.STRING_DAY_MONTH
        )
    }

    /**
     * Null for zero or negative counts, so no badge is shown.
     */
    fun getUnread() = item.unreadCount.takeIf {
        it > 0
    }?.toString()

    override fun isSameItem(other: Any): Boolean =
        other is ConversationItemViewModel && other.item.id == item.id

    /**
     * Only these fields and the search count as content, the unread count and the last message's
     * snippet among them.
     */
    override fun isSameContent(other: Any): Boolean = other is ConversationItemViewModel &&
            other.item.id == item.id &&
            other.item.lastMessageTimestamp == item.lastMessageTimestamp &&
            other.item.unreadCount == item.unreadCount &&
            other.item.lastMessageSnippet == item.lastMessageSnippet &&
            other.item.createdAt == item.createdAt &&
            other.item.partitions == item.partitions &&
            other.item.metadata == item.metadata &&
            search == other.search

    fun toRecyclerItem(): TypedRecyclerItem<ConversationItemViewModel> =
        TypedRecyclerItem(this, R.layout.item_conversation, BR.viewModel)

    /**
     * A null regex gives 0. The fields are joined with ", " and lowercased, e.g. from "Austin" and
     * to "Dallas" give "austin, dallas", so the pattern has to match lowercase text. iviaRef is
     * used in place of customerRef when both exist.
     */
    fun resultsCount(regex: Regex?) = regex?.let {

        val text = with(item){
            listOfNotNull(
                partitions?.firstOrNull()?.name,
                metadata?.data?.customerName,
                metadata?.data?.from,
                metadata?.data?.to,
                metadata?.data?.phoneNumber,
                metadata?.data?.unitNumber,
                metadata?.data?.iviaRef ?: metadata?.data?.customerRef
            )
        }.joinToString().toLowerCase(Locale.US)

        regex.findAll(text)?.count()
    } ?: 0

    /**
     * Matches are found in a lowercased copy and their offsets applied to the spannable, which is
     * either the one passed in or a new one built from text. runCatching skips any span whose
     * range setSpan rejects.
     */
    private fun ConversationItemViewModel.markFoundText(text: String, search: Regex, spannable: SpannableStringBuilder? = null) =
        (spannable?: SpannableStringBuilder(text)).apply {
        val lowerCase = text.toLowerCase(Locale.US)
        search.findAll(lowerCase).forEach {
            runCatching {
                // IntRange is inclusive and setSpan's end is exclusive, so a match over 3..5
                // becomes a span from 3 to 6.
                this.setSpan(UnderlineSpan(), it.range.first, it.range.last + 1, 0)
            }
        }
    }
}
