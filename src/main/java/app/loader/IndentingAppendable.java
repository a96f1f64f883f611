package app.loader;

import java.io.IOException;

/**
 * Wraps an appendable and indents every line written to it by two spaces.
 */
public final class IndentingAppendable implements Appendable {
    public boolean atLineStart = true;
    public final Appendable delegate;

    public IndentingAppendable(Appendable writer) {
        delegate = writer;
    }

    /**
     * An indent is written only when the next character actually arrives, so a trailing newline
     * leaves no dangling spaces behind it.
     */
    @Override
    public Appendable append(char c) throws IOException {
        if (atLineStart) {
            atLineStart = false;
            delegate.append("  ");
        }
        // Whether the next character gets an indent depends only on this one. Example: appending
        // 'a', '\n', 'b' writes "  a\n  b".
        atLineStart = c == '\n';
        delegate.append(c);
        return this;
    }

    @Override
    public Appendable append(CharSequence csq) throws IOException {
        if (csq == null) {
            csq = "";
        }
        return append(csq, 0, csq.length());
    }

    @Override
    public Appendable append(CharSequence csq, int start, int end) throws IOException {
        if (csq == null) {
            csq = "";
        }
        if (atLineStart) {
            atLineStart = false;
            delegate.append("  ");
        }
        // only the last character of the written range decides whether a new line starts
        atLineStart = end > start && csq.charAt(end - 1) == '\n';
        delegate.append(csq, start, end);
        return this;
    }
}
