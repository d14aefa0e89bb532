package ui.animation;

/** The value type of a property key; a key it does not know is UNKNOWN, whose type name is "none". */
public enum PropertyType {
    ALPHA("alpha", "float"),
    ROTATION("rotation", "float"),
    SCALE_X("scaleX", "float"),
    SCALE_Y("scaleY", "float"),
    TRANSLATION_X("translationX", "float"),
    TRANSLATION_Y("translationY", "float"),
    SCROLL_X("scrollX", "int"),
    SCROLL_Y("scrollY", "int"),
    /**
     * A single key whose animated value is a point rather than a number.
     */
    TRANSLATION("translation", "point"),
    /**
     * UNKNOWN has a null key, so fromKey never matches it and only returns it as the fallback.
     */
    UNKNOWN(null, "none");

    private final String key;
    private final String typeName;

    PropertyType(String key, String typeName) {
        this.key = key;
        this.typeName = typeName;
    }

    /**
     * The match is exact and case-sensitive, so "scalex" or null gives UNKNOWN.
     */
    public static PropertyType fromKey(String key) {
        for (PropertyType type : values()) {
            if (type.key != null && type.key.equals(key)) return type;
        }
        return UNKNOWN;
    }

    public String getTypeName() {
        return typeName;
    }
}
