/*
 * A TypeName whose array name is the component's name plus "Array", fixed at construction; a
 * component named Int gives IntArray.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlinx.serialization.descriptors.SerialDescriptor;

public final class ArrayTypeName extends TypeName {
   private final String arrayName;

   public ArrayTypeName(SerialDescriptor componentType) {
      super(componentType, (DefaultConstructorMarker)null);
      this.arrayName = componentType.getSerialName() + "Array";
   }

   @Override
   public String getArrayName() {
      return this.arrayName;
   }
}
