package T1;

import com.bumptech.glide.request.RequestListener;

/** Glide RequestListener: told when a load fails or its resource is ready. */
public interface f_2<R> extends RequestListener<R> {
}
