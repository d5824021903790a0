/*
 * Holds one reply as read-only values. All its fields are Strings except the long commenttime,
 * which reads 0 when unfilled.
 */
package com.velmevan.myz.bean;

import java.io.Serializable;

/**
 * Implements Serializable without declaring a serialVersionUID, so the JVM computes one from the
 * class shape. Adding, removing or renaming fields changes that value and breaks reading
 * previously serialized replies.
 */
public class ReplyCommentBean implements Serializable {
    private String above_id;
    private String commentator_id;
    private long commenttime;
    private String id;
    private String img;
    private String secondName;
    private String text;
    private String user_id;
    private String username;

    public String getAbove_id() {
        return above_id;
    }

    public String getCommentator_id() {
        return commentator_id;
    }

    public long getCommenttime() {
        return commenttime;
    }

    public String getId() {
        return id;
    }

    public String getImg() {
        return img;
    }

    public String getSecondName() {
        return secondName;
    }

    public String getText() {
        return text;
    }

    public String getUser_id() {
        return user_id;
    }

    public String getUsername() {
        return username;
    }
}
