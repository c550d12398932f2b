/*
 * Client-side contract that supplies a typed proxy for the aggregation port.
 */
package zaldenex.ws.ds.aggregation_service;

import javax.xml.rpc.Service;
import javax.xml.rpc.ServiceException;

public interface Aggregation_service_Service extends Service {

    public Aggregation_service_PortType getAggregation_servicePort()
            throws ServiceException;
}
