/*
 * Declares the pair of interfaces linking the diagnosis screen and its presenter: the presenter
 * takes an id and starts a request, and the view receives the parsed diagnosis or education
 * response.
 */
package com.dorvizo.patient.ui.diagnosticresultsActivity;

import com.dorvizo.patient.mvp.BasePresenter;
import com.dorvizo.patient.mvp.BaseView;
import com.dorvizo.patient.network.response.DiagnosisResultResponse;
import com.dorvizo.patient.network.response.OperationEducationResponse;

public class DiagnosisResultContract {
    interface View extends BaseView {
        void diagnosisResult(DiagnosisResultResponse diagnosisResultResponse);

        void operationEducation(OperationEducationResponse educationResponse);
    }

    interface Presenter extends BasePresenter<View> {
        void diagnosisResult(String id);

        void operationEducation(String id);
    }
}
