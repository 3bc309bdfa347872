/*
 * Shows the current user's own posts in a list, each drawn as either a video post or an image
 * post, with like state, liker avatars, a comment list, an expand/fold control and two delete
 * buttons. The adapter can be hosted by an activity or a fragment. Every host-directed step checks
 * both references for null and calls whichever is set. Comment taps hand the target post and
 * comment to the host through setCommentId. Like, delete, post-comment and load-all-comments go
 * through one request helper, and the like and delete callbacks find their row again by post id
 * before changing it. The comment input layout belongs to the host and is shared by all rows, and
 * relatedId carries the comment being replied to between a tap and the host.
 */
package com.zaldelia.courseteacher.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zaldelia.common.api.base.BaseMvpObserver;
import com.zaldelia.common.api.request.YangRequest;
import com.zaldelia.common.bean.UserInformationBean;
import com.zaldelia.common.utils.BaseSharedPreferenceUtils;
import com.zaldelia.common.utils.GlideRoundedCornersTransform;
import com.zaldelia.common.utils.LoadPhotoUtils;
import com.zaldelia.common.utils.StringUtils;
import com.zaldelia.common.utils.common.ToastUtils;
import com.zaldelia.common.view.CustomEditText;
import com.zaldelia.courseteacher.R;
import com.zaldelia.courseteacher.bean.BaseBean;
import com.zaldelia.courseteacher.bean.ClassDynamicListBean;
import com.zaldelia.courseteacher.bean.classdynamic.CommentBean;
import com.zaldelia.courseteacher.bean.classdynamic.CommentListBean;
import com.zaldelia.courseteacher.bean.classdynamic.CommentPublishBean;
import com.zaldelia.courseteacher.ui.activity.classcircle.classdynamic.VideoPlayActivity;
import com.zaldelia.courseteacher.ui.activity.classcircle.mydynamic.MyDynamicActivity;
import com.zaldelia.courseteacher.ui.fragment.classgroup.ClassGroupFragment;
import com.zaldelia.courseteacher.ui.widget.dialog.ShowBigPictureDialog;
import com.zaldelia.courseteacher.utils.FeiLogUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MyDynamicAdapter extends BaseQuickAdapter<ClassDynamicListBean.DataBean.ListBean, BaseViewHolder> {

    /**
     * Host references. Either may be null, and each action is sent to every one that is non-null,
     * so giving both would run host actions twice.
     */
    private MyDynamicActivity classDynamicActivity;
    private ClassGroupFragment classGroupFragment;
    /**
     * Comment input container supplied by the host. It is not part of any row, so every row looks
     * up the same etComment field inside it.
     */
    private RelativeLayout mLayoutComment;
    /**
     * Request helper shared by the delete, like, post-comment and load-all-comments calls.
     */
    private YangRequest mYangRequest;
    /**
     * Delete confirmation popup. It is replaced each time deleteMyDynamic runs, so it always
     * refers to the most recently shown one.
     */
    private PopupWindow dynamicDeleteWindow;
    /**
     * Keyboard service. It stays null when neither host is given, and each use checks for that.
     */
    private InputMethodManager mImm;
    /**
     * 评论id
     */
    private int relatedId = 0;

    /**
     * Uses the adapter_my_dynamic row layout. When both hosts are given, the fragment's keyboard
     * service is assigned last and replaces the activity's.
     */
    public MyDynamicAdapter(MyDynamicActivity classDynamicActivity, ClassGroupFragment classGroupFragment, List<ClassDynamicListBean.DataBean.ListBean> data, RelativeLayout inputCommentLayout) {
        super(R.layout.adapter_my_dynamic, data);
        this.classDynamicActivity = classDynamicActivity;
        this.classGroupFragment = classGroupFragment;
        mLayoutComment = inputCommentLayout;
        mYangRequest = new YangRequest();
        if (classDynamicActivity != null) {
            mImm = (InputMethodManager) classDynamicActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
        }
        if (classGroupFragment != null) {
            // Read through the fragment's context, so the fragment must be attached when the
            // adapter is built.
            mImm = (InputMethodManager) classGroupFragment.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, ClassDynamicListBean.DataBean.ListBean item) {
        String picture = item.getPicture();
        String video = item.getVideo();
        helper.getView(R.id.layoutImage).setVisibility(View.GONE);
        helper.getView(R.id.layoutVideo).setVisibility(View.GONE);
        if (!TextUtils.isEmpty(video)) {
            helper.getView(R.id.layoutVideo).setVisibility(View.VISIBLE);
            covertVideoItem(helper, item);
        } else {
            helper.getView(R.id.layoutImage).setVisibility(View.VISIBLE);
            covertImageItem(helper, item);
        }
    }

    /**
     * Loads the cover with rounded corners. On tap it calls the host's pausePlay, then opens
     * VideoPlayActivity with the video and cover URLs as string extras. It then applies the
     * bindings shared with image posts and sets the label and text.
     */
    private void covertVideoItem(BaseViewHolder helper, ClassDynamicListBean.DataBean.ListBean item) {
        LoadPhotoUtils.loadPhotoOval(mContext, item.getVideoCover(), R.drawable.ease_default_avatar, (ImageView) helper.getView(R.id.tvPhoto), GlideRoundedCornersTransform.CornerType.ALL);
        helper.getView(R.id.tvPhoto).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (classGroupFragment != null) {
                    classGroupFragment.pausePlay();
                }
                if (classDynamicActivity != null) {
                    classDynamicActivity.pausePlay();
                }
                //播放视频
                Bundle bundle = new Bundle();
                bundle.putString("action_video_url", item.getVideo());
                bundle.putString("action_cover_url", item.getVideoCover());
                if (classDynamicActivity != null) {
                    // Started from whichever host is present, using the activity itself or the
                    // fragment's context.
                    Intent intent = new Intent(classDynamicActivity, VideoPlayActivity.class);
                    intent.putExtras(bundle);
                    classDynamicActivity.startActivity(intent);
                }
                if (classGroupFragment != null) {
                    Intent intent = new Intent(classGroupFragment.getContext(), VideoPlayActivity.class);
                    intent.putExtras(bundle);
                    classGroupFragment.getContext().startActivity(intent);
                }
            }
        });
        commonHandleMethod(helper, item);
        helper.setText(R.id.tvRelationVideo, item.getLabelName())
                .setText(R.id.tvVideoContent, item.getContent());
    }

    /**
     * Treats the picture field as comma-separated URLs and shows them in a grid inside the row.
     * Tapping an image opens ShowBigPictureDialog at that index. The dialog uses the activity's
     * support fragment manager or the fragment's child fragment manager.
     */
    private void covertImageItem(BaseViewHolder helper, ClassDynamicListBean.DataBean.ListBean item) {
        helper.setText(R.id.tvContent, item.getContent());

        RecyclerView imageRecyclerView = (RecyclerView) helper.getView(R.id.imageRecyclerView);
        String picture = item.getPicture();
        if (!TextUtils.isEmpty(picture)) {
            // String.split drops trailing empty pieces. For example, "a.jpg,b.jpg," yields two
            // images.
            List<String> data = Arrays.asList(picture.split(","));
            SimpleImageAdapter simpleImageAdapter = new SimpleImageAdapter(data);

            GridLayoutManager gridLayoutManager = null;
            // Column count is the image count capped at 3. For example, 2 images give 2 columns,
            // and 5 images give 3 columns over two rows.
            if (data.size() >= 3) {
                gridLayoutManager = new GridLayoutManager(mContext, 3);
            } else if (data.size() == 2) {
                gridLayoutManager = new GridLayoutManager(mContext, 2);
            } else if (data.size() == 1) {
                gridLayoutManager = new GridLayoutManager(mContext, 1);
            }

            //设置点击事件
            simpleImageAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    if (classDynamicActivity != null) {
                        // Gets the whole URL list and the tapped position, so the dialog opens on
                        // the tapped picture.
                        new ShowBigPictureDialog().showDialog(classDynamicActivity.getSupportFragmentManager(), simpleImageAdapter.getData(), position);
                    }
                    if (classGroupFragment != null) {
                        new ShowBigPictureDialog().showDialog(classGroupFragment.getChildFragmentManager(), simpleImageAdapter.getData(), position);
                    }
                }
            });

            imageRecyclerView.setLayoutManager(gridLayoutManager);
            // Nested scrolling is off so the inner grid does not scroll by itself inside the outer
            // list.
            imageRecyclerView.setNestedScrollingEnabled(false);
            imageRecyclerView.setAdapter(simpleImageAdapter);
        } else {
            // With no pictures, an empty adapter and a one-column layout still replace the grid,
            // so a recycled holder does not show another post's images.
            List<String> data = new ArrayList<>();
            SimpleImageAdapter simpleImageAdapter = new SimpleImageAdapter(data);
            GridLayoutManager gridLayoutManager = null;
            gridLayoutManager = new GridLayoutManager(mContext, 1);
            imageRecyclerView.setLayoutManager(gridLayoutManager);
            imageRecyclerView.setNestedScrollingEnabled(false);

            imageRecyclerView.setAdapter(simpleImageAdapter);

        }
        commonHandleMethod(helper, item);
        helper.setText(R.id.tvRelationImage, item.getLabelName());

    }

    private void commonHandleMethod(BaseViewHolder helper, ClassDynamicListBean.DataBean.ListBean item) {
        // Binds the parts shared by video and image posts: time, like icon and counts, liker
        // avatars, the comment list, the more-comments control, and the author avatar and name.
        // The click listeners are wired last.
        helper.setText(R.id.tvCommentTime, item.getCreateTime());
        ImageView ivLike = helper.getView(R.id.ivLike);
        String islike = item.getIslike();
        //是否点过赞（0:未点赞，1:已点赞）
        if (islike.equals("1")) {
            ivLike.setImageResource(R.mipmap.icon_dz2);
        } else if (islike.equals("0")) {
            ivLike.setImageResource(R.mipmap.icon_dz);
        }
        // Prefixing "" turns the int into a String, so the text overload of setText is used
        // instead of the overload that reads an int as a string resource id.
        helper.setText(R.id.tvLikeNumber, "" + item.getLikeNum())
                .setText(R.id.tvCommentNumber, "" + item.getUpdatesNum());
        //点赞人的头像
        RecyclerView likePersonRecyclerView = (RecyclerView) helper.getView(R.id.likePersonRecyclerView);
        // A new horizontal adapter is built on every bind from the post's like list. It therefore
        // shows that list as it is when the row is bound, including after updatePosition changes
        // it and rebinds the row.
        LikePersonAdapter likePersonAdapter = new LikePersonAdapter(item.getLikeList());
        LinearLayoutManager gridLayoutManager = new LinearLayoutManager(mContext);
        gridLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        likePersonRecyclerView.setLayoutManager(gridLayoutManager);
        likePersonRecyclerView.setNestedScrollingEnabled(false);
        likePersonRecyclerView.setAdapter(likePersonAdapter);

        // The like count is formatted into the like_person_num string, and the whole liker row is
        // hidden when the count is 0.
        helper.setText(R.id.tvLikePerson, String.format(mContext.getString(R.string.like_person_num), "" + item.getLikeNum()));
        helper.getView(R.id.layoutLikePerson).setVisibility(item.getLikeNum() == 0 ? View.GONE : View.VISIBLE);

        //评论列表
        RecyclerView commentRecyclerView = (RecyclerView) helper.getView(R.id.commentRecyclerView);
        // A new comment adapter is built per bind. The same instance is captured by this row's
        // listeners and handed to the host, so later additions and replacements land in this row.
        CommentAdapter commentAdapter = new CommentAdapter(mContext, item.getLikeCommentList());
        commentRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        commentRecyclerView.setNestedScrollingEnabled(false);
        commentRecyclerView.setAdapter(commentAdapter);
        // Hidden when the post has no comments. Visibility is decided only at bind time.
        commentRecyclerView.setVisibility(commentAdapter.getData().size() == 0 ? View.GONE : View.VISIBLE);

        // The expand/fold control is shown only when the server field "many" equals "1".
        helper.getView(R.id.layoutMoreComment).setVisibility(item.getMany().equals("1") ? View.VISIBLE : View.GONE);

        // The same photo and name are written to both avatar/name pairs, so the correct details
        // appear whichever post layout is visible.
        ImageView imageView = helper.getView(R.id.iv_user_icon);
        RequestOptions options = RequestOptions.bitmapTransform(new CircleCrop());
        Glide.with(mContext)
                .load(item.getPhoto())
                .apply(options)
                .into(imageView);

        AppCompatTextView actvName = helper.getView(R.id.actv_username);
        actvName.setText(item.getName());


        ImageView ivPhoto1 = helper.getView(R.id.iv_user_icon_two);
        RequestOptions options1 = RequestOptions.bitmapTransform(new CircleCrop());
        Glide.with(mContext)
                .load(item.getPhoto())
                .apply(options1)
                .into(ivPhoto1);

        AppCompatTextView actv_username_two = helper.getView(R.id.actv_username_two);
        actv_username_two.setText(item.getName());


        // Listeners are attached after binding so they capture this bind's item and comment
        // adapter rather than a recycled row's old ones.
        setOnItemChildListener(helper, item, commentAdapter);
    }

    // 为 item 中的评论、点赞、展开评论、删除等控件设置点击事件
    private void setOnItemChildListener(final BaseViewHolder helper, final ClassDynamicListBean.DataBean.ListBean item, final CommentAdapter commentAdapter) {

        ImageView ivComment = helper.getView(R.id.ivComment);
        TextView mTvOpenComment = (TextView) helper.getView(R.id.tvOpenComment);
        // Reset on every bind because the expand/fold click chooses its action by comparing this
        // label's text.
        mTvOpenComment.setText(mContext.getResources().getString(R.string.extend_all_comment));
        // Found in the host's shared layout, not in the row, so the shown/hidden state checked
        // below belongs to that one input.
        CustomEditText mEtInputComment = (CustomEditText) mLayoutComment.findViewById(R.id.etComment);
        // 点击评论图标 弹出输入框
        ivComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                //初始全部为0
                relatedId = 0;
                // Acts as a toggle. A hidden input gets focus and the keyboard, and a visible one
                // has the keyboard hidden. This click does not change the layout's visibility
                // itself.
                if (!mEtInputComment.isShown()) {
                    //评论框没显示则显示软键盘
                    if (mImm != null) {
                        mEtInputComment.requestFocus();
                        mImm.showSoftInput(mEtInputComment, InputMethodManager.SHOW_IMPLICIT);
                    }
                } else {
                    //评论框显示则不显示软键盘
                    if (mImm != null) {
                        mImm.hideSoftInputFromWindow(v.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    }
                }
                if (classDynamicActivity != null) {
                    // Hands the host the post id, relatedId 0, the holder's current position, the
                    // comment count, an empty reply-to name and this row's comment adapter.
                    // postEvaluateDynamic can later append a posted comment to that adapter.
                    classDynamicActivity.setCommentId(item.getId(), relatedId, helper.getAdapterPosition(), item.getUpdatesNum(), "", commentAdapter);
                }
                if (classGroupFragment != null) {
                    classGroupFragment.setCommentId(item.getId(), relatedId, helper.getAdapterPosition(), item.getUpdatesNum(), "", commentAdapter);
                }

            }
        });

        //点击评论回复，评论人要是自己则不显示评论框
        List<CommentBean> likeCommentList = item.getLikeCommentList();
        commentAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // relatedId becomes the tapped comment's id, so a later post is sent as a reply to
                // it.
                relatedId = commentAdapter.getData().get(position).getId();
                CommentBean commentBean = commentAdapter.getData().get(position);
                // The input opens only when it is hidden and the tapped comment was written by
                // someone other than the current user. For example, tapping one's own comment, or
                // tapping any comment while the input is open, hides the layout and keyboard
                // instead.
                if (!mEtInputComment.isShown() && !commentBean.getCreatePerson().equals(BaseSharedPreferenceUtils.getInstance().getCustomId())) {
                    //评论框没显示则显示软键盘
                    mLayoutComment.setVisibility(View.VISIBLE);
                    if (mImm != null) {
                        long delay = 1;
                        // Focus and the keyboard are requested in a posted task 1 ms later, after
                        // the visibility change, not in the same step.
                        mEtInputComment.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                mEtInputComment.requestFocus();
                                mImm.showSoftInput(mEtInputComment, InputMethodManager.SHOW_IMPLICIT);
                            }
                        }, delay);
                    }
                } else {
                    mLayoutComment.setVisibility(View.GONE);
                    //评论框显示则不显示软键盘
                    if (mImm != null) {
                        mImm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    }
                }
                if (classDynamicActivity != null) {
                    // The host is told in both branches, and this time receives the comment
                    // author's name as the reply-to name.
                    classDynamicActivity.setCommentId(item.getId(), relatedId, helper.getAdapterPosition(), item.getUpdatesNum(), commentBean.getCreateName(), commentAdapter);
                }
                if (classGroupFragment != null) {
                    classGroupFragment.setCommentId(item.getId(), relatedId, helper.getAdapterPosition(), item.getUpdatesNum(), commentBean.getCreateName(), commentAdapter);
                }
            }
        });

        //点击对这条动态点赞
        View likeLayout = helper.getView(R.id.ivLike);
        likeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Repeated fast taps are dropped, so one tap sends at most one request.
                if (StringUtils.isFastClick()) return;
                // The current state and list are captured at click time. The request carries no
                // like/unlike flag, so a post shown as liked ("1") is flipped to unliked on
                // success, and the reverse.
                getChangeLike(item.getId(), item.getIslike().equals("1"), helper.getAdapterPosition(), item.getLikeNum(), item.getLikeList());
            }
        });

        //展开收起更多评论
        View layoutMoreComment = helper.getView(R.id.layoutMoreComment);
        layoutMoreComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The action is chosen by the label text. "Expand all" fetches the full list, and
                // the fold label truncates the list instead.
                if (mTvOpenComment.getText().toString().equals(mContext.getResources().getString(R.string.extend_all_comment))) {
                    openMoreComments(item.getId(), commentAdapter, helper);
                } else {
                    // Keeps at most the first 3 comments. For example, 8 shown become 3, and 2
                    // stay 2 because of the Math.min.
                    commentAdapter.setNewData(commentAdapter.getData().subList(0, Math.min(3, commentAdapter.getData().size())));
                    mTvOpenComment.setText(mContext.getResources().getString(R.string.extend_all_comment));

                }

            }
        });

        //删除我的动态
        View my_dynamic_delete_one = helper.getView(R.id.my_dynamic_delete_one);
        my_dynamic_delete_one.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (StringUtils.isFastClick()) return;
                // Passes the adapter's own list and the row's fold label, which serves only as the
                // popup's anchor view.
                deleteMyDynamic(item.getId(), helper.getAdapterPosition(), mData, mTvOpenComment);

            }
        });

        // A second delete button with the same action, one for each of the two post layouts.
        View my_dynamic_delete_two = helper.getView(R.id.my_dynamic_delete_two);
        my_dynamic_delete_two.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (StringUtils.isFastClick()) return;
                deleteMyDynamic(item.getId(), helper.getAdapterPosition(), mData, mTvOpenComment);
            }
        });
    }

    /*
     * 删除我的动态
     * */
    public void deleteMyDynamic(final String dynamicId, final int position, List<ClassDynamicListBean.DataBean.ListBean> data, TextView mTvOpenComment) {

        // Inflates a full-screen confirmation popup. Confirm dismisses it and sends the delete
        // request with the user and post ids. Code 200 removes the row, and any other code shows
        // the server message. Cancel only dismisses.
        View dialogView = LayoutInflater.from(mContext).inflate(R.layout.pop_notic_delete, null);
        dynamicDeleteWindow = new PopupWindow(dialogView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        dynamicDeleteWindow.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.pop_bg));

        TextView mTvSure = (TextView) dialogView.findViewById(R.id.tv_sure);
        mTvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dynamicDeleteWindow.dismiss();
                Map<String, Object> params = new HashMap<>();
                params.put("userId", BaseSharedPreferenceUtils.getInstance().getCustomId());
                params.put("updatesId", dynamicId);
                mYangRequest.deleteDynamic(params, new BaseMvpObserver<String>() {
                    @Override
                    public void onNext(String response) {
                        BaseBean baseBean = JSON.parseObject(response, BaseBean.class);
                        if (baseBean.getCode() == 200) {
                            // The row is looked up by id, as the list may have changed.
                            for (int i = 0; i < mData.size(); i++) {
                                if (dynamicId.equals(mData.get(i).getId())) {
                                    updateDelete(i, data);
                                    break;
                                }
                            }
                        } else {
                            ToastUtils.shortToast(baseBean.getMessage());
                        }
                    }
                });
            }
        });

        TextView mTvCancle = (TextView) dialogView.findViewById(R.id.tv_cancle);
        mTvCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dynamicDeleteWindow.dismiss();
            }
        });
        try {

            // The anchor only supplies a window. If showing fails, for example because the
            // anchor's window is gone, the exception is logged and no popup appears.
            dynamicDeleteWindow.showAtLocation(mTvOpenComment, Gravity.CENTER, 0, 0);
        } catch (Exception e) {
            FeiLogUtil.i("fei", e.toString());
        }
    }

    /**
     * 删除我的动态成功后更新
     *
     * @param position
     * @param data
     */
    public void updateDelete(int position, List<ClassDynamicListBean.DataBean.ListBean> data) {
        // Removes the row from the adapter's list and refreshes the whole list, so every row
        // rebinds and the positions captured by holders move up by one past the removed row.
        ClassDynamicListBean.DataBean.ListBean listBean = mData.get(position);
        mData.remove(position);
        notifyDataSetChanged();
    }


    /**
     * 动态点赞或者取消点赞
     *
     * @param dynamicId 动态ID
     * @param mIsLike   true 已点赞
     * @param position
     * @param likeNum
     * @param likeList
     */
    public void getChangeLike(final String dynamicId, final boolean mIsLike, final int position, final int likeNum, final List<ClassDynamicListBean.DataBean.ListBean.LikeListBean> likeList) {
        // Sends the like toggle with the current user id and post id. On code 200, updatePosition
        // applies the flipped state to the row found by id, and any other code shows the server
        // message.
        Map<String, Object> params = new HashMap<>();
        params.put("userId", BaseSharedPreferenceUtils.getInstance().getCustomId());
        params.put("dynamicId", dynamicId);
        mYangRequest.getChangeLike(params, new BaseMvpObserver<String>() {
            @Override
            public void onNext(String response) {
                BaseBean baseBean = JSON.parseObject(response, BaseBean.class);
                if (baseBean.getCode() == 200) {
                    // Flips the pre-request state, for example liked with 5 likes becomes not
                    // liked with 4. The row is looked up by id, as the list may have changed.
                    for (int i = 0; i < mData.size(); i++) {
                        if (dynamicId.equals(mData.get(i).getId())) {
                            updatePosition(!mIsLike, i, likeNum, likeList);
                            break;
                        }
                    }
                } else {
                    ToastUtils.shortToast(baseBean.getMessage());
                }
            }
        });
    }

    /**
     * 点赞  取消点赞动态之后
     *
     * @param mIsLike  为true 点赞  false 取消点赞
     * @param position
     * @param likeNum
     * @param likeList
     */
    public void updatePosition(boolean mIsLike, int position, int likeNum, List<ClassDynamicListBean.DataBean.ListBean.LikeListBean> likeList) {
        // Applies a confirmed like change to one row: the islike string, the count and the liker
        // list, then rebinds only that row.
        ClassDynamicListBean.DataBean.ListBean listBean = mData.get(position);
        //改变 是否点过赞（0:未点赞，1:已点赞）
        listBean.setIslike(mIsLike ? "1" : "0");
        //改变点赞数
        listBean.setLikeNum(mIsLike ? likeNum + 1 : likeNum - 1);
        // 改变点赞人的头像
        UserInformationBean userBasicInfo = BaseSharedPreferenceUtils.getInstance().getUserBasicInfo();
        // Without stored user info, both values stay empty. A like then adds an entry with empty
        // id and photo, and an unlike removes only an entry whose id is empty.
        String id = "";
        String photo = "";
        if (userBasicInfo != null) {
            id = userBasicInfo.getId();
            photo = userBasicInfo.getPhoto();
        }
        // A like puts the current user's avatar first. An unlike removes the current user's entry.
        if (mIsLike) {
            ClassDynamicListBean.DataBean.ListBean.LikeListBean jBean = new ClassDynamicListBean.DataBean.ListBean.LikeListBean();
            jBean.setId(id);
            jBean.setPhoto(photo);
            // Index 0 puts the current user's avatar first in the horizontal liker row.
            likeList.add(0, jBean);
        } else {
            for (int i = 0; i < likeList.size(); i++) {
                if (id.equals(likeList.get(i).getId())) {
                    likeList.remove(i);
                    break;
                }
            }
        }
        listBean.setLikeList(likeList);

        // Rebinding the row rebuilds the liker adapter from this list and recomputes the count
        // text and visibility.
        notifyItemChanged(position);
    }

    /**
     * 填写评论
     *
     * @param dynamicId     动态ID
     * @param relation      相关ID
     * @param comment       评论内容
     * @param commentAdapter
     */
    public void postEvaluateDynamic(String dynamicId, int relation, String comment, final CommentAdapter commentAdapter) {
        // An empty comment shows please_input_comment and sends nothing. Otherwise the post id,
        // the relation id (0 for a top-level comment) and the text are sent.
        if (TextUtils.isEmpty(comment)) {
            ToastUtils.shortToast(R.string.please_input_comment);
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("userId", BaseSharedPreferenceUtils.getInstance().getCustomId());
        params.put("dynamicId", dynamicId);
        params.put("relatedId", relation);
        params.put("content", comment);
        mYangRequest.postEvaluateDynamic(params, new BaseMvpObserver<String>() {
            @Override
            public void onNext(String response) {
                CommentPublishBean commentPublishBean = JSON.parseObject(response, CommentPublishBean.class);
                if (commentPublishBean.getCode() == 200) {
                    if (commentPublishBean.getData() == null) {
                        ToastUtils.shortToast(R.string.parameter_error);
                        return;
                    }
                    // The new comment returned by the server is appended to the adapter the caller
                    // passed, which is the row's adapter handed to the host earlier.
                    commentAdapter.addData(commentPublishBean.getData());
                } else {
                    ToastUtils.shortToast(commentPublishBean.getMessage());
                }
            }
        });
    }

    /**
     * 展开全部评论
     *
     * @param dynamicId
     * @param commentAdapter
     * @param helper
     */
    public void openMoreComments(String dynamicId, final CommentAdapter commentAdapter, final BaseViewHolder helper) {
        // Fetches the post's full comment list. On code 200 with data, it replaces the row's
        // comment adapter data and switches the label to fold_comment, so the next tap on the
        // control truncates to 3 instead of fetching again.
        Map<String, Object> params = new HashMap<>();
        params.put("dynamicId", dynamicId);
        mYangRequest.openMoreComments(params, new BaseMvpObserver<String>() {
            @Override
            public void onNext(String response) {
                CommentListBean commentListBean = JSON.parseObject(response, CommentListBean.class);
                if (commentListBean.getCode() == 200) {
                    if (commentListBean.getData() == null) {
                        ToastUtils.shortToast(R.string.parameter_error);
                        return;
                    }
                    commentAdapter.setNewData(commentListBean.getData());
                    helper.setText(R.id.tvOpenComment, mContext.getResources().getString(R.string.fold_comment));
                } else {
                    ToastUtils.shortToast(commentListBean.getMessage());
                }

            }
        });
    }


}
