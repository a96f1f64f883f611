package B1;

import com.bumptech.glide.load.Options;

/** Glide Options (the decoder settings of one load) under its short name; wraps the real Options, c(option) reads a value. */
@SuppressWarnings("unchecked")
public final class h_2 {
    /** Glide's options. */
    public final Options options;

    public h_2() {
        this(new Options());
    }

    public h_2(Options options) {
        this.options = options;
    }

    /** The value set for the option, or its default (get). */
    public Object c(g_2 option) {
        return options.get(option.option);
    }
}
