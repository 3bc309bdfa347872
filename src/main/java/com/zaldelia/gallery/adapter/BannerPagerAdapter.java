/*
 * Feeds a ViewPager banner whose pages are inflated according to bannerType from one shared,
 * untyped list. With two or more items, getCount reports a very large count and every page index
 * is reduced modulo the list size, so swiping looks endless. With zero or one item, the real size
 * is used. instantiateItem casts each element to the bean class that matches the banner type,
 * binds its fields into a freshly inflated layout and adds the layout to the container;
 * destroyItem removes it. LoadImage is the Glide path shared by the photo, history and first-page
 * banners, and it rounds corners once setmRoundCorners has been called.
 */
package com.zaldelia.gallery.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.makeramen.roundedimageview.RoundedImageView;
import com.zaldelia.common.bean.HistoryCourseListBean;
import com.zaldelia.common.bean.LatestOffersListBean;
import com.zaldelia.common.bean.LiveBean;
import com.zaldelia.common.bean.SchoolElegantBean;
import com.zaldelia.common.bean.SecondJingPinBannerBean;
import com.zaldelia.common.utils.DataUtils;
import com.zaldelia.common.utils.DateTimeUtils;
import com.zaldelia.common.utils.GlideRoundedCornersTransform;
import com.zaldelia.common.utils.LoadPhotoUtils;
import com.zaldelia.common.view.CountDownView;
import com.zaldelia.gallery.R;
import com.zaldelia.gallery.transformer.CornerTransform;

import java.util.List;

public class BannerPagerAdapter extends PagerAdapter {

    /**
     * The element type must match bannerType. Photo passes elements straight to Glide, and every
     * other type casts them to its own bean class, so a mismatch throws ClassCastException in
     * instantiateItem.
     */
    private List<?> mList;
    private Context mContext;
    /**
     * -1 makes LoadImage skip corner rounding; any other value is handed to CornerTransform.
     */
    private int mRoundCorners=-1;

    private int bannerType;

    /**
     * <pre>
     * 定义一个建议的注解(int)
     */
    public @interface BannerType {
        int Photo = 1; // 图片
        int Live = 2; // 直播
        int History_Course = 3; //课程
        int First_Page_Banner = 4; //第一页广告
        int Second_Page_Banner = 5; //第二页广告
        int First_Page_Newest_Banner = 6; //第一页广告
    }


    /**
     * Keeps the caller's list reference, so later edits to that list reach pages built afterwards.
     */
    public BannerPagerAdapter(List<?> mList,Context mContext,@BannerType int bannerType) {
        this.mList = mList;
        this.mContext =mContext;
        this.bannerType=bannerType;
    }

    /**
     * Only images loaded after this call are affected, so set it before the pager builds its
     * pages.
     */
    public void setmRoundCorners(int mRoundCorners) {
        this.mRoundCorners=mRoundCorners;
    }

