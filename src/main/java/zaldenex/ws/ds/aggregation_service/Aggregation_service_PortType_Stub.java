/*
 * Client stub that turns a sampleAggregation_Aggregation call into a SOAP-encoded request, sends
 * it to the endpoint address property and unpacks the Info from the reply. _initialize must run
 * first to fetch the request and response serializers from the registry. The call stores an
 * operation code on the request. When the reply body is read, _readFirstBodyElement uses that code
 * to pick _deserialize_sampleAggregation_Aggregation, which places the decoded response in the
 * shared sender state for the call to return.
 */
package zaldenex.ws.ds.aggregation_service;

import com.nec.zaldenex.webservice.sample.Info;
import com.sun.xml.rpc.client.SenderException;
import com.sun.xml.rpc.client.StreamingSenderState;
import com.sun.xml.rpc.client.StubBase;
import com.sun.xml.rpc.client.http.HttpClientTransport;
import com.sun.xml.rpc.encoding.CombinedSerializer;
import com.sun.xml.rpc.encoding.InternalTypeMappingRegistry;
import com.sun.xml.rpc.encoding.SOAPDeserializationContext;
import com.sun.xml.rpc.encoding.SOAPDeserializationState;
import com.sun.xml.rpc.soap.message.InternalSOAPMessage;
import com.sun.xml.rpc.soap.message.SOAPBlockInfo;
import com.sun.xml.rpc.streaming.XMLReader;

import java.rmi.RemoteException;

import javax.xml.namespace.QName;
import javax.xml.rpc.JAXRPCException;
import javax.xml.rpc.handler.HandlerChain;

