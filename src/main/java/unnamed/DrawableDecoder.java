/*
 * Glide decoder that claims every Drawable source and returns it through DrawableResources.wrap,
 * ignoring the requested width, height and options.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;

public class DrawableDecoder implements com.bumptech.glide.load.ResourceDecoder<Drawable, Drawable> {

	@Override
	public boolean handles(Drawable source, Options options) {
		return true;
	}

	@Override
	public Resource<Drawable> decode(Drawable source, int width, int height, Options options) {
		return DrawableResources.wrap(source);
	}
}
