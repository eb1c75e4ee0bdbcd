/*
 * Small JUnit tests for three helpers: ArrayTypeName built from a serial descriptor,
 * ErrorUtil.rethrowIfMismatch with flow-abort exceptions, and the registry that Singletons shares.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import kotlinx.coroutines.flow.internal.AbortFlowException;
import kotlinx.serialization.internal.IntSerializer;
import org.junit.Test;

public class SmallPiecesTest {
    @Test
    public void arrayTypeNameAppendsArrayToTheComponentName() {
        // IntSerializer's descriptor is named "kotlin.Int", and the array name adds "Array" to
        // give "kotlin.IntArray".
        assertEquals("kotlin.IntArray", new ArrayTypeName(IntSerializer.INSTANCE.getDescriptor()).getArrayName());
    }

    @Test
    public void errorUtilRethrowsOnlyAForeignMismatch() {
        Object owner = new Object();
        // When the exception belongs to the same owner, it is swallowed and nothing is thrown.
        ErrorUtil.rethrowIfMismatch(new AbortFlowException(owner), owner);
        AbortFlowException foreign = new AbortFlowException(new Object());
        // For another owner, the very same exception instance is thrown again, not a wrapper.
        assertSame(foreign, assertThrows(AbortFlowException.class, () -> ErrorUtil.rethrowIfMismatch(foreign, owner)));
    }

    @Test
    public void singletonsShareOneRegistry() {
        assertNotNull(Singletons.INSTANCE.getSharedRegistry());
        // Repeated calls return one object, not a new registry each time.
        assertSame(Singletons.INSTANCE.getSharedRegistry(), Singletons.INSTANCE.getSharedRegistry());
    }
}
