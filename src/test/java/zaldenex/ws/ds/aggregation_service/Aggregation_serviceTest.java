/*
 * Integration tests that start a Jetty server on a free port with the web application from
 * src/main/webapp, then exercise the service both through raw SOAP posts and through the generated
 * client stub. The server and its address are shared by all tests and set up once before them.
 */
package zaldenex.ws.ds.aggregation_service;

import static org.junit.Assert.*;

import com.nec.zaldenex.webservice.sample.Info;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import javax.xml.namespace.QName;
import javax.xml.rpc.ServiceException;
import javax.xml.rpc.Stub;

import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.webapp.WebAppContext;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

public class Aggregation_serviceTest {
    private static final String NS = "http://sample/ZaldeNex";
    private static Server server;
    private static String address;

    @BeforeClass
    public static void startServer() throws Exception {
        // Port 0 lets the system pick a free port, so the address is built from the server URI
        // only after start.
        server = new Server(0);
        WebAppContext webapp = new WebAppContext("src/main/webapp", "/");
        // Parent-first class loading makes the web application use the classes already on the test
        // class path.
        webapp.setParentLoaderPriority(true);
        server.setHandler(webapp);
        server.start();
        address = server.getURI().resolve("/Aggregation_service").toString();
    }

    @AfterClass
    public static void stopServer() throws Exception {
        server.stop();
    }

    private static String call(String operation, String members, int expectedStatus) throws Exception {
        // The members string is inserted unescaped inside the operation element, so tests can send
        // any child elements, including unknown ones.
        String body = "<env:Envelope xmlns:env=\"http://schemas.xmlsoap.org/soap/envelope/\""
                + " xmlns:ns0=\"" + NS + "\" env:encodingStyle=\"http://schemas.xmlsoap.org/soap/encoding/\">"
                + "<env:Body><ns0:" + operation + ">" + members + "</ns0:" + operation + "></env:Body></env:Envelope>";
        HttpURLConnection connection = (HttpURLConnection) new URL(address).openConnection();
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", "text/xml; charset=utf-8");
        try (OutputStream out = connection.getOutputStream()) {
            out.write(body.getBytes(StandardCharsets.UTF_8));
        }
        assertEquals(expectedStatus, connection.getResponseCode());
        // HttpURLConnection throws on getInputStream for error statuses, so the fault body is read
        // from the error stream instead.
        try (InputStream in = expectedStatus == 200 ? connection.getInputStream() : connection.getErrorStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /**
     * Points the given port at the test server and checks that the four arguments come back in the
     * same order.
     */
    private static void assertAggregates(Aggregation_service_PortType port) throws Exception {
        ((Stub) port)._setProperty(Stub.ENDPOINT_ADDRESS_PROPERTY, address);
        Info info = port.sampleAggregation_Aggregation("north", "east", "south", "west");
        assertArrayEquals(new String[]{"north", "east", "south", "west"},
                new String[]{info.getString_1(), info.getString_2(), info.getString_3(), info.getString_4()});
    }

    @Test
    public void serverAnswersInfoWithTheFourStringsInOrder() throws Exception {
        String response = call("sampleAggregation_Aggregation",
                "<String_1>a1</String_1><String_2>b2</String_2><String_3>c3</String_3><String_4>d4</String_4>", 200);
        assertTrue(response, response.contains("sampleAggregation_AggregationResponse"));
        // (?s) lets the pattern span line breaks, and [^>]* admits attributes on each element; the
        // four lowercase member elements must be adjacent and in order.
        assertTrue(response, response.matches("(?s).*<string_1[^>]*>a1</string_1><string_2[^>]*>b2</string_2>"
                + "<string_3[^>]*>c3</string_3><string_4[^>]*>d4</string_4>.*"));
    }

    @Test
    public void clientReturnsTheInfo() throws Exception {
        assertAggregates(new Aggregation_service_Service_Impl().getAggregation_servicePort());
    }

    @Test
    public void serverFaultsOnUnknownOperationOrMember() throws Exception {
        // An operation name the server does not know gives HTTP 500 with a client fault.
        String unknown = call("noSuchOperation", "", 500);
        assertTrue(unknown, unknown.contains("<faultcode>env:Client</faultcode>"));
        assertTrue(unknown, unknown.contains("unrecognized operation"));
        // A child element outside the known members also causes a fault, and the fault text must
        // name that element.
        String unexpected = call("sampleAggregation_Aggregation", "<String_1>a</String_1><Other>x</Other>", 500);
        assertTrue(unexpected, unexpected.contains("env:Fault") && unexpected.contains("Other"));
    }

    @Test
    public void getPortGivesTheStubOnlyForTheServicePort() throws Exception {
        Aggregation_service_Service_Impl service = new Aggregation_service_Service_Impl();
        assertAggregates((Aggregation_service_PortType) service.getPort(Aggregation_service_PortType.class));
        assertAggregates((Aggregation_service_PortType) service.getPort(new QName(NS, "Aggregation_servicePort"),
                Aggregation_service_PortType.class));
        try {
            // fail raises an AssertionError, which this catch does not absorb, so the test fails
            // if no ServiceException is thrown.
            service.getPort(new QName(NS, "NoSuchPort"), Aggregation_service_PortType.class);
            fail("unknown port");
        } catch (ServiceException expected) {
        }
    }
}
