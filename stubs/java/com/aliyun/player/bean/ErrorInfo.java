// Stand-in for the Aliyun player SDK's ErrorInfo (a renderer; not served by any registry).
// What the app's error listener reads from a player error. The stand-in player reports no
// errors, so it never makes one.
package com.aliyun.player.bean;

public class ErrorInfo {
    private ErrorCode code;
    private String msg;

    public ErrorCode getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
