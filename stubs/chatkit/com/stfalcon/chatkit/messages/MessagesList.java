// Stand-in for ChatKit (com.stfalcon.chatkit), which no registry serves: the message list, newest message at
// the bottom; scrolling up to the oldest items asks the adapter's listener for more.
package com.stfalcon.chatkit.messages;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class MessagesList extends RecyclerView {
    private static final int VISIBLE_THRESHOLD = 5;

    public MessagesList(Context context) {
        super(context);
    }

    public MessagesList(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(MessagesListAdapter<?> adapter) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, true);
        setLayoutManager(layoutManager);
        adapter.setLayoutManager(layoutManager);
        super.setAdapter(adapter);
        addOnScrollListener(new OnScrollListener() {
            private int page;
            private int requestedAt = -1;

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                int total = layoutManager.getItemCount();
                if (total > requestedAt && layoutManager.findLastVisibleItemPosition() + VISIBLE_THRESHOLD >= total) {
                    requestedAt = total;
                    adapter.onLoadMore(++page, total);
                }
            }
        });
    }
}
