/*
 * Stand-in for the indexablerv library: only the members this project calls, written from its
 * callers.
 */
package me.yokeyword.indexablerv;

/**
 * An item of an indexed list. The list groups items by the first letter of
 * {@link #getFieldIndexBy()} (Chinese characters by their pinyin).
 */
public interface IndexableEntity {

    /** The text that the item is indexed by, e.g. its name. */
    String getFieldIndexBy();

    void setFieldIndexBy(String indexField);

    /** Receives the pinyin (lower-case latin) of the index text, worked out by the list. */
    void setFieldPinyinIndexBy(String pinyin);
}