    @Override
    public int getCount() {
        int count;
        // Zero or one item uses the real size, so a single banner never scrolls into copies of
        // itself.
        if(mList.size()<=1) {
            count=mList.size();
        }else {
            // With 3 items, page 499999 maps to 499999 % 3 = 1, the second item.
            count = 500000;
        }
        return count;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // The page key is the inflated View itself, as returned by instantiateItem.
        return view == object;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Only the six BannerType values produce a page; any other value reaches addView with view
        // still null.
        View view=null;
        if(bannerType==BannerType.Photo){
            view = LayoutInflater.from(mContext).inflate(R.layout.banner_img_layout, container, false);

            ImageView ivPhoto=view.findViewById(R.id.ivPhoto);
            // With an empty list, the page is inflated but left unbound.
            if(mList.size()>0){
                // Folds the virtual index back into the list; for example, position 7 with 3 items
                // becomes 1.
                position%=mList.size();
                LoadImage(mList.get(position),ivPhoto);
            }
        } else if(bannerType==BannerType.Live) {
            view = LayoutInflater.from(mContext).inflate(R.layout.banner_live_course, container, false);

            ImageView ivPhoto=view.findViewById(R.id.ivPhoto);
            TextView tvLabel=view.findViewById(R.id.tvLabel);
            TextView tvLiveTitle=view.findViewById(R.id.tvLiveTitle);
            ImageView ivLockState=view.findViewById(R.id.ivLockState);
            RelativeLayout layoutMoney=view.findViewById(R.id.layoutMoney);
            TextView tvSymbolMoney=view.findViewById(R.id.tvSymbolMoney);
            TextView tvMoney=view.findViewById(R.id.tvMoney);
            TextView tvPersonNumber=view.findViewById(R.id.tvPersonNumber);
            CountDownView countDown=view.findViewById(R.id.countDown);
            LinearLayout layoutCountDown=view.findViewById(R.id.layoutCountDown);
            if(mList.size()>0){
                position%=mList.size();
                LiveBean liveBean= (LiveBean) mList.get(position);
                // Loads the cover with only the top corners rounded and icon_head as the
                // placeholder.
                LoadPhotoUtils.loadPhotoOval(mContext,liveBean.getCoverUrl(),R.mipmap.icon_head,ivPhoto, GlideRoundedCornersTransform.CornerType.TOP);
                // 判断是否是线下体验课
                boolean isOfflineAct = liveBean.getIsOfflineAct() == 1;
                // 判断用户是否已购买
                boolean isBuy = liveBean.getIsBuyAct() == 1;
                // 课程是否免费
                boolean isFree = liveBean.getIsFree() == 1;
                // 是否是活动
                boolean isActivity = liveBean.getIsActivity() == 1;

                // Offline experience courses show the lock icon and hide the price block; online
                // courses do the reverse.
                ivLockState.setVisibility(isOfflineAct? View.VISIBLE:View.GONE);
                layoutMoney.setVisibility(isOfflineAct? View.GONE:View.VISIBLE);
                // Free courses hide the currency symbol, and tvMoney shows the free string instead
                // of a price.
                tvSymbolMoney.setVisibility(isFree? View.GONE:View.VISIBLE);
                // 课程是否进行中0-未开始,1-进行中,2-直播已结束
                int type= liveBean.getLiveState();

                // 设置直播间人数信息
                if(type==0){
                    tvPersonNumber.setText(String.format(mContext.getResources().getString(R.string.reservation_num_text),liveBean.getLookNum()));
                }else if(type==1){
                    tvPersonNumber.setText(String.format(mContext.getResources().getString(R.string.look_num_text),liveBean.getLookNum()));
                }else if(type==2){
                    tvPersonNumber.setText(String.format(mContext.getResources().getString(R.string.play_num_text),liveBean.getLookNum()));
                }

                //判断是否显示倒计时
                long liveStartTime= DateTimeUtils.timeToStamp(liveBean.getLiveStartTime())-System.currentTimeMillis();
                // The countdown shows only for a live that has not started and begins within the
                // next hour. A start 20 minutes away gives 1200000 and shows it; a start 2 hours
                // away gives 7200000 and hides it.
                if(type==0&&liveStartTime>0&&liveStartTime<=3600000) {
                    layoutCountDown.setVisibility(View.VISIBLE);
                    countDown.setTimes(liveStartTime);
                }else{
                    layoutCountDown.setVisibility(View.GONE);
                }

                tvLabel.setText(liveBean.getTypeName());
                tvLiveTitle.setText(liveBean.getName());
                // Paid courses show the activity price when isActivity is set and the original
                // price otherwise, both formatted by DataUtils.getPrice.
                tvMoney.setText(isFree?mContext.getResources().getString(R.string.free)
                        : DataUtils.getPrice(isActivity?liveBean.getActivityPrice():liveBean.getOriginalPrice()));
                // Purchased courses get icon_lock_you and the rest get icon_lock_part; the icon is
                // visible only for offline courses.
                ivLockState.setImageResource(isBuy?R.mipmap.icon_lock_you:R.mipmap.icon_lock_part);
            }
        }else if(bannerType==BannerType.History_Course) {
            view = LayoutInflater.from(mContext).inflate(R.layout.banner_history_course, container, false);

            ImageView ivPhoto=view.findViewById(R.id.ivPhoto);
            TextView tvLabel=view.findViewById(R.id.tvLabel);
            TextView tvLiveTitle=view.findViewById(R.id.tvLiveTitle);
            TextView tvContent=view.findViewById(R.id.tvContent);
            TextView tvPublishTime=view.findViewById(R.id.tvTime);
            if(mList.size()>0){
                position%=mList.size();
                HistoryCourseListBean.DataBean courseBean= (HistoryCourseListBean.DataBean) mList.get(position);
                // A null element leaves the page unbound instead of failing.
                if(courseBean!=null){
                    LoadImage(courseBean.getCoverUrl(),ivPhoto);
                    tvLabel.setText(courseBean.getTypeName());
                    tvLiveTitle.setText(courseBean.getTitle());
                    tvContent.setText(courseBean.getDescription());
                    tvPublishTime.setText(courseBean.getCreateTimeDesc());
                }
            }
        } else if (bannerType==BannerType.First_Page_Banner){
            view = LayoutInflater.from(mContext).inflate(R.layout.banner_img_layout, container, false);

            ImageView ivPhoto=view.findViewById(R.id.ivPhoto);
            if(mList.size()>0){
                position%=mList.size();
                SchoolElegantBean.DataBean.ListBean elegantBean= (SchoolElegantBean.DataBean.ListBean) mList.get(position);
                // Goes through LoadImage, so the crop, caching and optional rounded corners apply
                // here.
                LoadImage(elegantBean.getUrl(),ivPhoto);
            }
        }else if (bannerType==BannerType.First_Page_Newest_Banner){
            view = LayoutInflater.from(mContext).inflate(R.layout.banner_newest_img_layout, container, false);

            ImageView ivPhoto = view.findViewById(R.id.ivPhoto);

            if (mList.size() > 0) {
                position %= mList.size();
                LatestOffersListBean.DataBean.ListBean newestDataBean = (LatestOffersListBean.DataBean.ListBean) mList.get(position);
                // Direct Glide load, without the crop, cache or corner options that LoadImage
                // adds.
                Glide.with(mContext).load(newestDataBean.getCoverUrl()).into(ivPhoto);
            }
        }else if (bannerType==BannerType.Second_Page_Banner){
            view = LayoutInflater.from(mContext).inflate(R.layout.item_article_video_course_banner, container, false);

            RoundedImageView ivPhoto = view.findViewById(R.id.history_course_banner_item_img);
            TextView className = view.findViewById(R.id.tv_class_name);
            TextView classIntroduce = view.findViewById(R.id.tv_class_text);
            //图片类型不做显示
            TextView image_type = view.findViewById(R.id.tv_class_type);

            if (mList.size() > 0) {
                position %= mList.size();
                SecondJingPinBannerBean.DataBean.ListBean secondListBean = (SecondJingPinBannerBean.DataBean.ListBean) mList.get(position);
                // Also a direct Glide load; any rounding comes from the RoundedImageView itself,
                // not from mRoundCorners.
                Glide.with(mContext).load(secondListBean.getPackageCover()).into(ivPhoto);

                className.setText(secondListBean.getPackageName());
                classIntroduce.setText(secondListBean.getIntroduce());

            }
        }
        // The page must be attached before it is returned, because isViewFromObject and
        // destroyItem treat the returned view as the page.
        container.addView(view);
        return view;
    }

    /**
     * Both branches centre-crop, skip animation and cache only the source data on disk; the second
     * also applies CornerTransform with mRoundCorners. obj goes to Glide as is, so it can be a URL
     * string or any other model Glide can load.
     */
    public void LoadImage(Object obj, ImageView imageView) {
        if(mRoundCorners==-1) {
            RequestOptions options = new RequestOptions()
                    .centerCrop()
                    .dontAnimate()
                    .diskCacheStrategy(DiskCacheStrategy.DATA);
            Glide.with(mContext)
                    .load(obj)
                    .apply(options)
                    .into(imageView);
        }else{
            RequestOptions options = new RequestOptions()
                    .centerCrop()
                    .dontAnimate()
                    .transform(new CornerTransform(mContext,mRoundCorners))
                    .diskCacheStrategy(DiskCacheStrategy.DATA);
            Glide.with(mContext)
                    .load(obj)
                    .apply(options)
                    .into(imageView);
        }
    }
}
