/*
 * Holds one process-wide Registry, created when the class loads and shared through INSTANCE.
 */
package unnamed;

public final class Singletons {
   public static final Singletons INSTANCE = new Singletons();
   private static final Registry sharedRegistry = new Registry();

   private Singletons() {
   }

   public final Registry getSharedRegistry() {
      return sharedRegistry;
   }
}
