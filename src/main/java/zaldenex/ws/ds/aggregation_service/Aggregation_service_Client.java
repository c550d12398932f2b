/*
 * Command-line client that points the generated port at the first argument, calls the service with
 * the next four and prints the returned strings separated by spaces.
 */
package zaldenex.ws.ds.aggregation_service;

import com.nec.zaldenex.webservice.sample.Info;

import javax.xml.rpc.Stub;

// Example client: java Aggregation_service_Client <endpoint address> <four strings>
public class Aggregation_service_Client {

    public static void main(String[] args) throws Exception {
        Aggregation_service_PortType port = new Aggregation_service_Service_Impl().getAggregation_servicePort();
        ((Stub) port)._setProperty(Stub.ENDPOINT_ADDRESS_PROPERTY, args[0]);
        // Needs five arguments; with fewer, an ArrayIndexOutOfBoundsException is thrown before any
        // call is made.
        Info info = port.sampleAggregation_Aggregation(args[1], args[2], args[3], args[4]);
        System.out.println(info.getString_1() + " " + info.getString_2() + " " + info.getString_3() + " " + info.getString_4());
    }
}
