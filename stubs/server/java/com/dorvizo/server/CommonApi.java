// Part of the hospital server stand-in: the lookups several screens share (hospitals, departments,
// doctors, and the user's hospital stays and operations).
package com.dorvizo.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.HashSet;
import java.util.Set;

class CommonApi {
    static void register(HospitalServer server) {
        server.register("hospitalList", call -> call.server.store.where("hospitals", "province", call.param("province")));
        server.register("departmentList", call -> call.server.store.where("departments", "hospital_id", call.param("hospital_id")));
        server.register("doctorList", call -> call.server.store.where("doctors", "hospital_id", call.param("hospital_id")));
        server.register("inHospitalList", CommonApi::inHospitalList);
        server.register("getOperationName", CommonApi::operationNames);
    }

    /** The hospitals the user has orders at, each once. */
    private static Object inHospitalList(Call call) {
        JSONArray out = new JSONArray();
        Set<String> seen = new HashSet<>();
        for (Object row : call.server.store.where("orders", "uid", call.param("uid"))) {
            JSONObject order = (JSONObject) row;
            if (seen.add(order.getString("hospital_id"))) {
                JSONObject hospital = new JSONObject();
                hospital.put("id", order.getString("hospital_id"));
                hospital.put("hospital_name", order.getString("hospital_name"));
                out.add(hospital);
            }
        }
        return out;
    }

    /** The user's operations at one hospital. */
    private static Object operationNames(Call call) {
        JSONArray out = new JSONArray();
        for (Object row : call.server.store.where("orders", "uid", call.param("uid"))) {
            JSONObject order = (JSONObject) row;
            if (order.getString("hospital_id").equals(call.param("hospital_id"))) {
                JSONObject operation = new JSONObject();
                operation.put("order_id", order.getString("order_id"));
                operation.put("operation_name", order.getString("operation_name"));
                out.add(operation);
            }
        }
        return out;
    }
}
