/*
 * Glide bitmap transformation that shrinks the source by the sampling factor and blurs it with two
 * running-sum box passes, first along rows and then along columns. The result goes into a pool
 * bitmap at the shrunk size. equals, hashCode and updateDiskCacheKey all use the ID, radius and
 * sampling, so two instances with the same settings share cached results.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * Blurs the image: it is first scaled down by the sampling factor, then box-blurred across and down
 * with the given radius in pixels.
 */
public class BlurTransformation extends BitmapTransformation {

    /**
     * Fixed prefix of hashCode and of the disk cache key, which keeps them apart from other
     * transformations.
     */
    private static final String ID = "unnamed.BlurTransformation";
    private final int radius;
    private final float sampling;

    /**
     * The context is not kept; only radius and sampling shape the result.
     */
    public BlurTransformation(Context context, int radius, float sampling) {
        this.radius = radius;
        this.sampling = sampling;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // Sampling divides each side, down to at least 1 pixel: a 400×300 image with sampling 4
        // becomes 100×75.
        int width = Math.max(1, (int) (toTransform.getWidth() / sampling));
        int height = Math.max(1, (int) (toTransform.getHeight() / sampling));
        // true gives filtered scaling, which already smooths the image before the box blur.
        Bitmap scaled = Bitmap.createScaledBitmap(toTransform, width, height, true);
        int[] pixels = new int[width * height];
        int[] passed = new int[width * height];
        scaled.getPixels(pixels, 0, width, 0, 0, width, height);
        // Row pass: lines are rows, with pixels 1 apart and rows width apart; the results go into
        // passed.
        blurPass(pixels, passed, width, height, 1, width);
        // Column pass on the row results: lines are columns, with pixels width apart and columns 1
        // apart; it writes back into pixels.
        blurPass(passed, pixels, height, width, width, 1);
        // The pool may return a reused bitmap, but setPixels overwrites all of it.
        Bitmap result = pool.get(width, height, Bitmap.Config.ARGB_8888);
        result.setPixels(pixels, 0, width, 0, 0, width, height);
        return result;
    }

    /**
     * Averages each pixel with the pixels up to radius away along one axis, repeating the edge
     * pixels past the ends. Lines are count pixels long, pixelStep apart inside a line and lineStep
     * apart between lines.
     */
    private void blurPass(int[] in, int[] out, int count, int lines, int pixelStep, int lineStep) {
        // Window length: radius 2 averages 5 pixels, and radius 0 copies each pixel.
        int window = 2 * radius + 1;
        for (int line = 0; line < lines; line++) {
            int base = line * lineStep;
            int a = 0, r = 0, g = 0, b = 0;
            // Fills the first window, centred on pixel 0; clamping makes pixel 0 count radius+1
            // times.
            for (int i = -radius; i <= radius; i++) {
                int p = in[base + clamp(i, count) * pixelStep];
                // >>> keeps alpha unsigned; the other channels are masked to one byte.
                a += p >>> 24;
                r += (p >> 16) & 0xff;
                g += (p >> 8) & 0xff;
                b += p & 0xff;
            }
            for (int i = 0; i < count; i++) {
                // Integer division truncates each channel average: a red sum of 1274 over a window
                // of 5 gives 254.
                out[base + i * pixelStep] = (a / window) << 24 | (r / window) << 16 | (g / window) << 8 | b / window;
                // Slides the window one step: the pixel entering on the right is added and the one
                // leaving on the left removed, both clamped at the ends.
                int add = in[base + clamp(i + radius + 1, count) * pixelStep];
                int remove = in[base + clamp(i - radius, count) * pixelStep];
                a += (add >>> 24) - (remove >>> 24);
                r += ((add >> 16) & 0xff) - ((remove >> 16) & 0xff);
                g += ((add >> 8) & 0xff) - ((remove >> 8) & 0xff);
                b += (add & 0xff) - (remove & 0xff);
            }
        }
    }

    private static int clamp(int i, int count) {
        return i < 0 ? 0 : i >= count ? count - 1 : i;
    }

    @Override
    public boolean equals(Object o) {
        // Matches instances with the same radius and sampling, the same values the cache key uses.
        return o instanceof BlurTransformation && ((BlurTransformation) o).radius == radius
                && ((BlurTransformation) o).sampling == sampling;
    }

    @Override
    public int hashCode() {
        return (ID.hashCode() * 31 + radius) * 31 + Float.floatToIntBits(sampling);
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // The same ID and settings give the same key, so Glide can reuse a stored blurred result.
        messageDigest.update((ID + radius + sampling).getBytes(StandardCharsets.UTF_8));
    }
}
