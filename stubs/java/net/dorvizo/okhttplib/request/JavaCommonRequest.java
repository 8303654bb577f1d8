// Stand-in for the maker's network library (net.dorvizo.okhttplib), which no registry serves.
package net.dorvizo.okhttplib.request;

import net.dorvizo.okhttplib.okhttp.RequestType;
import net.dorvizo.okhttplib.response.JavaCommonResponse;

import org.json.JSONException;

import java.util.HashMap;

/** A call to one server method: its form fields, and how its answer's data is read. */
public abstract class JavaCommonRequest {
    private String methodName;
    private RequestType requestType = RequestType.POST;
    private int requestSequenceId;
    private int pageNo = 1;
    private int pageSize = 10;

    public abstract HashMap<String, Object> getInputMap(HashMap<String, Object> inputMap);

    public abstract JavaCommonResponse getOutputResponse(String data) throws JSONException;

    public String getMethodName() {
        return methodName;
    }

    public void setMethodName(String methodName) {
        this.methodName = methodName;
    }

    public RequestType getRequestType() {
        return requestType;
    }

    public void setRequestType(RequestType requestType) {
        this.requestType = requestType;
    }

    public int getRequestSequenceId() {
        return requestSequenceId;
    }

    public void setRequestSequenceId(int requestSequenceId) {
        this.requestSequenceId = requestSequenceId;
    }

    public int getPageNo() {
        return pageNo;
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }
}
