/*
 * Generic response: String code, success flag, message and one value of type T.
 */
package com.galrolio.brushaward.entity;

import java.io.Serializable;

public class HttpResultEntity<T> implements Serializable {
    public String code;
    public boolean success;
    public T data;
    public String message;
}
