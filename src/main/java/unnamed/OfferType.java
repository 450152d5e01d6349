package unnamed;

/**
 * Kinds of offer, by the int the server sends as an offer's "type". Keyword offers are started
 * in the store; imported offers are kept as pending until the server reports them done.
 */
public enum OfferType {
    WEB(0), KEYWORD_INSTALL(1), IMPORTED_INSTALL(2), IMPORTED_KEYWORD(3);

    private final int value;

    OfferType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
