/*
 * A TypeName whose array name is the component's name plus "Array", fixed at construction; a
 * component named Int gives IntArray.
 */
package unnamed;

public final class ArrayTypeName extends TypeName {
   private final String arrayName;

   public ArrayTypeName(ComponentType componentType) {
      componentType.getClass();
      super(componentType, (DefaultConstructorMarker)null);
      this.arrayName = componentType.getName() + "Array";
   }

   @Override
   public String getArrayName() {
      return this.arrayName;
   }
}
