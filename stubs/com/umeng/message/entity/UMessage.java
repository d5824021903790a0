// Stand-in for the Umeng push SDK's message entity.
package com.umeng.message.entity;

import java.util.HashMap;
import java.util.Map;

public class UMessage {
    public String title;
    public String text;
    public String ticker;
    public String custom;
    public String url;
    public String activity;
    public int builder_id;
    public Map<String, String> extra = new HashMap<>();
}
