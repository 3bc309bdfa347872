/*
 * A Glide BitmapTransformation that centre-crops to the requested size, then draws the crop
 * through a BitmapShader inside a rounded rectangle, leaving pixels outside the corners
 * transparent. The radius is converted from dp to pixels once, in the constructor. Radius and
 * corner type together form the identity Glide relies on: equals, hashCode and the disk cache key
 * are all built from them, so instances with the same values share cached results.
 */
package com.zaldelia.common.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;
import android.support.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * Glide transformation: crops the picture to the target size from the centre and rounds the
 * corners chosen by CornerType.
 */
public class GlideRoundedCornersTransform extends BitmapTransformation {

    /**
     * Prefix of the cache key and hash. It must stay unique to this class so its cached output is
     * never mixed with another transformation's.
     */
    private static final String ID = "com.zaldelia.common.utils.GlideRoundedCornersTransform";

    /**
     * Which corners are rounded.
     */
    public enum CornerType {
        ALL,
        TOP
    }

    private final float mRadius;
    private final CornerType mCornerType;

    /**
     * @param radiusDp corner radius in dp
     */
    public GlideRoundedCornersTransform(Context context, float radiusDp, CornerType cornerType) {
        // For example, 6 dp at density 3 gives an 18 px radius, kept as a float without rounding.
        mRadius = radiusDp * context.getResources().getDisplayMetrics().density;
        mCornerType = cornerType;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        Bitmap source = TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight);
        int width = source.getWidth();
        int height = source.getHeight();
        Bitmap result = pool.get(width, height, Bitmap.Config.ARGB_8888);
        // Marked as having alpha so the transparent pixels outside the rounded path survive
        // drawing and caching.
        result.setHasAlpha(true);

        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        float[] radii;
        if (mCornerType == CornerType.TOP) {
            // Radii are x/y pairs in order top-left, top-right, bottom-right, bottom-left, so TOP
            // rounds the two upper corners and leaves the lower ones square.
            radii = new float[]{mRadius, mRadius, mRadius, mRadius, 0, 0, 0, 0};
        } else {
            // Any value other than TOP, null included, rounds all four corners.
            radii = new float[]{mRadius, mRadius, mRadius, mRadius, mRadius, mRadius, mRadius, mRadius};
        }
        Path path = new Path();
        path.addRoundRect(new RectF(0, 0, width, height), radii, Path.Direction.CW);
        new Canvas(result).drawPath(path, paint);
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof GlideRoundedCornersTransform)) {
            return false;
        }
        GlideRoundedCornersTransform other = (GlideRoundedCornersTransform) o;
        // Must agree with hashCode and updateDiskCacheKey. The comparison uses the pixel radius,
        // so the same dp on screens of different density gives unequal transformations.
        return other.mRadius == mRadius && other.mCornerType == mCornerType;
    }

    @Override
    public int hashCode() {
        return (ID + mRadius + mCornerType).hashCode();
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // Uses the same string as hashCode, as UTF-8 bytes, so the cache key changes whenever the
        // radius or corner type does.
        messageDigest.update((ID + mRadius + mCornerType).getBytes(Charset.forName("UTF-8")));
    }
}
