package data.rebuild;

import java.util.List;

import com.onesignal.core.internal.operations.Operation;

/**
 * Provides operations that rebuild a user's state.
 */
public interface RebuildOperationsProvider {

    /**
     * Gets the rebuild operations for the given user if it is the current one.
     *
     * @param onesignalAppId app id of the user
     * @param onesignalId id of the user
     *
     * @return List of rebuild operations to run
     */
    public List<Operation> getRebuildOperationsIfCurrentUser(
        String onesignalAppId,
        String onesignalId
    );
}
