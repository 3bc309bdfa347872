/*
 * Binds each class dynamic row and handles its likes and comments. Each bind hides both the video
 * and image layouts and then shows one of them, chosen by whether the video URL is empty. Both
 * layouts share the same fill for time, likes, the likers strip, comments and author, plus the
 * click wiring. The host is either a ClassDynamicActivity or a ClassGroupFragment, and every host
 * call is made separately for each one that is non-null. The comment input lives in one
 * RelativeLayout outside the list, shared by all rows; taps pass the host the dynamic id,
 * `relatedId`, row position and that row's CommentAdapter. The network methods send parameter maps
 * through YangRequest and act on the result only when fastjson parses code 200.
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
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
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
import com.zaldelia.courseteacher.ui.activity.classcircle.classdynamic.ClassDynamicActivity;
import com.zaldelia.courseteacher.ui.activity.classcircle.classdynamic.VideoPlayActivity;
import com.zaldelia.courseteacher.ui.fragment.classgroup.ClassGroupFragment;
import com.zaldelia.courseteacher.ui.widget.dialog.ShowBigPictureDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 班级动态列表
 */
public class ClassDynamicAdapter extends BaseQuickAdapter<ClassDynamicListBean.DataBean.ListBean, BaseViewHolder> {
    /**
     * Either host may be null; callers pass one of the two.
     */
    private ClassDynamicActivity classDynamicActivity;
    private ClassGroupFragment classGroupFragment;
    private YangRequest mYangRequest;
    private InputMethodManager mImm;
    /**
     * One comment input bar shared by every row, so its state (shown or hidden, focus) is global
     * to the list.
     */
    private RelativeLayout mLayoutComment;
    /**
     * Id of the comment being replied to, with 0 meaning a top-level comment. It is shared by all
     * rows: the comment icon resets it to 0 and a comment tap sets it.
     */
    private int relatedId = 0;

