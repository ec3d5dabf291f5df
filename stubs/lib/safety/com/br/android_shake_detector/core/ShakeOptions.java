// Stand-in for the android-shake-detector library's ShakeOptions (served only by JitPack): how hard, how often and how many shakes count.
package safety.com.br.android_shake_detector.core;

public class ShakeOptions {

    private boolean background;
    private int interval = 1000;
    private int shakeCount = 2;
    private float sensibility = 2.0f;

    /**
     * Only stored and never read here; the library keeps its shake service running in the
     * background when set.
     */
    public ShakeOptions background(Boolean background) {
        this.background = background != null && background;
        return this;
    }

    /** Milliseconds within which the shakes must follow each other. */
    public ShakeOptions interval(int interval) {
        this.interval = interval;
        return this;
    }

    /** Shakes needed for one callback. */
    public ShakeOptions shakeCount(int shakeCount) {
        this.shakeCount = shakeCount;
        return this;
    }

    /** Acceleration, in multiples of gravity, that counts as a shake. */
    public ShakeOptions sensibility(float sensibility) {
        this.sensibility = sensibility;
        return this;
    }

    public boolean isBackground() {
        return background;
    }

    public int getInterval() {
        return interval;
    }

    public int getShakeCount() {
        return shakeCount;
    }

    public float getSensibility() {
        return sensibility;
    }
}
