/*
 * Shows course comments with like toggling, reply expansion and reply targeting. The same class
 * renders both the top-level list and, with isTwoLevel set, the nested reply list inside each row.
 * Each bind builds a fresh nested adapter over the item's child replies. Expanding fetches the
 * full reply list from the server and stores it on the item, while folding trims the item's list
 * back to two replies and redraws. Tapping a row hands the comment id, position, nested adapter
 * and count text to the hosting play activity so it can post a reply.
 */
package com.zaldelia.courseteacher.ui.adapter;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zaldelia.common.api.base.BaseMvpObserver;
import com.zaldelia.common.api.request.YangRequest;
import com.zaldelia.common.utils.BaseSharedPreferenceUtils;
import com.zaldelia.common.utils.LoadPhotoUtils;
import com.zaldelia.common.utils.common.ToastUtils;
import com.zaldelia.common.view.CustomEditText;
import com.zaldelia.courseteacher.R;
import com.zaldelia.courseteacher.bean.BaseBean;
import com.zaldelia.courseteacher.bean.coursedetails.CommentBean;
import com.zaldelia.courseteacher.ui.activity.livecourse.CourseDetailsPlayActivity;
import com.zaldelia.courseteacher.utils.SpanStringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 类描述：课程评论列表 Adapter
 */
public class CourseCommentAdapter extends BaseQuickAdapter<CommentBean.DataBean, BaseViewHolder> {

    /**
     * 描述：评论id
     */
    private static String commentId = "";
    private CourseDetailsPlayActivity courseDetailsPlayActivity;
    private CustomEditText mEtInputComment;
    private String courseId;
    /**
     * 描述：二级回复列表不可点击。
     */
    private boolean isTwoLevel;
    private Context context;
    private YangRequest mYangRequest;
    private RelativeLayout mLayoutComment;
    private InputMethodManager imm;
    /**
     * Passed unchanged as the state parameter of like requests and to every nested adapter.
     */
    private int state;
    private boolean isShowExpandBtn;

    /**
     * Top-level constructor; it delegates with isTwoLevel false.
     */
    public CourseCommentAdapter(CourseDetailsPlayActivity courseDetailsPlayActivity, CustomEditText mEtInputComment, String id, List<CommentBean.DataBean> data, RelativeLayout mLayoutComment, int state) {
        this(courseDetailsPlayActivity, mEtInputComment, id, data, false, mLayoutComment, state);
    }

