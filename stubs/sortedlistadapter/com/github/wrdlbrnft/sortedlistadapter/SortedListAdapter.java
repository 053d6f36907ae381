// Stand-in for SortedListAdapter (com.github.wrdlbrnft.sortedlistadapter), which no registry serves: a
// RecyclerView adapter that keeps its models sorted by a comparator and changes them in batches.
package com.github.wrdlbrnft.sortedlistadapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public abstract class SortedListAdapter<T extends SortedListAdapter.ViewModel>
        extends RecyclerView.Adapter<SortedListAdapter.ViewHolder<? extends T>> {

    private final LayoutInflater inflater;
    private final Comparator<T> comparator;
    private List<T> models = new ArrayList<>();

    /**
     * This stub ignores itemClass and holds its models in a plain list that replace() re-sorts on
     * each commit. The library passes the class to the androidx SortedList it keeps its models in,
     * because SortedList's constructor needs it.
     */
    public SortedListAdapter(Context context, Class<T> itemClass, Comparator<T> comparator) {
        this.inflater = LayoutInflater.from(context);
        this.comparator = comparator;
    }

    protected abstract ViewHolder<? extends T> onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType);

    @NonNull
    @Override
    public final ViewHolder<? extends T> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return onCreateViewHolder(inflater, parent, viewType);
    }

    @Override
    @SuppressWarnings("unchecked")
    public final void onBindViewHolder(@NonNull ViewHolder<? extends T> holder, int position) {
        ((ViewHolder<T>) holder).performBind(models.get(position));
    }

    @Override
    public int getItemCount() {
        return models.size();
    }

    public Editor<T> edit() {
        return new Editor<>(this);
    }

    private void replace(List<T> updated) {
        Collections.sort(updated, comparator);
        List<T> old = models;
        models = updated;
        DiffUtil.calculateDiff(new DiffUtil.Callback() {
            @Override
            public int getOldListSize() {
                return old.size();
            }

            @Override
            public int getNewListSize() {
                return updated.size();
            }

            @Override
            public boolean areItemsTheSame(int oldPosition, int newPosition) {
                return old.get(oldPosition).isSameModelAs(updated.get(newPosition));
            }

            @Override
            public boolean areContentsTheSame(int oldPosition, int newPosition) {
                return old.get(oldPosition).isContentTheSameAs(updated.get(newPosition));
            }
        }).dispatchUpdatesTo(this);
    }

    /** Collects changes; commit() applies them together. */
    public static class Editor<T extends ViewModel> {
        private final SortedListAdapter<T> adapter;
        private final List<T> models;

        Editor(SortedListAdapter<T> adapter) {
            this.adapter = adapter;
            this.models = new ArrayList<>(adapter.models);
        }

        public Editor<T> add(T model) {
            remove(model);
            models.add(model);
            return this;
        }

        public Editor<T> remove(T model) {
            for (int i = models.size() - 1; i >= 0; i--) {
                if (models.get(i).isSameModelAs(model)) models.remove(i);
            }
            return this;
        }

        public Editor<T> removeAll() {
            models.clear();
            return this;
        }

        public void commit() {
            adapter.replace(models);
        }
    }

    public interface ViewModel {
        <T> boolean isSameModelAs(@NonNull T model);

        <T> boolean isContentTheSameAs(@NonNull T model);
    }

    public abstract static class ViewHolder<T> extends RecyclerView.ViewHolder {
        public ViewHolder(View itemView) {
            super(itemView);
        }

        protected abstract void performBind(@NonNull T item);
    }

    /** Orders models of several classes: by class in the order given, then by each class's comparator. */
    public static class ComparatorBuilder<T extends ViewModel> {
        private final List<Class<?>> classes = new ArrayList<>();
        private final List<Comparator<?>> comparators = new ArrayList<>();

        public <M extends T> ComparatorBuilder<T> setOrderForModel(Class<M> modelClass, Comparator<M> comparator) {
            classes.add(modelClass);
            comparators.add(comparator);
            return this;
        }

        @SuppressWarnings({"unchecked", "rawtypes"})
        public Comparator<T> build() {
            return (a, b) -> {
                int first = rank(a);
                int second = rank(b);
                if (first != second || first < 0) return Integer.compare(first, second);
                return ((Comparator) comparators.get(first)).compare(a, b);
            };
        }

        private int rank(Object model) {
            for (int i = 0; i < classes.size(); i++) {
                if (classes.get(i).isInstance(model)) return i;
            }
            return -1;
        }
    }
}
