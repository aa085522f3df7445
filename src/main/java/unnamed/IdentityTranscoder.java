package unnamed;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;

/**
 * A simple Transcoder that returns the given resource unchanged.
 *
 * @param <Z> The type of the data returned by the input {@link Resource}.
 */
public class IdentityTranscoder<Z> implements ResourceTranscoder<Z, Z> {
  /**
   * The transcoder holds no state and returns its input, so one shared instance serves every type.
   */
  private static final IdentityTranscoder<?> INSTANCE = new IdentityTranscoder<>();

  public static <Z> ResourceTranscoder<Z, Z> get() {
    // This unchecked cast holds because transcode never changes the value's type.
    return (ResourceTranscoder<Z, Z>) INSTANCE;
  }

  @Override
  public Resource<Z> transcode(Resource<Z> toTranscode, Options options) {
    return toTranscode;
  }
}
