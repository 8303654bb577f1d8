/*
 * Extends the common response with eleven string fields describing one operation order's
 * diagnosis. The fields fall into three groups: the hospital and doctor, the operation, and the
 * patient's particulars with the doctor's advice. Each field has a plain getter and setter, and
 * nothing is converted or validated.
 */
package com.dorvizo.patient.network.response;

import net.dorvizo.okhttplib.response.JavaCommonResponse;

/**
 * The diagnosis result of one operation order; operation_type is "1".."10".
 */
public class DiagnosisResultResponse extends JavaCommonResponse {
    private String hospital_name;
    private String doctor_name;
    private String department_name;
    /**
     * operation_time is kept as the server's text, and nothing here parses it into a date.
     */
    private String operation_time;
    private String operation_name;
    /**
     * operation_type is a string, so a reader that maps it to a label must compare text, and it
     * should allow for null or a value outside the expected set, because this class enforces no
     * range.
     */
    private String operation_type;
    private String patient_name;
    /**
     * patient_id_num, patient_bed_num and patient_telephone are the patient's own particulars as
     * sent with this order, kept apart from any stored user record.
     */
    private String patient_id_num;
    private String patient_bed_num;
    private String patient_telephone;
    /**
     * doctors_advice is free text taken as received.
     */
    private String doctors_advice;

    public String getHospital_name() {
        return hospital_name;
    }

    public void setHospital_name(String hospital_name) {
        this.hospital_name = hospital_name;
    }

    public String getDoctor_name() {
        return doctor_name;
    }

    public void setDoctor_name(String doctor_name) {
        this.doctor_name = doctor_name;
    }

    public String getDepartment_name() {
        return department_name;
    }

    public void setDepartment_name(String department_name) {
        this.department_name = department_name;
    }

    public String getOperation_time() {
        return operation_time;
    }

    public void setOperation_time(String operation_time) {
        this.operation_time = operation_time;
    }

    public String getOperation_name() {
        return operation_name;
    }

    public void setOperation_name(String operation_name) {
        this.operation_name = operation_name;
    }

    public String getOperation_type() {
        return operation_type;
    }

    public void setOperation_type(String operation_type) {
        this.operation_type = operation_type;
    }

    public String getPatient_name() {
        return patient_name;
    }

    public void setPatient_name(String patient_name) {
        this.patient_name = patient_name;
    }

    public String getPatient_id_num() {
        return patient_id_num;
    }

    public void setPatient_id_num(String patient_id_num) {
        this.patient_id_num = patient_id_num;
    }

    public String getPatient_bed_num() {
        return patient_bed_num;
    }

    public void setPatient_bed_num(String patient_bed_num) {
        this.patient_bed_num = patient_bed_num;
    }

    public String getPatient_telephone() {
        return patient_telephone;
    }

    public void setPatient_telephone(String patient_telephone) {
        this.patient_telephone = patient_telephone;
    }

    public String getDoctors_advice() {
        return doctors_advice;
    }

    public void setDoctors_advice(String doctors_advice) {
        this.doctors_advice = doctors_advice;
    }
}
