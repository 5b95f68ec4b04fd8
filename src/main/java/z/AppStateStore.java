package z;

import app.callback.CallbackDispatcher;

/**
 * App-wide state of the log upload: the RPC client whose target is the log service.
 */
public class AppStateStore {

    public static CallbackDispatcher rpcClient;
}
