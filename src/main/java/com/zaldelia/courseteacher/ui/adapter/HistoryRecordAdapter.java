/*
 * Shows each search-history string in a row and registers the delete icon as a child click target,
 * so the owning screen handles deletion through the adapter's child-click listener.
 */
package com.zaldelia.courseteacher.ui.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zaldelia.courseteacher.R;

import java.util.List;

public class HistoryRecordAdapter extends BaseQuickAdapter<String, BaseViewHolder>{
    public HistoryRecordAdapter( @Nullable List<String> data) {
        super(R.layout.adapter_history_record, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.addOnClickListener(R.id.ivDeleteHistoryRecord);
        helper.setText(R.id.tvSearchContent, item);
    }
}
