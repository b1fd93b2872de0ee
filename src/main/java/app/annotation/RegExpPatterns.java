package app.annotation;

class RegExpPatterns {
    @PatternSource(value = "RegExp")
    static final String patternE = "";

    @PatternSource(value = "RegExp")
    private static final String patternA = "";

    @PatternSource(value = "RegExp")
    private static final String patternB = "";

    @PatternSource(value = "RegExp")
    private static final String patternC = "";

    @PatternSource(value = "RegExp")
    private static final String patternD = "";

    @PatternSource(value = "RegExp")
    private static final String TEXT = "";

    @PatternSource(value = "RegExp")
    private static final String WIDTH = "";
}
