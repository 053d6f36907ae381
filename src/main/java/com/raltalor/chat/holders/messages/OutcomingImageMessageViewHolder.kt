/*
 * Binds a message of image attachments into a grid of pre-existing image cells. Each cell is sized
 * and spanned by the attachment count once the grid has a measured size. It also sets the sending
 * spinner, the read icon, a top gap based on whether the next message has the same sender, and the
 * time style. Cell taps go to a Selection payload. The incoming image holder extends this class
 * and relabels the time afterwards.
 */
package com.raltalor.chat.holders.messages

import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.GridLayout
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.core.view.doOnLayout
import androidx.core.view.get
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import com.raltalor.chat.R
import com.raltalor.chat.domain.local.entity.SentMessageEntity
import com.raltalor.chat.domain.model.AttachmentModel
import com.raltalor.chat.domain.model.MessageModel
import com.raltalor.common.ui.view.RoundedCornerGridLayout
import com.raltalor.common.utils.bindView
import com.raltalor.common.utils.getDp
import com.raltalor.common.utils.getDpInt
import com.stfalcon.chatkit.messages.MessageHolders

open class OutcomingImageMessageViewHolder(itemView: View, payload: Any?) :
    MessageHolders.IncomingImageMessageViewHolder<MessageModel>(itemView, payload) {
    private val progressBar: ProgressBar? by bindView(R.id.progress)
    private val grid: RoundedCornerGridLayout by bindView(R.id.grid)
    private val indicator: AppCompatImageView? by bindView(R.id.messageStatus)
    private val root: ViewGroup by bindView(R.id.root)

    override fun onBind(message: MessageModel) {
        super.onBind(message)
        indicator?.setImageResource(if (message.readBy != null) R.drawable.ic_delivered else R.drawable.ic_check_white)
        progressBar?.isVisible = message.status == SentMessageEntity.Status.SENDING
        // A non-null attachment list is required, and each index must have a matching grid child,
        // because grid[index] is read directly.
        val attachments = message.attachments!!
        val size = attachments.size
        // doOnLayout runs at once if the grid is already laid out, otherwise after its next
        // layout, so this block may run after the rest of onBind.
        grid.doOnLayout {
            // These are read once the grid has been laid out, so cells are sized from its final size.
            val width = grid.width
            val height = grid.height
            // Lay out the grid cells depending on how many attachments there are
            attachments.forEachIndexed { index, attachment ->
                val view = grid[index] as AppCompatImageView
                view.visibility = View.VISIBLE
                // The payload is cast without a check, so a tap throws unless it implements
                // Selection.
                view.setOnClickListener {
                    (payload as Selection).show(attachments, attachment)
                }
                val params = view.layoutParams as GridLayout.LayoutParams
                // Span and left margin are reset first, because recycled cells keep the params
                // from an earlier message.
                params.columnSpec = GridLayout.spec(GridLayout.UNDEFINED)
                params.leftMargin = 0
                // Counts above five match no branch, so those cells keep the reset span and margin
                // but their old width and height.
                when (size) {
                    1 -> {
                        // -1 is MATCH_PARENT, so a single image fills the whole grid.
                        params.width = -1
                        params.height = -1
                        params.bottomMargin = 0
                    }
                    2 -> {
                        // Two images sit side by side at full height; for example, a 600 px grid
                        // gives two 300 px columns.
                        params.width = width / 2
                        params.height = -1
                    }
                    3 -> {
                        // With three, cells 0 and 1 share the top row at half width, cell 2 spans
                        // both columns below, and each row takes half the height.
                        params.width = if (index == 2) {
                            params.columnSpec = GridLayout.spec(0, 2)
                            -1
                        } else {
                            width / 2
                        }
                        params.height = height / 2
                    }
                    4 -> {
                        params.width = width / 2
                        params.height = height / 2
                        // Four images form a 2x2 grid, and the fourth cell gets a 1 dp left gap.
                        if (index == 3) {
                            params.leftMargin = 1.getDpInt()
                        }
                    }
                    5 -> {
                        // With five, cells 0 and 1 fill the first row, cell 2 spans the second
                        // row, and cells 3 and 4 fill the third. Each row is a third of the
                        // height, so a 900 px grid gives 300 px rows.
                        params.width = if (index == 2) {
                            params.columnSpec = GridLayout.spec(0, 2)
                            -1
                        } else {
                            width / 2
                        }
                        params.height = height / 3
                    }
                }
                view.layoutParams = params
                // The attachment id is preferred as the load source, with its file as the
                // fallback.
                imageLoader.loadImage(view, null, attachment.id ?: attachment.file)
            }
            // Cells beyond the attachments, left from an earlier message, are hidden.
            for (index in attachments.size until grid.childCount) {
                grid[index].visibility = View.GONE
            }
        }
        // The gap is 2 dp when the next message has the same sender id and 8 dp otherwise. Two
        // null sender ids also count as the same sender.
        if (message.nextMessage?.sender?.id == message.sender?.id) {
            root.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                topMargin = 2.getDpInt()
            }
        } else {
            root.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                topMargin = 8.getDpInt()
            }
        }
        // time may be absent from the layout. When present, its text is white and sized from
        // 11.getDp() in pixel units.
        if (time != null) {
            time.setTextColor(ContextCompat.getColor(itemView.context, R.color.ivia_white))
            time.setTextSize(TypedValue.COMPLEX_UNIT_PX, 11.getDp())
        }
    }

    /**
     * Receives the tapped image together with the message's full attachment list.
     */
    interface Selection {
        fun show(allAttachments: List<AttachmentModel>, selected: AttachmentModel)
    }
}
