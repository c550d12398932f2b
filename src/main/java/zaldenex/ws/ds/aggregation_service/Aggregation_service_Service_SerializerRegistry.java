/*
 * Builds the type mapping registry that both the server tie and the client service use, starting
 * from the standard registry and adding serializers to its SOAP encoding mapping. Three Java types
 * are bound to XML types: the Info bean, the request struct and the response struct. Each binding
 * puts one serializer object behind both a serializer factory and a deserializer factory, so
 * reading and writing a type go through the same instance.
 */
package zaldenex.ws.ds.aggregation_service;

import com.nec.zaldenex.webservice.sample.Info;
import com.nec.zaldenex.webservice.sample.Info_SOAPSerializer;
import com.sun.xml.rpc.client.BasicService;
import com.sun.xml.rpc.encoding.CombinedSerializer;
import com.sun.xml.rpc.encoding.ReferenceableSerializerImpl;
import com.sun.xml.rpc.encoding.SerializerConstants;
import com.sun.xml.rpc.encoding.SingletonDeserializerFactory;
import com.sun.xml.rpc.encoding.SingletonSerializerFactory;
import com.sun.xml.rpc.soap.SOAPVersion;

import javax.xml.namespace.QName;
import javax.xml.rpc.encoding.Deserializer;
import javax.xml.rpc.encoding.Serializer;
import javax.xml.rpc.encoding.TypeMapping;
import javax.xml.rpc.encoding.TypeMappingRegistry;

public class Aggregation_service_Service_SerializerRegistry
        implements SerializerConstants {
    public TypeMappingRegistry getRegistry() {
        // A new registry is created on every call, so each caller gets its own serializer
        // instances.
        TypeMappingRegistry registry = BasicService.createStandardTypeMappingRegistry();
        TypeMapping mapping = registry.getTypeMapping("http://schemas.xmlsoap.org/soap/encoding/");

        QName type;
        CombinedSerializer ser;
        ReferenceableSerializerImpl refSer;

        type = new QName("http://sample.webservice.zaldenex.nec.com", "Info");
        // Only this serializer is given true for both leading flags, and its wrapper below gets
        // true, whereas the two structs get false for the first flag and for the wrapper.
        ser = new Info_SOAPSerializer(type, true, true, "http://schemas.xmlsoap.org/soap/encoding/");
        refSer = new ReferenceableSerializerImpl(true, ser, SOAPVersion.SOAP_11);
        registerSerializer(mapping, Info.class, type, refSer);

        type = new QName("http://sample/ZaldeNex", "sampleAggregation_Aggregation");
        // Per the request serializer's constructor, the arguments are the XML type name, whether
        // to encode the type, whether the value may be null, and the encoding style.
        ser = new Aggregation_service_sampleAggregation_Aggregation_RequestStruct2_SOAPSerializer(type, false, true, "http://schemas.xmlsoap.org/soap/encoding/");
        refSer = new ReferenceableSerializerImpl(false, ser, SOAPVersion.SOAP_11);
        registerSerializer(mapping, zaldenex.ws.ds.aggregation_service.Aggregation_service_sampleAggregation_Aggregation_RequestStruct2.class, type, refSer);

        type = new QName("http://sample/ZaldeNex", "sampleAggregation_AggregationResponse");
        ser = new Aggregation_service_sampleAggregation_Aggregation_ResponseStruct2_SOAPSerializer(type, false, true, "http://schemas.xmlsoap.org/soap/encoding/");
        refSer = new ReferenceableSerializerImpl(false, ser, SOAPVersion.SOAP_11);
        registerSerializer(mapping, zaldenex.ws.ds.aggregation_service.Aggregation_service_sampleAggregation_Aggregation_ResponseStruct2.class, type, refSer);

        return registry;
    }

    /**
     * The single serializer doubles as the deserializer, so it must implement both interfaces or
     * the cast raises ClassCastException at registration.
     */
    private static void registerSerializer(TypeMapping mapping, Class javaType,
                                           QName xmlType, Serializer ser) {
        mapping.register(javaType, xmlType, new SingletonSerializerFactory(ser),
                new SingletonDeserializerFactory((Deserializer) ser));
    }
}
