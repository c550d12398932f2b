/*
 * Reads and writes the response struct as a single child element, result, whose Info content goes
 * through the Info serializer fetched in initialize. A result that is not resolved yet is
 * registered with a builder, and the method then returns the pending state rather than the struct.
 */
package zaldenex.ws.ds.aggregation_service;

import com.nec.zaldenex.webservice.sample.Info;
import com.sun.xml.rpc.encoding.CombinedSerializer;
import com.sun.xml.rpc.encoding.DeserializationException;
import com.sun.xml.rpc.encoding.Initializable;
import com.sun.xml.rpc.encoding.InternalTypeMappingRegistry;
import com.sun.xml.rpc.encoding.ObjectSerializerBase;
import com.sun.xml.rpc.encoding.SOAPDeserializationContext;
import com.sun.xml.rpc.encoding.SOAPDeserializationState;
import com.sun.xml.rpc.encoding.SOAPSerializationContext;
import com.sun.xml.rpc.streaming.XMLReader;
import com.sun.xml.rpc.streaming.XMLReaderUtil;
import com.sun.xml.rpc.streaming.XMLWriter;

import javax.xml.namespace.QName;

public class Aggregation_service_sampleAggregation_Aggregation_ResponseStruct2_SOAPSerializer
        extends ObjectSerializerBase
        implements Initializable {

    public Aggregation_service_sampleAggregation_Aggregation_ResponseStruct2_SOAPSerializer(QName javaType,
                                                                                            boolean encodeType,
                                                                                            boolean isNullable,
                                                                                            String encodingStyle) {
        super(javaType, encodeType, isNullable, encodingStyle);
    }

    public void initialize(InternalTypeMappingRegistry registry)
            throws Exception {

        // Finds the Info serializer by SOAP encoding, the Info class and its XML type; until this
        // runs the field is null and both reading and writing would throw NullPointerException.
        ns2_myInfo_SOAPSerializer = (CombinedSerializer) registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/",
                Info.class,
                ns2_Info_TYPE_QNAME);
    }

    public Object doDeserialize(SOAPDeserializationState state,
                                XMLReader reader, SOAPDeserializationContext context)
            throws Exception {

        boolean isComplete = true;
        Aggregation_service_sampleAggregation_Aggregation_ResponseStruct2 instance =
                new Aggregation_service_sampleAggregation_Aggregation_ResponseStruct2();

        Aggregation_service_sampleAggregation_Aggregation_ResponseStruct2_SOAPBuilder memberSubstateBuilder = null;

        reader.nextElementContent();
        // At most one child is read. An empty struct leaves result null, and a second child is
        // left for the END check, which then rejects the input.
        for (int i = 0; i < 1; i++) {
            QName elementName = reader.getName();
            if (reader.getState() == XMLReader.END) {
                break;
            }

            if (elementName.equals(ns1_result_QNAME)) {
                Object value = ns2_myInfo_SOAPSerializer.deserialize(ns1_result_QNAME,
                        reader,
                        context);

                // Pending Info: the builder will call setResult later with RESULT_INDEX, and this
                // method returns the state instead of the struct.
                if (value instanceof SOAPDeserializationState) {
                    if (memberSubstateBuilder == null) {
                        memberSubstateBuilder = new Aggregation_service_sampleAggregation_Aggregation_ResponseStruct2_SOAPBuilder();
                    }
                    state = registerWithMemberState(instance, state, value,
                            RESULT_INDEX, memberSubstateBuilder);
                    isComplete = false;
                } else {
                    instance.setResult((Info) value);
                }
                reader.nextElementContent();
            } else {
                // Any element other than result aborts the read, naming the expected element and
                // the one found.
                throw new DeserializationException("soap.unexpectedElementName",
                        new Object[]{ns1_result_QNAME, elementName});
            }
        }

        // With exactly one child, the reader now sits on the struct's end tag, which this check
        // requires.
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        return isComplete ? instance : state;
    }

    public void doSerializeInstance(Object obj, XMLWriter writer,
                                    SOAPSerializationContext context)
            throws Exception {

        Aggregation_service_sampleAggregation_Aggregation_ResponseStruct2 instance =
                (Aggregation_service_sampleAggregation_Aggregation_ResponseStruct2) obj;

        // Writes the single unqualified result element, with a null type argument, through the
        // Info serializer.
        ns2_myInfo_SOAPSerializer.serialize(instance.getResult(),
                ns1_result_QNAME,
                null,
                writer,
                context);
    }

    private static final QName ns1_result_QNAME = new QName("", "result");
    /**
     * The Info type's XML name, in the namespace that the stub declares under the ns1 prefix.
     */
    private static final QName ns2_Info_TYPE_QNAME = new QName("http://sample.webservice.zaldenex.nec.com", "Info");
    private CombinedSerializer ns2_myInfo_SOAPSerializer;
    private static final int RESULT_INDEX = 0;
}
