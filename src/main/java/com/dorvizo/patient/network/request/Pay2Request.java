/*
 * Sends a "pay" call by PUT with paytype, type and trade_no, and binds the reply to a single
 * Pay2Response object. Its map keys, method name and verb match PayRequest exactly. The two
 * classes differ only in the response class that the reply is parsed into.
 */
package com.dorvizo.patient.network.request;

import com.alibaba.fastjson.JSON;
import com.dorvizo.patient.network.response.Pay2Response;

import java.util.HashMap;

import net.dorvizo.okhttplib.okhttp.RequestType;
import net.dorvizo.okhttplib.request.JavaCommonRequest;
import net.dorvizo.okhttplib.response.JavaCommonResponse;

public class Pay2Request extends JavaCommonRequest {

    public String paytype;
    public String type;
    public String trade_no;

    /**
     * Uses PUT, unlike the POST requests here.
     */
    public Pay2Request(){
        setMethodName("pay");
        setRequestType(RequestType.PUT);
    }

    @Override
    public HashMap<String, Object> getInputMap(HashMap<String, Object> inputParamMap) {
        inputParamMap.put("paytype",this.paytype);
        inputParamMap.put("type",this.type);
        inputParamMap.put("trade_no",this.trade_no);
        return inputParamMap;
    }

    @Override
    public JavaCommonResponse getOutputResponse(String outputString){
        Pay2Response pay2Response = JSON.parseObject(outputString,Pay2Response.class);
        return pay2Response;
    }
}
