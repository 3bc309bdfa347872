/*
 * Lists search-history keywords, each with a delete button. A delete tap calls back into the
 * hosting activity only when that activity is a GarbageSearchActivity, passing the row's keyword
 * to its deleteHistoryByKeyword.
 */
package com.zaldelia.courseteacher.ui.adapter;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zaldelia.courseteacher.R;
import com.zaldelia.courseteacher.ui.activity.my.GarbageSearchActivity;

import java.util.List;

/**
 * description:搜索历史记录列表适配器
 */

public class GarbageHistoryAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    private Activity context;

    public GarbageHistoryAdapter(Activity context,List<String> mList){
        super(R.layout.search_history_list_item_layout,mList);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.search_history_list_item_keyword_text, item);
        ImageView delete_btn = helper.getView(R.id.search_history_list_item_delete_btn);
        delete_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The host is matched by simple class name before the cast below. With any other
                // host activity the tap does nothing.
                if (context.getClass().getSimpleName().equals(GarbageSearchActivity.class.getSimpleName())) {
                    ((GarbageSearchActivity) context).deleteHistoryByKeyword(item);
                }
            }
        });
    }
}
