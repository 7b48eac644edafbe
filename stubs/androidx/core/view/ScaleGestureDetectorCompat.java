/*
 * Stand-in for androidx.core's ScaleGestureDetectorCompat, which zoomage 1.3.1 calls. The androidx
 * library is not served here; this hands the setting on to the platform detector.
 */
package androidx.core.view;

import android.view.ScaleGestureDetector;

public final class ScaleGestureDetectorCompat {
    private ScaleGestureDetectorCompat() {
    }

    public static void setQuickScaleEnabled(ScaleGestureDetector scaleGestureDetector, boolean enabled) {
        scaleGestureDetector.setQuickScaleEnabled(enabled);
    }
}
