/*
 * Immutable value holder; in the tests, ids look like new-year-2: the lower-cased, hyphenated
 * category plus a one-based index.
 */
package app.views;

/**
 * One quote: its id (the favourites key), its text and the category it was read for.
 */
public final class Quote {
    public final String id;
    public final String text;
    public final String category;

    public Quote(String id, String text, String category) {
        this.id = id;
        this.text = text;
        this.category = category;
    }
}
