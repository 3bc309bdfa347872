/*
 * Each public method first checks the Context with canLoad, then builds one Glide request for the
 * URL and target view. The methods differ only in their RequestOptions: circle crop, centre crop,
 * the first video frame, or rounded corners through either Glide's RoundedCorners or
 * GlideRoundedCornersTransform. The rounded variants share the 6 dp radius constant, and the
 * variants that take a placeholder use the same drawable while loading and on error. No state is
 * kept between calls.
 */
package com.zaldelia.common.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.annotation.DrawableRes;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.zaldelia.common.R;

/**
 * Loads pictures from a URL into image views with Glide. A load for a screen that is already
 * destroyed is skipped (a late server reply must not crash).
 */
public class LoadPhotoUtils {

    /**
     * Radius of loadPhotoRoundedCorners and loadPhotoOval, in dp.
     */
    private static final float CORNER_RADIUS_DP = 6f;

    public static void loadPhoto(Context context, String url, ImageView imageView) {
        if (canLoad(context)) {
            // No transformation is set here, so Glide picks one from the ImageView's scaleType.
            Glide.with(context).load(url).into(imageView);
        }
    }

    public static void loadPhotoCircle(Context context, String url, ImageView imageView) {
        if (canLoad(context)) {
            // circleCropTransform crops the centre to a circle whose diameter is the shorter side,
            // and leaves the outside transparent.
            Glide.with(context).load(url).apply(RequestOptions.circleCropTransform()).into(imageView);
        }
    }

    /**
     * A round portrait; the default portrait shows while loading and when there is none.
     */
    public static void loadHeadCircle(Context context, String url, ImageView imageView) {
        if (canLoad(context)) {
            // No fallback drawable is set, so Glide also shows the error drawable when url is
            // null.
            RequestOptions options = RequestOptions.circleCropTransform()
                    .placeholder(R.mipmap.icon_portrait_default)
                    .error(R.mipmap.icon_portrait_default);
            Glide.with(context).load(url).apply(options).into(imageView);
        }
    }

    public static void loadPhotoCenterCrop(Context context, String url, ImageView imageView) {
        if (canLoad(context)) {
            Glide.with(context).load(url).apply(RequestOptions.centerCropTransform()).into(imageView);
        }
    }

    /**
     * A frame from the start of a video as its cover.
     */
    public static void loadCover(Context context, String url, ImageView imageView) {
        if (canLoad(context)) {
            // frameOf takes a time in microseconds, so 0 selects the first frame. centerCrop then
            // fills the view with it.
            Glide.with(context).load(url).apply(RequestOptions.frameOf(0).centerCrop()).into(imageView);
        }
    }

    public static void loadPhotoRoundedCorners(Context context, String url, @DrawableRes int placeholder, ImageView imageView) {
        if (canLoad(context)) {
            // CenterCrop runs before RoundedCorners inside the MultiTransformation, so the corners
            // are rounded on the picture as it fills the view. The other order would round corners
            // that the crop could then cut away. dip2px turns 6 dp into whole pixels, e.g. 18 px
            // at density 3.
            RequestOptions options = new RequestOptions()
                    .placeholder(placeholder)
                    .error(placeholder)
                    .transform(new MultiTransformation<>(new CenterCrop(),
                            new RoundedCorners(CommonUtil.dip2px(context, CORNER_RADIUS_DP))));
            Glide.with(context).load(url).apply(options).into(imageView);
        }
    }

    public static void loadPhotoOval(Context context, String url, @DrawableRes int placeholder, ImageView imageView,
                                     GlideRoundedCornersTransform.CornerType cornerType) {
        if (canLoad(context)) {
            // Unlike loadPhotoRoundedCorners, GlideRoundedCornersTransform does its own centre
            // crop and can round just the top corners. It takes the dp radius and converts it
            // without rounding.
            RequestOptions options = new RequestOptions()
                    .placeholder(placeholder)
                    .error(placeholder)
                    .transform(new GlideRoundedCornersTransform(context, CORNER_RADIUS_DP, cornerType));
            Glide.with(context).load(url).apply(options).into(imageView);
        }
    }

    /**
     * Like the other loadPhotoOval, for a picture with a close button: the button is hidden until
     * the picture has loaded, or shown at once if the load fails so the user can still close.
     */
    public static void loadPhotoOval(Context context, String url, ImageView imageView, final ImageView closeView,
                                     GlideRoundedCornersTransform.CornerType cornerType) {
        if (!canLoad(context)) {
            return;
        }
        // Hidden before the request starts, so a button left visible by an earlier load into the
        // same views does not show before this picture arrives.
        closeView.setVisibility(View.GONE);
        RequestOptions options = new RequestOptions()
                .transform(new GlideRoundedCornersTransform(context, CORNER_RADIUS_DP, cornerType));
        // Both callbacks return false, so Glide still sets the loaded picture or the failure into
        // imageView itself; the listener only toggles the close button.
        Glide.with(context).load(url).apply(options).listener(new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                closeView.setVisibility(View.VISIBLE);
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                closeView.setVisibility(View.VISIBLE);
                return false;
            }
        }).into(imageView);
    }

    private static boolean canLoad(Context context) {
        if (context == null) {
            return false;
        }
        // Glide.with refuses a destroyed Activity, so finishing or destroyed activities load
        // nothing. Any other Context, such as the application, is always allowed.
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            return !activity.isDestroyed() && !activity.isFinishing();
        }
        return true;
    }
}
