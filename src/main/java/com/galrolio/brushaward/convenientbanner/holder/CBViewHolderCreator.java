/*
 * Factory contract that returns a holder object of the declared type from each call.
 */
package com.galrolio.brushaward.convenientbanner.holder;

public interface CBViewHolderCreator<Holder> {
    Holder createHolder();
}
