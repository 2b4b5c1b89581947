// Stand-in for the modified EasyBarrage library (com.kd.easybarrage): one barrage of a topic, as the
// legacy destination page builds them for its barrage view: the text, its reply count, its level
// (1 to 4, which the page derives from the topic's rank and replies) and the topic's id.
package com.kd.easybarrage;

public class Barrage_Lu {
    public final String content;
    public final int replyNum;
    public final int level;
    public final String id;

    public Barrage_Lu(String content, int replyNum, int level, String id) {
        this.content = content;
        this.replyNum = replyNum;
        this.level = level;
        this.id = id;
    }
}
