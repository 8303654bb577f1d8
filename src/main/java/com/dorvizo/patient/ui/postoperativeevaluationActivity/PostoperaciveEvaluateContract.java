/*
 * Pairs the evaluation screen with its presenter. Presenter declares four network actions
 * (evaluation submit, two payment variants and reward), and View declares the callback each result
 * is delivered to. Both interfaces are package-private, so only classes in this package can
 * implement them.
 */
package com.dorvizo.patient.ui.postoperativeevaluationActivity;

import com.dorvizo.patient.mvp.BasePresenter;
import com.dorvizo.patient.mvp.BaseView;
import com.dorvizo.patient.network.response.Pay2Response;
import com.dorvizo.patient.network.response.PayResponse;
import com.dorvizo.patient.network.response.patientRewardResponse;

public class PostoperaciveEvaluateContract {

	interface View extends BaseView {
		//术后评价提交
		void returnVisitEstimate();

		void pay(PayResponse response);

		void pay2(Pay2Response response);

		void patientReward(patientRewardResponse response);

	}

	interface Presenter extends BasePresenter<View> {
		/**
		 * Every value is a string; the activity sends the ratings as whole-number text and status
		 * as "0" or "1".
		 */
		void returnVisitEstimate(String uid,String sessionid,String order_id,
								 String operation, String nurse, String anesthesia, String cont,
								 String video_inspect, String checkout,String status);

		void pay(String paytype, String type, String trade_no);

		void pay2(String paytype, String type, String trade_no);

		//打赏接口
		void patientReward(String buyer_id, String totalprice, String seller_id);
	}
}
