// Part of the hospital server stand-in: completing the profile, the QR code, hospitals and departments, admission records.
package com.dorvizo.server;

import com.alibaba.fastjson.JSONObject;

class ProfileApi {
    /** The profile fields PerfectActivity sends; they are kept in the user's row, where "userInfo" reads them. */
    private static final String[] PROFILE = {"name", "is_self", "relation", "province", "hospital_id", "department_id",
            "identity_card", "id_num", "sex", "age", "ward_num", "bed_num", "address", "relative_tel"};

    static void register(HospitalServer server) {
        server.register("consummateUserInfo", ProfileApi::consummateUserInfo);
        server.register("analysisQrcode", ProfileApi::analysisQrcode);
    }

    /** Keeps the profile in the user's row; answers the chosen department as a list, as the request reads it. */
    private static Object consummateUserInfo(Call call) {
        JSONObject user = call.user();
        call.require("hospital_id", "请选择医院和科室");
        call.require("department_id", "请选择医院和科室");
        call.require("name", "请输入姓名");
        call.require("sex", "请选择性别");
        call.require("age", "请选择年龄");
        call.require("identity_card", "请输入身份证号");
        call.require("relation", "请输入与患者关系");
        for (String key : PROFILE) {
            user.put(key, call.param(key) == null ? "" : call.param(key));
        }
        call.msg = "保存成功";
        return call.server.store.where("departments", "id", user.getString("department_id"));
    }

    /** A hospital's code "hospital_id,group_id": the hospital and, when it is that hospital's, the group. */
    private static Object analysisQrcode(Call call) {
        JSONObject hospital = call.server.store.find("hospitals", "id", call.param("hospital_id"));
        if (hospital == null) {
            throw new ApiException("无效的二维码");
        }
        JSONObject group = call.server.store.find("qrcodes", "id", call.param("group_id"));
        JSONObject answer = new JSONObject();
        answer.put("hospital", hospital);
        answer.put("group", group != null && hospital.getString("id").equals(group.getString("hospital_id")) ? group : null);
        return answer;
    }
}
