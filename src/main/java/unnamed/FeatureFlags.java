/*
 * Provides a static composition local whose default comes from isEnabled, which always returns
 * false.
 */
package unnamed;

public abstract class FeatureFlags {
   private static final ProvidableLocal localEnabled = Locals.staticLocalOf(FeatureFlags::isEnabled);

   public static boolean isEnabled() {
      return false;
   }

   public static final ProvidableLocal getLocalEnabled() {
      return localEnabled;
   }
}
