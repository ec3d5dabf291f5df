/*
 * Shared stateless decoder hook, reused through INSTANCE, that runs after an image header is read
 * and before pixels are decoded, and makes the resulting bitmap mutable.
 */
package app.ui.scan;

import android.graphics.ImageDecoder;

public final class ScanHeaderDecodedListener implements ImageDecoder.OnHeaderDecodedListener
{
  public static final ScanHeaderDecodedListener INSTANCE = new ScanHeaderDecodedListener();

  @Override
  public final void onHeaderDecoded(ImageDecoder decoder, ImageDecoder.ImageInfo info, ImageDecoder.Source source)
  {
    // Request a mutable bitmap
    decoder.setMutableRequired(true);
  }
}
