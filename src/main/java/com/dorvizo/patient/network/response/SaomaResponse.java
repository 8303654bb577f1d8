/*
 * Holds two nested records beside the inherited JavaCommonResponse state: a GroupBean and a
 * HospitalBean. Each is a flat set of private fields with one getter and setter per field and no
 * other logic. Neither nested object is created here, so getGroup and getHospital return null
 * until their setters run, and callers must check before reading fields. Most fields are strings,
 * while a few are typed Object, which leaves their runtime type open and calls for an instanceof
 * check or cast before use. Neither this class nor its nested classes declare a toString of their
 * own.
 */
package com.dorvizo.patient.network.response;

import net.dorvizo.okhttplib.response.JavaCommonResponse;

public class SaomaResponse extends JavaCommonResponse {

    /**
     * The group part of the response, stored by reference and returned as is. Changes made through
     * a retrieved GroupBean therefore alter this response too.
     */
    private GroupBean group;
    /**
     * The hospital part, handled the same way as group: null until setHospital is called, then the
     * exact object passed in.
     */
    private HospitalBean hospital;

    public HospitalBean getHospital() {
        return hospital;
    }

    public void setHospital(HospitalBean hospital) {
        this.hospital = hospital;
    }

    public GroupBean getGroup() {
        return group;
    }

    public void setGroup(GroupBean group) {
        this.group = group;
    }

    /**
     * Static nested, so it can be created without a SaomaResponse instance. It holds nine fields,
     * three of them typed Object, each with one getter and one setter.
     */
    public static class GroupBean {

        private String status;
        private String id;
        /**
         * Typed Object rather than String, so whatever value is stored comes back with its runtime
         * type intact. Callers must test it before treating it as text.
         */
        private Object ybl_response_msg;
        private String title;
        /**
         * department_id is an Object while hospital_id below is a String. The two ids cannot be
         * compared or handled the same way without converting department_id first.
         */
        private Object department_id;
        private String ybl_response_code;
        private String rules;
        private String hospital_id;
        /**
         * Also typed Object, and no conversion happens here. Any interpretation of the value is
         * left to whoever reads it.
         */
        private Object ybl_sync_time;

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public Object getYbl_response_msg() {
            return ybl_response_msg;
        }

        public void setYbl_response_msg(Object ybl_response_msg) {
            this.ybl_response_msg = ybl_response_msg;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public Object getDepartment_id() {
            return department_id;
        }

        public void setDepartment_id(Object department_id) {
            this.department_id = department_id;
        }

        public String getYbl_response_code() {
            return ybl_response_code;
        }

        public void setYbl_response_code(String ybl_response_code) {
            this.ybl_response_code = ybl_response_code;
        }

        public String getRules() {
            return rules;
        }

        public void setRules(String rules) {
            this.rules = rules;
        }

        public String getHospital_id() {
            return hospital_id;
        }

        public void setHospital_id(String hospital_id) {
            this.hospital_id = hospital_id;
        }

        public Object getYbl_sync_time() {
            return ybl_sync_time;
        }

        public void setYbl_sync_time(Object ybl_sync_time) {
            this.ybl_sync_time = ybl_sync_time;
        }
    }

    /**
     * Static nested holder of twenty-two fields, four typed Object. Each field is reached only
     * through its own getter and setter, with no checks.
     */
    public static class HospitalBean {

        private String account;
        private Object login_time;
        private String province;
        private String status;
        private String code;
        private String propaganda_info;
        private String first_class_id;
        private String patient_confirm;
        /**
         * ybl_response_code and ybl_response_msg repeat the GroupBean pair with the same types,
         * String and Object. Code reading them from either bean faces the same type handling.
         */
        private String ybl_response_code;
        /**
         * The name teltphone is used as spelled, and its getter and setter follow it. Renaming it
         * means changing the field and both accessors together.
         */
        private String teltphone;
        private String hospital_name;
        private Object ybl_response_msg;
        private String city;
        private String id;
        private Object sessionid;
        private String area;
        private String rule;
        private Object createtime;
        private String password;
        private String second_class_id;
        private String address;
        /**
         * is_confirm and patient_confirm are Strings, not booleans, so a caller has to compare the
         * text itself. Nothing here maps them to true or false.
         */
        private String is_confirm;

        public String getAccount() {
            return account;
        }

        public void setAccount(String account) {
            this.account = account;
        }

        public Object getLogin_time() {
            return login_time;
        }

        public void setLogin_time(Object login_time) {
            this.login_time = login_time;
        }

        public String getProvince() {
            return province;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getPropaganda_info() {
            return propaganda_info;
        }

        public void setPropaganda_info(String propaganda_info) {
            this.propaganda_info = propaganda_info;
        }

        public String getFirst_class_id() {
            return first_class_id;
        }

        public void setFirst_class_id(String first_class_id) {
            this.first_class_id = first_class_id;
        }

        public String getPatient_confirm() {
            return patient_confirm;
        }

        public void setPatient_confirm(String patient_confirm) {
            this.patient_confirm = patient_confirm;
        }

        public String getYbl_response_code() {
            return ybl_response_code;
        }

        public void setYbl_response_code(String ybl_response_code) {
            this.ybl_response_code = ybl_response_code;
        }

        public String getTeltphone() {
            return teltphone;
        }

        public void setTeltphone(String teltphone) {
            this.teltphone = teltphone;
        }

        public String getHospital_name() {
            return hospital_name;
        }

        public void setHospital_name(String hospital_name) {
            this.hospital_name = hospital_name;
        }

        public Object getYbl_response_msg() {
            return ybl_response_msg;
        }

        public void setYbl_response_msg(Object ybl_response_msg) {
            this.ybl_response_msg = ybl_response_msg;
        }

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public Object getSessionid() {
            return sessionid;
        }

        public void setSessionid(Object sessionid) {
            this.sessionid = sessionid;
        }

        public String getArea() {
            return area;
        }

        public void setArea(String area) {
            this.area = area;
        }

        public String getRule() {
            return rule;
        }

        public void setRule(String rule) {
            this.rule = rule;
        }

        public Object getCreatetime() {
            return createtime;
        }

        public void setCreatetime(Object createtime) {
            this.createtime = createtime;
        }

        public String getPassword() {
            return password;
        }

        public void setPassword(String password) {
            this.password = password;
        }

        public String getSecond_class_id() {
            return second_class_id;
        }

        public void setSecond_class_id(String second_class_id) {
            this.second_class_id = second_class_id;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getIs_confirm() {
            return is_confirm;
        }

        public void setIs_confirm(String is_confirm) {
            this.is_confirm = is_confirm;
        }
    }

}
