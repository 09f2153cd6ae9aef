/*
 * Factory contract that yields a fresh holder on each call.
 */
package com.galrolio.brushaward.convenientbanner.holder;

public interface HolderCreator<Holder> {
    public Holder createHolder();
}
