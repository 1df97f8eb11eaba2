package com.solbevia.sdk.interf;

/**
 * 动画接口
 * */
public interface AnimListener {

	/**动画结束*/
	void onFinish();
	
	/**动画开始*/
	void onStart();

}
