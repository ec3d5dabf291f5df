// Stand-in for the android-shake-detector library's ShakeService (served only by JitPack): here the detector listens itself, so the service holds nothing.
package safety.com.br.android_shake_detector.core;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class ShakeService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
