/*
 * ListView adapter that shows one text line per garbage content entry. Rows reuse views through a
 * view holder: a new row is inflated with its holder stored as the view tag, and a recycled row
 * reads the holder back. setNewData swaps the backing list and refreshes the list, turning a null
 * list into an empty one.
 */
package com.zaldelia.courseteacher.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.zaldelia.courseteacher.R;
import com.zaldelia.courseteacher.bean.GarbageRecomBean;

import java.util.ArrayList;
import java.util.List;

public class GarbageRecomAdapter extends BaseAdapter {

    private Context context;
    private LayoutInflater inflater;
    /**
     * May be null when given to the constructor. getCount then reports zero, so the list never
     * asks getItem or getView for a row.
     */
    private List<GarbageRecomBean.DataBean.GarbageContentListBean> list;

    public GarbageRecomAdapter(Context context,List<GarbageRecomBean.DataBean.GarbageContentListBean> list) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.list = list;
    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are simply positions, so an id changes whenever the data shifts.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHodler hodler;
        if (convertView == null) {
            hodler = new ViewHodler();
            // Inflated with a null parent, so the item layout's root layout params are not
            // resolved against the list.
            convertView = inflater.inflate(R.layout.item_garbage_yaoqiu, null);
            hodler.tv_text = convertView.findViewById(R.id.tv_text);
            convertView.setTag(hodler);
        } else {
            hodler = (ViewHodler) convertView.getTag();
        }

        GarbageRecomBean.DataBean.GarbageContentListBean item = list.get(position);
        // Text is set when content is non-empty; otherwise the recycled view's text is cleared.
        if (!TextUtils.isEmpty(item.getContent())) {
            hodler.tv_text.setText(item.getContent());
        } else {
            hodler.tv_text.setText("");
        }

        return convertView;
    }

    public void setNewData(List<GarbageRecomBean.DataBean.GarbageContentListBean> mGarbageRecomList) {
        if (mGarbageRecomList == null) {
            mGarbageRecomList = new ArrayList<>();
        }
        list = mGarbageRecomList;
        notifyDataSetChanged();
    }

    /**
     * Cached on each row as its tag so getView skips repeated findViewById calls.
     */
    public class ViewHodler{
        TextView tv_text;
        ImageView iv_jinji_select;
        TextView tv_jinji;
        TextView tv_parent_name;
    }

}
