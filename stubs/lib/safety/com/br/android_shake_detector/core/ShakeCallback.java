// Stand-in for the android-shake-detector library's ShakeCallback (served only by JitPack).
package safety.com.br.android_shake_detector.core;

public interface ShakeCallback {
    void onShake();
}
