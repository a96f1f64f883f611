package com.bumptech.glide;

import com.bumptech.glide.request.transition.TransitionFactory;

/** Transition options holding a transition factory (field c); handed to Glide as GenericTransitionOptions. */
public abstract class m_2 {
    /** The transition factory; a Glide TransitionFactory when set. */
    public Object c;

    /** These options as Glide transition options; no transition when c is not a TransitionFactory. */
    @SuppressWarnings("unchecked")
    public GenericTransitionOptions<Object> toGlide() {
        if (c instanceof TransitionFactory) {
            return GenericTransitionOptions.with((TransitionFactory<Object>) c);
        }
        return GenericTransitionOptions.withNoTransition();
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof m_2)) {
            return false;
        }
        Object otherFactory = ((m_2) other).c;
        return c == null ? otherFactory == null : c.equals(otherFactory);
    }

    @Override
    public int hashCode() {
        return c == null ? 0 : c.hashCode();
    }
}
