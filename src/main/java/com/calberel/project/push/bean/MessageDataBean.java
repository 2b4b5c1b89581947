package com.calberel.project.push.bean;

import java.io.Serializable;

/**
 * 厂商推送的通知/透传消息
 */
public class MessageDataBean implements Serializable {
}
