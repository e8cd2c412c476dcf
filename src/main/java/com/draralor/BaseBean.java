package com.draralor;

/**
 * Every answer of the server carries its success flag.
 */
public class BaseBean {

    /**
     * False unless the answer's JSON sets it to true.
     */
    private boolean success;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }
}
