// Stand-in for the StartApp SDK (outside code that can't be had): rewarded video completion.
package com.startapp.android.publish.adsCommon;

public interface VideoListener {
    void onVideoCompleted();
}
