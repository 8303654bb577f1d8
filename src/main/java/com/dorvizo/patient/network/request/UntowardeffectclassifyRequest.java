/*
 * Looks up untowardeffect classifications under a parent pid by POST under
 * "untowardeffectclassify" and returns them in an UntowardeffectclassifyResponse.
 */
package com.dorvizo.patient.network.request;

import com.alibaba.fastjson.JSON;
import com.dorvizo.patient.network.domain.UntowardeffectclassifyBean;
import com.dorvizo.patient.network.response.UntowardeffectclassifyResponse;

import java.util.HashMap;
import java.util.List;

import net.dorvizo.okhttplib.okhttp.RequestType;
import net.dorvizo.okhttplib.request.JavaCommonRequest;
import net.dorvizo.okhttplib.response.JavaCommonResponse;

public class UntowardeffectclassifyRequest extends JavaCommonRequest {

    public String pid;

    public UntowardeffectclassifyRequest() {

        setMethodName("untowardeffectclassify");
        setRequestType(RequestType.POST);

    }


    @Override
    public HashMap<String, Object> getInputMap(HashMap<String, Object> map) {
        // pid is the only parameter; a pid that was never set is still put into the map, as a null
        // value.
        map.put("pid",pid);

        return map;
    }

    @Override
    public JavaCommonResponse getOutputResponse(String data) {

        // The reply must be JSON array text: parseArray turns each element into an
        // UntowardeffectclassifyBean, and the list becomes the item list of this new response.
        UntowardeffectclassifyResponse untowardeffectclassifyResponse=new UntowardeffectclassifyResponse();
        List<UntowardeffectclassifyBean> beans = JSON.parseArray(data, UntowardeffectclassifyBean.class);
        untowardeffectclassifyResponse.setItemList(beans);

        return untowardeffectclassifyResponse;
    }
}
