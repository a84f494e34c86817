/*
 * Finds an image's type for a Glide ImageHeaderParser by reading from a rewindable file
 * descriptor. It rewinds, wraps the descriptor in a RecyclableBufferedInputStream backed by
 * arrayPool, and asks the parser for the type. It then closes the stream and rewinds again on both
 * success and failure, leaving the descriptor at its start for the next reader.
 */
package com.zalnonix.palmtranslator;

import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.data.ParcelFileDescriptorRewinder;
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;

import java.io.FileInputStream;
import java.io.IOException;

public class RewindingImageTypeParser implements ImageTypeParser {
   public final ArrayPool arrayPool;
   public final ParcelFileDescriptorRewinder rewinder;

   public RewindingImageTypeParser(ParcelFileDescriptorRewinder rewinder, ArrayPool arrayPool) {
      this.rewinder = rewinder;
      this.arrayPool = arrayPool;
   }

   public ImageHeaderParser.ImageType getImageType(ImageHeaderParser parser) throws IOException {
      RecyclableBufferedInputStream stream = null;
      ImageHeaderParser.ImageType type;
      try {
         // rewindAndGet moves the descriptor back to offset 0 first, because an earlier reader may
         // have advanced it.
         stream = new RecyclableBufferedInputStream(new FileInputStream(this.rewinder.rewindAndGet().getFileDescriptor()), this.arrayPool);
         type = parser.getType(stream);
      } catch (Throwable e) {
         if (stream != null) {
            try {
               stream.close();
            } catch (IOException ignored) {
            }
         }

         this.rewinder.rewindAndGet();
         throw e;
      }

      try {
         // Close failures are ignored here because the type is already known.
         stream.close();
      } catch (IOException ignored) {
      }

      // Rewind again so the descriptor can be read by the next parser
      this.rewinder.rewindAndGet();
      return type;
   }
}
