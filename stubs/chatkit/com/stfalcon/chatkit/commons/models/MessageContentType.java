// Stand-in for ChatKit (com.stfalcon.chatkit), which no registry serves: a message with content beside text.
package com.stfalcon.chatkit.commons.models;

import androidx.annotation.Nullable;

public interface MessageContentType extends IMessage {

    /** A message that shows an image; a null url means it has none. */
    interface Image extends IMessage {
        @Nullable
        String getImageUrl();
    }
}
