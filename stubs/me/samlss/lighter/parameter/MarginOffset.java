// Stand-in for Lighter (me.samlss.lighter.parameter): how far a tip view sits off its place.
package me.samlss.lighter.parameter;

public class MarginOffset {
    public final int leftOffset, rightOffset, topOffset, bottomOffset;

    public MarginOffset(int leftOffset, int rightOffset, int topOffset, int bottomOffset) {
        this.leftOffset = leftOffset;
        this.rightOffset = rightOffset;
        this.topOffset = topOffset;
        this.bottomOffset = bottomOffset;
    }
}
