/*
 * Shows an image message as a grid of up to five image cells that already exist in the layout.
 * Each cell's size is worked out from the attachment count once the grid has been laid out.
 * Tapping a cell hands the full attachment list and the tapped attachment to the payload, which is
 * cast to Selection at tap time. Cells beyond the attachment count are hidden. The top margin
 * shrinks when the next message comes from the same sender, and the time text is always white at
 * 11dp. The delivery indicator and progress spinner are optional in the layout.
 */
package com.raltalor.carrier.ui.main.chat.dialog.holders.messages

import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.GridLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.core.view.doOnLayout
import androidx.core.view.get
import androidx.core.view.updateLayoutParams
import com.raltalor.carrier.R
import com.raltalor.carrier.ui.main.chat.dialog.holders.UIMessageModel
import com.raltalor.chat.domain.local.entity.SentMessageEntity
import com.raltalor.chat.domain.model.AttachmentModel
import com.raltalor.common.ui.view.RoundedCornerGridLayout
import com.raltalor.common.utils.bindView
import com.raltalor.common.utils.dp
import com.raltalor.common.utils.dpInt
import com.raltalor.common.utils.drawable
import com.stfalcon.chatkit.messages.MessageHolders

open class OutcomingImageMessageViewHolder(
    itemView: View, payload: Any?
) : MessageHolders.IncomingImageMessageViewHolder<UIMessageModel>(itemView, payload) {

    private val progressBar by bindView<ProgressBar?>(R.id.progress)
    private val grid by bindView<RoundedCornerGridLayout>(R.id.grid)
    private val indicator by bindView<AppCompatImageView?>(R.id.messageStatus)
    protected val root by bindView<ViewGroup>(R.id.root)
    protected val sender by bindView<TextView?>(R.id.sender)

    override fun onBind(message: UIMessageModel) {
        super.onBind(message)

        indicator?.also { imageView ->
            imageView.setImageDrawable(
                root.context.drawable(
                    if (message.readBy != null) R.drawable.ic_delivered else R.drawable.ic_check_white,
                    color = R.color.ivia_white
                )
            )
        }
        progressBar?.also {
            it.setVisibility(
                if (message.status == SentMessageEntity.Status.SENDING) View.VISIBLE else View.GONE
            )
        }

        sender?.text = message.sender?.name

        // Binding requires non-null attachments, because the !! throws otherwise.
        val attachments = message.attachments!!

        val itemCount = attachments.count()
        // doOnLayout runs the block at once if the grid is already laid out, and otherwise after
        // its next layout, so width and height are never read as zero before measuring.
        grid.doOnLayout {
            // These sizes are read once the grid has been laid out, so cells are sized from its
            // final dimensions.
            val width = grid.width
            val height = grid.height

            for (i in 0 until attachments.size) {
                // The grid must have at least as many children as there are attachments, and each
                // child must be an AppCompatImageView, or this line throws.
                val imageView = grid[i] as AppCompatImageView
                imageView.visibility = View.VISIBLE
                val bubbleAttachment = attachments[i];
                // A payload that does not implement Selection throws a ClassCastException on tap,
                // not during bind.
                imageView.setOnClickListener {
                    (payload as Selection).show(attachments, bubbleAttachment)
                }
                val params = imageView.layoutParams as GridLayout.LayoutParams
                // The column span and left margin are reset because cells are recycled, so a span
                // or margin set for one count would otherwise carry over to another.
                params.columnSpec = GridLayout.spec(GridLayout.UNDEFINED)
                params.leftMargin = 0
                // For example, with a 300x200 grid and 3 items, cells 0 and 1 are 150x100 and cell
                // 2 spans both columns at 100 high. Counts above 5 match no branch and keep their
                // earlier width and height.
                when (itemCount) {
                    1 -> {
                        params.height = ViewGroup.LayoutParams.MATCH_PARENT
                        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                        // Only the single-image case clears the bottom margin, and the other
                        // counts keep whatever bottom margin the cell already had.
                        params.bottomMargin = 0;
                    }
                    2 -> {
                        params.height = ViewGroup.LayoutParams.MATCH_PARENT
                        params.width = width / 2
                    }
                    3 -> {
                        params.height = height / 2
                        params.width = if (i == 2) GridLayout.LayoutParams.MATCH_PARENT else width / 2
                        if (i == 2) {
                            params.columnSpec = GridLayout.spec(0, 2)
                        }
                    }
                    4 -> {
                        params.height = height / 2
                        params.width = width / 2
                        when (i) {
                            3 -> {
                                // Only the fourth cell of a 2x2 grid gets a 1dp left margin.
                                params.leftMargin = 1.dpInt
                            }
                        }
                    }
                    5 -> {
                        // With 5 items and a height of 300, every cell is 100 high, and cell 2
                        // takes a full row of its own.
                        params.height = height / 3
                        params.width = if (i == 2) GridLayout.LayoutParams.MATCH_PARENT else width / 2
                        if (i == 2) {
                            params.columnSpec = GridLayout.spec(0, 2)
                        }
                    }
                }

                imageView.layoutParams = params
                // The attachment id is preferred as the image source, and the file is used when
                // the id is null.
                imageLoader.loadImage(imageView, null, bubbleAttachment.id ?: bubbleAttachment.file)
            }
            // Unused cells are hidden so that images from an earlier, larger message do not stay
            // visible.
            for (i in attachments.size until grid.childCount) {
                grid[i].visibility = View.GONE
            }
        }

        // Consecutive messages from the same sender sit 2dp apart, and others 8dp. When both
        // sender ids are null they count as equal.
        if (message.nextMessage?.sender?.id == message.sender?.id) {
            root.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                topMargin = 2.dpInt
            }
        } else {
            root.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                topMargin = 8.dpInt
            }
        }

        // The time view may be missing, in which case this styling is skipped.
        time?.run {
            setTextColor(ContextCompat.getColor(itemView.context, R.color.ivia_white))
            setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                11.dp
            )
        }

    }

    interface Selection {
        fun show(allAttachments: List<AttachmentModel>, selected: AttachmentModel)
    }
}
