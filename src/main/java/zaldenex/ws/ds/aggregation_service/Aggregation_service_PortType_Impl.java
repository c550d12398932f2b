/*
 * Server-side implementation of the operation: copies the four arguments, in order and unchanged,
 * into a new Info, so a null argument becomes a null member.
 */
package zaldenex.ws.ds.aggregation_service;

import com.nec.zaldenex.webservice.sample.Info;

public class Aggregation_service_PortType_Impl implements Aggregation_service_PortType {

    public Info sampleAggregation_Aggregation(String String_1, String String_2, String String_3, String String_4) {
        Info info = new Info();
        info.setString_1(String_1);
        info.setString_2(String_2);
        info.setString_3(String_3);
        info.setString_4(String_4);
        return info;
    }
}
