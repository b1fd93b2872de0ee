/*
 * Holds string constants that the Language annotation marks as regular expressions, so tools that
 * read that annotation can check their syntax; patternE is package-visible and the rest are
 * private to this class.
 */
package app.annotation;

import org.intellij.lang.annotations.Language;

class RegExpPatterns {
    @Language(value = "RegExp")
    static final String patternE = "";

    @Language(value = "RegExp")
    private static final String patternA = "";

    @Language(value = "RegExp")
    private static final String patternB = "";

    @Language(value = "RegExp")
    private static final String patternC = "";

    @Language(value = "RegExp")
    private static final String patternD = "";

    @Language(value = "RegExp")
    private static final String TEXT = "";

    @Language(value = "RegExp")
    private static final String WIDTH = "";
}
