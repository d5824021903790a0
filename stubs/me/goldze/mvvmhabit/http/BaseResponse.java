// Stand-in for the MVVM framework's BaseResponse: the server's code/message envelope.
package me.goldze.mvvmhabit.http;

public class BaseResponse {
    private int code;
    private String message;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
