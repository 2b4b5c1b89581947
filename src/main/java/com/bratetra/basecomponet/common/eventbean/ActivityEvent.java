/*
 * Plain holder with no logic: action and activity are fixed by the only constructor, and the
 * remaining fields are optional and filled through setters.
 */
package com.bratetra.basecomponet.common.eventbean;

/**
 * 打开页面事件：action 为动作（"open"），activity 为目标页面，其余为参数
 */
public class ActivityEvent {

    private String action;
    private String activity;
    private String param1;
    private String param2;
    private String param3;
    private String param4;
    private String param5;
    private String param6;
    /**
     * The one boolean parameter; its getter is getParam7 rather than isParam7, and an unset value
     * reads false.
     */
    private boolean param7;
    /**
     * Typed as Object, so a receiver must know the expected type and cast to it; a wrong cast
     * fails with ClassCastException at the receiver.
     */
    private Object object;

    /**
     * The only constructor; param1 to param6 and object stay null, and param7 stays false, unless
     * their setters are called.
     */
    public ActivityEvent(String action, String activity) {
        this.action = action;
        this.activity = activity;
    }

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public String getActivity() {
        return activity;
    }

    public void setActivity(String activity) {
        this.activity = activity;
    }

    public String getParam1() {
        return param1;
    }

    public void setParam1(String param1) {
        this.param1 = param1;
    }

    public String getParam2() {
        return param2;
    }

    public void setParam2(String param2) {
        this.param2 = param2;
    }

    public String getParam3() {
        return param3;
    }

    public void setParam3(String param3) {
        this.param3 = param3;
    }

    public String getParam4() {
        return param4;
    }

    public void setParam4(String param4) {
        this.param4 = param4;
    }

    public String getParam5() {
        return param5;
    }

    public void setParam5(String param5) {
        this.param5 = param5;
    }

    public String getParam6() {
        return param6;
    }

    public void setParam6(String param6) {
        this.param6 = param6;
    }

    public boolean getParam7() {
        return param7;
    }

    public void setParam7(boolean param7) {
        this.param7 = param7;
    }

    public Object getObject() {
        return object;
    }

    public void setObject(Object object) {
        this.object = object;
    }
}
