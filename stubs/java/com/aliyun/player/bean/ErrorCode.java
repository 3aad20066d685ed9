// Stand-in for the Aliyun player SDK's ErrorCode (a renderer; not served by any registry).
// Only the code the app tests for.
package com.aliyun.player.bean;

public enum ErrorCode {
    ERROR_SERVER_POP_UNKNOWN
}
