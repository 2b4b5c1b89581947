// Stand-in for the ad aggregator's core (xyz.calretra.amps), which is not in the tree: no ad network
// is here (AMPSComplaintButton: the small complaint button placed on a shown ad).
package xyz.calretra.amps.tool.complaint;

import android.content.Context;
import android.widget.TextView;

public class AMPSComplaintButton extends TextView {

    public AMPSComplaintButton(Context context) {
        super(context);
        setText("投诉");
    }
}
