// Stand-in for ChatKit (com.stfalcon.chatkit), which no registry serves: picks a holder and a layout for each
// item of the message list and creates it. Layouts find their views by the ids messageText, messageTime,
// bubble, image and messageUserAvatar.
package com.stfalcon.chatkit.messages;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.recyclerview.widget.RecyclerView;

import com.stfalcon.chatkit.R;
import com.stfalcon.chatkit.commons.ImageLoader;
import com.stfalcon.chatkit.commons.models.IMessage;
import com.stfalcon.chatkit.commons.models.MessageContentType;
import com.stfalcon.chatkit.utils.DateFormatter;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class MessageHolders {
    static final int VIEW_TYPE_DATE_HEADER = 130;
    private static final int VIEW_TYPE_TEXT_MESSAGE = 131;
    private static final int VIEW_TYPE_IMAGE_MESSAGE = 132;

    /**
     * The default layout of 0 for incoming text, outgoing text and incoming images cannot be
     * inflated. createHolder then throws Resources.NotFoundException. ChatKit instead ships a
     * default layout for every built-in type, so here the matching set...Config call with a real
     * layout must come before the list shows such a message.
     */
    private HolderConfig incomingText = new HolderConfig(IncomingTextMessageViewHolder.class, 0, null);
    private HolderConfig outcomingText = new HolderConfig(OutcomingTextMessageViewHolder.class, 0, null);
    private HolderConfig incomingImage = new HolderConfig(IncomingImageMessageViewHolder.class, 0, null);
    /**
     * Outgoing images default to IncomingImageMessageViewHolder, so they get the incoming avatar
     * handling. ChatKit has a separate outgoing image holder.
     */
    private HolderConfig outcomingImage = new HolderConfig(
            IncomingImageMessageViewHolder.class, R.layout.item_outcoming_image_message, null);
    private final List<ContentTypeConfig> contentTypes = new ArrayList<>();

    public MessageHolders setIncomingTextConfig(Class<? extends BaseMessageViewHolder<? extends IMessage>> holder,
                                                @LayoutRes int layout) {
        incomingText = new HolderConfig(holder, layout, null);
        return this;
    }

    public MessageHolders setOutcomingTextConfig(Class<? extends BaseMessageViewHolder<? extends IMessage>> holder,
                                                 @LayoutRes int layout, Object payload) {
        outcomingText = new HolderConfig(holder, layout, payload);
        return this;
    }

    public MessageHolders setIncomingImageConfig(Class<? extends BaseMessageViewHolder<? extends IMessage>> holder,
                                                 @LayoutRes int layout, Object payload) {
        incomingImage = new HolderConfig(holder, layout, payload);
        return this;
    }

    /** Keeps the default layout of outgoing images. */
    public MessageHolders setOutcomingImageHolder(Class<? extends BaseMessageViewHolder<? extends IMessage>> holder,
                                                  Object payload) {
        outcomingImage = new HolderConfig(holder, outcomingImage.layout, payload);
        return this;
    }

    /**
     * Nothing here rejects a type of 0, which ChatKit refuses with IllegalArgumentException. A
     * type of 0 would also give the same view type for incoming and outgoing messages, since
     * getViewType only flips the sign.
     */
    public <MESSAGE extends MessageContentType> MessageHolders registerContentType(
            byte type,
            Class<? extends BaseMessageViewHolder<? extends MESSAGE>> incomingHolder, Object incomingPayload,
            @LayoutRes int incomingLayout,
            Class<? extends BaseMessageViewHolder<? extends MESSAGE>> outcomingHolder, Object outcomingPayload,
            @LayoutRes int outcomingLayout,
            ContentChecker<?> checker) {
        contentTypes.add(new ContentTypeConfig(type,
                new HolderConfig(incomingHolder, incomingLayout, incomingPayload),
                new HolderConfig(outcomingHolder, outcomingLayout, outcomingPayload),
                checker));
        return this;
    }

    /** Positive types are incoming messages, negative ones outgoing. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    int getViewType(Object item, String senderId) {
        if (item instanceof Date) return VIEW_TYPE_DATE_HEADER;
        IMessage message = (IMessage) item;
        boolean outcoming = message.getUser() != null && senderId.equals(message.getUser().getId());
        int type = VIEW_TYPE_TEXT_MESSAGE;
        boolean custom = false;
        for (ContentTypeConfig config : contentTypes) {
            if (((ContentChecker) config.checker).hasContentFor(message, config.type)) {
                type = config.type;
                custom = true;
                break;
            }
        }
        if (!custom && message instanceof MessageContentType.Image
                && ((MessageContentType.Image) message).getImageUrl() != null) {
            type = VIEW_TYPE_IMAGE_MESSAGE;
        }
        return outcoming ? -type : type;
    }

    RecyclerView.ViewHolder createHolder(ViewGroup parent, int viewType, ImageLoader imageLoader) {
        if (viewType == VIEW_TYPE_DATE_HEADER) {
            TextView header = new TextView(parent.getContext());
            header.setGravity(Gravity.CENTER);
            int padding = (int) (8 * parent.getResources().getDisplayMetrics().density);
            header.setPadding(padding, padding, padding, padding);
            header.setLayoutParams(new RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return new DateHeaderViewHolder(header);
        }
        HolderConfig config = configFor(viewType);
        View view = LayoutInflater.from(parent.getContext()).inflate(config.layout, parent, false);
        // Only a (View, Object) constructor is looked up. ChatKit falls back to a (View)
        // constructor, but here a holder with only that one ends in IllegalStateException.
        try {
            BaseMessageViewHolder<?> holder = config.holder
                    .getDeclaredConstructor(View.class, Object.class)
                    .newInstance(view, config.payload);
            holder.imageLoader = imageLoader;
            return holder;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("No holder (View, Object) constructor in " + config.holder, e);
        }
    }

    private HolderConfig configFor(int viewType) {
        boolean outcoming = viewType < 0;
        int type = Math.abs(viewType);
        if (type == VIEW_TYPE_TEXT_MESSAGE) return outcoming ? outcomingText : incomingText;
        if (type == VIEW_TYPE_IMAGE_MESSAGE) return outcoming ? outcomingImage : incomingImage;
        for (ContentTypeConfig config : contentTypes) {
            if (config.type == type) return outcoming ? config.outcoming : config.incoming;
        }
        throw new IllegalArgumentException("Unknown view type " + viewType);
    }

    private static final class HolderConfig {
        final Class<? extends BaseMessageViewHolder<?>> holder;
        final int layout;
        final Object payload;

        @SuppressWarnings("unchecked")
        HolderConfig(Class<?> holder, int layout, Object payload) {
            this.holder = (Class<? extends BaseMessageViewHolder<?>>) holder;
            this.layout = layout;
            this.payload = payload;
        }
    }

    private static final class ContentTypeConfig {
        final byte type;
        final HolderConfig incoming;
        final HolderConfig outcoming;
        final ContentChecker<?> checker;

        ContentTypeConfig(byte type, HolderConfig incoming, HolderConfig outcoming, ContentChecker<?> checker) {
            this.type = type;
            this.incoming = incoming;
            this.outcoming = outcoming;
            this.checker = checker;
        }
    }

    /** Tells whether a message has the content of a registered type. */
    public interface ContentChecker<MESSAGE extends IMessage> {
        boolean hasContentFor(MESSAGE message, byte type);
    }

    static final class DateHeaderViewHolder extends RecyclerView.ViewHolder {
        DateHeaderViewHolder(TextView itemView) {
            super(itemView);
        }

        void onBind(Date date, DateFormatter.Formatter formatter) {
            ((TextView) itemView).setText(formatter != null
                    ? formatter.format(date)
                    : DateFormatter.format(date, DateFormatter.Template.STRING_DAY_MONTH_YEAR));
        }
    }

    public abstract static class BaseMessageViewHolder<MESSAGE extends IMessage> extends RecyclerView.ViewHolder {
        protected Object payload;
        protected ImageLoader imageLoader;

        public BaseMessageViewHolder(View itemView, Object payload) {
            super(itemView);
            this.payload = payload;
        }

        public abstract void onBind(MESSAGE message);
    }

    public static class BaseIncomingMessageViewHolder<MESSAGE extends IMessage> extends BaseMessageViewHolder<MESSAGE> {
        protected TextView time;
        protected ImageView userAvatar;

        public BaseIncomingMessageViewHolder(View itemView, Object payload) {
            super(itemView, payload);
            time = itemView.findViewById(R.id.messageTime);
            userAvatar = itemView.findViewById(R.id.messageUserAvatar);
        }

        @Override
        public void onBind(MESSAGE message) {
            if (time != null) time.setText(DateFormatter.format(message.getCreatedAt(), DateFormatter.Template.TIME));
            if (userAvatar != null && imageLoader != null && message.getUser() != null) {
                String avatar = message.getUser().getAvatar();
                userAvatar.setVisibility(avatar == null ? View.GONE : View.VISIBLE);
                if (avatar != null) imageLoader.loadImage(userAvatar, avatar, null);
            }
        }
    }

    public static class BaseOutcomingMessageViewHolder<MESSAGE extends IMessage> extends BaseMessageViewHolder<MESSAGE> {
        protected TextView time;

        public BaseOutcomingMessageViewHolder(View itemView, Object payload) {
            super(itemView, payload);
            time = itemView.findViewById(R.id.messageTime);
        }

        @Override
        public void onBind(MESSAGE message) {
            if (time != null) time.setText(DateFormatter.format(message.getCreatedAt(), DateFormatter.Template.TIME));
        }
    }

    public static class IncomingTextMessageViewHolder<MESSAGE extends IMessage> extends BaseIncomingMessageViewHolder<MESSAGE> {
        protected ViewGroup bubble;
        protected TextView text;

        public IncomingTextMessageViewHolder(View itemView, Object payload) {
            super(itemView, payload);
            bubble = itemView.findViewById(R.id.bubble);
            text = itemView.findViewById(R.id.messageText);
        }

        @Override
        public void onBind(MESSAGE message) {
            super.onBind(message);
            if (text != null) text.setText(message.getText());
        }
    }

    public static class OutcomingTextMessageViewHolder<MESSAGE extends IMessage> extends BaseOutcomingMessageViewHolder<MESSAGE> {
        protected ViewGroup bubble;
        protected TextView text;

        public OutcomingTextMessageViewHolder(View itemView, Object payload) {
            super(itemView, payload);
            bubble = itemView.findViewById(R.id.bubble);
            text = itemView.findViewById(R.id.messageText);
        }

        @Override
        public void onBind(MESSAGE message) {
            super.onBind(message);
            if (text != null) text.setText(message.getText());
        }
    }

    public static class IncomingImageMessageViewHolder<MESSAGE extends MessageContentType.Image>
            extends BaseIncomingMessageViewHolder<MESSAGE> {
        protected ImageView image;

        public IncomingImageMessageViewHolder(View itemView, Object payload) {
            super(itemView, payload);
            image = itemView.findViewById(R.id.image);
        }

        @Override
        public void onBind(MESSAGE message) {
            super.onBind(message);
            if (image != null && imageLoader != null) imageLoader.loadImage(image, message.getImageUrl(), null);
        }
    }
}
