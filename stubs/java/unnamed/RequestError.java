// Stand-in for the offer and video SDK that FyberOffers uses (outside code that can't be had): a request error.
package unnamed;

public interface RequestError {
    String getDescription();
}
