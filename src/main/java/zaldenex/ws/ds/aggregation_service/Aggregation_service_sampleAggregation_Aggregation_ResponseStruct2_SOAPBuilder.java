/*
 * Sets the result member of a response struct when its Info is resolved after the struct itself,
 * as the response serializer arranges for pending values.
 */
package zaldenex.ws.ds.aggregation_service;

import com.nec.zaldenex.webservice.sample.Info;
import com.sun.xml.rpc.encoding.SOAPInstanceBuilder;

public class Aggregation_service_sampleAggregation_Aggregation_ResponseStruct2_SOAPBuilder implements SOAPInstanceBuilder {
    private Aggregation_service_sampleAggregation_Aggregation_ResponseStruct2 _instance;

    public int memberGateType(int memberIndex) {
        return GATES_INITIALIZATION + REQUIRES_CREATION;
    }

    public void construct() {
    }

    /**
     * Only index 0 is valid, and any other throws IllegalArgumentException. setInstance must have
     * supplied the struct before this runs.
     */
    public void setMember(int index, Object memberValue) {
        switch (index) {
            case RESULT_INDEX:
                _instance.setResult((Info) memberValue);
                break;
            default:
                throw new IllegalArgumentException();
        }
    }

    public void initialize() {
    }

    public void setInstance(Object instance) {
        _instance = (Aggregation_service_sampleAggregation_Aggregation_ResponseStruct2) instance;
    }

    public Object getInstance() {
        return _instance;
    }

    private static final int RESULT_INDEX = 0;
}
