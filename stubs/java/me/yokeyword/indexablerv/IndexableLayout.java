/*
 * Stand-in for the indexablerv library: only the members this project calls, written from its
 * callers.
 */
package me.yokeyword.indexablerv;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

/**
 * A list that shows its adapter's items sorted and grouped by index letter (A-Z, then "#" for the
 * rest), with a title row above each group.
 */
public class IndexableLayout extends FrameLayout {

    private static final String OTHER = "#";

    private final RecyclerView recyclerView;
    private final RowAdapter rowAdapter = new RowAdapter();
    private Object transliterator;

    public IndexableLayout(Context context) {
        this(context, null);
    }

    public IndexableLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        recyclerView = new RecyclerView(context);
        // Only the RecyclerView is added, so no letter index bar appears beside the list, unlike
        // the library's IndexableLayout, which shows one for jumping to a group.
        addView(recyclerView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void setLayoutManager(RecyclerView.LayoutManager layoutManager) {
        recyclerView.setLayoutManager(layoutManager);
    }

    public <T extends IndexableEntity> void setAdapter(final IndexableAdapter<T> adapter) {
        rowAdapter.adapter = adapter;
        adapter.setObserver(new Runnable() {
            @Override
            public void run() {
                rebuild();
            }
        });
        recyclerView.setAdapter(rowAdapter);
        rebuild();
    }

    private void rebuild() {
        IndexableAdapter<?> adapter = rowAdapter.adapter;
        List<Row> contents = new ArrayList<>();
        List<? extends IndexableEntity> items = adapter.getItems();
        for (int i = 0; i < items.size(); i++) {
            IndexableEntity entity = items.get(i);
            String text = entity.getFieldIndexBy() == null ? "" : entity.getFieldIndexBy().trim();
            String pinyin = toPinyin(text);
            entity.setFieldPinyinIndexBy(pinyin);
            char first = pinyin.isEmpty() ? ' ' : Character.toUpperCase(pinyin.charAt(0));
            String letter = first >= 'A' && first <= 'Z' ? String.valueOf(first) : OTHER;
            contents.add(new Row(letter, pinyin, entity, i));
        }
        Collections.sort(contents, new Comparator<Row>() {
            @Override
            public int compare(Row a, Row b) {
                boolean aOther = OTHER.equals(a.letter);
                boolean bOther = OTHER.equals(b.letter);
                if (aOther != bOther) {
                    return aOther ? 1 : -1;
                }
                int byLetter = a.letter.compareTo(b.letter);
                return byLetter != 0 ? byLetter : a.pinyin.compareTo(b.pinyin);
            }
        });
        List<Row> rows = new ArrayList<>();
        String current = null;
        for (int i = 0; i < contents.size(); i++) {
            Row row = contents.get(i);
            row.currentPosition = i;
            if (!row.letter.equals(current)) {
                current = row.letter;
                rows.add(new Row(current, null, null, -1));
            }
            rows.add(row);
        }
        rowAdapter.rows = rows;
        rowAdapter.notifyDataSetChanged();
    }

    /** Lower-case latin form of the text; Chinese characters become their pinyin where the
     * platform can transliterate (API 24+), other text is kept as it is. */
    private String toPinyin(String text) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return transliterate(text).toLowerCase(Locale.ROOT);
        }
        // Below API 24, Chinese text is not turned into pinyin, so its first character is not A-Z
        // and the item falls into the "#" group, while the library converts Chinese to pinyin on
        // every API level.
        return text.toLowerCase(Locale.ROOT);
    }

    @TargetApi(Build.VERSION_CODES.N)
    private String transliterate(String text) {
        if (transliterator == null) {
            transliterator = android.icu.text.Transliterator.getInstance("Han-Latin; Latin-ASCII");
        }
        return ((android.icu.text.Transliterator) transliterator).transliterate(text);
    }

    private static final class Row {
        final String letter;
        final String pinyin;
        final IndexableEntity entity;
        final int originalPosition;
        int currentPosition;

        Row(String letter, String pinyin, IndexableEntity entity, int originalPosition) {
            this.letter = letter;
            this.pinyin = pinyin;
            this.entity = entity;
            this.originalPosition = originalPosition;
        }
    }

    private static final class RowAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private static final int TYPE_TITLE = 1;
        private static final int TYPE_CONTENT = 2;

        IndexableAdapter adapter;
        List<Row> rows = new ArrayList<>();

        @Override
        public int getItemViewType(int position) {
            return rows.get(position).entity == null ? TYPE_TITLE : TYPE_CONTENT;
        }

        @Override
        public int getItemCount() {
            return rows.size();
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            if (viewType == TYPE_TITLE) {
                return adapter.onCreateTitleViewHolder(parent);
            }
            final RecyclerView.ViewHolder holder = adapter.onCreateContentViewHolder(parent);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @SuppressWarnings("unchecked")
                @Override
                public void onClick(View v) {
                    int position = holder.getAdapterPosition();
                    IndexableAdapter.OnItemContentClickListener listener =
                            adapter.getOnItemContentClickListener();
                    if (listener == null || position == RecyclerView.NO_POSITION) {
                        return;
                    }
                    Row row = rows.get(position);
                    listener.onItemClick(v, row.originalPosition, row.currentPosition, row.entity);
                }
            });
            return holder;
        }

        @SuppressWarnings("unchecked")
        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            Row row = rows.get(position);
            if (row.entity == null) {
                adapter.onBindTitleViewHolder(holder, row.letter);
            } else {
                adapter.onBindContentViewHolder(holder, row.entity);
            }
        }
    }
}
