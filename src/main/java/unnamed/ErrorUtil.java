/*
 * Rethrows a MismatchException unless its value is the very same object as tag.
 */
package unnamed;

public abstract class ErrorUtil {
   public static final void rethrowIfMismatch(MismatchException $this$rethrowIfMismatch, Object tag) {
      if ($this$rethrowIfMismatch.value != tag) {
         throw $this$rethrowIfMismatch;
      }
   }
}
