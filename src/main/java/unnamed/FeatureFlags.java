/*
 * Provides a static composition local whose default comes from isEnabled, which always returns
 * false.
 */
package unnamed;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

public abstract class FeatureFlags {
   private static final ProvidableCompositionLocal localEnabled = CompositionLocalKt.staticCompositionLocalOf(FeatureFlags::isEnabled);

   public static boolean isEnabled() {
      return false;
   }

   public static final ProvidableCompositionLocal getLocalEnabled() {
      return localEnabled;
   }
}
