/*
 * Wraps the Info returned by the operation in a single result member, which the stub reads after
 * each call.
 */
package zaldenex.ws.ds.aggregation_service;

import com.nec.zaldenex.webservice.sample.Info;

public class Aggregation_service_sampleAggregation_Aggregation_ResponseStruct2 {
    protected Info result;

    public Info getResult() {
        return result;
    }

    public void setResult(Info result) {
        this.result = result;
    }
}
