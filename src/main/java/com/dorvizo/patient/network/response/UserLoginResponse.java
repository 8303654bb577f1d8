/*
 * Carries the user record returned by login, registration and password change as strings that
 * fastjson fills through the setters. toUserInfo turns that answer into the UserInfo kept locally,
 * so the two classes share field names one for one. The one exception is the answer's id, which
 * becomes userid, while the local key is fixed. A field added to the server answer reaches local
 * storage only if it is added here, to UserInfo and to toUserInfo.
 */
package com.dorvizo.patient.network.response;

import com.dorvizo.patient.network.domain.UserInfo;

import net.dorvizo.okhttplib.response.JavaCommonResponse;

/**
 * The user as the server returns it at login and after profile changes; id is the user id.
 */
public class UserLoginResponse extends JavaCommonResponse {
    /**
     * id is the server's user id, a string, which toUserInfo moves into UserInfo.userid, not into
     * its numeric key.
     */
    private String id;
    private String telephone;
    /**
     * password is stored as received and is copied on by toUserInfo with the rest.
     */
    private String password;
    /**
     * sessionid is taken from the answer as it is, and nothing here checks whether it is present.
     */
    private String sessionid;
    private String username;
    private String hospital_id;
    private String is_self;
    private String sex;
    private String relation;
    private String province;
    private String name;
    private String department_id;
    private String identity_card;
    /**
     * id_num and identity_card are two separate string fields, each copied to the same-named field
     * of UserInfo.
     */
    private String id_num;
    /**
     * age and the other profile values are strings, so any parsing happens where they are read.
     */
    private String age;
    private String ward_num;
    private String bed_num;
    private String address;
    private String relative_tel;
    private String create_time;
    private String status;
    private String logintime;
    /**
     * head_img is the picture value as sent, and it is copied unchanged.
     */
    private String head_img;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTelephone() {
        return telephone;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getSessionid() {
        return sessionid;
    }

    public void setSessionid(String sessionid) {
        this.sessionid = sessionid;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getHospital_id() {
        return hospital_id;
    }

    public void setHospital_id(String hospital_id) {
        this.hospital_id = hospital_id;
    }

    public String getIs_self() {
        return is_self;
    }

    public void setIs_self(String is_self) {
        this.is_self = is_self;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getRelation() {
        return relation;
    }

    public void setRelation(String relation) {
        this.relation = relation;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDepartment_id() {
        return department_id;
    }

    public void setDepartment_id(String department_id) {
        this.department_id = department_id;
    }

    public String getIdentity_card() {
        return identity_card;
    }

    public void setIdentity_card(String identity_card) {
        this.identity_card = identity_card;
    }

    public String getId_num() {
        return id_num;
    }

    public void setId_num(String id_num) {
        this.id_num = id_num;
    }

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public String getWard_num() {
        return ward_num;
    }

    public void setWard_num(String ward_num) {
        this.ward_num = ward_num;
    }

    public String getBed_num() {
        return bed_num;
    }

    public void setBed_num(String bed_num) {
        this.bed_num = bed_num;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getRelative_tel() {
        return relative_tel;
    }

    public void setRelative_tel(String relative_tel) {
        this.relative_tel = relative_tel;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getLogintime() {
        return logintime;
    }

    public void setLogintime(String logintime) {
        this.logintime = logintime;
    }

    public String getHead_img() {
        return head_img;
    }

    public void setHead_img(String head_img) {
        this.head_img = head_img;
    }

    /**
     * The user this answer describes, as the stored row 1 (the only row kept); userid is the
     * answer's id.
     */
    public UserInfo toUserInfo() {
        UserInfo userInfo = new UserInfo();
        // The key is always 1 whatever user the answer describes, so converting answers for two
        // different users gives two records with the same key.
        userInfo.setId(1L);
        // The answer's id moves into userid because UserInfo's id field is the numeric storage
        // key, not the server's id.
        userInfo.setUserid(id);
        // Every remaining field is copied by reference under the same name, so nulls stay null and
        // empty strings stay empty; no default is filled in.
        userInfo.setTelephone(telephone);
        userInfo.setPassword(password);
        userInfo.setSessionid(sessionid);
        userInfo.setUsername(username);
        userInfo.setHospital_id(hospital_id);
        userInfo.setIs_self(is_self);
        userInfo.setSex(sex);
        userInfo.setRelation(relation);
        userInfo.setProvince(province);
        userInfo.setName(name);
        userInfo.setDepartment_id(department_id);
        userInfo.setIdentity_card(identity_card);
        userInfo.setId_num(id_num);
        userInfo.setAge(age);
        userInfo.setWard_num(ward_num);
        userInfo.setBed_num(bed_num);
        userInfo.setAddress(address);
        userInfo.setRelative_tel(relative_tel);
        userInfo.setCreate_time(create_time);
        userInfo.setStatus(status);
        userInfo.setLogintime(logintime);
        // head_img is the last field copied; a new field needs its own line here, or it is dropped
        // in the conversion.
        userInfo.setHead_img(head_img);
        return userInfo;
    }
}
