/*
 * Result holder with a numeric code, a message and a MessageParams body, where a code of 0 means
 * success.
 */
package com.solbevia.sdk.messenger.message;

/**
 * 结果返回模型
 */
public class ResultModel {

    private int code;
    private String msg;
    private MessageParams body; // 参数

    public ResultModel() {
    }

    public ResultModel(int code,MessageParams params,String msg) {
        this.code = code;
        this.msg = msg;
        this.body = params;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public MessageParams getBody() {
        return body;
    }

    public void setBody(MessageParams body) {
        this.body = body;
    }

    public boolean isOk() {
        return code == 0;
    }

    /**
     * 返回Json格式的结果
     */
    public String getJsonString() {
        // Builds the text by hand, with unquoted keys and code and msg in single quotes. For
        // example, code 0, msg "ok" and no body give {code:'0', msg:'ok', body:}, and a null msg
        // prints as null.
        StringBuilder builder = new StringBuilder();
        builder.append("{")
                .append("code:'").append(code)
                .append('\'')
                .append(", msg:'").append(msg)
                .append('\'')
                .append(", body:").append(body == null ? "" : body.getJsonString())
                .append('}');
        return builder.toString();
    }
}
