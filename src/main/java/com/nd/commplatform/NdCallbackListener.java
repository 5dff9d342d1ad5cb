/*
 * The base class for asynchronous request callbacks. Subclasses implement onResult, and the class
 * also holds a string value and a finished flag. markFinished sets that flag, and nothing here
 * clears it again.
 */
package com.nd.commplatform;

/**
 * 回调事件监听辅助类.
 */
public abstract class NdCallbackListener {
    private String  value;
    private boolean finished = false;

    public final String getValue() {
        return value;
    }

    public final void setValue(String value) {
        this.value = value;
    }

    public final void markFinished() {
        this.finished = true;
    }

    /**
     * 判断是否是完成过的回调监听.
     * @return 完成与否
     */
    public final boolean isFinished() {
        return finished;
    }

    /**
     * 异步请求回调事件.<br>
     * 本函数是由用户继承重写的，实际实现的功能代码在本函数
     * @param statusCode 具体的返回代码
     * @param argument 回调参数，每个请求的参数不同
     */
    public abstract void onResult(int statusCode, Object argument);
}
