/*
 * Models a payment response as nested holders: Result carries two CoursePayInfoResponse slots,
 * each wrapping a PrePayInfoResult whose prepay_info is a PrePayInfo. Callers reach it by a chain
 * such as getResult().getUnifiedorder().getResult().getPrepay_info(); only the outer result starts
 * non-null, so each inner step may return null.
 */
package com.bratetra.basecomponet.common.bean;

import java.io.Serializable;

public class CoursePayResponse extends BaseResponseBean {

	/**
	 * Starts as an empty Result, so getResult() returns non-null until setResult(null) is called.
	 */
	private Result result = new Result();
	
	public Result getResult() {
		return result;
	}
	public void setResult(Result result) {
		this.result = result;
	}

	public static class PrePayInfoResult extends BaseResponseBean implements Serializable{
		PrePayInfo prepay_info;

		public PrePayInfo getPrepay_info() {
			return prepay_info;
		}

		public void setPrepay_info(PrePayInfo prepay_info) {
			this.prepay_info = prepay_info;
		}
	}

	public static class CoursePayInfoResponse extends BaseResponseBean implements Serializable{

		PrePayInfoResult result;

		public PrePayInfoResult getResult() {
			return result;
		}

		public void setResult(PrePayInfoResult result) {
			this.result = result;
		}
	}

    public static class Result implements Serializable{
    	
    	CoursePayInfoResponse unifiedorder;


		CoursePayInfoResponse unifiedorder2;

		public CoursePayInfoResponse getUnifiedorder2() {
			return unifiedorder2;
		}

		public void setUnifiedorder2(CoursePayInfoResponse unifiedorder2) {
			this.unifiedorder2 = unifiedorder2;
		}

		public CoursePayInfoResponse getUnifiedorder() {
			return unifiedorder;
		}
		public void setUnifiedorder(CoursePayInfoResponse unifiedorder) {
			this.unifiedorder = unifiedorder;
		}
    }
}
