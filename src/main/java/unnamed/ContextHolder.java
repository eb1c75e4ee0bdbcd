/*
 * Abstract holder of one ComposeSlotContent, fixed at construction and read through getContext.
 * Subclasses use the public constructor that takes a DefaultConstructorMarker; it only forwards to
 * the private one. The Companion holds no state.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class ContextHolder {
   public static final Companion Companion = new Companion((DefaultConstructorMarker)null);
   private final ComposeSlotContent context;

   private ContextHolder(ComposeSlotContent context) {
      this.context = context;
   }

   public final ComposeSlotContent getContext() {
      return this.context;
   }

   public ContextHolder(ComposeSlotContent context, DefaultConstructorMarker marker) {
      this(context);
   }

   public static final class Companion {
      private Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }
   }
}
