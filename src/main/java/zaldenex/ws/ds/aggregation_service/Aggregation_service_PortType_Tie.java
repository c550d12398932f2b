/*
 * Serves the single SOAP operation of the aggregation port on the server side, turning an encoded
 * request element into a call on the target implementation and its result back into a response
 * body. The runtime drives it in stages: peekFirstBodyElement maps the body element name to an
 * opcode, readFirstBodyElement deserializes the request into the request state, and processingHook
 * invokes the target and places a response or fault block in the response state. The request and
 * response serializers are looked up once at construction and shared by every request. The opcode
 * is the only value passed between these stages.
 */
package zaldenex.ws.ds.aggregation_service;

import com.nec.zaldenex.webservice.sample.Info;
import com.sun.xml.rpc.encoding.CombinedSerializer;
import com.sun.xml.rpc.encoding.InternalTypeMappingRegistry;
import com.sun.xml.rpc.encoding.SOAPDeserializationContext;
import com.sun.xml.rpc.encoding.SOAPDeserializationState;
import com.sun.xml.rpc.encoding.SOAPFaultInfoSerializer;
import com.sun.xml.rpc.encoding.SerializerConstants;
import com.sun.xml.rpc.encoding.soap.SOAPConstants;
import com.sun.xml.rpc.server.StreamingHandlerState;
import com.sun.xml.rpc.server.TieBase;
import com.sun.xml.rpc.soap.message.SOAPBlockInfo;
import com.sun.xml.rpc.soap.message.SOAPFaultInfo;
import com.sun.xml.rpc.soap.streaming.SOAPProtocolViolationException;
import com.sun.xml.rpc.streaming.XMLReader;

import java.lang.reflect.Method;

import javax.xml.namespace.QName;
import javax.xml.rpc.soap.SOAPFaultException;

