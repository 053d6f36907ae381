// Stand-in for ChatKit (com.stfalcon.chatkit), which no registry serves: the adapter of the message list.
// Items run from the newest message (index 0, shown at the bottom) to the oldest; each day's messages are
// followed by a header that holds the start of that day.
package com.stfalcon.chatkit.messages;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.stfalcon.chatkit.commons.ImageLoader;
import com.stfalcon.chatkit.commons.models.IMessage;
import com.stfalcon.chatkit.utils.DateFormatter;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class MessagesListAdapter<MESSAGE extends IMessage> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    protected List<Wrapper> items = new ArrayList<>();

    private final String senderId;
    private final MessageHolders holders;
    private final ImageLoader imageLoader;
    private OnLoadMoreListener loadMoreListener;
    private OnMessageLongClickListener<MESSAGE> onMessageLongClickListener;
    private DateFormatter.Formatter dateHeadersFormatter;
    private RecyclerView.LayoutManager layoutManager;

    public MessagesListAdapter(String senderId, MessageHolders holders, ImageLoader imageLoader) {
        this.senderId = senderId;
        this.holders = holders;
        this.imageLoader = imageLoader;
    }

    @Override
    public int getItemViewType(int position) {
        return holders.getViewType(items.get(position).item, senderId);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return holders.createHolder(parent, viewType, imageLoader);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        Object item = items.get(position).item;
        if (holder instanceof MessageHolders.DateHeaderViewHolder) {
            ((MessageHolders.DateHeaderViewHolder) holder).onBind((Date) item, dateHeadersFormatter);
            return;
        }
        MESSAGE message = (MESSAGE) item;
        ((MessageHolders.BaseMessageViewHolder<MESSAGE>) holder).onBind(message);
        holder.itemView.setOnLongClickListener(view -> {
            if (onMessageLongClickListener == null) return false;
            onMessageLongClickListener.onMessageLongClick(message);
            return true;
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void addToStart(MESSAGE message, boolean scroll) {
        items.add(0, new Wrapper<>(message));
        updateDateHeaders();
        if (scroll && layoutManager != null) layoutManager.scrollToPosition(0);
    }

    /** Adds older messages; the list comes newest first unless reverse is set. */
    public void addToEnd(List<MESSAGE> messages, boolean reverse) {
        // The caller's list is copied, so reverse leaves it untouched. ChatKit reverses the passed
        // list in place.
        List<MESSAGE> older = new ArrayList<>(messages);
        if (reverse) java.util.Collections.reverse(older);
        for (MESSAGE message : older) items.add(new Wrapper<>(message));
        updateDateHeaders();
    }

    /** Replaces the message with the same id, or adds it at the start. */
    public void upsert(MESSAGE message, boolean moveToStartIfUpdate) {
        int position = positionOf(message.getId());
        if (position < 0) {
            addToStart(message, false);
        } else if (moveToStartIfUpdate) {
            items.remove(position);
            items.add(0, new Wrapper<>(message));
            updateDateHeaders();
        } else {
            items.set(position, new Wrapper<>(message));
            notifyItemChanged(position);
        }
    }

    public boolean update(String oldId, MESSAGE newMessage) {
        int position = positionOf(oldId);
        if (position < 0) return false;
        items.set(position, new Wrapper<>(newMessage));
        notifyItemChanged(position);
        return true;
    }

    public void deleteById(String id) {
        int position = positionOf(id);
        if (position < 0) return;
        items.remove(position);
        updateDateHeaders();
    }

    public void clear() {
        items.clear();
        notifyDataSetChanged();
    }

    public boolean isEmpty() {
        return items.isEmpty();
    }

    public void setLoadMoreListener(OnLoadMoreListener loadMoreListener) {
        this.loadMoreListener = loadMoreListener;
    }

    public void setOnMessageLongClickListener(OnMessageLongClickListener<MESSAGE> listener) {
        this.onMessageLongClickListener = listener;
    }

    public void setDateHeadersFormatter(DateFormatter.Formatter formatter) {
        this.dateHeadersFormatter = formatter;
    }

    void setLayoutManager(RecyclerView.LayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    void onLoadMore(int page, int total) {
        if (loadMoreListener != null) loadMoreListener.onLoadMore(page, total);
    }

    private int positionOf(String id) {
        for (int i = 0; i < items.size(); i++) {
            Object item = items.get(i).item;
            if (item instanceof IMessage && ((IMessage) item).getId().equals(id)) return i;
        }
        return -1;
    }

    /** Drops the headers and puts one after the last (oldest) message of each day. */
    private void updateDateHeaders() {
        List<Wrapper> messages = new ArrayList<>();
        for (Wrapper wrapper : items) {
            if (!(wrapper.item instanceof Date)) messages.add(wrapper);
        }
        items.clear();
        for (int i = 0; i < messages.size(); i++) {
            items.add(messages.get(i));
            Date date = ((IMessage) messages.get(i).item).getCreatedAt();
            Date next = i + 1 < messages.size() ? ((IMessage) messages.get(i + 1).item).getCreatedAt() : null;
            // The header holds midnight of the day. ChatKit stores the createdAt of that day's
            // oldest message, so a header formatter that prints the time shows 00:00 here.
            if (next == null || !DateFormatter.isSameDay(date, next)) items.add(new Wrapper<>(startOfDay(date)));
        }
        // Every change rebuilds all items and redraws the whole list. ChatKit notifies only the
        // inserted or removed ranges.
        notifyDataSetChanged();
    }

    private static Date startOfDay(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTime();
    }

    /** One item of the list: a message, or the Date of a day header. */
    public static class Wrapper<DATA> {
        public DATA item;

        Wrapper(DATA item) {
            this.item = item;
        }
    }

    public interface OnLoadMoreListener {
        void onLoadMore(int page, int totalItemsCount);
    }

    public interface OnMessageLongClickListener<MESSAGE extends IMessage> {
        void onMessageLongClick(MESSAGE message);
    }
}
