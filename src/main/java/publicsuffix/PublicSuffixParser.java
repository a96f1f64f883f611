/*
 * Reads an encoded trie string into a map from joined labels to PublicSuffixType. parse calls
 * parseNode for each top-level node with a new deque. parseNode recurses into child nodes, pushing
 * each reversed label onto the shared deque and popping it on return.
 */
package publicsuffix;

import com.google.common.base.Joiner;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.Queues;
import com.google.thirdparty.publicsuffix.PublicSuffixType;

import java.util.ArrayDeque;

public abstract class PublicSuffixParser {
    public static final Joiner joiner = Joiner.on("");

    // Parses one trie node starting at start and returns the number of characters consumed.
    public static int parseNode(ArrayDeque<StringBuilder> pathToRoot, String data, int start, ImmutableMap.Builder<String, PublicSuffixType> builder) {
        char c;
        // The label runs to the next '&', '?', '!', ':' or ',', or to the end of data, where c
        // becomes 0.
        int i = start;
        int length = data.length();
        while (true) {
            if (i >= length) {
                c = 0;
                break;
            }
            c = data.charAt(i);
            if (c == '&' || c == '?' || c == '!' || c == ':' || c == ',') {
                break;
            }
            i++;
        }
        // Reversed labels go on the front of the deque, so the join puts the deepest label first;
        // the data "cba?" stores the key "abc".
        pathToRoot.push(new StringBuilder(data.subSequence(start, i)).reverse());
        if (c == '!' || c == '?' || c == ':' || c == ',') {
            String join = joiner.join(pathToRoot);
            // An empty joined path is never stored.
            if (join.length() > 0) {
                builder.put(join, PublicSuffixType.fromCode(c));
            }
        }
        int i2 = i + 1;
        // Only '&', '!' and ':' nodes read children, and a '?' or ',' after a child closes the
        // list and is consumed.
        if (c != '?' && c != ',') {
            while (i2 < length) {
                i2 += parseNode(pathToRoot, data, i2, builder);
                if (data.charAt(i2) == '?' || data.charAt(i2) == ',') {
                    i2++;
                    break;
                }
            }
        }
        pathToRoot.pop();
        return i2 - start;
    }

    public static ImmutableMap<String, PublicSuffixType> parse(String publicSuffixListData) {
        ImmutableMap.Builder builder = ImmutableMap.builder();
        int i = 0;
        int length = publicSuffixListData.length();
        while (i < length) {
            i += parseNode(Queues.newArrayDeque(), publicSuffixListData, i, builder);
        }
        // buildOrThrow throws if the data produced the same key twice.
        return builder.buildOrThrow();
    }
}
