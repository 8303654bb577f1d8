/*
 * Sends the "pay" method by PUT with paytype, type and trade_no, and uses fastjson's parseObject
 * to parse the reply into a single PayResponse. getInputMap writes the three fields under keys
 * equal to their names, replacing any entry with those keys already in the map it receives.
 */
package com.dorvizo.patient.network.request;

import com.alibaba.fastjson.JSON;
import com.dorvizo.patient.network.response.PayResponse;

import java.util.HashMap;

import net.dorvizo.okhttplib.okhttp.RequestType;
import net.dorvizo.okhttplib.request.JavaCommonRequest;
import net.dorvizo.okhttplib.response.JavaCommonResponse;

public class PayRequest extends JavaCommonRequest {

    public String paytype;
    public String type;
    public String trade_no;

    public PayRequest(){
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
        PayResponse payResponse = JSON.parseObject(outputString,PayResponse.class);
        return payResponse;
    }
}
