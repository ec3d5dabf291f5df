/*
 * Failure handler for a text-recognition task that only prints the exception's stack trace.
 */
package app.card.actions;

import com.google.android.gms.tasks.OnFailureListener;

public class OcrFailureListener implements OnFailureListener {
   public OcrFailureListener(CardsFragment fragment) {
   }

   @Override
   public void onFailure(Exception e) {
      e.printStackTrace();
   }
}
