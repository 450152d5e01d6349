// Stand-in for the AdColony SDK (outside code that can't be had): an ad zone, used only as a parameter type.
package com.adcolony.sdk;

public class AdColonyZone {
}
