/*
 * Stand-in for the indexablerv library: only the members this project calls, written from its
 * callers.
 */
package me.yokeyword.indexablerv;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the items of an {@link IndexableLayout} and makes its rows: one title row per index
 * letter and one content row per item.
 */
public abstract class IndexableAdapter<T extends IndexableEntity> {

    private final List<T> items = new ArrayList<>();
    private OnItemContentClickListener<T> onItemContentClickListener;
    private Runnable observer;

    public abstract RecyclerView.ViewHolder onCreateTitleViewHolder(ViewGroup parent);

    public abstract RecyclerView.ViewHolder onCreateContentViewHolder(ViewGroup parent);

    public abstract void onBindTitleViewHolder(RecyclerView.ViewHolder holder, String indexTitle);

    public abstract void onBindContentViewHolder(RecyclerView.ViewHolder holder, T entity);

    /** Replaces the items and redraws the list. */
    public void setDatas(List<T> datas) {
        items.clear();
        if (datas != null) {
            items.addAll(datas);
        }
        notifyDataSetChanged();
    }

    /** The items in the order they were given (the list shows them sorted by index). */
    public List<T> getItems() {
        return items;
    }

    /** Regroups and redraws the list after the items changed. */
    public void notifyDataSetChanged() {
        if (observer != null) {
            observer.run();
        }
    }

    public void setOnItemContentClickListener(OnItemContentClickListener<T> listener) {
        onItemContentClickListener = listener;
    }

    OnItemContentClickListener<T> getOnItemContentClickListener() {
        return onItemContentClickListener;
    }

    void setObserver(Runnable observer) {
        this.observer = observer;
    }

    public interface OnItemContentClickListener<T> {
        /**
         * @param originalPosition the item's position in {@link #getItems()}
         * @param currentPosition  the item's position in the sorted list
         */
        void onItemClick(View v, int originalPosition, int currentPosition, T entity);
    }
}
