/*
 * Lists a baby's parents, each row with two toggles called first and jinji. The row images follow
 * parentType: type 0 uses both unselect images, type 1 both select images, and type 2 the first
 * unselect and jinji select images. A null entry or type 100 shows a placeholder name, with text
 * in place of the images. Taps do not change local state; they call the presenter's
 * ChangeParentType with the baby id, the parent id and the new type, and fresh data comes back
 * through setNewData.
 */
package com.zaldelia.courseteacher.ui.adapter;

import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.zaldelia.courseteacher.R;
import com.zaldelia.courseteacher.bean.BabyInfoParentListBean;
import com.zaldelia.courseteacher.ui.presenter.BabyInfoPresenter;

import java.util.ArrayList;
import java.util.List;

public class BabyInfoParentListAdapter extends BaseAdapter {

    private List<BabyInfoParentListBean.DataBean.ParentlistBean> list;
    private LayoutInflater inflater;
    private Context context;
    private BabyInfoPresenter mPresenter;
    private BabyInfoParentListBean.DataBean baby;

    public BabyInfoParentListAdapter(Context context,BabyInfoParentListBean.DataBean baby, List<BabyInfoParentListBean.DataBean.ParentlistBean> list, BabyInfoPresenter mPresenter) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.list = list;
        this.mPresenter = mPresenter;
        this.baby = baby;

    }

    @Override
    public int getCount() {
        // A null list from the constructor yields zero rows; setNewData never stores null.
        return list==null? 0 : list.size();
    }

    @Override
    public Object getItem(int i) {
        return list.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHodler hodler;
        // Child views are looked up once, when a row is inflated, and kept in the view's tag so
        // that reused rows skip the lookups.
        if (view == null) {
            hodler = new ViewHodler();
            // Inflated with a null parent, so the row root's layout attributes are not resolved
            // against the ListView.
            view = inflater.inflate(R.layout.item_babyinfo_parent, null);
            hodler.tv_parent_name = view.findViewById(R.id.tv_parent_name);
            hodler.cl_first_parent = view.findViewById(R.id.cl_first_parent);
            hodler.tv_first = view.findViewById(R.id.tv_first);
            hodler.iv_first_select = view.findViewById(R.id.iv_first_select);
            hodler.cl_jinji_parent = view.findViewById(R.id.cl_jinji_parent);
            hodler.tv_jinji = view.findViewById(R.id.tv_jinji);
            hodler.iv_jinji_select = view.findViewById(R.id.iv_jinji_select);
            view.setTag(hodler);


        } else {
            hodler = (ViewHodler) view.getTag();
        }


        final BabyInfoParentListBean.DataBean.ParentlistBean parentlistBean = list.get(i);
        // A null entry or type 100 falls into the placeholder branch; every other type shows the
        // images.
        if ((parentlistBean != null)&& parentlistBean.getParentType() != 100) {
            hodler.tv_first.setVisibility(View.INVISIBLE);
            hodler.iv_first_select.setVisibility(View.VISIBLE);
            hodler.tv_jinji.setVisibility(View.INVISIBLE);
            hodler.iv_jinji_select.setVisibility(View.VISIBLE);
            // An empty name is not written, so the text view keeps whatever it held before.
            if (!TextUtils.isEmpty(parentlistBean.getParentName())) {
                hodler.tv_parent_name.setText(parentlistBean.getParentName());
            }
            // A type other than 0, 1 or 2 leaves the image resources as they were last set on this
            // view.
            if (parentlistBean.getParentType() == 0) {
                hodler.iv_first_select.setImageResource(R.mipmap.babay_info_first_unselect);
                hodler.iv_jinji_select.setImageResource(R.mipmap.babay_info_jinji_unselect);
            } else if (1 == parentlistBean.getParentType()) {
                hodler.iv_first_select.setImageResource(R.mipmap.babay_info_first_select);
                hodler.iv_jinji_select.setImageResource(R.mipmap.babay_info_jinji_select);
            } else if (2 == parentlistBean.getParentType()) {
                hodler.iv_first_select.setImageResource(R.mipmap.babay_info_first_unselect);
                hodler.iv_jinji_select.setImageResource(R.mipmap.babay_info_jinji_select);
            }

        } else {
            hodler.tv_parent_name.setText(context.getResources().getString(R.string.parent_name));
            hodler.tv_first.setVisibility(View.VISIBLE);
            hodler.iv_first_select.setVisibility(View.GONE);
            hodler.tv_jinji.setVisibility(View.VISIBLE);
            hodler.iv_jinji_select.setVisibility(View.GONE);

        }


        // Listeners are replaced on every bind, so a click always refers to the entry bound to the
        // row last.
        hodler.cl_first_parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (parentlistBean == null) {
                    return;
                }
                // First toggle: type 1 is sent as 0 and any other type as 1; for example, type 2
                // becomes 1.
                if(1 == parentlistBean.getParentType()){
                    mPresenter.ChangeParentType(baby.getBabyId(),parentlistBean.getParentId(),0);
                }else{
                    mPresenter.ChangeParentType(baby.getBabyId(),parentlistBean.getParentId(),1);
                }

            }
        });

        hodler.cl_jinji_parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (parentlistBean == null) {
                    return;
                }
                // jinji toggle: type 1 sends nothing, type 0 sends 2 and any other type sends 0,
                // so type 2 becomes 0.
                if(1 == parentlistBean.getParentType()){

                } else if(parentlistBean.getParentType() == 0){
                    mPresenter.ChangeParentType(baby.getBabyId(),parentlistBean.getParentId(),2);
                }else{
                    mPresenter.ChangeParentType(baby.getBabyId(),parentlistBean.getParentId(),0);
                }
            }
        });




        return view;
    }

    /**
     * A null list is stored as an empty one, so getCount and getView keep working. The whole list
     * is replaced and redrawn.
     */
    public void setNewData(List<BabyInfoParentListBean.DataBean.ParentlistBean> list) {
        this.list = list == null ? new ArrayList<>() : list;
        notifyDataSetChanged();
    }
    /**
     * Swaps the baby whose id the click handlers send, and a null becomes an empty DataBean. No
     * redraw follows because the rows show no baby data.
     */
    public void setBabyata(BabyInfoParentListBean.DataBean baby) {
        this.baby = baby == null ? new BabyInfoParentListBean.DataBean() : baby;

    }


    /**
     * Holds one row's looked-up views and is stored as that row view's tag.
     */
    public class ViewHodler {
        TextView tv_parent_name, tv_first, tv_jinji;
        ImageView iv_first_select, iv_jinji_select;
        ConstraintLayout cl_first_parent, cl_jinji_parent;
    }


}
