/*
 * Holds the four arguments of one sampleAggregation_Aggregation call. The stub fills it in
 * argument order and sets it as the request body value for the request serializer, and the builder
 * in this package sets its members by index.
 */
package zaldenex.ws.ds.aggregation_service;

public class Aggregation_service_sampleAggregation_Aggregation_RequestStruct2 {
    protected String String_1;
    protected String String_2;
    protected String String_3;
    protected String String_4;

    public String getString_1() {
        return String_1;
    }

    public void setString_1(String String_1) {
        this.String_1 = String_1;
    }

    public String getString_2() {
        return String_2;
    }

    public void setString_2(String String_2) {
        this.String_2 = String_2;
    }

    public String getString_3() {
        return String_3;
    }

    public void setString_3(String String_3) {
        this.String_3 = String_3;
    }

    public String getString_4() {
        return String_4;
    }

    public void setString_4(String String_4) {
        this.String_4 = String_4;
    }
}
