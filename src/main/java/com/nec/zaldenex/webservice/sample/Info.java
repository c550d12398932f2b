/*
 * Plain bean holding four independent String values with a getter and setter for each; the SOAP
 * builder and serializer in this package fill and read it, and the service returns it as its
 * result.
 */
package com.nec.zaldenex.webservice.sample;

public class Info {
    protected String string_1;
    protected String string_2;
    protected String string_3;
    protected String string_4;

    public String getString_1() {
        return string_1;
    }

    public void setString_1(String string_1) {
        this.string_1 = string_1;
    }

    public String getString_2() {
        return string_2;
    }

    public void setString_2(String string_2) {
        this.string_2 = string_2;
    }

    public String getString_3() {
        return string_3;
    }

    public void setString_3(String string_3) {
        this.string_3 = string_3;
    }

    public String getString_4() {
        return string_4;
    }

    public void setString_4(String string_4) {
        this.string_4 = string_4;
    }
}
