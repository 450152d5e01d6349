// Stand-in for the offerwall SDK that OfferwallManager starts (outside code that can't be had): offerwall events.
package unnamed;

public interface OfferwallListener {
    boolean onCreditsReceived(int credits, int totalCredits, boolean totalCreditsFlag);

    void onAvailabilityChanged(boolean available);

    void onClosed();

    void onShowFailed(OfferwallError error);

    void onCreditsFailed(OfferwallError error);

    void onAvailabilityResult(boolean available, OfferwallError error);

    void onOpened();
}
