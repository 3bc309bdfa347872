/*
 * Plain BaseAdapter that lists watchers by parent name, using the view-holder pattern to reuse
 * inflated rows. The list can be null at construction: getCount then reports zero, so no row is
 * requested. setNewData swaps in a new list (null becomes empty) and tells the attached view to
 * redraw.
 */
package com.zaldelia.courseteacher.ui.adapter;

import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.zaldelia.courseteacher.R;
import com.zaldelia.courseteacher.bean.NoticeWatcherBean;

import java.util.ArrayList;
import java.util.List;

public class NoticeWatcherAdapter extends BaseAdapter {
    private Context context;

    private List<NoticeWatcherBean.DataBean> list;

    private LayoutInflater inflater;




    public NoticeWatcherAdapter(Context context, List<NoticeWatcherBean.DataBean> list) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.list = list;
    }

    @Override
    public int getCount() {
        // A null list counts as zero rows, so getItem and getView are not called for it.
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int i) {
        // No bounds or null check; it relies on positions staying below getCount.
        return list.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The row id is just its position, so ids change when the list is replaced.
        return i;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        ViewHodler hodler;
        // The first use of a row inflates the layout and stores the holder in the view tag. Later
        // reuses read the holder back, which avoids a findViewById on every bind.
        if (view == null) {
            hodler = new ViewHodler();
            view = inflater.inflate(R.layout.item_notice_watchers, null);
            hodler.tv_name = view.findViewById(R.id.tv_name);
            view.setTag(hodler);
        } else {
            hodler = (ViewHodler) view.getTag();
        }
        // Only the name text is set from getParentName.
        hodler.tv_name.setText(list.get(position).getParentName());
        return view;

    }



    /**
     * Holder kept in each row's tag; getView looks up and assigns only tv_name.
     */
    public class ViewHodler {
        ImageView iv_first_select;
        TextView tv_name, tv_first,tv_parent_name;
        ImageView iv_image;
        ConstraintLayout cl_first_parent, cl_jinji_parent;

    }


    public void setNewData(List<NoticeWatcherBean.DataBean> data) {
        // A null argument becomes an empty list, so later getItem or getView calls never see null.
        list = (data == null) ? new ArrayList<>() : data;
        notifyDataSetChanged();
    }




}
