/*
 * Models a server conversation that also acts as a ChatKit IDialog in the conversation list, and
 * can be passed through a Parcel. The dialog getters derive the photo, name and last message from
 * the constructor fields. writeToParcel and the Parcel constructor must keep the same field order
 * and encodings. A message given to setLastMessage replaces the preview that is otherwise built
 * from the snippet fields.
 */
package com.raltalor.chat.domain.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.stfalcon.chatkit.commons.models.IDialog
import com.stfalcon.chatkit.commons.models.IUser
import java.util.Date

/**
 * Esta clase actualmente tiene dos propósitos:
 * - Un objeto del modelo que representa una conversacion en el servidor
 * - Un IDialog que representa un dialogo en el front-end
 *
 */
data class ConversationModel(
    @SerializedName("id")private val _id: String,
    @SerializedName("title")val title: String?,
    @SerializedName("createdAt")val createdAt: Date,
    val partitions: List<PartitionModel>?,
    var lastMessageSnippet: String?,
    var lastMessageTimestamp: Date?,
    @SerializedName("unreadCount")var _unreadCount: Int,
    val lastMessageType: MessageModel.Type?,
    val attachments: List<AttachmentModel>?,
    val metadata: MetadataModel?
): IDialog<MessageModel>, Parcelable {
    /**
     * Reads fields in the order writeToParcel writes them. A null id reads back as an empty
     * string, and a type ordinal of -1 or out of range becomes null through getOrNull.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString() ?: "",
        parcel.readString(),
        Date(parcel.readLong()),
        parcel.createTypedArrayList(PartitionModel),
        parcel.readString(),
        (parcel.readValue(Long::class.java.classLoader) as Long?)?.let { Date(it) },
        parcel.readInt(),
        MessageModel.Type.values().getOrNull(parcel.readInt()),
        parcel.createTypedArrayList(AttachmentModel),
        parcel.readParcelable(MetadataModel::class.java.classLoader)
    )

    /**
     * Set only through setLastMessage and outside the constructor, so it is neither parcelled nor
     * compared by equals or hashCode.
     */
    private var mLastMessage: MessageModel? = null

    fun setUnreadCount(count: Int) {
        _unreadCount = count
    }

    override fun getId(): String {
        return _id;
    }

    /**
     * Uses the title's first character, so the title "Sales" gives "S"; a null or empty title
     * gives null.
     */
    override fun getDialogPhoto(): String? = title?.firstOrNull()?.toString()

    override fun getUnreadCount(): Int = _unreadCount

    /**
     * Always an empty list, so no participants are exposed to the dialog view.
     */
    override fun getUsers(): MutableList<out IUser> = mutableListOf()

    // Without an explicitly set message, a preview is built from the snippet fields on each call
    override fun getLastMessage(): MessageModel? {
        // A set message wins even if the snippet fields change later; with no set message and a
        // null timestamp the result is null.
        return mLastMessage ?: lastMessageTimestamp?.let {
            // The preview has an empty message id, this conversation's id, a Sender built from 0,
            // 0 and an empty string, and the conversation's attachments and type.
            MessageModel(
                "",
                _id,
                Sender (
                    0, 0,
                    ""
                ),
                lastMessageSnippet,
                it,
                null,
                null,
                attachments,
                lastMessageType
            )
        }
    }

    override fun setLastMessage(message: MessageModel) {
        mLastMessage = message
    }

    override fun getDialogName(): String? {
        return title
    }


    /**
     * Compares every constructor field in turn; mLastMessage is ignored, so two conversations that
     * differ only in their set last message are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ConversationModel
        
        if (_id != other._id) return false
        if (title != other.title) return false
        if (createdAt != other.createdAt) return false
        if (partitions != other.partitions) return false
        if (lastMessageSnippet != other.lastMessageSnippet) return false
        if (lastMessageTimestamp != other.lastMessageTimestamp) return false
        if (_unreadCount != other._unreadCount) return false
        if (lastMessageType != other.lastMessageType) return false
        if (attachments != other.attachments) return false
        return metadata == other.metadata
    }

    /**
     * Combines the same fields as equals with the multiplier 31, using 0 for nulls, so equal
     * objects get equal hashes.
     */
    override fun hashCode(): Int {
        var result = _id.hashCode()
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + createdAt.hashCode()
        result = 31 * result + (partitions?.hashCode() ?: 0)
        result = 31 * result + (lastMessageSnippet?.hashCode() ?: 0)
        result = 31 * result + (lastMessageTimestamp?.hashCode() ?: 0)
        result = 31 * result + _unreadCount
        result = 31 * result + (lastMessageType?.hashCode() ?: 0)
        result = 31 * result + (attachments?.hashCode() ?: 0)
        result = 31 * result + (metadata?.hashCode() ?: 0)
        return result
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(_id)
        parcel.writeString(title)
        // createdAt is non-null, so its epoch milliseconds go straight to writeLong.
        parcel.writeLong(createdAt.time)
        parcel.writeTypedList(partitions)
        parcel.writeString(lastMessageSnippet)
        // A null timestamp is written as a null value, so it reads back as null.
        parcel.writeValue(lastMessageTimestamp?.time)
        parcel.writeInt(_unreadCount)
        // A null type is written as -1 and reads back as null;
        // reordering the enum changes decoded values.
        parcel.writeInt(lastMessageType?.ordinal ?: -1)
        parcel.writeTypedList(attachments)
        parcel.writeParcelable(metadata, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ConversationModel> {
        override fun createFromParcel(parcel: Parcel): ConversationModel {
            return ConversationModel(parcel)
        }

        override fun newArray(size: Int): Array<ConversationModel?> {
            return arrayOfNulls(size)
        }
    }
}