    public CourseCommentAdapter(CourseDetailsPlayActivity courseDetailsPlayActivity, CustomEditText mEtInputComment, String id, List<CommentBean.DataBean> data, boolean isTwoLevel, RelativeLayout mLayoutComment, int state) {
        super(R.layout.adapter_course_comment_list, data);
        this.courseDetailsPlayActivity = courseDetailsPlayActivity;
        this.mEtInputComment = mEtInputComment;
        this.courseId = id;
        this.isTwoLevel = isTwoLevel;
        this.mLayoutComment = mLayoutComment;
        this.state = state;
        // Each adapter, nested ones included, creates its own request object and looks up the
        // input method service from the activity.
        mYangRequest = new YangRequest();
        imm = (InputMethodManager) courseDetailsPlayActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    @Override
    protected void convert(BaseViewHolder helper, CommentBean.DataBean item) {

        // Captured at bind time, so the like and row listeners use the position the row had when
        // it was last bound.
        final int position = helper.getAdapterPosition();

        LoadPhotoUtils.loadPhotoCircle(mContext, item.getPhoto(), (ImageView) helper.getView(R.id.comment_header_img));
        helper.setText(R.id.comment_list_item_name_text, item.getUserName())
                .setText(R.id.comment_list_item_time_text, item.getCreateTime());

        ImageView droplet_btn = helper.getView(R.id.comment_list_item_like_btn);
        droplet_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                addCourselike(item, position);
            }
        });
        // A judge above zero means the current user has liked the comment, so the filled icon is
        // shown.
        if (item.getJudge() > 0) {
            droplet_btn.setImageResource(R.mipmap.icon_dz2);
        } else {
            droplet_btn.setImageResource(R.mipmap.icon_dz);
        }

        // Replies inside the nested list cannot be liked, so their like button is hidden.
        if (!isTwoLevel) {
            droplet_btn.setVisibility(View.VISIBLE);
        } else {
            droplet_btn.setVisibility(View.GONE);
        }

        AppCompatTextView comment_text = helper.getView(R.id.comment_list_item_comment_text);

        comment_text.setText(SpanStringUtils.getEmotionContent(mContext,comment_text,item.getContent()));

        LinearLayout look_more_reply_btn = helper.getView(R.id.comment_list_item_look_more_reply_btn);
        LinearLayout reply_container = helper.getView(R.id.comment_list_item_reply_container);
        RecyclerView reply_recycler_view = helper.getView(R.id.comment_list_item_reply_recycer_view);
        AppCompatTextView reply_num_text = helper.getView(R.id.comment_list_item_reply_num_text);
        // A null child list becomes an empty one, so the nested adapter always receives a list.
        List<CommentBean.DataBean> replyList = item.getChildCommend();
        if (replyList == null) {
            replyList = new ArrayList<>();
        }
        // A new nested adapter is built on every bind, sharing the activity, input field, course
        // id and state. The row click below passes it to the activity even when the comment has no
        // replies.
        final CourseCommentAdapter twoLevelCommentAdapter = new CourseCommentAdapter(courseDetailsPlayActivity, mEtInputComment, courseId, replyList, true, mLayoutComment, state);
        // getNumber is the reply count, and zero hides the whole reply area. The more button
        // appears only above two replies: a count of 3 shows it, a count of 2 does not.
        if (item.getNumber() > 0) {

            look_more_reply_btn.setVisibility(item.getNumber() > 2 ? View.VISIBLE : View.GONE);
            reply_container.setVisibility(View.VISIBLE);
            // The label follows the item's expand flag, which getAllReply sets and the fold branch
            // below clears.
            if (item.isExpand()) {
                reply_num_text.setText(mContext.getResources().getString(R.string.fold_all_reply));
            } else {
                reply_num_text.setText(mContext.getResources().getString(R.string.expand_all_reply));
            }

            reply_num_text.setTextColor(mContext.getResources().getColor(R.color.color_808080));
            look_more_reply_btn.setClickable(true);

            twoLevelCommentAdapter.setShowExpandBtn(false);
            twoLevelCommentAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                }
            });
            // Nested scrolling is off so the inner list moves with the outer list instead of
            // scrolling on its own.
            reply_recycler_view.setNestedScrollingEnabled(false);
            reply_recycler_view.setLayoutManager(new LinearLayoutManager(mContext));
            reply_recycler_view.setAdapter(twoLevelCommentAdapter);
            look_more_reply_btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    String replyText = reply_num_text.getText().toString();
                    // Folding happens only when the label reads fold-all and the item is expanded;
                    // any other tap loads every reply. Folding keeps the first two replies as a
                    // subList view of the current list. notifyDataSetChanged then rebinds every
                    // row, so the nested adapter is rebuilt from the trimmed list.
                    if (!TextUtils.isEmpty(replyText) && replyText.contains(mContext.getResources().getString(R.string.fold_all_reply)) && item.isExpand()) {
                        if (item.getChildCommend() != null && item.getChildCommend().size() > 2) {
                            item.setChildCommend(item.getChildCommend().subList(0, 2));
                        }
                        item.setExpand(false);
                        notifyDataSetChanged();
                    } else {
                        getAllReply(item, twoLevelCommentAdapter, reply_num_text);
                    }
                }
            });
        } else {
            reply_container.setVisibility(View.GONE);
            look_more_reply_btn.setVisibility(View.GONE);
        }

        helper.getView(R.id.comment_list_item_root_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //回复他人的一级评论时弹出键盘。
                if (!BaseSharedPreferenceUtils.getInstance().getCustomId().equals(item.getUserId()) && !isTwoLevel) {
                    commentId = item.getId();
                    courseDetailsPlayActivity.setCommentId(commentId, position, twoLevelCommentAdapter, reply_num_text, item.getUserName());
                    // If the input method service lookup returned null, focus and keyboard are
                    // skipped, but the activity has still been given the comment id.
                    if (imm != null) {
                        mEtInputComment.requestFocus();
                        imm.showSoftInput(mEtInputComment, InputMethodManager.SHOW_IMPLICIT);
                    }
                } else {
                    courseDetailsPlayActivity.setCommentId(commentId, position, twoLevelCommentAdapter, reply_num_text, "");
                }
            }
        });


    }

    public void setShowExpandBtn(boolean showExpandBtn) {
        isShowExpandBtn = showExpandBtn;
    }

    /**
     * Applies the same icon choice as convert to any given image view.
     */
    public void changeLikeState(CommentBean.DataBean item, ImageView target_height) {
        if (item.getJudge() > 0) {
            target_height.setImageResource(R.mipmap.icon_dz2);
        } else {
            target_height.setImageResource(R.mipmap.icon_dz);
        }

    }


    /**
     * Sends a like when judge is 0 (type 1) and an unlike otherwise (type 2), with roleType fixed
     * at 2. On code 200 the local judge flips and the row rebinds; any other code shows the server
     * message. Example: judge 0 sends type 1 and becomes 1, and judge 1 sends type 2 and becomes
     * 0.
     */
    public void addCourselike(CommentBean.DataBean dataBean, final int position) {
        final int judge = dataBean.getJudge();
        Map<String, Object> params = new HashMap<>();
        params.put("commentId", dataBean.getId());
        params.put("userId", BaseSharedPreferenceUtils.getInstance().getCustomId());
        params.put("relatedId", courseId);
        params.put("type", judge == 0 ? 1 : 2);
        params.put("roleType", 2);
        params.put("state", state);
        mYangRequest.getAddCourseLike(params, new BaseMvpObserver<String>() {
            @Override
            public void onNext(String s) {
                BaseBean bean = JSON.parseObject(s, BaseBean.class);
                if (bean.getCode() == 200) {
                    dataBean.setJudge(judge == 0 ? 1 : 0);
                    notifyItemChanged(position);
                } else {
                    ToastUtils.shortToast(bean.getMessage());
                }
            }
        });
    }

    /**
     * Requests every reply for the comment by its id and the current user id. Only a non-empty
     * list changes state: it marks the item expanded, stores the list on the item and the nested
     * adapter, and switches the label to fold. An empty list changes nothing, missing data shows a
     * parameter error toast, and a non-200 code shows the server message.
     */
    public void getAllReply(CommentBean.DataBean item, final CourseCommentAdapter twoLevelCommentAdapter, final AppCompatTextView reply_num_text) {
        Map<String, Object> params = new HashMap<>();
        params.put("id", item.getId());
        params.put("userId", BaseSharedPreferenceUtils.getInstance().getCustomId());

        mYangRequest.getCourseReplyList(params, new BaseMvpObserver<String>() {
            @Override
            public void onNext(String s) {
                CommentBean bean = JSON.parseObject(s, CommentBean.class);
                if (bean.getCode() == 200) {
                    // The data field is cast to SubDataBean before its list is read.
                    if (bean.getData() != null && ((CommentBean.SubDataBean) bean.getData()).getList() != null) {
                        if (((CommentBean.SubDataBean) bean.getData()).getList().size() > 0) {
                            item.setExpand(true);
                            // The item's child list and the nested adapter both receive the full
                            // list, so a rebind of this row keeps showing every reply.
                            item.setChildCommend(((CommentBean.SubDataBean) bean.getData()).getList());
                            twoLevelCommentAdapter.setNewData(((CommentBean.SubDataBean) bean.getData()).getList());
                            reply_num_text.setText(mContext.getResources().getString(R.string.fold_all_reply));
                        }
                    } else {
                        ToastUtils.shortToast(R.string.parameter_error);
                    }
                } else {
                    ToastUtils.shortToast(bean.getMessage());
                }
            }
        });
    }
}
