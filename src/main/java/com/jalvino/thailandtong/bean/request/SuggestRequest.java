/*
 * Carries feedback made of a title and content, with the caller's token in the inherited
 * accessToken; toParams returns null instead of a parameter string.
 */
package com.jalvino.thailandtong.bean.request;

public class SuggestRequest extends BaseRequestBean {
	/** 参数 */
	private Param param;


	public SuggestRequest(String accessToken, Param param) {
		this.param = param;
        this.accessToken = accessToken;
	}

	public static class Param {

		private String backContent;
		private String backTitle;


		/**
		 * Content is the first argument and title the second; passing them the other way round
		 * stores each in the wrong field.
		 */
		public Param(String backContent, String backTitle) {
			this.backContent = backContent;
			this.backTitle = backTitle;
		}

        public String getBackContent() {
            return backContent;
        }

        public void setBackContent(String backContent) {
            this.backContent = backContent;
        }

        public String getBackTitle() {
            return backTitle;
        }

        public void setBackTitle(String backTitle) {
            this.backTitle = backTitle;
        }
    }

	@Override
	public String toParams() {
		return null;
	}
}
