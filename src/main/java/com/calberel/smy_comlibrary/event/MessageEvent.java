/*
 * Mutable message object: eventId says what happened, and the other fields are optional extras
 * whose meaning depends on that id. Each constructor fills one subset of fields. Fields it skips
 * stay 0, false or null, so a receiver must not assume the extras are present.
 */
package com.calberel.smy_comlibrary.event;

/**
 * EventBus 通用消息，eventId 见 EventIds
 */
public class MessageEvent {

    private int eventId;
    private String title;
    private String content;
    private int event_type;
    private Object object;
    /**
     * This field is public and is also exposed through isShow_red_dot and setShow_red_dot; both
     * paths read and write the same field.
     */
    public boolean show_red_dot;
    private int is_destination;
    private int level;
    private int destination_city_id;

    public MessageEvent() {
    }

    public MessageEvent(int eventId) {
        this.eventId = eventId;
    }

    /**
     * Overload resolution: new MessageEvent(5, "text") picks this constructor and sets content,
     * not object. To put a String into object, cast it to Object so that the (int, Object)
     * constructor is chosen.
     */
    public MessageEvent(int eventId, String content) {
        this.eventId = eventId;
        this.content = content;
    }

    public MessageEvent(int eventId, Object object) {
        this.eventId = eventId;
        this.object = object;
    }

    public MessageEvent(int eventId, Object object, String content) {
        this.eventId = eventId;
        this.object = object;
        this.content = content;
    }

    /**
     * Title comes first here, which keeps this signature apart from the (int, String) one.
     * event_type is set only by this pair of constructors or by its setter.
     */
    public MessageEvent(String title, int eventId, int event_type) {
        this.title = title;
        this.eventId = eventId;
        this.event_type = event_type;
    }

    public MessageEvent(String title, int eventId, int event_type, String content) {
        this(title, eventId, event_type);
        this.content = content;
    }

    public int getEventId() {
        return eventId;
    }

    public void setEventId(int eventId) {
        this.eventId = eventId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getEvent_type() {
        return event_type;
    }

    public void setEvent_type(int event_type) {
        this.event_type = event_type;
    }

    public Object getObject() {
        return object;
    }

    public void setObject(Object object) {
        this.object = object;
    }

    public boolean isShow_red_dot() {
        return show_red_dot;
    }

    public void setShow_red_dot(boolean show_red_dot) {
        this.show_red_dot = show_red_dot;
    }

    public int getIs_destination() {
        return is_destination;
    }

    public void setIs_destination(int is_destination) {
        this.is_destination = is_destination;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public int getDestination_city_id() {
        return destination_city_id;
    }

    public void setDestination_city_id(int destination_city_id) {
        this.destination_city_id = destination_city_id;
    }
}
