/*
 * Adapts an existing Drawable to Glide's Resource type without taking ownership of it.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.drawable.DrawableResource;

public class DrawableResources {

    /**
     * Wraps a drawable the caller keeps owning: recycling the resource leaves it untouched.
     */
    @SuppressWarnings("unchecked")
    public static Resource<Drawable> wrap(Drawable drawable) {
        if (drawable == null) {
            return null;
        }
        return new DrawableResource<Drawable>(drawable) {
            @Override
            public Class<Drawable> getResourceClass() {
                return (Class<Drawable>) drawable.getClass();
            }

            @Override
            public int getSize() {
                // Estimates bytes at four per pixel, so 24 by 24 gives 2304. A drawable with no
                // intrinsic size reports -1. When only one side is -1 the product is negative and
                // clamps to 1; when both are -1 the result is 4.
                return Math.max(1, drawable.getIntrinsicWidth() * drawable.getIntrinsicHeight() * 4);
            }

            @Override
            public void recycle() {
            }
        };
    }
}
