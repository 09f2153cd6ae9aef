/*
 * A Serializable wrapper that lets a whole list be cached as one object.
 */
package com.galrolio.brushaward.utils.cache;

import java.io.Serializable;
import java.util.List;

public class ACacheList<T> implements Serializable{
    public List<T> list;
 }
