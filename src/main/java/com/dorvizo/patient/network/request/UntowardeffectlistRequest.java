/*
 * Lists the untowardeffect records for one createuser, one page at a time, by POST under
 * "untowardeffectlist", and returns them as the item list of an UntowardeffectlistResponse.
 */
package com.dorvizo.patient.network.request;

import com.alibaba.fastjson.JSON;
import com.dorvizo.patient.network.domain.UntowardeffectlistBean;
import com.dorvizo.patient.network.response.UntowardeffectlistResponse;

import java.util.HashMap;
import java.util.List;

import net.dorvizo.okhttplib.okhttp.RequestType;
import net.dorvizo.okhttplib.request.JavaCommonRequest;
import net.dorvizo.okhttplib.response.JavaCommonResponse;

public class UntowardeffectlistRequest extends JavaCommonRequest {

    public String createuser;
    public int pageNo;

    public UntowardeffectlistRequest() {

        setMethodName("untowardeffectlist");
        setRequestType(RequestType.POST);

    }


    @Override
    public HashMap<String, Object> getInputMap(HashMap<String, Object> map) {
        map.put("createuser",createuser);
        // The page number is sent under "page"; an unset pageNo sends 0, and pageNo = 2 sends
        // page=2.
        map.put("page",pageNo);

        return map;
    }

    @Override
    public JavaCommonResponse getOutputResponse(String data) {

        // Each call wraps the parsed UntowardeffectlistBean list in a fresh response object.
        UntowardeffectlistResponse response=new UntowardeffectlistResponse();
        List<UntowardeffectlistBean> beans = JSON.parseArray(data, UntowardeffectlistBean.class);
        response.setItemList(beans);

        return response;
    }
}