public class Aggregation_service_PortType_Stub
        extends StubBase
        implements Aggregation_service_PortType {

    public Aggregation_service_PortType_Stub(HandlerChain handlerChain) {
        super(handlerChain);
        // Default address for a local server; the client and the tests replace it through
        // _setProperty before calling.
        _setProperty(ENDPOINT_ADDRESS_PROPERTY, "http://localhost:8080/Aggregation_service");
    }

    public Info sampleAggregation_Aggregation(String String_1, String String_2, String String_3, String String_4)
            throws RemoteException {
        try {
            // This sender state carries the request and, after _send, the response of this one
            // call.
            StreamingSenderState _state = _start(_handlerChain);
            InternalSOAPMessage _request = _state.getRequest();
            // This code is read back from the request when the reply arrives, to choose the
            // response decoder.
            _request.setOperationCode(sampleAggregation_Aggregation_OPCODE);

            // Create the request.
            Aggregation_service_sampleAggregation_Aggregation_RequestStruct2 _myRequestStruct =
                    new Aggregation_service_sampleAggregation_Aggregation_RequestStruct2();
            _myRequestStruct.setString_1(String_1);
            _myRequestStruct.setString_2(String_2);
            _myRequestStruct.setString_3(String_3);
            _myRequestStruct.setString_4(String_4);

            // The body element name and the request serializer together decide how the four
            // arguments appear on the wire.
            SOAPBlockInfo _bodyBlock = new SOAPBlockInfo(ns1_sampleAggregation_Aggregation_sampleAggregation_Aggregation_QNAME);
            _bodyBlock.setValue(_myRequestStruct);
            _bodyBlock.setSerializer(requestSerializer);
            _request.setBody(_bodyBlock);

            _state.getMessageContext().setProperty(HttpClientTransport.HTTP_SOAPACTION_PROPERTY, "");

            _send((String) _getProperty(ENDPOINT_ADDRESS_PROPERTY), _state);

            // Read the response.
            Aggregation_service_sampleAggregation_Aggregation_ResponseStruct2 _result = null;
            // The reply may still be a deserialization state if parts of it resolved late; in that
            // case the finished struct is taken from that state.
            Object _responseObj = _state.getResponse().getBody().getValue();
            if (_responseObj instanceof SOAPDeserializationState) {
                _result = (Aggregation_service_sampleAggregation_Aggregation_ResponseStruct2) ((SOAPDeserializationState) _responseObj).getInstance();
            } else {
                _result = (Aggregation_service_sampleAggregation_Aggregation_ResponseStruct2) _responseObj;
            }

            // The Info sits in the response struct's result member; a reply without that member
            // gives null here.
            return _result.getResult();
        } catch (RemoteException e) {
            // Remote and runtime failures pass through unchanged, while other checked exceptions
            // are wrapped in RemoteException to fit the interface's throws clause.
            throw e;
        } catch (JAXRPCException e) {
            // JAXRPCException is a RuntimeException, so this catch must stay above the
            // RuntimeException one, or these errors would escape unwrapped.
            throw new RemoteException(e.getMessage(), e);
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new RemoteException(e.getMessage(), e);
        }
    }

    protected void _readFirstBodyElement(XMLReader bodyReader,
                                         SOAPDeserializationContext deserializationContext,
                                         StreamingSenderState state)
            throws Exception {
        // Reads the code that sampleAggregation_Aggregation stored on the request; any code other
        // than the one known operation raises SenderException.
        int opcode = state.getRequest().getOperationCode();

        switch (opcode) {
            case sampleAggregation_Aggregation_OPCODE:
                _deserialize_sampleAggregation_Aggregation(bodyReader, deserializationContext, state);
                return;
            default:
                throw new SenderException("sender.response.unrecognizedOperation",
                        Integer.toString(opcode));
        }
    }

    /**
     * Decodes the reply element with the response serializer and stores the result, which may be a
     * pending state, as the response body that the calling method reads.
     */
    private void _deserialize_sampleAggregation_Aggregation(XMLReader bodyReader,
                                                            SOAPDeserializationContext deserializationContext,
                                                            StreamingSenderState state)
            throws Exception {

        // Deserialize the response.
        Object responseObj = responseSerializer.deserialize(ns1_sampleAggregation_Aggregation_sampleAggregation_AggregationResponse_QNAME,
                bodyReader,
                deserializationContext);

        // Add the response to state.
        SOAPBlockInfo bodyBlock = new SOAPBlockInfo(ns1_sampleAggregation_Aggregation_sampleAggregation_AggregationResponse_QNAME);
        bodyBlock.setValue(responseObj);
        state.getResponse().setBody(bodyBlock);
    }

    protected String _getDefaultEnvelopeEncodingStyle() {
        return "http://schemas.xmlsoap.org/soap/encoding/";
    }

    protected String _getImplicitEnvelopeEncodingStyle() {
        return "";
    }

    protected String[] _getNamespaceDeclarations() {
        return myNamespace_declarations;
    }

    public QName[] _getUnderstoodHeaders() {
        return understoodHeaderNames;
    }

    public void _initialize(InternalTypeMappingRegistry registry)
            throws Exception {
        // super._initialize runs first. Both struct serializers are then looked up by SOAP
        // encoding, Java class and XML type, and they stay null until this method runs.
        super._initialize(registry);
        requestSerializer = (CombinedSerializer) registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/",
                Aggregation_service_sampleAggregation_Aggregation_RequestStruct2.class,
                ns1_sampleAggregation_Aggregation_TYPE_QNAME);
        responseSerializer = (CombinedSerializer) registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/",
                Aggregation_service_sampleAggregation_Aggregation_ResponseStruct2.class,
                ns1_sampleAggregation_AggregationResponse_TYPE_QNAME);
    }

    /**
     * The only operation code; the value stored on the request must match the case in
     * _readFirstBodyElement.
     */
    private static final int sampleAggregation_Aggregation_OPCODE = 0;
    private static final QName ns1_sampleAggregation_Aggregation_sampleAggregation_Aggregation_QNAME = new QName("http://sample/ZaldeNex", "sampleAggregation_Aggregation");
    private static final QName ns1_sampleAggregation_Aggregation_TYPE_QNAME = new QName("http://sample/ZaldeNex", "sampleAggregation_Aggregation");
    private CombinedSerializer requestSerializer;
    private static final QName ns1_sampleAggregation_Aggregation_sampleAggregation_AggregationResponse_QNAME = new QName("http://sample/ZaldeNex", "sampleAggregation_AggregationResponse");
    private static final QName ns1_sampleAggregation_AggregationResponse_TYPE_QNAME = new QName("http://sample/ZaldeNex", "sampleAggregation_AggregationResponse");
    private CombinedSerializer responseSerializer;
    /**
     * Prefix and namespace pairs: ns0 for the service namespace and ns1 for the namespace of the
     * Info type.
     */
    private static final String[] myNamespace_declarations = {"ns0", "http://sample/ZaldeNex", "ns1", "http://sample.webservice.zaldenex.nec.com",};
    /**
     * Empty, so the stub declares no SOAP headers as understood.
     */
    private static final QName[] understoodHeaderNames = new QName[0];
}
