/*
 * Remote interface for the service's single operation, which takes four strings and returns an
 * Info; each call may fail with RemoteException.
 */
package zaldenex.ws.ds.aggregation_service;

import com.nec.zaldenex.webservice.sample.Info;

import java.rmi.Remote;
import java.rmi.RemoteException;

public interface Aggregation_service_PortType extends Remote {

    public Info sampleAggregation_Aggregation(String String_1, String String_2, String String_3, String String_4)
            throws RemoteException;
}
