/*
 * Completes a request struct whose members were not resolved when first read: given the struct
 * through setInstance, it routes each late value by member index to the matching setter.
 */
package zaldenex.ws.ds.aggregation_service;

import com.sun.xml.rpc.encoding.SOAPInstanceBuilder;

public class Aggregation_service_sampleAggregation_Aggregation_RequestStruct2_SOAPBuilder implements SOAPInstanceBuilder {
    private Aggregation_service_sampleAggregation_Aggregation_RequestStruct2 _instance;

    /**
     * Returns the same flag sum for every member index, so all four members are treated alike.
     */
    public int memberGateType(int memberIndex) {
        return GATES_INITIALIZATION + REQUIRES_CREATION;
    }

    public void construct() {
    }

    /**
     * Indexes 0 to 3 select String_1 to String_4, and other indexes throw
     * IllegalArgumentException. A value that is not a String fails the cast.
     */
    public void setMember(int index, Object memberValue) {
        switch (index) {
            case STRING_1_INDEX:
                _instance.setString_1((String) memberValue);
                break;
            case STRING_2_INDEX:
                _instance.setString_2((String) memberValue);
                break;
            case STRING_3_INDEX:
                _instance.setString_3((String) memberValue);
                break;
            case STRING_4_INDEX:
                _instance.setString_4((String) memberValue);
                break;
            default:
                throw new IllegalArgumentException();
        }
    }

    public void initialize() {
    }

    public void setInstance(Object instance) {
        _instance = (Aggregation_service_sampleAggregation_Aggregation_RequestStruct2) instance;
    }

    public Object getInstance() {
        return _instance;
    }

    private static final int STRING_1_INDEX = 0;
    private static final int STRING_2_INDEX = 1;
    private static final int STRING_3_INDEX = 2;
    private static final int STRING_4_INDEX = 3;
}
