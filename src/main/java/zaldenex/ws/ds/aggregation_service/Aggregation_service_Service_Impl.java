/*
 * Gives clients a service object for the aggregation port, built on BasicService with the service
 * name, one port name and the serializer registry. getPort and its named variant return a new stub
 * for that port when the requested interface, and the port name if given, match; other requests go
 * to BasicService. Each stub gets its own handler chain and the shared internal type registry.
 */
package zaldenex.ws.ds.aggregation_service;

import com.sun.xml.rpc.client.BasicService;
import com.sun.xml.rpc.client.HandlerChainImpl;
import com.sun.xml.rpc.client.ServiceExceptionImpl;
import com.sun.xml.rpc.util.exception.LocalizableExceptionAdapter;

import java.rmi.Remote;

import javax.xml.namespace.QName;
import javax.xml.rpc.JAXRPCException;
import javax.xml.rpc.ServiceException;

public class Aggregation_service_Service_Impl extends BasicService implements Aggregation_service_Service {

    private static final QName serviceName = new QName("http://sample/ZaldeNex", "Aggregation_service");
    private static final QName ns1_Aggregation_servicePort_QNAME = new QName("http://sample/ZaldeNex", "Aggregation_servicePort");

    private static final Class aggregation_service_PortType_PortClass = zaldenex.ws.ds.aggregation_service.Aggregation_service_PortType.class;

    public Aggregation_service_Service_Impl() {
        super(serviceName, new QName[]{ns1_Aggregation_servicePort_QNAME}, new Aggregation_service_Service_SerializerRegistry().getRegistry());
    }

    public Remote getPort(QName portName, Class serviceDefiningInterface)
            throws ServiceException {
        try {
            // Both the port name and the interface must match; a null portName raises
            // NullPointerException inside the try and so reaches the caller wrapped in a
            // ServiceException.
            if (portName.equals(ns1_Aggregation_servicePort_QNAME)
                    && serviceDefiningInterface.equals(aggregation_service_PortType_PortClass)) {
                return getAggregation_servicePort();
            }
        } catch (Exception ex) {
            throw new ServiceExceptionImpl(new LocalizableExceptionAdapter(ex));
        }

        // Any other combination is left to BasicService.
        return super.getPort(portName, serviceDefiningInterface);
    }

    public Remote getPort(Class serviceDefiningInterface)
            throws ServiceException {
        try {
            if (serviceDefiningInterface.equals(aggregation_service_PortType_PortClass)) {
                return getAggregation_servicePort();
            }
        } catch (Exception ex) {
            throw new ServiceExceptionImpl(new LocalizableExceptionAdapter(ex));
        }

        return super.getPort(serviceDefiningInterface);
    }

    /**
     * Builds a fresh stub on each call, so stubs share no handler chain state.
     */
    public Aggregation_service_PortType getAggregation_servicePort() {
        String[] roles = new String[0];

        // The handler chain is copied from the handlers registered for this port name, with an
        // empty role list.
        HandlerChainImpl handlerChain = new HandlerChainImpl(getHandlerRegistry().getHandlerChain(ns1_Aggregation_servicePort_QNAME));
        handlerChain.setRoles(roles);

        Aggregation_service_PortType_Stub stub =
                new Aggregation_service_PortType_Stub(handlerChain);

        try {
            stub._initialize(super.internalTypeRegistry);
            return stub;
        } catch (JAXRPCException jre) {
            // A JAXRPCException from stub setup passes through unchanged, while any other
            // exception is wrapped with its message and cause.
            throw jre;
        } catch (Exception ex) {
            throw new JAXRPCException(ex.getMessage(), ex);
        }
    }
}
