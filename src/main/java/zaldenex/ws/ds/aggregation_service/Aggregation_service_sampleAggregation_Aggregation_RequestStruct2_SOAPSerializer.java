/*
 * Reads and writes the request struct for the aggregation operation as four child elements,
 * String_1 to String_4, each handled by a string serializer looked up in initialize. initialize
 * must run before either direction is used, since both rely on that field. On reading, children
 * may come in any order; a member whose value is still a deserialization state is tied to the
 * struct through a builder, and the state is returned instead of the struct. On writing, the four
 * members are always emitted in fixed order.
 */
package zaldenex.ws.ds.aggregation_service;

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
import com.sun.xml.rpc.wsdl.document.schema.SchemaConstants;

import javax.xml.namespace.QName;

public class Aggregation_service_sampleAggregation_Aggregation_RequestStruct2_SOAPSerializer
        extends ObjectSerializerBase
        implements Initializable {

    public Aggregation_service_sampleAggregation_Aggregation_RequestStruct2_SOAPSerializer(QName javaType,
                                                                                           boolean encodeType,
                                                                                           boolean isNullable,
                                                                                           String encodingStyle) {
        // The registry passes the struct's XML type name as the first argument.
        super(javaType, encodeType, isNullable, encodingStyle);
    }

    /**
     * Called with the internal registry before any reading or writing.
     */
    public void initialize(InternalTypeMappingRegistry registry)
            throws Exception {

        stringSerializer = (CombinedSerializer) registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/",
                String.class,
                ns2_string_TYPE_QNAME);
    }

    /**
     * Reads at most four child elements and matches each by name; the reader must then stand on
     * the struct's end tag or verifyReaderState raises an error.
     */
    public Object doDeserialize(SOAPDeserializationState state,
                                XMLReader reader, SOAPDeserializationContext context)
            throws Exception {

        boolean isComplete = true;
        Aggregation_service_sampleAggregation_Aggregation_RequestStruct2 instance =
                new Aggregation_service_sampleAggregation_Aggregation_RequestStruct2();

        Aggregation_service_sampleAggregation_Aggregation_RequestStruct2_SOAPBuilder memberSubstateBuilder = null;

        // Moves from the struct's start tag to its first child, or to its end tag when the struct
        // is empty.
        reader.nextElementContent();
        // The bound stops after four children, whatever they are. With children String_2 and
        // String_1, the first two passes set those members, the third pass sees END and breaks,
        // and the other two members stay null. With five children, the fifth is still current
        // after the loop and the end check fails.
        for (int i = 0; i < 4; i++) {
            QName elementName = reader.getName();
            // The name is read first, but the END check must come before any name comparison so an
            // empty or short struct exits cleanly.
            if (reader.getState() == XMLReader.END) {
                break;
            }

            if (elementName.equals(ns1_String_1_QNAME)) {
                Object value = stringSerializer.deserialize(ns1_String_1_QNAME,
                        reader,
                        context);

                // A deserialization state means the value is not resolved yet, so the member is
                // registered to be filled by the builder later instead of being set now.
                if (value instanceof SOAPDeserializationState) {
                    // One builder is created lazily and shared by every unresolved member of this
                    // instance.
                    if (memberSubstateBuilder == null) {
                        memberSubstateBuilder = new Aggregation_service_sampleAggregation_Aggregation_RequestStruct2_SOAPBuilder();
                    }
                    // The returned state replaces the incoming one and is what this method returns
                    // while isComplete is false.
                    state = registerWithMemberState(instance, state, value,
                            STRING_1_INDEX, memberSubstateBuilder);
                    isComplete = false;
                } else {
                    // A repeated element overwrites the member and still uses up one of the four
                    // passes.
                    instance.setString_1((java.lang.String) value);
                }
                // Advances past the finished member so the next pass sees the following sibling or
                // the end tag.
                reader.nextElementContent();
            } else if (elementName.equals(ns1_String_2_QNAME)) {
                Object value = stringSerializer.deserialize(ns1_String_2_QNAME,
                        reader,
                        context);

                if (value instanceof SOAPDeserializationState) {
                    if (memberSubstateBuilder == null) {
                        memberSubstateBuilder = new Aggregation_service_sampleAggregation_Aggregation_RequestStruct2_SOAPBuilder();
                    }
                    state = registerWithMemberState(instance, state, value,
                            STRING_2_INDEX, memberSubstateBuilder);
                    isComplete = false;
                } else {
                    instance.setString_2((java.lang.String) value);
                }
                reader.nextElementContent();
            } else if (elementName.equals(ns1_String_3_QNAME)) {
                Object value = stringSerializer.deserialize(ns1_String_3_QNAME,
                        reader,
                        context);

                if (value instanceof SOAPDeserializationState) {
                    if (memberSubstateBuilder == null) {
                        memberSubstateBuilder = new Aggregation_service_sampleAggregation_Aggregation_RequestStruct2_SOAPBuilder();
                    }
                    state = registerWithMemberState(instance, state, value,
                            STRING_3_INDEX, memberSubstateBuilder);
                    isComplete = false;
                } else {
                    instance.setString_3((java.lang.String) value);
                }
                reader.nextElementContent();
            } else if (elementName.equals(ns1_String_4_QNAME)) {
                Object value = stringSerializer.deserialize(ns1_String_4_QNAME,
                        reader,
                        context);

                if (value instanceof SOAPDeserializationState) {
                    if (memberSubstateBuilder == null) {
                        memberSubstateBuilder = new Aggregation_service_sampleAggregation_Aggregation_RequestStruct2_SOAPBuilder();
                    }
                    state = registerWithMemberState(instance, state, value,
                            STRING_4_INDEX, memberSubstateBuilder);
                    isComplete = false;
                } else {
                    instance.setString_4((java.lang.String) value);
                }
                reader.nextElementContent();
            } else {
                // Any element name other than the four members stops reading with an exception.
                throw new DeserializationException("soap.unexpectedElementName",
                        new Object[]{ns1_String_4_QNAME, elementName});
            }
        }

        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        // Returns the finished struct only when no member was deferred; otherwise the caller must
        // resolve the state.
        return isComplete ? instance : state;
    }

    /**
     * The struct writes no attributes of its own.
     */
    public void doSerializeAttributes(Object obj, XMLWriter writer,
                                      SOAPSerializationContext context)
            throws Exception {
    }

    /**
     * Writes the members in the order String_1 to String_4, each as a string element, including
     * members that are null.
     */
    public void doSerializeInstance(Object obj, XMLWriter writer,
                                    SOAPSerializationContext context)
            throws Exception {

        Aggregation_service_sampleAggregation_Aggregation_RequestStruct2 instance =
                (Aggregation_service_sampleAggregation_Aggregation_RequestStruct2) obj;

        stringSerializer.serialize(instance.getString_1(),
                ns1_String_1_QNAME,
                null,
                writer,
                context);

        stringSerializer.serialize(instance.getString_2(),
                ns1_String_2_QNAME,
                null,
                writer,
                context);

        stringSerializer.serialize(instance.getString_3(),
                ns1_String_3_QNAME,
                null,
                writer,
                context);

        stringSerializer.serialize(instance.getString_4(),
                ns1_String_4_QNAME,
                null,
                writer,
                context);
    }

    private static final QName ns1_String_1_QNAME = new QName("", "String_1");
    private static final QName ns2_string_TYPE_QNAME = SchemaConstants.QNAME_TYPE_STRING;
    private CombinedSerializer stringSerializer;
    private static final QName ns1_String_2_QNAME = new QName("", "String_2");
    private static final QName ns1_String_3_QNAME = new QName("", "String_3");
    private static final QName ns1_String_4_QNAME = new QName("", "String_4");
    /**
     * These indexes identify which member the builder fills when a deferred value is resolved.
     */
    private static final int STRING_1_INDEX = 0;
    private static final int STRING_2_INDEX = 1;
    private static final int STRING_3_INDEX = 2;
    private static final int STRING_4_INDEX = 3;
}