    /**
     * The input method manager comes from whichever host is non-null. If both are given, the
     * fragment's assignment runs last and wins; if neither is, `mImm` stays null and every
     * keyboard call below is skipped.
     */
    public ClassDynamicAdapter(ClassDynamicActivity classDynamicActivity, ClassGroupFragment classGroupFragment, List<ClassDynamicListBean.DataBean.ListBean> data, RelativeLayout mLayoutComment) {
        super(R.layout.adapter_class_dynamic, data);
        this.classDynamicActivity = classDynamicActivity;
        this.classGroupFragment = classGroupFragment;
        this.mLayoutComment = mLayoutComment;
        mYangRequest = new YangRequest();
        if (classDynamicActivity != null) {
            mImm = (InputMethodManager) classDynamicActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
        }
        if (classGroupFragment != null) {
            mImm = (InputMethodManager) classGroupFragment.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, ClassDynamicListBean.DataBean.ListBean item) {
        item.getPicture();
        String video = item.getVideo();
        // Holders are recycled, so both layouts are hidden first and exactly one is made visible
        // again, based on the video URL.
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
     * 加载视频地址
     *
     * @param helper
     * @param item
     */
    private void covertVideoItem(BaseViewHolder helper, ClassDynamicListBean.DataBean.ListBean item) {

        // Shows the video cover with rounded corners on all sides, with the default avatar as
        // placeholder.
        LoadPhotoUtils.loadPhotoOval(mContext, item.getVideoCover(), R.drawable.ease_default_avatar, (ImageView) helper.getView(R.id.tvPhoto), GlideRoundedCornersTransform.CornerType.ALL);
        helper.getView(R.id.tvPhoto).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //暂停播放
                if (classGroupFragment != null) {
                    // Whatever the host is playing is paused before VideoPlayActivity is started
                    // with the video and cover URLs.
                    classGroupFragment.pausePlay();
                }
                if (classDynamicActivity != null) {
                    classDynamicActivity.pausePlay();
                }

                Bundle bundle = new Bundle();
                bundle.putString("action_video_url", item.getVideo());
                bundle.putString("action_cover_url", item.getVideoCover());
                if (classDynamicActivity != null) {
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
     * 加载图片地址
     *
     * @param helper
     * @param item
     */
    private void covertImageItem(BaseViewHolder helper, ClassDynamicListBean.DataBean.ListBean item) {
        helper.setText(R.id.tvContent, item.getContent());
        RecyclerView mImageRecyclerView = helper.getView(R.id.imageRecyclerView);
        String picture = item.getPicture();
        if (!TextUtils.isEmpty(picture)) {
            // The comma-separated picture string becomes the grid's list; 1 or 2 images give that
            // many columns and 3 or more give 3. For example, "a.jpg,b.jpg" gives a 2-column grid
            // and five URLs give 3 columns.
            String[] split = picture.split(",");
            List<String> imagePic = Arrays.asList(split);
            final SimpleImageAdapter simpleImageAdapter = new SimpleImageAdapter(imagePic);
            GridLayoutManager linearLayoutManager = null;
            if (imagePic.size() >= 3) {
                linearLayoutManager = new GridLayoutManager(mContext, 3);
            } else if (imagePic.size() == 2) {
                linearLayoutManager = new GridLayoutManager(mContext, 2);

            } else if (imagePic.size() == 1) {
                linearLayoutManager = new GridLayoutManager(mContext, 1);
            }

            simpleImageAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    if (classDynamicActivity != null) {
                        // The big-picture dialog opens at the tapped index, through the activity's
                        // support fragment manager or the fragment's child fragment manager.
                        new ShowBigPictureDialog().showDialog(classDynamicActivity.getSupportFragmentManager(), simpleImageAdapter.getData(), position);
                    }
                    if (classGroupFragment != null) {
                        new ShowBigPictureDialog().showDialog(classGroupFragment.getChildFragmentManager(), simpleImageAdapter.getData(), position);
                    }
                }
            });


            mImageRecyclerView.setLayoutManager(linearLayoutManager);
            mImageRecyclerView.setNestedScrollingEnabled(false);
            mImageRecyclerView.setAdapter(simpleImageAdapter);
        } else {
            // With no pictures, an empty adapter still replaces the old one, so a recycled holder
            // does not keep showing another row's images.
            List<String> picture1 = new ArrayList<>();
            final SimpleImageAdapter simpleImageAdapter = new SimpleImageAdapter(picture1);
            mImageRecyclerView.setLayoutManager(new GridLayoutManager(mContext, 1));
            mImageRecyclerView.setNestedScrollingEnabled(false);
            mImageRecyclerView.setAdapter(simpleImageAdapter);
        }
        commonHandleMethod(helper, item);
        helper.setText(R.id.tvRelationImage, item.getLabelName());
    }


    /**
     * Fills the parts that the video and image layouts share, then wires their clicks. It builds
     * new likers and comment adapters on every bind.
     */
    private void commonHandleMethod(final BaseViewHolder helper, final ClassDynamicListBean.DataBean.ListBean item) {
        helper.setText(R.id.tvCommentTime, item.getCreateTime());

        ImageView mImageView = helper.getView(R.id.ivLike);
        String like = item.getIslike();
        // Only "1" (filled icon) and "0" (outline icon) change the like image.
        if (like.equals("1")) {
            mImageView.setImageResource(R.mipmap.icon_dz2);

        } else if (like.equals("0")) {
            mImageView.setImageResource(R.mipmap.icon_dz);
        }

        helper.setText(R.id.tvLikeNumber, item.getLikeNum() + "")
                .setText(R.id.tvCommentNumber, item.getUpdatesNum() + "");

        RecyclerView mLikePersonRecyclerView = helper.getView(R.id.likePersonRecyclerView);
        LikePersonAdapter mLikePersonAdapter = new LikePersonAdapter(item.getLikeList());
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mLikePersonRecyclerView.setLayoutManager(manager);
        mLikePersonRecyclerView.setNestedScrollingEnabled(false);
        mLikePersonRecyclerView.setAdapter(mLikePersonAdapter);

        // The like count is formatted into `like_person_num`; the likers strip is hidden when the
        // count is 0.
        helper.setText(R.id.tvLikePerson, String.format(mContext.getString(R.string.like_person_num), item.getLikeNum() + ""));
        helper.getView(R.id.layoutLikePerson).setVisibility(item.getLikeNum() == 0 ? View.GONE : View.VISIBLE);


        final RecyclerView mCommentRecyclerView = helper.getView(R.id.commentRecyclerView);
        CommentAdapter commentAdapter = new CommentAdapter(mContext, item.getLikeCommentList());
        mCommentRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mCommentRecyclerView.setNestedScrollingEnabled(false);
        mCommentRecyclerView.setAdapter(commentAdapter);
        // An empty comment list is hidden. The observer below shows it again as soon as comments
        // are inserted, for example when `postEvaluateDynamic` adds the first comment.
        mCommentRecyclerView.setVisibility(commentAdapter.getData().size() == 0 ? View.GONE : View.VISIBLE);
        commentAdapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                mCommentRecyclerView.setVisibility(View.VISIBLE);
            }
        });

        // The "more comments" entry appears only when `many` is "1".
        helper.getView(R.id.layoutMoreComment).setVisibility(item.getMany().equals("1") ? View.VISIBLE : View.GONE);

        // Both author views, `iv_user_icon` and `iv_user_icon_two` with their name fields, get the
        // same circle-cropped photo and name.
        ImageView ivUserIcon2 = helper.getView(R.id.iv_user_icon);
        Glide.with(mContext).load(item.getPhoto()).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(ivUserIcon2);
        AppCompatTextView tvUserName2 = helper.getView(R.id.actv_username);
        tvUserName2.setText(item.getName());

        ImageView ivUserIcon3 = helper.getView(R.id.iv_user_icon_two);
        Glide.with(mContext).load(item.getPhoto()).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(ivUserIcon3);
        AppCompatTextView tvUserName3 = helper.getView(R.id.actv_username_two);
        tvUserName3.setText(item.getName());
        setOnItemChildListener(helper, item, commentAdapter);
    }

    /**
     * Installs the comment-icon, comment-item, like and more-comments handlers for one row,
     * closing over that row's holder, item and CommentAdapter.
     */
    private void setOnItemChildListener(final BaseViewHolder helper, final ClassDynamicListBean.DataBean.ListBean item, final CommentAdapter commentAdapter) {

        ImageView ivComment = helper.getView(R.id.ivComment);
        // The edit text is found inside the shared input layout, so every row's handlers drive the
        // same field.
        final CustomEditText mEtInputComment = mLayoutComment.findViewById(R.id.etComment);
        ivComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //打开输入框
                relatedId = 0;
                // Toggles the keyboard: it focuses the field and shows the keyboard when the field
                // is not on screen, and hides it otherwise.
                if (!mEtInputComment.isShown()) {
                    if (mImm != null) {
                        mEtInputComment.requestFocus();
                        mImm.showSoftInput(mEtInputComment, InputMethodManager.SHOW_IMPLICIT);
                    }
                } else {
                    if (mImm != null) {
                        mImm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    }
                }
                // An empty reply name, together with `relatedId` 0, tells the host this is a
                // top-level comment on the dynamic.
                if (classDynamicActivity != null) {
                    //将dynamicId, relatedId, item.getAdapterPosition, likeCommentNums存到ClassDynamicActivity
                    classDynamicActivity.setCommentId(item.getId(), relatedId, helper.getAdapterPosition(),
                            item.getUpdatesNum(), "", commentAdapter);
                }
                if (classGroupFragment != null) {
                    classGroupFragment.setCommentId(item.getId(), relatedId, helper.getAdapterPosition(),
                            item.getUpdatesNum(), "", commentAdapter);
                }
            }
        });
        final List<CommentBean> likeCommentList = item.getLikeCommentList();
        commentAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Records the tapped comment's id so the next post becomes a reply to it.
                relatedId = commentAdapter.getData().get(position).getId();
                final CommentBean commentBean = commentAdapter.getData().get(position);
                //弹出来自己的评论不弹出键盘
                if (mEtInputComment.isShown() || commentBean.getCreatePerson().equals(BaseSharedPreferenceUtils.getInstance().getCustomId())) {
                    mLayoutComment.setVisibility(View.GONE);
                    if (mImm != null) {
                        mImm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    }
                } else {
                    mLayoutComment.setVisibility(View.VISIBLE);
                    if (mImm != null) {
                        // Focus and `showSoftInput` run in a later message, after the visibility
                        // change made just above.
                        mEtInputComment.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                mEtInputComment.requestFocus();
                                mImm.showSoftInput(mEtInputComment, InputMethodManager.SHOW_IMPLICIT);
                            }
                        }, 1);
                    }
                }
                // Unlike the comment icon, this passes the tapped comment's author name along with
                // its id.
                if (classDynamicActivity != null) {
                    //将dynamicId, relatedId, item.getAdapterPosition, likeCommentNums存到ClassDynamicActivity
                    classDynamicActivity.setCommentId(item.getId(), relatedId, helper.getAdapterPosition(), item.getUpdatesNum(),
                            commentBean.getCreateName(), commentAdapter);
                }
                if (classGroupFragment != null) {
                    classGroupFragment.setCommentId(item.getId(), relatedId, helper.getAdapterPosition(),
                            item.getUpdatesNum(), commentBean.getCreateName(), commentAdapter);
                }
            }
        });

        helper.getView(R.id.ivLike).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Returns without a request when `StringUtils.isFastClick` reports a repeated tap.
                if (StringUtils.isFastClick()) {
                    return;
                }
                // The second argument is true when the row is currently liked, so a success
                // toggles it to the opposite state.
                getChangeLike(item.getId(), item.getIslike().equals("1"), helper.getAdapterPosition(), item.getLikeNum(), item.getLikeList());
            }
        });

        final TextView mTvOpenComment = helper.getView(R.id.tvOpenComment);
        // The label is reset on every bind, so a recycled holder starts in the folded state.
        mTvOpenComment.setText(mContext.getResources().getString(R.string.extend_all_comment));
        helper.getView(R.id.layoutMoreComment).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //第一次打开展开全部评论
                String text = mTvOpenComment.getText().toString();
                // The label text doubles as the state. The expand label fetches the full list;
                // otherwise the list folds back to its first three comments (10 comments keep 3, 2
                // keep 2).
                if (text.equals(mContext.getResources().getString(R.string.extend_all_comment))) {
                    openMoreComments(item.getId(), commentAdapter, helper);
                } else {
                    commentAdapter.setNewData(commentAdapter.getData().subList(0, Math.min(3, commentAdapter.getData().size())));
                    mTvOpenComment.setText(mContext.getResources().getString(R.string.extend_all_comment));
                }
            }
        });
    }

    /**
     * 修改点赞的网络请求
     */
    public void getChangeLike(final String dynamicId, final boolean isChangeLike, final int position, final int likeNum, final List<ClassDynamicListBean.DataBean.ListBean.LikeListBean> likeList) {
        // Toggles the like on the server for the current user. On success the row is found again
        // by dynamic id, not by the passed position, because `mData` may have changed while the
        // request was pending.
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("userId", BaseSharedPreferenceUtils.getInstance().getCustomId());
        paramsMap.put("dynamicId", dynamicId);
        mYangRequest.getChangeLike(paramsMap, new BaseMvpObserver<String>() {
            @Override
            public void onNext(String s) {
                BaseBean baseBean = JSON.parseObject(s, BaseBean.class);
                if (baseBean.getCode() == 200) {
                    int current = -1;
                    for (int i = 0; i < mData.size(); i++) {
                        if (dynamicId.equals(mData.get(i).getId())) {
                            current = i;
                            break;
                        }
                    }
                    // If the dynamic is no longer in the list, the success is ignored.
                    if (current != -1) {
                        updatePosition(!isChangeLike, current, likeNum, likeList);
                    }
                } else {
                    ToastUtils.shortToast(baseBean.getMessage());
                }

            }
        });
    }

    /**
     * 修改点赞的控件
     *
     * @param isLike   是否点赞
     * @param position 位置
     */
    public void updatePosition(boolean isLike, int position, int likeNum, List<ClassDynamicListBean.DataBean.ListBean.LikeListBean> likeList) {
        // position is the row in mData that holds the liked dynamic's id when the server answers.
        ClassDynamicListBean.DataBean.ListBean listBean = mData.get(position);
        listBean.setIslike(isLike ? "1" : "0");
        // For example, liking with likeNum 4 stores 5 and inserts the current user at index 0.
        // Unliking with 5 stores 4 and removes the current user's own entry.
        listBean.setLikeNum(isLike ? likeNum + 1 : likeNum - 1);
        UserInformationBean userInformationBean =
                BaseSharedPreferenceUtils.getInstance().getUserBasicInfo();
        // With no stored user info, id and photo stay empty; a new liker entry then has no id, and
        // an unlike removes the first entry whose id equals "".
        String id = "";
        String photo = "";
        if (userInformationBean != null) {
            id = userInformationBean.getId();
            photo = userInformationBean.getPhoto();
        }
        if (isLike) {
            ClassDynamicListBean.DataBean.ListBean.LikeListBean likeListBean = new ClassDynamicListBean.
                    DataBean.ListBean.LikeListBean();
            likeListBean.setId(id);
            likeListBean.setPhoto(photo);
            likeList.add(0, likeListBean);
        } else {
            // Only the first entry with the user's id is removed.
            for (int i = 0; i < likeList.size(); i++) {
                if (TextUtils.equals(id, likeList.get(i).getId())) {
                    likeList.remove(i);
                    break;
                }
            }
        }
        listBean.setLikeList(likeList);
        // Rebinding the row rebuilds the like icon, counts and likers adapter from the updated
        // bean.
        notifyItemChanged(position);
    }

    /**
     * 发表评论网络请求
     *
     * @param dynamicId      动态id
     * @param content        评论内容
     * @param parentId       上级ID
     * @param commentAdapter 评论adapter
     */
    public void postEvaluateDynamic(String dynamicId, int parentId, String content, final CommentAdapter commentAdapter) {
        // Empty content shows a prompt and sends no request.
        if (TextUtils.isEmpty(content)) {
            ToastUtils.shortToast(R.string.please_input_comment);
            return;
        }
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("userId", BaseSharedPreferenceUtils.getInstance().getCustomId());
        paramsMap.put("dynamicId", dynamicId);
        // `parentId` is sent as `relatedId`; 0 posts a top-level comment.
        paramsMap.put("relatedId", parentId);
        paramsMap.put("content", content);
        mYangRequest.postEvaluateDynamic(paramsMap, new BaseMvpObserver<String>() {
            @Override
            public void onNext(String s) {
                CommentPublishBean commentPublishBean = JSON.parseObject(s, CommentPublishBean.class);
                if (commentPublishBean.getCode() == 200) {
                    // A 200 response without data counts as a parameter error, and nothing is
                    // added.
                    if (commentPublishBean.getData() == null) {
                        ToastUtils.shortToast(R.string.parameter_error);
                        return;
                    }
                    //添加评论到最后一个
                    commentAdapter.addData(commentPublishBean.getData());
                } else {
                    ToastUtils.shortToast(commentPublishBean.getMessage());
                }

            }
        });
    }

    /**
     * 展开所有评论的网络请求
     *
     * @param dynamicId      动态ID
     * @param commentAdapter 评论的adapter
     * @param helper         holder
     */
    public void openMoreComments(String dynamicId, final CommentAdapter commentAdapter, final BaseViewHolder helper) {
        // Loads every comment of the dynamic. On success it replaces the row's comment data and
        // switches the label to `fold_comment`, which sends the next tap into the fold branch.
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("dynamicId", dynamicId);
        mYangRequest.openMoreComments(paramsMap, new BaseMvpObserver<String>() {
            @Override
            public void onNext(String s) {
                CommentListBean commentListBean = JSON.parseObject(s, CommentListBean.class);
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
