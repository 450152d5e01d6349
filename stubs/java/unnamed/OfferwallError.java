// Stand-in for the offerwall SDK that OfferwallManager starts (outside code that can't be had): an error, used only as a parameter type.
package unnamed;

public class OfferwallError {
}
