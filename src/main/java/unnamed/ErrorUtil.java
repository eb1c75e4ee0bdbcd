/*
 * Rethrows an AbortFlowException unless its owner is the very same object as tag.
 */
package unnamed;

import kotlinx.coroutines.flow.internal.AbortFlowException;

public abstract class ErrorUtil {
   public static final void rethrowIfMismatch(AbortFlowException exception, Object tag) {
      if (exception.owner != tag) {
         throw exception;
      }
   }
}
