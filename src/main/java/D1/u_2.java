package D1;

import com.bumptech.glide.load.engine.Initializable;

/** Glide Initializable under its short name: a resource that prepares itself (e.g. prepareToDraw) off the main thread. */
public interface u_2 extends Initializable {
}
