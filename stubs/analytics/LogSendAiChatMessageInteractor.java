// Stand-in: the measurement service's remote interface (the calls the client makes on it), under the made-up name
// analytics.LogSendAiChatMessageInteractor.
package analytics;

import android.os.Bundle;
import android.os.RemoteException;

public interface LogSendAiChatMessageInteractor {
    void sendDefaultEventParameters(Bundle parameters, ExtendedRecord record) throws RemoteException;

    String getAppInstanceId(ExtendedRecord record) throws RemoteException;
}
