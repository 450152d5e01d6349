package unnamed;

/**
 * Told by OfferRvAdapter which item was tapped.
 */
public interface AdEventListener<T> {
    void onAdEvent(T item);
}
