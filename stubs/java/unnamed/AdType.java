// Stand-in for the offer and video SDK that FyberOffers uses (outside code that can't be had): an ad type, used only as a parameter type.
package unnamed;

public class AdType {
}
