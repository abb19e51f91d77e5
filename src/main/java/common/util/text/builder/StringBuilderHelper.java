/*
 * Appends two strings in order and returns the same builder for chaining.
 */
package common.util.text.builder;

public class StringBuilderHelper {
    public static StringBuilder appendPair(StringBuilder builder, String first, String second) {
        return builder.append(first).append(second);
    }
}
