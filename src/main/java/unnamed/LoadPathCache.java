/*
 * Caches Glide load paths keyed by the data, resource and transcode classes, and stores a shared
 * empty sentinel when put receives null. get borrows a reusable key from keyRef to avoid
 * allocating per lookup, then hands it back. put stores a fresh key because the map keeps it. Map
 * access is locked on the map itself. A null from get means the triple was never put, while
 * isEmptyLoadPath detects a recorded miss.
 */
package unnamed;

import androidx.collection.ArrayMap;

import com.bumptech.glide.load.engine.DecodePath;
import com.bumptech.glide.load.engine.LoadPath;
import com.bumptech.glide.util.MultiClassKey;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

public class LoadPathCache {

    private static final LoadPath<?, ?, ?> EMPTY_LOAD_PATH =
            new LoadPath(Object.class, Object.class, Object.class,
                    Collections.singletonList(new DecodePath(Object.class, Object.class, Object.class,
                            Collections.emptyList(),
                            new IdentityTranscoder<>(),
                            null)), null);

    private final ArrayMap<MultiClassKey, LoadPath<?, ?, ?>> loadPathMap = new ArrayMap<>();
    private final AtomicReference<MultiClassKey> keyRef = new AtomicReference<>();

    private MultiClassKey getKey(Class<?> dataClass, Class<?> resourceClass, Class<?> transcodeClass) {
         // getAndSet(null) gives the spare key to one caller; a concurrent caller finding null
         // allocates its own.
         MultiClassKey key = keyRef.getAndSet(null);
        if (key == null) {
            key = new MultiClassKey();
        }
        key.set(dataClass, resourceClass, transcodeClass);
        return key;
    }

    @SuppressWarnings("unchecked")
    public <Data, TResource, Transcode> LoadPath<Data, TResource, Transcode> get(Class<Data> dataClass,
            Class<TResource> resourceClass, Class<Transcode> transcodeClass) {
         MultiClassKey key = getKey(dataClass, resourceClass, transcodeClass);
        LoadPath<Data, TResource, Transcode> result;
        synchronized (loadPathMap) {
            result = (LoadPath<Data, TResource, Transcode>) loadPathMap.get(key);
        }
        // The key is never stored in the map, so reusing and mutating it later leaves cached
        // entries intact.
        keyRef.set(key);
        return result;
    }

    public boolean isEmptyLoadPath(LoadPath<?, ?, ?> path) {
        return EMPTY_LOAD_PATH.equals(path);
    }

    public void put(Class<?> dataClass, Class<?> resourceClass, Class<?> transcodeClass,
            LoadPath<?, ?, ?> path) {
        synchronized (loadPathMap) {
            loadPathMap.put(new MultiClassKey(dataClass, resourceClass, transcodeClass),
                    path == null ? EMPTY_LOAD_PATH : path);
        }
    }

}
