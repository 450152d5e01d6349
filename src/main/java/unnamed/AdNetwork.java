package unnamed;

/**
 * Networks show can choose from; only four have a case there.
 */
public enum AdNetwork {
    MY_OFFERS, FYBER_OFFER, SUPER_SONIC, APPLOVIN, ADCOLONY, FYBER_VIDEO, START_APP;
}
