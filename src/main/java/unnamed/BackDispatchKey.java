/*
 * Identifies one PredictiveBackHandler call to the back dispatchers: the dispatcher owner it was
 * composed under and its composite key hash. Two keys are equal when both parts are.
 */
package unnamed;

import androidx.navigationevent.NavigationEventInfo;
import java.util.Objects;

public final class BackDispatchKey extends NavigationEventInfo {
    private final Object owner;
    private final long compositeKey;

    public BackDispatchKey(Object owner, long compositeKey) {
        this.owner = owner;
        this.compositeKey = compositeKey;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BackDispatchKey)) {
            return false;
        }
        BackDispatchKey key = (BackDispatchKey) other;
        return Objects.equals(this.owner, key.owner) && this.compositeKey == key.compositeKey;
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(this.owner) * 31 + Long.hashCode(this.compositeKey);
    }
}
