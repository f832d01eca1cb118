/*
 * Operations a call screen exposes: set up, accept, deny or end calls, and update state.
 */
package com.prisator.frgmnt;

import android.app.Activity;

public interface CallProtocol {
	
	void setApiUserName(String userName);
	
	void setCurrentActivity(Activity activity);
	
	void updateOrderInfo();
	
	void acceptCall();
	
	void endCall();
	
	void denyCall();
	
	void prepareDevice();
	
	void onLeaveHint();
}
