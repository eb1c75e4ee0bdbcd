/*
 * Base of ArrayTypeName: a name built from a component type. It stands for kotlinx.serialization's
 * ListLikeDescriptor, whose constructor javac cannot reach. The subclass gives the array name.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlinx.serialization.descriptors.SerialDescriptor;

public abstract class TypeName {
    private final SerialDescriptor componentType;

    public TypeName(SerialDescriptor componentType, DefaultConstructorMarker marker) {
        this.componentType = componentType;
    }

    public abstract String getArrayName();
}
