/*
 * A Glide bitmap transformation that rounds an image's corners by a fixed radius, optionally
 * center-cropping it to the target size first. transform does the pixel work through
 * TransformationUtils, while equals, hashCode and updateDiskCacheKey let Glide tell instances
 * apart in its memory and disk caches.
 */
package com.pritetix.oneball.utils;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;
import com.bumptech.glide.util.Util;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

/**
 * 自定义圆角
 */
public class RoundedCorners2 extends BitmapTransformation {
    /**
     * This is Glide's own RoundedCorners id, so disk cache keys match that transformation for the
     * same radius when center crop is off.
     */
    private static final String ID =
            "com.bumptech.glide.load.resource.bitmap.RoundedCorners";
    private static final byte[] ID_BYTES = ID.getBytes(CHARSET);

    private final int roundingRadius;

    private boolean isCenterCrop = false;

    public RoundedCorners2(int roundingRadius, boolean isCenterCrop) {
        this.roundingRadius = roundingRadius;
        this.isCenterCrop = isCenterCrop;
    }


    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform,
                               int outWidth, int outHeight) {
        // Cropping runs before rounding, so the corners are cut on the cropped outWidth by
        // outHeight bitmap rather than on the source's edges.
        if (isCenterCrop) {
            Bitmap centerCrop = TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight);
            return TransformationUtils.roundedCorners(pool, centerCrop, roundingRadius);
        }
        return TransformationUtils.roundedCorners(pool, toTransform, roundingRadius);
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof RoundedCorners2) {
            RoundedCorners2 other = (RoundedCorners2) o;
            return roundingRadius == other.roundingRadius && isCenterCrop == other.isCenterCrop;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // The hash mixes a fixed seed with the radius only; two instances that differ just in
        // center crop share a hash, and equals still separates them.
        return Util.hashCode(-569625254,
                Util.hashCode(roundingRadius));
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(ID_BYTES);

        // The radius goes in as four big-endian bytes, so radius 8 adds 00 00 00 08 after the id.
        byte[] radiusData = ByteBuffer.allocate(4).putInt(roundingRadius).array();
        messageDigest.update(radiusData);
        // This byte is written only with center crop on, so the key otherwise stays id plus
        // radius.
        if (isCenterCrop) {
            messageDigest.update((byte) 1);
        }
    }
}
