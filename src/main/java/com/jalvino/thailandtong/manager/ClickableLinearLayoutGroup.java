/*
 * Keeps a list of ClickableLinearLayout views so one call can uncheck all of them. Each view
 * registered here receives a back-reference to this group.
 */
package com.jalvino.thailandtong.manager;

import com.jalvino.thailandtong.widget.ClickableLinearLayout;

import java.util.ArrayList;

public class ClickableLinearLayoutGroup {
	ArrayList<ClickableLinearLayout> clickableLinearLayouts = new ArrayList<ClickableLinearLayout>();
	public void addClickableLinearLayout(ClickableLinearLayout cl){
		// The contains check stops the same view from being registered twice, so clearChecked
		// visits each view once.
		if (!clickableLinearLayouts.contains(cl)) {
			clickableLinearLayouts.add(cl);
			cl.setOnClickableLayoutGroup(this);
		}
	}
	public void clearChecked(){
		for (ClickableLinearLayout cl : clickableLinearLayouts) {
			cl.setUnChecked();
		}
	}
}
