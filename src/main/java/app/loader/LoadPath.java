/*
 * Decodes fetched data into a resource by trying each decode path in list order until one returns
 * a non-null result. load borrows an exception list from listPool, collects each path's
 * GlideException into it and releases the list in a finally block. If no path succeeds, it throws
 * a single GlideException that carries failureMessage and a copy of the collected causes.
 */
package app.loader;

import app.binding.PlaylistNameItemBinding;
import app.load.LoadContext;

import com.bumptech.glide.load.data.DataRewinder;
import com.bumptech.glide.load.engine.GlideException;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Tries each decode path in turn and returns the first resource that one of them decodes. */
public final class LoadPath<Data, ResourceType, Transcode> {
  public final String failureMessage;
  public final List<? extends DecodePath<Data, ResourceType, Transcode>> decodePaths;
  public final ServiceConnectionHolder listPool;

  public LoadPath(
          Class<Data> dataClass,
          Class<ResourceType> resourceClass,
          Class<Transcode> transcodeClass,
          List<DecodePath<Data, ResourceType, Transcode>> decodePaths,
          ServiceConnectionHolder listPool) {
    this.listPool = listPool;
    // At least one decode path is required, otherwise load could only fail.
    if (decodePaths.isEmpty()) {
      throw new IllegalArgumentException("Must not be empty.");
    }
    this.decodePaths = decodePaths;
    // Built once; for the classes InputStream, Bitmap and Drawable it reads "Failed
    // LoadPath{InputStream->Bitmap->Drawable}".
    failureMessage =
        "Failed LoadPath{"
            + dataClass.getSimpleName()
            + "->"
            + resourceClass.getSimpleName()
            + "->"
            + transcodeClass.getSimpleName()
            + "}";
  }

  public  Resource load(
      int width,
      int height,
      LoadContext loadContext,
      PlaylistNameItemBinding options,
      DataRewinder fetcher)
      throws GlideException {
    List<Throwable> throwables = (List<Throwable>) listPool.acquire();
    try {
      return load(width, height, loadContext, options, fetcher, throwables);
    } finally {
      // Released even when decoding throws, so the borrowed list always goes back to the pool.
      listPool.release(throwables);
    }
  }

  private Resource load(
      int width,
      int height,
      LoadContext loadContext,
      PlaylistNameItemBinding options,
      DataRewinder fetcher,
      List<Throwable> exceptions)
      throws GlideException {
    Resource result = null;
    for (int i = 0, size = decodePaths.size(); i < size; i++) {
      DecodePath<Data, ResourceType, Transcode> path = decodePaths.get(i);
      try {
        result = path.decode(width, height, loadContext, options, fetcher);
      } catch (GlideException e) {
        // A failing path is recorded and the loop moves on to the next path instead of aborting.
        exceptions.add(e);
      }
      if (result != null) {
        break;
      }
    }

    if (result == null) {
      // Copied because the pooled list is released in load's finally block and can then be handed
      // to another caller.
      throw new GlideException(failureMessage, new ArrayList<>(exceptions));
    }
    return result;
  }

  @Override
  public String toString() {
    return "LoadPath{" + "decodePaths=" + Arrays.toString(decodePaths.toArray()) + '}';
  }
}