public class Aggregation_service_PortType_Tie
        extends TieBase
        implements SerializerConstants {
    public Aggregation_service_PortType_Tie()
            throws Exception {
        // The registry must reach TieBase first, because initialize reads the inherited
        // internalTypeMappingRegistry built from it; calling initialize earlier would leave both
        // serializers unset.
        super(new Aggregation_service_Service_SerializerRegistry().getRegistry());
        initialize(internalTypeMappingRegistry);
    }

    /**
     * Runs after deserialize_sampleAggregation_Aggregation has stored the request in the body,
     * passes its four strings in order to the target, and wraps the returned value in a response
     * struct.
     */
    private void invoke_sampleAggregation_Aggregation(StreamingHandlerState state)
            throws Exception {

        // Deserialize the request.
        Aggregation_service_sampleAggregation_Aggregation_RequestStruct2 request = null;
        Object requestObj = state.getRequest().getBody().getValue();

        // When the request had members that could not be resolved while reading, the body holds a
        // deserialization state rather than the struct, so the finished struct is taken from that
        // state.
        if (requestObj instanceof SOAPDeserializationState) {
            request = (Aggregation_service_sampleAggregation_Aggregation_RequestStruct2) ((SOAPDeserializationState) requestObj).getInstance();
        } else {
            request = (Aggregation_service_sampleAggregation_Aggregation_RequestStruct2) requestObj;
        }

        // Only SOAPFaultException is turned into a fault body here; any other exception from the
        // target propagates to the caller of processingHook.
        try {

            // Invoke the endpoint.
            Info result = ((Aggregation_service_PortType) getTarget()).sampleAggregation_Aggregation(request.getString_1(),
                    request.getString_2(),
                    request.getString_3(),
                    request.getString_4()
            );

            // Create the response.
            Aggregation_service_sampleAggregation_Aggregation_ResponseStruct2 response = new Aggregation_service_sampleAggregation_Aggregation_ResponseStruct2();
            response.setResult(result);

            // Add the response to state.
            SOAPBlockInfo bodyBlock = new SOAPBlockInfo(ns1_sampleAggregation_Aggregation_sampleAggregation_AggregationResponse_QNAME);
            bodyBlock.setValue(response);
            // The response block carries its own serializer, so the runtime can write the struct
            // without another registry lookup.
            bodyBlock.setSerializer(responseSerializer);
            state.getResponse().setBody(bodyBlock);
        } catch (SOAPFaultException ex) {

            // Add fault to state.
            SOAPFaultInfo fault = new SOAPFaultInfo(ex.getFaultCode(),
                    ex.getFaultString(),
                    ex.getFaultActor(),
                    ex.getDetail());
            SOAPBlockInfo faultBlock = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
            faultBlock.setValue(fault);
            // The second flag is true only when the exception carries no detail element.
            faultBlock.setSerializer(new SOAPFaultInfoSerializer(false, ex.getDetail() == null));
            state.getResponse().setBody(faultBlock);
            // Marks the response as a failure so the runtime treats the fault body as an error
            // reply rather than a normal result.
            state.getResponse().setFailure(true);
        }
    }

    /**
     * Accepts only the one known request element name and records opcode 0 for the later stages;
     * any other name raises a protocol violation naming the element.
     */
    protected void peekFirstBodyElement(XMLReader bodyReader,
                                        SOAPDeserializationContext deserializationContext,
                                        StreamingHandlerState state)
            throws Exception {
        if (bodyReader.getName().equals(ns1_sampleAggregation_Aggregation_sampleAggregation_Aggregation_QNAME)) {
            state.getRequest().setOperationCode(sampleAggregation_Aggregation_OPCODE);
            return;
        }

        throw new SOAPProtocolViolationException("soap.operation.unrecognized",
                bodyReader.getName().toString());
    }

    /**
     * Depends on peekFirstBodyElement having set the opcode; an opcode other than 0 is rejected
     * with its number in the message.
     */
    protected void readFirstBodyElement(XMLReader bodyReader, SOAPDeserializationContext deserializationContext, StreamingHandlerState state)
            throws Exception {
        int opcode = state.getRequest().getOperationCode();

        switch (opcode) {
            case sampleAggregation_Aggregation_OPCODE:
                deserialize_sampleAggregation_Aggregation(bodyReader, deserializationContext, state);
                return;
            default:
                throw new SOAPProtocolViolationException("soap.operation.unrecognized",
                        Integer.toString(opcode));
        }
    }

    /**
     * The stored value may be a finished struct or a deserialization state, which
     * invoke_sampleAggregation_Aggregation tells apart later.
     */
    private void deserialize_sampleAggregation_Aggregation(XMLReader bodyReader,
                                                           SOAPDeserializationContext deserializationContext, StreamingHandlerState state)
            throws Exception {

        // Deserialize the request.
        Object requestObj = requestSerializer.deserialize(ns1_sampleAggregation_Aggregation_sampleAggregation_Aggregation_QNAME,
                bodyReader,
                deserializationContext);

        // Add the request to state.
        SOAPBlockInfo bodyBlock = new SOAPBlockInfo(ns1_sampleAggregation_Aggregation_sampleAggregation_Aggregation_QNAME);
        bodyBlock.setValue(requestObj);
        state.getRequest().setBody(bodyBlock);
    }

    /**
     * Dispatches on the opcode stored during reading, so it must run after readFirstBodyElement on
     * the same state.
     */
    protected void processingHook(StreamingHandlerState state)
            throws Exception {
        switch (state.getRequest().getOperationCode()) {
            case sampleAggregation_Aggregation_OPCODE:
                invoke_sampleAggregation_Aggregation(state);
                return;
            default:
                throw new SOAPProtocolViolationException("soap.operation.unrecognized",
                        Integer.toString(state.getRequest().getOperationCode()));
        }
    }

    public String getDefaultEnvelopeEncodingStyle() {
        return "http://schemas.xmlsoap.org/soap/encoding/";
    }

    public String getImplicitEnvelopeEncodingStyle() {
        return "";
    }

    /**
     * A null name gives -1, the known request element gives 0, and any other name is left to
     * TieBase.
     */
    public int getOpcodeForFirstBodyElementName(QName firstBodyElementName) {
        if (firstBodyElementName == null) {
            return -1;
        }
        if (firstBodyElementName.equals(ns1_sampleAggregation_Aggregation_sampleAggregation_Aggregation_QNAME)) {
            return sampleAggregation_Aggregation_OPCODE;
        }
        return super.getOpcodeForFirstBodyElementName(firstBodyElementName);
    }

    /**
     * Resolves the port interface method by reflection with four String parameter types; an opcode
     * with no case returns null.
     */
    private Method internalGetMethodForOpcode(int opcode)
            throws ClassNotFoundException, NoSuchMethodException {
        Method theMethod = null;

        switch (opcode) {
            case sampleAggregation_Aggregation_OPCODE:
                Class[] carray;
                {
                    carray = new Class[4];
                    carray[0] = String.class;
                    carray[1] = String.class;
                    carray[2] = String.class;
                    carray[3] = String.class;
                }
                theMethod = Aggregation_service_PortType.class.getMethod("sampleAggregation_Aggregation",
                        carray);
                break;
            default:
                break;
        }

        return theMethod;
    }

    /**
     * Lazy cache indexed by opcode, sized for the single opcode 0.
     */
    private Method[] methodMap = new Method[1];

    /**
     * Only opcode 0 passes both bounds checks; for example -1 and 1 both return null, and the
     * first call with 0 fills the cache slot that later calls return.
     */
    public Method getMethodForOpcode(int opcode)
            throws ClassNotFoundException, NoSuchMethodException {
        if (opcode <= -1) {
            return null;
        }

        if (opcode >= 1) {
            return null;
        }

        if (methodMap[opcode] == null) {
            methodMap[opcode] = internalGetMethodForOpcode(opcode);
        }

        return methodMap[opcode];
    }

    protected String[] getNamespaceDeclarations() {
        return myNamespace_declarations;
    }

    public QName[] getUnderstoodHeaders() {
        return understoodHeaderNames;
    }

    private void initialize(InternalTypeMappingRegistry registry)
            throws Exception {
        // Both serializers are taken from the SOAP encoding mapping, keyed by Java class and XML
        // type.
        requestSerializer = (CombinedSerializer) registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/",
                Aggregation_service_sampleAggregation_Aggregation_RequestStruct2.class,
                ns1_sampleAggregation_Aggregation_TYPE_QNAME);
        responseSerializer = (CombinedSerializer) registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/",
                Aggregation_service_sampleAggregation_Aggregation_ResponseStruct2.class,
                ns1_sampleAggregation_AggregationResponse_TYPE_QNAME);
    }

    private static final QName portName = new QName("http://sample/ZaldeNex", "Aggregation_servicePort");
    /**
     * Must stay within the bounds of methodMap, which getMethodForOpcode checks against 0 and 1.
     */
    private static final int sampleAggregation_Aggregation_OPCODE = 0;
    private static final QName ns1_sampleAggregation_Aggregation_sampleAggregation_Aggregation_QNAME = new QName("http://sample/ZaldeNex", "sampleAggregation_Aggregation");
    /**
     * The request type name has the same namespace and local part as the request element name
     * above, and the response type below matches its element the same way.
     */
    private static final QName ns1_sampleAggregation_Aggregation_TYPE_QNAME = new QName("http://sample/ZaldeNex", "sampleAggregation_Aggregation");
    private CombinedSerializer requestSerializer;
    private static final QName ns1_sampleAggregation_Aggregation_sampleAggregation_AggregationResponse_QNAME = new QName("http://sample/ZaldeNex", "sampleAggregation_AggregationResponse");
    private static final QName ns1_sampleAggregation_AggregationResponse_TYPE_QNAME = new QName("http://sample/ZaldeNex", "sampleAggregation_AggregationResponse");
    private CombinedSerializer responseSerializer;
    /**
     * Alternating prefix and namespace entries, giving two prefix bindings.
     */
    private static final String[] myNamespace_declarations = {"ns0", "http://sample/ZaldeNex", "ns1", "http://sample.webservice.zaldenex.nec.com",};
    /**
     * No header names are declared understood.
     */
    private static final QName[] understoodHeaderNames = new QName[0];
}
